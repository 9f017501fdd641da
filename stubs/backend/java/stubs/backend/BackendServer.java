// Stand-in for the app's backend, for running the app in Robolectric: a small HTTP server on
// 127.0.0.1 that keeps its data in memory, loaded from a JSON file, and answers each request
// from that data through a table of routes (method + path pattern -> handler).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The status the app maps to PendingPaymentAppStatusEnum.SHOWWARNING: unpaid. */
    public static final String UNPAID = "show_warning";

    /** The status the app maps to PendingPaymentAppStatusEnum.ACTIVE: paid, the app goes on. */
    public static final String ACTIVE = "active";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Store store;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Route> routes = Collections.synchronizedList(new ArrayList<>());
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    // The billing check: never read from the data file, a setting or HTTP; only a test's own
    // call to setPendingPaymentStatus changes it.
    private volatile String pendingPaymentStatus = UNPAID;

    private BackendServer(Store store, int port) throws IOException {
        this.store = store;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::dispatch);
        this.server.setExecutor(executor);
        StartRoutes.register(this);
        P14Routes.register(this);
        P04Routes.register(this);
        P05Routes.register(this);
        P06Routes.register(this);
        P15Routes.register(this);
        P15JourneyRoutes.register(this);
        P11Routes.register(this);
        P11LiveRoutes.register(this);
        P11DownloadRoutes.register(this);
        P07Routes.register(this);
        P08Routes.register(this);
        P09Routes.register(this);
        P09TicketRoutes.register(this);
        P12Routes.register(this);
        P10Routes.register(this);
    }

    /** Loads the data file and starts serving on 127.0.0.1 (port 0 = any free port). */
    public static BackendServer start(Path dataJson, int port) throws IOException {
        BackendServer backend = new BackendServer(Store.load(dataJson), port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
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

    private void dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        log.add(method + " " + path + (query == null ? "" : "?" + query));
        Reply reply;
        try {
            reply = find(method, path, exchange);
        } catch (Request.BadRequest e) {
            reply = Reply.error(400, e.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(500, e.toString());
        }
        byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply find(String method, String path, HttpExchange exchange) throws IOException {
        boolean pathKnown = false;
        synchronized (routes) {
            for (Route route : routes) {
                var params = route.match(path);
                if (params == null) {
                    continue;
                }
                pathKnown = true;
                if (route.method.equalsIgnoreCase(method)) {
                    return route.handler.handle(new Request(exchange, params));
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

        public static Reply error(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("error", message);
            return new Reply(status, body);
        }
    }
}
