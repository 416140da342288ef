package com.fenvetro.mobtr.api.io;

import java.util.Hashtable;

/**
 * Holds the table that maps classes to their IDs and a set of cached Class references used by the factory.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CustomClassFactory {

    // This table is static, so every user of the factory shares one instance. The final modifier
    // fixes only the reference; entries can still be added or removed. Hashtable synchronizes each
    // single call, so one get or put is consistent across threads. A get followed by a put is not
    // atomic, though, so two threads can both miss and both insert. Hashtable throws
    // NullPointerException on a null key or value, so an absent ID cannot be stored as null. A get
    // for an unknown class returns null, and callers must check for that. Because the table is
    // raw, every value read from it needs an unchecked cast.
    private final static Hashtable ID_BY_CLASS = new Hashtable();

    // Each of these references is static, package-private and not final. It starts as null when
    // the class loads, and nothing in this file assigns it. Code must therefore expect null until
    // something in the package stores the Class. The fields are neither volatile nor guarded by a
    // lock, so a thread may still see null after another thread has assigned one. Within one class
    // loader a named class has a single Class object, so storing the same class again leaves the
    // reference unchanged. Each name is "class$" followed by the fully qualified class name, with
    // '$' in place of every '.'. For example, com.fenvetro.dxmarket.api.ChartTO gives
    // class$com$fenvetro$dxmarket$api$ChartTO. A new entry should follow the same scheme so that
    // its field can be located from the class name.
    static Class class$com$fenvetro$dxmarket$api$ChartAggregationPeriodEnum;
    static Class class$com$fenvetro$dxmarket$api$ChartRangeEnum;
    static Class class$com$fenvetro$dxmarket$api$ChartTO;
    static Class class$com$fenvetro$dxmarket$api$CurrencyTO;
    static Class class$com$fenvetro$dxmarket$api$ErrorTO;
    static Class class$com$fenvetro$dxmarket$api$ErrorTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$HandshakeRequestTO;
    static Class class$com$fenvetro$dxmarket$api$HandshakeResponseTO;

    // The fields are grouped by subpackage, and the blank lines are only for reading. No field has
    // an initializer, so declaration order has no bearing on static initialization. Reordering or
    // regrouping them does not change behavior.
    static Class class$com$fenvetro$dxmarket$api$InstrumentTO;
    static Class class$com$fenvetro$dxmarket$api$InstrumentTradingStatusEnum;
    static Class class$com$fenvetro$dxmarket$api$InstrumentTreeNodeTO;
    static Class class$com$fenvetro$dxmarket$api$InstrumentTreeRequestTO;
    static Class class$com$fenvetro$dxmarket$api$InstrumentTreeResponseTO;
    static Class class$com$fenvetro$dxmarket$api$InstrumentsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$InstrumentsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$KeyValueTO;
    static Class class$com$fenvetro$dxmarket$api$KeyValuesTO;
    static Class class$com$fenvetro$dxmarket$api$LanguageEnum;
    static Class class$com$fenvetro$dxmarket$api$LongListTO;
    static Class class$com$fenvetro$dxmarket$api$PlatformEnum;
    static Class class$com$fenvetro$dxmarket$api$PriceIncrementsTO;
    static Class class$com$fenvetro$dxmarket$api$QuoteDetailsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$QuoteDetailsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$QuoteTO;
    static Class class$com$fenvetro$dxmarket$api$QuotesRequestTO;
    static Class class$com$fenvetro$dxmarket$api$QuotesResponseTO;

    static Class class$com$fenvetro$dxmarket$api$account$AccountChangeRequestTO;
    static Class class$com$fenvetro$dxmarket$api$account$AccountChangeResponseTO;
    static Class class$com$fenvetro$dxmarket$api$account$AccountMetricTO;
    static Class class$com$fenvetro$dxmarket$api$account$AccountMetricTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$account$AccountTO;
    static Class class$com$fenvetro$dxmarket$api$account$AccountsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$account$AccountsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$account$StakeTypeEnum;

    static Class class$com$fenvetro$dxmarket$api$alert$AlertNotificationTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$alert$AlertStatusEnum;
    static Class class$com$fenvetro$dxmarket$api$alert$AlertTO;
    static Class class$com$fenvetro$dxmarket$api$alert$AlertTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$alert$AlertTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$alert$AlertsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$alert$AlertsResponseTO;

    static Class class$com$fenvetro$dxmarket$api$alert$actions$AlertActionEnum;
    static Class class$com$fenvetro$dxmarket$api$alert$actions$AlertActionRequestTO;
    static Class class$com$fenvetro$dxmarket$api$alert$actions$AlertActionResponseTO;

    static Class class$com$fenvetro$dxmarket$api$alert$expression$AlertExpressionTO;
    static Class class$com$fenvetro$dxmarket$api$alert$expression$AlertOperandTO;
    static Class class$com$fenvetro$dxmarket$api$alert$expression$ArithmeticExpressionTO;
    static Class class$com$fenvetro$dxmarket$api$alert$expression$ArithmeticOperatorEnum;
    static Class class$com$fenvetro$dxmarket$api$alert$expression$BooleanOperatorEnum;
    static Class class$com$fenvetro$dxmarket$api$alert$expression$ComparatorOperatorEnum;
    static Class class$com$fenvetro$dxmarket$api$alert$expression$ComparisonExpressionTO;
    static Class class$com$fenvetro$dxmarket$api$alert$expression$MarketFieldEnum;
    static Class class$com$fenvetro$dxmarket$api$alert$expression$MarketOperandTO;
    static Class class$com$fenvetro$dxmarket$api$alert$expression$OperandTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$alert$expression$ValueOperandTO;


    // The auth and authentication packages are separate, so their fields are distinct even where
    // the class names look related.
    static Class class$com$fenvetro$dxmarket$api$auth$SignUpModeEnum;
    static Class class$com$fenvetro$dxmarket$api$auth$SignUpTO;
    static Class class$com$fenvetro$dxmarket$api$auth$request$SignUpRequestTO;
    static Class class$com$fenvetro$dxmarket$api$auth$response$SignUpResponseTO;

    static Class class$com$fenvetro$dxmarket$api$authentication$AuthActionRequestTO;
    static Class class$com$fenvetro$dxmarket$api$authentication$AuthActionResponseTO;
    static Class class$com$fenvetro$dxmarket$api$authentication$AuthActionTO;
    static Class class$com$fenvetro$dxmarket$api$authentication$AuthDataTO;
    static Class class$com$fenvetro$dxmarket$api$authentication$AuthResultTO;
    static Class class$com$fenvetro$dxmarket$api$authentication$CredentialsTO;
    static Class class$com$fenvetro$dxmarket$api$authentication$state$AuthStateTO;

    // These two names, like PositionHistoryRequest and PositionHistoryResponse further down, lack
    // the TO suffix. The field name must spell the class name exactly as it is, so do not add the
    // suffix here.
    static Class class$com$fenvetro$dxmarket$api$editor$OrderCancelRequest;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderCancelResponse;

    // OrderEditorActionEnum in the editor package and OrderEditorAction in the order package are
    // different classes. Each has its own field, and neither can stand in for the other.
    static Class class$com$fenvetro$dxmarket$api$editor$OrderEditorActionEnum;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderEditorContextTO;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderEditorParametersTO;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderEditorRequest;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderEditorResponse;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderEntryTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderEntryTypeTO;

    static Class class$com$fenvetro$dxmarket$api$editor$OrderIssueDetailsTO;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderValidationDetailsTO;

    static Class class$com$fenvetro$dxmarket$api$editor$template$AttachOrderTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$editor$template$CloseOrderTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$editor$template$EmptyOrderTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$editor$template$LimitAttachOrderTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$editor$template$LimitOrderTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$editor$template$MarketOrderTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$editor$template$OcoOrderTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$editor$template$OrderTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$editor$template$PositionOrderTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$editor$template$PricedOrderTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$editor$template$ProtectedOrderTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$editor$template$SizedOrderTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$editor$template$StopAttachOrderTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$editor$template$StopOrderTemplateTO;

    static Class class$com$fenvetro$dxmarket$api$editor$validation$AttachOrderValidationParamsTO;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$CloseOrderValidationParamsTO;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$EmptyOrderValidationParamsTO;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$LimitAttachOrderValidationParamsTO;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$LimitOrderValidationParamsTO;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$MarketOrderValidationParamsTO;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$OcoOrderValidationParamsTO;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$OrderValidationParamsTO;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$PositionOrderValidationParamsTO;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$PricedOrderValidationParamsTO;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$ProtectedOrderValidationParamsTO;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$SizedOrderValidationParamsTO;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$StopAttachOrderValidationParamsTO;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$StopOrderValidationParamsTO;

    static Class class$com$fenvetro$dxmarket$api$events$EventSeverityEnum;
    static Class class$com$fenvetro$dxmarket$api$events$EventTO;
    static Class class$com$fenvetro$dxmarket$api$events$EventTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$events$EventsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$events$EventsResponseTO;

    static Class class$com$fenvetro$dxmarket$api$events$alert$AlertEventTO;
    static Class class$com$fenvetro$dxmarket$api$events$alert$AlertEventTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$events$margincall$MarginCallEventTO;
    static Class class$com$fenvetro$dxmarket$api$events$margincall$MarginCallEventTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$events$order$OrderEventTO;

    static Class class$com$fenvetro$dxmarket$api$heatmap$HeatMapDataTO;
    static Class class$com$fenvetro$dxmarket$api$heatmap$HeatMapParameterDataTO;
    static Class class$com$fenvetro$dxmarket$api$heatmap$HeatMapParametersEnum;
    static Class class$com$fenvetro$dxmarket$api$heatmap$HeatMapParametersTO;
    static Class class$com$fenvetro$dxmarket$api$heatmap$HeatMapRequestTO;
    static Class class$com$fenvetro$dxmarket$api$heatmap$HeatMapResponseTO;

    static Class class$com$fenvetro$dxmarket$api$instrument$FundamentalsDataParamsTO;
    static Class class$com$fenvetro$dxmarket$api$instrument$FundamentalsDataRequestTO;
    static Class class$com$fenvetro$dxmarket$api$instrument$FundamentalsDataResponseTO;
    static Class class$com$fenvetro$dxmarket$api$instrument$FundamentalsDataResultTO;
    static Class class$com$fenvetro$dxmarket$api$instrument$InstrumentDataTO;
    static Class class$com$fenvetro$dxmarket$api$instrument$InstrumentDataValueTO;
    static Class class$com$fenvetro$dxmarket$api$instrument$InstrumentPropertyEnum;
    static Class class$com$fenvetro$dxmarket$api$marketdepth$MarketDepthParamsTO;
    static Class class$com$fenvetro$dxmarket$api$marketdepth$MarketDepthRequestTO;
    static Class class$com$fenvetro$dxmarket$api$marketdepth$MarketDepthResponseTO;
    static Class class$com$fenvetro$dxmarket$api$marketdepth$MarketDepthResultTO;
    static Class class$com$fenvetro$dxmarket$api$marketdepth$MarketDepthSideDataTO;

    static Class class$com$fenvetro$dxmarket$api$menu$MenuItemTO;
    static Class class$com$fenvetro$dxmarket$api$message$MessageMarkupTO;
    static Class class$com$fenvetro$dxmarket$api$message$MessageTO;

    static Class class$com$fenvetro$dxmarket$api$order$MarketTypeEnum;
    // This is the order-package OrderEditorAction, not the editor-package OrderEditorActionEnum
    // declared above.
    static Class class$com$fenvetro$dxmarket$api$order$OrderEditorAction;
    static Class class$com$fenvetro$dxmarket$api$order$OrderExpirationEnum;
    static Class class$com$fenvetro$dxmarket$api$order$OrderIssueRequestTO;
    static Class class$com$fenvetro$dxmarket$api$order$OrderIssueResponseTO;
    static Class class$com$fenvetro$dxmarket$api$order$OrderOperationEnum;
    static Class class$com$fenvetro$dxmarket$api$order$OrderStatusEnum;
    static Class class$com$fenvetro$dxmarket$api$order$OrderTO;
    static Class class$com$fenvetro$dxmarket$api$order$OrderTargetEnum;
    static Class class$com$fenvetro$dxmarket$api$order$OrderTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$order$OrdersRequestTO;
    static Class class$com$fenvetro$dxmarket$api$order$OrdersResponseTO;
    static Class class$com$fenvetro$dxmarket$api$order$StopTypeEnum;

    // Both IfThenOcoOrderGroupTO and IfThenOrderGroupTO exist as separate classes with separate
    // fields. A lookup must use the exact name rather than a prefix match.
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$IfThenOcoOrderGroupTO;
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$IfThenOrderGroupTO;
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$OcoOrderGroupTO;
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupTO;
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$SingleOrderGroupTO;

    static Class class$com$fenvetro$dxmarket$api$order$validation$ParameterRuleBoundTO;
    static Class class$com$fenvetro$dxmarket$api$order$validation$ParameterRuleExpressionTO;
    static Class class$com$fenvetro$dxmarket$api$order$validation$ParameterRuleTO;

    static Class class$com$fenvetro$dxmarket$api$position$AggregatedPositionTO;
    static Class class$com$fenvetro$dxmarket$api$position$AggregatedPositionsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$position$AggregatedPositionsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$position$InstrumentsSearchTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$position$PositionActionEnum;
    static Class class$com$fenvetro$dxmarket$api$position$PositionActionRequestTO;
    static Class class$com$fenvetro$dxmarket$api$position$PositionActionResponseTO;
    static Class class$com$fenvetro$dxmarket$api$position$PositionTO;
    static Class class$com$fenvetro$dxmarket$api$position$PositionsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$position$PositionsResponseTO;

    static Class class$com$fenvetro$dxmarket$api$position$closeby$PositionCloseByRequestTO;
    static Class class$com$fenvetro$dxmarket$api$position$closeby$PositionCloseByResponseTO;
    static Class class$com$fenvetro$dxmarket$api$position$history$PositionHistoryRequest;
    static Class class$com$fenvetro$dxmarket$api$position$history$PositionHistoryResponse;
    static Class class$com$fenvetro$dxmarket$api$position$history$PositionSideEnum;

    static Class class$com$fenvetro$dxmarket$api$quote$CandlePriceEnum;
    static Class class$com$fenvetro$dxmarket$api$quote$MiniChartRequestTO;
    static Class class$com$fenvetro$dxmarket$api$quote$MiniChartResponseTO;
    static Class class$com$fenvetro$dxmarket$api$quote$MiniChartTO;
    static Class class$com$fenvetro$dxmarket$api$quote$MultiQuoteDetailsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$quote$MultiQuoteDetailsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$quote$QuotesCacheRequestTO;
    static Class class$com$fenvetro$dxmarket$api$quote$QuotesCacheResponseTO;
    static Class class$com$fenvetro$dxmarket$api$quote$QuotesSearchRequestTO;
    static Class class$com$fenvetro$dxmarket$api$quote$QuotesSearchResponseTO;
    static Class class$com$fenvetro$dxmarket$api$quote$SymbolDetailsParamsTO;
    static Class class$com$fenvetro$dxmarket$api$quote$SymbolDetailsResultTO;

    // Each settings class has its own field, including the wrapper and the enum. Adding a new
    // settings class means declaring a further field, because no existing one is shared.
    static Class class$com$fenvetro$dxmarket$api$settings$UpdateUserSettingsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$settings$UpdateUserSettingsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$settings$UserSettingTO;
    static Class class$com$fenvetro$dxmarket$api$settings$UserSettingWrapperTO;
    static Class class$com$fenvetro$dxmarket$api$settings$UserSettingsEnum;

    static Class class$com$fenvetro$dxmarket$api$studies$StudiesRequestTO;
    static Class class$com$fenvetro$dxmarket$api$studies$StudiesResponseTO;
    static Class class$com$fenvetro$dxmarket$api$studies$StudyCloudTO;
    static Class class$com$fenvetro$dxmarket$api$studies$StudyDescTO;
    static Class class$com$fenvetro$dxmarket$api$studies$StudyParameterRangeTO;

}
