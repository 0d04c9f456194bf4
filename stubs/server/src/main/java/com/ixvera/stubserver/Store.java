// In-memory state of the backend stand-in (see StubServer). Seeded from the class-path file
// stubserver/seed.json, whose keys are the non-transient fields below.
package com.ixvera.stubserver;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Store {
    /** An option row: careers (with second-level trades), work states, styles, types, ranges, regions, report causes. */
    static class Opt {
        int id;
        String name, cause;
        List<Opt> second = new ArrayList<>(), child = new ArrayList<>();
    }

    static class User {
        int id, sex, work_status_id, business_id, province_id, city_id, invite_by, invite_type = 1;
        String mobile, password, user_nickname, head_img = "", wx_number = "", address = "", individual_resume = "";
        String is_show = "1", lat = "", lng = "", background_img = "", business_vice_ids = "", wx_unionid;
        String service_wide = "", service_area = "", draw_offer = "", disgn_good_at = "", create_time;
        /** Balance for pins (recharged), what was spent of it, and the withdrawable earnings. */
        BigDecimal user_virtual_money = BigDecimal.ZERO, total_consumption_virtual_money = BigDecimal.ZERO, money = BigDecimal.ZERO;
        boolean bag_taken;
    }

    /** A publication: published_type 1 offer, 2 dynamic, 3 case; is_type 1 video, 2 images. */
    static class Post {
        int id, user_id, published_type, is_type = 2, province_id, city_id, view_count;
        int project_type_id, design_id, drawtype_id;
        String title = "", content = "", address = "", thumb = "", video_path = "", create_time;
        String project_name = "", project_house_type = "", project_area = "", draw_money = "";
        List<String> images = new ArrayList<>();
        boolean deleted;
    }

    static class Comment { int id, post_id, user_id, reply_to; String content, create_time; }

    /** A follow (user follows target), a like or a collect (user on post target). */
    static class Mark { int id, user, target; String create_time; }

    /** A notice; sort 1 system, 2 comment, 3 like, 4 collect, 5 follow, 6 left message. */
    static class Msg { int id, to, from, sort, post_id; String body, create_time; boolean read; }

    static class Order {
        int id, user, product_id, post_id, day, status; // status 0 unpaid, 1 paid
        String order_sn, money, pay_way = "", create_time, start_time = "", end_time = "";
        List<Integer> cities = new ArrayList<>();
    }

    static class Withdraw { int id, user, account_type, status; String cash_fee, create_time; }

    static class Account { int user, account_type; String true_name, qrcode; }

    static class MoneyLog { int id, user; String money, title, create_time; }

    static class Note { int id, user; String kind, body, create_time; Map<String, String> fields; }

    /** A stored file: uploads (served at /files/NAME) and OSS objects. */
    static class Blob {
        int id, user;
        final String name, type;
        final byte[] data;
        Blob(String name, String type, byte[] data) { this.name = name; this.type = mime(name, type); this.data = data; }

        /** The given type unless it is missing or a wildcard: then one from the file name. */
        static String mime(String name, String type) {
            if (type != null && !type.contains("*") && !type.startsWith("application/octet-stream")) return type;
            String n = name.toLowerCase();
            if (n.endsWith(".png")) return "image/png";
            if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
            if (n.endsWith(".gif")) return "image/gif";
            if (n.endsWith(".webp")) return "image/webp";
            if (n.endsWith(".mp4")) return "video/mp4";
            return type == null || type.contains("*") ? "application/octet-stream" : type;
        }
        String etag() { return "\"" + StubServer.md5(data) + "\""; }
    }

    // ---- seeded
    List<Opt> careers, work_states, design_styles, project_types, design_types, service_ranges, report_reasons, regions;
    Map<String, Object> app_config, version, company, withdraw_notice, oss;
    Map<String, String> plates;
    List<Map<String, Object>> banners, recharge_packages;
    List<String> files;
    List<User> users;
    List<Post> posts;
    List<Comment> comments = new ArrayList<>();
    List<Mark> follows = new ArrayList<>(), likes = new ArrayList<>(), collects = new ArrayList<>();
    List<Msg> messages = new ArrayList<>();
    String new_bag_money = "0";

    // ---- runtime only
    transient StubServer server;
    transient List<Order> recharges = new ArrayList<>(), tops = new ArrayList<>();
    transient List<Withdraw> withdraws = new ArrayList<>();
    transient List<Account> accounts = new ArrayList<>();
    transient List<MoneyLog> moneyLogs = new ArrayList<>();
    transient List<Note> notes = new ArrayList<>();
    transient List<Blob> uploads = new ArrayList<>();
    transient Map<String, Blob> objects = new HashMap<>();
    transient Map<String, String> codes = new HashMap<>();
    transient Map<String, Integer> tokens = new HashMap<>();
    transient int nextId = 1000;

    /** A 1x1 PNG served for the file names the seed lists. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    static Store load(StubServer server) {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            Store s = StubServer.GSON.fromJson(in, Store.class);
            s.server = server;
            for (String f : s.files) {
                boolean img = f.endsWith(".png") || f.endsWith(".jpg");
                Blob b = new Blob(f, img ? "image/png" : "video/mp4", img ? PNG : new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
                b.id = s.nextId++;
                s.uploads.add(b);
            }
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/seed.json did not load", e);
        }
    }

    /** Puts this store back to the seeded state (a test hook; issued tokens and SMS codes are dropped). */
    void reset() {
        Store fresh = load(server);
        try {
            for (java.lang.reflect.Field f : Store.class.getDeclaredFields())
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) f.set(this, f.get(fresh));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    int id() { return nextId++; }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** "刚刚", "5分钟前", "3小时前", "2天前" for a create_time. */
    static String ago(String time) {
        try {
            long s = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime()) / 1000;
            if (s < 60) return "刚刚";
            if (s < 3600) return s / 60 + "分钟前";
            if (s < 86400) return s / 3600 + "小时前";
            return s / 86400 + "天前";
        } catch (Exception e) {
            return "";
        }
    }

    static String money(BigDecimal v) { return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(); }

    // ---- users and tokens

    User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) if (u.mobile != null && u.mobile.equals(mobile)) return u;
        return null;
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token.trim());
        return id == null ? null : user(id);
    }

    String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    User newUser(String mobile, String password) {
        User u = new User();
        u.id = id();
        u.mobile = mobile;
        u.password = password;
        u.user_nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.create_time = now();
        users.add(u);
        return u;
    }

    /** Checks and uses up the SMS code last sent to this mobile. */
    void checkCode(String mobile, String code) {
        String want = codes.get(mobile);
        if (want == null || !want.equals(code)) throw new StubServer.Refuse(0, "验证码错误");
        codes.remove(mobile);
    }

    // ---- posts and marks

    Post post(int id) {
        for (Post p : posts) if (p.id == id && !p.deleted) return p;
        return null;
    }

    Post needPost(int id) {
        Post p = post(id);
        if (p == null) throw new StubServer.Refuse(0, "该发布已被删除");
        return p;
    }

    static Mark find(List<Mark> list, int user, int target) {
        for (Mark m : list) if (m.user == user && m.target == target) return m;
        return null;
    }

    static int count(List<Mark> list, int target) {
        int n = 0;
        for (Mark m : list) if (m.target == target) n++;
        return n;
    }

    /** Adds or removes the mark; true when it is now set. */
    boolean toggle(List<Mark> list, int user, int target) {
        Mark m = find(list, user, target);
        if (m != null) { list.remove(m); return false; }
        m = new Mark();
        m.id = id(); m.user = user; m.target = target; m.create_time = now();
        list.add(m);
        return true;
    }

    boolean follows(int user, int target) { return user != 0 && find(follows, user, target) != null; }

    void notice(int to, int from, int sort, int postId, String body) {
        if (to == from) return;
        Msg m = new Msg();
        m.id = id(); m.to = to; m.from = from; m.sort = sort; m.post_id = postId; m.body = body; m.create_time = now();
        messages.add(m);
    }

    void log(User u, BigDecimal amount, String title) {
        MoneyLog l = new MoneyLog();
        l.id = id(); l.user = u.id; l.money = money(amount); l.title = title; l.create_time = now();
        moneyLogs.add(0, l);
    }

    // ---- files

    Blob upload(Blob b, User u) {
        b.id = id();
        b.user = u == null ? 0 : u.id;
        String ext = b.name.contains(".") ? b.name.substring(b.name.lastIndexOf('.')) : "";
        Blob stored = new Blob("u" + b.id + ext.replaceAll("[^.A-Za-z0-9]", ""), b.type, b.data);
        stored.id = b.id;
        stored.user = b.user;
        uploads.add(stored);
        return stored;
    }

    Blob uploadByName(String name) {
        for (Blob b : uploads) if (b.name.equals(name)) return b;
        return null;
    }

    Blob uploadById(int id) {
        for (Blob b : uploads) if (b.id == id) return b;
        return null;
    }

    /** A stored path for an image given by upload id, by URL of this server, or by outside URL. */
    String imagePath(String ref) {
        if (ref == null || ref.isEmpty()) return "";
        if (ref.matches("\\d+")) {
            Blob b = uploadById(Integer.parseInt(ref));
            return b == null ? "" : "/files/" + b.name;
        }
        return ref.startsWith(server.origin()) ? ref.substring(server.origin().length()) : ref;
    }

    Blob putObject(String bucket, String key, byte[] data, String type) {
        Blob b = new Blob(key, type, data);
        b.id = id();
        objects.put(bucket + "/" + key, b);
        return b;
    }

    // ---- lookups in the seeded options

    static Opt opt(List<Opt> list, int id) {
        for (Opt o : list) if (o.id == id) return o;
        return null;
    }

    static String name(List<Opt> list, int id) {
        Opt o = opt(list, id);
        return o == null ? "" : o.name;
    }

    /** Names of a comma-separated id list, joined with commas. */
    static String names(List<Opt> list, String ids) {
        StringBuilder sb = new StringBuilder();
        for (String s : ids == null ? new String[0] : ids.split(",")) {
            String n = s.trim().matches("\\d+") ? name(list, Integer.parseInt(s.trim())) : "";
            if (!n.isEmpty()) sb.append(sb.length() > 0 ? "," : "").append(n);
        }
        return sb.toString();
    }

    /** Main job name: a career, or a trade (the job picker sends a trade's id when one is picked). */
    String business(int id) {
        String n = name(careers, id);
        return n.isEmpty() ? name(trades(), id) : n;
    }

    /** All second-level trades of all careers. */
    List<Opt> trades() {
        List<Opt> all = new ArrayList<>();
        for (Opt c : careers) all.addAll(c.second);
        return all;
    }

    /** Region (province, city or district) name by id. */
    String region(int id) {
        for (Opt p : regions) {
            if (p.id == id) return p.name;
            for (Opt c : p.child) {
                if (c.id == id) return c.name;
                for (Opt d : c.child) if (d.id == id) return d.name;
            }
        }
        return "";
    }

    Map<String, Object> config() { return new LinkedHashMap<>(app_config); }
}
