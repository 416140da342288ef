// Stands in for Garlador's promotions websocket (wss://<wsServerDNS>:8082, TLS) as the app's SDK speaks it
// (com/garlador/sdk/old_sdk/domain/server/NvWebSocketServer.kt): the client sends
// {"requestType":"connect","credentials":{"token","memberId","hashedSubscriberId"}}; once these name a member
// logged in at the REST stand-in (Garlador.java), the promotions queued for that member go to it as popup events
// (html, id, position, webhookParams, theme), and later ones as they are queued. TLS with the stand-in's own
// certificate, made at start by the JDK's keytool; the trust store holding it is named in the settings the app's
// JVM loads (javax.net.ssl.trustStore). Server side: Java-WebSocket.
package com.landabex.standins;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.channels.ClosedSelectorException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class GarladorSocket {

    static final String ALIAS = "garlador-ws";

    private final Garlador garlador;
    private final StandIns config;
    final Path keyStore;
    final Path trustStore;
    private final String storePassword;
    /** The open connections that have named their member. */
    private final Map<WebSocket, Garlador.Member> members = new ConcurrentHashMap<>();
    private final WebSocketServer server;

    GarladorSocket(Garlador garlador, StandIns config) throws IOException, GeneralSecurityException {
        this.garlador = garlador;
        this.config = config;
        this.storePassword = config.garladorStorePassword;
        Files.createDirectories(config.dir);
        keyStore = config.dir.resolve(ALIAS + ".p12");
        trustStore = config.dir.resolve(ALIAS + "-trust.p12");
        makeCertificate();
        server = new WebSocketServer(new InetSocketAddress(config.host, config.garladorSocketPort)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                System.out.printf("[garlador-ws] %s opened%n", conn.getRemoteSocketAddress());
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                System.out.printf("[garlador-ws] %s closed %d%n", conn.getRemoteSocketAddress(), code);
                members.remove(conn);
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                connect(conn, message);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                System.err.println("garlador-ws: " + (conn == null ? "server" : conn.getRemoteSocketAddress()) + " failed: " + ex);
            }

            @Override
            public void onStart() {
            }
        };
        server.setReuseAddr(true);
        SSLContext context = sslContext();
        // The JDK's TLS sets up its named groups once, on its first engine: here, before a test host (Robolectric)
        // puts its own security provider (Conscrypt) first, whose EC parameters lack some of the JDK's curves.
        context.createSSLEngine();
        server.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(context));
    }

    void start() {
        server.start();
    }

    void stop() {
        try {
            server.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ClosedSelectorException e) {
            // the server's own thread closed its selector while the close frames went out: stopped already
        }
    }

    /** The connect request: token and member must match a member logged in at the REST stand-in. */
    private void connect(WebSocket conn, String message) {
        JsonObject request;
        try {
            request = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            conn.close(1003, "JSON object expected");
            return;
        }
        JsonObject credentials = request.getAsJsonObject("credentials");
        if (!"connect".equals(text(request, "requestType")) || credentials == null
                || !config.garladorPopupToken.equals(text(credentials, "token"))) {
            conn.close(1008, "unknown token");
            return;
        }
        Garlador.Member member = garlador.member(text(credentials, "memberId"));
        if (member == null || !String.valueOf(member.hashedSubscriberId).equals(text(credentials, "hashedSubscriberId"))) {
            conn.close(1008, "member not logged in");
            return;
        }
        members.put(conn, member);
        System.out.printf("[garlador-ws] %s connect member %s%n", conn.getRemoteSocketAddress(), member.memberId);
        send(member);
    }

    /** Sends the member's queued promotions to its open connections; each leaves the queue once sent. */
    void send(Garlador.Member member) {
        List<WebSocket> open = members.entrySet().stream().filter(e -> e.getValue() == member && e.getKey().isOpen())
                .map(Map.Entry::getKey).toList();
        if (open.isEmpty()) {
            return;
        }
        synchronized (member) {
            for (JsonObject promotion : member.promotions) {
                String text = Http.GSON.toJson(promotion);
                open.forEach(conn -> conn.send(text));
                System.out.printf("[garlador-ws] promotion %s to member %s%n", promotion.get("id").getAsString(), member.memberId);
            }
            member.promotions.clear();
        }
    }

    /** A key pair and self-signed certificate for the stand-in's host (keytool), and a trust store of the certificate alone. */
    private void makeCertificate() throws IOException, GeneralSecurityException {
        Files.deleteIfExists(keyStore);
        String san = (config.host.matches("[0-9.]+") ? "IP:" : "DNS:") + config.host;
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=" + config.host, "-ext", "SAN=" + san, "-storetype", "PKCS12",
                "-keystore", keyStore.toString(), "-storepass", storePassword, "-keypass", storePassword)
                .redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes());
        try {
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry(ALIAS, load(keyStore).getCertificate(ALIAS));
        try (OutputStream out = Files.newOutputStream(trustStore)) {
            trusted.store(out, storePassword.toCharArray());
        }
    }

    private SSLContext sslContext() throws IOException, GeneralSecurityException {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(load(keyStore), storePassword.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private KeyStore load(Path file) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            store.load(in, storePassword.toCharArray());
        }
        return store;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
