/*
 * Declares a single callback, onError, taking no arguments and returning nothing.
 */
package com.fenvetro.dxmarket.client.session.transport;

public interface SynchronizerErrorListener {

    void onError();

}
