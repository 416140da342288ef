/*
 * Receives the soft keyboard height in pixels when it changes.
 */
package com.fenvetro.dxmarket.client.android;

public interface SoftKeyboardHeightObserver {

    void onKeyboardHeightChanged(int height);
}
