/*
 * Renders a dialog's button bar as a RecyclerView of button rows. On start it posts the setup to
 * the RecyclerView, so it runs on a later main-thread pass. The setup hides the whole controller
 * view when the model has no buttons; otherwise it picks a layout manager and hands the buttons to
 * the shared adapter.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter
import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

class LandabexDialogControlsViewController(
    context: ControllerHost,
    private val landabexDialogControlsModel: LandabexDialogControlsModel
) : SimpleViewController(context) {

    /**
     * Every row is inflated from the single-button layout and wrapped in a
     * LandabexDialogButtonViewHolder.
     */
    private val adapter =
        GenericRecyclerViewAdapter<LandabexDialogButtonModel, LandabexDialogButtonViewHolder> { viewGroup ->
            val view = GenericRecyclerViewHolder.generateView(R.layout.landabex_dialog_singe_button_layout, viewGroup)
            LandabexDialogButtonViewHolder(view)
        }

    override fun getLayoutId(): Int = R.layout.landabex_dialog_controlls_layout

    override fun onStart() {
        super.onStart()
        view.findViewById<RecyclerView>(R.id.landabex_dialog_controls_recycler_view).also {
            it.post {
                setRecyclerViewData(it)
            }
        }
    }

    private fun setRecyclerViewData(recyclerView: RecyclerView) {
        view.visibility = if (landabexDialogControlsModel.isEmpty()) View.GONE else View.VISIBLE
        // Returning here also avoids building a GridLayoutManager with zero spans, which it
        // rejects.
        if (landabexDialogControlsModel.isEmpty()) {
            return
        }
        recyclerView.layoutManager = if (landabexDialogControlsModel.preferOneRowMode) {
            // One span per button puts all buttons in a single row; for example, three buttons
            // give three equal columns.
            GridLayoutManager(context, landabexDialogControlsModel.buttons.size, RecyclerView.VERTICAL, false)
        } else {
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        recyclerView.adapter = adapter
        adapter.setData(landabexDialogControlsModel.buttons)
    }
}
