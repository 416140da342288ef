/*
 * Base for controllers that inflate a subclass layout as their whole view and pass each status
 * from the model's Rx stream to two callbacks. The subscription is made in onResume on the
 * schedulers set by applyMainThreadSchedulers. A status goes to onDataUpdated through ifLoaded and
 * to onDataUnavailable through ifNotLoaded.
 */
package com.fenvetro.dxmarket.client.ui.generic.status

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultIndieProvider
import com.fenvetro.dxmarket.client.ui.generic.controller.IndieViewController
import com.fenvetro.dxmarket.client.updates.rx.applyMainThreadSchedulers

abstract class SimpleStatusViewController<T>(
    activity: ControllerHost,
    private val statusModel: StatusModel<T>
) : IndieViewController(activity) {

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun onDataUpdated(data: T)
    abstract fun onDataUnavailable()
    override fun createViewImpl(inflater: LayoutInflater, rootView: ViewGroup?): View {
        // Nothing wraps this layout, so subclasses draw their own loading and error states.
        return inflater.inflate(layoutId, rootView, /* attachToRoot= */false)
    }

    override fun onResume() {
        super.onResume()
        addSyncedRxSubscription(
            statusModel.data.dataObservable.applyMainThreadSchedulers()
        ) { status ->
            status.ifLoaded(::onDataUpdated)
            status.ifNotLoaded(::onDataUnavailable)
        }
    }

    /**
     * Left empty because the status subscription is set up in onResume.
     */
    override fun onStart() {}
    override fun onStop() {}

    override fun getIndieProvider(): DefaultIndieProvider = DefaultIndieProvider()
}
