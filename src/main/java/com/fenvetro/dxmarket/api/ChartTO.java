/*
 * Holds one chart's data: the instrument, parallel integer series for open, high, low, close,
 * volume and timestamp, a list of studies and, per study, its value series. The values are fed by
 * a DiffableObject base that supplies read-only locking, diffing, patching and cloning hooks.
 * Mutation goes through the change* methods or the setters, each of which first calls
 * checkReadOnly. setReadOnly freezes the chart and every nested list, as done for the shared EMPTY
 * instance. validate and getDataLength check that every series has as many entries as open.
 */
package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChartTO extends DiffableObject implements CustomSerializable {
    /**
     * The shared frozen default, built and locked in the static block at the end of the class and
     * returned by getEmptyInstance.
     */
    public static ChartTO EMPTY;
    private IntListTO close;
    private IntListTO high;
    /**
     * Set here rather than in the constructor. Together with the constructor defaults and the
     * checkIfNull setters, this keeps every field non-null, which equals, hashCode and validate
     * depend on.
     */
    private InstrumentTO instrument = InstrumentTO.EMPTY;
    private IntListTO low;
    /**
     * One element per study, each a ListTO whose elements are IntListTO series. validate and
     * toString cast to that shape.
     */
    private ListTO multiStudyValues;
    private IntListTO open;
    private ListTO studies;
    private IntListTO timestamp;
    private IntListTO volume;

    /**
     * Every list starts as a shared EMPTY instance. To fill one, obtain it through the matching
     * change* method instead of mutating what a getter returns.
     */
    public ChartTO() {
        this.studies = ListTO.EMPTY;
        this.open = IntListTO.EMPTY;
        this.high = IntListTO.EMPTY;
        this.low = IntListTO.EMPTY;
        this.close = IntListTO.EMPTY;
        this.volume = IntListTO.EMPTY;
        this.timestamp = IntListTO.EMPTY;
        this.multiStudyValues = ListTO.EMPTY;
    }

    /**
     * Appends one study's series at the next index, which is the index getStudyValuesAtStudy later
     * uses.
     */
    public void addStudyValues(ListTO studyValues) {
        checkReadOnly();
        this.multiStudyValues = (ListTO) this.multiStudyValues.change();
        this.multiStudyValues.add(studyValues);
    }

    /**
     * All change* methods follow this pattern: reject a read-only chart, replace the field with
     * what change() returns, then hand that back. Callers should fill the returned list, not one
     * fetched from a getter earlier.
     */
    public IntListTO changeClosePrices() {
        checkReadOnly();
        this.close = (IntListTO) this.close.change();
        return this.close;
    }

    public IntListTO changeHighPrices() {
        checkReadOnly();
        this.high = (IntListTO) this.high.change();
        return this.high;
    }

    public IntListTO changeLowPrices() {
        checkReadOnly();
        this.low = (IntListTO) this.low.change();
        return this.low;
    }

    public IntListTO changeOpenPrices() {
        checkReadOnly();
        this.open = (IntListTO) this.open.change();
        return this.open;
    }

    public ListTO changeStudiesValues() {
        checkReadOnly();
        this.multiStudyValues = (ListTO) this.multiStudyValues.change();
        return this.multiStudyValues;
    }

    /**
     * The outer list goes through change() first, so changeAt acts on the list this chart now
     * holds.
     */
    public ListTO changeStudyValuesAtStudy(int studyIndex) {
        checkReadOnly();
        this.multiStudyValues = (ListTO) this.multiStudyValues.change();
        return (ListTO) this.multiStudyValues.changeAt(studyIndex);
    }

    public IntListTO changeTimestamps() {
        checkReadOnly();
        this.timestamp = (IntListTO) this.timestamp.change();
        return this.timestamp;
    }

    public IntListTO changeVolumes() {
        checkReadOnly();
        this.volume = (IntListTO) this.volume.change();
        return this.volume;
    }

    /**
     * Builds a fresh chart and copies every field into it through copySelf.
     */
    public Object cloneInternal() {
        ChartTO clone = new ChartTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Copies references only, so the clone and this chart share the same list and instrument
     * objects until one of them replaces a field through change() or a setter.
     */
    public void copySelf(ChartTO to) {
        super.copySelf(to);
        to.instrument = this.instrument;
        to.studies = this.studies;
        to.timestamp = this.timestamp;
        to.open = this.open;
        to.high = this.high;
        to.low = this.low;
        to.close = this.close;
        to.volume = this.volume;
        to.multiStudyValues = this.multiStudyValues;
    }

    /**
     * Each field is replaced by the result of Util.diff against the base. A new field must be
     * added here, in patchImpl, copySelf, equals, hashCode, setReadOnly, readSelf and writeSelf.
     */
    public void diffImpl(DiffableObject base) {
        ChartTO that = (ChartTO) base;
        this.instrument = (InstrumentTO) Util.diff(this.instrument, that.instrument);
        this.studies = (ListTO) Util.diff(this.studies, that.studies);
        this.open = (IntListTO) Util.diff(this.open, that.open);
        this.high = (IntListTO) Util.diff(this.high, that.high);
        this.low = (IntListTO) Util.diff(this.low, that.low);
        this.close = (IntListTO) Util.diff(this.close, that.close);
        this.volume = (IntListTO) Util.diff(this.volume, that.volume);
        this.timestamp = (IntListTO) Util.diff(this.timestamp, that.timestamp);
        this.multiStudyValues = (ListTO) Util.diff(this.multiStudyValues, that.multiStudyValues);
    }

    /**
     * Compares all nine fields and calls equals on them directly, relying on the non-null rule.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartTO)) {
            return false;
        }
        ChartTO that = (ChartTO) obj;
        return this.instrument.equals(that.instrument) && this.studies.equals(that.studies) && this.multiStudyValues.equals(that.multiStudyValues) && this.open.equals(that.open) && this.high.equals(that.high) && this.low.equals(that.low) && this.close.equals(that.close) && this.volume.equals(that.volume) && this.timestamp.equals(that.timestamp);
    }

    public IntListTO getClosePrices() {
        return this.close;
    }

    /**
     * With 100 open prices and 100 in every other series the result is 100. If volume held 99
     * entries the call throws IllegalStateException.
     */
    public int getDataLength() {
        if (validate()) {
            return this.open.size();
        }
        throw new IllegalStateException("Validation failed: lengths of data lists are not equal, or plots count inconsistent");
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public IntListTO getHighPrices() {
        return this.high;
    }

    public InstrumentTO getInstrument() {
        return this.instrument;
    }

    public IntListTO getLowPrices() {
        return this.low;
    }

    public IntListTO getOpenPrices() {
        return this.open;
    }

    public ListTO getStudies() {
        return this.studies;
    }

    public ListTO getStudiesValues() {
        return this.multiStudyValues;
    }

    /**
     * Casts the study's element to ListTO. An out-of-range index is handled however ListTO.get
     * handles it.
     */
    public ListTO getStudyValuesAtStudy(int studyIndex) {
        return (ListTO) this.multiStudyValues.get(studyIndex);
    }

    public IntListTO getTimestamps() {
        return this.timestamp;
    }

    public IntListTO getVolumes() {
        return this.volume;
    }

    /**
     * Folds the same nine fields as equals with multiplier 29, so equal charts get equal hashes.
     */
    public int hashCode() {
        return (((((((this.timestamp.hashCode() * 29 + this.multiStudyValues.hashCode()) * 29 + this.studies.hashCode()) * 29 + this.volume.hashCode()) * 29 + this.close.hashCode()) * 29 + this.low.hashCode()) * 29 + this.high.hashCode()) * 29 + this.open.hashCode()) * 29 + this.instrument.hashCode();
    }

    /**
     * The field-by-field mirror of diffImpl, with Util.patch applying the diff's field onto this
     * one.
     */
    public void patchImpl(DiffableObject diff) {
        ChartTO that = (ChartTO) diff;
        this.instrument = (InstrumentTO) Util.patch(this.instrument, that.instrument);
        this.studies = (ListTO) Util.patch(this.studies, that.studies);
        this.open = (IntListTO) Util.patch(this.open, that.open);
        this.high = (IntListTO) Util.patch(this.high, that.high);
        this.low = (IntListTO) Util.patch(this.low, that.low);
        this.close = (IntListTO) Util.patch(this.close, that.close);
        this.volume = (IntListTO) Util.patch(this.volume, that.volume);
        this.timestamp = (IntListTO) Util.patch(this.timestamp, that.timestamp);
        this.multiStudyValues = (ListTO) Util.patch(this.multiStudyValues, that.multiStudyValues);
    }

    /**
     * The base fields come first, then the nine fields in alphabetical order, close through
     * volume. The order must match writeSelf exactly, and versions below 1 are rejected.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version >= 1) {
            super.readSelf(in);
            this.close = (IntListTO) in.readCustomSerializable();
            this.high = (IntListTO) in.readCustomSerializable();
            this.instrument = (InstrumentTO) in.readCustomSerializable();
            this.low = (IntListTO) in.readCustomSerializable();
            this.multiStudyValues = (ListTO) in.readCustomSerializable();
            this.open = (IntListTO) in.readCustomSerializable();
            this.studies = (ListTO) in.readCustomSerializable();
            this.timestamp = (IntListTO) in.readCustomSerializable();
            this.volume = (IntListTO) in.readCustomSerializable();
            return;
        }
        throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }

    /**
     * Every setter rejects a read-only chart and a null argument, then stores the given reference
     * itself.
     */
    public void setClosePrices(IntListTO close) {
        checkReadOnly();
        checkIfNull(close);
        this.close = close;
    }

    public void setHighPrices(IntListTO high) {
        checkReadOnly();
        checkIfNull(high);
        this.high = high;
    }

    public void setInstrument(InstrumentTO instrument) {
        checkReadOnly();
        checkIfNull(instrument);
        this.instrument = instrument;
    }

    public void setLowPrices(IntListTO low) {
        checkReadOnly();
        checkIfNull(low);
        this.low = low;
    }

    public void setOpenPrices(IntListTO open) {
        checkReadOnly();
        checkIfNull(open);
        this.open = open;
    }

    /**
     * When the base call returns false, nothing nested is touched. Otherwise the instrument and
     * each list are frozen too, the study list through the overload taking ListTO.class.
     */
    public boolean setReadOnly() {
        if (!super.setReadOnly()) {
            return false;
        }
        this.instrument.setReadOnly();
        this.studies.setReadOnly();
        this.open.setReadOnly();
        this.high.setReadOnly();
        this.low.setReadOnly();
        this.close.setReadOnly();
        this.volume.setReadOnly();
        this.timestamp.setReadOnly();
        this.multiStudyValues.setReadOnly(ListTO.class);
        return true;
    }

    public void setStudies(ListTO studies) {
        checkReadOnly();
        checkIfNull(studies);
        this.studies = studies;
    }

    public void setTimestamps(IntListTO timestamp) {
        checkReadOnly();
        checkIfNull(timestamp);
        this.timestamp = timestamp;
    }

    public void setVolumes(IntListTO volume) {
        checkReadOnly();
        checkIfNull(volume);
        this.volume = volume;
    }

    /**
     * Prints sizes, not values. For example, two studies whose series sizes are [50, 50] and [50]
     * show as "multiStudyValues=2:{50, 50, 50}", with the open to timestamp entries given as
     * sizes.
     */
    public String toString() {
        String strStudyValues = "null";
        if (this.multiStudyValues != null) {
            strStudyValues = ":{";
            for (int j = 0; j < this.multiStudyValues.size(); j++) {
                ListTO studyValues = (ListTO) this.multiStudyValues.get(j);
                for (int i = 0; i < studyValues.size(); i++) {
                    IntListTO values = (IntListTO) studyValues.get(i);
                    if (j > 0 || i > 0) {
                        strStudyValues = new StringBuffer().append(strStudyValues).append(", ").toString();
                    }
                    if (values == null) {
                        strStudyValues = new StringBuffer().append(strStudyValues).append("null").toString();
                    } else {
                        strStudyValues = new StringBuffer().append(strStudyValues).append(values.size()).toString();
                    }
                }
            }
        }
        String o = new StringBuffer().append("Chart {instrument=").append(this.instrument).append(", studies=").append(this.studies).append(", open=").append(this.open == null ? "null" : new StringBuffer().append("").append(this.open.size()).toString()).append(", high=").append(this.high == null ? "null" : new StringBuffer().append("").append(this.high.size()).toString()).append(", low=").append(this.low == null ? "null" : new StringBuffer().append("").append(this.low.size()).toString()).append(", close=").append(this.close == null ? "null" : new StringBuffer().append("").append(this.close.size()).toString()).append(", volume=").append(this.volume == null ? "null" : new StringBuffer().append("").append(this.volume.size()).toString()).append(", timestamp=").append(this.timestamp == null ? "null" : new StringBuffer().append("").append(this.timestamp.size()).toString()).append(", multiStudyValues=").toString();
        return new StringBuffer().append(o).append(this.multiStudyValues == null ? "null" : new StringBuffer().append("").append(this.multiStudyValues.size()).append(strStudyValues).append("}").toString()).toString();
    }

    /**
     * For example, 3 bars in each of the six series plus one study with two series of 3 gives
     * true. The non-short-circuit & keeps checking every series after a mismatch, but the result
     * stays false.
     */
    public boolean validate() {
        int valuesSize = this.open.size();
        boolean ok = valuesSize == this.high.size() && valuesSize == this.low.size() && valuesSize == this.close.size() && valuesSize == this.volume.size() && valuesSize == this.timestamp.size();
        for (int i = 0; i < this.multiStudyValues.size(); i++) {
            ListTO studyValues = getStudyValuesAtStudy(i);
            for (int j = 0; j < studyValues.size(); j++) {
                ok = ok & (valuesSize == ((IntListTO) studyValues.get(j)).size());
            }
        }
        return ok;
    }

    /**
     * Writes the base fields, then the nine fields in the same alphabetical order readSelf
     * expects, for protocol version 1 and above only.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version >= 1) {
            super.writeSelf(out);
            out.writeCustomSerializable(this.close);
            out.writeCustomSerializable(this.high);
            out.writeCustomSerializable(this.instrument);
            out.writeCustomSerializable(this.low);
            out.writeCustomSerializable(this.multiStudyValues);
            out.writeCustomSerializable(this.open);
            out.writeCustomSerializable(this.studies);
            out.writeCustomSerializable(this.timestamp);
            out.writeCustomSerializable(this.volume);
            return;
        }
        throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    }

    static {
        // Runs after the field initializers, so the constructor defaults are in place before EMPTY
        // is frozen.
        EMPTY = new ChartTO();
        EMPTY.setReadOnly();
    }
}
