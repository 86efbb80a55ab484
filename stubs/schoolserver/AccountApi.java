// Stand-in for the app's school server: login, sessions, passwords and SMS codes, profiles, families, schools and app settings.
package schoolserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import schoolserver.SchoolServer.Fail;

import static schoolserver.State.GARDENER;
import static schoolserver.State.PARENT;
import static schoolserver.State.TEACHER;
import static schoolserver.State.obj;

class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(SchoolServer server) {
        final State s = server.state;

        // ---- login and sessions
        server.openRoute("login/login", r -> obj("session", s.sessionView(s.login(checkPassword(s, r.p("username"), r.p("password"))))));
        server.openRoute("login/wechat_login", r -> {
            for (JSONObject u : s.users.values()) {
                if (r.p("unionId") != null && r.p("unionId").equals(u.getString("unionId"))) {
                    return obj("session", s.sessionView(s.login(u)));
                }
            }
            throw new Fail(300, "微信账号还没有绑定");
        });
        server.openRoute("login/wechat_bind_login", r -> {
            JSONObject u = checkPassword(s, r.p("username"), r.p("password"));
            u.put("unionId", r.need("unionId"));
            return obj("session", s.sessionView(s.login(u)));
        });
        server.route("user/data/update_session", r -> {
            String role = r.p("role");
            if (role != null) {
                if (role.indexOf('1') < 0 || !State.has(s.user(r.sess).getString("role"), role)) throw new Fail(500, "没有这个身份");
                s.fillSession(r.sess, role);
            }
            return obj("session", s.sessionView(r.sess));
        });
        server.openRoute("check/checkVersion", r -> {
            JSONObject v = s.seed.getJSONObject("version");
            if (compareVersions(v.getString("versionName"), r.p("currentVersion", "0")) <= 0) return obj("result", null);
            JSONObject update = State.copy(v);
            update.put("downloadUrl", s.url(v.getString("downloadUrl")));
            return obj("result", update);
        });

        // ---- passwords and SMS codes
        server.openRoute("VerificationCode/check_user_phone", r -> {
            if (s.userByPhone(r.need("phone")) == null) throw new Fail(500, "该手机号还没有注册");
            return obj("phone", r.p("phone"));
        });
        server.openRoute("VerificationCode/receive_sms_code", r -> {
            if (s.userByPhone(r.need("phone")) == null) throw new Fail(500, "该手机号还没有注册");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.smsCodes.put(r.p("phone"), code);
            return obj("phone", r.p("phone"));
        });
        server.openRoute("VerificationCode/check_code", r -> {
            String code = s.smsCodes.get(r.need("phone"));
            if (code == null || !code.equals(r.p("checkCode"))) throw new Fail(500, "验证码错误");
            s.smsCodes.remove(r.p("phone"));
            String token = UUID.randomUUID().toString();
            s.smsTokens.put(token, r.p("phone"));
            return obj("token", token, "phone", r.p("phone"));
        });
        server.openRoute("VerificationCode/changePwd", r -> {
            String phone = s.smsTokens.remove(r.need("token"));
            if (phone == null) throw new Fail(500, "验证码已失效，请重新获取");
            s.userByPhone(phone).put("password", checkNew(r.need("newPwd")));
            return obj("phone", phone);
        });
        server.route("user/data/changePwd", r -> {
            JSONObject u = s.user(r.sess);
            if (!u.getString("password").equals(r.p("oldPwd"))) throw new Fail(500, "当前密码不正确");
            u.put("password", checkNew(r.need("newPwd")));
            return obj();
        });

        // ---- the user's own data
        server.route("user/data/receiver_my_data", r -> obj("myInfo", s.userView(s.user(r.sess))));
        server.route("user/data/receiver_user_data", r -> {
            JSONObject u = s.users.get(r.need("userId"));
            if (u == null) throw new Fail(500, "用户不存在");
            return obj("myInfo", s.userView(u));
        });
        server.route("user/data/change_my_data", r -> {
            JSONObject u = s.user(r.sess);
            for (String k : new String[]{"nickName", "area", "gender", "headImage"}) if (r.p(k) != null) u.put(k, r.p(k));
            return obj("myInfo", s.userView(u));
        });
        server.route("user/data/receive_areas", r -> obj("areaJson", s.seed.getJSONArray("areas")));
        server.route("user/data/user_advice", r -> log(s, r, "advice", r.need("content")));
        server.route("user/sys/save_app_log", r -> log(s, r, "log", r.p("content")));
        server.route("user/app/stat", r -> log(s, r, "stat", r.p("info")));
        server.route("user/data/school_ad_image", r -> {
            JSONObject ad = State.copy(s.seed.getJSONObject("ad"));
            ad.put("imageUrl", s.url(ad.getString("imageUrl")));
            return ad;
        });
        server.route("user/ad/receive_banner_ad", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject b : State.list(s.seed, "banners")) {
                b = State.copy(b);
                b.put("image", s.url(b.getString("image")));
                if (b.getString("type").equals("webView")) b.put("url", SchoolServer.baseUrl() + b.getString("url"));
                list.add(b);
            }
            return obj("result", list);
        });
        server.route("user/app/receiver_sys_msg", r -> obj("result", s.seed.getJSONObject("sysMsgs").getJSONObject(r.need("msgKey"))));

        // ---- children and families
        server.route("user/student/receive_current_child", r -> obj("currentChild", s.studentView(s.child(r.sess), r.sess.getString("userId"))));
        server.route("user/student/receive_child", r -> obj("childInfo", s.studentView(ownChild(s, r, r.need("id")), r.sess.getString("userId"))));
        server.route("user/student/receive_parent_child", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject st : s.childrenOf(r.sess.getString("userId"))) list.add(s.studentView(st, r.sess.getString("userId")));
            return obj("myChild", list);
        });
        server.route("user/student/change_my_select_child", r -> {
            JSONObject st = ownChild(s, r, r.need("childId"));
            r.sess.put("selectedChild", st.getString("studentId"));
            s.fillSession(r.sess, r.sess.getString("role"));
            return obj("session", s.sessionView(r.sess));
        });
        server.route("user/student/update_child_info", r -> {
            JSONObject st = ownChild(s, r, r.need("id"));
            for (String k : new String[]{"banner", "studentNickName", "gender", "zodiac", "headImage"}) if (r.p(k) != null) st.put(k, r.p(k));
            if (r.p("birth") != null) st.put("birth", Long.parseLong(r.p("birth")));
            if (r.p("relationship") != null) s.link(r.sess.getString("userId"), st.getString("studentId")).put("relationship", r.p("relationship"));
            return obj("childInfo", s.studentView(st, r.sess.getString("userId")));
        });
        server.route("user/student/receiver_child_other_family", r -> {
            JSONObject child = s.child(r.sess);
            JSONArray list = new JSONArray();
            for (JSONObject p : s.parentsOf(child.getString("studentId"))) {
                if (p.getString("userId").equals(r.sess.getString("userId"))) continue;
                JSONObject f = s.userView(p);
                f.put("relationship", s.link(p.getString("userId"), child.getString("studentId")).getString("relationship"));
                list.add(f);
            }
            return obj("otherFamily", list);
        });
        server.route("user/data/receiver_by_user_phone", r -> obj("user", s.userView(s.userByPhone(r.need("phone")))));
        server.route("user/data/invit_other_family_member", r -> {
            JSONObject child = s.child(r.sess);
            JSONObject u = s.userByPhone(r.need("phone"));
            if (u == null) {
                u = obj("userId", s.nextId(), "phone", r.p("phone"), "password", checkNew(r.need("password")),
                        "nickName", child.getString("studentName") + "家长", "role", PARENT);
                s.users.put(u.getString("userId"), u);
            } else if (s.link(u.getString("userId"), child.getString("studentId")) != null) {
                throw new Fail(500, "对方已经是宝贝的家长了");
            }
            u.put("role", addRole(u.getString("role"), PARENT));
            s.family.add(obj("userId", u.getString("userId"), "studentId", child.getString("studentId"), "relationship", "其他家长"));
            return obj("user", s.userView(u));
        });

        // ---- schools
        server.route("user/classes/receive_school_info", r -> obj("result", school(s, r.sess)));
        server.route("user/school/manager_receive_school_info", r -> obj("result", s.schoolInfo(gardenerSchool(s, r.sess))));
        server.route("user/school/receiver_my_school", r -> {
            JSONArray list = new JSONArray();
            for (Object id : s.user(r.sess).getJSONArray("gardenerSchools")) list.add(s.schoolInfo((String) id));
            return obj("result", obj("schools", list, "selectedSchool", s.schoolInfo(gardenerSchool(s, r.sess))));
        });
        server.route("user/school/update_my_school", r -> {
            JSONObject u = s.user(r.sess);
            if (u.getJSONArray("gardenerSchools") == null || !u.getJSONArray("gardenerSchools").contains(r.need("schoolId"))) {
                throw new Fail(500, "不能切换到这所幼儿园");
            }
            u.put("schoolId", r.p("schoolId"));
            r.sess.put("schoolId", r.p("schoolId"));
            return obj("result", s.schoolInfo(r.p("schoolId")));
        });
        server.route("user/notice/get_send_type", r -> {
            JSONArray list = new JSONArray();
            JSONArray own = s.user(r.sess).getJSONArray("gardenerSchools");
            for (int i = 0; own != null && i < own.size(); i++) list.add(s.schoolInfo(own.getString(i)));
            return obj("schools", list);
        });
        server.route("user/pay/receiver_pay_image", r -> {
            JSONObject school = s.schools.get(r.p("schoolId", r.sess.getString("schoolId")));
            return obj("result", school == null ? null : school.getJSONObject("pay"));
        });
        server.route("user/data/get_school_phone_by_role", r -> {
            JSONArray list = new JSONArray();
            if (State.is(r.sess, TEACHER) && !State.is(r.sess, PARENT)) {
                for (JSONObject st : s.classStudents(r.sess.getString("classId"))) {
                    JSONArray parents = new JSONArray();
                    for (JSONObject p : s.parentsOf(st.getString("studentId"))) {
                        parents.add(obj("name", s.link(p.getString("userId"), st.getString("studentId")).getString("relationship"),
                                "nickName", p.getString("nickName"), "phone", p.getString("phone")));
                    }
                    list.add(obj("studentId", st.getString("studentId"), "studentName", st.getString("studentName"),
                            "name", st.getString("studentName"), "parentInfo", parents));
                }
                return obj("result", list);
            }
            List<JSONObject> people = new ArrayList<>();
            String schoolId = r.sess.getString("schoolId");
            if (State.is(r.sess, PARENT)) people.addAll(s.classTeachers(r.sess.getString("classId")));
            for (JSONObject c : s.schoolClasses(schoolId)) if (!State.is(r.sess, PARENT)) people.addAll(s.classTeachers(c.getString("classesId")));
            for (JSONObject u : s.users.values()) {
                if (State.has(u.getString("role"), GARDENER) && schoolId.equals(u.getString("schoolId")) && !people.contains(u)) people.add(u);
            }
            for (JSONObject u : people) {
                if (u.getString("userId").equals(r.sess.getString("userId"))) continue;
                JSONObject c = s.classes.get(u.getString("teacherClass"));
                list.add(obj("userId", u.getString("userId"), "name", u.getString("nickName"), "phone", u.getString("phone"),
                        "studentName", c == null ? "园长" : c.getString("classesName")));
            }
            return obj("result", list);
        });
    }

    private static JSONObject checkPassword(State s, String phone, String password) {
        JSONObject u = phone == null ? null : s.userByPhone(phone);
        if (u == null) throw new Fail(500, "账号不存在");
        if (!u.getString("password").equals(password)) throw new Fail(500, "密码错误");
        return u;
    }

    private static String checkNew(String pwd) {
        if (pwd.length() < 6) throw new Fail(500, "密码至少6位");
        return pwd;
    }

    static String addRole(String roles, String role) {
        char[] c = (roles == null ? "0000" : roles).toCharArray();
        c[role.indexOf('1')] = '1';
        return new String(c);
    }

    private static JSONObject log(State s, SchoolServer.Req r, String kind, String content) {
        JSONObject entry = obj("kind", kind, "userId", r.sess.getString("userId"), "content", content, "time", System.currentTimeMillis());
        s.logs.add(entry);
        return obj("id", s.logs.size());
    }

    private static JSONObject ownChild(State s, SchoolServer.Req r, String id) {
        JSONObject st = s.students.get(id);
        if (st == null || s.link(r.sess.getString("userId"), id) == null) throw new Fail(500, "不是您的宝贝");
        return st;
    }

    private static String gardenerSchool(State s, JSONObject sess) {
        if (!State.is(sess, GARDENER)) throw new Fail(500, "不是园长身份");
        return sess.getString("schoolId");
    }

    /** What getSchool reads: the class and school of the session, with the child's banner for a parent. */
    private static JSONObject school(State s, JSONObject sess) {
        JSONObject c = s.classes.get(sess.getString("classId"));
        JSONObject out = obj("schoolInfo", s.schoolInfo(c == null ? sess.getString("schoolId") : c.getString("schoolId")));
        if (c != null) {
            out.put("classId", c.getString("classesId"));
            out.put("classesName", c.getString("classesName"));
            out.put("classesHeadImage", c.getString("classesHeadImage"));
            out.put("showParentMsg", c.getInteger("showParentMsg"));
        }
        if (State.is(sess, PARENT) && s.students.get(sess.getString("childId")) != null) {
            JSONObject child = s.students.get(sess.getString("childId"));
            out.put("parentImage", obj("banner", child.getString("banner") == null ? "" : child.getString("banner"),
                    "startImage", s.url(child.getString("headImage"))));
        }
        return out;
    }

    /** Compares dotted version names number by number. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    private static int num(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    static JSONArray parseArray(String json) {
        try {
            return json == null || json.isEmpty() ? new JSONArray() : JSON.parseArray(json);
        } catch (RuntimeException e) {
            throw new Fail(500, "数据格式错误");
        }
    }
}
