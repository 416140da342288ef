/*
 * Answers partial close queries from one position and one currency, both fixed at construction.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.client.session.objects.Position;
import com.fenvetro.mobtr.api.ListTO;

public class PartialCloseDataModelImpl implements PartialCloseDataModel {
	private final Position position;
	private final String currency;

	public PartialCloseDataModelImpl(@NonNull Position position, @NonNull String currency) {
		this.position = position;
		this.currency = currency;
	}

	@Override
	public String getAccountCurrency() {
		return currency;
	}

	@Override
	public OrderEntryTypeTO getInitialOrderType(ListTO entryTypeTOs) {
		OrderEntryTypeTO initialType;
		// An empty list gives OrderEntryTypeTO.EMPTY. Otherwise the first POSITION_CLOSE entry is
		// chosen, with the list's first element as the fallback; for example, a list of type A,
		// POSITION_CLOSE, POSITION_CLOSE yields the second element.
		if (entryTypeTOs.size() == 0) {
			initialType = OrderEntryTypeTO.EMPTY;
		} else {
			initialType = (OrderEntryTypeTO) entryTypeTOs.get(0);
			for (OrderEntryTypeTO entryType : (Iterable<OrderEntryTypeTO>) entryTypeTOs) {
				if (entryType.getType().equals(OrderEntryTypeEnum.POSITION_CLOSE)) {
					initialType = entryType;
					break;
				}
			}
		}

		return initialType;
	}

	@Override
	public Position getPosition() {
		return position;
	}

	@Override
	public boolean isBuy() {
		// Zero and positive sizes count as buy; only a negative size is sell.
		return position.getSize() >= 0;
	}
}
