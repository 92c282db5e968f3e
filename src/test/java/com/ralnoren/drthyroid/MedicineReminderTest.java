/*
 * Sets a medicine reminder on SetMedicineWarnActivity, reached from the me tab, and checks the
 * daily dose text on the home tab's top-right tip and on the me tab's line. Moving the saved time
 * back by whole days through UserPrefs makes the app count that many days as passed. That lets the
 * rotation of the entered values be checked without waiting.
 */
package com.ralnoren.drthyroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.ralnoren.drthyroid.activity.MainActivity;
import com.ralnoren.drthyroid.activity.SetMedicineWarnActivity;
import com.ralnoren.drthyroid.util.UserPrefs;

import org.junit.Test;

/** The medicine reminder: set from the me tab, shown on the home tip and the me line. */
public class MedicineReminderTest extends AppTest {
    /**
     * One day in milliseconds, 86,400,000; the L suffix makes DAY a long, so products such as 4 *
     * DAY are computed as longs.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private static Activity tab(MainActivity main, int tab) {
        click(main, tab);
        // getCurrentActivity returns whichever tab the click just made current.
        return main.getLocalActivityManager().getCurrentActivity();
    }

    private SetMedicineWarnActivity openReminder(MainActivity main) {
        click(tab(main, R.id.tab4), R.id.relativelayout8);
        return next(SetMedicineWarnActivity.class);
    }

    /** The text the home tip and the me line show, after switching to each tab. */
    private static String[] shown(MainActivity main) {
        // The home tip is read before switching to the me tab, since each read comes from the
        // activity made current by its own click.
        String tip = text(tab(main, R.id.tab1).getWindow().getDecorView(), R.id.uiTopTextRight);
        return new String[] { tip, text(tab(main, R.id.tab4).getWindow().getDecorView(), R.id.textView13) };
    }

    @Test
    public void modeOneReminderShowsTheValueOfTheDay() {
        MainActivity main = signIn(EXPERT, PASSWORD);
        SetMedicineWarnActivity warn = openReminder(main);
        click(warn, R.id.mode1_checkBox);
        type(warn, R.id.et1, "1");
        type(warn, R.id.et2, "2");
        type(warn, R.id.et3, "3");
        click(warn, R.id.right_button);
        // A valid mode-one save closes the screen.
        assertTrue(warn.isFinishing());

        String[] today = shown(main);
        assertEquals("今天请服用1片，放松心情", today[0]);
        assertEquals("今日用药：1片，别忘了哦", today[1]);
        // Four days later the three values have turned once round and on by one.
        UserPrefs.saveWarnTime(app(), UserPrefs.getMedicineTime(app()) - 4 * DAY);
        String[] later = shown(main);
        assertEquals("今天请服用2片，放松心情", later[0]);
        assertEquals("今日用药：2片，别忘了哦", later[1]);
    }

    @Test
    public void saveChecksModeAndValuesThenModeTwoRotatesByTwo() {
        MainActivity main = signIn(EXPERT, PASSWORD);
        SetMedicineWarnActivity warn = openReminder(main);
        click(warn, R.id.right_button);
        awaitToast(app().getString(R.string.no_select));
        click(warn, R.id.mode1_checkBox);
        click(warn, R.id.mode2_checkBox);
        // The two mode boxes exclude each other: checking mode two unchecks mode one and shows the
        // mode-two panel.
        assertFalse(((CheckBox) warn.findViewById(R.id.mode1_checkBox)).isChecked());
        assertEquals(View.VISIBLE, warn.findViewById(R.id.mode2_panel).getVisibility());
        type(warn, R.id.et4, "5");
        click(warn, R.id.right_button);
        awaitToast(app().getString(R.string.no_set));
        // With et5 still empty, the save is refused and the screen stays open.
        assertFalse(warn.isFinishing());
        type(warn, R.id.et5, "6");
        click(warn, R.id.right_button);
        assertTrue(warn.isFinishing());

        // Five days on, with the two values 5 and 6, the tip lands on the second value, 6.
        UserPrefs.saveWarnTime(app(), UserPrefs.getMedicineTime(app()) - 5 * DAY);
        assertEquals("今天请服用6片，放松心情", shown(main)[0]);
        // Reopened, the screen shows what was saved.
        warn = openReminder(main);
        assertTrue(((CheckBox) warn.findViewById(R.id.mode2_checkBox)).isChecked());
        assertEquals("6", text(warn.getWindow().getDecorView(), R.id.et5));
    }
}
