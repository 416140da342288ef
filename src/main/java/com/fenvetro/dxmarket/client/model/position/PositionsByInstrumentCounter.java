/*
 * Counts the positions in a PositionsResponseTO whose instrument symbol equals a given
 * instrument's symbol. It does this by passing itself as the StopCondition to
 * SectionedItemsHelper.traverse over the response's accounts and positions, and incrementing a
 * counter on each match.
 */
package com.fenvetro.dxmarket.client.model.position;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.position.PositionTO;
import com.fenvetro.dxmarket.api.position.PositionsResponseTO;
import com.fenvetro.dxmarket.client.model.sectioned.SectionedItemsHelper;
import com.fenvetro.dxmarket.client.model.sectioned.StopCondition;

public class PositionsByInstrumentCounter implements StopCondition {
	private InstrumentTO instrumentTO;
	private int counter;

	private PositionsByInstrumentCounter(InstrumentTO instrumentTO) {
		// Rejected at once because visit reads this instrument's symbol for every item.
		if (instrumentTO == null) {
			throw new IllegalArgumentException();
		}
		this.instrumentTO = instrumentTO;
	}

	public static int getPositionsCount(PositionsResponseTO response, InstrumentTO instrument) {
		PositionsByInstrumentCounter counter = new PositionsByInstrumentCounter(instrument);
		SectionedItemsHelper.traverse(response.getAccounts(), response.getPositions(), counter);
		return counter.counter;
	}

	@Override
	public boolean visit(Object section, Object item) {
		// Compares by symbol alone, so positions with the same symbol in different accounts are
		// each counted. Each item must be a PositionTO whose symbol is non-null, or the call
		// throws.
		if (((PositionTO) item).getInstrument().getSymbol().equals(instrumentTO.getSymbol())) {
			counter++;
		}
		return false;
	}
}
