// Stands in for the user-settings service the app reaches through ui/settings/RemoteSettingsApi.kt (base URL
// and basic-auth credentials come from the gateway permissions KEY_USER_SETTINGS_SERVICE_URL/_LOGIN/_PASSWORD):
// customer preferences and signal subscriptions, kept per customer in memory.
package com.landabex.standins;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RemoteSettings {

    private final StandIns config;
    final Map<String, JsonObject> preferences = new ConcurrentHashMap<>();
    private final Map<String, String> whiteLabels = new ConcurrentHashMap<>();
    final Map<String, JsonObject> subscriptions = new ConcurrentHashMap<>();
    private final Http.Server server;

    RemoteSettings(StandIns config) throws IOException {
        this.config = config;
        String prefs = "/settings/customer_preferences/([^/]+)";
        String subs = "/settings/signal_subscriptions/([^/]+)";
        server = new Http.Server("settings", config.host, config.settingsPort)
                .route("PUT", prefs, r -> authorized(r, this::create))
                .route("GET", prefs, r -> authorized(r, this::get))
                .route("POST", prefs, r -> authorized(r, this::save))
                .route("POST", prefs + "/([^/]+)", r -> authorized(r, this::saveOne))
                .route("POST", subs, r -> authorized(r, this::saveSubscriptions))
                .route("GET", subs, r -> authorized(r, this::getSubscriptions));
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop();
    }

    private Http.Reply authorized(Http.Request r, Http.Handler handler) throws IOException {
        String[] credentials = r.basicAuth();
        if (credentials == null || !config.settingsLogin.equals(credentials[0])
                || !config.settingsPassword.equals(credentials[1])) {
            return Http.challenge("user-settings");
        }
        return handler.handle(r);
    }

    /** PUT: creates the customer's preferences with the defaults if there are none, and returns them. */
    private Http.Reply create(Http.Request r) {
        String customerId = r.path(1);
        String whiteLabel = r.query("whiteLabel");
        if (whiteLabel == null || whiteLabel.isBlank()) {
            throw new Http.BadRequest("whiteLabel is required");
        }
        boolean[] created = {false};
        JsonObject current = preferences.computeIfAbsent(customerId, id -> {
            created[0] = true;
            JsonObject defaults = new JsonObject();
            defaults.addProperty("shouldShowIntroductionVideo", true);
            return defaults;
        });
        whiteLabels.putIfAbsent(customerId, whiteLabel);
        synchronized (current) {
            return Http.Reply.json(created[0] ? 201 : 200, current.deepCopy());
        }
    }

    /** GET: the stored preferences, or 204 when the customer has none yet. */
    private Http.Reply get(Http.Request r) {
        JsonObject current = preferences.get(r.path(1));
        if (current == null) {
            return Http.Reply.empty(204);
        }
        synchronized (current) {
            return Http.Reply.json(current.deepCopy());
        }
    }

    /** POST: stores the posted preferences over the customer's. */
    private Http.Reply save(Http.Request r) throws IOException {
        JsonElement body = r.json();
        if (!body.isJsonObject()) {
            throw new Http.BadRequest("object expected");
        }
        JsonObject current = preferences.computeIfAbsent(r.path(1), id -> new JsonObject());
        synchronized (current) {
            body.getAsJsonObject().entrySet().forEach(e -> current.add(e.getKey(), e.getValue()));
        }
        return Http.Reply.empty(200);
    }

    /** POST .../{preferenceName}: one preference, the plain-text body being its value. */
    private Http.Reply saveOne(Http.Request r) throws IOException {
        String text = r.text().trim();
        if (text.isEmpty()) {
            throw new Http.BadRequest("value expected");
        }
        JsonElement value;
        try {
            value = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            value = new JsonPrimitive(text);
        }
        JsonObject current = preferences.computeIfAbsent(r.path(1), id -> new JsonObject());
        synchronized (current) {
            current.add(r.path(2), value);
        }
        return Http.Reply.empty(200);
    }

    private Http.Reply saveSubscriptions(Http.Request r) throws IOException {
        JsonElement body = r.json();
        if (!body.isJsonObject()) {
            throw new Http.BadRequest("object expected");
        }
        subscriptions.put(r.path(1), body.getAsJsonObject().deepCopy());
        return Http.Reply.empty(200);
    }

    private Http.Reply getSubscriptions(Http.Request r) {
        JsonObject stored = subscriptions.get(r.path(1));
        return stored == null ? Http.Reply.empty(204) : Http.Reply.json(stored);
    }
}
