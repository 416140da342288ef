/*
 * Base for app-level data models that notify UI listeners when their data changes. Each holder
 * owns an event performer that sends a DataHolderChangedEvent with the source, this holder and a
 * string argument. Saving returns the holder's own bundle, and restore and clear do nothing unless
 * a subclass overrides them.
 */
package com.fenvetro.dxmarket.client.conf.data;

import android.os.Bundle;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.common.DataHolderChangedEvent;

public abstract class DataHolder implements AppLevelDataModel {
    private final Bundle mBundle;

    private final DXMarketApplication app;


    public DataHolder(DXMarketApplication app) {
        this.app = app;
        // save returns this same bundle instance on every call.
        mBundle = new Bundle();
    }

    public void addListener(UIEventListener listener) {
        performer.addListener(listener);
    }

    public void clear() {
        // do nothing
    }

    public void dataChanged(String now) {
        // With no explicit source, the holder itself is reported as the event source.
        dataChanged(this, now);
    }

    public DXMarketApplication getApp() {
        return app;
    }

    public UIEventPerformer getPerformer() {
        return performer;
    }

    public void removeListener(UIEventListener listener) {
        performer.removeListener(listener);
    }

    public void restore(final Bundle bundle) {
        // do nothing
    }

    public Bundle save() {
        return mBundle;
    }

    /**
     * continueExecution returns true whatever the handled flag is, so one listener handling an
     * event is not reported as a reason to stop.
     */
    private final UIEventPerformer performer = new FifoUIEventPerformer() {
        @Override
        public boolean continueExecution(boolean handled) {
            return true;
        }
    };

    public void dataChanged(Object source, String now) {
        performer.fireEvent(new DataHolderChangedEvent(source, this, now));
    }
}
