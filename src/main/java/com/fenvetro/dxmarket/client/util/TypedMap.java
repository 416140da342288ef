package com.fenvetro.dxmarket.client.util;

import java.util.HashMap;
import java.util.Map;

/**
 * A map whose values are typed by their {@link TypedKey}.
 */
public class TypedMap {

    private final Map<TypedKey<?>, Object> values = new HashMap<>();

    /**
     * The value stored under key, or null when there is none.
     */
    public <T> T get(TypedKey<T> key) {
        return key.cast(values.get(key));
    }

    /**
     * Stores value under key and returns the value it replaces, or null.
     */
    public <T> T set(TypedKey<T> key, T value) {
        return key.cast(values.put(key, value));
    }
}
