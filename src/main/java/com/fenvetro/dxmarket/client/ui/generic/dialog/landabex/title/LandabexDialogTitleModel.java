/*
 * Supplies a dialog's title and subtitle as streams of strings that may emit over time.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.title;

import io.reactivex.Observable;

public interface LandabexDialogTitleModel {
    Observable<String> subtitleTextObservable();
    Observable<String> titleTextObservable();
}
