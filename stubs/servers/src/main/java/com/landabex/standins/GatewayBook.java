// Stands in for the trading gateway's back office: the trading accounts of the CRM's customers with their cash
// balance, open positions, pending orders, price alerts, watchlists, closed trades and balance transactions, and
// the trading rules applied to them (fills at the current bid/ask, margin check, stop loss/take profit, pending
// orders and alerts triggered by price on every tick, realized P/L booked to the balance). Equity, margin and
// P/L are always computed from the positions and the current prices. All state is in memory.
package com.landabex.standins;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps per-account trading state in plain collections and applies the trading rules to it, taking
 * every price from the shared market and keeping no locks of its own. An account is created on its
 * first account() call with a fixed deposit and a favorites watchlist. placeOrder checks the
 * order; a market order opens a position at once through open(), and a limit or stop order waits
 * in the account's order list. onTick first closes positions whose stop loss or take profit is
 * reached, then expires or fills pending orders, fires alerts, and finally checks the margin
 * level, liquidating the account below 50 %. close() books the P/L, rounded to cents, into the
 * balance, trades, transactions and events. Each account keeps only its latest 200 events.
 */
final class GatewayBook {

    enum OrderKind { MARKET, LIMIT, STOP }

    enum AlertStatus { ACTIVE, TRIGGERED, CANCELED, EXPIRED }

    static final class Position {
        final String code;
        final int accountId;
        final String symbol;
        double size;
        final double openPrice;
        final long openTime;
        double stopLoss;
        double takeProfit;
        final String orderId;

        Position(String code, int accountId, String symbol, double size, double openPrice, long openTime,
                 String orderId) {
            this.code = code;
            this.accountId = accountId;
            this.symbol = symbol;
            this.size = size;
            this.openPrice = openPrice;
            this.openTime = openTime;
            this.orderId = orderId;
        }
    }

    static final class Order {
        final String id;
        final int accountId;
        final String symbol;
        double size;
        final OrderKind kind;
        double price;
        final long created;
        long changed;
        double stopLoss;
        double takeProfit;
        long expireAt;

        Order(String id, int accountId, String symbol, double size, OrderKind kind, double price, long created) {
            this.id = id;
            this.accountId = accountId;
            this.symbol = symbol;
            this.size = size;
            this.kind = kind;
            this.price = price;
            this.created = created;
            this.changed = created;
        }
    }

    static final class Alert {
        final long id;
        final int accountId;
        String symbol;
        boolean above;
        boolean onAsk;
        double level;
        boolean recurrent;
        String description;
        long expiration;
        final long created;
        long triggered;
        AlertStatus status = AlertStatus.ACTIVE;

        Alert(long id, int accountId, long created) {
            this.id = id;
            this.accountId = accountId;
            this.created = created;
        }
    }

    static final class Trade {
        final int orderId;
        final int accountId;
        final String symbol;
        final double size;
        final double openPrice;
        final long openTime;
        final double closePrice;
        final long closeTime;
        final double pl;
        final double stopLoss;
        final double takeProfit;
        /** The order that opened the position, and the position's code. */
        final String openOrderId;
        final String positionCode;

        Trade(int orderId, Position p, double closePrice, long closeTime, double pl) {
            this.orderId = orderId;
            this.openOrderId = p.orderId;
            this.positionCode = p.code;
            this.accountId = p.accountId;
            this.symbol = p.symbol;
            this.size = p.size;
            this.openPrice = p.openPrice;
            this.openTime = p.openTime;
            this.closePrice = closePrice;
            this.closeTime = closeTime;
            this.pl = pl;
            this.stopLoss = p.stopLoss;
            this.takeProfit = p.takeProfit;
        }
    }

    static final class BalanceTx {
        final long time;
        final double amount;
        final String comment;
        final int orderId;

        BalanceTx(long time, double amount, String comment, int orderId) {
            this.time = time;
            this.amount = amount;
            this.comment = comment;
            this.orderId = orderId;
        }
    }

    /**
     * A trade, alert or margin event the app shows as a message (EventLO): type is the name of the app's
     * EventTypeEnum constant; order events carry the order, alert events the alert, margin events the level.
     */
    static final class Event {
        final long id;
        final long time;
        final int accountId;
        final String type;
        String symbol;
        String orderId;
        String positionCode;
        OrderKind kind;
        String status;
        double size;
        double price;
        String error;
        Alert alert;
        String marginType;
        double marginLevel;

        Event(long id, long time, int accountId, String type) {
            this.id = id;
            this.time = time;
            this.accountId = accountId;
            this.type = type;
        }
    }

    static final class Watchlist {
        final int id;
        String name;
        final List<String> symbols = new ArrayList<>();
        /** The account's favorites, which the user can fill but not rename or delete. */
        boolean persistent;

        Watchlist(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static final class Account {
        final int id;
        final String code;
        final String currency;
        final boolean demo;
        double balance;
        final List<Position> positions = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final List<Alert> alerts = new ArrayList<>();
        final List<Trade> trades = new ArrayList<>();
        final List<BalanceTx> transactions = new ArrayList<>();
        final List<Event> events = new ArrayList<>();
        final List<Watchlist> watchlists = new ArrayList<>();
        final Map<String, String> settings = new LinkedHashMap<>();
        /** Set while the account is under a margin call (margin level under 100 %). */
        boolean marginCall;

        Account(int id, String currency, boolean demo) {
            this.id = id;
            this.code = String.valueOf(id);
            this.currency = currency;
            this.demo = demo;
        }
    }

    /** Thrown for an order or action the rules refuse; the message goes back to the app as the error text. */
    static final class Refused extends Exception {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final GatewayMarket market;
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private long nextId = 1000;

    GatewayBook(GatewayMarket market) {
        this.market = market;
    }

    long nextId() {
        return ++nextId;
    }

    /** The trading account behind a CRM account, opened with its starting deposit the first time it logs in. */
    Account account(Crm.Account crmAccount) {
        int id = Integer.parseInt(crmAccount.id);
        Account account = accounts.get(id);
        if (account == null) {
            boolean demo = crmAccount.type != Crm.Type.REAL;
            account = new Account(id, crmAccount.currency, demo);
            double deposit = demo ? 10000 : 5000;
            account.balance = deposit;
            long now = System.currentTimeMillis();
            account.transactions.add(new BalanceTx(now - 20 * GatewayMarket.DAY, deposit, "Deposit", 0));
            Watchlist favorites = new Watchlist((int) nextId(), "Favorites");
            favorites.persistent = true;
            favorites.symbols.addAll(List.of("EURUSD", "GOLD", "US500", "APPLE", "BTCUSD"));
            account.watchlists.add(favorites);
            accounts.put(id, account);
        }
        return account;
    }

    Account get(int id) {
        return accounts.get(id);
    }

    // --- Money ---------------------------------------------------------------------------------------------

    /** Converts an amount in the instrument's quote currency to the account currency. */
    double toAccount(double amount, GatewayMarket.Instrument i, Account account) {
        double usd = amount;
        if ("Forex".equals(i.group) && i.symbol.startsWith("USD")) {
            usd = amount / i.mid;
        }
        if ("EUR".equals(account.currency)) {
            GatewayMarket.Instrument eurusd = market.get("EURUSD");
            return usd / eurusd.mid;
        }
        return usd;
    }

    /** The price a position would close at now: bid for a long, ask for a short. */
    double closePrice(Position p) {
        GatewayMarket.Instrument i = market.get(p.symbol);
        return p.size > 0 ? i.bid() : i.ask();
    }

    double pl(Position p, Account account) {
        GatewayMarket.Instrument i = market.get(p.symbol);
        return toAccount(p.size * i.lotSize * (closePrice(p) - p.openPrice), i, account);
    }

    double margin(Position p, Account account) {
        GatewayMarket.Instrument i = market.get(p.symbol);
        return toAccount(Math.abs(p.size) * i.lotSize * i.mid * i.marginRate, i, account);
    }

    double openPl(Account a) {
        double sum = 0;
        for (Position p : a.positions) {
            sum += pl(p, a);
        }
        return sum;
    }

    double margin(Account a) {
        double sum = 0;
        for (Position p : a.positions) {
            sum += margin(p, a);
        }
        return sum;
    }

    double equity(Account a) {
        return a.balance + openPl(a);
    }

    double closedPl(Account a) {
        double sum = 0;
        for (Trade t : a.trades) {
            sum += t.pl;
        }
        return sum;
    }

    /** Equity over used margin in percent (infinite without positions). */
    double marginLevel(Account a) {
        double m = margin(a);
        return m == 0 ? Double.POSITIVE_INFINITY : equity(a) / m * 100;
    }

    // --- Orders and positions ------------------------------------------------------------------------------

    /**
     * Places an order: a market order fills at once at the ask (buy, size > 0) or bid (sell, size < 0) and opens a
     * position; a limit or stop order waits in the book. Returns the order id.
     */
    String placeOrder(Account a, String symbol, double size, OrderKind kind, double price, double stopLoss,
                      double takeProfit, long expireAt) throws Refused {
        GatewayMarket.Instrument i = market.get(symbol);
        if (i == null) {
            throw new Refused("UNKNOWN_INSTRUMENT", "Unknown instrument " + symbol);
        }
        if (size == 0 || Double.isNaN(size)) {
            throw new Refused("INVALID_SIZE", "The order size must not be zero");
        }
        long now = System.currentTimeMillis();
        String id = String.valueOf(nextId());
        if (kind == OrderKind.MARKET) {
            double fill = size > 0 ? i.ask() : i.bid();
            checkMargin(a, i, size, fill);
            checkProtection(size, fill, stopLoss, takeProfit);
            open(a, i, size, fill, stopLoss, takeProfit, id, now);
            return id;
        }
        if (!(price > 0)) {
            throw new Refused("INVALID_PRICE", "A pending order needs a price");
        }
        double market = size > 0 ? i.ask() : i.bid();
        boolean limitSide = size > 0 ? price < market : price > market;
        if (kind == OrderKind.LIMIT && !limitSide || kind == OrderKind.STOP && limitSide) {
            throw new Refused("INVALID_PRICE", (kind == OrderKind.LIMIT ? "A limit" : "A stop") + " order to "
                    + (size > 0 ? "buy" : "sell") + " must be " + (size > 0 == (kind == OrderKind.LIMIT) ? "below"
                    : "above") + " the market price " + i.round(market));
        }
        checkProtection(size, price, stopLoss, takeProfit);
        Order o = new Order(id, a.id, symbol, size, kind, i.round(price), now);
        o.stopLoss = stopLoss;
        o.takeProfit = takeProfit;
        o.expireAt = expireAt;
        a.orders.add(o);
        orderEvent(a, "PLACED_ORDER_EVENT", "STATUS_WORKING", id, null, symbol, kind, size, o.price, null);
        return id;
    }

    private void checkMargin(Account a, GatewayMarket.Instrument i, double size, double price) throws Refused {
        double required = toAccount(Math.abs(size) * i.lotSize * price * i.marginRate, i, a);
        double free = equity(a) - margin(a);
        if (required > free) {
            throw new Refused("INSUFFICIENT_MARGIN", String.format(java.util.Locale.ROOT,
                    "Not enough free margin: %.2f %s required, %.2f %s available", required, a.currency, free,
                    a.currency));
        }
    }

    private static void checkProtection(double size, double price, double stopLoss, double takeProfit)
            throws Refused {
        if (stopLoss > 0 && (size > 0 ? stopLoss >= price : stopLoss <= price)) {
            throw new Refused("INVALID_STOP_LOSS", "The stop loss must be on the losing side of " + price);
        }
        if (takeProfit > 0 && (size > 0 ? takeProfit <= price : takeProfit >= price)) {
            throw new Refused("INVALID_TAKE_PROFIT", "The take profit must be on the winning side of " + price);
        }
    }

    private void open(Account a, GatewayMarket.Instrument i, double size, double price, double stopLoss,
                      double takeProfit, String orderId, long now) {
        Position p = new Position("P" + nextId(), a.id, i.symbol, size, price, now, orderId);
        p.stopLoss = stopLoss;
        p.takeProfit = takeProfit;
        a.positions.add(p);
        if (size > 0) {
            i.buyers++;
        } else {
            i.sellers++;
        }
        orderEvent(a, "FILLED_ORDER_EVENT", "STATUS_FILLED", orderId, p.code, i.symbol, OrderKind.MARKET, size, price,
                null);
    }

    Position position(Account a, String code) {
        for (Position p : a.positions) {
            if (p.code.equals(code)) {
                return p;
            }
        }
        return null;
    }

    Order order(Account a, String id) {
        for (Order o : a.orders) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** Closes the position (or the given part of it, same sign as the position) at the current price. */
    void close(Account a, Position p, double part) {
        double size = part == 0 || Math.abs(part) >= Math.abs(p.size) ? p.size : Math.copySign(Math.abs(part), p.size);
        double price = closePrice(p);
        GatewayMarket.Instrument i = market.get(p.symbol);
        double pl = toAccount(size * i.lotSize * (price - p.openPrice), i, a);
        pl = Math.round(pl * 100) / 100.0;
        long now = System.currentTimeMillis();
        int orderId = (int) nextId();
        double keep = p.size;
        p.size = size;
        a.trades.add(new Trade(orderId, p, price, now, pl));
        p.size = keep - size;
        if (p.size == 0) {
            a.positions.remove(p);
        }
        a.balance += pl;
        a.transactions.add(new BalanceTx(now, pl, "Closed P/L " + p.symbol, orderId));
        orderEvent(a, "FILLED_ORDER_EVENT", "STATUS_FILLED", String.valueOf(orderId), p.code, p.symbol,
                OrderKind.MARKET, -size, price, null);
    }

    void closeAll(Account a) {
        for (Position p : new ArrayList<>(a.positions)) {
            close(a, p, 0);
        }
    }

    void modifyPosition(Account a, Position p, double stopLoss, double takeProfit) throws Refused {
        checkProtection(p.size, closePrice(p), stopLoss, takeProfit);
        p.stopLoss = stopLoss;
        p.takeProfit = takeProfit;
    }

    void modifyOrder(Account a, Order o, double price, double size, double stopLoss, double takeProfit)
            throws Refused {
        double newPrice = price > 0 ? market.get(o.symbol).round(price) : o.price;
        double newSize = size != 0 ? Math.copySign(Math.abs(size), o.size) : o.size;
        checkProtection(newSize, newPrice, stopLoss, takeProfit);
        o.price = newPrice;
        o.size = newSize;
        o.stopLoss = stopLoss;
        o.takeProfit = takeProfit;
        o.changed = System.currentTimeMillis();
    }

    void cancel(Account a, Order o) {
        a.orders.remove(o);
        orderEvent(a, "CANCELLED_ORDER_EVENT", "STATUS_CANCELED", o.id, null, o.symbol, o.kind, o.size, o.price, null);
    }

    // --- Alerts ---------------------------------------------------------------------------------------------

    Alert alert(Account a, long id) {
        for (Alert al : a.alerts) {
            if (al.id == id) {
                return al;
            }
        }
        return null;
    }

    // --- Events ---------------------------------------------------------------------------------------------

    private Event event(Account a, String type) {
        Event e = new Event(nextId(), System.currentTimeMillis(), a.id, type);
        a.events.add(e);
        if (a.events.size() > 200) {
            a.events.remove(0);
        }
        return e;
    }

    /** An order event: placed, filled, cancelled or rejected (status is the app's OrderStatusEnum name). */
    void orderEvent(Account a, String type, String status, String orderId, String positionCode, String symbol,
                    OrderKind kind, double size, double price, String error) {
        Event e = event(a, type);
        e.status = status;
        e.orderId = orderId;
        e.positionCode = positionCode;
        e.symbol = symbol;
        e.kind = kind;
        e.size = size;
        e.price = price;
        e.error = error;
    }

    // --- The rules run on every price tick -------------------------------------------------------------------

    void onTick(long recurringCoolDownMillis) {
        long now = System.currentTimeMillis();
        for (Account a : accounts.values()) {
            for (Position p : new ArrayList<>(a.positions)) {
                double price = closePrice(p);
                if (p.stopLoss > 0 && (p.size > 0 ? price <= p.stopLoss : price >= p.stopLoss)) {
                    close(a, p, 0);
                } else if (p.takeProfit > 0 && (p.size > 0 ? price >= p.takeProfit : price <= p.takeProfit)) {
                    close(a, p, 0);
                }
            }
            for (Iterator<Order> it = a.orders.iterator(); it.hasNext(); ) {
                Order o = it.next();
                GatewayMarket.Instrument i = market.get(o.symbol);
                if (o.expireAt > 0 && o.expireAt < now) {
                    it.remove();
                    orderEvent(a, "CANCELLED_ORDER_EVENT", "STATUS_EXPIRED", o.id, null, o.symbol, o.kind, o.size,
                            o.price, null);
                    continue;
                }
                double price = o.size > 0 ? i.ask() : i.bid();
                boolean reached = o.kind == OrderKind.LIMIT
                        ? (o.size > 0 ? price <= o.price : price >= o.price)
                        : (o.size > 0 ? price >= o.price : price <= o.price);
                if (reached) {
                    it.remove();
                    open(a, i, o.size, price, o.stopLoss, o.takeProfit, o.id, now);
                }
            }
            for (Alert al : a.alerts) {
                if (al.status != AlertStatus.ACTIVE) {
                    continue;
                }
                if (al.expiration > 0 && al.expiration < now) {
                    al.status = AlertStatus.EXPIRED;
                    continue;
                }
                GatewayMarket.Instrument i = market.get(al.symbol);
                if (i == null) {
                    continue;
                }
                double price = al.onAsk ? i.ask() : i.bid();
                boolean hit = al.above ? price >= al.level : price <= al.level;
                if (hit && (!al.recurrent || now - al.triggered >= recurringCoolDownMillis)) {
                    al.triggered = now;
                    if (!al.recurrent) {
                        al.status = AlertStatus.TRIGGERED;
                    }
                    event(a, "ALERT_EVENT").alert = al;
                }
            }
            checkMargin(a);
        }
    }

    /** Margin call under 100 % margin level; under 50 % the positions are closed (liquidation). */
    private void checkMargin(Account a) {
        double level = marginLevel(a);
        if (level < 50) {
            Event e = event(a, "MARGIN_CALL_EVENT");
            e.marginType = "LIQUIDATION_IN_PROGRESS";
            e.marginLevel = level;
            for (Position p : new ArrayList<>(a.positions)) {
                close(a, p, 0);
            }
            Event done = event(a, "MARGIN_CALL_EVENT");
            done.marginType = "LIQUIDATION_COMPLETE";
            done.marginLevel = marginLevel(a);
            a.marginCall = false;
        } else if (level < 100 && !a.marginCall) {
            a.marginCall = true;
            Event e = event(a, "MARGIN_CALL_EVENT");
            e.marginType = "MARGIN_CALL";
            e.marginLevel = level;
        } else if (level >= 100) {
            a.marginCall = false;
        }
    }
}
