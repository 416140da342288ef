/*
 * Holds an immutable snapshot of a trading signal: its type, its pivot and last price, three
 * resistance and three support levels as longs, a reached-key-levels flag and the attached order
 * prices. The second constructor reads these from a TradingCentralSignalDetailsTO through its
 * nested chart-level and attached-price objects, then delegates to the field-wise constructor.
 * Values are stored as given, with no validation or conversion.
 */
package com.fenvetro.dxmarket.client.model.signals;

import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalDetailsTO;
import com.fenvetro.dxmarket.api.trading.central.signals.details.TradingCentralSignalTypeEnum;

public class SignalData {

	/**
	 * Taken from the transfer object as is; nothing checks it for null.
	 */
	private final TradingCentralSignalTypeEnum type;
	
	// Key price levels for signal
	
	private final long pivot;
	private final long lastPrice;
	private final long resistance1;
	private final long resistance2;
	private final long resistance3;
	private final long support1;
	private final long support2;
	private final long support3;
	private final boolean isMarketReachedKeyLevels;
	/**
	 * Built by the transfer-object constructor from four buy and sell take-profit and stop-loss
	 * values; SignalSpecificDataFactory reads it.
	 */
	private final AttachedOrderPrices attachedOrderPrices;


	/**
	 * Field-wise constructor; resistances come before supports, each in order 1, 2, 3.
	 */
	public SignalData(TradingCentralSignalTypeEnum type,
					  long pivot, 
					  long lastPrice,
					  long resistance1, long resistance2, long resistance3,
					  long support1,	long support2,	long support3,
					  boolean isMarketReachedKeyLevels,
					  AttachedOrderPrices attachedOrderPrices) {
		this.type = type;
		this.pivot = pivot;
		this.lastPrice = lastPrice;
		this.resistance1 = resistance1;
		this.resistance2 = resistance2;
		this.resistance3 = resistance3;
		this.support1 = support1;
		this.support2 = support2;
		this.support3 = support3;
		this.isMarketReachedKeyLevels = isMarketReachedKeyLevels;
		this.attachedOrderPrices = attachedOrderPrices;
	}

	public AttachedOrderPrices getAttachedOrderPrices() {
		return attachedOrderPrices;
	}

	public long getLastPrice() {
		return lastPrice;
	}

	public long getPivot() {
		return pivot;
	}

	public long getResistance1() {
		return resistance1;
	}

	public long getResistance2() {
		return resistance2;
	}

	public long getResistance3() {
		return resistance3;
	}

	public long getSupport1() {
		return support1;
	}

	public long getSupport2() {
		return support2;
	}

	public long getSupport3() {
		return support3;
	}

	public TradingCentralSignalTypeEnum getType() {
		return type;
	}

	public boolean isMarketReachedKeyLevels() {
		return isMarketReachedKeyLevels;
	}

	/**
	 * The nested getters are called again for every field, so a null chart levels, resistances,
	 * supports or attached prices object throws NullPointerException before any field is set.
	 */
	public SignalData(TradingCentralSignalDetailsTO signalDetailsTO) {
		this(signalDetailsTO.getType(),
				signalDetailsTO.getChartLevelsTO().getPivot(),
				signalDetailsTO.getChartLevelsTO().getLastPrice(),
				signalDetailsTO.getChartLevelsTO().getResistances().getResistance1(),
				signalDetailsTO.getChartLevelsTO().getResistances().getResistance2(),
				signalDetailsTO.getChartLevelsTO().getResistances().getResistance3(),
				signalDetailsTO.getChartLevelsTO().getSupports().getSupport1(),
				signalDetailsTO.getChartLevelsTO().getSupports().getSupport2(),
				signalDetailsTO.getChartLevelsTO().getSupports().getSupport3(),
				signalDetailsTO.isMarketReachedKeyLevels(),
				new AttachedOrderPrices(
						signalDetailsTO.getAttachedOrdersPrices().getBuyTakeProfit(),
						signalDetailsTO.getAttachedOrdersPrices().getBuyStopLoss(),
						signalDetailsTO.getAttachedOrdersPrices().getSellTakeProfit(),
						signalDetailsTO.getAttachedOrdersPrices().getSellStopLoss()));
	}
}
