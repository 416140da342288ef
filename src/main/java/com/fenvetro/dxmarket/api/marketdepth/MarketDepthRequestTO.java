/*
 * Describes a market depth request as a change request that holds a dummy string and a ListTO of
 * parameters, with copy, diff, patch, equality, read-only and stream support. New instances start
 * with an empty dummy and the shared ListTO.EMPTY. The read-only EMPTY instance is what
 * getEmptyInstance returns and what isEmpty compares against. Making the request read-only also
 * makes its parameter list read-only. The wire form is the superclass state, the dummy and then
 * the parameters, and protocol versions below 1 are refused.
 */
package com.fenvetro.dxmarket.api.marketdepth;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MarketDepthRequestTO extends ChangeRequest implements CustomSerializable {
    /**
     * Made read-only by the static block below, which also reaches ListTO.EMPTY through
     * setReadOnly when the superclass call returns true.
     */
    public static final MarketDepthRequestTO EMPTY = new MarketDepthRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    public MarketDepthRequestTO() {
        this.dummy = "";
        // This is a shared list object, not a fresh one, so every default instance starts with the
        // same ListTO reference.
        this.parameters = ListTO.EMPTY;
    }

    @Override
    public Object cloneInternal() {
        MarketDepthRequestTO copy = new MarketDepthRequestTO();
        copySelf(copy);

        return copy;
    }

    public void copySelf(MarketDepthRequestTO copy) {
        super.copySelf(copy);
        // The copy shares the parameters list reference with the original.
        copy.parameters = parameters;
        copy.dummy = dummy;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);

        MarketDepthRequestTO baseObj = (MarketDepthRequestTO) base;
        dummy = (String) Util.diff(dummy, baseObj.dummy);
        // Each field is diffed against the matching field of base, which must be a
        // MarketDepthRequestTO.
        parameters = (ListTO) Util.diff(parameters, baseObj.parameters);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        MarketDepthRequestTO that = (MarketDepthRequestTO) obj;
        if (dummy != null ? !dummy.equals(that.dummy) : that.dummy != null) return false;
        if (parameters != null ? !parameters.equals(that.parameters) : that.parameters != null) return false;

        return true;
    }


    public String getDummy() {
        return dummy;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ListTO getParameters() {
        return parameters;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Example: a superclass hash h and the default dummy "" (hash 0) yield 31*h, and then the
        // parameters' hash is folded in the same way.
        result = 31 * result + (dummy != null ? dummy.hashCode() : 0);
        result = 31 * result + (parameters != null ? parameters.hashCode() : 0);

        return result;
    }

    public boolean isEmpty() {
        // True only when the superclass state, dummy and parameters all equal those of EMPTY, that
        // is, an empty dummy and a list equal to ListTO.EMPTY.
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);

        MarketDepthRequestTO baseObj = (MarketDepthRequestTO) base;
        dummy = (String) Util.patch(dummy, baseObj.dummy);
        parameters = (ListTO) Util.patch(parameters, baseObj.parameters);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        final int PROTOCOL_VERSION = in.getProtocolVersion();
        // Versions below 1 are refused before super.readSelf or any field read runs.
        if (PROTOCOL_VERSION < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + PROTOCOL_VERSION);
        }
        super.readSelf(in);
        // The order must mirror writeSelf: superclass state, then dummy, then parameters.
        dummy = in.readString();
        parameters = (ListTO) in.readCustomSerializable();
    }

    public void setDummy(String dummy) {
        // The checks run before the assignment, so a rejected call keeps the old value.
        checkReadOnly();
        checkIfNull(dummy);
        this.dummy = dummy;
    }

    public void setParameters(ListTO parameters) {
        checkReadOnly();
        checkIfNull(parameters);
        this.parameters = parameters;
    }

    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Runs only when super.setReadOnly returns true; otherwise false is returned and the
            // list is untouched. On a default instance this makes the shared ListTO.EMPTY
            // read-only.
            this.parameters.setReadOnly();
            return true;
        }
        return false;
    }

    public String toString() {

        final StringBuffer sb = new StringBuffer("MarketDepthRequestTO{");
        // Output looks like MarketDepthRequestTO{dummy=..., parameters=..., <superclass text>}.
        sb.append("dummy=").append(dummy);
        sb.append(", parameters=").append(parameters);
        sb.append(", ").append(super.toString());
        sb.append("}");

        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int PROTOCOL_VERSION = out.getProtocolVersion();
        if (PROTOCOL_VERSION < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + PROTOCOL_VERSION);
        }
        super.writeSelf(out);
        out.writeString(dummy);
        out.writeCustomSerializable(parameters);
    }


    private String dummy;

    private ListTO parameters;


}
