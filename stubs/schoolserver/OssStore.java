// Stand-in for the app's school server: the STS credentials call and the object storage the OSS SDK talks to.
package schoolserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Objects live in memory by key. The SDK (2.9.5) sends a custom-domain endpoint such as
 * localhost:PORT its requests as http://localhost:PORT/KEY (no bucket in host or path; for an IP
 * endpoint it would need a Host header the app never configures), so the key is the whole path:
 * PUT stores, POST ?uploads / PUT ?partNumber&uploadId / POST ?uploadId run a multipart upload,
 * GET ?uploadId lists its parts, DELETE ?uploadId aborts it, GET/HEAD serve the bytes (query
 * strings such as x-oss-process are ignored) and DELETE removes. Writes must carry a security
 * token that user/sys/ossparam handed out.
 */
public class OssStore {
    private static final String BUCKET = "qibu-app-image";
    final String publicBase;
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();

    OssStore(String publicBase) {
        this.publicBase = publicBase;
    }

    /**
     * user/sys/ossparam: STS-style credentials for the caller's session, valid for an hour, as the
     * flat JSON that the SDK's credential provider and NovateResponse read (no envelope).
     */
    void registerCredentials(SchoolServer server) {
        server.flatRoute("user/sys/ossparam", r -> {
            long expires = System.currentTimeMillis() + 3600 * 1000L;
            String token = UUID.randomUUID().toString();
            synchronized (this) {
                tokens.put(token, expires);
            }
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            return State.obj("StatusCode", 200, "AccessKeyId", "STS." + r.sess.getString("userId"),
                    "AccessKeySecret", UUID.randomUUID().toString().replace("-", ""), "SecurityToken", token,
                    "Expiration", iso.format(new Date(expires)));
        });
    }

    /** Puts a generated one-colour PNG under a key (seed pictures). */
    synchronized void putImage(String key, String color) {
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        objects.put(key, out.toByteArray());
        types.put(key, "image/png");
    }

    synchronized boolean exists(String key) {
        return objects.containsKey(key);
    }

    /** Answers a storage call on a path (the object key). */
    void serve(SchoolServer.Req r) throws IOException {
        Map<String, String> q = new HashMap<>();
        SchoolServer.putQuery(q, r.ex.getRequestURI().getRawQuery());
        String key = r.path;
        String m = r.method;
        synchronized (this) {
            if (m.equals("GET") || m.equals("HEAD")) {
                if (q.containsKey("uploadId")) {
                    TreeMap<Integer, byte[]> parts = uploads.get(q.get("uploadId"));
                    if (parts == null) { error(r, 404, "NoSuchUpload"); return; }
                    StringBuilder x = new StringBuilder("<ListPartsResult><Bucket>" + BUCKET + "</Bucket><Key>" + esc(key)
                            + "</Key><UploadId>" + q.get("uploadId") + "</UploadId><IsTruncated>false</IsTruncated>");
                    for (Map.Entry<Integer, byte[]> p : parts.entrySet()) {
                        x.append("<Part><PartNumber>").append(p.getKey()).append("</PartNumber><ETag>\"").append(md5(p.getValue()))
                                .append("\"</ETag><Size>").append(p.getValue().length).append("</Size></Part>");
                    }
                    xml(r, x.append("</ListPartsResult>").toString());
                    return;
                }
                byte[] data = objects.get(key);
                if (data == null) { error(r, 404, "NoSuchKey"); return; }
                r.ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
                SchoolServer.send(r.ex, 200, types.get(key), data);
                return;
            }
            if (!tokenValid(r.header("x-oss-security-token"))) { error(r, 403, "InvalidAccessKeyId"); return; }
            if (m.equals("PUT") && q.containsKey("uploadId")) {
                TreeMap<Integer, byte[]> parts = uploads.get(q.get("uploadId"));
                if (parts == null) { error(r, 404, "NoSuchUpload"); return; }
                parts.put(Integer.parseInt(q.get("partNumber")), r.body);
                etag(r, r.body);
            } else if (m.equals("PUT")) {
                objects.put(key, r.body);
                types.put(key, r.header("Content-Type"));
                etag(r, r.body);
            } else if (m.equals("POST") && q.containsKey("uploads")) {
                String id = UUID.randomUUID().toString().replace("-", "");
                uploads.put(id, new TreeMap<Integer, byte[]>());
                types.put(key, r.header("Content-Type"));
                xml(r, "<InitiateMultipartUploadResult><Bucket>" + BUCKET + "</Bucket><Key>" + esc(key)
                        + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
            } else if (m.equals("POST") && q.containsKey("uploadId")) {
                TreeMap<Integer, byte[]> parts = uploads.remove(q.get("uploadId"));
                if (parts == null) { error(r, 404, "NoSuchUpload"); return; }
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                String listed = new String(r.body, StandardCharsets.UTF_8);
                for (Map.Entry<Integer, byte[]> p : parts.entrySet()) {
                    if (listed.contains("<PartNumber>" + p.getKey() + "</PartNumber>")) all.write(p.getValue());
                }
                objects.put(key, all.toByteArray());
                String tag = md5(all.toByteArray());
                xml(r, "<CompleteMultipartUploadResult><Location>" + esc(publicBase + key) + "</Location><Bucket>" + BUCKET
                        + "</Bucket><Key>" + esc(key) + "</Key><ETag>\"" + tag + "\"</ETag></CompleteMultipartUploadResult>");
            } else if (m.equals("DELETE")) {
                if (q.containsKey("uploadId")) uploads.remove(q.get("uploadId"));
                else objects.remove(key);
                SchoolServer.send(r.ex, 204, null, new byte[0]);
            } else {
                error(r, 405, "MethodNotAllowed");
            }
        }
    }

    private boolean tokenValid(String token) {
        Long expires = token == null ? null : tokens.get(token);
        return expires != null && expires > System.currentTimeMillis();
    }

    private static String bucket(SchoolServer.Req r) {
        return "qibu-app-image";
    }

    private static void etag(SchoolServer.Req r, byte[] data) throws IOException {
        r.ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
        r.ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        SchoolServer.send(r.ex, 200, null, new byte[0]);
    }

    private static void xml(SchoolServer.Req r, String body) throws IOException {
        r.ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        SchoolServer.send(r.ex, 200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body).getBytes(StandardCharsets.UTF_8));
    }

    private static void error(SchoolServer.Req r, int status, String code) throws IOException {
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId><HostId>localhost</HostId></Error>";
        SchoolServer.send(r.ex, status, "application/xml", body.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
