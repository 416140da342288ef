/*
 * Callbacks for preparing an options menu and handling a selected item.
 */
package com.fenvetro.dxmarket.client.ui.generic.menu;

import android.view.Menu;
import android.view.MenuItem;

public interface MenuConstructor {
    void onPrepareOptionsMenu(Menu menu);
    boolean onOptionsItemSelected(MenuItem item);
}
