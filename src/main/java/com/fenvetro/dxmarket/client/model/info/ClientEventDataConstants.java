/*
 * Fixed string keys for client event data attributes. The keys mix snake_case, camelCase, a
 * hyphenated form and an abbreviation, so code storing or reading an attribute must use the exact
 * spelling given here.
 */
package com.fenvetro.dxmarket.client.model.info;

/**
 * Predefined event data attributes keys
 */
public class ClientEventDataConstants {
    public static final String ACCOUNT_ID = "account_id";
    public static final String LOGIN = "login";
    public static final String DESTINATION = "destination";
    public static final String UNDERLYING_ERROR = "underlying_error";
    public static final String SERVER_NAME = "server_name";
    public static final String KEY_TRACE_ID = "Trace-Id";
    public static final String ERROR_CODE = "errorCode";
    public static final String CUSTOMER_ID = "CID";
}
