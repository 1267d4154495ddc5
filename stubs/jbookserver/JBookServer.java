/**
 * Stand-in for the app's backend ("http://api.backend.example/server/", JConfiguration), which can't be
 * had, for the update check ("http://app.example/jbook/server/ucenter/findVersionCode"), the OSS STS
 * service ("https://online.example/api/server/oss/findStsService"), the OSS bucket the app uploads
 * pictures to and the host it reads them back from ("http://pic.example/"), and the WeChat / Weibo web
 * APIs the app calls with full URLs (api.weixin.qq.com/sns/..., api.weibo.com/2/users/show.json).
 *
 * A small HTTP server on 127.0.0.1 (com.sun.net.httpserver) that keeps its own state in memory, seeded
 * from one data file (seed.json: class path /jbookserver/seed.json, else the file named by the system
 * property "jbookserver.seed", else stubs/jbookserver/seed.json under the working directory). Every
 * answer is computed from that state. Requests are routed by the end of their path, so any host or path
 * prefix in front of "ucenter/login", "sns/userinfo", ... reaches the same handler. Backend answers have
 * the app's BaseRes shape {"code":1,"data":...}; a failure is another code with a message in data; an
 * endpoint that needs a user answers code 401 when the "authorization" header (User.salt, sent by
 * JHttpHandler) is not a session this server gave out.
 */
package jbookserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;

public class JBookServer {

    /** One request: its fields (query and form), the session user when the route needs one. */
    static class Req {
        String method;
        String path;
        Map<String, String> f = new HashMap<>();
        String token;
        JsonObject user;

        String s(String key) {
            return f.get(key);
        }
    }

    interface Handler {
        JsonElement handle(Req r) throws Exception;
    }

    private static class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final long SMS_TTL = 5 * 60 * 1000L;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final String seedPath;
    private HttpServer http;
    private int port;

    // state
    private final List<JsonObject> grades = new ArrayList<>();
    private final List<JsonObject> schools = new ArrayList<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> courses = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> collects = new ArrayList<>();
    private final List<JsonObject> studies = new ArrayList<>();
    private final List<JsonObject> signUps = new ArrayList<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private final List<JsonObject> scenes = new ArrayList<>();
    private final List<JsonObject> templates = new ArrayList<>();
    private final List<JsonObject> folders = new ArrayList<>();
    private final List<JsonObject> videos = new ArrayList<>();
    private final List<JsonObject> versions = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> certifications = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>();          // salt -> basicdataId
    private final Map<String, String[]> smsCodes = new HashMap<>();        // phone -> {code, sentAt}
    private final Map<String, String[]> bindCodes = new HashMap<>();       // phone -> {code, sentAt}
    private final Map<String, String> wxTokens = new HashMap<>();          // access_token -> openid
    private final Map<String, JsonObject> wxProfiles = new HashMap<>();    // openid -> profile
    private final Map<String, JsonObject> weiboProfiles = new HashMap<>(); // uid -> profile
    private final Map<String, String> stsTokens = new HashMap<>();         // accessKeyId -> expiration
    private final Map<String, byte[]> ossObjects = new HashMap<>();        // "/bucket/key" -> bytes (OSS PutObject)
    private long nextId = 1000;

    public JBookServer() {
        this(null);
    }

    /** @param seedPath a seed file to load instead of the default one, or null */
    public JBookServer(String seedPath) {
        this.seedPath = seedPath;
        routes();
        load();
    }

    /** Starts on a free port of 127.0.0.1; returns the base URL, e.g. "http://127.0.0.1:PORT/server/". */
    public String start() throws IOException {
        return start(0);
    }

    public synchronized String start(int wantedPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), wantedPort), 0);
        http.createContext("/", this::serve);
        http.start();
        port = http.getAddress().getPort();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/server/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** The SMS channel of the stand-in: the last login code sent to a phone (also logged). */
    public synchronized String smsCode(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[0];
    }

    /** The last bind code sent to a phone (also logged). */
    public synchronized String bindCode(String phone) {
        String[] c = bindCodes.get(phone);
        return c == null ? null : c[0];
    }

    /** Standalone: java jbookserver.JBookServer [port] [seed.json] */
    public static void main(String[] args) throws Exception {
        int p = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        JBookServer server = new JBookServer(args.length > 1 ? args[1] : null);
        System.out.println("JBook backend stand-in at " + server.start(p));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ router

    private void routes() {
        // dictionaries and app
        route("gradeAndSubject/find", false, r -> ok(list(grades, g -> g)));
        route("ucenter/findVersionCode", false, this::findVersionCode);
        route("oss/findStsService", false, this::findStsService);
        // sign-in, profile, bindings
        route("ucenter/obtain", false, r -> sendCode(r, smsCodes, "login"));
        route("ucenter/login", false, this::login);
        route("ucenter/createUser", false, this::createUser);
        route("ucenter/updateUserBasicdata", true, this::updateUserBasicdata);
        route("ucenter/bindObtain", true, this::bindObtain);
        route("ucenter/compareBindCode", true, this::compareBindCode);
        route("ucenter/bindUser", true, this::bindUser);
        route("ucenter/createOpinionFeedback", true, this::createOpinionFeedback);
        route("teacher/createTeacherCertified", true, this::createTeacherCertified);
        // courses
        route("course/findCourseBasic", false, this::findCourseBasic);
        route("course/createCourseBasic", true, this::createCourseBasic);
        route("course/findCourseChapter", false, this::findCourseChapter);
        route("course/findCourseComment", false, this::findCourseComment);
        route("course/createCourseComment", true, this::createCourseComment);
        route("course/findCourseCollect", true, r -> ok(page(r, coursesOf(collects, userId(r)), c -> courseJson(c, userId(r)))));
        route("course/createCourseCollect", true, r -> toggle(r, collects, "收藏成功", "已取消收藏"));
        route("course/findCourseStudy", true, r -> ok(page(r, coursesOf(studies, userId(r)), c -> courseJson(c, userId(r)))));
        route("course/createCourseStudy", true, r -> toggle(r, studies, "已加入学习", "已取消学习"));
        route("course/createCourseSignUp", true, this::createCourseSignUp);
        route("course/findUserCourseBasic", true, this::findUserCourseBasic);
        route("course/findCourseFile", true, this::findCourseFile);
        route("course/createCourseFile", true, this::createCourseFile);
        route("course/findCourseVideo", true, this::findCourseVideo);
        route("course/createCourseVideo", true, this::createCourseVideo);
        // home page, search, schools
        route("template/findTemplateList", false, this::findTemplateList);
        route("template/findPreferredCourse", false, this::findPreferredCourse);
        route("template/searchContent", false, this::searchContent);
        route("school/findSchoolHallList", false, this::findSchoolHallList);
        route("school/findSchoolHallDetails", false, this::findSchoolHallDetails);
        route("school/findSchoolCourseList", false, this::findSchoolCourseList);
        route("school/findSchoolStyle", false, this::findSchoolStyle);
        route("school/findSchoolTeacherList", false, this::findSchoolTeacherList);
        // WeChat and Weibo web APIs (their own shapes, no BaseRes)
        route("sns/oauth2/access_token", false, this::wechatAccessToken);
        route("sns/userinfo", false, this::wechatUserInfo);
        route("2/users/show.json", false, this::weiboUserShow);
    }

    private void route(String path, boolean auth, Handler handler) {
        routes.put(path, new Route(auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        if ("PUT".equals(ex.getRequestMethod())) {
            putObject(ex);
            return;
        }
        if ("GET".equals(ex.getRequestMethod()) && getObject(ex)) {
            return;
        }
        int status = 200;
        JsonElement body;
        try {
            Req r = parse(ex);
            Route route = null;
            for (Map.Entry<String, Route> e : routes.entrySet()) {
                if (r.path.endsWith("/" + e.getKey()) || r.path.equals(e.getKey())) {
                    route = e.getValue();
                    break;
                }
            }
            if (route == null) {
                status = 404;
                body = fail(404, "no such endpoint: " + r.path);
            } else {
                synchronized (this) {
                    body = dispatch(route, r);
                }
            }
            log(r.method + " " + r.path + " -> " + (body.isJsonObject() && body.getAsJsonObject().has("code")
                    ? body.getAsJsonObject().get("code") : "ok"));
        } catch (Exception e) {
            status = 500;
            body = fail(500, String.valueOf(e));
            e.printStackTrace();
        }
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * OSS PutObject, signed with credentials from oss/findStsService: PUT /bucket/key (path style), or
     * the SDK's own virtual-hosted request (Host "bucket.oss-....aliyuncs.com", PUT /key) when this
     * server is the HTTP proxy of an OSS client whose endpoint is an http://oss-....aliyuncs.com one.
     * The object is kept; 200 with its ETag, or an OSS error document for an unknown access key.
     */
    private void putObject(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        String path = ex.getRequestURI().getRawPath();
        String ossHost = ex.getRequestHeaders().getFirst("Host");
        if (ossHost != null && ossHost.contains(".aliyuncs.com")) {
            path = "/" + ossHost.substring(0, ossHost.indexOf('.')) + path;
        }
        // Only the access key id between "OSS " and the colon is looked up. The signature after
        // the colon, the security token and the expiration stored for the key are never checked,
        // unlike OSS, which rejects a request whose signature does not match.
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String keyId = auth != null && auth.startsWith("OSS ") && auth.indexOf(':') > 4
                ? auth.substring(4, auth.indexOf(':')) : null;
        boolean known;
        synchronized (this) {
            known = keyId != null && stsTokens.containsKey(keyId);
            if (known) {
                ossObjects.put(path, buf.toByteArray());
            }
        }
        ex.getResponseHeaders().set("x-oss-request-id", hex(12));
        if (!known) {
            byte[] out = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>InvalidAccessKeyId</Code>"
                    + "<Message>The OSS Access Key Id you provided does not exist in our records.</Message></Error>")
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/xml");
            ex.sendResponseHeaders(403, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
            log("PUT " + path + " -> 403 (access key " + keyId + ")");
            return;
        }
        ex.getResponseHeaders().set("ETag", "\"" + md5Bytes(buf.toByteArray()).toUpperCase(Locale.US) + "\"");
        ex.sendResponseHeaders(200, -1);
        ex.close();
        log("PUT " + path + " -> stored " + buf.size() + " bytes");
    }

    /**
     * A picture uploaded to the js-pic bucket, read at the URL the app stores for it ("http://pic.example/"
     * + key, OssUploader): GET /key through the proxy, or as the global domain rewrites it. False when no
     * object is stored under that key (the request goes on to the routes).
     */
    private boolean getObject(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        byte[] object = ossObject("js-pic", path.substring(1));
        if (object == null) {
            return false;
        }
        ex.sendResponseHeaders(200, object.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(object);
        }
        log("GET " + path + " -> " + object.length + " bytes");
        return true;
    }

    /** The bytes of an object uploaded to bucket under key, or null. */
    public synchronized byte[] ossObject(String bucket, String key) {
        return ossObjects.get("/" + bucket + "/" + key);
    }

    private JsonElement dispatch(Route route, Req r) throws Exception {
        if (r.token != null) {
            r.user = userById(sessions.get(r.token));
        }
        if (route.auth && r.user == null) {
            return fail(401, "登录已失效，请重新登录");
        }
        try {
            return route.handler.handle(r);
        } catch (BadRequest e) {
            return fail(1000, e.getMessage());
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        r.token = ex.getRequestHeaders().getFirst("authorization");
        if (r.token != null && r.token.trim().isEmpty()) {
            r.token = null;
        }
        decodeForm(ex.getRequestURI().getRawQuery(), r.f);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (buf.size() > 0 && (type == null || type.contains("x-www-form-urlencoded"))) {
            decodeForm(new String(buf.toByteArray(), StandardCharsets.UTF_8), r.f);
        }
        return r;
    }

    private static void decodeForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    /** A failure the handler reports as code 1000 with its message (the app shows data). */
    private static class BadRequest extends Exception {
        BadRequest(String message) {
            super(message);
        }
    }

    private static void log(String line) {
        System.err.println("[jbookserver] " + line);
    }

    // ------------------------------------------------------------------ seed

    private void load() {
        JsonObject seed;
        try (Reader in = openSeed()) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("jbookserver: cannot read seed.json", e);
        }
        fill(grades, seed, "grades");
        fill(schools, seed, "schools");
        fill(users, seed, "users");
        fill(courses, seed, "courses");
        fill(comments, seed, "comments");
        fill(collects, seed, "collects");
        fill(studies, seed, "studies");
        fill(signUps, seed, "signUps");
        fill(banners, seed, "banners");
        fill(scenes, seed, "scenes");
        fill(templates, seed, "templates");
        fill(folders, seed, "folders");
        fill(videos, seed, "videos");
        fill(versions, seed, "versions");
        for (JsonObject c : courses) {
            numberChapters(c);
        }
        for (JsonObject c : comments) {
            if (!c.has("id")) {
                c.addProperty("id", newId("M"));
            }
        }
    }

    private Reader openSeed() throws IOException {
        String path = seedPath != null ? seedPath : System.getProperty("jbookserver.seed");
        if (path == null) {
            InputStream in = JBookServer.class.getResourceAsStream("/jbookserver/seed.json");
            if (in != null) {
                return new InputStreamReader(in, StandardCharsets.UTF_8);
            }
            path = "stubs" + File.separator + "jbookserver" + File.separator + "seed.json";
        }
        return new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8);
    }

    private static void fill(List<JsonObject> list, JsonObject seed, String key) {
        if (seed.has(key)) {
            for (JsonElement e : seed.getAsJsonArray(key)) {
                list.add(e.getAsJsonObject());
            }
        }
    }

    /** Gives each chapter and section an id ("C1-2", "C1-2-1") when it has none. */
    private void numberChapters(JsonObject course) {
        JsonArray chapters = arr(course, "chapter");
        for (int i = 0; i < chapters.size(); i++) {
            JsonObject ch = chapters.get(i).getAsJsonObject();
            String id = s(course, "id") + "-" + (i + 1);
            if (blank(s(ch, "id"))) {
                ch.addProperty("id", id);
            }
            JsonArray sections = arr(ch, "section");
            for (int j = 0; j < sections.size(); j++) {
                JsonObject sec = sections.get(j).getAsJsonObject();
                if (blank(s(sec, "id"))) {
                    sec.addProperty("id", s(ch, "id") + "-" + (j + 1));
                }
            }
        }
    }

    private String newId(String prefix) {
        return prefix + (++nextId);
    }

    // ------------------------------------------------------------------ app, dictionaries, OSS

    private JsonElement findVersionCode(Req r) {
        JsonObject latest = null;
        for (JsonObject v : versions) {
            if ("NO".equals(s(v, "areadlyTest"))) {
                continue;
            }
            if (latest == null || num(s(v, "versionId"), 0) > num(s(latest, "versionId"), 0)) {
                latest = v;
            }
        }
        if (latest == null) {
            return fail(0, "暂无版本信息");
        }
        JsonObject data = new JsonObject();
        for (String k : new String[]{"appId", "versionId", "appName", "versionCode", "useragent", "fileName", "url",
                "uplog", "uptime", "ctime", "areadlyTest", "areadlyUpdate", "upVersionId"}) {
            data.addProperty(k, blank(s(latest, k)) ? "" : s(latest, k));
        }
        return ok(data);
    }

    private JsonElement findStsService(Req r) {
        String keyId = "STS." + hex(8);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        String expiration = utc.format(new Date(System.currentTimeMillis() + 3600 * 1000L));
        stsTokens.put(keyId, expiration);
        JsonObject credentials = new JsonObject();
        credentials.addProperty("accessKeyId", keyId);
        credentials.addProperty("accessKeySecret", hex(16));
        credentials.addProperty("securityToken", hex(32));
        credentials.addProperty("expiration", expiration);
        JsonObject data = new JsonObject();
        data.add("credentials", credentials);
        return ok(data);
    }

    private JsonObject grade(String value) {
        for (JsonObject g : grades) {
            if (eq(s(g, "gradeValue"), value)) {
                return g;
            }
        }
        return null;
    }

    /** Names of comma-separated subject values, looked up in the grade first, then in any grade. */
    private String subjectNames(String gradeValue, String subjectValues) {
        if (blank(subjectValues)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String v : subjectValues.split(",")) {
            String name = null;
            JsonObject g = grade(gradeValue);
            List<JsonObject> order = new ArrayList<>();
            if (g != null) {
                order.add(g);
            }
            order.addAll(grades);
            for (JsonObject gr : order) {
                for (JsonElement e : arr(gr, "systemSubjectList")) {
                    if (name == null && eq(s(e.getAsJsonObject(), "subjectValue"), v.trim())) {
                        name = s(e.getAsJsonObject(), "subjectName");
                    }
                }
            }
            sb.append(sb.length() > 0 ? "," : "").append(name != null ? name : v.trim());
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ sign-in and users

    private JsonElement sendCode(Req r, Map<String, String[]> codes, String what) throws BadRequest {
        String phone = r.s("phone");
        if (!isPhone(phone)) {
            throw new BadRequest("手机号格式不正确");
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        log("SMS " + what + " code for " + phone + ": " + code);
        return ok("验证码已发送");
    }

    /** Checks and uses up a code; a wrong, missing or expired code is a BadRequest. */
    private void checkCode(Map<String, String[]> codes, String phone, String code) throws BadRequest {
        String[] sent = codes.get(phone);
        if (sent == null) {
            throw new BadRequest("请先获取验证码");
        }
        if (System.currentTimeMillis() - Long.parseLong(sent[1]) > SMS_TTL) {
            codes.remove(phone);
            throw new BadRequest("验证码已过期，请重新获取");
        }
        if (!sent[0].equals(code)) {
            throw new BadRequest("验证码错误");
        }
        codes.remove(phone);
    }

    private JsonElement login(Req r) throws BadRequest {
        String type = r.s("userType");
        String loginName = r.s("loginName");
        if (blank(type) || blank(loginName)) {
            throw new BadRequest("登录参数不完整");
        }
        if ("PHONE".equals(type)) {
            checkCode(smsCodes, loginName, r.s("code"));
        }
        JsonObject user = account(type, loginName);
        if (user == null) {
            return fail(1002, "账号不存在，请完善资料");
        }
        JsonObject info = obj(r.s("jsonObject"));
        if (info != null) {
            user.add("lastLogin", info);
        }
        user.addProperty("lastLoginTime", System.currentTimeMillis());
        return ok(userJson(user, newSession(user)));
    }

    /** The user a sign-in names: its own account, or the one it was bound to. */
    private JsonObject account(String type, String loginName) {
        for (JsonObject u : users) {
            if (eq(s(u, "userType"), type) && eq(s(u, "loginName"), loginName)) {
                return u;
            }
        }
        String linkKey = linkKey(type);
        for (JsonObject u : users) {
            if (linkKey != null && eq(s(u, linkKey), loginName)) {
                return u;
            }
        }
        return null;
    }

    private static String linkKey(String type) {
        switch (type) {
            case "PHONE":
                return "telephone";
            case "WECHAT":
                return "wechatOpenid";
            case "QQ":
                return "qqOpenid";
            case "WEIBO":
                return "weiboUid";
            default:
                return null;
        }
    }

    private String newSession(JsonObject user) {
        String salt = hex(16);
        sessions.put(salt, s(user, "basicdataId"));
        user.addProperty("salt", salt);
        return salt;
    }

    private JsonElement createUser(Req r) throws BadRequest {
        JsonObject info = obj(r.s("jsonObject"));
        if (info == null || blank(s(info, "userType")) || blank(s(info, "loginName"))) {
            throw new BadRequest("用户信息不完整");
        }
        if (account(s(info, "userType"), s(info, "loginName")) != null) {
            throw new BadRequest("该账号已注册");
        }
        JsonObject u = new JsonObject();
        u.addProperty("basicdataId", newId("U"));
        copy(info, u, "userType", "loginName", "nickname", "headPic", "gender", "role", "grade", "subject");
        if ("PHONE".equals(s(info, "userType"))) {
            u.addProperty("telephone", s(info, "loginName"));
        }
        String link = linkKey(s(info, "userType"));
        if (link != null && !"telephone".equals(link)) {
            u.addProperty(link, s(info, "loginName"));
        }
        u.addProperty("ctime", System.currentTimeMillis());
        users.add(u);
        return ok(userJson(u, newSession(u)));
    }

    private JsonElement updateUserBasicdata(Req r) throws BadRequest {
        JsonObject info = obj(r.s("jsonObject"));
        if (info == null) {
            throw new BadRequest("用户信息格式错误");
        }
        JsonObject u = blank(s(info, "basicdataId")) ? r.user : userById(s(info, "basicdataId"));
        if (u == null) {
            throw new BadRequest("用户不存在");
        }
        copy(info, u, "nickname", "headPic", "gender", "address", "area", "signature", "role", "grade", "subject");
        return ok("修改成功");
    }

    private JsonElement bindObtain(Req r) throws BadRequest {
        JsonObject owner = account("PHONE", r.s("phone"));
        if (owner != null && owner != r.user) {
            throw new BadRequest("该手机号已被其他账号绑定");
        }
        return sendCode(r, bindCodes, "bind");
    }

    private JsonElement compareBindCode(Req r) throws BadRequest {
        JsonObject u = byLoginName(r);
        String phone = r.s("otherLoginName");
        checkCode(bindCodes, phone, r.s("code"));
        JsonObject owner = account("PHONE", phone);
        if (owner != null && owner != u) {
            throw new BadRequest("该手机号已被其他账号绑定");
        }
        u.addProperty("telephone", phone);
        return ok("绑定成功");
    }

    private JsonElement bindUser(Req r) throws BadRequest {
        JsonObject u = byLoginName(r);
        String type = r.s("userType");
        String other = r.s("otherLoginName");
        if (blank(other) || !("WECHAT".equals(type) || "QQ".equals(type) || "WEIBO".equals(type))) {
            throw new BadRequest("绑定参数错误");
        }
        // WeChat binding sends the authorization code: it stands for the openid it is exchanged for.
        String account = "WECHAT".equals(type) ? wxOpenid(other) : other;
        JsonObject owner = account(type, account);
        if (owner != null && owner != u) {
            throw new BadRequest("该账号已被其他用户绑定");
        }
        u.addProperty(linkKey(type), account);
        return ok("绑定成功");
    }

    private JsonObject byLoginName(Req r) throws BadRequest {
        String loginName = r.s("loginName");
        if (blank(loginName) || eq(s(r.user, "loginName"), loginName)) {
            return r.user;
        }
        for (JsonObject u : users) {
            if (eq(s(u, "loginName"), loginName)) {
                return u;
            }
        }
        throw new BadRequest("用户不存在");
    }

    private JsonElement createOpinionFeedback(Req r) throws BadRequest {
        if (blank(r.s("content"))) {
            throw new BadRequest("反馈内容不能为空");
        }
        JsonObject fb = new JsonObject();
        fb.addProperty("id", newId("FB"));
        fb.addProperty("basicdataId", userId(r));
        fb.addProperty("content", r.s("content"));
        fb.addProperty("ctime", System.currentTimeMillis());
        feedback.add(fb);
        return ok("感谢您的反馈");
    }

    private JsonElement createTeacherCertified(Req r) throws BadRequest {
        JsonObject auth = obj(r.s("jsonObject"));
        if (auth == null) {
            throw new BadRequest("认证信息格式错误");
        }
        JsonObject u = blank(s(auth, "basicdataId")) ? r.user : userById(s(auth, "basicdataId"));
        if (u == null) {
            throw new BadRequest("用户不存在");
        }
        auth.addProperty("basicdataId", s(u, "basicdataId"));
        auth.addProperty("ctime", System.currentTimeMillis());
        auth.addProperty("approvalStatus", "REVIEWING");
        certifications.add(auth);
        u.add("certified", auth);
        u.add("style", auth);
        u.addProperty("approvalStatus", "REVIEWING");
        return ok("提交成功，请等待审核");
    }

    private JsonObject userJson(JsonObject u, String salt) {
        JsonObject o = new JsonObject();
        copy(u, o, "basicdataId", "loginName", "userType", "nickname", "headPic", "gender", "role", "grade", "subject",
                "address", "area", "signature", "telephone", "approvalStatus", "ctime");
        o.addProperty("salt", salt);
        o.addProperty("gradeName", grade(s(u, "grade")) == null ? null : s(grade(s(u, "grade")), "gradeName"));
        o.addProperty("subjectName", subjectNames(s(u, "grade"), s(u, "subject")));
        o.addProperty("phone", blank(s(u, "telephone")) ? "NO" : "YES");
        o.addProperty("wechat", blank(s(u, "wechatOpenid")) ? "NO" : "YES");
        o.addProperty("qq", blank(s(u, "qqOpenid")) ? "NO" : "YES");
        o.addProperty("weibo", blank(s(u, "weiboUid")) ? "NO" : "YES");
        if (u.has("certified")) {
            o.add("ucenterTeacherCertified", u.get("certified"));
        }
        if (u.has("style")) {
            o.add("ucenterTeacherStyle", u.get("style"));
        }
        return o;
    }

    private JsonObject userById(String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject u : users) {
            if (id.equals(s(u, "basicdataId"))) {
                return u;
            }
        }
        return null;
    }

    /** The user a request is about: the basicdataId field when sent, else the session user. */
    private static String userId(Req r) {
        String id = r.s("basicdataId");
        return !blank(id) ? id : (r.user == null ? null : s(r.user, "basicdataId"));
    }

    // ------------------------------------------------------------------ teachers and schools

    private boolean isTeacher(JsonObject u) {
        return "TEACHER".equals(s(u, "role")) && "REVIEWSUCCESS".equals(s(u, "approvalStatus")) && u.has("style");
    }

    private JsonObject teacherJson(JsonObject u) {
        JsonObject style = u.getAsJsonObject("style");
        JsonObject o = new JsonObject();
        copy(u, o, "basicdataId", "nickname", "headPic", "gender", "grade", "subject");
        copy(style, o, "eduExperience", "eduFeatures", "winExperience", "winPic");
        o.addProperty("teacherAge", (int) num(s(style, "teacherAge"), 0));
        o.addProperty("schoolName", s(style, "school"));
        return o;
    }

    private List<JsonObject> teachersOf(JsonObject school) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users) {
            if (isTeacher(u) && (school == null || eq(s(u.getAsJsonObject("style"), "school"), s(school, "schoolName")))) {
                out.add(u);
            }
        }
        return out;
    }

    private JsonObject school(String id) {
        for (JsonObject sc : schools) {
            if (eq(s(sc, "id"), id)) {
                return sc;
            }
        }
        return null;
    }

    private JsonObject schoolJson(JsonObject sc, Req r) {
        JsonObject o = new JsonObject();
        copy(sc, o, "id", "schoolName", "schoolArea", "schoolAddress", "schoolIntroduction", "schoolPic",
                "schoolBannerPic", "phone", "latitude", "longitude");
        // As a string: the app reads it through Gson's Object parsing, which would make 128 "128.0".
        o.addProperty("viewsNum", String.valueOf((long) num(s(sc, "viewsNum"), 0)));
        o.addProperty("distance", distance(sc, r));
        return o;
    }

    /** Kilometres from the position the request sends (longitude, latitude) to the school. */
    private static double distance(JsonObject sc, Req r) {
        double lat1 = Math.toRadians(num(r.s("latitude"), 0)), lon1 = Math.toRadians(num(r.s("longitude"), 0));
        double lat2 = Math.toRadians(num(s(sc, "latitude"), 0)), lon2 = Math.toRadians(num(s(sc, "longitude"), 0));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
        double km = 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return Math.round(km * 100) / 100.0;
    }

    private JsonElement findSchoolHallList(Req r) {
        List<JsonObject> list = new ArrayList<>(schools);
        if ("NEARBY".equals(r.s("filterType"))) {
            list.sort(Comparator.comparingDouble(sc -> distance(sc, r)));
        } else if ("POPULARITY".equals(r.s("filterType"))) {
            list.sort(Comparator.comparingDouble((JsonObject sc) -> num(s(sc, "viewsNum"), 0)).reversed());
        }
        return ok(page(r, list, sc -> schoolJson(sc, r)));
    }

    private JsonElement findSchoolHallDetails(Req r) throws BadRequest {
        JsonObject sc = school(r.s("schoolId"));
        if (sc == null) {
            throw new BadRequest("学校不存在");
        }
        sc.addProperty("viewsNum", (long) num(s(sc, "viewsNum"), 0) + 1);
        JsonObject o = schoolJson(sc, r);
        List<JsonObject> own = filter(courses, c -> eq(s(c, "schoolId"), s(sc, "id")));
        o.add("courseCenterBasicVos", list(own, c -> courseJson(c, userId(r))));
        o.add("teacherPos", list(teachersOf(sc), this::teacherJson));
        return ok(o);
    }

    private JsonElement findSchoolCourseList(Req r) throws BadRequest {
        JsonObject sc = school(r.s("schoolId"));
        if (sc == null) {
            throw new BadRequest("学校不存在");
        }
        List<JsonObject> own = newestFirst(filter(courses, c -> eq(s(c, "schoolId"), s(sc, "id"))));
        return ok(page(r, own, c -> courseJson(c, userId(r))));
    }

    private JsonElement findSchoolStyle(Req r) throws BadRequest {
        JsonObject sc = school(r.s("schoolId"));
        if (sc == null) {
            throw new BadRequest("学校不存在");
        }
        List<JsonObject> styles = new ArrayList<>();
        for (JsonElement e : arr(sc, "styles")) {
            JsonObject st = new JsonObject();
            st.addProperty("stylePath", e.getAsString());
            styles.add(st);
        }
        return ok(page(r, styles, st -> st));
    }

    private JsonElement findSchoolTeacherList(Req r) throws BadRequest {
        JsonObject sc = school(r.s("schoolId"));
        if (sc == null) {
            throw new BadRequest("学校不存在");
        }
        return ok(page(r, teachersOf(sc), this::teacherJson));
    }

    // ------------------------------------------------------------------ home page and search

    private JsonElement findTemplateList(Req r) {
        List<JsonObject> sorted = new ArrayList<>(templates);
        sorted.sort(Comparator.comparingDouble(t -> num(s(t, "sort"), 0)));
        JsonArray out = new JsonArray();
        for (JsonObject t : sorted) {
            JsonObject item = new JsonObject();
            copy(t, item, "id", "templateType", "templateName", "sort");
            switch (String.valueOf(s(t, "templateType"))) {
                case "CAROUSEL":
                    item.add("carouselPos", list(bySort(banners), b -> b));
                    break;
                case "SCENES":
                    item.add("scenesPos", list(bySort(scenes), sc -> sc));
                    break;
                case "FAMOUSTEACHER":
                    List<JsonObject> teachers = teachersOf(null);
                    teachers.sort(Comparator.comparingDouble(
                            (JsonObject u) -> num(s(u.getAsJsonObject("style"), "teacherAge"), 0)).reversed());
                    item.add("teacherPos", list(teachers, this::teacherJson));
                    break;
                case "SCHOOLHALL":
                    List<JsonObject> near = new ArrayList<>(schools);
                    near.sort(Comparator.comparingDouble(sc -> distance(sc, r)));
                    item.add("schoolPos", list(near, sc -> schoolJson(sc, r)));
                    break;
                case "GOODCOURSE":
                    item.add("courseCenterBasicPos", list(head(popular(), 10), c -> courseJson(c, userId(r))));
                    break;
                default:
                    break;
            }
            out.add(item);
        }
        return ok(out);
    }

    private JsonElement findPreferredCourse(Req r) {
        return ok(page(r, popular(), c -> courseJson(c, userId(r))));
    }

    private JsonElement searchContent(Req r) {
        String key = r.s("search") == null ? "" : r.s("search").trim();
        String type = r.s("searchType");
        JsonObject data = new JsonObject();
        List<JsonObject> foundSchools = new ArrayList<>();
        List<JsonObject> foundCourses = new ArrayList<>();
        if (!"COURSE".equals(type)) {
            foundSchools = filter(schools, sc -> contains(key, s(sc, "schoolName"), s(sc, "schoolArea"), s(sc, "schoolAddress")));
            foundSchools.sort(Comparator.comparingDouble(sc -> distance(sc, r)));
        }
        if (!"SCHOOL".equals(type)) {
            // A course also matches by the name of the school that offers it.
            foundCourses = newestFirst(filter(courses, c -> contains(key, s(c, "courseName"), s(school(s(c, "schoolId")), "schoolName"), s(c, "courseAddress"),
                    gradeName(c), subjectNames(s(c, "grade"), s(c, "subject")))));
        }
        data.add("schoolPoList", page(r, foundSchools, sc -> schoolJson(sc, r)));
        data.add("courseCenterBasicWebPoList", page(r, foundCourses, c -> courseJson(c, null)));
        return ok(data);
    }

    // ------------------------------------------------------------------ courses

    private JsonObject course(String id) {
        for (JsonObject c : courses) {
            if (eq(s(c, "id"), id)) {
                return c;
            }
        }
        return null;
    }

    private String gradeName(JsonObject c) {
        JsonObject g = grade(s(c, "grade"));
        return g == null ? null : s(g, "gradeName");
    }

    private static boolean has(List<JsonObject> links, String userId, String courseId) {
        for (JsonObject l : links) {
            if (eq(s(l, "basicdataId"), userId) && eq(s(l, "courseBasicId"), courseId)) {
                return true;
            }
        }
        return false;
    }

    private static int count(List<JsonObject> links, String courseId) {
        int n = 0;
        for (JsonObject l : links) {
            if (eq(s(l, "courseBasicId"), courseId)) {
                n++;
            }
        }
        return n;
    }

    private JsonObject courseBasic(JsonObject c) {
        JsonObject o = new JsonObject();
        copy(c, o, "id", "basicdataId", "courseName", "grade", "subject", "courseCost", "peopleNum", "courseStarttime",
                "courseAddress", "courseCrowd", "templateType", "courseType", "introduceVideourl", "introducePic",
                "courseAims", "ctime", "status");
        return o;
    }

    /** A course as the lists show it, with the viewer's collect / study / sign-up flags. */
    private JsonObject courseJson(JsonObject c, String viewer) {
        JsonObject o = courseBasic(c);
        String id = s(c, "id");
        o.addProperty("gradeName", gradeName(c));
        o.addProperty("subjectName", subjectNames(s(c, "grade"), s(c, "subject")));
        o.addProperty("subjectValue", s(c, "subject"));
        o.addProperty("collectStatus", has(collects, viewer, id) ? "YES" : "NO");
        o.addProperty("studyStatus", has(studies, viewer, id) ? "YES" : "NO");
        o.addProperty("signUp", has(signUps, viewer, id) ? "YES" : "NO");
        return o;
    }

    private List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort(Comparator.comparingDouble((JsonObject c) -> num(s(c, "ctime"), 0)).reversed());
        return list;
    }

    /** Courses by how many users collected, study or signed up for them, newest first among equals. */
    private List<JsonObject> popular() {
        List<JsonObject> list = newestFirst(new ArrayList<>(courses));
        list.sort(Comparator.comparingInt((JsonObject c) -> count(collects, s(c, "id")) + count(studies, s(c, "id"))
                + count(signUps, s(c, "id"))).reversed());
        return list;
    }

    private JsonElement findCourseBasic(Req r) {
        String gradeValue = r.s("grade"), subject = r.s("subject"), type = r.s("courseType");
        double low = num(r.s("startPrice"), Double.NaN), high = num(r.s("endPrice"), Double.NaN);
        List<JsonObject> list = newestFirst(filter(courses, c ->
                (blank(gradeValue) || eq(s(c, "grade"), gradeValue))
                        && (blank(subject) || eq(s(c, "subject"), subject))
                        && (blank(type) || eq(s(c, "courseType"), type))
                        && (Double.isNaN(low) || num(s(c, "courseCost"), 0) >= low)
                        && (Double.isNaN(high) || num(s(c, "courseCost"), 0) <= high)));
        if (!blank(r.s("sortFiled"))) {
            String field = camel(r.s("sortFiled"));
            Comparator<JsonObject> byField = (a, b) -> {
                double x = num(s(a, field), Double.NaN), y = num(s(b, field), Double.NaN);
                if (!Double.isNaN(x) && !Double.isNaN(y)) {
                    return Double.compare(x, y);
                }
                return String.valueOf(s(a, field)).compareTo(String.valueOf(s(b, field)));
            };
            list.sort("DESC".equalsIgnoreCase(r.s("sortType")) ? byField.reversed() : byField);
        }
        return ok(page(r, list, c -> courseJson(c, userId(r))));
    }

    private JsonElement findUserCourseBasic(Req r) {
        String me = userId(r);
        return ok(page(r, newestFirst(filter(courses, c -> eq(s(c, "basicdataId"), me))), c -> courseJson(c, me)));
    }

    /** The user's collected or studied courses, the latest first. */
    private List<JsonObject> coursesOf(List<JsonObject> links, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = links.size() - 1; i >= 0; i--) {
            JsonObject l = links.get(i);
            JsonObject c = course(s(l, "courseBasicId"));
            if (eq(s(l, "basicdataId"), userId) && c != null) {
                out.add(c);
            }
        }
        return out;
    }

    /** Collect / study: status SUCCESS adds the course to the user's list, DEL removes it. */
    private JsonElement toggle(Req r, List<JsonObject> links, String added, String removed) throws BadRequest {
        String me = userId(r), courseId = r.s("courseBasicId");
        if (course(courseId) == null) {
            throw new BadRequest("课程不存在");
        }
        if ("SUCCESS".equals(r.s("status"))) {
            if (!has(links, me, courseId)) {
                JsonObject l = new JsonObject();
                l.addProperty("basicdataId", me);
                l.addProperty("courseBasicId", courseId);
                l.addProperty("ctime", System.currentTimeMillis());
                links.add(l);
            }
            return ok(added);
        } else if ("DEL".equals(r.s("status"))) {
            links.removeIf(l -> eq(s(l, "basicdataId"), me) && eq(s(l, "courseBasicId"), courseId));
            return ok(removed);
        }
        throw new BadRequest("状态参数错误");
    }

    private JsonElement createCourseSignUp(Req r) throws BadRequest {
        String me = userId(r), courseId = r.s("courseBasicId");
        if (course(courseId) == null) {
            throw new BadRequest("课程不存在");
        }
        if (blank(r.s("signUpName")) || blank(r.s("signUpPhone"))) {
            throw new BadRequest("请填写报名人姓名和电话");
        }
        if (has(signUps, me, courseId)) {
            throw new BadRequest("您已报名该课程");
        }
        JsonObject s = new JsonObject();
        s.addProperty("basicdataId", me);
        s.addProperty("courseBasicId", courseId);
        s.addProperty("signUpName", r.s("signUpName"));
        s.addProperty("signUpPhone", r.s("signUpPhone"));
        s.addProperty("ctime", System.currentTimeMillis());
        signUps.add(s);
        return ok("报名成功");
    }

    private JsonElement createCourseBasic(Req r) throws BadRequest {
        JsonObject in = obj(r.s("jsonObject"));
        if (in == null) {
            throw new BadRequest("课程信息格式错误");
        }
        if (blank(s(in, "courseName"))) {
            throw new BadRequest("课程名称不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", newId("C"));
        copy(in, c, "courseName", "grade", "subject", "courseCost", "peopleNum", "courseStarttime", "courseAddress",
                "courseCrowd", "templateType", "courseType", "introduceVideourl", "introducePic", "courseAims");
        c.addProperty("basicdataId", s(r.user, "basicdataId"));
        JsonObject style = r.user.getAsJsonObject("style");
        for (JsonObject sc : schools) {
            if (style != null && eq(s(sc, "schoolName"), s(style, "school"))) {
                c.addProperty("schoolId", s(sc, "id"));
            }
        }
        JsonArray chapters = new JsonArray();
        for (JsonElement e : arr(in, "chapter")) {
            chapters.add(chapterIn(e.getAsJsonObject()));
        }
        c.add("chapter", chapters);
        c.addProperty("status", "SUCCESS");
        c.addProperty("ctime", System.currentTimeMillis());
        numberChapters(c);
        courses.add(c);
        return ok("课程上传成功");
    }

    private JsonObject chapterIn(JsonObject in) {
        JsonObject ch = new JsonObject();
        copy(in, ch, "sort", "chapterType", "chapterName", "chapterUrl", "isWatch");
        JsonArray sections = new JsonArray();
        for (JsonElement e : arr(in, "section")) {
            sections.add(chapterIn(e.getAsJsonObject()));
        }
        if (sections.size() > 0) {
            ch.add("section", sections);
        }
        return ch;
    }

    private JsonObject chapterJson(JsonObject ch) {
        JsonObject o = new JsonObject();
        copy(ch, o, "id", "sort", "chapterType", "chapterName", "chapterUrl", "isWatch");
        o.addProperty("itemType", "SECTION".equals(s(ch, "chapterType")) ? 2 : 1);
        if (ch.has("section")) {
            o.add("section", list(objects(arr(ch, "section")), this::chapterJson));
        }
        return o;
    }

    private JsonElement findCourseChapter(Req r) throws BadRequest {
        JsonObject c = course(r.s("basicId"));
        if (c == null) {
            throw new BadRequest("课程不存在");
        }
        JsonObject data = new JsonObject();
        JsonObject owner = userById(s(c, "basicdataId"));
        if (owner != null) {
            JsonObject u = new JsonObject();
            copy(owner, u, "basicdataId", "headPic", "nickname");
            data.add("ucenterUser", u);
            if (isTeacher(owner)) {
                data.add("teacherStyle", teacherJson(owner));
            }
        }
        data.add("courseBasic", courseBasic(c));
        List<JsonObject> chapters = objects(arr(c, "chapter"));
        chapters.sort(Comparator.comparingDouble(ch -> num(s(ch, "sort"), 0)));
        data.add("courseChapter", list(chapters, this::chapterJson));
        return ok(data);
    }

    private JsonElement findCourseComment(Req r) {
        String courseId = r.s("courseBasicId");
        List<JsonObject> list = filter(comments, m -> eq(s(m, "courseBasicId"), courseId));
        list.sort(Comparator.comparingDouble(m -> num(s(m, "ctime"), 0)));
        return ok(page(r, list, m -> {
            JsonObject o = new JsonObject();
            copy(m, o, "id", "courseBasicId", "basicdataId", "toUid", "content", "ctime");
            JsonObject author = userById(s(m, "basicdataId"));
            if (author != null) {
                copy(author, o, "nickname", "headPic");
            }
            return o;
        }));
    }

    private JsonElement createCourseComment(Req r) throws BadRequest {
        if (course(r.s("courseBasicId")) == null) {
            throw new BadRequest("课程不存在");
        }
        if (blank(r.s("content"))) {
            throw new BadRequest("评论内容不能为空");
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", newId("M"));
        m.addProperty("courseBasicId", r.s("courseBasicId"));
        m.addProperty("basicdataId", userId(r));
        m.addProperty("toUid", r.s("toUid"));
        m.addProperty("content", r.s("content"));
        m.addProperty("ctime", System.currentTimeMillis());
        comments.add(m);
        return ok("评论成功");
    }

    // ------------------------------------------------------------------ video library

    private JsonObject folderJson(JsonObject f) {
        JsonObject o = new JsonObject();
        copy(f, o, "id", "basicdataId", "fileName", "ctime");
        o.addProperty("videoNum", filter(videos, v -> eq(s(v, "fileId"), s(f, "id"))).size());
        return o;
    }

    private JsonElement findCourseFile(Req r) {
        String me = userId(r);
        return ok(list(newestFirst(filter(folders, f -> eq(s(f, "basicdataId"), me))), this::folderJson));
    }

    private JsonElement createCourseFile(Req r) throws BadRequest {
        JsonObject in = obj(r.s("jsonObject"));
        String name = in == null ? null : s(in, "fileName");
        if (blank(name)) {
            throw new BadRequest("文件夹名称不能为空");
        }
        String me = blank(s(in, "basicdataId")) ? s(r.user, "basicdataId") : s(in, "basicdataId");
        if (!filter(folders, f -> eq(s(f, "basicdataId"), me) && eq(s(f, "fileName"), name)).isEmpty()) {
            throw new BadRequest("文件夹已存在");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", newId("F"));
        f.addProperty("basicdataId", me);
        f.addProperty("fileName", name);
        f.addProperty("ctime", System.currentTimeMillis());
        folders.add(f);
        return ok(folderJson(f));
    }

    private JsonElement findCourseVideo(Req r) {
        String me = userId(r), folder = r.s("fileId");
        List<JsonObject> list = newestFirst(filter(videos, v -> eq(s(v, "basicdataId"), me)
                && (blank(folder) || eq(s(v, "fileId"), folder))));
        return ok(list(list, v -> {
            JsonObject o = new JsonObject();
            copy(v, o, "id", "fileId", "basicdataId", "videoName", "videoPath", "ctime");
            long size = (long) num(s(v, "totalSize"), 0);
            o.addProperty("itemType", 1);
            o.addProperty("upload", true);
            o.addProperty("totalSize", size);
            o.addProperty("currentSize", size);
            o.addProperty("total", String.format(Locale.US, "%.2fMB", size / 1048576.0));
            return o;
        }));
    }

    /** Records a video uploaded into one of the user's folders (kept under the id the app sends). */
    private JsonElement createCourseVideo(Req r) throws BadRequest {
        JsonObject in = obj(r.s("jsonObject"));
        if (in == null) {
            throw new BadRequest("视频信息格式错误");
        }
        String me = s(r.user, "basicdataId");
        String folder = s(in, "fileId");
        if (filter(folders, f -> eq(s(f, "id"), folder) && eq(s(f, "basicdataId"), me)).isEmpty()) {
            throw new BadRequest("文件夹不存在");
        }
        String id = blank(s(in, "id")) ? newId("V") : s(in, "id");
        videos.removeIf(v -> eq(s(v, "id"), id));
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        v.addProperty("basicdataId", me);
        copy(in, v, "fileId", "videoName", "videoPath", "totalSize");
        v.addProperty("ctime", System.currentTimeMillis());
        videos.add(v);
        return ok("视频保存成功");
    }

    // ------------------------------------------------------------------ WeChat and Weibo web APIs

    /** The openid a WeChat authorization code stands for. */
    private String wxOpenid(String code) {
        return "o" + md5(code).substring(0, 27);
    }

    private JsonElement wechatAccessToken(Req r) {
        // Only appid and code are required: secret and grant_type are not read, and the same code
        // can be exchanged any number of times, each time for the same openid. WeChat, by
        // contrast, checks the secret and accepts a code only once.
        if (blank(r.s("appid")) || blank(r.s("code"))) {
            JsonObject err = new JsonObject();
            err.addProperty("errcode", 40029);
            err.addProperty("errmsg", "invalid code");
            return err;
        }
        String openid = wxOpenid(r.s("code"));
        String token = hex(24);
        wxTokens.put(token, openid);
        if (!wxProfiles.containsKey(openid)) {
            JsonObject p = new JsonObject();
            p.addProperty("openid", openid);
            p.addProperty("nickname", "微信用户" + openid.substring(openid.length() - 4));
            p.addProperty("sex", 1);
            p.addProperty("headimgurl", "http://pic.example/app-pic/wx-" + openid.substring(1, 9) + ".jpg");
            p.addProperty("province", "北京");
            p.addProperty("city", "北京");
            p.addProperty("country", "中国");
            wxProfiles.put(openid, p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        // A token issued here stays in wxTokens and keeps working, whereas WeChat access tokens
        // lapse after expires_in seconds.
        o.addProperty("expires_in", 7200);
        o.addProperty("refresh_token", hex(24));
        o.addProperty("openid", openid);
        o.addProperty("scope", "snsapi_userinfo");
        return o;
    }

    private JsonElement wechatUserInfo(Req r) {
        String openid = wxTokens.get(String.valueOf(r.s("access_token")));
        if (openid == null || !openid.equals(r.s("openid"))) {
            JsonObject err = new JsonObject();
            err.addProperty("errcode", 40001);
            err.addProperty("errmsg", "invalid credential, access_token is invalid or not latest");
            return err;
        }
        return wxProfiles.get(openid);
    }

    private JsonElement weiboUserShow(Req r) {
        String uid = r.s("uid");
        // Any non-blank access_token is accepted, and any uid gets a profile that is made up on
        // its first request and then kept. Weibo, by contrast, validates the token and answers
        // only for existing users.
        if (blank(r.s("access_token")) || blank(uid)) {
            JsonObject err = new JsonObject();
            err.addProperty("error", "invalid_access_token");
            err.addProperty("error_code", 21332);
            err.addProperty("request", "/2/users/show.json");
            return err;
        }
        JsonObject p = weiboProfiles.get(uid);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("idstr", uid);
            p.addProperty("screen_name", "微博用户" + (uid.length() > 4 ? uid.substring(uid.length() - 4) : uid));
            p.addProperty("name", s(p, "screen_name"));
            p.addProperty("gender", "m");
            p.addProperty("location", "北京");
            p.addProperty("profile_image_url", "http://pic.example/app-pic/wb-" + uid + "-s.jpg");
            p.addProperty("avatar_large", "http://pic.example/app-pic/wb-" + uid + ".jpg");
            weiboProfiles.put(uid, p);
        }
        return p;
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : new JsonPrimitive(String.valueOf(data)));
        return o;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("data", message);
        return o;
    }

    interface ToJson {
        JsonObject apply(JsonObject o);
    }

    private static JsonArray list(List<JsonObject> items, ToJson f) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(f.apply(o));
        }
        return a;
    }

    /** One page of a list, by the offset (rows skipped) and limit (rows) fields the request sends. */
    private static JsonArray page(Req r, List<JsonObject> items, ToJson f) {
        int offset = Math.max(0, (int) num(r.s("offset"), 0));
        int limit = (int) num(r.s("limit"), 10);
        if (limit <= 0) {
            limit = 10;
        }
        return list(items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size())), f);
    }

    private static List<JsonObject> head(List<JsonObject> items, int n) {
        return new ArrayList<>(items.subList(0, Math.min(n, items.size())));
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JsonObject> bySort(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(Comparator.comparingDouble(o -> num(s(o, "sort"), 0)));
        return out;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A field as a string, or null when absent / null / not a primitive. */
    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            JsonElement e = from == null ? null : from.get(k);
            if (e != null && !(e instanceof JsonNull)) {
                to.add(k, e.deepCopy());
            }
        }
    }

    /** A form field holding a JSON object, or null when it is not one. */
    private static JsonObject obj(String json) {
        if (blank(json)) {
            return null;
        }
        try {
            JsonElement e = new JsonParser().parse(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double num(String v, double dflt) {
        if (blank(v)) {
            return dflt;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    private static boolean contains(String key, String... fields) {
        if (key.isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (f != null && f.contains(key)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isPhone(String v) {
        return v != null && v.matches("1\\d{10}");
    }

    /** "course_cost" -> "courseCost". */
    private static String camel(String snake) {
        StringBuilder sb = new StringBuilder();
        boolean up = false;
        for (char ch : snake.toCharArray()) {
            if (ch == '_') {
                up = true;
            } else {
                sb.append(up ? Character.toUpperCase(ch) : ch);
                up = false;
            }
        }
        return sb.toString();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String md5(String v) {
        return md5Bytes(v.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5Bytes(byte[] v) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(v);
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            return UUID.nameUUIDFromBytes(v).toString().replace("-", "");
        }
    }
}
