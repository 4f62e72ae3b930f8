/*
 * Settings screen that shows cache size, app version and whether notifications are enabled. Taps
 * lead to about, agreement, a version dialog, cache clearing, and login or logout. initData fills
 * the static texts and hooks the switch listener. onResume refreshes the login button label from
 * application.isLoggedIn() and the switch from the system notification setting each time the
 * screen returns. Logout is confirmed through a TextDialog whose callback holds this activity.
 */
package com.bribeza.walking.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.bribeza.walking.R;
import com.bribeza.walking.activity.login.AgreementActivity;
import com.bribeza.walking.activity.login.LoginActivity;
import com.bribeza.walking.base.BaseActivity;

import app.model.UserInfo;
import app.ui.listeners.SetActivityCallback;
import app.ui.listeners.SetCacheClearTask;
import app.ui.listeners.SetSwitchListener;
import app.util.CacheUtils;
import app.util.CommonUtils;
import e.q.a.dialog.TextDialog;

import com.bumptech.glide.Glide;

public class SetActivity extends BaseActivity {
    @BindView(R.id.switchbtn)
    public SwitchButton switchbtn;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_cache)
    public TextView tvCache;
    @BindView(R.id.btn_login)
    public Button btnLogin;


    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initData() {
        // The button starts hidden here; onResume still updates its label to match the login
        // state.
        btnLogin.setVisibility(View.GONE);
        tvCache.setText(CacheUtils.getTotalCacheSize(this));
        tvVersion.setText("当前版本：" + CommonUtils.getVersionName(this));
        switchbtn.setOnCheckedChangeListener(new SetSwitchListener(this));

    }

    public void logout() {
        // Clears the stored user and replaces the in-memory UserInfo with an empty one before
        // opening the login screen; this activity is not finished.
        helper.setUser("");
        application.setUserInfo(new UserInfo());
        startActivity(new Intent(activity, LoginActivity.class));

    }


    @Override
    public void onResume() {
        super.onResume();
        if (!application.isLoggedIn()) {
            btnLogin.setText("登录");
        } else {
            btnLogin.setText("注销");
        }
        // Read on every resume, so the switch reflects a change made in system settings while the
        // app was in the background.
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        switchbtn.setChecked(isOpened);

    }

    @OnClick({R.id.iv_back, R.id.lly_about, R.id.lly_agreement, R.id.lly_version, R.id.lly_clear, R.id.btn_login})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lly_about:
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_agreement:
                intent = new Intent(this, AgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.lly_version:
                // Static message: no version lookup happens, and the dialog always reports the
                // latest version.
                new TextDialog().show(activity, "提示", "已经是最新版本", "取消", "确定");
                break;
            case R.id.lly_clear:
                try {
                    // On the main thread, SetCacheClearTask runs on a new thread and Glide's
                    // memory cache is cleared here, because Glide requires clearMemory on the main
                    // thread. Off the main thread, the disk cache is cleared directly, because
                    // clearDiskCache must not run on the main thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // 如果当前线程是主线程
                        new Thread(new SetCacheClearTask(this)).start();
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            // 如果当前线程是主线程
                            Glide.get(activity).clearMemory();
                        }

                    } else {
                        // 如果当前线程不是主线程
                        Glide.get(activity).clearDiskCache();
                    }

                } catch (Exception e) {
                    // A Glide failure is only logged, and the app's own cache clearing below still
                    // runs.
                    e.printStackTrace();
                }
                // The background thread has only been started, so the toast and the 0K label
                // appear without waiting for it to finish.
                CacheUtils.clearCache(this);
                showToast("清理缓存成功");
                tvCache.setText("0K");
                break;
            case R.id.btn_login:
                // Logged in, the user is asked before logging out; otherwise the login screen
                // opens directly.
                if (application.isLoggedIn()) {
                    TextDialog dialog = new TextDialog();
                    dialog.setCallback(new SetActivityCallback(this));
                    dialog.show(activity, "确定退出登录吗？", "退出登录您将无法收到最新消息!", "取消", "确定");

                } else {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Static accessor through which objects holding a SetActivity reach its activity context.
     */
    public static Context getContext(SetActivity activity) {
        return activity.activity;
    }
}
