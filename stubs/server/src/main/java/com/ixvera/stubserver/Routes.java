// The endpoints of the backend stand-in (see StubServer): path id -> handler. The ids are those of
// the app's repository/api/Api.java and PersonalApi.java; each handler reads the declared fields.
package com.ixvera.stubserver;

import com.ixvera.stubserver.StubServer.Refuse;
import com.ixvera.stubserver.StubServer.Req;
import com.ixvera.stubserver.Store.Comment;
import com.ixvera.stubserver.Store.Mark;
import com.ixvera.stubserver.Store.Msg;
import com.ixvera.stubserver.Store.Note;
import com.ixvera.stubserver.Store.Order;
import com.ixvera.stubserver.Store.Post;
import com.ixvera.stubserver.Store.User;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.ixvera.stubserver.Views.m;
import static com.ixvera.stubserver.Views.page;

class Routes {
    private final StubServer srv;
    private final Store st;
    private final Views v;
    private final SecureRandom random = new SecureRandom();

    private Routes(StubServer srv) { this.srv = srv; this.st = srv.store; this.v = new Views(srv); }

    static void install(StubServer srv) {
        Routes routes = new Routes(srv);
        routes.all();
        srv.pages = routes::webPage;
    }

    private void on(String id, StubServer.Handler h) { srv.routes.put(id, h); }

    static Refuse no(String msg) { return new Refuse(0, msg); }

    private static String kind(int publishedType) {
        return publishedType == 3 ? "案例" : publishedType == 2 ? "动态" : "发布";
    }

    private static String inviteCode(User u) { return String.valueOf(100000 + u.id); }

    private List<Post> posts(Predicate<Post> keep) {
        List<Post> out = new ArrayList<>();
        for (int i = st.posts.size() - 1; i >= 0; i--) {
            Post p = st.posts.get(i);
            if (!p.deleted && keep.test(p)) out.add(p);
        }
        return out;
    }

    private Map<String, Object> postPage(List<Post> list, Req r) {
        Map<String, Object> pg = page(list, r);
        List<Object> rows = new ArrayList<>();
        for (Object p : (List<?>) pg.get("data")) rows.add(v.post((Post) p, r));
        pg.put("data", rows);
        return pg;
    }

    private Post myPost(Req r, String field) {
        Post p = st.needPost(r.i(field, 0));
        if (p.user_id != r.me().id) throw no("无权操作");
        return p;
    }

    private void all() {
        account();
        profile();
        publishing();
        reactions();
        lists();
        messages();
        options();
        money();
        misc();
    }

    // ------------------------------------------------------------------ sign-in, SMS, passwords

    private void account() {
        on("5b5bdc44796e8", r -> { // getVerifyCode: mobile, type (1 register, 2 password, 3 login, 5 bind), user_id
            String mobile = r.need("mobile", "请输入手机号");
            if (!mobile.matches("1\\d{10}")) throw no("手机号格式不正确");
            User u = st.userByMobile(mobile);
            if ("1".equals(r.s("type")) && u != null) throw no("该手机号已注册");
            if ("2".equals(r.s("type")) && u == null) throw no("该手机号未注册");
            String code = String.format("%04d", random.nextInt(10000));
            st.codes.put(mobile, code);
            // The code is only printed to standard output and kept in codes for checkCode; no SMS
            // is sent, so a test or developer reads it from the log.
            System.out.println("SMS code for " + mobile + ": " + code);
            r.msg = "验证码已发送";
            return null;
        });
        on("5c78dbfd977cf", r -> { // userNameLogin: mobile, password
            User u = st.userByMobile(r.need("mobile", "请输入手机号"));
            if (u == null) throw no("该手机号未注册");
            if (u.password == null || !u.password.equals(r.s("password"))) throw no("密码错误");
            r.msg = "登录成功";
            return v.login(u);
        });
        on("5c78dca45ebc1", r -> { // userMobileLogin: mobile, code, type; an unknown mobile is registered
            String mobile = r.need("mobile", "请输入手机号");
            st.checkCode(mobile, r.s("code"));
            User u = st.userByMobile(mobile);
            if (u == null) u = st.newUser(mobile, null);
            r.msg = "登录成功";
            return v.login(u);
        });
        on("5d7660a421e69", r -> { // userSocialLogin: wx_unionid, type
            String union = r.need("wx_unionid", "微信授权失败");
            for (User u : st.users) if (union.equals(u.wx_unionid)) { r.msg = "登录成功"; return v.login(u); }
            throw no("请先绑定手机号");
        });
        on("5d7757d28d076", r -> { // bindPhone: mobile, code, password, unionId, nickName, gender, avatarUrl, openId ...
            String mobile = r.need("mobile", "请输入手机号");
            st.checkCode(mobile, r.s("code"));
            User u = st.userByMobile(mobile);
            if (u == null) {
                if (r.s("password").length() < 6) throw no("密码至少6位");
                u = st.newUser(mobile, r.s("password"));
                if (r.has("nickName")) u.user_nickname = r.s("nickName");
                u.head_img = r.s("avatarUrl");
                u.sex = r.i("gender", 0);
            }
            if (r.has("unionId")) u.wx_unionid = r.s("unionId");
            r.msg = "绑定成功";
            return v.login(u);
        });
        on("5cad9f63e4f94", r -> { // registerUser: mobile, code, type, password, client_id, invite_code
            String mobile = r.need("mobile", "请输入手机号");
            if (st.userByMobile(mobile) != null) throw no("该手机号已注册");
            if (r.s("password").length() < 6) throw no("密码至少6位");
            st.checkCode(mobile, r.s("code"));
            User u = st.newUser(mobile, r.s("password"));
            for (User x : st.users) if (x != u && inviteCode(x).equals(r.s("invite_code"))) u.invite_by = x.id;
            r.msg = "注册成功";
            return v.login(u);
        });
        on("5caeeba9866aa", r -> { // changePassword / forgetPassword: mobile, code, password
            User u = st.userByMobile(r.need("mobile", "请输入手机号"));
            if (u == null) throw no("该手机号未注册");
            if (r.s("password").length() < 6) throw no("密码至少6位");
            st.checkCode(u.mobile, r.s("code"));
            u.password = r.s("password");
            st.tokens.values().removeIf(id -> id == u.id);
            r.msg = "修改成功";
            return null;
        });
    }

    // ------------------------------------------------------------------ profile

    private void profile() {
        on("5f8abcaf431ba", r -> { // getUserInfoDetail: user_id (empty: the caller)
            int id = r.i("user_id", 0);
            User u = id == 0 ? r.me() : st.user(id);
            if (u == null) throw no("用户不存在");
            return v.profile(u, r);
        });
        on("5cb54af125f1c", r -> { // updateUserInfo: type 3 {background_id} or the profile fields
            User u = r.me();
            if ("3".equals(r.s("type"))) {
                u.background_img = st.imagePath(r.need("background_id", "请选择背景图"));
            } else {
                if (r.has("head_img")) u.head_img = st.imagePath(r.s("head_img"));
                if (r.has("user_nickname")) u.user_nickname = r.s("user_nickname");
                if (r.has("sex")) u.sex = r.i("sex", u.sex);
                if (r.has("work_status_id")) u.work_status_id = r.i("work_status_id", 0);
                if (r.has("business_id")) u.business_id = r.i("business_id", 0);
                if (r.p.containsKey("business_vice_ids")) u.business_vice_ids = r.s("business_vice_ids");
                if (r.p.containsKey("wx_number")) u.wx_number = r.s("wx_number");
                // mobile is not taken here: the bound phone changes only through updateBindPhone, with a code
                if (r.has("is_show")) u.is_show = r.s("is_show");
                if (r.p.containsKey("individual_resume")) u.individual_resume = r.s("individual_resume");
                if (r.p.containsKey("address")) u.address = r.s("address");
            }
            r.msg = "修改成功";
            return null;
        });
        on("5d5f4c28b8636", r -> { // updateBindPhone: mobile, code (sent to the new mobile), step
            User u = r.me();
            String mobile = r.need("mobile", "请输入手机号");
            if (!mobile.matches("1\\d{10}")) throw no("手机号格式不正确");
            if (st.userByMobile(mobile) != null) throw no("该手机号已被使用");
            st.checkCode(mobile, r.s("code"));
            u.mobile = mobile;
            r.msg = "修改成功";
            return null;
        });
        on("5f8cf500aae1c", r -> { // saveServiceInfo: service_wide, service_area, draw_offer, disgn_good_at
            User u = r.me();
            if (r.p.containsKey("service_wide")) u.service_wide = r.s("service_wide");
            if (r.p.containsKey("service_area")) u.service_area = r.s("service_area");
            if (r.p.containsKey("draw_offer")) u.draw_offer = r.s("draw_offer");
            if (r.p.containsKey("disgn_good_at")) u.disgn_good_at = r.s("disgn_good_at");
            r.msg = "保存成功";
            return null;
        });
        on("5fbcfaca96226", r -> { // isPrefectInfo: code 1 only when the profile is complete
            User u = r.me();
            if (u.head_img.isEmpty() || u.user_nickname.isEmpty() || u.business_id == 0 || u.work_status_id == 0)
                throw no("请先完善个人资料");
            return null;
        });
        on("5f90fc028a3f0", r -> { // updateLocation: lat, lng, city_id, province_id
            User u = r.me();
            u.lat = r.s("lat");
            u.lng = r.s("lng");
            u.city_id = r.i("city_id", u.city_id);
            u.province_id = r.i("province_id", u.province_id);
            return null;
        });
        on("5f8e8350d3ebb", r -> { // getUserPublishList: user_id, type, page, limit (no fields: getUserCenter)
            if (!r.has("user_id")) return v.profile(r.me(), r);
            int uid = r.i("user_id", 0), type = r.i("type", 0);
            return postPage(posts(p -> p.user_id == uid && (type == 0 || p.published_type == type)), r);
        });
    }

    // ------------------------------------------------------------------ publishing

    /** A video reference from the OSS upload: an URL of this server (path or bucket-host style), an object key, or an outside URL. */
    private String videoPath(String ref) {
        if (ref.startsWith(srv.origin())) return ref.substring(srv.origin().length());
        java.util.regex.Matcher vh = java.util.regex.Pattern.compile("https?://([^./]+)\\.127\\.0\\.0\\.1:" + srv.port() + "/(.+)").matcher(ref);
        if (vh.matches()) return "/" + vh.group(1) + "/" + vh.group(2);
        if (ref.startsWith("http") || ref.startsWith("/") || ref.isEmpty()) return ref;
        for (String key : st.objects.keySet()) if (key.endsWith("/" + ref)) return "/" + key;
        return ref;
    }

    private void fill(Post p, Req r) {
        if (r.p.containsKey("title")) p.title = r.s("title");
        if (r.p.containsKey("content")) p.content = r.s("content");
        if (r.p.containsKey("address")) p.address = r.s("address");
        if (r.has("province_id")) p.province_id = r.i("province_id", 0);
        if (r.has("city_id")) p.city_id = r.i("city_id", 0);
        if (r.has("is_type")) p.is_type = r.i("is_type", 2) == 1 ? 1 : 2;
        if (p.is_type == 1) {
            if (r.has("video_path")) p.video_path = videoPath(r.s("video_path"));
            if (r.has("thumb")) p.thumb = st.imagePath(r.s("thumb"));
            if (p.video_path.isEmpty()) throw no("请上传视频");
            p.images.clear();
        } else if (r.p.containsKey("images")) {
            p.images.clear();
            for (String id : r.s("images").split(",")) {
                String path = st.imagePath(id.trim());
                if (!path.isEmpty()) p.images.add(path);
            }
            p.video_path = "";
            p.thumb = p.images.isEmpty() ? "" : p.images.get(0);
        }
        if (r.has("project_type_id")) p.project_type_id = r.i("project_type_id", 0);
        if (r.has("design_id")) p.design_id = r.i("design_id", 0);
        if (r.has("drawtype_id")) p.drawtype_id = r.i("drawtype_id", 0);
        if (r.p.containsKey("project_name")) p.project_name = r.s("project_name");
        if (r.p.containsKey("project_house_type")) p.project_house_type = r.s("project_house_type");
        if (r.p.containsKey("project_area")) p.project_area = r.s("project_area");
        if (r.p.containsKey("draw_money")) p.draw_money = r.s("draw_money");
        if (p.title.isEmpty() && p.content.isEmpty()) throw no("请输入标题");
        if (p.published_type != 1 && p.is_type == 2 && p.images.isEmpty()) throw no("请上传图片");
    }

    private void publishing() {
        StubServer.Handler publish = r -> { // publishProject / publishWorkerInfo
            Post p = new Post();
            p.user_id = r.me().id;
            p.published_type = Math.max(1, Math.min(3, r.i("published_type", 1)));
            p.province_id = r.user.province_id;
            p.city_id = r.user.city_id;
            fill(p, r);
            p.id = st.id();
            p.create_time = Store.now();
            st.posts.add(p);
            r.msg = "发布成功";
            return m("id", p.id, "published_id", p.id);
        };
        on("5f8d2df282bbd", publish);
        on("5f8e956cdb193", r -> { // getExample (type 1) / editExample (type 2): published_id + fields
            Post p = myPost(r, "published_id");
            if (!"2".equals(r.s("type"))) return v.post(p, r);
            Post copy = StubServer.GSON.fromJson(StubServer.GSON.toJson(p), Post.class);
            fill(copy, r); // checks first, then applies to the stored post
            fill(p, r);
            r.msg = "编辑成功";
            return m("id", p.id, "published_id", p.id);
        });
        on("5f8eb02e961b8", r -> { // getDynamicDetail: published_id, type
            Post p = st.needPost(r.i("published_id", 0));
            Map<String, Object> info = v.post(p, r);
            return m("info", info, "attention", info.get("attention"), "comment", info.get("comment"),
                    "prise_count", info.get("prise_count"), "collect_count", info.get("collect_count"));
        });
        on("5f8fde677b408", r -> v.post(st.needPost(r.i("published_id", 0)), r)); // getDetail / getEmployDetail
        StubServer.Handler delete = r -> {
            myPost(r, "published_id").deleted = true;
            r.msg = "删除成功";
            return null;
        };
        on("5f8ea0863c09c", delete); // deleteDynamic
        on("5f8e9fb296526", delete); // deleteProject
        on("6009524b2fa70", delete); // deleteOffice
        on("5d5fa8984f0c2", r -> { // upLoadImage: multipart files -> [{id, path}]
            if (r.files.isEmpty()) throw no("请选择图片");
            List<Object> out = new ArrayList<>();
            for (Store.Blob b : r.files) {
                Store.Blob s = st.upload(b, r.user);
                String url = srv.origin() + "/files/" + s.name;
                out.add(m("id", String.valueOf(s.id), "path", url, "url", url));
            }
            r.msg = "上传成功";
            return out;
        });
        on("5fa20914c1d93", r -> { // getOssConfig: the OSS stand-in is this server
            Map<String, Object> cfg = new HashMap<>(st.oss);
            cfg.put("endpoint", srv.origin());
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            cfg.put("expiration", utc.format(new Date(System.currentTimeMillis() + 3600_000)));
            return cfg;
        });
    }

    // ------------------------------------------------------------------ likes, collects, follows, comments

    private void reactions() {
        on("5f8ec6e553eb1", r -> { // thumbDynamic: user_id (author), dynamic_id, type
            User me = r.me();
            Post p = st.needPost(r.i("dynamic_id", 0));
            boolean on = st.toggle(st.likes, me.id, p.id);
            if (on) st.notice(p.user_id, me.id, 3, p.id, me.user_nickname + "赞了你的" + kind(p.published_type));
            r.msg = on ? "点赞成功" : "已取消点赞";
            return m("is_give_like", on ? 1 : 0, "count", Store.count(st.likes, p.id));
        });
        on("5f8eb776c4aa3", r -> { // collectDynamic: user_id (author), published_id
            User me = r.me();
            Post p = st.needPost(r.i("published_id", 0));
            boolean on = st.toggle(st.collects, me.id, p.id);
            if (on) st.notice(p.user_id, me.id, 4, p.id, me.user_nickname + "收藏了你的" + kind(p.published_type));
            r.msg = on ? "收藏成功" : "已取消收藏";
            return m("is_collect", on ? 1 : 0, "count", Store.count(st.collects, p.id));
        });
        on("5f90f6187f6b1", r -> { // markPerson: user_id
            User me = r.me(), u = st.user(r.i("user_id", 0));
            if (u == null) throw no("用户不存在");
            if (u == me) throw no("不能关注自己");
            boolean on = st.toggle(st.follows, me.id, u.id);
            if (on) st.notice(u.id, me.id, 5, 0, me.user_nickname + "关注了你");
            r.msg = on ? "关注成功" : "已取消关注";
            return m("is_attention", on ? 1 : 0);
        });
        on("5fc0573f5c743", r -> { // deleteAttentionCollect: id (of the follow / collect row), type 1 follow, 2 collect
            User me = r.me();
            List<Mark> list = "2".equals(r.s("type")) ? st.collects : st.follows;
            int id = r.i("id", 0);
            if (!list.removeIf(x -> x.user == me.id && x.id == id)) throw no("记录不存在");
            r.msg = "取消成功";
            return null;
        });
        on("5f97dcc8d1da5", r -> { // getCommentList: published_id, page, limit
            Post p = st.needPost(r.i("published_id", 0));
            List<Comment> top = new ArrayList<>();
            for (Comment c : st.comments) if (c.post_id == p.id && c.reply_to == 0) top.add(0, c);
            Map<String, Object> pg = page(top, r);
            List<Object> rows = new ArrayList<>();
            for (Object c : (List<?>) pg.get("data")) rows.add(v.commentRow((Comment) c));
            pg.put("data", rows);
            return pg;
        });
        on("5f92847cdcba5", r -> { // replyCommentAndDynamic: published_id, content, type (1 post, 2 comment), comment_id
            User me = r.me();
            Post p = st.needPost(r.i("published_id", 0));
            Comment c = new Comment();
            c.content = r.need("content", "请输入评论内容");
            int notify = p.user_id;
            if ("2".equals(r.s("type")) || r.has("comment_id")) {
                Comment parent = v.comment(r.i("comment_id", 0));
                if (parent == null || parent.post_id != p.id) throw no("评论不存在");
                c.reply_to = parent.reply_to == 0 ? parent.id : parent.reply_to;
                notify = parent.user_id;
            }
            c.id = st.id();
            c.post_id = p.id;
            c.user_id = me.id;
            c.create_time = Store.now();
            st.comments.add(c);
            st.notice(notify, me.id, 2, p.id, me.user_nickname + (c.reply_to == 0 ? "评论了你的" + kind(p.published_type) : "回复了你的评论") + "：" + c.content);
            r.msg = "评论成功";
            return m("comment_id", c.id, "count", v.commentCount(p.id));
        });
        on("5f927dc46622e", r -> { // takeMessage / takeUserMessage: published_id?, body, user_id
            User me = r.me(), to = st.user(r.i("user_id", 0));
            if (to == null) throw no("用户不存在");
            if (to == me) throw no("不能给自己留言");
            st.notice(to.id, me.id, 6, r.i("published_id", 0), r.need("body", "请输入留言内容"));
            r.msg = "留言成功";
            return null;
        });
        on("5f9d30a5dec44", r -> { // AddScan: published_id
            Post p = st.needPost(r.i("published_id", 0));
            p.view_count++;
            return m("view_count", p.view_count);
        });
        on("5f9fe71cdfb7c", r -> { // report: cause_id, published_id (a post, or a user on a person page)
            User me = r.me();
            Store.Opt cause = Store.opt(st.report_reasons, r.i("cause_id", 0));
            if (cause == null) throw no("请选择举报原因");
            note(me, "report", r).body = cause.cause;
            r.msg = "举报成功";
            return null;
        });
    }

    private Note note(User u, String kind, Req r) {
        Note n = new Note();
        n.id = st.id();
        n.user = u == null ? 0 : u.id;
        n.kind = kind;
        n.fields = new HashMap<>(r.p);
        n.create_time = Store.now();
        st.notes.add(n);
        return n;
    }

    // ------------------------------------------------------------------ lists and feeds

    private boolean matches(Post p, String search) {
        return search.isEmpty() || p.title.contains(search) || p.content.contains(search);
    }

    private void lists() {
        on("5f8fefd478fef", r -> { // getHomeBanner
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : st.banners) {
                Map<String, Object> row = new HashMap<>(b);
                row.put("image_url", srv.abs((String) b.get("image_url")));
                row.put("herf_url", srv.abs((String) b.get("herf_url")));
                out.add(row);
            }
            return out;
        });
        on("5f9007bf87817", r -> { // getHomeVideoOrPhto: type (1 video, 2 photo), search, city_id, page, limit
            int type = r.i("type", 1), city = r.i("city_id", 0);
            List<Post> list = posts(p -> p.published_type == 3 && p.is_type == type && matches(p, r.s("search")));
            list.sort(Comparator.comparingInt(p -> v.pinned(p, city) ? 0 : p.city_id == city ? 1 : 2));
            return postPage(list, r);
        });
        on("5f90f0ad8890f", r -> { // getHomeMarkPageBean: page, limit -> dynamics of the users I follow
            User me = r.me();
            return postPage(posts(p -> p.published_type == 2 && st.follows(me.id, p.user_id)), r);
        });
        on("5fbc60f77c047", r -> { // searchProject: is_type, search, page, limit
            int type = r.i("is_type", 0);
            return postPage(posts(p -> p.published_type != 1 && (type == 0 || p.is_type == type) && matches(p, r.s("search"))), r);
        });
        on("60177a975eb42", r -> // getEmployList2 (GET): page, limit, lat, lng, title -> offers
                postPage(posts(p -> p.published_type == 1 && matches(p, r.s("title"))), r));
        on("5f9270aa26884", r -> { // getVideo: published_id, published_type, is_type, page, limit
            Post first = st.needPost(r.i("published_id", 0));
            int type = r.i("published_type", first.published_type);
            List<Post> list = posts(p -> p != first && p.is_type == 1 && p.published_type == type);
            if (first.is_type == 1) list.add(0, first);
            return postPage(list, r);
        });
        on("5f8d5894e3537", r -> { // getMyPublishData: type, page, limit
            User me = r.me();
            int type = r.i("type", 0);
            return postPage(posts(p -> p.user_id == me.id && (type == 0 || p.published_type == type)), r);
        });
        on("5f929a0ebea43", r -> { // getHomeDecList: page, lat, lng, city_id, intelligent, business_id, work_status_id
            int business = r.i("business_id", 0), state = r.i("work_status_id", 0), city = r.i("city_id", 0);
            List<User> list = new ArrayList<>();
            for (User u : st.users) {
                if (u.business_id == 0 || city != 0 && u.city_id != city) continue;
                if (business != 0 && u.business_id != business && !("," + u.business_vice_ids + ",").contains("," + business + ",")) continue;
                if (state > 0 && u.work_status_id != state) continue;
                list.add(u);
            }
            if (r.i("intelligent", 1) == 2) list.sort(Comparator.comparingInt(u -> -likesOf(u)));
            else list.sort(Comparator.comparingDouble(u -> { String d = Views.distance(u, r); return d.isEmpty() ? 1e9 : Double.parseDouble(d); }));
            return userPage(list, r);
        });
        on("5f9f7affda1fe", r -> { // searchUser: user_nickname, lat, lng, page, limit
            List<User> list = new ArrayList<>();
            for (User u : st.users) if (u.user_nickname.contains(r.s("user_nickname"))) list.add(u);
            list.sort(Comparator.comparingDouble(u -> { String d = Views.distance(u, r); return d.isEmpty() ? 1e9 : Double.parseDouble(d); }));
            return userPage(list, r);
        });
        on("5f8e386c7f507", r -> { // getMarkList: career_id, page, limit -> users I follow
            User me = r.me();
            int career = r.i("career_id", 0);
            List<Mark> rows = new ArrayList<>();
            for (Mark f : st.follows) {
                User u = st.user(f.target);
                if (f.user == me.id && u != null && (career == 0 || u.business_id == career)) rows.add(0, f);
            }
            return markPage(rows, r, true);
        });
        on("5f8e48bb63dba", r -> { // getFansList: page, limit -> users following me
            User me = r.me();
            List<Mark> rows = new ArrayList<>();
            for (Mark f : st.follows) if (f.target == me.id) rows.add(0, f);
            return markPage(rows, r, false);
        });
        on("5f8e4266e1e42", r -> { // getCollectList: career_id, page, limit -> posts I collected
            User me = r.me();
            int career = r.i("career_id", 0);
            List<Mark> rows = new ArrayList<>();
            for (Mark c : st.collects) {
                Post p = st.post(c.target);
                User a = p == null ? null : st.user(p.user_id);
                if (c.user == me.id && a != null && (career == 0 || a.business_id == career)) rows.add(0, c);
            }
            Map<String, Object> pg = page(rows, r);
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) pg.get("data")) {
                Mark c = (Mark) o;
                Map<String, Object> row = v.post(st.post(c.target), r);
                row.put("id", c.id);
                row.put("collect_time", c.create_time);
                out.add(row);
            }
            pg.put("data", out);
            return pg;
        });
        on("5fd2c8204ab05", r -> { // getTopInfo: id (post) -> its paid pins
            List<Object> out = new ArrayList<>();
            for (Order o : st.tops) {
                if (o.status != 1 || o.post_id != r.i("id", 0)) continue;
                StringBuilder names = new StringBuilder();
                for (int c : o.cities) names.append(names.length() > 0 ? "," : "").append(st.region(c));
                out.add(m("id", o.id, "city_arr", names.toString(), "start_time", o.start_time, "end_time", o.end_time, "day", o.day));
            }
            return out;
        });
    }

    private int likesOf(User u) {
        int n = 0;
        for (Mark l : st.likes) { Post p = st.post(l.target); if (p != null && p.user_id == u.id) n++; }
        return n;
    }

    private Map<String, Object> userPage(List<User> list, Req r) {
        Map<String, Object> pg = page(list, r);
        List<Object> rows = new ArrayList<>();
        for (Object u : (List<?>) pg.get("data")) rows.add(v.userCard((User) u, r));
        pg.put("data", rows);
        return pg;
    }

    /** Follow rows: id = the follow, user_id = the other user. */
    private Map<String, Object> markPage(List<Mark> rows, Req r, boolean following) {
        Map<String, Object> pg = page(rows, r);
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) pg.get("data")) {
            Mark f = (Mark) o;
            Map<String, Object> row = v.userCard(st.user(following ? f.target : f.user), r);
            row.put("id", f.id);
            row.put("create_time", f.create_time);
            out.add(row);
        }
        pg.put("data", out);
        return pg;
    }

    // ------------------------------------------------------------------ notices

    private void messages() {
        on("5f9165e2a8617", r -> { // getUnread
            User me = r.me();
            String[] keys = {"su_list", "cm_list", "gl_list", "co_list", "at_list", "lw_list"};
            Map<String, Object> out = new HashMap<>();
            int total = 0;
            for (int sort = 1; sort <= 6; sort++) {
                int n = 0;
                Msg last = null;
                for (Msg x : st.messages) if (x.to == me.id && x.sort == sort) { last = x; if (!x.read) n++; }
                total += n;
                out.put(keys[sort - 1], m("count", n, "info", last == null ? "" : last.body, "create_time", last == null ? "" : last.create_time));
            }
            out.put("count", total);
            return out;
        });
        on("5f9232498161b", r -> { // getMessage: sort, page, limit; reading marks the kind read
            User me = r.me();
            int sort = r.i("sort", 1);
            List<Msg> list = new ArrayList<>();
            for (Msg x : st.messages) if (x.to == me.id && x.sort == sort) list.add(0, x);
            Map<String, Object> pg = page(list, r);
            List<Object> rows = new ArrayList<>();
            for (Object o : (List<?>) pg.get("data")) {
                Msg x = (Msg) o;
                User from = st.user(x.from);
                rows.add(m("id", x.id, "user_id", x.from, "sort", x.sort, "published_id", x.post_id, "body", x.body,
                        "user_nickname", from == null ? "系统通知" : from.user_nickname, "head_img", from == null ? "" : srv.abs(from.head_img),
                        // 1 already followed back (互相关注), 2 not yet (回关), as SysNoticeAdapter reads it
                        "is_attention", st.follows(me.id, x.from) ? 1 : 2, "is_read", x.read ? 1 : 0,
                        "create_time", x.create_time, "other_day", Store.ago(x.create_time)));
            }
            for (Msg x : list) x.read = true;
            pg.put("data", rows);
            return pg;
        });
        on("5cc56bffbfe7a", r -> { // deleteMessage: id
            User me = r.me();
            int id = r.i("id", 0);
            if (!st.messages.removeIf(x -> x.id == id && x.to == me.id)) throw no("消息不存在");
            r.msg = "删除成功";
            return null;
        });
    }

    // ------------------------------------------------------------------ option lists

    private void options() {
        on("5f8a552c4d2c2", r -> { // getCareerList / getWorkRoles: careers with their trades; check = the caller's
            List<Object> out = new ArrayList<>();
            for (Store.Opt c : st.careers) {
                String vice = r.user == null ? "" : r.user.business_vice_ids;
                boolean mine = r.user != null && r.user.business_id == c.id;
                out.add(m("id", c.id, "name", c.name, "check", mine ? 1 : 0, "chosed", mine, "second", Views.options(c.second, vice)));
            }
            return out;
        });
        on("5f8a57839ad84", r -> Views.options(st.work_states, r.user == null ? "" : "" + r.user.work_status_id));
        on("5f8a54b8f3fbf", r -> Views.options(st.design_types, ""));
        on("5f8a4ee93922c", r -> Views.options(st.design_styles, r.user == null ? "" : r.user.disgn_good_at));
        on("5f8a55e7d930f", r -> Views.options(st.project_types, ""));
        on("5f8a5726de511", r -> Views.options(st.service_ranges, r.user == null ? "" : r.user.service_wide));
        on("5fc706c75f95e", r -> { // getReportType
            List<Object> out = new ArrayList<>();
            for (Store.Opt o : st.report_reasons) out.add(m("id", o.id, "cause", o.cause));
            return out;
        });
        on("5fdc798eb5293", r -> st.config()); // getAppConfig
        on("5d67b2acdd34d", r -> st.version); // getNewVersion
    }

    // ------------------------------------------------------------------ balance, pins, earnings, team

    private Order order(List<Order> list, User me, String ref) {
        for (Order o : list) if (o.user == me.id && (ref.equals(o.order_sn) || ref.equals(String.valueOf(o.id)))) return o;
        throw no("订单不存在");
    }

    private static BigDecimal amount(Object v) {
        try { return new BigDecimal(String.valueOf(v)); } catch (NumberFormatException e) { return BigDecimal.ZERO; }
    }

    private String sn() { return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + random.nextInt(9000)); }

    private void earn(int userId, BigDecimal amount, String title) {
        User u = st.user(userId);
        if (u == null || amount.signum() <= 0) return;
        u.money = u.money.add(amount);
        st.log(u, amount, title);
    }

    private void money() {
        on("5f96a424e67c6", r -> page(st.recharge_packages, r)); // getRechargeList: page, limit
        on("5f97f782dbf66", r -> { // recharge: product_id, order_money -> an unpaid order
            User me = r.me();
            Map<String, Object> pack = null;
            for (Map<String, Object> p : st.recharge_packages) if (String.valueOf(p.get("id")).equals(r.s("product_id"))) pack = p;
            if (pack == null) throw no("充值套餐不存在");
            Order o = new Order();
            o.id = st.id(); o.user = me.id; o.product_id = r.i("product_id", 0); o.order_sn = sn();
            o.money = Store.money(amount(pack.get("money"))); o.create_time = Store.now();
            st.recharges.add(o);
            r.msg = "下单成功";
            return m("id", o.id, "order_id", String.valueOf(o.id), "order_sn", o.order_sn, "name", pack.get("title"),
                    "content", o.money, "user_virtual_money", Store.money(me.user_virtual_money));
        });
        on("5f98db87d76f8", r -> { // payChargeOrder / payChargeWxOrder: order_sn, pay_way (2 Alipay, else WeChat Pay)
            Order o = order(st.recharges, r.me(), r.need("order_sn", "订单不存在"));
            // No handler here ever sets a recharge order's status to 1 or adds to
            // user_virtual_money, so a recharge is never paid and purchased balance has to be put
            // on a user from outside.
            if (o.status == 1) throw no("订单已支付");
            o.pay_way = r.s("pay_way");
            r.msg = "请完成支付";
            String nonce = Long.toHexString(random.nextLong());
            // The Alipay order string carries a random hex nonce as its sign rather than a
            // signature over its parameters, as Alipay's app payment requires, so the Alipay SDK
            // cannot complete a real payment from it.
            if ("2".equals(o.pay_way))
                return "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + o.order_sn + "&total_amount=" + o.money
                        + "&subject=" + java.net.URLEncoder.encode("余额充值", java.nio.charset.StandardCharsets.UTF_8) + "&sign=" + nonce;
            // The WeChat sign is the MD5 of order_sn and the nonce, not WeChat Pay's signature
            // over the sorted parameters and merchant key, and appid, partnerid and prepayid are
            // fixed or derived values, so the WeChat SDK cannot start a real payment with them.
            return m("appid", "wxstub", "partnerid", "stub", "prepayid", "wx" + o.order_sn, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", StubServer.md5((o.order_sn + nonce).getBytes()));
        });
        on("5f8fd10825520", r -> { // createTopOrder: published_id, cities (ids), day, virtual_money
            User me = r.me();
            Post p = myPost(r, "published_id");
            Order o = new Order();
            for (String c : r.s("cities").split(",")) {
                int id = c.trim().matches("\\d+") ? Integer.parseInt(c.trim()) : 0;
                if (!st.region(id).isEmpty() && !o.cities.contains(id)) o.cities.add(id);
            }
            if (o.cities.isEmpty()) throw no("请选择置顶区域");
            o.day = r.i("day", 0);
            if (o.day <= 0) throw no("请选择置顶天数");
            BigDecimal price = amount(st.app_config.get("top_point")).multiply(BigDecimal.valueOf((long) o.day * o.cities.size()));
            o.id = st.id(); o.user = me.id; o.post_id = p.id; o.order_sn = sn(); o.money = Store.money(price); o.create_time = Store.now();
            st.tops.add(o);
            r.msg = "下单成功";
            return m("id", o.id, "order_id", String.valueOf(o.id), "order_sn", o.order_sn, "num", price.intValue(),
                    "content", o.money, "user_virtual_money", Store.money(me.user_virtual_money));
        });
        on("5f8fd418893dd", r -> { // payTopOrder: order_id -> paid from the balance
            User me = r.me();
            Order o = order(st.tops, me, r.need("order_id", "订单不存在"));
            if (o.status == 1) throw no("订单已支付");
            BigDecimal price = new BigDecimal(o.money);
            if (me.user_virtual_money.compareTo(price) < 0) throw no("余额不足");
            me.user_virtual_money = me.user_virtual_money.subtract(price);
            me.total_consumption_virtual_money = me.total_consumption_virtual_money.add(price);
            o.status = 1;
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            o.start_time = Store.now();
            o.end_time = f.format(new Date(System.currentTimeMillis() + o.day * 86400_000L));
            User first = st.user(me.invite_by);
            earn(me.invite_by, price.multiply(amount(st.app_config.get("first_ratio"))), "好友置顶佣金");
            if (first != null) earn(first.invite_by, price.multiply(amount(st.app_config.get("second_ratio"))), "二级好友置顶佣金");
            r.msg = "支付成功";
            return m("user_virtual_money", Store.money(me.user_virtual_money));
        });
        on("5f9635e73c740", r -> { // getMineMoney: page, limit
            User me = r.me();
            BigDecimal earned = BigDecimal.ZERO, withdrawn = BigDecimal.ZERO;
            List<Store.MoneyLog> logs = new ArrayList<>();
            for (Store.MoneyLog l : st.moneyLogs) if (l.user == me.id) { logs.add(l); if (amount(l.money).signum() > 0) earned = earned.add(amount(l.money)); }
            for (Store.Withdraw w : st.withdraws) if (w.user == me.id) withdrawn = withdrawn.add(amount(w.cash_fee));
            return m("my_total_money", Store.money(earned), "my_now_total_money", Store.money(me.money),
                    "my_total_withdraw", Store.money(withdrawn), "my_money_list", page(logs, r));
        });
        on("5f8fa429d8de5", r -> { // getBandInfo: account_type (1 WeChat, 2 Alipay)
            User me = r.me();
            for (Store.Account a : st.accounts)
                if (a.user == me.id && a.account_type == r.i("account_type", 0))
                    return m("true_name", a.true_name, "qrcode", srv.abs(a.qrcode), "id", a.account_type);
            return m("true_name", "", "qrcode", "");
        });
        on("5f8fa1ef371e5", r -> { // bandWithDraw: true_name, account_type, qrcode (image id or URL)
            User me = r.me();
            int type = r.i("account_type", 0);
            if (type != 1 && type != 2) throw no("账户类型错误");
            String name = r.need("true_name", "请输入真实姓名");
            String qr = st.imagePath(r.need("qrcode", "请上传收款码"));
            if (qr.isEmpty()) throw no("请上传收款码");
            st.accounts.removeIf(a -> a.user == me.id && a.account_type == type);
            Store.Account a = new Store.Account();
            a.user = me.id; a.account_type = type; a.true_name = name; a.qrcode = qr;
            st.accounts.add(a);
            r.msg = "绑定成功";
            return null;
        });
        on("5fb886b60f29d", r -> { // getBindAliWx
            User me = r.me();
            int ali = 0, wx = 0;
            for (Store.Account a : st.accounts) if (a.user == me.id) { if (a.account_type == 2) ali = 1; else wx = 1; }
            return m("is_alipay", ali, "is_wxpay", wx);
        });
        on("5f9664a983dff", r -> { // applyWithdraw: account_type, cash_fee
            User me = r.me();
            int type = r.i("account_type", 0);
            boolean bound = false;
            for (Store.Account a : st.accounts) bound |= a.user == me.id && a.account_type == type;
            if (!bound) throw no("请先绑定提现账户");
            BigDecimal fee = amount(r.s("cash_fee"));
            if (fee.signum() <= 0) throw no("请输入提现金额");
            if (me.money.compareTo(fee) < 0) throw no("余额不足");
            me.money = me.money.subtract(fee);
            st.log(me, fee.negate(), type == 2 ? "提现到支付宝" : "提现到微信");
            Store.Withdraw w = new Store.Withdraw();
            w.id = st.id(); w.user = me.id; w.account_type = type; w.cash_fee = Store.money(fee); w.create_time = Store.now();
            st.withdraws.add(w);
            r.msg = "提现申请已提交";
            return null;
        });
        on("5f977c7ee1bcc", r -> { // getWithdrawDialog: the latest withdrawal, else the notice
            User me = r.me();
            Store.Withdraw last = null;
            for (Store.Withdraw w : st.withdraws) if (w.user == me.id) last = w;
            if (last == null) return st.withdraw_notice;
            return m("content", "您于" + last.create_time + "申请提现" + last.cash_fee + "元", "result", last.status == 0 ? "审核中" : "已到账");
        });
        on("5f961ad1eb944", r -> srv.origin() + "/invite/" + inviteCode(r.me())); // getInviteUrl
        on("5f93ebff04b52", r -> { // getNewInfo: invite_type 2 = the new-user packet is taken
            User me = r.me();
            String bag = Store.money(amount(st.app_config.get("register_money")));
            return m("invite_type", me.bag_taken ? 2 : me.invite_type, "new_bag_money", bag, "money", bag);
        });
        on("5f93f92eade81", r -> { // getNewBag: invite_type, bag_money (the server's amount counts)
            User me = r.me();
            if (me.bag_taken) throw no("您已领取过新人红包");
            me.bag_taken = true;
            earn(me.id, amount(st.app_config.get("register_money")), "新人红包");
            r.msg = "领取成功";
            return m("money", Store.money(me.money));
        });
        on("5f9625185ee6a", r -> { // getMineTeam: type (1 my invitees, 2 theirs), page, limit
            User me = r.me();
            List<User> first = new ArrayList<>(), second = new ArrayList<>();
            for (User u : st.users) if (u.invite_by == me.id) first.add(u);
            for (User u : st.users) for (User f : first) if (u.invite_by == f.id) second.add(u);
            return m("first_count", first.size(), "second_count", second.size(),
                    "team_list", userPage(r.i("type", 1) == 2 ? second : first, r));
        });
        on("5f9627f570fea", r -> // showFriend: the second-level tab shows when the invite scheme has two levels
                m("module_class", amount(st.app_config.get("invite_class")).intValue() >= 2 ? "1" : "0"));
    }

    // ------------------------------------------------------------------ company, texts, feedback

    private void misc() {
        on("5f8f92e474c93", r -> { // getCompanyinfo
            Map<String, Object> c = new HashMap<>(st.company);
            c.put("logo", srv.abs((String) c.get("logo")));
            return c;
        });
        on("5fb3a861b6319", r -> m("about_info", st.company.get("about_info"), "logo", srv.abs((String) st.company.get("logo")),
                "record_varchar", st.company.get("record_varchar"))); // getAboutUs
        on("5f97ea949f0d0", r -> { // getPlate: category
            String text = st.plates.get(r.s("category"));
            if (text == null) throw no("内容不存在");
            return m("content", text, "name", r.s("category"), "user_agreement", text);
        });
        on("5f8f98c2751b4", r -> { // submitMessage: contact, content, type, name
            r.need("content", "请输入内容");
            r.need("contact", "请输入联系方式");
            note(r.user, "message", r).body = r.s("content");
            r.msg = "提交成功";
            return null;
        });
    }

    /** Small web pages the app links to: /u/ID (profile), /p/ID (share), /invite/CODE, /page/CATEGORY. */
    String webPage(String path) {
        String[] parts = path.split("/");
        if (parts.length < 3) return null;
        String key = parts[2];
        switch (parts[1]) {
            case "u": {
                User u = key.matches("\\d+") ? st.user(Integer.parseInt(key)) : null;
                return u == null ? null : html(u.user_nickname, u.individual_resume);
            }
            case "p": {
                Post p = key.matches("\\d+") ? st.post(Integer.parseInt(key)) : null;
                return p == null ? null : html(p.title, p.content);
            }
            case "invite":
                return html("邀请注册", "邀请码：" + key);
            case "page": {
                String text = st.plates.get(key);
                return text == null ? null : html("", text);
            }
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        String t = title.replace("&", "&amp;").replace("<", "&lt;"), b = body.replace("&", "&amp;").replace("<", "&lt;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h3>" + t
                + "</h3><p>" + b.replace("\n", "<br>") + "</p></body></html>";
    }
}
