// Stands in for nothing outside: the small HTTP layer (routing, JSON, query strings, basic auth) that the
// stand-ins for the app's servers share, over the JDK's com.sun.net.httpserver.
package com.landabex.standins;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private Http() {
    }

    /** One request: method, path parameters, query, headers and body. */
    static final class Request {
        final HttpExchange exchange;
        final Matcher path;
        final Map<String, List<String>> query;
        private byte[] body;

        Request(HttpExchange exchange, Matcher path) {
            this.exchange = exchange;
            this.path = path;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
        }

        String path(int group) {
            return URLDecoder.decode(path.group(group), StandardCharsets.UTF_8);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> queryAll(String name) {
            return query.getOrDefault(name, List.of());
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        byte[] body() throws IOException {
            if (body == null) {
                try (InputStream in = exchange.getRequestBody()) {
                    body = in.readAllBytes();
                }
            }
            return body;
        }

        String text() throws IOException {
            return new String(body(), StandardCharsets.UTF_8);
        }

        JsonElement json() throws IOException {
            String text = text();
            if (text.isBlank()) {
                throw new BadRequest("JSON body expected");
            }
            try {
                return JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new BadRequest("malformed JSON: " + e.getMessage());
            }
        }

        /** The user and password of an "Authorization: Basic" header, or null. */
        String[] basicAuth() {
            String value = header("Authorization");
            if (value == null || !value.regionMatches(true, 0, "Basic ", 0, 6)) {
                return null;
            }
            String decoded;
            try {
                decoded = new String(Base64.getDecoder().decode(value.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return null;
            }
            int colon = decoded.indexOf(':');
            return colon < 0 ? null : new String[]{decoded.substring(0, colon), decoded.substring(colon + 1)};
        }
    }

    /** A reply: status, headers and body. */
    static final class Reply {
        final int status;
        final byte[] body;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Reply json(int status, Object body) {
            String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
            return new Reply(status, text.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        static Reply json(Object body) {
            return json(200, body);
        }

        static Reply empty(int status) {
            return new Reply(status, null, null);
        }

        static Reply bytes(byte[] body, String contentType) {
            return new Reply(200, body, contentType);
        }

        static Reply html(String html) {
            return new Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** A client error the handler found in the request: answered 400 with its message. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    interface Handler {
        Reply handle(Request request) throws IOException;
    }

    /** An HTTP server on one loopback port that dispatches on method and path pattern. */
    static final class Server {
        private final String name;
        private final HttpServer server;
        private final List<Object[]> routes = new ArrayList<>();

        Server(String name, String host, int port) throws IOException {
            this.name = name;
            server = HttpServer.create(new InetSocketAddress(host, port), 0);
            server.setExecutor(Executors.newFixedThreadPool(4, runnable -> {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(true);
                return thread;
            }));
            server.createContext("/", this::dispatch);
        }

        /** Adds a route; pattern is a regular expression over the whole path, groups are path parameters. */
        Server route(String method, String pattern, Handler handler) {
            routes.add(new Object[]{method, Pattern.compile(pattern), handler});
            return this;
        }

        void start() {
            server.start();
        }

        void stop() {
            server.stop(0);
        }

        int port() {
            return server.getAddress().getPort();
        }

        private void dispatch(HttpExchange exchange) throws IOException {
            Reply reply;
            try {
                reply = route(exchange);
            } catch (BadRequest e) {
                reply = Reply.json(400, Map.of("error", e.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.json(500, Map.of("error", String.valueOf(e)));
            }
            try (exchange) {
                reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
                if (reply.contentType != null) {
                    exchange.getResponseHeaders().set("Content-Type", reply.contentType);
                }
                boolean noBody = reply.body == null || reply.status == 204 || "HEAD".equals(exchange.getRequestMethod());
                exchange.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
                if (!noBody) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(reply.body);
                    }
                }
            }
            System.out.printf("[%s] %s %s -> %d%n", name, exchange.getRequestMethod(),
                    exchange.getRequestURI(), reply.status);
        }

        private Reply route(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getRawPath();
            boolean pathKnown = false;
            for (Object[] route : routes) {
                Matcher matcher = ((Pattern) route[1]).matcher(path);
                if (!matcher.matches()) {
                    continue;
                }
                pathKnown = true;
                if (route[0].equals(exchange.getRequestMethod())) {
                    return ((Handler) route[2]).handle(new Request(exchange, matcher));
                }
            }
            return Reply.json(pathKnown ? 405 : 404, Map.of("error", (pathKnown ? "method not allowed: " : "no such path: ") + path));
        }
    }

    static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> result = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return result;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            result.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return result;
    }

    /** A 401 that asks for basic credentials, as OkHttp's authenticator expects before it sends them. */
    static Reply challenge(String realm) {
        return Reply.json(401, Map.of("error", "authentication required"))
                .header("WWW-Authenticate", "Basic realm=\"" + realm + "\"");
    }
}
