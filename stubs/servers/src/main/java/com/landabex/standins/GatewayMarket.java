// Stands in for the trading gateway's market data: the instruments it quotes (grouped into categories), prices
// that move on a timer (a random walk around each instrument's level, with a fixed spread), the day's
// open/high/low and change, and candle history (daily candles for the last years, minute candles since the start of
// the day it started) from which charts of any period are aggregated; candles under a day before that are walks
// within each daily candle. All state is in memory and made fresh at every start.
package com.landabex.standins;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

final class GatewayMarket {

    static final long MINUTE = 60_000L;
    static final long DAY = 24 * 60 * MINUTE;
    private static final int DAILY_CANDLES = 5 * 366;

    /** One candle: time (ms, start of its period) and open/high/low/close mid prices, plus a tick volume. */
    static final class Candle {
        final long time;
        double open;
        double high;
        double low;
        double close;
        long volume;

        Candle(long time, double price) {
            this.time = time;
            open = high = low = close = price;
        }

        void add(double price) {
            high = Math.max(high, price);
            low = Math.min(low, price);
            close = price;
            volume++;
        }
    }

    static final class Instrument {
        final String symbol;
        final String name;
        final String description;
        final String group;
        final String underlying;
        final int precision;
        final int pipCount;
        final double lotSize;
        final double marginRate;
        final double spread;
        final double volatility;
        final String currency;
        final int popularity;
        double mid;
        double dayOpen;
        double dayHigh;
        double dayLow;
        long lastChange;
        int direction;
        long dayVolume;
        long buyers;
        long sellers;
        final List<Candle> minutes = new ArrayList<>();
        final List<Candle> days = new ArrayList<>();

        Instrument(String symbol, String name, String description, String group, int precision, int pipCount,
                   double lotSize, double marginRate, double price, double spread, double volatility, String currency,
                   int popularity) {
            this.symbol = symbol;
            this.name = name;
            this.description = description;
            this.group = group;
            this.underlying = symbol;
            this.precision = precision;
            this.pipCount = pipCount;
            this.lotSize = lotSize;
            this.marginRate = marginRate;
            this.mid = price;
            this.spread = spread;
            this.volatility = volatility;
            this.currency = currency;
            this.popularity = popularity;
        }

        double round(double price) {
            double scale = Math.pow(10, precision);
            return Math.round(price * scale) / scale;
        }

        double bid() {
            return round(mid - spread / 2);
        }

        double ask() {
            return round(mid + spread / 2);
        }

        double change() {
            return round(mid) - round(dayOpen);
        }

        double percentChange() {
            return dayOpen == 0 ? 0 : change() / dayOpen * 100;
        }

        /** Percent change of the mid price against the close of the daily candle the given days back. */
        double percentChangeOver(int daysBack) {
            if (days.size() <= daysBack) {
                return 0;
            }
            double then = days.get(days.size() - 1 - daysBack).close;
            return then == 0 ? 0 : (mid - then) / then * 100;
        }

        /** Buyers' share of the open interest in percent (the "market sentiment" the app shows). */
        int buySentiment() {
            long total = buyers + sellers;
            return total == 0 ? 50 : (int) Math.round(100.0 * buyers / total);
        }
    }

    private final Map<String, Instrument> instruments = new LinkedHashMap<>();
    private final Random random = new Random();
    final long started = System.currentTimeMillis();

    GatewayMarket() {
        add("EURUSD", "EUR/USD", "Euro vs US Dollar", "Forex", 5, 4, 100000, 0.0333, 1.0850, 0.00009, 0.00004, 93);
        add("GBPUSD", "GBP/USD", "British Pound vs US Dollar", "Forex", 5, 4, 100000, 0.0333, 1.2650, 0.00012,
                0.00005, 81);
        add("USDJPY", "USD/JPY", "US Dollar vs Japanese Yen", "Forex", 3, 2, 100000, 0.0333, 151.20, 0.012, 0.00005,
                77);
        add("AUDUSD", "AUD/USD", "Australian Dollar vs US Dollar", "Forex", 5, 4, 100000, 0.05, 0.6550, 0.00011,
                0.00005, 52);
        add("USDCHF", "USD/CHF", "US Dollar vs Swiss Franc", "Forex", 5, 4, 100000, 0.05, 0.8800, 0.00014, 0.00004,
                40);
        add("GOLD", "Gold", "Gold Spot vs US Dollar", "Commodities", 2, 1, 100, 0.05, 2350.00, 0.40, 0.00008, 88);
        add("SILVER", "Silver", "Silver Spot vs US Dollar", "Commodities", 3, 2, 5000, 0.10, 27.500, 0.030, 0.0001,
                47);
        add("OIL", "Crude Oil", "WTI Crude Oil", "Commodities", 2, 2, 1000, 0.10, 78.40, 0.04, 0.0001, 69);
        add("US500", "US 500", "US 500 Index", "Indices", 1, 0, 1, 0.05, 5200.0, 0.5, 0.00006, 85);
        add("US30", "US 30", "Wall Street 30 Index", "Indices", 1, 0, 1, 0.05, 39000.0, 2.0, 0.00006, 61);
        add("GER40", "Germany 40", "Germany 40 Index", "Indices", 1, 0, 1, 0.05, 18000.0, 1.5, 0.00006, 55);
        add("APPLE", "Apple", "Apple Inc.", "Stocks", 2, 2, 1, 0.20, 185.00, 0.10, 0.0001, 90);
        add("TESLA", "Tesla", "Tesla Inc.", "Stocks", 2, 2, 1, 0.20, 175.00, 0.12, 0.00015, 86);
        add("AMAZON", "Amazon", "Amazon.com Inc.", "Stocks", 2, 2, 1, 0.20, 180.00, 0.10, 0.0001, 74);
        add("NVIDIA", "Nvidia", "NVIDIA Corporation", "Stocks", 2, 2, 1, 0.20, 900.00, 0.40, 0.00015, 89);
        add("BTCUSD", "Bitcoin", "Bitcoin vs US Dollar", "Crypto", 2, 0, 1, 0.50, 65000.00, 30.0, 0.0002, 95);
        add("ETHUSD", "Ethereum", "Ethereum vs US Dollar", "Crypto", 2, 0, 1, 0.50, 3200.00, 2.5, 0.0002, 79);
    }

    private void add(String symbol, String name, String description, String group, int precision, int pipCount,
                     double lotSize, double marginRate, double price, double spread, double volatility, int popularity) {
        Instrument i = new Instrument(symbol, name, description, group, precision, pipCount, lotSize, marginRate,
                price, spread, volatility, "USD", popularity);
        seedHistory(i);
        instruments.put(symbol, i);
    }

    /** Walks the price back from today's level to build the candle history the charts show. */
    private void seedHistory(Instrument i) {
        long now = System.currentTimeMillis();
        long today = now - now % DAY;
        // Minute candles for today up to now, ending at the current price; today's candle is made of them.
        double minuteVol = i.volatility * Math.sqrt(60);
        double price = i.mid;
        Candle todayCandle = new Candle(today, price);
        List<Candle> minutes = new ArrayList<>();
        long minute = now - now % MINUTE;
        for (long m = minute - MINUTE; m >= today; m -= MINUTE) {
            Candle c = new Candle(m, price);
            double open = price * Math.exp(-random.nextGaussian() * minuteVol);
            c.open = open;
            c.high = Math.max(open, price) * (1 + Math.abs(random.nextGaussian()) * minuteVol / 3);
            c.low = Math.min(open, price) * (1 - Math.abs(random.nextGaussian()) * minuteVol / 3);
            c.volume = 1 + random.nextInt(60);
            minutes.add(0, c);
            todayCandle.high = Math.max(todayCandle.high, c.high);
            todayCandle.low = Math.min(todayCandle.low, c.low);
            todayCandle.volume += c.volume;
            price = open;
        }
        todayCandle.open = price;
        i.minutes.addAll(minutes);
        i.minutes.add(new Candle(minute, i.mid));
        double dailyVol = i.volatility * Math.sqrt(24 * 60 * 60);
        List<Candle> days = new ArrayList<>();
        days.add(todayCandle);
        for (int d = 1; d < DAILY_CANDLES; d++) {
            Candle c = new Candle(today - d * DAY, price);
            double open = price * Math.exp(-random.nextGaussian() * dailyVol);
            c.open = open;
            c.high = Math.max(open, price) * (1 + Math.abs(random.nextGaussian()) * dailyVol / 2);
            c.low = Math.min(open, price) * (1 - Math.abs(random.nextGaussian()) * dailyVol / 2);
            c.volume = 20_000 + random.nextInt(50_000);
            days.add(0, c);
            price = open;
        }
        i.days.addAll(days);
        i.dayOpen = todayCandle.open;
        i.dayHigh = Math.max(todayCandle.high, i.mid);
        i.dayLow = Math.min(todayCandle.low, i.mid);
        i.buyers = 40 + random.nextInt(60);
        i.sellers = 40 + random.nextInt(60);
        i.lastChange = now;
    }

    /** One tick: every price takes a random step; candles, day range and tick volume follow. */
    void tick() {
        long now = System.currentTimeMillis();
        for (Instrument i : instruments.values()) {
            double before = i.mid;
            i.mid = i.mid * Math.exp(random.nextGaussian() * i.volatility);
            i.direction = Double.compare(i.round(i.mid), i.round(before));
            i.lastChange = now;
            i.dayVolume += 1 + random.nextInt(10);
            i.dayHigh = Math.max(i.dayHigh, i.mid);
            i.dayLow = Math.min(i.dayLow, i.mid);
            Candle lastMinute = i.minutes.get(i.minutes.size() - 1);
            long minute = now - now % MINUTE;
            if (lastMinute.time < minute) {
                i.minutes.add(new Candle(minute, before));
            }
            i.minutes.get(i.minutes.size() - 1).add(i.mid);
            Candle lastDay = i.days.get(i.days.size() - 1);
            long day = now - now % DAY;
            if (lastDay.time < day) {
                i.days.add(new Candle(day, before));
                i.dayOpen = before;
                i.dayHigh = i.dayLow = before;
                i.dayVolume = 0;
            }
            i.days.get(i.days.size() - 1).add(i.mid);
        }
    }

    Instrument get(String symbol) {
        return symbol == null ? null : instruments.get(symbol);
    }

    List<Instrument> all() {
        return new ArrayList<>(instruments.values());
    }

    List<String> groups() {
        List<String> groups = new ArrayList<>();
        for (Instrument i : instruments.values()) {
            if (!groups.contains(i.group)) {
                groups.add(i.group);
            }
        }
        return groups;
    }

    List<Instrument> inGroup(String group) {
        List<Instrument> result = new ArrayList<>();
        for (Instrument i : instruments.values()) {
            if (i.group.equalsIgnoreCase(group) || (i.group + "/").equalsIgnoreCase(group)) {
                result.add(i);
            }
        }
        return result;
    }

    /** Instruments whose symbol, name or description contains the text (case-insensitive). */
    List<Instrument> search(String text) {
        String t = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<Instrument> result = new ArrayList<>();
        for (Instrument i : instruments.values()) {
            if (t.isEmpty() || i.symbol.toLowerCase(Locale.ROOT).contains(t)
                    || i.name.toLowerCase(Locale.ROOT).contains(t)
                    || i.description.toLowerCase(Locale.ROOT).contains(t)) {
                result.add(i);
            }
        }
        return result;
    }

    /**
     * Candles of `period` (ms, under a day) filling the daily candle `d`: a walk from its open to its close within its
     * high and low (which the highest and lowest candles' wicks reach), the same each time for the same day and period.
     */
    private static void walk(Instrument i, Candle d, long period, List<Candle> into) {
        int steps = (int) (DAY / period);
        Random r = new Random(Objects.hash(i.symbol, d.time, period));
        double[] walk = new double[steps + 1];
        for (int k = 1; k <= steps; k++) {
            walk[k] = walk[k - 1] + r.nextGaussian();
        }
        // A step's size as the price moves, less where the walk would leave the day's range.
        double size = i.volatility * Math.sqrt(period / 1000.0) * d.open;
        for (int k = 1; k < steps; k++) {
            walk[k] -= walk[steps] * k / steps;
            double line = d.open + (d.close - d.open) * k / steps;
            size = walk[k] > 0 ? Math.min(size, (d.high - line) / walk[k])
                    : walk[k] < 0 ? Math.min(size, (d.low - line) / walk[k]) : size;
        }
        walk[steps] = 0;
        double wick = i.volatility * Math.sqrt(period / 1000.0) / 3;
        double price = d.open;
        Candle highest = null;
        Candle lowest = null;
        for (int k = 1; k <= steps; k++) {
            Candle c = new Candle(d.time + (k - 1) * period, price);
            price = d.open + (d.close - d.open) * k / steps + walk[k] * size;
            c.add(price);
            c.high = Math.min(d.high, c.high * (1 + Math.abs(r.nextGaussian()) * wick));
            c.low = Math.max(d.low, c.low * (1 - Math.abs(r.nextGaussian()) * wick));
            c.volume = d.volume * k / steps - d.volume * (k - 1) / steps;
            into.add(c);
            highest = highest == null || c.high > highest.high ? c : highest;
            lowest = lowest == null || c.low < lowest.low ? c : lowest;
        }
        if (highest != null) {
            highest.high = d.high;
            lowest.low = d.low;
        }
    }

    /**
     * Candles of the given length (ms) covering the last `span` ms, aggregated from daily candles, or for periods
     * under a day from the minute candles and, before them, walks within the daily candles.
     */
    List<Candle> candles(Instrument i, long period, long span) {
        long now = System.currentTimeMillis();
        long from = now - span;
        List<Candle> source = i.days;
        if (period < DAY) {
            source = new ArrayList<>();
            for (Candle d : i.days) {
                if (d.time + DAY > from && d.time < i.minutes.get(0).time) {
                    walk(i, d, period, source);
                }
            }
            source.addAll(i.minutes);
        }
        List<Candle> result = new ArrayList<>();
        Candle current = null;
        for (Candle c : source) {
            if (c.time + (period < DAY ? MINUTE : DAY) <= from) {
                continue;
            }
            long start = c.time - Math.floorMod(c.time, period);
            if (current == null || current.time != start) {
                current = new Candle(start, c.open);
                current.high = c.high;
                current.low = c.low;
                current.close = c.close;
                current.volume = c.volume;
                result.add(current);
            } else {
                current.high = Math.max(current.high, c.high);
                current.low = Math.min(current.low, c.low);
                current.close = c.close;
                current.volume += c.volume;
            }
        }
        return result;
    }
}
