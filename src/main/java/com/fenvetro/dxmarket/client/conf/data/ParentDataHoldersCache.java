/*
 * Builds data holders directly by reflection, calling each class's public constructor that takes
 * the application instance. Any failure is logged along with its cause and then rethrown as an
 * IllegalStateException.
 */
package com.fenvetro.dxmarket.client.conf.data;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fullstory.FS;

import java.lang.reflect.Constructor;

public class ParentDataHoldersCache extends DataHoldersCache {

    private final DXMarketApplication application;


    public ParentDataHoldersCache(DXMarketApplication application) {
        this.application = application;
    }


    public DXMarketApplication getApp() {
        return application;
    }

    @NonNull
    @Override
    public DataHolder retrieve(Class<? extends DataHolder> holderClass) {
        try {
            // Requires a public constructor taking DXMarketApplication; otherwise getConstructor
            // fails and the catch below handles it.
            Constructor<? extends DataHolder> ctor = holderClass.getConstructor(DXMarketApplication.class);
            return ctor.newInstance(application);
        } catch (Exception e) {
            FS.log_e("DXM", e.getMessage(), e);
            // Reflection wraps constructor failures, so the cause is logged separately to keep the
            // real error.
            Throwable cause = e.getCause();
            if (cause != null) {
                FS.log_e("DXM", cause.getMessage(), cause);
            }
            throw new IllegalStateException(e);
       }
    }
}
