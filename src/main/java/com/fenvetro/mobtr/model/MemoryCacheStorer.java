package com.fenvetro.mobtr.model;

import java.util.Hashtable;

/**
 * Keeps stored objects in memory for the life of this instance.
 */
public class MemoryCacheStorer implements CacheStorer {

    private final Hashtable objects = new Hashtable();

    public Object loadObject(String id) {
        return objects.get(id);
    }

    public void storeObject(Object object, String id) {
        if (object == null)
            objects.remove(id);
        else
            objects.put(id, object);
    }
}
