/*
 * Base for the app's screens. onCreate stores the activity, the application cast to MyApplication
 * and the UserPrefs instance, then sets the layout from getLayoutId(), binds views with
 * ButterKnife and calls initData. Subclasses supply only the layout and their setup; the helpers
 * wrap toasts, the shared loading dialog and URL logging.
 */
package com.bribeza.walking.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.bribeza.walking.application.MyApplication;

import e.q.a.dialog.LoadingDialog;
import app.util.CommonUtils;
import app.util.UserPrefs;

import org.json.JSONObject;

/**
 * Base of every screen: shows getLayoutId(), binds its views, then runs initData().
 */
public abstract class BaseActivity extends FragmentActivity {
    public Activity activity;
    public MyApplication application;
    public UserPrefs helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        application = (MyApplication) getApplication();
        helper = UserPrefs.getInstance(getApplicationContext());
        // The layout must be set before ButterKnife.bind, and both before initData, so subclasses
        // can use their bound views and the fields above inside initData.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initData();

    /**
     * Handlers may call this from a worker thread, so the toast is posted to the UI thread.
     */
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showToast(activity, msg);
            }
        });
    }

    public void showLoadingDialog() {
        // The dialog is opened through a static factory and dismissed through a static call, so
        // dismissLoadingDialog does not depend on which screen showed it.
        LoadingDialog.show(activity).show();
    }

    public void dismissLoadingDialog() {
        LoadingDialog.dismissLoading();
    }

    public void logJson(JSONObject json) {
        CommonUtils.logUrl(String.valueOf(json));
    }

    public void logMessage(String message) {
        CommonUtils.logUrl(message);
    }
}
