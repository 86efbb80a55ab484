// Stand-in for the app's school server: the web pages it links to (help pages, shared messages, notes and records).
package schoolserver;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** GET parent.html, teacher.html, message/ID, note/ID and voice/student_theme_share?... as HTML. */
class Pages {

    static boolean serve(SchoolServer server, SchoolServer.Req r) throws IOException {
        if (!r.method.equals("GET")) return false;
        String p = r.path;
        String html;
        State s = server.state;
        synchronized (s) {
            if (p.equals("parent.html") || p.equals("teacher.html")) {
                html = page(p.startsWith("parent") ? "家长必读" : "教师必读", p.startsWith("parent")
                        ? "<p>在“成长”里查看老师发给宝贝的照片和记录，在“我的”里查看通知、食谱和考勤。</p>"
                        : "<p>在“班级”里点名、管理学生、发通知；在“成长册”里为每个孩子填写记录。</p>");
            } else if (p.startsWith("message/")) {
                JSONObject m = find(s.messages, "id", p.substring(8));
                if (m == null) return false;
                StringBuilder b = new StringBuilder("<p>" + esc(m.getString("content")) + "</p>");
                for (Object img : m.getJSONArray("images")) b.append("<img src=\"").append(img).append("\" width=\"100%\">");
                html = page(esc(s.users.get(m.getString("userId")).getString("nickName")), b.toString());
            } else if (p.startsWith("note/")) {
                JSONObject n = find(s.notes, "noteId", p.substring(5));
                if (n == null) return false;
                StringBuilder b = new StringBuilder();
                for (Object o : n.getJSONArray("records")) {
                    JSONObject rec = (JSONObject) o;
                    b.append("<p>").append(esc(rec.getString("content"))).append("</p>");
                }
                html = page(esc(n.getString("title")), b.toString());
            } else if (p.equals("voice/student_theme_share")) {
                SchoolServer.parseParams(r);
                JSONObject c = s.contents.get("0/" + r.p("schoolThemplateId", "") + "/" + r.p("studentId", ""));
                if (c == null) return false;
                html = page("成长记录", RecordApi.entriesHtml(s, c));
            } else {
                return false;
            }
        }
        SchoolServer.send(r.ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    static JSONObject find(java.util.List<JSONObject> list, String key, String value) {
        for (JSONObject o : list) if (value.equals(o.getString(key))) return o;
        return null;
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
