/*
 * Lazily creates and memoizes data holders by class, leaving the creation strategy to subclasses
 * through retrieve. Each class is looked up once; later calls return the same instance.
 */
package com.fenvetro.dxmarket.client.conf.data;

import androidx.annotation.NonNull;

import com.fullstory.FS;

import java.util.HashMap;
import java.util.Map;

public abstract class DataHoldersCache {
    private final Map<Class<? extends DataHolder>, DataHolder> holders = new HashMap<>();

    public <T extends DataHolder> T getHolder(Class<? extends T> holderClass) {
        // The cache is a plain HashMap with no synchronization.
        DataHolder holder = holders.get(holderClass);
        if (holder == null) {
            DataHolder tmp = retrieve(holderClass);
            if (tmp == null) {
                FS.log_w("DXM-UI", "No data holder for " + holderClass.getName() + " class");
                // A null from retrieve is logged and turned into an exception, so callers never
                // receive null.
                throw new IllegalStateException("Holder is null");
            }
            holders.put(holderClass, tmp);
            if (!tmp.getClass().equals(holderClass)) {
                // Also stores the holder under its concrete class. For example, a request for Base
                // that returns a SubHolder caches it under both Base and SubHolder.
                holders.put(tmp.getClass(), tmp);
            }
            holder = tmp;
        }
        // The cast is unchecked; a holder stored under this class is returned as T without
        // verification.
        return (T) holder;
    }

    @NonNull
    public abstract DataHolder retrieve(Class<? extends DataHolder> holderClass);
}
