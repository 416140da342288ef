/*
 * A response transfer object that pairs the request it answers with a WalkthroughFeatureTO result
 * and an ErrorTO, on top of UpdateResponse state. Each nested field starts as its type's shared
 * EMPTY instance, and the setters call checkReadOnly and checkIfNull before replacing one. Diff,
 * patch, equals, hashCode and the stream methods handle the three nested objects after the
 * superclass state, always in the order error, request, feature. setReadOnly cascades to the
 * nested objects. Protocol versions below 39 are rejected for both reading and writing.
 */
package com.fenvetro.dxmarket.api.features.walkthrough;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WalkthroughFeatureResponseTO extends UpdateResponse implements CustomSerializable {

    public static final WalkthroughFeatureResponseTO EMPTY = new WalkthroughFeatureResponseTO();
    /**
     * The nested fields default to the EMPTY instances, so a fresh response holds no null nested
     * objects and equals EMPTY on these fields.
     */
    private WalkthroughFeatureRequestTO request = WalkthroughFeatureRequestTO.EMPTY;
    private WalkthroughFeatureTO walkthroughFeature = WalkthroughFeatureTO.EMPTY;
    private ErrorTO error = ErrorTO.EMPTY;

    /**
     * checkReadOnly runs first. The held request is then replaced by whatever change() returns,
     * and that same object is returned, so a later getChangeRequest sees it too.
     */
    public ChangeRequest changeRequest() {
        checkReadOnly();
        request = (WalkthroughFeatureRequestTO) request.change();
        return request;
    }

    public Object cloneInternal() {
        final WalkthroughFeatureResponseTO clone = new WalkthroughFeatureResponseTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Shallow for the nested objects: the copy holds the same error, request and feature
     * references as this instance, not new copies of them.
     */
    public void copySelf(WalkthroughFeatureResponseTO copy) {
        super.copySelf(copy);
        copy.request = request;
        copy.walkthroughFeature = walkthroughFeature;
        copy.error = error;
    }

    public void diffImpl(DiffableObject other) {
        super.diffImpl(other);
        WalkthroughFeatureResponseTO another = (WalkthroughFeatureResponseTO) other;
        // Each nested object is diffed through Util.diff. The order error, request, feature
        // matches patchImpl and the stream layout.
        error = (ErrorTO) com.fenvetro.mobtr.api.Util.diff(error, another.error);
        request = (WalkthroughFeatureRequestTO) com.fenvetro.mobtr.api.Util.diff(request, another.request);
        walkthroughFeature = (WalkthroughFeatureTO) com.fenvetro.mobtr.api.Util.diff(walkthroughFeature, another.walkthroughFeature);
    }

    public boolean equals(Object another) {
        // The field comparisons below run only after super.equals has accepted the argument. Each
        // comparison tolerates null on either side.
        if (!super.equals(another)) return false;
        WalkthroughFeatureResponseTO anotherFeature = (WalkthroughFeatureResponseTO) another;
        if (error != null ? !error.equals(anotherFeature.error) : anotherFeature.error != null) return false;
        if (request != null ? !request.equals(anotherFeature.request) : anotherFeature.request != null) return false;
        if (walkthroughFeature != null ? !walkthroughFeature.equals(anotherFeature.walkthroughFeature) : anotherFeature.walkthroughFeature != null) return false;

        return true;
    }

    public ChangeRequest getChangeRequest() {
        return request;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ErrorTO getError() {
        return error;
    }

    public WalkthroughFeatureTO getWalkthroughFeature() {
        return walkthroughFeature;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each nested object contributes its own hashCode, or 0 when null, folded in with the
        // factor 31 in the same order as equals.
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (request != null ? request.hashCode() : 0);
        result = 31 * result + (walkthroughFeature != null ? walkthroughFeature.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject other) {
        super.patchImpl(other);
        WalkthroughFeatureResponseTO another = (WalkthroughFeatureResponseTO) other;
        // Util.patch applies the other object's value to each nested field, in the same order
        // diffImpl uses.
        error = (ErrorTO) com.fenvetro.mobtr.api.Util.patch(error, another.error);
        request = (WalkthroughFeatureRequestTO) com.fenvetro.mobtr.api.Util.patch(request, another.request);
        walkthroughFeature = (WalkthroughFeatureTO) com.fenvetro.mobtr.api.Util.patch(walkthroughFeature, another.walkthroughFeature);
    }

    public void readSelf(CustomInputStream input) throws IOException {
        final int protocolVersion = input.getProtocolVersion();
        // Rejects streams below version 39 before super.readSelf consumes anything.
        if (protocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(input);
        // The read order error, request, feature must stay exactly the order writeSelf writes.
        // Swapping entries would cast a stream object to the wrong type.
        error = (ErrorTO) input.readCustomSerializable();
        request = (WalkthroughFeatureRequestTO) input.readCustomSerializable();
        walkthroughFeature = (WalkthroughFeatureTO) input.readCustomSerializable();
    }

    public void setError(ErrorTO error) {
        checkReadOnly();
        // The null check happens before assignment, so a rejected null leaves the previous error
        // in place. The other two setters follow the same pattern.
        checkIfNull(error);
        this.error = error;
    }

    public boolean setReadOnly() {
        // If the superclass call reports false, the nested objects are left untouched. Otherwise
        // error, request and feature are marked read-only as well and the call returns true.
        if (!super.setReadOnly()) return false;
        error.setReadOnly();
        request.setReadOnly();
        walkthroughFeature.setReadOnly();
        return true;
    }

    public void setRequest(WalkthroughFeatureRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setWalkthroughFeature(WalkthroughFeatureTO walkthroughFeature) {
        checkReadOnly();
        checkIfNull(walkthroughFeature);
        this.walkthroughFeature = walkthroughFeature;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("WalkthroughFeatureResponseTO");
        sb.append("{");
        sb.append("error=");
        sb.append(error);
        sb.append(", ");
        sb.append("request=");
        sb.append(request);
        sb.append(", ");
        sb.append("walkthroughFeature=");
        sb.append(walkthroughFeature);
        sb.append(", ");
        // The superclass text is appended last, inside the braces.
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream output) throws IOException {
        final int protocolVersion = output.getProtocolVersion();
        if (protocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(output);
        // Must mirror readSelf: superclass fields, then error, request, feature.
        output.writeCustomSerializable(error);
        output.writeCustomSerializable(request);
        output.writeCustomSerializable(walkthroughFeature);
    }

    static {
        // Runs after EMPTY exists, and its setReadOnly override also reaches the EMPTY nested
        // objects it was built with.
        EMPTY.setReadOnly();
    }
}
