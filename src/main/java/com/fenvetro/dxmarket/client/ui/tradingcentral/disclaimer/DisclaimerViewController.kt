/*
 * Builds the full-screen trading disclaimer view and connects its buttons to the callbacks in a
 * DisclaimerModel. The continue button is hidden when the model marks it ABSENT; otherwise a click
 * runs the model's action. The close button runs onCancel. The body text comes from an HTML string
 * resource, is parsed into styled spans and gets bullet margins. Its text direction follows the
 * app's RTL setting.
 */
package com.fenvetro.dxmarket.client.ui.tradingcentral.disclaimer

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fenvetro.dxmarket.client.ui.direction.Direction
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.util.addMarginToBullets
import com.fenvetro.dxmarket.library.R

class DisclaimerViewController(context: ControllerHost,
                               private val disclaimerModel: DisclaimerModel) : SimpleViewController(context) {

    override fun getLayoutId(): Int {
        return R.layout.trading_central_disclaimer
    }

    /**
     * The cast succeeds only because createViewImpl attaches this listener for ACTIONABLE alone.
     * Calling it when the button is ABSENT would throw ClassCastException.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onContinueClick(view: View) {
        (disclaimerModel.onContinue as Button.ACTIONABLE).action.invoke()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(view: View) {
        disclaimerModel.onCancel.invoke()
    }

    override fun createViewImpl(inflater: LayoutInflater, rootView: ViewGroup?): View {
        val view = inflater.inflate(layoutId, rootView, false)
        // Replaces any params from inflation (there are none when rootView is null), so the view
        // fills its parent in both directions.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val continueBtn = view.findViewById<View>(R.id.trading_central_disclaimer_btn_continue)
        // The when checks each Button subtype, so a hidden continue button never gets a click
        // listener.
        when (disclaimerModel.onContinue) {
            is Button.ABSENT -> continueBtn.visibility = View.GONE
            is Button.ACTIONABLE -> continueBtn.setOnClickListener { onContinueClick(it) }
        }

        val closeButton = view.findViewById<View>(R.id.trading_central_disclaimer_signals_dialog_btn_close)
        closeButton.setOnClickListener { onCloseClick(it) }

        val disclaimerText = SpannableString(
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                // FROM_HTML_MODE_LEGACY exists from API 24, but the check is strictly greater than
                // N (24). So API 24 itself still uses the deprecated one-argument call.
                Html.fromHtml(
                    context.getString(R.string.signal_disclaimer_content),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(context.getString(R.string.signal_disclaimer_content))
            }
        )
        // Runs on the SpannableString copy. The text view then gets it as SPANNABLE, which keeps
        // the added spans.
        disclaimerText.addMarginToBullets()
        view.findViewById<TextView>(R.id.trading_central_disclaimer_content).apply {
            setText(disclaimerText, TextView.BufferType.SPANNABLE)
            textDirection = getDisclaimerTextDirection()
        }

        return view
    }

    /**
     * Checked each time the view is created. The text is forced to RTL or LTR from the app
     * setting, not from the characters it contains.
     */
    private fun getDisclaimerTextDirection(): Int {
        return if (Direction.isRtl()) {
            View.TEXT_DIRECTION_RTL
        } else {
            View.TEXT_DIRECTION_LTR
        }
    }
}
