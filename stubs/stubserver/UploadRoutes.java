// Part of the stub server (stand-in for the Qiniu cloud upload host, which can't be had here): the form
// upload the Qiniu SDK sends (multipart POST of token, key, crc32 and file to qiniu, setting qiniuUpHost)
// checks the token the qn-token route issued and keeps the file in memory (table uploads); GET
// qiniu/<key> serves it back (setting qiniuImageUrl). Replies as the upload host does: {"hash","key"},
// or an HTTP error with {"error"}.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class UploadRoutes {
    private static final String PATH = "/qiniu";

    static void register(StubServer s) {
        s.http.createContext(PATH, ex -> {
            try {
                synchronized (s.db) {
                    if ("POST".equals(ex.getRequestMethod())) {
                        upload(s.db, ex);
                    } else {
                        download(s.db, ex);
                    }
                }
            } catch (RuntimeException e) {
                reply(ex, 500, error(String.valueOf(e)));
            }
        });
    }

    private static void upload(Db db, HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data") || !type.contains("boundary=")) {
            reply(ex, 400, error("invalid multipart format"));
            return;
        }
        Map<String, byte[]> form = parts(StubServer.readAll(ex.getRequestBody()), type.substring(type.indexOf("boundary=") + 9));
        String token = text(form.get("token"));
        if (token == null || !validToken(token)) {
            reply(ex, 401, error(token == null ? "token not specified" : "bad token"));
            return;
        }
        byte[] file = form.get("file");
        if (file == null || file.length == 0) {
            reply(ex, 400, error("file is empty"));
            return;
        }
        CRC32 crc = new CRC32();
        crc.update(file);
        if (form.containsKey("crc32") && !text(form.get("crc32")).equals(String.valueOf(crc.getValue()))) {
            reply(ex, 406, error("crc32 not match"));
            return;
        }
        String hash = etag(file);
        String key = form.containsKey("key") ? text(form.get("key")) : hash;
        // A file already stored under this key is always replaced here. The Qiniu upload host
        // replaces it only when the token's scope names that key; otherwise, when the content
        // differs, it refuses with 614 "file exists".
        db.table("uploads").removeIf(r -> Db.same(r.get("key"), key));
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.addProperty("hash", hash);
        row.addProperty("fsize", file.length);
        row.addProperty("mimeType", URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(file)));
        row.addProperty("putTime", Db.now());
        row.addProperty("data", Base64.getEncoder().encodeToString(file));
        db.insert("uploads", null, row);
        JsonObject out = new JsonObject();
        out.addProperty("hash", hash);
        out.addProperty("key", key);
        reply(ex, 200, out);
    }

    private static void download(Db db, HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(PATH.length()).replaceAll("^/+", "");
        JsonObject row = db.find("uploads", "key", key);
        if (row == null) {
            reply(ex, 404, error("Document not found"));
            return;
        }
        byte[] file = Base64.getDecoder().decode(row.get("data").getAsString());
        String mime = row.get("mimeType").isJsonNull() ? "application/octet-stream" : row.get("mimeType").getAsString();
        ex.getResponseHeaders().set("Content-Type", mime);
        send(ex, 200, file);
    }

    /** The token of qn-token: accessKey:sign:encodedPutPolicy, signed with its secret and not yet expired. */
    private static boolean validToken(String token) {
        String[] p = token.split(":");
        if (p.length != 3) {
            return false;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            // The access key in p[0] is never looked at: every token is checked against this one
            // secret, and only its signature and deadline are checked. The Qiniu host finds the
            // secret by that access key and also checks the policy's scope against the bucket and
            // key.
            mac.init(new SecretKeySpec(AccountRoutes.UPLOAD_SECRET, "HmacSHA1"));
            String sign = Base64.getUrlEncoder().encodeToString(mac.doFinal(p[2].getBytes(StandardCharsets.UTF_8)));
            JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[2]), StandardCharsets.UTF_8)).getAsJsonObject();
            return sign.equals(p[1]) && policy.get("deadline").getAsLong() > System.currentTimeMillis() / 1000;
        } catch (Exception e) {
            return false;
        }
    }

    /** The upload host's file hash: one SHA-1 for up to 4 MB, else the SHA-1 of the 4 MB blocks' SHA-1s. */
    private static String etag(byte[] file) {
        try {
            int block = 4 << 20;
            byte[] digest;
            byte prefix;
            if (file.length <= block) {
                digest = MessageDigest.getInstance("SHA-1").digest(file);
                prefix = 0x16;
            } else {
                MessageDigest all = MessageDigest.getInstance("SHA-1");
                for (int i = 0; i < file.length; i += block) {
                    all.update(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(file, i, Math.min(file.length, i + block))));
                }
                digest = all.digest();
                prefix = (byte) 0x96;
            }
            byte[] out = new byte[digest.length + 1];
            out[0] = prefix;
            System.arraycopy(digest, 0, out, 1, digest.length);
            return Base64.getUrlEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fields of a multipart/form-data body, by name. */
    private static Map<String, byte[]> parts(byte[] body, String boundary) {
        Map<String, byte[]> out = new HashMap<>();
        // ISO-8859-1 keeps one char per byte, so the file's bytes come back unchanged
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("(\r\n)?--" + Pattern.quote(boundary.replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            out.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(head + 4).getBytes(StandardCharsets.ISO_8859_1));
        }
        return out;
    }

    private static String text(byte[] value) {
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    private static JsonObject error(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("error", message);
        return out;
    }

    private static void reply(HttpExchange ex, int status, JsonObject json) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        send(ex, status, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
