/*
 * Groups the More header's three sub-models: toolbar, info block and switchable buttons.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header;

import com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons.SwitchableButtonsModel;

public interface MoreHeaderModel {
    MoreToolbarModel getMoreHeaderToolbarModel();
    MoreInfoHeaderModel getInfoHeaderModel();
    SwitchableButtonsModel getButtonsModel();
}
