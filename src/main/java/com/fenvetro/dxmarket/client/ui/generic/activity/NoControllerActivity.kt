/*
 * A base activity that uses an empty controller helper and a no-op controller stack manager. In
 * onCreate it builds a data-holder cache that checks the app's shared data models first and falls
 * back to the cache's default lookup.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.os.Bundle
import com.fenvetro.dxmarket.client.conf.data.AppLevelDataModel
import com.fenvetro.dxmarket.client.conf.data.DataHolder
import com.fenvetro.dxmarket.client.conf.data.ParentDataHoldersCache
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.ControllerActivityStackManager
import com.fenvetro.dxmarket.client.ui.generic.stackmanager.NoOpStackManager

/**
 * This class allows preparing [DataModel] for [ControllerHostHelper]
 */
abstract class NoControllerActivity : ControllerActivity<ControllerHostHelper>() {

    /**
     * This is assigned only in onCreate, so reading it before super.onCreate has finished throws
     * UninitializedPropertyAccessException.
     */
    lateinit var holders: ParentDataHoldersCache

    override fun newActivityHelper(): ControllerHostHelper {
        return emptyControllerActivityHelper()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        holders = object : ParentDataHoldersCache(app) {
            // A shared model stored under clazz must be an AppLevelDataModel, or the cast throws.
            // It is returned only if it is also a DataHolder. If the default lookup returns null,
            // the non-null assertion throws.
            override fun retrieve(clazz: Class<out DataHolder>): DataHolder {
                // search for data holder in app-level shared data models
                val holder = app.sharedDataModels[clazz] as AppLevelDataModel?
                if (holder is DataHolder) {
                    return holder
                }

                // otherwise default behavior
                return super.retrieve(clazz)!!
            }
        }
    }

    override fun getControllerStackManager(): ControllerActivityStackManager = NoOpStackManager()
}
