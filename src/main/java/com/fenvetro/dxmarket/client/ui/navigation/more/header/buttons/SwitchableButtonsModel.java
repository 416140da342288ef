/*
 * Contract for the header buttons area, which depends on the user's account type. It offers a demo
 * upgrade model, live deposit and withdraw actions, and a dynamic button whose data arrives as a
 * status-wrapped flow.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons;

import androidx.annotation.NonNull;

import com.fenvetro.landabex.mobile.retrofit.crm.impl.DynamicButtonData;
import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState;
import com.fenvetro.dxmarket.client.session.objects.Status;
import com.fenvetro.dxmarket.client.ui.registration.extended.UpgradeToRealModel;

import kotlinx.coroutines.flow.Flow;

public interface SwitchableButtonsModel {
    @NonNull AuthorizedUserState getUserAccountType();
    UpgradeToRealModel getDemo();
    Live getLiveModel();
    /**
     * Builds a dynamic-button model around the given data item.
     */
    Dynamic getDynamicModel(DynamicButtonData dynamicButtonData);
    void onStop();
    Flow<Status<DynamicButtonData>> getDynamicButtonData();
    interface Dynamic {
        void onDynamicButton();
        DynamicButtonData getDynamicButtonData();
    }
    interface Live {
        void onDeposit();
        void onWithdraw();
    }
}
