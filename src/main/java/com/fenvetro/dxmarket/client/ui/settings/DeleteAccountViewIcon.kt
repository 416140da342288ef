/*
 * Defines a composable lambda drawing the ic_delete vector as an icon, tinted white at alpha 0xA6
 * (166/255, about 65% opaque), with an empty description.
 */
package com.fenvetro.dxmarket.client.ui.settings

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.fenvetro.dxmarket.library.R

val deleteIconLambda = @Composable {
    Icon(
        ImageVector.vectorResource(R.drawable.ic_delete),
        "",
        tint = Color(0xA6FFFFFF)
    )
}
