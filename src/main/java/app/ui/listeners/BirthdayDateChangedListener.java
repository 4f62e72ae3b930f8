/*
 * Turns a date chosen in a DatePicker into a zero-padded year-month-day string, stores it as the
 * birthday screen's value, and shows that value followed by whatever CommonUtils.getConstellation
 * returns for it.
 */
package app.ui.listeners;

import android.widget.DatePicker;

import app.util.CommonUtils;

import com.bribeza.walking.activity.my.BirthdayActivity;

public class BirthdayDateChangedListener implements DatePicker.OnDateChangedListener {
    public final BirthdayActivity activity;

    public BirthdayDateChangedListener(BirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
        String year = i + "";
        // DatePicker months are zero-based, so 0 becomes 1 here.
        String month = (i1 + 1) + "";
        String day = i2 + "";
        // Padding keeps the string fixed-width: picking the fifth day of the third month of 1990
        // gives 1990-03-05.
        if (month.length() == 1) {
            month = "0" + month;
        }
        if (day.length() == 1) {
            day = "0" + i2;
        }
        BirthdayActivity.setBirthday(activity, year + "-" + month + "-" + day);
        // The text is built from the stored value read back through the accessor, not from the
        // local string.
        activity.tvBirth.setText(BirthdayActivity.getBirthday(activity) + CommonUtils.getConstellation(BirthdayActivity.getBirthday(activity)));
    }
}
