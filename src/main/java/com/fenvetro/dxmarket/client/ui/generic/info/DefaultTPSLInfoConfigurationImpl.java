/*
 * Holds a fixed pair of take-profit and stop-loss string providers and hands each one back
 * unchanged through the TPSLInfoConfiguration getters.
 */
package com.fenvetro.dxmarket.client.ui.generic.info;

import androidx.annotation.NonNull;

public final class DefaultTPSLInfoConfigurationImpl implements TPSLInfoConfiguration {

    @NonNull
    private final TPSLStringProvider takeProfitProvider;

    @NonNull
    private final TPSLStringProvider stopLossProvider;

    /**
     * Both arguments have the same type, so the take-profit provider must come first. Swapping
     * them would make each getter return the other role's text.
     */
    public DefaultTPSLInfoConfigurationImpl(
            @NonNull TPSLStringProvider takeProfitProvider,
            @NonNull TPSLStringProvider stopLossProvider
    ) {
        this.takeProfitProvider = takeProfitProvider;
        this.stopLossProvider = stopLossProvider;
    }

    @NonNull
    @Override
    public TPSLStringProvider getStopLossInfoProvider() {
        return stopLossProvider;
    }

    @NonNull
    @Override
    public TPSLStringProvider getTakeProfitInfoProvider() {
        return takeProfitProvider;
    }
}
