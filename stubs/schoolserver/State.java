// Stand-in for the app's school server: its in-memory state, seeded from /schoolserver/seed.json.
package schoolserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the server knows, as fastjson objects keyed by id. Ids are numeric strings, as the
 * app parses some of them as numbers. Callers hold the lock on this object.
 */
public class State {
    public static final int PAGE_SIZE = 10;
    public static final String PARENT = "0001", TEACHER = "0010", GARDENER = "0100";

    final JSONObject seed;
    final OssStore oss;
    final Map<String, JSONObject> schools = new LinkedHashMap<>(), classes = new LinkedHashMap<>(),
            users = new LinkedHashMap<>(), students = new LinkedHashMap<>(), sessions = new HashMap<>();
    /** Parent-child links: userId, studentId, relationship. */
    final List<JSONObject> family = new ArrayList<>();
    /** Newest first. */
    final List<JSONObject> messages = new ArrayList<>(), notices = new ArrayList<>(), arrives = new ArrayList<>(),
            cookbooks = new ArrayList<>(), notes = new ArrayList<>(), mains = new ArrayList<>();
    final List<JSONObject> templates = new ArrayList<>(), bookInfos = new ArrayList<>(), logs = new ArrayList<>();
    /** Template contents by version/schoolTemplateId/studentId. */
    final Map<String, JSONObject> contents = new HashMap<>();
    final Map<String, JSONObject> profiles = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>(), smsTokens = new HashMap<>();
    private long nextId = 10000;

    State(OssStore oss) {
        this.oss = oss;
        seed = loadSeed();
        for (Object o : seed.getJSONArray("images")) {
            JSONObject img = (JSONObject) o;
            oss.putImage(img.getString("key"), img.getString("color"));
        }
        for (JSONObject s : list(seed, "schools")) {
            s = copy(s);
            for (String k : new String[]{"logoImage", "startImage", "loginImage", "templateImage", "bannerImage"}) {
                s.put(k, url(s.getString(k)));
            }
            if (s.getJSONObject("pay") != null) s.getJSONObject("pay").put("imageUrl", url(s.getJSONObject("pay").getString("imageUrl")));
            schools.put(s.getString("schoolId"), s);
            int order = 0;
            for (JSONObject t : list(seed, "templates")) {
                // A template naming its schools belongs to those only; its idSuffix tells it from the base's own.
                if (t.getJSONArray("schools") != null && !t.getJSONArray("schools").contains(s.getString("schoolId"))) continue;
                t = copy(t);
                t.put("schoolId", s.getString("schoolId"));
                t.put("schoolTemplateId", s.getString("schoolId") + t.getString("baseTemplateId") + (t.getString("idSuffix") == null ? "" : t.getString("idSuffix")));
                t.put("iconImage", url("seed/icon-template.png"));
                t.put("bgImage", s.getString("templateImage"));
                t.put("order", order++);
                templates.add(t);
            }
        }
        for (JSONObject c : list(seed, "classes")) {
            c = copy(c);
            c.put("classesHeadImage", url(c.getString("classesHeadImage")));
            classes.put(c.getString("classesId"), c);
        }
        for (JSONObject u : list(seed, "users")) users.put(u.getString("userId"), copy(u));
        for (JSONObject st : list(seed, "students")) {
            st = copy(st);
            st.put("schoolId", classes.get(st.getString("classesId")).getString("schoolId"));
            st.put("belongTeacherId", "0");
            students.put(st.getString("studentId"), st);
        }
        for (JSONObject f : list(seed, "family")) family.add(copy(f));
        for (JSONObject n : list(seed, "notices")) {
            JSONObject op = users.get(n.getString("opUserId"));
            List<String> to = new ArrayList<>();
            for (JSONObject c : classes.values()) {
                if (c.getString("schoolId").equals(n.getString("schoolId"))) {
                    for (JSONObject st : classStudents(c.getString("classesId"))) {
                        for (JSONObject p : parentsOf(st.getString("studentId"))) {
                            if (!to.contains(p.getString("userId"))) to.add(p.getString("userId"));
                        }
                    }
                }
            }
            addNotice(op, n.getString("title"), n.getString("content"), new JSONArray(), to);
        }
        for (JSONObject m : list(seed, "messages")) {
            JSONObject msg = newMessage(users.get(m.getString("userId")), m.getString("classesId"), "老师");
            msg.put("content", m.getString("content"));
            for (Object img : m.getJSONArray("images")) msg.getJSONArray("images").add(url((String) img));
            messages.add(0, msg);
        }
        for (JSONObject cb : list(seed, "cookbooks")) {
            JSONObject book = new JSONObject(true);
            book.put("id", Integer.parseInt(nextId()));
            book.put("schoolId", cb.getString("schoolId"));
            book.put("opName", users.get(cb.getString("opUserId")).getString("nickName"));
            book.put("content", cb.getString("content"));
            book.put("createDateTime", System.currentTimeMillis());
            JSONArray images = new JSONArray();
            for (Object img : cb.getJSONArray("images")) images.add(file(url((String) img), 1));
            book.put("images", images);
            book.put("readBy", new JSONArray());
            cookbooks.add(book);
        }
    }

    private static JSONObject loadSeed() {
        try (InputStream in = State.class.getResourceAsStream("/schoolserver/seed.json")) {
            if (in == null) throw new IllegalStateException("seed resource /schoolserver/seed.json not on the class path");
            return JSON.parseObject(new String(SchoolServer.readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<JSONObject> list(JSONObject o, String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = o.getJSONArray(key);
        if (a != null) for (int i = 0; i < a.size(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    static JSONObject copy(JSONObject o) {
        return o == null ? null : JSON.parseObject(o.toJSONString());
    }

    String nextId() {
        return String.valueOf(++nextId);
    }

    /** A stored object key or a full URL, as the URL the app loads it from. */
    String url(String keyOrUrl) {
        if (keyOrUrl == null || keyOrUrl.isEmpty() || keyOrUrl.contains("://")) return keyOrUrl == null ? "" : keyOrUrl;
        return oss.publicBase + keyOrUrl;
    }

    static JSONObject file(String path, int type) {
        JSONObject f = new JSONObject(true);
        f.put("filePath", path);
        f.put("fileType", type);
        return f;
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** Page n (from 1) of a list: {key: items, currentPage, totalPage}. */
    static JSONObject page(List<?> all, int currentPage, String key) {
        int total = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int page = Math.max(1, currentPage);
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return obj(key, new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))),
                "currentPage", page, "totalPage", total);
    }

    // ---- sessions and roles

    JSONObject login(JSONObject user) {
        JSONObject s = obj("token", UUID.randomUUID().toString().replace("-", ""), "userId", user.getString("userId"),
                "username", user.getString("phone"), "role", user.getString("role"));
        fillSession(s, user.getString("role"));
        sessions.put(s.getString("token"), s);
        return s;
    }

    JSONObject session(String token) {
        JSONObject s = token == null ? null : sessions.get(token);
        if (s == null || users.get(s.getString("userId")) == null) throw new SchoolServer.Fail(400, "登录已过期，请重新登录");
        return s;
    }

    static boolean has(String roles, String role) {
        int i = role.indexOf('1');
        return roles != null && roles.length() > i && roles.charAt(i) == '1';
    }

    static boolean is(JSONObject sess, String role) {
        return has(sess.getString("role"), role);
    }

    /** Sets the school, class and child ids that go with the role now chosen. */
    void fillSession(JSONObject s, String role) {
        JSONObject u = users.get(s.getString("userId"));
        s.put("role", role);
        s.put("childId", "");
        s.put("classId", "");
        if (has(role, PARENT) && !childrenOf(u.getString("userId")).isEmpty()) {
            JSONObject child = students.get(s.getString("selectedChild"));
            if (child == null || link(u.getString("userId"), child.getString("studentId")) == null) {
                child = childrenOf(u.getString("userId")).get(0);
            }
            s.put("childId", child.getString("studentId"));
            s.put("classId", child.getString("classesId"));
            s.put("schoolId", child.getString("schoolId"));
        }
        if (has(role, TEACHER) && u.getString("teacherClass") != null) {
            s.put("classId", u.getString("teacherClass"));
            s.put("schoolId", classes.get(u.getString("teacherClass")).getString("schoolId"));
        }
        if (has(role, GARDENER)) s.put("schoolId", u.getString("schoolId"));
    }

    JSONObject sessionView(JSONObject s) {
        JSONObject v = copy(s);
        v.remove("selectedChild");
        return v;
    }

    JSONObject user(JSONObject sess) {
        return users.get(sess.getString("userId"));
    }

    JSONObject userByPhone(String phone) {
        for (JSONObject u : users.values()) if (u.getString("phone").equals(phone)) return u;
        return null;
    }

    JSONObject userView(JSONObject u) {
        if (u == null) return null;
        return obj("userId", u.getString("userId"), "nickName", u.getString("nickName"), "headImage", u.getString("headImage"),
                "gender", u.getString("gender"), "area", u.getString("area"), "phone", u.getString("phone"),
                "hasAuthority", has(u.getString("role"), GARDENER));
    }

    // ---- schools, classes, students, families

    JSONObject schoolInfo(String schoolId) {
        JSONObject s = schools.get(schoolId);
        if (s == null) return null;
        JSONObject v = copy(s);
        v.remove("pay");
        v.remove("bookTitle");
        return v;
    }

    List<JSONObject> classStudents(String classesId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject st : students.values()) if (st.getString("classesId").equals(classesId)) out.add(st);
        return out;
    }

    List<JSONObject> classTeachers(String classesId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : users.values()) if (classesId.equals(u.getString("teacherClass"))) out.add(u);
        return out;
    }

    List<JSONObject> schoolClasses(String schoolId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : classes.values()) if (c.getString("schoolId").equals(schoolId)) out.add(c);
        return out;
    }

    JSONObject link(String userId, String studentId) {
        for (JSONObject f : family) {
            if (f.getString("userId").equals(userId) && f.getString("studentId").equals(studentId)) return f;
        }
        return null;
    }

    List<JSONObject> childrenOf(String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : family) {
            if (f.getString("userId").equals(userId) && students.containsKey(f.getString("studentId"))) {
                out.add(students.get(f.getString("studentId")));
            }
        }
        return out;
    }

    List<JSONObject> parentsOf(String studentId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : family) if (f.getString("studentId").equals(studentId)) out.add(users.get(f.getString("userId")));
        return out;
    }

    /** A student as the app's Student reads it, with the viewer's relationship when a parent looks. */
    JSONObject studentView(JSONObject st, String viewerId) {
        if (st == null) return null;
        JSONObject v = copy(st);
        for (String k : new String[]{"headImage", "leftImage", "middleImage", "rightImage"}) v.put(k, url(st.getString(k)));
        v.put("birthText", st.getLong("birth") == null ? "" : day(st.getLong("birth")));
        JSONObject c = classes.get(st.getString("classesId"));
        v.put("classesName", c == null ? "" : c.getString("classesName"));
        JSONObject link = viewerId == null ? null : link(viewerId, st.getString("studentId"));
        if (link != null) v.put("relationship", link.getString("relationship"));
        v.put("state", false);
        // Outside a template's list no record is complete (the app's student rows read this).
        v.put("completeStatus", 0);
        return v;
    }

    /** The session's student: the current child for a parent. */
    JSONObject child(JSONObject sess) {
        JSONObject st = students.get(sess.getString("childId"));
        if (st == null) throw new SchoolServer.Fail(500, "还没有绑定宝贝");
        return st;
    }

    /** The class the session acts on: the class given (gardener), or the session's own class. */
    JSONObject classOf(JSONObject sess, String given) {
        JSONObject c = classes.get(given != null && !given.isEmpty() && !given.equals("0") ? given : sess.getString("classId"));
        if (c == null) throw new SchoolServer.Fail(500, "没有找到班级");
        return c;
    }

    // ---- shared records

    JSONObject newMessage(JSONObject user, String classesId, String fromRole) {
        return obj("id", nextId(), "classesId", classesId, "userId", user.getString("userId"), "fromRole", fromRole,
                "content", "", "urlLink", "", "createdDate", System.currentTimeMillis(), "images", new JSONArray(),
                "videos", new JSONArray(), "voices", new JSONArray(), "studentIds", new JSONArray(), "privateMsg", 0,
                "likes", new JSONArray(), "reviews", new JSONArray());
    }

    JSONObject addNotice(JSONObject op, String title, String content, JSONArray images, List<String> to) {
        JSONObject n = obj("noticeId", nextId(), "title", title, "content", content, "imageInfo", images,
                "opUserId", op.getString("userId"), "opName", op.getString("nickName"), "createDate", System.currentTimeMillis(),
                "receivers", new JSONArray(new ArrayList<Object>(to)), "readBy", new JSONArray());
        notices.add(0, n);
        return n;
    }
}
