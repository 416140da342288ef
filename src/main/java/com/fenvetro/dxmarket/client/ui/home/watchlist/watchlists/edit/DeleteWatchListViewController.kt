/*
 * Shows the delete confirmation layout and wires its button to the model's delete. On resume it
 * subscribes to the model's state as an Rx observable. Each state then redraws the message, the
 * button and the progress bar, passes deleted to onFinish, and closes through the model once
 * deletion has succeeded.
 */
package com.fenvetro.dxmarket.client.ui.home.watchlist.watchlists.edit

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.view.isVisible

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.rx2.asObservable

class DeleteWatchListViewController(
    controllerHost: ControllerHost,
    private val model: DeleteWatchListModel,
    private val onFinish: (deletedStatus: Boolean?) -> Unit,
) : SimpleViewController(controllerHost) {

    override fun getLayoutId() = R.layout.delete_watchlist_confirmation

    private lateinit var textView: TextView
    private lateinit var button: Button
    private lateinit var progressBar: View

    override fun onCreateView(view: View) {
        super.onCreateView(view)

        textView = view.findViewById(R.id.delete_watchlist_confirmation_message)

        with(view.findViewById<Button>(R.id.delte_watchlist_confirmation_button)) {
            setOnClickListener { model.delete() }
            button = this
        }

        progressBar = view.findViewById(R.id.delete_watchlist_progress)
    }

    override fun onResume() {
        super.onResume()
        addRxSubscription(model.uiState.asObservable()) { uiState ->
            textView.text = uiState.message
            button.isEnabled = uiState.loading.not()
            // While loading, the button label is cleared so that only the progress bar signals
            // work.
            button.text = if (uiState.loading) null else context.getString(R.string.watchlists_delete_button)
            progressBar.isVisible = uiState.loading
            // Runs on every emission, including the first one where deleted is still null, so
            // onFinish receives null and repeated values.
            onFinish(uiState.deleted)
            if (uiState.deleted == true) model.close() // Close only if watchlist was deleted successfully
        }
    }
}
