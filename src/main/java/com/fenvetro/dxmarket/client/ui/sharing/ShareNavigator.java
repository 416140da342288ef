/*
 * Opens the share flow for a given share data model.
 */
package com.fenvetro.dxmarket.client.ui.sharing;

public interface ShareNavigator {

    void openSharing(ShareDataModel shareDataModel);

}
