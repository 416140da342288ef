package com.fenvetro.mobtr.model;

/**
 * Holds the application-wide {@link CacheStorer} that live objects use. Until one is set, nothing
 * is cached.
 */
public final class CacheStorerFactory {

    private static CacheStorer impl = new NullCacheStorer();

    private CacheStorerFactory() {
    }

    public static synchronized CacheStorer getCacheStorer() {
        return impl;
    }

    public static synchronized void setCacheStorerImpl(CacheStorer cacheStorer) {
        impl = cacheStorer == null ? new NullCacheStorer() : cacheStorer;
    }
}
