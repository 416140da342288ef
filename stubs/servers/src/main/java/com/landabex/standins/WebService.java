// Stands in for the broker's web service (the app's RetrofitWebServiceApi, RetrofitBackendStatusServiceApi,
// ForceUpdateService and the log service's WebServiceRestClient, base "http://<host>:8080/"): white-label
// lookup, CRM login with the RSA-encrypted password or a sign-in service's token, user data, demo-account creation,
// contact-us data, the dynamic call-to-action, maintenance status, version check and the log endpoint; and the
// CRM's web pages the app opens (forgot password, registration of a real or practice account).
package com.landabex.standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class WebService {

    /** A white label this web service serves, with what its supposedWhiteLabel reply says about it. */
    record WhiteLabel(String name, boolean china, boolean demoCreation, int themeId, List<String> regions) {
    }

    /** The CRM's error reply: the code the app maps (C100, C100B, C101, C102, W906, C900) and its params. */
    static final class CrmError extends RuntimeException {
        final int status;
        final String code;
        final JsonObject params;

        CrmError(int status, String code, JsonObject params) {
            super(code);
            this.status = status;
            this.code = code;
            this.params = params;
        }
    }

    static final String LOG_USER = "landaBex";
    static final String LOG_PASSWORD = "LandaBex";

    private final StandIns config;
    private final Crm crm;
    private final Keys keys;
    private final Map<String, WhiteLabel> whiteLabels = new LinkedHashMap<>();
    private final List<JsonObject> logs = new ArrayList<>();
    /** Login tokens whose call to action has been answered: it opens by itself once after each login. */
    private final Set<String> ctaAnswered = ConcurrentHashMap.newKeySet();
    private final Http.Server server;

    // Maintenance window: the back end is down from maintenanceFrom until maintenanceUntil (epoch millis).
    private volatile long maintenanceFrom;
    private volatile long maintenanceUntil;
    private volatile String maintenanceTitle;
    private volatile String maintenanceMessage;
    // Ids 1 to 3 name the app's built-in messages: a window with its own title and text takes the ids after them.
    private volatile int maintenanceId = 3;

    WebService(StandIns config, Crm crm, Keys keys) throws IOException {
        this.config = config;
        this.crm = crm;
        this.keys = keys;
        whiteLabels.put("LandaBex", new WhiteLabel("LandaBex", false, true, 1, List.of("GB", "DE", "ES", "IT", "FR")));
        whiteLabels.put("AvaJapan", new WhiteLabel("AvaJapan", false, false, 2, List.of("JP")));
        whiteLabels.put("FriedbergDirectAVA", new WhiteLabel("FriedbergDirectAVA", false, true, 3, List.of("CA")));
        whiteLabels.put("ATRADE", new WhiteLabel("ATRADE", false, true, 4, List.of("AE")));
        server = new Http.Server("webservice", config.host, config.webServicePort)
                .route("GET", "/api/mobile/supposedWhiteLabel", this::supposedWhiteLabel)
                .route("POST", "/api/mobile/crm/login", r -> crmCall(() -> login(r)))
                .route("GET", "/api/mobile/crm/getUserData", r -> crmCall(() -> userData(r)))
                .route("GET", "/api/mobile/crm/createDemoAccount", r -> crmCall(() -> createDemoAccount(r)))
                .route("GET", "/api/mobile/contactUsData", this::contactUsData)
                .route("POST", "/api/crm/dynamicCTAContent", this::dynamicCta)
                .route("GET", "/api/maintenance/status", this::maintenanceStatus)
                .route("PUT", "/stand-in/maintenance", this::scheduleMaintenance)
                .route("DELETE", "/stand-in/maintenance", r -> endMaintenance())
                .route("GET", "/api/mobile/version-check", this::versionCheck)
                .route("POST", "/api/logger/v1/logMessage", this::storeLogs)
                .route("GET", "/api/logger/v1/logMessage", this::listLogs)
                .route("GET", "/help/([a-z-]+)", this::helpPage)
                .route("GET", "/app/mobile/forgotpassword", this::forgotPassword)
                .route("POST", "/app/mobile/forgotpassword", this::forgotPassword)
                .route("GET", "/register/1(/2)?", this::registration)
                .route("POST", "/register/1(/2)?", this::registration)
                .route("GET", "/(login|account)", r -> Http.Reply.html(page(r.path(1), "")));
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop();
    }

    private interface CrmCall {
        Http.Reply call() throws IOException;
    }

    private static Http.Reply crmCall(CrmCall call) throws IOException {
        try {
            return call.call();
        } catch (CrmError e) {
            JsonObject body = new JsonObject();
            body.addProperty("errorCode", e.code);
            body.add("params", e.params == null ? JsonNull.INSTANCE : e.params);
            return Http.Reply.json(e.status, body);
        }
    }

    // ---- white label

    private Http.Reply supposedWhiteLabel(Http.Request r) {
        // The region this request comes from is this machine, so the answer is the first white label the
        // client supports that this server serves.
        WhiteLabel chosen = null;
        for (String name : r.queryAll("supportedWhiteLabels[]")) {
            chosen = whiteLabels.get(name);
            if (chosen != null) {
                break;
            }
        }
        if (chosen == null) {
            return Http.Reply.json(404, Map.of("error", "none of the supported white labels is served here"));
        }
        JsonObject configuration = new JsonObject();
        configuration.addProperty("isDemoCreationAvailable", chosen.demoCreation());
        configuration.addProperty("themeId", chosen.themeId());
        JsonObject body = new JsonObject();
        body.addProperty("whiteLabel", chosen.name());
        body.addProperty("avaChina", chosen.china());
        body.add("whiteLabelConfiguration", configuration);
        return Http.Reply.json(body);
    }

    // ---- CRM

    private Http.Reply login(Http.Request r) throws IOException {
        JsonObject request = object(r);
        List<String> supported = new ArrayList<>();
        if (request.has("supportedWhiteLabels") && request.get("supportedWhiteLabels").isJsonArray()) {
            request.getAsJsonArray("supportedWhiteLabels").forEach(e -> supported.add(e.getAsString()));
        }
        // A social login names the customer by the e-mail the sign-in service's token stands for.
        boolean social = string(request, "socialProvider") != null;
        Crm.Customer customer = crm.byEmail(social ? crm.socialEmail(string(request, "socialProvider"),
                string(request, "socialToken")) : string(request, "username"));
        if (customer == null || (!supported.isEmpty() && !supported.contains(customer.whiteLabel))) {
            throw new CrmError(404, "C100B", null);
        }
        String password = string(request, "password");
        if (password != null && "true".equals(string(request, "decryptExternal"))) {
            password = keys.decryptPassword(password);
        }
        if (!social && (password == null || !password.equals(customer.password))) {
            throw new CrmError(401, "C100", null);
        }
        if (customer.blocked) {
            throw new CrmError(403, "C101", null);
        }
        customer.lastLanguage = string(request, "lang");
        customer.lastDeviceId = string(request, "deviceId");
        return Http.Reply.json(loginResult(customer, crm.issueToken(customer)));
    }

    private Http.Reply userData(Http.Request r) {
        String token = r.header("token");
        Crm.Customer customer = crm.byToken(token);
        if (customer == null) {
            throw new CrmError(401, "C100", null);
        }
        if (customer.blocked) {
            throw new CrmError(403, "C101", null);
        }
        return Http.Reply.json(loginResult(customer, token));
    }

    private Http.Reply createDemoAccount(Http.Request r) {
        Crm.Customer customer = crm.byToken(r.query("token"));
        if (customer == null) {
            throw new CrmError(401, "C100", null);
        }
        Crm.Account from = customer.account(r.query("accountId"));
        if (from == null) {
            throw new CrmError(404, "C900", null);
        }
        Crm.Account demo = crm.openAccount(customer, Crm.Type.DEMO, from.currency);
        JsonObject body = new JsonObject();
        body.addProperty("CreationDate", demo.created);
        body.addProperty("Currency", demo.currency);
        body.addProperty("TPNumber", demo.id);
        body.addProperty("Platform", "MOBTR");
        body.addProperty("ServerName", demo.serverName);
        return Http.Reply.json(body);
    }

    /** The login reply, with the field names of the app's CrmLoginResult / CrmAccount / CrmPracticeAccount. */
    private JsonObject loginResult(Crm.Customer customer, String token) {
        JsonObject body = new JsonObject();
        body.addProperty("Token", token);
        body.addProperty("Email", customer.email);
        body.addProperty("CustomerId", customer.customerId);
        body.addProperty("FirstName", customer.firstName);
        body.addProperty("LastName", customer.lastName);
        body.addProperty("Phone", customer.phone);
        body.addProperty("VipLevel", customer.vipLevel);
        JsonArray accounts = new JsonArray();
        for (Crm.Account account : customer.accounts()) {
            JsonObject a = new JsonObject();
            a.addProperty("AccountID", account.id);
            a.addProperty("AccountType", account.type.code);
            a.addProperty("ServerName", account.serverName);
            a.addProperty("Currency", account.currency);
            a.addProperty("AccountCrmGuid", account.guid);
            a.addProperty("LastTradeDate", account.lastTradeDate);
            a.addProperty("PersonalizedFavoritesId", account.favoritesId);
            a.addProperty("GatewayUrl", config.gatewayAddress());
            accounts.add(a);
        }
        body.add("Accounts", accounts);
        Crm.Account practice = customer.practice;
        if (practice == null) {
            body.add("PracticeAccount", JsonNull.INSTANCE);
        } else {
            JsonObject p = new JsonObject();
            p.addProperty("AccountID", practice.id);
            p.addProperty("ServerName", practice.serverName);
            p.addProperty("GatewayUrl", config.gatewayAddress());
            p.addProperty("PersonalizedFavoritesId", practice.favoritesId);
            p.addProperty("ExpirationDate", practice.expirationDate);
            p.addProperty("lastOpenTradeDate", practice.lastTradeDate);
            p.addProperty("lastDepositDate", practice.lastDepositDate);
            body.add("PracticeAccount", p);
        }
        body.addProperty("ShowAvaProtect", customer.showAvaProtect);
        body.addProperty("HasFTD", customer.hasFtd);
        return body;
    }

    // ---- contact us

    private Http.Reply contactUsData(Http.Request r) {
        String base = config.webServiceUrl();
        JsonArray whiteLabelActions = new JsonArray();
        JsonArray regions = new JsonArray();
        List<String> seenRegions = new ArrayList<>();
        for (WhiteLabel wl : whiteLabels.values()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("whiteLabel", wl.name());
            entry.addProperty("hasInternational", wl.regions().size() > 1);
            JsonArray supported = new JsonArray();
            wl.regions().forEach(supported::add);
            entry.add("supportedRegions", supported);
            JsonArray actions = new JsonArray();
            actions.add(action("live_chat", "live_chat", null));
            actions.add(action("email", "email", "mailto:" + supportEmail(wl.name(), null)));
            actions.add(action("phone", "phone", null));
            // WhatsApp's click-to-chat link to the international support number.
            actions.add(action("whatsapp", "external_url",
                    "https://wa.me/" + region(wl.name(), ":INT:").get("phoneNumber").getAsString().replaceAll("\\D", "")));
            actions.add(action("faq", "internal_url", base + "help/faq"));
            actions.add(action("inquiry_form", "external_url", base + "help/inquiry"));
            entry.add("actions", actions);
            whiteLabelActions.add(entry);
            for (String region : wl.regions()) {
                if (!seenRegions.contains(region)) {
                    seenRegions.add(region);
                    regions.add(region(wl.name(), region));
                }
            }
        }
        JsonObject regionsConfig = new JsonObject();
        regionsConfig.add("international", region("LandaBex", ":INT:"));
        regionsConfig.add("regions", regions);
        JsonObject body = new JsonObject();
        body.add("whiteLabelActions", whiteLabelActions);
        body.add("regionsConfig", regionsConfig);
        return Http.Reply.json(body);
    }

    private static JsonObject action(String key, String type, String uri) {
        JsonObject action = new JsonObject();
        action.addProperty("key", key);
        action.addProperty("type", type);
        action.addProperty("uri", uri);
        return action;
    }

    private static String supportEmail(String whiteLabel, String region) {
        return "support" + (region == null ? "" : "-" + region.toLowerCase()) + "@" + whiteLabel.toLowerCase() + ".example";
    }

    private static JsonObject region(String whiteLabel, String countryCode) {
        JsonObject region = new JsonObject();
        boolean international = ":INT:".equals(countryCode);
        region.addProperty("chatDepartment", international ? "International" : "Support " + countryCode);
        region.addProperty("email", supportEmail(whiteLabel, international ? null : countryCode));
        // Phone numbers from the reserved fictional range, one a region.
        region.addProperty("phoneNumber", "+44 20 7946 0" + String.format("%03d", Math.abs(countryCode.hashCode()) % 1000));
        region.addProperty("countryCode", countryCode);
        region.addProperty("languageCode", switch (countryCode) {
            case "DE" -> "de";
            case "ES" -> "es";
            case "IT" -> "it";
            case "FR" -> "fr";
            case "JP" -> "ja";
            case "AE" -> "ar";
            case ":INT:" -> null;
            default -> "en";
        });
        return region;
    }

    private Http.Reply helpPage(Http.Request r) {
        String page = r.path(1);
        return Http.Reply.html("<!DOCTYPE html><html><head><title>" + page + "</title></head><body><h1>"
                + page + "</h1><p>Served by the web-service stand-in.</p></body></html>");
    }

    // ---- CRM web pages (the app opens them in its web view on the CRM address of the local environments)

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The fields of a posted form (application/x-www-form-urlencoded). */
    private static Map<String, String> form(Http.Request r) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : r.text().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(java.net.URLDecoder.decode(pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8).trim());
            }
        }
        return form;
    }

    private static String formPage(Http.Request r, String title, String error, String fields, String button) {
        String query = r.exchange.getRequestURI().getRawQuery();
        return page(title, (error == null ? "" : "<p class=\"error\">" + esc(error) + "</p>")
                + "<form method=\"post\" action=\"" + esc(r.exchange.getRequestURI().getPath() + (query == null ? "" : "?" + query))
                + "\">" + fields + "<button type=\"submit\">" + esc(button) + "</button></form>");
    }

    private static Http.Reply redirect(String location) {
        return Http.Reply.empty(303).header("Location", location);
    }

    /** Forgot password: the customer names the e-mail and a new password; the CRM sets it and sends them to log in. */
    private Http.Reply forgotPassword(Http.Request r) throws IOException {
        String fields = "<input name=\"email\" type=\"email\"><input name=\"password\" type=\"password\">";
        if (!"POST".equals(r.exchange.getRequestMethod())) {
            return Http.Reply.html(formPage(r, "Reset your password", null, fields, "Reset"));
        }
        Map<String, String> form = form(r);
        Crm.Customer customer = crm.byEmail(form.get("email"));
        if (customer == null) {
            return Http.Reply.html(formPage(r, "Reset your password", "No account uses this e-mail address.", fields, "Reset"));
        }
        String password = form.getOrDefault("password", "");
        if (password.length() < 6) {
            return Http.Reply.html(formPage(r, "Reset your password", "The password needs at least 6 characters.", fields, "Reset"));
        }
        customer.password = password;
        return redirect("/login?IsForgotPassword=true&email=" + enc(customer.email));
    }

    /**
     * Registration: /register/1 opens a real account, /register/1/2 a practice one. A new customer gets the account
     * and a session token, and the page ends on /account with both; an e-mail the CRM knows is sent to log in.
     */
    private Http.Reply registration(Http.Request r) throws IOException {
        boolean practice = r.path.group(1) != null;
        String title = practice ? "Open a practice account" : "Open a real account";
        String fields = "<input name=\"email\" type=\"email\"><input name=\"password\" type=\"password\">"
                + "<input name=\"firstName\"><input name=\"lastName\">";
        if (!"POST".equals(r.exchange.getRequestMethod())) {
            return Http.Reply.html(formPage(r, title, null, fields, "Open account"));
        }
        Map<String, String> form = form(r);
        // Opened after a social sign-in, the page takes the e-mail the sign-in service's token names.
        String socialEmail = crm.socialEmail(r.query("SocialProvider"), r.query("SocialToken"));
        String email = socialEmail != null ? socialEmail : form.getOrDefault("email", "");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || form.getOrDefault("password", "").length() < 6) {
            return Http.Reply.html(formPage(r, title, "An e-mail address and a password of at least 6 characters are needed.",
                    fields, "Open account"));
        }
        if (crm.byEmail(email) != null) {
            return redirect("/login?emailExists=true&email=" + enc(email));
        }
        Crm.Customer customer = crm.addCustomer(email, form.get("password"), form.getOrDefault("firstName", ""),
                form.getOrDefault("lastName", ""), null, "N/A", "LandaBex");
        Crm.Account account = crm.openAccount(customer, practice ? Crm.Type.PRACTICE : Crm.Type.REAL, "USD");
        return redirect("/account?LoginToken=" + enc(crm.issueToken(customer)) + "&TPAccountID=" + account.id);
    }

    // ---- dynamic call-to-action

    private Http.Reply dynamicCta(Http.Request r) throws IOException {
        JsonObject request = object(r);
        Crm.Customer customer = crm.byToken(string(request, "token"));
        if (customer == null) {
            return Http.Reply.json(401, Map.of("error", "unknown token"));
        }
        Crm.Account account = customer.account(string(request, "accountId"));
        if (account == null) {
            return Http.Reply.json(404, Map.of("error", "no such account"));
        }
        // The next step the customer has not taken yet decides the button.
        String caption;
        String screen;
        if (!customer.hasReal()) {
            caption = "Open a real account";
            screen = "UPGRADE_TO_REAL";
        } else if (!customer.documentsUploaded) {
            caption = "Upload documents";
            screen = "UPLOAD_DOCS";
        } else if (!customer.hasFtd) {
            caption = "Deposit";
            screen = "DEPOSIT";
        } else {
            JsonObject body = new JsonObject();
            body.add("button", JsonNull.INSTANCE);
            return Http.Reply.json(body);
        }
        JsonObject state = new JsonObject();
        state.addProperty("enabled", true);
        state.addProperty("visible", true);
        JsonObject target = new JsonObject();
        target.addProperty("type", "INTERNAL");
        target.addProperty("target", screen);
        target.addProperty("showAfterLogin", (account.type == Crm.Type.REAL || account.type == Crm.Type.PRACTICE)
                && ctaAnswered.add(string(request, "token")));
        JsonObject button = new JsonObject();
        button.addProperty("caption", caption);
        button.add("buttonState", state);
        button.add("target", target);
        JsonObject body = new JsonObject();
        body.add("button", button);
        return Http.Reply.json(body);
    }

    // ---- maintenance

    private Http.Reply maintenanceStatus(Http.Request r) {
        long now = System.currentTimeMillis();
        JsonObject body = new JsonObject();
        long next;
        if (now >= maintenanceFrom && now < maintenanceUntil) {
            body.addProperty("maintenanceStatus", "2");
            JsonObject contents = new JsonObject();
            contents.addProperty("title", maintenanceTitle);
            contents.addProperty("messageId", String.valueOf(maintenanceId));
            contents.addProperty("message", maintenanceMessage);
            body.add("contents", contents);
            // Ask again when the window ends, at most a minute from now.
            next = Math.max(1000, Math.min(maintenanceUntil - now, 60_000));
        } else {
            body.addProperty("maintenanceStatus", "1");
            body.add("contents", JsonNull.INSTANCE);
            // Up: ask again when the next window starts, at most fifteen minutes from now.
            next = maintenanceFrom > now ? Math.max(1000, Math.min(maintenanceFrom - now, 900_000)) : 900_000;
        }
        return Http.Reply.json(body).header("millisToNextRequest", String.valueOf(next));
    }

    /** Stand-in control: {"startsInSeconds":0,"minutes":5,"title":"...","message":"..."} schedules a window. */
    private Http.Reply scheduleMaintenance(Http.Request r) throws IOException {
        JsonObject request = object(r);
        long minutes = request.has("minutes") ? request.get("minutes").getAsLong() : 0;
        if (minutes <= 0) {
            throw new Http.BadRequest("minutes must be positive");
        }
        long from = System.currentTimeMillis()
                + 1000L * (request.has("startsInSeconds") ? request.get("startsInSeconds").getAsLong() : 0);
        maintenanceTitle = request.has("title") ? request.get("title").getAsString() : "Scheduled maintenance";
        maintenanceMessage = request.has("message") ? request.get("message").getAsString()
                : "Trading is unavailable for " + minutes + " minutes.";
        maintenanceId++;
        maintenanceFrom = from;
        maintenanceUntil = from + minutes * 60_000;
        return Http.Reply.json(Map.of("from", maintenanceFrom, "until", maintenanceUntil));
    }

    private Http.Reply endMaintenance() {
        maintenanceUntil = 0;
        maintenanceFrom = 0;
        return Http.Reply.empty(204);
    }

    // ---- version check

    private Http.Reply versionCheck(Http.Request r) {
        String version = r.query("version");
        String platform = r.query("platform");
        if (version == null || platform == null) {
            throw new Http.BadRequest("version and platform are required");
        }
        boolean supported = compareVersions(version, config.minAppVersion) >= 0;
        JsonObject body = new JsonObject();
        body.addProperty("supported", supported);
        body.addProperty("urlToNewAppForAndroidChina", supported ? null : config.webServiceUrl() + "help/download");
        return Http.Reply.json(body);
    }

    /** Compares dotted versions part by part as numbers ("162.2" < "162.10"); non-digits count as 0. */
    static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length ? number(pa[i]) : 0;
            long y = i < pb.length ? number(pb[i]) : 0;
            if (x != y) {
                return Long.compare(x, y);
            }
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    // ---- log service

    private boolean logAuthorized(Http.Request r) {
        String[] credentials = r.basicAuth();
        return credentials != null && LOG_USER.equals(credentials[0]) && LOG_PASSWORD.equals(credentials[1]);
    }

    private Http.Reply storeLogs(Http.Request r) throws IOException {
        if (!logAuthorized(r)) {
            return Http.challenge("logger");
        }
        JsonElement body = r.json();
        if (!body.isJsonObject() || !body.getAsJsonObject().has("events")
                || !body.getAsJsonObject().get("events").isJsonArray()) {
            throw new Http.BadRequest("events expected");
        }
        JsonObject request = body.getAsJsonObject();
        int stored = 0;
        synchronized (logs) {
            for (JsonElement event : request.getAsJsonArray("events")) {
                JsonObject entry = event.getAsJsonObject().deepCopy();
                entry.addProperty("sentAt", request.has("timestamp") ? request.get("timestamp").getAsLong() : 0);
                entry.addProperty("userAgent", r.header("User-Agent"));
                logs.add(entry);
                stored++;
            }
        }
        return Http.Reply.json(Map.of("stored", stored));
    }

    private Http.Reply listLogs(Http.Request r) {
        if (!logAuthorized(r)) {
            return Http.challenge("logger");
        }
        JsonArray events = new JsonArray();
        synchronized (logs) {
            logs.forEach(events::add);
        }
        JsonObject body = new JsonObject();
        body.add("events", events);
        return Http.Reply.json(body);
    }

    private static JsonObject object(Http.Request r) throws IOException {
        JsonElement body = r.json();
        if (!body.isJsonObject()) {
            throw new Http.BadRequest("object expected");
        }
        return body.getAsJsonObject();
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
