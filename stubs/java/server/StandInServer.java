package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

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
        public int gold;
        /** Steps recorded but not yet turned into gold. */
        public int walkRemain;
        public final Map<String, Integer> stepsByDay = new TreeMap<String, Integer>();
        /** The gold ledger: rule_name, num, create_time. */
        public final List<JSONObject> ledger = new ArrayList<JSONObject>();
        public final Set<Integer> tasksDone = new HashSet<Integer>();
        public final List<JSONObject> prizeRecords = new ArrayList<JSONObject>();
        public String imAccount = "";
        public String imPassword = "";
        public int checkInDays;

        public int steps(String day) {
            Integer steps = stepsByDay.get(day);
            return steps == null ? 0 : steps;
        }

        public void credit(String rule, int num) throws Exception {
            gold += num;
            ledger.add(0, new JSONObject().put("rule_name", rule).put("num", num).put("create_time", String.valueOf(System.currentTimeMillis() / 1000)));
        }

        JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("mobile", mobile).put("nickname", nickname).put("gender", 0)
                    .put("avatar", "").put("birth", "").put("height", "").put("weight", "").put("token", token)
                    .put("walkcount", steps(today()));
        }
    }

    /** One round of a challenge (rule -3: steps, rule -2: get-up clock-in). */
    public static class Round {
        public int pool;
        public final List<Integer> signed = new ArrayList<Integer>();
        public final Map<Integer, Integer> paid = new LinkedHashMap<Integer, Integer>();
        public final Map<Integer, Long> checkIns = new LinkedHashMap<Integer, Long>();
    }

    public static final int ENTRY_GOLD = 100;
    public static final int CHALLENGE_STEPS = 10000;
    public static final int STEPS_PER_GOLD = 500;

    public final Map<String, User> usersByMobile = new HashMap<String, User>();
    /** Devices whose login is refused. */
    public final Set<String> refusedImeis = new HashSet<String>();
    public final Map<String, String> smsCodes = new HashMap<String, String>();
    public final Map<String, Round> rounds = new HashMap<String, Round>();
    public final List<JSONObject> notices = new ArrayList<JSONObject>();
    public final List<JSONObject> systemTasks = new ArrayList<JSONObject>();
    public final List<JSONObject> workers = new ArrayList<JSONObject>();
    public final List<JSONObject> goods = new ArrayList<JSONObject>();
    public JSONObject ad;
    /** The paths asked for, in order. */
    public final List<String> requests = new ArrayList<String>();
    private final Random random = new Random();

    public StandInServer(int isWap, String wap) {
        this.isWap = isWap;
        this.wap = wap;
    }

    public StandInServer start() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this);
        http.start();
        rounds.put("-2", new Round());
        rounds.put("-3", new Round());
        notices.add(new JSONObject().put("title", "步数兑换金币规则").put("newstext", "<p>每满500步可兑换1金币。</p>"));
        notices.add(new JSONObject().put("title", "早起打卡上线").put("newstext", "<p>报名后次日早起打卡，瓜分奖池。</p>"));
        ad = new JSONObject().put("type", 0).put("link", base() + "/page/ad").put("detail_id", 0).put("pic", base() + "/img/ad.png");
        systemTasks.add(new JSONObject().put("id", 1).put("name", "阅读新手指南").put("description", "浏览10秒").put("link", base() + "/page/task/1").put("num", 5));
        systemTasks.add(new JSONObject().put("id", 2).put("name", "了解步数挑战赛").put("description", "浏览10秒").put("link", base() + "/page/task/2").put("num", 3));
        workers.add(new JSONObject().put("id", 1).put("name", "合作伙伴推广").put("description", "长期有效").put("link", base() + "/page/worker/1").put("num", 2)
                .put("newstext", "<p>注册合作伙伴应用即可获得奖励。</p>"));
        goods.add(new JSONObject().put("icon", base() + "/img/goods1.png").put("title", "充电宝").put("gold", "300"));
        goods.add(new JSONObject().put("icon", base() + "/img/goods2.png").put("title", "运动水杯").put("gold", "120"));
        goods.add(new JSONObject().put("icon", base() + "/img/goods3.png").put("title", "话费10元").put("gold", "200"));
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
                requests.add(exchange.getRequestURI().getPath());
                reply = route(exchange.getRequestURI().getPath(), params);
            }
        } catch (Exception e) {
            reply = new Reply(500, envelope(500, String.valueOf(e), null));
        }
        byte[] body = reply.bytes != null ? reply.bytes : reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    static class Reply {
        final int status;
        final JSONObject body;
        byte[] bytes;
        String type = "application/json; charset=utf-8";

        Reply(int status, JSONObject body) {
            this.status = status;
            this.body = body;
        }

        Reply(String type, byte[] bytes) {
            this(200, null);
            this.type = type;
            this.bytes = bytes;
        }
    }

    Reply route(String path, Map<String, String> p) throws Exception {
        if (path.equals("/v3/app/redirect")) {
            JSONObject result = new JSONObject().put("is_wap", isWap).put("wap", wap).put("qq", "").put("wechat", "");
            return new Reply(200, new JSONObject().put("errno", 0).put("result", result));
        }
        if (path.startsWith("/img/")) {
            return new Reply("image/png", png(path.hashCode()));
        }
        if (path.startsWith("/page/")) {
            return new Reply("text/html; charset=utf-8", ("<html><body><h1>" + path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        if (path.equals("/api/home/user/login")) {
            return p.containsKey("mobile") ? smsLogin(p) : login(p);
        }
        if (path.equals("/api/home/user/sendSms")) {
            return sendSms(p);
        }
        if (path.equals("/api/index/index")) {
            return registerChatAccount(p);
        }
        if (path.equals("/api/home/notice/gg")) {
            return ok(200, "ok", new JSONArray(notices));
        }
        if (path.equals("/api/home/notice/ad")) {
            return ok(200, "ok", ad);
        }
        if (path.equals("/api/home/task/goods")) {
            return ok(200, "ok", page(goods, p));
        }
        User user = user(p);
        if (user == null) {
            return unauthorized();
        }
        if (path.equals("/api/home/user/info")) {
            return ok(200, "ok", user.toJson());
        }
        if (path.equals("/api/home/user/balance")) {
            return ok(200, "ok", new JSONObject().put("gold", user.gold).put("walk_total", total(user)).put("walk_remain", user.walkRemain));
        }
        if (path.equals("/api/home/walk/record")) {
            return record(user, p);
        }
        if (path.equals("/api/home/walk/walkToGold")) {
            return walkToGold(user, p);
        }
        if (path.equals("/api/home/user/goldRecord")) {
            return ok(200, "ok", new JSONObject().put("list", new JSONArray(user.ledger)));
        }
        if (path.equals("/api/home/walk/user_day_count")) {
            JSONArray days = new JSONArray();
            for (String day : new java.util.TreeSet<String>(user.stepsByDay.keySet()).descendingSet()) {
                days.put(new JSONObject().put("day", day).put("count", user.stepsByDay.get(day)));
            }
            return ok(200, "ok", days);
        }
        if (path.equals("/api/home/walk/ranking")) {
            return ok(200, "ok", ranking());
        }
        if (path.equals("/api/home/task/system")) {
            JSONArray tasks = new JSONArray();
            for (JSONObject task : systemTasks) {
                tasks.put(new JSONObject(task.toString()).put("finsh", user.tasksDone.contains(task.getInt("id")) ? 1 : 0));
            }
            return ok(200, "ok", tasks);
        }
        if (path.equals("/api/home/task/finish")) {
            return finishTask(user, p);
        }
        if (path.equals("/api/home/task/worker")) {
            return ok(200, "ok", new JSONArray(workers));
        }
        if (path.equals("/api/home/task/workerInfo")) {
            for (JSONObject worker : workers) {
                if (String.valueOf(worker.getInt("id")).equals(p.get("id"))) {
                    return ok(200, "ok", worker);
                }
            }
            return ok(404, "没有这个任务", null);
        }
        if (path.equals("/api/home/user/prizeRecord")) {
            return new Reply(200, envelope(200, "ok", null).put("result", new JSONObject().put("data", page(user.prizeRecords, p))));
        }
        if (path.equals("/api/home/challenge/sign")) {
            return sign(user, p.get("rule_id"));
        }
        if (path.equals("/api/home/challenge/getTask")) {
            return "-2".equals(p.get("rule_id")) ? checkIn(user) : claim(user);
        }
        if (path.equals("/api/home/challenge/walk")) {
            Round round = rounds.get("-3");
            int rate = round.signed.isEmpty() ? 0 : round.paid.size() * 100 / round.signed.size();
            Integer got = round.paid.get(user.id);
            return ok(200, "ok", new JSONObject().put("mgold", round.pool).put("num", round.signed.size()).put("getgold", got == null ? 0 : got)
                    .put("gold", user.gold).put("rate", rate).put("is_sign", round.signed.contains(user.id) ? 1 : 0).put("is_prize", got == null ? 0 : 1));
        }
        if (path.equals("/api/home/challenge/getUp")) {
            return getUp(user);
        }
        return new Reply(404, envelope(404, "no such path: " + path, null));
    }

    /** Device login by imei: finds or creates the device's user, with a fresh token. */
    Reply login(Map<String, String> p) throws Exception {
        String imei = p.get("imei");
        if (imei == null || imei.length() == 0) {
            return ok(400, "缺少设备号", null);
        }
        if (refusedImeis.contains(imei)) {
            return unauthorized();
        }
        User user = usersByImei.get(imei);
        if (user == null) {
            user = newUser();
            user.imei = imei;
            usersByImei.put(imei, user);
        }
        return loggedIn(user);
    }

    /** Login by mobile number and the SMS code this server sent to it. */
    Reply smsLogin(Map<String, String> p) throws Exception {
        String mobile = p.get("mobile");
        String code = smsCodes.get(mobile);
        if (code == null || !code.equals(p.get("smsCode"))) {
            return ok(400, "验证码错误", null);
        }
        smsCodes.remove(mobile);
        User user = usersByMobile.get(mobile);
        if (user == null) {
            user = newUser();
            user.mobile = mobile;
            usersByMobile.put(mobile, user);
        }
        return loggedIn(user);
    }

    public User newUser() {
        User user = new User();
        user.id = nextId++;
        user.nickname = "用户" + user.id;
        return user;
    }

    Reply loggedIn(User user) throws Exception {
        usersByToken.remove(user.token);
        user.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(user.token, user);
        return ok(200, "登录成功", user.toJson());
    }

    /** Sends a login code to the number: printed here, in place of the text message. */
    Reply sendSms(Map<String, String> p) throws Exception {
        String mobile = p.get("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return ok(400, "手机号格式不正确", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return ok(200, "验证码已发送", "13000000000".equals(mobile) ? code : null);
    }

    /** Registers the chat account of a user once, if the request is signed as the app signs it. */
    Reply registerChatAccount(Map<String, String> p) throws Exception {
        String source = "endposition=" + p.get("endposition") + "&identify=" + p.get("identify") + "&method=" + p.get("method")
                + "&random=" + p.get("random") + "&user_account=" + p.get("user_account") + "&";
        String sign = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8)))).toUpperCase();
        if (!sign.equals(p.get("sign")) || !"User|threeRegisterAccount".equals(p.get("method"))) {
            return ok(400, "签名错误", null);
        }
        String account = p.get("user_account");
        for (User user : usersByToken.values()) {
            if (String.valueOf(user.id).equals(account)) {
                if (user.imAccount.length() == 0) {
                    user.imAccount = "im" + account;
                    user.imPassword = UUID.randomUUID().toString().substring(0, 8);
                }
                return ok(200, "ok", new JSONObject().put("user_account", user.imAccount).put("user_pwd", user.imPassword));
            }
        }
        return ok(404, "没有这个用户", null);
    }

    /** Records today's step count; only steps above what was recorded count. */
    Reply record(User user, Map<String, String> p) throws Exception {
        int count = Integer.parseInt(p.get("count"));
        int before = user.steps(today());
        if (count > before) {
            user.stepsByDay.put(today(), count);
            user.walkRemain += count - before;
        }
        return ok(200, "ok", null);
    }

    /** Turns steps into gold: 500 steps a gold. */
    Reply walkToGold(User user, Map<String, String> p) throws Exception {
        int gold = Integer.parseInt(p.get("gold"));
        if (gold < 1 || user.walkRemain < gold * STEPS_PER_GOLD) {
            return ok(400, "可兑换步数不足", null);
        }
        user.walkRemain -= gold * STEPS_PER_GOLD;
        user.credit("步数兑换", gold);
        return ok(200, "兑换成功", null);
    }

    Reply finishTask(User user, Map<String, String> p) throws Exception {
        for (JSONObject task : systemTasks) {
            if (String.valueOf(task.getInt("id")).equals(p.get("id"))) {
                if (!user.tasksDone.add(task.getInt("id"))) {
                    return ok(400, "任务已完成", null);
                }
                user.credit("完成任务：" + task.getString("name"), task.getInt("num"));
                return ok(200, "已完成任务", null);
            }
        }
        return ok(404, "没有这个任务", null);
    }

    Reply sign(User user, String rule) throws Exception {
        Round round = rounds.get(rule);
        if (round == null) {
            return ok(400, "没有这个活动", null);
        }
        if (round.signed.contains(user.id)) {
            return ok(400, "您已报名", null);
        }
        if (user.gold < ENTRY_GOLD) {
            return ok(400, "金币不足" + ENTRY_GOLD, null);
        }
        user.credit("-2".equals(rule) ? "报名早起打卡" : "报名步数挑战赛", -ENTRY_GOLD);
        round.pool += ENTRY_GOLD;
        round.signed.add(user.id);
        return ok(200, "报名成功", null);
    }

    /** The step challenge's reward: an equal share of the pool, once, for a signed-up user who walked the goal. */
    Reply claim(User user) throws Exception {
        Round round = rounds.get("-3");
        if (!round.signed.contains(user.id)) {
            return ok(400, "您还未报名", null);
        }
        if (round.paid.containsKey(user.id)) {
            return ok(400, "奖励已领取", null);
        }
        if (user.steps(today()) < CHALLENGE_STEPS) {
            return ok(400, "今日步数未达到" + CHALLENGE_STEPS + "步", null);
        }
        int share = round.pool / round.signed.size();
        round.paid.put(user.id, share);
        user.credit("步数挑战赛奖励", share);
        return ok(200, "领取成功，获得" + share + "金币", null);
    }

    /** The get-up check-in: once, for a signed-up user; pays an equal share of the pool. */
    Reply checkIn(User user) throws Exception {
        Round round = rounds.get("-2");
        if (!round.signed.contains(user.id)) {
            return ok(400, "您还未报名", null);
        }
        if (round.checkIns.containsKey(user.id)) {
            return ok(400, "今日已打卡", null);
        }
        int share = round.pool / round.signed.size();
        round.checkIns.put(user.id, System.currentTimeMillis());
        round.paid.put(user.id, share);
        user.checkInDays++;
        user.credit("早起打卡奖励", share);
        return ok(200, "打卡成功，获得" + share + "金币", null);
    }

    Reply getUp(User user) throws Exception {
        Round round = rounds.get("-2");
        JSONObject data = new JSONObject().put("gold", round.pool).put("daynum", user.checkInDays).put("man_num", round.signed.size())
                .put("success_man", round.checkIns.size()).put("fail_man", round.signed.size() - round.checkIns.size())
                .put("is_sign", round.signed.contains(user.id) ? 1 : 0).put("is_prize", round.checkIns.containsKey(user.id) ? 1 : 0);
        if (!round.checkIns.isEmpty()) {
            User speed = byId(round.checkIns.keySet().iterator().next());
            User luck = byId(Collections.max(round.paid.entrySet(), new Comparator<Map.Entry<Integer, Integer>>() {
                @Override
                public int compare(Map.Entry<Integer, Integer> a, Map.Entry<Integer, Integer> b) {
                    return a.getValue() - b.getValue();
                }
            }).getKey());
            User hold = speed;
            for (Integer id : round.checkIns.keySet()) {
                if (byId(id).checkInDays > hold.checkInDays) {
                    hold = byId(id);
                }
            }
            data.put("speedman", new JSONObject().put("avatar", "").put("nickname", speed.nickname)
                    .put("time", new SimpleDateFormat("HH:mm").format(new Date(round.checkIns.get(speed.id)))));
            data.put("luckman", new JSONObject().put("avatar", "").put("nickname", luck.nickname).put("gold", round.paid.get(luck.id)));
            data.put("holdman", new JSONObject().put("avatar", "").put("nickname", hold.nickname).put("date", hold.checkInDays));
        }
        return ok(200, "ok", data);
    }

    /** All users by today's steps, most first. */
    JSONArray ranking() throws Exception {
        List<User> users = new ArrayList<User>(usersByToken.values());
        final String today = today();
        Collections.sort(users, new Comparator<User>() {
            @Override
            public int compare(User a, User b) {
                return b.steps(today) - a.steps(today);
            }
        });
        JSONArray list = new JSONArray();
        for (User u : users) {
            list.put(new JSONObject().put("user_id", u.id).put("nickname", u.nickname).put("avatar", "").put("count", String.valueOf(u.steps(today))));
        }
        return list;
    }

    User byId(int id) {
        for (User user : usersByToken.values()) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    static int total(User user) {
        int total = 0;
        for (int steps : user.stepsByDay.values()) {
            total += steps;
        }
        return total;
    }

    /** Twenty items a page; the page is the "page" field, from 1. */
    static JSONArray page(List<JSONObject> items, Map<String, String> p) {
        int page = p.containsKey("page") ? Integer.parseInt(p.get("page")) : 1;
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * 20; i >= 0 && i < items.size() && i < page * 20; i++) {
            list.put(items.get(i));
        }
        return list;
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A small PNG of one colour, picked by the seed. */
    static byte[] png(int seed) throws IOException {
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int at = y * (1 + size * 3) + 1 + x * 3;
                raw[at] = (byte) (seed >> 16);
                raw[at + 1] = (byte) (seed >> 8);
                raw[at + 2] = (byte) seed;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] packed = new byte[raw.length + 64];
        int n = deflater.deflate(packed);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        byte[] idat = new byte[n];
        System.arraycopy(packed, 0, idat, 0, n);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(int4(data.length));
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(int4((int) crc.getValue()));
    }

    static byte[] int4(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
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
