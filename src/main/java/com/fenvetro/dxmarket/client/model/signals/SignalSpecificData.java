/*
 * Carries buy and sell take-profit and stop-loss prices as immutable longs;
 * SignalSpecificDataFactory builds it from a signal's attached order prices.
 */
package com.fenvetro.dxmarket.client.model.signals;

public class SignalSpecificData {

	private final long buyTpPrice;
	private final long buySlPrice;
	private final long sellTpPrice;
	private final long sellSlPrice;

	/**
	 * The arguments go buy take-profit, buy stop-loss, sell take-profit, sell stop-loss.
	 */
	public SignalSpecificData(long buyTpPrice, long buySlPrice, long sellTpPrice, long sellSlPrice) {
		this.buyTpPrice = buyTpPrice;
		this.buySlPrice = buySlPrice;
		this.sellTpPrice = sellTpPrice;
		this.sellSlPrice = sellSlPrice;
	}

	public long getBuySlPrice() {
		return buySlPrice;
	}

	public long getBuyTpPrice() {
		return buyTpPrice;
	}

	public long getSellSlPrice() {
		return sellSlPrice;
	}

	public long getSellTpPrice() {
		return sellTpPrice;
	}
}
