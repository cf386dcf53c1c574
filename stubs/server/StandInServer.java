/*
 * Stand-in for the app's backend server, which can't be had here. A small HTTP server on the
 * loopback address that answers the app's Retrofit interfaces (SyncApiService, BackendApi, LoginApi,
 * WordPressApi) from the JSON files of stubs/server/data, plus the premium purchase and password
 * reset pages. The real server's data and behaviour are not reproduced: only the request and reply
 * shapes the app's code reads, with paging, keys, OTP and passwords really checked.
 *
 * Settings (system properties): patientaid.serverData (data directory, default
 * <user.dir>/stubs/server/data), patientaid.serverPort (port for main, default 8089),
 * patientaid.serverLog=true (one line per request on stderr).
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    public static final String DATA_DIR_PROPERTY = "patientaid.serverData";
    public static final String PORT_PROPERTY = "patientaid.serverPort";
    public static final String LOG_PROPERTY = "patientaid.serverLog";

    /** A 1x1 PNG, served for every image the data names (ad banners, health tip pictures). */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private static StandInServer shared;

    private final DataStore data;
    private final SyncApi sync;
    private final AccountApi accounts;
    private final AskDocApi askDoc;
    private final BookmarkApi bookmarks;
    private final ReportApi reports;
    private final TipsApi tips;
    private HttpServer http;

    public StandInServer() {
        this(defaultDataDir());
    }

    public StandInServer(Path dataDir) {
        data = new DataStore(dataDir);
        sync = new SyncApi(data);
        accounts = new AccountApi(data);
        bookmarks = new BookmarkApi(data, accounts);
        reports = new ReportApi(data, accounts);
        tips = new TipsApi(data);
        askDoc = new AskDocApi(accounts);
    }

    public static Path defaultDataDir() {
        String dir = System.getProperty(DATA_DIR_PROPERTY);
        return dir != null ? Paths.get(dir) : Paths.get(System.getProperty("user.dir"), "stubs", "server", "data");
    }

    /** Starts on 127.0.0.1:{@code port}; 0 takes a free port. */
    public synchronized StandInServer start(int port) throws IOException {
        if (http != null) throw new IllegalStateException("already started on port " + getPort());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        http.start();
        return this;
    }

    public synchronized int getPort() {
        if (http == null) throw new IllegalStateException("not started");
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port, with no slash at the end. */
    public String getHostUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Retrofit base URL of the backend (SyncApiService, BackendApi, LoginApi). */
    public String getBaseUrl() {
        return getHostUrl() + "/api/";
    }

    /** Retrofit base URL of the WordPress health tips API. */
    public String getHealthTipsBaseUrl() {
        return getHostUrl() + "/tips/";
    }

    public String getPremiumPurchaseUrl() {
        return getHostUrl() + "/premium";
    }

    public String getPasswordResetUrl() {
        return getHostUrl() + "/password/reset";
    }

    /** The P-Auth-Token the server accepts (getkey, saveguestfcm, report/guest). */
    public String getAuthToken() {
        return data.setting("app_token");
    }

    /** The system properties the native-lib stand-in reads, pointing at this server. */
    public Map<String, String> getSettings() {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("patientaid.baseUrl", getBaseUrl());
        settings.put("patientaid.healthTipsBaseUrl", getHealthTipsBaseUrl());
        settings.put("patientaid.premiumPurchaseUrl", getPremiumPurchaseUrl());
        settings.put("patientaid.passwordResetUrl", getPasswordResetUrl());
        settings.put("patientaid.authToken", getAuthToken());
        settings.put("patientaid.reportUrl", getHostUrl() + "/report/");
        return settings;
    }

    /** What savefcm, saveguestfcm, saveversion, report/* and request/drug received, oldest first. */
    public List<String> getReceived() {
        return reports.received();
    }

    /**
     * The one server of this JVM, started on a free loopback port on first call, with the
     * system properties of {@link #getSettings()} set to match.
     */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            StandInServer server = new StandInServer();
            // Started from a daemon thread so that the server's dispatcher thread, which takes
            // the daemon state of the thread that starts it, never keeps the JVM alive.
            Thread starter = new Thread(() -> {
                try {
                    server.start(0);
                } catch (IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }, "stand-in-server-start");
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
            if (server.http == null) throw new IllegalStateException("stand-in server did not start");
            server.getSettings().forEach(System::setProperty);
            shared = server;
        }
        return shared;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer().start(Integer.getInteger(PORT_PROPERTY, 8089));
        System.out.println("stand-in server on " + server.getHostUrl() + " (data " + server.data.dir.toAbsolutePath() + ")");
        server.getSettings().forEach((k, v) -> System.out.println("  -D" + k + "=" + v));
        Thread.currentThread().join();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Request r = new Request(exchange, getHostUrl());
        try {
            route(r);
        } catch (RuntimeException | IOException e) {
            if (r.status == 0) r.send(500, Request.reply("false", "body", "Server error: " + e));
        } finally {
            exchange.close();
        }
        if (Boolean.getBoolean(LOG_PROPERTY)) System.err.println(r.method + " " + exchange.getRequestURI() + " -> " + r.status);
    }

    private void route(Request r) throws IOException {
        if (r.path.startsWith("/api/")) {
            String apiPath = r.path.substring("/api/".length());
            String url = getHostUrl() + r.path;
            if (sync.handle(r, apiPath, url) || accounts.handle(r, apiPath) || bookmarks.handle(r, apiPath, url)
                    || reports.handle(r, apiPath)
                    || askDoc.handle(r, apiPath)) {
                return;
            }
        } else if (tips.handle(r)) {
            return;
        } else if (r.method.equals("GET") && r.path.startsWith("/media/") && r.path.endsWith(".png")) {
            r.sendBytes(200, "image/png", PIXEL);
            return;
        } else if (r.method.equals("GET") && r.path.equals("/premium")) {
            r.sendHtml(200, page("Patient Aid Premium",
                    "<p>Stand-in purchase page. No payment is taken here; premium comes only from the test accounts' data.</p>"));
            return;
        } else if (r.method.equals("GET") && r.path.equals("/password/reset")) {
            r.sendHtml(200, page("Reset password",
                    "<p>Stand-in password reset page. Test accounts keep the passwords of their data file.</p>"));
            return;
        } else if (r.method.equals("GET") && r.path.equals("/report/")) {
            reports.logReport(r);
            return;
        } else if (r.method.equals("GET") && r.path.startsWith("/ads/")) {
            r.sendHtml(200, page("Sponsored", "<p>Stand-in advertisement page " + r.path.substring(5).replaceAll("[^0-9]", "") + ".</p>"));
            return;
        }
        JsonObject notFound = Request.reply("false", "body", "Not found: " + r.path);
        r.send(404, notFound);
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }
}
