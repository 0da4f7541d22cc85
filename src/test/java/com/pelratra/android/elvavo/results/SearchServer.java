package com.pelratra.android.elvavo.results;

import androidx.fragment.app.FragmentActivity;

import com.drarivel.mobile.R;
import com.naver.maps.map.CameraPosition;
import com.naver.maps.map.MapFragment;
import com.pelratra.android.core.server.business.impl.ServerMonitor;
import com.pelratra.android.core.server.model.business.ServerOption;
import com.pelratra.android.database.MainDatabase;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.server.ServerConfigProvider;
import app.serverconfig.ServerSelector;

import org.koin.java.KoinJavaComponent;

/**
 * The travel back end on this machine, for a search's own requests: it is made the app's server as the server
 * selection's custom server form makes one (a custom host), and answers the paths a test gives it with their JSON,
 * every other path with 404. One server serves the whole process; closed, it forgets its answers and the app goes
 * back to no stored server, as the other tests of the JVM start.
 */
public final class SearchServer implements AutoCloseable {

    /** An anonymous session (no user id), which the app opens before its first search. */
    public static final String SESSION = "{\"token\":\"t1\",\"sid\":\"s1\"}";

    private static final Map<String, String> ANSWERS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> STATUSES = new ConcurrentHashMap<>();
    /** The cookie that the answer on a path sets (the back end's login sets its session token so). */
    private static final Map<String, String> COOKIES = new ConcurrentHashMap<>();
    private static String url;
    /** The headers of the last request on each path. */
    private static final Map<String, Headers> REQUESTS = new ConcurrentHashMap<>();
    /** The body of the last request on each path. */
    private static final Map<String, String> BODIES = new ConcurrentHashMap<>();
    /** The bodies of every request on each path, in turn. */
    private static final Map<String, List<String>> ALL_BODIES = new ConcurrentHashMap<>();
    /** The query of the last request on each path ("" for none). */
    private static final Map<String, String> QUERIES = new ConcurrentHashMap<>();

    public SearchServer() throws Exception {
        if (url == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            server.createContext("/", exchange -> {
                REQUESTS.put(exchange.getRequestURI().getPath(), exchange.getRequestHeaders());
                BODIES.put(exchange.getRequestURI().getPath(), new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                ALL_BODIES.computeIfAbsent(exchange.getRequestURI().getPath(), path -> new CopyOnWriteArrayList<>())
                        .add(BODIES.get(exchange.getRequestURI().getPath()));
                QUERIES.put(exchange.getRequestURI().getPath(), Objects.toString(exchange.getRequestURI().getQuery(), ""));
                String json = ANSWERS.get(exchange.getRequestURI().getPath());
                byte[] body = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                if (COOKIES.containsKey(exchange.getRequestURI().getPath())) {
                    exchange.getResponseHeaders().set("Set-Cookie", COOKIES.get(exchange.getRequestURI().getPath()));
                }
                exchange.sendResponseHeaders(json == null ? 404 : STATUSES.getOrDefault(exchange.getRequestURI().getPath(), 200),
                        body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            url = "http://localhost:" + server.getAddress().getPort() + "/";
        }
        ServerConfigProvider servers = KoinJavaComponent.get(ServerConfigProvider.class);
        if (!servers.selectedServer().getHost().getUrl().equals(url)) {
            ServerSelector selector = KoinJavaComponent.get(ServerSelector.class);
            selector.selectServer(Collections.singletonList(new ServerOption.Custom("US", "en", "", true, url, null)),
                    false).blockingAwait();
            // The server monitor reads the stored server on its own thread.
            for (int i = 0; i < 100 && !servers.selectedServer().getHost().getUrl().equals(url); i++) {
                Thread.sleep(100);
            }
        }
    }

    /**
     * This server as the site of another country ({@code KR} ...): a custom site on the same host, as the server
     * selection's form makes one; the app knows once this returns. Closing the server forgets it as any other.
     */
    public SearchServer asSiteOf(String countryCode) throws Exception {
        ServerConfigProvider servers = KoinJavaComponent.get(ServerConfigProvider.class);
        KoinJavaComponent.<ServerSelector>get(ServerSelector.class).selectServer(Collections.singletonList(
                new ServerOption.Custom(countryCode, "en", "", true, url, null)), false).blockingAwait();
        for (int i = 0; i < 100 && !countryCode.equals(servers.selectedServer().getCountryCode()); i++) {
            Thread.sleep(100);
        }
        return this;
    }

    /** The camera of the Korean site's native (Naver) map that the screen {@code map} shows in its fragment {@code R.id.map}. */
    public static CameraPosition nativeMapCamera(FragmentActivity map) {
        CameraPosition[] camera = new CameraPosition[1];
        ((MapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(naver -> camera[0] = naver.getCameraPosition());
        return camera[0];
    }

    public SearchServer answer(String path, String json) {
        ANSWERS.put(path, json);
        return this;
    }

    /** An error answer: the status with its JSON body (the back end's errors). */
    public SearchServer answer(String path, int status, String json) {
        STATUSES.put(path, status);
        return answer(path, json);
    }

    /** An answer that sets the cookie too ({@code name=value}). */
    public SearchServer answer(String path, String json, String cookie) {
        COOKIES.put(path, cookie);
        return answer(path, json);
    }

    /** The header of the last request on the path, null when none came since the server was closed. */
    public String requestHeader(String path, String name) {
        Headers headers = REQUESTS.get(path);
        return headers == null ? null : headers.getFirst(name);
    }

    /** The body of the last request on the path, null when none came since the server was closed. */
    public String requestBody(String path) {
        return BODIES.get(path);
    }

    /** The bodies of every request on the path, in turn, none when none came since the server was closed. */
    public List<String> requestBodies(String path) {
        return ALL_BODIES.getOrDefault(path, Collections.emptyList());
    }

    /** The query of the last request on the path (decoded), null when none came since the server was closed. */
    public String requestQuery(String path) {
        return QUERIES.get(path);
    }

    /**
     * The app never forgets its server (its store has no "none"), and its server monitor stops following the store when
     * the row goes (it takes a server change for a server); the monitor is set back to no server and follows the
     * store again, as at a process start without one.
     */
    @Override
    public void close() throws Exception {
        ANSWERS.clear();
        STATUSES.clear();
        COOKIES.clear();
        REQUESTS.clear();
        BODIES.clear();
        ALL_BODIES.clear();
        QUERIES.clear();
        forgetSelectedServer();
    }

    /**
     * The app's server forgotten, as at a process start without one (see close): for a test that had the app select
     * another server (the stand-in's, which its brands list names).
     */
    public static void forgetSelectedServer() throws Exception {
        MainDatabase database = KoinJavaComponent.get(MainDatabase.class);
        Thread io = new Thread(() -> database.runInTransaction(
                () -> database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM servers")));
        io.start();
        io.join();
        Thread.sleep(1000);
        ServerConfigProvider monitor = KoinJavaComponent.get(ServerConfigProvider.class);
        Field selected = ServerMonitor.class.getDeclaredField("selectedServer");
        selected.setAccessible(true);
        selected.set(monitor, null);
        Method follow = ServerMonitor.class.getDeclaredMethod("initServerFlow");
        follow.setAccessible(true);
        follow.invoke(monitor);
        for (int i = 0; i < 100 && !monitor.selectedServer().getHost().getUrl().isEmpty(); i++) {
            Thread.sleep(100);
        }
    }
}
