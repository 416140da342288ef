package com.fenvetro.dxmarket.client.ui.margincallpopup

import android.content.Context
import com.fenvetro.dxmarket.client.session.objects.WhitelabelName
import com.fenvetro.dxmarket.library.R

/**
 * MarginCallPopup Model
 *
 * @property popupText Text to populate the popup with
 * @property openDeposit Action handler for the deposit button press
 * @property openPositions Action handler for the positions button press
 * @property openMarginCallLinkRoute Route handler that opens the given margin call link
 * @property close Action handler to close the popup
 */
class MarginCallModel(
    context: Context,
    private val whitelabelName: WhitelabelName,
    liquidationLevel: Int,
    private val landabexMarginCallLink: String,
    private val atradeMarginCallLink: String,
    val openDeposit: () -> Unit,
    val openPositions: () -> Unit,
    private val openMarginCallLinkRoute: (String) -> Unit,
    val close: () -> Unit
) {
    /**
     * Returns text depending on [WhitelabelName]
     */
    val popupText =
        if (whitelabelName == WhitelabelName.ATRADE) {
            // Only the ATRADE text is formatted with liquidationLevel. The other text takes no
            // argument, so the level is not shown there.
            context.getString(R.string.margin_call_warning_text_atrade, liquidationLevel)
        } else {
            context.getString(R.string.margin_call_warning_text)
        }

    /**
     * Opens the margin call link depending on [WhitelabelName]
     */
    fun openMarginCallLink() {
        // Any whitelabel other than ATRADE falls back to the landabex link.
        val marginCallLink = when (whitelabelName) {
            WhitelabelName.ATRADE -> atradeMarginCallLink
            else -> landabexMarginCallLink
        }
        // The route gets the link as a plain string. The model only picks which link to pass.
        openMarginCallLinkRoute.invoke(marginCallLink)
    }
}
