/*
 * Runs a step-by-step spotlight tour through the Spotlight library. addStep builds a Target for
 * each step and stores its Step at the same index, so the two lists stay aligned; start then
 * builds and runs the Spotlight from those targets. As each target starts, its index is mapped
 * back to a Step, which is numbered and logged. When the Spotlight ends, currentStep is cleared
 * and onFinished runs.
 */
package com.fenvetro.dxmarket.client.walkthrough.spotlight

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.fenvetro.dxmarket.client.util.getAttributeColor
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.walkthrough.Step
import com.fenvetro.dxmarket.client.walkthrough.Walkthrough
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughStepLog
import com.fenvetro.dxmarket.library.R
import com.fenvetro.spotlight.OnSpotlightListener
import com.fenvetro.spotlight.OnTargetListener
import com.fenvetro.spotlight.Spotlight
import com.fenvetro.spotlight.Target

class SpotlightWalkthrough constructor(
        private val activity: Activity,
        initStepNumber: Int,
        root: ViewGroup? = null
) : Walkthrough {

    /**
     * Uses the activity's main_layout_content view as the container; if it isn't found, root is
     * null and start sets no container.
     */
    constructor(activity: Activity, initStepNumber: Int) :
            this(activity, initStepNumber, activity.findViewById<ViewGroup>(R.id.main_layout_content))

    private var spotlight: Spotlight? = null
    private val strokeWidth = activity.resources.getDimension(R.dimen.walkthrough_stroke_width)
    private val strokeColor: Int = activity.getAttributeColor(R.attr.walkthrough_card_stroke_color)

    override var isStarted: Boolean = false
    override var currentStep: Step? = null
    override var currentStepNumber: Int = initStepNumber

    private val root = root
    private var onFinished: (() -> Unit)? = null
    private val steps = mutableListOf<Step>()
    private val stepTargets = mutableListOf<Target>()

    override val isFinished: Boolean get() = spotlight?.isFinished ?: false


    override fun next(animated: Boolean) {
        spotlight?.next(animated)
    }

    override fun onFinished(onFinished: () -> Unit): Walkthrough {
        this.onFinished = onFinished
        return this
    }

    /**
     * A startStepIndex of zero or below starts from the first target, while a positive index is
     * handed to Spotlight.start as the starting target.
     */
    override fun start(startStepIndex: Int): Walkthrough {
        val builder = Spotlight.Builder(activity)
                .setTargets(stepTargets)
                .setAnimation(DecelerateInterpolator(DecelerateFactor))
                .setDuration(SpotlightAnimationDuration)
                .setBackgroundColor(activity.getAttributeColor(R.attr.overlay_darkened_background))

        root?.apply {
            builder.setContainer(this)
        }

        spotlight = builder.setOnSpotlightListener(object : OnSpotlightListener {
            override fun onStarted() {
            }

            override fun onEnded() {
                currentStep = null
                onFinished?.invoke()
            }
        }).build()

        isStarted = true

        if (startStepIndex > 0) {
            spotlight?.start(startStepIndex)
        } else {
            spotlight?.start()
        }

        return this
    }

    override fun stop() {
        spotlight?.finish()
    }

    override fun addStep(anchors: List<Anchor>?, overlay: View, showStroke: Boolean, step: Step): SpotlightWalkthrough {
        val target = SpotlightStepBuilder(
                anchors,
                overlay,
                strokeWidth,
                strokeColor,
                showStroke,
                object : OnTargetListener {
                    override fun onStarted(target: Int) {

                        // target is the index of the starting Target, and steps mirrors
                        // stepTargets, so this picks that target's Step; an out-of-range index
                        // yields null, which also clears currentStep below.
                        val currentStep = if (target < steps.size) steps[target] else null
                        if (currentStep != null) {
                            // The number advances only when the step id changes, so consecutive
                            // targets sharing a stepId keep one number. For example, with
                            // initStepNumber 0 the first target raises it to 1.
                            if (this@SpotlightWalkthrough.currentStep == null || this@SpotlightWalkthrough.currentStep?.stepId != currentStep.stepId) {
                                currentStepNumber += 1
                            }

                            // A number of zero or below is not logged; for example, initStepNumber
                            // -1 makes the first step 0 and skips its log entry.
                            if (currentStepNumber > 0) {
                                LandabexLogger.log(WalkthroughStepLog(
                                        currentStepNumber,
                                        currentStep.stepId
                                ))
                            }
                        }

                        this@SpotlightWalkthrough.currentStep = currentStep
                    }

                    override fun onEnded() {

                    }
                }
        ).build()

        stepTargets.add(target)
        steps.add(step)

        // These listeners stay registered for every later layout pass, including before start,
        // when invalidateSpotlight finds spotlight null and does nothing.
        anchors?.forEach{
            it.view.addOnLayoutChangeListener(this::invalidateSpotlight)
        }

        return this
    }

    private fun invalidateSpotlight(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int){
        //redraw the spotlight when an anchor's layout changes
        spotlight?.apply {
            invalidate()
        }

    }

    companion object {

        private const val SpotlightAnimationDuration = 250L
        private const val DecelerateFactor = 0.5F
    }
}
