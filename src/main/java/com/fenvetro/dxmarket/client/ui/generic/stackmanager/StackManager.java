/*
 * The navigation operations for a stack of view controllers: set a root, push, displace, push a
 * temporary ghost entry, pop, reset to the root, and read the current top.
 */
package com.fenvetro.dxmarket.client.ui.generic.stackmanager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentOrchestrator;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;

public interface StackManager {
    void setRoot(@NonNull ViewController controller);

    void openNext(@NonNull ViewController controller);
    void openNextDisplacing(@NonNull ViewController controller);
    void openNextGhostly(@NonNull ViewController controller);
    boolean openPrevious();

    void resetToRoot();

    @Nullable
    ViewController getCurrentViewController();
    FragmentOrchestrator getFragmentOrchestrator();
}
