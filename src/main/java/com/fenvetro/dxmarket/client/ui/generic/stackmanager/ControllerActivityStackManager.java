/*
 * Extends the navigation contract with hooks that the owning activity calls to forward its
 * lifecycle, along with listener registration and teardown. onActivityPostCreate supplies the host
 * and the root view group, and it has to come before any navigation.
 */
package com.fenvetro.dxmarket.client.ui.generic.stackmanager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentOrchestrator;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;

public interface ControllerActivityStackManager extends StackManager {
    /**
     * Receives the view group that every controller container is added to.
     */
    void onActivityPostCreate(@NonNull ControllerHost controllerHost, @NonNull ViewGroup rootContainer);

    void onStart();
    void onStop();

    void onResume();
    void onPause();

    boolean isEmpty();

    @Override
    @Nullable
    ViewController getCurrentViewController();

    @Override
    void setRoot(@NonNull ViewController controller);

    @Override
    void openNext(@NonNull ViewController controller);
    @Override
    void openNextDisplacing(@NonNull ViewController controller);
    @Override
    void openNextGhostly(@NonNull ViewController controller);
    @Override
    boolean openPrevious();

    @Override
    void resetToRoot();

    void addStackManagerListener(@NonNull StackManagerListener listener);
    void removeStackManagerListener(@NonNull StackManagerListener listener);

    /**
     * Releases every controller in the stack and drops all listeners.
     */
    void onDestroy();

    @Override
    FragmentOrchestrator getFragmentOrchestrator();
}
