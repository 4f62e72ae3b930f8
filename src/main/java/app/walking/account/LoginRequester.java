package app.walking.account;

import android.app.Activity;

import com.bribeza.walking.application.MyApplication;

import app.walking.net.RequestParams;
import app.util.CommonUtils;
import app.util.UserPrefs;

import e.h.a.a.d_2;

public class LoginRequester {

    public static void login(Activity context, OnLoginListener callbk) {
        MyApplication app = MyApplication.getInstance();
        UserPrefs prefs = UserPrefs.getInstance(context);
        RequestParams params = new RequestParams();
        params.put(app.getToken(), "registration_id", 0);
        params.put(CommonUtils.getChannelName(context), "channel", 0);
        params.put(prefs.getUuid(), "imei", 10000);
        d_2 client = new d_2();
        client.b("http://203.0.113.10:10100/api/home/user/login", params.build(), new LoginResponseHandler(context, prefs, app, callbk));
    }

}
