/*
 * Builds the quit dialog to show for a given whitelabel.
 */
package com.fenvetro.dxmarket.client.ui.quit

import com.fenvetro.dxmarket.client.session.objects.Whitelabel
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment

interface QuitDialogProvider {

    fun provide(whitelabel: Whitelabel): LandabexDialogFragment

}
