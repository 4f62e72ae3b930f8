package app.net.http.client;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

/**
 * The one client every request goes through. When the system property "walking.server" is set
 * (for example "http://127.0.0.1:8080"), every request goes to that base instead of the host
 * written in the URL.
 */
public class HttpClient {
    /**
     * One shared static client, so any setting made on it applies to every request.
     */
    public static final AsyncHttpClient client = new AsyncHttpClient();

    public static String resolve(String url) {
        String server = System.getProperty("walking.server");
        if (server == null || server.length() == 0) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server + (path < 0 ? "" : url.substring(path));
    }

    public void post(String url, RequestParams params, ResponseHandlerInterface handler) {
        client.post(resolve(url), params, handler);
    }

    public void get(String url, RequestParams params, ResponseHandlerInterface handler) {
        client.get(resolve(url), params, handler);
    }
}
