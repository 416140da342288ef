/*
 * Reports whether sharing is enabled and supplies the share data asynchronously as a Single.
 */
package com.fenvetro.dxmarket.client.ui.sharing.controller;

import com.fenvetro.dxmarket.client.ui.sharing.ShareDataModel;

import io.reactivex.Single;

public interface ShareModel {

    boolean isShareEnabled();

    Data getData();

    interface Data{
        Single<ShareDataModel> getShareData();
    }

}
