package com.fenvetro.mobtr.api.io;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.ChartRangeEnum;
import com.fenvetro.dxmarket.api.ErrorTypeEnum;
import com.fenvetro.dxmarket.api.InstrumentTradingStatusEnum;
import com.fenvetro.dxmarket.api.LanguageEnum;
import com.fenvetro.dxmarket.api.PlatformEnum;
import com.fenvetro.dxmarket.api.TimeTypeEnum;
import com.fenvetro.dxmarket.api.WatchListType;
import com.fenvetro.dxmarket.api.account.AccountMetricTypeEnum;
import com.fenvetro.dxmarket.api.account.StakeTypeEnum;
import com.fenvetro.dxmarket.api.alert.AlertNotificationTypeEnum;
import com.fenvetro.dxmarket.api.alert.AlertStatusEnum;
import com.fenvetro.dxmarket.api.alert.AlertTypeEnum;
import com.fenvetro.dxmarket.api.alert.actions.AlertActionEnum;
import com.fenvetro.dxmarket.api.alert.expression.ArithmeticOperatorEnum;
import com.fenvetro.dxmarket.api.alert.expression.BooleanOperatorEnum;
import com.fenvetro.dxmarket.api.alert.expression.ComparatorOperatorEnum;
import com.fenvetro.dxmarket.api.alert.expression.MarketFieldEnum;
import com.fenvetro.dxmarket.api.alert.expression.OperandTypeEnum;
import com.fenvetro.dxmarket.api.auth.SignUpModeEnum;
import com.fenvetro.dxmarket.api.authentication.CredentialsTypeEnum;
import com.fenvetro.dxmarket.api.editor.BuyOnlyIfStatus;
import com.fenvetro.dxmarket.api.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.api.editor.OrderEditorRefererEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.validation.OrderIssueAllowedStateEnum;
import com.fenvetro.dxmarket.api.editor.validation.PricedOrderIssueAllowedStateEnum;
import com.fenvetro.dxmarket.api.events.EventSeverityEnum;
import com.fenvetro.dxmarket.api.events.EventTypeEnum;
import com.fenvetro.dxmarket.api.events.alert.AlertEventTypeEnum;
import com.fenvetro.dxmarket.api.events.insurance.InsuranceEventTypeEnum;
import com.fenvetro.dxmarket.api.events.margincall.MarginCallEventTypeEnum;
import com.fenvetro.dxmarket.api.heatmap.HeatMapParametersEnum;
import com.fenvetro.dxmarket.api.home.HomeTabTypeEnum;
import com.fenvetro.dxmarket.api.instrument.InstrumentPropertyEnum;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabType;
import com.fenvetro.dxmarket.api.insurance.AvaProtectStatus;
import com.fenvetro.dxmarket.api.insurance.InsuranceStatusEnum;
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType;
import com.fenvetro.dxmarket.api.order.AvaProtectDurationUnitEnum;
import com.fenvetro.dxmarket.api.order.MarketTypeEnum;
import com.fenvetro.dxmarket.api.order.OrderEditorAction;
import com.fenvetro.dxmarket.api.order.OrderExpirationEnum;
import com.fenvetro.dxmarket.api.order.OrderOperationEnum;
import com.fenvetro.dxmarket.api.order.OrderStatusEnum;
import com.fenvetro.dxmarket.api.order.OrderTargetEnum;
import com.fenvetro.dxmarket.api.order.OrderTypeEnum;
import com.fenvetro.dxmarket.api.order.StopTypeEnum;
import com.fenvetro.dxmarket.api.order.ordergroups.OrderGroupTypeEnum;
import com.fenvetro.dxmarket.api.order.validation.BoundsCheckBinaryOperatorEnum;
import com.fenvetro.dxmarket.api.position.InstrumentsSearchTypeEnum;
import com.fenvetro.dxmarket.api.position.PositionActionEnum;
import com.fenvetro.dxmarket.api.position.history.PositionSideEnum;
import com.fenvetro.dxmarket.api.quote.CandlePriceEnum;
import com.fenvetro.dxmarket.api.settings.UserSettingsEnum;
import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageType;
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalTypeEnum;
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalValidityTypeEnum;
import com.fenvetro.dxmarket.api.trading.news.AccessLevel;
import com.fenvetro.dxmarket.api.url.provider.PageForSpecificInstrumentType;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DecimalFieldEnum;

import java.util.Hashtable;

/**
 * Maps serializable objects to their numeric ids for the protocol version in use.
 */
public class CustomClassFactory {
    /**
     * Keyed by Class and holding IdInfo values; consulted for every object, after any per-constant
     * match has failed.
     */
    private static final Hashtable ID_BY_CLASS = new Hashtable();
    /**
     * Keyed by individual enum constant, so a single constant can carry its own id and version;
     * checked before ID_BY_CLASS.
     */
    private static final Hashtable ID_BY_INSTANCE;
    /**
     * Fixed per factory; every lookup is judged against this version.
     */
    private int protocolVer;

    public CustomClassFactory(int protocolVer) {
        this.protocolVer = protocolVer;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
     * need no try block.
     */
    public static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Upper bound for protocolVer; getIdByInstance rejects any higher version before looking
     * anything up.
     */
    public static int getHighestSupportedVersion() {
        return 80;
    }

    public int getCurrentVersion() {
        return protocolVer;
    }

    /**
     * Resolves obj to its wire id for protocolVer. An entry counts only when its versionSince is
     * above zero and no greater than protocolVer. For example, an entry with versionSince 75
     * matches at versions 75 to 80, fails at 74, and version 81 is rejected outright. A null obj
     * passes every instanceof test as false and then fails on getClass() with a
     * NullPointerException.
     */
    public int getIdByInstance(CustomSerializable obj) throws IllegalArgumentException {
        // Checked first, so an unsupported version fails the same way for every object.
        if (protocolVer > getHighestSupportedVersion()) {
            throw new IllegalArgumentException(new StringBuffer("Version ")
                                               .append(protocolVer)
                                               .append(" is not supported")
                                               .toString());
        }
        // Only types named in these lists get a per-constant lookup; any other type is resolved by
        // its class alone.
        boolean enumerator = obj instanceof ChartAggregationPeriodEnum ||
                             obj instanceof ChartRangeEnum ||
                             obj instanceof ErrorTypeEnum ||
                             obj instanceof InstrumentTradingStatusEnum ||
                             obj instanceof LanguageEnum ||
                             obj instanceof PlatformEnum ||
                             obj instanceof AccountMetricTypeEnum ||
                             obj instanceof StakeTypeEnum ||
                             obj instanceof AlertNotificationTypeEnum ||
                             obj instanceof AlertStatusEnum;
        boolean enumerator1 = obj instanceof AlertTypeEnum ||
                              obj instanceof AlertActionEnum ||
                              obj instanceof ArithmeticOperatorEnum ||
                              obj instanceof BooleanOperatorEnum ||
                              obj instanceof ComparatorOperatorEnum ||
                              obj instanceof MarketFieldEnum ||
                              obj instanceof OperandTypeEnum ||
                              obj instanceof SignUpModeEnum ||
                              obj instanceof OrderEditorActionEnum ||
                              obj instanceof OrderEntryTypeEnum;
        boolean enumerator2 = obj instanceof EventSeverityEnum ||
                              obj instanceof EventTypeEnum ||
                              obj instanceof AlertEventTypeEnum ||
                              obj instanceof MarginCallEventTypeEnum ||
                              obj instanceof HeatMapParametersEnum ||
                              obj instanceof InstrumentPropertyEnum ||
                              obj instanceof MarketTypeEnum ||
                              obj instanceof OrderEditorAction ||
                              obj instanceof OrderExpirationEnum ||
                              obj instanceof OrderOperationEnum;
        boolean enumerator3 = obj instanceof OrderStatusEnum ||
                              obj instanceof OrderTargetEnum ||
                              obj instanceof OrderTypeEnum ||
                              obj instanceof StopTypeEnum ||
                              obj instanceof OrderGroupTypeEnum ||
                              obj instanceof InstrumentsSearchTypeEnum ||
                              obj instanceof PositionActionEnum ||
                              obj instanceof PositionSideEnum ||
                              obj instanceof CandlePriceEnum ||
                              obj instanceof UserSettingsEnum;
        boolean enumerator4 = obj instanceof DecimalFieldEnum ||
                              obj instanceof BoundsCheckBinaryOperatorEnum ||
                              obj instanceof CredentialsTypeEnum ||
                              obj instanceof TimeTypeEnum ||
                              obj instanceof WatchListType ||
                              obj instanceof InsuranceEventTypeEnum ||
                              obj instanceof InsuranceStatusEnum ||
                              obj instanceof AvaProtectDurationUnitEnum ||
                              obj instanceof TradingCentralPageType ||
                              obj instanceof BuyOnlyIfStatus;
        boolean enumerator5 = obj instanceof AvaProtectStatus ||
                              obj instanceof MyAvaPageType ||
                              obj instanceof TradingCentralSignalTypeEnum ||
                              obj instanceof TradingCentralSignalValidityTypeEnum ||
                              obj instanceof AccessLevel ||
                              obj instanceof OrderIssueAllowedStateEnum ||
                              obj instanceof PricedOrderIssueAllowedStateEnum ||
                              obj instanceof HomeTabTypeEnum ||
                              obj instanceof OrderEditorRefererEnum ||
                              obj instanceof InstrumentDetailsTabType;
        boolean enumerator6 = obj instanceof PageForSpecificInstrumentType;
        IdInfo info = null;
        // A constant with no entry in ID_BY_INSTANCE, or with an entry not yet valid for
        // protocolVer, is not rejected here; it falls through to the class lookup below.
        if (enumerator || enumerator1 || enumerator2 || enumerator3 || enumerator4 || enumerator5 || enumerator6) {
            info = (IdInfo) ID_BY_INSTANCE.get(obj);
            if (info != null) {
                int since = info.versionSince;
                // A versionSince of zero or less never matches, at any protocol version.
                if (since > 0 && protocolVer >= since) {
                    return info.id;
                }
            }
        }
        // getClass() is the exact runtime class, so only an exact key matches; a superclass entry
        // is not found.
        info = (IdInfo) ID_BY_CLASS.get(obj.getClass());
        if (info != null) {
            int since = info.versionSince;
            if (since > 0 && protocolVer >= since) {
                return info.id;
            }
        }
        // Reached when neither map holds an entry valid for protocolVer, including when
        // protocolVer is zero or negative, since no positive versionSince can then match.
        throw new IllegalArgumentException(new StringBuffer("Unsupported class: ")
                                           .append(obj.getClass().getName())
                                           .append(" , in protocol version: ")
                                           .append(protocolVer)
                                           .toString());
    }

}
