// Stand-in for the app's school server: the STS credentials call and the object storage the OSS SDK talks to.
package schoolserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Objects live in memory by key. The SDK (2.9.5) sends a custom-domain endpoint such as
 * localhost:PORT its requests as http://localhost:PORT/KEY, and an IP endpoint (under Robolectric
 * every resolvable name counts as one) as http://HOST:PORT//KEY with the Host header that
 * OssManager sets; no bucket in host or path either way, so the key is the whole path:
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

    /** What a storage call answers with: status, header names as written, body. */
    interface Reply {
        void send(int status, Map<String, String> headers, byte[] body) throws IOException;
    }

    /** A storage call that reached the API port (seed pictures are served from there). */
    void serve(SchoolServer.Req r) throws IOException {
        Map<String, String> q = new HashMap<>();
        SchoolServer.putQuery(q, r.ex.getRequestURI().getRawQuery());
        handle(r.method, r.path, q, r::header, r.body, (status, headers, body) -> {
            for (Map.Entry<String, String> h : headers.entrySet()) r.ex.getResponseHeaders().set(h.getKey(), h.getValue());
            SchoolServer.send(r.ex, status, null, body);
        });
    }

    /** Answers a storage call on a path (the object key). */
    void handle(String m, String key, Map<String, String> q, java.util.function.Function<String, String> header, byte[] body, Reply r) throws IOException {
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
                Map<String, String> h = new LinkedHashMap<>();
                h.put("ETag", "\"" + md5(data) + "\"");
                if (types.get(key) != null) h.put("Content-Type", types.get(key));
                r.send(200, h, m.equals("HEAD") ? new byte[0] : data);
                return;
            }
            if (!tokenValid(header.apply("x-oss-security-token"))) { error(r, 403, "InvalidAccessKeyId"); return; }
            if (m.equals("PUT") && q.containsKey("uploadId")) {
                TreeMap<Integer, byte[]> parts = uploads.get(q.get("uploadId"));
                if (parts == null) { error(r, 404, "NoSuchUpload"); return; }
                parts.put(Integer.parseInt(q.get("partNumber")), body);
                etag(r, body);
            } else if (m.equals("PUT")) {
                objects.put(key, body);
                types.put(key, header.apply("Content-Type"));
                etag(r, body);
            } else if (m.equals("POST") && q.containsKey("uploads")) {
                String id = UUID.randomUUID().toString().replace("-", "");
                uploads.put(id, new TreeMap<Integer, byte[]>());
                types.put(key, header.apply("Content-Type"));
                xml(r, "<InitiateMultipartUploadResult><Bucket>" + BUCKET + "</Bucket><Key>" + esc(key)
                        + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
            } else if (m.equals("POST") && q.containsKey("uploadId")) {
                TreeMap<Integer, byte[]> parts = uploads.remove(q.get("uploadId"));
                if (parts == null) { error(r, 404, "NoSuchUpload"); return; }
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                String listed = new String(body, StandardCharsets.UTF_8);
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
                r.send(204, new HashMap<String, String>(), new byte[0]);
            } else {
                error(r, 405, "MethodNotAllowed");
            }
        }
    }

    /**
     * The storage endpoint (child.oss) on a port of its own: a plain HTTP/1.1 listener, one request
     * per connection, that sends header names as written. The SDK reads "Content-Type" and "ETag"
     * by exact name, and the API port's server re-cases them ("Content-type"). Requests carry a
     * Content-Length body, as the SDK sends them. It outlives reset() and answers from the store
     * of the server now running.
     */
    static final class Front {
        final ServerSocket socket;
        volatile OssStore store;
        private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "oss-front-call");
            t.setDaemon(true);
            return t;
        });

        Front(int port) throws IOException {
            socket = new ServerSocket();
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
            Thread accept = new Thread(() -> {
                while (!socket.isClosed()) {
                    try {
                        Socket c = socket.accept();
                        pool.execute(() -> answer(c));
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "oss-front");
            accept.setDaemon(true);
            accept.start();
        }

        int port() {
            return socket.getLocalPort();
        }

        void close() throws IOException {
            socket.close();
            pool.shutdownNow();
        }

        private void answer(Socket c) {
            try (Socket sock = c) {
                InputStream in = new BufferedInputStream(sock.getInputStream());
                String[] line = readLine(in).split(" ");
                Map<String, String> head = new HashMap<>();
                for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                    int colon = h.indexOf(':');
                    if (colon > 0) head.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
                }
                byte[] body = new byte[head.containsKey("content-length") ? Integer.parseInt(head.get("content-length")) : 0];
                for (int n = 0; n < body.length; ) {
                    int k = in.read(body, n, body.length - n);
                    if (k < 0) break;
                    n += k;
                }
                String target = line[1];
                int qm = target.indexOf('?');
                Map<String, String> q = new HashMap<>();
                SchoolServer.putQuery(q, qm < 0 ? null : target.substring(qm + 1));
                String key = URLDecoder.decode(qm < 0 ? target : target.substring(0, qm), "UTF-8").replaceAll("/+", "/").replaceFirst("^/", "");
                OutputStream out = sock.getOutputStream();
                store.handle(line[0], key, q, name -> head.get(name.toLowerCase()), body, (status, headers, data) -> {
                    StringBuilder res = new StringBuilder("HTTP/1.1 " + status + " " + (status < 300 ? "OK" : "Error") + "\r\n");
                    for (Map.Entry<String, String> h : headers.entrySet()) res.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
                    boolean noBody = line[0].equals("HEAD") || status == 204;
                    if (!noBody) res.append("Content-Length: ").append(data.length).append("\r\n");
                    res.append("Connection: close\r\n\r\n");
                    out.write(res.toString().getBytes(StandardCharsets.UTF_8));
                    if (!noBody) out.write(data);
                    out.flush();
                });
            } catch (IOException | RuntimeException e) {
                // the client went away, or sent what no storage call looks like: the connection closes
            }
        }

        private static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int ch = in.read(); ch >= 0 && ch != '\n'; ch = in.read()) if (ch != '\r') b.write(ch);
            return new String(b.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private boolean tokenValid(String token) {
        Long expires = token == null ? null : tokens.get(token);
        return expires != null && expires > System.currentTimeMillis();
    }

    private static void etag(Reply r, byte[] data) throws IOException {
        Map<String, String> h = new LinkedHashMap<>();
        h.put("ETag", "\"" + md5(data) + "\"");
        h.put("x-oss-request-id", UUID.randomUUID().toString());
        r.send(200, h, new byte[0]);
    }

    private static void xml(Reply r, String body) throws IOException {
        Map<String, String> h = new LinkedHashMap<>();
        h.put("Content-Type", "application/xml");
        h.put("x-oss-request-id", UUID.randomUUID().toString());
        r.send(200, h, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body).getBytes(StandardCharsets.UTF_8));
    }

    private static void error(Reply r, int status, String code) throws IOException {
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId><HostId>localhost</HostId></Error>";
        Map<String, String> h = new LinkedHashMap<>();
        h.put("Content-Type", "application/xml");
        r.send(status, h, body.getBytes(StandardCharsets.UTF_8));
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
