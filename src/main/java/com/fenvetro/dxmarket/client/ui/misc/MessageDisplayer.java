/*
 * A receiver that shows a message taken from a UI event.
 */
package com.fenvetro.dxmarket.client.ui.misc;

import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;

public interface MessageDisplayer {

	void showFrom(AbstractUIEvent event);

}
