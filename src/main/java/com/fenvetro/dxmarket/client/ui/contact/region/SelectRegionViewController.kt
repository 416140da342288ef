/*
 * Screen controller for choosing a contact region. It hides the bottom bar and uses its own
 * toolbar configuration. The toolbar close action is attached on resume and detached on pause, so
 * it responds only while the screen is in the foreground. Tapping a row passes the region straight
 * to model.selectRegion.
 */
package com.fenvetro.dxmarket.client.ui.contact.region

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

internal class SelectRegionViewController(
    context: ControllerHost,
    private val model: SelectRegionModel
) : SimpleViewController(context) {
    private val selectRegionToolbarConfiguration = SelectRegionToolbarConfiguration()
    override fun getLayoutId(): Int = R.layout.select_region_layout

    init {
        bottomBarConfiguration = DefaultBottomBarConfiguration(false)
        toolbarConfiguration = selectRegionToolbarConfiguration
    }
    override fun onPause() {
        super.onPause()
        selectRegionToolbarConfiguration.detach()
    }

    override fun onResume() {
        super.onResume()
        selectRegionToolbarConfiguration.attach {
            model.closeScreen()
        }
    }

    override fun onStart() {
        super.onStart()

        // The current region and the list are read once per onStart, so later changes appear only
        // after the next start.
        val adapter = SelectRegionAdapter(
            context.getLayoutInflater(),
            model::selectRegion,
            model.currentRegion,
            model.regions
        )
        val recycler = view.findViewById<RecyclerView>(R.id.select_region_recycler)
        recycler.adapter = adapter
        val manager = LinearLayoutManager(context);
        recycler.layoutManager = manager
        // The hint shows only when some region has the :INT: country code.
        view.findViewById<View>(R.id.select_region_hint).visibility =
            if (model.hasInternational) View.VISIBLE else View.GONE;
    }
}
