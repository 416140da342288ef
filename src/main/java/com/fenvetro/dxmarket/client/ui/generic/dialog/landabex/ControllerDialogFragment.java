/*
 * Hosts a ViewController inside a DialogFragment and ties the controller's lifecycle to the
 * fragment's. The controller is created in onCreate via newViewController and started into the
 * container in onStart. It resumes and pauses with the fragment, is stopped in onStop, and is
 * destroyed or detached at the end. Between onStart and onStop the fragment listens to the
 * controller's performer, and UI events are forwarded through the fragment's own FIFO performer.
 * An optional host controller gates startup, and registered dismiss listeners run after the
 * framework's onDismiss.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformerHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class ControllerDialogFragment extends DialogFragment implements UIEventPerformerHolder, UIEventListener {

    protected ViewController mViewController;
    /**
     * Not assigned in this class; onStart passes whatever it holds to the controller.
     */
    protected ViewGroup mContainer;
    protected FifoUIEventPerformer performer = new FifoUIEventPerformer();
    /**
     * Set through setHost and cleared in onStop, so it only affects the next start.
     */
    private ViewController host;
    private final List<DialogInterface.OnDismissListener> dismissListeners = new ArrayList<>();

    public void addOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        dismissListeners.add(dismissListener);
    }

    public ViewGroup getControllerContainer() {
        return mContainer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // a dialog restored from saved state is dismissed
            dismiss();
        }
        // Only created when absent; onDestroy and onDetach null it, so a reused fragment builds a
        // new one.
        if (mViewController == null) {
            mViewController = newViewController();
        }
    }

    @Override
    public void onDestroy() {
        if (mViewController != null) {
            mViewController.destroy();
            mViewController = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Fragments receive onDestroy before onDetach, so after a normal teardown the controller
        // is already null here and detach is skipped.
        if (mViewController != null) {
            mViewController.detach();
            mViewController = null;
        }
        super.onDetach();
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        for (DialogInterface.OnDismissListener l : dismissListeners) {
            l.onDismiss(dialog);
        }
    }

    @Override
    public boolean onEvent(UIEvent event) {
        return getPerformer().forwardEvent(this, event);
    }

    @Override
    public void onPause() {
        mViewController.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewController.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered before start, so events the controller raises while starting already reach
        // onEvent.
        mViewController.getPerformer().addListener(this);
        if (host != null) {
            if (host.isStarted()) {
                mViewController.start(getControllerContainer());
            } else {
                // With a host that is not started, the controller is never started and the dialog
                // closes instead.
                dismiss();
            }
        } else {
            mViewController.start(getControllerContainer());
        }
    }

    @Override
    public void onStop() {
        // Removed before stop, so events raised while stopping are not forwarded.
        mViewController.getPerformer().removeListener(this);
        mViewController.stop();
        host = null;
        super.onStop();
    }

    public void setHost(ViewController host) {
        this.host = host;
    }


    @Override
    public FifoUIEventPerformer getPerformer() {
        return performer;
    }

    public abstract ViewController newViewController();
}
