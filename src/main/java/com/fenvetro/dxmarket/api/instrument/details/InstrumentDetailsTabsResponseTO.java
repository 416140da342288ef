/*
 * Bundles a tabs payload with the request it answers, as an UpdateResponse transfer object. Both
 * nested fields start as the shared EMPTY instances of their types and are frozen along with the
 * response. They are written and read in the order inherited state, tabs, request. The request is
 * exposed as a ChangeRequest for the base contract, as its concrete type, and through
 * changeRequest, which swaps in the result of request.change(). Copies, diffs and patches handle
 * the two nested objects field by field, and copies share their references.
 */
package com.fenvetro.dxmarket.api.instrument.details;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentDetailsTabsResponseTO extends UpdateResponse implements CustomSerializable {

    /**
     * Building EMPTY here makes InstrumentDetailsTabsTO and InstrumentDetailsTabsRequestTO
     * initialize first, so both field defaults below are already their frozen EMPTY instances.
     */
    public static final InstrumentDetailsTabsResponseTO EMPTY = new InstrumentDetailsTabsResponseTO();

    /**
     * These defaults are the same shared objects in every response built by the constructor;
     * replace them through the setters or changeRequest rather than editing them.
     */
    private InstrumentDetailsTabsTO instrumentDetailsTabs = InstrumentDetailsTabsTO.EMPTY;

    private InstrumentDetailsTabsRequestTO request = InstrumentDetailsTabsRequestTO.EMPTY;

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Versions below 73 throw InvalidObjectException before anything is read.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int serialVersion = in.getProtocolVersion();
        if (serialVersion < 73) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + serialVersion);
        }

        // Reads inherited state, then tabs, then request, which must stay in step with writeSelf.
        super.readSelf(in);
        instrumentDetailsTabs = (InstrumentDetailsTabsTO) in.readCustomSerializable();
        request = (InstrumentDetailsTabsRequestTO) in.readCustomSerializable();
    }

    public InstrumentDetailsTabsTO getInstrumentDetailsTabs() {
        return instrumentDetailsTabs;
    }

    public void setInstrumentDetailsTabs(InstrumentDetailsTabsTO instrumentDetailsTabs) {
        checkReadOnly();
        checkIfNull(instrumentDetailsTabs);
        this.instrumentDetailsTabs = instrumentDetailsTabs;
    }

    /**
     * Returns the same field as getRequest, typed as ChangeRequest for callers working through the
     * base class.
     */
    @Override
    public ChangeRequest getChangeRequest() {
        return request;
    }

    public InstrumentDetailsTabsRequestTO getRequest() {
        return request;
    }

    /**
     * Paired with the getter getRequest despite the different name; the checks run before the
     * field is replaced.
     */
    public void setChangeRequest(InstrumentDetailsTabsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    /**
     * Replaces the request with its changeable copy and returns it.
     */
    public ChangeRequest changeRequest() {
        // checkReadOnly runs before the swap. The returned object is the new field value, so edits
        // made to it are seen through getRequest afterwards.
        checkReadOnly();
        request = (InstrumentDetailsTabsRequestTO) request.change();
        return request;
    }

    public boolean setReadOnly() {
        // Both nested objects are frozen, tabs first and then request, only when super.setReadOnly
        // returns true.
        if (super.setReadOnly()) {
            instrumentDetailsTabs.setReadOnly();
            request.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int serialVersion = out.getProtocolVersion();
        if (serialVersion < 73) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + serialVersion);
        }

        // Wire order is inherited state, tabs, request; readSelf must read the same sequence.
        super.writeSelf(out);
        out.writeCustomSerializable(instrumentDetailsTabs);
        out.writeCustomSerializable(request);
    }

    /**
     * Creates a new InstrumentDetailsTabsResponseTO and copies this object's state into it.
     */
    @Override
    public Object cloneInternal() {
        InstrumentDetailsTabsResponseTO clone = new InstrumentDetailsTabsResponseTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public void diffImpl(DiffableObject argObj) {
        super.diffImpl(argObj);
        InstrumentDetailsTabsResponseTO arg = (InstrumentDetailsTabsResponseTO) argObj;
        // Each nested field is replaced by its own Util.diff result; the argument must be an
        // InstrumentDetailsTabsResponseTO, or the cast throws ClassCastException.
        instrumentDetailsTabs = (InstrumentDetailsTabsTO) Util.diff(instrumentDetailsTabs, arg.instrumentDetailsTabs);
        request = (InstrumentDetailsTabsRequestTO) Util.diff(request, arg.request);
    }

    @Override
    public void patchImpl(DiffableObject diffObj) {
        super.patchImpl(diffObj);

        InstrumentDetailsTabsResponseTO state = (InstrumentDetailsTabsResponseTO) diffObj;

        // Patches in the same field order as diffImpl, taking each field's new value from the
        // matching field of the given object.
        instrumentDetailsTabs = (InstrumentDetailsTabsTO) Util.patch(instrumentDetailsTabs, state.instrumentDetailsTabs);
        request = (InstrumentDetailsTabsRequestTO) Util.patch(request, state.request);
    }

    public void copySelf(InstrumentDetailsTabsResponseTO clone) {
        super.copySelf(clone);
        // References are copied, not the nested objects, so the clone and this response share
        // both.
        clone.instrumentDetailsTabs = instrumentDetailsTabs;
        clone.request = request;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;

        // The cast relies on super.equals having returned false for any other type; otherwise it
        // throws ClassCastException.
        InstrumentDetailsTabsResponseTO that = (InstrumentDetailsTabsResponseTO) o;
        if (instrumentDetailsTabs != null ? !instrumentDetailsTabs.equals(that.instrumentDetailsTabs) : that.instrumentDetailsTabs != null)
            return false;
        if (request != null ? !request.equals(that.request) : that.request != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Fields are folded in the same order as equals compares them, each null adding 0.
        result = 31 * result + (instrumentDetailsTabs != null ? instrumentDetailsTabs.hashCode() : 0);
        result = 31 * result + (request != null ? request.hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("InstrumentDetailsTabsResponseTO{");
        sb.append("instrumentDetailsTabs=").append(instrumentDetailsTabs).append(", ");
        sb.append("request=").append(request).append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the shared read-only empty instance.
     */
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }
}
