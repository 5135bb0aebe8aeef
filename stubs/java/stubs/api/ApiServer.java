// Stand-in API server for this app: answers every call of MainServices and AuthServices on 127.0.0.1.
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Serves the app's API under /api/ from an in-memory Store seeded from /seed.json. Every answer is
 * the app's JSON envelope; /api/images/NAME serves uploaded images back, and any other NAME.png as
 * a small solid PNG made on the fly.
 */
public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static HttpServer server;
    private static Store store;

    /** Starts on 127.0.0.1:port (0 picks a free port) with a fresh store; returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        store = new Store();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", ApiServer::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The reset code last made by forget_password for this email, or null. */
    public static String codeFor(String email) {
        synchronized (store) {
            return store.codes.get(email);
        }
    }

    /** The rows of this kind (contact, licence, subscription, transfer) the store kept, oldest first. */
    public static List<Map<String, String>> kept(String kind) {
        synchronized (store) {
            return store.kept.stream().filter(row -> kind.equals(row.get("kind"))).collect(Collectors.toList());
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private static void handle(HttpExchange ex) throws IOException {
        Store s = store;
        try {
            Req r = new Req(ex);
            if (r.seg(0).equals("images")) {
                byte[] img;
                synchronized (s) {
                    img = s.uploads.get(r.seg(1));
                }
                if (img == null && r.seg(1).endsWith(".png")) img = png(r.seg(1));
                String name = r.seg(1).toLowerCase();
                send(ex, img == null ? 404 : 200, name.endsWith(".png") ? "image/png" : "image/jpeg",
                        img == null ? new byte[0] : img);
                return;
            }
            Object answer;
            synchronized (s) {
                answer = s.handle(r);
            }
            send(ex, answer == null ? 404 : 200, "application/json; charset=UTF-8", GSON.toJson(answer == null
                    ? Store.fail("Not found: " + ex.getRequestURI().getPath()) : answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=UTF-8",
                    GSON.toJson(Store.fail(e.toString())).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** A 48x48 PNG of one colour picked from the name. */
    static byte[] png(String name) {
        int size = 48, rgb = (name.hashCode() & 0x7F7F7F) + 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(zipped)) {
            raw.writeTo(d);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
