/*
 * Stand-in for the app's HTTP API: its company's servers can't be had here, so this small server
 * listens on this machine and answers the app's requests in the envelope that the app's HttpResult
 * parses ({"ret": 0, "msg": "", "data": ...}; the pay kit's cashier routes mark a success with ret
 * 200, PayRoutes). Each answer is computed from what the request sends
 * and from what the server keeps: records created through "?_m=<kind>&_a=create" are kept, listed,
 * changed and removed by the same kind's item_list, update and remove. The start command and the
 * tests start it on the port of the setting zenverex.api.baseurl (default http://localhost:8080/).
 * Files under FILE_STORE (the map module's style archive) are kept as a PUT or POST to their path
 * sends them and served to a GET; an unknown one answers 404. So are the images that a route keeps
 * under UPLOADS.
 * A request's parameters come from its query and its body: a form, JSON, or a multipart form's parts
 * (a file part's bytes through fileBytes).
 * Every request is logged; one that it can't answer is logged as failed.
 */
package localapi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;

public final class LocalApiServer {
    public static final String BASE_URL_PROPERTY = "zenverex.api.baseurl";
    public static final String FILE_STORE = "/devops/mdap2/";
    public static final String UPLOADS = "/upload/";

    /** One request as the handlers see it: its route, and its parameters from query, form and "args". */
    public static final class Call {
        public final String method;
        public final String route;
        public final JsonObject params;

        Call(String method, String route, JsonObject params) {
            this.method = method;
            this.route = route;
            this.params = params;
        }

        public String param(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    /** Answers one route; returns the "data" of a success, or throws {@link Refusal}. */
    public interface Handler {
        Object handle(Call call, LocalApiServer server);
    }

    /** An answer with a non-zero ret, as the API gives when it refuses a request. */
    public static final class Refusal extends RuntimeException {
        final int ret;

        public Refusal(int ret, String msg) {
            super(msg);
            this.ret = ret;
        }
    }

    private static LocalApiServer running;

    private final Gson gson = new Gson();
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Map<String, Integer> okRets = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private HttpServer http;

    /** Starts the server on the setting's port (setting it to http://localhost:8080/ when unset), once. */
    public static synchronized LocalApiServer start() throws IOException {
        if (running == null) {
            String base = System.getProperty(BASE_URL_PROPERTY);
            if (base == null) {
                base = "http://localhost:8080/";
                System.setProperty(BASE_URL_PROPERTY, base);
            }
            LocalApiServer server = new LocalApiServer();
            // The server listens behind a front on the setting's port (see front()).
            server.http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            AddressRoutes.install(server);
            OrderRoutes.install(server);
            OrderHomeRoutes.install(server);
            HomeRoutes.install(server);
            AccountRoutes.install(server);
            SdkRoutes.install(server);
            PayRoutes.install(server);
            ImRoutes.install(server);
            DistributionRoutes.install(server);
            CommonRoutes.install(server);
            server.http.createContext("/", server::serve);
            server.http.createContext("/h5/", WebPages::page);
            server.http.start();
            ServerSocket front = new ServerSocket(URI.create(base).getPort(), 50, InetAddress.getByName("localhost"));
            Thread accept = new Thread(() -> server.front(front), "LocalApiServer-front");
            accept.setDaemon(true);
            accept.start();
            running = server;
        }
        return running;
    }

    /**
     * The front on the setting's port. The old layer's API (api/APIService) writes some query values
     * as they are ("args={}"), which a real server takes but the JDK's server refuses (400): the front
     * percent-encodes, in each request line, the characters that java.net.URI refuses, asks for the
     * connection to close after the answer, so that each request comes with its own request line,
     * and passes the bytes on both ways.
     */
    private void front(ServerSocket front) {
        while (true) {
            Socket client;
            try {
                client = front.accept();
            } catch (IOException e) {
                return;
            }
            Thread pass = new Thread(() -> {
                try (Socket c = client; Socket s = new Socket("localhost", http.getAddress().getPort())) {
                    InputStream in = c.getInputStream();
                    ByteArrayOutputStream head = new ByteArrayOutputStream();
                    for (int b; !head.toString("ISO-8859-1").endsWith("\r\n\r\n") && (b = in.read()) != -1; ) {
                        head.write(b);
                    }
                    StringBuilder out = new StringBuilder();
                    String[] lines = head.toString("ISO-8859-1").split("\r\n");
                    for (char ch : lines[0].toCharArray()) {
                        out.append("{}|^`\\\"<>".indexOf(ch) >= 0 ? String.format("%%%02X", (int) ch) : String.valueOf(ch));
                    }
                    out.append("\r\n");
                    for (int i = 1; i < lines.length; i++) {
                        if (!lines[i].isEmpty() && !lines[i].regionMatches(true, 0, "Connection:", 0, 11)) {
                            out.append(lines[i]).append("\r\n");
                        }
                    }
                    s.getOutputStream().write(out.append("Connection: close\r\n\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
                    Thread body = new Thread(() -> {
                        try {
                            in.transferTo(s.getOutputStream());
                        } catch (IOException ignored) {
                            // the answer is complete and the connection closed
                        }
                    });
                    body.setDaemon(true);
                    body.start();
                    s.getInputStream().transferTo(c.getOutputStream());
                } catch (IOException ignored) {
                    // the client went away
                }
            });
            pass.setDaemon(true);
            pass.start();
        }
    }

    public void on(String route, Handler handler) {
        handlers.put(route, handler);
    }

    /** The handler that answers a route (null when none does), for a route that hands its calls on. */
    Handler handler(String route) {
        return handlers.get(route);
    }

    /** A route of a server whose envelope marks a success with okRet instead of 0 (the pay kit's: 200). */
    void on(String route, int okRet, Handler handler) {
        handlers.put(route, handler);
        okRets.put(route, okRet);
    }

    /** Each request, as "METHOD route -> ret". */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The requests logged after the first from of them, as "METHOD route -> ret". */
    public List<String> log(int from) {
        synchronized (log) {
            return new ArrayList<>(log.subList(from, log.size()));
        }
    }

    public List<String> failures() {
        List<String> failed = new ArrayList<>();
        for (String line : log()) {
            if (!line.endsWith("-> 0")) {
                failed.add(line);
            }
        }
        return failed;
    }

    public synchronized List<JsonObject> records(String kind) {
        return records.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>());
    }

    /** Keeps a file that a route was sent, served to a GET of its path. */
    void keepFile(String path, byte[] data) {
        files.put(path, data);
    }

    /** The bytes of a file part of a multipart form that the call was sent (null when none). */
    static byte[] fileBytes(Call call, String name) {
        String value = call.param(name);
        return value == null ? null : value.getBytes(StandardCharsets.ISO_8859_1);
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    private void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        if (uri.getPath().startsWith(FILE_STORE) || uri.getPath().startsWith(UPLOADS)) {
            serveFile(exchange, uri.getPath());
            return;
        }
        JsonObject params = new JsonObject();
        addForm(params, uri.getRawQuery());
        String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
        byte[] sent = readBytes(encoding != null && encoding.contains("gzip")
                ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody());
        String body = new String(sent, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        } else if (type != null && type.contains("multipart/form-data") && type.contains("boundary=")) {
            // The old layer's posts: each text part of the form is a parameter, and so is each file
            // part, its bytes one char each (ISO-8859-1), as fileBytes gives them back.
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).trim();
            for (String part : new String(sent, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (headEnd > 0 && name >= 0 && name < headEnd) {
                    String value = part.substring(headEnd + 4);
                    value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
                    params.addProperty(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(0, headEnd).contains("filename=")
                            ? value : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else if (!body.isEmpty()) {
            addForm(params, body);
        }
        JsonElement args = params.get("args");
        if (args != null && args.isJsonPrimitive() && args.getAsString().trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(args.getAsString()).getAsJsonObject().entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        }
        String m = params.has("_m") ? params.get("_m").getAsString() : null;
        String a = params.has("_a") ? params.get("_a").getAsString() : null;
        // The chat API posts every call to one address and names the call in a "path" header.
        String path = exchange.getRequestHeaders().getFirst("path");
        // It sends the user's token in a header.
        String userToken = exchange.getRequestHeaders().getFirst("user-token");
        if (userToken != null && !params.has("token")) {
            params.addProperty("token", userToken);
        }
        String route = m == null ? (path != null ? path : uri.getPath()) : a == null ? m : m + "/" + a;
        JsonObject answer = answer(new Call(exchange.getRequestMethod(), route, params));
        int ret = answer.get("ret").getAsInt();
        log.add(exchange.getRequestMethod() + " " + route + " -> " + (ret == okRets.getOrDefault(route, 0) ? 0 : ret));
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        byte[] out = null;
        if (method.equals("PUT") || method.equals("POST")) {
            files.put(path, readBytes(exchange.getRequestBody()));
        } else {
            out = files.get(path);
        }
        int status = out == null && method.equals("GET") ? 404 : 200;
        log.add(method + " " + path + " -> " + (status == 200 ? 0 : status));
        exchange.sendResponseHeaders(status, out == null || out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (out != null) {
                os.write(out);
            }
        }
    }

    private JsonObject answer(Call call) {
        JsonObject answer = new JsonObject();
        try {
            Handler handler = handlers.get(call.route);
            Object data = handler != null ? handler.handle(call, this) : crud(call);
            answer.addProperty("ret", okRets.getOrDefault(call.route, 0));
            answer.addProperty("msg", "");
            answer.add("data", gson.toJsonTree(data));
        } catch (Refusal refusal) {
            answer.addProperty("ret", refusal.ret);
            answer.addProperty("msg", refusal.getMessage());
        }
        if (call.route.startsWith("/upgrade/")) {
            answer.add("code", answer.get("ret")); // the upgrade service's envelope names it code
        }
        return answer;
    }

    /** create, item_list, update and remove of "<kind>/<action>" routes, keyed by "<kind>_id" (new, unless create is sent one). */
    private synchronized Object crud(Call call) {
        int slash = call.route.indexOf('/');
        if (slash <= 0) {
            throw new Refusal(404, "no such request: " + call.route);
        }
        String kind = call.route.substring(0, slash);
        String action = call.route.substring(slash + 1);
        String idName = kind + "_id";
        List<JsonObject> kept = records(kind);
        JsonObject data = new JsonObject();
        switch (action) {
            case "create": {
                JsonObject record = fields(call.params);
                if (!record.has(idName)) {
                    record.addProperty(idName, newId());
                }
                kept.add(record);
                data.add(idName, record.get(idName));
                return data;
            }
            case "item_list": {
                data.add(kind + "_list", gson.toJsonTree(kept));
                data.addProperty("total", kept.size());
                return data;
            }
            case "update":
            case "remove": {
                String id = call.param(idName);
                for (JsonObject record : kept) {
                    if (record.has(idName) && record.get(idName).getAsString().equals(id)) {
                        if (action.equals("remove")) {
                            kept.remove(record);
                        } else {
                            for (Map.Entry<String, JsonElement> e : fields(call.params).entrySet()) {
                                record.add(e.getKey(), e.getValue());
                            }
                        }
                        return data;
                    }
                }
                throw new Refusal(10001, "no " + kind + " " + id);
            }
            default:
                throw new Refusal(404, "no such request: " + call.route);
        }
    }

    /** The request's own fields: its parameters less routing, the "args" text and client details. */
    static JsonObject fields(JsonObject params) {
        JsonObject record = params.deepCopy();
        for (String name : new String[]{"_m", "_a", "_t", "_su", "args", "token", "os", "version", "device_id", "revision", "channel"}) {
            record.remove(name);
        }
        return record;
    }

    private static void addForm(JsonObject params, String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.addProperty(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
