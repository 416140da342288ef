/*
 * Coroutine base controller that puts a subclass layout inside a shared status layout. As the
 * model's flow emits, it switches between the data view, a loading indication and a retry view.
 * createViewImpl must run before onResume, because the collector writes to the lateinit views that
 * createViewImpl assigns. Retry clicks go back to the model's onTryAgain.
 */
package com.fenvetro.dxmarket.client.ui.generic.status

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import androidx.core.view.isVisible

import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultIndieProvider
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleScopedViewController
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.launch

abstract class StatusScopedViewController<T>(
    host: ControllerHost,
    private val statusModel: StatusScopedModel<T>
) : SimpleScopedViewController(host, statusModel.scope) {

    private lateinit var dataView: View
    private lateinit var errorView: TryAgainView

    abstract fun onDataUpdated(data: T)
    override fun createViewImpl(inflater: LayoutInflater, rootView: ViewGroup?): View {
        val contentView: View = inflater.inflate(R.layout.generic_status_layout, rootView, false)
        val stub = contentView.findViewById<ViewStub>(R.id.status_data_layout)
        // The stub's layout must be set before inflate(), which swaps the stub for that layout and
        // returns its root as dataView.
        stub.layoutResource = layoutId
        dataView = stub.inflate()
        errorView = contentView.findViewById(R.id.try_again_layout)
        errorView.setOnRetryClickListener { statusModel.onTryAgain() }
        return contentView
    }

    override fun onResume() {
        super.onResume()
        // Each emission sets all three views together. So for Loaded, Loading or Error exactly one
        // of data, indication or retry view is shown.
        uiScope.launch {
            statusModel.data.flow
                .collect { status ->
                    showData(status is Status.Loaded)
                    showIndication(status is Status.Loading)
                    errorView.isVisible = status is Status.Error

                    // Runs after the visibility changes, so the data view is already shown when
                    // onDataUpdated gets the value.
                    status.ifLoaded(::onDataUpdated)
                }
        }
    }

    override fun onStart() {}
    override fun onStop() {}

    /**
     * Open so subclasses can change how the data area is hidden. The collector passes true only
     * for Loaded.
     */
    open fun showData(show: Boolean) {
        dataView.isVisible = show
    }

    override fun getIndieProvider(): DefaultIndieProvider = DefaultIndieProvider()
}
