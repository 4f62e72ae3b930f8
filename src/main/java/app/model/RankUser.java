/*
 * Represents one ranking entry: handleResult copies "user_id", "nickname", "avatar" and "count"
 * from a JSON object into the public fields after the inherited handling runs. The count is kept
 * as a string, while userId is an integer.
 */
package app.model;

import e.q.a.callback.JsonCallback;

import org.json.JSONObject;

public class RankUser extends JsonCallback {

    public int userId = 0;
    public String nickname = "";
    public String avatar = "";
    public String count = "";

    public String getAvatar() {
        return avatar;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void handleResult(JSONObject object) {
        super.handleResult(object);
        // A missing or non-numeric "user_id" gives 0, and a missing string key gives the empty
        // string.
        setUserId(object.optInt("user_id"));
        setNickname(object.optString("nickname"));
        setAvatar(object.optString("avatar"));
        setCount(object.optString("count"));
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
