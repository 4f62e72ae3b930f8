/*
 * Holds a worker entry with id, name, description, link, num and news text. handleResult fills
 * these from a JSON result after the base class has handled it; the remaining methods are plain
 * accessors.
 */
package com.bribeza.walking.model;

import e.q.a.callback.JsonCallback;

import java.io.Serializable;

import org.json.JSONObject;

public class WorkerInfo extends JsonCallback implements Serializable {
    public int id = 0;
    public String name = "";
    public String description = "";
    public String link = "";

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int num = 0;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    @Override
    public void handleResult(JSONObject resultData) {
        super.handleResult(resultData);
        // optInt gives 0 and optString gives "" for missing keys, so an empty result leaves every
        // field at its declared default.
        this.setId(resultData.optInt("id"));
        this.setName(resultData.optString("name"));
        this.setDescription(resultData.optString("description"));
        this.setLink(resultData.optString("link"));
        this.setNum(resultData.optInt("num"));
        // The JSON key is "newstext", all lowercase, unlike the field name.
        this.setNewsText(resultData.optString("newstext"));
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewsText() {
        return newsText;
    }

    public void setNewsText(String newsText) {
        this.newsText = newsText;
    }

    public String newsText = "";
}
