package com.umeng.message;

/**
 * Stand-in for the push channel's registration callback: the device token, or why it failed.
 */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
