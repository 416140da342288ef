/*
 * Carries a change request made of one list of parameters, defaulting to the shared read-only
 * ListTO.EMPTY. Setting the list checks read-only state and passes it through checkIfNull, and
 * freezing the request also freezes the list. isEmpty compares against the shared EMPTY request,
 * and the stream form, accepted for protocol version 1 or above, is the inherited state followed
 * by the list.
 */
package com.fenvetro.dxmarket.api.instrument;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Request for a list of fundamentals data.
 */
public class FundamentalsDataRequestTO extends ChangeRequest implements CustomSerializable {

    //-------- instance fields --------

    private ListTO parameters = ListTO.EMPTY;

    /**
     * Frozen at class initialization so the default that every isEmpty call compares against
     * cannot be changed.
     */
    public static final FundamentalsDataRequestTO EMPTY = new FundamentalsDataRequestTO();
    static {
        EMPTY.setReadOnly();
    }

    // ----------------- Getters/Setters

    /**
     * Returns the value of the "parameters" attribute.
     * @return the value of the "parameters" attribute.
     */
    public ListTO getParameters() {
        return this.parameters;
    }

    /**
     * Sets the new value of the "parameters" attribute.
     * @param parameters the new value of the "parameters" attribute.
     */
    public void setParameters(ListTO parameters) {
        checkReadOnly();
        checkIfNull(parameters);
        this.parameters = parameters;
    }

    // ----------------- DiffableObject methods

    public String toString() {
        StringBuffer buf = new StringBuffer("FundamentalsDataRequestTO{");
        buf.append("parameters=");
        buf.append(parameters);
        buf.append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(Object x) {
        if (!super.equals(x)) {
            return false;
        }
        // Reached only when super.equals accepted x, which the cast relies on to rule out other
        // classes.
        FundamentalsDataRequestTO that = (FundamentalsDataRequestTO) x;
        if (this.parameters != null? !this.parameters.equals(that.parameters) : that.parameters != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        // A null list adds 0, so a superclass hash of 5 gives 31 * 5 + 0 = 155.
        result = 31 * result + (parameters != null? parameters.hashCode() : 0);
        return result;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public void patchImpl(DiffableObject firsti) {
        super.patchImpl(firsti);
        FundamentalsDataRequestTO first = (FundamentalsDataRequestTO) firsti;
        // Inherited state is patched before the list, which is replaced by the value Util.patch
        // returns.
        this.parameters = (ListTO) Util.patch(this.parameters, first.parameters);
    }

    public void diffImpl(DiffableObject firsti) {
        super.diffImpl(firsti);
        FundamentalsDataRequestTO first = (FundamentalsDataRequestTO) firsti;
        this.parameters = (ListTO) Util.diff(this.parameters, first.parameters);
    }

    public void copySelf(FundamentalsDataRequestTO to) {
        super.copySelf(to);
        // The clone gets the same ListTO reference, not a copy of its contents.
        to.parameters = this.parameters;
    }

    public Object cloneInternal() {
        FundamentalsDataRequestTO that = new FundamentalsDataRequestTO();
        this.copySelf(that);
        return that;
    }

    public boolean isEmpty() {
        // True only when both the list and the inherited state equal those of EMPTY.
        return equals(EMPTY);
    }

    public boolean setReadOnly() {
        // The list is frozen only when the superclass call returns true, and that result is passed
        // on.
        if (super.setReadOnly()) {
            this.parameters.setReadOnly();
            return true;
        }
        return false;
    }

    // ----------------- CustomSerializable methods


    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // Versions below 1 are refused before anything is written.
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(parameters);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        // Reads the single list from the same place writeSelf wrote it, right after the inherited
        // state.
        parameters = (ListTO) in.readCustomSerializable();
    }
}
