/*
 * Declares the margin widget's data contract: integer streams for the liquidation, alert and
 * margin levels, and margin state both as MarginState and, via the inherited MarginStateModel
 * method, as MarginStateData.
 */
package com.fenvetro.dxmarket.client.ui.account.margin;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface MarginLevelModel {

    Data data();

    /**
     * Interface for data provision.
     */
    interface Data extends MarginStateModel {
        Observable<Integer> liquidationLevel();

        Observable<Integer> marginAlertLevelObservable();

        Observable<Integer> marginLevelObservable();

        Observable<MarginState> marginStateObservable();

        @NotNull
        @Override
        Observable<MarginStateData> getMarginStateObservable();
    }
}
