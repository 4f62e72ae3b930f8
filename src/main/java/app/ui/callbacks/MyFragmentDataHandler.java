package app.ui.callbacks;

import app.model.UserInfo;

import com.bribeza.walking.fragment.MyFragment;

import e.h.a.a.s;

import f.a.a.a.d_2;

import org.json.JSONObject;

/**
 * Response handler that fills in MyFragment's gold and step counts.
 */
public class MyFragmentDataHandler extends s {
    public final MyFragment fragment;

    public MyFragmentDataHandler(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public void a(int statusCode, d_2[] headers, String responseString, Throwable throwable) {
        super.a(statusCode, headers, responseString, throwable);
    }

    @Override
    public void a(int statusCode, d_2[] headers, Throwable throwable, JSONObject response) {
        UserInfo userInfo;
        super.a(statusCode, headers, throwable, response);
        // Errno 401 logs the user out, then reloads.
        if (response.optInt("errno") == 401) {
            MyFragment.getDataUserStoreForLogout(this.fragment).setUserJson("");
            userInfo = new UserInfo();
            MyFragment.getDataUserHolderForLogout(this.fragment).setUserInfo(userInfo);
            MyFragment.refreshData(this.fragment);
        }
    }

    @Override
    public void a(int statusCode, d_2[] headers, JSONObject response) {
        super.a(statusCode, headers, response);
        this.fragment.checkResponse(response);
        if (response.optInt("errno") == 200) {
            try {
                JSONObject data = new JSONObject(response.optString("data"));
                // Missing fields become empty text, because optString returns "" for them.
                this.fragment.tvGold.setText(data.optString("gold"));
                this.fragment.tvStep.setText(data.optString("walk_total"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Always signals loading is done, even on errors, so any loading state can end.
        this.fragment.onDataLoaded();
    }
}
