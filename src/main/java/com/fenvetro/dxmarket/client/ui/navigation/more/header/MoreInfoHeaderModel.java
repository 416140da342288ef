/*
 * Supplies the header info block with two formatted balance streams and two plain text streams for
 * the user's email and name.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header;

import io.reactivex.Observable;

public interface MoreInfoHeaderModel {
    interface DataModel {
        Observable<CharSequence> availableObservable();
        Observable<CharSequence> equityObservable();
        Observable<String> emailObservable();
        Observable<String> nameObservable();
    }

    DataModel getDataModel();
}
