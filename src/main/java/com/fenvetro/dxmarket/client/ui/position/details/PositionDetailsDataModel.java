/*
 * Supplies a position details screen with reactive streams for the edited order data, its
 * insurance and an open flag, along with the account currency and an AccountProcessor. Every
 * method is declared non-null.
 */
package com.fenvetro.dxmarket.client.ui.position.details;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.session.api.TransportApi;
import com.fenvetro.dxmarket.client.util.EditOrderScreenData;
import com.fenvetro.dxmarket.client.util.InsuranceWithId;

import io.reactivex.Observable;

public interface PositionDetailsDataModel {
    @NonNull
    Observable<EditOrderScreenData> getPositionDetailsObservable();

    @NonNull
    Observable<InsuranceWithId> getInsuranceObservable();

    @NonNull
    Observable<Boolean> getPositionOpenObservable();

    @NonNull
    String getCurrency();

    @NonNull
    TransportApi.AccountProcessor getAccountProcessor();
}
