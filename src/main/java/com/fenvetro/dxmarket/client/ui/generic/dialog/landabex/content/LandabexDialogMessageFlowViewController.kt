/*
 * Shows a dialog message whose text comes from a Kotlin Flow. The TextView is looked up once when
 * the view is created; on each resume the flow is turned into an RxJava Observable, and each
 * emitted value replaces the shown text.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.content

import android.view.View
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asObservable

class LandabexDialogMessageFlowViewController(
    context: ControllerHost,
    private val message: Flow<CharSequence>
) : SimpleViewController(context) {

    private lateinit var textView: TextView

    override fun getLayoutId(): Int = R.layout.landabex_dialog_simple_message_content_layout

    override fun onCreateView(inflatedView: View) {
        super.onCreateView(inflatedView)
        // Set in onCreateView, so it is ready before onResume subscribes and writes to it.
        textView = view.findViewById(R.id.avartrade_dialog_simple_message_view)
    }

    override fun onResume() {
        super.onResume()
        addRxSubscription(message.asObservable()) { textView.text = it }
    }
}
