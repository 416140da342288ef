/*
 * Builds a tabbed alerts screen whose tabs come from a configuration made from the host and the
 * pending alerts model, titled with the alerts string and carrying an add-alert menu. Choosing
 * that menu item asks the model to open alert creation; any other item falls through to the tab
 * controller's own handling.
 */
package com.fenvetro.dxmarket.client.ui.alert.list.controller;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.tabs.TabViewController;
import com.fenvetro.dxmarket.library.R;

public class AlertsListScreenViewController extends TabViewController {

    private final PendingAlertsModel model;

    public AlertsListScreenViewController(ControllerHost host, PendingAlertsModel model) {
        // The configuration gets the model argument directly, because the superclass constructor
        // must finish before the field can be assigned.
        super(host, new AlertListScreenTabConfiguration(host, model));
        this.model = model;
        setToolbarConfiguration(new DefaultConfiguration(host.getString(R.string.alerts_widget_title)));
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.add_alert_menu, menu);
        // Pins the first item of the inflated menu so it always shows on the toolbar instead of in
        // the overflow.
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_add_new_alert) {
            model.newAlert();
            return true;
        }

        return super.onMenuItemSelected(item);
    }

}
