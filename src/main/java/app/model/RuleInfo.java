/*
 * Holds a rule name, a number and a creation time, which handleResult reads from a JSON object's
 * "rule_name", "num" and "create_time" keys after the inherited handling runs.
 */
package app.model;

import e.q.a.callback.JsonCallback;

import org.json.JSONObject;

public class RuleInfo extends JsonCallback {

    public String ruleName = "";
    public int num = 0;
    public String createTime = "";

    public String getRuleName() {
        return ruleName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    @Override
    public void handleResult(JSONObject object) {
        super.handleResult(object);
        setRuleName(object.optString("rule_name"));
        setNum(object.optInt("num"));
        // The creation time is kept as the raw string and is not parsed here.
        setCreateTime(object.optString("create_time"));
    }

    public int getNum() {
        return num;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }
}
