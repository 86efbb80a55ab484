// Stand-in for the app's school server: growth-book templates, each student's records in them, the book, its history and pay status.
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
import static schoolserver.State.PARENT;
import static schoolserver.State.TEACHER;
import static schoolserver.State.obj;

/**
 * A school has one template of each base type (12 profile, 26/27 teacher records, 28 daily photos,
 * 29 family records, 30 personal report, 31 stage reports). A student's content in a template is a
 * list of entries, the model JSON the app sends plus id, editTime and createUser; 12 and 30 hold
 * one entry. Version "0" is the current book; older versions come from the seed's history.
 * When a teacher writes, the parent sees a red point until reading; when a parent writes, the
 * teacher sees parentChangeNum until reading.
 */
class RecordApi {
    private static final String SINGLE = "12,30";

    static void register(SchoolServer server) {
        final State s = server.state;
        seedRecords(s);

        server.route("user/record/receive_school_template", r -> obj("result", archive(s, r.sess, s.classOf(r.sess, r.p("classesId")), r.p("versionId", "0"))));
        server.route("user/school/receive_all_classes_template", r -> obj("result", archive(s, r.sess, s.classOf(r.sess, r.need("classesId")), r.p("versionId", "0"))));
        server.route("user/record/receiver_child_theme_list", r -> {
            JSONObject child = s.child(r.sess);
            return obj("recordInfos", archive(s, r.sess, s.classes.get(child.getString("classesId")), "0"));
        });
        server.route("user/record/receive_school_template_need_images_template", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject t : schoolTemplates(s, r.sess.getString("schoolId"))) {
                if ("26,27,28".contains(t.getString("baseTemplateId"))) list.add(templateView(s, r.sess, t, null, "0"));
            }
            return obj("templateInfos", list);
        });
        server.route("user/school/receive_all_classes_template_info", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : s.schoolClasses(r.sess.getString("schoolId"))) {
                int total = 0, complete = 0;
                for (JSONObject t : schoolTemplates(s, c.getString("schoolId"))) {
                    for (JSONObject st : s.classStudents(c.getString("classesId"))) {
                        total++;
                        if (!entries(s, "0", t, st).isEmpty()) complete++;
                    }
                }
                list.add(obj("classesId", c.getString("classesId"), "classesName", c.getString("classesName"),
                        "classesHeadImage", c.getString("classesHeadImage"), "studentCount", s.classStudents(c.getString("classesId")).size(),
                        "total", total, "completeNum", complete));
            }
            return obj("result", list);
        });

        // ---- contents of a template
        Route contents = r -> {
            JSONObject t = template(s, r.need("id"));
            JSONObject c = s.classOf(r.sess, r.p("classesId"));
            JSONArray list = new JSONArray();
            for (JSONObject st : s.classStudents(c.getString("classesId"))) {
                JSONObject tc = contentView(s, content(s, r.p("versionId", "0"), t, st, true), st);
                if (!r.path.endsWith("_students")) tc.put("content", entries(s, r.p("versionId", "0"), t, st));
                list.add(tc);
            }
            return obj("result", list);
        };
        server.route("user/record/receive_template_content", contents);
        server.route("user/record/receive_template_content_students", contents);
        server.route("user/school/receive_all_classes_template_content", contents);
        server.route("user/record/receive_template_content_by_studentId", r -> {
            JSONObject st = readable(s, r.sess, r.need("studentId"));
            String version = r.p("versionId", "0");
            JSONObject t = template(s, r.need("id"));
            JSONObject tc = contentView(s, content(s, version, t, st, true), st);
            JSONObject page = State.page(entries(s, version, t, st), r.i("currentPage", 1), "listData");
            tc.put("baseTemplateModel", page);
            return obj("result", tc);
        });
        server.route("user/record/receiver_template_content", r -> {
            JSONObject st = s.child(r.sess);
            JSONObject t = template(s, r.p("schoolTemplateId", r.need("id")));
            JSONObject tc = contentView(s, content(s, "0", t, st, true), st);
            tc.put("content", entries(s, "0", t, st));
            return tc;
        });
        server.route("user/record/save_template_content", r -> save(s, r, false));
        server.route("user/record/update_template_content", r -> save(s, r, true));
        server.route("user/record/delete_common_template", r -> {
            JSONObject[] found = entry(s, r.sess, r.need("deleteId"));
            found[0].getJSONArray("entries").remove(found[1]);
            touch(s, r.sess, found[0]);
            return obj("deleteId", r.p("deleteId"));
        });
        Route showData = r -> {
            JSONObject[] found = entry(s, r.sess, r.need("mainId"));
            found[1].put("createUser", r.p("opName", found[1].getString("createUser")));
            if (r.p("datestamp") != null) found[1].put("editTime", Long.parseLong(r.p("datestamp")));
            touch(s, r.sess, found[0]);
            return obj("mainId", r.p("mainId"));
        };
        server.route("user/record/change_show_data", showData);
        server.route("user/record/change_select_model_show_data", showData);
        Route setting = r -> {
            template(s, r.need("schoolTemplateId"));
            JSONObject model = State.copy(s.seed.getJSONObject("reviewSetting"));
            model.put("teacherLanguage", obj("content", "", "voices", new JSONArray()));
            model.put("parentLanguage", obj("content", "", "voices", new JSONArray()));
            model.put("createUser", s.user(r.sess).getString("nickName"));
            model.put("editTime", System.currentTimeMillis());
            model.put("flag", 0);
            return obj("result", model);
        };
        server.route("user/record/receive_appraisal_setting", setting);
        server.route("user/record/receive_selected_setting", setting);

        // ---- read states and red points
        server.route("user/record/change_read_status", r -> {
            JSONObject t = template(s, r.p("schoolTemplateId", r.p("id")));
            content(s, "0", t, s.child(r.sess), true).put("teacherChange", false);
            return obj("schoolTemplateId", t.getString("schoolTemplateId"));
        });
        server.route("user/record/read_parent_change", r -> {
            for (JSONObject c : s.contents.values()) {
                if (c.getString("studentTemplateContentId").equals(r.need("studentTemplateContentId"))) {
                    c.put("parentChange", 0);
                    return obj("studentTemplateContentId", r.p("studentTemplateContentId"));
                }
            }
            throw new Fail(500, "记录不存在");
        });
        server.route("user/record/receiver_record_not_read_count", r -> {
            JSONObject child = s.child(r.sess);
            int n = 0;
            for (JSONObject t : schoolTemplates(s, child.getString("schoolId"))) {
                JSONObject c = s.contents.get(key("0", t, child));
                if (c != null && c.getBooleanValue("teacherChange")) n++;
            }
            return obj("num", n, "unReadCount", n);
        });
        server.route("user/record/release_limit", r -> {
            JSONObject t = template(s, r.p("schoolTemplateId", r.need("id")));
            t.put("flag", r.p("flag", "0"));
            return obj("schoolTemplateId", t.getString("schoolTemplateId"), "flag", t.getString("flag"));
        });
        server.route("user/record/send_template_to_student", r -> {
            JSONObject t = template(s, r.p("schoolTemplateId", r.need("id")));
            JSONArray ids = r.p("studentIds") != null ? AccountApi.parseArray(r.p("studentIds")) : new JSONArray().fluentAdd(r.need("studentId"));
            for (Object id : ids) {
                JSONObject c = content(s, "0", t, writable(s, r.sess, String.valueOf(id)), true);
                c.put("sent", true);
                c.put("teacherChange", true);
            }
            return obj("count", ids.size());
        });
        server.route("user/record/analyze_themeTemplate_info", r -> {
            JSONObject st = readable(s, r.sess, r.need("studentId"));
            JSONArray more = new JSONArray();
            int records = 0, images = 0, videos = 0;
            for (JSONObject t : schoolTemplates(s, st.getString("schoolId"))) {
                int img = 0, vid = 0;
                JSONArray list = entries(s, "0", t, st);
                for (Object o : list) {
                    for (String path : media((JSONObject) o)) {
                        if (path.toLowerCase().endsWith(".mp4")) vid++;
                        else img++;
                    }
                }
                records += list.size();
                images += img;
                videos += vid;
                more.add(obj("templateName", t.getString("showName"), "totalCount", list.size(), "imageCount", img, "videoCount", vid));
            }
            return obj("result", obj("totalRecord", records, "totalImage", images, "totalVideo", videos, "moreInfo", more));
        });

        // ---- the book: pages, preview, history, pay
        server.route("user/bookView/student_book_complete_info", r -> {
            JSONObject st = readable(s, r.sess, r.need("studentId"));
            JSONArray list = new JSONArray();
            for (JSONObject t : schoolTemplates(s, st.getString("schoolId"))) {
                int has = Math.min(entries(s, "0", t, st).size(), t.getIntValue("bookPageNum"));
                list.add(obj("settingId", t.getIntValue("order") + 1, "templateId", Integer.parseInt(t.getString("schoolTemplateId")),
                        "themeId", Integer.parseInt(t.getString("baseTemplateId")), "templateName", t.getString("showName"),
                        "bookPageNum", t.getIntValue("bookPageNum"), "hasPageNum", has, "noDataMachPage", 0));
            }
            return obj("result", list);
        });
        server.route("user/bookView/show_current_student_book", r -> {
            JSONObject st = readable(s, r.sess, r.need("studentId"));
            JSONObject school = s.schools.get(st.getString("schoolId"));
            String size = "width:" + r.i("originWidth", 360) + "px;min-height:" + r.i("originHeight", 480) + "px;";
            JSONArray pages = new JSONArray();
            pages.add(obj("id", "cover", "htmlBody", bookPage(size, "<h2>" + Pages.esc(st.getString("studentName")) + "</h2><p>"
                    + Pages.esc(school.getString("schoolName") + " · " + school.getString("bookTitle")) + "</p><img src=\"" + school.getString("logoImage") + "\">")));
            for (JSONObject t : schoolTemplates(s, st.getString("schoolId"))) {
                for (Object o : entries(s, "0", t, st)) {
                    JSONObject e = (JSONObject) o;
                    String id = e.getInteger("bookInfoId") != null && e.getIntValue("inBook") == 1 ? e.getString("bookInfoId") : e.getString("id");
                    pages.add(obj("id", id, "htmlBody", bookPage(size, "<h3>" + Pages.esc(t.getString("showName")) + "</h3>" + entryHtml(e))));
                }
            }
            return obj("result", pages);
        });
        server.route("user/bookView/add_page_info", r -> {
            JSONObject[] found = entry(s, r.sess, r.need("mainId"));
            String id = s.nextId();
            found[1].put("inBook", 1);
            found[1].put("bookInfoId", Integer.parseInt(id));
            s.bookInfos.add(obj("id", id, "studentId", r.p("studentId"), "templateId", r.p("templateId"), "mainId", r.p("mainId"),
                    "createdate", r.p("createdate"), "baseContentId", r.p("baseContentId")));
            return obj("result", Integer.parseInt(id));
        });
        server.route("user/bookView/delete_page_info", r -> {
            JSONObject info = Pages.find(s.bookInfos, "id", r.need("infoId"));
            if (info == null) throw new Fail(500, "页面不存在");
            entry(s, r.sess, info.getString("mainId"))[1].put("inBook", 0);
            s.bookInfos.remove(info);
            return obj("infoId", r.p("infoId"));
        });
        server.route("user/bookView/to_update_template_data", r -> {
            JSONObject info = Pages.find(s.bookInfos, "id", r.p("infoId", r.p("bookInfoId", r.need("id"))));
            if (info == null) throw new Fail(500, "页面不存在");
            JSONObject[] found = entry(s, r.sess, info.getString("mainId"));
            return obj("result", found[1], "schoolTemplateId", found[0].getString("schoolTemplateId"), "studentId", found[0].getString("studentId"));
        });
        server.route("user/bookView/current_version_pay_status", r -> {
            readable(s, r.sess, r.need("studentId"));
            return obj("result", false);                    // pay is not taken here: the book stays unpaid
        });
        server.route("user/bookView/student_version_book", r -> {
            JSONObject st = readable(s, r.sess, r.need("studentId"));
            JSONArray list = new JSONArray();
            list.add(obj("versionId", 0, "versionName", s.schools.get(st.getString("schoolId")).getString("bookTitle"), "bookPages", new JSONArray()));
            for (JSONObject h : State.list(s.seed, "history")) {
                JSONArray keys = h.getJSONObject("bookPages").getJSONArray(st.getString("studentId"));
                if (keys == null) continue;
                JSONArray pages = new JSONArray();
                for (Object k : keys) pages.add(s.url((String) k));
                list.add(obj("versionId", h.getIntValue("versionId"), "versionName", h.getString("versionName"), "bookPages", pages));
            }
            return obj("result", list);
        });
        server.route("user/theme_history/history_template_list", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject h : State.list(s.seed, "history")) {
                boolean mine = false;
                for (JSONObject st : State.is(r.sess, PARENT) ? s.childrenOf(r.sess.getString("userId")) : s.classStudents(r.sess.getString("classId"))) {
                    mine |= h.getJSONObject("bookPages").containsKey(st.getString("studentId")) || h.getString("classesId").equals(st.getString("classesId"));
                }
                if (mine) list.add(obj("versionId", h.getString("versionId"), "versionName", h.getString("versionName"),
                        "classesId", h.getString("classesId"), "classesName", h.getString("classesName")));
            }
            return obj("result", list);
        });
    }

    /**
     * The seed's records: per school, base template, student and book version (default "0", the
     * current one), model entries (or plain texts, one entry each) in the order written, the last
     * one newest, a day apart.
     */
    private static void seedRecords(State s) {
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        for (JSONObject rec : State.list(s.seed, "records")) {
            JSONObject t = template(s, rec.getString("schoolId") + rec.getString("baseTemplateId"));
            JSONObject st = s.students.get(rec.getString("studentId"));
            JSONObject c = content(s, rec.getString("versionId") == null ? "0" : rec.getString("versionId"), t, st, true);
            List<JSONObject> models = State.list(rec, "entries");
            for (Object text : rec.getJSONArray("texts") == null ? new JSONArray() : rec.getJSONArray("texts")) {
                models.add(obj("teacherLanguage", obj("content", text, "voices", new JSONArray())));
            }
            for (int i = 0; i < models.size(); i++) {
                JSONObject m = State.copy(models.get(i));
                for (String lang : new String[]{"teacherLanguage", "parentLanguage"}) {
                    if (m.getJSONObject(lang) == null) m.put(lang, obj("content", "", "voices", new JSONArray()));
                    JSONArray voices = m.getJSONObject(lang).getJSONArray("voices");
                    for (int v = 0; voices != null && v < voices.size(); v++) voices.set(v, s.url(voices.getString(v)));
                }
                JSONArray files = m.getJSONArray("templateFilesModels");
                for (int f = 0; files != null && f < files.size(); f++) {
                    files.getJSONObject(f).put("path", s.url(files.getJSONObject(f).getString("path")));
                }
                m.put("id", Integer.parseInt(s.nextId()));
                m.put("editTime", now - (models.size() - i) * day);
                JSONObject by = s.users.get(rec.getString("userId"));
                m.put("createUser", by.getString("nickName"));
                m.put("canChangeRole", State.has(by.getString("role"), PARENT) ? PARENT : TEACHER);
                m.put("inBook", 0);
                c.getJSONArray("entries").add(0, m);
            }
            c.put("studentTemplateContentId", s.nextId());
            c.put("updateTime", now - day);
        }
    }

    // ---- templates and contents

    static List<JSONObject> schoolTemplates(State s, String schoolId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : s.templates) if (t.getString("schoolId").equals(schoolId)) out.add(t);
        return out;
    }

    static JSONObject template(State s, String schoolTemplateId) {
        if (schoolTemplateId == null) throw new Fail(500, "缺少参数schoolTemplateId");
        for (JSONObject t : s.templates) if (t.getString("schoolTemplateId").equals(schoolTemplateId)) return t;
        throw new Fail(500, "模板不存在");
    }

    static String key(String version, JSONObject t, JSONObject st) {
        return version + "/" + t.getString("schoolTemplateId") + "/" + st.getString("studentId");
    }

    static JSONObject content(State s, String version, JSONObject t, JSONObject st, boolean create) {
        JSONObject c = s.contents.get(key(version, t, st));
        if (c == null && create) {
            c = obj("studentTemplateContentId", "0", "version", version, "schoolTemplateId", t.getString("schoolTemplateId"),
                    "studentId", st.getString("studentId"), "entries", new JSONArray(), "updateTime", 0L, "parentChange", 0, "teacherChange", false);
            s.contents.put(key(version, t, st), c);
        }
        return c;
    }

    static JSONArray entries(State s, String version, JSONObject t, JSONObject st) {
        JSONObject c = s.contents.get(key(version, t, st));
        return c == null ? new JSONArray() : c.getJSONArray("entries");
    }

    static JSONObject contentView(State s, JSONObject c, JSONObject st) {
        return obj("completeStatus", c.getJSONArray("entries").isEmpty() ? 0 : 1, "parentChangeStatus", c.getIntValue("parentChange"),
                "studentTemplateContentId", c.getString("studentTemplateContentId"), "studentInfoVo", s.studentView(st, null),
                "updateTime", c.getLong("updateTime"));
    }

    /** Template of the archive list, with counts for the class and red points for the viewer. */
    static JSONObject templateView(State s, JSONObject sess, JSONObject t, JSONObject c, String version) {
        JSONObject v = State.copy(t);
        int total = 0, complete = 0, changed = 0;
        if (c != null) {
            for (JSONObject st : s.classStudents(c.getString("classesId"))) {
                total++;
                JSONObject ct = s.contents.get(key(version, t, st));
                if (ct != null && !ct.getJSONArray("entries").isEmpty()) complete++;
                if (ct != null && ct.getIntValue("parentChange") > 0) changed++;
            }
        }
        JSONObject child = s.students.get(sess.getString("childId"));
        JSONObject own = child == null ? null : s.contents.get(key(version, t, child));
        v.put("total", "" + total);
        v.put("completeNum", "" + complete);
        v.put("parentChangeNum", State.is(sess, TEACHER) ? changed : 0);
        v.put("showParentRedPoint", State.is(sess, PARENT) && own != null && own.getBooleanValue("teacherChange") ? 1 : 0);
        v.put("state", false);
        v.put("lockState", 0);
        v.put("showAndEdit", "1");
        v.put("subTitle", t.getString("subTitle") == null ? "" : t.getString("subTitle"));
        return v;
    }

    private static JSONObject archive(State s, JSONObject sess, JSONObject c, String version) {
        JSONArray list = new JSONArray();
        for (JSONObject t : schoolTemplates(s, c.getString("schoolId"))) list.add(templateView(s, sess, t, c, version));
        String title = s.schools.get(c.getString("schoolId")).getString("bookTitle");
        for (JSONObject h : State.list(s.seed, "history")) if (h.getString("versionId").equals(version)) title = h.getString("versionName");
        return obj("title", c.getString("classesName") + " " + title, "versionId", version, "templateInfos", list);
    }

    /** A student the session may read: own child, own class, or a gardener's school. */
    static JSONObject readable(State s, JSONObject sess, String studentId) {
        JSONObject st = s.students.get(studentId);
        boolean ok = st != null && (s.link(sess.getString("userId"), studentId) != null
                || State.is(sess, TEACHER) && st.getString("classesId").equals(sess.getString("classId"))
                || State.is(sess, GARDENER) && st.getString("schoolId").equals(sess.getString("schoolId")));
        if (!ok) throw new Fail(500, "无权查看该学生的记录");
        return st;
    }

    /** A student the session may write records for: own child or own class. */
    static JSONObject writable(State s, JSONObject sess, String studentId) {
        JSONObject st = s.students.get(studentId);
        boolean ok = st != null && (State.is(sess, PARENT) && s.link(sess.getString("userId"), studentId) != null
                || State.is(sess, TEACHER) && st.getString("classesId").equals(sess.getString("classId")));
        if (!ok) throw new Fail(500, "无权修改该学生的记录");
        return st;
    }

    /** Marks a change: the other side's unread state and the content's update time. */
    static void touch(State s, JSONObject sess, JSONObject c) {
        c.put("updateTime", System.currentTimeMillis());
        if ("0".equals(c.getString("studentTemplateContentId"))) c.put("studentTemplateContentId", s.nextId());
        if (State.is(sess, PARENT) && !State.is(sess, TEACHER)) c.put("parentChange", c.getIntValue("parentChange") + 1);
        else c.put("teacherChange", true);
    }

    /** The content and entry holding an entry id, when the session may write it. */
    static JSONObject[] entry(State s, JSONObject sess, String entryId) {
        for (JSONObject c : s.contents.values()) {
            for (Object o : c.getJSONArray("entries")) {
                JSONObject e = (JSONObject) o;
                if (e.getString("id").equals(entryId)) {
                    writable(s, sess, c.getString("studentId"));
                    return new JSONObject[]{c, e};
                }
            }
        }
        throw new Fail(500, "记录不存在");
    }

    /** save_template_content / update_template_content, directly or from the upload queue. */
    private static JSONObject save(State s, Req r, boolean update) {
        JSONObject t = template(s, r.need("schoolTemplateId"));
        List<JSONObject> models = new ArrayList<>();
        if (r.p("modelData") != null) {
            JSONObject m = JSON.parseObject(r.p("modelData"));
            m.put("studentId", r.need("studentId"));
            models.add(m);
        } else {
            Object parsed = JSON.parse(r.need("result"));
            if (parsed instanceof JSONArray) for (Object o : (JSONArray) parsed) models.add((JSONObject) o);
            else models.add((JSONObject) parsed);
        }
        JSONObject result = null;
        for (JSONObject m : models) {
            JSONObject st = writable(s, r.sess, m.getString("studentId"));
            m.remove("studentId");
            JSONObject c = content(s, "0", t, st, true);
            JSONArray list = c.getJSONArray("entries");
            JSONObject old = null;
            for (Object o : list) if (((JSONObject) o).getString("id").equals(m.getString("id"))) old = (JSONObject) o;
            if (old == null && SINGLE.contains(t.getString("baseTemplateId")) && !list.isEmpty()) old = list.getJSONObject(0);
            if (old == null && update) throw new Fail(500, "记录不存在");
            if (old != null) {
                for (String k : new String[]{"id", "inBook", "bookInfoId", "createUser"}) if (old.containsKey(k)) m.put(k, old.get(k));
                list.set(list.indexOf(old), m);
            } else {
                m.put("id", Integer.parseInt(s.nextId()));
                m.put("inBook", 0);
                list.add(0, m);
            }
            if (m.getString("createUser") == null) m.put("createUser", s.user(r.sess).getString("nickName"));
            m.put("editTime", m.getLong("editTime") == null ? System.currentTimeMillis() : m.getLong("editTime"));
            m.put("canChangeRole", State.is(r.sess, PARENT) && !State.is(r.sess, TEACHER) ? PARENT : TEACHER);
            touch(s, r.sess, c);
            result = obj("studentId", st.getString("studentId"), "schoolTemplateId", t.getString("schoolTemplateId"),
                    "updateTime", c.getLong("updateTime"), "type", t.getString("baseTemplateId"), "id", m.getInteger("id"));
        }
        return obj("result", result);
    }

    /** Photos posted to the class circle with a template: one record per student the post names. */
    static void addPhotos(State s, JSONObject sess, String schoolTemplateId, JSONObject message) {
        JSONObject t = template(s, schoolTemplateId);
        JSONArray files = new JSONArray();
        for (Object img : message.getJSONArray("images")) files.add(obj("path", img, "type", 1, "uploadTime", message.getLong("createdDate")));
        for (Object v : message.getJSONArray("videos")) files.add(obj("path", v, "type", 3, "uploadTime", message.getLong("createdDate")));
        for (Object id : message.getJSONArray("studentIds")) {
            JSONObject st = writable(s, sess, String.valueOf(id));
            JSONObject c = content(s, "0", t, st, true);
            c.getJSONArray("entries").add(0, obj("id", Integer.parseInt(s.nextId()), "editTime", message.getLong("createdDate"),
                    "createUser", s.user(sess).getString("nickName"), "canChangeRole", TEACHER, "inBook", 0,
                    "teacherLanguage", obj("content", message.getString("content"), "voices", message.getJSONArray("voices")),
                    "parentLanguage", obj("content", "", "voices", new JSONArray()), "templateFilesModels", files));
            touch(s, sess, c);
        }
    }

    /** Picture and video paths of an entry. */
    static List<String> media(JSONObject e) {
        List<String> out = new ArrayList<>();
        JSONArray files = e.getJSONArray("templateFilesModels");
        for (int i = 0; files != null && i < files.size(); i++) out.add(files.getJSONObject(i).getString("path"));
        if (e.getString("myPhoto") != null && !e.getString("myPhoto").isEmpty()) out.add(e.getString("myPhoto"));
        return out;
    }

    static String entryHtml(JSONObject e) {
        StringBuilder b = new StringBuilder();
        for (String lang : new String[]{"teacherLanguage", "parentLanguage"}) {
            JSONObject l = e.getJSONObject(lang);
            if (l != null && l.getString("content") != null && !l.getString("content").isEmpty()) {
                b.append("<p>").append(lang.startsWith("teacher") ? "老师：" : "家长：").append(Pages.esc(l.getString("content"))).append("</p>");
            }
        }
        for (String k : new String[]{"birthday", "age", "height", "weight", "zodiac", "sex", "food", "game"}) {
            if (e.getString(k) != null && !e.getString(k).isEmpty()) b.append("<p>").append(Pages.esc(e.getString(k))).append("</p>");
        }
        JSONArray inputs = e.getJSONArray("inputKeys");
        for (int i = 0; inputs != null && i < inputs.size(); i++) {
            b.append("<p>").append(Pages.esc(inputs.getJSONObject(i).getString("keyName"))).append("：")
                    .append(Pages.esc(inputs.getJSONObject(i).getString("valueData"))).append("</p>");
        }
        for (String path : media(e)) {
            b.append(path.toLowerCase().endsWith(".mp4") ? "<video controls src=\"" : "<img style=\"max-width:100%\" src=\"").append(path).append("\">");
        }
        return b.toString();
    }

    static String entriesHtml(State s, JSONObject c) {
        StringBuilder b = new StringBuilder();
        for (Object o : c.getJSONArray("entries")) b.append(entryHtml((JSONObject) o));
        return b.toString();
    }

    private static String bookPage(String size, String body) {
        return "<html><head><meta charset=\"utf-8\"></head><body style=\"margin:0\"><div style=\"" + size
                + "padding:12px;box-sizing:border-box;background:#FFF8EC\">" + body + "</div></body></html>";
    }
}
