package com.fenvetro.dxmarket.client.util;

/**
 * A key of a {@link TypedMap} that carries the type of its value. Keys are equal only to
 * themselves, so two keys of the same type stay distinct.
 */
public final class TypedKey<T> {

    private final Class<T> type;

    public TypedKey(Class<T> type) {
        this.type = type;
    }

    public Class<T> getType() {
        return type;
    }

    T cast(Object value) {
        return type.cast(value);
    }
}
