/*
 * Lets the user pick a birthday with a DatePicker and stores it through helper when confirmed.
 * initData seeds the picker from today's formatted date and registers a change listener holding
 * this activity; setBirthday and getBirthday give outside code access to the birthday field.
 * Confirm calls saveBirthday, which saves that string only when the network is available and then
 * closes.
 */
package com.bribeza.walking.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;

import app.ui.listeners.BirthdayDateChangedListener;
import app.util.CommonUtils;

import java.util.Date;

public class BirthdayActivity extends BaseActivity {
    @BindView(R.id.tv_birth)
    public TextView tvBirth;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    @BindView(R.id.dp_birth)
    public DatePicker dpBirth;
    /**
     * Formatted date string that saveBirthday stores; it starts as today and is replaced through
     * setBirthday.
     */
    public String birthday;

    @Override
    public int getLayoutId() {
        return R.layout.activity_birthday;
    }

    @Override
    public void initData() {
        birthday = CommonUtils.formatDate(new Date());
        // year, month (0-based for DatePicker) and day taken from the formatted date
        int year=Integer.valueOf(birthday.substring(0, 4)).intValue();
        // The substrings require characters 0-3, 5-6 and 8-9 of formatDate's output to hold year,
        // month and day; any other layout gives wrong numbers or a NumberFormatException. Month
        // text 03, for example, becomes 2.
        int month=Integer.valueOf(birthday.substring(5, 7)).intValue()-1;
        int day=Integer.valueOf(birthday.substring(8, 10)).intValue();
        dpBirth.init(year,month,day,new BirthdayDateChangedListener(this));
    }


    public final void saveBirthday() {
        // Offline, a toast asks the user to check the network, and the screen stays open with
        // nothing saved.
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }
        helper.setBirth(birthday);
        finish();


    }


    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                saveBirthday();
                break;
        }
    }

    public static void setBirthday(BirthdayActivity activity, String birthday) {
        activity.birthday = birthday;
    }

    public static String getBirthday(BirthdayActivity activity) {
        return activity.birthday;
    }
}
