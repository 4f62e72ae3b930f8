/*
 * Connection factory for HttpRequest that opens connections straight from the URL, either directly
 * or through the given proxy.
 */
package app.push.net;

import com.umeng.message.util.HttpRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

public final class DefaultConnectionFactory implements HttpRequest.ConnectionFactory {
    @Override
    public HttpURLConnection create(URL url) throws IOException {
        // The cast throws ClassCastException for a URL whose connection is not HTTP, such as a
        // file URL.
        return (HttpURLConnection) url.openConnection();
    }

    @Override
    public HttpURLConnection create(URL url, Proxy proxy) throws IOException {
        return (HttpURLConnection) url.openConnection(proxy);
    }
}
