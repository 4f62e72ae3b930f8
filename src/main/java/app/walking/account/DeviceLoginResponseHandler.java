/*
 * Turns the JSON reply to a device login request into cached and in-memory user state, then tells
 * the caller the request has finished. The handler keeps the activity, preferences, application
 * and listener handed over by LoginRequester. On success with errno 200 it stores the "data"
 * object in UserPrefs, parses it into a UserInfo and sets that on the application. Failures are
 * only logged. onDone is called only from onSuccess, whatever errno is.
 */
package app.walking.account;

import android.app.Activity;

import com.bribeza.walking.application.MyApplication;

import app.model.UserInfo;
import app.util.CommonUtils;
import app.util.UserPrefs;

import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public final class DeviceLoginResponseHandler extends JsonHttpResponseHandler {
        public final Activity activity;
        public final UserPrefs userPrefs;
        public final MyApplication application;
        public final OnLoginListener callback;

        public DeviceLoginResponseHandler(Activity context, UserPrefs prefs, MyApplication app, OnLoginListener callbk) {
            activity = context;
            userPrefs = prefs;
            application = app;
            callback = callbk;
        }

        /**
         * loopj sends a failure whose body is not JSON here, with the raw text; the overload below
         * gets bodies that parse as JSON.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);
            CommonUtils.logUrl(responseString);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            CommonUtils.logUrl(String.valueOf(errorResponse));
        }


        /**
         * Always calls callback.onDone after the errno check, so the listener runs even when errno
         * is not 200 or parsing fails.
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            CommonUtils.logUrl("AAAA==" + activity + response.toString());
            int error = response.optInt("errno");
            // Only errno 200 updates user state; for any other code, including a missing errno,
            // the cached and in-memory user stay as they were.
            if (error == 200) {
                try {
                    JSONObject data = new JSONObject(response.optString("data"));
                    // The raw JSON is cached before UserInfo is built, so if handleResult throws,
                    // the preferences are updated while the application's user is not.
                    userPrefs.setUser(data.toString()); // 缓存用户信息
                    UserInfo user = new UserInfo();

                    user.handleResult(data);
                    application.setUserInfo(user);
                } catch (Exception e) {
                    // A "data" value that cannot be parsed as a JSON object throws here and is
                    // swallowed, and the code falls through to onDone.
                    e.printStackTrace();
                }
            }

            callback.onDone();
        }


    }
