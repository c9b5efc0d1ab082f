// Stand-in for the app's API server (AppConfig.API_BASE_URL + the paths in app.net.ApiPaths), which
// can't be had. Plain JDK HttpServer on 127.0.0.1; all state is kept in memory, dictionaries and
// catalogues come from data.json beside this file. Every answer is the CommonResponse envelope:
// code/status 10000 = success with data, other status = error with msg, 10008 = logged out,
// 10010 = the account is being cancelled.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.netease.nis.alivedetected.AliveDetector;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.rong.imlib.RongIMClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public class Server {
    /** Same base path as AppConfig.API_BASE_URL, so only scheme, host and port change. */
    public static final String BASE = "/club/v160/";
    static final int OK = 10000, FAIL = 10001, LOGGED_OUT = 10008, CANCELLED = 10010, DELETED = 10105;
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    /** Paths answered without a token. */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("app-login/get-code", "app-login/reset-code",
            "app-login/phone-exist", "app-login/modify", "app-login/auth", "app-login/modify-password",
            "app-dictionary/list-all", "app-dictionary/list-cancellation-type"));

    private final JsonObject data;
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>(); // lmId -> user
    private final Map<String, String> phones = new HashMap<>(), codes = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Set<String> follows = new HashSet<>(); // "a>b": a follows b
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Random random = new Random();
    private int seq = 1000;
    private String token; // of the request being answered
    private HttpServer http;

    static class Fail extends RuntimeException {
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    Server(JsonObject data) { this.data = data; }

    public static Server start() { return start(Integer.getInteger("server.port", 0)); }

    public static Server start(int port) {
        try {
            Server s = new Server(loadData());
            s.seed();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.http.createContext("/", s::handle);
            s.http.start();
            RongIMClient.setGroupMembers(s::groupMembers);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8089));
        System.out.println("API server stand-in: " + s.baseUrl());
        Thread.currentThread().join();
    }

    /** Base URL to put in place of AppConfig.API_BASE_URL (ends with "/"). */
    public String baseUrl() { return origin() + BASE; }

    /** Scheme, host and port; uploads are served under origin() + "/oss/", the IP lookup at "/cityjson". */
    public String origin() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String smsCode(String phone) { return codes.get(phone); }

    /** Test hook: marks a user (by phone or lmId) paid, which lifts the paywall and raises the level (the club level of the user's gender). */
    public synchronized void setPaid(String phoneOrLmId) { setPaid(phoneOrLmId, 0); }

    /** Test hook: as setPaid, at this level id of data.json's levels (0: the club level of the user's gender). */
    public synchronized void setPaid(String phoneOrLmId, int levelId) {
        Map<String, Object> u = users.get(phones.getOrDefault(phoneOrLmId, phoneOrLmId));
        if (u == null) throw new IllegalArgumentException("no user " + phoneOrLmId);
        u.put("_paid", true);
        u.put("_levelId", levelId);
    }

    /** Who is in a group, for the IM cloud (RongIMClient) that delivers its messages; an app server keeps that list for its IM service. */
    synchronized List<String> groupMembers(String groupId) {
        try {
            return new ArrayList<>(members(group(groupId)).keySet());
        } catch (Fail f) {
            return Collections.emptyList();
        }
    }

    /** Test hook: a copy of the rows of one table (e.g. "reserve"). */
    public synchronized List<Map<String, Object>> rows(String name) {
        return new ArrayList<>(table(name));
    }

    static JsonObject loadData() throws IOException {
        InputStream in = Server.class.getResourceAsStream("data.json");
        if (in == null) in = Files.newInputStream(Paths.get(System.getProperty("server.data", "stubs/server/server/data.json")));
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** Catalogue content (official groups, customized dates, the official account's dynamics) comes from data.json. */
    private void seed() {
        for (String t : new String[]{"groups:group", "customized:order"}) {
            String[] kv = t.split(":");
            for (JsonElement e : data.getAsJsonArray(kv[0])) table(kv[1]).add(GSON.fromJson(e, new TypeToken<LinkedHashMap<String, Object>>() {}.getType()));
        }
        JsonObject o = data.getAsJsonObject("official");
        Map<String, Object> official = m("lmId", o.get("lmId").getAsString(), "memberId", o.get("lmId").getAsString(), "nickname", o.get("nickname").getAsString(),
                "gender", -1, "dob", "", "areaName", "", "location", "", "house", "", "images", new ArrayList<>(), "_paid", false);
        users.put(str(official.get("lmId")), official);
        for (JsonElement e : o.getAsJsonArray("dynamics")) // posted as the publish screen sends them
            call("app-activity/save", Collections.emptyList(), GSON.fromJson(e, new TypeToken<LinkedHashMap<String, Object>>() {}.getType()), official);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/oss/")) {
                String key = path.substring(5);
                synchronized (this) {
                    if (ex.getRequestMethod().equals("GET")) {
                        byte[] b = files.get(key);
                        if (b == null) send(ex, 404, "text/plain", "not found".getBytes());
                        else send(ex, 200, fileTypes.get(key), b);
                    } else {
                        files.put(key, body);
                        String ct = ex.getRequestHeaders().getFirst("Content-Type");
                        fileTypes.put(key, ct == null ? "application/octet-stream" : ct);
                        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(env(OK, OK, "success", m("url", origin() + path))).getBytes(StandardCharsets.UTF_8));
                    }
                }
                return;
            }
            if (path.equals("/cityjson")) { // the public-IP lookup (ApiPaths.CITY_JSON_URL) answers the caller's address
                String ip = ex.getRemoteAddress().getAddress().getHostAddress();
                send(ex, 200, "text/plain;charset=UTF-8", ("var returnCitySN = {\"cip\": \"" + ip + "\", \"cid\": \"00\", \"cname\": \"LOCAL\"};").getBytes(StandardCharsets.UTF_8));
                return;
            }
            path = path.startsWith(BASE) ? path.substring(BASE.length()) : path.substring(1);
            Map<String, Object> p = params(ex, body);
            Map<String, Object> out;
            synchronized (this) {
                out = route(path, p, ex.getRequestHeaders().getFirst("Authorization"));
            }
            if (out == null) send(ex, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    /** Query string, form body and JSON body merged into one map. */
    private static Map<String, Object> params(HttpExchange ex, byte[] body) {
        Map<String, Object> p = new LinkedHashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), p);
        String s = new String(body, StandardCharsets.UTF_8).trim();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (s.startsWith("{")) p.putAll(GSON.fromJson(s, new TypeToken<LinkedHashMap<String, Object>>() {}.getType()));
        else if (ct.contains("form-urlencoded")) decodeForm(s, p);
        return p;
    }

    private static void decodeForm(String q, Map<String, Object> p) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static Map<String, Object> env(int code, int status, String msg, Object data) {
        return m("code", code, "status", status, "msg", msg, "message", msg, "data", data);
    }

    Map<String, Object> route(String path, Map<String, Object> p, String token) {
        String[] seg = path.split("/");
        String key = seg.length > 1 ? seg[0] + "/" + seg[1] : path;
        List<String> rest = seg.length > 2 ? Arrays.asList(seg).subList(2, seg.length) : Collections.emptyList();
        this.token = token;
        Map<String, Object> me = token == null ? null : users.get(tokens.get(token));
        if (me == null && !OPEN.contains(key)) return env(LOGGED_OUT, LOGGED_OUT, "token失效", null);
        try {
            Object d = call(key, rest, p, me);
            return d == NONE ? null : env(OK, OK, "success", d);
        } catch (Fail f) {
            return env(OK, f.status, f.getMessage(), null);
        }
    }

    static final Object NONE = new Object();

    // ---------------------------------------------------------------- the API

    private Object call(String key, List<String> rest, Map<String, Object> p, Map<String, Object> me) {
        String phone = str(p.get("phone"));
        switch (key) {
            // --- login and account
            case "app-login/get-code": // sends a code, to a cancelled account too (its login offers to revoke)
            case "app-login/reset-code": {
                if (phone.isEmpty()) throw new Fail(FAIL, "请输入手机号");
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                return true;
            }
            case "app-login/phone-exist":
                return phones.containsKey(phone);
            case "app-login/auth": { // auth/{a}/{b}/{c}: one segment is a phone, another its code
                for (String a : rest) for (String b : rest) if (b.equals(codes.get(a))) return true;
                throw new Fail(FAIL, "验证码错误");
            }
            case "app-login/modify": { // loginType 1: SMS code, 2: md5 password
                String id = phones.get(phone);
                if (num(p.get("loginType"), 1) == 2) {
                    Map<String, Object> u = users.get(id);
                    if (u == null || u.get("_password") == null || !u.get("_password").equals(str(p.get("password"))))
                        throw new Fail(FAIL, "账号或密码错误");
                } else {
                    if (phone.isEmpty() || !str(p.get("code")).equals(codes.get(phone))) throw new Fail(FAIL, "验证码错误");
                    codes.remove(phone);
                    if (id == null) id = newUser(phone, str(p.get("areaNumber")), str(p.get("areaName")));
                }
                return login(id);
            }
            case "app-login/modify-password": // modify-password/{phone}/{md5}, with the SMS code of that phone
            case "app-login/update":
            case "app-login/modify-info": {
                if (!rest.isEmpty()) phone = rest.get(0);
                Map<String, Object> u = me != null && rest.isEmpty() ? me : users.get(phones.get(phone));
                if (u == null || (me != u && !str(p.get("code")).equals(codes.get(phone)))) throw new Fail(FAIL, "验证码错误");
                u.put("_password", rest.size() > 1 ? rest.get(1) : str(p.get("password")));
                return true;
            }
            case "app-login/auto-login": // the stored token is still valid: the session goes on
                return m("headerToken", token, "chatToken", me.get("lmId") + "@chat");
            case "app-login/tripartite-register":
                return m("chatToken", me.get("lmId") + "@chat");
            case "app-login/cancellation":
                me.put("_cancelled", true);
                return true;
            case "app-login/revoke-cancellation":
                me.remove("_cancelled");
                return true;
            case "login/login-out":
                tokens.values().removeIf(me.get("lmId")::equals);
                return true;
            case "app-power/info":
                return data.get("powers");
            case "app-customer-service/get-service":
                return data.get("service");
            case "app-dictionary/list-all": {
                JsonElement d = data.getAsJsonObject("dict").get(str(p.get("type")));
                if (d == null) throw new Fail(FAIL, "未知字典类型");
                return d;
            }
            case "app-dictionary/list-cancellation-type":
                return data.get("cancellationTypes");
            // --- the user
            case "app-user/detail": { // one's own detail while the account is cancelled: 10010, the app offers to revoke
                Map<String, Object> u = str(p.get("lmId")).isEmpty() ? me : user(p.get("lmId"));
                if (u == me && me.containsKey("_cancelled")) throw new Fail(CANCELLED, "账号注销中");
                if (u != me) visit(me, u);
                return detail(u, me);
            }
            case "app-product/get-wall": // the paywall state: unpaid until a test sets it paid
                return m("isWallPay", paid(me) ? 1 : 0, "lmId", me.get("lmId"));
            case "app-user/update-info":
                update(me, p);
                return detail(me, me);
            case "app-user/check": // a self-made tag
                list(me, "tags").add(m("id", ++seq, "name", str(p.get("name")), "tag", str(p.get("name")), "source", num(p.get("source"), 1), "type", num(p.get("type"), 2)));
                return true;
            case "app-user/like": {
                String f = me.get("lmId") + ">" + user(p.get("lmId")).get("lmId");
                if (!follows.remove(f)) follows.add(f);
                return follows.contains(f);
            }
            case "app-user/list":
                return page(members(me, p), p);
            case "app-user/random-member": {
                List<Map<String, Object>> r = members(me, new HashMap<>());
                Collections.shuffle(r, random);
                return r.subList(0, Math.min(10, r.size()));
            }
            case "app-answer/save":
            case "app-answer/update": {
                List<Map<String, Object>> a = list(me, "userAnswers");
                Map<String, Object> x = find(a, p.get("id"));
                if (x == null) a.add(x = m("id", ++seq));
                x.put("questionId", num(p.get("questionId"), 0));
                x.put("questionDesc", question(num(p.get("questionId"), 0)));
                x.put("answer", str(p.get("answer")));
                return key.endsWith("save") ? m("userAnswers", a) : detail(me, me);
            }
            case "app-answer/delete": // answers the remaining answers (EditMyAnsComplete)
                Server.<Map<String, Object>>list(me, "userAnswers").removeIf(x -> same(x.get("id"), p.get("id")));
                return m("userAnswers", list(me, "userAnswers"));
            case "app-visitor/list": { // list/{page}[/2]: 2 = whom I looked at, otherwise who looked at me
                boolean mine = rest.size() > 1 && rest.get(1).equals("2");
                List<Map<String, Object>> r = new ArrayList<>();
                for (Map<String, Object> v : desc(table("visit")))
                    if ((mine ? v.get("viewer") : v.get("target")).equals(me.get("lmId"))) {
                        Map<String, Object> b = brief(users.get(str(mine ? v.get("target") : v.get("viewer"))));
                        b.put("createdAt", String.valueOf((long) dbl(v.get("time")) / 1000)); // the lists read seconds
                        b.put("visitorNum", v.get("count"));
                        r.add(b);
                    }
                if (!rest.isEmpty()) p.put("pageNum", rest.get(0));
                return page(r, p);
            }
            case "app-visitor/see-me-num": {
                long since = (long) dbl(p.get("lastTime"));
                return m("seeMeNum", table("visit").stream().filter(v -> v.get("target").equals(me.get("lmId")) && dbl(v.get("time")) > since).count());
            }
            case "app-complaint/save-complaint":
            case "app-authentication/save":
            case "app-invisible/save": {
                Map<String, Object> r = new LinkedHashMap<>(p);
                if (!rest.isEmpty()) r.put("type", rest.get(0)); // INVISIBLE_SAVE + the choice
                r.put("lmId", me.get("lmId"));
                r.put("createdAt", now());
                table(key).add(r);
                return true;
            }
            case "app-authentication/check-token":
            case "mq-authentication/real-att-auth": // the liveness service tells whether it issued the token
                if (!AliveDetector.verifyToken(str(p.get("token")))) throw new Fail(FAIL, "真人认证未通过，请重新检测");
                me.put("_realman", true);
                return true;
            case "app-ryuser/get-relation":
                return m("relationshipStatus", table("friend").stream().anyMatch(f -> pair(f, me.get("lmId"), p.get("friendId"))) ? "1" : "0"); // IsUserRelationBean reads a String
            case "app-ryuser/friend": { // friend/{type}/{lmId}
                String other = rest.isEmpty() ? str(p.get("friendId")) : rest.get(rest.size() - 1);
                table("friend").add(m("a", me.get("lmId"), "b", other, "createdAt", now()));
                return true;
            }
            // --- billing and sign-in services: nothing can be bought here
            case "app-product/get-wall-product":
                return data.get("products");
            case "app-product/list": // the member tiers of the VIP centre (shown, not sold)
                return m("products", data.get("vipProducts"));
            // --- square: dynamics, comments, likes, topics
            case "app-activity/save": {
                Map<String, Object> a = m("id", ++seq, "lmId", me.get("lmId"), "content", str(p.get("content")),
                        "hashtagId", num(p.get("hashtagId"), 0), "location", str(p.get("location")),
                        "attachments", p.getOrDefault("attachments", new ArrayList<>()), "createdAt", now(), "pageView", 0);
                table("activity").add(a);
                return a.get("id");
            }
            case "app-activity/list": { // type 2: one user's dynamics, 3: the official ("管家") account's
                int type = num(p.get("type"), 1), tag = num(p.get("hashtagId"), -1);
                String other = str(p.get("otherLmId"));
                List<Map<String, Object>> r = new ArrayList<>();
                for (Map<String, Object> a : desc(table("activity"))) {
                    Object owner = a.get("lmId");
                    if (type == 2 && !owner.equals(other.isEmpty() || other.equals("-1") ? me.get("lmId") : other)) continue;
                    if (type == 3 && !owner.equals(data.getAsJsonObject("official").get("lmId").getAsString())) continue;
                    if (tag > 0 && num(a.get("hashtagId"), 0) != tag) continue;
                    if (type == 4 && num(p.get("followType"), -1) > 0 && !follows.contains(me.get("lmId") + ">" + owner)) continue;
                    r.add(activity(a, me));
                }
                return page(r, p);
            }
            case "app-activity/new-detail": {
                Map<String, Object> a = find(table("activity"), p.get("activityId"));
                if (a == null) throw new Fail(DELETED, "动态被删除");
                a.put("pageView", num(a.get("pageView"), 0) + 1);
                List<Map<String, Object>> cs = new ArrayList<>();
                for (Map<String, Object> c : desc(table("comment")))
                    if (same(c.get("activityId"), a.get("id")) && num(c.get("pid"), 0) == 0) cs.add(comment(c, me, true));
                return m("activityDetail", activity(a, me), "activityComment", page(cs, p));
            }
            case "app-activity/list-comments": {
                Map<String, Object> pg = page(replies("comment", p.get("commentId"), me), p);
                pg.put("id", num(p.get("commentId"), 0));
                return pg;
            }
            case "app-activity/save-comment": {
                Map<String, Object> a = find(table("activity"), p.get("activityId"));
                if (a == null) throw new Fail(DELETED, "动态被删除");
                Map<String, Object> to = find(table("comment"), p.get("commentPid"));
                if (to == null) to = find(table("comment"), p.get("pid"));
                Map<String, Object> c = m("id", ++seq, "activityId", a.get("id"), "pid", to == null ? 0 : top(to),
                        "commentPid", to == null ? 0 : to.get("id"), "content", str(p.get("content")), "lmId", me.get("lmId"), "createdAt", now(),
                        "_time", System.currentTimeMillis());
                table("comment").add(c);
                return comment(c, me, false);
            }
            case "app-activity/save-like":
            case "app-activity/cancel-like":
                return like(key.contains("save"), me, rest.get(0), "activity", "comment");
            case "mq-activity/delete-comment": {
                Map<String, Object> c = find(table("comment"), rest.get(0));
                if (c == null) throw new Fail(DELETED, "评论已删除");
                Map<String, Object> a = find(table("activity"), c.get("activityId"));
                if (!c.get("lmId").equals(me.get("lmId")) && (a == null || !a.get("lmId").equals(me.get("lmId"))))
                    throw new Fail(FAIL, "只能删除自己的评论");
                table("comment").removeIf(x -> x == c || same(x.get("pid"), c.get("id")));
                return true;
            }
            case "app-hashtag/list":
            case "app-hashtag/select-hashtags-has-activity": {
                List<Object> r = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("hashtags")) {
                    Map<String, Object> h = hashtag(e.getAsJsonObject().get("hashtagId").getAsInt());
                    if (key.endsWith("list") || num(h.get("activityNum"), 0) > 0) r.add(h);
                }
                return r;
            }
            case "app-notification/activity-notifications": { // comments on my dynamics and replies to my comments
                List<Map<String, Object>> r = new ArrayList<>();
                for (Map<String, Object> c : desc(table("comment"))) {
                    Map<String, Object> a = find(table("activity"), c.get("activityId")), to = find(table("comment"), c.get("commentPid"));
                    Object owner = to != null ? to.get("lmId") : a == null ? null : a.get("lmId");
                    if (me.get("lmId").equals(owner) && !c.get("lmId").equals(owner))
                        r.add(m("id", c.get("id"), "activityId", c.get("activityId"), "content", c.get("content"), "createdAt", c.get("createdAt"),
                                "userInfo", brief(users.get(str(c.get("lmId")))), "activityDetail", a == null ? null : activity(a, me),
                                "notificationContent", (to != null ? "回复了你的评论：" : "评论了你的动态：") + c.get("content"), "activityAttPath", cover(a)));
                }
                for (Map<String, Object> a : desc(table("activity"))) // likes on my dynamics
                    if (me.get("lmId").equals(a.get("lmId")))
                        for (Object liker : list(a, "_likes"))
                            if (!me.get("lmId").equals(liker))
                                r.add(m("id", a.get("id"), "activityId", a.get("id"), "createdAt", "", "userInfo", brief(users.get(str(liker))),
                                        "notificationContent", "赞了你的动态", "activityAttPath", cover(a)));
                return page(r, p);
            }
            case "app-advertisement/list": // ads per position id, from data.json
                return data.getAsJsonObject("ads").has(rest.isEmpty() ? "" : rest.get(0)) ? data.getAsJsonObject("ads").get(rest.get(0)) : new JsonArray();
            // --- secret chats
            case "app-anonymity-activity/get-name": {
                Object a = me.get("anonymity");
                return a != null ? a : m("anonymityName", pick("anonymityNames"), "anonymityImg", pick("anonymityImgs"), "gender", me.get("gender"), "lmId", me.get("lmId"));
            }
            case "app-anonymity-activity/save-name": {
                Map<String, Object> a = anonymity(me);
                if (!str(p.get("anonymityName")).isEmpty()) a.put("anonymityName", str(p.get("anonymityName")));
                return a;
            }
            case "app-anonymity-activity/save-activity": {
                Map<String, Object> s = m("id", ++seq, "lmId", me.get("lmId"), "anonymityId", anonymity(me).get("id"), "content", str(p.get("content")),
                        "location", str(p.get("location")), "attachments", p.getOrDefault("attachments", new ArrayList<>()), "createdAt", now());
                table("secret").add(s);
                return s.get("id");
            }
            case "app-anonymity-activity/anonymity-activities": {
                List<Map<String, Object>> r = new ArrayList<>();
                for (Map<String, Object> s : desc(table("secret"))) r.add(secret(s, me));
                return page(r, p);
            }
            case "app-anonymity-activity/detail-activity": {
                Map<String, Object> s = find(table("secret"), p.get("id"));
                if (s == null) throw new Fail(DELETED, "动态被删除");
                List<Map<String, Object>> cs = new ArrayList<>();
                for (Map<String, Object> c : desc(table("scomment")))
                    if (same(c.get("pid"), s.get("id")) && num(c.get("commentPid"), 0) == 0) cs.add(scomment(c, me, true));
                return m("activityDetail", secret(s, me), "activityComment", page(cs, p));
            }
            case "app-anonymity-activity/page-comments": {
                Map<String, Object> pg = page(replies("scomment", p.get("commentPid"), me), p);
                pg.put("id", num(p.get("commentPid"), 0));
                return pg;
            }
            case "app-anonymity-activity/save-comment": { // pid = the secret chat, commentPid = the comment answered
                Map<String, Object> s = find(table("secret"), p.get("pid"));
                if (s == null) throw new Fail(DELETED, "动态被删除");
                Map<String, Object> to = find(table("scomment"), p.get("commentPid"));
                Map<String, Object> c = m("id", ++seq, "pid", s.get("id"), "commentPid", to == null ? 0 : top(to), "toId", to == null ? 0 : to.get("id"),
                        "content", str(p.get("content")), "lmId", me.get("lmId"), "createdAt", now());
                table("scomment").add(c);
                return scomment(c, me, false);
            }
            case "app-anonymity-activity/thumbUp":
            case "app-anonymity-activity/cancel-thumbUp":
                return like(key.endsWith("/thumbUp"), me, rest.get(0), "secret", "scomment");
            // --- engagement: dating events and customized dates
            case "app-appointment/list-dating-types":
                return data.get("datingTypes");
            case "app-appointment/save-dating": {
                Map<String, Object> d = find(table("dating"), p.get("id"));
                if (d == null) table("dating").add(d = m("id", ++seq, "lmId", me.get("lmId"), "createdAt", now(), "_time", System.currentTimeMillis()));
                for (String k : new String[]{"title", "content", "location", "timeType", "appointmentType", "startTime", "endTime", "attachments"})
                    if (p.containsKey(k)) d.put(k, p.get(k));
                return d.get("id");
            }
            case "app-appointment/list-datings": {
                String type = str(p.get("appointmentType")), loc = str(p.get("location"));
                List<Map<String, Object>> r = new ArrayList<>();
                for (Map<String, Object> d : desc(table("dating")))
                    if ((type.isEmpty() || type.equals(str(d.get("appointmentType")))) && str(d.get("location")).contains(loc.substring(loc.lastIndexOf('-') + 1))) r.add(dating(d)); // "中国-北京": the city
                return page(r, p);
            }
            case "app-appointment/detail-dating": {
                Map<String, Object> d = find(table("dating"), p.get("id"));
                if (d == null) throw new Fail(DELETED, "约会已删除");
                return dating(d);
            }
            case "app-customized/list": {
                if (p.containsKey("customizationType")) {
                    List<Map<String, Object>> r = new ArrayList<>();
                    for (Map<String, Object> o : table("order"))
                        if (same(o.get("customizationType"), p.get("customizationType"))) r.add(order(o, me, false));
                    return page(r, p);
                }
                Map<String, Object> r = m("banner", new ArrayList<>(), "datings", new ArrayList<>());
                String[] groups = {"", "officials", "datings", "customizedngs", "destinations", "lifestyles"}; // by customizationType, as the app reads them
                for (int i = 1; i < groups.length; i++) r.put(groups[i], new ArrayList<>());
                for (Map<String, Object> o : table("order")) ((List<Object>) r.get(groups[num(o.get("customizationType"), 1)])).add(order(o, me, false));
                return r;
            }
            case "app-customized/info":
                return order(order(p.get("id")), me, true);
            case "app-customized/signups": { // "想去": signs me up once; signNum is my place
                List<Map<String, Object>> s = signups(order(p.get("id")));
                Map<String, Object> mine = s.stream().filter(x -> x.get("lmId").equals(me.get("lmId"))).findFirst().orElse(null);
                boolean added = mine == null;
                if (added) s.add(mine = m("lmId", me.get("lmId"), "createdAt", now(), "createdTime", System.currentTimeMillis() / 1000));
                return m("isSignSucc", added ? 1 : 0, "signNum", s.indexOf(mine) + 1);
            }
            case "app-customized/sign-users": {
                List<Map<String, Object>> r = new ArrayList<>();
                for (Map<String, Object> s : signups(order(p.get("id")))) r.add(signUser(s));
                return page(r, p);
            }
            case "app-customized/reserve": {
                Map<String, Object> o = order(p.get("customizationId"));
                Map<String, Object> r = new LinkedHashMap<>(p);
                r.put("id", ++seq);
                r.put("lmId", me.get("lmId"));
                r.put("createdAt", now());
                r.put("createdTime", System.currentTimeMillis() / 1000); // the want-go list reads seconds
                table("reserve").add(r);
                List<Map<String, Object>> s = signups(o);
                if (s.stream().noneMatch(x -> x.get("lmId").equals(me.get("lmId")))) s.add(r);
                return true;
            }
            // --- groups
            case "mq-group-manger/hall": {
                List<Map<String, Object>> r = new ArrayList<>();
                for (Map<String, Object> g : table("group")) if (num(g.get("groupType"), 1) == 1) r.add(group(g, me));
                r.sort((a, b) -> num(b.get("groupHot"), 0) - num(a.get("groupHot"), 0));
                return page(r, p);
            }
            case "mq-group-manger/group-id":
                return group(group(p.get("groupId")), me);
            case "mq-group-manger/user-id": {
                Map<String, Object> g = group(p.get("groupId")), u = user(p.get("lmId"));
                Map<String, Object> d = detail(u, me), mb = members(g).get(str(u.get("lmId")));
                if (mb != null) d.putAll(mb);
                return d;
            }
            case "mq-group-manger/users-page": {
                List<Map<String, Object>> r = new ArrayList<>();
                for (Map<String, Object> mb : members(group(p.get("groupId"))).values()) {
                    Map<String, Object> u = users.get(str(mb.get("lmId")));
                    Map<String, Object> b = brief(u);
                    b.putAll(mb);
                    b.put("age", age(str(u.get("dob"))));
                    r.add(b);
                }
                return page(r, p);
            }
            case "mq-group-manger/update-user": { // joins, renames, changes role, or leaves (groupOut = 1)
                Map<String, Object> g = group(p.get("groupId"));
                String id = p.containsKey("lmId") ? str(user(p.get("lmId")).get("lmId")) : str(me.get("lmId"));
                Map<String, Map<String, Object>> ms = members(g);
                if (!id.equals(me.get("lmId")) && num(ms.getOrDefault(me.get("lmId"), m()).get("roleId"), 3) > 2)
                    throw new Fail(FAIL, "没有权限");
                if (num(p.get("groupOut"), 0) == 1) { ms.remove(id); return true; }
                Map<String, Object> mb = ms.get(id);
                if (mb == null) {
                    if (ms.size() >= num(g.get("groupLimitNum"), 500)) throw new Fail(FAIL, "群已满");
                    ms.put(id, mb = m("lmId", id, "roleId", 3, "groupNickName", users.get(id).get("nickname")));
                }
                if (p.containsKey("roleId")) mb.put("roleId", num(p.get("roleId"), 3));
                if (p.containsKey("groupNickName")) mb.put("groupNickName", str(p.get("groupNickName")));
                return true;
            }
            case "app-group/create-group": { // a private group of me and one other user
                Map<String, Object> other = user(rest.isEmpty() ? p.get("lmId") : rest.get(0));
                for (Map<String, Object> g : table("group"))
                    if (num(g.get("groupType"), 1) == 2 && members(g).containsKey(str(me.get("lmId"))) && members(g).containsKey(str(other.get("lmId"))))
                        return created(g);
                Map<String, Object> g = m("id", ++seq, "groupId", "G" + seq + UUID.randomUUID().toString().replace("-", ""), "groupName", me.get("nickname") + "、" + other.get("nickname"),
                        "groupType", 2, "groupLimitNum", 2, "lmId", me.get("lmId"), "createdAt", now(),
                        "groupCover", anonymity(other).get("anonymityImg")); // the avatar the secret chat shows (CreateGroupCallback)
                members(g).put(str(me.get("lmId")), m("lmId", me.get("lmId"), "roleId", 1, "groupNickName", me.get("nickname")));
                members(g).put(str(other.get("lmId")), m("lmId", other.get("lmId"), "roleId", 3, "groupNickName", other.get("nickname")));
                table("group").add(g);
                return created(g);
            }
            case "app-group/get-group-info":
                return created(group(rest.get(0)));
            case "app-group/quit-group":
                members(group(rest.get(0))).remove(str(me.get("lmId")));
                return true;
            default:
                return NONE;
        }
    }

    // ---------------------------------------------------------------- users

    private String newUser(String phone, String area, String areaName) {
        String id = String.valueOf(10001 + users.size());
        users.put(id, m("lmId", id, "memberId", id, "nickname", "用户" + id, "gender", -1, "dob", "", "areaName", areaName,
                "location", "", "house", "", "content", "", "occupationName", "", "characteristic", "", "height", 0, "weight", 0,
                "status", 1, "relationshipStatus", 0, "registStep", 0, "purpose", m(), "occupation", m(), "tags", new ArrayList<>(),
                "images", new ArrayList<>(), "userAnswers", new ArrayList<>(), "_phone", phone, "_area", area, "_paid", false));
        phones.put(phone, id);
        return id;
    }

    /** A login replaces the user's earlier session, so another device is logged out. */
    private Map<String, Object> login(String lmId) {
        tokens.values().removeIf(lmId::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, lmId);
        return m("headerToken", token, "chatToken", lmId + "@chat");
    }

    private Map<String, Object> user(Object lmId) {
        Map<String, Object> u = users.get(str(lmId));
        if (u == null) throw new Fail(FAIL, "用户不存在");
        return u;
    }

    private static boolean paid(Map<String, Object> u) { return Boolean.TRUE.equals(u.get("_paid")); }

    /** A basic user's level, or the one test code set: by its id, else the club level (rank 2) of the user's gender. */
    private Map<String, Object> level(Map<String, Object> u) {
        int id = paid(u) ? num(u.get("_levelId"), 0) : 1, gender = num(u.get("gender"), -1) == 0 ? 0 : 1;
        for (JsonElement e : data.getAsJsonArray("levels")) {
            JsonObject x = e.getAsJsonObject();
            if (id > 0 ? x.get("levelId").getAsInt() != id : x.get("level").getAsInt() != 2 || x.get("gender").getAsInt() != gender) continue;
            Map<String, Object> l = GSON.fromJson(x, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
            l.put("gender", u.get("gender"));
            return l;
        }
        throw new IllegalStateException("no level " + id);
    }

    private Map<String, Object> detail(Map<String, Object> u, Map<String, Object> viewer) {
        Map<String, Object> d = new LinkedHashMap<>(u);
        d.keySet().removeIf(k -> k.startsWith("_"));
        String id = str(u.get("lmId"));
        Map<String, Object> level = level(u);
        d.put("level", level);
        d.put("levelId", level.get("levelId"));
        d.put("isWallPay", paid(u) ? 1 : 0);
        d.put("complete", complete(u) + "%");
        d.put("followMeNum", follows.stream().filter(f -> f.endsWith(">" + id)).count());
        d.put("meFollowNum", follows.stream().filter(f -> f.startsWith(id + ">")).count());
        d.put("followStatus", follows.contains(viewer.get("lmId") + ">" + id) ? 1 : 0);
        d.put("isLike", follows.contains(viewer.get("lmId") + ">" + id)); // the profile reads a Boolean
        if (viewer != u) // another member's profile: 1 = friends (the profile then offers "send message")
            d.put("relationshipStatus", table("friend").stream().anyMatch(f -> pair(f, viewer.get("lmId"), id)) ? 1 : 0);
        d.put("lookMeNum", table("visit").stream().filter(v -> v.get("target").equals(id)).count());
        d.put("login", m("id", num(id, 0), "lmId", id, "phone", viewer == u ? u.get("_phone") : "", "areaNumber", u.get("_area"),
                "platform", "android", "chatToken", id + "@chat", "loginErrorNum", 0));
        d.put("loginInfo", m("id", num(id, 0), "lmId", id, "location", u.get("location")));
        Map<String, Object> auth = m();
        for (String k : new String[]{"wealthauth", "vauth", "educationalauth", "realmanauth", "wechatauth"}) auth.put(k, m("verified", -1)); // -1: not applied
        if (u.containsKey("_realman")) auth.put("realmanauth", m("verified", 1));
        d.put("authentication", auth);
        return d;
    }

    private int complete(Map<String, Object> u) {
        String[] keys = {"nickname", "dob", "characteristic", "location", "house", "content", "occupationName"};
        int n = num(u.get("gender"), -1) >= 0 ? 1 : 0;
        for (String k : keys) if (!str(u.get(k)).isEmpty()) n++;
        if (((Map<?, ?>) u.get("purpose")).containsKey("id")) n++;
        if (num(u.get("height"), 0) > 0) n++;
        if (!((List<?>) u.get("images")).isEmpty()) n++;
        return n * 100 / (keys.length + 4);
    }

    /** Registration steps and profile edits. */
    private void update(Map<String, Object> u, Map<String, Object> p) {
        for (Map.Entry<String, Object> e : p.entrySet()) { // plain fields (nickname, dob, location, registStep...)
            String k = e.getKey();
            if (k.startsWith("_") || k.endsWith("Id") || k.equals("id") || e.getValue() instanceof Map || e.getValue() instanceof List) continue;
            u.put(k, u.get(k) instanceof Number ? (Object) num(e.getValue(), 0) : str(e.getValue()));
        }
        if (p.containsKey("purposeId")) {
            JsonObject x = dictItem("3", "list", num(p.get("purposeId"), 0));
            u.put("purpose", m("id", x.get("id").getAsInt(), "purpose", x.get("purpose").getAsString()));
        }
        if (p.containsKey("characteristicId"))
            u.put("characteristic", dictItem("12", "list", num(p.get("characteristicId"), 0)).get("characteristic").getAsString());
        if (p.containsKey("occupationId")) u.put("occupation", m("id", num(p.get("occupationId"), 0), "occupation", str(p.get("occupationName"))));
        if (p.containsKey("imageParams")) u.put("images", p.get("imageParams"));
        if (p.containsKey("userTagParam")) u.put("tags", p.get("userTagParam"));
    }

    private JsonObject dictItem(String type, String field, int id) {
        for (JsonElement e : data.getAsJsonObject("dict").getAsJsonObject(type).getAsJsonArray(field))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new Fail(FAIL, "选项不存在");
    }

    private String question(int id) {
        for (JsonElement e : data.getAsJsonObject("dict").getAsJsonObject("8").getAsJsonArray("questions"))
            if (e.getAsJsonObject().get("questionId").getAsInt() == id) return e.getAsJsonObject().get("questionDesc").getAsString();
        return "";
    }

    private Map<String, Object> brief(Map<String, Object> u) {
        List<?> images = (List<?>) u.get("images");
        Object pic = images.isEmpty() ? "" : ((Map<?, ?>) images.get(0)).get("pic");
        int level = num(level(u).get("levelId"), 1);
        return m("lmId", u.get("lmId"), "memberId", u.get("memberId"), "nickname", u.get("nickname"), "pic", pic, "gender", u.get("gender"),
                "dob", u.get("dob"), "levelId", level, "memberLevelId", level, "location", u.get("location"), "locationArea", u.get("location"),
                "areaName", u.get("areaName"), "house", u.get("house"));
    }

    /** Speed dating: registered members of the other sex, filtered as the app asks. */
    private List<Map<String, Object>> members(Map<String, Object> me, Map<String, Object> p) {
        int type = num(p.get("searchType"), 0), gender = num(me.get("gender"), -1);
        String loc = str(p.get("location")), key = str(p.get("memberId"));
        JsonObject rule = type == 4 ? filter(num(p.get("searchId"), 0)) : null;
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> u : users.values()) {
            int g = num(u.get("gender"), -1);
            if (u == me || g < 0 || (gender >= 0 && g == gender) || u.containsKey("_cancelled")) continue;
            if (type == 3 && !(str(u.get("location")) + str(u.get("areaName"))).contains(loc.substring(loc.lastIndexOf('-') + 1))) continue; // "中国-上海": the city
            if (!key.isEmpty() && !str(u.get("memberId")).contains(key) && !str(u.get("nickname")).contains(key)) continue;
            if (type == 1 && !str(me.get("location")).isEmpty() && !str(me.get("location")).equals(u.get("location"))) continue;
            if (rule != null && !matches(rule, u)) continue;
            Map<String, Object> b = brief(u);
            b.put("level", m("levelId", b.get("levelId"), "levelName", level(u).get("levelName")));
            b.put("images", u.get("images"));
            b.put("firstImageUrl", b.get("pic"));
            b.put("height", u.get("height"));
            b.put("isLike", follows.contains(me.get("lmId") + ">" + u.get("lmId")) ? 1 : 0);
            b.put("isVague", invisible(u) ? 1 : 0);
            b.put("area", m("city", u.get("location"), "country", u.get("areaName")));
            r.add(b);
        }
        return r;
    }

    /** The member's last invisible choice (1, or no value, = shown vaguely in the list). */
    private boolean invisible(Map<String, Object> u) {
        int on = 0;
        for (Map<String, Object> r : table("app-invisible/save")) if (same(r.get("lmId"), u.get("lmId"))) on = num(r.get("type"), 1);
        return on == 1;
    }

    private JsonObject filter(int id) {
        for (JsonElement g : data.getAsJsonObject("dict").getAsJsonObject("11").getAsJsonArray("search"))
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("children"))
                if (c.getAsJsonObject().get("id").getAsInt() == id) return c.getAsJsonObject();
        return null;
    }

    /** A filter tile holds its rule: age, height or constellation range. */
    private static boolean matches(JsonObject rule, Map<String, Object> u) {
        String dob = str(u.get("dob"));
        int age = age(dob), h = num(u.get("height"), 0);
        if (rule.has("minAge") && (age < rule.get("minAge").getAsInt() || age > rule.get("maxAge").getAsInt())) return false;
        if (rule.has("minHeight") && (h < rule.get("minHeight").getAsInt() || h > rule.get("maxHeight").getAsInt())) return false;
        if (rule.has("fromDay")) { // "MM-dd" bounds, the range may wrap the new year
            String[] ymd = dob.split("[/-]"); // the app writes "yyyy/M/d"
            if (ymd.length < 3) return false;
            String md = String.format("%02d-%02d", num(ymd[1], 0), num(ymd[2], 0)), a = rule.get("fromDay").getAsString(), b = rule.get("toDay").getAsString();
            return a.compareTo(b) <= 0 ? md.compareTo(a) >= 0 && md.compareTo(b) <= 0 : md.compareTo(a) >= 0 || md.compareTo(b) <= 0;
        }
        return true;
    }

    static int age(String dob) {
        if (dob.length() < 4) return 0;
        return Calendar.getInstance().get(Calendar.YEAR) - num(dob.substring(0, 4), 0);
    }

    private void visit(Map<String, Object> viewer, Map<String, Object> target) {
        Predicate<Map<String, Object>> same = v -> v.get("viewer").equals(viewer.get("lmId")) && v.get("target").equals(target.get("lmId"));
        Map<String, Object> v = table("visit").stream().filter(same).findFirst().orElse(null);
        table("visit").removeIf(same);
        table("visit").add(m("id", ++seq, "viewer", viewer.get("lmId"), "target", target.get("lmId"),
                "count", v == null ? 1 : num(v.get("count"), 0) + 1, "time", System.currentTimeMillis(), "createdAt", now()));
    }

    // ---------------------------------------------------------------- square

    private Map<String, Object> hashtag(int id) {
        for (JsonElement e : data.getAsJsonArray("hashtags")) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("hashtagId").getAsInt() != id) continue;
            Map<String, Object> r = GSON.fromJson(h, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
            r.put("hashtagId", id);
            r.put("activityNum", table("activity").stream().filter(a -> num(a.get("hashtagId"), 0) == id).count());
            return r;
        }
        return null;
    }

    private Map<String, Object> activity(Map<String, Object> a, Map<String, Object> me) {
        Map<String, Object> owner = users.get(str(a.get("lmId")));
        List<Map<String, Object>> top = new ArrayList<>();
        long n = 0;
        for (Map<String, Object> c : desc(table("comment")))
            if (same(c.get("activityId"), a.get("id"))) {
                n++;
                if (num(c.get("pid"), 0) == 0 && top.size() < 3) top.add(comment(c, me, false));
            }
        Map<String, Object> r = m("id", a.get("id"), "pid", 0, "title", "", "type", 1, "mark", 1, "isOpenComment", 1, "commentNum", n, "comments", top,
                "followStatus", follows.contains(me.get("lmId") + ">" + a.get("lmId")) ? 1 : 0, "userInfo", brief(owner), "publishedInfo", brief(owner));
        for (String k : new String[]{"content", "attachments", "createdAt", "hashtagId", "lmId", "location", "pageView"}) r.put(k, a.get(k));
        r.put("hashtag", hashtag(num(a.get("hashtagId"), 0)));
        likes(r, a, me, "thumbsUpNum", "isThumbsUp");
        return r;
    }

    /** The first attachment's path of a dynamic (notifications show it), or "". */
    private static Object cover(Map<String, Object> a) {
        List<?> att = a == null ? null : (List<?>) a.get("attachments");
        return att == null || att.isEmpty() || !(att.get(0) instanceof Map) ? "" : ((Map<?, ?>) att.get(0)).get("filePath");
    }

    private Map<String, Object> comment(Map<String, Object> c, Map<String, Object> me, boolean children) {
        // the comment rows parse createdAt as epoch seconds (DateUtil.formatRelativeDateTime)
        Map<String, Object> r = m("id", c.get("id"), "pid", c.get("pid"), "commentPid", c.get("commentPid"), "activityId", c.get("activityId"),
                "content", c.get("content"), "createdAt", String.valueOf((long) dbl(c.get("_time")) / 1000), "lmId", c.get("lmId"), "userInfo", brief(users.get(str(c.get("lmId")))));
        Map<String, Object> to = find(table("comment"), c.get("commentPid"));
        if (to != null) r.put("toUserInfo", brief(users.get(str(to.get("lmId")))));
        List<Map<String, Object>> rs = replies("comment", c.get("id"), me);
        r.put("commentNum", rs.size());
        if (children) r.put("children", rs.subList(0, Math.min(2, rs.size())));
        likes(r, c, me, "thumbsUpNum", "isThumbsUp");
        return r;
    }

    /** Replies under a top-level comment, oldest first. */
    private List<Map<String, Object>> replies(String table, Object topId, Map<String, Object> me) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> c : table(table))
            if (same(table.equals("comment") ? c.get("pid") : c.get("commentPid"), topId))
                r.add(table.equals("comment") ? comment(c, me, false) : scomment(c, me, false));
        return r;
    }

    private Object top(Map<String, Object> c) {
        Object parent = c.containsKey("activityId") ? c.get("pid") : c.get("commentPid");
        return num(parent, 0) > 0 ? parent : c.get("id");
    }

    private Object like(boolean on, Map<String, Object> me, String id, String... in) {
        for (String t : in) {
            Map<String, Object> x = find(table(t), id);
            if (x == null) continue;
            List<Object> l = list(x, "_likes");
            l.remove(me.get("lmId"));
            if (on) l.add(me.get("lmId"));
            return l.size();
        }
        throw new Fail(DELETED, "动态被删除");
    }

    private void likes(Map<String, Object> r, Map<String, Object> x, Map<String, Object> me, String count, String mine) {
        List<Object> l = list(x, "_likes");
        r.put(count, l.size());
        r.put(mine, l.contains(me.get("lmId")) ? 1 : 0);
    }

    private Map<String, Object> anonymity(Map<String, Object> me) {
        Map<String, Object> a = (Map<String, Object>) me.get("anonymity");
        if (a == null) me.put("anonymity", a = m("id", ++seq, "anonymityName", pick("anonymityNames"), "anonymityImg", pick("anonymityImgs"),
                "gender", me.get("gender"), "lmId", me.get("lmId")));
        return a;
    }

    private Map<String, Object> secret(Map<String, Object> s, Map<String, Object> me) {
        Map<String, Object> owner = users.get(str(s.get("lmId")));
        Map<String, Object> r = m("id", s.get("id"), "anonymityId", s.get("anonymityId"), "anonymity", anonymity(owner), "lmId", s.get("lmId"),
                "content", s.get("content"), "location", s.get("location"), "attachments", s.get("attachments"), "createdAt", s.get("createdAt"),
                "commentNum", table("scomment").stream().filter(c -> same(c.get("pid"), s.get("id"))).count(), "itemType", 1); // a post row (0 is the list's top row)
        for (Object o : (List<?>) s.get("attachments")) {
            Map<?, ?> at = (Map<?, ?>) o;
            if (num(at.get("fileType"), 1) == 2) { r.put("videoUrl", at.get("filePath")); r.put("videoTime", at.get("videoTime")); }
        }
        likes(r, s, me, "likeNum", "isLike");
        return r;
    }

    private Map<String, Object> scomment(Map<String, Object> c, Map<String, Object> me, boolean children) {
        Map<String, Object> r = m("id", c.get("id"), "pid", c.get("pid"), "commentPid", c.get("commentPid"), "content", c.get("content"),
                "createdAt", c.get("createdAt"), "anonymity", anonymity(users.get(str(c.get("lmId")))));
        Map<String, Object> to = find(table("scomment"), c.get("toId"));
        if (to != null) r.put("toAnonymity", anonymity(users.get(str(to.get("lmId")))));
        List<Map<String, Object>> rs = replies("scomment", c.get("id"), me);
        r.put("commentNum", rs.size());
        if (children) r.put("children", rs.subList(0, Math.min(2, rs.size())));
        likes(r, c, me, "likeNum", "isLike");
        return r;
    }

    // ---------------------------------------------------------------- engagement

    private Map<String, Object> dating(Map<String, Object> d) {
        Map<String, Object> r = new LinkedHashMap<>(d);
        Map<String, Object> owner = brief(users.get(str(d.get("lmId"))));
        r.put("userInfo", owner);
        r.put("publishedInfo", owner);
        r.put("publishedType", 1);
        r.put("appointmentType", str(d.get("appointmentType")));
        r.put("timeType", str(d.get("timeType")));
        r.putIfAbsent("attachments", new ArrayList<>());
        r.put("signupsUsers", new ArrayList<>());
        r.put("enrollNum", "0");
        // list rows are cards (item type 1); createdAt is in seconds (as the detail reads it), and the days left follow the time type
        // the app sent (6 a week, 4 two weeks, 1 a month, 5 unlimited, other values a week)
        long t = (long) dbl(r.remove("_time"));
        int days = Map.of(6, 7, 4, 14, 1, 30, 5, 3650).getOrDefault(num(d.get("timeType"), 6), 7);
        r.put("itemType", 1);
        r.put("createdAt", String.valueOf(t / 1000));
        r.put("remainingTime", Math.max(0, days - (int) ((System.currentTimeMillis() - t) / 86400000L)));
        return r;
    }

    private Map<String, Object> order(Object id) {
        Map<String, Object> o = find(table("order"), id);
        if (o == null) throw new Fail(FAIL, "定制约会不存在");
        return o;
    }

    private List<Map<String, Object>> signups(Map<String, Object> o) { return list(o, "_signups"); }

    private Map<String, Object> signUser(Map<String, Object> s) {
        Map<String, Object> b = brief(users.get(str(s.get("lmId"))));
        b.put("createdAt", s.get("createdAt"));
        b.put("createdTime", s.get("createdTime"));
        return b;
    }

    private Map<String, Object> order(Map<String, Object> o, Map<String, Object> me, boolean full) {
        Map<String, Object> r = new LinkedHashMap<>(o);
        r.keySet().removeIf(k -> k.startsWith("_"));
        List<Map<String, Object>> s = signups(o);
        r.put("signTotal", s.size());
        r.put("signNum", String.valueOf(s.size()));
        r.put("isSign", s.stream().anyMatch(x -> x.get("lmId").equals(me.get("lmId"))) ? "1" : "0");
        if (full) {
            List<Object> us = new ArrayList<>();
            for (Map<String, Object> x : s) us.add(signUser(x));
            r.put("users", us);
        }
        return r;
    }

    // ---------------------------------------------------------------- groups

    private Map<String, Object> group(Object groupId) {
        for (Map<String, Object> g : table("group")) if (str(g.get("groupId")).equals(str(groupId)) || same(g.get("id"), groupId)) return g;
        throw new Fail(FAIL, "群不存在");
    }

    private Map<String, Map<String, Object>> members(Map<String, Object> g) {
        return (Map<String, Map<String, Object>>) g.computeIfAbsent("_members", k -> new LinkedHashMap<>());
    }

    private Map<String, Object> group(Map<String, Object> g, Map<String, Object> me) {
        Map<String, Object> r = new LinkedHashMap<>(g);
        r.keySet().removeIf(k -> k.startsWith("_"));
        Map<String, Map<String, Object>> ms = members(g);
        Map<String, Object> mine = ms.get(str(me.get("lmId")));
        List<Object> us = new ArrayList<>();
        for (Map<String, Object> mb : ms.values()) {
            if (us.size() == 10) break;
            Map<String, Object> b = brief(users.get(str(mb.get("lmId"))));
            b.putAll(mb);
            us.add(b);
        }
        r.put("groupUsers", us);
        r.put("groupNum", ms.size());
        r.put("groupHot", ms.size());
        r.put("groupIsJoin", mine == null ? 0 : 1);
        r.put("roleId", mine == null ? 0 : mine.get("roleId"));
        r.put("groupNickName", mine == null ? "" : mine.get("groupNickName"));
        r.put("groupStatus", 1);
        return r;
    }

    /** The CreateGroupBean shape. */
    private Map<String, Object> created(Map<String, Object> g) {
        List<Object> ms = new ArrayList<>();
        for (Map<String, Object> mb : members(g).values()) {
            Map<String, Object> u = users.get(str(mb.get("lmId")));
            Map<String, Object> anon = (Map<String, Object>) u.get("anonymity");
            ms.add(m("groupId", g.get("groupId"), "memberId", u.get("lmId"), "memberType", mb.get("roleId"), "realName", u.get("nickname"),
                    "realPortraitUri", brief(u).get("pic"), "dummyName", anon == null ? "" : anon.get("anonymityName"),
                    "dummyPortraitUri", anon == null ? "" : anon.get("anonymityImg")));
        }
        return m("id", g.get("id"), "groupId", g.get("groupId"), "groupName", g.get("groupName"), "groupType", g.get("groupType"),
                "lmId", g.get("lmId"), "createdAt", g.get("createdAt"), "members", ms);
    }

    // ---------------------------------------------------------------- helpers

    private List<Map<String, Object>> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    private static <T> List<T> list(Map<String, Object> x, String k) { return (List<T>) x.computeIfAbsent(k, z -> new ArrayList<>()); }

    private static Map<String, Object> find(List<Map<String, Object>> l, Object id) {
        if (id == null) return null;
        for (Map<String, Object> x : l) if (same(x.get("id"), id)) return x;
        return null;
    }

    private static List<Map<String, Object>> desc(List<Map<String, Object>> l) {
        List<Map<String, Object>> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    private static boolean pair(Map<String, Object> f, Object a, Object b) {
        return same(f.get("a"), a) && same(f.get("b"), b) || same(f.get("a"), b) && same(f.get("b"), a);
    }

    private String pick(String list) {
        JsonArray a = data.getAsJsonArray(list);
        return a.get(random.nextInt(a.size())).getAsString();
    }

    /** pageNum counts from 1; pageSize defaults to 10. */
    static Map<String, Object> page(List<?> all, Map<String, Object> p) {
        int n = Math.max(1, num(p.get("pageNum"), 1)), size = Math.max(1, num(p.get("pageSize"), 10));
        int from = Math.min(all.size(), (n - 1) * size), to = Math.min(all.size(), from + size);
        return m("currentPage", n, "totalPage", (all.size() + size - 1) / size, "total", all.size(), "totalNum", all.size(),
                "recordList", new ArrayList<>(all.subList(from, to)));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static boolean same(Object a, Object b) { return a != null && b != null && str(a).equals(str(b)); }

    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o.toString();
    }

    static double dbl(Object o) {
        try { return Double.parseDouble(str(o)); } catch (NumberFormatException e) { return 0; }
    }

    static int num(Object o, int def) {
        try { return (int) Double.parseDouble(str(o)); } catch (NumberFormatException e) { return def; }
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
}
