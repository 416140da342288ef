/*
 * Describes what a position details screen offers: its data model, modify and close actions, the
 * edit-options dialog, and a new-trade action when getNewTradeModel returns non-null.
 */
package com.fenvetro.dxmarket.client.ui.position.details;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.ui.navigation.PositionOptionsDialogProvider;

public interface PositionDetailsModel {

    @NonNull
    PositionDetailsDataModel getDataModel();

    void onModify();

    /**
     * A null return means there is no new-trade action to offer.
     */
    @Nullable
    NewTradeModel getNewTradeModel();

    @NonNull
    PositionOptionsDialogProvider createEditPositionOptionsDialog();

    void onClose();

    interface NewTradeModel {
        void onNewTrade();
    }
}
