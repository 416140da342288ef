package com.fenvetro.dxmarket.api.position;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Aggregated (netted) position data.
 */
public class AggregatedPositionTO extends DiffableObject implements CustomSerializable {

	/**
	 * Instance for easy object comparison with others
	 */
	public static final AggregatedPositionTO EMPTY = new AggregatedPositionTO();

	static {
		// EMPTY is frozen so the instance returned by getEmptyInstance cannot be changed through
		// setters, which all start with checkReadOnly.
		EMPTY.setReadOnly();
	}

	/**
	 * Id of the account to which the position belongs.
	 */
	private int accountId;

	/**
	 * Instrument code.
	 */
	private String code;

	/**
	 * Total accrued commissions for aggregated positions.
	 */
	private long commissions;

	/**
	 * Latest price of the instrument.
	 */
	private long currentPrice;

	/**
	 * Opening price of the position.
	 */
	private long fillPrice;

	/**
	 * Floating profits / losses.
	 */
	private long fpl;

	/**
	 * Instrument for which the position is opened.
	 */
	private InstrumentTO instrument;

	/**
	 * Margin of the current position.
	 */
	private long margin;

	/**
	 * List of position indices.
	 */
	private IntListTO positionIndexesList;

	/**
	 * Current size of the position.
	 */
	private long size;

	/**
	 * Accrued swaps.
	 */
	private long swaps;

	/**
	 * Accrued taxes associated with position.
	 */
	private long taxes;

	/**
	 * The commissions, accumulated for the position.
	 */
	private long totalCommissions;

	/**
	 * Total financing associated with position.
	 */
	private long totalFinancing;

	/**
	 * Base constructor.
	 */
	public AggregatedPositionTO() {
		// Reference fields start from an empty string and EMPTY instances rather than null, so
		// setReadOnly can call setReadOnly on instrument and positionIndexesList. Numeric fields
		// start at 0.
		code = "";
		instrument = InstrumentTO.EMPTY;
		positionIndexesList = IntListTO.EMPTY;
	}

	public Object cloneInternal() {
		com.fenvetro.dxmarket.api.position.AggregatedPositionTO clone = new com.fenvetro.dxmarket.api.position.AggregatedPositionTO();
		copySelf(clone);
		return clone;
	}

	/**
	 * Copies references only, so the clone shares instrument and positionIndexesList with this
	 * object. Field order here does not matter, unlike readSelf and writeSelf.
	 */
	public void copySelf(com.fenvetro.dxmarket.api.position.AggregatedPositionTO clone) {
		super.copySelf(clone);
		clone.accountId = accountId;
		clone.code = code;
		clone.instrument = instrument;
		clone.size = size;
		clone.currentPrice = currentPrice;
		clone.fillPrice = fillPrice;
		clone.fpl = fpl;
		clone.margin = margin;
		clone.positionIndexesList = positionIndexesList;
		clone.totalFinancing = totalFinancing;
		clone.totalCommissions = totalCommissions;
		clone.swaps = swaps;
		clone.commissions = commissions;
		clone.taxes = taxes;
	}

	public void diffImpl(DiffableObject prototype) {
		super.diffImpl(prototype);
		// The cast throws ClassCastException for a prototype of another type. Each field is
		// replaced by Util.diff of its current value and the prototype's, in the same order as
		// patchImpl.
		com.fenvetro.dxmarket.api.position.AggregatedPositionTO p = (com.fenvetro.dxmarket.api.position.AggregatedPositionTO) prototype;
		accountId = Util.diff(accountId, p.accountId);
		code = (String) Util.diff(code, p.code);
		commissions = Util.diff(commissions, p.commissions);
		currentPrice = Util.diff(currentPrice, p.currentPrice);
		fillPrice = Util.diff(fillPrice, p.fillPrice);
		fpl = Util.diff(fpl, p.fpl);
		instrument = (InstrumentTO) Util.diff(instrument, p.instrument);
		margin = Util.diff(margin, p.margin);
		positionIndexesList = (IntListTO) Util.diff(positionIndexesList, p.positionIndexesList);
		size = Util.diff(size, p.size);
		swaps = Util.diff(swaps, p.swaps);
		taxes = Util.diff(taxes, p.taxes);
		totalCommissions = Util.diff(totalCommissions, p.totalCommissions);
		totalFinancing = Util.diff(totalFinancing, p.totalFinancing);
	}

	public boolean equals(Object o) {
		if (!super.equals(o))
			return false;
		// Reached only after super.equals returned true. Primitives compare by value, while code,
		// instrument and positionIndexesList compare null-safely.
		com.fenvetro.dxmarket.api.position.AggregatedPositionTO v = (com.fenvetro.dxmarket.api.position.AggregatedPositionTO) o;
		if (accountId != v.accountId)
			return false;
		if (code == null) {
			if (v.code != null)
				return false;
		} else if (!code.equals(v.code))
			return false;
		if (commissions != v.commissions)
			return false;
		if (currentPrice != v.currentPrice)
			return false;
		if (fillPrice != v.fillPrice)
			return false;
		if (fpl != v.fpl)
			return false;
		if (instrument == null) {
			if (v.instrument != null)
				return false;
		} else if (!instrument.equals(v.instrument))
			return false;
		if (margin != v.margin)
			return false;
		if (positionIndexesList == null) {
			if (v.positionIndexesList != null)
				return false;
		} else if (!positionIndexesList.equals(v.positionIndexesList))
			return false;
		if (size != v.size)
			return false;
		if (swaps != v.swaps)
			return false;
		if (taxes != v.taxes)
			return false;
		if (totalCommissions != v.totalCommissions)
			return false;
		if (totalFinancing != v.totalFinancing)
			return false;
		return true;
	}

	/**
	 * Returns the id of the account to which the position belongs.
	 * @return The id of the account to which the position belongs.
	 */
	public int getAccountId() {
		return accountId;
	}

	/**
	 * Returns the instrument code.
	 * @return The instrument code.
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Returns the total accrued commissions for aggregated positions.
	 * @return The total accrued commissions for aggregated positions.
	 */
	public long getCommissions() {
		return commissions;
	}

	/**
	 * Returns the latest price of the instrument.
	 * @return The latest price of the instrument.
	 */
	public long getCurrentPrice() {
		return currentPrice;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	/**
	 * Returns the opening price of the position.
	 * @return The opening price of the position.
	 */
	public long getFillPrice() {
		return fillPrice;
	}

	/**
	 * Returns the floating profits / losses.
	 * @return The floating profits / losses.
	 */
	public long getFpl() {
		return fpl;
	}

	/**
	 * Returns the instrument for which the position is opened.
	 * @return The instrument for which the position is opened.
	 */
	public InstrumentTO getInstrument() {
		return instrument;
	}

	/**
	 * Returns the margin of the current position.
	 * @return The margin of the current position.
	 */
	public long getMargin() {
		return margin;
	}

	/**
	 * Returns the list of position indices.
	 * @return The list of position indices.
	 */
	public IntListTO getPositionIndexesList() {
		return positionIndexesList;
	}

	/**
	 * Returns the current size of the position.
	 * @return The current size of the position.
	 */
	public long getSize() {
		return size;
	}

	/**
	 * Returns the accrued swaps.
	 * @return The accrued swaps.
	 */
	public long getSwaps() {
		return swaps;
	}

	/**
	 * Returns the accrued taxes associated with position.
	 * @return The accrued taxes associated with position.
	 */
	public long getTaxes() {
		return taxes;
	}

	/**
	 * Returns the commissions, accumulated for the position.
	 * @return The commissions, accumulated for the position.
	 */
	public long getTotalCommissions() {
		return totalCommissions;
	}

	/**
	 * Returns the total financing associated with position.
	 * @return The total financing associated with position.
	 */
	public long getTotalFinancing() {
		return totalFinancing;
	}

	public int hashCode() {
		int result = super.hashCode();
		// Uses the same fields as equals; adding a field to one requires adding it to the other.
		result = 31 * result + accountId;
		result = 31 * result + (code != null ? code.hashCode() : 0);
		// Each long is cast to int, keeping only its low 32 bits, so values that differ only above
		// bit 31 add the same term. For example, 4294967296 and 0 both contribute 0. Equal objects
		// still hash alike.
		result = 31 * result + (int) commissions;
		result = 31 * result + (int) currentPrice;
		result = 31 * result + (int) fillPrice;
		result = 31 * result + (int) fpl;
		result = 31 * result + (instrument != null ? instrument.hashCode() : 0);
		result = 31 * result + (int) margin;
		result = 31 * result + (positionIndexesList != null ? positionIndexesList.hashCode() : 0);
		result = 31 * result + (int) size;
		result = 31 * result + (int) swaps;
		result = 31 * result + (int) taxes;
		result = 31 * result + (int) totalCommissions;
		result = 31 * result + (int) totalFinancing;
		return result;
	}

	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		com.fenvetro.dxmarket.api.position.AggregatedPositionTO d = (com.fenvetro.dxmarket.api.position.AggregatedPositionTO) diff;
		accountId = Util.patch(accountId, d.accountId);
		code = (String) Util.patch(code, d.code);
		commissions = Util.patch(commissions, d.commissions);
		currentPrice = Util.patch(currentPrice, d.currentPrice);
		fillPrice = Util.patch(fillPrice, d.fillPrice);
		fpl = Util.patch(fpl, d.fpl);
		instrument = (InstrumentTO) Util.patch(instrument, d.instrument);
		margin = Util.patch(margin, d.margin);
		positionIndexesList = (IntListTO) Util.patch(positionIndexesList, d.positionIndexesList);
		size = Util.patch(size, d.size);
		swaps = Util.patch(swaps, d.swaps);
		taxes = Util.patch(taxes, d.taxes);
		totalCommissions = Util.patch(totalCommissions, d.totalCommissions);
		totalFinancing = Util.patch(totalFinancing, d.totalFinancing);
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Versions below 1 are rejected before the superclass reads anything.
		if (version < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// Fields are read in alphabetical order, which must match writeSelf exactly; a change on
		// one side shifts every following field.
		accountId = in.readCompactInt();
		code =  in.readString();
		// commissions is on the wire only from protocol version 3. For older versions it is
		// skipped and a freshly constructed instance keeps 0. The matching guard in writeSelf must
		// use the same threshold.
		if (version >= 3) {
			commissions = in.readCompactLong();
		}
		currentPrice = in.readCompactLong();
		fillPrice = in.readCompactLong();
		fpl = in.readCompactLong();
		instrument = (InstrumentTO) in.readCustomSerializable();
		margin = in.readCompactLong();
		positionIndexesList = (IntListTO) in.readCustomSerializable();
		size = in.readCompactLong();
		// swaps and taxes are likewise present only from version 3, each with its own guard. They
		// sit between size and totalCommissions in both readSelf and writeSelf, and that position
		// must not move.
		if (version >= 3) {
			swaps = in.readCompactLong();
		}
		if (version >= 3) {
			taxes = in.readCompactLong();
		}
		totalCommissions = in.readCompactLong();
		totalFinancing = in.readCompactLong();
	}

	/**
	 * Sets the id of the account to which the position belongs.
	 * @param accountId The id of the account to which the position belongs.
	 */
	public void setAccountId(int accountId) {
		checkReadOnly();
		this.accountId = accountId;
	}

	/**
	 * Sets the instrument code.
	 * @param code The instrument code.
	 */
	public void setCode(String code) {
		checkReadOnly();
		// checkReadOnly and checkIfNull run before the assignment, so code changes only after both
		// return; primitive setters need only the read-only check.
		checkIfNull(code);
		this.code = code;
	}

	/**
	 * Sets the total accrued commissions for aggregated positions.
	 * @param commissions The total accrued commissions for aggregated positions.
	 */
	public void setCommissions(long commissions) {
		checkReadOnly();
		this.commissions = commissions;
	}

	/**
	 * Sets the latest price of the instrument.
	 * @param currentPrice The latest price of the instrument.
	 */
	public void setCurrentPrice(long currentPrice) {
		checkReadOnly();
		this.currentPrice = currentPrice;
	}

	/**
	 * Sets the opening price of the position.
	 * @param fillPrice The opening price of the position.
	 */
	public void setFillPrice(long fillPrice) {
		checkReadOnly();
		this.fillPrice = fillPrice;
	}

	/**
	 * Sets the floating profits / losses.
	 * @param fpl The floating profits / losses.
	 */
	public void setFpl(long fpl) {
		checkReadOnly();
		this.fpl = fpl;
	}

	/**
	 * Sets the instrument for which the position is opened.
	 * @param instrument The instrument for which the position is opened.
	 */
	public void setInstrument(InstrumentTO instrument) {
		checkReadOnly();
		checkIfNull(instrument);
		this.instrument = instrument;
	}

	/**
	 * Sets the margin of the current position.
	 * @param margin The margin of the current position.
	 */
	public void setMargin(long margin) {
		checkReadOnly();
		this.margin = margin;
	}

	/**
	 * Sets the list of position indices.
	 * @param positionIndexesList The list of position indices.
	 */
	public void setPositionIndexesList(IntListTO positionIndexesList) {
		checkReadOnly();
		checkIfNull(positionIndexesList);
		this.positionIndexesList = positionIndexesList;
	}

	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			// Nested objects are frozen only when the superclass call returns true. Because
			// copySelf shares instrument and positionIndexesList, freezing this object also
			// freezes them for any copy holding the same references.
			instrument.setReadOnly();
			positionIndexesList.setReadOnly();
			return true;
		}
		return false;
	}

	/**
	 * Sets the current size of the position.
	 * @param size The current size of the position.
	 */
	public void setSize(long size) {
		checkReadOnly();
		this.size = size;
	}

	/**
	 * Sets the accrued swaps.
	 * @param swaps The accrued swaps.
	 */
	public void setSwaps(long swaps) {
		checkReadOnly();
		this.swaps = swaps;
	}

	/**
	 * Sets the accrued taxes associated with position.
	 * @param taxes The accrued taxes associated with position.
	 */
	public void setTaxes(long taxes) {
		checkReadOnly();
		this.taxes = taxes;
	}

	/**
	 * Sets the commissions, accumulated for the position.
	 * @param totalCommissions The commissions, accumulated for the position.
	 */
	public void setTotalCommissions(long totalCommissions) {
		checkReadOnly();
		this.totalCommissions = totalCommissions;
	}

	/**
	 * Sets the total financing associated with position.
	 * @param totalFinancing The total financing associated with position.
	 */
	public void setTotalFinancing(long totalFinancing) {
		checkReadOnly();
		this.totalFinancing = totalFinancing;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("AggregatedPositionTO{");
		result.append("accountId=").append(accountId);
		result.append(", code=").append(String.valueOf(code));
		result.append(", commissions=").append(String.valueOf(commissions));
		result.append(", currentPrice=").append(String.valueOf(currentPrice));
		result.append(", fillPrice=").append(String.valueOf(fillPrice));
		result.append(", fpl=").append(String.valueOf(fpl));
		result.append(", instrument=").append(String.valueOf(instrument));
		result.append(", margin=").append(String.valueOf(margin));
		result.append(", positionIndexesList=").append(String.valueOf(positionIndexesList));
		result.append(", size=").append(String.valueOf(size));
		result.append(", swaps=").append(String.valueOf(swaps));
		result.append(", taxes=").append(String.valueOf(taxes));
		result.append(", totalCommissions=").append(String.valueOf(totalCommissions));
		result.append(", totalFinancing=").append(String.valueOf(totalFinancing));
		result.append(", ").append(super.toString());
		result.append("}");
		return result.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		out.writeCompactInt(accountId);
		out.writeString(code);
		// Written only for version 3 and above, mirroring readSelf. A peer on version 1 or 2 never
		// receives commissions, swaps or taxes.
		if (version >= 3) {
			out.writeCompactLong(commissions);
		}
		out.writeCompactLong(currentPrice);
		out.writeCompactLong(fillPrice);
		out.writeCompactLong(fpl);
		out.writeCustomSerializable(instrument);
		out.writeCompactLong(margin);
		out.writeCustomSerializable(positionIndexesList);
		out.writeCompactLong(size);
		if (version >= 3) {
			out.writeCompactLong(swaps);
		}
		if (version >= 3) {
			out.writeCompactLong(taxes);
		}
		out.writeCompactLong(totalCommissions);
		out.writeCompactLong(totalFinancing);
	}
}
