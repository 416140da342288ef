package com.fenvetro.dxmarket.client.ui.generic.info;

import androidx.annotation.NonNull;

/**
 * Pairs the string providers that serve the take-profit and stop-loss info popups.
 */
public interface TPSLInfoConfiguration {

    @NonNull
    TPSLStringProvider getTakeProfitInfoProvider();

    @NonNull TPSLStringProvider getStopLossInfoProvider();
}
