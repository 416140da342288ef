// Stands in for the trading gateway's mapping of its market and back-office state onto the app's transfer objects
// (com.fenvetro.dxmarket.api.*): instruments, quotes, charts, accounts, positions, orders, alerts, trades and
// balance transactions, with prices and amounts in the protocol's Decimal/LongDecimal packing.
package com.landabex.standins;

import com.fenvetro.dxmarket.api.ChartTO;
import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.ErrorTypeEnum;
import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.InstrumentTradingStatusEnum;
import com.fenvetro.dxmarket.api.KeyValuesTO;
import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.api.StringTO;
import com.fenvetro.dxmarket.api.account.AccountMetricTO;
import com.fenvetro.dxmarket.api.account.AccountMetricTypeEnum;
import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.account.StakeTypeEnum;
import com.fenvetro.dxmarket.api.alert.AlertStatusEnum;
import com.fenvetro.dxmarket.api.alert.AlertTO;
import com.fenvetro.dxmarket.api.home.LeanMiniChartTO;
import com.fenvetro.dxmarket.api.instrument.SymbolTO;
import com.fenvetro.dxmarket.api.order.OrderExpirationEnum;
import com.fenvetro.dxmarket.api.order.OrderStatusEnum;
import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.api.order.OrderTypeEnum;
import com.fenvetro.dxmarket.api.position.AggregatedPositionTO;
import com.fenvetro.dxmarket.api.position.PositionTO;
import com.fenvetro.dxmarket.api.position.history.BalanceTransactionTO;
import com.fenvetro.dxmarket.api.position.history.PositionSideEnum;
import com.fenvetro.dxmarket.api.position.history.TradeTO;
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO;
import com.fenvetro.dxmarket.api.quote.QuoteGroupTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.api.UpdateResponse;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Static helpers pack doubles into Decimal or LongDecimal, with money() rounding to cents first.
 * reply() builds a response by reflection and passes the request to the first public one-argument
 * setter whose parameter type accepts it. Instance methods map GatewayMarket instruments and
 * candles, and GatewayBook accounts, positions, orders, alerts, trades, events and transactions,
 * onto the app's objects. Prices come from the market, while equity, margin and profit or loss
 * come from the book. chart() packs candle times as seconds and hands the requested studies to
 * GatewayStudies.apply, which miniChart() reuses for a day of 15-minute candles.
 */
final class GatewayTOs {

    private final GatewayMarket market;
    private final GatewayBook book;

    GatewayTOs(GatewayMarket market, GatewayBook book) {
        this.market = market;
        this.book = book;
    }

    // --- Numbers ---------------------------------------------------------------------------------------------

    /** A price or rate as the protocol's int Decimal, with the given digits after the point. */
    static int dec(double value, int precision) {
        return Decimal.compose(value, precision, precision);
    }

    /** An amount or price as the protocol's long LongDecimal, with the given digits after the point. */
    static long ldec(double value, int precision) {
        if (Double.isInfinite(value)) {
            return value > 0 ? LongDecimal.POSITIVE_INFINITY : LongDecimal.NEGATIVE_INFINITY;
        }
        return LongDecimal.compose(value, precision, precision);
    }

    static long money(double value) {
        return ldec(Math.round(value * 100) / 100.0, 2);
    }

    /** A LongDecimal from the app as a double (0 for NaN, which the app sends for "not set"). */
    static double num(long value) {
        double d = LongDecimal.toDouble(value);
        return Double.isNaN(d) ? 0 : d;
    }

    // --- Replies -------------------------------------------------------------------------------------------

    /** A fresh response of the given type that answers the request (its request field set, whatever its name). */
    static <R extends UpdateResponse> R reply(Class<R> type, ChangeRequest request) {
        try {
            R response = type.getDeclaredConstructor().newInstance();
            for (Method m : type.getMethods()) {
                if (m.getName().startsWith("set") && m.getParameterCount() == 1
                        && m.getParameterTypes()[0] != Object.class
                        && ChangeRequest.class.isAssignableFrom(m.getParameterTypes()[0])
                        && m.getParameterTypes()[0].isInstance(request)) {
                    m.invoke(response, request);
                    return response;
                }
            }
            throw new IllegalStateException(type.getSimpleName() + " has no setter for " + request.getClass());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static ErrorTO error(String code, String message) {
        ErrorTO error = new ErrorTO();
        error.setType(ErrorTypeEnum.ERROR);
        error.setErrorCode(code);
        error.setMessage(message);
        return error;
    }

    static KeyValuesTO keyValues(Map<String, String> values) {
        KeyValuesTO to = new KeyValuesTO();
        for (Map.Entry<String, String> e : values.entrySet()) {
            if (e.getValue() != null) {
                to.put(e.getKey(), e.getValue());
            }
        }
        return to;
    }

    static StringTO string(String value) {
        StringTO to = new StringTO();
        to.setValue(value);
        return to;
    }

    /** The symbol an element of a request's instrument list names (InstrumentTO, SymbolTO, StringTO, QuoteTO). */
    static String symbolOf(Object o) {
        if (o instanceof InstrumentTO) {
            return ((InstrumentTO) o).getSymbol();
        }
        if (o instanceof SymbolTO) {
            return ((SymbolTO) o).getName();
        }
        if (o instanceof StringTO) {
            return ((StringTO) o).getValue();
        }
        if (o instanceof QuoteTO) {
            return symbolOf(((QuoteTO) o).getInstrument());
        }
        return null;
    }

    // --- Market ---------------------------------------------------------------------------------------------

    InstrumentTO instrument(GatewayMarket.Instrument i) {
        InstrumentTO to = new InstrumentTO();
        to.setSymbol(i.symbol);
        to.setUnderlyingSymbol(i.underlying);
        to.setName(i.name);
        to.setDetailedDescription(i.description);
        to.setPath(i.group);
        to.setPrecision(i.precision);
        to.setPipCount(i.pipCount);
        to.setLotSize(ldec(i.lotSize, 0));
        to.setMultiplier(ldec(1, 0));
        to.setMarginRate(ldec(i.marginRate, 4));
        to.setUnitName(i.group.equals("Forex") ? i.symbol.substring(0, 3) : "units");
        to.setTradingOpened(true);
        to.setTradingStatus(InstrumentTradingStatusEnum.OPENED);
        to.setDelayed(false);
        to.setQtyInCurrency(false);
        to.setInsurance(false);
        to.setOpenPrice(dec(i.dayOpen, i.precision));
        to.setClosePrice(dec(i.days.size() > 1 ? i.days.get(i.days.size() - 2).close : i.dayOpen, i.precision));
        to.setDayClosePrice(ldec(i.days.size() > 1 ? i.days.get(i.days.size() - 2).close : i.dayOpen, i.precision));
        return to;
    }

    SymbolTO symbol(GatewayMarket.Instrument i) {
        SymbolTO to = new SymbolTO();
        to.setName(i.symbol);
        to.setSymbolDescription(i.description);
        to.setPrecision(i.precision);
        to.setPipCount(i.pipCount);
        to.setPath(i.group);
        to.setUnderlyingSymbol(i.underlying);
        return to;
    }

    QuoteTO quote(GatewayMarket.Instrument i) {
        QuoteTO to = new QuoteTO();
        to.setInstrument(instrument(i));
        to.setBid(dec(i.bid(), i.precision));
        to.setAsk(dec(i.ask(), i.precision));
        to.setLast(dec(i.round(i.mid), i.precision));
        to.setBidTimestamp(i.lastChange);
        to.setAskTimestamp(i.lastChange);
        to.setLastTimestamp(i.lastChange);
        to.setDayVolume(ldec(i.dayVolume, 0));
        to.setNetChange(dec(i.change(), i.precision));
        to.setPercentChange(dec(i.percentChange(), 2));
        int d = direction(i);
        to.setDirections(d, d, d);
        to.setDailyHigh(dec(i.dayHigh, i.precision));
        to.setDailyLow(dec(i.dayLow, i.precision));
        to.setBuyMarketSentiment(i.buySentiment());
        to.setPopularity(i.popularity);
        return to;
    }

    /** Price direction code of the last tick: 1 up, 2 down, 0 unchanged. */
    private static int direction(GatewayMarket.Instrument i) {
        return i.direction > 0 ? 1 : i.direction < 0 ? 2 : 0;
    }

    LeanQuoteTO leanQuote(GatewayMarket.Instrument i) {
        LeanQuoteTO to = new LeanQuoteTO();
        to.setSymbolTO(symbol(i));
        to.setBid(dec(i.bid(), i.precision));
        to.setAsk(dec(i.ask(), i.precision));
        to.setLast(dec(i.round(i.mid), i.precision));
        int d = direction(i);
        to.setDirections(d << 4 | d << 2 | d);
        return to;
    }

    ListTO quotes(List<GatewayMarket.Instrument> instruments) {
        ListTO list = new ListTO();
        for (GatewayMarket.Instrument i : instruments) {
            list.add(quote(i));
        }
        return list;
    }

    QuoteGroupTO group(String name, List<GatewayMarket.Instrument> instruments) {
        QuoteGroupTO to = new QuoteGroupTO();
        to.setName(name);
        to.setQuotes(quotes(instruments));
        to.setQuotesSize(instruments.size());
        return to;
    }

    ChartTO chart(GatewayMarket.Instrument i, long period, long span) {
        return chart(i, period, span, null);
    }

    /** A chart of the instrument's candles, with the values of the requested studies (StudyDescTO list). */
    ChartTO chart(GatewayMarket.Instrument i, long period, long span, ListTO studies) {
        List<GatewayMarket.Candle> candles = market.candles(i, period, span);
        ChartTO chart = new ChartTO();
        chart.setInstrument(instrument(i));
        IntListTO time = new IntListTO();
        IntListTO open = new IntListTO();
        IntListTO high = new IntListTO();
        IntListTO low = new IntListTO();
        IntListTO close = new IntListTO();
        IntListTO volume = new IntListTO();
        for (GatewayMarket.Candle c : candles) {
            time.addInt((int) (c.time / 1000));
            open.addInt(dec(i.round(c.open), i.precision));
            high.addInt(dec(i.round(c.high), i.precision));
            low.addInt(dec(i.round(c.low), i.precision));
            close.addInt(dec(i.round(c.close), i.precision));
            volume.addInt(Decimal.compose(c.volume, 0, 0));
        }
        chart.setTimestamps(time);
        chart.setOpenPrices(open);
        chart.setHighPrices(high);
        chart.setLowPrices(low);
        chart.setClosePrices(close);
        chart.setVolumes(volume);
        GatewayStudies.apply(chart, studies, candles, i);
        return chart;
    }

    LeanMiniChartTO miniChart(GatewayMarket.Instrument i) {
        ChartTO chart = chart(i, 15 * GatewayMarket.MINUTE, GatewayMarket.DAY);
        LeanMiniChartTO to = new LeanMiniChartTO();
        to.setSymbolTO(symbol(i));
        to.setTimestamp(chart.getTimestamps());
        to.setOpen(chart.getOpenPrices());
        to.setHigh(chart.getHighPrices());
        to.setLow(chart.getLowPrices());
        to.setClose(chart.getClosePrices());
        return to;
    }

    // --- Accounts -------------------------------------------------------------------------------------------

    AccountTO account(GatewayBook.Account a) {
        double equity = book.equity(a);
        double margin = book.margin(a);
        double openPl = book.openPl(a);
        AccountTO to = new AccountTO();
        to.setId(a.id);
        to.setAccountCode(a.code);
        to.setClearingCode(a.demo ? "demo" : "live");
        to.setCurrencyCode(a.currency);
        to.setCurrencyDescription("Currency " + a.currency);
        to.setCurrencyFormatPattern(
                java.util.Currency.getInstance(a.currency).getSymbol(java.util.Locale.US) + "%priceValue%");
        to.setCash(money(a.balance));
        to.setEquity(money(equity));
        to.setFpl(money(openPl));
        to.setMargin(money(margin));
        to.setBuyingPower(money(Math.max(0, equity - margin)));
        // Levels as fractions (the app shows them times 100 as percents); 0 (LongDecimal NaN) without margin.
        to.setMarginAlertLevel(ldec(1, 2));
        to.setLiquidationLevel(ldec(0.5, 2));
        to.setReverseRiskLevel(margin == 0 ? 0 : ldec(equity / margin, 4));
        to.setCommissions(money(0));
        to.setSwaps(money(0));
        to.setTaxes(money(0));
        to.setLimitedRisk(false);
        to.setStakeType(StakeTypeEnum.DEFAULT);
        ListTO metrics = new ListTO();
        metrics.add(metric("BALANCE", AccountMetricTypeEnum.VALUE, a.balance));
        metrics.add(metric("EQUITY", AccountMetricTypeEnum.VALUE, equity));
        metrics.add(metric("OPEN_PL", AccountMetricTypeEnum.COLORED, openPl));
        metrics.add(metric("CLOSED_PL", AccountMetricTypeEnum.COLORED, book.closedPl(a)));
        metrics.add(metric("INITIAL_MARGIN", AccountMetricTypeEnum.VALUE, margin));
        metrics.add(metric("CASH_AVAILABLE", AccountMetricTypeEnum.VALUE, Math.max(0, equity - margin)));
        metrics.add(metric("EQUITY_LEVEL", AccountMetricTypeEnum.VALUE,
                margin == 0 ? 0 : equity / margin * 100));
        to.setAccMetrics(metrics);
        return to;
    }

    private static AccountMetricTO metric(String key, AccountMetricTypeEnum type, double value) {
        AccountMetricTO to = new AccountMetricTO();
        to.setKey(key);
        to.setType(type);
        to.setValue(money(value));
        return to;
    }

    PositionTO position(GatewayBook.Position p, GatewayBook.Account a) {
        GatewayMarket.Instrument i = market.get(p.symbol);
        PositionTO to = new PositionTO();
        to.setAccountId(a.id);
        to.setCode(p.code);
        to.setInstrument(instrument(i));
        to.setSize(ldec(p.size, 2));
        to.setPrice(ldec(p.openPrice, i.precision));
        to.setCurrentPrice(ldec(book.closePrice(p), i.precision));
        to.setFpl(money(book.pl(p, a)));
        to.setMargin(money(book.margin(p, a)));
        to.setCost(money(Math.abs(p.size) * i.lotSize * p.openPrice));
        to.setChangeTime(p.openTime);
        to.setCanHaveAttachedOrders(true);
        to.setCommissions(money(0));
        to.setSwaps(money(0));
        to.setTaxes(money(0));
        to.setTotalCommissions(money(0));
        to.setTotalFinancing(money(0));
        to.setSettlementPl(money(0));
        if (p.stopLoss > 0) {
            to.setStopLoss(attached(p, a, i, p.stopLoss, OrderTypeEnum.STOP));
        }
        if (p.takeProfit > 0) {
            to.setTakeProfit(attached(p, a, i, p.takeProfit, OrderTypeEnum.LIMIT));
        }
        return to;
    }

    private OrderTO attached(GatewayBook.Position p, GatewayBook.Account a, GatewayMarket.Instrument i, double price,
                             OrderTypeEnum type) {
        OrderTO to = new OrderTO();
        to.setAccountId(a.id);
        to.setOrderId(p.code + (type == OrderTypeEnum.STOP ? "-SL" : "-TP"));
        to.setPositionCode(p.code);
        to.setInstrument(instrument(i));
        to.setType(type);
        to.setStatus(OrderStatusEnum.STATUS_WORKING);
        to.setPrice(ldec(price, i.precision));
        to.setSize(dec(-p.size, 2));
        to.setCreatedTime(p.openTime);
        to.setChangedTime(p.openTime);
        to.setEditable(true);
        to.setExpirationEnum(OrderExpirationEnum.GTC);
        return to;
    }

    AggregatedPositionTO aggregated(String symbol, List<GatewayBook.Position> positions, List<Integer> indexes,
                                    GatewayBook.Account a) {
        GatewayMarket.Instrument i = market.get(symbol);
        double size = 0;
        double cost = 0;
        double pl = 0;
        double margin = 0;
        for (GatewayBook.Position p : positions) {
            size += p.size;
            cost += p.size * p.openPrice;
            pl += book.pl(p, a);
            margin += book.margin(p, a);
        }
        AggregatedPositionTO to = new AggregatedPositionTO();
        to.setAccountId(a.id);
        to.setCode(symbol);
        to.setInstrument(instrument(i));
        to.setSize(ldec(size, 2));
        to.setFillPrice(ldec(size == 0 ? 0 : i.round(cost / size), i.precision));
        to.setCurrentPrice(ldec(size >= 0 ? i.bid() : i.ask(), i.precision));
        to.setFpl(money(pl));
        to.setMargin(money(margin));
        IntListTO idx = new IntListTO();
        for (int n : indexes) {
            idx.addInt(n);
        }
        to.setPositionIndexesList(idx);
        to.setCommissions(money(0));
        to.setSwaps(money(0));
        to.setTaxes(money(0));
        to.setTotalCommissions(money(0));
        to.setTotalFinancing(money(0));
        return to;
    }

    OrderTO order(GatewayBook.Order o, GatewayBook.Account a) {
        GatewayMarket.Instrument i = market.get(o.symbol);
        OrderTO to = new OrderTO();
        to.setAccountId(a.id);
        to.setOrderId(o.id);
        to.setInstrument(instrument(i));
        to.setType(o.kind == GatewayBook.OrderKind.LIMIT ? OrderTypeEnum.LIMIT : OrderTypeEnum.STOP);
        to.setStatus(OrderStatusEnum.STATUS_WORKING);
        to.setPrice(ldec(o.price, i.precision));
        to.setSize(dec(o.size, 2));
        to.setCreatedTime(o.created);
        to.setChangedTime(o.changed);
        to.setEditable(true);
        to.setCanHaveAttachedOrders(true);
        to.setExpirationEnum(o.expireAt > 0 ? OrderExpirationEnum.GTD : OrderExpirationEnum.GTC);
        to.setExpireAt(o.expireAt);
        if (o.stopLoss > 0) {
            OrderTO sl = new OrderTO();
            sl.setOrderId(o.id + "-SL");
            sl.setType(OrderTypeEnum.STOP);
            sl.setPrice(ldec(o.stopLoss, i.precision));
            sl.setInstrument(instrument(i));
            to.setStopLoss(sl);
        }
        if (o.takeProfit > 0) {
            OrderTO tp = new OrderTO();
            tp.setOrderId(o.id + "-TP");
            tp.setType(OrderTypeEnum.LIMIT);
            tp.setPrice(ldec(o.takeProfit, i.precision));
            tp.setInstrument(instrument(i));
            to.setTakeProfit(tp);
        }
        return to;
    }

    AlertTO alert(GatewayBook.Alert al) {
        GatewayMarket.Instrument i = market.get(al.symbol);
        AlertTO to = new AlertTO();
        to.setAccountId(al.accountId);
        to.setAlertId(al.id);
        to.setAlertStatus(al.status == GatewayBook.AlertStatus.ACTIVE ? AlertStatusEnum.ACTIVE
                : al.status == GatewayBook.AlertStatus.TRIGGERED ? AlertStatusEnum.TRIGGERED
                : al.status == GatewayBook.AlertStatus.EXPIRED ? AlertStatusEnum.EXPIRED : AlertStatusEnum.CANCELLED);
        String level = i != null ? String.valueOf(i.round(al.level)) : String.valueOf(al.level);
        to.setCondition("Quote." + (al.onAsk ? "askPrice" : "bidPrice") + "(\"" + al.symbol + "\") "
                + (al.above ? ">=" : "<=") + " " + level);
        to.setCreationTimestamp(al.created);
        to.setExpirationTimestamp(al.expiration);
        to.setTriggeringTimestamp(al.triggered);
        to.setRecurrent(al.recurrent);
        if (al.description != null) {
            to.setDescriptionOfAlert(al.description);
        }
        return to;
    }

    TradeTO trade(GatewayBook.Trade t) {
        GatewayMarket.Instrument i = market.get(t.symbol);
        TradeTO to = new TradeTO();
        to.setAccountId(t.accountId);
        to.setOrderId(t.orderId);
        to.setInstrument(instrument(i));
        to.setSide(t.size > 0 ? PositionSideEnum.BUY : PositionSideEnum.SELL);
        to.setSize(ldec(Math.abs(t.size), 2));
        to.setOpenPrice(ldec(t.openPrice, i.precision));
        to.setOpenTime(t.openTime);
        to.setClosePrice(ldec(t.closePrice, i.precision));
        to.setCloseTime(t.closeTime);
        to.setClosedPL(money(t.pl));
        to.setStopLoss(ldec(t.stopLoss, i.precision));
        to.setTakeProfit(ldec(t.takeProfit, i.precision));
        to.setCommissions(money(0));
        to.setSwaps(money(0));
        to.setComment(t.pl >= 0 ? "Profit" : "Loss");
        to.setInsurance(com.fenvetro.dxmarket.api.insurance.InsuranceTO.EMPTY);
        return to;
    }

    /** An event as the app's EventTO subclass for its type. */
    com.fenvetro.dxmarket.api.events.EventTO event(GatewayBook.Event e, GatewayBook.Account a) {
        com.fenvetro.dxmarket.api.events.EventTO to;
        com.fenvetro.dxmarket.api.events.EventSeverityEnum severity = com.fenvetro.dxmarket.api.events.EventSeverityEnum.NORMAL;
        if ("ALERT_EVENT".equals(e.type)) {
            com.fenvetro.dxmarket.api.events.alert.AlertEventTO alert = new com.fenvetro.dxmarket.api.events.alert.AlertEventTO();
            alert.setEventSubType(com.fenvetro.dxmarket.api.events.alert.AlertEventTypeEnum.ALERT_TRIGGERED);
            alert.setAlertTO(alert(e.alert));
            to = alert;
        } else if ("MARGIN_CALL_EVENT".equals(e.type)) {
            com.fenvetro.dxmarket.api.events.margincall.MarginCallEventTO margin = new com.fenvetro.dxmarket.api.events.margincall.MarginCallEventTO();
            margin.setEventSubType("MARGIN_CALL".equals(e.marginType)
                    ? com.fenvetro.dxmarket.api.events.margincall.MarginCallEventTypeEnum.MARGIN_CALL
                    : "LIQUIDATION_IN_PROGRESS".equals(e.marginType)
                    ? com.fenvetro.dxmarket.api.events.margincall.MarginCallEventTypeEnum.LIQUIDATION_IN_PROGRESS
                    : com.fenvetro.dxmarket.api.events.margincall.MarginCallEventTypeEnum.LIQUIDATION_COMPLETE);
            margin.setAccount(account(a));
            margin.setRiskLevelThreshold(ldec("MARGIN_CALL".equals(e.marginType) ? 1 : 0.5, 2));
            margin.setActualRiskLevel(ldec(Double.isInfinite(e.marginLevel) ? 0 : e.marginLevel / 100, 4));
            severity = com.fenvetro.dxmarket.api.events.EventSeverityEnum.CRITICAL;
            to = margin;
        } else {
            com.fenvetro.dxmarket.api.events.order.OrderEventTO order = new com.fenvetro.dxmarket.api.events.order.OrderEventTO();
            GatewayMarket.Instrument i = market.get(e.symbol);
            OrderTO o = new OrderTO();
            o.setAccountId(a.id);
            o.setOrderId(e.orderId == null ? "" : e.orderId);
            if (i != null) {
                o.setInstrument(instrument(i));
                o.setPrice(ldec(e.price, i.precision));
                o.setFilledPrice(ldec(e.price, i.precision));
            }
            o.setSize(dec(e.size, 2));
            o.setFilledSize(ldec("STATUS_FILLED".equals(e.status) ? e.size : 0, 2));
            o.setType(e.kind == GatewayBook.OrderKind.LIMIT ? OrderTypeEnum.LIMIT
                    : e.kind == GatewayBook.OrderKind.STOP ? OrderTypeEnum.STOP : OrderTypeEnum.MARKET);
            o.setStatus("STATUS_FILLED".equals(e.status) ? OrderStatusEnum.STATUS_FILLED
                    : "STATUS_CANCELED".equals(e.status) ? OrderStatusEnum.STATUS_CANCELED
                    : "STATUS_EXPIRED".equals(e.status) ? OrderStatusEnum.STATUS_EXPIRED
                    : "STATUS_REJECTED".equals(e.status) ? OrderStatusEnum.STATUS_REJECTED
                    : OrderStatusEnum.STATUS_WORKING);
            o.setCreatedTime(e.time);
            o.setChangedTime(e.time);
            if (e.positionCode != null) {
                o.setPositionCode(e.positionCode);
                order.setPositionCode(e.positionCode);
            }
            order.setOrder(o);
            if (e.error != null) {
                order.setError(error("ORDER_REJECTED", e.error));
                severity = com.fenvetro.dxmarket.api.events.EventSeverityEnum.MAJOR;
            }
            to = order;
        }
        to.setEventType(eventType(e.type));
        to.setSeverity(severity);
        to.setTime(e.time);
        return to;
    }

    private static com.fenvetro.dxmarket.api.events.EventTypeEnum eventType(String name) {
        switch (name) {
            case "ALERT_EVENT":
                return com.fenvetro.dxmarket.api.events.EventTypeEnum.ALERT_EVENT;
            case "MARGIN_CALL_EVENT":
                return com.fenvetro.dxmarket.api.events.EventTypeEnum.MARGIN_CALL_EVENT;
            case "PLACED_ORDER_EVENT":
                return com.fenvetro.dxmarket.api.events.EventTypeEnum.PLACED_ORDER_EVENT;
            case "CANCELLED_ORDER_EVENT":
                return com.fenvetro.dxmarket.api.events.EventTypeEnum.CANCELLED_ORDER_EVENT;
            case "REJECTED_ORDER_EVENT":
                return com.fenvetro.dxmarket.api.events.EventTypeEnum.REJECTED_ORDER_EVENT;
            default:
                return com.fenvetro.dxmarket.api.events.EventTypeEnum.FILLED_ORDER_EVENT;
        }
    }

    BalanceTransactionTO transaction(GatewayBook.BalanceTx t) {
        BalanceTransactionTO to = new BalanceTransactionTO();
        to.setAmount(money(t.amount));
        to.setComment(t.comment);
        to.setOrderId(t.orderId);
        to.setTime(t.time);
        return to;
    }
}
