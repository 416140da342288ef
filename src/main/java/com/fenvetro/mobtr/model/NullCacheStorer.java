package com.fenvetro.mobtr.model;

/**
 * Stores nothing; every load finds nothing.
 */
public class NullCacheStorer implements CacheStorer {

    public Object loadObject(String id) {
        return null;
    }

    public void storeObject(Object object, String id) {
    }
}
