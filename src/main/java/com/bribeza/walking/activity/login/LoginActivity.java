/*
 * Runs the phone-number login screen: the user types a mobile number, asks for an SMS code, then
 * submits the number and the code. Both text fields share one TextWatcher, and the activity holds
 * a countdown timer for the code request; the watcher, the timer and both response handlers are
 * each given this activity. Each request is posted through HttpClient with parameters collected by
 * ParamBuilder, and a loading dialog is shown just before it. Touching the screen outside a field
 * hides the soft keyboard.
 */
package com.bribeza.walking.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribeza.walking.R;
import com.bribeza.walking.application.MyApplication;
import com.bribeza.walking.base.BaseActivity;

import app.login.LoginCodeResponseHandler;
import app.login.LoginResponseHandler;
import app.login.LoginTextWatcher;
import app.login.VerifyCountDownTimer;
import app.walking.core.http.ParamBuilder;
import app.util.CommonUtils;
import app.util.UserPrefs;
import app.net.http.client.HttpClient;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.ed_mobile)
    public EditText edMobile;
    @BindView(R.id.ed_verify)
    public EditText edVerify;
    @BindView(R.id.tv_get_verify)
    public TextView tvGetVerify;
    @BindView(R.id.tv_login)
    public TextView tvLogin;

    /**
     * One watcher instance is added to both fields in initData, so edits in either field reach the
     * same listener.
     */
    public TextWatcher textWatcher = new LoginTextWatcher(this);
    /**
     * Total length is 1000 * 60 = 60 000 ms with a tick every 1000 ms, which gives 60 ticks.
     */
    public CountDownTimer countDownTimer = new VerifyCountDownTimer(this, 1000 * 60, 1000);

    /**
     * Static accessor that lets classes outside this one read the application field of a given
     * LoginActivity.
     */
    public static MyApplication getMyApplication(LoginActivity activity) {
        return activity.application;
    }

    /**
     * Same kind of accessor for the helper field, returned as UserPrefs.
     */
    public static UserPrefs getUserPrefs(LoginActivity activity) {
        return activity.helper;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        edMobile.addTextChangedListener(textWatcher);
        edVerify.addTextChangedListener(textWatcher);
    }


    public final void sendVerifyCode() {
        // The connectivity check comes before showLoadingDialog, so with no network only the toast
        // is shown and no dialog is left open.
        if(!CommonUtils.isNetworkAvailable(activity)){
            showToast("请检查您的网络");
            return;
        }
        showLoadingDialog();
        ParamBuilder params = new ParamBuilder();
        // The mobile number is sent exactly as typed; nothing here checks that it is non-empty or
        // well formed.
        params.add(edMobile.getText().toString(), "mobile", 10000);
        HttpClient client = new HttpClient();
        client.post("https://203.0.113.10:10100/api/home/user/sendSms", params.build(), new LoginCodeResponseHandler(this));
    }

    public final void login() {
        // Unlike sendVerifyCode, login does no connectivity check before showing the dialog and
        // posting.
        showLoadingDialog();
        ParamBuilder params = new ParamBuilder();
        // The application's token goes out as registration_id, together with the typed number and
        // code.
        params.add(application.getToken(), "registration_id", 0);
        params.add(edMobile.getText().toString(), "mobile", 0);
        params.add(edVerify.getText().toString(), "smsCode", 10000);
        HttpClient client = new HttpClient();
        client.post("https://203.0.113.10:10100/api/home/user/login", params.build(), new LoginResponseHandler(this));
    }


    /**
     * One handler serves all four clickable views and dispatches on the view id; ids not listed
     * fall through to default and do nothing.
     */
    @OnClick({R.id.back_button, R.id.tv_get_verify, R.id.tv_login, R.id.agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.tv_get_verify:
                sendVerifyCode();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.agreement:
                startActivity(new Intent(activity, AgreementActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取屏幕点击事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Acts only on ACTION_DOWN, and only when a view has focus and a window token; the
            // event still goes to the superclass either way.
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                //隐藏软键盘
                InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }


}
