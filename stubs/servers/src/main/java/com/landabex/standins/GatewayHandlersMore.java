// Stands in for the trading gateway's watchlist, home-screen and instrument-detail requests: watchlists (list,
// create, rename, edit content, delete, and the older single watchlist), the home screen's tabs and their content,
// instrument details (quote and chart for any range/period, with indicators; statistics over day to year), user
// info, the CRM token refresh and server time.
package com.landabex.standins;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.ChartRangeEnum;
import com.fenvetro.dxmarket.api.QuoteDetailsRequestTO;
import com.fenvetro.dxmarket.api.QuoteDetailsResponseTO;
import com.fenvetro.dxmarket.api.authentication.CrmTokenRequestTO;
import com.fenvetro.dxmarket.api.authentication.CrmTokenResponseTO;
import com.fenvetro.dxmarket.api.authentication.CrmTokenTO;
import com.fenvetro.dxmarket.api.home.HomeTabCellContentTO;
import com.fenvetro.dxmarket.api.home.HomeTabContentRequestTO;
import com.fenvetro.dxmarket.api.home.HomeTabContentResponseTO;
import com.fenvetro.dxmarket.api.home.HomeTabTO;
import com.fenvetro.dxmarket.api.home.HomeTabTypeEnum;
import com.fenvetro.dxmarket.api.home.HomeTabsRequestTO;
import com.fenvetro.dxmarket.api.home.HomeTabsResponseTO;
import com.fenvetro.dxmarket.api.home.MarketSentimentTO;
import com.fenvetro.dxmarket.api.instrument.InstrumentStatisticsRequestTO;
import com.fenvetro.dxmarket.api.instrument.InstrumentStatisticsResponseTO;
import com.fenvetro.dxmarket.api.quote.CandlePriceEnum;
import com.fenvetro.dxmarket.api.quote.MultiQuoteDetailsRequestTO;
import com.fenvetro.dxmarket.api.quote.MultiQuoteDetailsResponseTO;
import com.fenvetro.dxmarket.api.quote.SymbolDetailsParamsTO;
import com.fenvetro.dxmarket.api.quote.SymbolDetailsResultTO;
import com.fenvetro.dxmarket.api.time.ServerTimeRequestTO;
import com.fenvetro.dxmarket.api.time.ServerTimeResponseTO;
import com.fenvetro.dxmarket.api.user.UserInfoRequestTO;
import com.fenvetro.dxmarket.api.user.UserInfoResponseTO;
import com.fenvetro.dxmarket.api.watchlist.WatchListRequestTO;
import com.fenvetro.dxmarket.api.watchlist.WatchListResponseTO;
import com.fenvetro.dxmarket.api.watchlist.modify.WatchListActionRequestTO;
import com.fenvetro.dxmarket.api.watchlist.modify.WatchListActionResponseTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistCreateRequestTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistCreateResponseTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistDeleteRequestTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistDeleteResponseTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistRenameRequestTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistRenameResponseTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistUpdateContentRequestTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistUpdateContentResponseTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistsRequestTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistsResponseTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistsTO;
import com.fenvetro.mobtr.api.ListTO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class GatewayHandlersMore {

    static final String WATCHLISTS_TAB = "customWatchlistsTab";
    static final String HOT_TAB = "hotTab";
    static final String TRENDS_TAB = "trendsTab";
    static final String MARKETS_TAB = "marketsTab";
    static final String SIGNALS_TAB = "signalsTab";

    private final GatewayHandlers h;
    private final GatewayMarket market;
    private final GatewayTOs tos;

    GatewayHandlersMore(GatewayHandlers h) {
        this.h = h;
        this.market = h.market;
        this.tos = h.tos;
    }

    void register() {
        registerWatchlists();
        registerHome();
        registerDetails();
        registerUser();
    }

    // --- Watchlists -------------------------------------------------------------------------------------------

    private static WatchlistTO watchlist(GatewayBook.Watchlist w) {
        WatchlistTO to = new WatchlistTO();
        to.setWatchlistId(w.id);
        to.setName(w.name);
        to.setPersistent(w.persistent);
        return to;
    }

    private static GatewayBook.Watchlist find(GatewaySession s, int id) {
        for (GatewayBook.Watchlist w : s.account.watchlists) {
            if (w.id == id) {
                return w;
            }
        }
        return null;
    }

    /** The known symbols a request's content list names, without repeats. */
    private List<String> symbols(ListTO content) {
        List<String> result = new ArrayList<>();
        for (GatewayMarket.Instrument i : h.instruments(content)) {
            if (!result.contains(i.symbol)) {
                result.add(i.symbol);
            }
        }
        return result;
    }

    private static boolean nameTaken(GatewaySession s, String name, int exceptId) {
        for (GatewayBook.Watchlist w : s.account.watchlists) {
            if (w.id != exceptId && w.name.equalsIgnoreCase(name.trim())) {
                return true;
            }
        }
        return false;
    }

    private void registerWatchlists() {
        h.live(WatchlistsRequestTO.class, (s, rq, fresh) -> {
            WatchlistsResponseTO r = GatewayTOs.reply(WatchlistsResponseTO.class, rq);
            ListTO list = new ListTO();
            for (GatewayBook.Watchlist w : s.account.watchlists) {
                list.add(watchlist(w));
            }
            WatchlistsTO all = new WatchlistsTO();
            all.setPrivateWatchlists(list);
            r.setWatchlists(all);
            return r;
        });
        h.action(WatchlistCreateRequestTO.class, (s, rq, fresh) -> {
            WatchlistCreateResponseTO r = GatewayTOs.reply(WatchlistCreateResponseTO.class, rq);
            String name = rq.getName() == null ? "" : rq.getName().trim();
            if (name.isEmpty()) {
                r.setError(GatewayTOs.error("INVALID_NAME", "A watchlist needs a name"));
            } else if (nameTaken(s, name, -1)) {
                r.setError(GatewayTOs.error("DUPLICATE_NAME", "A watchlist named " + name + " already exists"));
            } else {
                GatewayBook.Watchlist w = new GatewayBook.Watchlist((int) h.book.nextId(), name);
                w.symbols.addAll(symbols(rq.getContent()));
                s.account.watchlists.add(w);
                r.setWatchlist(watchlist(w));
            }
            return r;
        });
        h.action(WatchlistRenameRequestTO.class, (s, rq, fresh) -> {
            WatchlistRenameResponseTO r = GatewayTOs.reply(WatchlistRenameResponseTO.class, rq);
            GatewayBook.Watchlist w = find(s, rq.getWatchlistId());
            String name = rq.getName() == null ? "" : rq.getName().trim();
            if (w == null) {
                r.setError(GatewayTOs.error("WATCHLIST_NOT_FOUND", "Unknown watchlist"));
            } else if (name.isEmpty()) {
                r.setError(GatewayTOs.error("INVALID_NAME", "A watchlist needs a name"));
            } else if (nameTaken(s, name, w.id)) {
                r.setError(GatewayTOs.error("DUPLICATE_NAME", "A watchlist named " + name + " already exists"));
            } else {
                w.name = name;
                r.setWatchlist(watchlist(w));
            }
            return r;
        });
        h.action(WatchlistUpdateContentRequestTO.class, (s, rq, fresh) -> {
            WatchlistUpdateContentResponseTO r = GatewayTOs.reply(WatchlistUpdateContentResponseTO.class, rq);
            GatewayBook.Watchlist w = find(s, rq.getWatchlistId());
            if (w == null) {
                r.setError(GatewayTOs.error("WATCHLIST_NOT_FOUND", "Unknown watchlist"));
            } else {
                w.symbols.clear();
                w.symbols.addAll(symbols(rq.getContent()));
                r.setWatchlist(watchlist(w));
            }
            return r;
        });
        h.action(WatchlistDeleteRequestTO.class, (s, rq, fresh) -> {
            WatchlistDeleteResponseTO r = GatewayTOs.reply(WatchlistDeleteResponseTO.class, rq);
            for (int n = 0; n < rq.getIdentifiers().size(); n++) {
                GatewayBook.Watchlist w = find(s, rq.getIdentifiers().getInt(n));
                if (w == null) {
                    r.setError(GatewayTOs.error("WATCHLIST_NOT_FOUND", "Unknown watchlist"));
                } else {
                    s.account.watchlists.remove(w);
                }
            }
            return r;
        });
        // The older single watchlist: the first of the account's watchlists.
        h.live(WatchListRequestTO.class, (s, rq, fresh) -> {
            WatchListResponseTO r = GatewayTOs.reply(WatchListResponseTO.class, rq);
            ListTO quotes = new ListTO();
            for (GatewayMarket.Instrument i : h.favorites(s)) {
                quotes.add(h.miniChartWithQuote(i));
            }
            r.setWatchListQuotes(quotes);
            return r;
        });
        h.action(WatchListActionRequestTO.class, (s, rq, fresh) -> {
            WatchListActionResponseTO r = GatewayTOs.reply(WatchListActionResponseTO.class, rq);
            if (s.account.watchlists.isEmpty()) {
                GatewayBook.Watchlist favorites = new GatewayBook.Watchlist((int) h.book.nextId(), "Favorites");
                favorites.persistent = true;
                s.account.watchlists.add(favorites);
            }
            GatewayBook.Watchlist w = s.account.watchlists.get(0);
            w.symbols.clear();
            w.symbols.addAll(symbols(rq.getInstruments()));
            return r;
        });
    }

    // --- Home screen ------------------------------------------------------------------------------------------

    private static HomeTabTO tab(String id, String title) {
        HomeTabTO tab = new HomeTabTO();
        tab.setTabId(id);
        tab.setTabTitleKey(title);
        tab.setTabDefaultTitle(title);
        tab.setType(HomeTabTypeEnum.WATCHLIST);
        return tab;
    }

    private HomeTabCellContentTO cell(GatewayMarket.Instrument i) {
        HomeTabCellContentTO cell = new HomeTabCellContentTO();
        cell.setInstrumentTO(tos.instrument(i));
        cell.setSymbolTO(tos.symbol(i));
        cell.setPercentChange(GatewayTOs.dec(i.percentChange(), 2));
        MarketSentimentTO sentiment = new MarketSentimentTO();
        sentiment.setBuyMarketSentiment(i.buySentiment());
        cell.setMarketSentimentTO(sentiment);
        return cell;
    }

    private void registerHome() {
        h.live(HomeTabsRequestTO.class, (s, rq, fresh) -> {
            HomeTabsResponseTO r = GatewayTOs.reply(HomeTabsResponseTO.class, rq);
            ListTO tabs = new ListTO();
            tabs.add(tab(WATCHLISTS_TAB, "Watchlists"));
            tabs.add(tab(HOT_TAB, "Hot"));
            tabs.add(tab(TRENDS_TAB, "Trends"));
            HomeTabTO markets = tab(MARKETS_TAB, "Markets");
            ListTO categories = new ListTO();
            for (String group : market.groups()) {
                categories.add(GatewayTOs.string(group));
            }
            markets.setCategories(categories);
            tabs.add(markets);
            // Trading Central's signals: "ALL", then the categories the signals fall in (the instruments' groups), as
            // upper-case ids ("FOREX"), which the app title-cases.
            HomeTabTO signals = tab(SIGNALS_TAB, "Signals");
            signals.setType(HomeTabTypeEnum.SIGNAL);
            ListTO signalCategories = new ListTO();
            signalCategories.add(GatewayTOs.string("ALL"));
            for (String group : market.groups()) {
                signalCategories.add(GatewayTOs.string(group.toUpperCase(Locale.ROOT)));
            }
            signals.setCategories(signalCategories);
            tabs.add(signals);
            r.setTabs(tabs);
            return r;
        });
        h.live(HomeTabContentRequestTO.class, (s, rq, fresh) -> {
            HomeTabContentResponseTO r = GatewayTOs.reply(HomeTabContentResponseTO.class, rq);
            List<GatewayMarket.Instrument> instruments;
            String tab = rq.getTabId();
            String category = rq.getCategoryId();
            if (HOT_TAB.equals(tab)) {
                instruments = h.mostPopular(6);
            } else if (TRENDS_TAB.equals(tab)) {
                instruments = market.all();
                instruments.sort((a, b) -> Double.compare(Math.abs(b.percentChange()), Math.abs(a.percentChange())));
                instruments = instruments.subList(0, Math.min(6, instruments.size()));
            } else if (MARKETS_TAB.equals(tab)) {
                instruments = category == null || category.isEmpty() ? market.all() : market.inGroup(category);
            } else {
                GatewayBook.Watchlist w = null;
                try {
                    w = category == null || category.isEmpty() ? null : find(s, Integer.parseInt(category));
                } catch (NumberFormatException e) {
                    w = null;
                }
                if (w == null && !s.account.watchlists.isEmpty()) {
                    w = s.account.watchlists.get(0);
                }
                instruments = new ArrayList<>();
                if (w != null) {
                    for (String symbol : w.symbols) {
                        if (market.get(symbol) != null) {
                            instruments.add(market.get(symbol));
                        }
                    }
                }
            }
            ListTO content = new ListTO();
            for (GatewayMarket.Instrument i : instruments) {
                content.add(cell(i));
            }
            r.setContent(content);
            return r;
        });
    }

    // --- Instrument details and charts ----------------------------------------------------------------------

    /** The span (ms) a chart range covers. */
    static long span(ChartRangeEnum range) {
        if (range == null) {
            return GatewayMarket.DAY;
        }
        long now = System.currentTimeMillis();
        switch (range.getUnit()) {
            case ChartRangeEnum.UNIT_MIN:
                return range.getCount() * GatewayMarket.MINUTE;
            case ChartRangeEnum.UNIT_DAY:
                return range.getCount() * GatewayMarket.DAY;
            case ChartRangeEnum.UNIT_MONTH:
                return range.getCount() * 30 * GatewayMarket.DAY;
            case ChartRangeEnum.UNIT_YEAR:
                return range.getCount() * 365 * GatewayMarket.DAY;
            default:
                if ("YTD".equals(range.name())) {
                    java.time.ZonedDateTime start = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)
                            .withDayOfYear(1).toLocalDate().atStartOfDay(java.time.ZoneOffset.UTC);
                    return now - start.toInstant().toEpochMilli();
                }
                return now % GatewayMarket.DAY;
        }
    }

    /** The candle length that suits a span, as the app's aggregation periods. */
    static ChartAggregationPeriodEnum periodFor(long span) {
        if (span <= 2 * 60 * GatewayMarket.MINUTE) {
            return ChartAggregationPeriodEnum.MIN1;
        }
        if (span <= GatewayMarket.DAY) {
            return ChartAggregationPeriodEnum.MIN15;
        }
        if (span <= 3 * GatewayMarket.DAY) {
            return ChartAggregationPeriodEnum.HOUR1;
        }
        if (span <= 200 * GatewayMarket.DAY) {
            return ChartAggregationPeriodEnum.DAY;
        }
        return span <= 2 * 365 * GatewayMarket.DAY ? ChartAggregationPeriodEnum.WEEK
                : ChartAggregationPeriodEnum.MONTH;
    }

    /** Candle length in ms. */
    static long periodMillis(ChartAggregationPeriodEnum period) {
        return period.getValue() * 1000L;
    }

    private void registerDetails() {
        h.live(MultiQuoteDetailsRequestTO.class, (s, rq, fresh) -> {
            MultiQuoteDetailsResponseTO r = GatewayTOs.reply(MultiQuoteDetailsResponseTO.class, rq);
            ListTO results = new ListTO();
            ListTO requests = rq.getDetailsRequest();
            for (int n = 0; n < requests.size(); n++) {
                if (!(requests.get(n) instanceof SymbolDetailsParamsTO)) {
                    continue;
                }
                SymbolDetailsParamsTO p = (SymbolDetailsParamsTO) requests.get(n);
                GatewayMarket.Instrument i = market.get(GatewayTOs.symbolOf(p.getInstrument()));
                if (i == null) {
                    continue;
                }
                long span = span(p.getRange());
                ChartAggregationPeriodEnum period = p.getPeriod() != null && p.getPeriod().getValue() > 0
                        ? p.getPeriod() : periodFor(span);
                SymbolDetailsResultTO result = new SymbolDetailsResultTO();
                result.setId(p.getId());
                result.setQuote(tos.quote(i));
                result.setChart(tos.chart(i, periodMillis(period), span, p.getStudies()));
                result.setAggregation(period);
                result.setCandlePrice(CandlePriceEnum.BID);
                result.setTradingAccountsAmount((int) (i.buyers + i.sellers));
                results.add(result);
            }
            r.setQuoteDetails(results);
            return r;
        });
        h.live(QuoteDetailsRequestTO.class, (s, rq, fresh) -> {
            QuoteDetailsResponseTO r = GatewayTOs.reply(QuoteDetailsResponseTO.class, rq);
            GatewayMarket.Instrument i = market.get(GatewayTOs.symbolOf(rq.getInstrument()));
            if (i != null) {
                long span = span(rq.getRange());
                ChartAggregationPeriodEnum period = periodFor(span);
                r.setQuote(tos.quote(i));
                r.setChart(tos.chart(i, periodMillis(period), span));
                r.setAggregation(period);
                r.setTradingAccountsAmount((int) (i.buyers + i.sellers));
            }
            return r;
        });
        h.live(InstrumentStatisticsRequestTO.class, (s, rq, fresh) -> {
            InstrumentStatisticsResponseTO r = GatewayTOs.reply(InstrumentStatisticsResponseTO.class, rq);
            GatewayMarket.Instrument i = market.get(GatewayTOs.symbolOf(rq.getInstrument()));
            if (i != null) {
                r.setQuote(tos.quote(i));
                r.setDayPercentChange(GatewayTOs.dec(i.percentChange(), 2));
                r.setWeekPercentChange(GatewayTOs.dec(i.percentChangeOver(7), 2));
                r.setMonthPercentChange(GatewayTOs.dec(i.percentChangeOver(30), 2));
                r.setThreeMonthsPercentChange(GatewayTOs.dec(i.percentChangeOver(91), 2));
                r.setSixMonthsPercentChange(GatewayTOs.dec(i.percentChangeOver(182), 2));
                r.setYearPercentChange(GatewayTOs.dec(i.percentChangeOver(365), 2));
            }
            return r;
        });
    }

    // --- User ---------------------------------------------------------------------------------------------------

    private void registerUser() {
        h.live(UserInfoRequestTO.class, (s, rq, fresh) -> {
            UserInfoResponseTO r = GatewayTOs.reply(UserInfoResponseTO.class, rq);
            Crm.Customer c = s.customer;
            Map<String, String> data = new LinkedHashMap<>();
            data.put("customerId", c.customerId);
            data.put("email", c.email);
            data.put("firstName", c.firstName);
            data.put("lastName", c.lastName);
            data.put("accountId", s.account.code);
            data.put("accountType", s.account.demo ? "Demo" : "Real");
            data.put("currency", s.account.currency);
            data.put("businessGroupId", c.vipLevel);
            data.put("KEY_INSTRUMENT_SUMMARY_TABS_FEATURE", "true");
            data.put("KEY_PUSH_NOTIFICATIONS_FOR_SIGNAL_FEATURE", "true");
            r.setUserData(GatewayTOs.keyValues(data));
            r.setDemoCreationAvailable(!c.hasReal() || c.accounts().stream().noneMatch(a -> a.type == Crm.Type.DEMO));
            return r;
        });
        h.live(CrmTokenRequestTO.class, (s, rq, fresh) -> {
            CrmTokenResponseTO r = GatewayTOs.reply(CrmTokenResponseTO.class, rq);
            CrmTokenTO token = new CrmTokenTO();
            token.setValue(s.token);
            r.setToken(token);
            return r;
        });
        h.action(ServerTimeRequestTO.class, (s, rq, fresh) -> {
            ServerTimeResponseTO r = GatewayTOs.reply(ServerTimeResponseTO.class, rq);
            r.setTimestamp(System.currentTimeMillis());
            return r;
        });
    }
}
