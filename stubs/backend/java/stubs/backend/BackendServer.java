// Stand-in for the app's backend, for running the app in Robolectric: a small HTTP server on
// 127.0.0.1 that keeps its data in memory, loaded from a JSON file, and answers each request
// from that data through a table of routes (method + path pattern -> handler).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The status the app maps to PendingPaymentAppStatusEnum.SHOWWARNING: unpaid. */
    public static final String UNPAID = "show_warning";

    /** The status the app maps to PendingPaymentAppStatusEnum.ACTIVE: paid, the app goes on. */
    public static final String ACTIVE = "active";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Store store;
    private final ServerSocket server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Route> routes = Collections.synchronizedList(new ArrayList<>());
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    // The billing check: never read from the data file, a setting or HTTP; only a test's own
    // call to setPendingPaymentStatus changes it.
    private volatile String pendingPaymentStatus = UNPAID;

    private BackendServer(Store store, int port) throws IOException {
        this.store = store;
        // A plain HTTP/1.1 listener: the JDK's HttpServer refuses request targets that are not valid
        // URIs, such as the raw {...} JSON filters some of the app's list calls put in their query.
        this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        StartRoutes.register(this);
        ContentRoutes.register(this);
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        ProfileRoutes.register(this);
        TestimonyAndFeelingRoutes.register(this);
        JourneyRoutes.register(this);
        PreachRoutes.register(this);
        LiveRoutes.register(this);
        DownloadRoutes.register(this);
        CellRoutes.register(this);
        SmallGroupRoutes.register(this);
        EventRoutes.register(this);
        EventTicketRoutes.register(this);
        KidsMinistryRoutes.register(this);
        DonationRoutes.register(this);
    }

    /** Loads the data file and starts serving on 127.0.0.1 (port 0 = any free port). */
    public static BackendServer start(Path dataJson, int port) throws IOException {
        BackendServer backend = new BackendServer(Store.load(dataJson), port);
        backend.executor.execute(backend::accept);
        return backend;
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
        executor.shutdownNow();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The Retrofit base URL (the app's paths such as "v1/..." are relative to it). */
    public String baseUrl() {
        return rootUrl() + "api/";
    }

    /** The host root, for the Ktor client, whose paths start with "api/". */
    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    /** For tests only: sets the status that the pending-payment check answers. */
    public void setPendingPaymentStatus(String status) {
        pendingPaymentStatus = Objects.requireNonNull(status);
    }

    public String pendingPaymentStatus() {
        return pendingPaymentStatus;
    }

    /** The requests served so far, each as "METHOD /path?query", oldest first. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** Adds a route; the pattern is a full path such as "/api/v1/thing/{id}/". */
    public void route(String method, String pattern, Route.Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                executor.execute(() -> serve(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads one request (request line, headers, a Content-Length or chunked body), answers it and closes. */
    private void serve(Socket client) {
        try (client; InputStream in = new BufferedInputStream(client.getInputStream());
                OutputStream out = client.getOutputStream()) {
            String[] requestLine = readLine(in).split(" ");
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
            byte[] body;
            if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
                ByteArrayOutputStream chunks = new ByteArrayOutputStream();
                for (int size = readChunkSize(in); size > 0; size = readChunkSize(in)) {
                    chunks.write(in.readNBytes(size));
                    readLine(in);
                }
                body = chunks.toByteArray();
            } else {
                body = in.readNBytes(Integer.parseInt(headers.getOrDefault("Content-Length", "0")));
            }
            String target = requestLine[1];
            int mark = target.indexOf('?');
            Reply reply = dispatch(requestLine[0], mark < 0 ? target : target.substring(0, mark),
                    mark < 0 ? null : target.substring(mark + 1), headers, body);
            // 204 and 304 carry no body.
            byte[] bytes = reply.status == 204 || reply.status == 304 ? new byte[0]
                    : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 " + reply.status + " " + (reply.status < 400 ? "OK" : "Error") + "\r\n"
                    + "Content-Type: application/json; charset=utf-8\r\nContent-Length: " + bytes.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
        } catch (IOException | RuntimeException e) {
            // the client went away or sent no request; nothing to answer
        }
    }

    /** A chunk's size line ("1a" or "1a;ext"), in hex. */
    private static int readChunkSize(InputStream in) throws IOException {
        return Integer.parseInt(readLine(in).split(";")[0].trim(), 16);
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                throw new IOException("connection closed");
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    private Reply dispatch(String method, String path, String query, Map<String, String> headers, byte[] body) {
        log.add(method + " " + path + (query == null ? "" : "?" + query));
        try {
            return find(method, path, query, headers, body);
        } catch (Request.BadRequest e) {
            return Reply.error(400, e.getMessage());
        } catch (RuntimeException e) {
            return Reply.error(500, e.toString());
        }
    }

    private Reply find(String method, String path, String query, Map<String, String> headers, byte[] body) {
        boolean pathKnown = false;
        synchronized (routes) {
            for (Route route : routes) {
                var params = route.match(path);
                if (params == null) {
                    continue;
                }
                pathKnown = true;
                if (route.method.equalsIgnoreCase(method)) {
                    return route.handler.handle(new Request(path, query, headers, body, params));
                }
            }
        }
        return pathKnown ? Reply.error(405, "method not allowed") : Reply.error(404, "no such endpoint");
    }

    /** Usage: BackendServer DATA_JSON [PORT] */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: BackendServer DATA_JSON [PORT]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        BackendServer backend = start(Path.of(args[0]), port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("backend stand-in serving " + backend.baseUrl());
    }

    /** An answer: HTTP status and JSON body. */
    public static final class Reply {
        final int status;
        final Object body;

        private Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        public static Reply of(int status, Object body) {
            return new Reply(status, body);
        }

        public static Reply ok(Object body) {
            return new Reply(200, body);
        }

        /** A failed request's answer, in the form the app reads: {"error": {"message": ...}}. */
        public static Reply error(int status, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            JsonObject body = new JsonObject();
            body.add("error", error);
            return new Reply(status, body);
        }
    }
}
