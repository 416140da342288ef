/*
 * Contract for attaching listeners to live objects and later detaching them all at once.
 */
package com.fenvetro.dxmarket.client.session.lo;

import com.fenvetro.mobtr.model.LiveObjectListener;

public interface LiveObjectSubscriber {

    void subscribe(LiveObjectListener listener);

    void subscribe(Iterable<? extends LiveObjectListener> listeners);

    void unsubscribe();

}
