// Stands in for all the servers the app talks to, on this machine's loopback: starts the web-service (CRM),
// remote-settings, Trading Central news, Vimeo, Garlador (REST and websocket) and trading-gateway stand-ins, writes the settings that point the app at them, and runs until stopped (Ctrl-C).
package com.landabex.standins;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;

public final class StandIns {

    /** App-side settings (system properties the app reads, defaulting to the code's own values). */
    public static final String APP_LOCAL_HOST = "landabex.local.host";
    public static final String APP_LOCAL_CRM_URL = "landabex.local.crmUrl";
    public static final String APP_PASSWORD_KEY = "landabex.local.passwordKey";
    public static final String APP_SESSION_KEY = "landabex.sessionKey";
    public static final String APP_TRADING_CENTRAL_URL = "com.fenvetro.tradingcentral.news.baseUrl";
    public static final String APP_VIMEO_URL = "com.fenvetro.dxmarket.client.vimeo.baseUrl";
    public static final String APP_GARLADOR_URL = "com.garlador.sdk.mobileUrl";

    final String host = System.getProperty("standins.host", "127.0.0.1");
    final int webServicePort = Integer.getInteger("standins.webservice.port", 8080);
    final int gatewayPort = Integer.getInteger("standins.gateway.port", 64100);
    final int settingsPort = Integer.getInteger("standins.settings.port", 8090);
    final int tradingCentralPort = Integer.getInteger("standins.tradingcentral.port", 8091);
    final int vimeoPort = Integer.getInteger("standins.vimeo.port", 8092);
    final int garladorPort = Integer.getInteger("standins.garlador.port", 8093);
    /** The SDK's websocket port (SocketServerProvider), which the app does not take from the login. */
    final int garladorSocketPort = Integer.getInteger("standins.garlador.socketPort", 8082);
    final int pagesPort = Integer.getInteger("standins.pages.port", 8094);
    volatile String minAppVersion = System.getProperty("standins.minAppVersion", "0");
    final Path dir = Path.of(System.getProperty("standins.dir", "target/stand-ins"));

    // Secrets the gateway stand-in hands out as permissions; made fresh at every start.
    final String settingsLogin = "settings";
    final String settingsPassword = secret();
    final String tradingCentralToken = secret();
    final String vimeoToken = secret();
    final String garladorBrand = "landabex";
    final String garladorPopupToken = secret();
    final String garladorStorePassword = secret();

    final Keys keys;
    final Crm crm = new Crm();
    private final WebService webService;
    final RemoteSettings remoteSettings;
    private final TradingCentralNews tradingCentralNews;
    private final Vimeo vimeo;
    final Garlador garlador;
    final Gateway gateway;

    StandIns() throws IOException, GeneralSecurityException {
        keys = new Keys();
        crm.seed();
        webService = new WebService(this, crm, keys);
        remoteSettings = new RemoteSettings(this);
        tradingCentralNews = new TradingCentralNews(this);
        vimeo = new Vimeo(this);
        garlador = new Garlador(this);
        gateway = new Gateway(this, crm, keys);
    }

    private static String secret() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    String gatewayAddress() {
        return host + ":" + gatewayPort;
    }

    String webServiceUrl() {
        return "http://" + host + ":" + webServicePort + "/";
    }

    String settingsUrl() {
        return "http://" + host + ":" + settingsPort + "/";
    }

    String tradingCentralUrl() {
        return "http://" + host + ":" + tradingCentralPort + "/";
    }

    String vimeoUrl() {
        return "http://" + host + ":" + vimeoPort + "/";
    }

    String garladorUrl() {
        return "http://" + host + ":" + garladorPort + "/";
    }

    String pagesUrl() {
        return "http://" + host + ":" + pagesPort + "/";
    }

    void start() {
        webService.start();
        remoteSettings.start();
        tradingCentralNews.start();
        vimeo.start();
        garlador.start();
        gateway.start();
    }

    void stop() {
        gateway.stop();
        garlador.stop();
        vimeo.stop();
        tradingCentralNews.stop();
        remoteSettings.stop();
        webService.stop();
    }

    /**
     * Writes stand-ins.properties (the app-side settings plus what the gateway permissions will carry) and the
     * public keys as PEM files.
     */
    Path writeSettings() throws IOException {
        Files.createDirectories(dir);
        String passwordKey = Keys.publicPem(keys.password);
        String sessionKey = Keys.publicPem(keys.session);
        Files.writeString(dir.resolve("password-public.pem"), passwordKey);
        Files.writeString(dir.resolve("session-public.pem"), sessionKey);
        Properties p = new Properties();
        p.setProperty(APP_LOCAL_HOST, host);
        p.setProperty(APP_LOCAL_CRM_URL, webServiceUrl());
        p.setProperty(APP_PASSWORD_KEY, passwordKey);
        p.setProperty(APP_SESSION_KEY, sessionKey);
        p.setProperty(APP_TRADING_CENTRAL_URL, tradingCentralUrl());
        p.setProperty(APP_VIMEO_URL, vimeoUrl());
        p.setProperty(APP_GARLADOR_URL, garladorUrl());
        // The JVM's trust store: the certificate of the Garlador websocket stand-in (TLS) alone.
        p.setProperty("javax.net.ssl.trustStore", garlador.socket.trustStore.toAbsolutePath().toString());
        p.setProperty("javax.net.ssl.trustStorePassword", garladorStorePassword);
        p.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        p.setProperty("standins.webservice.url", webServiceUrl());
        p.setProperty("standins.gateway.address", gatewayAddress());
        p.setProperty("standins.settings.url", settingsUrl());
        p.setProperty("standins.settings.login", settingsLogin);
        p.setProperty("standins.settings.password", settingsPassword);
        p.setProperty("standins.tradingcentral.token", tradingCentralToken);
        p.setProperty("standins.vimeo.url", vimeoUrl());
        p.setProperty("standins.vimeo.token", vimeoToken);
        p.setProperty("standins.garlador.url", garladorUrl());
        p.setProperty("standins.garlador.brand", garladorBrand);
        p.setProperty("standins.garlador.popupToken", garladorPopupToken);
        p.setProperty("standins.pages.url", pagesUrl());
        Path file = dir.resolve("stand-ins.properties");
        try (OutputStream out = Files.newOutputStream(file)) {
            p.store(out, "Settings that point the app at the stand-ins (load into System properties)");
        }
        return file;
    }

    public static void main(String[] args) throws Exception {
        StandIns standIns = new StandIns();
        standIns.start();
        Path settings = standIns.writeSettings();
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            standIns.stop();
            stopped.countDown();
        }, "stand-ins-stop"));
        System.out.println("Stand-ins running on " + standIns.host + ":");
        System.out.println("  web service (CRM)   " + standIns.webServiceUrl());
        System.out.println("  remote settings     " + standIns.settingsUrl());
        System.out.println("  Trading Central     " + standIns.tradingCentralUrl());
        System.out.println("  Vimeo               " + standIns.vimeoUrl());
        System.out.println("  Garlador REST       " + standIns.garladorUrl());
        System.out.println("  Garlador websocket  wss://" + standIns.host + ":" + standIns.garladorSocketPort + " (TLS)");
        System.out.println("  trading gateway     " + standIns.gatewayAddress() + " (named in the login reply)");
        System.out.println("  gateway web pages   " + standIns.pagesUrl());
        System.out.println("Settings for the app: " + settings.toAbsolutePath());
        System.out.println("Accounts: trader@example.com / Trader#2024, beginner@example.com / Welcome#1,"
                + " blocked@example.com / Blocked#1 (blocked). Ctrl-C stops.");
        stopped.await();
    }
}
