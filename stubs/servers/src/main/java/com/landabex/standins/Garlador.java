// Stands in for Garlador's promotions REST API as the app's SDK calls it
// (com/garlador/sdk/old_sdk/api/IRetrofit2MobileApi.kt on https://api.sdk-vendor.example: rest/integrations/login,
// rest/heartbeat, rest/promotions/events, rest/integrations/transaction). Brand and popup token are the gateway
// permissions KEY_GARLADOR_BRAND / KEY_GARLADOR_POPUP_TOKEN. The login names this host as wsServerDNS, where
// GarladorSocket stands in for the SDK's websocket (wss://<wsServerDNS>:8082, TLS) and sends the members' promotions.
package com.landabex.standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Garlador {

    static final int HEARTBEAT_SECONDS = 60;
    private static final Set<String> OPCODES = Set.of("ESP_OPEN", "ESP_CLICK", "ESP_CLOSED", "ESP_INCODE", "ESP_DELIVERED");

    static final class Member {
        final String brand;
        final String memberId;
        final long hashedSubscriberId;
        volatile String email;
        volatile long lastHeartbeat;
        final List<JsonObject> transactions = new ArrayList<>();
        final List<JsonObject> events = new ArrayList<>();
        /** Promotion popups queued for the member's websocket, not sent yet. */
        final List<JsonObject> promotions = new ArrayList<>();

        Member(String brand, String memberId, long hashedSubscriberId) {
            this.brand = brand;
            this.memberId = memberId;
            this.hashedSubscriberId = hashedSubscriberId;
        }
    }

    private final StandIns config;
    private final Map<String, Member> members = new ConcurrentHashMap<>();
    private final Map<Long, Member> bySubscriber = new ConcurrentHashMap<>();
    private final AtomicLong nextPromotion = new AtomicLong();
    private final Http.Server server;
    final GarladorSocket socket;

    Garlador(StandIns config) throws IOException, GeneralSecurityException {
        this.config = config;
        socket = new GarladorSocket(this, config);
        server = new Http.Server("garlador", config.host, config.garladorPort)
                .route("POST", "/rest/integrations/login", this::login)
                .route("POST", "/rest/heartbeat", this::heartbeat)
                .route("POST", "/rest/promotions/events", this::event)
                .route("POST", "/rest/integrations/transaction", this::transaction)
                .route("GET", "/stand-in/members", this::listMembers)
                .route("POST", "/stand-in/promotions", this::queuePromotion);
    }

    void start() {
        server.start();
        socket.start();
    }

    void stop() {
        socket.stop();
        server.stop();
    }

    /**
     * Queues a promotion popup showing [html] for the logged-in member (the brand's popup theme, fresh promotion and
     * content ids) and sends it if the member's websocket is connected; null for a member not logged in.
     */
    JsonObject promote(String memberId, String html) {
        Member member = members.get(config.garladorBrand + "/" + memberId);
        if (member == null) {
            return null;
        }
        long id = nextPromotion.incrementAndGet();
        JsonObject webhook = new JsonObject();
        webhook.addProperty("promotion_id", "promotion-" + id);
        webhook.addProperty("content_id", "content-" + id);
        webhook.addProperty("subscriberId", String.valueOf(member.hashedSubscriberId));
        JsonObject popup = new JsonObject();
        popup.addProperty("html", html);
        popup.addProperty("id", "message-" + id);
        popup.addProperty("position", "center");
        popup.add("webhookParams", webhook);
        popup.add("theme", theme());
        synchronized (member) {
            member.promotions.add(popup);
        }
        socket.send(member);
        return popup;
    }

    private Http.Reply queuePromotion(Http.Request r) throws IOException {
        JsonObject body = object(r);
        if (text(body, "html") == null || text(body, "html").isBlank()) {
            throw new Http.BadRequest("html is required");
        }
        JsonObject popup = promote(text(body, "memberId"), text(body, "html"));
        return popup == null ? Http.Reply.json(404, Map.of("error", "member not logged in")) : Http.Reply.json(popup);
    }

    /** The brand's popup theme: a white card of 80% of the screen on a dimmed backdrop, with a close button. */
    private static JsonObject theme() {
        JsonObject mobile = JsonParser.parseString("{\"backdrop\":{\"enabled\":true,\"value\":50},"
                + "\"background\":{\"enabled\":true,\"color\":\"#FFFFFF\",\"shadow\":{\"enabled\":true}},"
                + "\"isFixedSize\":false,\"size\":80,\"border\":{\"color\":\"#DDDDDD\",\"radius\":8,\"width\":1},"
                + "\"exitButton\":{\"enabled\":true,\"inside\":true,\"border\":false,\"color\":\"#333333\",\"size\":24}}")
                .getAsJsonObject();
        JsonObject devices = new JsonObject();
        devices.add("mobile", mobile);
        JsonObject theme = new JsonObject();
        theme.addProperty("closeOnBackgroundClick", true);
        theme.add("deviceToPopupTheme", devices);
        return theme;
    }

    private Http.Reply login(Http.Request r) throws IOException {
        JsonObject body = object(r);
        String memberId = text(body, "memberId");
        if (memberId == null || memberId.isBlank()) {
            throw new Http.BadRequest("memberId is required");
        }
        String brand = text(body, "brand") == null ? config.garladorBrand : text(body, "brand");
        if (!config.garladorBrand.equals(brand) || !config.garladorPopupToken.equals(text(body, "popupToken"))) {
            return Http.Reply.json(401, Map.of("error", "unknown brand or popup token"));
        }
        Member member = members.computeIfAbsent(brand + "/" + memberId,
                key -> new Member(brand, memberId, subscriberId(key)));
        bySubscriber.put(member.hashedSubscriberId, member);
        if (text(body, "email") != null) {
            member.email = text(body, "email");
        }
        recordTransaction(member, body);
        JsonObject reply = new JsonObject();
        reply.addProperty("hashedSubscriberId", member.hashedSubscriberId);
        reply.addProperty("heartbeatEnabled", true);
        reply.addProperty("heartbeatInterval", HEARTBEAT_SECONDS);
        reply.addProperty("wsServerDNS", config.host);
        reply.addProperty("missionEnabled", false);
        return Http.Reply.json(reply);
    }

    private Http.Reply heartbeat(Http.Request r) throws IOException {
        JsonObject body = object(r);
        Member member = members.get(text(body, "brand") + "/" + text(body, "memberId"));
        if (member == null) {
            return Http.Reply.json(401, Map.of("error", "member not logged in"));
        }
        member.lastHeartbeat = System.currentTimeMillis();
        return Http.Reply.empty(200);
    }

    private Http.Reply event(Http.Request r) throws IOException {
        JsonObject body = object(r);
        if (!OPCODES.contains(text(body, "opcode"))) {
            throw new Http.BadRequest("unknown opcode");
        }
        Member member = member(text(body, "userId"));
        if (member == null) {
            return Http.Reply.json(404, Map.of("error", "unknown user"));
        }
        synchronized (member) {
            member.events.add(body.deepCopy());
        }
        return Http.Reply.empty(200);
    }

    private Http.Reply transaction(Http.Request r) throws IOException {
        JsonObject body = object(r);
        if (!config.garladorPopupToken.equals(text(body, "token"))) {
            return Http.Reply.json(401, Map.of("error", "unknown token"));
        }
        String brand = text(body, "brand") == null ? config.garladorBrand : text(body, "brand");
        Member member = members.get(brand + "/" + text(body, "memberId"));
        if (member == null) {
            return Http.Reply.json(404, Map.of("error", "member not logged in"));
        }
        recordTransaction(member, body);
        return Http.Reply.empty(200);
    }

    private Http.Reply listMembers(Http.Request r) {
        JsonArray list = new JsonArray();
        for (Member member : members.values()) {
            JsonObject m = new JsonObject();
            m.addProperty("brand", member.brand);
            m.addProperty("memberId", member.memberId);
            m.addProperty("hashedSubscriberId", member.hashedSubscriberId);
            m.addProperty("email", member.email);
            m.addProperty("lastHeartbeat", member.lastHeartbeat);
            synchronized (member) {
                JsonArray transactions = new JsonArray();
                member.transactions.forEach(transactions::add);
                m.add("transactions", transactions);
                JsonArray events = new JsonArray();
                member.events.forEach(events::add);
                m.add("events", events);
            }
            list.add(m);
        }
        return Http.Reply.json(list);
    }

    /** Events name the member by its hashed subscriber id or by its member id. */
    Member member(String userId) {
        if (userId == null) {
            return null;
        }
        try {
            Member m = bySubscriber.get(Long.parseLong(userId));
            if (m != null) {
                return m;
            }
        } catch (NumberFormatException ignored) {
            // not a subscriber id
        }
        return members.get(config.garladorBrand + "/" + userId);
    }

    private static void recordTransaction(Member member, JsonObject body) {
        String id = text(body, "transactionId");
        if (id == null || id.isBlank()) {
            return;
        }
        JsonObject tx = new JsonObject();
        tx.addProperty("transactionId", id);
        tx.addProperty("transactionType", text(body, "transactionType"));
        tx.add("transactionAmount", body.get("transactionAmount"));
        synchronized (member) {
            member.transactions.add(tx);
        }
    }

    /** A positive id derived from brand and member, the same on every login. */
    private static long subscriberId(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            long id = 0;
            for (int i = 0; i < 8; i++) {
                id = (id << 8) | (digest[i] & 0xff);
            }
            id &= Long.MAX_VALUE;
            return id == 0 ? 1 : id;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject object(Http.Request r) throws IOException {
        JsonElement body = r.json();
        if (!body.isJsonObject()) {
            throw new Http.BadRequest("object expected");
        }
        return body.getAsJsonObject();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
