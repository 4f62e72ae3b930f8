/*
 * Screen with a back button and a share image. Tapping the image asks PermissionHelper for
 * permission and passes shareListener, a ShareImageCallback built from this activity. The static
 * getActivity accessor gives outside classes the activity field of a given ShareActivity.
 */
package com.bribeza.walking.activity.main;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;

import app.activity.handler.ShareImageCallback;
import app.util.PermissionHelper;

public class ShareActivity extends BaseActivity {

    // 供外部回调类获取当前的 Activity
    public static Activity getActivity(ShareActivity activity) {
        return activity.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.back_button, R.id.share_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.share_img:
                // shareListener is a field initialiser, so it is set when the activity is
                // constructed, before any click can reach this line.
                PermissionHelper.requestPermission(activity, 8, shareListener);
                break;
        }

    }

    /**
     * Built with the activity itself, so the callback holds a reference to this screen for as long
     * as the field does.
     */
    public PermissionHelper.PermissionListener shareListener = new ShareImageCallback(ShareActivity.this);
}
