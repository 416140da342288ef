/*
 * Carries an error, the request that was sent and a root group node as one diffable, patchable and
 * streamable update response. changeRequest replaces the held request with the result of its
 * change() so it can be edited. diff, patch, equals, hashCode and both stream methods walk error,
 * then request, then rootGroup after the superclass part, which differs from the field declaration
 * order. setError differs from the other setters because it also freezes the whole response. A
 * frozen EMPTY from the static block is returned by getEmptyInstance.
 */
package com.fenvetro.dxmarket.api.quote.tree;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentGroupNodeResponseTO extends UpdateResponse implements CustomSerializable {
    private InstrumentGroupNodeTO rootGroup = InstrumentGroupNodeTO.EMPTY;

    private InstrumentGroupNodeRequestTO request = InstrumentGroupNodeRequestTO.EMPTY;

    /**
     * Defaults to ErrorTO.EMPTY so nested setReadOnly and writeCustomSerializable calls never get
     * null in a fresh response.
     */
    private ErrorTO error = ErrorTO.EMPTY;

    public static final InstrumentGroupNodeResponseTO EMPTY;

    public ChangeRequest changeRequest() {
        checkReadOnly();
        // checkReadOnly runs before the swap, and the cast expects request.change() to return an
        // InstrumentGroupNodeRequestTO.
        return request = (InstrumentGroupNodeRequestTO) request.change();
    }

    public Object cloneInternal() {
        InstrumentGroupNodeResponseTO _clone = new InstrumentGroupNodeResponseTO();
        copySelf(_clone);
        return _clone;
    }

    public void copySelf(InstrumentGroupNodeResponseTO clone) {
        super.copySelf(clone);
        // All three fields are copied by reference, so the clone shares its nested objects with
        // the source.
        clone.request = this.request;
        clone.rootGroup = this.rootGroup;
        clone.error = this.error;
    }

    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        InstrumentGroupNodeResponseTO o = (InstrumentGroupNodeResponseTO) base;
        // The base must be this class; the three fields are diffed in the same error, request,
        // rootGroup order used everywhere else in the class.
        this.error = (ErrorTO) Util.diff(this.error, o.error);
        this.request = (InstrumentGroupNodeRequestTO) Util.diff(this.request, o.request);
        this.rootGroup = (InstrumentGroupNodeTO) Util.diff(this.rootGroup, o.rootGroup);
    }

    public boolean equals(Object object) {
        if (!super.equals(object))
            return false;
        // This cast is reached only after super.equals returned true for the same object.
        InstrumentGroupNodeResponseTO instrumentGroupNodeResponseTO = (InstrumentGroupNodeResponseTO) object;
        if (this.error != null ? !this.error.equals(instrumentGroupNodeResponseTO.error) : (instrumentGroupNodeResponseTO.error != null))
            return false;
        if (this.request != null ? !this.request.equals(instrumentGroupNodeResponseTO.request) : (instrumentGroupNodeResponseTO.request != null))
            return false;
        if (this.rootGroup != null ? !this.rootGroup.equals(instrumentGroupNodeResponseTO.rootGroup) : (instrumentGroupNodeResponseTO.rootGroup != null))
            return false;
        return true;
    }

    public ChangeRequest getChangeRequest() {
        return this.request;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ErrorTO getErrorTO() {
        return this.error;
    }

    public InstrumentGroupNodeRequestTO getRequest() {
        return this.request;
    }

    public InstrumentGroupNodeTO getRootGroup() {
        return this.rootGroup;
    }

    public int hashCode() {
        int hash = super.hashCode();
        hash *= 31;
        hash += this.error != null ? this.error.hashCode() : 0;
        hash *= 31;
        hash += this.request != null ? this.request.hashCode() : 0;
        hash *= 31;
        // Example: hashes of 1 for super, 2 for error, 3 for request and 4 for rootGroup give ((1
        // * 31 + 2) * 31 + 3) * 31 + 4 = 31810. Larger values wrap around in int arithmetic.
        hash += this.rootGroup != null ? this.rootGroup.hashCode() : 0;
        return hash;
    }

    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        InstrumentGroupNodeResponseTO o = (InstrumentGroupNodeResponseTO) base;
        this.error = (ErrorTO) Util.patch(this.error, o.error);
        this.request = (InstrumentGroupNodeRequestTO) Util.patch(this.request, o.request);
        this.rootGroup = (InstrumentGroupNodeTO) Util.patch(this.rootGroup, o.rootGroup);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 37)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        // Order must match writeSelf exactly (error, request, rootGroup), or the casts meet the
        // wrong type.
        this.error = (ErrorTO) in.readCustomSerializable();
        this.request = (InstrumentGroupNodeRequestTO) in.readCustomSerializable();
        this.rootGroup = (InstrumentGroupNodeTO) in.readCustomSerializable();
    }

    public void setError(ErrorTO error) {
        checkReadOnly();
        checkIfNull(error);
        this.error = error;
        // Freezes the response once an error is stored, so any setter called later reaches
        // checkReadOnly on a read-only object.
        setReadOnly();
    }

    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // All three nested objects are frozen only when super.setReadOnly returns true.
            this.error.setReadOnly();
            this.request.setReadOnly();
            this.rootGroup.setReadOnly();
            return true;
        }
        return false;
    }

    public void setRequest(InstrumentGroupNodeRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    /**
     * rootGroup is stored as given, after the read-only and null checks.
     */
    public void setRootGroup(InstrumentGroupNodeTO rootGroup) {
        checkReadOnly();
        checkIfNull(rootGroup);
        this.rootGroup = rootGroup;
    }

    public String toString() {
        final StringBuffer buf = new StringBuffer("InstrumentGroupNodeResponseTO{");
        buf.append("error=");
        buf.append(String.valueOf(this.error));
        buf.append(", ");
        buf.append("request=");
        buf.append(String.valueOf(this.request));
        buf.append(", ");
        buf.append("rootGroup=");
        buf.append(String.valueOf(this.rootGroup));
        buf.append(", ");
        buf.append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 37)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeCustomSerializable(this.error);
        out.writeCustomSerializable(this.request);
        // rootGroup is written last, matching readSelf.
        out.writeCustomSerializable(this.rootGroup);
    }

    static {
        EMPTY = new InstrumentGroupNodeResponseTO();
        // Freezing EMPTY also calls setReadOnly on the EMPTY instances held in its error, request
        // and rootGroup fields.
        EMPTY.setReadOnly();
    }
}
