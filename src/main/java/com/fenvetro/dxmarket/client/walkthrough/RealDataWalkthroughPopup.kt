/*
 * Builds and shows one closing spotlight step over an anchor view. Its skip button, next button,
 * the back press and a tap on the anchor all lead to one teardown routine. showFinishScreen
 * creates the overlay, registers a back-press callback, moves the overlay below the anchor after
 * its first layout, then starts the walkthrough and keeps it in walkthroughStep. finishCallback
 * stops that walkthrough, runs the given callback and unregisters the back-press callback.
 */
package com.fenvetro.dxmarket.client.walkthrough

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.util.getDimenRes
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.walkthrough.spotlight.Anchor
import com.fenvetro.dxmarket.client.walkthrough.spotlight.SpotlightStepView
import com.fenvetro.dxmarket.client.walkthrough.spotlight.SpotlightWalkthrough
import com.fenvetro.dxmarket.library.R

internal class RealDataWalkthroughPopup(
    private val activity: ControllerActivity<*>,
    private val onFinish: () -> Unit,
    private val titleTextId: Int,
    private val btnTextId: Int,
    private val anchorViewId: Int,
    private val configType: WalkthroughConfiguration.ConfigType,
    private val onClosePopup: () -> Unit,
    private val lastStep: Int,
    private val isEarlyStop: Boolean,
) {

    /**
     * Set only once start returns; finishCallback stops it and clears it, so it is null before
     * showFinishScreen returns and after any teardown.
     */
    private var walkthroughStep: Walkthrough? = null

    fun showFinishScreen(): Walkthrough {
        val backPressedCallback = getActivatedBackPressedCallback(activity, onFinish)
        val stepView = createStepView(activity, titleTextId, btnTextId, configType)
        val anchor = activity.findViewById<View>(anchorViewId)

        // If no view has anchorViewId, the overlay gets no layout listener and anchors stays null,
        // so the step spotlights nothing.
        if (anchor != null) {
            stepView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removing the listener makes the positioning run once, on the first layout
                    // pass, when the overlay's size is known.
                    v.removeOnLayoutChangeListener(this)

                    val location = IntArray(2)
                    anchor.getLocationOnScreen(location)
                    val frame = Rect()
                    anchor.getGlobalVisibleRect(frame)
                    // The anchor's visible rectangle places the popup below the anchor, spaced by
                    // the last-step padding.
                    stepView.updatePopupPosition(frame, R.dimen.walkthrough_last_step_padding, SpotlightStepView.Side.BELOW)
                }
            })
        }

        // The theme attribute resolves to a dimension resource, which is then read in pixels as
        // the corner radius of the spotlight cutout.
        val cornerRadiusDimenResId = activity.getDimenRes(R.attr.onboard_btn_radius)
        val cornerRadius = activity.resources.getDimension(cornerRadiusDimenResId)
        val finishAnchor = anchor?.let {
            Anchor(anchor, cornerRadius) { finishCallback(onFinish, backPressedCallback) }
        }
        val anchors = finishAnchor?.let { listOf(it) }

        val step = Step(
            stepId = "finish",
            buttonId = null,
            buildTitle = { "" }
        )

        // An early stop reports step -1; otherwise lastStep goes to SpotlightWalkthrough and
        // becomes step_num if skip is pressed.
        val stepNumber = if (isEarlyStop) -1 else lastStep

        val walkthrough = SpotlightWalkthrough(activity, stepNumber)
            .addStep(anchors, stepView, false, step)

        // Skip logs the early-stop event with step id "finish", then tears down through
        // onClosePopup instead of onFinish.
        val performEarlyStopClick: (View) -> Unit = { _ ->
            LandabexLogger.log(
                WalkthroughEarlyStopEventLog(
                    stepNumber = stepNumber,
                    stepName = step.stepId,
                    walkthroughType = configType
                )
            )
            finishCallback(onClosePopup, backPressedCallback)
        }
        val dispatchNextClick: (View) -> Unit = { _ ->
            finishCallback(onFinish, backPressedCallback)
        }

        stepView
            .findViewById<View>(R.id.walkthrough_skip)
            .setOnClickListener(performEarlyStopClick)

        stepView
            .findViewById<TextView>(R.id.walkthrough_next_step)
            .setOnClickListener(dispatchNextClick)

        // The started walkthrough is kept so that finishCallback can stop it from any of the four
        // exit paths.
        return walkthrough.start(-1).also { walkthroughStep = it }
    }

    private fun getActivatedBackPressedCallback(
        activity: ControllerActivity<*>,
        onFinish: () -> Unit
    ): OnBackPressedCallback {
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishCallback(onFinish, this)
            }
        }

        // Because the callback is tied to the activity's lifecycle, the dispatcher drops it when
        // the activity is destroyed, even if no exit path ran.
        activity.onBackPressedDispatcher.addCallback(activity, backPressedCallback)
        backPressedCallback.isEnabled = true

        return backPressedCallback
    }

    private fun createStepView(
        activity: Activity,
        titleTextId: Int,
        btnTextId: Int,
        type: WalkthroughConfiguration.ConfigType
    ): SpotlightStepView {
        val stepView = SpotlightStepView(activity)

        stepView.findViewById<TextView>(R.id.walkthrough_step_text).setText(titleTextId)
        stepView.findViewById<TextView>(R.id.walkthrough_next_step).setText(btnTextId)

        // The skip button stays visible only for REAL, so the early-stop path can be reached only
        // for that type.
        if (type != WalkthroughConfiguration.ConfigType.REAL) {
            stepView.findViewById<View>(R.id.walkthrough_skip).visibility = View.GONE
        }

        return stepView
    }

    /**
     * The overlay is stopped before the callback runs. The back callback is then disabled and
     * removed so that later back presses reach other handlers.
     */
    private fun finishCallback(onFinish: () -> Unit, backPressedCallback: OnBackPressedCallback) {
        walkthroughStep?.stop()
        onFinish()
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
        walkthroughStep = null
    }
}
