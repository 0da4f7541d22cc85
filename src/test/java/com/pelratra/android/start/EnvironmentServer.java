package com.pelratra.android.start;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the travel back end's environment service, which the app reaches at the ENVIRONMENTS_HOST setting
 * (this machine, for the start command). It answers the device-location lookup that the splash screen waits on: this
 * machine has no public address to place, so the answer names no country. Every other path answers 404, as the back
 * end does for a route that it doesn't know; the app handles those as failed requests. The server speaks HTTPS with a
 * certificate made for localhost when it starts, and the JVM is told to trust it.
 */
final class EnvironmentServer {

    private static final String PASSWORD = "changeit";
    private static final String LOCATION_PATH = "/i/api/device/v1/location";

    private EnvironmentServer() {
    }

    static HttpsServer start(int port) throws Exception {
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
        server.createContext("/", exchange -> {
            byte[] body;
            int status;
            if ("GET".equals(exchange.getRequestMethod()) && LOCATION_PATH.equals(exchange.getRequestURI().getPath())) {
                status = 200;
                body = "{\"localeMatchingSupported\":false}".getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            } else {
                status = 404;
                body = new byte[0];
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
