/*
 * Builds canned trading-API response objects for a walkthrough built around three instruments
 * (EURUSD, GBPUSD, NZDUSD): quotes, mini and lean charts, home and instrument-detail tabs,
 * watchlists, account figures and multi-quote details. Each per-instrument chart and quote getter
 * uses hardcoded fallback values until the matching setReal* call supplies a snapshot, after which
 * it reads from that snapshot instead. Quote prices are then shifted by a small offset picked by
 * quotesVersion, which tic() cycles, so repeated polling shows movement. Boolean flags set through
 * the setters decide which tabs appear, whether some responses carry data or a 403 error, and
 * whether insurance and sentiment values are filled in.
 */
package com.fenvetro.dxmarket.client.model.lo.mock;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.ChartTO;
import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.ErrorTypeEnum;
import com.fenvetro.dxmarket.api.HotInstrumentsResponseTO;
import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.InstrumentTradingStatusEnum;
import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.api.TopMoversResponseTO;
import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.account.StakeTypeEnum;
import com.fenvetro.dxmarket.api.home.HomeTabCellContentTO;
import com.fenvetro.dxmarket.api.home.HomeTabContentResponseTO;
import com.fenvetro.dxmarket.api.home.HomeTabTO;
import com.fenvetro.dxmarket.api.home.HomeTabTypeEnum;
import com.fenvetro.dxmarket.api.home.HomeTabsResponseTO;
import com.fenvetro.dxmarket.api.home.LeanMiniChartTO;
import com.fenvetro.dxmarket.api.home.LeanMiniChartsResponseTO;
import com.fenvetro.dxmarket.api.home.MarketSentimentTO;
import com.fenvetro.dxmarket.api.instrument.InstrumentStatisticsResponseTO;
import com.fenvetro.dxmarket.api.instrument.SymbolTO;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabTO;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabType;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsResponseTO;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsTO;
import com.fenvetro.dxmarket.api.quote.CandlePriceEnum;
import com.fenvetro.dxmarket.api.quote.MiniChartTO;
import com.fenvetro.dxmarket.api.quote.SymbolDetailsResultTO;
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteResponseTO;
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO;
import com.fenvetro.dxmarket.api.watchlist.WatchListResponseTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistsResponseTO;
import com.fenvetro.dxmarket.api.watchlists.WatchlistsTO;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimal;

/**
 * Provides data for the walkthrough scenario using hardcoded values or real data points.
 */
public class WalkthroughData {

    /**
     * Null until setRealeurusd is called; once set, both EURUSD chart getters return its chart and
     * getEURUSDQuoteTO and getRealEURUSDPrice read bid, ask and percent change from it instead of
     * the hardcoded numbers.
     */
    private WalkthroughRealInstrumentData eurusdReal;
    /**
     * Null until setRealgbpusd is called; when set, it replaces the hardcoded GBPUSD chart and
     * quote base values.
     */
    private WalkthroughRealInstrumentData gbpusdReal;
    /**
     * Null until setRealnzdusd is called; when set, it replaces the hardcoded NZDUSD chart and
     * quote base values.
     */
    private WalkthroughRealInstrumentData nzdusdReal;
    /**
     * When non-null, getEURUSDMultiQuoteDetails returns this same list on every call and rewrites
     * its first element in place, instead of building a new single-entry list.
     */
    private ListTO realEURUSDMultiQuoteDetails;

    /**
     * Counter for ids of newly built multi-quote detail results; it only moves when the fallback
     * path of getEURUSDMultiQuoteDetails runs.
     */
    private int initialMultiQuoteDetailsIdentifier = 0;
    /**
     * Holds a reference back to this object; getAccount reads its FPL and
     * getEURUSDPositionDataSource hands out this same instance on every call.
     */
    private final WalkthroughEURUSDPosition eurusdPosition = new WalkthroughEURUSDPosition(this);
    /**
     * Selects the price offset set in all three quote getters: 2 and 3 add fixed offsets, and 1
     * (the start value) or any other value uses the base prices unchanged. Only tic() changes it.
     */
    private int quotesVersion = 1;

    /**
     * Highest EURUSD bid written into the real multi-quote chart so far; it starts at 0, so the
     * first positive bid always replaces the last high price.
     */
    private int higherPriceForChart = 0;


    /**
     * Read every time an instrument is built, so a change shows up on the next call; it becomes
     * the insurance value on all three instruments, including those nested in quotes and home
     * cells.
     */
    private boolean avaProtectAvailable = false;
    /**
     * Adds the Hot home tab and makes getHotInstrumentsResponse return charts instead of a 403
     * error.
     */
    private boolean hotInstrumentsAvailable = false;
    /**
     * Adds the Trends home tab and makes getTopMoversResponse return lists instead of a 403 error.
     */
    private boolean trendsAvailable = false;
    /**
     * When true, quotes carry fixed per-instrument buy sentiment and popularity; when false both
     * are -1, which also flows into the home cells' MarketSentimentTO.
     */
    private boolean marketSentimentAvailable = false;
    /**
     * Inserts a NEWS tab after DISCOVERY and before POSITIONS in the instrument details tabs.
     */
    private boolean instrumentDetailsNewsTabAvailable = false;
    /**
     * Inserts a DISCOVERY tab right after OVERVIEW in the instrument details tabs.
     */
    private boolean instrumentDetailsDiscoveryTabAvailable = false;

    /**
     * Appends the arguments in order, so the list keeps the given order; with no arguments it
     * returns an empty list.
     */
    private IntListTO convertToIntListTO(int... values) {
        IntListTO list = new IntListTO();
        for (int v : values) {
            list.addInt(v);
        }
        return list;
    }

    /**
     * Copies the open, high, low, close and timestamp lists of a full chart into the lean form and
     * attaches the symbol; volumes are not carried over.
     */
    private LeanMiniChartTO createLeanMiniChart(ChartTO chart, SymbolTO instrument) {
        LeanMiniChartTO leanMiniChartTO = new LeanMiniChartTO();
        leanMiniChartTO.setClose(chart.getClosePrices());
        leanMiniChartTO.setHigh(chart.getHighPrices());
        leanMiniChartTO.setLow(chart.getLowPrices());
        leanMiniChartTO.setOpen(chart.getOpenPrices());
        leanMiniChartTO.setTimestamp(chart.getTimestamps());
        leanMiniChartTO.setSymbolTO(instrument);
        return leanMiniChartTO;
    }

    /**
     * Returns null for a null quote so callers can pass the result straight into a list; only bid,
     * ask, last and directions are kept.
     */
    private LeanQuoteTO createLeanQuote(SymbolTO symbol, QuoteTO quoteTO) {
        if (quoteTO == null)
            return null;
        LeanQuoteTO result = new LeanQuoteTO();
        result.setAsk(quoteTO.getAsk());
        result.setBid(quoteTO.getBid());
        result.setDirections(quoteTO.getDirections());
        result.setLast(quoteTO.getLast());
        result.setSymbolTO(symbol);
        return result;
    }

    /**
     * Projects an instrument onto the lighter SymbolTO: the symbol becomes the name and the
     * detailed description becomes the symbol description, and precision, pip count, path and
     * underlying symbol are copied.
     */
    private SymbolTO createSymbol(InstrumentTO instrument) {
        SymbolTO result = new SymbolTO();
        result.setName(instrument.getSymbol());
        result.setPipCount(instrument.getPipCount());
        result.setSymbolDescription(instrument.getDetailedDescription());
        result.setPrecision(instrument.getPrecision());
        result.setPath(instrument.getPath());
        result.setUnderlyingSymbol(instrument.getUnderlyingSymbol());
        return result;
    }

    /**
     * Source of the EURUSD mini chart and lean mini chart; with a real snapshot present it returns
     * that chart and skips the hardcoded series.
     */
    private ChartTO getEURUSDChartTO() {
        if (eurusdReal != null)
            return eurusdReal.getChart();
        ChartTO chart = new ChartTO();
        chart.setTimestamps(convertToIntListTO(1616069100, 1616069400, 1616069700, 1616070000, 1616070300, 1616070600, 1616070900, 1616071200, 1616071500, 1616071800, 1616072100, 1616072400, 1616072700, 1616073000, 1616073300, 1616073600, 1616073900, 1616074200, 1616074500, 1616074800, 1616075100, 1616075400, 1616075700, 1616076000, 1616076300, 1616076600, 1616076900, 1616077200, 1616077500, 1616077800));
        chart.setOpenPrices(convertToIntListTO(191165, 1911166, 1910366, 1909854, 1908686, 1909406, 19100, 190845, 1908318, 1908222, 1908862, 1908430, 1908366, 1906718, 1905822, 1906334, 1906110, 1906158, 1906830, 1906526, 1907038, 1906270, 1906590, 1906542, 1907406, 1907758, 1907438, 1906926, 1906126, 190637));
        chart.setClosePrices(convertToIntListTO(1911198, 1910350, 1909790, 1908702, 1909438, 1908830, 1908270, 1908222, 1908254, 1908926, 1908446, 1908350, 1906702, 1905790, 1906350, 1906126, 1906174, 190701, 1906542, 1907006, 1906286, 190669, 190669, 1907358, 1907710, 1907454, 1906910, 1906206, 1906238, 1905342));
        chart.setHighPrices(convertToIntListTO(1911566, 1911198, 1910382, 1909854, 1909470, 1909406, 1908894, 1908382, 1908478, 1908926, 1908926, 1908622, 1908366, 1906862, 1906350, 1906942, 1906286, 1907070, 190701, 19084, 190717, 1906878, 1906846, 1907486, 1907838, 1907966, 1907438, 1906926, 1907150, 190637));
        chart.setLowPrices(convertToIntListTO(1911166, 1910190, 1909582, 1908062, 1908622, 1908302, 1908158, 1907454, 1907870, 1908046, 1908142, 1907918, 1906430, 1905758, 1905598, 1906062, 1905726, 1906110, 1906318, 1906510, 190637, 1906174, 1906174, 1905566, 1907166, 1907278, 1906510, 1906174, 1906110, 1905342));
        // One volume of 1 per candle; the loop count of 30 matches the 30 timestamps above, so
        // every series has the same number of points.
        IntListTO volumes = new IntListTO();
        for (int i = 0; i < 30; i++) {
            volumes.addInt(1);
        }
        chart.setVolumes(volumes);
        return chart;
    }

    /**
     * Derives the home cell from a freshly built quote, so the percent change follows
     * quotesVersion and the sentiment is -1 whenever marketSentimentAvailable is false.
     */
    private HomeTabCellContentTO getEURUSDHomeTabCellContent() {
        QuoteTO eurusdQuote = getEURUSDQuoteTO();
        MarketSentimentTO marketSentimentTO = new MarketSentimentTO();
        marketSentimentTO.setBuyMarketSentiment(eurusdQuote.getBuyMarketSentiment());
        InstrumentTO eurUsdInstrument = getEURUSDInstrumentTO();
        SymbolTO eurusdSymbol = createSymbol(eurUsdInstrument);
        HomeTabCellContentTO result = new HomeTabCellContentTO();
        result.setSymbolTO(eurusdSymbol);
        result.setInstrumentTO(eurUsdInstrument);
        result.setPercentChange(eurusdQuote.getPercentChange());
        result.setMarketSentimentTO(marketSentimentTO);
        return result;
    }

    /**
     * Reuses the same chart source as the mini chart, so real and hardcoded data switch together.
     */
    private LeanMiniChartTO getEURUSDLeanMiniChartTO() {
        SymbolTO instrument = createSymbol(getEURUSDInstrumentTO());
        return createLeanMiniChart(getEURUSDChartTO(), instrument);
    }

    /**
     * Builds a full quote and reduces it to the lean form; the bid and ask therefore include the
     * current quotesVersion offset.
     */
    private LeanQuoteTO getEURUSDLeanQuoteTO() {
        return createLeanQuote(createSymbol(getEURUSDInstrumentTO()), getEURUSDQuoteTO());
    }

    /**
     * Longer chart used only by the fallback path of getEURUSDMultiQuoteDetails; when a real
     * EURUSD snapshot exists it returns the same chart as getEURUSDChartTO rather than a separate
     * longer series.
     */
    private ChartTO getEURUSDMaxiChartTO() {
        if (eurusdReal != null)
            return eurusdReal.getChart();
        ChartTO chart = new ChartTO();
        chart.setTimestamps(convertToIntListTO(1613949720, 1613949780, 1613949840, 1613949900, 1613949960, 1613950020, 1613950080, 1613950140, 1613950200, 1613950260, 1613950320, 1613950380, 1613950440, 1613950500, 1613950560, 1613950620, 1613950680, 1613950740, 1613950800, 1613950860, 1613950920, 1613950980, 1613951040, 1613951100, 1613951160, 1613951220, 1613951280, 1613951340, 1613951400, 1613951460, 1613951520, 1613951580, 1613951640, 1613951700, 1613951760, 1613951820, 1613951880, 1613951940, 1613952000, 1613952060, 1613952120, 1613952180, 1613952240, 1613952300, 1613952360, 1613952420, 1613952480, 1613952540, 1613952600, 1613952660, 1613952720, 1613952780, 1613952840, 1613952900, 1613952960, 1613953020, 1613953080, 1613953140, 1613953200, 1613953260, 1613953320, 1613953380, 1613953440, 1613953500, 1613953560, 1613953620, 1613953680, 1613953740, 1613953800, 1613953860, 1613953920, 1613953980, 1613954040, 1613954100, 1613954160, 1613954220, 1613954280, 1613954340, 1613954400, 1613954460, 1613954520, 1613954580, 1613954640, 1613954700, 1613954760, 1613954820, 1613954880, 1613954940, 1613955000, 1613955060, 1613955120, 1613955180, 1613955240, 1613955300, 1613955360, 1613955420, 1613955480, 1613955540, 1613955600, 1613955660));
        chart.setOpenPrices(convertToIntListTO(2241566, 2241486, 2241406, 2241726, 2241742, 2241534, 2241598, 2241326, 2241582, 2241326, 2241998, 2241710, 2242062, 2242382, 2242382, 2242766, 2243166, 2243326, 2243358, 224349, 2243758, 2243486, 2243310, 2243582, 2243742, 2244190, 2243950, 2244254, 2244398, 2244398, 2244510, 2244574, 2244302, 2244382, 2244478, 2244574, 2244894, 2244750, 2244302, 2244126, 2243630, 2243582, 2243934, 2244062, 2243870, 224445, 2244158, 2244302, 2244126, 224445, 2244782, 2244798, 2244910, 2244926, 2244782, 2244782, 2244606, 2244526, 2244846, 2245262, 2244894, 2244878, 2245150, 2245086, 2245118, 2245262, 2245102, 2245278, 2245262, 2245598, 2245918, 2246830, 2246222, 2245758, 224589, 2245566, 2245742, 224589, 2245902, 2245710, 2245518, 2245518, 2245550, 2245438, 2245262, 2244958, 2244926, 2244830, 2245070, 2244942, 22460, 2244798, 2244830, 2244670, 2245246, 2245278, 2245102, 224525, 2244990, 224573));
        chart.setClosePrices(convertToIntListTO(2241502, 2241422, 2241710, 2241726, 2241582, 22428, 2241310, 2241550, 2241342, 2241982, 2241694, 2242046, 2242398, 2242366, 2242750, 2243118, 2243342, 224349, 2243358, 2243774, 2243550, 2243230, 2243550, 2243758, 2244142, 2243982, 2244222, 2244382, 2244414, 2244478, 2244606, 2244398, 224445, 2244462, 2244606, 2244926, 2244782, 2244318, 2244142, 2243550, 2243486, 2243918, 2244046, 2243886, 2244510, 2244110, 2244318, 2244158, 2244318, 2244622, 22460, 2244926, 2244942, 2244750, 2244798, 2244622, 224461, 22460, 2245246, 2244878, 2244910, 224525, 2245070, 2245086, 2245278, 2245118, 2245246, 2245246, 2245582, 2245902, 2246846, 2246238, 2245742, 2245758, 2245550, 2245726, 2245790, 2245918, 2245694, 2245502, 2245550, 2245566, 2245486, 224541, 224509, 2245022, 2244798, 224509, 2244958, 2244798, 22460, 22460, 224477, 2245230, 224541, 2245118, 2245102, 2245086, 2245630, 224557));
        chart.setHighPrices(convertToIntListTO(2241566, 2241534, 2241726, 2241742, 2241742, 2241678, 2241726, 2241550, 2241694, 2241998, 2241998, 2242110, 2242446, 2242446, 2242766, 2243198, 2243342, 2243422, 2243390, 2243774, 2243758, 2243486, 2243550, 2243838, 2244142, 2244590, 2244222, 2244398, 2244414, 224477, 2244606, 2244574, 2244398, 2244462, 2244606, 2244926, 2244894, 2244750, 2244382, 2244126, 2243630, 2243934, 2244094, 2244078, 2244510, 224445, 2244318, 2244302, 2244318, 2244622, 2244878, 2244942, 2244958, 2244958, 2244846, 2244782, 2244622, 22460, 2245278, 2245262, 2244910, 224525, 2245214, 2245118, 224541, 224541, 2245246, 2245278, 2245582, 2245918, 2246846, 2246830, 2246222, 2245838, 2245870, 2245742, 2245790, 224605, 2245902, 2245710, 2245550, 2245566, 2245582, 224557, 2245278, 2245070, 2244926, 2245102, 2245118, 2244958, 2244926, 2244830, 224509, 2245230, 2245422, 2245278, 2245118, 224525, 2245630, 2246078));
        chart.setLowPrices(convertToIntListTO(224157, 2241390, 2241406, 2241726, 2241534, 2241390, 2241310, 2241230, 2241310, 2241326, 2241646, 2241710, 2242046, 2242350, 2242366, 2242766, 2243166, 2243326, 2243342, 2243358, 2243550, 2243230, 2243070, 2243550, 2243726, 2243806, 2243902, 224429, 2244318, 2244398, 224445, 2244350, 2244286, 224445, 2244478, 2244558, 2244782, 2244302, 2244094, 2243518, 2243326, 2243566, 2243838, 2243838, 2243870, 224413, 2244142, 2244142, 2244126, 224445, 224477, 2244782, 2244910, 2244750, 2244670, 2244510, 2244462, 2244526, 22460, 2244862, 2244878, 2244878, 2245054, 2245070, 2245070, 2245102, 2245102, 2245246, 2245118, 2245518, 2245902, 2246206, 2245742, 224573, 2245550, 2245566, 2245582, 224589, 2245694, 2245502, 2245502, 2245438, 2245486, 2245262, 224509, 2244926, 2244734, 2244830, 2244926, 2244798, 2244782, 2244798, 2244542, 2244542, 2245214, 2245086, 2245086, 224509, 2244990, 224557));
        // The count of 100 matches the 100 timestamps of this longer series.
        IntListTO volumes = new IntListTO();
        for (int i = 0; i < 100; i++) {
            volumes.addInt(1);
        }
        chart.setVolumes(volumes);
        return chart;
    }

    /**
     * Pairs the current EURUSD quote with its chart; both come from the real snapshot when one is
     * set.
     */
    private MiniChartTO getEURUSDMiniChart() {
        MiniChartTO miniChartTO = new MiniChartTO();
        miniChartTO.setQuote(getEURUSDQuoteTO());
        miniChartTO.setChart(getEURUSDChartTO());
        return miniChartTO;
    }

    /**
     * Watchlist order is EURUSD, NZDUSD, GBPUSD, which differs from the EURUSD, GBPUSD, NZDUSD
     * order used by the lean, home-cell and favorites content responses.
     */
    private ListTO getFavouritesMiniCharts() {
        ListTO result = new ListTO();
        result.add(getEURUSDMiniChart());
        result.add(getNZDUSDMiniChart());
        result.add(getGBPUSDMiniChart());
        return result;
    }

    /**
     * Returns the real GBPUSD chart when set; otherwise it builds a fallback that shares the
     * EURUSD chart's timestamps with its own prices.
     */
    private ChartTO getGBPUSDChartTO() {
        if (gbpusdReal != null)
            return gbpusdReal.getChart();
        ChartTO chart = new ChartTO();
        chart.setTimestamps(convertToIntListTO(1616069100, 1616069400, 1616069700, 1616070000, 1616070300, 1616070600, 1616070900, 1616071200, 1616071500, 1616071800, 1616072100, 1616072400, 1616072700, 1616073000, 1616073300, 1616073600, 1616073900, 1616074200, 1616074500, 1616074800, 1616075100, 1616075400, 1616075700, 1616076000, 1616076300, 1616076600, 1616076900, 1616077200, 1616077500, 1616077800));
        chart.setOpenPrices(convertToIntListTO(102459, 102491, 102331, 102219, 102171, 102203, 102075, 101899, 102171, 102203, 102107, 102139, 101435, 101179, 101563, 101355, 101387, 101083, 100907, 100843, 100715, 100683, 100939, 101227, 100827, 100859, 100571, 100475, 99643, 99355));
        chart.setClosePrices(convertToIntListTO(102507, 102363, 102235, 102155, 102187, 102059, 101915, 102155, 102187, 102123, 102187, 101483, 101195, 101547, 101323, 101403, 101099, 100923, 100859, 100731, 100699, 100955, 101211, 1017, 100843, 100587, 10058, 99675, 99339, 99419));
        chart.setHighPrices(convertToIntListTO(102619, 102555, 102363, 102235, 102235, 102203, 102203, 102187, 102283, 102267, 102219, 102139, 101515, 101659, 101595, 101435, 101483, 10122, 100907, 101035, 100827, 100987, 101275, 101307, 100987, 100891, 100603, 10058, 99755, 99499));
        chart.setLowPrices(convertToIntListTO(102347, 102347, 102155, 102123, 102139, 10202, 101899, 101899, 102107, 10218, 102043, 101387, 10122, 101179, 101323, 101275, 101083, 100731, 100523, 100731, 100587, 100539, 100827, 1017, 100667, 100427, 100347, 99403, 99323, 99067));
        // The count of 30 matches the 30 timestamps of this series.
        IntListTO volumes = new IntListTO();
        for (int i = 0; i < 30; i++) {
            volumes.addInt(1);
        }
        chart.setVolumes(volumes);
        return chart;
    }

    /**
     * Same construction as the EURUSD home cell: the percent change and sentiment come from a
     * freshly built GBPUSD quote.
     */
    private HomeTabCellContentTO getGBPUSDHomeTabCellContent() {
        QuoteTO gbpusdQuote = getGBPUSDQuoteTO();
        MarketSentimentTO marketSentimentTO = new MarketSentimentTO();
        marketSentimentTO.setBuyMarketSentiment(gbpusdQuote.getBuyMarketSentiment());
        InstrumentTO gbpUsdInstrument = getGBPUSDInstrumentTO();
        SymbolTO gbpusdSymbol = createSymbol(gbpUsdInstrument);
        HomeTabCellContentTO result = new HomeTabCellContentTO();
        result.setSymbolTO(gbpusdSymbol);
        result.setInstrumentTO(gbpUsdInstrument);
        result.setPercentChange(gbpusdQuote.getPercentChange());
        result.setMarketSentimentTO(marketSentimentTO);
        return result;
    }

    /**
     * Built anew on each call; apart from symbol, description and unit name the fields match the
     * other two instruments, and insurance tracks avaProtectAvailable at call time.
     */
    private InstrumentTO getGBPUSDInstrumentTO() {
        InstrumentTO instrumentTO = new InstrumentTO();
        instrumentTO.setSymbol("GBPUSD");
        instrumentTO.setDetailedDescription("Sterling Dollar");
        instrumentTO.setPath("Forex Majors");
        instrumentTO.setPrecision(5);
        instrumentTO.setMultiplier(25L);
        instrumentTO.setDelayed(false);
        instrumentTO.setPipCount(4);
        instrumentTO.setLotSize(20L);
        instrumentTO.setUnitName("GBP");
        instrumentTO.setTradingOpened(true);
        instrumentTO.setTradingStatus(InstrumentTradingStatusEnum.UNDEFINED);
        instrumentTO.setQtyInCurrency(false);
        instrumentTO.setInsurance(avaProtectAvailable);
        return instrumentTO;
    }

    /**
     * Lean chart for GBPUSD, sharing its source with the GBPUSD mini chart.
     */
    private LeanMiniChartTO getGBPUSDLeanMiniChartTO() {
        SymbolTO instrument = createSymbol(getGBPUSDInstrumentTO());
        return createLeanMiniChart(getGBPUSDChartTO(), instrument);
    }

    /**
     * Lean GBPUSD quote; like the full quote, its prices carry the current quotesVersion offset.
     */
    private LeanQuoteTO getGBPUSDLeanQuoteTO() {
        return createLeanQuote(createSymbol(getGBPUSDInstrumentTO()), getGBPUSDQuoteTO());
    }

    /**
     * Pairs the current GBPUSD quote with its chart for the favourites watchlist.
     */
    private MiniChartTO getGBPUSDMiniChart() {
        MiniChartTO miniChartTO = new MiniChartTO();
        miniChartTO.setQuote(getGBPUSDQuoteTO());
        miniChartTO.setChart(getGBPUSDChartTO());
        return miniChartTO;
    }

    /**
     * The base prices come from the real snapshot when present, otherwise from constants; versions
     * 2 and 3 add offsets through sum with precision 5 for prices and 2 for percent change, then
     * narrow the long result to int. Version 3 also changes the directions to (1, 2, 0), unlike
     * EURUSD, which keeps (1, 1, 0).
     */
    private QuoteTO getGBPUSDQuoteTO() {
        QuoteTO quoteTO = new QuoteTO();
        if (gbpusdReal != null) {
            switch (quotesVersion) {
                case 2:
                    // The cast keeps only the low 32 bits of the composed long, so this relies on
                    // the composed price fitting in an int.
                    quoteTO.setBid((int) sum(gbpusdReal.getBid(), .00008, 5));
                    quoteTO.setAsk((int) sum(gbpusdReal.getAsk(), .00027, 5));
                    quoteTO.setPercentChange((int) sum(gbpusdReal.getPercentChange(), .01, 2));
                    quoteTO.setDirections(1, 1, 0);
                    break;
                case 3:
                    quoteTO.setBid((int) sum(gbpusdReal.getBid(), .00019, 5));
                    quoteTO.setAsk((int) sum(gbpusdReal.getAsk(), .00015, 5));
                    quoteTO.setPercentChange((int) sum(gbpusdReal.getPercentChange(), .02, 2));
                    quoteTO.setDirections(1, 2, 0);
                    break;
                default:
                    quoteTO.setBid(gbpusdReal.getBid());
                    quoteTO.setAsk(gbpusdReal.getAsk());
                    quoteTO.setPercentChange(gbpusdReal.getPercentChange());
                    quoteTO.setDirections(2, 2, 0);
                    break;
            }
        } else {
            switch (quotesVersion) {
                case 2:
                    quoteTO.setBid((int) sum(2230270, 8e-5, 5));
                    quoteTO.setAsk((int) sum(2230526, 0.00027, 5));
                    quoteTO.setPercentChange((int) sum(235, 0.01, 2));
                    quoteTO.setDirections(1, 1, 0);
                    break;
                case 3:
                    quoteTO.setBid((int) sum(2230270, 0.00019, 5));
                    quoteTO.setAsk((int) sum(2230526, 0.00015, 5));
                    quoteTO.setPercentChange((int) sum(235, 0.02, 2));
                    quoteTO.setDirections(1, 2, 0);
                    break;
                default:
                    quoteTO.setBid(2230270);
                    quoteTO.setAsk(2230526);
                    quoteTO.setPercentChange(235);
                    quoteTO.setDirections(2, 2, 0);
                    break;
            }
        }
        // Sentiment and popularity are decided after the price switch, so they do not depend on
        // quotesVersion or on real data.
        if (marketSentimentAvailable) {
            quoteTO.setBuyMarketSentiment(21);
            quoteTO.setPopularity(4262);
        } else {
            quoteTO.setBuyMarketSentiment(-1);
            quoteTO.setPopularity(-1);
        }
        // The timestamps are fixed, so they do not advance when tic() changes the prices.
        quoteTO.setBidTimestamp(1613473910000L);
        quoteTO.setAskTimestamp(1613473910000L);
        quoteTO.setInstrument(getGBPUSDInstrumentTO());
        return quoteTO;
    }

    /**
     * The Hot list always holds a single EURUSD mini chart.
     */
    private ListTO getHotsMiniCharts() {
        ListTO result = new ListTO();
        result.add(getEURUSDMiniChart());
        return result;
    }

    /**
     * Post-increment: it returns the current value and then advances, so successive calls give 0,
     * 1, 2 and so on.
     */
    private int getMultiQuoteDetailsIdentifier() {
        return initialMultiQuoteDetailsIdentifier++;
    }

    /**
     * Returns the real NZDUSD chart when set; otherwise it builds a fallback with its own 31-point
     * series.
     */
    private ChartTO getNZDUSDChartTO() {
        if (nzdusdReal != null)
            return nzdusdReal.getChart();
        ChartTO chart = new ChartTO();
        chart.setTimestamps(convertToIntListTO(1613473200, 1613473500, 1613473800, 1613474100, 1613474400, 1613474700, 1613475000, 1613475300, 1613475600, 1613475900, 1613476200, 1613476500, 1613476800, 1613477100, 1613477400, 1613477700, 1613478000, 1613478300, 1613478600, 1613478900, 1613479200, 1613479500, 1613479800, 1613480100, 1613480400, 1613480700, 1613481000, 1613481300, 1613481600, 1613481900, 1613482200));
        chart.setOpenPrices(convertToIntListTO(222941, 2229390, 2230014, 2230334, 2229374, 2229150, 2228990, 2228830, 2228366, 222797, 222765, 2228062, 2227918, 2228526, 2227982, 2228430, 2228958, 2229166, 2228830, 222845, 222797, 2227422, 2226526, 2225630, 2225758, 222525, 2224958, 2224670, 2225326, 2224366, 2223710));
        chart.setClosePrices(convertToIntListTO(2229358, 2229950, 2230318, 2229358, 222925, 2229022, 2228798, 2228398, 2227870, 2227486, 2228190, 2227998, 222861, 2227934, 2228382, 2228942, 2229182, 2228862, 2228286, 2227870, 2227406, 2226478, 2225678, 2225806, 2225150, 222509, 2224622, 222541, 2224382, 222381, 2223726));
        chart.setHighPrices(convertToIntListTO(2229566, 2229950, 2230334, 2230398, 2229438, 2229358, 2229118, 2228990, 2228478, 222861, 2228190, 222861, 2228798, 2228622, 2228382, 2229118, 2229422, 2229278, 2228910, 2228366, 2227934, 2227886, 2226654, 2226526, 2226062, 2226126, 2225182, 2225550, 2225342, 2224478, 2223742));
        chart.setLowPrices(convertToIntListTO(2228734, 2229070, 2229998, 2229278, 2228862, 2228990, 2228734, 2228286, 2227838, 2227406, 2227278, 2227790, 2227486, 2227886, 2227662, 2228158, 2228734, 2228718, 2228254, 2227726, 2227070, 222653, 2225534, 2225630, 2225150, 2224910, 222445, 2224526, 2223566, 2223598, 2223614));
        // The count of 31 matches the 31 timestamps of the NZDUSD series, one more than the EURUSD
        // and GBPUSD fallbacks.
        IntListTO volumes = new IntListTO();
        for (int i = 0; i < 31; i++) {
            volumes.addInt(1);
        }
        chart.setVolumes(volumes);
        return chart;
    }

    /**
     * Same construction as the other home cells: the percent change and sentiment follow a freshly
     * built NZDUSD quote.
     */
    private HomeTabCellContentTO getNZDUSDHomeTabCellContent() {
        QuoteTO nzdusdQuote = getNZDUSDQuoteTO();
        MarketSentimentTO marketSentimentTO = new MarketSentimentTO();
        marketSentimentTO.setBuyMarketSentiment(nzdusdQuote.getBuyMarketSentiment());
        InstrumentTO nzdUsdInstrument = getNZDUSDInstrumentTO();
        SymbolTO nzdusdSymbol = createSymbol(nzdUsdInstrument);
        HomeTabCellContentTO result = new HomeTabCellContentTO();
        result.setSymbolTO(nzdusdSymbol);
        result.setInstrumentTO(nzdUsdInstrument);
        result.setPercentChange(nzdusdQuote.getPercentChange());
        result.setMarketSentimentTO(marketSentimentTO);
        return result;
    }

    /**
     * NZDUSD instrument with the shared settings; only symbol, description and unit name differ
     * from the other two.
     */
    private InstrumentTO getNZDUSDInstrumentTO() {
        InstrumentTO instrumentTO = new InstrumentTO();
        instrumentTO.setSymbol("NZDUSD");
        instrumentTO.setDetailedDescription("Kiwi Dollar");
        instrumentTO.setPath("Forex Majors");
        instrumentTO.setPrecision(5);
        instrumentTO.setMultiplier(25L);
        instrumentTO.setDelayed(false);
        instrumentTO.setPipCount(4);
        instrumentTO.setLotSize(20L);
        instrumentTO.setUnitName("NZD");
        instrumentTO.setTradingOpened(true);
        instrumentTO.setTradingStatus(InstrumentTradingStatusEnum.UNDEFINED);
        instrumentTO.setQtyInCurrency(false);
        instrumentTO.setInsurance(avaProtectAvailable);
        return instrumentTO;
    }

    /**
     * Lean chart for NZDUSD, sharing its source with the NZDUSD mini chart.
     */
    private LeanMiniChartTO getNZDUSDLeanMiniChartTO() {
        SymbolTO instrument = createSymbol(getNZDUSDInstrumentTO());
        return createLeanMiniChart(getNZDUSDChartTO(), instrument);
    }

    /**
     * Lean NZDUSD quote carrying the current quotesVersion offset.
     */
    private LeanQuoteTO getNZDUSDLeanQuoteTO() {
        return createLeanQuote(createSymbol(getNZDUSDInstrumentTO()), getNZDUSDQuoteTO());
    }

    /**
     * Pairs the current NZDUSD quote with its chart for the favourites watchlist.
     */
    private MiniChartTO getNZDUSDMiniChart() {
        MiniChartTO miniChartTO = new MiniChartTO();
        miniChartTO.setQuote(getNZDUSDQuoteTO());
        miniChartTO.setChart(getNZDUSDChartTO());
        return miniChartTO;
    }

    /**
     * Same scheme as the GBPUSD quote with NZDUSD base prices and its own offsets. Version 3
     * lowers the ask offset to 2e-5 while raising the bid offset to 0.00022, so the two prices
     * move by different amounts.
     */
    private QuoteTO getNZDUSDQuoteTO() {
        QuoteTO quoteTO = new QuoteTO();
        if (nzdusdReal != null) {
            switch (quotesVersion) {
                case 2:
                    quoteTO.setBid((int) sum(nzdusdReal.getBid(), 7e-5, 5));
                    quoteTO.setAsk((int) sum(nzdusdReal.getAsk(), 0.00029, 5));
                    quoteTO.setPercentChange((int) sum(nzdusdReal.getPercentChange(), .02, 2));
                    quoteTO.setDirections(1, 1, 0);
                    break;
                case 3:
                    quoteTO.setBid((int) sum(nzdusdReal.getBid(), 0.00022, 5));
                    quoteTO.setAsk((int) sum(nzdusdReal.getAsk(), 2e-5, 5));
                    quoteTO.setPercentChange((int) sum(nzdusdReal.getPercentChange(), 0.01, 2));
                    quoteTO.setDirections(1, 2, 0);
                    break;
                default:
                    quoteTO.setBid(nzdusdReal.getBid());
                    quoteTO.setAsk(nzdusdReal.getAsk());
                    quoteTO.setPercentChange(nzdusdReal.getPercentChange());
                    quoteTO.setDirections(2, 2, 0);
                    break;
            }
        } else {
            quoteTO.setBuyMarketSentiment(-1);
            quoteTO.setPopularity(-1);
            switch (quotesVersion) {
                case 2:
                    quoteTO.setBid((int) sum(1162206, 7e-5, 5));
                    quoteTO.setAsk((int) sum(1162494, 0.00029, 5));
                    quoteTO.setPercentChange((int) sum(74, 0.02, 2));
                    quoteTO.setDirections(1, 1, 0);
                    break;
                case 3:
                    quoteTO.setBid((int) sum(1162206, 0.00022, 5));
                    quoteTO.setAsk((int) sum(1162494, 2e-5, 5));
                    quoteTO.setPercentChange((int) sum(74, 0.01, 2));
                    quoteTO.setDirections(1, 2, 0);
                    break;
                default:
                    quoteTO.setBid(1162206);
                    quoteTO.setAsk(1162494);
                    quoteTO.setPercentChange(74);
                    quoteTO.setDirections(2, 2, 0);
                    break;
            }
        }
        // This block runs on both branches and sets the final sentiment and popularity, so any
        // values written earlier in the method do not survive.
        if (marketSentimentAvailable) {
            quoteTO.setBuyMarketSentiment(26);
            quoteTO.setPopularity(1320);
        } else {
            quoteTO.setBuyMarketSentiment(-1);
            quoteTO.setPopularity(-1);
        }
        quoteTO.setBidTimestamp(1613473910000L);
        quoteTO.setAskTimestamp(1613473910000L);
        quoteTO.setInstrument(getNZDUSDInstrumentTO());
        return quoteTO;
    }

    /**
     * Every top-movers category is filled from this single-EURUSD list.
     */
    private ListTO getTrendsMiniCharts() {
        ListTO result = new ListTO();
        result.add(getEURUSDMiniChart());
        return result;
    }

    /**
     * Shared error for features turned off by their flags: code "403" with message "Forbidden".
     */
    private ErrorTO getUnavailableError() {
        ErrorTO error = new ErrorTO();
        error.setErrorCode("403");
        error.setMessage("Forbidden");
        error.setType(ErrorTypeEnum.ERROR);
        return error;
    }

    /**
     * Converts the stored int value to a double through LongDecimal, adds the offset, and
     * recomposes it with the given precision on both precision arguments; callers pass 5 for
     * prices, matching the instruments' precision, and 2 for percent changes.
     */
    private long sum(int value, double sum, int precision) {
        return LongDecimal.compose(LongDecimal.toDouble(value) + sum, precision, precision);
    }

    /**
     * Only equity and FPL vary, and both come from the position's FPL at call time; everything
     * else is constant.
     */
    public AccountTO getAccount() {
        double fpl = eurusdPosition.getFPL();
        AccountTO accountTO = new AccountTO();
        accountTO.setAccountCode("162407811");
        accountTO.setBuyingPower(160000011L);
        accountTO.setCash(160000011L);
        accountTO.setClearingCode("demo");
        accountTO.setCommissions(-117L);
        accountTO.setCurrencyCode("USD");
        accountTO.setCurrencyDescription("Currency USD$");
        accountTO.setCurrencyFormatPattern("$%priceValue%");
        // Equity is a base of 100000.0 plus the floating P/L from the position, so an FPL of 25.5
        // yields equity composed from 100025.5 at precision 2.
        accountTO.setEquity(LongDecimal.compose(100000.0 + fpl, 2, 2));
        accountTO.setFpl(LongDecimal.compose(fpl, 2, 2));
        accountTO.setId(162407811);
        accountTO.setLimitedRisk(false);
        accountTO.setLiquidationLevel(171L);
        accountTO.setMargin(11L);
        accountTO.setMarginAlertLevel(811L);
        accountTO.setReverseRiskLevel(16L);
        accountTO.setStakeType(StakeTypeEnum.DEFAULT);
        accountTO.setSwaps(11L);
        accountTO.setTaxes(11L);
        return accountTO;
    }

    /**
     * Content for the Favorites watchlist tab in EURUSD, GBPUSD, NZDUSD order; each cell is built
     * fresh, so its percent change reflects the current quotesVersion.
     */
    public HomeTabContentResponseTO getCustomFavoritesWatchlistContentResponse() {
        HomeTabCellContentTO eurusdHomeTabCellContent = getEURUSDHomeTabCellContent();
        HomeTabCellContentTO gbpusdHomeTabCellContent = getGBPUSDHomeTabCellContent();
        HomeTabCellContentTO nzdusdHomeTabCellContent = getNZDUSDHomeTabCellContent();
        ListTO content = new ListTO();
        content.add(eurusdHomeTabCellContent);
        content.add(gbpusdHomeTabCellContent);
        content.add(nzdusdHomeTabCellContent);
        HomeTabContentResponseTO response = new HomeTabContentResponseTO();
        response.setContent(content);
        return response;
    }

    /**
     * Always a single private, persistent watchlist named Favorites with id 666; no public
     * watchlists are set.
     */
    public WatchlistsResponseTO getCustomWatchlistsResponse() {
        WatchlistTO watchlistTO = new WatchlistTO();
        watchlistTO.setWatchlistId(666);
        watchlistTO.setName("Favorites");
        watchlistTO.setPersistent(true);
        ListTO result = new ListTO();
        result.add(watchlistTO);
        WatchlistsTO watchlistsTO = new WatchlistsTO();
        watchlistsTO.setPrivateWatchlists(result);
        WatchlistsResponseTO watchlistsResponseTO = new WatchlistsResponseTO();
        watchlistsResponseTO.setWatchlists(watchlistsTO);
        return watchlistsResponseTO;
    }

    /**
     * The period percent changes are constants; only the embedded quote changes with real data and
     * quotesVersion.
     */
    public InstrumentStatisticsResponseTO getEURUSDInstrumentStatistics() {
        InstrumentStatisticsResponseTO statisticsTO = new InstrumentStatisticsResponseTO();
        statisticsTO.setDayPercentChange(-757);
        statisticsTO.setWeekPercentChange(-757);
        statisticsTO.setMonthPercentChange(-1605);
        statisticsTO.setYearPercentChange(0);
        statisticsTO.setQuote(getEURUSDQuoteTO());
        return statisticsTO;
    }

    /**
     * Public because other code needs the EURUSD instrument directly; like the other instruments
     * it is rebuilt on every call and reflects avaProtectAvailable.
     */
    public InstrumentTO getEURUSDInstrumentTO() {
        InstrumentTO result = new InstrumentTO();
        result.setSymbol("EURUSD");
        result.setDetailedDescription("Euro Dollar");
        result.setPath("Forex Majors");
        result.setPrecision(5);
        result.setMultiplier(25L);
        result.setDelayed(false);
        result.setPipCount(4);
        result.setLotSize(20L);
        result.setUnitName("EUR");
        result.setTradingOpened(true);
        result.setTradingStatus(InstrumentTradingStatusEnum.UNDEFINED);
        result.setQtyInCurrency(false);
        result.setInsurance(avaProtectAvailable);
        return result;
    }

    /**
     * Two modes: with real details set, it refreshes the first entry in place and returns the
     * stored list; otherwise it builds a new single-entry list on every call, each with the next
     * id from the counter.
     */
    public ListTO getEURUSDMultiQuoteDetails() {
        if (realEURUSDMultiQuoteDetails != null) {
            // An empty real list is returned unchanged, with nothing refreshed.
            if (!realEURUSDMultiQuoteDetails.isEmpty()) {
                // Assumes the first element is a SymbolDetailsResultTO; the cast fails at run time
                // if it is not.
                SymbolDetailsResultTO volatileResult = (SymbolDetailsResultTO) realEURUSDMultiQuoteDetails.get(0);
                volatileResult.setQuote(getEURUSDQuoteTO());
                // Calls getEURUSDQuoteTO a second time; with quotesVersion unchanged between the
                // calls, this bid matches the quote set above.
                int lastPoint = getEURUSDQuoteTO().getBid();
                // Calls clone() on the close list before overwriting its last point with the
                // current bid; the overwritten point is the latest candle.
                IntListTO lastPoints = (IntListTO) volatileResult.getChart().getClosePrices().clone();
                lastPoints.setInt(lastPoints.size() - 1, lastPoint);
                ChartTO chart = (ChartTO) volatileResult.getChart().clone();
                chart.setClosePrices(lastPoints);
                // Keeps a running maximum across calls: with higherPriceForChart at 1907700, a bid
                // of 1907800 raises it and overwrites the last high, while a later bid of 1907750
                // leaves the high list as it is.
                if (higherPriceForChart < lastPoint) {
                    higherPriceForChart = lastPoint;
                    IntListTO highPoints = (IntListTO) volatileResult.getChart().getHighPrices().clone();
                    highPoints.setInt(highPoints.size() - 1, lastPoint);
                    chart.setHighPrices(highPoints);
                }
                // Stores the new chart back into the shared element, so the next call clones and
                // edits this updated chart.
                volatileResult.setChart(chart);
            }
            return realEURUSDMultiQuoteDetails;
        }
        // Fallback details: the long maxi chart, the current EURUSD quote, BID candles and
        // one-minute aggregation.
        ListTO detailsTO = new ListTO();
        SymbolDetailsResultTO resultTO = new SymbolDetailsResultTO();
        resultTO.setChart(getEURUSDMaxiChartTO());
        resultTO.setQuote(getEURUSDQuoteTO());
        resultTO.setCandlePrice(CandlePriceEnum.BID);
        resultTO.setAggregation(ChartAggregationPeriodEnum.MIN1);
        resultTO.setTradingAccountsAmount(1);
        // The id changes on every fallback call, so two calls return results with ids "0" and "1".
        resultTO.setId(String.valueOf(getMultiQuoteDetailsIdentifier()));
        detailsTO.add(resultTO);
        return detailsTO;
    }

    /**
     * Returns the single position created with this object, so state changed through it shows up
     * in getAccount.
     */
    public WalkthroughEURUSDPosition getEURUSDPositionDataSource() {
        return eurusdPosition;
    }

    /**
     * EURUSD quote with the same structure as the other two. Both offset versions keep the
     * directions at (1, 1, 0); the bid offset is 0.00016 in version 2 and 0.00018 in version 3, so
     * the bid keeps rising across one tic cycle before dropping back to the base on version 1.
     */
    public QuoteTO getEURUSDQuoteTO() {
        QuoteTO quoteTO = new QuoteTO();
        if (eurusdReal != null) {
            switch (quotesVersion) {
                case 2:
                    quoteTO.setBid((int) sum(eurusdReal.getBid(), 0.00016, 5));
                    quoteTO.setAsk((int) sum(eurusdReal.getAsk(), 0.00021, 5));
                    quoteTO.setPercentChange((int) sum(eurusdReal.getPercentChange(), .01, 2));
                    quoteTO.setDirections(1, 1, 0);
                    break;
                case 3:
                    quoteTO.setBid((int) sum(eurusdReal.getBid(), 0.00018, 5));
                    quoteTO.setAsk((int) sum(eurusdReal.getAsk(), 0.00023, 5));
                    quoteTO.setPercentChange((int) sum(eurusdReal.getPercentChange(), .01, 2));
                    quoteTO.setDirections(1, 1, 0);
                    break;
                default:
                    quoteTO.setBid(eurusdReal.getBid());
                    quoteTO.setAsk(eurusdReal.getAsk());
                    quoteTO.setPercentChange(eurusdReal.getPercentChange());
                    quoteTO.setDirections(2, 2, 0);
                    break;
            }
        } else {
            switch (quotesVersion) {
                case 2:
                    quoteTO.setBid((int) sum(1907614, 0.00016, 5));
                    quoteTO.setAsk((int) sum(1907758, .00021, 5));
                    quoteTO.setPercentChange((int) sum(-773, .01, 2));
                    quoteTO.setDirections(1, 1, 0);
                    break;
                case 3:
                    quoteTO.setBid((int) sum(1907614, 0.00018, 5));
                    quoteTO.setAsk((int) sum(1907758, 0.00023, 5));
                    quoteTO.setPercentChange((int) sum(-773, 0.01, 2));
                    quoteTO.setDirections(1, 1, 0);
                    break;
                default:
                    quoteTO.setBid(1907614);
                    quoteTO.setAsk(1907758);
                    quoteTO.setPercentChange(-773);
                    quoteTO.setDirections(2, 2, 0);
                    break;
            }
        }
        // Sentiment and popularity are fixed per instrument and do not depend on quotesVersion.
        if (marketSentimentAvailable) {
            quoteTO.setBuyMarketSentiment(64);
            quoteTO.setPopularity(4171);
        } else {
            quoteTO.setBuyMarketSentiment(-1);
            quoteTO.setPopularity(-1);
        }
        // The fixed EURUSD timestamp differs from the one used for GBPUSD and NZDUSD.
        quoteTO.setBidTimestamp(1616076643000L);
        quoteTO.setAskTimestamp(1616076643000L);
        quoteTO.setInstrument(getEURUSDInstrumentTO());
        return quoteTO;
    }

    /**
     * Watchlists is always the first tab; Hot and then Trends are appended when their flags are
     * on, so with both on there are three tabs, and all of them use the WATCHLIST type.
     */
    public HomeTabsResponseTO getHomeTabsResponse() {
        ListTO result = new ListTO();
        HomeTabTO customWatchlists = new HomeTabTO();
        customWatchlists.setTabId("customWatchlistsTab");
        customWatchlists.setTabTitleKey("Watchlists");
        customWatchlists.setTabDefaultTitle("Watchlists");
        customWatchlists.setType(HomeTabTypeEnum.WATCHLIST);
        result.add(customWatchlists);
        if (hotInstrumentsAvailable) {
            HomeTabTO hotTabTO = new HomeTabTO();
            hotTabTO.setTabId("hotTab");
            hotTabTO.setTabTitleKey("Hot");
            hotTabTO.setTabDefaultTitle("Hot");
            hotTabTO.setType(HomeTabTypeEnum.WATCHLIST);
            result.add(hotTabTO);
        }
        if (trendsAvailable) {
            HomeTabTO trendsTabTO = new HomeTabTO();
            trendsTabTO.setTabId("trendsTab");
            trendsTabTO.setTabTitleKey("Trends");
            trendsTabTO.setTabDefaultTitle("Trends");
            trendsTabTO.setType(HomeTabTypeEnum.WATCHLIST);
            result.add(trendsTabTO);
        }
        HomeTabsResponseTO tabsResponseTO = new HomeTabsResponseTO();
        tabsResponseTO.setTabs(result);
        return tabsResponseTO;
    }

    /**
     * Exactly one of instruments or error is set, depending on hotInstrumentsAvailable.
     */
    public HotInstrumentsResponseTO getHotInstrumentsResponse() {
        HotInstrumentsResponseTO response = new HotInstrumentsResponseTO();
        if (hotInstrumentsAvailable) {
            response.setInstruments(getHotsMiniCharts());
        } else {
            response.setError(getUnavailableError());
        }
        return response;
    }

    /**
     * Tab order is OVERVIEW, optional DISCOVERY, optional NEWS, then POSITIONS and ORDERS, so
     * there are three tabs with both flags off and five with both on.
     */
    public InstrumentDetailsTabsResponseTO getInstrumentDetailsTabsResponse() {
        ListTO instrumentTabs = new ListTO();
        InstrumentDetailsTabTO instrumentDetailsTabTO = new InstrumentDetailsTabTO();
        instrumentDetailsTabTO.setTabType(InstrumentDetailsTabType.OVERVIEW);
        instrumentTabs.add(instrumentDetailsTabTO);
        if (instrumentDetailsDiscoveryTabAvailable) {
            instrumentDetailsTabTO = new InstrumentDetailsTabTO();
            instrumentDetailsTabTO.setTabType(InstrumentDetailsTabType.DISCOVERY);
            instrumentTabs.add(instrumentDetailsTabTO);
        }
        if (instrumentDetailsNewsTabAvailable) {
            instrumentDetailsTabTO = new InstrumentDetailsTabTO();
            instrumentDetailsTabTO.setTabType(InstrumentDetailsTabType.NEWS);
            instrumentTabs.add(instrumentDetailsTabTO);
        }
        // The variable is reassigned to a new object before each add, so every list entry is a
        // distinct tab object.
        instrumentDetailsTabTO = new InstrumentDetailsTabTO();
        instrumentDetailsTabTO.setTabType(InstrumentDetailsTabType.POSITIONS);
        instrumentTabs.add(instrumentDetailsTabTO);
        instrumentDetailsTabTO = new InstrumentDetailsTabTO();
        instrumentDetailsTabTO.setTabType(InstrumentDetailsTabType.ORDERS);
        instrumentTabs.add(instrumentDetailsTabTO);
        InstrumentDetailsTabsResponseTO response = new InstrumentDetailsTabsResponseTO();
        InstrumentDetailsTabsTO instrumentDetailsTabsTO = new InstrumentDetailsTabsTO();
        instrumentDetailsTabsTO.setTabsList(instrumentTabs);
        response.setInstrumentDetailsTabs(instrumentDetailsTabsTO);
        return response;
    }

    /**
     * Lean charts in EURUSD, GBPUSD, NZDUSD order, each taking real or hardcoded data according to
     * its own snapshot.
     */
    public LeanMiniChartsResponseTO getLeanMiniChartsResponse() {
        ListTO lineCharts = new ListTO();
        lineCharts.add(getEURUSDLeanMiniChartTO());
        lineCharts.add(getGBPUSDLeanMiniChartTO());
        lineCharts.add(getNZDUSDLeanMiniChartTO());
        LeanMiniChartsResponseTO response = new LeanMiniChartsResponseTO();
        response.setMiniCharts(lineCharts);
        return response;
    }

    /**
     * Lean quotes in EURUSD, GBPUSD, NZDUSD order; each carries the current quotesVersion offset.
     */
    public LeanQuoteResponseTO getLeanQuoteResponse() {
        ListTO leanQuoteTOS = new ListTO();
        leanQuoteTOS.add(getEURUSDLeanQuoteTO());
        leanQuoteTOS.add(getGBPUSDLeanQuoteTO());
        leanQuoteTOS.add(getNZDUSDLeanQuoteTO());
        LeanQuoteResponseTO response = new LeanQuoteResponseTO();
        response.setQuotes(leanQuoteTOS);
        return response;
    }

    /**
     * Each call creates a new provider that holds this object, so it sees later flag and
     * quote-version changes.
     */
    public MockOrderEditorResponseProvider getMockOrderEditorResponseProvider(String symbol, int precision) {
        return new MockOrderEditorResponseProvider(symbol, precision, this);
    }

    /**
     * Returns the real ask when a snapshot exists, otherwise the fallback base ask; unlike
     * getEURUSDQuoteTO it never adds the quotesVersion offset.
     */
    public int getRealEURUSDPrice() {
        if (eurusdReal != null)
            return eurusdReal.getAsk();
        return 1907758;
    }

    /**
     * With trends on, all four lists are separate instances, each holding the same single EURUSD
     * mini chart.
     */
    public TopMoversResponseTO getTopMoversResponse() {
        TopMoversResponseTO response = new TopMoversResponseTO();
        if (trendsAvailable) {
            response.setMostBuying(getTrendsMiniCharts());
            response.setMostSelling(getTrendsMiniCharts());
            response.setMostRisingList(getTrendsMiniCharts());
            response.setMostFailingList(getTrendsMiniCharts());
        } else {
            response.setError(getUnavailableError());
        }
        return response;
    }

    /**
     * Quotes for the favourites watchlist in EURUSD, NZDUSD, GBPUSD order.
     */
    public WatchListResponseTO getWatchListResponse() {
        WatchListResponseTO response = new WatchListResponseTO();
        response.setWatchListQuotes(getFavouritesMiniCharts());
        return response;
    }

    /**
     * Affects only instruments built after the call; objects already handed out keep their earlier
     * insurance value.
     */
    public void setAvaProtectAvailable(boolean avaProtectAvailable) {
        this.avaProtectAvailable = avaProtectAvailable;
    }

    /**
     * Controls both the Hot tab and whether getHotInstrumentsResponse returns data or an error.
     */
    public void setHotInstrumentsAvailable(boolean hotInstrumentsAvailable) {
        this.hotInstrumentsAvailable = hotInstrumentsAvailable;
    }

    public void setInstrumentDetailsDiscoveryTabAvailable(boolean instrumentDetailsDiscoveryTabAvailable) {
        this.instrumentDetailsDiscoveryTabAvailable = instrumentDetailsDiscoveryTabAvailable;
    }

    public void setInstrumentDetailsNewsTabAvailable(boolean instrumentDetailsNewsTabAvailable) {
        this.instrumentDetailsNewsTabAvailable = instrumentDetailsNewsTabAvailable;
    }

    public void setMarketSentimentAvailable(boolean marketSentimentAvailable) {
        this.marketSentimentAvailable = marketSentimentAvailable;
    }

    /**
     * Pass null to go back to freshly built fallback details; a non-null list is kept and edited
     * in place by getEURUSDMultiQuoteDetails.
     */
    public void setRealEURUSDMultiQuoteDetails(ListTO realEURUSDMultiQuoteDetails) {
        this.realEURUSDMultiQuoteDetails = realEURUSDMultiQuoteDetails;
    }

    /**
     * Each call replaces the EURUSD snapshot wrapper, and subsequent EURUSD charts and quotes read
     * from it.
     */
    public void setRealeurusd(MiniChartTO realeurusd) {
        eurusdReal = new WalkthroughRealInstrumentData(realeurusd);
    }

    /**
     * Replaces the GBPUSD snapshot used by the GBPUSD chart and quote getters.
     */
    public void setRealgbpusd(MiniChartTO realgbpusd) {
        gbpusdReal = new WalkthroughRealInstrumentData(realgbpusd);
    }

    /**
     * Replaces the NZDUSD snapshot used by the NZDUSD chart and quote getters.
     */
    public void setRealnzdusd(MiniChartTO realnzdusd) {
        nzdusdReal = new WalkthroughRealInstrumentData(realnzdusd);
    }

    /**
     * Controls both the Trends tab and whether getTopMoversResponse returns data or an error.
     */
    public void setTrendsAvailable(boolean trendsAvailable) {
        this.trendsAvailable = trendsAvailable;
    }

    // Cycles the quote version 1 -> 2 -> 3 -> 1.
    public void tic() {
        // Values 1 and 2 step up and 3 wraps to 1, so four calls starting from 1 give 2, 3, 1, 2;
        // an out-of-range value above 2 is reset to 1.
        if (quotesVersion <= 2) {
            quotesVersion = quotesVersion + 1;
        } else {
            quotesVersion = 1;
        }
    }
}
