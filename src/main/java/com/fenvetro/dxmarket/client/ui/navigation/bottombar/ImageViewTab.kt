/*
 * Adapts a plain ImageView to TabImage, setting the drawable through the FS resource helper.
 */
package com.fenvetro.dxmarket.client.ui.navigation.bottombar

import android.widget.ImageView
import com.fullstory.FS

internal class ImageViewTab(private val imageView: ImageView) : TabImage {
    override fun setIcon(icon: Int) {
        FS.Resources_setImageResource(imageView, icon)
    }
}
