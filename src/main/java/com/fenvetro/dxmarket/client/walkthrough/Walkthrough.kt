package com.fenvetro.dxmarket.client.walkthrough

import android.view.View
import com.fenvetro.dxmarket.client.walkthrough.spotlight.Anchor

/**
 * A sequence of spotlight steps. onFinished and addStep return the walkthrough so calls can be
 * chained, as in addStep(...).start(-1). Steps must be added before start. stop ends the
 * walkthrough whether or not it reached the last step.
 */
public interface Walkthrough {
    /**
     * The current [Step], or `null` if there is none.
     */
    public val currentStep: Step?

    /**
     * The number of the current [Step].
     */
    public val currentStepNumber: Int

    /**
     * Whether the walkthrough has finished.
     */
    public val isFinished: Boolean

    /**
     * Whether the walkthrough has started.
     */
    public val isStarted: Boolean

    /**
     * Set the callback on the 'onFinished' event.
     *
     * @param onFinished The callback to attach to the event.
     */
    public fun onFinished(onFinished: () -> Unit): Walkthrough

    /**
     * Add a [Step] to this [Walkthrough].
     *
     * @param anchors The list of anchors to spotlight, `null` if none.
     * @param overlay The view to display on top of the spotlight.
     */
    public fun addStep(
        anchors: List<Anchor>?,
        overlay: View,
        showStroke: Boolean = true,
        step: Step,
    ): Walkthrough

    /**
     * Start the walkthrough.
     *
     * @param startStepIndex - index of initial step
     */
    public fun start(startStepIndex: Int): Walkthrough

    /**
     * Move to the next step.
     */
    public fun next(animated: Boolean = true)

    /**
     * Stop the walkthrough.
     */
    public fun stop()
}
