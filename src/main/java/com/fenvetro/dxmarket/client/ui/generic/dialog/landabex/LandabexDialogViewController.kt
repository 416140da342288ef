/*
 * Composes a dialog from separate title, content and control controllers, plus an optional badge,
 * each placed into a fixed slot of one base layout. All setup happens in init: the children are
 * attached, an optional background restyles the container and the title and badge slots, the title
 * can be hidden, and a debug wrench icon is added when the debug menu is on.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.controller.composite.CompositeViewController
import com.fenvetro.dxmarket.library.R
import com.fullstory.FS

open class LandabexDialogViewController(
    context: ControllerHost,
    hideTitle: Boolean,
    title: ViewController,
    content: ViewController,
    controls: ViewController,
    badge: ViewController? = null,
    background: Drawable? = null
) : CompositeViewController(context) {

    override val layoutId = R.layout.landabex_dialog_base_layout

    init {
        // The badge slot is filled only when a badge is passed; the title, content and control
        // slots are always filled.
        if (badge != null) {
            addViewController(R.id.landabex_dialog_badge, badge)
        }
        addViewController(R.id.landabex_dialog_title, title)
        addViewController(R.id.landabex_dialog_content, content)
        addViewController(R.id.landabex_dialog_controlls, controls)
        val titleView: View = view.findViewById(R.id.landabex_dialog_title)
        // With a custom background the container takes it, and the badge and title slots get the
        // base layout drawable, the badge slot even when no badge controller was added.
        background?.let {
            view.findViewById<View>(R.id.landabex_dialog_container).background = it
            view.findViewById<View>(R.id.landabex_dialog_badge).background =
                AppCompatResources.getDrawable(context.activity, R.drawable.landabex_dialog_base_layout_drawable)
            titleView.background =
                AppCompatResources.getDrawable(context.activity, R.drawable.landabex_dialog_base_layout_drawable)
        }

        if (hideTitle) {
            titleView.visibility = View.GONE
        }
        if (app.vendorFactory.unauthorizedDebug.isDebugMenuEnabled) {
            showWrench(host, view)
        }
    }

    private fun showWrench(host: ControllerHost, rootView: View) {
        // Leaves the view untouched when the root is not a FrameLayout, since the placement below
        // relies on FrameLayout gravity.
        val rootContainer = rootView as? FrameLayout ?: return
        val wrench = ImageView(context).apply {
            id = R.id.wrench
            FS.Resources_setImageResource(this, R.drawable.ic_biotech_24)
            // The debug wrench currently has no click action
            setOnClickListener { }
        }
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = (Gravity.BOTTOM or Gravity.END)
        }
        rootContainer.addView(wrench, layoutParams)
    }
}
