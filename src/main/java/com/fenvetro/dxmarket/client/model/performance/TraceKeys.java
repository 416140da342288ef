/*
 * Defines string keys for naming performance traces. Each value is the lower-case,
 * underscore-separated form of its constant name, except INSTRUMENT_NAME. Interface fields are
 * implicitly public static final, so these are compile-time constants that can be used in switch
 * cases.
 */
package com.fenvetro.dxmarket.client.model.performance;

/**
 * Trace key names constants.
 */
public interface TraceKeys {
	String INSTRUMENT_SUMMARY_ISSUE = "instrument_summary_issue";
	String INSTRUMENT_SUMMARY_CHART = "instrument_summary_chart";
	String INSTRUMENT_SUMMARY_POSITIONS = "instrument_summary_positions";
	String INSTRUMENT_SUMMARY_ORDERS = "instrument_summary_orders";
	String INSTRUMENT_SUMMARY_STATISTICS = "instrument_summary_statistics";
	String INSTRUMENT_SUMMARY_AMOUNT = "instrument_summary_amount";
	String INSTRUMENT_SUMMARY_BUY_SELL = "instrument_summary_buy_sell";
	String MINI_CHART = "mini_chart";
	String CHART = "chart";
	String SIGNAL_DETAILS_CHART = "signal_details_chart";
	String FULL_SCREEN_CHART = "full_screen_chart";
	String TRADE_HISTORY = "trade_history";
	String BALANCE_HISTORY = "balance_history";
	String MY_TRADES_ORDERS = "my_trades_orders";

	/**
	 * Screen keys often come in a base, _CHART and _ISSUE family, such as EDIT_ORDER,
	 * EDIT_ORDER_CHART and EDIT_ORDER_ISSUE.
	 */
	String TRADE_SCREEN = "trade_screen";
	String TRADE_SCREEN_CHART = "trade_screen_chart";
	String TRADE_SCREEN_ISSUE = "trade_screen_issue";
	String EDIT_ORDER = "edit_order";
	String EDIT_ORDER_CHART = "edit_order_chart";
	String EDIT_ORDER_ISSUE = "edit_order_issue";
	String EDIT_POSITION = "edit_position";
	String EDIT_POSITION_CHART = "edit_position_chart";
	String EDIT_POSITION_ISSUE = "edit_position_issue";
	String CLOSE_POSITION = "close_position";
	String CLOSE_POSITION_CHART = "close_position_chart";
	String CLOSE_POSITION_ISSUE = "close_position_issue";
	String CANCEL_ORDER_ISSUE = "cancel_order_issue";
	/**
	 * Unlike every other key, the value drops the name's suffix: it is "instrument", not
	 * "instrument_name".
	 */
	String INSTRUMENT_NAME = "instrument";
	String HOT_INSTRUMENTS_TAB = "hot_instruments_tab";
	String TRENDS_TAB = "trends_tab";
    String FAVORITES_TAB = "favorites_tab";
}
