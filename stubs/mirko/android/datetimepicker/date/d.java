// Stand-in for the date picker library's date-set listener (the library is not served by a registry):
// own code written from the app's calls. The interface keeps the name the app uses.
package mirko.android.datetimepicker.date;

public interface d {

    /** Called when the user confirms a date; monthOfYear is 0-based, as in Calendar.MONTH. */
    void a(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
}
