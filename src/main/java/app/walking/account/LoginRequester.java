/*
 * Sends the login request: it reads the push token from the application, the channel name and the
 * stored uuid. It posts these as form parameters, with a DeviceLoginResponseHandler that updates
 * user state and calls back when the reply arrives.
 */
package app.walking.account;

import android.app.Activity;

import com.bribeza.walking.application.MyApplication;

import app.walking.core.http.ParamBuilder;
import app.util.CommonUtils;
import app.util.UserPrefs;

import app.net.http.client.HttpClient;

public class LoginRequester {

    public static void login(Activity context, OnLoginListener callbk) {
        MyApplication app = MyApplication.getInstance();
        UserPrefs prefs = UserPrefs.getInstance(context);
        ParamBuilder params = new ParamBuilder();
        // The push token may still be unset if PushTokenCallback has not yet received it.
        params.add(app.getToken(), "registration_id", 0);
        params.add(CommonUtils.getChannelName(context), "channel", 0);
        params.add(prefs.getUuid(), "imei", 10000);
        HttpClient client = new HttpClient();
        // The call returns at once; the result comes only through the handler's onSuccess or
        // onFailure.
        client.post("https://203.0.113.10:10100/api/home/user/login", params.build(), new DeviceLoginResponseHandler(context, prefs, app, callbk));
    }

}
