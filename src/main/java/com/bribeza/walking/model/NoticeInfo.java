/*
 * Holds a notice's title and text, which handleResult fills from a JSON result after the base
 * class has handled it.
 */
package com.bribeza.walking.model;

import e.q.a.callback.JsonCallback;

import java.io.Serializable;

import org.json.JSONObject;

public class NoticeInfo extends JsonCallback implements Serializable {

    public String title = "";
    public String newsText = "";

    public String getNewsText() {
        return newsText;
    }

    public void setNewsText(String newsText) {
        this.newsText = newsText;
    }
    @Override
    public void handleResult(JSONObject resultData) {
        super.handleResult(resultData);
        // optString gives "" for a missing key, so both fields stay non-null after parsing.
        this.setTitle(resultData.optString("title"));
        this.setNewsText(resultData.optString("newstext"));
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
