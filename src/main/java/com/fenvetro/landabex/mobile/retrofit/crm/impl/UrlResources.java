/*
 * Path constants under /app, /deposit, /account_statement and /withdrawl_funds, joined to a base
 * URL elsewhere.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl;

public interface UrlResources {

    String RESET_PASSWORD = "/app/mobile/forgotpassword";

    String DEPOSIT_TYP = "/deposit/typ";

    String ACCOUNT_STATEMENT = "/account_statement";

    String WITHDRAW = "/withdrawl_funds";
}
