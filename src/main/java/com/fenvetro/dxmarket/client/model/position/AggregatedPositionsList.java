/*
 * Holds an account, one positions list and a list of AggregatedPositionTO objects, and wraps
 * entries on demand as AggregatedPosition views that share that account and positions list.
 */
package com.fenvetro.dxmarket.client.model.position;

import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.api.position.AggregatedPositionTO;
import com.fenvetro.mobtr.api.ListTO;

public class AggregatedPositionsList {
	AccountTO account;
	ListTO positions;
	ListTO aggregatedPositions;

	public AggregatedPositionsList(AccountTO account, ListTO positions, ListTO aggregatedPositions) {
		this.account = account;
		this.positions = positions;
		this.aggregatedPositions = aggregatedPositions;
	}

	public AccountTO getAccount() {
		return account;
	}

	public AggregatedPosition getAggregatedPosition(int i) {
		// Each call builds a new wrapper, so two calls with the same i return distinct objects
		// over the same data.
		return new AggregatedPosition(account, positions, (AggregatedPositionTO) aggregatedPositions.get(i));
	}

	public int size() {
		return aggregatedPositions.size();
	}

}
