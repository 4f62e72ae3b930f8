/*
 * Holds a user's profile as parsed from a JSON object: handleResult runs the inherited handling,
 * then copies each known key into a public field through its setter. Most values, including
 * height, weight and integral, stay strings exactly as the JSON gives them, while id, gender,
 * loginCount and walkCount are integers. getAccount derives a string account from the numeric id.
 * The fields are public as well as wrapped by accessors, so both routes read and write the same
 * state.
 */
package app.model;

import e.q.a.callback.JsonCallback;

import org.json.JSONObject;

public class UserInfo extends JsonCallback {

    public int id = 0;
    public String mobile = "";
    public String nickname = "";
    public int gender = 0;
    public String avatar = "";
    public String birth = "";
    public String height = "";
    public String weight = "";
    public String registrationId = "";
    public String integral = "";
    public String alipay = "";
    public String target = "";
    public String targetType = "";
    public String updateTime = "";
    public String token = "";
    public int loginCount = 0;
    /**
     * Has no initializer, so it starts at 0, like the other int fields, until handleResult sets
     * it.
     */
    public int walkCount;

    public String getAvatar() {
        return avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    @Override
    public void handleResult(JSONObject object) {
        // Every key below is read with optInt or optString, so a key missing from the JSON
        // overwrites its field with 0 or the empty string rather than keeping the earlier value.
        super.handleResult(object);
        setId(object.optInt("id"));
        setMobile(object.optString("mobile"));
        setNickname(object.optString("nickname"));
        // Gender is stored as the raw integer, and this class gives its codes no meaning.
        setGender(object.optInt("gender"));
        setAvatar(object.optString("avatar"));
        setBirth(object.optString("birth"));
        setHeight(object.optString("height"));
        setWeight(object.optString("weight"));
        setTarget(object.optString("target"));
        setTargetType(object.optString("target_type"));
        setIntegral(object.optString("integral"));
        setAlipay(object.optString("alipay"));
        setUpdateTime(object.optString("update_time"));
        setRegistrationId(object.optString("registration_id"));
        setToken(object.optString("token"));
        setLoginCount(object.optInt("login_count"));
        // The JSON key is "walkcount", all in lower case, unlike the snake_case keys above.
        setWalkCount(object.optInt("walkcount"));
    }

    /**
     * The account the chat service knows this user by.
     */
    public String getAccount() {
        // Decimal form of id, so 42 becomes "42"; an object that was never parsed gives "0".
        return String.valueOf(id);
    }

    public String getBirth() {
        return birth;
    }

    public void setLoginCount(int loginCount) {
        this.loginCount = loginCount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHeight() {
        return height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getMobile() {
        return mobile;
    }

    public void setWalkCount(int walkCount) {
        this.walkCount = walkCount;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getNickname() {
        return nickname;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getToken() {
        return token;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getId() {
        return id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getWalkCount() {
        return walkCount;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getWeight() {
        return weight;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

}
