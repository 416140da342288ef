/*
 * Callbacks for stack transitions and removals. Every method defaults to empty, so implementors
 * override only the ones they need.
 */
package com.fenvetro.dxmarket.client.ui.generic.stackmanager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;

public interface StackManagerListener {
    default void onStackChangeStarted(@Nullable ViewController from, @NonNull ViewController to) {}
    default void onStackChangeFinished(@NonNull ViewController current) {}
    default void onControllerPopped(@NonNull ViewController popped) {}
}
