/*
 * Stand-in for the app's ASP.NET "MApi" web service, for tests and local runs. It answers the
 * form POSTs the app sends to /MApi/UserApi.asmx/<Name> with JSON, plus the update file
 * /appupdata/version.xml, the small /M/*.aspx pages, uploaded head images and a plain one-colour
 * placeholder for each other picture its data names. Every host name the
 * app uses means this one server: requests arrive either directly or as proxy requests
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>), and are routed by path only.
 * Data is loaded from the class-path seed server/seed.json on every start and kept in memory, so
 * what the app writes (credits, comments, questions, passwords, head images) changes later answers.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ApiServer {

    private static final String API = "/MApi/UserApi.asmx/";
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final long HOUR = 3600 * 1000L;

    private HttpServer http;
    private volatile int versionCode;
    private JsonObject seed;
    private long base;

    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> courses = new ArrayList<>();
    private final Map<Integer, List<JsonObject>> comments = new HashMap<>();
    private final Map<String, int[]> study = new HashMap<>(); // "uid/kcid" -> {month total, IsCan}
    private final List<JsonObject> credits = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> consults = new ArrayList<>();
    private final List<JsonObject> news = new ArrayList<>();
    private final List<JsonObject> banner = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextId = 1;

    /** Starts a server on 127.0.0.1 with fresh seed data; port 0 picks a free port. */
    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer();
        s.load();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Version code served in /appupdata/version.xml (the seed gives 2). */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public static void main(String[] args) throws Exception {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("MApi stand-in listening on http://127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- seed

    private void load() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IOException("server/seed.json not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        try {
            base = TIME.parse(seed.get("baseTime").getAsString()).getTime();
        } catch (ParseException e) {
            throw new IOException(e);
        }
        versionCode = seed.get("version").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("users")) users.add(e.getAsJsonObject().deepCopy());

        int kcid = seed.get("firstKcid").getAsInt();
        for (JsonElement ge : seed.getAsJsonArray("courseGroups")) {
            JsonObject g = ge.getAsJsonObject();
            for (JsonElement t : g.getAsJsonArray("titles")) {
                int source = g.get("source").getAsInt(), xueshi = g.get("xueshi").getAsInt();
                JsonObject c = new JsonObject();
                c.addProperty("KCID", kcid);
                c.addProperty("Title", t.getAsString());
                c.addProperty("TitleShort", t.getAsString());
                c.addProperty("ImgPath", "/upload/kc/" + kcid + ".jpg");
                c.addProperty("SourceID", source);
                c.addProperty("ProfessionID", g.get("profession").getAsInt());
                c.addProperty("ProfessionIDName", g.get("name").getAsString());
                c.addProperty("XueShi", xueshi);
                c.addProperty("XueFen", xueshi / 10.0);
                c.addProperty("FilePath", source == 17 ? "/upload/video/" + kcid + ".mp4" : "");
                c.addProperty("KCTypeShow", source == 17 ? 1 : 0);
                c.addProperty("DepartName", seed.get("departName").getAsString());
                c.addProperty("AddTime", time(base - (kcid - 100) * 24 * HOUR));
                c.addProperty("StudyNum", 20 + kcid % 37);
                c.addProperty("ViewNum", 60 + kcid % 91);
                c.addProperty("IsCommend", kcid % 5 == 0 ? 1 : 0);
                c.addProperty("CommentScore", 0);
                courses.add(c);
                kcid++;
            }
        }

        JsonObject cs = seed.getAsJsonObject("comments");
        JsonArray ct = cs.getAsJsonArray("templates");
        for (JsonObject c : courses) {
            int id = c.get("KCID").getAsInt();
            JsonElement n = cs.getAsJsonObject("counts").get(String.valueOf(id));
            int count = n != null ? n.getAsInt() : cs.get("perCourse").getAsInt();
            List<JsonObject> list = new ArrayList<>();
            for (int k = 0; k < count; k++) {
                JsonObject t = ct.get((k + id) % ct.size()).getAsJsonObject();
                JsonObject u = users.get((k + id) % users.size());
                list.add(comment(u, t.get("content").getAsString(), t.get("star").getAsInt(),
                        time(base - k * 7 * HOUR - id * 60000L)));
            }
            comments.put(id, list);
            rescore(c);
        }

        for (JsonElement e : seed.getAsJsonArray("studied")) {
            JsonObject s = e.getAsJsonObject();
            study.put(s.get("uid").getAsInt() + "/" + s.get("kcid").getAsInt(),
                    new int[]{s.get("score").getAsInt(), s.get("iscan").getAsInt()});
        }
        for (JsonElement e : seed.getAsJsonArray("credits")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("SortID", nextId++);
            r.addProperty("ScoreType", creditType(r.get("type").getAsInt()));
            credits.add(r);
        }
        credits.sort((a, b) -> b.get("addtime").getAsString().compareTo(a.get("addtime").getAsString()));

        JsonObject ms = seed.getAsJsonObject("messages");
        for (Map.Entry<String, JsonElement> e : ms.getAsJsonObject("counts").entrySet()) {
            int uid = Integer.parseInt(e.getKey()), count = e.getValue().getAsInt();
            for (int k = 0; k < count; k++) {
                JsonObject t = template(ms, k, count - k);
                long when = base - k * 31 * HOUR;
                t.addProperty("ID", nextId++);
                t.addProperty("uid", uid);
                t.addProperty("MsgType", 1);
                t.addProperty("StatusID", 1);
                t.addProperty("ISREAD", k < 3 ? 0 : 1);
                t.addProperty("AddTime", time(when));
                t.addProperty("CheckinTime", time(when));
                t.addProperty("cha", (int) ((base - when) / (24 * HOUR)));
                messages.add(t);
            }
        }
        JsonObject qs = seed.getAsJsonObject("consulting");
        for (Map.Entry<String, JsonElement> e : qs.getAsJsonObject("counts").entrySet()) {
            int uid = Integer.parseInt(e.getKey()), count = e.getValue().getAsInt();
            for (int k = 0; k < count; k++) {
                JsonObject t = template(qs, k, count - k);
                t.addProperty("ID", nextId++);
                t.addProperty("uid", uid);
                t.addProperty("AddTime", time(base - k * 53 * HOUR));
                consults.add(t);
            }
        }

        JsonObject ns = seed.getAsJsonObject("news");
        JsonArray menus = seed.getAsJsonArray("menus");
        int count = ns.get("count").getAsInt();
        for (int i = 0; i < count; i++) {
            JsonObject m = menus.get(i % menus.size()).getAsJsonObject();
            JsonArray ts = ns.getAsJsonObject("templates").getAsJsonArray(m.get("MenuID").getAsString());
            int round = i / menus.size();
            int n = (count - i + menus.size() - 1) / menus.size();
            news.add(newsRow(m.get("MenuID").getAsInt(), m.get("MenuName").getAsString(),
                    ts.get(round % ts.size()).getAsString().replace("{n}", String.valueOf(n)),
                    "", time(base - i * 13 * HOUR)));
        }
        for (JsonElement e : seed.getAsJsonArray("banner")) {
            JsonObject b = e.getAsJsonObject();
            banner.add(newsRow(6, "首页轮播", b.get("Title").getAsString(), b.get("ImgPath").getAsString(),
                    time(base - banner.size() * 24 * HOUR)));
        }
    }

    private JsonObject template(JsonObject spec, int k, int n) {
        JsonArray ts = spec.getAsJsonArray("templates");
        JsonObject t = ts.get(k % ts.size()).getAsJsonObject().deepCopy();
        t.addProperty("Title", t.get("Title").getAsString().replace("{n}", String.valueOf(n)));
        return t;
    }

    private JsonObject newsRow(int menuId, String menuName, String title, String img, String when) {
        JsonObject o = new JsonObject();
        o.addProperty("NewsID", nextId++);
        o.addProperty("MenuID", menuId);
        o.addProperty("MenuName", menuName);
        o.addProperty("Title", title);
        o.addProperty("ImgPath", img);
        o.addProperty("ImgBigPath", img);
        o.addProperty("CheckInTime", when);
        o.addProperty("redirecturl", "");
        return o;
    }

    private JsonObject comment(JsonObject user, String content, int star, String when) {
        JsonObject o = new JsonObject();
        o.addProperty("RealName", user.get("RealName").getAsString());
        o.addProperty("UserIcon", user.get("UserIcon").getAsString());
        o.addProperty("RateStar", star);
        o.addProperty("AddTime", when);
        o.addProperty("Content", content);
        return o;
    }

    /** Sets the course's CommentScore to the mean RateStar (one decimal); returns it. */
    private double rescore(JsonObject course) {
        List<JsonObject> list = comments.get(course.get("KCID").getAsInt());
        double sum = 0;
        for (JsonObject c : list) sum += c.get("RateStar").getAsInt();
        double mean = list.isEmpty() ? 0 : Math.round(sum / list.size() * 10) / 10.0;
        course.addProperty("CommentScore", mean);
        return mean;
    }

    private String creditType(int type) {
        return seed.getAsJsonArray("creditTypes").get(type).getAsString();
    }

    private static String time(long millis) {
        synchronized (TIME) {
            return TIME.format(new Date(millis));
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            synchronized (this) {
                if (path.startsWith(API)) {
                    JsonObject out = api(path.substring(API.length()), p);
                    if (out != null) {
                        send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(out));
                        return;
                    }
                } else if (path.equals("/appupdata/version.xml")) {
                    send(ex, 200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<update><version>"
                            + versionCode + "</version><name>jiaozheng</name>"
                            + "<url>http://service.example/appupdata/jiaozheng.apk</url></update>");
                    return;
                } else if (path.startsWith("/M/")) {
                    String html = page(path.substring(3), num(p, "id"), num(p, "u"));
                    if (html != null) {
                        send(ex, 200, "text/html; charset=utf-8", html);
                        return;
                    }
                } else {
                    byte[] picture = images.containsKey(path) ? images.get(path) : placeholder(path);
                    if (picture != null) {
                        send(ex, 200, "image/jpeg", picture);
                        return;
                    }
                }
            }
            send(ex, 404, "text/plain; charset=utf-8", "Not found: " + path);
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", e.toString());
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        parseForm(new String(buf.toByteArray(), StandardCharsets.UTF_8), p);
        return p;
    }

    private static void parseForm(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void send(HttpExchange ex, int code, String type, Object text) throws IOException {
        byte[] body = text instanceof byte[] ? (byte[]) text : text.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static int num(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null || v.trim().isEmpty() ? 0 : Integer.parseInt(v.trim());
    }

    private static String str(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null ? "" : v;
    }

    // ---------------------------------------------------------------- API

    private JsonObject api(String name, Map<String, String> p) {
        switch (name) {
            case "UserLogin": return login(str(p, "username"), str(p, "password"));
            case "PasswordChange": return passwordChange(num(p, "uid"), str(p, "password"), str(p, "newpassword"));
            case "GetUserRate": return userRate(str(p, "username"));
            case "GetKeChengList": return courseList(num(p, "sourceid"), num(p, "professionid"), str(p, "title"),
                    num(p, "page"), num(p, "pagesize"));
            case "GetKeChengDetail": return courseDetail(num(p, "kcid"), num(p, "uid"));
            case "KCCreditsAdd": return creditsAdd(num(p, "kcid"), num(p, "uid"), num(p, "credits"));
            case "KeChengCommentList": return commentList(num(p, "kcid"), num(p, "page"), num(p, "pagesize"));
            case "KeChengCommentAdd": return commentAdd(num(p, "uid"), num(p, "kcid"), str(p, "content"), num(p, "starnum"));
            case "GetXueFenList": return creditList(num(p, "tid"), num(p, "page"), num(p, "uid"), num(p, "pagesize"));
            case "GetMsgList": return userList(messages, num(p, "uid"), num(p, "page"), num(p, "pagesize"));
            case "GetFeedBackList": return userList(consults, num(p, "uid"), num(p, "page"), num(p, "pagesize"));
            case "AddConsulting": return addConsulting(num(p, "uid"), str(p, "title").trim(), str(p, "content").trim());
            case "GetHelpList": return helpList();
            case "MeansChange": return meansChange(num(p, "uid"), num(p, "dotype"), str(p, "value"));
            case "GetMenuList": return menuList();
            case "GetNewsList": return newsList(num(p, "menuid"), num(p, "page"), num(p, "pagesize"));
            default: return null;
        }
    }

    private static JsonObject ok(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", 1);
        o.addProperty("messagestr", text);
        return o;
    }

    /** message 0 with the reason; an empty data list so list screens have nothing to add. */
    private static JsonObject fail(String text) {
        JsonObject o = ok(text);
        o.addProperty("message", 0);
        o.add("data", new JsonArray());
        return o;
    }

    /** One 1-based page of rows (copies, RowNumber set); empty past the last page. */
    private static JsonObject list(List<JsonObject> rows, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            JsonObject r = rows.get(i).deepCopy();
            r.addProperty("RowNumber", i + 1);
            data.add(r);
        }
        JsonObject o = ok(data.size() > 0 ? "获取成功" : "没有更多数据了");
        o.add("data", data);
        return o;
    }

    private JsonObject user(int uid) {
        for (JsonObject u : users) if (u.get("UID").getAsInt() == uid) return u;
        return null;
    }

    private JsonObject course(int kcid) {
        for (JsonObject c : courses) if (c.get("KCID").getAsInt() == kcid) return c;
        return null;
    }

    private JsonObject login(String username, String password) {
        for (JsonObject u : users) {
            if (!u.get("UserName").getAsString().equals(username)) continue;
            if (!u.get("Password").getAsString().equalsIgnoreCase(password)) return fail("密码错误");
            JsonObject o = ok("登录成功");
            for (String k : new String[]{"UID", "UserName", "RealName", "UserIcon", "Credits"}) o.add(k, u.get(k));
            return o;
        }
        return fail("用户名不存在");
    }

    private JsonObject passwordChange(int uid, String password, String newPassword) {
        JsonObject u = user(uid);
        if (u == null) return fail("用户不存在");
        if (!u.get("Password").getAsString().equalsIgnoreCase(password)) return fail("原密码错误");
        u.addProperty("Password", newPassword.toLowerCase());
        return ok("密码修改成功");
    }

    private JsonObject userRate(String username) {
        for (JsonObject u : users) {
            if (!u.get("UserName").getAsString().equals(username)) continue;
            JsonObject o = ok("获取成功");
            boolean over = true;
            for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("rate").entrySet()) {
                o.add(e.getKey(), e.getValue());
                if (!e.getKey().endsWith("s")) {
                    over &= e.getValue().getAsInt() >= u.getAsJsonObject("rate").get(e.getKey() + "s").getAsInt();
                }
            }
            o.addProperty("isover", over ? "已完成" : "未完成");
            return o;
        }
        return fail("用户不存在");
    }

    private JsonObject courseList(int source, int profession, String title, int page, int size) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : courses) {
            if (source != 0 && c.get("SourceID").getAsInt() != source) continue;
            if (profession != 0 && c.get("ProfessionID").getAsInt() != profession) continue;
            if (!c.get("Title").getAsString().contains(title)) continue;
            rows.add(c);
        }
        return list(rows, page, size);
    }

    private JsonObject courseDetail(int kcid, int uid) {
        JsonObject c = course(kcid);
        if (c == null) return fail("课程不存在");
        if (user(uid) == null) return fail("用户不存在");
        int[] s = study.get(uid + "/" + kcid);
        JsonObject d = c.deepCopy();
        d.addProperty("TotalScoreMonth", s == null ? 0 : s[0]);
        d.addProperty("IsCan", s == null ? 0 : s[1]);
        JsonObject o = ok("获取成功");
        JsonArray data = new JsonArray();
        data.add(d);
        o.add("data", data);
        return o;
    }

    private JsonObject creditsAdd(int kcid, int uid, int add) {
        JsonObject c = course(kcid), u = user(uid);
        if (c == null) return fail("课程不存在");
        if (u == null) return fail("用户不存在");
        if (add <= 0) return fail("本次学习时间不足，未增加学分");
        int[] s = study.get(uid + "/" + kcid);
        // a course gives at most its own credits (学分规则)
        int left = c.get("XueShi").getAsInt() - (s == null ? 0 : s[0]);
        if (left <= 0) return fail("该课程学分已满");
        add = Math.min(add, left);
        if (s == null) {
            study.put(uid + "/" + kcid, s = new int[2]);
            c.addProperty("StudyNum", c.get("StudyNum").getAsInt() + 1);
        }
        s[0] += add;
        u.addProperty("Credits", u.get("Credits").getAsInt() + add);
        int type = c.get("SourceID").getAsInt() == 17 ? 0 : c.get("ProfessionID").getAsInt() == 16 ? 2 : 1;
        String key = new String[]{"videoxueshi", "lawxueshi", "needxueshi"}[type];
        JsonObject rate = u.getAsJsonObject("rate");
        rate.addProperty(key, rate.get(key).getAsInt() + add);
        JsonObject r = new JsonObject();
        r.addProperty("SortID", nextId++);
        r.addProperty("uid", uid);
        r.addProperty("type", type);
        r.addProperty("IsADD", 1);
        r.addProperty("Score", add);
        r.addProperty("Intro", "学习课程《" + c.get("Title").getAsString() + "》");
        r.addProperty("ScoreType", creditType(type));
        r.addProperty("addtime", time(System.currentTimeMillis()));
        credits.add(0, r);
        return ok("本次学习获得" + add + "学分");
    }

    private JsonObject commentList(int kcid, int page, int size) {
        List<JsonObject> list = comments.get(kcid);
        return list == null ? fail("课程不存在") : list(list, page, size);
    }

    private JsonObject commentAdd(int uid, int kcid, String content, int star) {
        JsonObject c = course(kcid), u = user(uid);
        if (c == null) return fail("课程不存在");
        if (u == null) return fail("用户不存在");
        if (content.trim().isEmpty()) return fail("评论内容不能为空");
        if (star <= 0) return fail("请先选择评分星级");
        comments.get(kcid).add(0, comment(u, content.trim(), Math.min(star, 5), time(System.currentTimeMillis())));
        JsonObject o = ok("评论成功");
        o.addProperty("message", Math.max(1, (int) Math.round(rescore(c))));
        return o;
    }

    private JsonObject creditList(int tid, int page, int uid, int size) {
        if (user(uid) == null) return fail("用户不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : credits) {
            if (r.get("uid").getAsInt() == uid && r.get("type").getAsInt() == tid) rows.add(r);
        }
        return list(rows, page, size);
    }

    private JsonObject userList(List<JsonObject> all, int uid, int page, int size) {
        if (user(uid) == null) return fail("用户不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : all) if (r.get("uid").getAsInt() == uid) rows.add(r);
        return list(rows, page, size);
    }

    private JsonObject addConsulting(int uid, String title, String content) {
        JsonObject u = user(uid);
        if (u == null) return fail("用户不存在");
        if (title.isEmpty() || content.isEmpty()) return fail("标题或内容不能为空");
        JsonObject q = new JsonObject();
        q.addProperty("ID", nextId++);
        q.addProperty("uid", uid);
        q.addProperty("Title", title);
        q.addProperty("Content", content);
        q.addProperty("AddTime", time(System.currentTimeMillis()));
        q.addProperty("ReplyContent", "");
        consults.add(0, q);
        return ok("提交成功，请等待回复");
    }

    private JsonObject helpList() {
        JsonArray data = new JsonArray();
        int sort = 0;
        for (JsonElement e : seed.getAsJsonArray("help")) {
            JsonObject h = e.getAsJsonObject().deepCopy();
            h.addProperty("Url", "/M/HelpBody.aspx?id=" + h.get("SgID").getAsInt());
            h.addProperty("SortNum", ++sort);
            data.add(h);
        }
        JsonObject o = ok("获取成功");
        o.add("data", data);
        return o;
    }

    private JsonObject meansChange(int uid, int dotype, String value) {
        JsonObject u = user(uid);
        if (u == null) return fail("用户不存在");
        if (dotype != 5) return fail("不支持的修改类型");
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(value);
        } catch (IllegalArgumentException e) {
            img = new byte[0];
        }
        if (img.length == 0) return fail("图片数据无效");
        String path = "/upload/head/" + uid + "_" + (nextId++) + ".jpg";
        images.put(path, img);
        u.addProperty("UserIcon", path);
        return ok(path);
    }

    private JsonObject menuList() {
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("menus")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("PID", 1);
            m.addProperty("IsMenu", 1);
            data.add(m);
        }
        JsonObject o = ok("获取成功");
        o.add("data", data);
        return o;
    }

    private JsonObject newsList(int menuId, int page, int size) {
        if (menuId == 6) return list(banner, page, size);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : news) if (menuId == 1 || n.get("MenuID").getAsInt() == menuId) rows.add(n);
        return list(rows, page, size);
    }

    // ---------------------------------------------------------------- pictures

    /** A plain one-colour JPEG for a picture path the data names (banner, course, seeded head icon); else null. */
    private byte[] placeholder(String path) {
        int w = 64, h = 64, rgb = 0;
        for (JsonObject b : banner) if (b.get("ImgPath").getAsString().equals(path)) { w = 360; h = 160; rgb = 0x3F6FB5; }
        for (JsonObject c : courses) if (c.get("ImgPath").getAsString().equals(path)) { w = 160; h = 120; rgb = 0x4C9A52; }
        for (JsonElement u : seed.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("UserIcon").getAsString().equals(path)) rgb = 0xE08A2E;
        }
        if (rgb == 0) return null;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- pages

    private String page(String name, int id, int uid) {
        String title, body;
        JsonObject c = course(id);
        if (name.equals("HelpBody.aspx")) {
            JsonObject h = null;
            for (JsonElement e : seed.getAsJsonArray("help")) {
                if (e.getAsJsonObject().get("SgID").getAsInt() == id) h = e.getAsJsonObject();
            }
            if (h == null) return null;
            title = h.get("Title").getAsString();
            body = h.get("Body").getAsString();
        } else if (name.equals("KCDetails.aspx") && c != null) {
            title = c.get("Title").getAsString();
            body = seed.get("courseBody").getAsString().replace("{profession}", c.get("ProfessionIDName").getAsString())
                    .replace("{xueshi}", c.get("XueShi").getAsString());
        } else if (name.equals("ceshi.aspx") && c != null) {
            title = "课程测试";
            body = seed.get("testBody").getAsString().replace("{uid}", String.valueOf(uid))
                    .replace("{title}", c.get("Title").getAsString());
        } else {
            return null;
        }
        return seed.get("page").getAsString().replace("{body}", body.replace("{title}", title)).replace("{title}", title);
    }
}
