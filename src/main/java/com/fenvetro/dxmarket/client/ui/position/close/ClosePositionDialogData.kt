/*
 * Bundles a dialog's title resource, a live message flow, and one labelled button with its click
 * action.
 */
package com.fenvetro.dxmarket.client.ui.position.close

import androidx.annotation.StringRes

import kotlinx.coroutines.flow.Flow

class ClosePositionDialogData(
    @StringRes val title: Int,
    val message: Flow<CharSequence>,
    val dialogButton: Pair<Flow<String>, () -> Unit>
)
