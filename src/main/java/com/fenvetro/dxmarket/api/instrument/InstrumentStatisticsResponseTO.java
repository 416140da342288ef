/*
 * Holds the reply to an instrument statistics request: a quote, the originating
 * InstrumentStatisticsRequestTO, and six integer percent changes over periods from a day to a
 * year. It extends UpdateResponse, and changeRequest and getChangeRequest expose the embedded
 * request to that framework, with changeRequest swapping in the result of request.change(). Every
 * object starts with quote and request set to the shared QuoteTO.EMPTY and
 * InstrumentStatisticsRequestTO.EMPTY, and setReadOnly freezes both along with the superclass
 * state. Copy, diff, patch, equality, hashing and the stream methods all call the superclass first
 * and then visit the fields, with serialization gated on protocol version.
 */
package com.fenvetro.dxmarket.api.instrument;

import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentStatisticsResponseTO extends UpdateResponse implements CustomSerializable {
    /**
     * Private baseline, unlike the public EMPTY in the request class; outside code reaches it only
     * through getEmptyInstance.
     */
    private static final InstrumentStatisticsResponseTO EMPTY = new InstrumentStatisticsResponseTO();
    static {
        EMPTY.setReadOnly();
    }
public ChangeRequest changeRequest() {
        checkReadOnly();
        // Stores the result of change() back into the field and returns that same reference, so
        // edits made through the returned object are what this response later copies, diffs and
        // serializes; checkReadOnly runs first.
        request = (InstrumentStatisticsRequestTO) request.change();
        return request;
    }

    public Object cloneInternal() {
        InstrumentStatisticsResponseTO clone = new InstrumentStatisticsResponseTO();
        copySelf(clone);
        return clone;
    }

	public void copySelf(InstrumentStatisticsResponseTO clone) {
		super.copySelf(clone);
		// Reference copy: the clone shares the same quote and request objects as the source rather
		// than copies of them.
		clone.quote = quote;
		clone.dayPercentChange = dayPercentChange;
		clone.weekPercentChange = weekPercentChange;
		clone.monthPercentChange = monthPercentChange;
		clone.threeMonthsPercentChange = threeMonthsPercentChange;
		clone.sixMonthsPercentChange = sixMonthsPercentChange;
		clone.yearPercentChange = yearPercentChange;
		clone.request = request;
	}

	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		final InstrumentStatisticsResponseTO to = (InstrumentStatisticsResponseTO) base;
		// Fields are visited in alphabetical order here, matching equals, hashCode and patchImpl;
		// the cast above throws ClassCastException if base is a different DiffableObject type.
		dayPercentChange = Util.diff(dayPercentChange, to.dayPercentChange);
		monthPercentChange = Util.diff(monthPercentChange, to.monthPercentChange);
		quote = (QuoteTO) Util.diff(quote, to.quote);
		request = (InstrumentStatisticsRequestTO) Util.diff(request, to.request);
		sixMonthsPercentChange = Util.diff(sixMonthsPercentChange, to.sixMonthsPercentChange);
		threeMonthsPercentChange = Util.diff(threeMonthsPercentChange, to.threeMonthsPercentChange);
		weekPercentChange = Util.diff(weekPercentChange, to.weekPercentChange);
		yearPercentChange = Util.diff(yearPercentChange, to.yearPercentChange);
    }
    
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        final InstrumentStatisticsResponseTO other = (InstrumentStatisticsResponseTO) o;
        // Percent changes are plain ints compared with !=, while quote and request go through
        // null-safe equals.
        if (dayPercentChange != other.dayPercentChange) return false;
        if (monthPercentChange != other.monthPercentChange) return false;
        if (quote == null ? other.quote != null : !quote.equals(other.quote)) return false;
        if (request == null ? other.request != null : !request.equals(other.request)) return false;
        if (sixMonthsPercentChange != other.sixMonthsPercentChange) return false;
        if (threeMonthsPercentChange != other.threeMonthsPercentChange) return false;
        if (weekPercentChange != other.weekPercentChange) return false;
        if (yearPercentChange != other.yearPercentChange) return false;
        return true;
    }

    public ChangeRequest getChangeRequest() {
        // Returns the same object as getRequest, typed as ChangeRequest for the UpdateResponse
        // side.
        return request;
    }

    public int getDayPercentChange() {
        return dayPercentChange;
    }

    public DiffableObject getEmptyInstance() {
        return InstrumentStatisticsResponseTO.EMPTY;
    }

    public int getMonthPercentChange() {
        return monthPercentChange;
    }

    public QuoteTO getQuote() {
        return quote;
    }

    public InstrumentStatisticsRequestTO getRequest() {
        return request;
    }

    public int getSixMonthsPercentChange() {
        return sixMonthsPercentChange;
    }

    public int getThreeMonthsPercentChange() {
        return threeMonthsPercentChange;
    }

    public int getWeekPercentChange() {
        return weekPercentChange;
    }

    public int getYearPercentChange() {
        return yearPercentChange;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each field folds in as 31*result + value with int wraparound; for example
        // super.hashCode() 1 and dayPercentChange 5 give 36 after this step.
        result = 31 * result + dayPercentChange;
        result = 31 * result + monthPercentChange;
        result = 31 * result + ((quote == null) ? 0 : quote.hashCode());
        result = 31 * result + ((request == null) ? 0 : request.hashCode());
        result = 31 * result + sixMonthsPercentChange;
        result = 31 * result + threeMonthsPercentChange;
        result = 31 * result + weekPercentChange;
        result = 31 * result + yearPercentChange;
        return result;
    }

	public void patchImpl(DiffableObject base) {
		super.patchImpl(base);
		final InstrumentStatisticsResponseTO from = (InstrumentStatisticsResponseTO) base;
		// Mirrors diffImpl field by field; from must be an InstrumentStatisticsResponseTO or the
		// cast throws ClassCastException.
		dayPercentChange = Util.patch(dayPercentChange, from.dayPercentChange);
		monthPercentChange = Util.patch(monthPercentChange, from.monthPercentChange);
		quote = (QuoteTO) Util.patch(quote, from.quote);
		request = (InstrumentStatisticsRequestTO) Util.patch(request, from.request);
		sixMonthsPercentChange = Util.patch(sixMonthsPercentChange, from.sixMonthsPercentChange);
		threeMonthsPercentChange = Util.patch(threeMonthsPercentChange, from.threeMonthsPercentChange);
		weekPercentChange = Util.patch(weekPercentChange, from.weekPercentChange);
		yearPercentChange = Util.patch(yearPercentChange, from.yearPercentChange);
    }
    
    public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Versions below 25 are rejected; the read order below must mirror writeSelf exactly,
        // since each call simply consumes the next value from the stream.
        if (protocolVersion < 25) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        dayPercentChange = in.readCompactInt();
        monthPercentChange = in.readCompactInt();
        quote = (QuoteTO) in.readCustomSerializable();
        request = (InstrumentStatisticsRequestTO) in.readCustomSerializable();
        // Six- and three-month values exist only from version 70; below that they are neither read
        // nor written, so a version 69 stream holds day, month, quote, request, week and year, and
        // these two fields keep whatever the object already had (0 on a new instance).
        if (protocolVersion >= 70) sixMonthsPercentChange = in.readCompactInt();
        if (protocolVersion >= 70) threeMonthsPercentChange = in.readCompactInt();
        weekPercentChange = in.readCompactInt();
        yearPercentChange = in.readCompactInt();
    }

    public void setDayPercentChange(int dayPercentChange) {
        this.dayPercentChange = dayPercentChange;
    }

    public void setMonthPercentChange(int monthPercentChange) {
        this.monthPercentChange = monthPercentChange;
    }

    public void setQuote(QuoteTO quote) {
        checkReadOnly();
        checkIfNull(quote);
        this.quote = quote;
    }

    public boolean setReadOnly() {
        if (!super.setReadOnly()) return false;
        // Freezes the nested quote and request only when super.setReadOnly returns true; by
        // default they are the shared EMPTY instances.
        quote.setReadOnly();
        request.setReadOnly();
        return true;
    }

    public void setRequest(InstrumentStatisticsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setSixMonthsPercentChange(int sixMonthsPercentChange) {
        this.sixMonthsPercentChange = sixMonthsPercentChange;
    }

    public void setThreeMonthsPercentChange(int threeMonthsPercentChange) {
        this.threeMonthsPercentChange = threeMonthsPercentChange;
    }

    public void setWeekPercentChange(int weekPercentChange) {
        this.weekPercentChange = weekPercentChange;
    }

    public void setYearPercentChange(int yearPercentChange) {
        this.yearPercentChange = yearPercentChange;
    }

    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("InstrumentStatisticsResponseTO");
        result.append("{");
        result.append("dayPercentChange=");
        result.append(dayPercentChange);
        result.append(", ");
        result.append("monthPercentChange=");
        result.append(monthPercentChange);
        result.append(", ");
        result.append("quote=");
        // The quote and request objects are rendered via StringBuffer.append(Object), which prints
        // a null reference as "null".
        result.append(quote);
        result.append(", ");
        result.append("request=");
        result.append(request);
        result.append(", ");
        result.append("sixMonthsPercentChange=");
        result.append(sixMonthsPercentChange);
        result.append(", ");
        result.append("threeMonthsPercentChange=");
        result.append(threeMonthsPercentChange);
        result.append(", ");
        result.append("weekPercentChange=");
        result.append(weekPercentChange);
        result.append(", ");
        result.append("yearPercentChange=");
        result.append(yearPercentChange);
        result.append(", ");
        result.append(super.toString());
        result.append("}");
        return result.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 25) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeCompactInt(dayPercentChange);
        out.writeCompactInt(monthPercentChange);
        out.writeCustomSerializable(quote);
        out.writeCustomSerializable(request);
        // Must stay paired with the version-70 checks in readSelf, otherwise a reader on the same
        // version would take week and year values as the six- and three-month ones.
        if (protocolVersion >= 70) out.writeCompactInt(sixMonthsPercentChange);
        if (protocolVersion >= 70) out.writeCompactInt(threeMonthsPercentChange);
        out.writeCompactInt(weekPercentChange);
        out.writeCompactInt(yearPercentChange);
    }

    private int dayPercentChange;
    private int monthPercentChange;
    private QuoteTO quote;
    private InstrumentStatisticsRequestTO request;
    private int sixMonthsPercentChange;
    private int threeMonthsPercentChange;
    private int weekPercentChange;
    private int yearPercentChange;

    {
        // Non-null defaults give setReadOnly objects to call into on a fresh instance; the request
        // default is the shared InstrumentStatisticsRequestTO.EMPTY frozen in that class's static
        // block.
        quote = QuoteTO.EMPTY;
        request = InstrumentStatisticsRequestTO.EMPTY;
    }
}
