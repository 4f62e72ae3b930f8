package app.walking.account;

import android.util.Log;

import com.bribeza.walking.application.MyApplication;

public class PushTokenCallback implements e.o.c.b_2 {
    public final MyApplication application;

    public PushTokenCallback(MyApplication app) {
        application = app;

    }


    @Override
    public void a(String s) {
        //注册成功会返回deviceToken
        Log.i("url", "注册成功：deviceToken：-------->  " + s);
        application.setToken(s);

    }

    @Override
    public void a(String s, String s1) {
        Log.e("url", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
    }
}
