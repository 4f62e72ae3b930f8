/*
 * Hosts the app's four bottom tabs, home, event, prize and my, each backed by a fragment in
 * fragment_content, and also handles push messages and exit on back press. initData starts the
 * step manager, checks permissions, shows a dialog when the launching intent carries extras,
 * registers a local broadcast receiver, and adds only the home fragment. The other three fragments
 * are added the first time their tab is clicked and are hidden or shown after that. Each tab click
 * hides the other fragments and moves the selected state to that tab's layout, icon and text, and
 * that state is what stops a repeat click on the current tab. isForeground is a static flag that
 * is true between onResume and onPause.
 */
package com.bribeza.walking.activity.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;
import com.bribeza.walking.fragment.EventFragment;
import com.bribeza.walking.fragment.HomeFragment;
import com.bribeza.walking.fragment.MyFragment;
import com.bribeza.walking.fragment.PrizeFragment;

import com.today.step.lib.TodayStepManager;
import app.register.PushAgent;
import app.activity.handler.MainPushHandler;
import e.q.a.dialog.TextDialog;
import app.util.PermissionHelper;

public class MainActivity extends BaseActivity {
    /**
     * Static, so it is shared by all instances and can be read without one; onResume sets it true
     * and onPause sets it false.
     */
    public static boolean isForeground = false;

    @BindView(R.id.home_layout)
    public LinearLayout homeLayout;
    @BindView(R.id.home_button)
    public ImageView homeButton;
    @BindView(R.id.home_text)
    public TextView homeTextView;
    @BindView(R.id.event_layout)
    public LinearLayout eventLayout;
    @BindView(R.id.event_button)
    public ImageView eventButton;
    @BindView(R.id.event_text)
    public TextView eventTextView;
    @BindView(R.id.prize_layout)
    public LinearLayout prizeLayout;
    @BindView(R.id.prize_button)
    public ImageView prizeButton;
    @BindView(R.id.prize_text)
    public TextView prizeTextView;
    @BindView(R.id.my_layout)
    public LinearLayout myLayout;
    @BindView(R.id.my_button)
    public ImageView myButton;
    @BindView(R.id.my_text)
    public TextView myTextView;

    /**
     * All four fragments are created in initData; only homeFragment is added there, and the others
     * are added on the first click of their tab.
     */
    public HomeFragment homeFragment;
    public EventFragment eventFragment;
    public PrizeFragment prizeFragment;
    public MyFragment myFragment;
    public FragmentManager fragmentManager;

    public MessageReceiver messageReceiver;
    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 makes the first
     * press fall outside the 2000 ms window.
     */
    public long lastBackPressTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    // 供外部回调类获取当前的 Activity
    public static Activity getActivity(MainActivity activity) {
        return activity.activity;
    }

    @Override
    public void initData() {
        // The step manager is set up with the Application before any tab fragment is created.
        TodayStepManager.init(this.getApplication());
        PermissionHelper.checkPermissions(activity, null);

        // 推送的机制
        if (getIntent() != null) {
            Bundle b = getIntent().getExtras();
            // Any non-null extras bundle leads to the dialog; a key that is missing makes
            // getString return null, so message can be null.
            if (b != null) {
                String title = b.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                String message = b.getString("cn.jpush.android.ALERT");
                String extra = b.getString("cn.jpush.android.EXTRA");

                // 显示通知
                TextDialog textDialog = new TextDialog();
                textDialog.show(activity, "提示", message, "取消", "确定");
            }
        }

        // 注册接收消息类
        registerMessageReceiver();

        homeFragment = new HomeFragment();
        eventFragment = new EventFragment();
        prizeFragment = new PrizeFragment();
        myFragment = new MyFragment();

        // Only the home icon and text are marked selected here, not home_layout itself, so a first
        // tap on the home tab still passes the isSelected check and runs its branch.
        homeButton.setSelected(true);
        homeTextView.setSelected(true);

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tabs restored with a recreated screen give way to the new ones, which start on home.
        for (String tag : new String[]{"home", "event", "prize", "my"}) {
            if (fragmentManager.findFragmentByTag(tag) != null) {
                transaction.remove(fragmentManager.findFragmentByTag(tag));
            }
        }
        // The tag "home" lets findFragmentByTag find this fragment when the screen is recreated;
        // the other tabs get the tags "event", "prize" and "my" when they are added in
        // onViewClicked.
        transaction.add(R.id.fragment_content, homeFragment, "home");
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at the
        // cost of losing this transaction if that state is restored.
        transaction.commitAllowingStateLoss();

        PermissionHelper.checkPermissions(activity, null);

        // Push messages are routed to MainPushHandler, which is given this activity.
        PushAgent.getInstance(this).setMessageHandler(new MainPushHandler(this));
    }

    // 底部 导航点击
    @OnClick({R.id.home_layout, R.id.event_layout, R.id.prize_layout, R.id.my_layout})
    public void onViewClicked(View view) {
        // The tapped layout's selected state marks the current tab, so a repeat tap returns here;
        // for example, after the event tab is tapped eventLayout is selected and a second tap does
        // nothing.
        if (view.isSelected()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        switch (view.getId()) {
            case R.id.home_layout:
                // homeFragment was added in initData, so this branch only hides whichever other
                // fragments exist and shows home.
                if (eventFragment.isAdded()) {
                    transaction.hide(eventFragment);
                }
                if (prizeFragment.isAdded()) {
                    transaction.hide(prizeFragment);
                }
                if (myFragment.isAdded()) {
                    transaction.hide(myFragment);
                }
                transaction.show(homeFragment);
                transaction.commit();

                homeLayout.setSelected(true);
                eventLayout.setSelected(false);
                prizeLayout.setSelected(false);
                myLayout.setSelected(false);

                homeButton.setSelected(true);
                eventButton.setSelected(false);
                prizeButton.setSelected(false);
                myButton.setSelected(false);

                homeTextView.setSelected(true);
                eventTextView.setSelected(false);
                prizeTextView.setSelected(false);
                myTextView.setSelected(false);
                break;
            case R.id.event_layout:
                if (homeFragment.isAdded()) {
                    transaction.hide(homeFragment);
                }
                if (prizeFragment.isAdded()) {
                    transaction.hide(prizeFragment);
                }
                if (myFragment.isAdded()) {
                    transaction.hide(myFragment);
                }
                // Added on the first visit with the tag "event"; later visits only show the same
                // instance, so its state is kept.
                if (!eventFragment.isAdded()) {
                    transaction.add(R.id.fragment_content, eventFragment, "event");
                }
                transaction.show(eventFragment);
                transaction.commit();

                homeLayout.setSelected(false);
                eventLayout.setSelected(true);
                prizeLayout.setSelected(false);
                myLayout.setSelected(false);

                homeButton.setSelected(false);
                eventButton.setSelected(true);
                prizeButton.setSelected(false);
                myButton.setSelected(false);

                homeTextView.setSelected(false);
                eventTextView.setSelected(true);
                prizeTextView.setSelected(false);
                myTextView.setSelected(false);

                break;
            case R.id.prize_layout:
                if (homeFragment.isAdded()) {
                    transaction.hide(homeFragment);
                }
                if (eventFragment.isAdded()) {
                    transaction.hide(eventFragment);
                }
                if (myFragment.isAdded()) {
                    transaction.hide(myFragment);
                }
                // Same pattern as the event tab: hide the others, add on the first visit with the
                // tag "prize", show, then move the selected state to the prize views.
                if (!prizeFragment.isAdded()) {
                    transaction.add(R.id.fragment_content, prizeFragment, "prize");
                }
                transaction.show(prizeFragment);
                transaction.commit();

                homeLayout.setSelected(false);
                eventLayout.setSelected(false);
                prizeLayout.setSelected(true);
                myLayout.setSelected(false);

                homeButton.setSelected(false);
                eventButton.setSelected(false);
                prizeButton.setSelected(true);
                myButton.setSelected(false);

                homeTextView.setSelected(false);
                eventTextView.setSelected(false);
                prizeTextView.setSelected(true);
                myTextView.setSelected(false);
                break;
            case R.id.my_layout:
                if (homeFragment.isAdded()) {
                    transaction.hide(homeFragment);
                }
                if (eventFragment.isAdded()) {
                    transaction.hide(eventFragment);
                }
                if (prizeFragment.isAdded()) {
                    transaction.hide(prizeFragment);
                }
                // Same pattern again for the my tab, with the tag "my".
                if (!myFragment.isAdded()) {
                    transaction.add(R.id.fragment_content, myFragment, "my");
                }
                transaction.show(myFragment);
                transaction.commit();

                homeLayout.setSelected(false);
                eventLayout.setSelected(false);
                prizeLayout.setSelected(false);
                myLayout.setSelected(true);

                homeButton.setSelected(false);
                eventButton.setSelected(false);
                prizeButton.setSelected(false);
                myButton.setSelected(true);

                homeTextView.setSelected(false);
                eventTextView.setSelected(false);
                prizeTextView.setSelected(false);

                myTextView.setSelected(true);
                break;
            default:
                break;
        }
    }

    // 拦截返回键，两次按下才退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The superclass is not called for the back key, so handleBackPress alone decides
            // whether the app exits.
            handleBackPress();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void handleBackPress() {
        // Two presses within 2000 ms exit. For example, a press at t=10 000 ms shows the toast and
        // records 10 000; a press at 11 500 gives 1 500, which is not over 2000, so the app
        // closes; a press at 12 500 would give 2 500 and show the toast again, resetting the time.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出APP", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            // System.exit(0) ends the whole process after finish, not just this activity.
            System.exit(0);
        }
    }

    @Override
    public void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        //输入要接收的广播
        filter.addAction("MAIN.MESSAGE_RECEIVED_ACTION");
        // Registered with LocalBroadcastManager, so only intents sent through that manager inside
        // this app arrive; onDestroy unregisters the same instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // Pairs with registerMessageReceiver in initData and runs before the superclass tears the
        // activity down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    /**
     * Inner, not static, so onReceive can reach MainActivity.this to host the dialog.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception from reading the intent or showing the dialog is caught and printed
            // instead of propagating out of onReceive.
            try {
                // The action is checked again here even though the filter admits only this one.
                if ("MAIN.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                    String messge = intent.getStringExtra("title");
                    String message = intent.getStringExtra("message");
                    String extras = intent.getStringExtra("extras");

                    // 显示通知
                    TextDialog textDialog = new TextDialog();
                    textDialog.show(MainActivity.getActivity(MainActivity.this), "提示", message, "取消", "确定");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
