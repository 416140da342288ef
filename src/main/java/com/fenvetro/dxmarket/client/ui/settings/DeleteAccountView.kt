/*
 * Renders one settings row with the delete-account label on the left and a delete icon button on
 * the right, drawn on the given color set's background with the given text style. Only the icon
 * button reacts to taps, and it forwards them straight to onDelete. Any confirmation or actual
 * deletion is left to whoever supplies that callback.
 */
package com.fenvetro.dxmarket.client.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenvetro.dxmarket.client.ui.compose.Colors
import com.fenvetro.dxmarket.client.ui.compose.Colors1869
import com.fenvetro.dxmarket.library.R

@Composable
fun DeleteAccountView(
    modifier: Modifier = Modifier,
    colors: Colors = Colors1869,
    style: TextStyle = settingsItemTextStyle1869,
    onDelete: () -> Unit
) {

    Row(
        modifier = modifier
            .background(colors.avaBase02)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.application_settings_delete_account),
            modifier = Modifier.padding(start = 16.dp),
            style = style
        )
        // A weight of 1f takes all the width left over by the label and the button, which pushes
        // the button to the row's end; weight is reachable here only through the Row's scope.
        Spacer(modifier = Modifier.weight(1f))
        // The 8dp end padding sits outside the button's own touch area, keeping the icon off the
        // row edge.
        IconButton(
            onClick = onDelete,
            modifier = Modifier.padding(end = 8.dp)
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(
                    id = R.drawable.ic_delete
                ),
                contentDescription = "",
                tint = colors.iconTint
            )
        }
    }
}

@Composable
@Preview
fun PreviewDeleteAccountView() {
    // The preview uses the default color set and text style, with a callback that does nothing.
    DeleteAccountView {}
}
