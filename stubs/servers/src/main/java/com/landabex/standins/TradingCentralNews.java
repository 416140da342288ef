// Stands in for Trading Central's news REST API as the app calls it (tradingcentral/news/apis/MarketBuzzApi.kt:
// latest-articles/v4 and article-sources/v3, token as query parameter "token"; the app's ApiClient takes its
// base URL from the system property com.fenvetro.tradingcentral.news.baseUrl). Articles and sources come from
// this stand-in's own list, filtered and paged as the API's parameters say.
package com.landabex.standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class TradingCentralNews {

    static final DateTimeFormatter PUBLISHED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    record Source(int id, String name, String provider, String classification) {
    }

    record Entity(String symbol, String name, String market, String assetClass, String assetSubclass) {
    }

    record Article(String id, Instant published, int source, String provider, String type, String lang,
                   String title, String content, Entity entity, String topic) {
    }

    private final StandIns config;
    private final List<Source> sources = List.of(
            new Source(1, "Trading Central Research", "Trading Central", "news"),
            new Source(2, "Market Wire", "Trading Central", "news"),
            new Source(3, "Analyst Desk", "Analyst Desk", "web"));
    private final List<Article> articles = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(1000);
    private final Http.Server server;

    TradingCentralNews(StandIns config) throws IOException {
        this.config = config;
        seed();
        server = new Http.Server("tradingcentral", config.host, config.tradingCentralPort)
                .route("GET", "/latest-articles/v4", r -> authorized(r, this::latestArticles))
                .route("GET", "/latest-articles/v4/([^/]+)/([^/]+)", r -> authorized(r, this::article))
                .route("GET", "/article-sources/v3", r -> authorized(r, this::sources))
                .route("GET", "/images/([A-Za-z0-9]+)\\.png", r -> Http.Reply.bytes(Images.tile(r.path(1), 320, 180), "image/png"))
                .route("GET", "/articles/([0-9]+)", this::articlePage)
                .route("POST", "/stand-in/articles", this::addArticle);
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop();
    }

    private void seed() {
        List<Entity> entities = List.of(
                new Entity("EURUSD", "Euro / US Dollar", "FOREX", "currency", "forex"),
                new Entity("GBPUSD", "British Pound / US Dollar", "FOREX", "currency", "forex"),
                new Entity("AAPL", "Apple Inc.", "US", "equity", "stock"),
                new Entity("SHOP", "Shopify Inc.", "CA", "equity", "stock"),
                new Entity("GOLD", "Gold", "COMMODITIES", "commodity", "metal"),
                new Entity("OIL", "Crude Oil", "COMMODITIES", "commodity", "energy"),
                new Entity("SPX500", "S&P 500", "INDICES", "concept", "index"),
                new Entity("BTCUSD", "Bitcoin / US Dollar", "CRYPTO", "currency", "crypto"));
        String[][] stories = {
                {"%s: intraday support holds", "Buyers defended the support area of %s twice during the session."},
                {"%s extends its weekly move", "%s closed higher for a third day as volumes picked up."},
                {"%s: resistance in focus ahead of data", "Traders watch the resistance on %s before the release."},
        };
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        int i = 0;
        for (String[] story : stories) {
            for (Entity entity : entities) {
                Instant published = now.minus(Duration.ofMinutes(95L * i + 7));
                add(new Article(String.valueOf(nextId.incrementAndGet()), published, 1 + i % sources.size(),
                        sources.get(i % sources.size()).provider(), i % 5 == 4 ? "web" : "news", "en",
                        String.format(story[0], entity.name()), String.format(story[1], entity.name()), entity,
                        "technical-analysis"));
                i++;
            }
        }
    }

    private void add(Article article) {
        articles.add(article);
        articles.sort(Comparator.comparing(Article::published).reversed().thenComparing(Article::id));
    }

    private Http.Reply authorized(Http.Request r, Http.Handler handler) throws IOException {
        if (!config.tradingCentralToken.equals(r.query("token"))) {
            return Http.Reply.json(401, Map.of("message", "invalid or missing token"));
        }
        return handler.handle(r);
    }

    private Http.Reply latestArticles(Http.Request r) {
        List<String> ids = r.queryAll("id");
        List<String> markets = r.queryAll("market");
        List<String> sectors = r.queryAll("sector");
        List<String> providers = r.queryAll("provider");
        List<String> sourceIds = r.queryAll("source");
        List<String> types = r.queryAll("article-type");
        List<String> topics = r.queryAll("topic");
        String timeframe = r.query("timeframe") == null ? "7day" : r.query("timeframe");
        String articleLang = r.query("article-lang") == null ? "en" : r.query("article-lang");
        int limit = parseInt(r.query("limit"), 100);
        if (limit < 1 || limit > 100) {
            throw new Http.BadRequest("limit must be 1..100");
        }
        Instant since = switch (timeframe) {
            case "1day" -> Instant.now().minus(Duration.ofDays(1));
            case "7day" -> Instant.now().minus(Duration.ofDays(7));
            case "30day" -> Instant.now().minus(Duration.ofDays(30));
            default -> throw new Http.BadRequest("timeframe must be 1day, 7day or 30day");
        };
        String searchAfter = r.query("search-after");
        boolean passedCursor = searchAfter == null;
        JsonArray result = new JsonArray();
        for (Article a : articles) {
            if (!passedCursor) {
                passedCursor = a.id().equals(searchAfter);
                continue;
            }
            if (a.published().isBefore(since)
                    || !articleLang.equals(a.lang())
                    || (!ids.isEmpty() && !ids.contains(a.entity().symbol()))
                    || (!markets.isEmpty() && !markets.contains(a.entity().market()))
                    || (!sectors.isEmpty() && !sectors.contains(a.entity().assetSubclass()))
                    || (!providers.isEmpty() && !providers.contains(a.provider()))
                    || (!sourceIds.isEmpty() && !sourceIds.contains(String.valueOf(a.source())))
                    || (!types.isEmpty() && !types.contains(a.type()))
                    || (!topics.isEmpty() && !topics.contains(a.topic()))) {
                continue;
            }
            result.add(json(a));
            if (result.size() == limit) {
                break;
            }
        }
        return Http.Reply.json(result);
    }

    private Http.Reply article(Http.Request r) {
        String provider = r.path(1);
        String id = r.path(2);
        for (Article a : articles) {
            if (a.id().equals(id) && a.provider().equals(provider)) {
                return Http.Reply.json(json(a));
            }
        }
        return Http.Reply.json(404, Map.of("message", "no such article"));
    }

    private Http.Reply articlePage(Http.Request r) {
        for (Article a : articles) {
            if (a.id().equals(r.path(1))) {
                return Http.Reply.html("<!DOCTYPE html><html><head><title>" + a.title() + "</title></head><body><h1>"
                        + a.title() + "</h1><p>" + a.content() + "</p></body></html>");
            }
        }
        return Http.Reply.json(404, Map.of("message", "no such article"));
    }

    private Http.Reply sources(Http.Request r) {
        List<String> providers = r.queryAll("provider");
        List<String> ids = r.queryAll("source");
        String filter = r.query("filter");
        JsonArray result = new JsonArray();
        for (Source s : sources) {
            if ((!providers.isEmpty() && !providers.contains(s.provider()))
                    || (!ids.isEmpty() && !ids.contains(String.valueOf(s.id())))
                    || (filter != null && !filter.equals(s.classification()))) {
                continue;
            }
            JsonObject source = new JsonObject();
            source.addProperty("classification", s.classification());
            JsonArray entitlements = new JsonArray();
            JsonObject entitlement = new JsonObject();
            entitlement.addProperty("entitlementId", s.id() * 10);
            entitlement.addProperty("entitlementName", s.name() + " feed");
            entitlements.add(entitlement);
            source.add("entitlements", entitlements);
            source.addProperty("provider", s.provider());
            source.addProperty("sourceId", s.id());
            source.addProperty("sourceName", s.name());
            result.add(source);
        }
        return Http.Reply.json(result);
    }

    /** Stand-in control: adds an article {"symbol","market","title","content"[,"source","type"]} now. */
    private Http.Reply addArticle(Http.Request r) throws IOException {
        JsonObject body = r.json().getAsJsonObject();
        String symbol = text(body, "symbol");
        String market = text(body, "market");
        String title = text(body, "title");
        if (symbol == null || market == null || title == null) {
            throw new Http.BadRequest("symbol, market and title are required");
        }
        int sourceId = body.has("source") ? body.get("source").getAsInt() : 1;
        Source source = sources.stream().filter(s -> s.id() == sourceId).findFirst()
                .orElseThrow(() -> new Http.BadRequest("no such source"));
        Article article = new Article(String.valueOf(nextId.incrementAndGet()), Instant.now().truncatedTo(ChronoUnit.SECONDS),
                source.id(), source.provider(), body.has("type") ? text(body, "type") : "news", "en", title,
                text(body, "content"), new Entity(symbol, symbol, market, null, null), "market-news");
        add(article);
        return Http.Reply.json(201, json(article));
    }

    private JsonObject json(Article a) {
        JsonObject article = new JsonObject();
        article.addProperty("id", a.id());
        JsonArray images = new JsonArray();
        images.add(config.tradingCentralUrl() + "images/" + a.entity().symbol() + ".png");
        article.add("images", images);
        article.addProperty("lang", a.lang());
        article.addProperty("provider", a.provider());
        article.addProperty("publishDate", PUBLISHED.format(a.published()));
        article.addProperty("source", a.source());
        // Titles go out as the API sends them, HTML in URL encoding (the app decodes both).
        article.addProperty("title", URLEncoder.encode(a.title().replace("&", "&amp;").replace("<", "&lt;"),
                StandardCharsets.UTF_8));
        JsonArray topicsByEntity = new JsonArray();
        JsonObject byEntity = new JsonObject();
        JsonArray topics = new JsonArray();
        JsonObject topic = new JsonObject();
        topic.addProperty("name", a.topic());
        topic.addProperty("topicId", a.topic());
        topics.add(topic);
        byEntity.add("topics", topics);
        JsonObject entity = new JsonObject();
        entity.addProperty("assetClass", a.entity().assetClass());
        entity.addProperty("assetSubclass", a.entity().assetSubclass());
        entity.addProperty("entityId", a.entity().symbol());
        entity.addProperty("market", a.entity().market());
        entity.addProperty("name", a.entity().name());
        entity.addProperty("symbol", a.entity().symbol());
        byEntity.add("entity", entity);
        topicsByEntity.add(byEntity);
        article.add("topicsByEntity", topicsByEntity);
        article.addProperty("type", a.type());
        article.addProperty("content", a.content());
        article.addProperty("url", config.tradingCentralUrl() + "articles/" + a.id());
        return article;
    }

    private static int parseInt(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Http.BadRequest("not a number: " + value);
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
