package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the travel back end, which can't be had here: one HTTPS server on this machine, which the app reaches at
 * its ENVIRONMENTS_HOST setting (localhost for the start command) and, once it has picked the server that the brands
 * list names (this machine), for all its calls. The environment service's device-location lookup always answers (this
 * machine has no public address to place, so the answer names no country); the travel routes (the brands list, the
 * session, places, flights, stays, cars ...) answer while {@link #travel} is on, as the start command sets it, each
 * answer made from what the app sent and the small data file beside this folder (data.json). Every other path answers
 * 404, as the back end does for a route that it doesn't know; the app handles those as failed requests. The server
 * speaks HTTPS with a certificate made for localhost when it starts, and the JVM is told to trust it.
 */
public final class EnvironmentServer {

    private static final String PASSWORD = "changeit";
    private static final String LOCATION_PATH = "/i/api/device/v1/location";

    /** Whether the travel routes answer (the start command turns them on); off, only the location lookup does. */
    public static volatile boolean travel;

    private static final List<Object[]> ROUTES = new ArrayList<>();

    static {
        route("GET", "/i/api/environment/v1/brands", Sites::brands);
        Sessions.register();
        Places.register();
        Flights.register();
        PricePrediction.register();
        Stays.register();
        Cars.register();
        Packages.register();
        Accounts.register();
        Preferences.register();
        Trips.register();
        TripsSettings.register();
        TravelStats.register();
        Subscriptions.register();
        PriceAlerts.register();
        Explore.register();
        Reviews.register();
        Feedback.register();
        History.register();
        FlightTracker.register();
        Currencies.register();
    }

    private EnvironmentServer() {
    }

    /** What a route answers to a request, or null when it doesn't take it (the next route is asked; 404 after the last). */
    public interface Route {
        Answer answer(Request request) throws Exception;
    }

    /** The text with the characters that HTML gives a meaning to written as entities, for a page's text. */
    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Adds a travel route: the method ("*" for any) and a pattern that the whole path must match. */
    public static void route(String method, String pathPattern, Route route) {
        ROUTES.add(new Object[] {method, Pattern.compile(pathPattern), route});
    }

    public static HttpsServer start(int port) throws Exception {
        File store = new File("target/environment-server.p12");
        store.delete();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-keyalg", "RSA", "-alias", "localhost",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", PASSWORD).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("keytool could not make the server's certificate");
        }
        System.setProperty("javax.net.ssl.trustStore", store.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", EnvironmentServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws java.io.IOException {
        Answer answer;
        Request request = null;
        try {
            request = new Request(exchange);
            answer = answer(request);
        } catch (Exception e) {
            e.printStackTrace();
            answer = Answer.status(500, null);
        }
        if (travel) {
            System.out.println("Back end: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> "
                    + answer.status);
        }
        byte[] body = answer.body == null ? new byte[0] : answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        for (String[] header : answer.headers) {
            exchange.getResponseHeaders().add(header[0], header[1]);
        }
        exchange.sendResponseHeaders(answer.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Answer answer(Request request) throws Exception {
        if ("GET".equals(request.method) && LOCATION_PATH.equals(request.path)) {
            JsonObject location = new JsonObject();
            location.addProperty("localeMatchingSupported", false);
            return Answer.json(location);
        }
        if (travel) {
            for (Object[] route : ROUTES) {
                Matcher matcher = ((Pattern) route[1]).matcher(request.path);
                if (("*".equals(route[0]) || route[0].equals(request.method)) && matcher.matches()) {
                    request.matcher = matcher;
                    Answer answer = ((Route) route[2]).answer(request);
                    if (answer != null) {
                        return answer;
                    }
                }
            }
        }
        return Answer.status(404, null);
    }

    /** A request as the route reads it: its path, the parameters of its query and form body, its headers and body. */
    public static final class Request {
        public final String method;
        public final String path;
        /** The query's parameters, then those of a form body (the first value of each name). */
        public final Map<String, String> params = new LinkedHashMap<>();
        public final String body;
        private final HttpExchange exchange;
        private Matcher matcher;

        Request(HttpExchange exchange) throws java.io.IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            decode(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                decode(body);
            }
        }

        private void decode(String encoded) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
                params.putIfAbsent(name, equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }

        /** The parameter's value, or {@code otherwise} when the request has none. */
        public String param(String name, String otherwise) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? otherwise : value;
        }

        /** The request's header, or null. */
        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The currency that the app names in its currency header (the one whose name ends in -currency-code), or {@code otherwise}. */
        public String currency(String otherwise) {
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                if (header.getKey().toLowerCase(java.util.Locale.ROOT).endsWith("-currency-code") && !header.getValue().isEmpty()) {
                    return header.getValue().get(0);
                }
            }
            return otherwise;
        }

        /** The value of the request's cookie, or null. */
        public String cookie(String name) {
            for (String cookies : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                for (String cookie : cookies.split(";")) {
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals(name)) {
                        return pair[1];
                    }
                }
            }
            return null;
        }

        /** The part of the path that the route's pattern caught in its group. */
        public String part(int group) {
            return matcher.group(group);
        }

        /** The body read as JSON. */
        public JsonElement json() {
            return JsonParser.parseString(body.isEmpty() ? "null" : body);
        }
    }

    /** A route's answer: a status, its body (JSON unless told) and the headers to add. */
    public static final class Answer {
        private static final Gson GSON = new Gson();
        final int status;
        final String body;
        String contentType = "application/json";
        final List<String[]> headers = new ArrayList<>();

        private Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }

        /** 200 with the JSON of {@code value} (a JsonElement, a map, a list ...). */
        public static Answer json(Object value) {
            return new Answer(200, GSON.toJson(value));
        }

        /** The status with a JSON body (null: none), as the back end answers an error. */
        public static Answer status(int status, Object value) {
            return new Answer(status, value == null ? null : GSON.toJson(value));
        }

        /** 200 with a body of another type (an HTML page ...). */
        public static Answer text(String contentType, String body) {
            Answer answer = new Answer(200, body);
            answer.contentType = contentType;
            return answer;
        }

        /** Adds a header ({@code Set-Cookie}, {@code Location} ...). */
        public Answer header(String name, String value) {
            headers.add(new String[] {name, value});
            return this;
        }
    }
}
