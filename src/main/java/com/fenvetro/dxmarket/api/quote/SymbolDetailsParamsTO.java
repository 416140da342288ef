/*
 * Holds the request for a symbol's detail view: an instrument, a chart range, an aggregation
 * period, a list of studies and an id. It is a DiffableObject, so two instances can be diffed and
 * patched field by field, cloned, compared and frozen with setReadOnly. writeSelf and readSelf
 * move the same five fields in one fixed order after the superclass data. Setters refuse changes
 * once the object is read-only. The shared EMPTY instance is frozen at class load.
 */
package com.fenvetro.dxmarket.api.quote;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.ChartRangeEnum;
import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.studies.StudyDescTO;
import com.fenvetro.dxmarket.api.studies.StudyTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SymbolDetailsParamsTO extends DiffableObject implements CustomSerializable {
    /**
     * Static fields initialize top to bottom, so this is set before the constructor runs for EMPTY
     * on the next line. If the two lines were swapped, EMPTY.period would stay null. It is the
     * default period, and isOldStyle tests for it.
     */
    private static final ChartAggregationPeriodEnum EMPTY_AGGREGATION = new ChartAggregationPeriodEnum("CandyDude", 0);
    /**
     * Returned by getEmptyInstance and frozen in the static block below, so every caller gets this
     * one instance and must not change it.
     */
    public static final SymbolDetailsParamsTO EMPTY = new SymbolDetailsParamsTO();
    private InstrumentTO instrument;
    private ChartRangeEnum range;
    private ListTO studies;
    private ChartAggregationPeriodEnum period;
    private String id;

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Every field starts non-null, which matches the null check in each setter; studies starts as
     * the shared ListTO.EMPTY instance rather than a new list.
     */
    public SymbolDetailsParamsTO() {
        this.instrument = new InstrumentTO();
        this.range = ChartRangeEnum.DAY1;
        this.studies = ListTO.EMPTY;
        this.period = EMPTY_AGGREGATION;
        this.id = "";
    }

    /**
     * Builds a read-only StudyTO from a study description by copying its four name fields, its
     * plots in index order and the value of each parameter (not the parameter object), then
     * freezes the result. With 2 plots and 3 parameters, the study gets a 2-item plot list and a
     * 3-item value list.
     */
    private static StudyTO fillStudyTOFromData(StudyDescTO dataTO) {
        StudyTO studyTO = new StudyTO();
        studyTO.setLocalizedName(dataTO.getLocalizedName());
        studyTO.setLocalizedFullName(dataTO.getLocalizedFullName());
        studyTO.setFullName(dataTO.getFullName());
        studyTO.setName(dataTO.getName());
        ListTO outPlots = new ListTO();
        int i = 0;
        while (i < dataTO.getPlotsCount()) {
            outPlots.add(dataTO.getPlot(i));
            i++;
        }
        studyTO.setPlots(outPlots);
        ListTO paramsTO = new ListTO();
        i = 0;
        while (i < dataTO.getParametersCount()) {
            paramsTO.add(dataTO.getParameter(i).getValue());
            i++;
        }
        studyTO.setParameters(paramsTO);
        studyTO.setReadOnly();
        return studyTO;
    }

    @Override
    public Object cloneInternal() {
        SymbolDetailsParamsTO to = new SymbolDetailsParamsTO();
        copySelf(to);
        return to;
    }

    /**
     * Shallow copy: the target shares the same instrument, studies list and other references, so a
     * change to a mutable part through one object shows in the other unless it has been frozen.
     */
    public void copySelf(SymbolDetailsParamsTO toObj) {
        super.copySelf(toObj);
        toObj.instrument = this.instrument;
        toObj.range = this.range;
        toObj.studies = this.studies;
        toObj.period = this.period;
        toObj.id = this.id;
    }

    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        SymbolDetailsParamsTO diffObj = (SymbolDetailsParamsTO) o;
        // Each field is replaced by Util.diff of its own value and the other object's value;
        // patchImpl uses the same field list, so a field added to one method must be added to the
        // other.
        this.id = (String) Util.diff(this.id, diffObj.id);
        this.instrument = (InstrumentTO) Util.diff(this.instrument, diffObj.instrument);
        this.period = (ChartAggregationPeriodEnum) Util.diff(this.period, diffObj.period);
        this.range = (ChartRangeEnum) Util.diff(this.range, diffObj.range);
        this.studies = (ListTO) Util.diff(this.studies, diffObj.studies);
    }

    @Override
    public boolean equals(Object other) {
        if (!super.equals(other)) {
            return false;
        }
        // The cast assumes super.equals has already returned false for anything that is not a
        // SymbolDetailsParamsTO; otherwise it throws ClassCastException.
        SymbolDetailsParamsTO that = (SymbolDetailsParamsTO) other;
        if (this.id != null ? !this.id.equals(that.id) : that.id != null) {
            return false;
        }
        if (this.instrument != null ? !this.instrument.equals(that.instrument) : that.instrument != null) {
            return false;
        }
        if (this.period != null ? !this.period.equals(that.period) : that.period != null) {
            return false;
        }
        if (this.range != null ? !this.range.equals(that.range) : that.range != null) {
            return false;
        }
        // studies is the last field compared, so its result is returned directly; two null lists
        // count as equal.
        if (this.studies != null) {
            return this.studies.equals(that.studies);
        }
        if (that.studies == null) {
            return true;
        }
        return false;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getId() {
        return this.id;
    }

    public InstrumentTO getInstrument() {
        return this.instrument;
    }

    public ChartAggregationPeriodEnum getPeriod() {
        return this.period;
    }

    public ChartRangeEnum getRange() {
        return this.range;
    }

    public ListTO getStudies() {
        return this.studies;
    }

    @Override
    public int hashCode() {
        // Combines super, id, instrument, period, range and studies with the factor 31, in that
        // order, and a null field adds 0, so objects equal under equals get equal hashes. If every
        // field hash were 0 and super gave h, the result would be h·31^5.
        int i;
        int i2 = 0;
        int hashCode = (super.hashCode() * 31) + (this.id != null ? this.id.hashCode() : 0);
        if (this.instrument != null) {
            i = this.instrument.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode * 31) + i;
        if (this.period != null) {
            i = this.period.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode * 31) + i;
        if (this.range != null) {
            i = this.range.hashCode();
        } else {
            i = 0;
        }
        i = (hashCode * 31) + i;
        if (this.studies != null) {
            i2 = this.studies.hashCode();
        }
        return (i * 31) + i2;
    }

    /**
     * True while period still equals the constructor default, that is, until setPeriod, patch or
     * deserialization brings a different period; fields are not null-checked here, so a null
     * period would throw.
     */
    public boolean isOldStyle() {
        return this.period.equals(EMPTY_AGGREGATION);
    }

    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        SymbolDetailsParamsTO patchObj = (SymbolDetailsParamsTO) o;
        this.id = (String) Util.patch(this.id, patchObj.id);
        this.instrument = (InstrumentTO) Util.patch(this.instrument, patchObj.instrument);
        this.period = (ChartAggregationPeriodEnum) Util.patch(this.period, patchObj.period);
        this.range = (ChartRangeEnum) Util.patch(this.range, patchObj.range);
        this.studies = (ListTO) Util.patch(this.studies, patchObj.studies);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Protocol version 1 and above read the superclass data, then id, instrument, period,
        // range and studies, the exact order writeSelf uses; changing one side alone corrupts
        // every later field.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion >= 1) {
            super.readSelf(in);
            this.id = in.readString();
            this.instrument = (InstrumentTO) in.readCustomSerializable();
            this.period = (ChartAggregationPeriodEnum) in.readCustomSerializable();
            this.range = (ChartRangeEnum) in.readCustomSerializable();
            this.studies = (ListTO) in.readCustomSerializable();
            return;
        }
        // Versions below 1, for example 0, have no layout for this class, so reading fails instead
        // of leaving fields half filled.
        throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }

    public void setId(String id) {
        // The read-only check comes before the null check, so a frozen object rejects the call
        // whatever the argument.
        checkReadOnly();
        checkIfNull(id);
        this.id = id;
    }

    public void setInstrument(InstrumentTO instrument) {
        checkReadOnly();
        checkIfNull(instrument);
        this.instrument = instrument;
    }

    public void setPeriod(ChartAggregationPeriodEnum period) {
        checkReadOnly();
        checkIfNull(period);
        this.period = period;
    }

    public void setRange(ChartRangeEnum range) {
        checkReadOnly();
        checkIfNull(range);
        this.range = range;
    }

    @Override
    public boolean setReadOnly() {
        // Children are frozen only when super.setReadOnly returns true; instrument and studies are
        // frozen with the parent, but period and range are not.
        if (super.setReadOnly()) {
            this.instrument.setReadOnly();
            this.studies.setReadOnly();
            return true;
        }
        return false;
    }

    public void setStudies(ListTO studies) {
        checkReadOnly();
        checkIfNull(studies);
        this.studies = studies;
    }

    @Override
    public String toString() {
        return "SymbolDetailsParamsTO{" +
                "id=" + id +
                ", instrument=" + instrument +
                ", period=" + period +
                ", range=" + range +
                ", studies=" + studies +
                ", " + super.toString() +
                '}';
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Must mirror readSelf: superclass data, id, instrument, period, range, studies.
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion >= 1) {
            super.writeSelf(out);
            out.writeString(this.id);
            out.writeCustomSerializable(this.instrument);
            out.writeCustomSerializable(this.period);
            out.writeCustomSerializable(this.range);
            out.writeCustomSerializable(this.studies);
            return;
        }
        throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
}
