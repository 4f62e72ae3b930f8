package app.register.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * One push message; its fields arrive in extra (title, content, type, link, detail_id).
 */
public class MessageCallback {
    /**
     * The map is never null. A missing key reads as null from get, including title and content.
     */
    public Map<String, String> extra = new HashMap<String, String>();
}
