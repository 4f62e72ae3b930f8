/*
 * Base callback whose handleResult accepts a JSON response and by default does nothing.
 */
package e.q.a.callback;

import org.json.JSONObject;

public class JsonCallback {

    public void handleResult(JSONObject response) {

    }
}
