// Stands in for the trading gateway's request handling: which reply each of the app's live-object requests gets.
// Subscriptions (accounts, quotes, positions, ...) are computed afresh from the market and the back office on
// every round; actions (login, orders, alerts, watchlist edits, ...) change that state once per request. This file
// holds the session and market requests; GatewayTrading, GatewayHandlersMore and GatewayDiscovery the others.
package com.landabex.standins;

import com.fenvetro.dxmarket.api.HandshakeRequestTO;
import com.fenvetro.dxmarket.api.HandshakeResponseTO;
import com.fenvetro.dxmarket.api.HotInstrumentsRequestTO;
import com.fenvetro.dxmarket.api.HotInstrumentsResponseTO;
import com.fenvetro.dxmarket.api.InstrumentsRequestTO;
import com.fenvetro.dxmarket.api.InstrumentsResponseTO;
import com.fenvetro.dxmarket.api.KeyValuesTO;
import com.fenvetro.dxmarket.api.QuotesRequestTO;
import com.fenvetro.dxmarket.api.QuotesResponseTO;
import com.fenvetro.dxmarket.api.TimeTypeEnum;
import com.fenvetro.dxmarket.api.TopMoversRequestTO;
import com.fenvetro.dxmarket.api.TopMoversResponseTO;
import com.fenvetro.dxmarket.api.WatchListType;
import com.fenvetro.dxmarket.api.account.AccountsRequestTO;
import com.fenvetro.dxmarket.api.account.AccountsResponseTO;
import com.fenvetro.dxmarket.api.authentication.AuthActionRequestTO;
import com.fenvetro.dxmarket.api.authentication.AuthActionResponseTO;
import com.fenvetro.dxmarket.api.authentication.AuthActionTO;
import com.fenvetro.dxmarket.api.authentication.AuthDataTO;
import com.fenvetro.dxmarket.api.authentication.AuthResultTO;
import com.fenvetro.dxmarket.api.authentication.CredentialsTO;
import com.fenvetro.dxmarket.api.authentication.state.AuthStateTO;
import com.fenvetro.dxmarket.api.home.LeanMiniChartsRequestTO;
import com.fenvetro.dxmarket.api.home.LeanMiniChartsResponseTO;
import com.fenvetro.dxmarket.api.quote.MiniChartTO;
import com.fenvetro.dxmarket.api.quote.QuoteGroupsRequestTO;
import com.fenvetro.dxmarket.api.quote.QuoteGroupsResponseTO;
import com.fenvetro.dxmarket.api.quote.QuotesSearchRequestTO;
import com.fenvetro.dxmarket.api.quote.QuotesSearchResponseTO;
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteRequestTO;
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteResponseTO;
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupContentRequestTO;
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupContentResponseTO;
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeRequestTO;
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeResponseTO;
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each request class to a Handler that records whether the reply is recomputed every round
 * (live) and whether a login is needed, then builds replies from the market, the book and the
 * customer records. The constructor registers the session and market handlers, then lets four
 * other classes add theirs through live and action. The handler lookup matches the exact runtime
 * class. Login resolves the customer from the CRM token, or else from the credentials' token. It
 * then picks the account named by the login or account id, falling back to the first account and
 * then the practice account, and stores all three on the session.
 */
final class GatewayHandlers {

    interface Responder<Q extends ChangeRequest> {
        UpdateResponse respond(GatewaySession session, Q request, boolean fresh);
    }

    static final class Handler {
        final boolean live;
        final boolean needsLogin;
        private final Responder<ChangeRequest> responder;

        Handler(boolean live, boolean needsLogin, Responder<ChangeRequest> responder) {
            this.live = live;
            this.needsLogin = needsLogin;
            this.responder = responder;
        }

        UpdateResponse respond(GatewaySession session, ChangeRequest request, boolean fresh) {
            return responder.respond(session, request, fresh);
        }
    }

    final Gateway gateway;
    final GatewayMarket market;
    final GatewayBook book;
    final GatewayTOs tos;
    private final Map<Class<?>, Handler> handlers = new HashMap<>();

    GatewayHandlers(Gateway gateway) {
        this.gateway = gateway;
        this.market = gateway.market;
        this.book = gateway.book;
        this.tos = new GatewayTOs(market, book);
        registerSession();
        registerMarket();
        new GatewayTrading(this).register();
        new GatewayHandlersMore(this).register();
        new GatewayDiscovery(this, gateway.pages).register();
        new GatewayStudies(this).register();
    }

    Handler handler(ChangeRequest request) {
        return handlers.get(request.getClass());
    }

    @SuppressWarnings("unchecked")
    private <Q extends ChangeRequest> void add(Class<Q> type, boolean live, boolean needsLogin, Responder<Q> r) {
        handlers.put(type, new Handler(live, needsLogin, (Responder<ChangeRequest>) r));
    }

    /** A subscription: answered again on every round, sent when its reply changes; needs a login. */
    <Q extends ChangeRequest> void live(Class<Q> type, Responder<Q> r) {
        add(type, true, true, r);
    }

    /** An action: answered once per request; needs a login. */
    <Q extends ChangeRequest> void action(Class<Q> type, Responder<Q> r) {
        add(type, false, true, r);
    }

    // --- Session: handshake and login -----------------------------------------------------------------------

    private void registerSession() {
        add(HandshakeRequestTO.class, true, false, (s, rq, fresh) -> {
            HandshakeResponseTO r = GatewayTOs.reply(HandshakeResponseTO.class, rq);
            r.setSessionId(s.sessionId);
            AuthStateTO state = new AuthStateTO();
            if (s.isLoggedIn()) {
                state.setAuthenticated();
            } else {
                state.setNotAuthenticated();
            }
            r.setAuthState(state);
            if (rq.getLanguage() != null && !com.fenvetro.dxmarket.api.LanguageEnum.UNDEFINED.equals(rq.getLanguage())) {
                s.language = rq.getLanguage().name().toLowerCase(java.util.Locale.ROOT);
            }
            return r;
        });
        add(AuthActionRequestTO.class, false, false, (s, rq, fresh) -> {
            AuthActionResponseTO r = GatewayTOs.reply(AuthActionResponseTO.class, rq);
            AuthActionTO action = rq.getAction();
            if (action.getState() == 2) {
                s.logout();
                AuthDataTO data = new AuthDataTO();
                r.setActionResult(AuthResultTO.getSuccess(data));
                return r;
            }
            r.setActionResult(login(s, action));
            return r;
        });
    }

    /**
     * Login by the CRM session token the web-service stand-in issued: the token names the customer, the
     * credentials' login names the trading account (one of the customer's CRM accounts).
     */
    private AuthResultTO login(GatewaySession s, AuthActionTO action) {
        CredentialsTO credentials = action.getCredentials();
        String token = action.getCrmToken() != null ? action.getCrmToken().getValue() : null;
        if ((token == null || token.isEmpty()) && credentials != null && credentials.getToken() != null) {
            token = credentials.getToken().getValue();
        }
        Crm.Customer customer = gateway.crm.byToken(token);
        if (customer == null) {
            return fail("C100", "The session token is not valid; please log in again");
        }
        if (customer.blocked) {
            return fail("C101", "The customer is blocked");
        }
        String login = credentials != null ? credentials.getLogin() : null;
        Crm.Account crmAccount = login != null && !login.isEmpty() ? customer.account(login.trim())
                : action.getAccountId() != 0 ? customer.account(String.valueOf(action.getAccountId())) : null;
        if (crmAccount == null) {
            List<Crm.Account> accounts = customer.accounts();
            crmAccount = !accounts.isEmpty() ? accounts.get(0) : customer.practice;
        }
        if (crmAccount == null) {
            return fail("NO_ACCOUNT", "The customer has no trading account");
        }
        s.customer = customer;
        s.token = token;
        s.account = book.account(crmAccount);
        AuthDataTO data = new AuthDataTO();
        data.setWhiteLabel(customer.whiteLabel);
        data.setPermissions(permissions(s));
        return AuthResultTO.getSuccess(data);
    }

    private static AuthResultTO fail(String code, String message) {
        AuthDataTO data = new AuthDataTO();
        data.setError(GatewayTOs.error(code, message));
        return AuthResultTO.getFail(data);
    }

    /** The permissions the app reads after login, including the addresses and secrets of the other stand-ins. */
    private KeyValuesTO permissions(GatewaySession s) {
        StandIns si = gateway.standIns;
        Map<String, String> p = new LinkedHashMap<>();
        p.put("sorry.page.enabled", String.valueOf(gateway.sorryPageEnabled));
        p.put("KEY_IS_SYMBOLS_ICON_AVAILABLE", "false");
        p.put("discovery_feature_available", "true");
        p.put("KEY_INSTRUMENT_SUMMARY_TABS_FEATURE", "true");
        p.put("KEY_PUSH_NOTIFICATIONS_FOR_SIGNAL_FEATURE", "true");
        p.put("KEY_USER_SETTINGS_SERVICE_URL", si.settingsUrl());
        p.put("KEY_USER_SETTINGS_SERVICE_LOGIN", si.settingsLogin);
        p.put("KEY_USER_SETTINGS_SERVICE_PASSWORD", si.settingsPassword);
        p.put("KEY_VIMEO_API_ACCESS_TOKEN", si.vimeoToken);
        p.put("KEY_GARLADOR_BRAND", si.garladorBrand);
        p.put("KEY_GARLADOR_POPUP_TOKEN", si.garladorPopupToken);
        p.put("KEY_RECURRING_ALERT_COOL_DOWN_MINUTES", String.valueOf(Gateway.RECURRING_ALERT_COOL_DOWN_MINUTES));
        p.put("businessGroupId", s.customer.vipLevel);
        return GatewayTOs.keyValues(p);
    }

    // --- Market data ------------------------------------------------------------------------------------------

    /** The instruments a request's list names, in its order, skipping unknown symbols. */
    List<GatewayMarket.Instrument> instruments(ListTO list) {
        List<GatewayMarket.Instrument> result = new ArrayList<>();
        if (list != null) {
            for (int n = 0; n < list.size(); n++) {
                GatewayMarket.Instrument i = market.get(GatewayTOs.symbolOf(list.get(n)));
                if (i != null) {
                    result.add(i);
                }
            }
        }
        return result;
    }

    /** The instruments of the session's first watchlist (the app's default quotes list). */
    List<GatewayMarket.Instrument> favorites(GatewaySession s) {
        List<GatewayMarket.Instrument> result = new ArrayList<>();
        if (!s.account.watchlists.isEmpty()) {
            for (String symbol : s.account.watchlists.get(0).symbols) {
                GatewayMarket.Instrument i = market.get(symbol);
                if (i != null) {
                    result.add(i);
                }
            }
        }
        return result;
    }

    List<GatewayMarket.Instrument> mostPopular(int count) {
        List<GatewayMarket.Instrument> all = market.all();
        all.sort(Comparator.comparingInt((GatewayMarket.Instrument i) -> i.popularity).reversed());
        return all.subList(0, Math.min(count, all.size()));
    }

    MiniChartTO miniChartWithQuote(GatewayMarket.Instrument i) {
        MiniChartTO to = new MiniChartTO();
        to.setQuote(tos.quote(i));
        to.setChart(tos.chart(i, 15 * GatewayMarket.MINUTE, GatewayMarket.DAY));
        return to;
    }

    private ListTO miniCharts(List<GatewayMarket.Instrument> instruments) {
        ListTO list = new ListTO();
        for (GatewayMarket.Instrument i : instruments) {
            list.add(miniChartWithQuote(i));
        }
        return list;
    }

    private InstrumentGroupNodeTO node(String path, String name, List<InstrumentGroupNodeTO> children, int size) {
        InstrumentGroupNodeTO node = new InstrumentGroupNodeTO();
        node.setPath(path);
        node.setName(name);
        node.setSize(size);
        node.setLeaf(children.isEmpty());
        ListTO subgroups = new ListTO();
        for (InstrumentGroupNodeTO child : children) {
            subgroups.add(child);
        }
        node.setSubgroups(subgroups);
        return node;
    }

    private void registerMarket() {
        live(AccountsRequestTO.class, (s, rq, fresh) -> {
            AccountsResponseTO r = GatewayTOs.reply(AccountsResponseTO.class, rq);
            ListTO accounts = new ListTO();
            accounts.add(tos.account(s.account));
            r.setAccounts(accounts);
            return r;
        });
        live(QuotesRequestTO.class, (s, rq, fresh) -> {
            QuotesResponseTO r = GatewayTOs.reply(QuotesResponseTO.class, rq);
            List<GatewayMarket.Instrument> list = instruments(rq.getInstruments());
            if (list.isEmpty() && rq.getInstruments().size() == 0) {
                list = WatchListType.MOST_POPULAR.equals(rq.getWatchListType()) ? mostPopular(10) : favorites(s);
            }
            r.setQuotes(tos.quotes(list));
            return r;
        });
        live(LeanQuoteRequestTO.class, (s, rq, fresh) -> {
            LeanQuoteResponseTO r = GatewayTOs.reply(LeanQuoteResponseTO.class, rq);
            ListTO quotes = new ListTO();
            for (GatewayMarket.Instrument i : instruments(rq.getInstruments())) {
                quotes.add(tos.leanQuote(i));
            }
            r.setQuotes(quotes);
            return r;
        });
        live(LeanMiniChartsRequestTO.class, (s, rq, fresh) -> {
            LeanMiniChartsResponseTO r = GatewayTOs.reply(LeanMiniChartsResponseTO.class, rq);
            ListTO charts = new ListTO();
            for (GatewayMarket.Instrument i : instruments(rq.getInstruments())) {
                charts.add(tos.miniChart(i));
            }
            r.setMiniCharts(charts);
            return r;
        });
        live(QuoteGroupsRequestTO.class, (s, rq, fresh) -> {
            QuoteGroupsResponseTO r = GatewayTOs.reply(QuoteGroupsResponseTO.class, rq);
            String text = rq.getSubstring();
            ListTO groups = new ListTO();
            for (String group : market.groups()) {
                List<GatewayMarket.Instrument> members = new ArrayList<>(market.inGroup(group));
                if (text != null && !text.isEmpty()) {
                    members.retainAll(market.search(text));
                    if (members.isEmpty()) {
                        continue;
                    }
                }
                groups.add(tos.group(group, members));
            }
            r.setQuoteGroups(groups);
            return r;
        });
        live(QuotesSearchRequestTO.class, (s, rq, fresh) -> {
            QuotesSearchResponseTO r = GatewayTOs.reply(QuotesSearchResponseTO.class, rq);
            r.setQuotes(tos.quotes(market.search(rq.getSubstring())));
            return r;
        });
        live(InstrumentsRequestTO.class, (s, rq, fresh) -> {
            InstrumentsResponseTO r = GatewayTOs.reply(InstrumentsResponseTO.class, rq);
            ListTO list = new ListTO();
            // No text searches nothing (the search screen's greeting shows instead of a list).
            String text = rq.getSubstring() == null ? "" : rq.getSubstring().trim();
            for (GatewayMarket.Instrument i : text.isEmpty() ? List.<GatewayMarket.Instrument>of() : market.search(text)) {
                list.add(tos.instrument(i));
            }
            r.setInstruments(list);
            return r;
        });
        live(InstrumentGroupNodeRequestTO.class, (s, rq, fresh) -> {
            InstrumentGroupNodeResponseTO r = GatewayTOs.reply(InstrumentGroupNodeResponseTO.class, rq);
            List<InstrumentGroupNodeTO> children = new ArrayList<>();
            for (String group : market.groups()) {
                children.add(node(group, group, List.of(), market.inGroup(group).size()));
            }
            r.setRootGroup(node("", "All", children, market.all().size()));
            return r;
        });
        live(InstrumentGroupContentRequestTO.class, (s, rq, fresh) -> {
            InstrumentGroupContentResponseTO r = GatewayTOs.reply(InstrumentGroupContentResponseTO.class, rq);
            InstrumentGroupNodeTO group = rq.getGroup();
            String path = group.getPath() != null && !group.getPath().isEmpty() ? group.getPath() : group.getName();
            List<GatewayMarket.Instrument> members = path == null || path.isEmpty() ? market.all()
                    : market.inGroup(path);
            r.setQuoteGroup(tos.group(path, members));
            return r;
        });
        live(com.fenvetro.dxmarket.api.quote.MiniChartRequestTO.class, (s, rq, fresh) -> {
            com.fenvetro.dxmarket.api.quote.MiniChartResponseTO r = GatewayTOs.reply(
                    com.fenvetro.dxmarket.api.quote.MiniChartResponseTO.class, rq);
            long period = rq.getAggregation() != null && rq.getAggregation().getValue() > 0
                    ? rq.getAggregation().getValue() * 1000L : 15 * GatewayMarket.MINUTE;
            int candles = rq.getExpectedCandles() > 0 ? rq.getExpectedCandles() : 96;
            ListTO charts = new ListTO();
            for (GatewayMarket.Instrument i : instruments(rq.getSubscription())) {
                MiniChartTO chart = new MiniChartTO();
                chart.setQuote(tos.quote(i));
                chart.setChart(tos.chart(i, period, period * candles));
                charts.add(chart);
            }
            r.setMiniCharts(charts);
            return r;
        });
        live(com.fenvetro.dxmarket.api.InstrumentTreeRequestTO.class, (s, rq, fresh) -> {
            com.fenvetro.dxmarket.api.InstrumentTreeResponseTO r = GatewayTOs.reply(
                    com.fenvetro.dxmarket.api.InstrumentTreeResponseTO.class, rq);
            String path = rq.getPath() == null ? "" : rq.getPath();
            com.fenvetro.dxmarket.api.InstrumentTreeNodeTO node = new com.fenvetro.dxmarket.api.InstrumentTreeNodeTO();
            node.setPath(path);
            node.setName(path.isEmpty() ? "All" : path);
            ListTO subNodes = new ListTO();
            ListTO members = new ListTO();
            if (path.isEmpty()) {
                for (String group : market.groups()) {
                    com.fenvetro.dxmarket.api.InstrumentTreeNodeTO sub = new com.fenvetro.dxmarket.api.InstrumentTreeNodeTO();
                    sub.setPath(group);
                    sub.setName(group);
                    sub.setLeaf(true);
                    subNodes.add(sub);
                }
            } else {
                for (GatewayMarket.Instrument i : market.inGroup(path)) {
                    members.add(tos.instrument(i));
                }
            }
            node.setLeaf(!path.isEmpty());
            node.setInstruments(members);
            r.setNode(node);
            r.setSubNodes(subNodes);
            return r;
        });
        live(HotInstrumentsRequestTO.class, (s, rq, fresh) -> {
            HotInstrumentsResponseTO r = GatewayTOs.reply(HotInstrumentsResponseTO.class, rq);
            r.setInstruments(miniCharts(mostPopular(6)));
            return r;
        });
        live(TopMoversRequestTO.class, (s, rq, fresh) -> {
            TopMoversResponseTO r = GatewayTOs.reply(TopMoversResponseTO.class, rq);
            int count = rq.getTopMoversAmount() > 0 ? rq.getTopMoversAmount() : 5;
            int days = daysOf(rq.getTimeType());
            List<GatewayMarket.Instrument> all = market.all();
            all.sort(Comparator.comparingDouble((GatewayMarket.Instrument i) -> change(i, days)).reversed());
            List<GatewayMarket.Instrument> rising = new ArrayList<>();
            List<GatewayMarket.Instrument> falling = new ArrayList<>();
            for (GatewayMarket.Instrument i : all) {
                if (change(i, days) > 0 && rising.size() < count) {
                    rising.add(i);
                }
            }
            for (int n = all.size() - 1; n >= 0; n--) {
                GatewayMarket.Instrument i = all.get(n);
                if (change(i, days) < 0 && falling.size() < count) {
                    falling.add(i);
                }
            }
            List<GatewayMarket.Instrument> byBuyers = market.all();
            byBuyers.sort(Comparator.comparingInt(GatewayMarket.Instrument::buySentiment).reversed());
            r.setMostRisingList(miniCharts(rising));
            r.setMostFailingList(miniCharts(falling));
            r.setMostBuying(miniCharts(byBuyers.subList(0, Math.min(count, byBuyers.size()))));
            List<GatewayMarket.Instrument> bySellers = new ArrayList<>(byBuyers);
            java.util.Collections.reverse(bySellers);
            r.setMostSelling(miniCharts(bySellers.subList(0, Math.min(count, bySellers.size()))));
            return r;
        });
    }

    static int daysOf(TimeTypeEnum type) {
        if (type == null) {
            return 0;
        }
        switch (type.name()) {
            case "LAST_WEEK":
                return 7;
            case "LAST_MONTH":
                return 30;
            case "LAST_3_MONTHS":
                return 91;
            case "LAST_6_MONTHS":
                return 182;
            case "LAST_YEAR":
                return 365;
            default:
                return 0;
        }
    }

    static double change(GatewayMarket.Instrument i, int days) {
        return days == 0 ? i.percentChange() : i.percentChangeOver(days);
    }
}
