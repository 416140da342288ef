/*
 * Maps a model of type T to the ViewController that displays it, and the result is annotated never
 * to be null.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.composite;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;

public interface ControllerProvider<T> {
    @NonNull
    ViewController provide(T model);
}
