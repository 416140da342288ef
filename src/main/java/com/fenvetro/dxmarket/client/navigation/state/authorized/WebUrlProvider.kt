package com.fenvetro.dxmarket.client.navigation.state.authorized

import io.reactivex.Observable

/**
 * Interface for retrieving the web url for upgrading your account**/
public interface WebUrlProvider {
    /**
     * Each emission is the web url for upgrading to a real account.
     */
    public val upgradeToRealUrl: Observable<String>
}
