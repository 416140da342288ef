// Stands in for the trading gateway's discovery and account-service requests: trade events, the page URLs the app
// opens (served by GatewayPages), Trading Central (news configuration and product names, analysis pages, signals
// computed from each instrument's recent daily candles: direction from the weekly trend, pivot point with three
// supports and resistances), trading conditions, instrument detail tabs, education and introduction videos (ids
// the Vimeo stand-in serves), the walkthrough and feature flags, account switching, user settings, password change
// and the app's log actions.
package com.landabex.standins;

import com.fenvetro.dxmarket.api.conditions.BusinessWeekDayTO;
import com.fenvetro.dxmarket.api.conditions.TradingConditionsRequestTO;
import com.fenvetro.dxmarket.api.conditions.TradingConditionsResponseTO;
import com.fenvetro.dxmarket.api.conditions.TradingConditionsTO;
import com.fenvetro.dxmarket.api.conditions.TradingSessionTO;
import com.fenvetro.dxmarket.api.contactus.WhatsAppUrlRequestTO;
import com.fenvetro.dxmarket.api.contactus.WhatsAppUrlResponseTO;
import com.fenvetro.dxmarket.api.deposit.DepositPageRequestTO;
import com.fenvetro.dxmarket.api.deposit.DepositPageResponseTO;
import com.fenvetro.dxmarket.api.education.EducationVideoTO;
import com.fenvetro.dxmarket.api.education.EducationVideosRequestTO;
import com.fenvetro.dxmarket.api.education.EducationVideosResponseTO;
import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO;
import com.fenvetro.dxmarket.api.education.version.second.EducationVideosV2RequestTO;
import com.fenvetro.dxmarket.api.education.version.second.EducationVideosV2ResponseTO;
import com.fenvetro.dxmarket.api.events.EventsRequestTO;
import com.fenvetro.dxmarket.api.events.EventsResponseTO;
import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureRequestTO;
import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureResponseTO;
import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureTO;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabTO;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabType;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsRequestTO;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsResponseTO;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsTO;
import com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoRequestTO;
import com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoResponseTO;
import com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoTO;
import com.fenvetro.dxmarket.api.account.AccountChangeRequestTO;
import com.fenvetro.dxmarket.api.account.AccountChangeResponseTO;
import com.fenvetro.dxmarket.api.log.LogActionRequestTO;
import com.fenvetro.dxmarket.api.log.LogActionResponseTO;
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageTO;
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType;
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPagesRequestTO;
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPagesResponseTO;
import com.fenvetro.dxmarket.api.quote.QuotesCacheRequestTO;
import com.fenvetro.dxmarket.api.quote.QuotesCacheResponseTO;
import com.fenvetro.dxmarket.api.settings.UpdateUserSettingsRequestTO;
import com.fenvetro.dxmarket.api.settings.UpdateUserSettingsResponseTO;
import com.fenvetro.dxmarket.api.settings.UserSettingTO;
import com.fenvetro.dxmarket.api.settings.UserSettingWrapperTO;
import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageRequestTO;
import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageResponseTO;
import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageType;
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO;
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPagesRequestTO;
import com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPagesResponseTO;
import com.fenvetro.dxmarket.api.trading.central.signals.SignalTO;
import com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralFullSignalsListRequestTO;
import com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralFullSignalsListResponseTO;
import com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralSignalsListRequestTO;
import com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralSignalsListResponseTO;
import com.fenvetro.dxmarket.api.trading.central.signals.details.AttachedOrdersPricesTO;
import com.fenvetro.dxmarket.api.trading.central.signals.details.ChartLevelsTO;
import com.fenvetro.dxmarket.api.trading.central.signals.details.ResistancesTO;
import com.fenvetro.dxmarket.api.trading.central.signals.details.SupportsTO;
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsRequestTO;
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsResponseTO;
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsTO;
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalTypeEnum;
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalValidityTypeEnum;
import com.fenvetro.dxmarket.api.trading.news.AccessLevel;
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsConfigRequestTO;
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsConfigResponseTO;
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsInstrumentsRequestTO;
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsInstrumentsResponseTO;
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsProductRequestTO;
import com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsProductResponseTO;
import com.fenvetro.dxmarket.api.upload.documents.UploadDocumentsPageRequestTO;
import com.fenvetro.dxmarket.api.upload.documents.UploadDocumentsPageResponseTO;
import com.fenvetro.dxmarket.api.url.provider.PageForSpecificInstrumentTO;
import com.fenvetro.dxmarket.api.url.provider.PageForSpecificInstrumentType;
import com.fenvetro.dxmarket.api.url.provider.PagesForSpecificInstrumentRequestTO;
import com.fenvetro.dxmarket.api.url.provider.PagesForSpecificInstrumentResponseTO;
import com.fenvetro.dxmarket.api.user.ChangePasswordRequestTO;
import com.fenvetro.dxmarket.api.user.ChangePasswordResponseTO;
import com.fenvetro.mobtr.api.ListTO;

import java.util.List;

final class GatewayDiscovery {

    /** Education videos: Vimeo ids the Vimeo stand-in serves, with their titles. */
    private static final String[][] VIDEOS = {
            {"100000001", "Introduction to trading", "What trading is and how this app works"},
            {"100000002", "How to place an order", "Market and pending orders, size and side"},
            {"100000003", "Stop loss and take profit", "Protecting a position"},
            {"100000004", "Reading a chart", "Candles, periods and indicators"}};

    private final GatewayHandlers h;
    private final GatewayMarket market;
    private final GatewayTOs tos;
    private final GatewayPages pages;

    GatewayDiscovery(GatewayHandlers h, GatewayPages pages) {
        this.h = h;
        this.market = h.market;
        this.tos = h.tos;
        this.pages = pages;
    }

    void register() {
        h.live(EventsRequestTO.class, (s, rq, fresh) -> {
            EventsResponseTO r = GatewayTOs.reply(EventsResponseTO.class, rq);
            ListTO events = new ListTO();
            long last = rq.getLastTimeStamp();
            for (GatewayBook.Event e : s.account.events) {
                if (e.time > rq.getLastTimeStamp()) {
                    events.add(tos.event(e, s.account));
                    last = Math.max(last, e.time);
                }
            }
            r.setEvents(events);
            r.setLastEventTime(last);
            return r;
        });
        h.live(com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsRequestTO.class, (s, rq, fresh) -> {
            com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsResponseTO r = GatewayTOs.reply(
                    com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsResponseTO.class, rq);
            r.setDetails(newOrderDetails(s, rq.getIssuedOrderId()));
            return r;
        });
        h.live(com.fenvetro.dxmarket.api.features.variations.FeaturesVariationsRequestTO.class, (s, rq, fresh) -> {
            com.fenvetro.dxmarket.api.features.variations.FeaturesVariationsResponseTO r = GatewayTOs.reply(
                    com.fenvetro.dxmarket.api.features.variations.FeaturesVariationsResponseTO.class, rq);
            com.fenvetro.dxmarket.api.trading.central.signals.restrictions.SignalsRestrictionsTO demo =
                    new com.fenvetro.dxmarket.api.trading.central.signals.restrictions.SignalsRestrictionsTO();
            // Demo accounts may open a few trades from signals (fewer as they trade), real accounts any number.
            demo.setSignalsRestricted(true);
            demo.setOrdersIssuedFromSignalLeft(Math.max(0, 5 - s.account.trades.size()));
            com.fenvetro.dxmarket.api.trading.central.signals.restrictions.SignalsRestrictionsTO real =
                    new com.fenvetro.dxmarket.api.trading.central.signals.restrictions.SignalsRestrictionsTO();
            real.setSignalsRestricted(false);
            r.setSignalsRestrictionsForDemoAccount(demo);
            r.setSignalsRestrictionsForRealAccount(real);
            return r;
        });
        registerPages();
        registerTradingCentral();
        registerFeatures();
        registerAccountServices();
    }

    /** What the confirmation screen shows for an issued order: the pending order, the open or closed position. */
    private com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsTO newOrderDetails(GatewaySession s,
                                                                                           String orderId) {
        com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsTO d =
                new com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsTO();
        d.setOrderId(orderId == null ? "" : orderId);
        com.fenvetro.dxmarket.api.editor.confirmation.AttachedPositionTO attached =
                new com.fenvetro.dxmarket.api.editor.confirmation.AttachedPositionTO();
        GatewayBook.Order order = h.book.order(s.account, orderId);
        GatewayBook.Position position = null;
        for (GatewayBook.Position p : s.account.positions) {
            if (p.orderId.equals(orderId) || p.code.equals(orderId)) {
                position = p;
            }
        }
        if (order != null) {
            GatewayMarket.Instrument i = market.get(order.symbol);
            d.setInstrument(tos.instrument(i));
            d.setAmount(GatewayTOs.dec(order.size, 2));
            d.setPrice(GatewayTOs.ldec(order.price, i.precision));
            d.setStopLoss(GatewayTOs.ldec(order.stopLoss, i.precision));
            d.setTakeProfit(GatewayTOs.ldec(order.takeProfit, i.precision));
        } else if (position != null) {
            GatewayMarket.Instrument i = market.get(position.symbol);
            d.setInstrument(tos.instrument(i));
            d.setAmount(GatewayTOs.dec(position.size, 2));
            d.setPrice(GatewayTOs.ldec(position.openPrice, i.precision));
            d.setStopLoss(GatewayTOs.ldec(position.stopLoss, i.precision));
            d.setTakeProfit(GatewayTOs.ldec(position.takeProfit, i.precision));
            attached.setPositionId(position.code);
            attached.setProfitLoss(GatewayTOs.money(h.book.pl(position, s.account)));
            attached.setStatus(com.fenvetro.dxmarket.api.editor.confirmation.AttachedPositionTO.POSITION_OPENED);
        } else {
            for (GatewayBook.Trade t : s.account.trades) {
                if (t.openOrderId.equals(orderId) || t.positionCode.equals(orderId)) {
                    GatewayMarket.Instrument i = market.get(t.symbol);
                    d.setInstrument(tos.instrument(i));
                    d.setAmount(GatewayTOs.dec(t.size, 2));
                    d.setPrice(GatewayTOs.ldec(t.openPrice, i.precision));
                    attached.setPositionId(t.positionCode);
                    attached.setProfitLoss(GatewayTOs.money(t.pl));
                    attached.setStatus(com.fenvetro.dxmarket.api.editor.confirmation.AttachedPositionTO.POSITION_CLOSED);
                }
            }
        }
        d.setAttachedPositionTO(attached);
        return d;
    }

    // --- Pages --------------------------------------------------------------------------------------------

    private void registerPages() {
        h.live(DepositPageRequestTO.class, (s, rq, fresh) -> {
            DepositPageResponseTO r = GatewayTOs.reply(DepositPageResponseTO.class, rq);
            r.setDepositPageAddress(pages.url(s, "deposit"));
            r.setShouldShowClosePopup(!s.customer.hasFtd);
            return r;
        });
        h.live(com.fenvetro.dxmarket.api.withdrawal.WithdrawalPageRequestTO.class, (s, rq, fresh) -> {
            com.fenvetro.dxmarket.api.withdrawal.WithdrawalPageResponseTO r = GatewayTOs.reply(
                    com.fenvetro.dxmarket.api.withdrawal.WithdrawalPageResponseTO.class, rq);
            r.setWithdrawalPageAddress(pages.url(s, "withdraw"));
            return r;
        });
        h.live(UploadDocumentsPageRequestTO.class, (s, rq, fresh) -> {
            UploadDocumentsPageResponseTO r = GatewayTOs.reply(UploadDocumentsPageResponseTO.class, rq);
            r.setUploadDocumentsPageAddress(pages.url(s, "documents"));
            r.setKycPageAddress(pages.url(s, "documents", "kyc", "true"));
            r.setShouldShowClosePopup(!s.customer.documentsUploaded);
            return r;
        });
        h.live(MyAvaPagesRequestTO.class, (s, rq, fresh) -> {
            MyAvaPagesResponseTO r = GatewayTOs.reply(MyAvaPagesResponseTO.class, rq);
            ListTO list = new ListTO();
            for (MyAvaPageType type : new MyAvaPageType[]{MyAvaPageType.MARGIN_MANAGEMENT, MyAvaPageType.ALL_ACCOUNTS,
                    MyAvaPageType.ADDITIONAL_PLATFORMS, MyAvaPageType.BONUS_MANAGEMENT,
                    MyAvaPageType.REWARDS_AND_STATUS, MyAvaPageType.EXPERIENCED_CLIENT,
                    MyAvaPageType.PROFESSIONAL_TRADER}) {
                MyAvaPageTO page = new MyAvaPageTO();
                page.setPageType(type);
                page.setPageUrl(pages.url(s, "account/" + type.name()));
                list.add(page);
            }
            r.setPages(list);
            return r;
        });
        h.live(PagesForSpecificInstrumentRequestTO.class, (s, rq, fresh) -> {
            PagesForSpecificInstrumentResponseTO r = GatewayTOs.reply(PagesForSpecificInstrumentResponseTO.class, rq);
            ListTO list = new ListTO();
            if (market.get(rq.getSymbol()) != null) {
                PageForSpecificInstrumentTO page = new PageForSpecificInstrumentTO();
                page.setPageType(PageForSpecificInstrumentType.INSTRUMENT_SPECIFIC_MARKET_BUZZ);
                page.setPageUrl(pages.url(s, "analysis/INSTRUMENT_SPECIFIC_MARKET_BUZZ", "symbol", rq.getSymbol()));
                list.add(page);
            } else {
                r.setError(GatewayTOs.error("UNKNOWN_INSTRUMENT", "Unknown instrument " + rq.getSymbol()));
            }
            r.setPages(list);
            return r;
        });
        h.live(WhatsAppUrlRequestTO.class, (s, rq, fresh) -> {
            WhatsAppUrlResponseTO r = GatewayTOs.reply(WhatsAppUrlResponseTO.class, rq);
            r.setWhatsAppUrl(pages.url(s, "contact"));
            return r;
        });
    }

    // --- Trading Central -------------------------------------------------------------------------------------

    private static final TradingCentralPageType[] TC_PAGES = {TradingCentralPageType.ECONOMIC_CALENDAR,
            TradingCentralPageType.MARKET_BUZZ, TradingCentralPageType.FEATURED_IDEAS,
            TradingCentralPageType.ANALYST_VIEWS};

    /** A signal per instrument and day: its direction follows the weekly trend, its levels the pivot point. */
    private TradingCentralSignalDetailsTO signal(GatewayMarket.Instrument i) {
        int days = i.days.size();
        GatewayMarket.Candle prev = i.days.get(Math.max(0, days - 2));
        double pivot = (prev.high + prev.low + prev.close) / 3;
        double range = prev.high - prev.low;
        double r1 = 2 * pivot - prev.low;
        double s1 = 2 * pivot - prev.high;
        double r2 = pivot + range;
        double s2 = pivot - range;
        double r3 = prev.high + 2 * (pivot - prev.low);
        double s3 = prev.low - 2 * (prev.high - pivot);
        boolean buy = i.percentChangeOver(7) >= 0;
        long today = i.days.get(days - 1).time;
        TradingCentralSignalDetailsTO to = new TradingCentralSignalDetailsTO();
        to.setInstrumentSymbol(i.symbol);
        to.setSignalId(signalId(i));
        to.setValidityType(TradingCentralSignalValidityTypeEnum.DAILY);
        to.setType(buy ? TradingCentralSignalTypeEnum.BUY : TradingCentralSignalTypeEnum.SELL);
        to.setSignalProducedUnixTime(today / 1000);
        to.setMarketReachedKeyLevels(i.mid >= r1 || i.mid <= s1);
        to.setCategory(i.group);
        ChartLevelsTO levels = new ChartLevelsTO();
        levels.setLastPrice(GatewayTOs.ldec(i.round(i.mid), i.precision));
        levels.setPivot(GatewayTOs.ldec(i.round(pivot), i.precision));
        ResistancesTO resistances = new ResistancesTO();
        resistances.setResistance1(GatewayTOs.ldec(i.round(r1), i.precision));
        resistances.setResistance2(GatewayTOs.ldec(i.round(r2), i.precision));
        resistances.setResistance3(GatewayTOs.ldec(i.round(r3), i.precision));
        levels.setResistances(resistances);
        SupportsTO supports = new SupportsTO();
        supports.setSupport1(GatewayTOs.ldec(i.round(s1), i.precision));
        supports.setSupport2(GatewayTOs.ldec(i.round(s2), i.precision));
        supports.setSupport3(GatewayTOs.ldec(i.round(s3), i.precision));
        levels.setSupports(supports);
        to.setChartLevelsTO(levels);
        AttachedOrdersPricesTO attached = new AttachedOrdersPricesTO();
        attached.setBuyStopLoss(GatewayTOs.ldec(i.round(s1), i.precision));
        attached.setBuyTakeProfit(GatewayTOs.ldec(i.round(r1), i.precision));
        attached.setSellStopLoss(GatewayTOs.ldec(i.round(r1), i.precision));
        attached.setSellTakeProfit(GatewayTOs.ldec(i.round(s1), i.precision));
        to.setAttachedOrdersPrices(attached);
        return to;
    }

    private static long signalId(GatewayMarket.Instrument i) {
        long day = i.days.get(i.days.size() - 1).time / GatewayMarket.DAY;
        return day * 100 + Math.abs(i.symbol.hashCode() % 100);
    }

    private void registerTradingCentral() {
        h.live(TradingCentralNewsConfigRequestTO.class, (s, rq, fresh) -> {
            TradingCentralNewsConfigResponseTO r = GatewayTOs.reply(TradingCentralNewsConfigResponseTO.class, rq);
            boolean full = !s.account.demo || s.customer.hasFtd;
            r.setAccessLevel(full ? AccessLevel.FULL : AccessLevel.RESTRICTED);
            r.setToken(h.gateway.standIns.tradingCentralToken);
            r.setLimitForAllNewsCategory(full ? 50 : 10);
            r.setLimitForOtherCategoriesOfNews(full ? 20 : 5);
            return r;
        });
        h.live(TradingCentralNewsInstrumentsRequestTO.class, (s, rq, fresh) -> {
            TradingCentralNewsInstrumentsResponseTO r = GatewayTOs.reply(TradingCentralNewsInstrumentsResponseTO.class,
                    rq);
            ListTO list = new ListTO();
            for (GatewayMarket.Instrument i : h.instruments(rq.getInstruments())) {
                list.add(tos.instrument(i));
            }
            r.setInstruments(list);
            return r;
        });
        h.live(TradingCentralNewsProductRequestTO.class, (s, rq, fresh) -> {
            TradingCentralNewsProductResponseTO r = GatewayTOs.reply(TradingCentralNewsProductResponseTO.class, rq);
            GatewayMarket.Instrument i = market.get(rq.getSymbol());
            // Trading Central's articles name the instrument by its symbol.
            r.setProduct(i == null ? "" : i.symbol);
            return r;
        });
        h.live(TradingCentralPagesRequestTO.class, (s, rq, fresh) -> {
            TradingCentralPagesResponseTO r = GatewayTOs.reply(TradingCentralPagesResponseTO.class, rq);
            ListTO list = new ListTO();
            for (TradingCentralPageType type : TC_PAGES) {
                TradingCentralPageTO page = new TradingCentralPageTO();
                page.setPageType(type);
                page.setPageUrl(pages.url(s, "analysis/" + type.name()));
                list.add(page);
            }
            r.setPages(list);
            return r;
        });
        h.live(TradingCentralPageRequestTO.class, (s, rq, fresh) -> {
            TradingCentralPageResponseTO r = GatewayTOs.reply(TradingCentralPageResponseTO.class, rq);
            TradingCentralPageType type = rq.getPageType();
            if (type == null || TradingCentralPageType.UNDEFINED.equals(type)) {
                r.setError(GatewayTOs.error("UNKNOWN_PAGE", "Unknown page"));
            } else {
                r.setPageUrl(pages.url(s, "analysis/" + type.name()));
            }
            return r;
        });
        h.live(TradingCentralSignalsListRequestTO.class, (s, rq, fresh) -> {
            TradingCentralSignalsListResponseTO r = GatewayTOs.reply(TradingCentralSignalsListResponseTO.class, rq);
            List<GatewayMarket.Instrument> instruments = h.instruments(rq.getInstruments());
            if (rq.getInstruments().size() == 0) {
                instruments = market.all();
            }
            ListTO list = new ListTO();
            for (GatewayMarket.Instrument i : instruments) {
                SignalTO signal = new SignalTO();
                signal.setInstrumentSymbol(i.symbol);
                signal.setSignalId(signalId(i));
                list.add(signal);
            }
            r.setInstrumentsWithSignal(list);
            return r;
        });
        h.live(TradingCentralFullSignalsListRequestTO.class, (s, rq, fresh) -> {
            TradingCentralFullSignalsListResponseTO r = GatewayTOs.reply(TradingCentralFullSignalsListResponseTO.class,
                    rq);
            ListTO list = new ListTO();
            for (GatewayMarket.Instrument i : market.all()) {
                list.add(signal(i));
            }
            r.setSignalsInfo(list);
            return r;
        });
        h.live(TradingCentralSignalDetailsRequestTO.class, (s, rq, fresh) -> {
            TradingCentralSignalDetailsResponseTO r = GatewayTOs.reply(TradingCentralSignalDetailsResponseTO.class,
                    rq);
            GatewayMarket.Instrument i = market.get(rq.getInstrumentSymbol());
            if (i == null) {
                r.setError(GatewayTOs.error("UNKNOWN_INSTRUMENT", "Unknown instrument " + rq.getInstrumentSymbol()));
            } else {
                r.setTradingCentralSignalDetails(signal(i));
            }
            return r;
        });
    }

    // --- Features -----------------------------------------------------------------------------------------

    private void registerFeatures() {
        h.live(TradingConditionsRequestTO.class, (s, rq, fresh) -> {
            TradingConditionsResponseTO r = GatewayTOs.reply(TradingConditionsResponseTO.class, rq);
            GatewayMarket.Instrument i = market.get(rq.getSymbol());
            if (i != null) {
                TradingConditionsTO c = new TradingConditionsTO();
                c.setSymbol(i.symbol);
                c.setInstrumentDescription(i.description);
                c.setCurrency(i.currency);
                c.setExchange(i.group);
                c.setUnits(i.group.equals("Forex") ? i.symbol.substring(0, 3) : "units");
                c.setLeverage(GatewayTOs.ldec(Math.round(1 / i.marginRate), 0));
                c.setMarginRate(GatewayTOs.ldec(i.marginRate * 100, 2));
                c.setMinTradeSize(GatewayTOs.ldec(0.01, 2));
                c.setMaxTradeSize(GatewayTOs.ldec(100, 0));
                c.setSpread(GatewayTOs.ldec(i.spread, i.precision));
                c.setSwapRateLong(GatewayTOs.ldec(-0.01, 4));
                c.setSwapRateShort(GatewayTOs.ldec(-0.005, 4));
                c.setSwapRateType("percentage");
                c.setTermsUrl(pages.url(s, "terms/" + i.symbol));
                ListTO hours = new ListTO();
                for (int day = 1; day <= 5; day++) {
                    BusinessWeekDayTO weekDay = new BusinessWeekDayTO();
                    weekDay.setWeekDay(day);
                    TradingSessionTO session = new TradingSessionTO();
                    session.setStartTime(0);
                    session.setEndTime(GatewayMarket.DAY - 1);
                    ListTO sessions = new ListTO();
                    sessions.add(session);
                    weekDay.setSessions(sessions);
                    hours.add(weekDay);
                }
                c.setTradingHours(hours);
                r.setConditions(c);
            }
            return r;
        });
        h.live(InstrumentDetailsTabsRequestTO.class, (s, rq, fresh) -> {
            InstrumentDetailsTabsResponseTO r = GatewayTOs.reply(InstrumentDetailsTabsResponseTO.class, rq);
            ListTO tabs = new ListTO();
            for (InstrumentDetailsTabType type : new InstrumentDetailsTabType[]{InstrumentDetailsTabType.OVERVIEW,
                    InstrumentDetailsTabType.DISCOVERY, InstrumentDetailsTabType.NEWS, InstrumentDetailsTabType.POSITIONS,
                    InstrumentDetailsTabType.ORDERS}) {
                InstrumentDetailsTabTO tab = new InstrumentDetailsTabTO();
                tab.setTabType(type);
                tabs.add(tab);
            }
            InstrumentDetailsTabsTO all = new InstrumentDetailsTabsTO();
            all.setTabsList(tabs);
            r.setInstrumentDetailsTabs(all);
            return r;
        });
        h.live(EducationVideosV2RequestTO.class, (s, rq, fresh) -> {
            EducationVideosV2ResponseTO r = GatewayTOs.reply(EducationVideosV2ResponseTO.class, rq);
            ListTO list = new ListTO();
            for (String[] v : VIDEOS) {
                EducationVideoV2TO to = new EducationVideoV2TO();
                to.setVimeoVideoId(v[0]);
                to.setTitleKey("education_video_title_" + v[0]);
                to.setSubtitleKey("education_video_subtitle_" + v[0]);
                to.setDefaultTitle(v[1]);
                to.setDefaultSubtitle(v[2]);
                list.add(to);
            }
            r.setVideos(list);
            return r;
        });
        h.live(EducationVideosRequestTO.class, (s, rq, fresh) -> {
            EducationVideosResponseTO r = GatewayTOs.reply(EducationVideosResponseTO.class, rq);
            ListTO list = new ListTO();
            for (String[] v : VIDEOS) {
                EducationVideoTO to = new EducationVideoTO();
                to.setVimeoUrl(h.gateway.standIns.vimeoUrl() + "videos/" + v[0]);
                to.setTitleKey("education_video_title_" + v[0]);
                to.setSubtitleKey("education_video_subtitle_" + v[0]);
                to.setDefaultTitle(v[1]);
                to.setDefaultSubtitle(v[2]);
                list.add(to);
            }
            r.setVideos(list);
            return r;
        });
        h.live(IntroductionVideoRequestTO.class, (s, rq, fresh) -> {
            IntroductionVideoResponseTO r = GatewayTOs.reply(IntroductionVideoResponseTO.class, rq);
            IntroductionVideoTO video = new IntroductionVideoTO();
            video.setVimeoVideoId(VIDEOS[0][0]);
            video.setTitleKey("introduction_video_title");
            video.setSubtitleKey("introduction_video_subtitle");
            video.setDefaultTitle(VIDEOS[0][1]);
            video.setDefaultSubtitle(VIDEOS[0][2]);
            r.setVideo(video);
            return r;
        });
        h.live(WalkthroughFeatureRequestTO.class, (s, rq, fresh) -> {
            WalkthroughFeatureResponseTO r = GatewayTOs.reply(WalkthroughFeatureResponseTO.class, rq);
            WalkthroughFeatureTO f = new WalkthroughFeatureTO();
            // The guided tour is offered to accounts that have not traded yet.
            f.setWalkthroughFeatureAvailable(s.account.trades.isEmpty() && s.account.positions.isEmpty());
            f.setAvaProtectFeatureAvailable(false);
            f.setHotInstrumentsAvailable(true);
            f.setTrendsAvailable(true);
            f.setMarketSentimentAvailable(true);
            f.setNewsAvailable(true);
            f.setInstrumentDetailsDiscoveryTabAvailable(true);
            r.setWalkthroughFeature(f);
            return r;
        });
        h.live(QuotesCacheRequestTO.class, (s, rq, fresh) -> {
            QuotesCacheResponseTO r = GatewayTOs.reply(QuotesCacheResponseTO.class, rq);
            r.setQuotesList(tos.quotes(market.all()));
            return r;
        });
    }

    // --- Account services -----------------------------------------------------------------------------------

    private void registerAccountServices() {
        h.action(AccountChangeRequestTO.class, (s, rq, fresh) -> {
            AccountChangeResponseTO r = GatewayTOs.reply(AccountChangeResponseTO.class, rq);
            Crm.Account crmAccount = s.customer.account(String.valueOf(rq.getAccountId()));
            if (crmAccount == null) {
                r.setError(GatewayTOs.error("ACCOUNT_NOT_FOUND", "The account " + rq.getAccountId()
                        + " does not belong to this customer"));
            } else {
                s.account = h.book.account(crmAccount);
                r.setAccountId(s.account.id);
            }
            return r;
        });
        h.action(UpdateUserSettingsRequestTO.class, (s, rq, fresh) -> {
            UpdateUserSettingsResponseTO r = GatewayTOs.reply(UpdateUserSettingsResponseTO.class, rq);
            ListTO settings = rq.getSettingsList();
            for (int n = 0; n < settings.size(); n++) {
                if (settings.get(n) instanceof UserSettingWrapperTO) {
                    UserSettingWrapperTO w = (UserSettingWrapperTO) settings.get(n);
                    String value = w.getData() instanceof UserSettingTO ? ((UserSettingTO) w.getData()).getValue()
                            : String.valueOf(w.getData());
                    s.account.settings.put(w.getUserSettingsEnum().name(), value);
                }
            }
            return r;
        });
        h.action(ChangePasswordRequestTO.class, (s, rq, fresh) -> {
            ChangePasswordResponseTO r = GatewayTOs.reply(ChangePasswordResponseTO.class, rq);
            // The CRM keeps the password; it is changed on the CRM's site, not through the gateway.
            r.setError(GatewayTOs.error("NOT_SUPPORTED", "Please change your password on the website"));
            return r;
        });
        h.action(LogActionRequestTO.class, (s, rq, fresh) -> {
            s.account.settings.put("lastAction", rq.getLogActionName());
            return GatewayTOs.reply(LogActionResponseTO.class, rq);
        });
    }
}
