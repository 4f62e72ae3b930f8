/*
 * Holds one day's count from a JSON object: handleResult runs the inherited handling first, then
 * copies "count" and "day" into the public fields through the setters.
 */
package app.model;

import e.q.a.callback.JsonCallback;

import org.json.JSONObject;

public class CheckInDay extends JsonCallback {

    public int count = 0;
    public String day = "";

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDay(String day) {
        this.day = day;
    }

    @Override
    public void handleResult(JSONObject object) {
        super.handleResult(object);
        // optInt yields 0 when "count" is missing or not a number.
        setCount(object.optInt("count"));
        setDay(object.optString("day"));
    }

    public String getDay() {
        return day;
    }
}
