/*
 * Places a caller-supplied content controller and a maintenance banner into two slots of one
 * layout, under a toolbar with no title. The banner is a new MaintenanceViewController built from
 * the model that is passed in.
 */
package com.fenvetro.dxmarket.client.ui.maintenance

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.NoTitleToolbarConfiguration
import com.fenvetro.dxmarket.library.R

class OverlappingMaintenanceController(
    context: ControllerHost,
    maintenanceModel: MaintenanceModel,
    contentController: ViewController,
) : CompositeViewController(context) {

    init {
        toolbarConfiguration = NoTitleToolbarConfiguration()

        // Both child controllers are added during construction, the content first and the banner
        // second.
        addViewController(R.id.overlapped_content, contentController)
        addViewController(R.id.overlapping_content, overlappingController(maintenanceModel))
    }

    override val layoutId: Int = R.layout.maintenance_overlap_layout

    private fun overlappingController(maintenanceModel: MaintenanceModel) =
        MaintenanceViewController(context, maintenanceModel)
}
