/*
 * Supplies the partial close editor with its position, its side, the account currency and a choice
 * of initial entry type from a list.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.client.session.objects.Position;
import com.fenvetro.mobtr.api.ListTO;

/**
 * Contains all required data to populate {@link PartialCloseViewController}
 */

public interface PartialCloseDataModel {
	boolean isBuy();
	String getAccountCurrency();
	OrderEntryTypeTO getInitialOrderType(ListTO entryTypeTOs);
	Position getPosition();
}
