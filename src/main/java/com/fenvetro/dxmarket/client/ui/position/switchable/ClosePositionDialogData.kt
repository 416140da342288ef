/*
 * Holds dialog content: a title resource, a streamed message and a button pairing a streamed label
 * with its action.
 */
package com.fenvetro.dxmarket.client.ui.position.switchable

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.Flow

internal class ClosePositionDialogData(
    @StringRes val title: Int,
    val message: Flow<CharSequence>,
    val dialogButton: Pair<Flow<String>, () -> Unit>,
)
