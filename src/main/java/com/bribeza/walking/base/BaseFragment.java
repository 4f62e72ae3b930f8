/*
 * Base for the tab fragments, parallel to BaseActivity. onCreateView inflates getLayoutId(), fills
 * the activity, application and UserPrefs fields from the host activity, binds the views with
 * ButterKnife and calls initData before returning the view. The helpers mirror those of
 * BaseActivity but go through the host activity.
 */
package com.bribeza.walking.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bribeza.walking.application.MyApplication;

import e.q.a.dialog.LoadingDialog;
import app.util.CommonUtils;
import app.util.UserPrefs;

import org.json.JSONObject;

/**
 * Base of the four tabs: inflates getLayoutId(), binds its views, then runs initData().
 */
public abstract class BaseFragment extends Fragment {
    public Activity activity;
    public MyApplication application;
    public UserPrefs helper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // The fields are filled only once the view is created; helpers called before onCreateView
        // would find activity null.
        activity = getActivity();
        application = (MyApplication) activity.getApplication();
        helper = UserPrefs.getInstance(activity.getApplicationContext());
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public void showToast(final String msg) {
        // Posts through the host activity, so a toast requested off the UI thread still appears on
        // it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showToast(activity, msg);
            }
        });
    }

    public void showLoadingDialog() {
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
