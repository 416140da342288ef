/*
 * Contract for objects that process StartActions, which may be null, and return a boolean result.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity.action;

import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.actions.impl.StartActions;

public interface SideActionProcessor {

    boolean processStartActions(@Nullable StartActions startActions);

}
