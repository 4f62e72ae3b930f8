/*
 * Carries an icon, a title and a gold value, all kept as strings, which handleResult fills from a
 * JSON object after the inherited handling runs; the getters and setters only read and write the
 * public fields.
 */
package app.model;

import e.q.a.callback.JsonCallback;

import org.json.JSONObject;

public class ItemInfo extends JsonCallback {

    public String icon = "";
    public String title = "";
    public String gold = "";

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    @Override
    public void handleResult(JSONObject object) {
        super.handleResult(object);
        // optString gives the empty string for a missing key, so an absent value clears the field.
        setIcon(object.optString("icon"));
        setTitle(object.optString("title"));
        setGold(object.optString("gold"));
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
