/*
 * Keeps the app's process-wide state: a static instance set in onCreate, the logged-in user, the
 * push token, the number font, today's step count and a count of live activities. onCreate
 * restores the user from the JSON that UserPrefs caches, then initialises JPush and registers for
 * a push token with a callback that receives this application. Login state is not stored
 * separately; isLoggedIn derives it from the user's token. The activity count rises in
 * onActivityCreated and falls in onActivityDestroyed, so hasActivity tells whether any activity
 * still exists; the other lifecycle callbacks do nothing.
 */
package com.bribeza.walking.application;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import app.model.UserInfo;
import app.register.PushAgent;
import app.util.UserPrefs;
import app.walking.account.PushTokenCallback;

import org.json.JSONObject;

/**
 * Holds the logged-in user (restored from the cached user JSON), the push token, the number font
 * and today's step count.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Set only in onCreate, so getInstance returns null until the application has been created.
     */
    public static MyApplication instance;

    public String token;
    public UserInfo userInfo = new UserInfo();
    public Typeface typeface;
    public int step = 0;
    public int activityCount = 0;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
        String user = UserPrefs.getInstance(this).getUser();
        // Only a non-empty cached string is parsed; otherwise userInfo keeps the fresh UserInfo
        // from its field initialiser.
        if (user.length() > 0) {
            try {
                userInfo.handleResult(new JSONObject(user));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        JPushInterface.init(this);
        PushAgent.getInstance(this).register(new PushTokenCallback(this));
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Logged in means the user's token has at least one character; the check reads userInfo's
     * token on every call.
     */
    public boolean isLoggedIn() {
        return userInfo.getToken().length() > 0;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public boolean hasActivity() {
        return activityCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Counts creations, not starts: an activity stopped in the background still counts until
        // it is destroyed.
        activityCount++;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityCount--;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
