/*
 * Callback contract that receives the new debug-mode state after each toggle.
 */
package com.fenvetro.dxmarket.client.net.address;

public interface DebugModeListener {
    void onPermissionChanged(boolean allowed);
}
