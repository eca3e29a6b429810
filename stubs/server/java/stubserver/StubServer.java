package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The stand-in for the app's server: one local HTTP server (OkHttp's MockWebServer with a
 * dispatcher that routes by method and path) answering from a small data set of its own, plus the
 * WebSocket that pushes tickers. Answers use the envelope the app's HTTP layer decodes
 * ({"code":200,"msg":"...","data":...}); bare answers where the Retrofit method is not enveloped.
 *
 * Use: {@code StubServer s = new StubServer(); s.start(); s.url(); ... s.shutdown();}
 * or on its own: {@code java -cp ... stubserver.StubServer [port] [data folder]}.
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** An error answer in the envelope: the app shows msg and branches on code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer sent as it is, not inside the envelope. */
    static final class Bare {
        final Object body;

        Bare(Object body) {
            this.body = body;
        }
    }

    /** An answer sent as an HTML page (pages the app opens in a web view). */
    static final class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    /** One file part of a multipart request: its form name, file name, content type and bytes. */
    static final class Upload {
        final String name;
        final String fileName;
        final String type;
        final byte[] data;

        Upload(String name, String fileName, String type, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.type = type;
            this.data = data;
        }

        /** The file extension a kept copy takes, from the content type: ".jpg" for JPEG, else ".png". */
        String extension() {
            return type.contains("jpeg") ? ".jpg" : ".png";
        }
    }

    /** The file parts of the request being answered on this thread (a route runs on its request's thread). */
    private static final ThreadLocal<List<Upload>> UPLOADS = ThreadLocal.withInitial(ArrayList::new);

    static List<Upload> uploads() {
        return UPLOADS.get();
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.toLowerCase().replaceAll("^/+", "").split("/");
            this.handler = handler;
        }

        boolean match(Req r) {
            if (!method.equals("*") && !method.equals(r.method)) return false;
            String[] p = r.path.split("/");
            if (p.length != parts.length) return false;
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < p.length; i++) {
                if (parts[i].startsWith("{")) found.put(parts[i].substring(1, parts[i].length() - 1), p[i]);
                else if (!parts[i].equals(p[i])) return false;
            }
            r.pathParams.putAll(found);
            return true;
        }
    }

    private final Map<String, List<Route>> exact = new HashMap<>();
    private final List<Route> patterns = new ArrayList<>();
    private final MockWebServer server = new MockWebServer();
    private final Path dataDir;
    private final Set<WebSocket> sockets = ConcurrentHashMap.newKeySet();
    /** Each socket's subscriptions ("channel:code"), each with its state: for trades, the newest trade time pushed. */
    private final Map<WebSocket, Map<String, Long>> subscriptions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private ScheduledExecutorService ticker;
    private Store store;
    /** Paths asked for that no route answers, in order, for tests and logs. */
    public final List<String> unknown = new java.util.concurrent.CopyOnWriteArrayList<>();

    public StubServer() {
        this(null);
    }

    /** @param dataDir folder of the JSON data; null reads server-data/ from the class path, then stubs/server/data. */
    public StubServer(Path dataDir) {
        if (dataDir == null && StubServer.class.getClassLoader().getResource("server-data/coins.json") == null) {
            Path local = Paths.get("stubs/server/data");
            if (Files.exists(local)) dataDir = local;
        }
        this.dataDir = dataDir;
    }

    void on(String method, String pattern, Handler h) {
        Route r = new Route(method, pattern, h);
        if (pattern.contains("{")) patterns.add(r);
        else exact.computeIfAbsent(String.join("/", r.parts), k -> new ArrayList<>()).add(r);
    }

    /** Starts on a free local port. */
    public void start() throws IOException {
        start(0);
    }

    /** MockWebServer logs every request at INFO; the stand-in logs only what it cannot answer. */
    private static final java.util.logging.Logger MWS_LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    public void start(int port) throws IOException {
        MWS_LOG.setLevel(java.util.logging.Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StubServer.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        store = new Store(dataDir, url());
        Routes.install(this, store);
        ticker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-server-ticker");
            t.setDaemon(true);
            return t;
        });
        ticker.scheduleAtFixedRate(this::pushTickers, 1, 2, TimeUnit.SECONDS);
    }

    /** Base URL ending in "/", e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** The WebSocket address (same port; any path upgrades). */
    public String webSocketUrl() {
        return url().replaceFirst("^http", "ws") + "ws";
    }

    public int port() {
        return server.getPort();
    }

    /** The last verification code "sent" to an email or phone number (the server prints it too), or null. */
    public String verificationCode(String account) {
        return store == null ? null : store.codes.get(account.toLowerCase(java.util.Locale.ROOT));
    }

    public void shutdown() throws IOException {
        if (ticker != null) ticker.shutdownNow();
        for (WebSocket s : sockets) s.close(1001, "server stopping");
        server.shutdown();
    }

    // ------------------------------------------------------------------ dispatch

    MockResponse dispatch(RecordedRequest request) {
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(new Socket());
        }
        Req r;
        byte[] raw = request.getBody().clone().readByteArray();
        try {
            r = new Req(request);
            multipart(String.valueOf(request.getHeader("Content-Type")), raw, r);
        } catch (RuntimeException e) {
            return json(envelope(400, "bad request", null));
        }
        if (r.path.startsWith("static/")) return image(r.path);
        Route route = null;
        List<Route> list = exact.get(r.path);
        if (list != null) {
            for (Route x : list) if (x.match(r)) { route = x; break; }
        }
        if (route == null) {
            for (Route x : patterns) if (x.match(r)) { route = x; break; }
        }
        if (route == null) {
            unknown.add(r.method + " " + r.path);
            System.err.println("[stub-server] no route for " + r.method + " /" + r.path);
            return json(envelope(404, "Not found: /" + r.path, null));
        }
        try {
            Object out = route.handler.handle(r);
            if (out instanceof Bare) return json(GSON.toJson(((Bare) out).body));
            if (out instanceof Page) return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8").setBody(((Page) out).html);
            if (out instanceof byte[]) return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/vnd.android.package-archive") // a download
                    .setHeader("Content-Disposition", "attachment; filename=\"" + r.path.substring(r.path.lastIndexOf('/') + 1) + "\"").setBody(new Buffer().write((byte[]) out));
            return json(envelope(200, "success", out));
        } catch (Fail f) {
            return json(envelope(f.code, f.getMessage(), null));
        } catch (RuntimeException | StackOverflowError e) {
            System.err.println("[stub-server] " + r.method + " /" + r.path + " failed: " + e);
            e.printStackTrace();
            return json(envelope(500, "Server error", null));
        } finally {
            UPLOADS.remove();
        }
    }

    /**
     * A multipart/form-data body: text parts become parameters (names in lower case, as Req keeps them), parts with
     * a file name become this request's uploads.
     */
    private static void multipart(String contentType, byte[] raw, Req r) {
        UPLOADS.remove();
        java.util.regex.Matcher b = java.util.regex.Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!contentType.startsWith("multipart/") || !b.find()) return;
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes
        String text = new String(raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        String delimiter = "--" + b.group(1);
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) break;
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, start);
            if (headersEnd < 0 || next < 0 || headersEnd > next) break;
            String headers = text.substring(start, headersEnd);
            byte[] data = java.util.Arrays.copyOfRange(raw, headersEnd + 4, next);
            String name = headerParam(headers, "name"), fileName = headerParam(headers, "filename");
            java.util.regex.Matcher t = java.util.regex.Pattern.compile("(?i)content-type:\\s*([^\r\n;]+)").matcher(headers);
            String type = t.find() ? t.group(1).trim() : "application/octet-stream";
            if (fileName != null) UPLOADS.get().add(new Upload(name, fileName, type, data));
            else if (name != null) r.params.put(name.toLowerCase(java.util.Locale.ROOT), Req.utf8(data));
            at = next + 2;
        }
    }

    private static String headerParam(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** Keeps an uploaded picture: the static path then serves these bytes instead of a drawn disc. */
    void keepImage(String path, byte[] data) {
        images.put(path.toLowerCase(java.util.Locale.ROOT), data);
    }

    static String envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return GSON.toJson(m);
    }

    private static MockResponse json(String body) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    /** Logos, ads and avatars are drawn here: a disc in a colour taken from the name, with no file behind it. */
    private MockResponse image(String path) {
        byte[] png = images.computeIfAbsent(path, p -> {
            boolean wide = p.startsWith("static/ad/");
            int w = wide ? 720 : 64, h = wide ? (p.contains("appstart") ? 1280 : 240) : 64;
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = img.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            Color c = Color.getHSBColor((p.hashCode() & 0xffff) / 65535f, 0.55f, 0.85f);
            g.setColor(c);
            if (wide) {
                g.fillRect(0, 0, w, h);
                g.setColor(c.darker());
                g.fillOval(w / 3, h / 3, w / 3, w / 3);
            } else {
                g.fillOval(0, 0, w, h);
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
        String type = path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : "image/png";
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(png));
    }

    // ------------------------------------------------------------------ WebSocket

    /** Accepts {"op":"subscribe"|"unsubscribe","args":["ticker:CODE",...]} and answers pings. */
    private final class Socket extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            sockets.add(webSocket);
            subscriptions.put(webSocket, new ConcurrentHashMap<>());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                JsonObject m = JsonParser.parseString(text).getAsJsonObject();
                if (m.has("ping")) {
                    webSocket.send("{\"pong\":" + m.get("ping") + "}");
                    return;
                }
                String op = m.has("op") ? m.get("op").getAsString() : "";
                Map<String, Long> subs = subscriptions.get(webSocket);
                if (subs == null || !m.has("args")) return;
                for (JsonElement a : m.getAsJsonArray("args")) {
                    if (op.equals("subscribe")) {
                        subs.putIfAbsent(a.getAsString(), 0L);
                        push(webSocket, a.getAsString());
                    } else if (op.equals("unsubscribe")) {
                        subs.remove(a.getAsString());
                    }
                }
            } catch (RuntimeException e) {
                webSocket.send(envelope(400, "bad message", null));
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            forget(webSocket);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            forget(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            forget(webSocket);
        }
    }

    private void forget(WebSocket s) {
        sockets.remove(s);
        subscriptions.remove(s);
    }

    private void pushTickers() {
        // a round trades up to now and pushes it whole before a trades list or a new subscription reads the clock
        try {
            synchronized (store) {
                store.tradeClock = System.currentTimeMillis() / 1000;
                for (Map.Entry<WebSocket, Map<String, Long>> e : subscriptions.entrySet()) {
                    for (String arg : e.getValue().keySet()) push(e.getKey(), arg);
                }
            }
        } catch (RuntimeException e) {
            System.err.println("[stub-server] ticker push failed: " + e);
        }
    }

    /** One update for a "channel:code" subscription, computed from the data for this moment. */
    private void push(WebSocket s, String arg) {
        Map<String, Long> subs = subscriptions.get(s);
        if (subs == null) return;
        synchronized (store) {
            Map<String, Object> msg = Routes.tick(store, arg, subs);
            if (msg != null) s.send(GSON.toJson(msg));
        }
    }

    // ------------------------------------------------------------------ run on its own

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s = new StubServer(args.length > 1 ? Paths.get(args[1]) : null);
        s.start(port);
        System.out.println("stub server at " + s.url() + " (WebSocket " + s.webSocketUrl() + "); Ctrl-C stops it");
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                s.shutdown();
            } catch (IOException ignored) {
                // stopping anyway
            }
        }));
        Thread.currentThread().join();
    }
}
