// Stand-in for the app's school server: observation notes, the teachers' growth notebook with leaders' reviews and resumes, and the school manager's overviews.
package schoolserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import schoolserver.SchoolServer.Fail;
import schoolserver.SchoolServer.Req;
import schoolserver.SchoolServer.Route;

import static schoolserver.State.GARDENER;
import static schoolserver.State.obj;

/**
 * Observation notes: a note (title, purpose, subject) gathers records appended over time.
 * Growth notebook: a teacher's entries ("mains") sit under a module setting of the seed; each
 * holds sub-entries with text and files; leaders review sub-entries, and the teacher's unread
 * review count drops when the teacher opens them.
 */
class NoteApi {

    static void register(SchoolServer server) {
        final State s = server.state;

        // ---- observation notes
        Route saveNote = r -> {
            JSONObject info = JSON.parseObject(r.need("info"));
            JSONObject note = r.p("noteId") == null ? null : Pages.find(s.notes, "noteId", r.p("noteId"));
            if (note == null) {
                note = obj("noteId", s.nextId(), "title", info.getString("title"), "dest", r.p("dest", ""), "obj", r.p("obj", ""),
                        "userId", r.sess.getString("userId"), "classesId", r.sess.getString("classId"),
                        "createDate", System.currentTimeMillis(), "records", new JSONArray());
                s.notes.add(0, note);
            } else if (!note.getString("userId").equals(r.sess.getString("userId"))) {
                throw new Fail(500, "只能追加自己的观察记录");
            }
            info.put("id", s.nextId());
            info.put("createDate", System.currentTimeMillis());
            if (info.getString("userName") == null) info.put("userName", s.user(r.sess).getString("nickName"));
            if (info.getString("title") == null) info.put("title", note.getString("title"));
            note.getJSONArray("records").add(0, info);
            return obj("noteId", note.getString("noteId"));
        };
        server.route("user/note/save_all", saveNote);
        server.route("user/note/save", saveNote);
        server.route("user/note/note_content_list", r -> {
            JSONObject note = Pages.find(s.notes, "noteId", r.need("noteId"));
            if (note == null) throw new Fail(500, "观察记录不存在");
            List<Object> records = new ArrayList<Object>(note.getJSONArray("records"));
            return obj("result", State.page(records, r.i("currentPage", 1), "noteList"));
        });
        Route noteList = r -> obj("result", notesOf(s, r, r.p("userId", r.p("teacherId", r.sess.getString("userId")))));
        server.route("user/note/list", noteList);
        server.route("user/note/page_list", noteList);
        server.route("user/school/receive_school_teacher_note_content", r -> obj("result", notesOf(s, r, r.p("userId", r.need("teacherId")))));
        server.route("user/school/receive_school_teacher_note", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject u : schoolTeachers(s, r.sess)) {
                int count = 0;
                for (JSONObject n : s.notes) if (n.getString("userId").equals(u.getString("userId"))) count++;
                list.add(obj("userId", u.getString("userId"), "userName", u.getString("nickName"), "headImage", u.getString("headImage"),
                        "classesName", s.classes.get(u.getString("teacherClass")).getString("classesName"), "noteCount", count));
            }
            return obj("result", list);
        });
        server.route("user/school/receive_school_classes", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : s.schoolClasses(gardenerSchool(r))) {
                StringBuilder names = new StringBuilder();
                for (JSONObject t : s.classTeachers(c.getString("classesId"))) names.append(names.length() > 0 ? "、" : "").append(t.getString("nickName"));
                int messages = 0;
                for (JSONObject m : s.messages) if (m.getString("classesId").equals(c.getString("classesId"))) messages++;
                list.add(obj("classesId", Integer.parseInt(c.getString("classesId")), "classesName", c.getString("classesName"),
                        "classesHeadImage", c.getString("classesHeadImage"), "studentCount", s.classStudents(c.getString("classesId")).size(),
                        "teacherNames", names.toString(), "messageCount", messages));
            }
            return obj("result", list);
        });

        // ---- the growth notebook
        server.route("user/teacher/receive_school_module", r -> {
            String teacherId = r.p("teacherId", r.sess.getString("userId"));
            JSONArray list = new JSONArray();
            for (JSONObject group : State.list(s.seed, "modules")) {
                JSONArray settings = new JSONArray();
                for (JSONObject set : State.list(group, "settings")) {
                    int count = 0;
                    for (JSONObject m : s.mains) {
                        if (m.getString("teacherId").equals(teacherId) && m.getIntValue("moduleSettingId") == set.getIntValue("id")) count++;
                    }
                    settings.add(obj("id", set.getIntValue("id"), "name", set.getString("name"), "title", false, "count", count));
                }
                list.add(obj("name", group.getString("name"), "schoolModuleSettings", settings));
            }
            return obj("result", list);
        });
        server.route("user/teacher/receive_teacher_module_main", r -> {
            String teacherId = r.p("teacherId", r.sess.getString("userId"));
            boolean own = teacherId.equals(r.sess.getString("userId"));
            if (!own && !State.has(s.user(r.sess).getString("role"), GARDENER)) throw new Fail(500, "只能查看自己的记录");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject m : s.mains) {
                if (!m.getString("teacherId").equals(teacherId) || m.getIntValue("moduleSettingId") != r.i("moduleSettingId", 0)) continue;
                if (!own && m.getIntValue("privateValue") == 1) continue;
                JSONArray subs = sorted(m.getJSONArray("subs"));
                list.add(obj("id", m.getInteger("id"), "privateValue", m.getIntValue("privateValue"), "createDateLong", m.getLong("createDateLong"),
                        "showNoReadNum", own ? unread(m) : 0, "showData", subs.isEmpty() ? null : subs.get(0)));
            }
            return obj("result", State.page(list, r.i("currentPage", 1), "list"));
        });
        server.route("user/teacher/lock_my_data", r -> {
            JSONObject m = main(s, r, r.need("mainId"), true);
            m.put("privateValue", r.i("lock", m.getIntValue("privateValue")) == 0 ? 1 : 0);
            return obj("privateValue", m.getIntValue("privateValue"));
        });
        server.route("user/teacher/delete_main", r -> {
            s.mains.remove(main(s, r, r.need("mainId"), true));
            return obj("mainId", r.p("mainId"));
        });
        server.route("user/teacher/receive_teacher_module_sub", r -> obj("result", sorted(main(s, r, r.need("mainId"), false).getJSONArray("subs"))));
        server.route("user/teacher/delete_sub", r -> {
            JSONObject[] found = sub(s, r, r.need("subId"), true);
            found[0].getJSONArray("subs").remove(found[1]);
            return obj("subId", r.p("subId"));
        });
        server.route("user/teacher/add_growth_record", r -> {
            JSONObject in = JSON.parseObject(r.need("jsondata"));
            JSONObject m = in.getInteger("mainId") != null && in.getIntValue("mainId") != 0 ? main(s, r, in.getString("mainId"), true) : null;
            if (m == null) {
                if (r.i("moduleSettingId", 0) == 0) throw new Fail(500, "缺少参数moduleSettingId");
                m = obj("id", Integer.parseInt(s.nextId()), "teacherId", r.sess.getString("userId"), "moduleSettingId", r.i("moduleSettingId", 0),
                        "privateValue", 0, "createDateLong", System.currentTimeMillis(), "subs", new JSONArray());
                s.mains.add(0, m);
            }
            JSONObject sub = obj("id", Integer.parseInt(s.nextId()), "mainId", m.getInteger("id"), "reviews", new JSONArray());
            fill(s, sub, in, new JSONArray());
            m.getJSONArray("subs").add(sub);
            return obj("result", obj("mainId", m.getInteger("id"), "subId", sub.getInteger("id")));
        });
        server.route("user/teacher/update_sub", r -> {
            JSONObject in = JSON.parseObject(r.need("jsondata"));
            JSONObject[] found = sub(s, r, in.getString("id"), true);
            fill(s, found[1], in, AccountApi.parseArray(r.p("deleteIds")));
            return obj("result", obj("mainId", found[0].getInteger("id"), "subId", found[1].getInteger("id")));
        });
        Route leaders = r -> {
            JSONArray list = new JSONArray();
            for (JSONObject u : schoolTeachers(s, r.sess)) {
                if (u.getString("userId").equals(r.sess.getString("userId"))) continue;
                int pending = 0;
                for (JSONObject m : s.mains) {
                    if (!m.getString("teacherId").equals(u.getString("userId")) || m.getIntValue("privateValue") == 1) continue;
                    for (Object o : m.getJSONArray("subs")) if (((JSONObject) o).getJSONArray("reviews").isEmpty()) pending++;
                }
                JSONObject c = s.classes.get(u.getString("teacherClass"));
                list.add(obj("userId", u.getString("userId"), "userName", u.getString("nickName"), "headImage", u.getString("headImage"),
                        "classesName", c == null ? "" : c.getString("classesName"), "showNoReadNum", pending));
            }
            return obj("result", list);
        };
        server.route("user/teacher/receive_teacher_list", leaders);
        server.route("user/teacher/review_list", r -> {
            JSONObject[] found = sub(s, r, r.need("subId"), false);
            boolean owner = found[0].getString("teacherId").equals(r.sess.getString("userId"));
            JSONArray list = new JSONArray();
            for (Object o : found[1].getJSONArray("reviews")) {
                JSONObject rv = (JSONObject) o;
                if (owner) rv.put("read", true);
                JSONObject v = State.copy(rv);
                JSONObject u = s.users.get(rv.getString("userId"));
                v.put("userName", u == null ? "" : u.getString("nickName"));
                v.put("headImage", u == null ? "" : u.getString("headImage"));
                list.add(v);
            }
            return obj("result", list);
        });
        server.route("user/teacher/add_review", r -> {
            JSONObject[] found = sub(s, r, r.need("subId"), false);
            if (!State.has(s.user(r.sess).getString("role"), GARDENER)) throw new Fail(500, "只有园长可以批注");
            JSONObject rv = obj("id", Integer.parseInt(s.nextId()), "subId", found[1].getInteger("id"), "content", r.need("content"),
                    "userId", r.sess.getString("userId"), "createDate", System.currentTimeMillis(), "read", false);
            found[1].getJSONArray("reviews").add(rv);
            return obj("result", rv.getInteger("id"));
        });
        server.route("user/teacher/del_review", r -> {
            for (JSONObject m : s.mains) {
                for (Object so : m.getJSONArray("subs")) {
                    JSONArray reviews = ((JSONObject) so).getJSONArray("reviews");
                    for (Object o : reviews) {
                        JSONObject rv = (JSONObject) o;
                        if (rv.getString("id").equals(r.need("reviewId"))) {
                            if (!rv.getString("userId").equals(r.sess.getString("userId"))) throw new Fail(500, "只能删除自己的批注");
                            reviews.remove(rv);
                            return obj("reviewId", r.p("reviewId"));
                        }
                    }
                }
            }
            throw new Fail(500, "批注不存在");
        });

        // ---- teachers' resumes
        server.route("user/teacher/receiver_teacher_info", r -> obj("result", profile(s, r.p("teacherId", r.sess.getString("userId")))));
        server.route("user/teacher/add_teacher_resume", r -> {
            ownTeacher(r, r.p("teacherId", r.sess.getString("userId")));
            JSONObject in = JSON.parseObject(r.need("jsonData"));
            JSONObject old = profile(s, r.sess.getString("userId"));
            in.put("id", old.getInteger("id"));
            in.put("teacherId", r.sess.getString("userId"));
            in.put("resumeSubs", old.getJSONArray("resumeSubs"));
            s.profiles.put(r.sess.getString("userId"), in);
            if (in.getString("headImage") != null) s.user(r.sess).put("headImage", in.getString("headImage"));
            return obj("result", in);
        });
        server.route("user/teacher/add_resume_sub", r -> {
            JSONArray subs = profile(s, r.sess.getString("userId")).getJSONArray("resumeSubs");
            String id = r.p("resumeSubId");
            JSONObject sub = id == null ? null : Pages.find(State.list(s.profiles.get(r.sess.getString("userId")), "resumeSubs"), "id", id);
            if (sub == null) {
                sub = obj("id", s.nextId(), "mainId", profile(s, r.sess.getString("userId")).getInteger("id"), "showTop", 0);
                subs.add(0, sub);
            }
            sub.put("title", r.p("title", ""));
            sub.put("content", r.p("content", ""));
            return obj("result", sub.getString("id"));
        });
        server.route("user/teacher/delete_sub_resume", r -> {
            ownTeacher(r, r.p("teacherId", r.sess.getString("userId")));
            JSONArray subs = profile(s, r.sess.getString("userId")).getJSONArray("resumeSubs");
            for (int i = 0; i < subs.size(); i++) {
                if (subs.getJSONObject(i).getString("id").equals(r.need("resumeSubId"))) {
                    subs.remove(i);
                    return obj("resumeSubId", r.p("resumeSubId"));
                }
            }
            throw new Fail(500, "履历不存在");
        });
    }

    private static String gardenerSchool(Req r) {
        if (!State.is(r.sess, GARDENER)) throw new Fail(500, "不是园长身份");
        return r.sess.getString("schoolId");
    }

    private static List<JSONObject> schoolTeachers(State s, JSONObject sess) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : s.schoolClasses(sess.getString("schoolId"))) out.addAll(s.classTeachers(c.getString("classesId")));
        return out;
    }

    private static JSONObject notesOf(State s, Req r, String userId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject n : s.notes) {
            if (!n.getString("userId").equals(userId)) continue;
            list.add(obj("noteId", n.getString("noteId"), "title", n.getString("title"), "desc", n.getString("dest"), "dest", n.getString("dest"),
                    "obj", n.getString("obj"), "type", 1, "createDate", n.getLong("createDate"), "count", n.getJSONArray("records").size(),
                    "userName", s.users.get(userId).getString("nickName")));
        }
        return State.page(list, r.i("currentPage", 1), "notes");
    }

    private static void ownTeacher(Req r, String teacherId) {
        if (!teacherId.equals(r.sess.getString("userId"))) throw new Fail(500, "只能修改自己的资料");
    }

    private static JSONObject profile(State s, String userId) {
        JSONObject p = s.profiles.get(userId);
        if (p == null) {
            JSONObject u = s.users.get(userId);
            p = obj("id", Integer.parseInt(s.nextId()), "teacherId", u.getString("userId"), "realName", u.getString("nickName"),
                    "sex", u.getString("gender"), "tel", u.getString("phone"), "headImage", u.getString("headImage"), "resumeSubs", new JSONArray());
            s.profiles.put(u.getString("userId"), p);
        }
        return p;
    }

    private static JSONObject main(State s, Req r, String mainId, boolean write) {
        for (JSONObject m : s.mains) {
            if (!m.getString("id").equals(mainId)) continue;
            boolean own = m.getString("teacherId").equals(r.sess.getString("userId"));
            if (write ? !own : !own && (m.getIntValue("privateValue") == 1 || !State.has(s.user(r.sess).getString("role"), GARDENER))) {
                throw new Fail(500, write ? "只能修改自己的记录" : "该记录已锁定");
            }
            return m;
        }
        throw new Fail(500, "记录不存在");
    }

    private static JSONObject[] sub(State s, Req r, String subId, boolean write) {
        for (JSONObject m : s.mains) {
            for (Object o : m.getJSONArray("subs")) {
                if (((JSONObject) o).getString("id").equals(subId)) return new JSONObject[]{main(s, r, m.getString("id"), write), (JSONObject) o};
            }
        }
        throw new Fail(500, "记录不存在");
    }

    /** Copies title, content, showTop and files of the form; new files get ids, deleted ids go. */
    private static void fill(State s, JSONObject sub, JSONObject in, JSONArray deleteIds) {
        List<String> deleted = new ArrayList<>();
        for (Object id : deleteIds) deleted.add(String.valueOf(id));
        sub.put("title", in.getString("title"));
        sub.put("content", in.getString("content"));
        sub.put("showTop", in.getIntValue("showTop"));
        for (String k : new String[]{"imageFiles", "voiceFiles", "videoFiles"}) {
            JSONArray files = new JSONArray();
            JSONArray given = in.getJSONArray(k);
            for (int i = 0; given != null && i < given.size(); i++) {
                JSONObject f = given.getJSONObject(i);
                if (f.get("id") != null && deleted.contains(f.getString("id"))) continue;
                files.add(obj("id", f.getLong("id") == null ? Long.parseLong(s.nextId()) : f.getLong("id"), "filePath", f.getString("filePath"),
                        "fileType", f.getIntValue("fileType")));
            }
            sub.put(k, files);
        }
    }

    /** Sub-entries with the shown-on-top ones first. */
    private static JSONArray sorted(JSONArray subs) {
        JSONArray out = new JSONArray();
        for (Object o : subs) if (((JSONObject) o).getIntValue("showTop") == 1) out.add(o);
        for (Object o : subs) if (((JSONObject) o).getIntValue("showTop") != 1) out.add(o);
        return out;
    }

    private static int unread(JSONObject main) {
        int n = 0;
        for (Object so : main.getJSONArray("subs")) {
            for (Object o : ((JSONObject) so).getJSONArray("reviews")) if (!((JSONObject) o).getBooleanValue("read")) n++;
        }
        return n;
    }
}
