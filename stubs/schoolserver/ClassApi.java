// Stand-in for the app's school server: class life (students, roll call, groups, notices, the class circle with likes and comments, food menus).
package schoolserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import schoolserver.SchoolServer.Fail;

import static schoolserver.State.GARDENER;
import static schoolserver.State.PARENT;
import static schoolserver.State.TEACHER;
import static schoolserver.State.obj;

class ClassApi {

    static void register(SchoolServer server) {
        final State s = server.state;

        // ---- students of a class
        server.route("user/classes/receive_classes_student_list", r -> obj("allStuent", students(s, s.classOf(r.sess, r.p("classesId")))));
        server.route("user/classes/receive_classes_student_count", r -> obj("info", "" + s.classStudents(s.classOf(r.sess, r.p("classesId")).getString("classesId")).size()));
        server.route("user/student/classes_student_update", r -> obj("studentInfo", s.studentView(classStudent(s, r, r.need("studentId")), null)));
        server.route("user/student/classes_student_save", r -> {
            JSONObject c = s.classOf(r.sess, null);
            JSONObject st = obj("studentId", s.nextId(), "classesId", c.getString("classesId"), "schoolId", c.getString("schoolId"), "belongTeacherId", "0");
            saveStudent(s, st, JSON.parseObject(r.need("studentInfo")));
            s.students.put(st.getString("studentId"), st);
            return obj("studentInfo", s.studentView(st, null));
        });
        server.route("user/student/classes_student_update_save", r -> {
            JSONObject st = classStudent(s, r, r.need("studentId"));
            saveStudent(s, st, JSON.parseObject(r.need("studentInfo")));
            return obj("studentInfo", s.studentView(st, null));
        });
        server.route("user/student/classes_student_delete", r -> {
            JSONArray ids = AccountApi.parseArray(r.need("delList"));
            for (Object id : ids) classStudent(s, r, String.valueOf(id));
            for (Object id : ids) {
                s.students.remove(String.valueOf(id));
                s.family.removeIf(f -> f.getString("studentId").equals(String.valueOf(id)));
            }
            return obj("count", ids.size());
        });
        server.route("user/classes/change_class_banner", r -> {
            JSONObject c = s.classOf(r.sess, r.p("classesId"));
            c.put("classesHeadImage", r.p("banner", r.p("classesHeadImage", r.need("image"))));
            return obj("classesHeadImage", c.getString("classesHeadImage"));
        });
        server.route("user/classes/parent_msg_show_switch", r -> {
            JSONObject c = s.classOf(r.sess, r.p("classesId"));
            c.put("showParentMsg", c.getIntValue("showParentMsg") == 0 ? 1 : 0);
            return obj("showParentMsg", c.getInteger("showParentMsg"));
        });

        // ---- teacher groups: each teacher takes some students of the class
        server.route("user/classes/receiver_class_group_switch", r -> {
            JSONObject c = s.classOf(r.sess, null);
            return obj("switchStatus", c.getIntValue("groupSwitch"), "allStuent", students(s, c));
        });
        server.route("user/classes/change_class_group_switch", r -> {
            s.classOf(r.sess, null).put("groupSwitch", r.i("switchValue", 0) > 0 ? 1 : 0);
            return obj("switchStatus", s.classOf(r.sess, null).getInteger("groupSwitch"));
        });
        server.route("user/student/add_teacher_group", r -> {
            JSONObject st = classStudent(s, r, r.need("studentId"));
            st.put("belongTeacherId", r.sess.getString("userId"));
            return obj("studentInfo", s.studentView(st, null));
        });

        // ---- roll call: one record a class a day, listing who came and who did not
        server.route("user/classes/add_student_arrive_record", r -> obj("result", saveRoll(s, r)));
        server.route("user/classes/receive_classes_signed_save", r -> obj("result", saveRoll(s, r)));
        server.route("user/classes/receive_classes_signed_list", r -> {
            JSONObject c = s.classOf(r.sess, r.p("classesId"));
            JSONObject roll = r.i("signId", 0) == 0 ? todayRoll(s, c.getString("classesId")) : Pages.find(s.arrives, "id", r.p("signId"));
            JSONArray list = students(s, c);
            for (Object o : list) {
                JSONObject st = (JSONObject) o;
                st.put("state", roll != null && roll.getJSONArray("arrive").contains(st.getString("studentId")));
            }
            return obj("ucStudentsState", list);
        });
        server.route("user/classes/receive_classes_signed", r -> {
            JSONObject c = s.classOf(r.sess, r.p("classesId"));
            JSONObject roll = todayRoll(s, c.getString("classesId"));
            int total = s.classStudents(c.getString("classesId")).size();
            int arrived = roll == null ? 0 : roll.getJSONArray("arrive").size();
            return obj("infos", obj("date", State.day(System.currentTimeMillis()), "total", total, "arriveNum", arrived,
                    "unArriveNum", total - arrived, "signed", roll != null));
        });
        server.route("user/classes/student_arrive_record_list", r -> {
            JSONObject c = s.classOf(r.sess, r.p("classesId"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject roll : s.arrives) {
                if (!roll.getString("classesId").equals(c.getString("classesId"))) continue;
                list.add(obj("id", roll.getString("id"), "createDate", roll.getLong("createDate"), "opName", roll.getString("opName"),
                        "arriverStudents", views(s, roll.getJSONArray("arrive")), "unArriverStudents", views(s, roll.getJSONArray("absent"))));
            }
            return obj("result", State.page(list, r.i("currentPage", 1), "list"));
        });
        server.route("user/data/parent_signed_list", r -> {
            JSONObject child = s.child(r.sess);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject roll : s.arrives) {
                if (roll.getJSONArray("arrive").contains(child.getString("studentId"))) {
                    list.add(obj("date", State.day(roll.getLong("createDate")),
                            "starTime", new SimpleDateFormat("HH:mm").format(new Date(roll.getLong("createDate"))), "endTime", ""));
                }
            }
            return obj("signedList", State.page(list, r.i("currentPage", 1), "signedList"));
        });

        // ---- notices
        server.route("user/notice/notice_save_v2", r -> {
            JSONObject op = s.user(r.sess);
            List<String> to = new ArrayList<>();
            if (State.is(r.sess, GARDENER)) {
                JSONArray schools = op.getJSONArray("gardenerSchools");
                for (JSONObject u : s.users.values()) {
                    if (u == op) continue;
                    if (r.i("type", 1) == 2 && State.has(u.getString("role"), GARDENER) && schools.contains(u.getString("schoolId"))) to.add(u.getString("userId"));
                    JSONObject c = s.classes.get(u.getString("teacherClass"));
                    if (r.i("type", 1) == 1 && c != null && (r.p("schoolId") == null ? schools.contains(c.getString("schoolId"))
                            : c.getString("schoolId").equals(r.p("schoolId")))) to.add(u.getString("userId"));
                }
            } else {
                for (JSONObject st : s.classStudents(r.sess.getString("classId"))) {
                    for (JSONObject p : s.parentsOf(st.getString("studentId"))) if (!to.contains(p.getString("userId"))) to.add(p.getString("userId"));
                }
            }
            JSONObject n = s.addNotice(op, r.p("title", ""), r.need("content"), AccountApi.parseArray(r.p("imageInfo")), to);
            return obj("noticeId", n.getString("noticeId"), "receivers", to.size());
        });
        server.route("user/notice/notice_list_send", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject n : s.notices) if (n.getString("opUserId").equals(r.sess.getString("userId"))) list.add(noticeRow(n, r.sess));
            return obj("result", State.page(list, r.i("currentPage", 1), "notices"));
        });
        server.route("user/notice/notice_list_receive", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject n : s.notices) if (n.getJSONArray("receivers").contains(r.sess.getString("userId"))) list.add(noticeRow(n, r.sess));
            return obj("result", State.page(list, r.i("currentPage", 1), "notices"));
        });
        server.route("user/notice/notice_content", r -> {
            JSONObject n = Pages.find(s.notices, "noticeId", r.need("notice_id"));
            String me = r.sess.getString("userId");
            if (n == null || !(n.getJSONArray("receivers").contains(me) || n.getString("opUserId").equals(me))) throw new Fail(500, "通知不存在");
            if (n.getJSONArray("receivers").contains(me) && !n.getJSONArray("readBy").contains(me)) n.getJSONArray("readBy").add(me);
            JSONArray read = new JSONArray(), unread = new JSONArray();
            for (Object id : n.getJSONArray("receivers")) {
                JSONObject u = s.userView(s.users.get((String) id));
                if (u != null) (n.getJSONArray("readBy").contains(id) ? read : unread).add(u);
            }
            JSONObject detail = obj("noticeId", n.getString("noticeId"), "title", n.getString("title"), "content", n.getString("content"),
                    "createDate", n.getLong("createDate"), "opName", n.getString("opName"), "imageInfo", n.getJSONArray("imageInfo"),
                    "alreadlyRead", read, "notRead", unread);
            return obj("noticeContent", detail);
        });
        server.route("user/notice/user_unRead_notice2", r -> {
            int count = 0;
            for (JSONObject n : s.notices) {
                if (n.getJSONArray("receivers").contains(r.sess.getString("userId")) && !n.getJSONArray("readBy").contains(r.sess.getString("userId"))) count++;
            }
            return obj("unReadCount", count);
        });

        // ---- the class circle and the child's growth feed
        server.route("user/group/save_classes_group", r -> obj("result", postMessage(s, r)));
        server.route("user/group/receive_classes_group", r -> obj("mesageInfos", feed(s, r, s.classOf(r.sess, null), null)));
        server.route("user/school/manager_receive_classes_group", r -> obj("mesageInfos", feed(s, r, s.classOf(r.sess, r.need("classesId")), null)));
        for (String path : new String[]{"user/record/receiver_child_record", "user/record/receiver_child_common_record_list",
                "user/record/receiver_child_common_record_list_teacher"}) {
            server.route(path, r -> {
                JSONObject child = r.p("studentId") != null ? s.students.get(r.p("studentId")) : s.child(r.sess);
                if (child == null) throw new Fail(500, "学生不存在");
                return obj("mesageInfos", feed(s, r, s.classes.get(child.getString("classesId")), child));
            });
        }
        server.route("user/group/click_like_botton", r -> {
            JSONObject m = message(s, r);
            JSONArray likes = m.getJSONArray("likes");
            boolean liked = !likes.remove(r.sess.getString("userId"));
            if (liked) likes.add(r.sess.getString("userId"));
            return obj("result", obj("msgId", Integer.parseInt(m.getString("id")), "attitudeState", liked, "likeInfos", likeUsers(s, m)));
        });
        server.route("user/group/review", r -> {
            JSONObject m = message(s, r);
            m.getJSONArray("reviews").add(obj("reviewId", s.nextId(), "msgId", m.getString("id"), "reviewContent", r.need("content"),
                    "createdDate", System.currentTimeMillis(), "fromUserId", r.sess.getString("userId"), "toUserId", r.p("toUserId")));
            return obj("result", obj("msgId", Integer.parseInt(m.getString("id")), "reviewVos", reviews(s, m)));
        });
        server.route("user/group/delete", r -> {
            JSONObject m = message(s, r);
            boolean teacherOfClass = State.is(r.sess, TEACHER) && m.getString("classesId").equals(r.sess.getString("classId"));
            if (!m.getString("userId").equals(r.sess.getString("userId")) && !teacherOfClass && !State.is(r.sess, GARDENER)) {
                throw new Fail(500, "只能删除自己发的消息");
            }
            s.messages.remove(m);
            return obj("msgId", m.getString("id"));
        });

        // ---- food menus of the school
        server.route("user/schoolCookbook/add_cookbook", r -> {
            JSONObject in = JSON.parseObject(r.need("jsondata"));
            JSONObject book = obj("id", Integer.parseInt(s.nextId()), "schoolId", r.sess.getString("schoolId"),
                    "opName", s.user(r.sess).getString("nickName"), "content", in.getString("content"),
                    "createDateTime", System.currentTimeMillis(), "readBy", new JSONArray());
            for (String k : new String[]{"images", "voices", "videos"}) book.put(k, in.getJSONArray(k) == null ? new JSONArray() : in.getJSONArray(k));
            s.cookbooks.add(0, book);
            return obj("id", book.getInteger("id"));
        });
        server.route("user/schoolCookbook/cookbook_list", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject b : s.cookbooks) {
                if (!b.getString("schoolId").equals(r.sess.getString("schoolId"))) continue;
                if (!b.getJSONArray("readBy").contains(r.sess.getString("userId"))) b.getJSONArray("readBy").add(r.sess.getString("userId"));
                JSONObject v = State.copy(b);
                v.remove("readBy");
                list.add(v);
            }
            return obj("data", State.page(list, r.i("currentPage", 1), "cookbookList"));
        });
        server.route("user/schoolCookbook/delete_cookbook", r -> {
            Iterator<JSONObject> it = s.cookbooks.iterator();
            while (it.hasNext()) {
                JSONObject b = it.next();
                if (b.getString("id").equals(r.need("cookbookId")) && b.getString("schoolId").equals(r.sess.getString("schoolId"))) {
                    if (!State.is(r.sess, GARDENER)) throw new Fail(500, "只有园长可以删除食谱");
                    it.remove();
                    return obj("id", b.getInteger("id"));
                }
            }
            throw new Fail(500, "食谱不存在");
        });
        server.route("user/schoolCookbook/receive_not_read_count", r -> {
            int n = 0;
            for (JSONObject b : s.cookbooks) {
                if (b.getString("schoolId").equals(r.sess.getString("schoolId")) && !b.getJSONArray("readBy").contains(r.sess.getString("userId"))) n++;
            }
            return obj("num", n);
        });
    }

    private static JSONArray students(State s, JSONObject c) {
        JSONArray list = new JSONArray();
        for (JSONObject st : s.classStudents(c.getString("classesId"))) list.add(s.studentView(st, null));
        return list;
    }

    private static JSONArray views(State s, JSONArray ids) {
        JSONArray list = new JSONArray();
        for (Object id : ids) if (s.students.get((String) id) != null) list.add(s.studentView(s.students.get((String) id), null));
        return list;
    }

    /** A student of the class the session acts on (teacher's class, or any class of a gardener's school). */
    private static JSONObject classStudent(State s, SchoolServer.Req r, String id) {
        JSONObject st = s.students.get(id);
        boolean ok = st != null && (st.getString("classesId").equals(r.sess.getString("classId"))
                || State.is(r.sess, GARDENER) && st.getString("schoolId").equals(r.sess.getString("schoolId")));
        if (!ok) throw new Fail(500, "学生不在您的班级");
        return st;
    }

    /** Copies what the student form sends; links the parent phone to an account (new accounts get the phone's last 6 digits as password). */
    private static void saveStudent(State s, JSONObject st, JSONObject in) {
        if (in.getString("studentName") == null || in.getString("studentName").isEmpty()) throw new Fail(500, "学生姓名不可以为空");
        for (String k : new String[]{"studentName", "gender", "phone", "leftImage", "middleImage", "rightImage", "headImage", "zodiac", "studentNickName"}) {
            if (in.getString(k) != null) st.put(k, in.getString(k));
        }
        if (in.getLong("birth") != null) st.put("birth", in.getLong("birth"));
        String phone = st.getString("phone");
        if (phone == null || phone.isEmpty()) return;
        JSONObject parent = s.userByPhone(phone);
        if (parent == null) {
            parent = obj("userId", s.nextId(), "phone", phone, "password", phone.substring(Math.max(0, phone.length() - 6)),
                    "nickName", st.getString("studentName") + "家长", "role", PARENT);
            s.users.put(parent.getString("userId"), parent);
        }
        parent.put("role", AccountApi.addRole(parent.getString("role"), PARENT));
        if (s.link(parent.getString("userId"), st.getString("studentId")) == null) {
            s.family.add(obj("userId", parent.getString("userId"), "studentId", st.getString("studentId"), "relationship", "家长"));
        }
    }

    private static JSONObject todayRoll(State s, String classesId) {
        String today = State.day(System.currentTimeMillis());
        for (JSONObject roll : s.arrives) {
            if (roll.getString("classesId").equals(classesId) && State.day(roll.getLong("createDate")).equals(today)) return roll;
        }
        return null;
    }

    /** Today's roll of the session's class from the list of absent students the app sends. */
    private static JSONObject saveRoll(State s, SchoolServer.Req r) {
        JSONObject c = s.classOf(r.sess, null);
        JSONObject info = JSON.parseObject(r.need("unSignedInfo"));
        JSONArray absent = new JSONArray(), arrive = new JSONArray();
        JSONArray missing = info.getJSONArray("unSignedInfo");
        for (int i = 0; missing != null && i < missing.size(); i++) absent.add(missing.getJSONObject(i).getString("studentId"));
        for (JSONObject st : s.classStudents(c.getString("classesId"))) if (!absent.contains(st.getString("studentId"))) arrive.add(st.getString("studentId"));
        JSONObject roll = todayRoll(s, c.getString("classesId"));
        if (roll == null) {
            roll = obj("id", s.nextId(), "classesId", c.getString("classesId"));
            s.arrives.add(0, roll);
        }
        roll.put("createDate", System.currentTimeMillis());
        roll.put("opName", s.user(r.sess).getString("nickName"));
        roll.put("arrive", arrive);
        roll.put("absent", absent);
        return obj("id", roll.getString("id"), "arriveNum", arrive.size(), "unSignNum", absent.size());
    }

    private static JSONObject noticeRow(JSONObject n, JSONObject sess) {
        return obj("noticeId", n.getString("noticeId"), "title", n.getString("title"), "content", n.getString("content"),
                "opName", n.getString("opName"), "createDate", n.getLong("createDate"),
                "readState", n.getJSONArray("readBy").contains(sess.getString("userId")) || n.getString("opUserId").equals(sess.getString("userId")) ? 1 : 0,
                "readCount", n.getJSONArray("readBy").size(), "totalCount", n.getJSONArray("receivers").size());
    }

    private static JSONObject message(State s, SchoolServer.Req r) {
        JSONObject m = Pages.find(s.messages, "id", r.need("msgId"));
        if (m == null) throw new Fail(500, "消息不存在");
        return m;
    }

    /**
     * A post to the class circle. private_msg 3 keeps it in the poster's child's own growth feed;
     * with templateId and studengIds its photos also become records of that template for those students.
     */
    private static JSONObject postMessage(State s, SchoolServer.Req r) {
        JSONObject user = s.user(r.sess);
        boolean parent = State.is(r.sess, PARENT) && !State.is(r.sess, TEACHER);
        String fromRole = "老师";
        String classesId = r.sess.getString("classId");
        JSONObject m = s.newMessage(user, classesId, fromRole);
        if (parent) {
            JSONObject child = s.child(r.sess);
            m.put("fromRole", s.link(user.getString("userId"), child.getString("studentId")).getString("relationship"));
            m.put("studentIds", new JSONArray().fluentAdd(child.getString("studentId")));
            m.put("parentPost", true);
        } else {
            m.put("studentIds", AccountApi.parseArray(r.p("studengIds")));
        }
        m.put("content", r.p("content", ""));
        m.put("urlLink", r.p("urlLink", ""));
        m.put("privateMsg", r.i("private_msg", 0));
        m.put("autoFace", "1".equals(r.p("autoFace")));
        JSONArray files = AccountApi.parseArray(r.p("files"));
        for (int i = 0; i < files.size(); i++) {
            JSONObject f = files.getJSONObject(i);
            int type = f.getIntValue("fileType");
            m.getJSONArray(type == 2 ? "voices" : type == 3 ? "videos" : "images").add(f.getString("filePath"));
        }
        if (m.getString("content").isEmpty() && files.isEmpty()) throw new Fail(500, "内容不能为空");
        s.messages.add(0, m);
        if (r.p("templateId") != null && !r.p("templateId").equals("0")) RecordApi.addPhotos(s, r.sess, r.p("templateId"), m);
        return obj("msgId", m.getString("id"));
    }

    /** The circle of a class (posts to all or any students), or the feed of one child. Newest first, paged. */
    private static JSONObject feed(State s, SchoolServer.Req r, JSONObject c, JSONObject child) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : s.messages) {
            if (!m.getString("classesId").equals(c.getString("classesId"))) continue;
            JSONArray to = m.getJSONArray("studentIds");
            boolean own = m.getIntValue("privateMsg") == 3 || m.getBooleanValue("parentPost");
            boolean show = child == null ? !own || m.getBooleanValue("parentPost") && m.getIntValue("privateMsg") != 3 && c.getIntValue("showParentMsg") == 1
                    : to.isEmpty() && !own || to.contains(child.getString("studentId"));
            if (!show) continue;
            list.add(messageView(s, m));
        }
        return State.page(list, r.i("currentPage", 1), "msgs");
    }

    private static JSONObject messageView(State s, JSONObject m) {
        JSONArray pics = new JSONArray();
        for (Object img : m.getJSONArray("images")) pics.add(obj("imagePath", img, "state", false, "studentInfoVos", views(s, m.getJSONArray("studentIds"))));
        return obj("id", m.getString("id"), "content", m.getString("content"), "createdDate", m.getLong("createdDate"),
                "urlLink", m.getString("urlLink"), "fromRole", m.getString("fromRole"), "user", s.userView(s.users.get(m.getString("userId"))),
                "picInfos", pics, "videoInfos", m.getJSONArray("videos"), "voiceInfos", m.getJSONArray("voices"),
                "attitudesList", likeUsers(s, m), "reviewList", reviews(s, m), "students", views(s, m.getJSONArray("studentIds")),
                "moreContent", false, "morePhoto", false,
                "autoStatus", m.getIntValue("privateMsg") == 1 ? "1" : m.getBooleanValue("autoFace") ? "2" : "0");
    }

    private static JSONArray likeUsers(State s, JSONObject m) {
        JSONArray list = new JSONArray();
        for (Object id : m.getJSONArray("likes")) if (s.users.get((String) id) != null) list.add(s.userView(s.users.get((String) id)));
        return list;
    }

    private static JSONArray reviews(State s, JSONObject m) {
        JSONArray list = new JSONArray();
        for (Object o : m.getJSONArray("reviews")) {
            JSONObject rv = State.copy((JSONObject) o);
            rv.put("fromUser", s.userView(s.users.get(rv.getString("fromUserId"))));
            rv.put("toUser", rv.getString("toUserId") == null ? null : s.userView(s.users.get(rv.getString("toUserId"))));
            list.add(rv);
        }
        return list;
    }
}
