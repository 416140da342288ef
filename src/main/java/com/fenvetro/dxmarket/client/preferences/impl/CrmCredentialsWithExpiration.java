/*
 * Pairs a credentials object with an expiration value, both set once in the constructor and
 * exposed read-only through getters; the class is marked deprecated.
 */
package com.fenvetro.dxmarket.client.preferences.impl;

import com.fenvetro.dxmarket.api.authentication.CredentialsTO;

/** @deprecated do not use.
 */
@Deprecated
public class CrmCredentialsWithExpiration {

    private final CredentialsTO credentialsTO;
    private final long expirationDate;

    public CrmCredentialsWithExpiration(CredentialsTO credentialsTO, long expirationDate) {
        this.credentialsTO = credentialsTO;
        this.expirationDate = expirationDate;
    }

    public CredentialsTO getCredentialsTO() {
        return credentialsTO;
    }

    public long getExpirationDate() {
        return expirationDate;
    }
}
