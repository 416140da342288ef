/*
 * Holds four immutable long prices for take-profit and stop-loss orders on the buy and sell sides,
 * set once in the constructor and read through getters.
 */
package com.fenvetro.dxmarket.client.model.signals;

public class AttachedOrderPrices {

	private final long buyTakeProfit;
	private final long buyStopLoss;
	private final long sellTakeProfit;
	private final long sellStopLoss;

	/**
	 * The argument order is buy take-profit, buy stop-loss, sell take-profit, sell stop-loss.
	 */
	public AttachedOrderPrices(long buyTakeProfit, long buyStopLoss, long sellTakeProfit, long sellStopLoss) {
		this.buyTakeProfit = buyTakeProfit;
		this.buyStopLoss = buyStopLoss;
		this.sellTakeProfit = sellTakeProfit;
		this.sellStopLoss = sellStopLoss;
	}

	public long getBuyStopLoss() {
		return buyStopLoss;
	}

	public long getBuyTakeProfit() {
		return buyTakeProfit;
	}

	public long getSellStopLoss() {
		return sellStopLoss;
	}

	public long getSellTakeProfit() {
		return sellTakeProfit;
	}
}
