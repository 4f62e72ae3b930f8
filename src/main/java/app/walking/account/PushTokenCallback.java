/*
 * Receives the result of push registration. On success it stores the device token on the
 * application, where LoginRequester reads it; on failure it only logs both error strings.
 */
package app.walking.account;

import android.util.Log;

import com.bribeza.walking.application.MyApplication;
import com.umeng.message.IUmengRegisterCallback;

public class PushTokenCallback implements IUmengRegisterCallback {
    public final MyApplication application;

    public PushTokenCallback(MyApplication app) {
        application = app;

    }


    @Override
    public void onSuccess(String s) {
        //注册成功会返回deviceToken
        Log.i("url", "注册成功：deviceToken：-------->  " + s);
        // Until this runs, login sends whatever token the application held before.
        application.setToken(s);

    }

    @Override
    public void onFailure(String s, String s1) {
        Log.e("url", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
    }
}
