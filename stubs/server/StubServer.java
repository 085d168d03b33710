// Stand-in for the app's backend: answers the app's calls from in-memory state seeded from seed.json.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import server.Json.Obj;

public class StubServer {
    private static final String JSON = "application/json;charset=utf-8";
    private static final Pattern RANGE = Pattern.compile("(\\d+)-(\\d+)");
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("Server_Login.sendCode",
            "Server_SendSms.SendSms", "Server_Login.Login", "Server_Login.Register", "Server_Login.EditPassword",
            "Terminal_Employee.List", "Terminal_Banner.List", "Terminal_Menu.Pacesetter", "Server_Menu.List",
            "Common_JobType.GetFiltrationList", "Common_District.getAdcode", "Common_District.getPoint",
            "Common_District.GetChildren", "Common_Setting.AboutUs", "Web_Common.weal",
            "common/param/category", "common/param/getCategory",
            "common/param/categorySearch"));
    private static final String[] COMPANY_KEYS = {"logo", "companyName", "type", "companySize", "contact",
            "contactNumber", "industry_id", "profile", "province", "city", "area", "address", "license", "longitude",
            "latitude", "weal", "start_time", "legal", "register_money", "register_date", "legal_idcard", "images",
            "credit_code", "is_submit"};
    private static final Set<String> INTS = new HashSet<>(Arrays.asList("type", "companySize", "industry_id",
            "province", "city", "area", "is_submit", "jobs_id", "work_age", "education", "money_inter", "address_id",
            "recruit_num", "is_sync", "interview_type"));

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final String base;
    private final Obj db;
    private final Map<Integer, Obj> districts = new HashMap<>();
    private final Map<Integer, Obj> categories = new HashMap<>();
    private final Map<String, Obj> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> upTokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> marks = new HashSet<>();
    private final Random rnd = new Random();

    private StubServer(int port) throws IOException {
        db = (Obj) Json.parse(loadSeed());
        index(db.l("districts"), 0, districts);
        index(db.l("categories"), 0, categories);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        base = "http://127.0.0.1:" + port();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public synchronized String lastSmsCode(String phone) {
        return codes.get(phone);
    }

    /** A new app version on the download site: the update check answers it, the apk is served under /img/. */
    public synchronized void publishApp(int code, String name, String content, int force, byte[] apk) {
        files.put("app_" + code + ".apk", apk);
        db.put("app_version", m("version_code", code, "version_name", name, "is_update", force,
                "url", img("app_" + code + ".apk"), "content", content));
    }

    /** A job seeker sends resume resumeId to job jobId of the account: a new unread resume message. */
    public synchronized void deliver(String phone, int resumeId, int jobId) {
        t("resume_logs").add(m("id", nextId("resume_logs"), "uid", account(phone).i("id"), "resume_id", resumeId,
                "job_id", jobId, "status", 0, "is_read", 0, "create_time", now()));
    }

    public static void main(String[] a) {
        System.out.println(start(a.length > 0 ? Integer.parseInt(a[0]) : 8080).baseUrl());
    }

    private static String loadSeed() throws IOException {
        Path f = Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"));
        if (Files.exists(f)) {
            return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
        }
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new FileNotFoundException(f.toString());
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void index(List<Obj> nodes, int pid, Map<Integer, Obj> into) {
        for (Obj n : nodes) {
            n.put("pid", pid);
            into.put(n.i("id"), n);
            index(n.l("children"), n.i("id"), into);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            Obj p = new Obj();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.equals("/upload")) {
                String key = upload(p, body);
                send(ex, key == null ? 401 : 200, JSON, key == null ? m("error", "invalid upload token")
                        : m("key", key, "hash", sha1(body)));
            } else if (path.startsWith("/img/")) {
                byte[] b = image(path.substring(5));
                send(ex, b == null ? 404 : 200, b == null ? "text/plain" : type(b), b == null ? new byte[0] : b);
            } else if (path.startsWith("/web/")) {
                String html = page(path.substring(5).replaceFirst("\\.html?$", ""), p.i("id"));
                send(ex, html == null ? 404 : 200, "text/html;charset=utf-8", html == null ? "<h1>404</h1>" : html);
            } else {
                form(new String(body, StandardCharsets.UTF_8), p);
                String s = path.replaceAll("^/+|/+$", "");
                if (s.isEmpty()) {
                    s = p.s("s").replaceAll("/+$", "").replaceFirst("^App\\.", "");
                }
                send(ex, 200, JSON, call(s, p));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, JSON, m("code", 0, "msg", "服务器错误：" + e));
        } finally {
            ex.close();
        }
    }

    private static void form(String q, Obj into) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String kv : q.split("&")) {
            int e = kv.indexOf('=');
            String k = e < 0 ? kv : kv.substring(0, e);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, Object body) throws IOException {
        byte[] b = body instanceof byte[] ? (byte[]) body : (body instanceof String ? (String) body
                : Json.write(body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            ex.getResponseBody().write(b);
        }
    }

    private synchronized String upload(Obj p, byte[] body) {
        String key = upTokens.get(p.s("token"));
        if (key == null) {
            return null;
        }
        if (!p.s("key").isEmpty()) {
            key = p.s("key");
        }
        files.put(key, body);
        return key;
    }

    private synchronized byte[] image(String key) throws IOException {
        byte[] b = files.get(key);
        if (b != null || !key.startsWith("seed/")) {
            return b;
        }
        BufferedImage im = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(new Color(key.hashCode() & 0x7f7f7f | 0x404040));
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        return out.toByteArray();
    }

    private static String type(byte[] b) {
        if (b.length > 3 && b[0] == (byte) 0x89 && b[1] == 'P') {
            return "image/png";
        }
        if (b.length > 3 && b[0] == (byte) 0xFF && b[1] == (byte) 0xD8) {
            return "image/jpeg";
        }
        return b.length > 3 && b[0] == 'G' && b[1] == 'I' ? "image/gif" : "application/octet-stream";
    }

    private static String sha1(byte[] b) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(b)) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized String page(String name, int id) {
        String title;
        String content;
        if (id > 0) {
            Obj a = find("articles", id, null);
            if (a == null) {
                return null;
            }
            title = a.s("title");
            content = "<p style=\"color:#999\">" + a.s("createat") + "</p>" + a.s("content");
        } else {
            Object pg = db.o("pages").get(name);
            if (!(pg instanceof Obj)) {
                return null;
            }
            title = ((Obj) pg).s("title");
            content = ((Obj) pg).s("content");
        }
        title = title.replace("&", "&amp;").replace("<", "&lt;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2>" + content + "</body></html>";
    }

    // ---------------------------------------------------------------- helpers

    static Obj m(Object... kv) {
        Obj o = new Obj();
        for (int k = 0; k < kv.length; k += 2) {
            o.put((String) kv[k], kv[k + 1]);
        }
        return o;
    }

    private static Obj ok(String msg, Object data) {
        return m("code", 1, "msg", msg, "data", data == null ? new Obj() : data);
    }

    private static Obj ok(Object data) {
        return ok("ok", data);
    }

    private static Obj err(String msg) {
        return m("code", 0, "msg", msg);
    }

    /** Pairs of field and message: the message of the first field that is empty or "0". */
    private static String need(Obj p, String... fm) {
        for (int k = 0; k < fm.length; k += 2) {
            String v = p.s(fm[k]).trim();
            if (v.isEmpty() || v.equals("0")) {
                return fm[k + 1];
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean kw(String k, String... texts) {
        for (String t : texts) {
            if (t.contains(k)) {
                return true;
            }
        }
        return k.isEmpty();
    }

    /** A "|"-joined selection holds the id, the text or a range "a-b" holding num; empty or 0 = any. */
    private static boolean in(String sel, int id, String text, int num) {
        if (sel.isEmpty() || sel.equals("0") || sel.equals("不限")) {
            return true;
        }
        for (String v : sel.split("\\|")) {
            Matcher r = RANGE.matcher(v);
            if (v.equals(String.valueOf(id)) || v.equals(text) || num >= 0 && r.matches()
                    && num >= Integer.parseInt(r.group(1)) && num <= Integer.parseInt(r.group(2))) {
                return true;
            }
        }
        return false;
    }

    private static List<Obj> sel(List<Obj> l, Predicate<Obj> f) {
        List<Obj> r = new ArrayList<>();
        for (Obj o : l) {
            if (f.test(o)) {
                r.add(o);
            }
        }
        return r;
    }

    private static List<Obj> map(List<Obj> l, Function<Obj, Obj> f) {
        List<Obj> r = new ArrayList<>();
        for (Obj o : l) {
            r.add(f.apply(o));
        }
        return r;
    }

    private static int cnt(List<Obj> l, Predicate<Obj> f) {
        return sel(l, f).size();
    }

    private static List<Obj> desc(List<Obj> l) {
        l.sort(Comparator.comparingInt((Obj o) -> o.i("id")).reversed());
        return l;
    }

    private static Obj paged(List<Obj> all, Obj p) {
        int count = p.i("count") > 0 ? p.i("count") : 20;
        int from = Math.min(all.size(), Math.max(0, p.i("page") - 1) * count);
        return m("total", all.size(), "list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + count))));
    }

    private List<Obj> t(String table) {
        return db.l(table);
    }

    private List<Obj> mine(String table, Obj u) {
        return sel(t(table), o -> o.i("uid") == u.i("id"));
    }

    private Obj find(String table, int id, Obj u) {
        for (Obj o : t(table)) {
            if (o.i("id") == id && (u == null || o.i("uid") == u.i("id"))) {
                return o;
            }
        }
        return null;
    }

    private int nextId(String table) {
        int n = 0;
        for (Obj o : t(table)) {
            n = Math.max(n, o.i("id"));
        }
        return n + 1;
    }

    private Obj account(String phone) {
        for (Obj a : t("accounts")) {
            if (a.s("phone").equals(phone)) {
                return a;
            }
        }
        return null;
    }

    private Obj optObj(String kind, int id) {
        for (Obj o : db.o("options").l(kind)) {
            if (o.i("id") == id) {
                return o;
            }
        }
        return new Obj();
    }

    private String opt(String kind, int id) {
        return optObj(kind, id).s("name");
    }

    private List<String> opts(String kind, String ids) {
        List<String> r = new ArrayList<>();
        for (String id : ids.split("\\|")) {
            String n = id.isEmpty() ? "" : opt(kind, Integer.parseInt(id.trim()));
            if (!n.isEmpty()) {
                r.add(n);
            }
        }
        return r;
    }

    private Obj simp(Obj o) {
        Obj r = m("id", o.i("id"), "value", o.containsKey("value") ? o.s("value") : o.s("name"), "name", o.s("name"));
        if (o.containsKey("min")) {
            r.put("start_money", o.s("min"));
            r.put("end_money", o.s("max"));
        }
        return r;
    }

    private String dist(int id) {
        return districts.containsKey(id) ? districts.get(id).s("name") : "";
    }

    /** Whether district id is area or lies in it. */
    private boolean within(int id, int area) {
        for (Obj d = districts.get(id); d != null; d = districts.get(d.i("pid"))) {
            if (d.i("id") == area) {
                return true;
            }
        }
        return false;
    }

    private String cat(int id) {
        return categories.containsKey(id) ? categories.get(id).s("name") : "";
    }

    private String img(String key) {
        return key.isEmpty() || key.startsWith("http") ? key : base + "/img/" + key;
    }

    private List<String> imgs(String keys) {
        List<String> r = new ArrayList<>();
        for (String k : keys.split("\\|")) {
            if (!k.isEmpty()) {
                r.add(img(k));
            }
        }
        return r;
    }

    /** Image URLs of this server sent back by the app are kept as their keys. */
    private String key(String v) {
        return v.replace(base + "/img/", "");
    }

    private Obj company(int uid) {
        for (Obj a : t("accounts")) {
            if (a.i("id") == uid) {
                return a.o("company");
            }
        }
        return new Obj();
    }

    private Obj res(Obj rec) {
        Obj r = find("resumes", rec.i("resume_id"), null);
        return r == null ? new Obj() : r;
    }

    private static String sexName(String sex) {
        return sex.equals("1") ? "男" : sex.equals("2") ? "女" : "";
    }

    private Obj counts(Obj u) {
        return m("message_count", cnt(mine("resume_logs", u), x -> x.i("is_read") == 0),
                "notice_count", cnt(mine("notices", u), x -> x.i("is_read") == 0));
    }

    private void notice(Obj u, int type, String jobName, String content) {
        t("notices").add(m("id", nextId("notices"), "uid", u.i("id"), "type", type, "job_name", jobName,
                "content", content, "create_time", now(), "is_read", 0));
    }

    // ---------------------------------------------------------------- views

    private Obj jobView(Obj j) {
        Obj a = find("addresses", j.i("address_id"), null);
        a = a == null ? new Obj() : a;
        List<Obj> pics = new ArrayList<>();
        for (String u : imgs(j.s("images"))) {
            pics.add(m("picture", u, "picture_str", u));
        }
        String type = cat(j.i("jobs_id"));
        String edu = opt("education", j.i("education"));
        String age = opt("workAge", j.i("work_age"));
        String money = opt("moneyInter", j.i("money_inter"));
        return m("id", j.i("id"), "job", j.s("name"), "jobs_id", j.i("jobs_id"), "jobs_str", type, "job_type_str", type,
                "education", j.i("education"), "education_str", edu, "education_name", edu,
                "work_age", j.i("work_age"), "work_age_str", age, "work_age_name", age,
                "money_inter", j.i("money_inter"), "money_inter_str", money, "money_inter_name", money,
                "recruit_num", j.i("recruit_num"), "work_rules", j.s("work_rules"),
                "jobs_conditions", j.s("jobs_conditions"), "weal", j.s("weal"), "weal_str", opts("weal", j.s("weal")),
                "address_id", j.i("address_id"), "province", a.i("province"), "city", a.i("city"), "area", a.i("area"),
                "province_str", dist(a.i("province")), "city_str", dist(a.i("city")), "area_str", dist(a.i("area")),
                "address", a.s("address"), "detail_address", a.s("detail_address"),
                "longitude", a.s("longitude"), "latitude", a.s("latitude"), "is_sync", j.i("is_sync"),
                "is_top", j.i("is_top"), "status", j.i("status"), "visitcount", j.i("visitcount"),
                "createat", j.s("createat"), "update_time", j.s("update_time"),
                "companyName", company(j.i("uid")).s("companyName"), "images", pics);
    }

    private Obj addrView(Obj a) {
        return m("id", a.i("id"), "province", a.i("province"), "city", a.i("city"), "area", a.i("area"),
                "province_str", dist(a.i("province")), "city_str", dist(a.i("city")), "area_str", dist(a.i("area")),
                "address", a.s("address"), "detail_address", a.s("detail_address"),
                "longitude", a.s("longitude"), "latitude", a.s("latitude"));
    }

    private Obj companyView(Obj u) {
        Obj c = u.o("company");
        Obj v = new Obj();
        v.putAll(c);
        String logo = c.s("logo");
        String lic = c.s("license");
        String[][] named = {{"type", "type_name", "type_str", "companyType"},
                {"companySize", "companySize_name", "companySize_str", "companySize"},
                {"industry_id", "industry_name", "industry_str", "companyIndustry"}};
        for (String[] n : named) {
            v.put(n[0], c.i(n[0]));
            v.put(n[1], opt(n[3], c.i(n[0])));
            v.put(n[2], opt(n[3], c.i(n[0])));
        }
        for (String d : new String[]{"province", "city", "area"}) {
            v.put(d, c.i(d));
            v.put(d + "_name", dist(c.i(d)));
            v.put(d + "_str", dist(c.i(d)));
        }
        v.put("is_certification", c.s("is_certification").isEmpty() ? "0" : c.s("is_certification"));
        v.put("check_status", c.i("check_status"));
        v.put("is_submit", c.i("is_submit"));
        v.put("address_name", dist(c.i("province")) + dist(c.i("city")) + dist(c.i("area")));
        v.put("logo", logo.isEmpty() ? null : img(logo));
        v.put("logo_str", img(logo));
        v.put("logo_edit", logo);
        v.put("picture", lic.isEmpty() ? null : img(lic));
        v.put("picture_edit", lic);
        v.put("license_str", img(lic));
        v.put("weal", c.s("weal"));
        v.put("weal_str", opts("weal", c.s("weal")));
        v.put("images_str", imgs(c.s("images")));
        v.put("check_error_str", c.s("check_error_str"));
        v.put("message_num", counts(u).i("message_count") + counts(u).i("notice_count"));
        v.put("interviewer_num", cnt(mine("interviews", u), x -> x.i("is_view") == 0));
        v.put("company_type_list", map(db.o("options").l("companyType"), o -> m("id", o.i("id"), "name", o.s("name"))));
        v.put("company_size_list", map(db.o("options").l("companySize"), o -> m("id", o.i("id"), "name", o.s("name"))));
        v.put("jobs", map(sel(mine("jobs", u), j -> j.i("status") == 1), this::jobView));
        return v;
    }

    private void setFields(Obj target, Obj p, String... keys) {
        for (String k : keys) {
            if (p.containsKey(k)) {
                target.put(k, INTS.contains(k) ? (Object) p.i(k) : key(p.s(k)));
            }
        }
    }

    private void approve(Obj u) {
        u.o("company").put("is_certification", "2");
        u.o("company").put("check_error_str", "");
        u.o("company").put("is_submit", 1);
        notice(u, 1, "", "您提交的企业认证资料已审核通过。");
    }

    private Obj brief(Obj r) {
        Obj b = r.o("basic");
        return m("name", b.s("name"), "logo_str", img(r.s("logo")), "age", b.s("age"),
                "work_age_str", opt("workAge", r.i("work_age")), "education_str", opt("education", r.i("edu")),
                "accid", r.s("accid"));
    }

    private Obj resumeInfo(Obj r, int id, int status, int invited, int device) {
        Obj b = new Obj();
        b.putAll(r.o("basic"));
        b.putAll(brief(r));
        Obj in = m("id", r.i("id"), "id_default", 1, "district", r.s("city"), "district_str", r.s("city"),
                "industry", r.s("industry"), "industry_str", r.s("industry").isEmpty() ? new ArrayList<>()
                        : Arrays.asList(r.s("industry").split("\\|")), "job_type", r.s("job_type"), "job_type_str", cat(r.i("job_type")),
                "money_inter", opt("moneyInter", r.i("money")), "money_inter_str", opt("moneyInter", r.i("money")));
        return m("id", id, "accid", r.s("accid"), "status", status, "is_invite", invited, "device_type", device,
                "basic", b, "intention", in, "education", r.l("education"), "suffer", r.l("suffer"),
                "project", r.l("project"), "train", r.l("train"), "language", r.l("language"), "cert", r.l("cert"));
    }

    private Obj talentItem(Obj r) {
        Obj v = brief(r);
        v.put("id", r.i("id"));
        v.put("sex", sexName(r.o("basic").s("sex")));
        v.put("money_inter_str", opt("moneyInter", r.i("money")));
        v.put("job_type_str", cat(r.i("job_type")));
        return v;
    }

    private Obj logItem(Obj x) {
        Obj j = find("jobs", x.i("job_id"), null);
        return m("id", x.i("id"), "status", x.i("status"), "is_read", x.i("is_read"),
                "interview_type", x.i("interview_type"), "interview_time", x.s("interview_time"),
                "create_time", x.s("create_time"), "resume", brief(res(x)), "job", j == null ? null : jobView(j));
    }

    private Obj interviewItem(Obj x) {
        Obj r = res(x);
        Obj b = r.o("basic");
        Obj j = find("jobs", x.i("job_id"), null);
        Obj jv = jobView(j == null ? new Obj() : j);
        return m("id", x.i("id"), "name", b.s("name"), "picture", img(r.s("logo")), "age", b.s("age"),
                "sex_name", sexName(b.s("sex")), "work_age_name", opt("workAge", r.i("work_age")),
                "education", opt("education", r.i("edu")), "phone", b.s("phone"), "accid", r.s("accid"),
                "createat", x.s("createat"), "status", x.i("status"), "entry_status", x.i("entry_status"),
                "job_id", x.i("job_id"), "device_type", x.i("device_type"),
                "job_info", m("job", jv.s("job"), "money_inter", jv.s("money_inter_str"), "city", jv.s("city_str"),
                        "area", jv.s("area_str"), "education", jv.s("education_str"), "work_age", jv.s("work_age_str"),
                        "weal", String.join(",", opts("weal", jv.s("weal")))));
    }

    private Obj employeeView(Obj e) {
        List<Obj> rw = desc(sel(t("rewards"), r -> r.i("employee_id") == e.i("id")));
        int rs = rw.isEmpty() ? 0 : rw.get(0).i("status") + 1;
        Obj j = find("jobs", e.i("job_id"), null);
        Obj v = new Obj();
        v.putAll(e);
        v.put("avatar", img(e.s("logo")));
        v.put("idcard_font_url", img(e.s("idcard_font_url")));
        v.put("idcard_back_url", img(e.s("idcard_back_url")));
        v.put("job", j == null ? "" : j.s("name"));
        v.put("job_name", v.s("job"));
        v.put("amount", rw.isEmpty() ? "" : rw.get(0).s("amount"));
        v.put("to_time", rs == 2 ? rw.get(0).s("check_time") : "");
        v.put("reward_status_true", rs);
        v.put("reward_status", new String[]{e.i("status") == 1 ? "在职" : "离职", "奖励待审核", "奖励已通过", "奖励已拒绝"}[rs]);
        return v;
    }

    private Obj invite(Obj x, Obj p) {
        String e = need(p, "interview_time", "请选择面试时间", "contact", "请填写联系人", "phone", "请填写联系电话");
        if (e == null && p.i("interview_type") == 2) {
            e = need(p, "address", "请选择面试地址");
        }
        if (e != null) {
            return err(e);
        }
        setFields(x, p, "interview_time", "interview_type", "contact", "phone", "province", "city", "area",
                "longitude", "latitude", "address", "detail_address");
        x.put("status", 4);
        x.put("invite_time", now());
        return ok("邀请成功", null);
    }

    private int depth(Obj d) {
        return d == null ? 0 : 1 + depth(districts.get(d.i("pid")));
    }

    /** A district's point: its own, or the middle of its areas'. */
    private double[] lngLat(Obj d) {
        if (!d.s("lat").isEmpty()) {
            return new double[]{Double.parseDouble(d.s("lng")), Double.parseDouble(d.s("lat"))};
        }
        double[] sum = new double[3];
        for (Obj c : d.l("children")) {
            double[] x = lngLat(c);
            if (x != null) {
                sum[0] += x[0];
                sum[1] += x[1];
                sum[2]++;
            }
        }
        return sum[2] == 0 ? null : new double[]{sum[0] / sum[2], sum[1] / sum[2]};
    }

    private Obj point(String lat, String lng) {
        Obj best = null;
        double bd = Double.MAX_VALUE;
        for (Obj d : districts.values()) {
            if (!d.s("lat").isEmpty()) {
                double dy = Double.parseDouble(d.s("lat")) - Double.parseDouble(lat);
                double dx = Double.parseDouble(d.s("lng")) - Double.parseDouble(lng);
                if (dx * dx + dy * dy < bd) {
                    bd = dx * dx + dy * dy;
                    best = d;
                }
            }
        }
        return best;
    }

    // ---------------------------------------------------------------- services

    private synchronized Obj call(String s, Obj p) {
        Obj u = null;
        if (!PUBLIC.contains(s)) {
            u = tokens.get(p.s("token"));
            if (u == null) {
                return m("code", -2, "msg", "token错误");
            }
        }
        final Obj me = u;
        Obj x;
        String e;
        switch (s) {
            // ---- account
            case "Server_Login.sendCode":
            case "Server_SendSms.SendSms": {
                String ph = p.s("phone");
                if (!ph.matches("1\\d{10}")) {
                    return err("请输入正确的手机号");
                }
                if ((p.i("type") == 1 || s.startsWith("Server_SendSms")) && account(ph) != null) {
                    return err("该手机号已注册");
                }
                if (p.i("type") == 2 && account(ph) == null) {
                    return err("该手机号未注册");
                }
                codes.put(ph, String.format("%06d", rnd.nextInt(1000000)));
                System.out.println("SMS code for " + ph + ": " + codes.get(ph));
                return ok("验证码已发送", null);
            }
            case "Server_Login.Login": {
                if ((e = need(p, "account", "请输入手机号")) != null) {
                    return err(e);
                }
                Obj a = account(p.s("account"));
                if (a == null) {
                    return err("该手机号未注册");
                }
                if (p.containsKey("code")) {
                    if (!p.s("code").equals(codes.get(a.s("phone")))) {
                        return err("验证码错误");
                    }
                } else if (!a.s("password").equals(p.s("password"))) {
                    return err(p.s("password").isEmpty() ? "请输入密码" : "密码错误");
                }
                String tk = UUID.randomUUID().toString().replace("-", "");
                tokens.put(tk, a);
                return ok("登录成功", m("token", tk, "id", a.i("id"), "type_id", a.i("type_id"), "notice", a.i("notice"),
                        "role_info", m("accid", a.s("accid"), "token", "sig_" + a.s("accid"),
                                "permission", a.s("permission"), "device", a.s("device"), "name", a.s("name"),
                                "phone", a.s("phone"), "is_certification", a.o("company").i("is_certification"),
                                "area", a.i("area"))));
            }
            case "Server_Login.Register":
            case "Server_Login.EditPassword": {
                String ph = p.s("account");
                if (!ph.matches("1\\d{10}")) {
                    return err("请输入正确的手机号");
                }
                if (p.s("password").length() < 6 || p.s("password").length() > 16) {
                    return err("密码长度为6-16位");
                }
                if (!p.s("code").equals(codes.get(ph))) {
                    return err("验证码错误");
                }
                Obj a = account(ph);
                if (s.endsWith("Register")) {
                    if (a != null) {
                        return err("该手机号已注册");
                    }
                    int id = nextId("accounts");
                    t("accounts").add(m("id", id, "phone", ph, "password", p.s("password"), "name", ph,
                            "accid", "hr_" + id, "area", 0, "type_id", 1, "notice", 1, "permission", "1,2,3,4,5,6,7",
                            "company", m("is_certification", "0", "check_status", 1, "is_submit", 0)));
                    return ok("注册成功", null);
                }
                if (a == null) {
                    return err("该手机号未注册");
                }
                a.put("password", p.s("password"));
                return ok("密码已重置", null);
            }
            case "Server_Setting.EditPassword":
                if (!u.s("password").equals(p.s("old_password"))) {
                    return err("原密码错误");
                }
                if (!p.s("new_password_1").equals(p.s("new_password_2"))) {
                    return err("两次输入的新密码不一致");
                }
                if (p.s("new_password_1").length() < 6 || p.s("new_password_1").length() > 16) {
                    return err("密码长度为6-16位");
                }
                u.put("password", p.s("new_password_1"));
                return ok("修改密码成功", null);
            case "Server_Setting.EditPhone": {
                String ph = p.s("new_phone");
                if (!ph.matches("1\\d{10}")) {
                    return err("请输入正确的手机号");
                }
                if (account(ph) != null) {
                    return err("该手机号已被使用");
                }
                if (!p.s("verify_code").equals(codes.get(ph))) {
                    return err("验证码错误");
                }
                u.put("phone", ph);
                return ok("修改手机号成功", null);
            }
            case "Server_Login.ServerExit":
                tokens.remove(p.s("token"));
                return ok("已退出登录", null);
            case "Server_Login.Logoff":
                t("accounts").remove(u);
                tokens.values().removeIf(a -> a == me);
                return ok("账号已注销", null);
            case "Server_Login.Notice":
                u.put("notice", u.i("notice") == 1 ? 0 : 1);
                return ok(u.i("notice") == 1 ? "已开启通知" : "已关闭通知", m("notice", u.i("notice")));
            case "Common_PushDevice.BindingDevice":
                if ((e = need(p, "device", "设备号不能为空")) != null) {
                    return err(e);
                }
                u.put("device", p.s("device"));
                u.put("device_type", p.s("device_type"));
                return ok("绑定成功", null);
            case "api/v1/message/message_list.php":
                return ok(null);
            case "Terminal_AppUp.Upload":
                return ok(db.o("app_version"));
            case "Common_Setting.AboutUs":
                return ok(db.o("about"));

            // ---- home and portal
            case "Server_Index.home": {
                Obj c = u.o("company");
                return ok(m("status", c.i("is_certification"), "check_status", c.i("check_status"),
                        "is_submit", c.i("is_submit"), "companyName", c.s("companyName"), "logo", img(c.s("logo")),
                        "job_num", cnt(mine("jobs", u), j -> j.i("status") == 1),
                        "resume_num", cnt(mine("resume_logs", u), j -> j.i("status") <= 1),
                        "message_num", counts(u).i("message_count") + counts(u).i("notice_count")));
            }
            case "Web_Index.menu":
            case "Server_Menu.List": {
                if (p.s("service").equals("Web_Index.article_info")) {
                    if ((x = find("articles", p.i("id"), null)) == null) {
                        return err("文章不存在");
                    }
                    x.put("visitcount", x.i("visitcount") + 1);
                    marks.add("read:" + u.i("id") + ":" + x.i("id"));
                    return ok(null);
                }
                String cate = s.startsWith("Web") ? p.s("name") : p.s("type");
                String field = s.startsWith("Web") ? "cate" : "type";
                return ok(paged(map(sel(t("articles"), a -> cate.isEmpty() || a.s(field).equals(cate)),
                        a -> m("id", a.i("id"), "title", a.s("title"), "cate", a.s("cate"), "type", a.s("type"),
                                "createat", a.s("createat"), "visitcount", a.i("visitcount"),
                                "picture", img(a.s("picture")), "url", base + "/web/?id=" + a.i("id"),
                                "is_read", me != null && marks.contains("read:" + me.i("id") + ":" + a.i("id")) ? 1 : 0)),
                        p));
            }
            case "Terminal_Banner.List":
                return ok(map(t("banners"), b -> m("title", b.s("title"), "picture", b.s("picture"), "type", b.s("type"),
                        "url", b.s("url").startsWith("/") ? base + b.s("url") : b.s("url"))));
            case "Terminal_Menu.Pacesetter":
                return ok(t("pacesetters"));
            case "Terminal_Employee.List":
                return ok(paged(sel(t("poor_people"), r -> p.i("area") == 0 || within(r.i("area"), p.i("area"))), p));
            case "Server_Info.List":
                return ok(paged(map(t("personnel"), r -> {
                    Obj v = new Obj();
                    v.putAll(r);
                    v.remove("info");
                    v.put("logo_str", img(r.s("logo")));
                    return v;
                }), p));
            case "Server_Info.Detail":
                if ((x = find("personnel", p.i("id"), null)) == null) {
                    return err("人员信息不存在");
                }
                return ok(m("info", x.o("info")));

            // ---- talent pool
            case "Server_Resume.talent": {
                int from = p.s("start_money").isEmpty() ? -1 : p.i("start_money");
                int to = p.s("end_money").isEmpty() ? Integer.MAX_VALUE : p.i("end_money");
                List<Obj> l = sel(t("resumes"), r -> in(p.s("job_type"), r.i("job_type"), cat(r.i("job_type")), -1)
                        && in(p.s("education"), r.i("edu"), opt("education", r.i("edu")), -1)
                        && in(p.s("work_age"), r.i("work_age"), opt("workAge", r.i("work_age")), r.o("basic").i("age"))
                        && (from < 0 || optObj("moneyInter", r.i("money")).i("max") >= from
                        && optObj("moneyInter", r.i("money")).i("min") <= to));
                if (p.i("sort_type") == 2) {
                    l.sort(Comparator.comparing((Obj r) -> r.s("createat")).reversed());
                }
                Obj d = paged(map(l, this::talentItem), p);
                d.put("view_count", cnt(t("resumes"), r -> !marks.contains("view:" + me.i("id") + ":" + r.i("id"))));
                return ok(d);
            }
            case "Server_Resume.talentInfo":
            case "Server_Resume.info": {
                if ((x = find("resumes", p.i("id"), null)) == null) {
                    return err("该简历不存在");
                }
                marks.add("view:" + u.i("id") + ":" + x.i("id"));
                if (s.endsWith(".info")) {
                    Obj b = x.o("basic");
                    return ok(m("name", b.s("name"), "accid", x.s("accid"), "age", b.s("age"), "picture", img(x.s("logo")),
                            "birthday", x.s("birthday"), "sex", b.s("sex"), "phone", b.s("phone"),
                            "work_age", opt("workAge", x.i("work_age")), "education", opt("education", x.i("edu")),
                            "money_inter", opt("moneyInter", x.i("money")), "expect_city", Arrays.asList(x.s("city")),
                            "job_name", Arrays.asList(cat(x.i("job_type")))));
                }
                int id = x.i("id");
                boolean invited = marks.stream().anyMatch(k -> k.startsWith("invite:" + me.i("id") + ":" + id + ":"));
                return ok(resumeInfo(x, id, 0, invited ? 1 : 0, 0));
            }
            case "Server_Resume.invite": {
                if ((x = find("resumes", p.i("id"), null)) == null) {
                    return err("该简历不存在");
                }
                Obj j = find("jobs", p.i("job_id"), u);
                if (j == null || j.i("status") != 1) {
                    return err("请选择招聘中的职位");
                }
                if (!marks.add("invite:" + u.i("id") + ":" + x.i("id") + ":" + j.i("id"))) {
                    return err("已向Ta发起过该职位的邀请");
                }
                return ok("职位邀请成功!", null);
            }

            // ---- jobs
            case "Server_JobNew.list":
                return ok(m("list", map(sel(mine("jobs", u), j -> j.i("status") == 1),
                        j -> m("id", j.i("id"), "job", j.s("name")))));
            case "Server_JobNew.allJob":
                return ok(map(mine("jobs", u), j -> m("id", j.i("id"), "job", j.s("name"))));
            case "Server_JobNew.inJobType": {
                Map<Integer, Obj> types = new LinkedHashMap<>();
                for (Obj j : mine("jobs", u)) {
                    types.put(j.i("jobs_id"), m("id", j.i("jobs_id"), "name", cat(j.i("jobs_id"))));
                }
                return ok(m("list", new ArrayList<>(types.values())));
            }
            case "Server_Job.List": {
                List<Obj> l = sel(mine("jobs", u), j -> (p.s("status").isEmpty() || j.i("status") == p.i("status"))
                        && kw(p.s("keyword"), j.s("name")));
                l.sort(Comparator.comparing((Obj j) -> j.i("is_top") + " " + j.s("update_time")).reversed());
                return ok(paged(map(l, this::jobView), p));
            }
            case "Server_Job.SetTop":
            case "Server_Job.TurnOff":
            case "Server_Job.TurnOn":
                if ((x = find("jobs", p.i("id"), u)) == null) {
                    return err("职位不存在");
                }
                if (s.endsWith("SetTop")) {
                    if (x.i("status") != 1) {
                        return err("已停止招聘的职位不能置顶");
                    }
                    x.put("is_top", 1);
                    return ok("置顶成功", null);
                }
                if (x.i("status") == (s.endsWith("Off") ? 2 : 1)) {
                    return err(s.endsWith("Off") ? "该职位已停止招聘" : "该职位正在招聘中");
                }
                x.put("status", s.endsWith("Off") ? 2 : 1);
                x.put("is_top", 0);
                x.put("update_time", now());
                return ok(s.endsWith("Off") ? "已停止招聘" : "已恢复招聘", null);
            case "Server_JobNew.info":
                if ((x = find("jobs", p.i("id"), u)) == null) {
                    return err("职位不存在");
                }
                return ok(jobView(x));
            case "Server_JobNew.add":
            case "Server_JobNew.edit": {
                boolean add = s.endsWith("add");
                x = add ? null : find("jobs", p.i("id"), u);
                if (!add && x == null) {
                    return err("职位不存在");
                }
                if (!u.o("company").s("is_certification").equals("2")) {
                    return err("企业认证通过后才能发布职位");
                }
                e = need(p, "name", "请填写职位名称", "jobs_id", "请选择职位类型", "recruit_num", "请填写招聘人数",
                        "money_inter", "请选择薪资范围", "work_rules", "请填写岗位职责", "jobs_conditions", "请填写任职要求",
                        "address_id", "请选择工作地址");
                if (e == null && find("addresses", p.i("address_id"), u) == null) {
                    e = "请选择工作地址";
                }
                if (e != null) {
                    return err(e);
                }
                if (add) {
                    x = m("id", nextId("jobs"), "uid", u.i("id"), "status", 1, "is_top", 0, "visitcount", 0,
                            "createat", now());
                    t("jobs").add(x);
                }
                setFields(x, p, "name", "jobs_id", "work_rules", "jobs_conditions", "work_age", "education",
                        "money_inter", "address_id", "weal", "recruit_num", "is_sync", "images");
                x.put("update_time", now());
                return ok(add ? "发布成功" : "修改成功", m("id", x.i("id")));
            }
            case "Common_JobType.GetFiltrationList": {
                List<Obj> d = new ArrayList<>();
                for (Obj g : t("categories")) {
                    List<Obj> two = sel(g.l("children"), c -> kw(p.s("keyword"), c.s("name"), g.s("name")));
                    if (!two.isEmpty()) {
                        d.add(m("id", g.i("id"), "name", g.s("name"),
                                "two_level", map(two, c -> m("id", c.i("id"), "name", c.s("name")))));
                    }
                }
                return ok(d);
            }
            case "common/param/category":
            case "common/param/getCategory":
                return ok(map(s.equals("common/param/category") ? t("categories") : categories.containsKey(p.i("pid"))
                        ? categories.get(p.i("pid")).l("children") : new ArrayList<>(),
                        c -> m("id", c.i("id"), "name", c.s("name"))));
            case "common/param/categorySearch":
                return ok(paged(map(sel(new ArrayList<>(categories.values()), c -> c.i("pid") > 0
                                && kw(p.s("keyword"), c.s("name"))), c -> m("id", c.i("id"), "name", c.s("name"),
                        "pid", c.i("pid"), "p_name", cat(c.i("pid")))), p));
            case "Web_Common.all": {
                Obj d = new Obj();
                for (String k : db.o("options").keySet()) {
                    d.put(k, map(db.o("options").l(k), this::simp));
                }
                return ok(d);
            }
            case "Web_Common.companyIndustry":
                return ok(map(sel(db.o("options").l("companyIndustry"),
                        o -> kw(p.s("keyword"), o.s("name"))), this::simp));
            case "Web_Common.weal": {
                Map<String, Obj> groups = new LinkedHashMap<>();
                for (Obj o : db.o("options").l("weal")) {
                    groups.computeIfAbsent(o.s("group"), g -> m("type_name", g, "children", new ArrayList<Obj>()))
                            .l("children").add(simp(o));
                }
                return ok(new ArrayList<>(groups.values()));
            }

            // ---- applications (new flow)
            case "Server_ResumeLog.list": {
                List<Obj> all = mine("resume_logs", u);
                int st = p.i("status");
                int ty = p.i("type");
                List<Obj> l = desc(sel(all, r -> (st == 1 ? r.i("status") <= 1 : st == 2 ? (ty == 1 ? r.i("status") == 4
                        : ty == 2 ? r.i("status") == 5 : r.i("status") >= (ty == 3 ? 6 : 4)) : st != 3 || r.i("status") == 3)
                        && (p.i("job_id") == 0 || r.i("job_id") == p.i("job_id"))
                        && in(p.s("education"), res(r).i("edu"), opt("education", res(r).i("edu")), -1)
                        && kw(p.s("keyword"), res(r).o("basic").s("name"))));
                Obj d = paged(map(l, this::logItem), p);
                d.put("receive", cnt(all, r -> r.i("status") <= 1));
                d.put("invite", cnt(all, r -> r.i("status") >= 4));
                d.put("confirm", cnt(all, r -> r.i("status") == 4));
                d.put("interview", cnt(all, r -> r.i("status") == 5));
                d.put("log", cnt(all, r -> r.i("status") >= 6));
                d.put("refuse", cnt(all, r -> r.i("status") == 3));
                return ok(d);
            }
            case "Server_ResumeLog.info":
            case "Server_ResumeLog.interview":
            case "Server_ResumeLog.operation":
            case "Server_ResumeLog.againInvite":
            case "Server_ResumeLog.complete":
            case "Server_ResumeLog.isPass": {
                if ((x = find("resume_logs", p.i("id"), u)) == null) {
                    return err(s.endsWith("info") ? "该简历不存在" : "投递记录不存在");
                }
                if (s.endsWith("info")) {
                    x.put("is_read", 1);
                    x.put("status", Math.max(1, x.i("status")));
                    return ok(resumeInfo(res(x), x.i("id"), x.i("status"), x.i("status") >= 4 ? 1 : 0, 0));
                }
                if (s.endsWith("interview")) {
                    Obj r = res(x);
                    Obj info = m("id", x.i("id"), "status", x.i("status"));
                    for (String k : new String[]{"contact", "phone", "interview_time", "address", "detail_address",
                            "waive_time", "accept_time", "complete_time", "refuse_time", "pass_time"}) {
                        info.put(k, x.s(k));
                    }
                    info.put("interview_type", x.i("interview_type"));
                    for (String k : new String[]{"province", "city", "area"}) {
                        info.put(k + "_str", dist(x.i(k)));
                    }
                    Obj user = brief(r);
                    user.put("phone", r.o("basic").s("phone"));
                    user.put("sex", r.o("basic").i("sex"));
                    Obj j = find("jobs", x.i("job_id"), null);
                    Obj jv = jobView(j == null ? new Obj() : j);
                    return ok(m("info", info, "user", user,
                            "job", m("id", jv.i("id"), "job", jv.s("job"), "money_inter_str", jv.s("money_inter_str"))));
                }
                if (s.endsWith("operation") && p.i("status") == 1) {
                    x.put("status", 3);
                    x.put("refuse_time", now());
                    return ok("已标记为不合适", null);
                }
                if (s.endsWith("operation") && p.i("status") != 2) {
                    return err("参数错误");
                }
                if (s.endsWith("operation") || s.endsWith("Invite")) {
                    return invite(x, p);
                }
                if (s.endsWith("complete")) {
                    x.put("status", 7);
                    x.put("complete_time", now());
                    return ok("面试已完成", null);
                }
                if (p.i("status") != 1 && p.i("status") != 2) {
                    return err("参数错误");
                }
                x.put("status", p.i("status") == 1 ? 8 : 9);
                x.put(p.i("status") == 1 ? "pass_time" : "refuse_time", now());
                return ok("操作成功", null);
            }
            case "Server_ResumeLog.tagIsRead":
                for (Obj r : mine("resume_logs", u)) {
                    if (p.i("status") != 1 || r.i("status") <= 1) {
                        r.put("is_read", 1);
                    }
                }
                return ok("已全部标为已读", null);

            // ---- interviews (old flow)
            case "Server_Interview.List": {
                List<Obj> all = mine("interviews", u);
                List<String> st = Arrays.asList(p.s("status").split("\\|"));
                List<Obj> l = desc(sel(all, r -> (p.s("status").isEmpty() || st.contains(r.s("status")))
                        && (p.s("device_type").isEmpty() || r.i("device_type") == p.i("device_type"))
                        && (p.i("is_connect") != 2 || r.i("is_connect") == 2)
                        && (p.i("job_id") == 0 || r.i("job_id") == p.i("job_id"))
                        && kw(p.s("keyword"), res(r).o("basic").s("name"))));
                Obj d = paged(map(l, this::interviewItem), p);
                d.put("unconnect_num", cnt(all, r -> r.i("device_type") == 1 && r.i("is_connect") == 2));
                d.put("pass_num", cnt(all, r -> r.i("device_type") == 1 && r.i("status") == 4));
                d.put("unpass_num", cnt(all, r -> r.i("device_type") == 1 && r.i("status") == 5));
                return ok(d);
            }
            case "Server_Interview.info":
            case "Server_Interview.MarkUnsuitable":
            case "Server_Interview.interview_id":
            case "Server_Interview.InviteInterview":
            case "Server_Interview.IsInterview":
            case "Server_Interview.InterviewResult": {
                int id = s.endsWith("InterviewResult") ? p.i("id") : p.i("interview_id");
                if ((x = find("interviews", id, u)) == null) {
                    return err("该简历不存在");
                }
                if (s.endsWith(".info")) {
                    x.put("is_view", 1);
                    x.put("status", Math.max(1, x.i("status")));
                    Obj r = res(x);
                    Obj j = find("jobs", x.i("job_id"), null);
                    Obj v = interviewItem(x);
                    return ok(m("interview_id", x.i("id"), "name", v.s("name"), "accid", v.s("accid"),
                            "age", v.s("age"), "picture", v.s("picture"), "birthday", r.s("birthday"),
                            "sex", r.o("basic").s("sex"), "phone", v.s("phone"), "work_age", v.s("work_age_name"),
                            "education", v.s("education"), "money_inter", opt("moneyInter", r.i("money")),
                            "expect_city", Arrays.asList(r.s("city")),
                            "job_name", j == null ? new ArrayList<>() : Arrays.asList(j.s("name")), "status", x.i("status")));
                }
                if (s.endsWith("InterviewResult")) {
                    x.put("status", p.i("ispass") == 1 ? 4 : 5);
                    x.put("starts_time", p.s("starts_time"));
                    x.put("is_connect", 1);
                    return ok("提交成功", null);
                }
                boolean unfit = s.endsWith("MarkUnsuitable") || s.endsWith("interview_id");
                x.put("status", unfit ? 2 : 3);
                return ok(unfit ? "已标记为不合适" : "已邀请面试", null);
            }

            // ---- employees and rewards
            case "Server_Employee.Entry": {
                e = need(p, "name", "请填写姓名", "phone", "请填写手机号", "idcard", "请填写身份证号",
                        "entry_time", "请选择入职时间", "job_id", "请选择入职岗位");
                if (e == null && !p.s("idcard").matches("\\d{17}[\\dXx]")) {
                    e = "身份证号格式不正确";
                }
                if (e == null && find("jobs", p.i("job_id"), u) == null) {
                    e = "请选择入职岗位";
                }
                if (e != null) {
                    return err(e);
                }
                Obj iv = find("interviews", p.i("interview_id"), u);
                if (iv != null) {
                    iv.put("entry_status", iv.i("job_id") == p.i("job_id") ? 2 : 1);
                }
                x = m("id", nextId("employees"), "uid", u.i("id"), "status", 1, "logo", iv == null ? "" : res(iv).s("logo"));
                setFields(x, p, "interview_id", "name", "sex", "birthday", "phone", "idcard", "idcard_address",
                        "idcard_font_url", "idcard_back_url", "entry_time", "job_id");
                x.put("sex", p.i("sex"));
                x.put("job_id", p.i("job_id"));
                t("employees").add(x);
                return ok("入职成功", null);
            }
            case "Server_Employee.List":
                return ok(paged(map(desc(sel(mine("employees", u), r -> (p.s("status").isEmpty()
                        || r.i("status") == p.i("status")) && kw(p.s("keyword"), r.s("name"), r.s("phone")))),
                        this::employeeView), p));
            case "Server_EntryInfo.List":
                return ok(paged(map(desc(mine("employees", u)), this::employeeView), p));
            case "Server_Employee.Info":
            case "Server_Employee.Leave":
                if ((x = find("employees", p.i("employee_id"), u)) == null) {
                    return err("员工不存在");
                }
                if (s.endsWith("Info")) {
                    return ok(employeeView(x));
                }
                if (x.i("status") == 2) {
                    return err("该员工已离职");
                }
                if ((e = need(p, "leave_type", "请选择离职类型", "leave_time", "请选择离职时间")) != null) {
                    return err(e);
                }
                setFields(x, p, "leave_type", "leave_time", "leave_reason");
                x.put("leave_type", p.i("leave_type"));
                x.put("status", 2);
                return ok("离职办理成功", null);
            case "Server_Reward.List": {
                List<Obj> all = mine("rewards", u);
                List<Obj> l = desc(sel(all, r -> r.i("status") == p.i("status") - 5 && kw(p.s("keyword"),
                        employee(r).s("name"), employee(r).s("phone"))));
                Obj d = paged(map(l, r -> {
                    Obj em = employee(r);
                    return m("id", r.i("id"), "name", em.s("name"), "phone", em.s("phone"), "avatar", img(em.s("logo")),
                            "entry_time", em.s("entry_time"), "apply_time", r.s("apply_time"), "amount", r.s("amount"),
                            "check_time", r.s("check_time"), "reason", r.s("reason"), "status", r.i("status"));
                }), p);
                for (int k = 0; k < 3; k++) {
                    final int st = k;
                    d.put("total" + (k + 1), cnt(all, r -> r.i("status") == st));
                }
                return ok(d);
            }
            case "Server_Reward.Check":
                if ((x = find("rewards", p.i("id"), u)) == null) {
                    return err("申请不存在");
                }
                if (x.i("status") != 0) {
                    return err("该申请已审核");
                }
                if (p.i("status") != 1 && p.i("status") != 2) {
                    return err("参数错误");
                }
                if (p.i("status") == 2 && p.s("reason").trim().isEmpty()) {
                    return err("请填写拒绝原因");
                }
                x.put("status", p.i("status"));
                x.put("reason", p.s("reason"));
                x.put("check_time", now());
                return ok("审核成功", null);

            // ---- messages
            case "Server_Message.notice": {
                Obj d = paged(map(desc(mine("notices", u)), n -> m("id", n.i("id"), "type", n.i("type"),
                        "job_name", n.s("job_name"), "content", n.s("content"), "create_time", n.s("create_time"),
                        "is_read", n.i("is_read"))), p);
                d.putAll(counts(u));
                return ok(d);
            }
            case "Server_Message.resume": {
                Obj d = paged(map(desc(mine("resume_logs", u)), r -> {
                    Obj j = find("jobs", r.i("job_id"), null);
                    return m("id", r.i("id"), "name", res(r).o("basic").s("name"), "picture", img(res(r).s("logo")),
                            "jobs", j == null ? "" : j.s("name"), "createat", r.s("create_time"),
                            "is_view", r.i("is_read"), "status", r.s("status"));
                }), p);
                d.putAll(counts(u));
                return ok(d);
            }
            case "Server_Message.messageCount":
            case "User_Message.MessageHomePage": {
                Obj d = counts(u);
                d.put("list", new ArrayList<>());
                return ok(d);
            }
            case "Server_Message.read":
                if ((x = find("resume_logs", p.i("id"), u)) == null && (x = find("notices", p.i("id"), u)) == null) {
                    return err("消息不存在");
                }
                x.put("is_read", 1);
                return ok(null);
            case "Server_Message.allRead":
                for (Obj n : mine("notices", u)) {
                    n.put("is_read", 1);
                }
                return ok("已全部标为已读", null);
            case "User_Message.SystemMessageList":
                return ok(paged(map(desc(mine("notices", u)), n -> m("title",
                        new String[]{"系统通知", "企业认证成功", "企业认证失败", "【" + n.s("job_name") + "】岗位下架通知"}
                                [Math.max(0, Math.min(3, n.i("type")))],
                        "content", n.s("content"), "createat", n.s("create_time"), "type", "text")), p));

            // ---- company and certification
            case "Server_Company.GetDetail":
            case "Server_CompanyNew.info":
                return ok(companyView(u));
            case "Server_Company.CompanyLicense":
                e = need(p, "companyName", "请填写企业名称", "contact", "请填写联系人", "contactNumber", "请填写联系电话",
                        "license", "请上传营业执照");
                if (e != null) {
                    return err(e);
                }
                setFields(u.o("company"), p, COMPANY_KEYS);
                approve(u);
                return ok("企业资料添加成功", null);
            case "Server_CompanyNew.edit": {
                if (p.containsKey("companyName") && p.s("companyName").trim().isEmpty()) {
                    return err("请填写企业名称");
                }
                Obj c = u.o("company");
                setFields(c, p, COMPANY_KEYS);
                if (p.i("is_submit") == 1) {
                    if ((e = need(c, "companyName", "请填写企业名称", "license", "请上传营业执照", "contact", "请填写联系人",
                            "contactNumber", "请填写联系电话")) != null) {
                        return err(e);
                    }
                    approve(u);
                }
                return ok("保存成功", null);
            }
            case "Server_CompanyNew.cert":
                return ok(m("link", base + "/web/cert?category=" + p.i("category") + "&source=" + p.i("source")));
            case "Common_Baidu.license": {
                String k = key(p.s("url"));
                if (!files.containsKey(k) && !k.startsWith("seed/")) {
                    return err("营业执照识别失败，请上传清晰的营业执照照片");
                }
                return ok(db.o("license_ocr"));
            }
            case "Common_UploadImg.GetUpToken": {
                String tk = UUID.randomUUID().toString().replace("-", "");
                String k = "up_" + System.currentTimeMillis() + "_" + upTokens.size() + ".jpg";
                upTokens.put(tk, k);
                return ok(m("token", tk, "key", k));
            }

            // ---- addresses and places
            case "Server_CompanyAddress.List":
                if (!p.s("service").equals("Server_CompanyAddress.add")) {
                    return ok(paged(map(mine("addresses", u), this::addrView), p));
                }
                // fall through: the add call posts to the list path
            case "Server_CompanyAddress.edit": {
                x = s.endsWith("edit") ? find("addresses", p.i("id"), u) : null;
                if (s.endsWith("edit") && x == null) {
                    return err("地址不存在");
                }
                if ((e = need(p, "area", "请选择所在地区", "address", "请选择地址")) != null) {
                    return err(e);
                }
                if (x == null) {
                    x = m("id", nextId("addresses"), "uid", u.i("id"));
                    t("addresses").add(x);
                }
                setFields(x, p, "province", "city", "area", "address", "detail_address", "longitude", "latitude");
                Obj d = districts.get(p.i("area"));
                if (p.s("longitude").isEmpty() && d != null) {
                    x.put("longitude", d.s("lng"));
                    x.put("latitude", d.s("lat"));
                }
                return ok(s.endsWith("edit") ? "修改成功" : "添加成功", m("id", x.i("id")));
            }
            case "Server_CompanyAddress.delete": {
                if ((x = find("addresses", p.i("id"), u)) == null) {
                    return err("地址不存在");
                }
                final int id = x.i("id");
                if (cnt(mine("jobs", u), j -> j.i("address_id") == id && j.i("status") == 1) > 0) {
                    return err("该地址正被招聘中的职位使用，不能删除");
                }
                t("addresses").remove(x);
                return ok("删除成功", null);
            }
            case "Common_District.GetChildren":
                return ok(map(p.i("id") == 0 ? t("districts") : districts.containsKey(p.i("id"))
                        ? districts.get(p.i("id")).l("children") : new ArrayList<>(),
                        d -> m("id", d.i("id"), "name", d.s("name"), "pid", d.i("pid"))));
            case "Common_District.getAdcode": {
                Obj a;
                try {
                    a = point(p.s("lat"), p.s("lng"));
                } catch (NumberFormatException ex) {
                    return err("定位失败");
                }
                Obj c = districts.get(a.i("pid"));
                Obj pr = districts.get(c.i("pid"));
                return ok(m("province", pr.i("id"), "province_name", pr.s("name"), "city", c.i("id"),
                        "city_name", c.s("name"), "area", a.i("id"), "area_name", a.s("name")));
            }
            case "Common_District.getPoint": {
                Obj best = null;
                for (Obj d : districts.values()) {
                    if (p.s("address").contains(d.s("name")) && (best == null || depth(d) > depth(best))) {
                        best = d;
                    }
                }
                double[] at = best == null ? null : lngLat(best);
                if (at == null) {
                    return err("地址解析失败");
                }
                return ok(m("location", m("lng", String.valueOf(Math.round(at[0] * 1000) / 1000.0),
                        "lat", String.valueOf(Math.round(at[1] * 1000) / 1000.0))));
            }
            default:
                return err("未知接口：" + s);
        }
    }

    private Obj employee(Obj reward) {
        Obj e = find("employees", reward.i("employee_id"), null);
        return e == null ? new Obj() : e;
    }
}
