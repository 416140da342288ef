/*
 * Holds one home-tab cell, made of an instrument, a market sentiment, a symbol and an integer
 * percent change, as a diffable object. Clone, diff, patch, equals, hashCode and the stream
 * methods each delegate to DiffableObject first and then handle the four fields. The stream format
 * exists only from protocol version 57, and earlier versions are rejected in both directions.
 * Freezing a cell also freezes its three nested objects. The int field needs no null check and no
 * freezing.
 */
package com.fenvetro.dxmarket.api.home;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.instrument.SymbolTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class HomeTabCellContentTO extends DiffableObject implements CustomSerializable {

	/**
	 * The three reference fields start at their types' shared EMPTY instances; percentChange
	 * starts at 0.
	 */
	private InstrumentTO instrumentTO = InstrumentTO.EMPTY; // non-null
	private MarketSentimentTO marketSentimentTO = MarketSentimentTO.EMPTY; // non-null
	private int percentChange;
	private SymbolTO symbolTO = SymbolTO.EMPTY; // non-null

	@Override
	public Object cloneInternal() {
		final HomeTabCellContentTO copy = new HomeTabCellContentTO();
		copySelf(copy);
		return copy;
	}

	/**
	 * This is a shallow copy: the nested objects are shared by reference, and only the int value
	 * is duplicated.
	 */
	public void copySelf(HomeTabCellContentTO copy) {
		super.copySelf(copy);
		copy.symbolTO = symbolTO;
		copy.instrumentTO = instrumentTO;
		copy.percentChange = percentChange;
		copy.marketSentimentTO = marketSentimentTO;
	}

	@Override
	public void diffImpl(DiffableObject diffFrom) {
		super.diffImpl(diffFrom);
		final HomeTabCellContentTO diffFromObj = (HomeTabCellContentTO)diffFrom;

		this.instrumentTO = (InstrumentTO)Util.diff(this.instrumentTO, diffFromObj.instrumentTO);
		this.marketSentimentTO = (MarketSentimentTO)Util.diff(this.marketSentimentTO, diffFromObj.marketSentimentTO);
		// The int goes through an overload of Util.diff that returns an int, in place of the cast
		// the object fields use.
		this.percentChange = Util.diff(this.percentChange, diffFromObj.percentChange);
		this.symbolTO = (SymbolTO)Util.diff(this.symbolTO, diffFromObj.symbolTO);
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}

		final HomeTabCellContentTO diffTO = (HomeTabCellContentTO)obj;
		// This is written as a negated positive test, but it gives the same result as the
		// null-safe form used for symbolTO below.
		if (!(this.instrumentTO != null ? this.instrumentTO.equals(diffTO.instrumentTO) : diffTO.instrumentTO == null)) {
			return false;
		}

		if (!(this.marketSentimentTO != null ? this.marketSentimentTO.equals(diffTO.marketSentimentTO) : diffTO.marketSentimentTO == null)) {
			return false;
		}

		// The primitive is compared directly, so a change such as 5 to 6 alone makes two otherwise
		// equal cells unequal.
		if (this.percentChange != diffTO.percentChange) {
			return false;
		}

		if (this.symbolTO != null ? !this.symbolTO.equals(diffTO.symbolTO) : diffTO.symbolTO != null) {
			return false;
		}

		return true;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public InstrumentTO getInstrumentTO() {
		return instrumentTO;
	}

	public MarketSentimentTO getMarketSentimentTO() {
		return marketSentimentTO;
	}

	public int getPercentChange() {
		return percentChange;
	}

	public SymbolTO getSymbolTO() {
		return symbolTO;
	}

	@Override
	public int hashCode() {
		int superCode = super.hashCode();
		superCode = superCode * 31 + (instrumentTO != null ? instrumentTO.hashCode() : 0);
		superCode = superCode * 31 + (marketSentimentTO != null ? marketSentimentTO.hashCode() : 0);
		// The int is added as it is, with no hashing step. With a running value of 10 and
		// percentChange 4, this step gives 10*31+4 = 314.
		superCode = superCode * 31 + percentChange;
		superCode = superCode * 31 + (symbolTO != null ? symbolTO.hashCode() : 0);
		return superCode;
	}

	@Override
	public void patchImpl(DiffableObject patch) {
		super.patchImpl(patch);
		final HomeTabCellContentTO patchObj = (HomeTabCellContentTO)patch;

		this.instrumentTO = (InstrumentTO)Util.patch(this.instrumentTO, patchObj.instrumentTO);
		this.marketSentimentTO = (MarketSentimentTO)Util.patch(this.marketSentimentTO, patchObj.marketSentimentTO);
		this.percentChange = Util.patch(this.percentChange, patchObj.percentChange);
		this.symbolTO = (SymbolTO)Util.patch(this.symbolTO, patchObj.symbolTO);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();

		// Versions below 57 fail before reading. Otherwise the fields are read in the order
		// instrument, sentiment, percent change, symbol. writeSelf uses the same order, so both
		// methods must change together.
		if (protocolVersion >= 57) {
			super.readSelf(in);
			this.instrumentTO = (InstrumentTO)in.readCustomSerializable();
			this.marketSentimentTO = (MarketSentimentTO)in.readCustomSerializable();
			// Written with writeCompactInt, so it must be read back with readCompactInt to consume
			// the same bytes.
			this.percentChange = in.readCompactInt();
			this.symbolTO = (SymbolTO)in.readCustomSerializable();
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
				protocolVersion);
		}

	}

	public void setInstrumentTO(InstrumentTO instrumentTO) {
		checkReadOnly();
		checkIfNull(instrumentTO);
		this.instrumentTO = instrumentTO;
	}

	public void setMarketSentimentTO(MarketSentimentTO marketSentimentTO) {
		// The two checks run in the reverse order from the other setters. The field is still
		// assigned only if both return normally.
		checkIfNull(marketSentimentTO);
		checkReadOnly();
		this.marketSentimentTO = marketSentimentTO;
	}

	public void setPercentChange(int percentChange) {
		// A primitive cannot be null, so only the read-only check applies.
		checkReadOnly();
		this.percentChange = percentChange;
	}

	@Override
	public boolean setReadOnly() {
		final boolean doneNow = super.setReadOnly();

		// The nested objects are frozen only on the call where the superclass reports the switch
		// to read-only.
		if (doneNow) {
			this.instrumentTO.setReadOnly();
			this.marketSentimentTO.setReadOnly();
			this.symbolTO.setReadOnly();
		}

		return doneNow;
	}

	public void setSymbolTO(SymbolTO symbolTO) {
		checkReadOnly();
		checkIfNull(symbolTO);
		this.symbolTO = symbolTO;
	}

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer();
		sb.append("HomeTabCellContentTO{");
		sb.append("instrumentTO=");
		sb.append(this.instrumentTO).append(", ");
		sb.append("marketSentimentTO=");
		sb.append(this.marketSentimentTO).append(", ");
		sb.append("percentChange=");
		sb.append(this.percentChange).append(", ");
		sb.append("symbolTO=");
		sb.append(this.symbolTO).append(", ");
		sb.append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();

		if (protocolVersion >= 57) {
			super.writeSelf(out);
			out.writeCustomSerializable(this.instrumentTO);
			out.writeCustomSerializable(this.marketSentimentTO);
			out.writeCompactInt(this.percentChange);
			out.writeCustomSerializable(this.symbolTO);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
				protocolVersion);
		}

	}

	public static final HomeTabCellContentTO EMPTY;

	static {
		// The shared default is frozen at once, which also freezes the nested EMPTY instances it
		// points to.
		EMPTY = new HomeTabCellContentTO();
		HomeTabCellContentTO.EMPTY.setReadOnly();
	}

}
