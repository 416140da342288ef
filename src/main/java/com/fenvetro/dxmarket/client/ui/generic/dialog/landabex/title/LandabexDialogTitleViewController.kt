/*
 * Binds a dialog's title and subtitle text to two streams from its model and updates the views on
 * each emitted value. The subscriptions are made in onResume, after the view exists.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.title

import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

class LandabexDialogTitleViewController(
    context: ControllerHost,
    private val model: LandabexDialogTitleModel
) : SimpleViewController(context) {

    override fun getLayoutId(): Int = R.layout.landabex_dialog_title_content_layout

    override fun onResume() {
        super.onResume()
        val titleView = view.findViewById<TextView>(R.id.landabex_dialog_title_main)
        addRxSubscription(model.titleTextObservable()) {
            bindTitle(titleView, it)
        }
        val subtitleView = view.findViewById<TextView>(R.id.landabex_dialog_title_subtitle)
        addRxSubscription(model.subtitleTextObservable()) {
            bindSubtitle(subtitleView, it)
        }
    }

    // A blank title hides the whole title block.
    private fun bindTitle(titleView: TextView, title: String) {
        // isBlank also treats whitespace-only text as blank. The text is still set, so the hidden
        // view keeps it.
        view.visibility = if (title.isBlank()) View.GONE else View.VISIBLE
        titleView.text = title
    }

    private fun bindSubtitle(subtitleView: TextView, subtitle: String) {
        // Unlike the title, a blank subtitle hides only its own text view and leaves the title
        // visible.
        subtitleView.visibility = if (subtitle.isBlank()) View.GONE else View.VISIBLE
        subtitleView.text = subtitle
    }
}
