package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in of the app's servers (its API, the redirect host and the chat host), on a free port
 * of 127.0.0.1, in memory. Every path answers GET and POST alike, in the envelope the app reads:
 * {"errno":200,"msg":..,"data":..}; the redirect host answers errno 0 with "result"; a call that
 * needs a login and has no valid token is answered with HTTP 401 and {"errno":401}.
 */
public class StandInServer implements HttpHandler {
    /** The redirect config this server hands out: is_wap and wap. */
    public final int isWap;
    public final String wap;

    public final Map<String, User> usersByImei = new HashMap<String, User>();
    public final Map<String, User> usersByToken = new HashMap<String, User>();
    private HttpServer http;
    private int nextId = 1;

    /** One account and what it did. */
    public static class User {
        public int id;
        public String imei = "";
        public String mobile = "";
        public String nickname = "";
        public String token = "";

        JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("id", id);
                json.put("mobile", mobile);
                json.put("nickname", nickname);
                json.put("token", token);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return json;
        }
    }

    public StandInServer(int isWap, String wap) {
        this.isWap = isWap;
        this.wap = wap;
    }

    public StandInServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base the app's requests are sent to instead of the hosts written in its code. */
    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        Reply reply;
        try {
            synchronized (this) {
                reply = route(exchange.getRequestURI().getPath(), params);
            }
        } catch (Exception e) {
            reply = new Reply(500, envelope(500, String.valueOf(e), null));
        }
        byte[] body = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    static class Reply {
        final int status;
        final JSONObject body;

        Reply(int status, JSONObject body) {
            this.status = status;
            this.body = body;
        }
    }

    Reply route(String path, Map<String, String> p) throws Exception {
        if (path.equals("/v3/app/redirect")) {
            JSONObject result = new JSONObject().put("is_wap", isWap).put("wap", wap).put("qq", "").put("wechat", "");
            return new Reply(200, new JSONObject().put("errno", 0).put("result", result));
        }
        if (path.equals("/api/home/user/login")) {
            return login(p);
        }
        return new Reply(404, envelope(404, "no such path: " + path, null));
    }

    /** Device login by imei: finds or creates the device's user, with a fresh token. */
    Reply login(Map<String, String> p) throws Exception {
        String imei = p.get("imei");
        if (imei == null || imei.length() == 0) {
            return ok(400, "缺少设备号", null);
        }
        User user = usersByImei.get(imei);
        if (user == null) {
            user = new User();
            user.id = nextId++;
            user.imei = imei;
            user.nickname = "用户" + user.id;
            usersByImei.put(imei, user);
        }
        usersByToken.remove(user.token);
        user.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(user.token, user);
        return ok(200, "登录成功", user.toJson());
    }

    /** The user the token belongs to, or null. */
    User user(Map<String, String> p) {
        String token = p.get("token");
        return token == null ? null : usersByToken.get(token);
    }

    static Reply unauthorized() throws Exception {
        return new Reply(401, envelope(401, "请先登录", null));
    }

    static Reply ok(int errno, String msg, Object data) throws Exception {
        return new Reply(200, envelope(errno, msg, data));
    }

    static JSONObject envelope(int errno, String msg, Object data) {
        try {
            JSONObject json = new JSONObject().put("errno", errno).put("msg", msg);
            if (data != null) {
                json.put("data", data);
            }
            return json;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.length() == 0) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
