/*
 * Rx base controller that puts a subclass layout into a shared status layout. Each status the
 * model emits toggles the data view, the loading indication and the retry view. The view fields
 * are filled in createViewImpl and read in the onResume subscriber, so the view must exist before
 * resume. Only Loaded statuses reach onDataUpdated.
 */
package com.fenvetro.dxmarket.client.ui.generic.status

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible

import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultIndieProvider
import com.fenvetro.dxmarket.client.ui.generic.controller.IndieViewController
import com.fenvetro.dxmarket.client.updates.rx.applyMainThreadSchedulers
import com.fenvetro.dxmarket.library.R

/**
 * The base for controllers that needs to display different loading statuses ([Status]).
 * It shows [TryAgainView] when the status is [Status.Error].
 */
abstract class StatusViewController<T>(
    activity: ControllerActivity<*>,
    private val statusModel: StatusModel<T>
) : IndieViewController(activity) {
    /**
     * This layout replaces the ViewStub in the shared status layout and becomes dataView.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    private lateinit var dataView: View

    private lateinit var errorView: TryAgainView

    override fun createViewImpl(
        inflater: LayoutInflater,
        rootView: ViewGroup?
    ): View {
        val contentView: View =
            inflater.inflate(R.layout.generic_status_layout, rootView, /* attachToRoot= */false)
        val stub = contentView.findViewById<ViewStub>(R.id.status_data_layout)
        stub.layoutResource = getLayoutId()
        dataView = stub.inflate()
        errorView = contentView.findViewById(R.id.try_again_layout)
        // Retry only calls the model. The views change only when the model emits a new status.
        errorView.setOnRetryClickListener { statusModel.onTryAgain() }
        return contentView
    }

    abstract fun onDataUpdated(data: T)

    override fun onResume() {
        super.onResume()

        // Every status resets all three visibilities. For example, a Loading after a Loaded hides
        // the data again and shows only the indication.
        addSyncedRxSubscription(
            statusModel.data.dataObservable.applyMainThreadSchedulers()
        ) { status ->
            dataView.isVisible = status is Status.Loaded
            showIndication(status is Status.Loading)
            errorView.isVisible = status is Status.Error

            // Called after the visibility updates, so the data view is already visible when the
            // subclass fills it.
            status.ifLoaded(::onDataUpdated)
        }
    }

    override fun onStart(){

    }

    override fun onStop(){

    }

    override fun getIndieProvider(): DefaultIndieProvider = DefaultIndieProvider()
}
