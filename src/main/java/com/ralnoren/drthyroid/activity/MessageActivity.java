/*
 * Hosts two message tabs, consult and experience, as fragments in a single container. The consult
 * fragment is added on first creation, and the experience fragment is added only when its tab is
 * first tapped. A tab click hides the current fragment and shows the chosen one instead of
 * replacing it, so each fragment keeps its views, and currentFragment records which one to hide
 * next. The tags "consult" and "experience" are how initTabs finds the fragments again after
 * recreation.
 */
package com.ralnoren.drthyroid.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.fragment.MessageConsultFragment;
import com.ralnoren.drthyroid.fragment.MessageExperienceFragment;

public class MessageActivity extends BaseActivity implements View.OnClickListener {


    private LinearLayout  consultTab;
    private LinearLayout  experienceTab;
    private MessageConsultFragment consultFragment;
    private MessageExperienceFragment experienceFragment;
    /**
     * Must always name the fragment now visible, because onClick hides it before showing the other
     * one.
     */
    private Fragment currentFragment;


    private void initTabs() {
        TextView titleText = (TextView) findViewById(R.id.text1);
        titleText.setText(getString(R.string.title_message));
        consultFragment = new MessageConsultFragment();
        // Fresh instances are created every time. On recreation, consultFragment is swapped for
        // the restored one, and experienceFragment is swapped only if one was restored.
        experienceFragment =  new MessageExperienceFragment();
        // Adds a fragment only when the container is empty. After recreation, the fragment manager
        // restores the existing ones instead.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout1);
        if (fragment == null) {


            consultFragment.setArguments(new Bundle());

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.add(R.id.frameLayout1, consultFragment, "consult");
            transaction.commit();
            currentFragment = consultFragment;
        } else {
            // Recreated: the fragments added before are back and are used, with the consult tab
            // shown as at first, since this fragment manager keeps no hidden state.
            FragmentManager fragmentManager = getSupportFragmentManager();
            consultFragment = (MessageConsultFragment) fragmentManager.findFragmentByTag("consult");
            Fragment experience = fragmentManager.findFragmentByTag("experience");
            if (experience != null) {
                experienceFragment = (MessageExperienceFragment) experience;
                fragmentManager.beginTransaction().hide(experience).commit();
            }
            currentFragment = consultFragment;
        }


        consultTab = (LinearLayout) findViewById(R.id.linearLayout1);
        experienceTab = (LinearLayout) findViewById(R.id.linearLayout2);

        consultTab.setOnClickListener(this);
        experienceTab.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout1:
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (!consultFragment.isAdded()) {	// 先判断是否被add过
                    // Adding, hiding the current fragment and showing this one happen in a single
                    // commit, so only one fragment is visible afterwards.
                    transaction.add(R.id.frameLayout1, consultFragment, "consult").hide(currentFragment).show(consultFragment);
                } else {
                    transaction.hide(currentFragment).show(consultFragment);
                }
                transaction.commit();
                currentFragment = consultFragment;
                // #dddddd marks the selected tab, and white marks the other.
                consultTab.setBackgroundColor(Color.parseColor("#dddddd"));
                experienceTab.setBackgroundColor(Color.parseColor("#ffffff"));

                break;
            case R.id.linearLayout2:
                FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
                if (!experienceFragment.isAdded()) {	// 先判断是否被add过
                    transaction1.add(R.id.frameLayout1, experienceFragment, "experience").hide(currentFragment).show(experienceFragment);
                } else {
                    transaction1.hide(currentFragment).show(experienceFragment);
                }
                transaction1.commit();
                currentFragment = experienceFragment;
                consultTab.setBackgroundColor(Color.parseColor("#ffffff"));
                experienceTab.setBackgroundColor(Color.parseColor("#dddddd"));

                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initTabs();
    }

}
