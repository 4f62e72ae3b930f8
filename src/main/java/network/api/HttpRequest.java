/*
 * Read-only view of an HTTP request: target, method, body, headers, timeouts, and redirect and
 * retry settings.
 */
package network.api;

import java.util.Map;

public interface HttpRequest{
    String getUrl();

    String getHost();

    String getMethod();

    String getBody();

    Map<String, String> getHeaders();

    int getConnectTimeout();

    int getReadTimeout();

    boolean isFollowRedirect();

    int getRetryTimes();

}
