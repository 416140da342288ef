/*
 * Copies the four attached order prices of a SignalData into a new SignalSpecificData, keeping the
 * buy and sell take-profit and stop-loss order.
 */
package com.fenvetro.dxmarket.client.model.signals;

public class SignalSpecificDataFactory {

	public SignalSpecificData makeSignalSpecificData(SignalData signalData) {

		AttachedOrderPrices attachedOrderPrices = signalData.getAttachedOrderPrices();

		return new SignalSpecificData(
				attachedOrderPrices.getBuyTakeProfit(),
				attachedOrderPrices.getBuyStopLoss(),
				attachedOrderPrices.getSellTakeProfit(),
				attachedOrderPrices.getSellStopLoss()
		);
	}
}
