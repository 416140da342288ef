/*
 * Shows each screen change by adding a fresh FrameLayout container inside the root container,
 * animating the old and new containers together, and removing the old one once its exit animation
 * ends. While a transition is running, postAnimationRunnable is non-null, and any transition
 * requested in that time is queued in doLater and started only after the current one finishes.
 * Callers receive the new container through Callback.onJustBeforeAnimationStarts and learn of
 * completion through onAnimationFinished.
 */
package com.fenvetro.dxmarket.client.ui.generic.stackmanager;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentOrchestratorImpl;
import com.fenvetro.dxmarket.library.R;

import java.util.LinkedList;
import java.util.Queue;

public class StackAnimator {
    private final ControllerHost host;
    private final Context context;
    private final ViewGroup rootContainer;

    private final FragmentOrchestratorImpl fragmentOrchestrator;

    /**
     * Holds transitions requested during a running one. Each finished transition starts at most
     * the next entry, so queued requests run one at a time in order.
     */
    private Queue<Runnable> doLater = new LinkedList<>();

    private ViewGroup currentViewGroup;

    /**
     * Non-null exactly while a replace transition is in flight, and used as the busy flag by the
     * public methods.
     */
    private Runnable postAnimationRunnable;

    public StackAnimator(ControllerHost host, ViewGroup rootContainer, FragmentOrchestratorImpl fragmentOrchestrator) {
        this.host = host;
        this.context = host.getActivity();
        this.rootContainer = rootContainer;
        this.fragmentOrchestrator = fragmentOrchestrator;
    }

    private void doCrossDissolveContainers(Callback callback) {
        replace(callback, R.anim.controller_fade_out, R.anim.controller_fade_in);
    }

    /**
     * The callback runs before the old container is detached. Clearing the busy flag before
     * polling lets the dequeued task start immediately instead of queueing itself again.
     */
    private void doReplaceFinished(Callback callback, ViewGroup removeViewGroup) {
        callback.onAnimationFinished();
        rootContainer.removeView(removeViewGroup);
        postAnimationRunnable = null;

        if (!doLater.isEmpty()) {
            doLater.poll().run();
        }
    }

    private void doRollContainers(boolean pop, Callback callback) {
        replace(pop, callback);
    }

    private void doShowRootStackView(Callback callback) {
        showRootStackView(callback);
    }

    @NonNull
    private ViewGroup newViewGroup() {
        ViewGroup newViewGroup = new FrameLayout(context, null);
        newViewGroup.setId(R.id.controller_container);
        rootContainer.addView(newViewGroup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return newViewGroup;
    }

    /**
     * Forward navigation uses the enter and exit animations, and back navigation uses the pop
     * pair.
     */
    private void replace(boolean backAnimation, final Callback callback) {
        int exitAnim = backAnimation ? R.anim.pop_exit : R.anim.exit;
        int enterAnim = backAnimation ? R.anim.pop_enter : R.anim.enter;

        replace(callback, exitAnim, enterAnim);
    }

    public void crossDissolveContainers(Callback callback) {
        if (postAnimationRunnable != null) {
            doLater.add(() -> doCrossDissolveContainers(callback));
        } else {
            doCrossDissolveContainers(callback);
        }
    }

    public void rollContainers(boolean backAnimation, Callback callback) {
        if (postAnimationRunnable != null) {
            doLater.add(() -> doRollContainers(backAnimation, callback));
        } else {
            doRollContainers(backAnimation, callback);
        }
    }

    /**
     * Attaches the root container with no animation and never sets the busy flag, so both
     * callbacks complete synchronously.
     */
    public void showRootStackView(Callback callback) {
        if (postAnimationRunnable != null) {
            doLater.add(() -> doShowRootStackView(callback));
        } else {
            final ViewGroup newViewGroup = newViewGroup();
            callback.onJustBeforeAnimationStarts(newViewGroup);
            currentViewGroup = newViewGroup;
            callback.onAnimationFinished();
        }
    }

    /**
     * Assumes a container is already current, so the root has to be shown first.
     */
    private void replace(final Callback callback,
                         @AnimRes int exitAnim, @AnimRes int enterAnim) {
        final ViewGroup removeViewGroup = currentViewGroup;

        final Animation removeAnim = AnimationUtils.loadAnimation(context, exitAnim);
        removeViewGroup.clearAnimation();
        removeViewGroup.setAnimation(removeAnim);

        final ViewGroup newViewGroup = newViewGroup();
        final Animation newAnim = AnimationUtils.loadAnimation(context, enterAnim);
        newViewGroup.setAnimation(newAnim);

        final AnimationSet s = new AnimationSet(false);
        s.addAnimation(removeAnim);
        s.addAnimation(newAnim);


        // The new container becomes current right away, so a transition queued behind this one
        // animates out from it.
        currentViewGroup = newViewGroup;
        postAnimationRunnable = () -> doReplaceFinished(callback, removeViewGroup);

        removeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting defers cleanup until after the current frame instead of running it
                // inside the animation callback.
                rootContainer.post(postAnimationRunnable);
            }
        });

        // Keeps fragment pop transitions consistent with the controller transition that just ran.
        fragmentOrchestrator.setPopEnterAnim(enterAnim);
        fragmentOrchestrator.setPopExitAnim(exitAnim);

        // The incoming controller starts inside the new container before either animation begins.
        callback.onJustBeforeAnimationStarts(newViewGroup);

        s.start();
    }

    public interface Callback {
        void onAnimationFinished();
        void onJustBeforeAnimationStarts(ViewGroup container);
    }
}
