/*
 * Describes one task by its id, name, description, link, a number and a finished value, all of
 * which handleResult fills from a JSON object after the inherited handling runs. Each field has a
 * plain getter and setter, and nothing is derived or checked.
 */
package app.model;

import e.q.a.callback.JsonCallback;

import org.json.JSONObject;

public class TaskInfo extends JsonCallback {

    public int id = 0;
    public String name = "";
    public String description = "";
    public String link = "";
    public int num = 0;
    public int finished = 0;

    public String getDescription() {
        return description;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void handleResult(JSONObject object) {
        super.handleResult(object);
        // optInt gives 0 for a missing or non-numeric value, so an absent id reads as 0.
        setId(object.optInt("id"));
        setName(object.optString("name"));
        setDescription(object.optString("description"));
        setLink(object.optString("link"));
        setNum(object.optInt("num"));
        // The finished value is read from the key "finsh", so the JSON key and the field name
        // differ.
        setFinished(object.optInt("finsh"));
    }

    public int getFinished() {
        return finished;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
