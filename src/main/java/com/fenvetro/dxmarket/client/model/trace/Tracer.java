/*
 * Declares one method that supplies an InteractionListener for tracing.
 */
package com.fenvetro.dxmarket.client.model.trace;

import com.fenvetro.mobtr.model.InteractionListener;

public interface Tracer {
    InteractionListener createListener();
}
