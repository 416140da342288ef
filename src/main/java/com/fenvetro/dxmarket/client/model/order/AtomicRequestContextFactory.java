/*
 * Creates an AtomicRequestContext from a given DisconnectListener; implementations decide how the
 * listener is used.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.client.model.atomic.AtomicRequestContext;
import com.fenvetro.dxmarket.client.model.atomic.DisconnectListener;

public interface AtomicRequestContextFactory {
    AtomicRequestContext createAtomicRequestContext(DisconnectListener disconnectListener);
}
