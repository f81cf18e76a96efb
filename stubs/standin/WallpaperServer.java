// Stand-in for the wallpaper server behind ApiService: keeps its categories and wallpapers in wallpapers.json,
// computes each list on request (GET /api?type=N&app_id=9) and serves generated thumbnail, GIF and video files.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class WallpaperServer {
    public static final int TYPE_APP_VERSION = 1, TYPE_CATEGORIES = 2, TYPE_NEWEST = 3, TYPE_TOP_RATING = 4,
            TYPE_RANDOM = 5, TYPE_ALL = 6, TYPE_TOP_VIEWING = 8;
    private static final int LIST_LIMIT = 20;

    private final JsonObject data;
    private final HttpServer server;

    public WallpaperServer(int port, File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api", this::handleApi);
        server.createContext("/files/", this::handleFile);
    }

    public static WallpaperServer start(int port) throws IOException {
        WallpaperServer s = new WallpaperServer(port, new File(System.getProperty("server.data", "stubs/standin/wallpapers.json")));
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Wallpaper server on http://127.0.0.1:" + port + "/");
    }

    private void handleApi(HttpExchange ex) throws IOException {
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        int type;
        try {
            type = Integer.parseInt(query.get("type"));
        } catch (NumberFormatException e) {
            send(ex, 400, "text/plain", "missing or bad type".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/";
        JsonObject result = new JsonObject();
        switch (type) {
            case TYPE_APP_VERSION:
                result.add("versionCode", data.get("versionCode"));
                break;
            case TYPE_CATEGORIES:
                JsonArray categories = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("categories")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    c.addProperty("image", base + "category/" + c.get("cId").getAsInt() + ".png");
                    categories.add(c);
                }
                result.add("data", categories);
                break;
            case TYPE_NEWEST:
                result.add("data", wallpapers(base, byField("created"), LIST_LIMIT));
                break;
            case TYPE_TOP_RATING:
                result.add("data", wallpapers(base, byField("rating"), LIST_LIMIT));
                break;
            case TYPE_TOP_VIEWING:
                result.add("data", wallpapers(base, byField("viewCount"), LIST_LIMIT));
                break;
            case TYPE_RANDOM:
                result.add("data", wallpapers(base, null, LIST_LIMIT));
                break;
            case TYPE_ALL:
                result.add("data", wallpapers(base, byField("id"), Integer.MAX_VALUE));
                break;
            default:
                send(ex, 404, "text/plain", ("unknown type " + type).getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(ex, 200, "application/json", result.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Comparator<JsonObject> byField(String field) {
        return (a, b) -> Double.compare(b.get(field).getAsDouble(), a.get(field).getAsDouble());
    }

    private JsonArray wallpapers(String base, Comparator<JsonObject> order, int limit) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("wallpapers")) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        if (order == null) {
            Collections.shuffle(list);
        } else {
            list.sort(order);
        }
        JsonArray out = new JsonArray();
        for (JsonObject w : list.subList(0, Math.min(limit, list.size()))) {
            int id = w.get("id").getAsInt();
            w.addProperty("thumbName", base + "thumb/" + id + ".png");
            w.addProperty("gifName", base + "gif/" + id + ".gif");
            w.addProperty("fullName", base + "video/" + id + ".mp4");
            w.addProperty("originalThumbName", base + "original/thumb_" + id + ".png");
            w.addProperty("originalGifName", base + "original/gif_" + id + ".gif");
            w.addProperty("originalFullName", base + "original/video_" + id + ".mp4");
            out.add(w);
        }
        return out;
    }

    private void handleFile(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().substring("/files/".length()).split("/");
        String name = parts[parts.length - 1];
        int dot = name.lastIndexOf('.');
        int id;
        try {
            id = Integer.parseInt(name.substring(name.lastIndexOf('_') + 1, dot));
        } catch (RuntimeException e) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String ext = name.substring(dot + 1);
        if (ext.equals("png")) {
            send(ex, 200, "image/png", image(id, "png"));
        } else if (ext.equals("gif")) {
            send(ex, 200, "image/gif", image(id, "gif"));
        } else if (ext.equals("mp4")) {
            send(ex, 200, "video/mp4", video(id));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private static byte[] image(int id, String format) throws IOException {
        BufferedImage img = new BufferedImage(60, 100, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((id * 47 % 360) / 360f, 0.5f, 0.9f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    // An ISO base media header followed by filler, 64 KB so that a download reports progress.
    private static byte[] video(int id) {
        byte[] bytes = new byte[64 * 1024];
        byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '2'};
        System.arraycopy(head, 0, bytes, 0, head.length);
        for (int i = head.length; i < bytes.length; i++) {
            bytes[i] = (byte) (i * id);
        }
        return bytes;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
