/*
 * Groups the app's own tracing vocabulary under one sealed type: Attributes holds attribute keys
 * under an ava. prefix, and SpanName lists the span names.
 */
package com.fenvetro.dxmarket.client.tracing

sealed interface AvaOTELSemantics {
	object Attributes : AvaOTELSemantics {
		const val AccountID = "ava.account.id"
		const val LoginErrorCode = "ava.login.error"
		const val Tab = "ava.watchlist.tab"
		const val Symbol = "ava.order.symbol"
		const val Category = "ava.category.name"
	}
	/**
	 * startSpan in OTELMobtrKt uses each constant's name as the span name, so renaming a constant
	 * changes the exported span name.
	 */
	enum class SpanName : AvaOTELSemantics {
		LoginByPassword, LoginByToken, FullGoogleSocialLogin, FullFacebookSocialLogin, GatewayLoginWithGoogleToken,
		GatewayLoginWithFacebookToken, SelectAccount, LoginAfterRegistration,
		ChangeAccount,
		CreateDemo,
		SorryPage,
		SessionStart,
		SessionRelogin,
		LoadHomeScreenTabs,
		LoadInstrumentList,
		SummaryScreen,
		PositionsWidget,
		PositionsTab,
		StatisticsWidget,
		OrdersWidget,
		BuySellWidget,
		ChartWidget,
		OrderAction,
		IssueOrder,
		CloseOrder,
		ConfirmationPanel,
		TradeScreen,
		VersionCheck;
	}
}
