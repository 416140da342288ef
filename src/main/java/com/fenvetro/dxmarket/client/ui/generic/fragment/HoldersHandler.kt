/*
 * Keeps one DataHoldersCache per owner object, created on first request, and returns holders of a
 * requested class from it. An opener can be redirected through the old-to-new owner map, so a
 * lookup resolves to the cache of the opener's latest owner. Removing an opener drops its cache.
 */
package com.fenvetro.dxmarket.client.ui.generic.fragment

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.conf.data.DataHolder
import com.fenvetro.dxmarket.client.conf.data.DataHoldersCache
import com.fenvetro.dxmarket.client.conf.data.ParentDataHoldersCache
import java.util.LinkedHashMap
import java.util.WeakHashMap

/**
 * Handles DataHolders, keeping a cache of them per opener.
 */

@Deprecated(message = "Usage of data holders is deprecated")
class HoldersHandler(private val app: () -> DXMarketApplication) {

    /**
     * The LinkedHashMap holds strong references to its keys, so a cache stays alive until
     * removeDataHoldersByOpener is called for that key.
     */
    private val mHolders: MutableMap<Any, DataHoldersCache> = LinkedHashMap()

    /**
     * mapping oldOwner -> newOwner
     */
    private val mReplacedOwners = WeakHashMap<Any, Any>()

    /**
     * Follows the replacement chain to its end. For example, if A maps to B and B maps to C, then
     * opener A resolves to C.
     */
    private fun checkOwner(opener: Any): Any {
        var holderOwner: Any = opener
        while (mReplacedOwners.containsKey(holderOwner)) {
            holderOwner = mReplacedOwners[holderOwner]!!
        }
        return holderOwner
    }

    private fun getDataHoldersByOpener(opener: Any): DataHoldersCache {
        var dataHoldersCache = mHolders[opener]
        if (dataHoldersCache == null) {
            // A ParentDataHoldersCache is created from the application on first use and reused
            // after that.
            dataHoldersCache = ParentDataHoldersCache(app())
            mHolders[opener] = dataHoldersCache
        }

        return dataHoldersCache
    }

    fun <H : DataHolder> getDataHolder(
        clazz: Class<H>,
        opener: Any
    ): H {

        // The cache is keyed by the opener's current owner
        return getDataHoldersByOpener(checkOwner(opener)).getHolder(clazz)
    }

    /**
     * The key is used exactly as passed, without resolving replacements, so the owner under which
     * the cache was stored must be given.
     */
    fun removeDataHoldersByOpener(opener: Any?) {
        mHolders.remove(opener)
    }
}
