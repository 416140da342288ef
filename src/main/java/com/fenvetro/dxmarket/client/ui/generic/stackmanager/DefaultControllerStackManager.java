/*
 * Keeps a back stack of view controllers for one host activity and moves each controller through
 * start, resume, pause, stop and destroy in step with the activity. Every push or pop is handed to
 * a StackAnimator, whose callbacks start the incoming controller before the animation and stop
 * (and, when needed, destroy) the outgoing one afterward. onActivityPostCreate must run before
 * setRoot or any navigation, because those calls use the animator. A single flag records whether
 * the top entry is a ghost, meaning an entry that the next forward navigation replaces instead of
 * stacking on top of.
 */
package com.fenvetro.dxmarket.client.ui.generic.stackmanager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentOrchestrator;
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentOrchestratorImpl;
import com.fenvetro.dxmarket.client.ui.generic.backstack.BackStack;
import com.fenvetro.dxmarket.client.ui.generic.backstack.BackStackImpl;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.home.search.group.list.QuoteGroupListViewController;
import com.fenvetro.dxmarket.library.R;

import java.util.HashSet;
import java.util.Set;

public class DefaultControllerStackManager implements ControllerActivityStackManager {

    private final ControllerHost controllerHost;
    private final BackStack<ViewController> stack = new BackStackImpl();

    /**
     * Because this is a set, adding the same listener twice registers it only once, and the order
     * of notification is not defined.
     */
    private final Set<StackManagerListener> listeners = new HashSet<>();

    private FragmentOrchestrator fragmentOrchestrator;

    private StackAnimator animator;

    /**
     * Mirrors the activity's resumed state, so a controller started during a transition is resumed
     * only when the activity itself is resumed.
     */
    private boolean isResumed = false;
    /**
     * True while the top entry was pushed by openNextGhostly. openNext and openNextGhostly pop
     * that entry before pushing, and openPrevious cross-dissolves away from it.
     */
    private boolean isGhosted = false;

    public DefaultControllerStackManager(ControllerHost controllerHost) {
        this.controllerHost = controllerHost;
    }

    /**
     * Pops every entry above the root, notifying listeners and destroying each one at once without
     * any animation. Does nothing before a root has been set.
     */
    private void clear() {
        if (!stack.isInitialized()) {
            return;
        }

        while (stack.getRoot() != stack.peek()) {
            notifyPopped(stack.pop());
        }
    }

    /**
     * Controllers of this class never count as equal, so opening one always pushes a new instance,
     * even over another instance of the same class.
     */
    private boolean ignoreEquals(Class<? extends ViewController> clazz) {
        return clazz.equals(QuoteGroupListViewController.class);
    }

    private boolean isNotInitialized() {
        return (animator == null) || !stack.isInitialized();
    }

    private void notifyChangeFinished(@NonNull ViewController to) {
        listeners.forEach(listener -> listener.onStackChangeFinished(to));
    }

    private void notifyChangeStarted(@Nullable ViewController from, @NonNull ViewController to) {
        listeners.forEach(listener -> listener.onStackChangeStarted(from, to));
    }

    /**
     * Listeners see the controller before it is destroyed.
     */
    private void notifyPopped(@NonNull ViewController popped) {
        listeners.forEach(listener -> listener.onControllerPopped(popped));
        popped.destroy();
    }

    @Override
    public void addStackManagerListener(@NonNull StackManagerListener listener) {
        listeners.add(listener);
    }

    @Nullable
    @Override
    public ViewController getCurrentViewController() {
        if (stack.isInitialized()) {
            return stack.peek();
        }

        return null;
    }

    @Override
    public FragmentOrchestrator getFragmentOrchestrator() {
        return fragmentOrchestrator;
    }

    @Override
    public boolean isEmpty() {
        return stack.isEmpty();
    }

    /**
     * Compares only by class, and the open methods use it to ignore a request for the class
     * already on top, unless the class is exempted by ignoreEquals.
     */
    public boolean isEqual(ViewController a, ViewController b) {
        final Class<? extends ViewController> aClazz = a.getClass();
        final Class<? extends ViewController> bClazz = b.getClass();

        if (ignoreEquals(bClazz)) {
            return false;
        }

        return aClazz.equals(bClazz);
    }

    /**
     * Because matching is by class, openNextDisplacing with a new instance of the root's class
     * returns to the existing root and discards the instance that was passed in.
     */
    public boolean isRootEqual(ViewController controller) {
        return controller.getClass().equals(stack.getRoot().getClass());
    }

    @Override
    public void onActivityPostCreate(@NonNull ControllerHost controllerHost, @NonNull ViewGroup rootContainer) {
        // The animator and the orchestrator share one instance, so the animator can set the
        // fragment pop animations to match each transition.
        final FragmentOrchestratorImpl orchestrator = new FragmentOrchestratorImpl(controllerHost.getSupportFragmentManager());
        fragmentOrchestrator = orchestrator;
        animator = new StackAnimator(controllerHost, rootContainer, orchestrator);
    }

    /**
     * Tears down with no animation and no listener callbacks: the top is stopped if it was
     * started, every entry from the top down to and including the root is destroyed, and then the
     * stack and the listeners are emptied.
     */
    @Override
    public void onDestroy() {
        animator = null;

        final ViewController controller = stack.isInitialized() ? stack.peek() : null;
        if (controller != null && controller.isStarted()) { controller.stop(); }

        if (stack.isInitialized()) {
            while (stack.getRoot() != stack.peek()) {
                stack.pop().destroy();
            }
            stack.getRoot().destroy();
        }

        stack.clear();
        stack.setRoot(null);

        listeners.clear();
    }

    @Override
    public void onPause() {
        if (stack.isInitialized() && stack.peek().isResumed()) {
            stack.peek().pause();
        }

        isResumed = false;
    }

    /**
     * Resumes the top only if it is started and not already resumed. The flag is set either way,
     * so later transitions resume the incoming controller.
     */
    @Override
    public void onResume() {
        if (stack.isInitialized() && stack.peek().isStarted() && !stack.peek().isResumed()) {
            stack.peek().resume();
        }

        isResumed = true;
    }

    // Starting ViewController if it was attached
    @Override
    public void onStart() {
        // This is the id that StackAnimator gives to each container it creates.
        if (stack.isInitialized() && stack.peek().isAttached() && !stack.peek().isStarted()) {
            final ViewGroup container = controllerHost.findViewById(R.id.controller_container);
            stack.peek().start(container);
        }
    }

    @Override
    public void onStop() {
        if (stack.isInitialized() && stack.peek().isStarted()) {
            stack.peek().stop();
        }
    }

    @Override
    public void openNext(@NonNull ViewController next) {
        if (isNotInitialized()) {
            throw new StackManagerException("Failed to openNext: invalid state");
        }

        // Reopening the class already on top, or navigating while the activity is finishing, does
        // nothing.
        if (isEqual(stack.peek(), next) || controllerHost.isFinishing()) {
            return;
        }

        final ViewController from = stack.peek();
        boolean notifyPopped = false;

        // A ghost on top is dropped so it does not stay behind next. For example, [A, G] plus B
        // becomes [A, B], and G is destroyed after the roll because from is still G.
        if (isGhosted) {
            stack.pop();
            isGhosted = false;
            notifyPopped = true;
        }

        stack.push(next);

        animator.rollContainers(false, new DefaultReplaceCallback(from, next, notifyPopped));
    }

    @Override
    public void openNextDisplacing(@NonNull ViewController next) {
        if (isNotInitialized()) {
            throw new StackManagerException("Failed to resetToRoot: invalid state");
        }

        if (isEqual(stack.peek(), next) || controllerHost.isFinishing()) {
            return;
        }

        // When next matches the root's class, the stack returns to the existing root and next is
        // never pushed.
        if (isRootEqual(next)) {

            resetToRoot();

        } else {

            isGhosted = false;

            // For example, displacing [R, A, B] with C pops B, clear destroys A at once, and the
            // result is [R, C]. B is destroyed after the fade unless it was the root itself.
            final ViewController popped = stack.pop();

            clear();

            final boolean notifyPopped = popped != stack.getRoot();

            stack.push(next);

            animator.crossDissolveContainers(new DefaultReplaceCallback(popped, next, notifyPopped));

        }
    }

    @Override
    public void openNextGhostly(@NonNull ViewController next) {
        if (isNotInitialized()) {
            throw new StackManagerException("Failed to resetToRoot: invalid state");
        }

        if (isEqual(stack.peek(), next) || controllerHost.isFinishing()) {
            return;
        }

        final ViewController from = stack.peek();
        boolean notifyPopped = false;

        // A ghost replacing a ghost: [A, G1] plus G2 gives [A, G2], with G1 destroyed after the
        // fade, and the flag stays set.
        if (isGhosted) {
            stack.pop();
            notifyPopped = true;
        }

        isGhosted = true;

        stack.push(next);

        animator.crossDissolveContainers(new DefaultReplaceCallback(from, next, notifyPopped));
    }

    @Override
    public boolean openPrevious() {
        if (stack.isEmpty()) {
            return false;
        }

        // The popped controller is always destroyed after the animation. Leaving a ghost uses a
        // cross-dissolve, and any other pop rolls backward.
        final ViewController popped = stack.pop();
        final ViewController next = stack.peek();

        if (isGhosted) {
            animator.crossDissolveContainers(new DefaultReplaceCallback(popped, next, true));
        } else {
            animator.rollContainers(true, new DefaultReplaceCallback(popped, next, true));
        }

        isGhosted = false;

        return true;
    }

    @Override
    public void removeStackManagerListener(@NonNull StackManagerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void resetToRoot() {
        if (isNotInitialized()) {
            throw new StackManagerException("Failed to resetToRoot: invalid state");
        }

        // Already at the root, so there is nothing to animate.
        if (stack.getRoot() == stack.peek()) {
            return;
        }

        isGhosted = false;

        final ViewController popped = stack.pop();

        // Entries between the root and the old top are destroyed immediately, and only the old top
        // animates out.
        clear();

        animator.crossDissolveContainers(new DefaultReplaceCallback(popped, stack.getRoot(), true));
    }

    @Override
    public void setRoot(@NonNull final ViewController root) {
        // Only one root can be set, and onDestroy clears it.
        if (stack.isInitialized()) {
            throw new StackManagerException("Failed to setRoot: stack manager already has a root");
        }

        stack.setRoot(root);

        // The root gets no animation, so both callbacks fire right away: the root starts in the
        // new container and resumes if the activity is resumed.
        animator.showRootStackView(new StackAnimator.Callback() {
            @Override
            public void onAnimationFinished() {
                notifyChangeFinished(root);
            }

            @Override
            public void onJustBeforeAnimationStarts(ViewGroup container) {
                root.start(container);
                notifyChangeStarted(null, root);

                if (isResumed) { root.resume(); }
            }
        });
    }

    public static class StackManagerException extends IllegalStateException {
        public StackManagerException(String message) {
            super(message);
        }
    }

    /**
     * Carries one transition from the outgoing controller to the incoming one, and decides whether
     * the outgoing one is destroyed once the animation ends.
     */
    public class DefaultReplaceCallback implements StackAnimator.Callback {
        private final ViewController from;
        private final ViewController to;
        private final boolean notifyPopped;

        public DefaultReplaceCallback(@NonNull ViewController from, ViewController to, boolean notifyPopped) {
            this.from = from;
            this.to = to;
            this.notifyPopped = notifyPopped;
        }

        @Override
        public void onAnimationFinished() {
            // After the animation, from stops, is destroyed if it has left the stack for good, and
            // then listeners hear that to is now current.
            from.stop();

            if (notifyPopped) { notifyPopped(from); }

            notifyChangeFinished(to);
        }

        @Override
        public void onJustBeforeAnimationStarts(ViewGroup container) {

            // Before the animation, from pauses, to starts in its new container and resumes along
            // with the activity, listeners hear about the change, and then from gets onPreStopped
            // while it is still on screen.
            if (from.isResumed()) from.pause();

            to.start(container);
            notifyChangeStarted(from, to);

            if (isResumed) { to.resume(); }

            from.onPreStopped();
        }
    }
}
