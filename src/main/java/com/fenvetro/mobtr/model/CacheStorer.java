package com.fenvetro.mobtr.model;

/**
 * Keeps the last responses of live objects by id, so a live object can start from them.
 */
public interface CacheStorer {

    /**
     * @return the object stored under id, or null.
     */
    Object loadObject(String id);

    void storeObject(Object object, String id);
}
