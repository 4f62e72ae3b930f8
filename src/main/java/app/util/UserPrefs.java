/*
 * Stores user settings and profile values in one private SharedPreferences file, each under its
 * own key. getInstance lazily builds a single shared instance from the first context it is given
 * and ignores later contexts. Every setter writes through the one shared editor and commits at
 * once. Every getter reads the preferences directly, with a default of the empty string or 0.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {
    public SharedPreferences preferences;	//使用SharedPreferences保存用户设置参数
    public SharedPreferences.Editor editor;

    /**
     * Set only by getInstance; the public constructor can still create separate instances over the
     * same file.
     */
    public static UserPrefs instance;

    public static UserPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new UserPrefs(context);
        }
        return instance;
    }

    public UserPrefs(Context context) {
        preferences = context.getSharedPreferences("SharedPreferences_walking", Context.MODE_PRIVATE);
        // One editor is kept for the object's whole life and reused by every setter.
        editor = preferences.edit();
    }

    /**
     * 头像
     */
    public String getAvatar() {
        return preferences.getString("avatar", "");
    }

    /**
     * 性别
     */
    public void setGender(int gender) {
        editor.putInt("gender", gender);
        // commit() writes synchronously on the calling thread, so the value is stored by the time
        // the setter returns.
        editor.commit();
    }

    /**
     * 头像
     */
    public void setAvatar(String avatar) {
        editor.putString("avatar", avatar);
        editor.commit();
    }

    /**
     * 生日
     */
    public String getBirth() {
        return preferences.getString("birth", "");
    }

    public void setRflag(int rflag) {
        editor.putInt("rflag", rflag);
        editor.commit();
    }

    /**
     * 生日
     */
    public void setBirth(String birth) {
        editor.putString("birth", birth);
        editor.commit();
    }

    /**
     * 性别
     */
    public int getGender() {
        // Returns 0 when no gender has been saved.
        return preferences.getInt("gender", 0);
    }

    /**
     * 身高
     */
    public void setHeight(String height) {
        editor.putString("height", height);
        editor.commit();
    }

    /**
     * 身高
     */
    public String getHeight() {
        return preferences.getString("height", "");
    }

    /**
     * The key "imaccount" is read back by getImaccount, which returns the empty string until this
     * method is called.
     */
    public void setImaccount(String imaccount) {
        editor.putString("imaccount", imaccount);
        editor.commit();
    }

    public String getImaccount() {
        return preferences.getString("imaccount", "");
    }

    public void setImpwd(String impwd) {
        editor.putString("impwd", impwd);
        editor.commit();
    }

    public String getNickname() {
        return preferences.getString("nickname", "");
    }

    public void setNickname(String nickname) {
        editor.putString("nickname", nickname);
        editor.commit();
    }

    public int getRflag() {
        return preferences.getInt("rflag", 0);
    }

    public void setQq(String qq) {
        editor.putString("qq", qq);
        editor.commit();
    }

    public String getRurl() {
        return preferences.getString("rurl", "");
    }

    public void setRegistrationId(String registrationId) {
        // Stored under the key "registration_id", which differs from the camel-case method name.
        editor.putString("registration_id", registrationId);
        editor.commit();
    }

    public String getUuid() {
        return preferences.getString("uuid", "");
    }

    public void setRurl(String rurl) {
        editor.putString("rurl", rurl);
        editor.commit();
    }

    public String getWeight() {
        return preferences.getString("weight", "");
    }

    public void setUser(String user) {
        editor.putString("user", user);
        editor.commit();
    }

    public String getUser() {
        // Returns whatever string was last passed to setUser, or the empty string if none was
        // saved.
        return preferences.getString("user", "");
    }

    public void setUuid(String uuid) {
        editor.putString("uuid", uuid);
        editor.commit();
    }

    /**
     * 微信账号
     */
    public void setWechat(String wechat) {
        editor.putString("wechat", wechat);
        editor.commit();
    }

    /**
     * 体重
     */
    public void setWeight(String weight) {
        editor.putString("weight", weight);
        editor.commit();
    }

}
