/*
 * Pairs an AggregatedPositionTO with its account and the full positions list, so that callers can
 * read the aggregate's figures and reach the individual positions it groups. Nearly every getter
 * reads straight from the transfer object. getAccount instead returns the account supplied at
 * construction, while getAccountId reads from the transfer object. Individual positions are found
 * through the aggregate's index list rather than being stored per aggregate.
 */
package com.fenvetro.dxmarket.client.model.position;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.position.AggregatedPositionTO;
import com.fenvetro.dxmarket.api.position.PositionTO;
import com.fenvetro.mobtr.api.ListTO;

public class AggregatedPosition {

	private final AccountTO account;
	/**
	 * Holds every position, not only this aggregate's. getPosition picks entries from it using the
	 * aggregate's stored indexes.
	 */
	private final ListTO positions;
	private final AggregatedPositionTO aggregatedPositionTO;

	public AggregatedPosition(AccountTO account, ListTO positions, AggregatedPositionTO aggregatedPositionTO) {
		this.account = account;
		this.positions = positions;
		this.aggregatedPositionTO = aggregatedPositionTO;
	}

	public AccountTO getAccount() {
		return account;
	}

	public int getAccountId() {
		return aggregatedPositionTO.getAccountId();
	}

	public String getCode() {
		return aggregatedPositionTO.getCode();
	}

	public long getCommissions() {
		return aggregatedPositionTO.getCommissions();
	}

	public long getCurrentPrice() {
		return aggregatedPositionTO.getCurrentPrice();
	}

	public long getFillPrice() {
		return aggregatedPositionTO.getFillPrice();
	}

	public long getFpl() {
		return aggregatedPositionTO.getFpl();
	}

	public InstrumentTO getInstrument() {
		return aggregatedPositionTO.getInstrument();
	}

	public long getMargin() {
		return aggregatedPositionTO.getMargin();
	}

	public PositionTO getPosition(int i) {
		// Maps i through the index list into the shared list. With indexes [4, 7], getPosition(1)
		// returns positions.get(7) cast to PositionTO. i must be below getPositionCount.
		int index = aggregatedPositionTO.getPositionIndexesList().getInt(i);
		return (PositionTO) positions.get(index);
	}

	public int getPositionCount() {
		// Counts the indexes this aggregate refers to, not the size of the shared positions list.
		return aggregatedPositionTO.getPositionIndexesList().size();
	}

	public long getSize() {
		return aggregatedPositionTO.getSize();
	}

	public long getSwaps() {
		return aggregatedPositionTO.getSwaps();
	}

	public long getTaxes() {
		return aggregatedPositionTO.getTaxes();
	}

	public long getTotalCommissions() {
		return aggregatedPositionTO.getTotalCommissions();
	}

	public long getTotalFinancing() {
		return aggregatedPositionTO.getTotalFinancing();
	}
}
