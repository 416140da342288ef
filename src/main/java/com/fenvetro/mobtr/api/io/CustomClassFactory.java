/*
 * Converts protocol transfer objects to integer ids and back, within a protocol version fixed for
 * each factory. The static block fills two Hashtables once: ID_BY_CLASS gives registered classes
 * positive ids 1 to 383, and ID_BY_INSTANCE gives single constant objects negative ids -1 to -363,
 * each entry carrying the lowest version allowed to use it. getIdByInstance encodes by trying the
 * constant table for the enum-like types it lists, then the class table. getInstanceById decodes
 * through a switch whose cases repeat the same numbers, so the two must always be changed
 * together.
 */
package com.fenvetro.mobtr.api.io;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;
import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.ChartRangeEnum;
import com.fenvetro.dxmarket.api.ChartTO;
import com.fenvetro.dxmarket.api.CurrencyTO;
import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.ErrorTypeEnum;
import com.fenvetro.dxmarket.api.HandshakeRequestTO;
import com.fenvetro.dxmarket.api.HandshakeResponseTO;
import com.fenvetro.dxmarket.api.HotInstrumentsRequestTO;
import com.fenvetro.dxmarket.api.HotInstrumentsResponseTO;
import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.InstrumentTradingStatusEnum;
import com.fenvetro.dxmarket.api.InstrumentTreeNodeTO;
import com.fenvetro.dxmarket.api.InstrumentTreeRequestTO;
import com.fenvetro.dxmarket.api.InstrumentTreeResponseTO;
import com.fenvetro.dxmarket.api.InstrumentsRequestTO;
import com.fenvetro.dxmarket.api.InstrumentsResponseTO;
import com.fenvetro.dxmarket.api.KeyValueTO;
import com.fenvetro.dxmarket.api.KeyValuesTO;
import com.fenvetro.dxmarket.api.LanguageEnum;
import com.fenvetro.dxmarket.api.LongListTO;
import com.fenvetro.dxmarket.api.PlatformEnum;
import com.fenvetro.dxmarket.api.PriceIncrementsTO;
import com.fenvetro.dxmarket.api.QuoteDetailsRequestTO;
import com.fenvetro.dxmarket.api.QuoteDetailsResponseTO;
import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.api.QuotesRequestTO;
import com.fenvetro.dxmarket.api.QuotesResponseTO;
import com.fenvetro.dxmarket.api.StringTO;
import com.fenvetro.dxmarket.api.TimeTypeEnum;
import com.fenvetro.dxmarket.api.TopMoversRequestTO;
import com.fenvetro.dxmarket.api.TopMoversResponseTO;
import com.fenvetro.dxmarket.api.WatchListType;
import com.fenvetro.dxmarket.api.account.AccountChangeRequestTO;
import com.fenvetro.dxmarket.api.account.AccountChangeResponseTO;
import com.fenvetro.dxmarket.api.account.AccountMetricTO;
import com.fenvetro.dxmarket.api.account.AccountMetricTypeEnum;
import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.account.AccountsRequestTO;
import com.fenvetro.dxmarket.api.account.AccountsResponseTO;
import com.fenvetro.dxmarket.api.account.StakeTypeEnum;
import com.fenvetro.dxmarket.api.alert.AlertNotificationTypeEnum;
import com.fenvetro.dxmarket.api.alert.AlertStatusEnum;
import com.fenvetro.dxmarket.api.alert.AlertTO;
import com.fenvetro.dxmarket.api.alert.AlertTemplateTO;
import com.fenvetro.dxmarket.api.alert.AlertTypeEnum;
import com.fenvetro.dxmarket.api.alert.AlertsRequestTO;
import com.fenvetro.dxmarket.api.alert.AlertsResponseTO;
import com.fenvetro.dxmarket.api.alert.actions.AlertActionEnum;
import com.fenvetro.dxmarket.api.alert.actions.AlertActionRequestTO;
import com.fenvetro.dxmarket.api.alert.actions.AlertActionResponseTO;
import com.fenvetro.dxmarket.api.alert.expression.ArithmeticExpressionTO;
import com.fenvetro.dxmarket.api.alert.expression.ArithmeticOperatorEnum;
import com.fenvetro.dxmarket.api.alert.expression.BooleanOperatorEnum;
import com.fenvetro.dxmarket.api.alert.expression.ComparatorOperatorEnum;
import com.fenvetro.dxmarket.api.alert.expression.ComparisonExpressionTO;
import com.fenvetro.dxmarket.api.alert.expression.MarketFieldEnum;
import com.fenvetro.dxmarket.api.alert.expression.MarketOperandTO;
import com.fenvetro.dxmarket.api.alert.expression.OperandTypeEnum;
import com.fenvetro.dxmarket.api.alert.expression.ValueOperandTO;
import com.fenvetro.dxmarket.api.auth.SignUpModeEnum;
import com.fenvetro.dxmarket.api.auth.SignUpTO;
import com.fenvetro.dxmarket.api.auth.request.SignUpRequestTO;
import com.fenvetro.dxmarket.api.auth.response.SignUpResponseTO;
import com.fenvetro.dxmarket.api.authentication.AuthActionRequestTO;
import com.fenvetro.dxmarket.api.authentication.AuthActionResponseTO;
import com.fenvetro.dxmarket.api.authentication.AuthActionTO;
import com.fenvetro.dxmarket.api.authentication.AuthDataTO;
import com.fenvetro.dxmarket.api.authentication.AuthResultTO;
import com.fenvetro.dxmarket.api.authentication.CredentialsTO;
import com.fenvetro.dxmarket.api.authentication.CredentialsTypeEnum;
import com.fenvetro.dxmarket.api.authentication.CrmTokenRequestTO;
import com.fenvetro.dxmarket.api.authentication.CrmTokenResponseTO;
import com.fenvetro.dxmarket.api.authentication.CrmTokenTO;
import com.fenvetro.dxmarket.api.authentication.state.AuthStateTO;
import com.fenvetro.dxmarket.api.client.info.ApplicationInfoTO;
import com.fenvetro.dxmarket.api.client.info.DeviceInfoTO;
import com.fenvetro.dxmarket.api.client.info.LocaleTO;
import com.fenvetro.dxmarket.api.conditions.BusinessWeekDayTO;
import com.fenvetro.dxmarket.api.conditions.TradingConditionsRequestTO;
import com.fenvetro.dxmarket.api.conditions.TradingConditionsResponseTO;
import com.fenvetro.dxmarket.api.conditions.TradingConditionsTO;
import com.fenvetro.dxmarket.api.conditions.TradingSessionTO;
import com.fenvetro.dxmarket.api.contactus.WhatsAppUrlRequestTO;
import com.fenvetro.dxmarket.api.contactus.WhatsAppUrlResponseTO;
import com.fenvetro.dxmarket.api.deposit.DepositPageRequestTO;
import com.fenvetro.dxmarket.api.deposit.DepositPageResponseTO;
import com.fenvetro.dxmarket.api.editor.BuyOnlyIfStatus;
import com.fenvetro.dxmarket.api.editor.OrderCancelRequest;
import com.fenvetro.dxmarket.api.editor.OrderCancelResponse;
import com.fenvetro.dxmarket.api.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.api.editor.OrderEditorContextTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorParametersTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorRefererEnum;
import com.fenvetro.dxmarket.api.editor.OrderEditorRequest;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.OrderIssueDetailsTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.editor.confirmation.AttachedPositionTO;
import com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsRequestTO;
import com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsResponseTO;
import com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsTO;
import com.fenvetro.dxmarket.api.editor.template.CloseOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.DynamicOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.EmptyOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.LimitAttachOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.LimitOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.MarketOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.OcoOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.PositionOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.ProtectedOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.StopAttachOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.StopOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.validation.AvaProtectValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.CloseOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.DynamicOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.LimitAttachOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.LimitOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.MarketOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.OcoOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderIssueAllowedStateEnum;
import com.fenvetro.dxmarket.api.editor.validation.PositionOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.PricedOrderIssueAllowedStateEnum;
import com.fenvetro.dxmarket.api.editor.validation.ProtectedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.StopAttachOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.StopOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.education.EducationVideoTO;
import com.fenvetro.dxmarket.api.education.EducationVideosRequestTO;
import com.fenvetro.dxmarket.api.education.EducationVideosResponseTO;
import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO;
import com.fenvetro.dxmarket.api.education.version.second.EducationVideosV2RequestTO;
import com.fenvetro.dxmarket.api.education.version.second.EducationVideosV2ResponseTO;
import com.fenvetro.dxmarket.api.events.EventSeverityEnum;
import com.fenvetro.dxmarket.api.events.EventTO;
import com.fenvetro.dxmarket.api.events.EventTypeEnum;
import com.fenvetro.dxmarket.api.events.EventsRequestTO;
import com.fenvetro.dxmarket.api.events.EventsResponseTO;
import com.fenvetro.dxmarket.api.events.alert.AlertEventTO;
import com.fenvetro.dxmarket.api.events.alert.AlertEventTypeEnum;
import com.fenvetro.dxmarket.api.events.insurance.InsuranceEventTO;
import com.fenvetro.dxmarket.api.events.insurance.InsuranceEventTypeEnum;
import com.fenvetro.dxmarket.api.events.margincall.MarginCallEventTO;
import com.fenvetro.dxmarket.api.events.margincall.MarginCallEventTypeEnum;
import com.fenvetro.dxmarket.api.events.order.OrderEventTO;
import com.fenvetro.dxmarket.api.features.variations.FeaturesVariationsRequestTO;
import com.fenvetro.dxmarket.api.features.variations.FeaturesVariationsResponseTO;
import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureRequestTO;
import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureResponseTO;
import com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureTO;
import com.fenvetro.dxmarket.api.heatmap.HeatMapDataTO;
import com.fenvetro.dxmarket.api.heatmap.HeatMapParameterDataTO;
import com.fenvetro.dxmarket.api.heatmap.HeatMapParametersEnum;
import com.fenvetro.dxmarket.api.heatmap.HeatMapParametersTO;
import com.fenvetro.dxmarket.api.heatmap.HeatMapRequestTO;
import com.fenvetro.dxmarket.api.heatmap.HeatMapResponseTO;
import com.fenvetro.dxmarket.api.home.HomeTabCellContentTO;
import com.fenvetro.dxmarket.api.home.HomeTabContentRequestTO;
import com.fenvetro.dxmarket.api.home.HomeTabContentResponseTO;
import com.fenvetro.dxmarket.api.home.HomeTabTO;
import com.fenvetro.dxmarket.api.home.HomeTabTypeEnum;
import com.fenvetro.dxmarket.api.home.HomeTabsRequestTO;
import com.fenvetro.dxmarket.api.home.HomeTabsResponseTO;
import com.fenvetro.dxmarket.api.home.LeanMiniChartTO;
import com.fenvetro.dxmarket.api.home.LeanMiniChartsRequestTO;
import com.fenvetro.dxmarket.api.home.LeanMiniChartsResponseTO;
import com.fenvetro.dxmarket.api.home.MarketSentimentTO;
import com.fenvetro.dxmarket.api.indicators.ChartIndicatorRequestTO;
import com.fenvetro.dxmarket.api.indicators.ChartIndicatorResponseTO;
import com.fenvetro.dxmarket.api.instrument.FundamentalsDataParamsTO;
import com.fenvetro.dxmarket.api.instrument.FundamentalsDataRequestTO;
import com.fenvetro.dxmarket.api.instrument.FundamentalsDataResponseTO;
import com.fenvetro.dxmarket.api.instrument.FundamentalsDataResultTO;
import com.fenvetro.dxmarket.api.instrument.InstrumentDataTO;
import com.fenvetro.dxmarket.api.instrument.InstrumentDataValueTO;
import com.fenvetro.dxmarket.api.instrument.InstrumentPropertyEnum;
import com.fenvetro.dxmarket.api.instrument.InstrumentStatisticsRequestTO;
import com.fenvetro.dxmarket.api.instrument.InstrumentStatisticsResponseTO;
import com.fenvetro.dxmarket.api.instrument.SymbolTO;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabTO;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabType;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsRequestTO;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsResponseTO;
import com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsTO;
import com.fenvetro.dxmarket.api.insurance.AvaProtectStatus;
import com.fenvetro.dxmarket.api.insurance.InsuranceStatusEnum;
import com.fenvetro.dxmarket.api.insurance.InsuranceTO;
import com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoRequestTO;
import com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoResponseTO;
import com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoTO;
import com.fenvetro.dxmarket.api.log.LogActionRequestTO;
import com.fenvetro.dxmarket.api.log.LogActionResponseTO;
import com.fenvetro.dxmarket.api.marketdepth.MarketDepthParamsTO;
import com.fenvetro.dxmarket.api.marketdepth.MarketDepthRequestTO;
import com.fenvetro.dxmarket.api.marketdepth.MarketDepthResponseTO;
import com.fenvetro.dxmarket.api.marketdepth.MarketDepthResultTO;
import com.fenvetro.dxmarket.api.marketdepth.MarketDepthSideDataTO;
import com.fenvetro.dxmarket.api.menu.MenuItemTO;
import com.fenvetro.dxmarket.api.message.MessageMarkupTO;
import com.fenvetro.dxmarket.api.message.MessageTO;
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageTO;
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType;
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPagesRequestTO;
import com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPagesResponseTO;
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO;
import com.fenvetro.dxmarket.api.order.AvaProtectDurationUnitEnum;
import com.fenvetro.dxmarket.api.order.AvaProtectElementTO;
import com.fenvetro.dxmarket.api.order.MarketTypeEnum;
import com.fenvetro.dxmarket.api.order.OrderEditorAction;
import com.fenvetro.dxmarket.api.order.OrderExpirationEnum;
import com.fenvetro.dxmarket.api.order.OrderIssueRequestTO;
import com.fenvetro.dxmarket.api.order.OrderIssueResponseTO;
import com.fenvetro.dxmarket.api.order.OrderOperationEnum;
import com.fenvetro.dxmarket.api.order.OrderStatusEnum;
import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.api.order.OrderTargetEnum;
import com.fenvetro.dxmarket.api.order.OrderTypeEnum;
import com.fenvetro.dxmarket.api.order.OrdersRequestTO;
import com.fenvetro.dxmarket.api.order.OrdersResponseTO;
import com.fenvetro.dxmarket.api.order.StopTypeEnum;
import com.fenvetro.dxmarket.api.order.ordergroups.IfThenOcoOrderGroupTO;
import com.fenvetro.dxmarket.api.order.ordergroups.IfThenOrderGroupTO;
import com.fenvetro.dxmarket.api.order.ordergroups.OcoOrderGroupTO;
import com.fenvetro.dxmarket.api.order.ordergroups.OrderGroupTypeEnum;
import com.fenvetro.dxmarket.api.order.ordergroups.OrderGroupsRequestTO;
import com.fenvetro.dxmarket.api.order.ordergroups.OrderGroupsResponseTO;
import com.fenvetro.dxmarket.api.order.ordergroups.SingleOrderGroupTO;
import com.fenvetro.dxmarket.api.order.validation.BoundsCheckBinaryOperatorEnum;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleBoundTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.dxmarket.api.position.AggregatedPositionTO;
import com.fenvetro.dxmarket.api.position.AggregatedPositionsRequestTO;
import com.fenvetro.dxmarket.api.position.AggregatedPositionsResponseTO;
import com.fenvetro.dxmarket.api.position.InstrumentsSearchTypeEnum;
import com.fenvetro.dxmarket.api.position.PositionActionDataTO;
import com.fenvetro.dxmarket.api.position.PositionActionEnum;
import com.fenvetro.dxmarket.api.position.PositionActionRequestTO;
import com.fenvetro.dxmarket.api.position.PositionActionResponseTO;
import com.fenvetro.dxmarket.api.position.PositionTO;
import com.fenvetro.dxmarket.api.position.PositionsRequestTO;
import com.fenvetro.dxmarket.api.position.PositionsResponseTO;
import com.fenvetro.dxmarket.api.position.closeby.PositionCloseByRequestTO;
import com.fenvetro.dxmarket.api.position.closeby.PositionCloseByResponseTO;
import com.fenvetro.dxmarket.api.position.history.BalanceHistoryRequestTO;
import com.fenvetro.dxmarket.api.position.history.BalanceHistoryResponseTO;
import com.fenvetro.dxmarket.api.position.history.BalanceTransactionTO;
import com.fenvetro.dxmarket.api.position.history.PositionHistoryRequest;
import com.fenvetro.dxmarket.api.position.history.PositionHistoryResponse;
import com.fenvetro.dxmarket.api.position.history.PositionSideEnum;
import com.fenvetro.dxmarket.api.position.history.TradeHistoryActionRequestTO;
import com.fenvetro.dxmarket.api.position.history.TradeHistoryActionResponseTO;
import com.fenvetro.dxmarket.api.position.history.TradeHistoryRequestTO;
import com.fenvetro.dxmarket.api.position.history.TradeHistoryResponseTO;
import com.fenvetro.dxmarket.api.position.history.TradeTO;
import com.fenvetro.dxmarket.api.quote.CandlePriceEnum;
import com.fenvetro.dxmarket.api.quote.MiniChartRequestTO;
import com.fenvetro.dxmarket.api.quote.MiniChartResponseTO;
import com.fenvetro.dxmarket.api.quote.MiniChartTO;
import com.fenvetro.dxmarket.api.quote.MultiQuoteDetailsRequestTO;
import com.fenvetro.dxmarket.api.quote.MultiQuoteDetailsResponseTO;
import com.fenvetro.dxmarket.api.quote.QuoteGroupTO;
import com.fenvetro.dxmarket.api.quote.QuoteGroupsRequestTO;
import com.fenvetro.dxmarket.api.quote.QuoteGroupsResponseTO;
import com.fenvetro.dxmarket.api.quote.QuotesCacheRequestTO;
import com.fenvetro.dxmarket.api.quote.QuotesCacheResponseTO;
import com.fenvetro.dxmarket.api.quote.QuotesSearchRequestTO;
import com.fenvetro.dxmarket.api.quote.QuotesSearchResponseTO;
import com.fenvetro.dxmarket.api.quote.SymbolDetailsParamsTO;
import com.fenvetro.dxmarket.api.quote.SymbolDetailsResultTO;
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteRequestTO;
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteResponseTO;
import com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO;
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupContentRequestTO;
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupContentResponseTO;
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeRequestTO;
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeResponseTO;
import com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO;
import com.fenvetro.dxmarket.api.settings.UpdateUserSettingsRequestTO;
import com.fenvetro.dxmarket.api.settings.UpdateUserSettingsResponseTO;
import com.fenvetro.dxmarket.api.settings.UserSettingTO;
import com.fenvetro.dxmarket.api.settings.UserSettingWrapperTO;
import com.fenvetro.dxmarket.api.settings.UserSettingsEnum;
import com.fenvetro.dxmarket.api.studies.StudiesRequestTO;
import com.fenvetro.dxmarket.api.studies.StudiesResponseTO;
import com.fenvetro.dxmarket.api.studies.StudyCloudTO;
import com.fenvetro.dxmarket.api.studies.StudyDescTO;
import com.fenvetro.dxmarket.api.studies.StudyParameterRangeTO;
import com.fenvetro.dxmarket.api.studies.StudyParameterTO;
import com.fenvetro.dxmarket.api.studies.StudyPlotTO;
import com.fenvetro.dxmarket.api.studies.StudyTO;
import com.fenvetro.dxmarket.api.time.ServerTimeRequestTO;
import com.fenvetro.dxmarket.api.time.ServerTimeResponseTO;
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
import com.fenvetro.dxmarket.api.trading.central.signals.restrictions.SignalsRestrictionsTO;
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
import com.fenvetro.dxmarket.api.user.RestorePasswordRequestTO;
import com.fenvetro.dxmarket.api.user.RestorePasswordResponseTO;
import com.fenvetro.dxmarket.api.user.UserInfoRequestTO;
import com.fenvetro.dxmarket.api.user.UserInfoResponseTO;
import com.fenvetro.dxmarket.api.util.ListValuesMapTO;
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
import com.fenvetro.dxmarket.api.withdrawal.WithdrawalPageRequestTO;
import com.fenvetro.dxmarket.api.withdrawal.WithdrawalPageResponseTO;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.SortedListTO;
import com.fenvetro.mobtr.api.SortedListTODiff;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.mobtr.api.struct.MapTOEntry;
import com.fenvetro.mobtr.api.struct.SetTO;

import java.util.Hashtable;

/**
 * Holds the table that maps classes to their IDs and a set of cached Class references used by the factory.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CustomClassFactory {

    // Keyed by Class objects, with the objects built by new IdInfo(...) in the static block as
    // values. Static initializers run in textual order, and this declaration comes before the
    // static block. The table therefore already exists when the block's first put runs; declaring
    // it below the block would make those puts hit a null field. Hashtable methods are
    // synchronized. In the shown code the table is written only during class initialization, and
    // getIdByInstance afterwards only reads it.
    private final static Hashtable ID_BY_CLASS = new Hashtable();

    // Each of these references is static, package-private and not final. It starts as null when
    // the class loads, and the static block below assigns it as it registers the class. The fields are neither volatile nor guarded by a
    // lock, so a thread may still see null after another thread has assigned one. Within one class
    // loader a named class has a single Class object, so storing the same class again leaves the
    // reference unchanged. Each name is "class$" followed by the fully qualified class name, with
    // '$' in place of every '.'. For example, com.fenvetro.dxmarket.api.ChartTO gives
    // class$com$fenvetro$dxmarket$api$ChartTO. A new entry should follow the same scheme so that
    // its field can be located from the class name.
    static Class class$com$fenvetro$dxmarket$api$ChartAggregationPeriodEnum;
    // The static block reads this field before it calls class$ and reuses a non-null value instead
    // of resolving the name again. ChartRangeEnum then goes into ID_BY_CLASS under id 2 with
    // version 1, and getInstanceById turns 2 back into a new ChartRangeEnum.
    static Class class$com$fenvetro$dxmarket$api$ChartRangeEnum;
    // The first run of fields, from ChartAggregationPeriodEnum to HandshakeResponseTO, backs ids 1
    // to 8. Each of them is registered at version 1, so a factory built with any protocolVer from
    // 1 to 80 can encode and decode these types.
    static Class class$com$fenvetro$dxmarket$api$ChartTO;
    static Class class$com$fenvetro$dxmarket$api$CurrencyTO;
    static Class class$com$fenvetro$dxmarket$api$ErrorTO;
    static Class class$com$fenvetro$dxmarket$api$ErrorTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$HandshakeRequestTO;
    static Class class$com$fenvetro$dxmarket$api$HandshakeResponseTO;

    // The instrument through quote types of the base package, registered under ids 9 to 26 at
    // version 1. Their order here matches the order in the static block and in the switch of
    // getInstanceById, so it is easy to check that a field, its registration and its case carry
    // the same number.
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

    // The account package, ids 27 to 34, all at version 1. AccountMetricTypeEnum (30) and
    // StakeTypeEnum (34) also have constants in ID_BY_INSTANCE, at -41 to -46, and getIdByInstance
    // tries those constant ids before these class ids.
    static Class class$com$fenvetro$dxmarket$api$account$AccountChangeRequestTO;
    static Class class$com$fenvetro$dxmarket$api$account$AccountChangeResponseTO;
    static Class class$com$fenvetro$dxmarket$api$account$AccountMetricTO;
    static Class class$com$fenvetro$dxmarket$api$account$AccountMetricTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$account$AccountTO;
    static Class class$com$fenvetro$dxmarket$api$account$AccountsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$account$AccountsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$account$StakeTypeEnum;

    // The alert package, ids 35 to 41. AlertNotificationTypeEnum and AlertStatusEnum close the
    // first enumerator list in getIdByInstance, and AlertTypeEnum opens the second, so their
    // constants encode with their own negative ids.
    static Class class$com$fenvetro$dxmarket$api$alert$AlertNotificationTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$alert$AlertStatusEnum;
    static Class class$com$fenvetro$dxmarket$api$alert$AlertTO;
    static Class class$com$fenvetro$dxmarket$api$alert$AlertTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$alert$AlertTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$alert$AlertsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$alert$AlertsResponseTO;

    // Alert action types under ids 42 to 44. AlertActionEnum has four constants, -60 to -63, all
    // at version 1; the request and response types have none and always go through the class
    // table.
    static Class class$com$fenvetro$dxmarket$api$alert$actions$AlertActionEnum;
    static Class class$com$fenvetro$dxmarket$api$alert$actions$AlertActionRequestTO;
    static Class class$com$fenvetro$dxmarket$api$alert$actions$AlertActionResponseTO;

    // The expression package takes ids 45 to 55. The first two fields hold types whose ids
    // getInstanceById answers with an exception. class$ still loads them, because loading a type
    // needs no constructor; only creating an instance from the id is refused.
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

    // Sign-up types, ids 56 to 59. SignUpModeEnum's constants FULL, SHORT and UNKNOWN take -124 to
    // -126 at version 1.
    static Class class$com$fenvetro$dxmarket$api$auth$SignUpModeEnum;
    static Class class$com$fenvetro$dxmarket$api$auth$SignUpTO;
    static Class class$com$fenvetro$dxmarket$api$auth$request$SignUpRequestTO;
    static Class class$com$fenvetro$dxmarket$api$auth$response$SignUpResponseTO;

    // Authentication types, ids 60 to 66. CredentialsTypeEnum from the same package is not
    // declared here. It was registered at version 5 under id 229, and its field sits with the
    // other later additions further down, which keeps the field order matched to the id order.
    static Class class$com$fenvetro$dxmarket$api$authentication$AuthActionRequestTO;
    static Class class$com$fenvetro$dxmarket$api$authentication$AuthActionResponseTO;
    static Class class$com$fenvetro$dxmarket$api$authentication$AuthActionTO;
    static Class class$com$fenvetro$dxmarket$api$authentication$AuthDataTO;
    static Class class$com$fenvetro$dxmarket$api$authentication$AuthResultTO;
    static Class class$com$fenvetro$dxmarket$api$authentication$CredentialsTO;
    static Class class$com$fenvetro$dxmarket$api$authentication$state$AuthStateTO;

    // Order cancel request and response, ids 67 and 68, with no constants. Their names carry no TO
    // suffix, but the registration and decoding work no differently.
    static Class class$com$fenvetro$dxmarket$api$editor$OrderCancelRequest;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderCancelResponse;

    // Editor types, ids 69 to 75. OrderEditorActionEnum and OrderEntryTypeEnum close the second
    // enumerator list in getIdByInstance. OrderEntryTypeEnum gains one more constant at version 4,
    // at -317.
    static Class class$com$fenvetro$dxmarket$api$editor$OrderEditorActionEnum;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderEditorContextTO;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderEditorParametersTO;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderEditorRequest;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderEditorResponse;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderEntryTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderEntryTypeTO;

    // Ids 76 and 77, version 1, with no constants.
    static Class class$com$fenvetro$dxmarket$api$editor$OrderIssueDetailsTO;
    static Class class$com$fenvetro$dxmarket$api$editor$OrderValidationDetailsTO;

    // Order template types under ids 78 to 91. Ids 78, 85, 87 and 89 make getInstanceById throw,
    // yet those classes still have ID_BY_CLASS entries. getIdByInstance would return such an id
    // only for an object whose runtime class is exactly that type, because the lookup uses
    // getClass without searching superclasses.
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

    // Validation parameter types under ids 92 to 105. Ids 92, 99, 101 and 103 throw in
    // getInstanceById. Later types from the same package, such as DynamicOrderValidationParamsTO
    // at 227 and AvaProtectValidationParamsTO at 249, have their fields among the later additions.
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

    // Event types, ids 106 to 110. EventSeverityEnum has four constants, -141 to -144, and
    // EventTypeEnum has ten at version 1 plus INSURANCE_EVENT at version 22.
    static Class class$com$fenvetro$dxmarket$api$events$EventSeverityEnum;
    static Class class$com$fenvetro$dxmarket$api$events$EventTO;
    static Class class$com$fenvetro$dxmarket$api$events$EventTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$events$EventsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$events$EventsResponseTO;

    // Alert, margin call and order event types, ids 111 to 115. The two type enums here have
    // constants at -155 to -163, all at version 1.
    static Class class$com$fenvetro$dxmarket$api$events$alert$AlertEventTO;
    static Class class$com$fenvetro$dxmarket$api$events$alert$AlertEventTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$events$margincall$MarginCallEventTO;
    static Class class$com$fenvetro$dxmarket$api$events$margincall$MarginCallEventTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$events$order$OrderEventTO;

    // Heat map types, ids 116 to 121. HeatMapParametersEnum contributes twelve constants, -164 to
    // -175.
    static Class class$com$fenvetro$dxmarket$api$heatmap$HeatMapDataTO;
    static Class class$com$fenvetro$dxmarket$api$heatmap$HeatMapParameterDataTO;
    static Class class$com$fenvetro$dxmarket$api$heatmap$HeatMapParametersEnum;
    static Class class$com$fenvetro$dxmarket$api$heatmap$HeatMapParametersTO;
    static Class class$com$fenvetro$dxmarket$api$heatmap$HeatMapRequestTO;
    static Class class$com$fenvetro$dxmarket$api$heatmap$HeatMapResponseTO;

    // Instrument data types, ids 122 to 128, followed by the market depth types at 129 to 133.
    // InstrumentPropertyEnum has thirteen constants, -176 to -188.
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

    // Menu and message types, ids 134 to 136, all without constants and at version 1.
    static Class class$com$fenvetro$dxmarket$api$menu$MenuItemTO;
    static Class class$com$fenvetro$dxmarket$api$message$MessageMarkupTO;
    static Class class$com$fenvetro$dxmarket$api$message$MessageTO;

    // The order package, ids 137 to 149. It holds most of the order enum types: the expiration,
    // operation, status, target, type and stop enums have constants between -189 and -239.
    // OrderEditorAction (138) is checked as enum-like by getIdByInstance but has no constant
    // entries.
    static Class class$com$fenvetro$dxmarket$api$order$MarketTypeEnum;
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

    // Order group types, ids 150 to 157. 153 is the one that throws when decoded; the four
    // concrete group types around it and OrderGroupTypeEnum (154, constants -240 to -244) decode
    // normally.
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$IfThenOcoOrderGroupTO;
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$IfThenOrderGroupTO;
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$OcoOrderGroupTO;
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupTO;
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$order$ordergroups$SingleOrderGroupTO;

    // Parameter rule types, ids 158 to 160. BoundsCheckBinaryOperatorEnum from the same package
    // was added at version 4 and declared later, under id 228.
    static Class class$com$fenvetro$dxmarket$api$order$validation$ParameterRuleBoundTO;
    static Class class$com$fenvetro$dxmarket$api$order$validation$ParameterRuleExpressionTO;
    static Class class$com$fenvetro$dxmarket$api$order$validation$ParameterRuleTO;

    // Position types, ids 161 to 170. InstrumentsSearchTypeEnum and PositionActionEnum have
    // constants. PositionActionEnum gains CLOSE_ALL at version 9 and MULTIPLE_POSITIONS_CLOSE at
    // version 60, after its first two constants at version 1.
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

    // Close-by and position history types, ids 171 to 175. PositionSideEnum's four constants take
    // -250 to -253.
    static Class class$com$fenvetro$dxmarket$api$position$closeby$PositionCloseByRequestTO;
    static Class class$com$fenvetro$dxmarket$api$position$closeby$PositionCloseByResponseTO;
    static Class class$com$fenvetro$dxmarket$api$position$history$PositionHistoryRequest;
    static Class class$com$fenvetro$dxmarket$api$position$history$PositionHistoryResponse;
    static Class class$com$fenvetro$dxmarket$api$position$history$PositionSideEnum;

    // Quote types, ids 176 to 187. CandlePriceEnum (176) has five constants, -254 to -258; the
    // other eleven types have none.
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

    // Settings types, ids 188 to 192. UserSettingsEnum has only PUSH_TOKEN and UNDEFINED as
    // constants, -259 and -260.
    static Class class$com$fenvetro$dxmarket$api$settings$UpdateUserSettingsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$settings$UpdateUserSettingsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$settings$UserSettingTO;
    static Class class$com$fenvetro$dxmarket$api$settings$UserSettingWrapperTO;
    static Class class$com$fenvetro$dxmarket$api$settings$UserSettingsEnum;

    // Study types, ids 193 to 197; the three study types declared after the next comment continue
    // at 198 to 200.
    static Class class$com$fenvetro$dxmarket$api$studies$StudiesRequestTO;
    static Class class$com$fenvetro$dxmarket$api$studies$StudiesResponseTO;
    static Class class$com$fenvetro$dxmarket$api$studies$StudyCloudTO;
    static Class class$com$fenvetro$dxmarket$api$studies$StudyDescTO;
    static Class class$com$fenvetro$dxmarket$api$studies$StudyParameterRangeTO;

    // Cache fields for the classes registered in the static block below that the lists above
    // do not name, following the same naming scheme.
    static Class class$com$fenvetro$dxmarket$api$studies$StudyParameterTO;
    // Id 199, followed by StudyTO at 200. The study types have no constants and need version 1.
    static Class class$com$fenvetro$dxmarket$api$studies$StudyPlotTO;
    static Class class$com$fenvetro$dxmarket$api$studies$StudyTO;
    // User account types, ids 201 to 206, with ListValuesMapTO at 207 closing the version-1 types
    // of com.fenvetro.dxmarket.api.
    static Class class$com$fenvetro$dxmarket$api$user$ChangePasswordRequestTO;
    static Class class$com$fenvetro$dxmarket$api$user$ChangePasswordResponseTO;
    static Class class$com$fenvetro$dxmarket$api$user$RestorePasswordRequestTO;
    static Class class$com$fenvetro$dxmarket$api$user$RestorePasswordResponseTO;
    static Class class$com$fenvetro$dxmarket$api$user$UserInfoRequestTO;
    static Class class$com$fenvetro$dxmarket$api$user$UserInfoResponseTO;
    // Id 207, the last dxmarket type registered at version 1. The next numbers go to the
    // com.fenvetro.mobtr.api types.
    static Class class$com$fenvetro$dxmarket$api$util$ListValuesMapTO;
    // The com.fenvetro.mobtr.api types take ids 208 to 225 on the same number line as the dxmarket
    // types, so one id space covers both packages. Their name strings in the static block start
    // with com.fenvetro.mobtr, and DecimalFieldEnum (211) is the only one with constants, at -261
    // to -316.
    static Class class$com$fenvetro$mobtr$api$BaseEnum;
    static Class class$com$fenvetro$mobtr$api$ChangeRequest;
    static Class class$com$fenvetro$mobtr$api$ComparableTransferObject;
    static Class class$com$fenvetro$mobtr$api$DecimalFieldEnum;
    static Class class$com$fenvetro$mobtr$api$DecimalFieldMapTO;
    static Class class$com$fenvetro$mobtr$api$DecimalFieldSetTO;
    static Class class$com$fenvetro$mobtr$api$DiffableObject;
    static Class class$com$fenvetro$mobtr$api$IntListTO;
    static Class class$com$fenvetro$mobtr$api$ListTO;
    static Class class$com$fenvetro$mobtr$api$SortedListTO;
    static Class class$com$fenvetro$mobtr$api$SortedListTODiff;
    static Class class$com$fenvetro$mobtr$api$TransferObject;
    static Class class$com$fenvetro$mobtr$api$UpdateResponse;
    static Class class$com$fenvetro$mobtr$api$struct$EnumSetTO;
    static Class class$com$fenvetro$mobtr$api$struct$EnumToDecimalMapTO;
    static Class class$com$fenvetro$mobtr$api$struct$MapTO;
    static Class class$com$fenvetro$mobtr$api$struct$MapTOEntry;
    static Class class$com$fenvetro$mobtr$api$struct$SetTO;
    // From here on the fields follow the order in which later protocol versions added types. Ids
    // 226 and 227 are registered at version 4, so a factory below version 4 refuses to encode them
    // but, because decoding has no such check, still builds them from those ids.
    static Class class$com$fenvetro$dxmarket$api$editor$template$DynamicOrderTemplateTO;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$DynamicOrderValidationParamsTO;
    // Id 228 at version 4. Its two constants AND and OR take -318 and -319, also at version 4, so
    // at versions 1 to 3 both the constants and the class are refused.
    static Class class$com$fenvetro$dxmarket$api$order$validation$BoundsCheckBinaryOperatorEnum;
    // Id 229 at version 5. Its constants follow three different versions: DIRECT, PREVIEW and
    // REGULAR at 5, ENCRYPTED at 16 and TOKEN at 40. A TOKEN constant sent at version 20 therefore
    // falls back to 229.
    static Class class$com$fenvetro$dxmarket$api$authentication$CredentialsTypeEnum;
    // TimeTypeEnum is id 230 at version 6, and TopMoversRequestTO and TopMoversResponseTO follow
    // at 231 and 232, also at version 6. TimeTypeEnum's LAST_3_MONTHS and LAST_6_MONTHS constants
    // were added much later, at version 69.
    static Class class$com$fenvetro$dxmarket$api$TimeTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$TopMoversRequestTO;
    static Class class$com$fenvetro$dxmarket$api$TopMoversResponseTO;
    // Id 233 at version 8. getIdByInstance lists this type as enum-like, but no constants of it
    // are registered, so every object of it encodes as 233.
    static Class class$com$fenvetro$dxmarket$api$WatchListType;
    // Trade history types, ids 234 to 236, at version 10. They sit in the position history package
    // with ids 173 to 175, yet their numbers come from the later run because they were added
    // later.
    static Class class$com$fenvetro$dxmarket$api$position$history$TradeHistoryRequestTO;
    static Class class$com$fenvetro$dxmarket$api$position$history$TradeHistoryResponseTO;
    static Class class$com$fenvetro$dxmarket$api$position$history$TradeTO;
    // Log action types, ids 237 and 238, and server time types, ids 239 and 240, all at version
    // 11.
    static Class class$com$fenvetro$dxmarket$api$log$LogActionRequestTO;
    static Class class$com$fenvetro$dxmarket$api$log$LogActionResponseTO;
    static Class class$com$fenvetro$dxmarket$api$time$ServerTimeRequestTO;
    static Class class$com$fenvetro$dxmarket$api$time$ServerTimeResponseTO;
    // StringTO is id 241 and the quote group types 242 to 244, all at version 15.
    static Class class$com$fenvetro$dxmarket$api$StringTO;
    static Class class$com$fenvetro$dxmarket$api$quote$QuoteGroupTO;
    static Class class$com$fenvetro$dxmarket$api$quote$QuoteGroupsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$quote$QuoteGroupsResponseTO;
    // Order confirmation types, ids 245 to 248, at version 17.
    static Class class$com$fenvetro$dxmarket$api$editor$confirmation$AttachedPositionTO;
    static Class class$com$fenvetro$dxmarket$api$editor$confirmation$NewOrderDetailsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$editor$confirmation$NewOrderDetailsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$editor$confirmation$NewOrderDetailsTO;
    // Ids 249 to 251 at version 21. The two related enums declared below them wait until versions
    // 22 and 24.
    static Class class$com$fenvetro$dxmarket$api$editor$validation$AvaProtectValidationParamsTO;
    static Class class$com$fenvetro$dxmarket$api$insurance$InsuranceTO;
    static Class class$com$fenvetro$dxmarket$api$order$AvaProtectElementTO;
    // Ids 252 to 254 at version 22, the same version as EventTypeEnum.INSURANCE_EVENT and the
    // InsuranceEventTypeEnum and InsuranceStatusEnum constants.
    static Class class$com$fenvetro$dxmarket$api$events$insurance$InsuranceEventTO;
    static Class class$com$fenvetro$dxmarket$api$events$insurance$InsuranceEventTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$insurance$InsuranceStatusEnum;
    // Ids 255 and 256 at version 24. The unit enum's constants DAY, EMPTY and HOUR also start at
    // version 24.
    static Class class$com$fenvetro$dxmarket$api$order$AvaProtectDurationTO;
    static Class class$com$fenvetro$dxmarket$api$order$AvaProtectDurationUnitEnum;
    // Ids 257 to 260 at version 25, for the hot instruments and instrument statistics types.
    static Class class$com$fenvetro$dxmarket$api$HotInstrumentsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$HotInstrumentsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$instrument$InstrumentStatisticsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$instrument$InstrumentStatisticsResponseTO;
    // Ids 261 to 263 at version 26. TradingCentralPageType at 263 is checked as enum-like but has
    // no constants of its own.
    static Class class$com$fenvetro$dxmarket$api$trading$central$TradingCentralPageRequestTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$TradingCentralPageResponseTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$TradingCentralPageType;
    // Watch list request and response types, ids 264 to 267, at version 26. They live in the
    // watchlist package, apart from the watchlists package whose types start at 350 with version
    // 58.
    static Class class$com$fenvetro$dxmarket$api$watchlist$WatchListRequestTO;
    static Class class$com$fenvetro$dxmarket$api$watchlist$WatchListResponseTO;
    static Class class$com$fenvetro$dxmarket$api$watchlist$modify$WatchListActionRequestTO;
    static Class class$com$fenvetro$dxmarket$api$watchlist$modify$WatchListActionResponseTO;
    // Trading condition types, ids 268 to 272, at version 28.
    static Class class$com$fenvetro$dxmarket$api$conditions$BusinessWeekDayTO;
    static Class class$com$fenvetro$dxmarket$api$conditions$TradingConditionsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$conditions$TradingConditionsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$conditions$TradingConditionsTO;
    static Class class$com$fenvetro$dxmarket$api$conditions$TradingSessionTO;
    // Client information types, ids 273 to 275, at version 29.
    static Class class$com$fenvetro$dxmarket$api$client$info$ApplicationInfoTO;
    static Class class$com$fenvetro$dxmarket$api$client$info$DeviceInfoTO;
    static Class class$com$fenvetro$dxmarket$api$client$info$LocaleTO;
    // Ids 276 and 277 at version 30. Both types are in getIdByInstance's enumerator lists without
    // registered constants.
    static Class class$com$fenvetro$dxmarket$api$editor$BuyOnlyIfStatus;
    static Class class$com$fenvetro$dxmarket$api$insurance$AvaProtectStatus;
    // Token types, ids 278 to 280, at version 31.
    static Class class$com$fenvetro$dxmarket$api$authentication$CrmTokenRequestTO;
    static Class class$com$fenvetro$dxmarket$api$authentication$CrmTokenResponseTO;
    static Class class$com$fenvetro$dxmarket$api$authentication$CrmTokenTO;
    // Instrument group tree types, ids 281 to 285, at version 37.
    static Class class$com$fenvetro$dxmarket$api$quote$tree$InstrumentGroupContentRequestTO;
    static Class class$com$fenvetro$dxmarket$api$quote$tree$InstrumentGroupContentResponseTO;
    static Class class$com$fenvetro$dxmarket$api$quote$tree$InstrumentGroupNodeRequestTO;
    static Class class$com$fenvetro$dxmarket$api$quote$tree$InstrumentGroupNodeResponseTO;
    static Class class$com$fenvetro$dxmarket$api$quote$tree$InstrumentGroupNodeTO;
    // Balance history types, ids 286 to 288, and trade history action types, 289 and 290, all at
    // version 38.
    static Class class$com$fenvetro$dxmarket$api$position$history$BalanceHistoryRequestTO;
    static Class class$com$fenvetro$dxmarket$api$position$history$BalanceHistoryResponseTO;
    static Class class$com$fenvetro$dxmarket$api$position$history$BalanceTransactionTO;
    static Class class$com$fenvetro$dxmarket$api$position$history$TradeHistoryActionRequestTO;
    static Class class$com$fenvetro$dxmarket$api$position$history$TradeHistoryActionResponseTO;
    // Education video types, ids 291 to 293, then walkthrough types 294 to 296, at version 39. The
    // version-two education types are a separate set at 374 to 376 from version 75.
    static Class class$com$fenvetro$dxmarket$api$education$EducationVideoTO;
    static Class class$com$fenvetro$dxmarket$api$education$EducationVideosRequestTO;
    static Class class$com$fenvetro$dxmarket$api$education$EducationVideosResponseTO;
    static Class class$com$fenvetro$dxmarket$api$features$walkthrough$WalkthroughFeatureRequestTO;
    static Class class$com$fenvetro$dxmarket$api$features$walkthrough$WalkthroughFeatureResponseTO;
    static Class class$com$fenvetro$dxmarket$api$features$walkthrough$WalkthroughFeatureTO;
    // Page types, ids 297 to 299, at version 39, followed by the deposit and withdrawal page types
    // at 300 to 303, which need version 43.
    static Class class$com$fenvetro$dxmarket$api$trading$central$pages$TradingCentralPageTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$pages$TradingCentralPagesRequestTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$pages$TradingCentralPagesResponseTO;
    static Class class$com$fenvetro$dxmarket$api$deposit$DepositPageRequestTO;
    static Class class$com$fenvetro$dxmarket$api$deposit$DepositPageResponseTO;
    static Class class$com$fenvetro$dxmarket$api$withdrawal$WithdrawalPageRequestTO;
    static Class class$com$fenvetro$dxmarket$api$withdrawal$WithdrawalPageResponseTO;
    // Upload page types, ids 304 and 305 at version 44, and contact types, 306 and 307 at version
    // 46.
    static Class class$com$fenvetro$dxmarket$api$upload$documents$UploadDocumentsPageRequestTO;
    static Class class$com$fenvetro$dxmarket$api$upload$documents$UploadDocumentsPageResponseTO;
    static Class class$com$fenvetro$dxmarket$api$contactus$WhatsAppUrlRequestTO;
    static Class class$com$fenvetro$dxmarket$api$contactus$WhatsAppUrlResponseTO;
    // Page types in the my.ava.pages package, ids 308 to 311, at version 49. MyAvaPageType (309)
    // has no constants.
    static Class class$com$fenvetro$dxmarket$api$my$ava$pages$MyAvaPageTO;
    static Class class$com$fenvetro$dxmarket$api$my$ava$pages$MyAvaPageType;
    static Class class$com$fenvetro$dxmarket$api$my$ava$pages$MyAvaPagesRequestTO;
    static Class class$com$fenvetro$dxmarket$api$my$ava$pages$MyAvaPagesResponseTO;
    // Signal list and signal detail types, ids 312 to 323, all at version 50. Only the two detail
    // enums at 322 and 323 have constants.
    static Class class$com$fenvetro$dxmarket$api$trading$central$signals$SignalTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$signals$TradingCentralSignalsListRequestTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$signals$TradingCentralSignalsListResponseTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$signals$details$AttachedOrdersPricesTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$signals$details$ChartLevelsTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$signals$details$ResistancesTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$signals$details$SupportsTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$signals$details$TradingCentralSignalDetailsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$signals$details$TradingCentralSignalDetailsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$signals$details$TradingCentralSignalDetailsTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$signals$details$TradingCentralSignalTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$trading$central$signals$details$TradingCentralSignalValidityTypeEnum;
    // News configuration types, ids 324 to 326, at version 52. AccessLevel (324) is checked as
    // enum-like but has no constants.
    static Class class$com$fenvetro$dxmarket$api$trading$news$AccessLevel;
    static Class class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsConfigRequestTO;
    static Class class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsConfigResponseTO;
    // Chart indicator types 327 and 328 need version 53. The two order-issue state enums at 329
    // and 330 need version 54, and each has constants at the same version.
    static Class class$com$fenvetro$dxmarket$api$indicators$ChartIndicatorRequestTO;
    static Class class$com$fenvetro$dxmarket$api$indicators$ChartIndicatorResponseTO;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$OrderIssueAllowedStateEnum;
    static Class class$com$fenvetro$dxmarket$api$editor$validation$PricedOrderIssueAllowedStateEnum;
    // Full signal list types at 331 and 332 need version 55, and news instrument types at 333 and
    // 334 need version 56.
    static Class class$com$fenvetro$dxmarket$api$trading$central$signals$TradingCentralFullSignalsListRequestTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$signals$TradingCentralFullSignalsListResponseTO;
    static Class class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsInstrumentsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsInstrumentsResponseTO;
    // Home tab, mini chart, sentiment, symbol and lean quote types, ids 335 to 349, all at version
    // 57, the largest single-version addition after version 1.
    static Class class$com$fenvetro$dxmarket$api$home$HomeTabCellContentTO;
    static Class class$com$fenvetro$dxmarket$api$home$HomeTabContentRequestTO;
    static Class class$com$fenvetro$dxmarket$api$home$HomeTabContentResponseTO;
    static Class class$com$fenvetro$dxmarket$api$home$HomeTabTO;
    static Class class$com$fenvetro$dxmarket$api$home$HomeTabTypeEnum;
    static Class class$com$fenvetro$dxmarket$api$home$HomeTabsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$home$HomeTabsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$home$LeanMiniChartTO;
    static Class class$com$fenvetro$dxmarket$api$home$LeanMiniChartsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$home$LeanMiniChartsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$home$MarketSentimentTO;
    static Class class$com$fenvetro$dxmarket$api$instrument$SymbolTO;
    static Class class$com$fenvetro$dxmarket$api$quote$lean$LeanQuoteRequestTO;
    static Class class$com$fenvetro$dxmarket$api$quote$lean$LeanQuoteResponseTO;
    static Class class$com$fenvetro$dxmarket$api$quote$lean$LeanQuoteTO;
    // Watchlists package types, ids 350 to 361, at version 58.
    static Class class$com$fenvetro$dxmarket$api$watchlists$WatchlistCreateRequestTO;
    static Class class$com$fenvetro$dxmarket$api$watchlists$WatchlistCreateResponseTO;
    static Class class$com$fenvetro$dxmarket$api$watchlists$WatchlistDeleteRequestTO;
    static Class class$com$fenvetro$dxmarket$api$watchlists$WatchlistDeleteResponseTO;
    static Class class$com$fenvetro$dxmarket$api$watchlists$WatchlistRenameRequestTO;
    static Class class$com$fenvetro$dxmarket$api$watchlists$WatchlistRenameResponseTO;
    static Class class$com$fenvetro$dxmarket$api$watchlists$WatchlistTO;
    static Class class$com$fenvetro$dxmarket$api$watchlists$WatchlistUpdateContentRequestTO;
    static Class class$com$fenvetro$dxmarket$api$watchlists$WatchlistUpdateContentResponseTO;
    static Class class$com$fenvetro$dxmarket$api$watchlists$WatchlistsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$watchlists$WatchlistsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$watchlists$WatchlistsTO;
    // PositionActionDataTO, id 362, is the only type added at version 60, the same version that
    // adds two constants to PositionActionEnum and OrderIssueAllowedStateEnum.
    static Class class$com$fenvetro$dxmarket$api$position$PositionActionDataTO;
    // Id 363 at version 66. The enum's SIGNAL and UNDEFINED constants are also registered at 66.
    static Class class$com$fenvetro$dxmarket$api$editor$OrderEditorRefererEnum;
    // Ids 364 to 366 at version 67.
    static Class class$com$fenvetro$dxmarket$api$features$variations$FeaturesVariationsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$features$variations$FeaturesVariationsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$trading$central$signals$restrictions$SignalsRestrictionsTO;
    // Instrument details tab types at 367 to 371 and news product types at 372 and 373, all at
    // version 73.
    static Class class$com$fenvetro$dxmarket$api$instrument$details$InstrumentDetailsTabTO;
    static Class class$com$fenvetro$dxmarket$api$instrument$details$InstrumentDetailsTabType;
    static Class class$com$fenvetro$dxmarket$api$instrument$details$InstrumentDetailsTabsRequestTO;
    static Class class$com$fenvetro$dxmarket$api$instrument$details$InstrumentDetailsTabsResponseTO;
    static Class class$com$fenvetro$dxmarket$api$instrument$details$InstrumentDetailsTabsTO;
    static Class class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsProductRequestTO;
    static Class class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsProductResponseTO;
    // Ids 374 to 380 at version 75, covering the version-two education types and the instrument
    // page types.
    static Class class$com$fenvetro$dxmarket$api$education$version$second$EducationVideoV2TO;
    static Class class$com$fenvetro$dxmarket$api$education$version$second$EducationVideosV2RequestTO;
    static Class class$com$fenvetro$dxmarket$api$education$version$second$EducationVideosV2ResponseTO;
    static Class class$com$fenvetro$dxmarket$api$url$provider$PageForSpecificInstrumentTO;
    static Class class$com$fenvetro$dxmarket$api$url$provider$PageForSpecificInstrumentType;
    static Class class$com$fenvetro$dxmarket$api$url$provider$PagesForSpecificInstrumentRequestTO;
    static Class class$com$fenvetro$dxmarket$api$url$provider$PagesForSpecificInstrumentResponseTO;
    // The last three ids, 381 to 383, at version 76, the highest version in either table. A
    // protocolVer between 77 and 80 therefore encodes exactly the same set as 76.
    static Class class$com$fenvetro$dxmarket$api$introduction$video$IntroductionVideoRequestTO;
    static Class class$com$fenvetro$dxmarket$api$introduction$video$IntroductionVideoResponseTO;
    static Class class$com$fenvetro$dxmarket$api$introduction$video$IntroductionVideoTO;

    // Filled after the class table in the same static block, and keyed by single constant objects
    // rather than classes. Being final with no initializer, it must be assigned exactly once
    // during static initialization, which the assignment near the end of the block does.
    // getIdByInstance consults it only for objects of the types in its enumerator lists.
    private static final Hashtable ID_BY_INSTANCE;
    // Set only by the constructor in the shown code, so one factory speaks one protocol version
    // for its whole life. Both lookups read it on every call.
    private int protocolVer;

    // Stores the version without checking it; the range check runs on every call of the two lookup
    // methods instead. A factory made with 81 constructs normally and fails on first use. One made
    // with 0 or a negative number passes that check, yet getIdByInstance refuses every object
    // because each entry needs a positive version not above protocolVer, while getInstanceById,
    // with no per-entry test, still decodes every id.
    public CustomClassFactory(int protocolVer) {
        this.protocolVer = protocolVer;
    }

    // Resolves a fully qualified name with Class.forName, which also initializes the named class,
    // so each registration in the static block runs that class's static initializer, in
    // registration order. A name that cannot be found becomes NoClassDefFoundError carrying only
    // the original message. That is an Error, so it leaves the static block unwrapped and
    // CustomClassFactory fails to initialize. The names are plain strings, so moving or renaming a
    // registered class still compiles but breaks here at run time.
    public static Class class$(String className) {
        // The single-argument forName uses the class loader of CustomClassFactory, so every
        // registered type must be visible to that loader.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The original ClassNotFoundException is not attached as a cause; only its message
            // survives, which is usually the name that failed.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // The upper bound both lookups check before anything else. Table entries go up to version 76,
    // so versions 77 to 80 are accepted and behave like 76, while 81 makes every call throw
    // "Version 81 is not supported". Raising this number does not register anything by itself.
    public static int getHighestSupportedVersion() {
        return 80;
    }

    // Returns the version given to the constructor unchanged, including values outside 1 to 80
    // that the lookups would reject.
    public int getCurrentVersion() {
        return protocolVer;
    }

    // Two-stage lookup: a constant-specific id is tried first for the enum-like types listed
    // below, then the id of the exact runtime class. A null argument passes no instanceof test and
    // then fails with NullPointerException at obj.getClass(). Worked case with protocolVer 12 and
    // ChartAggregationPeriodEnum.HOUR6: the constant is registered as -329 at version 13, which 12
    // does not reach, so the method falls through to the class entry and returns 1.
    public int getIdByInstance(CustomSerializable obj) throws IllegalArgumentException {
        // The version gate comes before any table lookup, so with an unsupported version even a
        // null argument produces IllegalArgumentException rather than NullPointerException. The
        // message is assembled by appending; protocolVer 85 gives "Version 85 is not supported".
        if (protocolVer > getHighestSupportedVersion()) {
            throw new IllegalArgumentException(new StringBuffer("Version ")
                                               .append(protocolVer)
                                               .append(" is not supported")
                                               .toString());
        }
        // The seven flags together list 61 types, ten in each of the first six and one in the
        // last. Each type with entries in ID_BY_INSTANCE appears in one of them, which is what
        // lets its constants encode with their own negative ids. Splitting the test across
        // variables does not change the result, since the flags are only ORed at the if below. A
        // new type with constants must be added here, or its constants encode only as the class
        // id.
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
        // Second group, from the alert types through OrderEntryTypeEnum. Listing
        // OrderEntryTypeEnum is what lets DYNAMIC_SINGLE_LEG encode as -317 from version 4; at
        // versions 1 to 3 that constant is sent as the class id 74.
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
        // Event, heat map, instrument property and order enums. OrderEditorAction is listed
        // although ID_BY_INSTANCE holds no entry of that type, so for it the constant lookup
        // returns null and the class id 138 is used at every supported version.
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
        // Order, position, candle and user setting enums. OrderStatusEnum alone contributes 22
        // constants, -203 to -224, all at version 1.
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
        // Mixes DecimalFieldEnum from com.fenvetro.mobtr.api with later dxmarket types.
        // WatchListType, TradingCentralPageType and BuyOnlyIfStatus are listed, but none of their
        // constants are registered, so objects of these types encode as 233, 263 and 276, each
        // only from its class version of 8, 26 or 30.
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
        // AvaProtectStatus, MyAvaPageType, AccessLevel and InstrumentDetailsTabType likewise have
        // no constant entries and fall through to 277, 309, 324 and 368.
        // TradingCentralSignalValidityTypeEnum has a single constant, DAILY at -348; any other
        // object of that type falls through to 323.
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
        // PageForSpecificInstrumentType has no constant entries either, so this flag only adds a
        // lookup that returns null before the class id 378, which needs version 75.
        boolean enumerator6 = obj instanceof PageForSpecificInstrumentType;
        // Shared by both lookups; a null from the first stage is simply overwritten by the second.
        IdInfo info = null;
        // Only objects of the listed types pay for the constant lookup; all others go straight to
        // the class table.
        if (enumerator || enumerator1 || enumerator2 || enumerator3 || enumerator4 || enumerator5 || enumerator6) {
            // Hashtable.get matches keys through hashCode and equals, so which objects hit here
            // depends on how these types define equality. With identity equality only the exact
            // constant objects stored by the static block match.
            info = (IdInfo) ID_BY_INSTANCE.get(obj);
            // A missing entry is not an error at this stage; control continues to the class
            // lookup.
            if (info != null) {
                int since = info.versionSince;
                // A constant registered for a newer version is not rejected here either; the
                // method just drops to the class lookup. CredentialsTypeEnum.TOKEN is -345 at
                // version 40: with protocolVer 39 the test 39 >= 40 fails, and the object goes out
                // as class id 229, which needs version 5.
                if (since > 0 && protocolVer >= since) {
                    // A negative id, in the range -1 to -363.
                    return info.id;
                }
            }
        }
        // Exact-class lookup: getClass returns the runtime class, and superclasses are not
        // searched. An object of an unregistered subclass of a registered type, including an
        // anonymous subclass, reaches the exception below even though its parent has an id.
        info = (IdInfo) ID_BY_CLASS.get(obj.getClass());
        // Null means the class was never registered, which is reported with the same message as a
        // version mismatch.
        if (info != null) {
            int since = info.versionSince;
            // Same two conditions as for constants. With protocolVer 24, an AvaProtectDurationTO
            // (255, version 24) passes 24 >= 24 and returns 255, while a HotInstrumentsRequestTO
            // (257, version 25) fails and is reported as unsupported.
            if (since > 0 && protocolVer >= since) {
                return info.id;
            }
        }
        // For a TopMoversRequestTO at version 5 the message reads "Unsupported class:
        // com.fenvetro.dxmarket.api.TopMoversRequestTO , in protocol version: 5", because that
        // class needs version 6. It does not say whether the class is unknown or only too new.
        throw new IllegalArgumentException(new StringBuffer("Unsupported class: ")
                                           .append(obj.getClass().getName())
                                           .append(" , in protocol version: ")
                                           .append(protocolVer)
                                           .toString());
    }

	// Classes get positive ids, enum constants negative ones.
	static {
		// Each registration repeats four steps: read the cached field, resolve the name through
		// class$ if the field is null, store the result back, and put the class with its id and
		// version into ID_BY_CLASS. The string must name the same class as the field; nothing
		// checks that, and a mismatch would hand one class the id meant for another. Ids are
		// assigned by hand, so a new entry takes the next number after 383 and needs a matching
		// case in getInstanceById.
		Class chartAggregationPeriodEnum = class$com$fenvetro$dxmarket$api$ChartAggregationPeriodEnum;
		// The static fields start out null, so on first initialization this branch normally runs.
		// A field that other code in the package set beforehand is used as it is, with no check
		// that it names the expected class.
		if (chartAggregationPeriodEnum == null) {
			// Loading goes by name and initializes ChartAggregationPeriodEnum now. The
			// ID_BY_INSTANCE puts near the end read its constants after that initialization has
			// run.
			chartAggregationPeriodEnum = class$("com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum");
			// Caching the result lets other code in the package read the Class from this field
			// instead of resolving the name again.
			class$com$fenvetro$dxmarket$api$ChartAggregationPeriodEnum = chartAggregationPeriodEnum;
		}
		// Id 1, version 1. getIdByInstance reaches this entry for a ChartAggregationPeriodEnum
		// only when the constant lookup failed, for example HOUR6 below version 13, or an object
		// the constant table does not hold.
		ID_BY_CLASS.put(chartAggregationPeriodEnum, new IdInfo(1, 1));
		Class chartRangeEnum = class$com$fenvetro$dxmarket$api$ChartRangeEnum;
		if (chartRangeEnum == null) {
			chartRangeEnum = class$("com.fenvetro.dxmarket.api.ChartRangeEnum");
			class$com$fenvetro$dxmarket$api$ChartRangeEnum = chartRangeEnum;
		}
		// Id 2. ChartRangeEnum has 14 constants, -13 to -26, all at version 1, so this class id
		// serves only ChartRangeEnum objects that the constant table does not hold.
		ID_BY_CLASS.put(chartRangeEnum, new IdInfo(2, 1));
		Class chartTO = class$com$fenvetro$dxmarket$api$ChartTO;
		if (chartTO == null) {
			chartTO = class$("com.fenvetro.dxmarket.api.ChartTO");
			class$com$fenvetro$dxmarket$api$ChartTO = chartTO;
		}
		// Id 3, a type with no constants: any ChartTO encodes as 3 at every version from 1 to 80,
		// and getInstanceById(3) returns a new ChartTO for the caller to fill.
		ID_BY_CLASS.put(chartTO, new IdInfo(3, 1));
		Class currencyTO = class$com$fenvetro$dxmarket$api$CurrencyTO;
		if (currencyTO == null) {
			currencyTO = class$("com.fenvetro.dxmarket.api.CurrencyTO");
			class$com$fenvetro$dxmarket$api$CurrencyTO = currencyTO;
		}
		// Id 4, version 1. If a key here were put twice, Hashtable.put would replace the first
		// IdInfo, so each class must appear once in this block.
		ID_BY_CLASS.put(currencyTO, new IdInfo(4, 1));
		Class errorTO = class$com$fenvetro$dxmarket$api$ErrorTO;
		if (errorTO == null) {
			errorTO = class$("com.fenvetro.dxmarket.api.ErrorTO");
			class$com$fenvetro$dxmarket$api$ErrorTO = errorTO;
		}
		// Id 5. ErrorTO's version of 1 is positive and reached by every protocolVer from 1 to 80,
		// the whole accepted range.
		ID_BY_CLASS.put(errorTO, new IdInfo(5, 1));
		Class errorTypeEnum = class$com$fenvetro$dxmarket$api$ErrorTypeEnum;
		if (errorTypeEnum == null) {
			errorTypeEnum = class$("com.fenvetro.dxmarket.api.ErrorTypeEnum");
			class$com$fenvetro$dxmarket$api$ErrorTypeEnum = errorTypeEnum;
		}
		// Id 6. The ErrorTypeEnum constants ERROR, INFO, UNDEFINED and WARNING take -27 to -30, in
		// name order like the neighbouring version-1 blocks.
		ID_BY_CLASS.put(errorTypeEnum, new IdInfo(6, 1));
		Class handshakeRequestTO = class$com$fenvetro$dxmarket$api$HandshakeRequestTO;
		if (handshakeRequestTO == null) {
			handshakeRequestTO = class$("com.fenvetro.dxmarket.api.HandshakeRequestTO");
			class$com$fenvetro$dxmarket$api$HandshakeRequestTO = handshakeRequestTO;
		}
		// Id 7, version 1. The handshake types are registered at the lowest version.
		ID_BY_CLASS.put(handshakeRequestTO, new IdInfo(7, 1));
		Class handshakeResponseTO = class$com$fenvetro$dxmarket$api$HandshakeResponseTO;
		if (handshakeResponseTO == null) {
			handshakeResponseTO = class$("com.fenvetro.dxmarket.api.HandshakeResponseTO");
			class$com$fenvetro$dxmarket$api$HandshakeResponseTO = handshakeResponseTO;
		}
		// Id 8; the next registration continues at 9 with InstrumentTO, so the first eight ids
		// cover the base-package types from ChartAggregationPeriodEnum to HandshakeResponseTO.
		ID_BY_CLASS.put(handshakeResponseTO, new IdInfo(8, 1));
		Class instrumentTO = class$com$fenvetro$dxmarket$api$InstrumentTO;
		if (instrumentTO == null) {
			instrumentTO = class$("com.fenvetro.dxmarket.api.InstrumentTO");
			class$com$fenvetro$dxmarket$api$InstrumentTO = instrumentTO;
		}
		ID_BY_CLASS.put(instrumentTO, new IdInfo(9, 1));
		Class instrumentTradingStatusEnum = class$com$fenvetro$dxmarket$api$InstrumentTradingStatusEnum;
		if (instrumentTradingStatusEnum == null) {
			instrumentTradingStatusEnum = class$("com.fenvetro.dxmarket.api.InstrumentTradingStatusEnum");
			class$com$fenvetro$dxmarket$api$InstrumentTradingStatusEnum = instrumentTradingStatusEnum;
		}
		// Id 10. InstrumentTradingStatusEnum's constants CLOSED, CLOSE_ONLY, OPENED and UNDEFINED
		// take -31 to -34, and this class id serves only objects that are none of them.
		ID_BY_CLASS.put(instrumentTradingStatusEnum, new IdInfo(10, 1));
		Class instrumentTreeNodeTO = class$com$fenvetro$dxmarket$api$InstrumentTreeNodeTO;
		if (instrumentTreeNodeTO == null) {
			instrumentTreeNodeTO = class$("com.fenvetro.dxmarket.api.InstrumentTreeNodeTO");
			class$com$fenvetro$dxmarket$api$InstrumentTreeNodeTO = instrumentTreeNodeTO;
		}
		ID_BY_CLASS.put(instrumentTreeNodeTO, new IdInfo(11, 1));
		Class instrumentTreeRequestTO = class$com$fenvetro$dxmarket$api$InstrumentTreeRequestTO;
		if (instrumentTreeRequestTO == null) {
			instrumentTreeRequestTO = class$("com.fenvetro.dxmarket.api.InstrumentTreeRequestTO");
			class$com$fenvetro$dxmarket$api$InstrumentTreeRequestTO = instrumentTreeRequestTO;
		}
		ID_BY_CLASS.put(instrumentTreeRequestTO, new IdInfo(12, 1));
		Class instrumentTreeResponseTO = class$com$fenvetro$dxmarket$api$InstrumentTreeResponseTO;
		if (instrumentTreeResponseTO == null) {
			instrumentTreeResponseTO = class$("com.fenvetro.dxmarket.api.InstrumentTreeResponseTO");
			class$com$fenvetro$dxmarket$api$InstrumentTreeResponseTO = instrumentTreeResponseTO;
		}
		ID_BY_CLASS.put(instrumentTreeResponseTO, new IdInfo(13, 1));
		Class instrumentsRequestTO = class$com$fenvetro$dxmarket$api$InstrumentsRequestTO;
		if (instrumentsRequestTO == null) {
			instrumentsRequestTO = class$("com.fenvetro.dxmarket.api.InstrumentsRequestTO");
			class$com$fenvetro$dxmarket$api$InstrumentsRequestTO = instrumentsRequestTO;
		}
		ID_BY_CLASS.put(instrumentsRequestTO, new IdInfo(14, 1));
		Class instrumentsResponseTO = class$com$fenvetro$dxmarket$api$InstrumentsResponseTO;
		if (instrumentsResponseTO == null) {
			instrumentsResponseTO = class$("com.fenvetro.dxmarket.api.InstrumentsResponseTO");
			class$com$fenvetro$dxmarket$api$InstrumentsResponseTO = instrumentsResponseTO;
		}
		ID_BY_CLASS.put(instrumentsResponseTO, new IdInfo(15, 1));
		Class keyValueTO = class$com$fenvetro$dxmarket$api$KeyValueTO;
		if (keyValueTO == null) {
			keyValueTO = class$("com.fenvetro.dxmarket.api.KeyValueTO");
			class$com$fenvetro$dxmarket$api$KeyValueTO = keyValueTO;
		}
		// Id 16. Both key-value types, 16 and 17, have no constants and encode only through the
		// class table.
		ID_BY_CLASS.put(keyValueTO, new IdInfo(16, 1));
		Class keyValuesTO = class$com$fenvetro$dxmarket$api$KeyValuesTO;
		if (keyValuesTO == null) {
			keyValuesTO = class$("com.fenvetro.dxmarket.api.KeyValuesTO");
			class$com$fenvetro$dxmarket$api$KeyValuesTO = keyValuesTO;
		}
		ID_BY_CLASS.put(keyValuesTO, new IdInfo(17, 1));
		Class languageEnum = class$com$fenvetro$dxmarket$api$LanguageEnum;
		if (languageEnum == null) {
			languageEnum = class$("com.fenvetro.dxmarket.api.LanguageEnum");
			class$com$fenvetro$dxmarket$api$LanguageEnum = languageEnum;
		}
		// Id 18. LanguageEnum has three constants, EN, RU and UNDEFINED at -35 to -37; an EN
		// object encodes as -35 at version 1.
		ID_BY_CLASS.put(languageEnum, new IdInfo(18, 1));
		Class longListTO = class$com$fenvetro$dxmarket$api$LongListTO;
		if (longListTO == null) {
			longListTO = class$("com.fenvetro.dxmarket.api.LongListTO");
			class$com$fenvetro$dxmarket$api$LongListTO = longListTO;
		}
		// Id 19, version 1, with no constants; it decodes to a new LongListTO.
		ID_BY_CLASS.put(longListTO, new IdInfo(19, 1));
		Class platformEnum = class$com$fenvetro$dxmarket$api$PlatformEnum;
		if (platformEnum == null) {
			platformEnum = class$("com.fenvetro.dxmarket.api.PlatformEnum");
			class$com$fenvetro$dxmarket$api$PlatformEnum = platformEnum;
		}
		// Id 20. PlatformEnum's ANDROID, IPHONE and UNDEFINED take -38 to -40. A new PlatformEnum
		// made by getInstanceById(20) is a separate object from these three, so encoding it again
		// finds no constant entry and yields 20 once more.
		ID_BY_CLASS.put(platformEnum, new IdInfo(20, 1));
		Class priceIncrementsTO = class$com$fenvetro$dxmarket$api$PriceIncrementsTO;
		if (priceIncrementsTO == null) {
			priceIncrementsTO = class$("com.fenvetro.dxmarket.api.PriceIncrementsTO");
			class$com$fenvetro$dxmarket$api$PriceIncrementsTO = priceIncrementsTO;
		}
		ID_BY_CLASS.put(priceIncrementsTO, new IdInfo(21, 1));
		Class quoteDetailsRequestTO = class$com$fenvetro$dxmarket$api$QuoteDetailsRequestTO;
		if (quoteDetailsRequestTO == null) {
			quoteDetailsRequestTO = class$("com.fenvetro.dxmarket.api.QuoteDetailsRequestTO");
			class$com$fenvetro$dxmarket$api$QuoteDetailsRequestTO = quoteDetailsRequestTO;
		}
		ID_BY_CLASS.put(quoteDetailsRequestTO, new IdInfo(22, 1));
		Class quoteDetailsResponseTO = class$com$fenvetro$dxmarket$api$QuoteDetailsResponseTO;
		if (quoteDetailsResponseTO == null) {
			quoteDetailsResponseTO = class$("com.fenvetro.dxmarket.api.QuoteDetailsResponseTO");
			class$com$fenvetro$dxmarket$api$QuoteDetailsResponseTO = quoteDetailsResponseTO;
		}
		ID_BY_CLASS.put(quoteDetailsResponseTO, new IdInfo(23, 1));
		Class quoteTO = class$com$fenvetro$dxmarket$api$QuoteTO;
		if (quoteTO == null) {
			quoteTO = class$("com.fenvetro.dxmarket.api.QuoteTO");
			class$com$fenvetro$dxmarket$api$QuoteTO = quoteTO;
		}
		ID_BY_CLASS.put(quoteTO, new IdInfo(24, 1));
		Class quotesRequestTO = class$com$fenvetro$dxmarket$api$QuotesRequestTO;
		if (quotesRequestTO == null) {
			quotesRequestTO = class$("com.fenvetro.dxmarket.api.QuotesRequestTO");
			class$com$fenvetro$dxmarket$api$QuotesRequestTO = quotesRequestTO;
		}
		ID_BY_CLASS.put(quotesRequestTO, new IdInfo(25, 1));
		Class quotesResponseTO = class$com$fenvetro$dxmarket$api$QuotesResponseTO;
		if (quotesResponseTO == null) {
			quotesResponseTO = class$("com.fenvetro.dxmarket.api.QuotesResponseTO");
			class$com$fenvetro$dxmarket$api$QuotesResponseTO = quotesResponseTO;
		}
		// Id 26 ends the base package. The registration order from here follows the subpackages,
		// which is why the ids jump to the account types next.
		ID_BY_CLASS.put(quotesResponseTO, new IdInfo(26, 1));
		Class accountChangeRequestTO = class$com$fenvetro$dxmarket$api$account$AccountChangeRequestTO;
		if (accountChangeRequestTO == null) {
			accountChangeRequestTO = class$("com.fenvetro.dxmarket.api.account.AccountChangeRequestTO");
			class$com$fenvetro$dxmarket$api$account$AccountChangeRequestTO = accountChangeRequestTO;
		}
		// Id 27, the first account type, at version 1.
		ID_BY_CLASS.put(accountChangeRequestTO, new IdInfo(27, 1));
		Class accountChangeResponseTO = class$com$fenvetro$dxmarket$api$account$AccountChangeResponseTO;
		if (accountChangeResponseTO == null) {
			accountChangeResponseTO = class$("com.fenvetro.dxmarket.api.account.AccountChangeResponseTO");
			class$com$fenvetro$dxmarket$api$account$AccountChangeResponseTO = accountChangeResponseTO;
		}
		ID_BY_CLASS.put(accountChangeResponseTO, new IdInfo(28, 1));
		Class accountMetricTO = class$com$fenvetro$dxmarket$api$account$AccountMetricTO;
		if (accountMetricTO == null) {
			accountMetricTO = class$("com.fenvetro.dxmarket.api.account.AccountMetricTO");
			class$com$fenvetro$dxmarket$api$account$AccountMetricTO = accountMetricTO;
		}
		ID_BY_CLASS.put(accountMetricTO, new IdInfo(29, 1));
		Class accountMetricTypeEnum = class$com$fenvetro$dxmarket$api$account$AccountMetricTypeEnum;
		if (accountMetricTypeEnum == null) {
			accountMetricTypeEnum = class$("com.fenvetro.dxmarket.api.account.AccountMetricTypeEnum");
			class$com$fenvetro$dxmarket$api$account$AccountMetricTypeEnum = accountMetricTypeEnum;
		}
		// Id 30. AccountMetricTypeEnum has COLORED, SIGN_LESS_COLORED and VALUE at -41 to -43.
		ID_BY_CLASS.put(accountMetricTypeEnum, new IdInfo(30, 1));
		Class accountTO = class$com$fenvetro$dxmarket$api$account$AccountTO;
		if (accountTO == null) {
			accountTO = class$("com.fenvetro.dxmarket.api.account.AccountTO");
			class$com$fenvetro$dxmarket$api$account$AccountTO = accountTO;
		}
		ID_BY_CLASS.put(accountTO, new IdInfo(31, 1));
		Class accountsRequestTO = class$com$fenvetro$dxmarket$api$account$AccountsRequestTO;
		if (accountsRequestTO == null) {
			accountsRequestTO = class$("com.fenvetro.dxmarket.api.account.AccountsRequestTO");
			class$com$fenvetro$dxmarket$api$account$AccountsRequestTO = accountsRequestTO;
		}
		ID_BY_CLASS.put(accountsRequestTO, new IdInfo(32, 1));
		Class accountsResponseTO = class$com$fenvetro$dxmarket$api$account$AccountsResponseTO;
		if (accountsResponseTO == null) {
			accountsResponseTO = class$("com.fenvetro.dxmarket.api.account.AccountsResponseTO");
			class$com$fenvetro$dxmarket$api$account$AccountsResponseTO = accountsResponseTO;
		}
		ID_BY_CLASS.put(accountsResponseTO, new IdInfo(33, 1));
		Class stakeTypeEnum = class$com$fenvetro$dxmarket$api$account$StakeTypeEnum;
		if (stakeTypeEnum == null) {
			stakeTypeEnum = class$("com.fenvetro.dxmarket.api.account.StakeTypeEnum");
			class$com$fenvetro$dxmarket$api$account$StakeTypeEnum = stakeTypeEnum;
		}
		// Id 34. StakeTypeEnum's DEFAULT, SPREAD_BET and UNKNOWN take -44 to -46.
		ID_BY_CLASS.put(stakeTypeEnum, new IdInfo(34, 1));
		Class alertNotificationTypeEnum = class$com$fenvetro$dxmarket$api$alert$AlertNotificationTypeEnum;
		if (alertNotificationTypeEnum == null) {
			alertNotificationTypeEnum = class$("com.fenvetro.dxmarket.api.alert.AlertNotificationTypeEnum");
			class$com$fenvetro$dxmarket$api$alert$AlertNotificationTypeEnum = alertNotificationTypeEnum;
		}
		// Id 35. AlertNotificationTypeEnum's four constants, EMAIL, PLATFORM, PUSH and SMS, take
		// -47 to -50.
		ID_BY_CLASS.put(alertNotificationTypeEnum, new IdInfo(35, 1));
		Class alertStatusEnum = class$com$fenvetro$dxmarket$api$alert$AlertStatusEnum;
		if (alertStatusEnum == null) {
			alertStatusEnum = class$("com.fenvetro.dxmarket.api.alert.AlertStatusEnum");
			class$com$fenvetro$dxmarket$api$alert$AlertStatusEnum = alertStatusEnum;
		}
		// Id 36. AlertStatusEnum has six constants, -51 to -56.
		ID_BY_CLASS.put(alertStatusEnum, new IdInfo(36, 1));
		Class alertTO = class$com$fenvetro$dxmarket$api$alert$AlertTO;
		if (alertTO == null) {
			alertTO = class$("com.fenvetro.dxmarket.api.alert.AlertTO");
			class$com$fenvetro$dxmarket$api$alert$AlertTO = alertTO;
		}
		ID_BY_CLASS.put(alertTO, new IdInfo(37, 1));
		Class alertTemplateTO = class$com$fenvetro$dxmarket$api$alert$AlertTemplateTO;
		if (alertTemplateTO == null) {
			alertTemplateTO = class$("com.fenvetro.dxmarket.api.alert.AlertTemplateTO");
			class$com$fenvetro$dxmarket$api$alert$AlertTemplateTO = alertTemplateTO;
		}
		ID_BY_CLASS.put(alertTemplateTO, new IdInfo(38, 1));
		Class alertTypeEnum = class$com$fenvetro$dxmarket$api$alert$AlertTypeEnum;
		if (alertTypeEnum == null) {
			alertTypeEnum = class$("com.fenvetro.dxmarket.api.alert.AlertTypeEnum");
			class$com$fenvetro$dxmarket$api$alert$AlertTypeEnum = alertTypeEnum;
		}
		ID_BY_CLASS.put(alertTypeEnum, new IdInfo(39, 1));
		Class alertsRequestTO = class$com$fenvetro$dxmarket$api$alert$AlertsRequestTO;
		if (alertsRequestTO == null) {
			alertsRequestTO = class$("com.fenvetro.dxmarket.api.alert.AlertsRequestTO");
			class$com$fenvetro$dxmarket$api$alert$AlertsRequestTO = alertsRequestTO;
		}
		ID_BY_CLASS.put(alertsRequestTO, new IdInfo(40, 1));
		Class alertsResponseTO = class$com$fenvetro$dxmarket$api$alert$AlertsResponseTO;
		if (alertsResponseTO == null) {
			alertsResponseTO = class$("com.fenvetro.dxmarket.api.alert.AlertsResponseTO");
			class$com$fenvetro$dxmarket$api$alert$AlertsResponseTO = alertsResponseTO;
		}
		// Id 41 closes the alert package; the actions subpackage follows at 42.
		ID_BY_CLASS.put(alertsResponseTO, new IdInfo(41, 1));
		Class alertActionEnum = class$com$fenvetro$dxmarket$api$alert$actions$AlertActionEnum;
		if (alertActionEnum == null) {
			alertActionEnum = class$("com.fenvetro.dxmarket.api.alert.actions.AlertActionEnum");
			class$com$fenvetro$dxmarket$api$alert$actions$AlertActionEnum = alertActionEnum;
		}
		// Id 42. AlertActionEnum's CANCEL, CREATE, MODIFY and UNDEFINED take -60 to -63.
		ID_BY_CLASS.put(alertActionEnum, new IdInfo(42, 1));
		Class alertActionRequestTO = class$com$fenvetro$dxmarket$api$alert$actions$AlertActionRequestTO;
		if (alertActionRequestTO == null) {
			alertActionRequestTO = class$("com.fenvetro.dxmarket.api.alert.actions.AlertActionRequestTO");
			class$com$fenvetro$dxmarket$api$alert$actions$AlertActionRequestTO = alertActionRequestTO;
		}
		ID_BY_CLASS.put(alertActionRequestTO, new IdInfo(43, 1));
		Class alertActionResponseTO = class$com$fenvetro$dxmarket$api$alert$actions$AlertActionResponseTO;
		if (alertActionResponseTO == null) {
			alertActionResponseTO = class$("com.fenvetro.dxmarket.api.alert.actions.AlertActionResponseTO");
			class$com$fenvetro$dxmarket$api$alert$actions$AlertActionResponseTO = alertActionResponseTO;
		}
		ID_BY_CLASS.put(alertActionResponseTO, new IdInfo(44, 1));
		Class alertExpressionTO = class$com$fenvetro$dxmarket$api$alert$expression$AlertExpressionTO;
		if (alertExpressionTO == null) {
			alertExpressionTO = class$("com.fenvetro.dxmarket.api.alert.expression.AlertExpressionTO");
			class$com$fenvetro$dxmarket$api$alert$expression$AlertExpressionTO = alertExpressionTO;
		}
		// Id 45 is filed like any other class, so getIdByInstance would accept an object whose
		// runtime class is exactly this type. getInstanceById, however, throws for 45, so such an
		// id could not be decoded by this factory.
		ID_BY_CLASS.put(alertExpressionTO, new IdInfo(45, 1));
		Class alertOperandTO = class$com$fenvetro$dxmarket$api$alert$expression$AlertOperandTO;
		if (alertOperandTO == null) {
			alertOperandTO = class$("com.fenvetro.dxmarket.api.alert.expression.AlertOperandTO");
			class$com$fenvetro$dxmarket$api$alert$expression$AlertOperandTO = alertOperandTO;
		}
		// Id 46, the second id of the expression package that getInstanceById rejects. The
		// concrete operand types take 53 and 55.
		ID_BY_CLASS.put(alertOperandTO, new IdInfo(46, 1));
		Class arithmeticExpressionTO = class$com$fenvetro$dxmarket$api$alert$expression$ArithmeticExpressionTO;
		if (arithmeticExpressionTO == null) {
			arithmeticExpressionTO = class$("com.fenvetro.dxmarket.api.alert.expression.ArithmeticExpressionTO");
			class$com$fenvetro$dxmarket$api$alert$expression$ArithmeticExpressionTO = arithmeticExpressionTO;
		}
		// Id 47. ArithmeticExpressionTO decodes normally, right after the two rejected ids.
		ID_BY_CLASS.put(arithmeticExpressionTO, new IdInfo(47, 1));
		Class arithmeticOperatorEnum = class$com$fenvetro$dxmarket$api$alert$expression$ArithmeticOperatorEnum;
		if (arithmeticOperatorEnum == null) {
			arithmeticOperatorEnum = class$("com.fenvetro.dxmarket.api.alert.expression.ArithmeticOperatorEnum");
			class$com$fenvetro$dxmarket$api$alert$expression$ArithmeticOperatorEnum = arithmeticOperatorEnum;
		}
		ID_BY_CLASS.put(arithmeticOperatorEnum, new IdInfo(48, 1));
		Class booleanOperatorEnum = class$com$fenvetro$dxmarket$api$alert$expression$BooleanOperatorEnum;
		if (booleanOperatorEnum == null) {
			booleanOperatorEnum = class$("com.fenvetro.dxmarket.api.alert.expression.BooleanOperatorEnum");
			class$com$fenvetro$dxmarket$api$alert$expression$BooleanOperatorEnum = booleanOperatorEnum;
		}
		ID_BY_CLASS.put(booleanOperatorEnum, new IdInfo(49, 1));
		Class comparatorOperatorEnum = class$com$fenvetro$dxmarket$api$alert$expression$ComparatorOperatorEnum;
		if (comparatorOperatorEnum == null) {
			comparatorOperatorEnum = class$("com.fenvetro.dxmarket.api.alert.expression.ComparatorOperatorEnum");
			class$com$fenvetro$dxmarket$api$alert$expression$ComparatorOperatorEnum = comparatorOperatorEnum;
		}
		ID_BY_CLASS.put(comparatorOperatorEnum, new IdInfo(50, 1));
		Class comparisonExpressionTO = class$com$fenvetro$dxmarket$api$alert$expression$ComparisonExpressionTO;
		if (comparisonExpressionTO == null) {
			comparisonExpressionTO = class$("com.fenvetro.dxmarket.api.alert.expression.ComparisonExpressionTO");
			class$com$fenvetro$dxmarket$api$alert$expression$ComparisonExpressionTO = comparisonExpressionTO;
		}
		ID_BY_CLASS.put(comparisonExpressionTO, new IdInfo(51, 1));
		Class marketFieldEnum = class$com$fenvetro$dxmarket$api$alert$expression$MarketFieldEnum;
		if (marketFieldEnum == null) {
			marketFieldEnum = class$("com.fenvetro.dxmarket.api.alert.expression.MarketFieldEnum");
			class$com$fenvetro$dxmarket$api$alert$expression$MarketFieldEnum = marketFieldEnum;
		}
		// Id 52. MarketFieldEnum has 40 constants, -76 to -115, all at version 1, split over two
		// aliases of the instance table in the static block.
		ID_BY_CLASS.put(marketFieldEnum, new IdInfo(52, 1));
		Class marketOperandTO = class$com$fenvetro$dxmarket$api$alert$expression$MarketOperandTO;
		if (marketOperandTO == null) {
			marketOperandTO = class$("com.fenvetro.dxmarket.api.alert.expression.MarketOperandTO");
			class$com$fenvetro$dxmarket$api$alert$expression$MarketOperandTO = marketOperandTO;
		}
		ID_BY_CLASS.put(marketOperandTO, new IdInfo(53, 1));
		Class operandTypeEnum = class$com$fenvetro$dxmarket$api$alert$expression$OperandTypeEnum;
		if (operandTypeEnum == null) {
			operandTypeEnum = class$("com.fenvetro.dxmarket.api.alert.expression.OperandTypeEnum");
			class$com$fenvetro$dxmarket$api$alert$expression$OperandTypeEnum = operandTypeEnum;
		}
		ID_BY_CLASS.put(operandTypeEnum, new IdInfo(54, 1));
		Class valueOperandTO = class$com$fenvetro$dxmarket$api$alert$expression$ValueOperandTO;
		if (valueOperandTO == null) {
			valueOperandTO = class$("com.fenvetro.dxmarket.api.alert.expression.ValueOperandTO");
			class$com$fenvetro$dxmarket$api$alert$expression$ValueOperandTO = valueOperandTO;
		}
		ID_BY_CLASS.put(valueOperandTO, new IdInfo(55, 1));
		Class signUpModeEnum = class$com$fenvetro$dxmarket$api$auth$SignUpModeEnum;
		if (signUpModeEnum == null) {
			signUpModeEnum = class$("com.fenvetro.dxmarket.api.auth.SignUpModeEnum");
			class$com$fenvetro$dxmarket$api$auth$SignUpModeEnum = signUpModeEnum;
		}
		// Id 56, the sign-up mode enum, whose three constants sit at -124 to -126.
		ID_BY_CLASS.put(signUpModeEnum, new IdInfo(56, 1));
		Class signUpTO = class$com$fenvetro$dxmarket$api$auth$SignUpTO;
		if (signUpTO == null) {
			signUpTO = class$("com.fenvetro.dxmarket.api.auth.SignUpTO");
			class$com$fenvetro$dxmarket$api$auth$SignUpTO = signUpTO;
		}
		ID_BY_CLASS.put(signUpTO, new IdInfo(57, 1));
		Class signUpRequestTO = class$com$fenvetro$dxmarket$api$auth$request$SignUpRequestTO;
		if (signUpRequestTO == null) {
			signUpRequestTO = class$("com.fenvetro.dxmarket.api.auth.request.SignUpRequestTO");
			class$com$fenvetro$dxmarket$api$auth$request$SignUpRequestTO = signUpRequestTO;
		}
		ID_BY_CLASS.put(signUpRequestTO, new IdInfo(58, 1));
		Class signUpResponseTO = class$com$fenvetro$dxmarket$api$auth$response$SignUpResponseTO;
		if (signUpResponseTO == null) {
			signUpResponseTO = class$("com.fenvetro.dxmarket.api.auth.response.SignUpResponseTO");
			class$com$fenvetro$dxmarket$api$auth$response$SignUpResponseTO = signUpResponseTO;
		}
		ID_BY_CLASS.put(signUpResponseTO, new IdInfo(59, 1));
		Class authActionRequestTO = class$com$fenvetro$dxmarket$api$authentication$AuthActionRequestTO;
		if (authActionRequestTO == null) {
			authActionRequestTO = class$("com.fenvetro.dxmarket.api.authentication.AuthActionRequestTO");
			class$com$fenvetro$dxmarket$api$authentication$AuthActionRequestTO = authActionRequestTO;
		}
		ID_BY_CLASS.put(authActionRequestTO, new IdInfo(60, 1));
		Class authActionResponseTO = class$com$fenvetro$dxmarket$api$authentication$AuthActionResponseTO;
		if (authActionResponseTO == null) {
			authActionResponseTO = class$("com.fenvetro.dxmarket.api.authentication.AuthActionResponseTO");
			class$com$fenvetro$dxmarket$api$authentication$AuthActionResponseTO = authActionResponseTO;
		}
		ID_BY_CLASS.put(authActionResponseTO, new IdInfo(61, 1));
		Class authActionTO = class$com$fenvetro$dxmarket$api$authentication$AuthActionTO;
		if (authActionTO == null) {
			authActionTO = class$("com.fenvetro.dxmarket.api.authentication.AuthActionTO");
			class$com$fenvetro$dxmarket$api$authentication$AuthActionTO = authActionTO;
		}
		ID_BY_CLASS.put(authActionTO, new IdInfo(62, 1));
		Class authDataTO = class$com$fenvetro$dxmarket$api$authentication$AuthDataTO;
		if (authDataTO == null) {
			authDataTO = class$("com.fenvetro.dxmarket.api.authentication.AuthDataTO");
			class$com$fenvetro$dxmarket$api$authentication$AuthDataTO = authDataTO;
		}
		ID_BY_CLASS.put(authDataTO, new IdInfo(63, 1));
		Class authResultTO = class$com$fenvetro$dxmarket$api$authentication$AuthResultTO;
		if (authResultTO == null) {
			authResultTO = class$("com.fenvetro.dxmarket.api.authentication.AuthResultTO");
			class$com$fenvetro$dxmarket$api$authentication$AuthResultTO = authResultTO;
		}
		ID_BY_CLASS.put(authResultTO, new IdInfo(64, 1));
		Class credentialsTO = class$com$fenvetro$dxmarket$api$authentication$CredentialsTO;
		if (credentialsTO == null) {
			credentialsTO = class$("com.fenvetro.dxmarket.api.authentication.CredentialsTO");
			class$com$fenvetro$dxmarket$api$authentication$CredentialsTO = credentialsTO;
		}
		// Id 65, version 1. The credential kind is carried by CredentialsTypeEnum, a separate
		// class registered much later as 229.
		ID_BY_CLASS.put(credentialsTO, new IdInfo(65, 1));
		Class authStateTO = class$com$fenvetro$dxmarket$api$authentication$state$AuthStateTO;
		if (authStateTO == null) {
			authStateTO = class$("com.fenvetro.dxmarket.api.authentication.state.AuthStateTO");
			class$com$fenvetro$dxmarket$api$authentication$state$AuthStateTO = authStateTO;
		}
		// Id 66, last of the version-1 authentication types.
		ID_BY_CLASS.put(authStateTO, new IdInfo(66, 1));
		Class orderCancelRequest = class$com$fenvetro$dxmarket$api$editor$OrderCancelRequest;
		if (orderCancelRequest == null) {
			orderCancelRequest = class$("com.fenvetro.dxmarket.api.editor.OrderCancelRequest");
			class$com$fenvetro$dxmarket$api$editor$OrderCancelRequest = orderCancelRequest;
		}
		// Id 67, an editor type whose name has no TO suffix; the id works the same way.
		ID_BY_CLASS.put(orderCancelRequest, new IdInfo(67, 1));
		Class orderCancelResponse = class$com$fenvetro$dxmarket$api$editor$OrderCancelResponse;
		if (orderCancelResponse == null) {
			orderCancelResponse = class$("com.fenvetro.dxmarket.api.editor.OrderCancelResponse");
			class$com$fenvetro$dxmarket$api$editor$OrderCancelResponse = orderCancelResponse;
		}
		ID_BY_CLASS.put(orderCancelResponse, new IdInfo(68, 1));
		Class orderEditorActionEnum = class$com$fenvetro$dxmarket$api$editor$OrderEditorActionEnum;
		if (orderEditorActionEnum == null) {
			orderEditorActionEnum = class$("com.fenvetro.dxmarket.api.editor.OrderEditorActionEnum");
			class$com$fenvetro$dxmarket$api$editor$OrderEditorActionEnum = orderEditorActionEnum;
		}
		ID_BY_CLASS.put(orderEditorActionEnum, new IdInfo(69, 1));
		Class orderEditorContextTO = class$com$fenvetro$dxmarket$api$editor$OrderEditorContextTO;
		if (orderEditorContextTO == null) {
			orderEditorContextTO = class$("com.fenvetro.dxmarket.api.editor.OrderEditorContextTO");
			class$com$fenvetro$dxmarket$api$editor$OrderEditorContextTO = orderEditorContextTO;
		}
		ID_BY_CLASS.put(orderEditorContextTO, new IdInfo(70, 1));
		Class orderEditorParametersTO = class$com$fenvetro$dxmarket$api$editor$OrderEditorParametersTO;
		if (orderEditorParametersTO == null) {
			orderEditorParametersTO = class$("com.fenvetro.dxmarket.api.editor.OrderEditorParametersTO");
			class$com$fenvetro$dxmarket$api$editor$OrderEditorParametersTO = orderEditorParametersTO;
		}
		ID_BY_CLASS.put(orderEditorParametersTO, new IdInfo(71, 1));
		Class orderEditorRequest = class$com$fenvetro$dxmarket$api$editor$OrderEditorRequest;
		if (orderEditorRequest == null) {
			orderEditorRequest = class$("com.fenvetro.dxmarket.api.editor.OrderEditorRequest");
			class$com$fenvetro$dxmarket$api$editor$OrderEditorRequest = orderEditorRequest;
		}
		ID_BY_CLASS.put(orderEditorRequest, new IdInfo(72, 1));
		Class orderEditorResponse = class$com$fenvetro$dxmarket$api$editor$OrderEditorResponse;
		if (orderEditorResponse == null) {
			orderEditorResponse = class$("com.fenvetro.dxmarket.api.editor.OrderEditorResponse");
			class$com$fenvetro$dxmarket$api$editor$OrderEditorResponse = orderEditorResponse;
		}
		ID_BY_CLASS.put(orderEditorResponse, new IdInfo(73, 1));
		Class orderEntryTypeEnum = class$com$fenvetro$dxmarket$api$editor$OrderEntryTypeEnum;
		if (orderEntryTypeEnum == null) {
			orderEntryTypeEnum = class$("com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum");
			class$com$fenvetro$dxmarket$api$editor$OrderEntryTypeEnum = orderEntryTypeEnum;
		}
		// Id 74. OrderEntryTypeEnum has ten constants at version 1, -131 to -140, and
		// DYNAMIC_SINGLE_LEG at version 4 (-317). So at version 3 that constant encodes as 74.
		ID_BY_CLASS.put(orderEntryTypeEnum, new IdInfo(74, 1));
		Class orderEntryTypeTO = class$com$fenvetro$dxmarket$api$editor$OrderEntryTypeTO;
		if (orderEntryTypeTO == null) {
			orderEntryTypeTO = class$("com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO");
			class$com$fenvetro$dxmarket$api$editor$OrderEntryTypeTO = orderEntryTypeTO;
		}
		ID_BY_CLASS.put(orderEntryTypeTO, new IdInfo(75, 1));
		Class orderIssueDetailsTO = class$com$fenvetro$dxmarket$api$editor$OrderIssueDetailsTO;
		if (orderIssueDetailsTO == null) {
			orderIssueDetailsTO = class$("com.fenvetro.dxmarket.api.editor.OrderIssueDetailsTO");
			class$com$fenvetro$dxmarket$api$editor$OrderIssueDetailsTO = orderIssueDetailsTO;
		}
		ID_BY_CLASS.put(orderIssueDetailsTO, new IdInfo(76, 1));
		Class orderValidationDetailsTO = class$com$fenvetro$dxmarket$api$editor$OrderValidationDetailsTO;
		if (orderValidationDetailsTO == null) {
			orderValidationDetailsTO = class$("com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO");
			class$com$fenvetro$dxmarket$api$editor$OrderValidationDetailsTO = orderValidationDetailsTO;
		}
		ID_BY_CLASS.put(orderValidationDetailsTO, new IdInfo(77, 1));
		Class attachOrderTemplateTO = class$com$fenvetro$dxmarket$api$editor$template$AttachOrderTemplateTO;
		if (attachOrderTemplateTO == null) {
			attachOrderTemplateTO = class$("com.fenvetro.dxmarket.api.editor.template.AttachOrderTemplateTO");
			class$com$fenvetro$dxmarket$api$editor$template$AttachOrderTemplateTO = attachOrderTemplateTO;
		}
		// Id 78 is one of four template ids that getInstanceById rejects; the entry still reserves
		// the number in the class table.
		ID_BY_CLASS.put(attachOrderTemplateTO, new IdInfo(78, 1));
		Class closeOrderTemplateTO = class$com$fenvetro$dxmarket$api$editor$template$CloseOrderTemplateTO;
		if (closeOrderTemplateTO == null) {
			closeOrderTemplateTO = class$("com.fenvetro.dxmarket.api.editor.template.CloseOrderTemplateTO");
			class$com$fenvetro$dxmarket$api$editor$template$CloseOrderTemplateTO = closeOrderTemplateTO;
		}
		ID_BY_CLASS.put(closeOrderTemplateTO, new IdInfo(79, 1));
		Class emptyOrderTemplateTO = class$com$fenvetro$dxmarket$api$editor$template$EmptyOrderTemplateTO;
		if (emptyOrderTemplateTO == null) {
			emptyOrderTemplateTO = class$("com.fenvetro.dxmarket.api.editor.template.EmptyOrderTemplateTO");
			class$com$fenvetro$dxmarket$api$editor$template$EmptyOrderTemplateTO = emptyOrderTemplateTO;
		}
		ID_BY_CLASS.put(emptyOrderTemplateTO, new IdInfo(80, 1));
		Class limitAttachOrderTemplateTO = class$com$fenvetro$dxmarket$api$editor$template$LimitAttachOrderTemplateTO;
		if (limitAttachOrderTemplateTO == null) {
			limitAttachOrderTemplateTO = class$("com.fenvetro.dxmarket.api.editor.template.LimitAttachOrderTemplateTO");
			class$com$fenvetro$dxmarket$api$editor$template$LimitAttachOrderTemplateTO = limitAttachOrderTemplateTO;
		}
		ID_BY_CLASS.put(limitAttachOrderTemplateTO, new IdInfo(81, 1));
		Class limitOrderTemplateTO = class$com$fenvetro$dxmarket$api$editor$template$LimitOrderTemplateTO;
		if (limitOrderTemplateTO == null) {
			limitOrderTemplateTO = class$("com.fenvetro.dxmarket.api.editor.template.LimitOrderTemplateTO");
			class$com$fenvetro$dxmarket$api$editor$template$LimitOrderTemplateTO = limitOrderTemplateTO;
		}
		ID_BY_CLASS.put(limitOrderTemplateTO, new IdInfo(82, 1));
		Class marketOrderTemplateTO = class$com$fenvetro$dxmarket$api$editor$template$MarketOrderTemplateTO;
		if (marketOrderTemplateTO == null) {
			marketOrderTemplateTO = class$("com.fenvetro.dxmarket.api.editor.template.MarketOrderTemplateTO");
			class$com$fenvetro$dxmarket$api$editor$template$MarketOrderTemplateTO = marketOrderTemplateTO;
		}
		ID_BY_CLASS.put(marketOrderTemplateTO, new IdInfo(83, 1));
		Class ocoOrderTemplateTO = class$com$fenvetro$dxmarket$api$editor$template$OcoOrderTemplateTO;
		if (ocoOrderTemplateTO == null) {
			ocoOrderTemplateTO = class$("com.fenvetro.dxmarket.api.editor.template.OcoOrderTemplateTO");
			class$com$fenvetro$dxmarket$api$editor$template$OcoOrderTemplateTO = ocoOrderTemplateTO;
		}
		ID_BY_CLASS.put(ocoOrderTemplateTO, new IdInfo(84, 1));
		Class orderTemplateTO = class$com$fenvetro$dxmarket$api$editor$template$OrderTemplateTO;
		if (orderTemplateTO == null) {
			orderTemplateTO = class$("com.fenvetro.dxmarket.api.editor.template.OrderTemplateTO");
			class$com$fenvetro$dxmarket$api$editor$template$OrderTemplateTO = orderTemplateTO;
		}
		// Id 85, rejected in getInstanceById like 78, 87 and 89.
		ID_BY_CLASS.put(orderTemplateTO, new IdInfo(85, 1));
		Class positionOrderTemplateTO = class$com$fenvetro$dxmarket$api$editor$template$PositionOrderTemplateTO;
		if (positionOrderTemplateTO == null) {
			positionOrderTemplateTO = class$("com.fenvetro.dxmarket.api.editor.template.PositionOrderTemplateTO");
			class$com$fenvetro$dxmarket$api$editor$template$PositionOrderTemplateTO = positionOrderTemplateTO;
		}
		ID_BY_CLASS.put(positionOrderTemplateTO, new IdInfo(86, 1));
		Class pricedOrderTemplateTO = class$com$fenvetro$dxmarket$api$editor$template$PricedOrderTemplateTO;
		if (pricedOrderTemplateTO == null) {
			pricedOrderTemplateTO = class$("com.fenvetro.dxmarket.api.editor.template.PricedOrderTemplateTO");
			class$com$fenvetro$dxmarket$api$editor$template$PricedOrderTemplateTO = pricedOrderTemplateTO;
		}
		ID_BY_CLASS.put(pricedOrderTemplateTO, new IdInfo(87, 1));
		Class protectedOrderTemplateTO = class$com$fenvetro$dxmarket$api$editor$template$ProtectedOrderTemplateTO;
		if (protectedOrderTemplateTO == null) {
			protectedOrderTemplateTO = class$("com.fenvetro.dxmarket.api.editor.template.ProtectedOrderTemplateTO");
			class$com$fenvetro$dxmarket$api$editor$template$ProtectedOrderTemplateTO = protectedOrderTemplateTO;
		}
		ID_BY_CLASS.put(protectedOrderTemplateTO, new IdInfo(88, 1));
		Class sizedOrderTemplateTO = class$com$fenvetro$dxmarket$api$editor$template$SizedOrderTemplateTO;
		if (sizedOrderTemplateTO == null) {
			sizedOrderTemplateTO = class$("com.fenvetro.dxmarket.api.editor.template.SizedOrderTemplateTO");
			class$com$fenvetro$dxmarket$api$editor$template$SizedOrderTemplateTO = sizedOrderTemplateTO;
		}
		ID_BY_CLASS.put(sizedOrderTemplateTO, new IdInfo(89, 1));
		Class stopAttachOrderTemplateTO = class$com$fenvetro$dxmarket$api$editor$template$StopAttachOrderTemplateTO;
		if (stopAttachOrderTemplateTO == null) {
			stopAttachOrderTemplateTO = class$("com.fenvetro.dxmarket.api.editor.template.StopAttachOrderTemplateTO");
			class$com$fenvetro$dxmarket$api$editor$template$StopAttachOrderTemplateTO = stopAttachOrderTemplateTO;
		}
		ID_BY_CLASS.put(stopAttachOrderTemplateTO, new IdInfo(90, 1));
		Class stopOrderTemplateTO = class$com$fenvetro$dxmarket$api$editor$template$StopOrderTemplateTO;
		if (stopOrderTemplateTO == null) {
			stopOrderTemplateTO = class$("com.fenvetro.dxmarket.api.editor.template.StopOrderTemplateTO");
			class$com$fenvetro$dxmarket$api$editor$template$StopOrderTemplateTO = stopOrderTemplateTO;
		}
		ID_BY_CLASS.put(stopOrderTemplateTO, new IdInfo(91, 1));
		Class attachOrderValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$AttachOrderValidationParamsTO;
		if (attachOrderValidationParamsTO == null) {
			attachOrderValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.AttachOrderValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$AttachOrderValidationParamsTO = attachOrderValidationParamsTO;
		}
		// Id 92, the first of four validation ids that getInstanceById rejects, followed by
		// concrete types at 93 to 98.
		ID_BY_CLASS.put(attachOrderValidationParamsTO, new IdInfo(92, 1));
		Class closeOrderValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$CloseOrderValidationParamsTO;
		if (closeOrderValidationParamsTO == null) {
			closeOrderValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.CloseOrderValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$CloseOrderValidationParamsTO = closeOrderValidationParamsTO;
		}
		ID_BY_CLASS.put(closeOrderValidationParamsTO, new IdInfo(93, 1));
		Class emptyOrderValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$EmptyOrderValidationParamsTO;
		if (emptyOrderValidationParamsTO == null) {
			emptyOrderValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.EmptyOrderValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$EmptyOrderValidationParamsTO = emptyOrderValidationParamsTO;
		}
		ID_BY_CLASS.put(emptyOrderValidationParamsTO, new IdInfo(94, 1));
		Class limitAttachOrderValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$LimitAttachOrderValidationParamsTO;
		if (limitAttachOrderValidationParamsTO == null) {
			limitAttachOrderValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.LimitAttachOrderValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$LimitAttachOrderValidationParamsTO = limitAttachOrderValidationParamsTO;
		}
		ID_BY_CLASS.put(limitAttachOrderValidationParamsTO, new IdInfo(95, 1));
		Class limitOrderValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$LimitOrderValidationParamsTO;
		if (limitOrderValidationParamsTO == null) {
			limitOrderValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.LimitOrderValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$LimitOrderValidationParamsTO = limitOrderValidationParamsTO;
		}
		ID_BY_CLASS.put(limitOrderValidationParamsTO, new IdInfo(96, 1));
		Class marketOrderValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$MarketOrderValidationParamsTO;
		if (marketOrderValidationParamsTO == null) {
			marketOrderValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.MarketOrderValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$MarketOrderValidationParamsTO = marketOrderValidationParamsTO;
		}
		ID_BY_CLASS.put(marketOrderValidationParamsTO, new IdInfo(97, 1));
		Class ocoOrderValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$OcoOrderValidationParamsTO;
		if (ocoOrderValidationParamsTO == null) {
			ocoOrderValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.OcoOrderValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$OcoOrderValidationParamsTO = ocoOrderValidationParamsTO;
		}
		ID_BY_CLASS.put(ocoOrderValidationParamsTO, new IdInfo(98, 1));
		Class orderValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$OrderValidationParamsTO;
		if (orderValidationParamsTO == null) {
			orderValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$OrderValidationParamsTO = orderValidationParamsTO;
		}
		// Id 99, rejected on decoding; the number stays allocated so that 100 keeps pointing at
		// PositionOrderValidationParamsTO.
		ID_BY_CLASS.put(orderValidationParamsTO, new IdInfo(99, 1));
		Class positionOrderValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$PositionOrderValidationParamsTO;
		if (positionOrderValidationParamsTO == null) {
			positionOrderValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.PositionOrderValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$PositionOrderValidationParamsTO = positionOrderValidationParamsTO;
		}
		ID_BY_CLASS.put(positionOrderValidationParamsTO, new IdInfo(100, 1));
		Class pricedOrderValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$PricedOrderValidationParamsTO;
		if (pricedOrderValidationParamsTO == null) {
			pricedOrderValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.PricedOrderValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$PricedOrderValidationParamsTO = pricedOrderValidationParamsTO;
		}
		ID_BY_CLASS.put(pricedOrderValidationParamsTO, new IdInfo(101, 1));
		Class protectedOrderValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$ProtectedOrderValidationParamsTO;
		if (protectedOrderValidationParamsTO == null) {
			protectedOrderValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.ProtectedOrderValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$ProtectedOrderValidationParamsTO = protectedOrderValidationParamsTO;
		}
		ID_BY_CLASS.put(protectedOrderValidationParamsTO, new IdInfo(102, 1));
		Class sizedOrderValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$SizedOrderValidationParamsTO;
		if (sizedOrderValidationParamsTO == null) {
			sizedOrderValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.SizedOrderValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$SizedOrderValidationParamsTO = sizedOrderValidationParamsTO;
		}
		ID_BY_CLASS.put(sizedOrderValidationParamsTO, new IdInfo(103, 1));
		Class stopAttachOrderValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$StopAttachOrderValidationParamsTO;
		if (stopAttachOrderValidationParamsTO == null) {
			stopAttachOrderValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.StopAttachOrderValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$StopAttachOrderValidationParamsTO = stopAttachOrderValidationParamsTO;
		}
		ID_BY_CLASS.put(stopAttachOrderValidationParamsTO, new IdInfo(104, 1));
		Class stopOrderValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$StopOrderValidationParamsTO;
		if (stopOrderValidationParamsTO == null) {
			stopOrderValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.StopOrderValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$StopOrderValidationParamsTO = stopOrderValidationParamsTO;
		}
		// Id 105 closes the validation types registered at version 1.
		ID_BY_CLASS.put(stopOrderValidationParamsTO, new IdInfo(105, 1));
		Class eventSeverityEnum = class$com$fenvetro$dxmarket$api$events$EventSeverityEnum;
		if (eventSeverityEnum == null) {
			eventSeverityEnum = class$("com.fenvetro.dxmarket.api.events.EventSeverityEnum");
			class$com$fenvetro$dxmarket$api$events$EventSeverityEnum = eventSeverityEnum;
		}
		ID_BY_CLASS.put(eventSeverityEnum, new IdInfo(106, 1));
		Class eventTO = class$com$fenvetro$dxmarket$api$events$EventTO;
		if (eventTO == null) {
			eventTO = class$("com.fenvetro.dxmarket.api.events.EventTO");
			class$com$fenvetro$dxmarket$api$events$EventTO = eventTO;
		}
		ID_BY_CLASS.put(eventTO, new IdInfo(107, 1));
		Class eventTypeEnum = class$com$fenvetro$dxmarket$api$events$EventTypeEnum;
		if (eventTypeEnum == null) {
			eventTypeEnum = class$("com.fenvetro.dxmarket.api.events.EventTypeEnum");
			class$com$fenvetro$dxmarket$api$events$EventTypeEnum = eventTypeEnum;
		}
		// Id 108. EventTypeEnum has ten constants at -145 to -154 from version 1, plus
		// INSURANCE_EVENT at -331 from version 22. So at version 21 an INSURANCE_EVENT object
		// encodes as 108.
		ID_BY_CLASS.put(eventTypeEnum, new IdInfo(108, 1));
		Class eventsRequestTO = class$com$fenvetro$dxmarket$api$events$EventsRequestTO;
		if (eventsRequestTO == null) {
			eventsRequestTO = class$("com.fenvetro.dxmarket.api.events.EventsRequestTO");
			class$com$fenvetro$dxmarket$api$events$EventsRequestTO = eventsRequestTO;
		}
		ID_BY_CLASS.put(eventsRequestTO, new IdInfo(109, 1));
		Class eventsResponseTO = class$com$fenvetro$dxmarket$api$events$EventsResponseTO;
		if (eventsResponseTO == null) {
			eventsResponseTO = class$("com.fenvetro.dxmarket.api.events.EventsResponseTO");
			class$com$fenvetro$dxmarket$api$events$EventsResponseTO = eventsResponseTO;
		}
		ID_BY_CLASS.put(eventsResponseTO, new IdInfo(110, 1));
		Class alertEventTO = class$com$fenvetro$dxmarket$api$events$alert$AlertEventTO;
		if (alertEventTO == null) {
			alertEventTO = class$("com.fenvetro.dxmarket.api.events.alert.AlertEventTO");
			class$com$fenvetro$dxmarket$api$events$alert$AlertEventTO = alertEventTO;
		}
		ID_BY_CLASS.put(alertEventTO, new IdInfo(111, 1));
		Class alertEventTypeEnum = class$com$fenvetro$dxmarket$api$events$alert$AlertEventTypeEnum;
		if (alertEventTypeEnum == null) {
			alertEventTypeEnum = class$("com.fenvetro.dxmarket.api.events.alert.AlertEventTypeEnum");
			class$com$fenvetro$dxmarket$api$events$alert$AlertEventTypeEnum = alertEventTypeEnum;
		}
		ID_BY_CLASS.put(alertEventTypeEnum, new IdInfo(112, 1));
		Class marginCallEventTO = class$com$fenvetro$dxmarket$api$events$margincall$MarginCallEventTO;
		if (marginCallEventTO == null) {
			marginCallEventTO = class$("com.fenvetro.dxmarket.api.events.margincall.MarginCallEventTO");
			class$com$fenvetro$dxmarket$api$events$margincall$MarginCallEventTO = marginCallEventTO;
		}
		ID_BY_CLASS.put(marginCallEventTO, new IdInfo(113, 1));
		Class marginCallEventTypeEnum = class$com$fenvetro$dxmarket$api$events$margincall$MarginCallEventTypeEnum;
		if (marginCallEventTypeEnum == null) {
			marginCallEventTypeEnum = class$("com.fenvetro.dxmarket.api.events.margincall.MarginCallEventTypeEnum");
			class$com$fenvetro$dxmarket$api$events$margincall$MarginCallEventTypeEnum = marginCallEventTypeEnum;
		}
		ID_BY_CLASS.put(marginCallEventTypeEnum, new IdInfo(114, 1));
		Class orderEventTO = class$com$fenvetro$dxmarket$api$events$order$OrderEventTO;
		if (orderEventTO == null) {
			orderEventTO = class$("com.fenvetro.dxmarket.api.events.order.OrderEventTO");
			class$com$fenvetro$dxmarket$api$events$order$OrderEventTO = orderEventTO;
		}
		// Id 115, last of the event subpackages.
		ID_BY_CLASS.put(orderEventTO, new IdInfo(115, 1));
		Class heatMapDataTO = class$com$fenvetro$dxmarket$api$heatmap$HeatMapDataTO;
		if (heatMapDataTO == null) {
			heatMapDataTO = class$("com.fenvetro.dxmarket.api.heatmap.HeatMapDataTO");
			class$com$fenvetro$dxmarket$api$heatmap$HeatMapDataTO = heatMapDataTO;
		}
		ID_BY_CLASS.put(heatMapDataTO, new IdInfo(116, 1));
		Class heatMapParameterDataTO = class$com$fenvetro$dxmarket$api$heatmap$HeatMapParameterDataTO;
		if (heatMapParameterDataTO == null) {
			heatMapParameterDataTO = class$("com.fenvetro.dxmarket.api.heatmap.HeatMapParameterDataTO");
			class$com$fenvetro$dxmarket$api$heatmap$HeatMapParameterDataTO = heatMapParameterDataTO;
		}
		ID_BY_CLASS.put(heatMapParameterDataTO, new IdInfo(117, 1));
		Class heatMapParametersEnum = class$com$fenvetro$dxmarket$api$heatmap$HeatMapParametersEnum;
		if (heatMapParametersEnum == null) {
			heatMapParametersEnum = class$("com.fenvetro.dxmarket.api.heatmap.HeatMapParametersEnum");
			class$com$fenvetro$dxmarket$api$heatmap$HeatMapParametersEnum = heatMapParametersEnum;
		}
		ID_BY_CLASS.put(heatMapParametersEnum, new IdInfo(118, 1));
		Class heatMapParametersTO = class$com$fenvetro$dxmarket$api$heatmap$HeatMapParametersTO;
		if (heatMapParametersTO == null) {
			heatMapParametersTO = class$("com.fenvetro.dxmarket.api.heatmap.HeatMapParametersTO");
			class$com$fenvetro$dxmarket$api$heatmap$HeatMapParametersTO = heatMapParametersTO;
		}
		ID_BY_CLASS.put(heatMapParametersTO, new IdInfo(119, 1));
		Class heatMapRequestTO = class$com$fenvetro$dxmarket$api$heatmap$HeatMapRequestTO;
		if (heatMapRequestTO == null) {
			heatMapRequestTO = class$("com.fenvetro.dxmarket.api.heatmap.HeatMapRequestTO");
			class$com$fenvetro$dxmarket$api$heatmap$HeatMapRequestTO = heatMapRequestTO;
		}
		ID_BY_CLASS.put(heatMapRequestTO, new IdInfo(120, 1));
		Class heatMapResponseTO = class$com$fenvetro$dxmarket$api$heatmap$HeatMapResponseTO;
		if (heatMapResponseTO == null) {
			heatMapResponseTO = class$("com.fenvetro.dxmarket.api.heatmap.HeatMapResponseTO");
			class$com$fenvetro$dxmarket$api$heatmap$HeatMapResponseTO = heatMapResponseTO;
		}
		ID_BY_CLASS.put(heatMapResponseTO, new IdInfo(121, 1));
		Class fundamentalsDataParamsTO = class$com$fenvetro$dxmarket$api$instrument$FundamentalsDataParamsTO;
		if (fundamentalsDataParamsTO == null) {
			fundamentalsDataParamsTO = class$("com.fenvetro.dxmarket.api.instrument.FundamentalsDataParamsTO");
			class$com$fenvetro$dxmarket$api$instrument$FundamentalsDataParamsTO = fundamentalsDataParamsTO;
		}
		ID_BY_CLASS.put(fundamentalsDataParamsTO, new IdInfo(122, 1));
		Class fundamentalsDataRequestTO = class$com$fenvetro$dxmarket$api$instrument$FundamentalsDataRequestTO;
		if (fundamentalsDataRequestTO == null) {
			fundamentalsDataRequestTO = class$("com.fenvetro.dxmarket.api.instrument.FundamentalsDataRequestTO");
			class$com$fenvetro$dxmarket$api$instrument$FundamentalsDataRequestTO = fundamentalsDataRequestTO;
		}
		ID_BY_CLASS.put(fundamentalsDataRequestTO, new IdInfo(123, 1));
		Class fundamentalsDataResponseTO = class$com$fenvetro$dxmarket$api$instrument$FundamentalsDataResponseTO;
		if (fundamentalsDataResponseTO == null) {
			fundamentalsDataResponseTO = class$("com.fenvetro.dxmarket.api.instrument.FundamentalsDataResponseTO");
			class$com$fenvetro$dxmarket$api$instrument$FundamentalsDataResponseTO = fundamentalsDataResponseTO;
		}
		ID_BY_CLASS.put(fundamentalsDataResponseTO, new IdInfo(124, 1));
		Class fundamentalsDataResultTO = class$com$fenvetro$dxmarket$api$instrument$FundamentalsDataResultTO;
		if (fundamentalsDataResultTO == null) {
			fundamentalsDataResultTO = class$("com.fenvetro.dxmarket.api.instrument.FundamentalsDataResultTO");
			class$com$fenvetro$dxmarket$api$instrument$FundamentalsDataResultTO = fundamentalsDataResultTO;
		}
		ID_BY_CLASS.put(fundamentalsDataResultTO, new IdInfo(125, 1));
		Class instrumentDataTO = class$com$fenvetro$dxmarket$api$instrument$InstrumentDataTO;
		if (instrumentDataTO == null) {
			instrumentDataTO = class$("com.fenvetro.dxmarket.api.instrument.InstrumentDataTO");
			class$com$fenvetro$dxmarket$api$instrument$InstrumentDataTO = instrumentDataTO;
		}
		ID_BY_CLASS.put(instrumentDataTO, new IdInfo(126, 1));
		Class instrumentDataValueTO = class$com$fenvetro$dxmarket$api$instrument$InstrumentDataValueTO;
		if (instrumentDataValueTO == null) {
			instrumentDataValueTO = class$("com.fenvetro.dxmarket.api.instrument.InstrumentDataValueTO");
			class$com$fenvetro$dxmarket$api$instrument$InstrumentDataValueTO = instrumentDataValueTO;
		}
		ID_BY_CLASS.put(instrumentDataValueTO, new IdInfo(127, 1));
		Class instrumentPropertyEnum = class$com$fenvetro$dxmarket$api$instrument$InstrumentPropertyEnum;
		if (instrumentPropertyEnum == null) {
			instrumentPropertyEnum = class$("com.fenvetro.dxmarket.api.instrument.InstrumentPropertyEnum");
			class$com$fenvetro$dxmarket$api$instrument$InstrumentPropertyEnum = instrumentPropertyEnum;
		}
		// Id 128. InstrumentPropertyEnum has thirteen constants, -176 to -188.
		ID_BY_CLASS.put(instrumentPropertyEnum, new IdInfo(128, 1));
		Class marketDepthParamsTO = class$com$fenvetro$dxmarket$api$marketdepth$MarketDepthParamsTO;
		if (marketDepthParamsTO == null) {
			marketDepthParamsTO = class$("com.fenvetro.dxmarket.api.marketdepth.MarketDepthParamsTO");
			class$com$fenvetro$dxmarket$api$marketdepth$MarketDepthParamsTO = marketDepthParamsTO;
		}
		ID_BY_CLASS.put(marketDepthParamsTO, new IdInfo(129, 1));
		Class marketDepthRequestTO = class$com$fenvetro$dxmarket$api$marketdepth$MarketDepthRequestTO;
		if (marketDepthRequestTO == null) {
			marketDepthRequestTO = class$("com.fenvetro.dxmarket.api.marketdepth.MarketDepthRequestTO");
			class$com$fenvetro$dxmarket$api$marketdepth$MarketDepthRequestTO = marketDepthRequestTO;
		}
		ID_BY_CLASS.put(marketDepthRequestTO, new IdInfo(130, 1));
		Class marketDepthResponseTO = class$com$fenvetro$dxmarket$api$marketdepth$MarketDepthResponseTO;
		if (marketDepthResponseTO == null) {
			marketDepthResponseTO = class$("com.fenvetro.dxmarket.api.marketdepth.MarketDepthResponseTO");
			class$com$fenvetro$dxmarket$api$marketdepth$MarketDepthResponseTO = marketDepthResponseTO;
		}
		ID_BY_CLASS.put(marketDepthResponseTO, new IdInfo(131, 1));
		Class marketDepthResultTO = class$com$fenvetro$dxmarket$api$marketdepth$MarketDepthResultTO;
		if (marketDepthResultTO == null) {
			marketDepthResultTO = class$("com.fenvetro.dxmarket.api.marketdepth.MarketDepthResultTO");
			class$com$fenvetro$dxmarket$api$marketdepth$MarketDepthResultTO = marketDepthResultTO;
		}
		ID_BY_CLASS.put(marketDepthResultTO, new IdInfo(132, 1));
		Class marketDepthSideDataTO = class$com$fenvetro$dxmarket$api$marketdepth$MarketDepthSideDataTO;
		if (marketDepthSideDataTO == null) {
			marketDepthSideDataTO = class$("com.fenvetro.dxmarket.api.marketdepth.MarketDepthSideDataTO");
			class$com$fenvetro$dxmarket$api$marketdepth$MarketDepthSideDataTO = marketDepthSideDataTO;
		}
		ID_BY_CLASS.put(marketDepthSideDataTO, new IdInfo(133, 1));
		Class menuItemTO = class$com$fenvetro$dxmarket$api$menu$MenuItemTO;
		if (menuItemTO == null) {
			menuItemTO = class$("com.fenvetro.dxmarket.api.menu.MenuItemTO");
			class$com$fenvetro$dxmarket$api$menu$MenuItemTO = menuItemTO;
		}
		ID_BY_CLASS.put(menuItemTO, new IdInfo(134, 1));
		Class messageMarkupTO = class$com$fenvetro$dxmarket$api$message$MessageMarkupTO;
		if (messageMarkupTO == null) {
			messageMarkupTO = class$("com.fenvetro.dxmarket.api.message.MessageMarkupTO");
			class$com$fenvetro$dxmarket$api$message$MessageMarkupTO = messageMarkupTO;
		}
		ID_BY_CLASS.put(messageMarkupTO, new IdInfo(135, 1));
		Class messageTO = class$com$fenvetro$dxmarket$api$message$MessageTO;
		if (messageTO == null) {
			messageTO = class$("com.fenvetro.dxmarket.api.message.MessageTO");
			class$com$fenvetro$dxmarket$api$message$MessageTO = messageTO;
		}
		ID_BY_CLASS.put(messageTO, new IdInfo(136, 1));
		Class marketTypeEnum = class$com$fenvetro$dxmarket$api$order$MarketTypeEnum;
		if (marketTypeEnum == null) {
			marketTypeEnum = class$("com.fenvetro.dxmarket.api.order.MarketTypeEnum");
			class$com$fenvetro$dxmarket$api$order$MarketTypeEnum = marketTypeEnum;
		}
		ID_BY_CLASS.put(marketTypeEnum, new IdInfo(137, 1));
		Class orderEditorAction = class$com$fenvetro$dxmarket$api$order$OrderEditorAction;
		if (orderEditorAction == null) {
			orderEditorAction = class$("com.fenvetro.dxmarket.api.order.OrderEditorAction");
			class$com$fenvetro$dxmarket$api$order$OrderEditorAction = orderEditorAction;
		}
		// Id 138. This type is in getIdByInstance's third list, but no constant of it is
		// registered, so every object of it encodes as 138.
		ID_BY_CLASS.put(orderEditorAction, new IdInfo(138, 1));
		Class orderExpirationEnum = class$com$fenvetro$dxmarket$api$order$OrderExpirationEnum;
		if (orderExpirationEnum == null) {
			orderExpirationEnum = class$("com.fenvetro.dxmarket.api.order.OrderExpirationEnum");
			class$com$fenvetro$dxmarket$api$order$OrderExpirationEnum = orderExpirationEnum;
		}
		ID_BY_CLASS.put(orderExpirationEnum, new IdInfo(139, 1));
		Class orderIssueRequestTO = class$com$fenvetro$dxmarket$api$order$OrderIssueRequestTO;
		if (orderIssueRequestTO == null) {
			orderIssueRequestTO = class$("com.fenvetro.dxmarket.api.order.OrderIssueRequestTO");
			class$com$fenvetro$dxmarket$api$order$OrderIssueRequestTO = orderIssueRequestTO;
		}
		ID_BY_CLASS.put(orderIssueRequestTO, new IdInfo(140, 1));
		Class orderIssueResponseTO = class$com$fenvetro$dxmarket$api$order$OrderIssueResponseTO;
		if (orderIssueResponseTO == null) {
			orderIssueResponseTO = class$("com.fenvetro.dxmarket.api.order.OrderIssueResponseTO");
			class$com$fenvetro$dxmarket$api$order$OrderIssueResponseTO = orderIssueResponseTO;
		}
		ID_BY_CLASS.put(orderIssueResponseTO, new IdInfo(141, 1));
		Class orderOperationEnum = class$com$fenvetro$dxmarket$api$order$OrderOperationEnum;
		if (orderOperationEnum == null) {
			orderOperationEnum = class$("com.fenvetro.dxmarket.api.order.OrderOperationEnum");
			class$com$fenvetro$dxmarket$api$order$OrderOperationEnum = orderOperationEnum;
		}
		ID_BY_CLASS.put(orderOperationEnum, new IdInfo(142, 1));
		Class orderStatusEnum = class$com$fenvetro$dxmarket$api$order$OrderStatusEnum;
		if (orderStatusEnum == null) {
			orderStatusEnum = class$("com.fenvetro.dxmarket.api.order.OrderStatusEnum");
			class$com$fenvetro$dxmarket$api$order$OrderStatusEnum = orderStatusEnum;
		}
		// Id 143. OrderStatusEnum has 22 constants, -203 to -224, among them twelve named
		// UNSUPPORTED1 to UNSUPPORTED12, which are registered and encoded like the rest.
		ID_BY_CLASS.put(orderStatusEnum, new IdInfo(143, 1));
		Class orderTO = class$com$fenvetro$dxmarket$api$order$OrderTO;
		if (orderTO == null) {
			orderTO = class$("com.fenvetro.dxmarket.api.order.OrderTO");
			class$com$fenvetro$dxmarket$api$order$OrderTO = orderTO;
		}
		ID_BY_CLASS.put(orderTO, new IdInfo(144, 1));
		Class orderTargetEnum = class$com$fenvetro$dxmarket$api$order$OrderTargetEnum;
		if (orderTargetEnum == null) {
			orderTargetEnum = class$("com.fenvetro.dxmarket.api.order.OrderTargetEnum");
			class$com$fenvetro$dxmarket$api$order$OrderTargetEnum = orderTargetEnum;
		}
		ID_BY_CLASS.put(orderTargetEnum, new IdInfo(145, 1));
		Class orderTypeEnum = class$com$fenvetro$dxmarket$api$order$OrderTypeEnum;
		if (orderTypeEnum == null) {
			orderTypeEnum = class$("com.fenvetro.dxmarket.api.order.OrderTypeEnum");
			class$com$fenvetro$dxmarket$api$order$OrderTypeEnum = orderTypeEnum;
		}
		ID_BY_CLASS.put(orderTypeEnum, new IdInfo(146, 1));
		Class ordersRequestTO = class$com$fenvetro$dxmarket$api$order$OrdersRequestTO;
		if (ordersRequestTO == null) {
			ordersRequestTO = class$("com.fenvetro.dxmarket.api.order.OrdersRequestTO");
			class$com$fenvetro$dxmarket$api$order$OrdersRequestTO = ordersRequestTO;
		}
		ID_BY_CLASS.put(ordersRequestTO, new IdInfo(147, 1));
		Class ordersResponseTO = class$com$fenvetro$dxmarket$api$order$OrdersResponseTO;
		if (ordersResponseTO == null) {
			ordersResponseTO = class$("com.fenvetro.dxmarket.api.order.OrdersResponseTO");
			class$com$fenvetro$dxmarket$api$order$OrdersResponseTO = ordersResponseTO;
		}
		ID_BY_CLASS.put(ordersResponseTO, new IdInfo(148, 1));
		Class stopTypeEnum = class$com$fenvetro$dxmarket$api$order$StopTypeEnum;
		if (stopTypeEnum == null) {
			stopTypeEnum = class$("com.fenvetro.dxmarket.api.order.StopTypeEnum");
			class$com$fenvetro$dxmarket$api$order$StopTypeEnum = stopTypeEnum;
		}
		ID_BY_CLASS.put(stopTypeEnum, new IdInfo(149, 1));
		Class ifThenOcoOrderGroupTO = class$com$fenvetro$dxmarket$api$order$ordergroups$IfThenOcoOrderGroupTO;
		if (ifThenOcoOrderGroupTO == null) {
			ifThenOcoOrderGroupTO = class$("com.fenvetro.dxmarket.api.order.ordergroups.IfThenOcoOrderGroupTO");
			class$com$fenvetro$dxmarket$api$order$ordergroups$IfThenOcoOrderGroupTO = ifThenOcoOrderGroupTO;
		}
		ID_BY_CLASS.put(ifThenOcoOrderGroupTO, new IdInfo(150, 1));
		Class ifThenOrderGroupTO = class$com$fenvetro$dxmarket$api$order$ordergroups$IfThenOrderGroupTO;
		if (ifThenOrderGroupTO == null) {
			ifThenOrderGroupTO = class$("com.fenvetro.dxmarket.api.order.ordergroups.IfThenOrderGroupTO");
			class$com$fenvetro$dxmarket$api$order$ordergroups$IfThenOrderGroupTO = ifThenOrderGroupTO;
		}
		ID_BY_CLASS.put(ifThenOrderGroupTO, new IdInfo(151, 1));
		Class ocoOrderGroupTO = class$com$fenvetro$dxmarket$api$order$ordergroups$OcoOrderGroupTO;
		if (ocoOrderGroupTO == null) {
			ocoOrderGroupTO = class$("com.fenvetro.dxmarket.api.order.ordergroups.OcoOrderGroupTO");
			class$com$fenvetro$dxmarket$api$order$ordergroups$OcoOrderGroupTO = ocoOrderGroupTO;
		}
		ID_BY_CLASS.put(ocoOrderGroupTO, new IdInfo(152, 1));
		Class orderGroupTO = class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupTO;
		if (orderGroupTO == null) {
			orderGroupTO = class$("com.fenvetro.dxmarket.api.order.ordergroups.OrderGroupTO");
			class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupTO = orderGroupTO;
		}
		// Id 153, the order group id that getInstanceById rejects; the concrete groups around it
		// decode normally.
		ID_BY_CLASS.put(orderGroupTO, new IdInfo(153, 1));
		Class orderGroupTypeEnum = class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupTypeEnum;
		if (orderGroupTypeEnum == null) {
			orderGroupTypeEnum = class$("com.fenvetro.dxmarket.api.order.ordergroups.OrderGroupTypeEnum");
			class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupTypeEnum = orderGroupTypeEnum;
		}
		ID_BY_CLASS.put(orderGroupTypeEnum, new IdInfo(154, 1));
		Class orderGroupsRequestTO = class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupsRequestTO;
		if (orderGroupsRequestTO == null) {
			orderGroupsRequestTO = class$("com.fenvetro.dxmarket.api.order.ordergroups.OrderGroupsRequestTO");
			class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupsRequestTO = orderGroupsRequestTO;
		}
		ID_BY_CLASS.put(orderGroupsRequestTO, new IdInfo(155, 1));
		Class orderGroupsResponseTO = class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupsResponseTO;
		if (orderGroupsResponseTO == null) {
			orderGroupsResponseTO = class$("com.fenvetro.dxmarket.api.order.ordergroups.OrderGroupsResponseTO");
			class$com$fenvetro$dxmarket$api$order$ordergroups$OrderGroupsResponseTO = orderGroupsResponseTO;
		}
		ID_BY_CLASS.put(orderGroupsResponseTO, new IdInfo(156, 1));
		Class singleOrderGroupTO = class$com$fenvetro$dxmarket$api$order$ordergroups$SingleOrderGroupTO;
		if (singleOrderGroupTO == null) {
			singleOrderGroupTO = class$("com.fenvetro.dxmarket.api.order.ordergroups.SingleOrderGroupTO");
			class$com$fenvetro$dxmarket$api$order$ordergroups$SingleOrderGroupTO = singleOrderGroupTO;
		}
		ID_BY_CLASS.put(singleOrderGroupTO, new IdInfo(157, 1));
		Class parameterRuleBoundTO = class$com$fenvetro$dxmarket$api$order$validation$ParameterRuleBoundTO;
		if (parameterRuleBoundTO == null) {
			parameterRuleBoundTO = class$("com.fenvetro.dxmarket.api.order.validation.ParameterRuleBoundTO");
			class$com$fenvetro$dxmarket$api$order$validation$ParameterRuleBoundTO = parameterRuleBoundTO;
		}
		ID_BY_CLASS.put(parameterRuleBoundTO, new IdInfo(158, 1));
		Class parameterRuleExpressionTO = class$com$fenvetro$dxmarket$api$order$validation$ParameterRuleExpressionTO;
		if (parameterRuleExpressionTO == null) {
			parameterRuleExpressionTO = class$("com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO");
			class$com$fenvetro$dxmarket$api$order$validation$ParameterRuleExpressionTO = parameterRuleExpressionTO;
		}
		ID_BY_CLASS.put(parameterRuleExpressionTO, new IdInfo(159, 1));
		Class parameterRuleTO = class$com$fenvetro$dxmarket$api$order$validation$ParameterRuleTO;
		if (parameterRuleTO == null) {
			parameterRuleTO = class$("com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO");
			class$com$fenvetro$dxmarket$api$order$validation$ParameterRuleTO = parameterRuleTO;
		}
		ID_BY_CLASS.put(parameterRuleTO, new IdInfo(160, 1));
		Class aggregatedPositionTO = class$com$fenvetro$dxmarket$api$position$AggregatedPositionTO;
		if (aggregatedPositionTO == null) {
			aggregatedPositionTO = class$("com.fenvetro.dxmarket.api.position.AggregatedPositionTO");
			class$com$fenvetro$dxmarket$api$position$AggregatedPositionTO = aggregatedPositionTO;
		}
		ID_BY_CLASS.put(aggregatedPositionTO, new IdInfo(161, 1));
		Class aggregatedPositionsRequestTO = class$com$fenvetro$dxmarket$api$position$AggregatedPositionsRequestTO;
		if (aggregatedPositionsRequestTO == null) {
			aggregatedPositionsRequestTO = class$("com.fenvetro.dxmarket.api.position.AggregatedPositionsRequestTO");
			class$com$fenvetro$dxmarket$api$position$AggregatedPositionsRequestTO = aggregatedPositionsRequestTO;
		}
		ID_BY_CLASS.put(aggregatedPositionsRequestTO, new IdInfo(162, 1));
		Class aggregatedPositionsResponseTO = class$com$fenvetro$dxmarket$api$position$AggregatedPositionsResponseTO;
		if (aggregatedPositionsResponseTO == null) {
			aggregatedPositionsResponseTO = class$("com.fenvetro.dxmarket.api.position.AggregatedPositionsResponseTO");
			class$com$fenvetro$dxmarket$api$position$AggregatedPositionsResponseTO = aggregatedPositionsResponseTO;
		}
		ID_BY_CLASS.put(aggregatedPositionsResponseTO, new IdInfo(163, 1));
		Class instrumentsSearchTypeEnum = class$com$fenvetro$dxmarket$api$position$InstrumentsSearchTypeEnum;
		if (instrumentsSearchTypeEnum == null) {
			instrumentsSearchTypeEnum = class$("com.fenvetro.dxmarket.api.position.InstrumentsSearchTypeEnum");
			class$com$fenvetro$dxmarket$api$position$InstrumentsSearchTypeEnum = instrumentsSearchTypeEnum;
		}
		ID_BY_CLASS.put(instrumentsSearchTypeEnum, new IdInfo(164, 1));
		Class positionActionEnum = class$com$fenvetro$dxmarket$api$position$PositionActionEnum;
		if (positionActionEnum == null) {
			positionActionEnum = class$("com.fenvetro.dxmarket.api.position.PositionActionEnum");
			class$com$fenvetro$dxmarket$api$position$PositionActionEnum = positionActionEnum;
		}
		// Id 165. PositionActionEnum has POSITION_CLOSE and UNDEFINED from version 1, CLOSE_ALL
		// from 9 and MULTIPLE_POSITIONS_CLOSE from 60. At version 9 CLOSE_ALL encodes as -328; at
		// version 8 it falls back to 165.
		ID_BY_CLASS.put(positionActionEnum, new IdInfo(165, 1));
		Class positionActionRequestTO = class$com$fenvetro$dxmarket$api$position$PositionActionRequestTO;
		if (positionActionRequestTO == null) {
			positionActionRequestTO = class$("com.fenvetro.dxmarket.api.position.PositionActionRequestTO");
			class$com$fenvetro$dxmarket$api$position$PositionActionRequestTO = positionActionRequestTO;
		}
		ID_BY_CLASS.put(positionActionRequestTO, new IdInfo(166, 1));
		Class positionActionResponseTO = class$com$fenvetro$dxmarket$api$position$PositionActionResponseTO;
		if (positionActionResponseTO == null) {
			positionActionResponseTO = class$("com.fenvetro.dxmarket.api.position.PositionActionResponseTO");
			class$com$fenvetro$dxmarket$api$position$PositionActionResponseTO = positionActionResponseTO;
		}
		ID_BY_CLASS.put(positionActionResponseTO, new IdInfo(167, 1));
		Class positionTO = class$com$fenvetro$dxmarket$api$position$PositionTO;
		if (positionTO == null) {
			positionTO = class$("com.fenvetro.dxmarket.api.position.PositionTO");
			class$com$fenvetro$dxmarket$api$position$PositionTO = positionTO;
		}
		ID_BY_CLASS.put(positionTO, new IdInfo(168, 1));
		Class positionsRequestTO = class$com$fenvetro$dxmarket$api$position$PositionsRequestTO;
		if (positionsRequestTO == null) {
			positionsRequestTO = class$("com.fenvetro.dxmarket.api.position.PositionsRequestTO");
			class$com$fenvetro$dxmarket$api$position$PositionsRequestTO = positionsRequestTO;
		}
		ID_BY_CLASS.put(positionsRequestTO, new IdInfo(169, 1));
		Class positionsResponseTO = class$com$fenvetro$dxmarket$api$position$PositionsResponseTO;
		if (positionsResponseTO == null) {
			positionsResponseTO = class$("com.fenvetro.dxmarket.api.position.PositionsResponseTO");
			class$com$fenvetro$dxmarket$api$position$PositionsResponseTO = positionsResponseTO;
		}
		ID_BY_CLASS.put(positionsResponseTO, new IdInfo(170, 1));
		Class positionCloseByRequestTO = class$com$fenvetro$dxmarket$api$position$closeby$PositionCloseByRequestTO;
		if (positionCloseByRequestTO == null) {
			positionCloseByRequestTO = class$("com.fenvetro.dxmarket.api.position.closeby.PositionCloseByRequestTO");
			class$com$fenvetro$dxmarket$api$position$closeby$PositionCloseByRequestTO = positionCloseByRequestTO;
		}
		ID_BY_CLASS.put(positionCloseByRequestTO, new IdInfo(171, 1));
		Class positionCloseByResponseTO = class$com$fenvetro$dxmarket$api$position$closeby$PositionCloseByResponseTO;
		if (positionCloseByResponseTO == null) {
			positionCloseByResponseTO = class$("com.fenvetro.dxmarket.api.position.closeby.PositionCloseByResponseTO");
			class$com$fenvetro$dxmarket$api$position$closeby$PositionCloseByResponseTO = positionCloseByResponseTO;
		}
		ID_BY_CLASS.put(positionCloseByResponseTO, new IdInfo(172, 1));
		Class positionHistoryRequest = class$com$fenvetro$dxmarket$api$position$history$PositionHistoryRequest;
		if (positionHistoryRequest == null) {
			positionHistoryRequest = class$("com.fenvetro.dxmarket.api.position.history.PositionHistoryRequest");
			class$com$fenvetro$dxmarket$api$position$history$PositionHistoryRequest = positionHistoryRequest;
		}
		ID_BY_CLASS.put(positionHistoryRequest, new IdInfo(173, 1));
		Class positionHistoryResponse = class$com$fenvetro$dxmarket$api$position$history$PositionHistoryResponse;
		if (positionHistoryResponse == null) {
			positionHistoryResponse = class$("com.fenvetro.dxmarket.api.position.history.PositionHistoryResponse");
			class$com$fenvetro$dxmarket$api$position$history$PositionHistoryResponse = positionHistoryResponse;
		}
		ID_BY_CLASS.put(positionHistoryResponse, new IdInfo(174, 1));
		Class positionSideEnum = class$com$fenvetro$dxmarket$api$position$history$PositionSideEnum;
		if (positionSideEnum == null) {
			positionSideEnum = class$("com.fenvetro.dxmarket.api.position.history.PositionSideEnum");
			class$com$fenvetro$dxmarket$api$position$history$PositionSideEnum = positionSideEnum;
		}
		ID_BY_CLASS.put(positionSideEnum, new IdInfo(175, 1));
		Class candlePriceEnum = class$com$fenvetro$dxmarket$api$quote$CandlePriceEnum;
		if (candlePriceEnum == null) {
			candlePriceEnum = class$("com.fenvetro.dxmarket.api.quote.CandlePriceEnum");
			class$com$fenvetro$dxmarket$api$quote$CandlePriceEnum = candlePriceEnum;
		}
		// Id 176. CandlePriceEnum's ASK, BID, LAST, MARK and SETTLEMENT take -254 to -258.
		ID_BY_CLASS.put(candlePriceEnum, new IdInfo(176, 1));
		Class miniChartRequestTO = class$com$fenvetro$dxmarket$api$quote$MiniChartRequestTO;
		if (miniChartRequestTO == null) {
			miniChartRequestTO = class$("com.fenvetro.dxmarket.api.quote.MiniChartRequestTO");
			class$com$fenvetro$dxmarket$api$quote$MiniChartRequestTO = miniChartRequestTO;
		}
		ID_BY_CLASS.put(miniChartRequestTO, new IdInfo(177, 1));
		Class miniChartResponseTO = class$com$fenvetro$dxmarket$api$quote$MiniChartResponseTO;
		if (miniChartResponseTO == null) {
			miniChartResponseTO = class$("com.fenvetro.dxmarket.api.quote.MiniChartResponseTO");
			class$com$fenvetro$dxmarket$api$quote$MiniChartResponseTO = miniChartResponseTO;
		}
		ID_BY_CLASS.put(miniChartResponseTO, new IdInfo(178, 1));
		Class miniChartTO = class$com$fenvetro$dxmarket$api$quote$MiniChartTO;
		if (miniChartTO == null) {
			miniChartTO = class$("com.fenvetro.dxmarket.api.quote.MiniChartTO");
			class$com$fenvetro$dxmarket$api$quote$MiniChartTO = miniChartTO;
		}
		ID_BY_CLASS.put(miniChartTO, new IdInfo(179, 1));
		Class multiQuoteDetailsRequestTO = class$com$fenvetro$dxmarket$api$quote$MultiQuoteDetailsRequestTO;
		if (multiQuoteDetailsRequestTO == null) {
			multiQuoteDetailsRequestTO = class$("com.fenvetro.dxmarket.api.quote.MultiQuoteDetailsRequestTO");
			class$com$fenvetro$dxmarket$api$quote$MultiQuoteDetailsRequestTO = multiQuoteDetailsRequestTO;
		}
		ID_BY_CLASS.put(multiQuoteDetailsRequestTO, new IdInfo(180, 1));
		Class multiQuoteDetailsResponseTO = class$com$fenvetro$dxmarket$api$quote$MultiQuoteDetailsResponseTO;
		if (multiQuoteDetailsResponseTO == null) {
			multiQuoteDetailsResponseTO = class$("com.fenvetro.dxmarket.api.quote.MultiQuoteDetailsResponseTO");
			class$com$fenvetro$dxmarket$api$quote$MultiQuoteDetailsResponseTO = multiQuoteDetailsResponseTO;
		}
		ID_BY_CLASS.put(multiQuoteDetailsResponseTO, new IdInfo(181, 1));
		Class quotesCacheRequestTO = class$com$fenvetro$dxmarket$api$quote$QuotesCacheRequestTO;
		if (quotesCacheRequestTO == null) {
			quotesCacheRequestTO = class$("com.fenvetro.dxmarket.api.quote.QuotesCacheRequestTO");
			class$com$fenvetro$dxmarket$api$quote$QuotesCacheRequestTO = quotesCacheRequestTO;
		}
		ID_BY_CLASS.put(quotesCacheRequestTO, new IdInfo(182, 1));
		Class quotesCacheResponseTO = class$com$fenvetro$dxmarket$api$quote$QuotesCacheResponseTO;
		if (quotesCacheResponseTO == null) {
			quotesCacheResponseTO = class$("com.fenvetro.dxmarket.api.quote.QuotesCacheResponseTO");
			class$com$fenvetro$dxmarket$api$quote$QuotesCacheResponseTO = quotesCacheResponseTO;
		}
		ID_BY_CLASS.put(quotesCacheResponseTO, new IdInfo(183, 1));
		Class quotesSearchRequestTO = class$com$fenvetro$dxmarket$api$quote$QuotesSearchRequestTO;
		if (quotesSearchRequestTO == null) {
			quotesSearchRequestTO = class$("com.fenvetro.dxmarket.api.quote.QuotesSearchRequestTO");
			class$com$fenvetro$dxmarket$api$quote$QuotesSearchRequestTO = quotesSearchRequestTO;
		}
		ID_BY_CLASS.put(quotesSearchRequestTO, new IdInfo(184, 1));
		Class quotesSearchResponseTO = class$com$fenvetro$dxmarket$api$quote$QuotesSearchResponseTO;
		if (quotesSearchResponseTO == null) {
			quotesSearchResponseTO = class$("com.fenvetro.dxmarket.api.quote.QuotesSearchResponseTO");
			class$com$fenvetro$dxmarket$api$quote$QuotesSearchResponseTO = quotesSearchResponseTO;
		}
		ID_BY_CLASS.put(quotesSearchResponseTO, new IdInfo(185, 1));
		Class symbolDetailsParamsTO = class$com$fenvetro$dxmarket$api$quote$SymbolDetailsParamsTO;
		if (symbolDetailsParamsTO == null) {
			symbolDetailsParamsTO = class$("com.fenvetro.dxmarket.api.quote.SymbolDetailsParamsTO");
			class$com$fenvetro$dxmarket$api$quote$SymbolDetailsParamsTO = symbolDetailsParamsTO;
		}
		ID_BY_CLASS.put(symbolDetailsParamsTO, new IdInfo(186, 1));
		Class symbolDetailsResultTO = class$com$fenvetro$dxmarket$api$quote$SymbolDetailsResultTO;
		if (symbolDetailsResultTO == null) {
			symbolDetailsResultTO = class$("com.fenvetro.dxmarket.api.quote.SymbolDetailsResultTO");
			class$com$fenvetro$dxmarket$api$quote$SymbolDetailsResultTO = symbolDetailsResultTO;
		}
		ID_BY_CLASS.put(symbolDetailsResultTO, new IdInfo(187, 1));
		Class updateUserSettingsRequestTO = class$com$fenvetro$dxmarket$api$settings$UpdateUserSettingsRequestTO;
		if (updateUserSettingsRequestTO == null) {
			updateUserSettingsRequestTO = class$("com.fenvetro.dxmarket.api.settings.UpdateUserSettingsRequestTO");
			class$com$fenvetro$dxmarket$api$settings$UpdateUserSettingsRequestTO = updateUserSettingsRequestTO;
		}
		ID_BY_CLASS.put(updateUserSettingsRequestTO, new IdInfo(188, 1));
		Class updateUserSettingsResponseTO = class$com$fenvetro$dxmarket$api$settings$UpdateUserSettingsResponseTO;
		if (updateUserSettingsResponseTO == null) {
			updateUserSettingsResponseTO = class$("com.fenvetro.dxmarket.api.settings.UpdateUserSettingsResponseTO");
			class$com$fenvetro$dxmarket$api$settings$UpdateUserSettingsResponseTO = updateUserSettingsResponseTO;
		}
		ID_BY_CLASS.put(updateUserSettingsResponseTO, new IdInfo(189, 1));
		Class userSettingTO = class$com$fenvetro$dxmarket$api$settings$UserSettingTO;
		if (userSettingTO == null) {
			userSettingTO = class$("com.fenvetro.dxmarket.api.settings.UserSettingTO");
			class$com$fenvetro$dxmarket$api$settings$UserSettingTO = userSettingTO;
		}
		ID_BY_CLASS.put(userSettingTO, new IdInfo(190, 1));
		Class userSettingWrapperTO = class$com$fenvetro$dxmarket$api$settings$UserSettingWrapperTO;
		if (userSettingWrapperTO == null) {
			userSettingWrapperTO = class$("com.fenvetro.dxmarket.api.settings.UserSettingWrapperTO");
			class$com$fenvetro$dxmarket$api$settings$UserSettingWrapperTO = userSettingWrapperTO;
		}
		ID_BY_CLASS.put(userSettingWrapperTO, new IdInfo(191, 1));
		Class userSettingsEnum = class$com$fenvetro$dxmarket$api$settings$UserSettingsEnum;
		if (userSettingsEnum == null) {
			userSettingsEnum = class$("com.fenvetro.dxmarket.api.settings.UserSettingsEnum");
			class$com$fenvetro$dxmarket$api$settings$UserSettingsEnum = userSettingsEnum;
		}
		// Id 192. Only PUSH_TOKEN and UNDEFINED are registered as constants of UserSettingsEnum.
		ID_BY_CLASS.put(userSettingsEnum, new IdInfo(192, 1));
		Class studiesRequestTO = class$com$fenvetro$dxmarket$api$studies$StudiesRequestTO;
		if (studiesRequestTO == null) {
			studiesRequestTO = class$("com.fenvetro.dxmarket.api.studies.StudiesRequestTO");
			class$com$fenvetro$dxmarket$api$studies$StudiesRequestTO = studiesRequestTO;
		}
		ID_BY_CLASS.put(studiesRequestTO, new IdInfo(193, 1));
		Class studiesResponseTO = class$com$fenvetro$dxmarket$api$studies$StudiesResponseTO;
		if (studiesResponseTO == null) {
			studiesResponseTO = class$("com.fenvetro.dxmarket.api.studies.StudiesResponseTO");
			class$com$fenvetro$dxmarket$api$studies$StudiesResponseTO = studiesResponseTO;
		}
		ID_BY_CLASS.put(studiesResponseTO, new IdInfo(194, 1));
		Class studyCloudTO = class$com$fenvetro$dxmarket$api$studies$StudyCloudTO;
		if (studyCloudTO == null) {
			studyCloudTO = class$("com.fenvetro.dxmarket.api.studies.StudyCloudTO");
			class$com$fenvetro$dxmarket$api$studies$StudyCloudTO = studyCloudTO;
		}
		ID_BY_CLASS.put(studyCloudTO, new IdInfo(195, 1));
		Class studyDescTO = class$com$fenvetro$dxmarket$api$studies$StudyDescTO;
		if (studyDescTO == null) {
			studyDescTO = class$("com.fenvetro.dxmarket.api.studies.StudyDescTO");
			class$com$fenvetro$dxmarket$api$studies$StudyDescTO = studyDescTO;
		}
		ID_BY_CLASS.put(studyDescTO, new IdInfo(196, 1));
		Class studyParameterRangeTO = class$com$fenvetro$dxmarket$api$studies$StudyParameterRangeTO;
		if (studyParameterRangeTO == null) {
			studyParameterRangeTO = class$("com.fenvetro.dxmarket.api.studies.StudyParameterRangeTO");
			class$com$fenvetro$dxmarket$api$studies$StudyParameterRangeTO = studyParameterRangeTO;
		}
		ID_BY_CLASS.put(studyParameterRangeTO, new IdInfo(197, 1));
		Class studyParameterTO = class$com$fenvetro$dxmarket$api$studies$StudyParameterTO;
		if (studyParameterTO == null) {
			studyParameterTO = class$("com.fenvetro.dxmarket.api.studies.StudyParameterTO");
			class$com$fenvetro$dxmarket$api$studies$StudyParameterTO = studyParameterTO;
		}
		ID_BY_CLASS.put(studyParameterTO, new IdInfo(198, 1));
		Class studyPlotTO = class$com$fenvetro$dxmarket$api$studies$StudyPlotTO;
		if (studyPlotTO == null) {
			studyPlotTO = class$("com.fenvetro.dxmarket.api.studies.StudyPlotTO");
			class$com$fenvetro$dxmarket$api$studies$StudyPlotTO = studyPlotTO;
		}
		ID_BY_CLASS.put(studyPlotTO, new IdInfo(199, 1));
		Class studyTO = class$com$fenvetro$dxmarket$api$studies$StudyTO;
		if (studyTO == null) {
			studyTO = class$("com.fenvetro.dxmarket.api.studies.StudyTO");
			class$com$fenvetro$dxmarket$api$studies$StudyTO = studyTO;
		}
		ID_BY_CLASS.put(studyTO, new IdInfo(200, 1));
		Class changePasswordRequestTO = class$com$fenvetro$dxmarket$api$user$ChangePasswordRequestTO;
		if (changePasswordRequestTO == null) {
			changePasswordRequestTO = class$("com.fenvetro.dxmarket.api.user.ChangePasswordRequestTO");
			class$com$fenvetro$dxmarket$api$user$ChangePasswordRequestTO = changePasswordRequestTO;
		}
		ID_BY_CLASS.put(changePasswordRequestTO, new IdInfo(201, 1));
		Class changePasswordResponseTO = class$com$fenvetro$dxmarket$api$user$ChangePasswordResponseTO;
		if (changePasswordResponseTO == null) {
			changePasswordResponseTO = class$("com.fenvetro.dxmarket.api.user.ChangePasswordResponseTO");
			class$com$fenvetro$dxmarket$api$user$ChangePasswordResponseTO = changePasswordResponseTO;
		}
		ID_BY_CLASS.put(changePasswordResponseTO, new IdInfo(202, 1));
		Class restorePasswordRequestTO = class$com$fenvetro$dxmarket$api$user$RestorePasswordRequestTO;
		if (restorePasswordRequestTO == null) {
			restorePasswordRequestTO = class$("com.fenvetro.dxmarket.api.user.RestorePasswordRequestTO");
			class$com$fenvetro$dxmarket$api$user$RestorePasswordRequestTO = restorePasswordRequestTO;
		}
		ID_BY_CLASS.put(restorePasswordRequestTO, new IdInfo(203, 1));
		Class restorePasswordResponseTO = class$com$fenvetro$dxmarket$api$user$RestorePasswordResponseTO;
		if (restorePasswordResponseTO == null) {
			restorePasswordResponseTO = class$("com.fenvetro.dxmarket.api.user.RestorePasswordResponseTO");
			class$com$fenvetro$dxmarket$api$user$RestorePasswordResponseTO = restorePasswordResponseTO;
		}
		ID_BY_CLASS.put(restorePasswordResponseTO, new IdInfo(204, 1));
		Class userInfoRequestTO = class$com$fenvetro$dxmarket$api$user$UserInfoRequestTO;
		if (userInfoRequestTO == null) {
			userInfoRequestTO = class$("com.fenvetro.dxmarket.api.user.UserInfoRequestTO");
			class$com$fenvetro$dxmarket$api$user$UserInfoRequestTO = userInfoRequestTO;
		}
		ID_BY_CLASS.put(userInfoRequestTO, new IdInfo(205, 1));
		Class userInfoResponseTO = class$com$fenvetro$dxmarket$api$user$UserInfoResponseTO;
		if (userInfoResponseTO == null) {
			userInfoResponseTO = class$("com.fenvetro.dxmarket.api.user.UserInfoResponseTO");
			class$com$fenvetro$dxmarket$api$user$UserInfoResponseTO = userInfoResponseTO;
		}
		ID_BY_CLASS.put(userInfoResponseTO, new IdInfo(206, 1));
		Class listValuesMapTO = class$com$fenvetro$dxmarket$api$util$ListValuesMapTO;
		if (listValuesMapTO == null) {
			listValuesMapTO = class$("com.fenvetro.dxmarket.api.util.ListValuesMapTO");
			class$com$fenvetro$dxmarket$api$util$ListValuesMapTO = listValuesMapTO;
		}
		// Id 207 is the last version-1 dxmarket registration.
		ID_BY_CLASS.put(listValuesMapTO, new IdInfo(207, 1));
		Class baseEnum = class$com$fenvetro$mobtr$api$BaseEnum;
		if (baseEnum == null) {
			baseEnum = class$("com.fenvetro.mobtr.api.BaseEnum");
			class$com$fenvetro$mobtr$api$BaseEnum = baseEnum;
		}
		// Id 208, the first of the com.fenvetro.mobtr.api types, which share the id space with the
		// dxmarket types.
		ID_BY_CLASS.put(baseEnum, new IdInfo(208, 1));
		Class changeRequest = class$com$fenvetro$mobtr$api$ChangeRequest;
		if (changeRequest == null) {
			changeRequest = class$("com.fenvetro.mobtr.api.ChangeRequest");
			class$com$fenvetro$mobtr$api$ChangeRequest = changeRequest;
		}
		ID_BY_CLASS.put(changeRequest, new IdInfo(209, 1));
		Class comparableTransferObject = class$com$fenvetro$mobtr$api$ComparableTransferObject;
		if (comparableTransferObject == null) {
			comparableTransferObject = class$("com.fenvetro.mobtr.api.ComparableTransferObject");
			class$com$fenvetro$mobtr$api$ComparableTransferObject = comparableTransferObject;
		}
		ID_BY_CLASS.put(comparableTransferObject, new IdInfo(210, 1));
		Class decimalFieldEnum = class$com$fenvetro$mobtr$api$DecimalFieldEnum;
		if (decimalFieldEnum == null) {
			decimalFieldEnum = class$("com.fenvetro.mobtr.api.DecimalFieldEnum");
			class$com$fenvetro$mobtr$api$DecimalFieldEnum = decimalFieldEnum;
		}
		// Id 211. DecimalFieldEnum contributes 56 constants, -261 to -316, the largest constant
		// block in the instance table.
		ID_BY_CLASS.put(decimalFieldEnum, new IdInfo(211, 1));
		Class decimalFieldMapTO = class$com$fenvetro$mobtr$api$DecimalFieldMapTO;
		if (decimalFieldMapTO == null) {
			decimalFieldMapTO = class$("com.fenvetro.mobtr.api.DecimalFieldMapTO");
			class$com$fenvetro$mobtr$api$DecimalFieldMapTO = decimalFieldMapTO;
		}
		ID_BY_CLASS.put(decimalFieldMapTO, new IdInfo(212, 1));
		Class decimalFieldSetTO = class$com$fenvetro$mobtr$api$DecimalFieldSetTO;
		if (decimalFieldSetTO == null) {
			decimalFieldSetTO = class$("com.fenvetro.mobtr.api.DecimalFieldSetTO");
			class$com$fenvetro$mobtr$api$DecimalFieldSetTO = decimalFieldSetTO;
		}
		ID_BY_CLASS.put(decimalFieldSetTO, new IdInfo(213, 1));
		Class diffableObject = class$com$fenvetro$mobtr$api$DiffableObject;
		if (diffableObject == null) {
			diffableObject = class$("com.fenvetro.mobtr.api.DiffableObject");
			class$com$fenvetro$mobtr$api$DiffableObject = diffableObject;
		}
		ID_BY_CLASS.put(diffableObject, new IdInfo(214, 1));
		Class intListTO = class$com$fenvetro$mobtr$api$IntListTO;
		if (intListTO == null) {
			intListTO = class$("com.fenvetro.mobtr.api.IntListTO");
			class$com$fenvetro$mobtr$api$IntListTO = intListTO;
		}
		ID_BY_CLASS.put(intListTO, new IdInfo(215, 1));
		Class listTO = class$com$fenvetro$mobtr$api$ListTO;
		if (listTO == null) {
			listTO = class$("com.fenvetro.mobtr.api.ListTO");
			class$com$fenvetro$mobtr$api$ListTO = listTO;
		}
		ID_BY_CLASS.put(listTO, new IdInfo(216, 1));
		Class sortedListTO = class$com$fenvetro$mobtr$api$SortedListTO;
		if (sortedListTO == null) {
			sortedListTO = class$("com.fenvetro.mobtr.api.SortedListTO");
			class$com$fenvetro$mobtr$api$SortedListTO = sortedListTO;
		}
		ID_BY_CLASS.put(sortedListTO, new IdInfo(217, 1));
		Class sortedListTODiff = class$com$fenvetro$mobtr$api$SortedListTODiff;
		if (sortedListTODiff == null) {
			sortedListTODiff = class$("com.fenvetro.mobtr.api.SortedListTODiff");
			class$com$fenvetro$mobtr$api$SortedListTODiff = sortedListTODiff;
		}
		ID_BY_CLASS.put(sortedListTODiff, new IdInfo(218, 1));
		Class transferObject = class$com$fenvetro$mobtr$api$TransferObject;
		if (transferObject == null) {
			transferObject = class$("com.fenvetro.mobtr.api.TransferObject");
			class$com$fenvetro$mobtr$api$TransferObject = transferObject;
		}
		// Id 219 is one of the ids getInstanceById rejects. The entry still lets getIdByInstance
		// answer for an object whose runtime class is exactly this type.
		ID_BY_CLASS.put(transferObject, new IdInfo(219, 1));
		Class updateResponse = class$com$fenvetro$mobtr$api$UpdateResponse;
		if (updateResponse == null) {
			updateResponse = class$("com.fenvetro.mobtr.api.UpdateResponse");
			class$com$fenvetro$mobtr$api$UpdateResponse = updateResponse;
		}
		ID_BY_CLASS.put(updateResponse, new IdInfo(220, 1));
		Class enumSetTO = class$com$fenvetro$mobtr$api$struct$EnumSetTO;
		if (enumSetTO == null) {
			enumSetTO = class$("com.fenvetro.mobtr.api.struct.EnumSetTO");
			class$com$fenvetro$mobtr$api$struct$EnumSetTO = enumSetTO;
		}
		ID_BY_CLASS.put(enumSetTO, new IdInfo(221, 1));
		Class enumToDecimalMapTO = class$com$fenvetro$mobtr$api$struct$EnumToDecimalMapTO;
		if (enumToDecimalMapTO == null) {
			enumToDecimalMapTO = class$("com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO");
			class$com$fenvetro$mobtr$api$struct$EnumToDecimalMapTO = enumToDecimalMapTO;
		}
		ID_BY_CLASS.put(enumToDecimalMapTO, new IdInfo(222, 1));
		Class mapTO = class$com$fenvetro$mobtr$api$struct$MapTO;
		if (mapTO == null) {
			mapTO = class$("com.fenvetro.mobtr.api.struct.MapTO");
			class$com$fenvetro$mobtr$api$struct$MapTO = mapTO;
		}
		ID_BY_CLASS.put(mapTO, new IdInfo(223, 1));
		Class mapTOEntry = class$com$fenvetro$mobtr$api$struct$MapTOEntry;
		if (mapTOEntry == null) {
			mapTOEntry = class$("com.fenvetro.mobtr.api.struct.MapTOEntry");
			class$com$fenvetro$mobtr$api$struct$MapTOEntry = mapTOEntry;
		}
		ID_BY_CLASS.put(mapTOEntry, new IdInfo(224, 1));
		Class setTO = class$com$fenvetro$mobtr$api$struct$SetTO;
		if (setTO == null) {
			setTO = class$("com.fenvetro.mobtr.api.struct.SetTO");
			class$com$fenvetro$mobtr$api$struct$SetTO = setTO;
		}
		// Id 225 ends the version-1 run; every id from 1 to 225 carries version 1.
		ID_BY_CLASS.put(setTO, new IdInfo(225, 1));
		// The registrations from here on carry versions above 1 and appear in order of rising
		// version. Each new block takes the next free id, so the id order also follows the version
		// order.
		Class dynamicOrderTemplateTO = class$com$fenvetro$dxmarket$api$editor$template$DynamicOrderTemplateTO;
		if (dynamicOrderTemplateTO == null) {
			dynamicOrderTemplateTO = class$("com.fenvetro.dxmarket.api.editor.template.DynamicOrderTemplateTO");
			class$com$fenvetro$dxmarket$api$editor$template$DynamicOrderTemplateTO = dynamicOrderTemplateTO;
		}
		// Id 226 at version 4. With protocolVer 3 a DynamicOrderTemplateTO reaches the exception
		// in getIdByInstance; with 4 or more it encodes as 226.
		ID_BY_CLASS.put(dynamicOrderTemplateTO, new IdInfo(226, 4));
		Class dynamicOrderValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$DynamicOrderValidationParamsTO;
		if (dynamicOrderValidationParamsTO == null) {
			dynamicOrderValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.DynamicOrderValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$DynamicOrderValidationParamsTO = dynamicOrderValidationParamsTO;
		}
		// Id 227, version 4, the validation counterpart of the template at 226.
		ID_BY_CLASS.put(dynamicOrderValidationParamsTO, new IdInfo(227, 4));
		Class boundsCheckBinaryOperatorEnum = class$com$fenvetro$dxmarket$api$order$validation$BoundsCheckBinaryOperatorEnum;
		if (boundsCheckBinaryOperatorEnum == null) {
			boundsCheckBinaryOperatorEnum = class$("com.fenvetro.dxmarket.api.order.validation.BoundsCheckBinaryOperatorEnum");
			class$com$fenvetro$dxmarket$api$order$validation$BoundsCheckBinaryOperatorEnum = boundsCheckBinaryOperatorEnum;
		}
		// Id 228, version 4, with constants AND (-318) and OR (-319) at the same version.
		ID_BY_CLASS.put(boundsCheckBinaryOperatorEnum, new IdInfo(228, 4));
		Class credentialsTypeEnum = class$com$fenvetro$dxmarket$api$authentication$CredentialsTypeEnum;
		if (credentialsTypeEnum == null) {
			credentialsTypeEnum = class$("com.fenvetro.dxmarket.api.authentication.CredentialsTypeEnum");
			class$com$fenvetro$dxmarket$api$authentication$CredentialsTypeEnum = credentialsTypeEnum;
		}
		// Id 229, version 5. Three of its constants share version 5, while ENCRYPTED needs 16 and
		// TOKEN needs 40. Between 5 and 39 the TOKEN constant therefore travels as 229.
		ID_BY_CLASS.put(credentialsTypeEnum, new IdInfo(229, 5));
		Class timeTypeEnum = class$com$fenvetro$dxmarket$api$TimeTypeEnum;
		if (timeTypeEnum == null) {
			timeTypeEnum = class$("com.fenvetro.dxmarket.api.TimeTypeEnum");
			class$com$fenvetro$dxmarket$api$TimeTypeEnum = timeTypeEnum;
		}
		// Id 230, version 6. Its first five constants, -323 to -327, also need version 6;
		// LAST_3_MONTHS and LAST_6_MONTHS need 69.
		ID_BY_CLASS.put(timeTypeEnum, new IdInfo(230, 6));
		Class topMoversRequestTO = class$com$fenvetro$dxmarket$api$TopMoversRequestTO;
		if (topMoversRequestTO == null) {
			topMoversRequestTO = class$("com.fenvetro.dxmarket.api.TopMoversRequestTO");
			class$com$fenvetro$dxmarket$api$TopMoversRequestTO = topMoversRequestTO;
		}
		// Id 231, version 6.
		ID_BY_CLASS.put(topMoversRequestTO, new IdInfo(231, 6));
		Class topMoversResponseTO = class$com$fenvetro$dxmarket$api$TopMoversResponseTO;
		if (topMoversResponseTO == null) {
			topMoversResponseTO = class$("com.fenvetro.dxmarket.api.TopMoversResponseTO");
			class$com$fenvetro$dxmarket$api$TopMoversResponseTO = topMoversResponseTO;
		}
		ID_BY_CLASS.put(topMoversResponseTO, new IdInfo(232, 6));
		Class watchListType = class$com$fenvetro$dxmarket$api$WatchListType;
		if (watchListType == null) {
			watchListType = class$("com.fenvetro.dxmarket.api.WatchListType");
			class$com$fenvetro$dxmarket$api$WatchListType = watchListType;
		}
		// Id 233, version 8. WatchListType has no registered constants, so encoding one below
		// version 8 throws.
		ID_BY_CLASS.put(watchListType, new IdInfo(233, 8));
		Class tradeHistoryRequestTO = class$com$fenvetro$dxmarket$api$position$history$TradeHistoryRequestTO;
		if (tradeHistoryRequestTO == null) {
			tradeHistoryRequestTO = class$("com.fenvetro.dxmarket.api.position.history.TradeHistoryRequestTO");
			class$com$fenvetro$dxmarket$api$position$history$TradeHistoryRequestTO = tradeHistoryRequestTO;
		}
		// Id 234, version 10, the first of the trade history types.
		ID_BY_CLASS.put(tradeHistoryRequestTO, new IdInfo(234, 10));
		Class tradeHistoryResponseTO = class$com$fenvetro$dxmarket$api$position$history$TradeHistoryResponseTO;
		if (tradeHistoryResponseTO == null) {
			tradeHistoryResponseTO = class$("com.fenvetro.dxmarket.api.position.history.TradeHistoryResponseTO");
			class$com$fenvetro$dxmarket$api$position$history$TradeHistoryResponseTO = tradeHistoryResponseTO;
		}
		ID_BY_CLASS.put(tradeHistoryResponseTO, new IdInfo(235, 10));
		Class tradeTO = class$com$fenvetro$dxmarket$api$position$history$TradeTO;
		if (tradeTO == null) {
			tradeTO = class$("com.fenvetro.dxmarket.api.position.history.TradeTO");
			class$com$fenvetro$dxmarket$api$position$history$TradeTO = tradeTO;
		}
		ID_BY_CLASS.put(tradeTO, new IdInfo(236, 10));
		Class logActionRequestTO = class$com$fenvetro$dxmarket$api$log$LogActionRequestTO;
		if (logActionRequestTO == null) {
			logActionRequestTO = class$("com.fenvetro.dxmarket.api.log.LogActionRequestTO");
			class$com$fenvetro$dxmarket$api$log$LogActionRequestTO = logActionRequestTO;
		}
		// Id 237, version 11. The log and server time types added at this version take 237 to 240.
		ID_BY_CLASS.put(logActionRequestTO, new IdInfo(237, 11));
		Class logActionResponseTO = class$com$fenvetro$dxmarket$api$log$LogActionResponseTO;
		if (logActionResponseTO == null) {
			logActionResponseTO = class$("com.fenvetro.dxmarket.api.log.LogActionResponseTO");
			class$com$fenvetro$dxmarket$api$log$LogActionResponseTO = logActionResponseTO;
		}
		ID_BY_CLASS.put(logActionResponseTO, new IdInfo(238, 11));
		Class serverTimeRequestTO = class$com$fenvetro$dxmarket$api$time$ServerTimeRequestTO;
		if (serverTimeRequestTO == null) {
			serverTimeRequestTO = class$("com.fenvetro.dxmarket.api.time.ServerTimeRequestTO");
			class$com$fenvetro$dxmarket$api$time$ServerTimeRequestTO = serverTimeRequestTO;
		}
		ID_BY_CLASS.put(serverTimeRequestTO, new IdInfo(239, 11));
		Class serverTimeResponseTO = class$com$fenvetro$dxmarket$api$time$ServerTimeResponseTO;
		if (serverTimeResponseTO == null) {
			serverTimeResponseTO = class$("com.fenvetro.dxmarket.api.time.ServerTimeResponseTO");
			class$com$fenvetro$dxmarket$api$time$ServerTimeResponseTO = serverTimeResponseTO;
		}
		ID_BY_CLASS.put(serverTimeResponseTO, new IdInfo(240, 11));
		Class stringTO = class$com$fenvetro$dxmarket$api$StringTO;
		if (stringTO == null) {
			stringTO = class$("com.fenvetro.dxmarket.api.StringTO");
			class$com$fenvetro$dxmarket$api$StringTO = stringTO;
		}
		// Id 241, version 15. At version 14 a StringTO cannot be encoded.
		ID_BY_CLASS.put(stringTO, new IdInfo(241, 15));
		Class quoteGroupTO = class$com$fenvetro$dxmarket$api$quote$QuoteGroupTO;
		if (quoteGroupTO == null) {
			quoteGroupTO = class$("com.fenvetro.dxmarket.api.quote.QuoteGroupTO");
			class$com$fenvetro$dxmarket$api$quote$QuoteGroupTO = quoteGroupTO;
		}
		ID_BY_CLASS.put(quoteGroupTO, new IdInfo(242, 15));
		Class quoteGroupsRequestTO = class$com$fenvetro$dxmarket$api$quote$QuoteGroupsRequestTO;
		if (quoteGroupsRequestTO == null) {
			quoteGroupsRequestTO = class$("com.fenvetro.dxmarket.api.quote.QuoteGroupsRequestTO");
			class$com$fenvetro$dxmarket$api$quote$QuoteGroupsRequestTO = quoteGroupsRequestTO;
		}
		ID_BY_CLASS.put(quoteGroupsRequestTO, new IdInfo(243, 15));
		Class quoteGroupsResponseTO = class$com$fenvetro$dxmarket$api$quote$QuoteGroupsResponseTO;
		if (quoteGroupsResponseTO == null) {
			quoteGroupsResponseTO = class$("com.fenvetro.dxmarket.api.quote.QuoteGroupsResponseTO");
			class$com$fenvetro$dxmarket$api$quote$QuoteGroupsResponseTO = quoteGroupsResponseTO;
		}
		ID_BY_CLASS.put(quoteGroupsResponseTO, new IdInfo(244, 15));
		Class attachedPositionTO = class$com$fenvetro$dxmarket$api$editor$confirmation$AttachedPositionTO;
		if (attachedPositionTO == null) {
			attachedPositionTO = class$("com.fenvetro.dxmarket.api.editor.confirmation.AttachedPositionTO");
			class$com$fenvetro$dxmarket$api$editor$confirmation$AttachedPositionTO = attachedPositionTO;
		}
		// Id 245, version 17, for the confirmation types at 245 to 248.
		ID_BY_CLASS.put(attachedPositionTO, new IdInfo(245, 17));
		Class newOrderDetailsRequestTO = class$com$fenvetro$dxmarket$api$editor$confirmation$NewOrderDetailsRequestTO;
		if (newOrderDetailsRequestTO == null) {
			newOrderDetailsRequestTO = class$("com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsRequestTO");
			class$com$fenvetro$dxmarket$api$editor$confirmation$NewOrderDetailsRequestTO = newOrderDetailsRequestTO;
		}
		ID_BY_CLASS.put(newOrderDetailsRequestTO, new IdInfo(246, 17));
		Class newOrderDetailsResponseTO = class$com$fenvetro$dxmarket$api$editor$confirmation$NewOrderDetailsResponseTO;
		if (newOrderDetailsResponseTO == null) {
			newOrderDetailsResponseTO = class$("com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsResponseTO");
			class$com$fenvetro$dxmarket$api$editor$confirmation$NewOrderDetailsResponseTO = newOrderDetailsResponseTO;
		}
		ID_BY_CLASS.put(newOrderDetailsResponseTO, new IdInfo(247, 17));
		Class newOrderDetailsTO = class$com$fenvetro$dxmarket$api$editor$confirmation$NewOrderDetailsTO;
		if (newOrderDetailsTO == null) {
			newOrderDetailsTO = class$("com.fenvetro.dxmarket.api.editor.confirmation.NewOrderDetailsTO");
			class$com$fenvetro$dxmarket$api$editor$confirmation$NewOrderDetailsTO = newOrderDetailsTO;
		}
		ID_BY_CLASS.put(newOrderDetailsTO, new IdInfo(248, 17));
		Class avaProtectValidationParamsTO = class$com$fenvetro$dxmarket$api$editor$validation$AvaProtectValidationParamsTO;
		if (avaProtectValidationParamsTO == null) {
			avaProtectValidationParamsTO = class$("com.fenvetro.dxmarket.api.editor.validation.AvaProtectValidationParamsTO");
			class$com$fenvetro$dxmarket$api$editor$validation$AvaProtectValidationParamsTO = avaProtectValidationParamsTO;
		}
		// Id 249, version 21.
		ID_BY_CLASS.put(avaProtectValidationParamsTO, new IdInfo(249, 21));
		Class insuranceTO = class$com$fenvetro$dxmarket$api$insurance$InsuranceTO;
		if (insuranceTO == null) {
			insuranceTO = class$("com.fenvetro.dxmarket.api.insurance.InsuranceTO");
			class$com$fenvetro$dxmarket$api$insurance$InsuranceTO = insuranceTO;
		}
		ID_BY_CLASS.put(insuranceTO, new IdInfo(250, 21));
		Class avaProtectElementTO = class$com$fenvetro$dxmarket$api$order$AvaProtectElementTO;
		if (avaProtectElementTO == null) {
			avaProtectElementTO = class$("com.fenvetro.dxmarket.api.order.AvaProtectElementTO");
			class$com$fenvetro$dxmarket$api$order$AvaProtectElementTO = avaProtectElementTO;
		}
		ID_BY_CLASS.put(avaProtectElementTO, new IdInfo(251, 21));
		Class insuranceEventTO = class$com$fenvetro$dxmarket$api$events$insurance$InsuranceEventTO;
		if (insuranceEventTO == null) {
			insuranceEventTO = class$("com.fenvetro.dxmarket.api.events.insurance.InsuranceEventTO");
			class$com$fenvetro$dxmarket$api$events$insurance$InsuranceEventTO = insuranceEventTO;
		}
		// Id 252, version 22.
		ID_BY_CLASS.put(insuranceEventTO, new IdInfo(252, 22));
		Class insuranceEventTypeEnum = class$com$fenvetro$dxmarket$api$events$insurance$InsuranceEventTypeEnum;
		if (insuranceEventTypeEnum == null) {
			insuranceEventTypeEnum = class$("com.fenvetro.dxmarket.api.events.insurance.InsuranceEventTypeEnum");
			class$com$fenvetro$dxmarket$api$events$insurance$InsuranceEventTypeEnum = insuranceEventTypeEnum;
		}
		// Id 253, version 22. InsuranceEventTypeEnum's EMPTY and REJECTED take -332 and -333 at
		// the same version, so below 22 neither the constants nor the class can be encoded.
		ID_BY_CLASS.put(insuranceEventTypeEnum, new IdInfo(253, 22));
		Class insuranceStatusEnum = class$com$fenvetro$dxmarket$api$insurance$InsuranceStatusEnum;
		if (insuranceStatusEnum == null) {
			insuranceStatusEnum = class$("com.fenvetro.dxmarket.api.insurance.InsuranceStatusEnum");
			class$com$fenvetro$dxmarket$api$insurance$InsuranceStatusEnum = insuranceStatusEnum;
		}
		// Id 254, version 22. InsuranceStatusEnum's eight constants, -334 to -341, share that
		// version.
		ID_BY_CLASS.put(insuranceStatusEnum, new IdInfo(254, 22));
		Class avaProtectDurationTO = class$com$fenvetro$dxmarket$api$order$AvaProtectDurationTO;
		if (avaProtectDurationTO == null) {
			avaProtectDurationTO = class$("com.fenvetro.dxmarket.api.order.AvaProtectDurationTO");
			class$com$fenvetro$dxmarket$api$order$AvaProtectDurationTO = avaProtectDurationTO;
		}
		// Id 255, version 24.
		ID_BY_CLASS.put(avaProtectDurationTO, new IdInfo(255, 24));
		Class avaProtectDurationUnitEnum = class$com$fenvetro$dxmarket$api$order$AvaProtectDurationUnitEnum;
		if (avaProtectDurationUnitEnum == null) {
			avaProtectDurationUnitEnum = class$("com.fenvetro.dxmarket.api.order.AvaProtectDurationUnitEnum");
			class$com$fenvetro$dxmarket$api$order$AvaProtectDurationUnitEnum = avaProtectDurationUnitEnum;
		}
		// Id 256, version 24; its DAY, EMPTY and HOUR constants take -342 to -344.
		ID_BY_CLASS.put(avaProtectDurationUnitEnum, new IdInfo(256, 24));
		Class hotInstrumentsRequestTO = class$com$fenvetro$dxmarket$api$HotInstrumentsRequestTO;
		if (hotInstrumentsRequestTO == null) {
			hotInstrumentsRequestTO = class$("com.fenvetro.dxmarket.api.HotInstrumentsRequestTO");
			class$com$fenvetro$dxmarket$api$HotInstrumentsRequestTO = hotInstrumentsRequestTO;
		}
		// Id 257, version 25, first of the four types added at that version.
		ID_BY_CLASS.put(hotInstrumentsRequestTO, new IdInfo(257, 25));
		Class hotInstrumentsResponseTO = class$com$fenvetro$dxmarket$api$HotInstrumentsResponseTO;
		if (hotInstrumentsResponseTO == null) {
			hotInstrumentsResponseTO = class$("com.fenvetro.dxmarket.api.HotInstrumentsResponseTO");
			class$com$fenvetro$dxmarket$api$HotInstrumentsResponseTO = hotInstrumentsResponseTO;
		}
		ID_BY_CLASS.put(hotInstrumentsResponseTO, new IdInfo(258, 25));
		Class instrumentStatisticsRequestTO = class$com$fenvetro$dxmarket$api$instrument$InstrumentStatisticsRequestTO;
		if (instrumentStatisticsRequestTO == null) {
			instrumentStatisticsRequestTO = class$("com.fenvetro.dxmarket.api.instrument.InstrumentStatisticsRequestTO");
			class$com$fenvetro$dxmarket$api$instrument$InstrumentStatisticsRequestTO = instrumentStatisticsRequestTO;
		}
		ID_BY_CLASS.put(instrumentStatisticsRequestTO, new IdInfo(259, 25));
		Class instrumentStatisticsResponseTO = class$com$fenvetro$dxmarket$api$instrument$InstrumentStatisticsResponseTO;
		if (instrumentStatisticsResponseTO == null) {
			instrumentStatisticsResponseTO = class$("com.fenvetro.dxmarket.api.instrument.InstrumentStatisticsResponseTO");
			class$com$fenvetro$dxmarket$api$instrument$InstrumentStatisticsResponseTO = instrumentStatisticsResponseTO;
		}
		ID_BY_CLASS.put(instrumentStatisticsResponseTO, new IdInfo(260, 25));
		Class tradingCentralPageRequestTO = class$com$fenvetro$dxmarket$api$trading$central$TradingCentralPageRequestTO;
		if (tradingCentralPageRequestTO == null) {
			tradingCentralPageRequestTO = class$("com.fenvetro.dxmarket.api.trading.central.TradingCentralPageRequestTO");
			class$com$fenvetro$dxmarket$api$trading$central$TradingCentralPageRequestTO = tradingCentralPageRequestTO;
		}
		// Id 261, version 26.
		ID_BY_CLASS.put(tradingCentralPageRequestTO, new IdInfo(261, 26));
		Class tradingCentralPageResponseTO = class$com$fenvetro$dxmarket$api$trading$central$TradingCentralPageResponseTO;
		if (tradingCentralPageResponseTO == null) {
			tradingCentralPageResponseTO = class$("com.fenvetro.dxmarket.api.trading.central.TradingCentralPageResponseTO");
			class$com$fenvetro$dxmarket$api$trading$central$TradingCentralPageResponseTO = tradingCentralPageResponseTO;
		}
		ID_BY_CLASS.put(tradingCentralPageResponseTO, new IdInfo(262, 26));
		Class tradingCentralPageType = class$com$fenvetro$dxmarket$api$trading$central$TradingCentralPageType;
		if (tradingCentralPageType == null) {
			tradingCentralPageType = class$("com.fenvetro.dxmarket.api.trading.central.TradingCentralPageType");
			class$com$fenvetro$dxmarket$api$trading$central$TradingCentralPageType = tradingCentralPageType;
		}
		// Id 263, version 26. With no registered constants, every TradingCentralPageType object
		// goes through this class id.
		ID_BY_CLASS.put(tradingCentralPageType, new IdInfo(263, 26));
		Class watchListRequestTO = class$com$fenvetro$dxmarket$api$watchlist$WatchListRequestTO;
		if (watchListRequestTO == null) {
			watchListRequestTO = class$("com.fenvetro.dxmarket.api.watchlist.WatchListRequestTO");
			class$com$fenvetro$dxmarket$api$watchlist$WatchListRequestTO = watchListRequestTO;
		}
		ID_BY_CLASS.put(watchListRequestTO, new IdInfo(264, 26));
		Class watchListResponseTO = class$com$fenvetro$dxmarket$api$watchlist$WatchListResponseTO;
		if (watchListResponseTO == null) {
			watchListResponseTO = class$("com.fenvetro.dxmarket.api.watchlist.WatchListResponseTO");
			class$com$fenvetro$dxmarket$api$watchlist$WatchListResponseTO = watchListResponseTO;
		}
		ID_BY_CLASS.put(watchListResponseTO, new IdInfo(265, 26));
		Class watchListActionRequestTO = class$com$fenvetro$dxmarket$api$watchlist$modify$WatchListActionRequestTO;
		if (watchListActionRequestTO == null) {
			watchListActionRequestTO = class$("com.fenvetro.dxmarket.api.watchlist.modify.WatchListActionRequestTO");
			class$com$fenvetro$dxmarket$api$watchlist$modify$WatchListActionRequestTO = watchListActionRequestTO;
		}
		ID_BY_CLASS.put(watchListActionRequestTO, new IdInfo(266, 26));
		Class watchListActionResponseTO = class$com$fenvetro$dxmarket$api$watchlist$modify$WatchListActionResponseTO;
		if (watchListActionResponseTO == null) {
			watchListActionResponseTO = class$("com.fenvetro.dxmarket.api.watchlist.modify.WatchListActionResponseTO");
			class$com$fenvetro$dxmarket$api$watchlist$modify$WatchListActionResponseTO = watchListActionResponseTO;
		}
		ID_BY_CLASS.put(watchListActionResponseTO, new IdInfo(267, 26));
		Class businessWeekDayTO = class$com$fenvetro$dxmarket$api$conditions$BusinessWeekDayTO;
		if (businessWeekDayTO == null) {
			businessWeekDayTO = class$("com.fenvetro.dxmarket.api.conditions.BusinessWeekDayTO");
			class$com$fenvetro$dxmarket$api$conditions$BusinessWeekDayTO = businessWeekDayTO;
		}
		// Id 268, version 28, for the trading condition types at 268 to 272.
		ID_BY_CLASS.put(businessWeekDayTO, new IdInfo(268, 28));
		Class tradingConditionsRequestTO = class$com$fenvetro$dxmarket$api$conditions$TradingConditionsRequestTO;
		if (tradingConditionsRequestTO == null) {
			tradingConditionsRequestTO = class$("com.fenvetro.dxmarket.api.conditions.TradingConditionsRequestTO");
			class$com$fenvetro$dxmarket$api$conditions$TradingConditionsRequestTO = tradingConditionsRequestTO;
		}
		ID_BY_CLASS.put(tradingConditionsRequestTO, new IdInfo(269, 28));
		Class tradingConditionsResponseTO = class$com$fenvetro$dxmarket$api$conditions$TradingConditionsResponseTO;
		if (tradingConditionsResponseTO == null) {
			tradingConditionsResponseTO = class$("com.fenvetro.dxmarket.api.conditions.TradingConditionsResponseTO");
			class$com$fenvetro$dxmarket$api$conditions$TradingConditionsResponseTO = tradingConditionsResponseTO;
		}
		ID_BY_CLASS.put(tradingConditionsResponseTO, new IdInfo(270, 28));
		Class tradingConditionsTO = class$com$fenvetro$dxmarket$api$conditions$TradingConditionsTO;
		if (tradingConditionsTO == null) {
			tradingConditionsTO = class$("com.fenvetro.dxmarket.api.conditions.TradingConditionsTO");
			class$com$fenvetro$dxmarket$api$conditions$TradingConditionsTO = tradingConditionsTO;
		}
		ID_BY_CLASS.put(tradingConditionsTO, new IdInfo(271, 28));
		Class tradingSessionTO = class$com$fenvetro$dxmarket$api$conditions$TradingSessionTO;
		if (tradingSessionTO == null) {
			tradingSessionTO = class$("com.fenvetro.dxmarket.api.conditions.TradingSessionTO");
			class$com$fenvetro$dxmarket$api$conditions$TradingSessionTO = tradingSessionTO;
		}
		ID_BY_CLASS.put(tradingSessionTO, new IdInfo(272, 28));
		Class applicationInfoTO = class$com$fenvetro$dxmarket$api$client$info$ApplicationInfoTO;
		if (applicationInfoTO == null) {
			applicationInfoTO = class$("com.fenvetro.dxmarket.api.client.info.ApplicationInfoTO");
			class$com$fenvetro$dxmarket$api$client$info$ApplicationInfoTO = applicationInfoTO;
		}
		// Id 273, version 29.
		ID_BY_CLASS.put(applicationInfoTO, new IdInfo(273, 29));
		Class deviceInfoTO = class$com$fenvetro$dxmarket$api$client$info$DeviceInfoTO;
		if (deviceInfoTO == null) {
			deviceInfoTO = class$("com.fenvetro.dxmarket.api.client.info.DeviceInfoTO");
			class$com$fenvetro$dxmarket$api$client$info$DeviceInfoTO = deviceInfoTO;
		}
		ID_BY_CLASS.put(deviceInfoTO, new IdInfo(274, 29));
		Class localeTO = class$com$fenvetro$dxmarket$api$client$info$LocaleTO;
		if (localeTO == null) {
			localeTO = class$("com.fenvetro.dxmarket.api.client.info.LocaleTO");
			class$com$fenvetro$dxmarket$api$client$info$LocaleTO = localeTO;
		}
		ID_BY_CLASS.put(localeTO, new IdInfo(275, 29));
		Class buyOnlyIfStatus = class$com$fenvetro$dxmarket$api$editor$BuyOnlyIfStatus;
		if (buyOnlyIfStatus == null) {
			buyOnlyIfStatus = class$("com.fenvetro.dxmarket.api.editor.BuyOnlyIfStatus");
			class$com$fenvetro$dxmarket$api$editor$BuyOnlyIfStatus = buyOnlyIfStatus;
		}
		// Id 276, version 30, another listed enum-like type whose objects all encode as the class
		// id.
		ID_BY_CLASS.put(buyOnlyIfStatus, new IdInfo(276, 30));
		Class avaProtectStatus = class$com$fenvetro$dxmarket$api$insurance$AvaProtectStatus;
		if (avaProtectStatus == null) {
			avaProtectStatus = class$("com.fenvetro.dxmarket.api.insurance.AvaProtectStatus");
			class$com$fenvetro$dxmarket$api$insurance$AvaProtectStatus = avaProtectStatus;
		}
		// Id 277, version 30; like 276 it is listed in getIdByInstance but has no constant
		// entries.
		ID_BY_CLASS.put(avaProtectStatus, new IdInfo(277, 30));
		Class crmTokenRequestTO = class$com$fenvetro$dxmarket$api$authentication$CrmTokenRequestTO;
		if (crmTokenRequestTO == null) {
			crmTokenRequestTO = class$("com.fenvetro.dxmarket.api.authentication.CrmTokenRequestTO");
			class$com$fenvetro$dxmarket$api$authentication$CrmTokenRequestTO = crmTokenRequestTO;
		}
		// Id 278, version 31.
		ID_BY_CLASS.put(crmTokenRequestTO, new IdInfo(278, 31));
		Class crmTokenResponseTO = class$com$fenvetro$dxmarket$api$authentication$CrmTokenResponseTO;
		if (crmTokenResponseTO == null) {
			crmTokenResponseTO = class$("com.fenvetro.dxmarket.api.authentication.CrmTokenResponseTO");
			class$com$fenvetro$dxmarket$api$authentication$CrmTokenResponseTO = crmTokenResponseTO;
		}
		ID_BY_CLASS.put(crmTokenResponseTO, new IdInfo(279, 31));
		Class crmTokenTO = class$com$fenvetro$dxmarket$api$authentication$CrmTokenTO;
		if (crmTokenTO == null) {
			crmTokenTO = class$("com.fenvetro.dxmarket.api.authentication.CrmTokenTO");
			class$com$fenvetro$dxmarket$api$authentication$CrmTokenTO = crmTokenTO;
		}
		ID_BY_CLASS.put(crmTokenTO, new IdInfo(280, 31));
		Class instrumentGroupContentRequestTO = class$com$fenvetro$dxmarket$api$quote$tree$InstrumentGroupContentRequestTO;
		if (instrumentGroupContentRequestTO == null) {
			instrumentGroupContentRequestTO = class$("com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupContentRequestTO");
			class$com$fenvetro$dxmarket$api$quote$tree$InstrumentGroupContentRequestTO = instrumentGroupContentRequestTO;
		}
		// Id 281, version 37; versions 32 to 36 add no entries in either table.
		ID_BY_CLASS.put(instrumentGroupContentRequestTO, new IdInfo(281, 37));
		Class instrumentGroupContentResponseTO = class$com$fenvetro$dxmarket$api$quote$tree$InstrumentGroupContentResponseTO;
		if (instrumentGroupContentResponseTO == null) {
			instrumentGroupContentResponseTO = class$("com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupContentResponseTO");
			class$com$fenvetro$dxmarket$api$quote$tree$InstrumentGroupContentResponseTO = instrumentGroupContentResponseTO;
		}
		ID_BY_CLASS.put(instrumentGroupContentResponseTO, new IdInfo(282, 37));
		Class instrumentGroupNodeRequestTO = class$com$fenvetro$dxmarket$api$quote$tree$InstrumentGroupNodeRequestTO;
		if (instrumentGroupNodeRequestTO == null) {
			instrumentGroupNodeRequestTO = class$("com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeRequestTO");
			class$com$fenvetro$dxmarket$api$quote$tree$InstrumentGroupNodeRequestTO = instrumentGroupNodeRequestTO;
		}
		ID_BY_CLASS.put(instrumentGroupNodeRequestTO, new IdInfo(283, 37));
		Class instrumentGroupNodeResponseTO = class$com$fenvetro$dxmarket$api$quote$tree$InstrumentGroupNodeResponseTO;
		if (instrumentGroupNodeResponseTO == null) {
			instrumentGroupNodeResponseTO = class$("com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeResponseTO");
			class$com$fenvetro$dxmarket$api$quote$tree$InstrumentGroupNodeResponseTO = instrumentGroupNodeResponseTO;
		}
		ID_BY_CLASS.put(instrumentGroupNodeResponseTO, new IdInfo(284, 37));
		Class instrumentGroupNodeTO = class$com$fenvetro$dxmarket$api$quote$tree$InstrumentGroupNodeTO;
		if (instrumentGroupNodeTO == null) {
			instrumentGroupNodeTO = class$("com.fenvetro.dxmarket.api.quote.tree.InstrumentGroupNodeTO");
			class$com$fenvetro$dxmarket$api$quote$tree$InstrumentGroupNodeTO = instrumentGroupNodeTO;
		}
		ID_BY_CLASS.put(instrumentGroupNodeTO, new IdInfo(285, 37));
		Class balanceHistoryRequestTO = class$com$fenvetro$dxmarket$api$position$history$BalanceHistoryRequestTO;
		if (balanceHistoryRequestTO == null) {
			balanceHistoryRequestTO = class$("com.fenvetro.dxmarket.api.position.history.BalanceHistoryRequestTO");
			class$com$fenvetro$dxmarket$api$position$history$BalanceHistoryRequestTO = balanceHistoryRequestTO;
		}
		// Id 286, version 38.
		ID_BY_CLASS.put(balanceHistoryRequestTO, new IdInfo(286, 38));
		Class balanceHistoryResponseTO = class$com$fenvetro$dxmarket$api$position$history$BalanceHistoryResponseTO;
		if (balanceHistoryResponseTO == null) {
			balanceHistoryResponseTO = class$("com.fenvetro.dxmarket.api.position.history.BalanceHistoryResponseTO");
			class$com$fenvetro$dxmarket$api$position$history$BalanceHistoryResponseTO = balanceHistoryResponseTO;
		}
		ID_BY_CLASS.put(balanceHistoryResponseTO, new IdInfo(287, 38));
		Class balanceTransactionTO = class$com$fenvetro$dxmarket$api$position$history$BalanceTransactionTO;
		if (balanceTransactionTO == null) {
			balanceTransactionTO = class$("com.fenvetro.dxmarket.api.position.history.BalanceTransactionTO");
			class$com$fenvetro$dxmarket$api$position$history$BalanceTransactionTO = balanceTransactionTO;
		}
		ID_BY_CLASS.put(balanceTransactionTO, new IdInfo(288, 38));
		Class tradeHistoryActionRequestTO = class$com$fenvetro$dxmarket$api$position$history$TradeHistoryActionRequestTO;
		if (tradeHistoryActionRequestTO == null) {
			tradeHistoryActionRequestTO = class$("com.fenvetro.dxmarket.api.position.history.TradeHistoryActionRequestTO");
			class$com$fenvetro$dxmarket$api$position$history$TradeHistoryActionRequestTO = tradeHistoryActionRequestTO;
		}
		ID_BY_CLASS.put(tradeHistoryActionRequestTO, new IdInfo(289, 38));
		Class tradeHistoryActionResponseTO = class$com$fenvetro$dxmarket$api$position$history$TradeHistoryActionResponseTO;
		if (tradeHistoryActionResponseTO == null) {
			tradeHistoryActionResponseTO = class$("com.fenvetro.dxmarket.api.position.history.TradeHistoryActionResponseTO");
			class$com$fenvetro$dxmarket$api$position$history$TradeHistoryActionResponseTO = tradeHistoryActionResponseTO;
		}
		ID_BY_CLASS.put(tradeHistoryActionResponseTO, new IdInfo(290, 38));
		Class educationVideoTO = class$com$fenvetro$dxmarket$api$education$EducationVideoTO;
		if (educationVideoTO == null) {
			educationVideoTO = class$("com.fenvetro.dxmarket.api.education.EducationVideoTO");
			class$com$fenvetro$dxmarket$api$education$EducationVideoTO = educationVideoTO;
		}
		// Id 291, version 39. Nine types share this version, ids 291 to 299.
		ID_BY_CLASS.put(educationVideoTO, new IdInfo(291, 39));
		Class educationVideosRequestTO = class$com$fenvetro$dxmarket$api$education$EducationVideosRequestTO;
		if (educationVideosRequestTO == null) {
			educationVideosRequestTO = class$("com.fenvetro.dxmarket.api.education.EducationVideosRequestTO");
			class$com$fenvetro$dxmarket$api$education$EducationVideosRequestTO = educationVideosRequestTO;
		}
		ID_BY_CLASS.put(educationVideosRequestTO, new IdInfo(292, 39));
		Class educationVideosResponseTO = class$com$fenvetro$dxmarket$api$education$EducationVideosResponseTO;
		if (educationVideosResponseTO == null) {
			educationVideosResponseTO = class$("com.fenvetro.dxmarket.api.education.EducationVideosResponseTO");
			class$com$fenvetro$dxmarket$api$education$EducationVideosResponseTO = educationVideosResponseTO;
		}
		ID_BY_CLASS.put(educationVideosResponseTO, new IdInfo(293, 39));
		Class walkthroughFeatureRequestTO = class$com$fenvetro$dxmarket$api$features$walkthrough$WalkthroughFeatureRequestTO;
		if (walkthroughFeatureRequestTO == null) {
			walkthroughFeatureRequestTO = class$("com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureRequestTO");
			class$com$fenvetro$dxmarket$api$features$walkthrough$WalkthroughFeatureRequestTO = walkthroughFeatureRequestTO;
		}
		ID_BY_CLASS.put(walkthroughFeatureRequestTO, new IdInfo(294, 39));
		Class walkthroughFeatureResponseTO = class$com$fenvetro$dxmarket$api$features$walkthrough$WalkthroughFeatureResponseTO;
		if (walkthroughFeatureResponseTO == null) {
			walkthroughFeatureResponseTO = class$("com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureResponseTO");
			class$com$fenvetro$dxmarket$api$features$walkthrough$WalkthroughFeatureResponseTO = walkthroughFeatureResponseTO;
		}
		ID_BY_CLASS.put(walkthroughFeatureResponseTO, new IdInfo(295, 39));
		Class walkthroughFeatureTO = class$com$fenvetro$dxmarket$api$features$walkthrough$WalkthroughFeatureTO;
		if (walkthroughFeatureTO == null) {
			walkthroughFeatureTO = class$("com.fenvetro.dxmarket.api.features.walkthrough.WalkthroughFeatureTO");
			class$com$fenvetro$dxmarket$api$features$walkthrough$WalkthroughFeatureTO = walkthroughFeatureTO;
		}
		ID_BY_CLASS.put(walkthroughFeatureTO, new IdInfo(296, 39));
		Class tradingCentralPageTO = class$com$fenvetro$dxmarket$api$trading$central$pages$TradingCentralPageTO;
		if (tradingCentralPageTO == null) {
			tradingCentralPageTO = class$("com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPageTO");
			class$com$fenvetro$dxmarket$api$trading$central$pages$TradingCentralPageTO = tradingCentralPageTO;
		}
		ID_BY_CLASS.put(tradingCentralPageTO, new IdInfo(297, 39));
		Class tradingCentralPagesRequestTO = class$com$fenvetro$dxmarket$api$trading$central$pages$TradingCentralPagesRequestTO;
		if (tradingCentralPagesRequestTO == null) {
			tradingCentralPagesRequestTO = class$("com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPagesRequestTO");
			class$com$fenvetro$dxmarket$api$trading$central$pages$TradingCentralPagesRequestTO = tradingCentralPagesRequestTO;
		}
		ID_BY_CLASS.put(tradingCentralPagesRequestTO, new IdInfo(298, 39));
		Class tradingCentralPagesResponseTO = class$com$fenvetro$dxmarket$api$trading$central$pages$TradingCentralPagesResponseTO;
		if (tradingCentralPagesResponseTO == null) {
			tradingCentralPagesResponseTO = class$("com.fenvetro.dxmarket.api.trading.central.pages.TradingCentralPagesResponseTO");
			class$com$fenvetro$dxmarket$api$trading$central$pages$TradingCentralPagesResponseTO = tradingCentralPagesResponseTO;
		}
		ID_BY_CLASS.put(tradingCentralPagesResponseTO, new IdInfo(299, 39));
		Class depositPageRequestTO = class$com$fenvetro$dxmarket$api$deposit$DepositPageRequestTO;
		if (depositPageRequestTO == null) {
			depositPageRequestTO = class$("com.fenvetro.dxmarket.api.deposit.DepositPageRequestTO");
			class$com$fenvetro$dxmarket$api$deposit$DepositPageRequestTO = depositPageRequestTO;
		}
		// Id 300, version 43.
		ID_BY_CLASS.put(depositPageRequestTO, new IdInfo(300, 43));
		Class depositPageResponseTO = class$com$fenvetro$dxmarket$api$deposit$DepositPageResponseTO;
		if (depositPageResponseTO == null) {
			depositPageResponseTO = class$("com.fenvetro.dxmarket.api.deposit.DepositPageResponseTO");
			class$com$fenvetro$dxmarket$api$deposit$DepositPageResponseTO = depositPageResponseTO;
		}
		ID_BY_CLASS.put(depositPageResponseTO, new IdInfo(301, 43));
		Class withdrawalPageRequestTO = class$com$fenvetro$dxmarket$api$withdrawal$WithdrawalPageRequestTO;
		if (withdrawalPageRequestTO == null) {
			withdrawalPageRequestTO = class$("com.fenvetro.dxmarket.api.withdrawal.WithdrawalPageRequestTO");
			class$com$fenvetro$dxmarket$api$withdrawal$WithdrawalPageRequestTO = withdrawalPageRequestTO;
		}
		ID_BY_CLASS.put(withdrawalPageRequestTO, new IdInfo(302, 43));
		Class withdrawalPageResponseTO = class$com$fenvetro$dxmarket$api$withdrawal$WithdrawalPageResponseTO;
		if (withdrawalPageResponseTO == null) {
			withdrawalPageResponseTO = class$("com.fenvetro.dxmarket.api.withdrawal.WithdrawalPageResponseTO");
			class$com$fenvetro$dxmarket$api$withdrawal$WithdrawalPageResponseTO = withdrawalPageResponseTO;
		}
		ID_BY_CLASS.put(withdrawalPageResponseTO, new IdInfo(303, 43));
		Class uploadDocumentsPageRequestTO = class$com$fenvetro$dxmarket$api$upload$documents$UploadDocumentsPageRequestTO;
		if (uploadDocumentsPageRequestTO == null) {
			uploadDocumentsPageRequestTO = class$("com.fenvetro.dxmarket.api.upload.documents.UploadDocumentsPageRequestTO");
			class$com$fenvetro$dxmarket$api$upload$documents$UploadDocumentsPageRequestTO = uploadDocumentsPageRequestTO;
		}
		// Id 304, version 44.
		ID_BY_CLASS.put(uploadDocumentsPageRequestTO, new IdInfo(304, 44));
		Class uploadDocumentsPageResponseTO = class$com$fenvetro$dxmarket$api$upload$documents$UploadDocumentsPageResponseTO;
		if (uploadDocumentsPageResponseTO == null) {
			uploadDocumentsPageResponseTO = class$("com.fenvetro.dxmarket.api.upload.documents.UploadDocumentsPageResponseTO");
			class$com$fenvetro$dxmarket$api$upload$documents$UploadDocumentsPageResponseTO = uploadDocumentsPageResponseTO;
		}
		ID_BY_CLASS.put(uploadDocumentsPageResponseTO, new IdInfo(305, 44));
		Class whatsAppUrlRequestTO = class$com$fenvetro$dxmarket$api$contactus$WhatsAppUrlRequestTO;
		if (whatsAppUrlRequestTO == null) {
			whatsAppUrlRequestTO = class$("com.fenvetro.dxmarket.api.contactus.WhatsAppUrlRequestTO");
			class$com$fenvetro$dxmarket$api$contactus$WhatsAppUrlRequestTO = whatsAppUrlRequestTO;
		}
		// Id 306, version 46.
		ID_BY_CLASS.put(whatsAppUrlRequestTO, new IdInfo(306, 46));
		Class whatsAppUrlResponseTO = class$com$fenvetro$dxmarket$api$contactus$WhatsAppUrlResponseTO;
		if (whatsAppUrlResponseTO == null) {
			whatsAppUrlResponseTO = class$("com.fenvetro.dxmarket.api.contactus.WhatsAppUrlResponseTO");
			class$com$fenvetro$dxmarket$api$contactus$WhatsAppUrlResponseTO = whatsAppUrlResponseTO;
		}
		ID_BY_CLASS.put(whatsAppUrlResponseTO, new IdInfo(307, 46));
		Class myAvaPageTO = class$com$fenvetro$dxmarket$api$my$ava$pages$MyAvaPageTO;
		if (myAvaPageTO == null) {
			myAvaPageTO = class$("com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageTO");
			class$com$fenvetro$dxmarket$api$my$ava$pages$MyAvaPageTO = myAvaPageTO;
		}
		// Id 308, version 49.
		ID_BY_CLASS.put(myAvaPageTO, new IdInfo(308, 49));
		Class myAvaPageType = class$com$fenvetro$dxmarket$api$my$ava$pages$MyAvaPageType;
		if (myAvaPageType == null) {
			myAvaPageType = class$("com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPageType");
			class$com$fenvetro$dxmarket$api$my$ava$pages$MyAvaPageType = myAvaPageType;
		}
		// Id 309, version 49, with no registered constants, so the class id is the only way this
		// type is encoded.
		ID_BY_CLASS.put(myAvaPageType, new IdInfo(309, 49));
		Class myAvaPagesRequestTO = class$com$fenvetro$dxmarket$api$my$ava$pages$MyAvaPagesRequestTO;
		if (myAvaPagesRequestTO == null) {
			myAvaPagesRequestTO = class$("com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPagesRequestTO");
			class$com$fenvetro$dxmarket$api$my$ava$pages$MyAvaPagesRequestTO = myAvaPagesRequestTO;
		}
		ID_BY_CLASS.put(myAvaPagesRequestTO, new IdInfo(310, 49));
		Class myAvaPagesResponseTO = class$com$fenvetro$dxmarket$api$my$ava$pages$MyAvaPagesResponseTO;
		if (myAvaPagesResponseTO == null) {
			myAvaPagesResponseTO = class$("com.fenvetro.dxmarket.api.my.ava.pages.MyAvaPagesResponseTO");
			class$com$fenvetro$dxmarket$api$my$ava$pages$MyAvaPagesResponseTO = myAvaPagesResponseTO;
		}
		ID_BY_CLASS.put(myAvaPagesResponseTO, new IdInfo(311, 49));
		Class signalTO = class$com$fenvetro$dxmarket$api$trading$central$signals$SignalTO;
		if (signalTO == null) {
			signalTO = class$("com.fenvetro.dxmarket.api.trading.central.signals.SignalTO");
			class$com$fenvetro$dxmarket$api$trading$central$signals$SignalTO = signalTO;
		}
		// Id 312, version 50. Twelve types, ids 312 to 323, share version 50.
		ID_BY_CLASS.put(signalTO, new IdInfo(312, 50));
		Class tradingCentralSignalsListRequestTO = class$com$fenvetro$dxmarket$api$trading$central$signals$TradingCentralSignalsListRequestTO;
		if (tradingCentralSignalsListRequestTO == null) {
			tradingCentralSignalsListRequestTO = class$("com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralSignalsListRequestTO");
			class$com$fenvetro$dxmarket$api$trading$central$signals$TradingCentralSignalsListRequestTO = tradingCentralSignalsListRequestTO;
		}
		ID_BY_CLASS.put(tradingCentralSignalsListRequestTO, new IdInfo(313, 50));
		Class tradingCentralSignalsListResponseTO = class$com$fenvetro$dxmarket$api$trading$central$signals$TradingCentralSignalsListResponseTO;
		if (tradingCentralSignalsListResponseTO == null) {
			tradingCentralSignalsListResponseTO = class$("com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralSignalsListResponseTO");
			class$com$fenvetro$dxmarket$api$trading$central$signals$TradingCentralSignalsListResponseTO = tradingCentralSignalsListResponseTO;
		}
		ID_BY_CLASS.put(tradingCentralSignalsListResponseTO, new IdInfo(314, 50));
		Class attachedOrdersPricesTO = class$com$fenvetro$dxmarket$api$trading$central$signals$details$AttachedOrdersPricesTO;
		if (attachedOrdersPricesTO == null) {
			attachedOrdersPricesTO = class$("com.fenvetro.dxmarket.api.trading.central.signals.details.AttachedOrdersPricesTO");
			class$com$fenvetro$dxmarket$api$trading$central$signals$details$AttachedOrdersPricesTO = attachedOrdersPricesTO;
		}
		ID_BY_CLASS.put(attachedOrdersPricesTO, new IdInfo(315, 50));
		Class chartLevelsTO = class$com$fenvetro$dxmarket$api$trading$central$signals$details$ChartLevelsTO;
		if (chartLevelsTO == null) {
			chartLevelsTO = class$("com.fenvetro.dxmarket.api.trading.central.signals.details.ChartLevelsTO");
			class$com$fenvetro$dxmarket$api$trading$central$signals$details$ChartLevelsTO = chartLevelsTO;
		}
		ID_BY_CLASS.put(chartLevelsTO, new IdInfo(316, 50));
		Class resistancesTO = class$com$fenvetro$dxmarket$api$trading$central$signals$details$ResistancesTO;
		if (resistancesTO == null) {
			resistancesTO = class$("com.fenvetro.dxmarket.api.trading.central.signals.details.ResistancesTO");
			class$com$fenvetro$dxmarket$api$trading$central$signals$details$ResistancesTO = resistancesTO;
		}
		ID_BY_CLASS.put(resistancesTO, new IdInfo(317, 50));
		Class supportsTO = class$com$fenvetro$dxmarket$api$trading$central$signals$details$SupportsTO;
		if (supportsTO == null) {
			supportsTO = class$("com.fenvetro.dxmarket.api.trading.central.signals.details.SupportsTO");
			class$com$fenvetro$dxmarket$api$trading$central$signals$details$SupportsTO = supportsTO;
		}
		ID_BY_CLASS.put(supportsTO, new IdInfo(318, 50));
		Class tradingCentralSignalDetailsRequestTO = class$com$fenvetro$dxmarket$api$trading$central$signals$details$TradingCentralSignalDetailsRequestTO;
		if (tradingCentralSignalDetailsRequestTO == null) {
			tradingCentralSignalDetailsRequestTO = class$("com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsRequestTO");
			class$com$fenvetro$dxmarket$api$trading$central$signals$details$TradingCentralSignalDetailsRequestTO = tradingCentralSignalDetailsRequestTO;
		}
		ID_BY_CLASS.put(tradingCentralSignalDetailsRequestTO, new IdInfo(319, 50));
		Class tradingCentralSignalDetailsResponseTO = class$com$fenvetro$dxmarket$api$trading$central$signals$details$TradingCentralSignalDetailsResponseTO;
		if (tradingCentralSignalDetailsResponseTO == null) {
			tradingCentralSignalDetailsResponseTO = class$("com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsResponseTO");
			class$com$fenvetro$dxmarket$api$trading$central$signals$details$TradingCentralSignalDetailsResponseTO = tradingCentralSignalDetailsResponseTO;
		}
		ID_BY_CLASS.put(tradingCentralSignalDetailsResponseTO, new IdInfo(320, 50));
		Class tradingCentralSignalDetailsTO = class$com$fenvetro$dxmarket$api$trading$central$signals$details$TradingCentralSignalDetailsTO;
		if (tradingCentralSignalDetailsTO == null) {
			tradingCentralSignalDetailsTO = class$("com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsTO");
			class$com$fenvetro$dxmarket$api$trading$central$signals$details$TradingCentralSignalDetailsTO = tradingCentralSignalDetailsTO;
		}
		ID_BY_CLASS.put(tradingCentralSignalDetailsTO, new IdInfo(321, 50));
		Class tradingCentralSignalTypeEnum = class$com$fenvetro$dxmarket$api$trading$central$signals$details$TradingCentralSignalTypeEnum;
		if (tradingCentralSignalTypeEnum == null) {
			tradingCentralSignalTypeEnum = class$("com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalTypeEnum");
			class$com$fenvetro$dxmarket$api$trading$central$signals$details$TradingCentralSignalTypeEnum = tradingCentralSignalTypeEnum;
		}
		// Id 322, version 50. Its BUY and SELL constants take -346 and -347 at the same version.
		ID_BY_CLASS.put(tradingCentralSignalTypeEnum, new IdInfo(322, 50));
		Class tradingCentralSignalValidityTypeEnum = class$com$fenvetro$dxmarket$api$trading$central$signals$details$TradingCentralSignalValidityTypeEnum;
		if (tradingCentralSignalValidityTypeEnum == null) {
			tradingCentralSignalValidityTypeEnum = class$("com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalValidityTypeEnum");
			class$com$fenvetro$dxmarket$api$trading$central$signals$details$TradingCentralSignalValidityTypeEnum = tradingCentralSignalValidityTypeEnum;
		}
		// Id 323, version 50. Only DAILY (-348) is registered as a constant.
		ID_BY_CLASS.put(tradingCentralSignalValidityTypeEnum, new IdInfo(323, 50));
		Class accessLevel = class$com$fenvetro$dxmarket$api$trading$news$AccessLevel;
		if (accessLevel == null) {
			accessLevel = class$("com.fenvetro.dxmarket.api.trading.news.AccessLevel");
			class$com$fenvetro$dxmarket$api$trading$news$AccessLevel = accessLevel;
		}
		// Id 324, version 52. AccessLevel is listed in getIdByInstance without registered
		// constants.
		ID_BY_CLASS.put(accessLevel, new IdInfo(324, 52));
		Class tradingCentralNewsConfigRequestTO = class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsConfigRequestTO;
		if (tradingCentralNewsConfigRequestTO == null) {
			tradingCentralNewsConfigRequestTO = class$("com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsConfigRequestTO");
			class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsConfigRequestTO = tradingCentralNewsConfigRequestTO;
		}
		ID_BY_CLASS.put(tradingCentralNewsConfigRequestTO, new IdInfo(325, 52));
		Class tradingCentralNewsConfigResponseTO = class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsConfigResponseTO;
		if (tradingCentralNewsConfigResponseTO == null) {
			tradingCentralNewsConfigResponseTO = class$("com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsConfigResponseTO");
			class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsConfigResponseTO = tradingCentralNewsConfigResponseTO;
		}
		ID_BY_CLASS.put(tradingCentralNewsConfigResponseTO, new IdInfo(326, 52));
		Class chartIndicatorRequestTO = class$com$fenvetro$dxmarket$api$indicators$ChartIndicatorRequestTO;
		if (chartIndicatorRequestTO == null) {
			chartIndicatorRequestTO = class$("com.fenvetro.dxmarket.api.indicators.ChartIndicatorRequestTO");
			class$com$fenvetro$dxmarket$api$indicators$ChartIndicatorRequestTO = chartIndicatorRequestTO;
		}
		// Id 327, version 53.
		ID_BY_CLASS.put(chartIndicatorRequestTO, new IdInfo(327, 53));
		Class chartIndicatorResponseTO = class$com$fenvetro$dxmarket$api$indicators$ChartIndicatorResponseTO;
		if (chartIndicatorResponseTO == null) {
			chartIndicatorResponseTO = class$("com.fenvetro.dxmarket.api.indicators.ChartIndicatorResponseTO");
			class$com$fenvetro$dxmarket$api$indicators$ChartIndicatorResponseTO = chartIndicatorResponseTO;
		}
		ID_BY_CLASS.put(chartIndicatorResponseTO, new IdInfo(328, 53));
		Class orderIssueAllowedStateEnum = class$com$fenvetro$dxmarket$api$editor$validation$OrderIssueAllowedStateEnum;
		if (orderIssueAllowedStateEnum == null) {
			orderIssueAllowedStateEnum = class$("com.fenvetro.dxmarket.api.editor.validation.OrderIssueAllowedStateEnum");
			class$com$fenvetro$dxmarket$api$editor$validation$OrderIssueAllowedStateEnum = orderIssueAllowedStateEnum;
		}
		// Id 329, version 54. ALLOWED_ALL, ALLOWED_BUY and ALLOWED_SELL share that version, while
		// UNSAFE_ALL needs 60; at versions 54 to 59 UNSAFE_ALL encodes as 329.
		ID_BY_CLASS.put(orderIssueAllowedStateEnum, new IdInfo(329, 54));
		Class pricedOrderIssueAllowedStateEnum = class$com$fenvetro$dxmarket$api$editor$validation$PricedOrderIssueAllowedStateEnum;
		if (pricedOrderIssueAllowedStateEnum == null) {
			pricedOrderIssueAllowedStateEnum = class$("com.fenvetro.dxmarket.api.editor.validation.PricedOrderIssueAllowedStateEnum");
			class$com$fenvetro$dxmarket$api$editor$validation$PricedOrderIssueAllowedStateEnum = pricedOrderIssueAllowedStateEnum;
		}
		// Id 330, version 54, with constants ALLOWED, PROHIBITED and UNSAFE at -352 to -354.
		ID_BY_CLASS.put(pricedOrderIssueAllowedStateEnum, new IdInfo(330, 54));
		Class tradingCentralFullSignalsListRequestTO = class$com$fenvetro$dxmarket$api$trading$central$signals$TradingCentralFullSignalsListRequestTO;
		if (tradingCentralFullSignalsListRequestTO == null) {
			tradingCentralFullSignalsListRequestTO = class$("com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralFullSignalsListRequestTO");
			class$com$fenvetro$dxmarket$api$trading$central$signals$TradingCentralFullSignalsListRequestTO = tradingCentralFullSignalsListRequestTO;
		}
		// Id 331, version 55.
		ID_BY_CLASS.put(tradingCentralFullSignalsListRequestTO, new IdInfo(331, 55));
		Class tradingCentralFullSignalsListResponseTO = class$com$fenvetro$dxmarket$api$trading$central$signals$TradingCentralFullSignalsListResponseTO;
		if (tradingCentralFullSignalsListResponseTO == null) {
			tradingCentralFullSignalsListResponseTO = class$("com.fenvetro.dxmarket.api.trading.central.signals.TradingCentralFullSignalsListResponseTO");
			class$com$fenvetro$dxmarket$api$trading$central$signals$TradingCentralFullSignalsListResponseTO = tradingCentralFullSignalsListResponseTO;
		}
		ID_BY_CLASS.put(tradingCentralFullSignalsListResponseTO, new IdInfo(332, 55));
		Class tradingCentralNewsInstrumentsRequestTO = class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsInstrumentsRequestTO;
		if (tradingCentralNewsInstrumentsRequestTO == null) {
			tradingCentralNewsInstrumentsRequestTO = class$("com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsInstrumentsRequestTO");
			class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsInstrumentsRequestTO = tradingCentralNewsInstrumentsRequestTO;
		}
		// Id 333, version 56.
		ID_BY_CLASS.put(tradingCentralNewsInstrumentsRequestTO, new IdInfo(333, 56));
		Class tradingCentralNewsInstrumentsResponseTO = class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsInstrumentsResponseTO;
		if (tradingCentralNewsInstrumentsResponseTO == null) {
			tradingCentralNewsInstrumentsResponseTO = class$("com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsInstrumentsResponseTO");
			class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsInstrumentsResponseTO = tradingCentralNewsInstrumentsResponseTO;
		}
		ID_BY_CLASS.put(tradingCentralNewsInstrumentsResponseTO, new IdInfo(334, 56));
		Class homeTabCellContentTO = class$com$fenvetro$dxmarket$api$home$HomeTabCellContentTO;
		if (homeTabCellContentTO == null) {
			homeTabCellContentTO = class$("com.fenvetro.dxmarket.api.home.HomeTabCellContentTO");
			class$com$fenvetro$dxmarket$api$home$HomeTabCellContentTO = homeTabCellContentTO;
		}
		// Id 335, version 57, start of the fifteen types added together at that version.
		ID_BY_CLASS.put(homeTabCellContentTO, new IdInfo(335, 57));
		Class homeTabContentRequestTO = class$com$fenvetro$dxmarket$api$home$HomeTabContentRequestTO;
		if (homeTabContentRequestTO == null) {
			homeTabContentRequestTO = class$("com.fenvetro.dxmarket.api.home.HomeTabContentRequestTO");
			class$com$fenvetro$dxmarket$api$home$HomeTabContentRequestTO = homeTabContentRequestTO;
		}
		ID_BY_CLASS.put(homeTabContentRequestTO, new IdInfo(336, 57));
		Class homeTabContentResponseTO = class$com$fenvetro$dxmarket$api$home$HomeTabContentResponseTO;
		if (homeTabContentResponseTO == null) {
			homeTabContentResponseTO = class$("com.fenvetro.dxmarket.api.home.HomeTabContentResponseTO");
			class$com$fenvetro$dxmarket$api$home$HomeTabContentResponseTO = homeTabContentResponseTO;
		}
		ID_BY_CLASS.put(homeTabContentResponseTO, new IdInfo(337, 57));
		Class homeTabTO = class$com$fenvetro$dxmarket$api$home$HomeTabTO;
		if (homeTabTO == null) {
			homeTabTO = class$("com.fenvetro.dxmarket.api.home.HomeTabTO");
			class$com$fenvetro$dxmarket$api$home$HomeTabTO = homeTabTO;
		}
		ID_BY_CLASS.put(homeTabTO, new IdInfo(338, 57));
		Class homeTabTypeEnum = class$com$fenvetro$dxmarket$api$home$HomeTabTypeEnum;
		if (homeTabTypeEnum == null) {
			homeTabTypeEnum = class$("com.fenvetro.dxmarket.api.home.HomeTabTypeEnum");
			class$com$fenvetro$dxmarket$api$home$HomeTabTypeEnum = homeTabTypeEnum;
		}
		// Id 339, version 57. HomeTabTypeEnum's SIGNAL, UNDEFINED and WATCHLIST take -355 to -357.
		ID_BY_CLASS.put(homeTabTypeEnum, new IdInfo(339, 57));
		Class homeTabsRequestTO = class$com$fenvetro$dxmarket$api$home$HomeTabsRequestTO;
		if (homeTabsRequestTO == null) {
			homeTabsRequestTO = class$("com.fenvetro.dxmarket.api.home.HomeTabsRequestTO");
			class$com$fenvetro$dxmarket$api$home$HomeTabsRequestTO = homeTabsRequestTO;
		}
		ID_BY_CLASS.put(homeTabsRequestTO, new IdInfo(340, 57));
		Class homeTabsResponseTO = class$com$fenvetro$dxmarket$api$home$HomeTabsResponseTO;
		if (homeTabsResponseTO == null) {
			homeTabsResponseTO = class$("com.fenvetro.dxmarket.api.home.HomeTabsResponseTO");
			class$com$fenvetro$dxmarket$api$home$HomeTabsResponseTO = homeTabsResponseTO;
		}
		ID_BY_CLASS.put(homeTabsResponseTO, new IdInfo(341, 57));
		Class leanMiniChartTO = class$com$fenvetro$dxmarket$api$home$LeanMiniChartTO;
		if (leanMiniChartTO == null) {
			leanMiniChartTO = class$("com.fenvetro.dxmarket.api.home.LeanMiniChartTO");
			class$com$fenvetro$dxmarket$api$home$LeanMiniChartTO = leanMiniChartTO;
		}
		ID_BY_CLASS.put(leanMiniChartTO, new IdInfo(342, 57));
		Class leanMiniChartsRequestTO = class$com$fenvetro$dxmarket$api$home$LeanMiniChartsRequestTO;
		if (leanMiniChartsRequestTO == null) {
			leanMiniChartsRequestTO = class$("com.fenvetro.dxmarket.api.home.LeanMiniChartsRequestTO");
			class$com$fenvetro$dxmarket$api$home$LeanMiniChartsRequestTO = leanMiniChartsRequestTO;
		}
		ID_BY_CLASS.put(leanMiniChartsRequestTO, new IdInfo(343, 57));
		Class leanMiniChartsResponseTO = class$com$fenvetro$dxmarket$api$home$LeanMiniChartsResponseTO;
		if (leanMiniChartsResponseTO == null) {
			leanMiniChartsResponseTO = class$("com.fenvetro.dxmarket.api.home.LeanMiniChartsResponseTO");
			class$com$fenvetro$dxmarket$api$home$LeanMiniChartsResponseTO = leanMiniChartsResponseTO;
		}
		ID_BY_CLASS.put(leanMiniChartsResponseTO, new IdInfo(344, 57));
		Class marketSentimentTO = class$com$fenvetro$dxmarket$api$home$MarketSentimentTO;
		if (marketSentimentTO == null) {
			marketSentimentTO = class$("com.fenvetro.dxmarket.api.home.MarketSentimentTO");
			class$com$fenvetro$dxmarket$api$home$MarketSentimentTO = marketSentimentTO;
		}
		ID_BY_CLASS.put(marketSentimentTO, new IdInfo(345, 57));
		Class symbolTO = class$com$fenvetro$dxmarket$api$instrument$SymbolTO;
		if (symbolTO == null) {
			symbolTO = class$("com.fenvetro.dxmarket.api.instrument.SymbolTO");
			class$com$fenvetro$dxmarket$api$instrument$SymbolTO = symbolTO;
		}
		ID_BY_CLASS.put(symbolTO, new IdInfo(346, 57));
		Class leanQuoteRequestTO = class$com$fenvetro$dxmarket$api$quote$lean$LeanQuoteRequestTO;
		if (leanQuoteRequestTO == null) {
			leanQuoteRequestTO = class$("com.fenvetro.dxmarket.api.quote.lean.LeanQuoteRequestTO");
			class$com$fenvetro$dxmarket$api$quote$lean$LeanQuoteRequestTO = leanQuoteRequestTO;
		}
		ID_BY_CLASS.put(leanQuoteRequestTO, new IdInfo(347, 57));
		Class leanQuoteResponseTO = class$com$fenvetro$dxmarket$api$quote$lean$LeanQuoteResponseTO;
		if (leanQuoteResponseTO == null) {
			leanQuoteResponseTO = class$("com.fenvetro.dxmarket.api.quote.lean.LeanQuoteResponseTO");
			class$com$fenvetro$dxmarket$api$quote$lean$LeanQuoteResponseTO = leanQuoteResponseTO;
		}
		ID_BY_CLASS.put(leanQuoteResponseTO, new IdInfo(348, 57));
		Class leanQuoteTO = class$com$fenvetro$dxmarket$api$quote$lean$LeanQuoteTO;
		if (leanQuoteTO == null) {
			leanQuoteTO = class$("com.fenvetro.dxmarket.api.quote.lean.LeanQuoteTO");
			class$com$fenvetro$dxmarket$api$quote$lean$LeanQuoteTO = leanQuoteTO;
		}
		ID_BY_CLASS.put(leanQuoteTO, new IdInfo(349, 57));
		Class watchlistCreateRequestTO = class$com$fenvetro$dxmarket$api$watchlists$WatchlistCreateRequestTO;
		if (watchlistCreateRequestTO == null) {
			watchlistCreateRequestTO = class$("com.fenvetro.dxmarket.api.watchlists.WatchlistCreateRequestTO");
			class$com$fenvetro$dxmarket$api$watchlists$WatchlistCreateRequestTO = watchlistCreateRequestTO;
		}
		// Id 350, version 58, for the twelve watchlists types at 350 to 361.
		ID_BY_CLASS.put(watchlistCreateRequestTO, new IdInfo(350, 58));
		Class watchlistCreateResponseTO = class$com$fenvetro$dxmarket$api$watchlists$WatchlistCreateResponseTO;
		if (watchlistCreateResponseTO == null) {
			watchlistCreateResponseTO = class$("com.fenvetro.dxmarket.api.watchlists.WatchlistCreateResponseTO");
			class$com$fenvetro$dxmarket$api$watchlists$WatchlistCreateResponseTO = watchlistCreateResponseTO;
		}
		ID_BY_CLASS.put(watchlistCreateResponseTO, new IdInfo(351, 58));
		Class watchlistDeleteRequestTO = class$com$fenvetro$dxmarket$api$watchlists$WatchlistDeleteRequestTO;
		if (watchlistDeleteRequestTO == null) {
			watchlistDeleteRequestTO = class$("com.fenvetro.dxmarket.api.watchlists.WatchlistDeleteRequestTO");
			class$com$fenvetro$dxmarket$api$watchlists$WatchlistDeleteRequestTO = watchlistDeleteRequestTO;
		}
		ID_BY_CLASS.put(watchlistDeleteRequestTO, new IdInfo(352, 58));
		Class watchlistDeleteResponseTO = class$com$fenvetro$dxmarket$api$watchlists$WatchlistDeleteResponseTO;
		if (watchlistDeleteResponseTO == null) {
			watchlistDeleteResponseTO = class$("com.fenvetro.dxmarket.api.watchlists.WatchlistDeleteResponseTO");
			class$com$fenvetro$dxmarket$api$watchlists$WatchlistDeleteResponseTO = watchlistDeleteResponseTO;
		}
		ID_BY_CLASS.put(watchlistDeleteResponseTO, new IdInfo(353, 58));
		Class watchlistRenameRequestTO = class$com$fenvetro$dxmarket$api$watchlists$WatchlistRenameRequestTO;
		if (watchlistRenameRequestTO == null) {
			watchlistRenameRequestTO = class$("com.fenvetro.dxmarket.api.watchlists.WatchlistRenameRequestTO");
			class$com$fenvetro$dxmarket$api$watchlists$WatchlistRenameRequestTO = watchlistRenameRequestTO;
		}
		ID_BY_CLASS.put(watchlistRenameRequestTO, new IdInfo(354, 58));
		Class watchlistRenameResponseTO = class$com$fenvetro$dxmarket$api$watchlists$WatchlistRenameResponseTO;
		if (watchlistRenameResponseTO == null) {
			watchlistRenameResponseTO = class$("com.fenvetro.dxmarket.api.watchlists.WatchlistRenameResponseTO");
			class$com$fenvetro$dxmarket$api$watchlists$WatchlistRenameResponseTO = watchlistRenameResponseTO;
		}
		ID_BY_CLASS.put(watchlistRenameResponseTO, new IdInfo(355, 58));
		Class watchlistTO = class$com$fenvetro$dxmarket$api$watchlists$WatchlistTO;
		if (watchlistTO == null) {
			watchlistTO = class$("com.fenvetro.dxmarket.api.watchlists.WatchlistTO");
			class$com$fenvetro$dxmarket$api$watchlists$WatchlistTO = watchlistTO;
		}
		ID_BY_CLASS.put(watchlistTO, new IdInfo(356, 58));
		Class watchlistUpdateContentRequestTO = class$com$fenvetro$dxmarket$api$watchlists$WatchlistUpdateContentRequestTO;
		if (watchlistUpdateContentRequestTO == null) {
			watchlistUpdateContentRequestTO = class$("com.fenvetro.dxmarket.api.watchlists.WatchlistUpdateContentRequestTO");
			class$com$fenvetro$dxmarket$api$watchlists$WatchlistUpdateContentRequestTO = watchlistUpdateContentRequestTO;
		}
		ID_BY_CLASS.put(watchlistUpdateContentRequestTO, new IdInfo(357, 58));
		Class watchlistUpdateContentResponseTO = class$com$fenvetro$dxmarket$api$watchlists$WatchlistUpdateContentResponseTO;
		if (watchlistUpdateContentResponseTO == null) {
			watchlistUpdateContentResponseTO = class$("com.fenvetro.dxmarket.api.watchlists.WatchlistUpdateContentResponseTO");
			class$com$fenvetro$dxmarket$api$watchlists$WatchlistUpdateContentResponseTO = watchlistUpdateContentResponseTO;
		}
		ID_BY_CLASS.put(watchlistUpdateContentResponseTO, new IdInfo(358, 58));
		Class watchlistsRequestTO = class$com$fenvetro$dxmarket$api$watchlists$WatchlistsRequestTO;
		if (watchlistsRequestTO == null) {
			watchlistsRequestTO = class$("com.fenvetro.dxmarket.api.watchlists.WatchlistsRequestTO");
			class$com$fenvetro$dxmarket$api$watchlists$WatchlistsRequestTO = watchlistsRequestTO;
		}
		ID_BY_CLASS.put(watchlistsRequestTO, new IdInfo(359, 58));
		Class watchlistsResponseTO = class$com$fenvetro$dxmarket$api$watchlists$WatchlistsResponseTO;
		if (watchlistsResponseTO == null) {
			watchlistsResponseTO = class$("com.fenvetro.dxmarket.api.watchlists.WatchlistsResponseTO");
			class$com$fenvetro$dxmarket$api$watchlists$WatchlistsResponseTO = watchlistsResponseTO;
		}
		ID_BY_CLASS.put(watchlistsResponseTO, new IdInfo(360, 58));
		Class watchlistsTO = class$com$fenvetro$dxmarket$api$watchlists$WatchlistsTO;
		if (watchlistsTO == null) {
			watchlistsTO = class$("com.fenvetro.dxmarket.api.watchlists.WatchlistsTO");
			class$com$fenvetro$dxmarket$api$watchlists$WatchlistsTO = watchlistsTO;
		}
		// Id 361 closes the version-58 block.
		ID_BY_CLASS.put(watchlistsTO, new IdInfo(361, 58));
		Class positionActionDataTO = class$com$fenvetro$dxmarket$api$position$PositionActionDataTO;
		if (positionActionDataTO == null) {
			positionActionDataTO = class$("com.fenvetro.dxmarket.api.position.PositionActionDataTO");
			class$com$fenvetro$dxmarket$api$position$PositionActionDataTO = positionActionDataTO;
		}
		// Id 362, version 60.
		ID_BY_CLASS.put(positionActionDataTO, new IdInfo(362, 60));
		Class orderEditorRefererEnum = class$com$fenvetro$dxmarket$api$editor$OrderEditorRefererEnum;
		if (orderEditorRefererEnum == null) {
			orderEditorRefererEnum = class$("com.fenvetro.dxmarket.api.editor.OrderEditorRefererEnum");
			class$com$fenvetro$dxmarket$api$editor$OrderEditorRefererEnum = orderEditorRefererEnum;
		}
		// Id 363, version 66. Its constants SIGNAL (-360) and UNDEFINED (-361) also need 66.
		ID_BY_CLASS.put(orderEditorRefererEnum, new IdInfo(363, 66));
		Class featuresVariationsRequestTO = class$com$fenvetro$dxmarket$api$features$variations$FeaturesVariationsRequestTO;
		if (featuresVariationsRequestTO == null) {
			featuresVariationsRequestTO = class$("com.fenvetro.dxmarket.api.features.variations.FeaturesVariationsRequestTO");
			class$com$fenvetro$dxmarket$api$features$variations$FeaturesVariationsRequestTO = featuresVariationsRequestTO;
		}
		// Id 364, version 67, followed by 365 and 366.
		ID_BY_CLASS.put(featuresVariationsRequestTO, new IdInfo(364, 67));
		Class featuresVariationsResponseTO = class$com$fenvetro$dxmarket$api$features$variations$FeaturesVariationsResponseTO;
		if (featuresVariationsResponseTO == null) {
			featuresVariationsResponseTO = class$("com.fenvetro.dxmarket.api.features.variations.FeaturesVariationsResponseTO");
			class$com$fenvetro$dxmarket$api$features$variations$FeaturesVariationsResponseTO = featuresVariationsResponseTO;
		}
		ID_BY_CLASS.put(featuresVariationsResponseTO, new IdInfo(365, 67));
		Class signalsRestrictionsTO = class$com$fenvetro$dxmarket$api$trading$central$signals$restrictions$SignalsRestrictionsTO;
		if (signalsRestrictionsTO == null) {
			signalsRestrictionsTO = class$("com.fenvetro.dxmarket.api.trading.central.signals.restrictions.SignalsRestrictionsTO");
			class$com$fenvetro$dxmarket$api$trading$central$signals$restrictions$SignalsRestrictionsTO = signalsRestrictionsTO;
		}
		ID_BY_CLASS.put(signalsRestrictionsTO, new IdInfo(366, 67));
		Class instrumentDetailsTabTO = class$com$fenvetro$dxmarket$api$instrument$details$InstrumentDetailsTabTO;
		if (instrumentDetailsTabTO == null) {
			instrumentDetailsTabTO = class$("com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabTO");
			class$com$fenvetro$dxmarket$api$instrument$details$InstrumentDetailsTabTO = instrumentDetailsTabTO;
		}
		// Id 367, version 73.
		ID_BY_CLASS.put(instrumentDetailsTabTO, new IdInfo(367, 73));
		Class instrumentDetailsTabType = class$com$fenvetro$dxmarket$api$instrument$details$InstrumentDetailsTabType;
		if (instrumentDetailsTabType == null) {
			instrumentDetailsTabType = class$("com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabType");
			class$com$fenvetro$dxmarket$api$instrument$details$InstrumentDetailsTabType = instrumentDetailsTabType;
		}
		// Id 368, version 73, listed in getIdByInstance without constants.
		ID_BY_CLASS.put(instrumentDetailsTabType, new IdInfo(368, 73));
		Class instrumentDetailsTabsRequestTO = class$com$fenvetro$dxmarket$api$instrument$details$InstrumentDetailsTabsRequestTO;
		if (instrumentDetailsTabsRequestTO == null) {
			instrumentDetailsTabsRequestTO = class$("com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsRequestTO");
			class$com$fenvetro$dxmarket$api$instrument$details$InstrumentDetailsTabsRequestTO = instrumentDetailsTabsRequestTO;
		}
		ID_BY_CLASS.put(instrumentDetailsTabsRequestTO, new IdInfo(369, 73));
		Class instrumentDetailsTabsResponseTO = class$com$fenvetro$dxmarket$api$instrument$details$InstrumentDetailsTabsResponseTO;
		if (instrumentDetailsTabsResponseTO == null) {
			instrumentDetailsTabsResponseTO = class$("com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsResponseTO");
			class$com$fenvetro$dxmarket$api$instrument$details$InstrumentDetailsTabsResponseTO = instrumentDetailsTabsResponseTO;
		}
		ID_BY_CLASS.put(instrumentDetailsTabsResponseTO, new IdInfo(370, 73));
		Class instrumentDetailsTabsTO = class$com$fenvetro$dxmarket$api$instrument$details$InstrumentDetailsTabsTO;
		if (instrumentDetailsTabsTO == null) {
			instrumentDetailsTabsTO = class$("com.fenvetro.dxmarket.api.instrument.details.InstrumentDetailsTabsTO");
			class$com$fenvetro$dxmarket$api$instrument$details$InstrumentDetailsTabsTO = instrumentDetailsTabsTO;
		}
		ID_BY_CLASS.put(instrumentDetailsTabsTO, new IdInfo(371, 73));
		Class tradingCentralNewsProductRequestTO = class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsProductRequestTO;
		if (tradingCentralNewsProductRequestTO == null) {
			tradingCentralNewsProductRequestTO = class$("com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsProductRequestTO");
			class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsProductRequestTO = tradingCentralNewsProductRequestTO;
		}
		ID_BY_CLASS.put(tradingCentralNewsProductRequestTO, new IdInfo(372, 73));
		Class tradingCentralNewsProductResponseTO = class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsProductResponseTO;
		if (tradingCentralNewsProductResponseTO == null) {
			tradingCentralNewsProductResponseTO = class$("com.fenvetro.dxmarket.api.trading.news.TradingCentralNewsProductResponseTO");
			class$com$fenvetro$dxmarket$api$trading$news$TradingCentralNewsProductResponseTO = tradingCentralNewsProductResponseTO;
		}
		ID_BY_CLASS.put(tradingCentralNewsProductResponseTO, new IdInfo(373, 73));
		Class educationVideoV2TO = class$com$fenvetro$dxmarket$api$education$version$second$EducationVideoV2TO;
		if (educationVideoV2TO == null) {
			educationVideoV2TO = class$("com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO");
			class$com$fenvetro$dxmarket$api$education$version$second$EducationVideoV2TO = educationVideoV2TO;
		}
		// Id 374, version 75, start of the version-two education types.
		ID_BY_CLASS.put(educationVideoV2TO, new IdInfo(374, 75));
		Class educationVideosV2RequestTO = class$com$fenvetro$dxmarket$api$education$version$second$EducationVideosV2RequestTO;
		if (educationVideosV2RequestTO == null) {
			educationVideosV2RequestTO = class$("com.fenvetro.dxmarket.api.education.version.second.EducationVideosV2RequestTO");
			class$com$fenvetro$dxmarket$api$education$version$second$EducationVideosV2RequestTO = educationVideosV2RequestTO;
		}
		ID_BY_CLASS.put(educationVideosV2RequestTO, new IdInfo(375, 75));
		Class educationVideosV2ResponseTO = class$com$fenvetro$dxmarket$api$education$version$second$EducationVideosV2ResponseTO;
		if (educationVideosV2ResponseTO == null) {
			educationVideosV2ResponseTO = class$("com.fenvetro.dxmarket.api.education.version.second.EducationVideosV2ResponseTO");
			class$com$fenvetro$dxmarket$api$education$version$second$EducationVideosV2ResponseTO = educationVideosV2ResponseTO;
		}
		ID_BY_CLASS.put(educationVideosV2ResponseTO, new IdInfo(376, 75));
		Class pageForSpecificInstrumentTO = class$com$fenvetro$dxmarket$api$url$provider$PageForSpecificInstrumentTO;
		if (pageForSpecificInstrumentTO == null) {
			pageForSpecificInstrumentTO = class$("com.fenvetro.dxmarket.api.url.provider.PageForSpecificInstrumentTO");
			class$com$fenvetro$dxmarket$api$url$provider$PageForSpecificInstrumentTO = pageForSpecificInstrumentTO;
		}
		ID_BY_CLASS.put(pageForSpecificInstrumentTO, new IdInfo(377, 75));
		Class pageForSpecificInstrumentType = class$com$fenvetro$dxmarket$api$url$provider$PageForSpecificInstrumentType;
		if (pageForSpecificInstrumentType == null) {
			pageForSpecificInstrumentType = class$("com.fenvetro.dxmarket.api.url.provider.PageForSpecificInstrumentType");
			class$com$fenvetro$dxmarket$api$url$provider$PageForSpecificInstrumentType = pageForSpecificInstrumentType;
		}
		// Id 378, version 75, the only type in the seventh enumerator flag of getIdByInstance.
		ID_BY_CLASS.put(pageForSpecificInstrumentType, new IdInfo(378, 75));
		Class pagesForSpecificInstrumentRequestTO = class$com$fenvetro$dxmarket$api$url$provider$PagesForSpecificInstrumentRequestTO;
		if (pagesForSpecificInstrumentRequestTO == null) {
			pagesForSpecificInstrumentRequestTO = class$("com.fenvetro.dxmarket.api.url.provider.PagesForSpecificInstrumentRequestTO");
			class$com$fenvetro$dxmarket$api$url$provider$PagesForSpecificInstrumentRequestTO = pagesForSpecificInstrumentRequestTO;
		}
		ID_BY_CLASS.put(pagesForSpecificInstrumentRequestTO, new IdInfo(379, 75));
		Class pagesForSpecificInstrumentResponseTO = class$com$fenvetro$dxmarket$api$url$provider$PagesForSpecificInstrumentResponseTO;
		if (pagesForSpecificInstrumentResponseTO == null) {
			pagesForSpecificInstrumentResponseTO = class$("com.fenvetro.dxmarket.api.url.provider.PagesForSpecificInstrumentResponseTO");
			class$com$fenvetro$dxmarket$api$url$provider$PagesForSpecificInstrumentResponseTO = pagesForSpecificInstrumentResponseTO;
		}
		ID_BY_CLASS.put(pagesForSpecificInstrumentResponseTO, new IdInfo(380, 75));
		Class introductionVideoRequestTO = class$com$fenvetro$dxmarket$api$introduction$video$IntroductionVideoRequestTO;
		if (introductionVideoRequestTO == null) {
			introductionVideoRequestTO = class$("com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoRequestTO");
			class$com$fenvetro$dxmarket$api$introduction$video$IntroductionVideoRequestTO = introductionVideoRequestTO;
		}
		// Id 381, version 76, start of the last block.
		ID_BY_CLASS.put(introductionVideoRequestTO, new IdInfo(381, 76));
		Class introductionVideoResponseTO = class$com$fenvetro$dxmarket$api$introduction$video$IntroductionVideoResponseTO;
		if (introductionVideoResponseTO == null) {
			introductionVideoResponseTO = class$("com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoResponseTO");
			class$com$fenvetro$dxmarket$api$introduction$video$IntroductionVideoResponseTO = introductionVideoResponseTO;
		}
		ID_BY_CLASS.put(introductionVideoResponseTO, new IdInfo(382, 76));
		Class introductionVideoTO = class$com$fenvetro$dxmarket$api$introduction$video$IntroductionVideoTO;
		if (introductionVideoTO == null) {
			introductionVideoTO = class$("com.fenvetro.dxmarket.api.introduction.video.IntroductionVideoTO");
			class$com$fenvetro$dxmarket$api$introduction$video$IntroductionVideoTO = introductionVideoTO;
		}
		// Id 383, the highest class id; a new class would take 384 and a case 384 in
		// getInstanceById.
		ID_BY_CLASS.put(introductionVideoTO, new IdInfo(383, 76));

		// Created only after all class registrations, so every enum type whose constants are read
		// below has already been initialized by class$. The diamond gives a raw Hashtable here,
		// matching the raw declared type.
		ID_BY_INSTANCE = new Hashtable<>();

		// Keys are the constant objects themselves. The negative ids run downward from -1 without
		// gaps, and getInstanceById's negative cases must return the same object for each number.
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.DAY, new IdInfo(-1, 1));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.HOUR1, new IdInfo(-2, 1));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.HOUR2, new IdInfo(-3, 1));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.HOUR4, new IdInfo(-4, 1));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.HOUR8, new IdInfo(-5, 1));
		// MIN1 is -6. At any version from 1 up, encoding it yields -6, and getInstanceById(-6)
		// returns the object held in ChartAggregationPeriodEnum.MIN1.
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MIN1, new IdInfo(-6, 1));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MIN10, new IdInfo(-7, 1));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MIN15, new IdInfo(-8, 1));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MIN30, new IdInfo(-9, 1));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MIN5, new IdInfo(-10, 1));
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.MONTH, new IdInfo(-11, 1));
		// WEEK at -12 closes the version-1 chart aggregation block. HOUR6 was added later at -329,
		// which is why that type's constants are not contiguous.
		ID_BY_INSTANCE.put(ChartAggregationPeriodEnum.WEEK, new IdInfo(-12, 1));

		// ChartRangeEnum's fourteen constants take -13 to -26.
		ID_BY_INSTANCE.put(ChartRangeEnum.DAY1, new IdInfo(-13, 1));
		ID_BY_INSTANCE.put(ChartRangeEnum.DAY15, new IdInfo(-14, 1));
		ID_BY_INSTANCE.put(ChartRangeEnum.DAY5, new IdInfo(-15, 1));
		ID_BY_INSTANCE.put(ChartRangeEnum.MIN30, new IdInfo(-16, 1));
		ID_BY_INSTANCE.put(ChartRangeEnum.MIN5, new IdInfo(-17, 1));
		ID_BY_INSTANCE.put(ChartRangeEnum.MIN60, new IdInfo(-18, 1));
		ID_BY_INSTANCE.put(ChartRangeEnum.MONTH1, new IdInfo(-19, 1));
		ID_BY_INSTANCE.put(ChartRangeEnum.MONTH3, new IdInfo(-20, 1));
		ID_BY_INSTANCE.put(ChartRangeEnum.MONTH6, new IdInfo(-21, 1));
		ID_BY_INSTANCE.put(ChartRangeEnum.TODAY, new IdInfo(-22, 1));
		ID_BY_INSTANCE.put(ChartRangeEnum.WEEK1, new IdInfo(-23, 1));
		ID_BY_INSTANCE.put(ChartRangeEnum.YEAR1, new IdInfo(-24, 1));
		ID_BY_INSTANCE.put(ChartRangeEnum.YEAR5, new IdInfo(-25, 1));
		ID_BY_INSTANCE.put(ChartRangeEnum.YTD, new IdInfo(-26, 1));
		// ErrorTypeEnum starts at -27, right after ChartRangeEnum.YTD at -26; each type's block
		// simply continues the running count.
		ID_BY_INSTANCE.put(ErrorTypeEnum.ERROR, new IdInfo(-27, 1));
		ID_BY_INSTANCE.put(ErrorTypeEnum.INFO, new IdInfo(-28, 1));
		ID_BY_INSTANCE.put(ErrorTypeEnum.UNDEFINED, new IdInfo(-29, 1));
		ID_BY_INSTANCE.put(ErrorTypeEnum.WARNING, new IdInfo(-30, 1));
		// CLOSED is -31 and CLOSE_ONLY is -32; the underscore sorts after the letters, which gives
		// this order.
		ID_BY_INSTANCE.put(InstrumentTradingStatusEnum.CLOSED, new IdInfo(-31, 1));
		ID_BY_INSTANCE.put(InstrumentTradingStatusEnum.CLOSE_ONLY, new IdInfo(-32, 1));
		ID_BY_INSTANCE.put(InstrumentTradingStatusEnum.OPENED, new IdInfo(-33, 1));
		ID_BY_INSTANCE.put(InstrumentTradingStatusEnum.UNDEFINED, new IdInfo(-34, 1));
		// EN is -35; getInstanceById(-35) returns LanguageEnum.EN.
		ID_BY_INSTANCE.put(LanguageEnum.EN, new IdInfo(-35, 1));
		ID_BY_INSTANCE.put(LanguageEnum.RU, new IdInfo(-36, 1));
		ID_BY_INSTANCE.put(LanguageEnum.UNDEFINED, new IdInfo(-37, 1));
		// The platform constants take -38 to -40.
		ID_BY_INSTANCE.put(PlatformEnum.ANDROID, new IdInfo(-38, 1));
		ID_BY_INSTANCE.put(PlatformEnum.IPHONE, new IdInfo(-39, 1));
		ID_BY_INSTANCE.put(PlatformEnum.UNDEFINED, new IdInfo(-40, 1));
		// The three account metric constants take -41 to -43.
		ID_BY_INSTANCE.put(AccountMetricTypeEnum.COLORED, new IdInfo(-41, 1));
		ID_BY_INSTANCE.put(AccountMetricTypeEnum.SIGN_LESS_COLORED, new IdInfo(-42, 1));
		ID_BY_INSTANCE.put(AccountMetricTypeEnum.VALUE, new IdInfo(-43, 1));
		// StakeTypeEnum constants take -44 to -46.
		ID_BY_INSTANCE.put(StakeTypeEnum.DEFAULT, new IdInfo(-44, 1));
		ID_BY_INSTANCE.put(StakeTypeEnum.SPREAD_BET, new IdInfo(-45, 1));
		ID_BY_INSTANCE.put(StakeTypeEnum.UNKNOWN, new IdInfo(-46, 1));
		// The alert notification constants start at -47; the block continues through the alias
		// below.
		ID_BY_INSTANCE.put(AlertNotificationTypeEnum.EMAIL, new IdInfo(-47, 1));
		ID_BY_INSTANCE.put(AlertNotificationTypeEnum.PLATFORM, new IdInfo(-48, 1));
		ID_BY_INSTANCE.put(AlertNotificationTypeEnum.PUSH, new IdInfo(-49, 1));
		// A second local name for the same table; puts through it land in ID_BY_INSTANCE like
		// those above, so the alias does not change what is registered.
		Hashtable byInstance = ID_BY_INSTANCE;
		// SMS at -50 completes the notification block started through the field itself.
		byInstance.put(AlertNotificationTypeEnum.SMS, new IdInfo(-50, 1));
		byInstance.put(AlertStatusEnum.ACTIVE, new IdInfo(-51, 1));
		byInstance.put(AlertStatusEnum.CANCELLED, new IdInfo(-52, 1));
		byInstance.put(AlertStatusEnum.ERROR, new IdInfo(-53, 1));
		byInstance.put(AlertStatusEnum.EXPIRED, new IdInfo(-54, 1));
		byInstance.put(AlertStatusEnum.TRIGGERED, new IdInfo(-55, 1));
		byInstance.put(AlertStatusEnum.UNDEFINED, new IdInfo(-56, 1));
		// AlertTypeEnum's MARKET, PORTFOLIO and UNDEFINED take -57 to -59.
		byInstance.put(AlertTypeEnum.MARKET, new IdInfo(-57, 1));
		byInstance.put(AlertTypeEnum.PORTFOLIO, new IdInfo(-58, 1));
		byInstance.put(AlertTypeEnum.UNDEFINED, new IdInfo(-59, 1));
		// AlertActionEnum constants take -60 to -63.
		byInstance.put(AlertActionEnum.CANCEL, new IdInfo(-60, 1));
		byInstance.put(AlertActionEnum.CREATE, new IdInfo(-61, 1));
		byInstance.put(AlertActionEnum.MODIFY, new IdInfo(-62, 1));
		byInstance.put(AlertActionEnum.UNDEFINED, new IdInfo(-63, 1));
		// The four arithmetic operators take -64 to -67 in name order, so DIVIDE is -64 and PLUS
		// is -67.
		byInstance.put(ArithmeticOperatorEnum.DIVIDE, new IdInfo(-64, 1));
		byInstance.put(ArithmeticOperatorEnum.MINUS, new IdInfo(-65, 1));
		byInstance.put(ArithmeticOperatorEnum.MULTIPLY, new IdInfo(-66, 1));
		byInstance.put(ArithmeticOperatorEnum.PLUS, new IdInfo(-67, 1));
		// AND is -68 and OR is -69 for BooleanOperatorEnum; BoundsCheckBinaryOperatorEnum has its
		// own AND and OR at -318 and -319.
		byInstance.put(BooleanOperatorEnum.AND, new IdInfo(-68, 1));
		byInstance.put(BooleanOperatorEnum.OR, new IdInfo(-69, 1));
		// Comparator constants take -70 to -75.
		byInstance.put(ComparatorOperatorEnum.EQ, new IdInfo(-70, 1));
		byInstance.put(ComparatorOperatorEnum.LESS, new IdInfo(-71, 1));
		byInstance.put(ComparatorOperatorEnum.LESS_EQ, new IdInfo(-72, 1));
		byInstance.put(ComparatorOperatorEnum.MORE, new IdInfo(-73, 1));
		byInstance.put(ComparatorOperatorEnum.MORE_EQ, new IdInfo(-74, 1));
		byInstance.put(ComparatorOperatorEnum.NOT_EQ, new IdInfo(-75, 1));
		// MarketFieldEnum's 40 constants start at -76 and continue through the next alias up to
		// -115.
		byInstance.put(MarketFieldEnum.CALC_CHANGE, new IdInfo(-76, 1));
		byInstance.put(MarketFieldEnum.CALC_CHANGE_PERCENT, new IdInfo(-77, 1));
		byInstance.put(MarketFieldEnum.CALC_CHANGE_SINCE_OPEN, new IdInfo(-78, 1));
		byInstance.put(MarketFieldEnum.CALC_DAY_RANGE, new IdInfo(-79, 1));
		byInstance.put(MarketFieldEnum.CALC_GAP, new IdInfo(-80, 1));
		byInstance.put(MarketFieldEnum.CALC_GAP_PERCENT, new IdInfo(-81, 1));
		byInstance.put(MarketFieldEnum.CALC_LAST_CHANGE, new IdInfo(-82, 1));
		byInstance.put(MarketFieldEnum.CALC_LAST_CHANGE_PERCENT, new IdInfo(-83, 1));
		byInstance.put(MarketFieldEnum.CALC_LOT_SIZE, new IdInfo(-84, 1));
		byInstance.put(MarketFieldEnum.CALC_MARK, new IdInfo(-85, 1));
		byInstance.put(MarketFieldEnum.CALC_MARK_CHANGE, new IdInfo(-86, 1));
		byInstance.put(MarketFieldEnum.CALC_MARK_CHANGE_PERCENT, new IdInfo(-87, 1));
		byInstance.put(MarketFieldEnum.CALC_MID, new IdInfo(-88, 1));
		byInstance.put(MarketFieldEnum.CALC_MID_CHANGE, new IdInfo(-89, 1));
		byInstance.put(MarketFieldEnum.CALC_MID_CHANGE_PERCENT, new IdInfo(-90, 1));
		byInstance.put(MarketFieldEnum.CALC_SPREAD, new IdInfo(-91, 1));
		byInstance.put(MarketFieldEnum.CALC_SPREAD_PERCENT, new IdInfo(-92, 1));
		byInstance.put(MarketFieldEnum.GREEKS_DELTA, new IdInfo(-93, 1));
		byInstance.put(MarketFieldEnum.GREEKS_GAMMA, new IdInfo(-94, 1));
		byInstance.put(MarketFieldEnum.GREEKS_RHO, new IdInfo(-95, 1));
		byInstance.put(MarketFieldEnum.GREEKS_THETA, new IdInfo(-96, 1));
		byInstance.put(MarketFieldEnum.GREEKS_VEGA, new IdInfo(-97, 1));
		byInstance.put(MarketFieldEnum.GREEKS_VOLATILITY, new IdInfo(-98, 1));
		// Another alias of the same table; MarketFieldEnum continues at -99 without a gap.
		Hashtable byInstance2 = ID_BY_INSTANCE;
		byInstance2.put(MarketFieldEnum.PROFILE_DESCRIPTION, new IdInfo(-99, 1));
		byInstance2.put(MarketFieldEnum.QUOTE_ASK_PRICE, new IdInfo(-100, 1));
		byInstance2.put(MarketFieldEnum.QUOTE_ASK_SIZE, new IdInfo(-101, 1));
		byInstance2.put(MarketFieldEnum.QUOTE_BID_PRICE, new IdInfo(-102, 1));
		byInstance2.put(MarketFieldEnum.QUOTE_BID_SIZE, new IdInfo(-103, 1));
		byInstance2.put(MarketFieldEnum.SUMMARY_DAY_CLOSE_PRICE, new IdInfo(-104, 1));
		byInstance2.put(MarketFieldEnum.SUMMARY_DAY_HIGH_PRICE, new IdInfo(-105, 1));
		byInstance2.put(MarketFieldEnum.SUMMARY_DAY_LOW_PRICE, new IdInfo(-106, 1));
		byInstance2.put(MarketFieldEnum.SUMMARY_DAY_OPEN_PRICE, new IdInfo(-107, 1));
		byInstance2.put(MarketFieldEnum.SUMMARY_OPEN_INTEREST, new IdInfo(-108, 1));
		byInstance2.put(MarketFieldEnum.SUMMARY_PREV_DAY_CLOSE_PRICE, new IdInfo(-109, 1));
		byInstance2.put(MarketFieldEnum.TRADE_DAY_VOLUME, new IdInfo(-110, 1));
		byInstance2.put(MarketFieldEnum.TRADE_PRICE, new IdInfo(-111, 1));
		byInstance2.put(MarketFieldEnum.UNDERLYING_BACK_VOLATILITY, new IdInfo(-112, 1));
		byInstance2.put(MarketFieldEnum.UNDERLYING_FRONT_VOLATILITY, new IdInfo(-113, 1));
		byInstance2.put(MarketFieldEnum.UNDERLYING_PUT_CALL_RATIO, new IdInfo(-114, 1));
		byInstance2.put(MarketFieldEnum.UNDERLYING_VOLATILITY, new IdInfo(-115, 1));
		// OperandTypeEnum's eight constants take -116 to -123.
		byInstance2.put(OperandTypeEnum.GREEKS, new IdInfo(-116, 1));
		byInstance2.put(OperandTypeEnum.PROFILE, new IdInfo(-117, 1));
		byInstance2.put(OperandTypeEnum.QUOTE, new IdInfo(-118, 1));
		byInstance2.put(OperandTypeEnum.SUMMARY, new IdInfo(-119, 1));
		byInstance2.put(OperandTypeEnum.TRADE, new IdInfo(-120, 1));
		byInstance2.put(OperandTypeEnum.UNDERLYING, new IdInfo(-121, 1));
		byInstance2.put(OperandTypeEnum.VALUE, new IdInfo(-122, 1));
		byInstance2.put(OperandTypeEnum.VALUE_PERCENT, new IdInfo(-123, 1));
		// SignUpModeEnum's constants take -124 to -126.
		byInstance2.put(SignUpModeEnum.FULL, new IdInfo(-124, 1));
		byInstance2.put(SignUpModeEnum.SHORT, new IdInfo(-125, 1));
		byInstance2.put(SignUpModeEnum.UNKNOWN, new IdInfo(-126, 1));
		// The four editor action constants take -127 to -130.
		byInstance2.put(OrderEditorActionEnum.CHANGE_VALIDATION_PARAMS, new IdInfo(-127, 1));
		byInstance2.put(OrderEditorActionEnum.ISSUE, new IdInfo(-128, 1));
		byInstance2.put(OrderEditorActionEnum.UNDEFINED, new IdInfo(-129, 1));
		byInstance2.put(OrderEditorActionEnum.VALIDATE, new IdInfo(-130, 1));
		// OrderEntryTypeEnum's version-1 constants take -131 to -140; DYNAMIC_SINGLE_LEG comes
		// later at -317.
		byInstance2.put(OrderEntryTypeEnum.LIMIT, new IdInfo(-131, 1));
		byInstance2.put(OrderEntryTypeEnum.MARKET, new IdInfo(-132, 1));
		byInstance2.put(OrderEntryTypeEnum.OCO, new IdInfo(-133, 1));
		byInstance2.put(OrderEntryTypeEnum.POSITION, new IdInfo(-134, 1));
		byInstance2.put(OrderEntryTypeEnum.POSITION_CLOSE, new IdInfo(-135, 1));
		byInstance2.put(OrderEntryTypeEnum.STOP, new IdInfo(-136, 1));
		byInstance2.put(OrderEntryTypeEnum.STOP_LOSS, new IdInfo(-137, 1));
		byInstance2.put(OrderEntryTypeEnum.TAKE_PROFIT, new IdInfo(-138, 1));
		byInstance2.put(OrderEntryTypeEnum.TRAIL_STOP, new IdInfo(-139, 1));
		byInstance2.put(OrderEntryTypeEnum.UNDEFINED, new IdInfo(-140, 1));
		// EventSeverityEnum takes -141 to -144.
		byInstance2.put(EventSeverityEnum.CRITICAL, new IdInfo(-141, 1));
		byInstance2.put(EventSeverityEnum.MAJOR, new IdInfo(-142, 1));
		byInstance2.put(EventSeverityEnum.MINOR, new IdInfo(-143, 1));
		byInstance2.put(EventSeverityEnum.NORMAL, new IdInfo(-144, 1));
		// EventTypeEnum starts at -145 and continues past the next alias to -154.
		byInstance2.put(EventTypeEnum.ALERT_EVENT, new IdInfo(-145, 1));
		byInstance2.put(EventTypeEnum.CANCELLED_CLOSE_BY_ORDER_EVENT, new IdInfo(-146, 1));
		byInstance2.put(EventTypeEnum.CANCELLED_ORDER_EVENT, new IdInfo(-147, 1));
		// Another alias; entries keep landing in ID_BY_INSTANCE.
		Hashtable byInstance3 = ID_BY_INSTANCE;
		byInstance3.put(EventTypeEnum.FILLED_CLOSE_BY_ORDER_EVENT, new IdInfo(-148, 1));
		byInstance3.put(EventTypeEnum.FILLED_ORDER_EVENT, new IdInfo(-149, 1));
		byInstance3.put(EventTypeEnum.MARGIN_CALL_EVENT, new IdInfo(-150, 1));
		byInstance3.put(EventTypeEnum.PLACED_CLOSE_BY_ORDER_EVENT, new IdInfo(-151, 1));
		byInstance3.put(EventTypeEnum.PLACED_ORDER_EVENT, new IdInfo(-152, 1));
		byInstance3.put(EventTypeEnum.REJECTED_CLOSE_BY_ORDER_EVENT, new IdInfo(-153, 1));
		byInstance3.put(EventTypeEnum.REJECTED_ORDER_EVENT, new IdInfo(-154, 1));
		// AlertEventTypeEnum's constants take -155 to -157.
		byInstance3.put(AlertEventTypeEnum.ALERT_REJECTED, new IdInfo(-155, 1));
		byInstance3.put(AlertEventTypeEnum.ALERT_TRIGGERED, new IdInfo(-156, 1));
		byInstance3.put(AlertEventTypeEnum.UNDEFINED, new IdInfo(-157, 1));
		// MarginCallEventTypeEnum's six constants take -158 to -163.
		byInstance3.put(MarginCallEventTypeEnum.LIQUIDATION_COMPLETE, new IdInfo(-158, 1));
		byInstance3.put(MarginCallEventTypeEnum.LIQUIDATION_IN_PROGRESS, new IdInfo(-159, 1));
		byInstance3.put(MarginCallEventTypeEnum.MARGIN_CALL, new IdInfo(-160, 1));
		byInstance3.put(MarginCallEventTypeEnum.RISK_LEVEL_1, new IdInfo(-161, 1));
		byInstance3.put(MarginCallEventTypeEnum.RISK_LEVEL_2, new IdInfo(-162, 1));
		byInstance3.put(MarginCallEventTypeEnum.UNDEFINED, new IdInfo(-163, 1));
		// HeatMapParametersEnum's twelve constants take -164 to -175.
		byInstance3.put(HeatMapParametersEnum.ASK, new IdInfo(-164, 1));
		byInstance3.put(HeatMapParametersEnum.ASK_SIZE, new IdInfo(-165, 1));
		byInstance3.put(HeatMapParametersEnum.BID, new IdInfo(-166, 1));
		byInstance3.put(HeatMapParametersEnum.BID_SIZE, new IdInfo(-167, 1));
		byInstance3.put(HeatMapParametersEnum.CHANGE, new IdInfo(-168, 1));
		byInstance3.put(HeatMapParametersEnum.CLOSE, new IdInfo(-169, 1));
		byInstance3.put(HeatMapParametersEnum.LAST, new IdInfo(-170, 1));
		byInstance3.put(HeatMapParametersEnum.LAST_TRADE_SIZE, new IdInfo(-171, 1));
		byInstance3.put(HeatMapParametersEnum.OPEN, new IdInfo(-172, 1));
		byInstance3.put(HeatMapParametersEnum.PERCENT_SPREAD, new IdInfo(-173, 1));
		byInstance3.put(HeatMapParametersEnum.SPREAD, new IdInfo(-174, 1));
		byInstance3.put(HeatMapParametersEnum.VOLUME, new IdInfo(-175, 1));
		// InstrumentPropertyEnum's thirteen constants take -176 to -188.
		byInstance3.put(InstrumentPropertyEnum.ABSOLUTE_DEVIATION, new IdInfo(-176, 1));
		byInstance3.put(InstrumentPropertyEnum.BETA, new IdInfo(-177, 1));
		byInstance3.put(InstrumentPropertyEnum.DISTANCE_FROM_LOCAL_MAXIMUM, new IdInfo(-178, 1));
		byInstance3.put(InstrumentPropertyEnum.DISTANCE_FROM_LOCAL_MINIMUM, new IdInfo(-179, 1));
		byInstance3.put(InstrumentPropertyEnum.FREE_FLOAT, new IdInfo(-180, 1));
		byInstance3.put(InstrumentPropertyEnum.MARKET_VALUE, new IdInfo(-181, 1));
		byInstance3.put(InstrumentPropertyEnum.MARKET_VALUE_DIVIDED_BY_BOOK_VALUE, new IdInfo(-182, 1));
		byInstance3.put(InstrumentPropertyEnum.NET_INCOME, new IdInfo(-183, 1));
		byInstance3.put(InstrumentPropertyEnum.PE_RATIO, new IdInfo(-184, 1));
		byInstance3.put(InstrumentPropertyEnum.STOCK_CAPITAL, new IdInfo(-185, 1));
		byInstance3.put(InstrumentPropertyEnum.TOTAL_EQUITY, new IdInfo(-186, 1));
		byInstance3.put(InstrumentPropertyEnum.UNDEFINED, new IdInfo(-187, 1));
		byInstance3.put(InstrumentPropertyEnum.WEIGHT, new IdInfo(-188, 1));
		// MarketTypeEnum's AT_BEST and DEFAULT take -189 and -190.
		byInstance3.put(MarketTypeEnum.AT_BEST, new IdInfo(-189, 1));
		byInstance3.put(MarketTypeEnum.DEFAULT, new IdInfo(-190, 1));
		// OrderExpirationEnum's ten constants start at -191 and end at -200 after the next alias.
		byInstance3.put(OrderExpirationEnum.CONDITIONAL, new IdInfo(-191, 1));
		byInstance3.put(OrderExpirationEnum.DAY, new IdInfo(-192, 1));
		byInstance3.put(OrderExpirationEnum.FAK, new IdInfo(-193, 1));
		byInstance3.put(OrderExpirationEnum.FOK, new IdInfo(-194, 1));
		byInstance3.put(OrderExpirationEnum.GTC, new IdInfo(-195, 1));
		byInstance3.put(OrderExpirationEnum.GTD, new IdInfo(-196, 1));
		// Another alias of the same table.
		Hashtable byInstance4 = ID_BY_INSTANCE;
		byInstance4.put(OrderExpirationEnum.IOC, new IdInfo(-197, 1));
		byInstance4.put(OrderExpirationEnum.KEEP_REMAINDER, new IdInfo(-198, 1));
		byInstance4.put(OrderExpirationEnum.SESSION, new IdInfo(-199, 1));
		byInstance4.put(OrderExpirationEnum.UNDEFINED, new IdInfo(-200, 1));
		// BUY is -201 and SELL is -202 for OrderOperationEnum; PositionSideEnum and
		// TradingCentralSignalTypeEnum have their own BUY and SELL at other ids, since keys are
		// distinct objects.
		byInstance4.put(OrderOperationEnum.BUY, new IdInfo(-201, 1));
		byInstance4.put(OrderOperationEnum.SELL, new IdInfo(-202, 1));
		// OrderStatusEnum's 22 constants take -203 to -224.
		byInstance4.put(OrderStatusEnum.STATUS_CANCELED, new IdInfo(-203, 1));
		byInstance4.put(OrderStatusEnum.STATUS_CANCELING, new IdInfo(-204, 1));
		byInstance4.put(OrderStatusEnum.STATUS_EXECUTING, new IdInfo(-205, 1));
		byInstance4.put(OrderStatusEnum.STATUS_EXPIRED, new IdInfo(-206, 1));
		byInstance4.put(OrderStatusEnum.STATUS_FILLED, new IdInfo(-207, 1));
		byInstance4.put(OrderStatusEnum.STATUS_PENDING, new IdInfo(-208, 1));
		byInstance4.put(OrderStatusEnum.STATUS_REJECTED, new IdInfo(-209, 1));
		byInstance4.put(OrderStatusEnum.STATUS_SENDING, new IdInfo(-210, 1));
		byInstance4.put(OrderStatusEnum.STATUS_WORKING, new IdInfo(-211, 1));
		byInstance4.put(OrderStatusEnum.UNDEFINED, new IdInfo(-212, 1));
		// UNSUPPORTED1 at -213 is followed by UNSUPPORTED10, 11 and 12 before UNSUPPORTED2,
		// following name order; the numeric suffix does not set the id.
		byInstance4.put(OrderStatusEnum.UNSUPPORTED1, new IdInfo(-213, 1));
		byInstance4.put(OrderStatusEnum.UNSUPPORTED10, new IdInfo(-214, 1));
		byInstance4.put(OrderStatusEnum.UNSUPPORTED11, new IdInfo(-215, 1));
		byInstance4.put(OrderStatusEnum.UNSUPPORTED12, new IdInfo(-216, 1));
		byInstance4.put(OrderStatusEnum.UNSUPPORTED2, new IdInfo(-217, 1));
		byInstance4.put(OrderStatusEnum.UNSUPPORTED3, new IdInfo(-218, 1));
		byInstance4.put(OrderStatusEnum.UNSUPPORTED4, new IdInfo(-219, 1));
		byInstance4.put(OrderStatusEnum.UNSUPPORTED5, new IdInfo(-220, 1));
		byInstance4.put(OrderStatusEnum.UNSUPPORTED6, new IdInfo(-221, 1));
		byInstance4.put(OrderStatusEnum.UNSUPPORTED7, new IdInfo(-222, 1));
		byInstance4.put(OrderStatusEnum.UNSUPPORTED8, new IdInfo(-223, 1));
		byInstance4.put(OrderStatusEnum.UNSUPPORTED9, new IdInfo(-224, 1));
		// OrderTargetEnum's four constants take -225 to -228.
		byInstance4.put(OrderTargetEnum.ATTACH, new IdInfo(-225, 1));
		byInstance4.put(OrderTargetEnum.PROTECT, new IdInfo(-226, 1));
		byInstance4.put(OrderTargetEnum.STANDALONE, new IdInfo(-227, 1));
		byInstance4.put(OrderTargetEnum.UNDEFINED, new IdInfo(-228, 1));
		// OrderTypeEnum's eight constants take -229 to -236.
		byInstance4.put(OrderTypeEnum.CANCEL, new IdInfo(-229, 1));
		byInstance4.put(OrderTypeEnum.LIMIT, new IdInfo(-230, 1));
		byInstance4.put(OrderTypeEnum.MARKET, new IdInfo(-231, 1));
		byInstance4.put(OrderTypeEnum.STOP, new IdInfo(-232, 1));
		byInstance4.put(OrderTypeEnum.STOP_LIMIT, new IdInfo(-233, 1));
		byInstance4.put(OrderTypeEnum.TRAIL_STOP, new IdInfo(-234, 1));
		byInstance4.put(OrderTypeEnum.TRAIL_STOP_LIMIT, new IdInfo(-235, 1));
		byInstance4.put(OrderTypeEnum.UNDEFINED, new IdInfo(-236, 1));
		// StopTypeEnum's ASK, BID and DEFAULT take -237 to -239.
		byInstance4.put(StopTypeEnum.ASK, new IdInfo(-237, 1));
		byInstance4.put(StopTypeEnum.BID, new IdInfo(-238, 1));
		byInstance4.put(StopTypeEnum.DEFAULT, new IdInfo(-239, 1));
		// OrderGroupTypeEnum's five constants take -240 to -244.
		byInstance4.put(OrderGroupTypeEnum.IF_THEN, new IdInfo(-240, 1));
		byInstance4.put(OrderGroupTypeEnum.IF_THEN_OCO, new IdInfo(-241, 1));
		byInstance4.put(OrderGroupTypeEnum.OCO, new IdInfo(-242, 1));
		byInstance4.put(OrderGroupTypeEnum.SINGLE, new IdInfo(-243, 1));
		byInstance4.put(OrderGroupTypeEnum.UNKNOWN, new IdInfo(-244, 1));
		// InstrumentsSearchTypeEnum begins at -245 and ends at -247 after the next alias.
		byInstance4.put(InstrumentsSearchTypeEnum.DESCRIPTION, new IdInfo(-245, 1));
		// Another alias of the same table.
		Hashtable byInstance5 = ID_BY_INSTANCE;
		byInstance5.put(InstrumentsSearchTypeEnum.NAME, new IdInfo(-246, 1));
		byInstance5.put(InstrumentsSearchTypeEnum.NAME_DESCRIPTION, new IdInfo(-247, 1));
		// PositionActionEnum's version-1 constants are -248 and -249; CLOSE_ALL and
		// MULTIPLE_POSITIONS_CLOSE are added at -328 and -359.
		byInstance5.put(PositionActionEnum.POSITION_CLOSE, new IdInfo(-248, 1));
		byInstance5.put(PositionActionEnum.UNDEFINED, new IdInfo(-249, 1));
		// PositionSideEnum takes -250 to -253.
		byInstance5.put(PositionSideEnum.ALL, new IdInfo(-250, 1));
		byInstance5.put(PositionSideEnum.BUY, new IdInfo(-251, 1));
		byInstance5.put(PositionSideEnum.SELL, new IdInfo(-252, 1));
		byInstance5.put(PositionSideEnum.UNDEFINED, new IdInfo(-253, 1));
		// CandlePriceEnum takes -254 to -258.
		byInstance5.put(CandlePriceEnum.ASK, new IdInfo(-254, 1));
		byInstance5.put(CandlePriceEnum.BID, new IdInfo(-255, 1));
		byInstance5.put(CandlePriceEnum.LAST, new IdInfo(-256, 1));
		byInstance5.put(CandlePriceEnum.MARK, new IdInfo(-257, 1));
		byInstance5.put(CandlePriceEnum.SETTLEMENT, new IdInfo(-258, 1));
		// UserSettingsEnum takes -259 and -260.
		byInstance5.put(UserSettingsEnum.PUSH_TOKEN, new IdInfo(-259, 1));
		byInstance5.put(UserSettingsEnum.UNDEFINED, new IdInfo(-260, 1));
		// DecimalFieldEnum's 56 constants start at -261 and run through the next alias to -316.
		byInstance5.put(DecimalFieldEnum.ASK, new IdInfo(-261, 1));
		byInstance5.put(DecimalFieldEnum.ASK_SIZE, new IdInfo(-262, 1));
		byInstance5.put(DecimalFieldEnum.BACK_VOLATILITY, new IdInfo(-263, 1));
		byInstance5.put(DecimalFieldEnum.BETA, new IdInfo(-264, 1));
		byInstance5.put(DecimalFieldEnum.BID, new IdInfo(-265, 1));
		byInstance5.put(DecimalFieldEnum.BID_SIZE, new IdInfo(-266, 1));
		byInstance5.put(DecimalFieldEnum.BP_EFFECT, new IdInfo(-267, 1));
		byInstance5.put(DecimalFieldEnum.CALL_VOLUME_INDEX, new IdInfo(-268, 1));
		byInstance5.put(DecimalFieldEnum.CASH, new IdInfo(-269, 1));
		byInstance5.put(DecimalFieldEnum.CLOSE, new IdInfo(-270, 1));
		byInstance5.put(DecimalFieldEnum.DELTA, new IdInfo(-271, 1));
		byInstance5.put(DecimalFieldEnum.DOLLARS_TO_LIQ, new IdInfo(-272, 1));
		byInstance5.put(DecimalFieldEnum.DTBP, new IdInfo(-273, 1));
		byInstance5.put(DecimalFieldEnum.EPS, new IdInfo(-274, 1));
		byInstance5.put(DecimalFieldEnum.EQUITY, new IdInfo(-275, 1));
		byInstance5.put(DecimalFieldEnum.FPL, new IdInfo(-276, 1));
		byInstance5.put(DecimalFieldEnum.FRONT_VOLATILITY, new IdInfo(-277, 1));
		byInstance5.put(DecimalFieldEnum.GAMMA, new IdInfo(-278, 1));
		byInstance5.put(DecimalFieldEnum.HIGH, new IdInfo(-279, 1));
		byInstance5.put(DecimalFieldEnum.HIGH52, new IdInfo(-280, 1));
		byInstance5.put(DecimalFieldEnum.ITM, new IdInfo(-281, 1));
		byInstance5.put(DecimalFieldEnum.LAST, new IdInfo(-282, 1));
		byInstance5.put(DecimalFieldEnum.LAST_SIZE, new IdInfo(-283, 1));
		byInstance5.put(DecimalFieldEnum.LOW, new IdInfo(-284, 1));
		byInstance5.put(DecimalFieldEnum.LOW52, new IdInfo(-285, 1));
		byInstance5.put(DecimalFieldEnum.MARGIN, new IdInfo(-286, 1));
		byInstance5.put(DecimalFieldEnum.MARK, new IdInfo(-287, 1));
		byInstance5.put(DecimalFieldEnum.MARKET_CAP, new IdInfo(-288, 1));
		byInstance5.put(DecimalFieldEnum.NET, new IdInfo(-289, 1));
		byInstance5.put(DecimalFieldEnum.NET_CHANGE_PERCENT, new IdInfo(-290, 1));
		byInstance5.put(DecimalFieldEnum.NET_LIQ, new IdInfo(-291, 1));
		byInstance5.put(DecimalFieldEnum.OPEN, new IdInfo(-292, 1));
		byInstance5.put(DecimalFieldEnum.OPEN_INT, new IdInfo(-293, 1));
		byInstance5.put(DecimalFieldEnum.OPEN_PRICE, new IdInfo(-294, 1));
		// Another alias of the same table; DecimalFieldEnum continues at -295.
		Hashtable byInstance6 = ID_BY_INSTANCE;
		byInstance6.put(DecimalFieldEnum.OPTION_BP, new IdInfo(-295, 1));
		byInstance6.put(DecimalFieldEnum.OPTION_VOLUME_INDEX, new IdInfo(-296, 1));
		byInstance6.put(DecimalFieldEnum.PE, new IdInfo(-297, 1));
		byInstance6.put(DecimalFieldEnum.PLANNED_BUY, new IdInfo(-298, 1));
		byInstance6.put(DecimalFieldEnum.PLANNED_SELL, new IdInfo(-299, 1));
		byInstance6.put(DecimalFieldEnum.PL_DAY, new IdInfo(-300, 1));
		byInstance6.put(DecimalFieldEnum.PL_OPEN, new IdInfo(-301, 1));
		byInstance6.put(DecimalFieldEnum.PL_YTD, new IdInfo(-302, 1));
		byInstance6.put(DecimalFieldEnum.PUT_CALL_RATIO, new IdInfo(-303, 1));
		byInstance6.put(DecimalFieldEnum.PUT_VOLUME_INDEX, new IdInfo(-304, 1));
		byInstance6.put(DecimalFieldEnum.QUANTITY, new IdInfo(-305, 1));
		byInstance6.put(DecimalFieldEnum.RHO, new IdInfo(-306, 1));
		byInstance6.put(DecimalFieldEnum.SHARES, new IdInfo(-307, 1));
		byInstance6.put(DecimalFieldEnum.STOCK_BP, new IdInfo(-308, 1));
		byInstance6.put(DecimalFieldEnum.THETA, new IdInfo(-309, 1));
		byInstance6.put(DecimalFieldEnum.UPL, new IdInfo(-310, 1));
		byInstance6.put(DecimalFieldEnum.VEGA, new IdInfo(-311, 1));
		byInstance6.put(DecimalFieldEnum.VOLATILITY_DIFFERENCE, new IdInfo(-312, 1));
		byInstance6.put(DecimalFieldEnum.VOLATILITY_INDEX, new IdInfo(-313, 1));
		byInstance6.put(DecimalFieldEnum.VOLUME, new IdInfo(-314, 1));
		byInstance6.put(DecimalFieldEnum.VWAP, new IdInfo(-315, 1));
		// YIELD at -316 is the last version-1 constant; every id from -1 to -316 carries version
		// 1.
		byInstance6.put(DecimalFieldEnum.YIELD, new IdInfo(-316, 1));
		// From here the constants are appended in rising version order. DYNAMIC_SINGLE_LEG at -317
		// needs version 4, so at version 3 an object equal to it encodes as OrderEntryTypeEnum's
		// class id 74.
		byInstance6.put(OrderEntryTypeEnum.DYNAMIC_SINGLE_LEG, new IdInfo(-317, 4));
		// These two constants and their class (228) share version 4.
		byInstance6.put(BoundsCheckBinaryOperatorEnum.AND, new IdInfo(-318, 4));
		byInstance6.put(BoundsCheckBinaryOperatorEnum.OR, new IdInfo(-319, 4));
		// Three credentials constants at version 5, the same as the CredentialsTypeEnum class.
		byInstance6.put(CredentialsTypeEnum.DIRECT, new IdInfo(-320, 5));
		byInstance6.put(CredentialsTypeEnum.PREVIEW, new IdInfo(-321, 5));
		byInstance6.put(CredentialsTypeEnum.REGULAR, new IdInfo(-322, 5));
		// Five TimeTypeEnum constants at version 6, matching the class; two more follow at version
		// 69.
		byInstance6.put(TimeTypeEnum.LAST_DAY, new IdInfo(-323, 6));
		byInstance6.put(TimeTypeEnum.LAST_MONTH, new IdInfo(-324, 6));
		byInstance6.put(TimeTypeEnum.LAST_WEEK, new IdInfo(-325, 6));
		byInstance6.put(TimeTypeEnum.LAST_YEAR, new IdInfo(-326, 6));
		byInstance6.put(TimeTypeEnum.UNDEFINED, new IdInfo(-327, 6));
		// CLOSE_ALL at -328 needs version 9, while its class (165) needs only 1.
		byInstance6.put(PositionActionEnum.CLOSE_ALL, new IdInfo(-328, 9));
		// HOUR6 at -329 needs version 13. At version 12 it encodes as 1, and decoding 1 gives a
		// new ChartAggregationPeriodEnum rather than HOUR6.
		byInstance6.put(ChartAggregationPeriodEnum.HOUR6, new IdInfo(-329, 13));
		// ENCRYPTED at -330 needs version 16.
		byInstance6.put(CredentialsTypeEnum.ENCRYPTED, new IdInfo(-330, 16));
		// INSURANCE_EVENT at -331 needs version 22; below that it encodes as EventTypeEnum's class
		// id 108.
		byInstance6.put(EventTypeEnum.INSURANCE_EVENT, new IdInfo(-331, 22));
		// InsuranceEventTypeEnum's EMPTY and REJECTED need version 22, as does their class.
		byInstance6.put(InsuranceEventTypeEnum.EMPTY, new IdInfo(-332, 22));
		byInstance6.put(InsuranceEventTypeEnum.REJECTED, new IdInfo(-333, 22));
		// InsuranceStatusEnum's eight constants, -334 to -341, need version 22.
		byInstance6.put(InsuranceStatusEnum.CLOSED, new IdInfo(-334, 22));
		byInstance6.put(InsuranceStatusEnum.EMPTY, new IdInfo(-335, 22));
		byInstance6.put(InsuranceStatusEnum.EXPIRED, new IdInfo(-336, 22));
		byInstance6.put(InsuranceStatusEnum.NEW, new IdInfo(-337, 22));
		byInstance6.put(InsuranceStatusEnum.OPEN, new IdInfo(-338, 22));
		byInstance6.put(InsuranceStatusEnum.PARTIALLY_CLOSED, new IdInfo(-339, 22));
		byInstance6.put(InsuranceStatusEnum.PROCESSING, new IdInfo(-340, 22));
		byInstance6.put(InsuranceStatusEnum.REJECTED, new IdInfo(-341, 22));
		// AvaProtectDurationUnitEnum's DAY, EMPTY and HOUR, -342 to -344, need version 24,
		// continuing across the alias below.
		byInstance6.put(AvaProtectDurationUnitEnum.DAY, new IdInfo(-342, 24));
		byInstance6.put(AvaProtectDurationUnitEnum.EMPTY, new IdInfo(-343, 24));
		// The last alias of the same table.
		Hashtable byInstance7 = ID_BY_INSTANCE;
		byInstance7.put(AvaProtectDurationUnitEnum.HOUR, new IdInfo(-344, 24));
		// TOKEN at -345 needs version 40, far above the version 5 of its class, so between 5 and
		// 39 it encodes as 229.
		byInstance7.put(CredentialsTypeEnum.TOKEN, new IdInfo(-345, 40));
		// BUY and SELL at -346 and -347 need version 50, as does their class.
		byInstance7.put(TradingCentralSignalTypeEnum.BUY, new IdInfo(-346, 50));
		byInstance7.put(TradingCentralSignalTypeEnum.SELL, new IdInfo(-347, 50));
		// DAILY at -348 is the only registered constant of its type, at version 50.
		byInstance7.put(TradingCentralSignalValidityTypeEnum.DAILY, new IdInfo(-348, 50));
		// Three order-issue state constants at version 54; the fourth, UNSAFE_ALL, waits until 60.
		byInstance7.put(OrderIssueAllowedStateEnum.ALLOWED_ALL, new IdInfo(-349, 54));
		byInstance7.put(OrderIssueAllowedStateEnum.ALLOWED_BUY, new IdInfo(-350, 54));
		byInstance7.put(OrderIssueAllowedStateEnum.ALLOWED_SELL, new IdInfo(-351, 54));
		// PricedOrderIssueAllowedStateEnum's three constants need version 54.
		byInstance7.put(PricedOrderIssueAllowedStateEnum.ALLOWED, new IdInfo(-352, 54));
		byInstance7.put(PricedOrderIssueAllowedStateEnum.PROHIBITED, new IdInfo(-353, 54));
		byInstance7.put(PricedOrderIssueAllowedStateEnum.UNSAFE, new IdInfo(-354, 54));
		// HomeTabTypeEnum's three constants need version 57.
		byInstance7.put(HomeTabTypeEnum.SIGNAL, new IdInfo(-355, 57));
		byInstance7.put(HomeTabTypeEnum.UNDEFINED, new IdInfo(-356, 57));
		byInstance7.put(HomeTabTypeEnum.WATCHLIST, new IdInfo(-357, 57));
		// UNSAFE_ALL at -358 needs version 60.
		byInstance7.put(OrderIssueAllowedStateEnum.UNSAFE_ALL, new IdInfo(-358, 60));
		byInstance7.put(PositionActionEnum.MULTIPLE_POSITIONS_CLOSE, new IdInfo(-359, 60));
		// OrderEditorRefererEnum's SIGNAL and UNDEFINED need version 66.
		byInstance7.put(OrderEditorRefererEnum.SIGNAL, new IdInfo(-360, 66));
		byInstance7.put(OrderEditorRefererEnum.UNDEFINED, new IdInfo(-361, 66));
		// LAST_3_MONTHS at -362 needs version 69. At version 68 it encodes as TimeTypeEnum's class
		// id 230.
		byInstance7.put(TimeTypeEnum.LAST_3_MONTHS, new IdInfo(-362, 69));
		// -363 is the lowest negative id; a new constant would take -364 and need a matching
		// negative case in getInstanceById.
		byInstance7.put(TimeTypeEnum.LAST_6_MONTHS, new IdInfo(-363, 69));
	}

    // Turns a numeric id into a new instance (positive ids) or a fixed enum constant (negative ids),
    // after checking the protocol version.
    public CustomSerializable getInstanceById(int id) throws IllegalArgumentException {
        // Mirrors the upper-bound check in getIdByInstance, but this direction has no per-entry
        // version test. A factory at version 1 decodes 383 into a new IntroductionVideoTO and -363
        // into TimeTypeEnum.LAST_6_MONTHS, although its getIdByInstance refuses both objects.
        // Keeping the switch and the static block in step is what makes an id mean the same thing
        // in both directions.
        if (protocolVer > getHighestSupportedVersion()) {
            throw new IllegalArgumentException("Version " + protocolVer + " is not supported");
        }
        // Each case number must equal the id put into the tables. If a case drifted by one,
        // decoding 3 would produce a CurrencyTO while getIdByInstance sends a ChartTO as 3.
        switch (id) {
            // Positive ids build a fresh object with the no-argument constructor on every call,
            // and this holds for enum types too. Id 1 yields a new ChartAggregationPeriodEnum that
            // is a different object from ChartAggregationPeriodEnum.DAY at -1, so a reference
            // comparison between the two is always false. The first block, ids 1 to 26, covers the
            // types of com.fenvetro.dxmarket.api in class-name order. The numbers after it
            // follow the subpackages in name order up to 225.
            case 1: return new ChartAggregationPeriodEnum();
            // 2 gives a new ChartRangeEnum, unrelated to the fourteen ChartRangeEnum constants at
            // -13 to -26.
            case 2: return new ChartRangeEnum();
            case 3: return new ChartTO();
            case 4: return new CurrencyTO();
            case 5: return new ErrorTO();
            // A new ErrorTypeEnum object; getIdByInstance would encode it as 6 again unless the
            // constant table matches it by equals.
            case 6: return new ErrorTypeEnum();
            case 7: return new HandshakeRequestTO();
            case 8: return new HandshakeResponseTO();
            // 9 becomes a new InstrumentTO, returned as a CustomSerializable for the caller to
            // fill or read into.
            case 9: return new InstrumentTO();
            case 10: return new InstrumentTradingStatusEnum();
            case 11: return new InstrumentTreeNodeTO();
            case 12: return new InstrumentTreeRequestTO();
            case 13: return new InstrumentTreeResponseTO();
            case 14: return new InstrumentsRequestTO();
            case 15: return new InstrumentsResponseTO();
            case 16: return new KeyValueTO();
            case 17: return new KeyValuesTO();
            // A new LanguageEnum for 18, while -35 to -37 return the existing EN, RU and
            // UNDEFINED.
            case 18: return new LanguageEnum();
            case 19: return new LongListTO();
            case 20: return new PlatformEnum();
            case 21: return new PriceIncrementsTO();
            case 22: return new QuoteDetailsRequestTO();
            case 23: return new QuoteDetailsResponseTO();
            case 24: return new QuoteTO();
            case 25: return new QuotesRequestTO();
            // 26 ends the base-package ids; 27 starts the account types in the same order as the
            // static block.
            case 26: return new QuotesResponseTO();
            // 27 gives a new AccountChangeRequestTO.
            case 27: return new AccountChangeRequestTO();
            case 28: return new AccountChangeResponseTO();
            case 29: return new AccountMetricTO();
            // 30 gives a new AccountMetricTypeEnum; the constants of that type come back only
            // through -41 to -43.
            case 30: return new AccountMetricTypeEnum();
            case 31: return new AccountTO();
            case 32: return new AccountsRequestTO();
            case 33: return new AccountsResponseTO();
            case 34: return new StakeTypeEnum();
            // 35 gives a new AlertNotificationTypeEnum.
            case 35: return new AlertNotificationTypeEnum();
            case 36: return new AlertStatusEnum();
            case 37: return new AlertTO();
            case 38: return new AlertTemplateTO();
            case 39: return new AlertTypeEnum();
            case 40: return new AlertsRequestTO();
            case 41: return new AlertsResponseTO();
            // 42 gives a new AlertActionEnum, distinct from CANCEL, CREATE, MODIFY and UNDEFINED
            // at -60 to -63.
            case 42: return new AlertActionEnum();
            case 43: return new AlertActionRequestTO();
            case 44: return new AlertActionResponseTO();
            // Ids of abstract types keep their place in the table and throw an
            // IllegalArgumentException that names the type and its number, here
            // "com.fenvetro.dxmarket.api.alert.expression.AlertExpressionTO(#45) is abstract".
            // Because the number stays taken, the ids of the concrete types around it never shift.
            // An id landing here cannot stand for an object that can be built.
            case 45: throw new IllegalArgumentException("com.fenvetro.dxmarket.api.alert.expression.AlertExpressionTO(#45) is abstract");
            // Decoding 46 fails the same way as 45; the operand types that decode sit at 53 and
            // 55.
            case 46: throw new IllegalArgumentException("com.fenvetro.dxmarket.api.alert.expression.AlertOperandTO(#46) is abstract");
            // 47 decodes normally, right after the two rejected ids.
            case 47: return new ArithmeticExpressionTO();
            case 48: return new ArithmeticOperatorEnum();
            case 49: return new BooleanOperatorEnum();
            case 50: return new ComparatorOperatorEnum();
            case 51: return new ComparisonExpressionTO();
            // 52 gives a new MarketFieldEnum; the forty registered constants come back only
            // through -76 to -115.
            case 52: return new MarketFieldEnum();
            case 53: return new MarketOperandTO();
            case 54: return new OperandTypeEnum();
            case 55: return new ValueOperandTO();
            // 56 gives a new SignUpModeEnum.
            case 56: return new SignUpModeEnum();
            case 57: return new SignUpTO();
            case 58: return new SignUpRequestTO();
            case 59: return new SignUpResponseTO();
            // Authentication types decode from 60 to 66.
            case 60: return new AuthActionRequestTO();
            case 61: return new AuthActionResponseTO();
            case 62: return new AuthActionTO();
            case 63: return new AuthDataTO();
            case 64: return new AuthResultTO();
            // 65 gives a new CredentialsTO.
            case 65: return new CredentialsTO();
            case 66: return new AuthStateTO();
            // 67 gives a new OrderCancelRequest.
            case 67: return new OrderCancelRequest();
            case 68: return new OrderCancelResponse();
            case 69: return new OrderEditorActionEnum();
            case 70: return new OrderEditorContextTO();
            case 71: return new OrderEditorParametersTO();
            case 72: return new OrderEditorRequest();
            case 73: return new OrderEditorResponse();
            // 74 gives a new OrderEntryTypeEnum.
            case 74: return new OrderEntryTypeEnum();
            case 75: return new OrderEntryTypeTO();
            case 76: return new OrderIssueDetailsTO();
            case 77: return new OrderValidationDetailsTO();
            // Rejected like 45; the concrete template types around it, 79 to 84, decode normally.
            case 78: throw new IllegalArgumentException("com.fenvetro.dxmarket.api.editor.template.AttachOrderTemplateTO(#78) is abstract");
            case 79: return new CloseOrderTemplateTO();
            case 80: return new EmptyOrderTemplateTO();
            case 81: return new LimitAttachOrderTemplateTO();
            case 82: return new LimitOrderTemplateTO();
            case 83: return new MarketOrderTemplateTO();
            case 84: return new OcoOrderTemplateTO();
            // 85 throws, so 84 and 86 remain OcoOrderTemplateTO and PositionOrderTemplateTO.
            case 85: throw new IllegalArgumentException("com.fenvetro.dxmarket.api.editor.template.OrderTemplateTO(#85) is abstract");
            case 86: return new PositionOrderTemplateTO();
            // 87 throws; 88 gives a new ProtectedOrderTemplateTO.
            case 87: throw new IllegalArgumentException("com.fenvetro.dxmarket.api.editor.template.PricedOrderTemplateTO(#87) is abstract");
            case 88: return new ProtectedOrderTemplateTO();
            // 89 throws; 90 and 91 give the stop template types.
            case 89: throw new IllegalArgumentException("com.fenvetro.dxmarket.api.editor.template.SizedOrderTemplateTO(#89) is abstract");
            case 90: return new StopAttachOrderTemplateTO();
            case 91: return new StopOrderTemplateTO();
            // 92 is the first rejected validation id.
            case 92: throw new IllegalArgumentException("com.fenvetro.dxmarket.api.editor.validation.AttachOrderValidationParamsTO(#92) is abstract");
            case 93: return new CloseOrderValidationParamsTO();
            case 94: return new EmptyOrderValidationParamsTO();
            case 95: return new LimitAttachOrderValidationParamsTO();
            case 96: return new LimitOrderValidationParamsTO();
            case 97: return new MarketOrderValidationParamsTO();
            case 98: return new OcoOrderValidationParamsTO();
            // 99 throws; 98 and 100 decode normally.
            case 99: throw new IllegalArgumentException("com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO(#99) is abstract");
            case 100: return new PositionOrderValidationParamsTO();
            // 101 throws.
            case 101: throw new IllegalArgumentException("com.fenvetro.dxmarket.api.editor.validation.PricedOrderValidationParamsTO(#101) is abstract");
            case 102: return new ProtectedOrderValidationParamsTO();
            // 103 throws; 104 and 105 are the last version-1 validation types.
            case 103: throw new IllegalArgumentException("com.fenvetro.dxmarket.api.editor.validation.SizedOrderValidationParamsTO(#103) is abstract");
            case 104: return new StopAttachOrderValidationParamsTO();
            case 105: return new StopOrderValidationParamsTO();
            // Event ids start at 106 with a new EventSeverityEnum.
            case 106: return new EventSeverityEnum();
            case 107: return new EventTO();
            // 108 gives a new EventTypeEnum; constants such as INSURANCE_EVENT come back only
            // through their negative ids.
            case 108: return new EventTypeEnum();
            case 109: return new EventsRequestTO();
            case 110: return new EventsResponseTO();
            case 111: return new AlertEventTO();
            case 112: return new AlertEventTypeEnum();
            case 113: return new MarginCallEventTO();
            case 114: return new MarginCallEventTypeEnum();
            case 115: return new OrderEventTO();
            // Heat map ids 116 to 121.
            case 116: return new HeatMapDataTO();
            case 117: return new HeatMapParameterDataTO();
            case 118: return new HeatMapParametersEnum();
            case 119: return new HeatMapParametersTO();
            case 120: return new HeatMapRequestTO();
            case 121: return new HeatMapResponseTO();
            // Instrument data ids 122 to 128.
            case 122: return new FundamentalsDataParamsTO();
            case 123: return new FundamentalsDataRequestTO();
            case 124: return new FundamentalsDataResponseTO();
            case 125: return new FundamentalsDataResultTO();
            case 126: return new InstrumentDataTO();
            case 127: return new InstrumentDataValueTO();
            case 128: return new InstrumentPropertyEnum();
            // Market depth ids 129 to 133.
            case 129: return new MarketDepthParamsTO();
            case 130: return new MarketDepthRequestTO();
            case 131: return new MarketDepthResponseTO();
            case 132: return new MarketDepthResultTO();
            case 133: return new MarketDepthSideDataTO();
            case 134: return new MenuItemTO();
            case 135: return new MessageMarkupTO();
            case 136: return new MessageTO();
            case 137: return new MarketTypeEnum();
            // 138 gives a new OrderEditorAction, and since no constants of this type are
            // registered, that is the only form in which it decodes.
            case 138: return new OrderEditorAction();
            case 139: return new OrderExpirationEnum();
            case 140: return new OrderIssueRequestTO();
            case 141: return new OrderIssueResponseTO();
            case 142: return new OrderOperationEnum();
            // 143 gives a new OrderStatusEnum.
            case 143: return new OrderStatusEnum();
            case 144: return new OrderTO();
            case 145: return new OrderTargetEnum();
            case 146: return new OrderTypeEnum();
            case 147: return new OrdersRequestTO();
            case 148: return new OrdersResponseTO();
            case 149: return new StopTypeEnum();
            // Order group ids start at 150.
            case 150: return new IfThenOcoOrderGroupTO();
            case 151: return new IfThenOrderGroupTO();
            case 152: return new OcoOrderGroupTO();
            // 153 throws; 152 and 154 decode normally.
            case 153: throw new IllegalArgumentException("com.fenvetro.dxmarket.api.order.ordergroups.OrderGroupTO(#153) is abstract");
            case 154: return new OrderGroupTypeEnum();
            case 155: return new OrderGroupsRequestTO();
            case 156: return new OrderGroupsResponseTO();
            case 157: return new SingleOrderGroupTO();
            case 158: return new ParameterRuleBoundTO();
            case 159: return new ParameterRuleExpressionTO();
            case 160: return new ParameterRuleTO();
            case 161: return new AggregatedPositionTO();
            case 162: return new AggregatedPositionsRequestTO();
            case 163: return new AggregatedPositionsResponseTO();
            case 164: return new InstrumentsSearchTypeEnum();
            // 165 gives a new PositionActionEnum.
            case 165: return new PositionActionEnum();
            case 166: return new PositionActionRequestTO();
            case 167: return new PositionActionResponseTO();
            case 168: return new PositionTO();
            case 169: return new PositionsRequestTO();
            case 170: return new PositionsResponseTO();
            case 171: return new PositionCloseByRequestTO();
            case 172: return new PositionCloseByResponseTO();
            // 173 gives a new PositionHistoryRequest.
            case 173: return new PositionHistoryRequest();
            case 174: return new PositionHistoryResponse();
            case 175: return new PositionSideEnum();
            // 176 gives a new CandlePriceEnum.
            case 176: return new CandlePriceEnum();
            case 177: return new MiniChartRequestTO();
            case 178: return new MiniChartResponseTO();
            case 179: return new MiniChartTO();
            case 180: return new MultiQuoteDetailsRequestTO();
            case 181: return new MultiQuoteDetailsResponseTO();
            case 182: return new QuotesCacheRequestTO();
            case 183: return new QuotesCacheResponseTO();
            case 184: return new QuotesSearchRequestTO();
            case 185: return new QuotesSearchResponseTO();
            case 186: return new SymbolDetailsParamsTO();
            case 187: return new SymbolDetailsResultTO();
            case 188: return new UpdateUserSettingsRequestTO();
            case 189: return new UpdateUserSettingsResponseTO();
            case 190: return new UserSettingTO();
            case 191: return new UserSettingWrapperTO();
            // 192 gives a new UserSettingsEnum.
            case 192: return new UserSettingsEnum();
            case 193: return new StudiesRequestTO();
            case 194: return new StudiesResponseTO();
            case 195: return new StudyCloudTO();
            case 196: return new StudyDescTO();
            case 197: return new StudyParameterRangeTO();
            case 198: return new StudyParameterTO();
            case 199: return new StudyPlotTO();
            case 200: return new StudyTO();
            case 201: return new ChangePasswordRequestTO();
            case 202: return new ChangePasswordResponseTO();
            case 203: return new RestorePasswordRequestTO();
            case 204: return new RestorePasswordResponseTO();
            case 205: return new UserInfoRequestTO();
            case 206: return new UserInfoResponseTO();
            // 207 is the last dxmarket id registered at version 1.
            case 207: return new ListValuesMapTO();
            // Ids 208 to 210, 214, 219 and 220 are abstract types of com.fenvetro.mobtr.api and
            // throw. The concrete types of that package fill the numbers between them, from 211 to
            // 225.
            case 208: throw new IllegalArgumentException("com.fenvetro.mobtr.api.BaseEnum(#208) is abstract");
            case 209: throw new IllegalArgumentException("com.fenvetro.mobtr.api.ChangeRequest(#209) is abstract");
            case 210: throw new IllegalArgumentException("com.fenvetro.mobtr.api.ComparableTransferObject(#210) is abstract");
            // 211 gives a new DecimalFieldEnum; its 56 constants return through -261 to -316.
            case 211: return new DecimalFieldEnum();
            case 212: return new DecimalFieldMapTO();
            case 213: return new DecimalFieldSetTO();
            case 214: throw new IllegalArgumentException("com.fenvetro.mobtr.api.DiffableObject(#214) is abstract");
            case 215: return new IntListTO();
            case 216: return new ListTO();
            case 217: return new SortedListTO();
            case 218: return new SortedListTODiff();
            case 219: throw new IllegalArgumentException("com.fenvetro.mobtr.api.TransferObject(#219) is abstract");
            case 220: throw new IllegalArgumentException("com.fenvetro.mobtr.api.UpdateResponse(#220) is abstract");
            case 221: return new EnumSetTO();
            case 222: return new EnumToDecimalMapTO();
            case 223: return new MapTO();
            case 224: return new MapTOEntry();
            case 225: return new SetTO();
            // From 226 on, the cases cover types registered at versions above 1, yet they decode
            // at any version the factory accepts.
            case 226: return new DynamicOrderTemplateTO();
            case 227: return new DynamicOrderValidationParamsTO();
            case 228: return new BoundsCheckBinaryOperatorEnum();
            // 229 gives a new CredentialsTypeEnum.
            case 229: return new CredentialsTypeEnum();
            // 230 gives a new TimeTypeEnum.
            case 230: return new TimeTypeEnum();
            case 231: return new TopMoversRequestTO();
            case 232: return new TopMoversResponseTO();
            // 233 gives a new WatchListType, the only way this type decodes, since it has no
            // constants.
            case 233: return new WatchListType();
            case 234: return new TradeHistoryRequestTO();
            case 235: return new TradeHistoryResponseTO();
            case 236: return new TradeTO();
            case 237: return new LogActionRequestTO();
            case 238: return new LogActionResponseTO();
            case 239: return new ServerTimeRequestTO();
            case 240: return new ServerTimeResponseTO();
            // 241 gives a new StringTO; its encoder entry needs version 15.
            case 241: return new StringTO();
            case 242: return new QuoteGroupTO();
            case 243: return new QuoteGroupsRequestTO();
            case 244: return new QuoteGroupsResponseTO();
            case 245: return new AttachedPositionTO();
            case 246: return new NewOrderDetailsRequestTO();
            case 247: return new NewOrderDetailsResponseTO();
            case 248: return new NewOrderDetailsTO();
            case 249: return new AvaProtectValidationParamsTO();
            // 250 gives a new InsuranceTO; its encoder entry needs version 21.
            case 250: return new InsuranceTO();
            case 251: return new AvaProtectElementTO();
            case 252: return new InsuranceEventTO();
            case 253: return new InsuranceEventTypeEnum();
            case 254: return new InsuranceStatusEnum();
            case 255: return new AvaProtectDurationTO();
            case 256: return new AvaProtectDurationUnitEnum();
            case 257: return new HotInstrumentsRequestTO();
            case 258: return new HotInstrumentsResponseTO();
            case 259: return new InstrumentStatisticsRequestTO();
            case 260: return new InstrumentStatisticsResponseTO();
            case 261: return new TradingCentralPageRequestTO();
            case 262: return new TradingCentralPageResponseTO();
            // 263 gives a new TradingCentralPageType.
            case 263: return new TradingCentralPageType();
            case 264: return new WatchListRequestTO();
            case 265: return new WatchListResponseTO();
            case 266: return new WatchListActionRequestTO();
            case 267: return new WatchListActionResponseTO();
            case 268: return new BusinessWeekDayTO();
            case 269: return new TradingConditionsRequestTO();
            case 270: return new TradingConditionsResponseTO();
            case 271: return new TradingConditionsTO();
            case 272: return new TradingSessionTO();
            case 273: return new ApplicationInfoTO();
            case 274: return new DeviceInfoTO();
            case 275: return new LocaleTO();
            // 276 gives a new BuyOnlyIfStatus.
            case 276: return new BuyOnlyIfStatus();
            case 277: return new AvaProtectStatus();
            case 278: return new CrmTokenRequestTO();
            case 279: return new CrmTokenResponseTO();
            case 280: return new CrmTokenTO();
            case 281: return new InstrumentGroupContentRequestTO();
            case 282: return new InstrumentGroupContentResponseTO();
            case 283: return new InstrumentGroupNodeRequestTO();
            case 284: return new InstrumentGroupNodeResponseTO();
            case 285: return new InstrumentGroupNodeTO();
            case 286: return new BalanceHistoryRequestTO();
            case 287: return new BalanceHistoryResponseTO();
            case 288: return new BalanceTransactionTO();
            case 289: return new TradeHistoryActionRequestTO();
            case 290: return new TradeHistoryActionResponseTO();
            case 291: return new EducationVideoTO();
            case 292: return new EducationVideosRequestTO();
            case 293: return new EducationVideosResponseTO();
            case 294: return new WalkthroughFeatureRequestTO();
            case 295: return new WalkthroughFeatureResponseTO();
            case 296: return new WalkthroughFeatureTO();
            // 297 gives a new TradingCentralPageTO.
            case 297: return new TradingCentralPageTO();
            case 298: return new TradingCentralPagesRequestTO();
            case 299: return new TradingCentralPagesResponseTO();
            case 300: return new DepositPageRequestTO();
            case 301: return new DepositPageResponseTO();
            case 302: return new WithdrawalPageRequestTO();
            case 303: return new WithdrawalPageResponseTO();
            case 304: return new UploadDocumentsPageRequestTO();
            case 305: return new UploadDocumentsPageResponseTO();
            case 306: return new WhatsAppUrlRequestTO();
            case 307: return new WhatsAppUrlResponseTO();
            case 308: return new MyAvaPageTO();
            case 309: return new MyAvaPageType();
            case 310: return new MyAvaPagesRequestTO();
            case 311: return new MyAvaPagesResponseTO();
            case 312: return new SignalTO();
            case 313: return new TradingCentralSignalsListRequestTO();
            case 314: return new TradingCentralSignalsListResponseTO();
            case 315: return new AttachedOrdersPricesTO();
            case 316: return new ChartLevelsTO();
            case 317: return new ResistancesTO();
            case 318: return new SupportsTO();
            case 319: return new TradingCentralSignalDetailsRequestTO();
            case 320: return new TradingCentralSignalDetailsResponseTO();
            case 321: return new TradingCentralSignalDetailsTO();
            case 322: return new TradingCentralSignalTypeEnum();
            case 323: return new TradingCentralSignalValidityTypeEnum();
            // 324 gives a new AccessLevel.
            case 324: return new AccessLevel();
            case 325: return new TradingCentralNewsConfigRequestTO();
            case 326: return new TradingCentralNewsConfigResponseTO();
            case 327: return new ChartIndicatorRequestTO();
            case 328: return new ChartIndicatorResponseTO();
            case 329: return new OrderIssueAllowedStateEnum();
            case 330: return new PricedOrderIssueAllowedStateEnum();
            case 331: return new TradingCentralFullSignalsListRequestTO();
            case 332: return new TradingCentralFullSignalsListResponseTO();
            case 333: return new TradingCentralNewsInstrumentsRequestTO();
            case 334: return new TradingCentralNewsInstrumentsResponseTO();
            case 335: return new HomeTabCellContentTO();
            case 336: return new HomeTabContentRequestTO();
            case 337: return new HomeTabContentResponseTO();
            case 338: return new HomeTabTO();
            // 339 gives a new HomeTabTypeEnum, distinct from SIGNAL, UNDEFINED and WATCHLIST at
            // -355 to -357.
            case 339: return new HomeTabTypeEnum();
            case 340: return new HomeTabsRequestTO();
            case 341: return new HomeTabsResponseTO();
            case 342: return new LeanMiniChartTO();
            case 343: return new LeanMiniChartsRequestTO();
            case 344: return new LeanMiniChartsResponseTO();
            case 345: return new MarketSentimentTO();
            case 346: return new SymbolTO();
            case 347: return new LeanQuoteRequestTO();
            case 348: return new LeanQuoteResponseTO();
            case 349: return new LeanQuoteTO();
            case 350: return new WatchlistCreateRequestTO();
            case 351: return new WatchlistCreateResponseTO();
            case 352: return new WatchlistDeleteRequestTO();
            case 353: return new WatchlistDeleteResponseTO();
            case 354: return new WatchlistRenameRequestTO();
            case 355: return new WatchlistRenameResponseTO();
            case 356: return new WatchlistTO();
            case 357: return new WatchlistUpdateContentRequestTO();
            case 358: return new WatchlistUpdateContentResponseTO();
            case 359: return new WatchlistsRequestTO();
            case 360: return new WatchlistsResponseTO();
            case 361: return new WatchlistsTO();
            // 362 gives a new PositionActionDataTO.
            case 362: return new PositionActionDataTO();
            // 363 gives a new OrderEditorRefererEnum.
            case 363: return new OrderEditorRefererEnum();
            case 364: return new FeaturesVariationsRequestTO();
            case 365: return new FeaturesVariationsResponseTO();
            case 366: return new SignalsRestrictionsTO();
            case 367: return new InstrumentDetailsTabTO();
            // 368 gives a new InstrumentDetailsTabType.
            case 368: return new InstrumentDetailsTabType();
            case 369: return new InstrumentDetailsTabsRequestTO();
            case 370: return new InstrumentDetailsTabsResponseTO();
            case 371: return new InstrumentDetailsTabsTO();
            case 372: return new TradingCentralNewsProductRequestTO();
            case 373: return new TradingCentralNewsProductResponseTO();
            case 374: return new EducationVideoV2TO();
            case 375: return new EducationVideosV2RequestTO();
            case 376: return new EducationVideosV2ResponseTO();
            case 377: return new PageForSpecificInstrumentTO();
            // 378 gives a new PageForSpecificInstrumentType.
            case 378: return new PageForSpecificInstrumentType();
            case 379: return new PagesForSpecificInstrumentRequestTO();
            case 380: return new PagesForSpecificInstrumentResponseTO();
            case 381: return new IntroductionVideoRequestTO();
            case 382: return new IntroductionVideoResponseTO();
            // 383 is the highest positive case; the next line starts the negative ids in
            // descending order.
            case 383: return new IntroductionVideoTO();
            // Negative cases return the shared constant objects rather than new ones, so an encode
            // of LAST_6_MONTHS followed by a decode of -363 yields the object held in
            // TimeTypeEnum.LAST_6_MONTHS.
            case -363: return TimeTypeEnum.LAST_6_MONTHS;
            case -362: return TimeTypeEnum.LAST_3_MONTHS;
            // -361 and -360 return the two OrderEditorRefererEnum constants.
            case -361: return OrderEditorRefererEnum.UNDEFINED;
            case -360: return OrderEditorRefererEnum.SIGNAL;
            case -359: return PositionActionEnum.MULTIPLE_POSITIONS_CLOSE;
            case -358: return OrderIssueAllowedStateEnum.UNSAFE_ALL;
            case -357: return HomeTabTypeEnum.WATCHLIST;
            case -356: return HomeTabTypeEnum.UNDEFINED;
            case -355: return HomeTabTypeEnum.SIGNAL;
            case -354: return PricedOrderIssueAllowedStateEnum.UNSAFE;
            case -353: return PricedOrderIssueAllowedStateEnum.PROHIBITED;
            case -352: return PricedOrderIssueAllowedStateEnum.ALLOWED;
            case -351: return OrderIssueAllowedStateEnum.ALLOWED_SELL;
            case -350: return OrderIssueAllowedStateEnum.ALLOWED_BUY;
            case -349: return OrderIssueAllowedStateEnum.ALLOWED_ALL;
            case -348: return TradingCentralSignalValidityTypeEnum.DAILY;
            case -347: return TradingCentralSignalTypeEnum.SELL;
            case -346: return TradingCentralSignalTypeEnum.BUY;
            // -345 returns CredentialsTypeEnum.TOKEN at any accepted factory version, although
            // getIdByInstance produces -345 only from version 40.
            case -345: return CredentialsTypeEnum.TOKEN;
            case -344: return AvaProtectDurationUnitEnum.HOUR;
            case -343: return AvaProtectDurationUnitEnum.EMPTY;
            case -342: return AvaProtectDurationUnitEnum.DAY;
            case -341: return InsuranceStatusEnum.REJECTED;
            case -340: return InsuranceStatusEnum.PROCESSING;
            case -339: return InsuranceStatusEnum.PARTIALLY_CLOSED;
            case -338: return InsuranceStatusEnum.OPEN;
            case -337: return InsuranceStatusEnum.NEW;
            case -336: return InsuranceStatusEnum.EXPIRED;
            case -335: return InsuranceStatusEnum.EMPTY;
            case -334: return InsuranceStatusEnum.CLOSED;
            case -333: return InsuranceEventTypeEnum.REJECTED;
            case -332: return InsuranceEventTypeEnum.EMPTY;
            // -331 returns EventTypeEnum.INSURANCE_EVENT.
            case -331: return EventTypeEnum.INSURANCE_EVENT;
            // -330 returns CredentialsTypeEnum.ENCRYPTED.
            case -330: return CredentialsTypeEnum.ENCRYPTED;
            // -329 returns HOUR6; a peer at version 12 or less sends that constant as 1 instead.
            case -329: return ChartAggregationPeriodEnum.HOUR6;
            // -328 returns PositionActionEnum.CLOSE_ALL.
            case -328: return PositionActionEnum.CLOSE_ALL;
            case -327: return TimeTypeEnum.UNDEFINED;
            case -326: return TimeTypeEnum.LAST_YEAR;
            case -325: return TimeTypeEnum.LAST_WEEK;
            case -324: return TimeTypeEnum.LAST_MONTH;
            case -323: return TimeTypeEnum.LAST_DAY;
            case -322: return CredentialsTypeEnum.REGULAR;
            case -321: return CredentialsTypeEnum.PREVIEW;
            case -320: return CredentialsTypeEnum.DIRECT;
            case -319: return BoundsCheckBinaryOperatorEnum.OR;
            case -318: return BoundsCheckBinaryOperatorEnum.AND;
            // -317 returns OrderEntryTypeEnum.DYNAMIC_SINGLE_LEG.
            case -317: return OrderEntryTypeEnum.DYNAMIC_SINGLE_LEG;
            // -316 to -261 return the DecimalFieldEnum constants in reverse name order.
            case -316: return DecimalFieldEnum.YIELD;
            case -315: return DecimalFieldEnum.VWAP;
            case -314: return DecimalFieldEnum.VOLUME;
            case -313: return DecimalFieldEnum.VOLATILITY_INDEX;
            case -312: return DecimalFieldEnum.VOLATILITY_DIFFERENCE;
            case -311: return DecimalFieldEnum.VEGA;
            case -310: return DecimalFieldEnum.UPL;
            case -309: return DecimalFieldEnum.THETA;
            case -308: return DecimalFieldEnum.STOCK_BP;
            case -307: return DecimalFieldEnum.SHARES;
            case -306: return DecimalFieldEnum.RHO;
            case -305: return DecimalFieldEnum.QUANTITY;
            case -304: return DecimalFieldEnum.PUT_VOLUME_INDEX;
            case -303: return DecimalFieldEnum.PUT_CALL_RATIO;
            case -302: return DecimalFieldEnum.PL_YTD;
            case -301: return DecimalFieldEnum.PL_OPEN;
            case -300: return DecimalFieldEnum.PL_DAY;
            case -299: return DecimalFieldEnum.PLANNED_SELL;
            case -298: return DecimalFieldEnum.PLANNED_BUY;
            case -297: return DecimalFieldEnum.PE;
            case -296: return DecimalFieldEnum.OPTION_VOLUME_INDEX;
            case -295: return DecimalFieldEnum.OPTION_BP;
            case -294: return DecimalFieldEnum.OPEN_PRICE;
            case -293: return DecimalFieldEnum.OPEN_INT;
            case -292: return DecimalFieldEnum.OPEN;
            case -291: return DecimalFieldEnum.NET_LIQ;
            case -290: return DecimalFieldEnum.NET_CHANGE_PERCENT;
            case -289: return DecimalFieldEnum.NET;
            case -288: return DecimalFieldEnum.MARKET_CAP;
            case -287: return DecimalFieldEnum.MARK;
            case -286: return DecimalFieldEnum.MARGIN;
            case -285: return DecimalFieldEnum.LOW52;
            case -284: return DecimalFieldEnum.LOW;
            case -283: return DecimalFieldEnum.LAST_SIZE;
            case -282: return DecimalFieldEnum.LAST;
            case -281: return DecimalFieldEnum.ITM;
            case -280: return DecimalFieldEnum.HIGH52;
            case -279: return DecimalFieldEnum.HIGH;
            case -278: return DecimalFieldEnum.GAMMA;
            case -277: return DecimalFieldEnum.FRONT_VOLATILITY;
            case -276: return DecimalFieldEnum.FPL;
            case -275: return DecimalFieldEnum.EQUITY;
            case -274: return DecimalFieldEnum.EPS;
            case -273: return DecimalFieldEnum.DTBP;
            case -272: return DecimalFieldEnum.DOLLARS_TO_LIQ;
            case -271: return DecimalFieldEnum.DELTA;
            case -270: return DecimalFieldEnum.CLOSE;
            case -269: return DecimalFieldEnum.CASH;
            case -268: return DecimalFieldEnum.CALL_VOLUME_INDEX;
            case -267: return DecimalFieldEnum.BP_EFFECT;
            case -266: return DecimalFieldEnum.BID_SIZE;
            case -265: return DecimalFieldEnum.BID;
            case -264: return DecimalFieldEnum.BETA;
            case -263: return DecimalFieldEnum.BACK_VOLATILITY;
            case -262: return DecimalFieldEnum.ASK_SIZE;
            // -261 returns DecimalFieldEnum.ASK, the first of that block.
            case -261: return DecimalFieldEnum.ASK;
            case -260: return UserSettingsEnum.UNDEFINED;
            case -259: return UserSettingsEnum.PUSH_TOKEN;
            case -258: return CandlePriceEnum.SETTLEMENT;
            case -257: return CandlePriceEnum.MARK;
            case -256: return CandlePriceEnum.LAST;
            case -255: return CandlePriceEnum.BID;
            case -254: return CandlePriceEnum.ASK;
            case -253: return PositionSideEnum.UNDEFINED;
            case -252: return PositionSideEnum.SELL;
            case -251: return PositionSideEnum.BUY;
            case -250: return PositionSideEnum.ALL;
            case -249: return PositionActionEnum.UNDEFINED;
            case -248: return PositionActionEnum.POSITION_CLOSE;
            case -247: return InstrumentsSearchTypeEnum.NAME_DESCRIPTION;
            case -246: return InstrumentsSearchTypeEnum.NAME;
            case -245: return InstrumentsSearchTypeEnum.DESCRIPTION;
            case -244: return OrderGroupTypeEnum.UNKNOWN;
            case -243: return OrderGroupTypeEnum.SINGLE;
            case -242: return OrderGroupTypeEnum.OCO;
            case -241: return OrderGroupTypeEnum.IF_THEN_OCO;
            case -240: return OrderGroupTypeEnum.IF_THEN;
            case -239: return StopTypeEnum.DEFAULT;
            case -238: return StopTypeEnum.BID;
            case -237: return StopTypeEnum.ASK;
            case -236: return OrderTypeEnum.UNDEFINED;
            case -235: return OrderTypeEnum.TRAIL_STOP_LIMIT;
            case -234: return OrderTypeEnum.TRAIL_STOP;
            case -233: return OrderTypeEnum.STOP_LIMIT;
            case -232: return OrderTypeEnum.STOP;
            case -231: return OrderTypeEnum.MARKET;
            case -230: return OrderTypeEnum.LIMIT;
            case -229: return OrderTypeEnum.CANCEL;
            case -228: return OrderTargetEnum.UNDEFINED;
            case -227: return OrderTargetEnum.STANDALONE;
            case -226: return OrderTargetEnum.PROTECT;
            case -225: return OrderTargetEnum.ATTACH;
            // The OrderStatusEnum constants run from -224 to -203.
            case -224: return OrderStatusEnum.UNSUPPORTED9;
            case -223: return OrderStatusEnum.UNSUPPORTED8;
            case -222: return OrderStatusEnum.UNSUPPORTED7;
            case -221: return OrderStatusEnum.UNSUPPORTED6;
            case -220: return OrderStatusEnum.UNSUPPORTED5;
            case -219: return OrderStatusEnum.UNSUPPORTED4;
            case -218: return OrderStatusEnum.UNSUPPORTED3;
            case -217: return OrderStatusEnum.UNSUPPORTED2;
            case -216: return OrderStatusEnum.UNSUPPORTED12;
            case -215: return OrderStatusEnum.UNSUPPORTED11;
            case -214: return OrderStatusEnum.UNSUPPORTED10;
            // -213 returns UNSUPPORTED1, matching its place in name order in the static block.
            case -213: return OrderStatusEnum.UNSUPPORTED1;
            case -212: return OrderStatusEnum.UNDEFINED;
            case -211: return OrderStatusEnum.STATUS_WORKING;
            case -210: return OrderStatusEnum.STATUS_SENDING;
            case -209: return OrderStatusEnum.STATUS_REJECTED;
            case -208: return OrderStatusEnum.STATUS_PENDING;
            case -207: return OrderStatusEnum.STATUS_FILLED;
            case -206: return OrderStatusEnum.STATUS_EXPIRED;
            case -205: return OrderStatusEnum.STATUS_EXECUTING;
            case -204: return OrderStatusEnum.STATUS_CANCELING;
            case -203: return OrderStatusEnum.STATUS_CANCELED;
            case -202: return OrderOperationEnum.SELL;
            case -201: return OrderOperationEnum.BUY;
            case -200: return OrderExpirationEnum.UNDEFINED;
            case -199: return OrderExpirationEnum.SESSION;
            case -198: return OrderExpirationEnum.KEEP_REMAINDER;
            case -197: return OrderExpirationEnum.IOC;
            case -196: return OrderExpirationEnum.GTD;
            case -195: return OrderExpirationEnum.GTC;
            case -194: return OrderExpirationEnum.FOK;
            case -193: return OrderExpirationEnum.FAK;
            case -192: return OrderExpirationEnum.DAY;
            case -191: return OrderExpirationEnum.CONDITIONAL;
            case -190: return MarketTypeEnum.DEFAULT;
            case -189: return MarketTypeEnum.AT_BEST;
            case -188: return InstrumentPropertyEnum.WEIGHT;
            case -187: return InstrumentPropertyEnum.UNDEFINED;
            case -186: return InstrumentPropertyEnum.TOTAL_EQUITY;
            case -185: return InstrumentPropertyEnum.STOCK_CAPITAL;
            case -184: return InstrumentPropertyEnum.PE_RATIO;
            case -183: return InstrumentPropertyEnum.NET_INCOME;
            case -182: return InstrumentPropertyEnum.MARKET_VALUE_DIVIDED_BY_BOOK_VALUE;
            case -181: return InstrumentPropertyEnum.MARKET_VALUE;
            case -180: return InstrumentPropertyEnum.FREE_FLOAT;
            case -179: return InstrumentPropertyEnum.DISTANCE_FROM_LOCAL_MINIMUM;
            case -178: return InstrumentPropertyEnum.DISTANCE_FROM_LOCAL_MAXIMUM;
            case -177: return InstrumentPropertyEnum.BETA;
            case -176: return InstrumentPropertyEnum.ABSOLUTE_DEVIATION;
            case -175: return HeatMapParametersEnum.VOLUME;
            case -174: return HeatMapParametersEnum.SPREAD;
            case -173: return HeatMapParametersEnum.PERCENT_SPREAD;
            case -172: return HeatMapParametersEnum.OPEN;
            case -171: return HeatMapParametersEnum.LAST_TRADE_SIZE;
            case -170: return HeatMapParametersEnum.LAST;
            case -169: return HeatMapParametersEnum.CLOSE;
            case -168: return HeatMapParametersEnum.CHANGE;
            case -167: return HeatMapParametersEnum.BID_SIZE;
            case -166: return HeatMapParametersEnum.BID;
            case -165: return HeatMapParametersEnum.ASK_SIZE;
            case -164: return HeatMapParametersEnum.ASK;
            case -163: return MarginCallEventTypeEnum.UNDEFINED;
            case -162: return MarginCallEventTypeEnum.RISK_LEVEL_2;
            case -161: return MarginCallEventTypeEnum.RISK_LEVEL_1;
            case -160: return MarginCallEventTypeEnum.MARGIN_CALL;
            case -159: return MarginCallEventTypeEnum.LIQUIDATION_IN_PROGRESS;
            case -158: return MarginCallEventTypeEnum.LIQUIDATION_COMPLETE;
            case -157: return AlertEventTypeEnum.UNDEFINED;
            case -156: return AlertEventTypeEnum.ALERT_TRIGGERED;
            case -155: return AlertEventTypeEnum.ALERT_REJECTED;
            case -154: return EventTypeEnum.REJECTED_ORDER_EVENT;
            case -153: return EventTypeEnum.REJECTED_CLOSE_BY_ORDER_EVENT;
            case -152: return EventTypeEnum.PLACED_ORDER_EVENT;
            case -151: return EventTypeEnum.PLACED_CLOSE_BY_ORDER_EVENT;
            case -150: return EventTypeEnum.MARGIN_CALL_EVENT;
            case -149: return EventTypeEnum.FILLED_ORDER_EVENT;
            case -148: return EventTypeEnum.FILLED_CLOSE_BY_ORDER_EVENT;
            case -147: return EventTypeEnum.CANCELLED_ORDER_EVENT;
            case -146: return EventTypeEnum.CANCELLED_CLOSE_BY_ORDER_EVENT;
            case -145: return EventTypeEnum.ALERT_EVENT;
            case -144: return EventSeverityEnum.NORMAL;
            case -143: return EventSeverityEnum.MINOR;
            case -142: return EventSeverityEnum.MAJOR;
            case -141: return EventSeverityEnum.CRITICAL;
            case -140: return OrderEntryTypeEnum.UNDEFINED;
            case -139: return OrderEntryTypeEnum.TRAIL_STOP;
            case -138: return OrderEntryTypeEnum.TAKE_PROFIT;
            case -137: return OrderEntryTypeEnum.STOP_LOSS;
            case -136: return OrderEntryTypeEnum.STOP;
            case -135: return OrderEntryTypeEnum.POSITION_CLOSE;
            case -134: return OrderEntryTypeEnum.POSITION;
            case -133: return OrderEntryTypeEnum.OCO;
            case -132: return OrderEntryTypeEnum.MARKET;
            case -131: return OrderEntryTypeEnum.LIMIT;
            case -130: return OrderEditorActionEnum.VALIDATE;
            case -129: return OrderEditorActionEnum.UNDEFINED;
            case -128: return OrderEditorActionEnum.ISSUE;
            case -127: return OrderEditorActionEnum.CHANGE_VALIDATION_PARAMS;
            case -126: return SignUpModeEnum.UNKNOWN;
            case -125: return SignUpModeEnum.SHORT;
            case -124: return SignUpModeEnum.FULL;
            case -123: return OperandTypeEnum.VALUE_PERCENT;
            case -122: return OperandTypeEnum.VALUE;
            case -121: return OperandTypeEnum.UNDERLYING;
            case -120: return OperandTypeEnum.TRADE;
            case -119: return OperandTypeEnum.SUMMARY;
            case -118: return OperandTypeEnum.QUOTE;
            case -117: return OperandTypeEnum.PROFILE;
            case -116: return OperandTypeEnum.GREEKS;
            case -115: return MarketFieldEnum.UNDERLYING_VOLATILITY;
            case -114: return MarketFieldEnum.UNDERLYING_PUT_CALL_RATIO;
            case -113: return MarketFieldEnum.UNDERLYING_FRONT_VOLATILITY;
            case -112: return MarketFieldEnum.UNDERLYING_BACK_VOLATILITY;
            case -111: return MarketFieldEnum.TRADE_PRICE;
            case -110: return MarketFieldEnum.TRADE_DAY_VOLUME;
            case -109: return MarketFieldEnum.SUMMARY_PREV_DAY_CLOSE_PRICE;
            case -108: return MarketFieldEnum.SUMMARY_OPEN_INTEREST;
            case -107: return MarketFieldEnum.SUMMARY_DAY_OPEN_PRICE;
            case -106: return MarketFieldEnum.SUMMARY_DAY_LOW_PRICE;
            case -105: return MarketFieldEnum.SUMMARY_DAY_HIGH_PRICE;
            case -104: return MarketFieldEnum.SUMMARY_DAY_CLOSE_PRICE;
            case -103: return MarketFieldEnum.QUOTE_BID_SIZE;
            case -102: return MarketFieldEnum.QUOTE_BID_PRICE;
            case -101: return MarketFieldEnum.QUOTE_ASK_SIZE;
            case -100: return MarketFieldEnum.QUOTE_ASK_PRICE;
            case -99: return MarketFieldEnum.PROFILE_DESCRIPTION;
            case -98: return MarketFieldEnum.GREEKS_VOLATILITY;
            case -97: return MarketFieldEnum.GREEKS_VEGA;
            case -96: return MarketFieldEnum.GREEKS_THETA;
            case -95: return MarketFieldEnum.GREEKS_RHO;
            case -94: return MarketFieldEnum.GREEKS_GAMMA;
            case -93: return MarketFieldEnum.GREEKS_DELTA;
            case -92: return MarketFieldEnum.CALC_SPREAD_PERCENT;
            case -91: return MarketFieldEnum.CALC_SPREAD;
            case -90: return MarketFieldEnum.CALC_MID_CHANGE_PERCENT;
            case -89: return MarketFieldEnum.CALC_MID_CHANGE;
            case -88: return MarketFieldEnum.CALC_MID;
            case -87: return MarketFieldEnum.CALC_MARK_CHANGE_PERCENT;
            case -86: return MarketFieldEnum.CALC_MARK_CHANGE;
            case -85: return MarketFieldEnum.CALC_MARK;
            case -84: return MarketFieldEnum.CALC_LOT_SIZE;
            case -83: return MarketFieldEnum.CALC_LAST_CHANGE_PERCENT;
            case -82: return MarketFieldEnum.CALC_LAST_CHANGE;
            case -81: return MarketFieldEnum.CALC_GAP_PERCENT;
            case -80: return MarketFieldEnum.CALC_GAP;
            case -79: return MarketFieldEnum.CALC_DAY_RANGE;
            case -78: return MarketFieldEnum.CALC_CHANGE_SINCE_OPEN;
            case -77: return MarketFieldEnum.CALC_CHANGE_PERCENT;
            case -76: return MarketFieldEnum.CALC_CHANGE;
            case -75: return ComparatorOperatorEnum.NOT_EQ;
            case -74: return ComparatorOperatorEnum.MORE_EQ;
            case -73: return ComparatorOperatorEnum.MORE;
            case -72: return ComparatorOperatorEnum.LESS_EQ;
            case -71: return ComparatorOperatorEnum.LESS;
            case -70: return ComparatorOperatorEnum.EQ;
            case -69: return BooleanOperatorEnum.OR;
            case -68: return BooleanOperatorEnum.AND;
            case -67: return ArithmeticOperatorEnum.PLUS;
            case -66: return ArithmeticOperatorEnum.MULTIPLY;
            case -65: return ArithmeticOperatorEnum.MINUS;
            case -64: return ArithmeticOperatorEnum.DIVIDE;
            case -63: return AlertActionEnum.UNDEFINED;
            case -62: return AlertActionEnum.MODIFY;
            case -61: return AlertActionEnum.CREATE;
            case -60: return AlertActionEnum.CANCEL;
            case -59: return AlertTypeEnum.UNDEFINED;
            case -58: return AlertTypeEnum.PORTFOLIO;
            case -57: return AlertTypeEnum.MARKET;
            case -56: return AlertStatusEnum.UNDEFINED;
            case -55: return AlertStatusEnum.TRIGGERED;
            case -54: return AlertStatusEnum.EXPIRED;
            case -53: return AlertStatusEnum.ERROR;
            case -52: return AlertStatusEnum.CANCELLED;
            case -51: return AlertStatusEnum.ACTIVE;
            case -50: return AlertNotificationTypeEnum.SMS;
            case -49: return AlertNotificationTypeEnum.PUSH;
            case -48: return AlertNotificationTypeEnum.PLATFORM;
            case -47: return AlertNotificationTypeEnum.EMAIL;
            case -46: return StakeTypeEnum.UNKNOWN;
            case -45: return StakeTypeEnum.SPREAD_BET;
            case -44: return StakeTypeEnum.DEFAULT;
            case -43: return AccountMetricTypeEnum.VALUE;
            case -42: return AccountMetricTypeEnum.SIGN_LESS_COLORED;
            case -41: return AccountMetricTypeEnum.COLORED;
            case -40: return PlatformEnum.UNDEFINED;
            case -39: return PlatformEnum.IPHONE;
            case -38: return PlatformEnum.ANDROID;
            case -37: return LanguageEnum.UNDEFINED;
            case -36: return LanguageEnum.RU;
            // -35 returns LanguageEnum.EN.
            case -35: return LanguageEnum.EN;
            case -34: return InstrumentTradingStatusEnum.UNDEFINED;
            case -33: return InstrumentTradingStatusEnum.OPENED;
            case -32: return InstrumentTradingStatusEnum.CLOSE_ONLY;
            case -31: return InstrumentTradingStatusEnum.CLOSED;
            case -30: return ErrorTypeEnum.WARNING;
            case -29: return ErrorTypeEnum.UNDEFINED;
            case -28: return ErrorTypeEnum.INFO;
            case -27: return ErrorTypeEnum.ERROR;
            case -26: return ChartRangeEnum.YTD;
            case -25: return ChartRangeEnum.YEAR5;
            case -24: return ChartRangeEnum.YEAR1;
            case -23: return ChartRangeEnum.WEEK1;
            case -22: return ChartRangeEnum.TODAY;
            case -21: return ChartRangeEnum.MONTH6;
            case -20: return ChartRangeEnum.MONTH3;
            case -19: return ChartRangeEnum.MONTH1;
            case -18: return ChartRangeEnum.MIN60;
            case -17: return ChartRangeEnum.MIN5;
            case -16: return ChartRangeEnum.MIN30;
            case -15: return ChartRangeEnum.DAY5;
            case -14: return ChartRangeEnum.DAY15;
            case -13: return ChartRangeEnum.DAY1;
            case -12: return ChartAggregationPeriodEnum.WEEK;
            case -11: return ChartAggregationPeriodEnum.MONTH;
            case -10: return ChartAggregationPeriodEnum.MIN5;
            case -9: return ChartAggregationPeriodEnum.MIN30;
            case -8: return ChartAggregationPeriodEnum.MIN15;
            case -7: return ChartAggregationPeriodEnum.MIN10;
            case -6: return ChartAggregationPeriodEnum.MIN1;
            case -5: return ChartAggregationPeriodEnum.HOUR8;
            case -4: return ChartAggregationPeriodEnum.HOUR4;
            case -3: return ChartAggregationPeriodEnum.HOUR2;
            case -2: return ChartAggregationPeriodEnum.HOUR1;
            // -1 returns the object held in ChartAggregationPeriodEnum.DAY, the same field the
            // static block read for its key.
            case -1: return ChartAggregationPeriodEnum.DAY;
            // Any other id, including 0, values above 383 and values below -363, lands here. The
            // message is built by TransferObjectStrings.concat from the id and the "Unknown id: "
            // text.
            default: throw new IllegalArgumentException(TransferObjectStrings.concat(id, "Unknown id: "));
        }
    }
}
