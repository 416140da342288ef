/*
 * Base for helpers to which an activity, reached through ActivityProvider, forwards its create,
 * start, stop, menu, search and back-press callbacks. onCreate builds the MessageDisplayer from
 * the activity's coordinator layout, so getMessageDisplayer returns null until onCreate has run.
 * Back presses go through a list of registered listeners, and menu selections are handed to the
 * given ViewController. Subclasses supply the event processor and the data-holder lookup.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity;

import android.view.Menu;
import android.view.MenuItem;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.ui.misc.MessageDisplayer;
import com.fenvetro.dxmarket.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base helper that receives lifecycle and menu callbacks of a controller activity.
 */

public abstract class ControllerHostHelper {

    protected MessageDisplayer mMessageDisplayer;

    private final ActivityProvider activityProvider;

    private List<OnBackPressedListener> mOnBackPressListeners = new ArrayList<>();


    public ControllerHostHelper(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    public void onCreateBeforeLayout(DXMarketApplication app) {
    }

    public void onCreate(DXMarketApplication app) {
        // The activity's content view must already be set and hold a view with id
        // coordinator_layout; otherwise findViewById returns null and the displayer is built from
        // null.
        mMessageDisplayer = app.getVendorFactory().newMessageDisplayer((CoordinatorLayout) activityProvider.getActivity().findViewById(R.id.coordinator_layout));
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onPrepareOptionsMenu(ViewController controller, Menu menu) {
    }

    public boolean onOptionsItemSelected(ViewController controller, MenuItem item) {
        return controller.onMenuItemSelected(item);
    }

    public boolean onSearchRequested() {
        return false;
    }

    public DXMarketApplication getApp() {
        // Throws ClassCastException if the application object is not a DXMarketApplication.
        return ((DXMarketApplication) activityProvider.getActivity().getApplicationContext());
    }

    public abstract UIEventProcessor getProcessor();

    public MessageDisplayer getMessageDisplayer() {
        return mMessageDisplayer;
    }

    public boolean dispatchBackPressed() {
        // Listeners are asked in registration order, and the first one to return true ends the
        // loop, so later ones are not called; with no listeners the press is reported as
        // unhandled.
        for (OnBackPressedListener onBackPressedListener : mOnBackPressListeners) {
            if (onBackPressedListener.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    public void registerBackPressedListener(OnBackPressedListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener may not is null");
        }
        mOnBackPressListeners.add(listener);
    }

    public void unregisterBackPressedListener(OnBackPressedListener listener) {
        // List.remove drops only the first occurrence, so a listener registered twice stays
        // registered once; removing an unknown listener does nothing.
        mOnBackPressListeners.remove(listener);
    }

    public ViewController listenTo(ViewController controller) {
        // The host activity is added as a listener of the controller's performer, and the same
        // controller is returned so the call can be chained.
        controller.getPerformer().addListener(activityProvider.getActivity());
        return controller;
    }

    public void removeDataHoldersByOpener(Object opener) {
    }

    public abstract <H extends DataHolder> Object getDataHolder(Class<H> type, Object opener);
}
