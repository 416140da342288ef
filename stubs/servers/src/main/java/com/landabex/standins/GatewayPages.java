// Stands in for the broker's web pages that the trading gateway hands the app as URLs (deposit, withdrawal,
// document upload, the "MyAva" account pages, Trading Central analysis pages, instrument terms, the WhatsApp
// contact page): an HTTP server on the loopback that renders them from the gateway's in-memory state and carries
// out their forms (a deposit or withdrawal changes the account's balance, an upload marks the customer's
// documents as received). Each URL names the account and the CRM session token that opens it.
package com.landabex.standins;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Serves every page through page(), which reads a POST body as URL-encoded form fields and then,
 * while holding the gateway's lock, finds the customer from the token query parameter and the
 * account among that customer's accounts, answering 403 when either is missing, before it calls
 * the route's renderer. Renderers change the shared book and customer objects in place, so a
 * deposit, withdrawal, upload or application shows on later pages and is serialized with other
 * code that locks the gateway. url() builds links from the session's account, token and language
 * plus name-value pairs from extra, and form() posts back with the same query string, so every
 * form keeps its account and token. start() must run before the URLs answer, and stop() does
 * nothing until then.
 */
final class GatewayPages {

    private final Gateway gateway;
    private final String host;
    private final int port;
    private Http.Server server;

    GatewayPages(Gateway gateway, String host, int port) {
        this.gateway = gateway;
        this.host = host;
        this.port = port;
    }

    String baseUrl() {
        return "http://" + host + ":" + port + "/";
    }

    /** The address of a page for the session's account. */
    String url(GatewaySession s, String page, String... extra) {
        StringBuilder url = new StringBuilder(baseUrl()).append(page).append("?account=").append(s.account.id)
                .append("&token=").append(enc(s.token)).append("&lang=").append(enc(s.language));
        for (int n = 0; n + 1 < extra.length; n += 2) {
            url.append('&').append(extra[n]).append('=').append(enc(extra[n + 1]));
        }
        return url.toString();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    void start() {
        try {
            server = new Http.Server("gateway-pages", host, port)
                    .route("GET", "/deposit", r -> page(r, this::deposit))
                    .route("POST", "/deposit", r -> page(r, this::deposit))
                    .route("GET", "/withdraw", r -> page(r, this::withdraw))
                    .route("POST", "/withdraw", r -> page(r, this::withdraw))
                    .route("GET", "/documents", r -> page(r, this::documents))
                    .route("POST", "/documents", r -> page(r, this::documents))
                    .route("GET", "/documents/camera", r -> page(r, this::camera))
                    .route("POST", "/documents/camera", r -> page(r, this::camera))
                    .route("GET", "/account/([A-Z_]+)", r -> page(r, this::accountPage))
                    .route("POST", "/account/([A-Z_]+)", r -> page(r, this::accountPage))
                    .route("GET", "/analysis/([A-Z_]+)", r -> page(r, this::analysis))
                    .route("GET", "/terms/([A-Z0-9]+)", r -> page(r, this::terms))
                    .route("GET", "/contact", r -> page(r, this::contact));
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException("gateway pages cannot listen on " + host + ":" + port, e);
        }
    }

    void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /** What a page needs: the logged-in account, its customer, the request and its form fields. */
    private static final class Ctx {
        Http.Request request;
        Crm.Customer customer;
        GatewayBook.Account account;
        Map<String, String> form = new HashMap<>();
        boolean post;
    }

    private interface Page {
        String render(Ctx ctx) throws IOException;
    }

    private Http.Reply page(Http.Request r, Page page) throws IOException {
        Ctx ctx = new Ctx();
        ctx.request = r;
        ctx.post = "POST".equals(r.exchange.getRequestMethod());
        if (ctx.post) {
            for (String pair : r.text().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    ctx.form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        synchronized (gateway) {
            ctx.customer = gateway.crm.byToken(r.query("token"));
            String account = r.query("account");
            Crm.Account crmAccount = ctx.customer == null || account == null ? null : ctx.customer.account(account);
            if (crmAccount == null) {
                return new Http.Reply(403, html("Session expired", "<p>Please open this page from the app again.</p>")
                        .getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            }
            ctx.account = gateway.book.account(crmAccount);
            return Http.Reply.html(page.render(ctx));
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width, initial-scale=1\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    private String money(GatewayBook.Account a, double value) {
        return String.format(Locale.ROOT, "%,.2f %s", value, a.currency);
    }

    private String form(Ctx ctx, String action, String fields, String button) {
        return "<form method=\"post\" action=\"" + esc(action + "?" + ctx.request.exchange.getRequestURI()
                .getRawQuery()) + "\">" + fields + "<button type=\"submit\">" + esc(button) + "</button></form>";
    }

    private static double amount(Ctx ctx) {
        try {
            return Double.parseDouble(ctx.form.getOrDefault("amount", "").trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private String deposit(Ctx ctx) {
        GatewayBook.Account a = ctx.account;
        String message = "";
        if (ctx.post) {
            double amount = amount(ctx);
            if (!(amount > 0) || amount > 1_000_000) {
                message = "<p class=\"error\">Enter an amount between 0 and 1,000,000.</p>";
            } else {
                a.balance += amount;
                a.transactions.add(new GatewayBook.BalanceTx(System.currentTimeMillis(), amount, "Deposit", 0));
                ctx.customer.hasFtd = true;
                message = "<p class=\"ok\">Deposited " + money(a, amount) + ".</p>";
            }
        }
        return html("Deposit", message + "<p>Account " + a.code + ", balance " + money(a, a.balance) + "</p>"
                + form(ctx, "/deposit", "<label>Amount <input name=\"amount\" type=\"number\" step=\"0.01\"></label>",
                "Deposit"));
    }

    private String withdraw(Ctx ctx) {
        GatewayBook.Account a = ctx.account;
        GatewayBook book = gateway.book;
        String message = "";
        double free = Math.min(a.balance, book.equity(a) - book.margin(a));
        if (ctx.post) {
            double amount = amount(ctx);
            if (!(amount > 0)) {
                message = "<p class=\"error\">Enter an amount above 0.</p>";
            } else if (amount > free) {
                message = "<p class=\"error\">At most " + money(a, Math.max(0, free)) + " can be withdrawn.</p>";
            } else {
                a.balance -= amount;
                a.transactions.add(new GatewayBook.BalanceTx(System.currentTimeMillis(), -amount, "Withdrawal", 0));
                free -= amount;
                message = "<p class=\"ok\">Withdrawal of " + money(a, amount) + " requested.</p>";
            }
        }
        return html("Withdraw funds", message + "<p>Account " + a.code + ", balance " + money(a, a.balance)
                + ", available to withdraw " + money(a, Math.max(0, free)) + "</p>"
                + form(ctx, "/withdraw", "<label>Amount <input name=\"amount\" type=\"number\" step=\"0.01\"></label>",
                "Withdraw"));
    }

    private String documents(Ctx ctx) {
        String message = "";
        if (ctx.post) {
            ctx.customer.documentsUploaded = true;
            message = "<p class=\"ok\">Thank you, your documents were received.</p>";
        }
        return html("Upload documents", message + "<p>Documents received: "
                + (ctx.customer.documentsUploaded ? "yes" : "no") + "</p>"
                + form(ctx, "/documents", "<label>Document <input name=\"document\" type=\"text\"></label>",
                "Upload")
                + "<button onclick=\"openAu10tixActionHandler.postMessage(JSON.stringify({type: 'OPEN_PRINOVO', "
                + "payload: {url: location.origin + '/documents/camera?' + location.search.substring(1)}}))\">"
                + "Take a photo</button>");
    }

    /** The camera flow the documents page starts: a photo of the document, sent as the upload; the app closes it. */
    private String camera(Ctx ctx) {
        if (ctx.post) {
            ctx.customer.documentsUploaded = !ctx.form.getOrDefault("photo", "").isEmpty();
            return html("Document photo", "<p>" + (ctx.customer.documentsUploaded ? "Thank you, your document was "
                    + "received." : "No photo was taken.") + "</p><button onclick=\"webview.postMessage('done')\">"
                    + "Done</button>");
        }
        return html("Document photo", "<video id=\"v\" autoplay></video>"
                + "<script>navigator.mediaDevices.getUserMedia({video: true}).then(s => v.srcObject = s)</script>"
                + form(ctx, "/documents/camera", "<input name=\"photo\" type=\"hidden\" id=\"p\">", "Take photo")
                + "<script>document.forms[0].onsubmit = () => { const c = document.createElement('canvas'); "
                + "c.width = v.videoWidth; c.height = v.videoHeight; c.getContext('2d').drawImage(v, 0, 0); "
                + "p.value = c.toDataURL('image/jpeg'); }</script>");
    }

    private String accountPage(Ctx ctx) {
        String type = ctx.request.path(1);
        GatewayBook book = gateway.book;
        GatewayBook.Account a = ctx.account;
        StringBuilder body = new StringBuilder();
        switch (type) {
            case "ALL_ACCOUNTS":
                body.append("<ul>");
                for (Crm.Account crmAccount : ctx.customer.accounts()) {
                    GatewayBook.Account each = book.account(crmAccount);
                    body.append("<li>").append(each.code).append(" (").append(each.demo ? "demo" : "real")
                            .append(", ").append(each.currency).append("): equity ")
                            .append(esc(money(each, book.equity(each)))).append("</li>");
                }
                body.append("</ul>");
                break;
            case "MARGIN_MANAGEMENT":
                double level = book.marginLevel(a);
                body.append("<p>Equity ").append(esc(money(a, book.equity(a)))).append(", used margin ")
                        .append(esc(money(a, book.margin(a)))).append(", margin level ")
                        .append(Double.isInfinite(level) ? "-" : String.format(Locale.ROOT, "%.1f %%", level))
                        .append("</p><p>A margin call comes under 100 %, positions are closed under 50 %.</p>");
                break;
            case "REWARDS_AND_STATUS":
                body.append("<p>Your status: ").append(esc(ctx.customer.vipLevel)).append("</p>");
                break;
            default:
                String key = "application." + type;
                if (ctx.post) {
                    a.settings.put(key, "submitted");
                }
                body.append("<p>").append(esc(type.replace('_', ' ').toLowerCase(Locale.ROOT))).append(": ")
                        .append(a.settings.containsKey(key) ? "your application was received" : "not applied")
                        .append("</p>").append(form(ctx, "/account/" + type, "", "Apply"));
        }
        return html(type.replace('_', ' '), body.toString());
    }

    private String analysis(Ctx ctx) {
        String type = ctx.request.path(1);
        GatewayMarket market = gateway.market;
        StringBuilder body = new StringBuilder("<ul>");
        String symbol = ctx.request.query("symbol");
        for (GatewayMarket.Instrument i : market.all()) {
            if (symbol != null && !symbol.isEmpty() && !symbol.equals(i.symbol)) {
                continue;
            }
            double week = i.percentChangeOver(7);
            double low = Double.MAX_VALUE;
            double high = -Double.MAX_VALUE;
            for (int n = Math.max(0, i.days.size() - 20); n < i.days.size(); n++) {
                low = Math.min(low, i.days.get(n).low);
                high = Math.max(high, i.days.get(n).high);
            }
            body.append("<li><b>").append(esc(i.name)).append("</b>: ").append(week >= 0 ? "bullish" : "bearish")
                    .append(String.format(Locale.ROOT, " (%+.2f %% over a week)", week))
                    .append(", support ").append(i.round(low)).append(", resistance ").append(i.round(high))
                    .append("</li>");
        }
        body.append("</ul>");
        return html(type.replace('_', ' '), body.toString());
    }

    private String terms(Ctx ctx) {
        GatewayMarket.Instrument i = gateway.market.get(ctx.request.path(1));
        if (i == null) {
            return html("Terms", "<p>Unknown instrument.</p>");
        }
        return html(i.name + " terms", "<p>Lot size " + (long) i.lotSize + ", margin " + i.marginRate * 100
                + " %, typical spread " + i.spread + ". Trading 24/5.</p>");
    }

    private String contact(Ctx ctx) {
        return html("Chat with us", "<p>Hello " + esc(ctx.customer.firstName)
                + ", an agent will answer you here.</p>");
    }
}
