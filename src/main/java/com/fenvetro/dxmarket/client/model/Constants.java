/*
 * Collects shared String constants in an interface. Every field is therefore implicitly public,
 * static and final, and is inlined as a compile-time constant into each class that reads it, so a
 * changed value only reaches recompiled callers. The values use several spellings (leading dot,
 * snake case, upper case with or without KEY_, camelCase, dotted), so a value cannot be inferred
 * from its field name.
 */
package com.fenvetro.dxmarket.client.model;

public interface Constants {
    /**
     * Each value from here through TERMS_AND_CONDITIONS_URL starts with a dot, for example
     * ".available_accounts".
     */
    String AVAILABLE_ACCOUNTS = ".available_accounts";
    /**
     * Unlike SELECTED_ACCOUNT, these four end in an underscore: appending "7" to
     * ".account_charts_default_instruments_" gives ".account_charts_default_instruments_7".
     */
    String ACCOUNT_CHARTS_DEFAULT_INSTRUMENTS = ".account_charts_default_instruments_";
    String ACCOUNT_ALERTS_DEFAULT_INSTRUMENTS = ".account_alerts_default_instruments_";
    String ACCOUNT_DEFAULT_WATCHLIST = ".account_default_watch_list_";
    String ACCOUNT_DEFAULT_WATCHLIST_TYPE = ".account_default_watch_list_type_";
    /**
     * The separator is two characters, ";;". A lone ";" inside a piece does not match it, so
     * splitting on this string leaves that piece whole.
     */
    String ACCOUNT_DEFAULT_WATCHLIST_DELIMETER = ";;";
    String SELECTED_ACCOUNT = ".selected_account";
    String USER_NAME = ".user_name";
    String ACCOUNT_REPORTS = ".account_reports";
    String ACCOUNT_REPORTS_URL = ".account_reports_url";
    String TERMS_AND_CONDITIONS_URL = ".terms_and_conditions_url";
    /**
     * These session values have no leading dot, and the expired one lacks the "_reason" part that
     * the other two share.
     */
    String KEY_SESSION_CLOSED = "session_closed_reason_default";
    String KEY_SESSION_CLOSED_FORCEOUT = "session_closed_reason_forceout";
    String KEY_SESSION_EXPIRED = "session_closed_expired";
    /**
     * From here through KEY_PUSH_NOTIFICATIONS_FOR_SIGNAL_FEATURE, each value repeats its field
     * name exactly, KEY_ prefix included.
     */
    String KEY_USER_SETTINGS_SERVICE_LOGIN = "KEY_USER_SETTINGS_SERVICE_LOGIN";
    String KEY_USER_SETTINGS_SERVICE_PASSWORD = "KEY_USER_SETTINGS_SERVICE_PASSWORD";
    String KEY_USER_SETTINGS_SERVICE_URL = "KEY_USER_SETTINGS_SERVICE_URL";
    String KEY_VIMEO_API_ACCESS_TOKEN = "KEY_VIMEO_API_ACCESS_TOKEN";
    String KEY_INSTRUMENT_SUMMARY_TABS_FEATURE = "KEY_INSTRUMENT_SUMMARY_TABS_FEATURE";
    String KEY_PUSH_NOTIFICATIONS_FOR_SIGNAL_FEATURE = "KEY_PUSH_NOTIFICATIONS_FOR_SIGNAL_FEATURE";

    /**
     * From here the value is the field name without KEY_ (KEY_BALANCE is "BALANCE"), except for
     * KEY_RECURRING_ALERT_COOL_DOWN_MINUTES, which keeps the prefix.
     */
    String KEY_RETURN_ON_INVESTMENT = "RETURN_ON_INVESTMENT";

    String KEY_BALANCE = "BALANCE";
    String KEY_BUYING_POWER = "BUYING_POWER";
    String KEY_DAY_TRADING_BUYING_POWER = "DAY_TRADING_BUYING_POWER";
    String KEY_CASH_AVAILABLE = "CASH_AVAILABLE";
    String KEY_EQUITY = "EQUITY";
    String KEY_INITIAL_MARGIN = "INITIAL_MARGIN";
    String KEY_MARGIN_BUYING_POWER = "MARGIN_BUYING_POWER";
    String KEY_MAINTENANCE_MARGIN = "MAINTENANCE_MARGIN";
    String KEY_USABLE_MARGIN_PERCENT = "USABLE_MARGIN_PERCENT";
    String KEY_EQUITY_LEVEL = "EQUITY_LEVEL";
    String KEY_NET_LIQUIDATION = "NET_LIQUIDATION";
    String KEY_OPTION_VALUE_LONG = "OPTION_VALUE_LONG";
    String KEY_OPTION_VALUE_SHORT = "OPTION_VALUE_SHORT";
    String KEY_STOCK_VALUE_LONG = "STOCK_VALUE_LONG";
    String KEY_STOCK_VALUE_SHORT = "STOCK_VALUE_SHORT";
    String KEY_MARKET_VALUE_LONG = "MARKET_VALUE_LONG";
    String KEY_MARKET_VALUE_SHORT = "MARKET_VALUE_SHORT";
    String KEY_OPEN_PL = "OPEN_PL";
    String KEY_CLOSED_PL = "CLOSED_PL";
    String KEY_TOTAL_PL = "TOTAL_PL";
    String KEY_DAY_REALIZED_PL = "DAY_REALIZED_PL";
    String KEY_DAY_UNREALIZED_PL = "DAY_UNREALIZED_PL";
    String KEY_DAY_TOTAL_PL = "DAY_TOTAL_PL";
    String KEY_DAY_TRADES_IN_5_DAYS = "DAY_TRADES_IN_5_DAYS";
    String KEY_DAY_NET_REALIZED_PL = "DAY_NET_REALIZED_PL";
    String KEY_MONTH_TO_DATE_REALIZED_PL = "MONTH_TO_DATE_REALIZED_PL";
    String KEY_MONTH_TO_DATE_UNREALIZED_PL = "MONTH_TO_DATE_UNREALIZED_PL";
    String KEY_MONTH_TO_DATE_TOTAL_PL = "MONTH_TO_DATE_TOTAL_PL";
    String KEY_MONTH_TO_DATE_NET_REALIZED_PL = "MONTH_TO_DATE_NET_REALIZED_PL";
    String KEY_YEAR_TO_DATE_REALIZED_PL = "YEAR_TO_DATE_REALIZED_PL";
    String KEY_YEAR_TO_DATE_UNREALIZED_PL = "YEAR_TO_DATE_UNREALIZED_PL";
    String KEY_YEAR_TO_DATE_TOTAL_PL = "YEAR_TO_DATE_TOTAL_PL";
    String KEY_YEAR_TO_DATE_NET_REALIZED_PL = "YEAR_TO_DATE_NET_REALIZED_PL";
    String KEY_SPECIAL_MEMORANDUM_ACCOUNT = "SPECIAL_MEMORANDUM_ACCOUNT";
    String KEY_RECURRING_ALERT_COOL_DOWN_MINUTES = "KEY_RECURRING_ALERT_COOL_DOWN_MINUTES";
    String KEY_UNDEFINED = "UNDEFINED";
    String PASSWORD_EXPIRED_ERROR_CODE = "error_password_expired";

    String KEY_APP_THEME_ID = "KEY_APP_THEME_ID";
    String KEY_GARLADOR_BRAND = "KEY_GARLADOR_BRAND";
    String KEY_GARLADOR_POPUP_TOKEN = "KEY_GARLADOR_POPUP_TOKEN";
    String KEY_IS_SYMBOLS_ICON_AVAILABLE = "KEY_IS_SYMBOLS_ICON_AVAILABLE";
    /**
     * These use lowercase snake case, camelCase and a dotted form respectively.
     */
    String DISCOVERY_FEATURE_AVAILABLE = "discovery_feature_available";
    String BUSINESS_GROUP_ID = "businessGroupId";
    String SORRY_PAGE_ENABLED = "sorry.page.enabled";
}
