/*
 * Holds a response made of three lists (accounts, aggregated positions and positions) plus an
 * embedded AggregatedPositionsRequestTO. Equality, hashing, diffing, patching and serialization
 * each visit these four fields after the superclass step. changeRequest() replaces the embedded
 * request with the result of its change() call and hands that object to the caller. setReadOnly
 * passes the read-only flag down to all four nested objects. Stream reads and writes reject
 * protocol versions below 1 and must use the same field order.
 */
package com.fenvetro.dxmarket.api.position;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AggregatedPositionsResponseTO extends UpdateResponse implements CustomSerializable {
    /**
     * Shared read-only baseline, returned by getEmptyInstance.
     */
    public static final AggregatedPositionsResponseTO EMPTY = new AggregatedPositionsResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * The fields start as shared EMPTY instances, not null, and the setters reject null through
     * checkIfNull. setReadOnly relies on this when it calls methods on each field without a null
     * check.
     */
    private ListTO accounts = ListTO.EMPTY;
    private ListTO aggregatedPositions = ListTO.EMPTY;
    /**
     * The getter for this field is getChangeRequest, but the setter is
     * setAggregatedPositionsRequest.
     */
    private AggregatedPositionsRequestTO changeRequest = AggregatedPositionsRequestTO.EMPTY;
    private ListTO positions = ListTO.EMPTY;

    @Override
    public ChangeRequest changeRequest() {
        // checkReadOnly runs first so a read-only response keeps its request. The object returned
        // by change() is stored before it is returned, so a later getChangeRequest returns the
        // same object the caller edits.
        checkReadOnly();
        changeRequest = (AggregatedPositionsRequestTO) changeRequest.change();
        return changeRequest;
    }

    @Override
    public Object cloneInternal() {
        AggregatedPositionsResponseTO clone = new AggregatedPositionsResponseTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(AggregatedPositionsResponseTO to) {
        super.copySelf(to);
        // Plain reference assignment: the clone and the source share the same list and request
        // objects rather than separate copies.
        to.changeRequest = changeRequest;
        to.accounts = accounts;
        to.aggregatedPositions = aggregatedPositions;
        to.positions = positions;
    }

    @Override
    public void diffImpl(DiffableObject theOther) {
        super.diffImpl(theOther);
        AggregatedPositionsResponseTO rhs = (AggregatedPositionsResponseTO) theOther;
        // Each field is diffed on its own through Util.diff, and the result is cast back to the
        // field's declared type.
        accounts = (ListTO) Util.diff(accounts, rhs.accounts);
        aggregatedPositions = (ListTO) Util.diff(aggregatedPositions, rhs.aggregatedPositions);
        changeRequest = (AggregatedPositionsRequestTO) Util.diff(changeRequest, rhs.changeRequest);
        positions = (ListTO) Util.diff(positions, rhs.positions);
    }

    @Override
    public boolean equals(Object theOther) {
        boolean result = super.equals(theOther);
        if (!result) {
            return false;
        }
        AggregatedPositionsResponseTO local = (AggregatedPositionsResponseTO) theOther;

        // Each field is compared null-safely; the first mismatch returns false.
        if (accounts != null ? !accounts.equals(local.accounts) : local.accounts != null) {
            return false;
        }

        if (aggregatedPositions != null ? !aggregatedPositions.equals(local.aggregatedPositions) : local.aggregatedPositions != null) {
            return false;
        }

        if (changeRequest != null ? !changeRequest.equals(local.changeRequest) : local.changeRequest != null) {
            return false;
        }

        if (positions != null ? !positions.equals(local.positions) : local.positions != null) {
            return false;
        }

        return true;
    }

    /**
     * accounts
     *
     * @see ListTO
     * @see AggregatedPositionsResponseTO#setAccounts
     */
    public ListTO getAccounts() {

        return accounts;
    }

    /**
     * aggregatedPositions
     *
     * @see ListTO
     * @see AggregatedPositionsResponseTO#setAggregatedPositions
     */
    public ListTO getAggregatedPositions() {

        return aggregatedPositions;
    }

    /**
     * changeRequest
     *
     * @see AggregatedPositionsRequestTO
     * @see AggregatedPositionsResponseTO#setAggregatedPositionsRequest
     */
    @Override
    public ChangeRequest getChangeRequest() {

        return changeRequest;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * @see ListTO
     * @see AggregatedPositionsResponseTO#setPositions
     */
    public ListTO getPositions() {
        return positions;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order accounts, aggregatedPositions, changeRequest, positions.
        // For a superclass hash h and field hashes a, g, c, p, the result is
        // ((h*31+a)*31+g)*31+c)*31+p, wrapping on int overflow.
        int hashCode = super.hashCode();
        hashCode = hashCode * 31 + (accounts != null ? accounts.hashCode() : 0);
        hashCode = hashCode * 31 + (aggregatedPositions != null ? aggregatedPositions.hashCode() : 0);
        hashCode = hashCode * 31 + (changeRequest != null ? changeRequest.hashCode() : 0);
        hashCode = hashCode * 31 + (positions != null ? positions.hashCode() : 0);
        return hashCode;
    }

    @Override
    public void patchImpl(DiffableObject theOther) {
        super.patchImpl(theOther);
        AggregatedPositionsResponseTO rhs = (AggregatedPositionsResponseTO) theOther;
        // Patches each field in the same order and with the same casts as diffImpl.
        accounts = (ListTO) Util.patch(accounts, rhs.accounts);
        aggregatedPositions = (ListTO) Util.patch(aggregatedPositions, rhs.aggregatedPositions);
        changeRequest = (AggregatedPositionsRequestTO) Util.patch(changeRequest, rhs.changeRequest);
        positions = (ListTO) Util.patch(positions, rhs.positions);
    }

    @Override
    public void readSelf(CustomInputStream inStream) throws IOException {
        int version = inStream.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(inStream);
        // Must follow writeSelf's order. Three of the fields are ListTO, so swapping two list
        // reads would load the wrong list silently instead of failing on the cast.
        this.accounts = (ListTO) inStream.readCustomSerializable();
        this.aggregatedPositions = (ListTO) inStream.readCustomSerializable();
        this.changeRequest = (AggregatedPositionsRequestTO) inStream.readCustomSerializable();
        this.positions = (ListTO) inStream.readCustomSerializable();
    }

    /**
     * accounts
     *
     * @see ListTO
     * @see AggregatedPositionsResponseTO#getAccounts
     */
    public void setAccounts(ListTO _value) {
        checkReadOnly();
        // Rejecting null keeps the non-null invariant that setReadOnly depends on.
        checkIfNull(_value);
        this.accounts = _value;
    }

    /**
     * aggregatedPositions
     *
     * @see ListTO
     * @see AggregatedPositionsResponseTO#getAggregatedPositions
     */
    public void setAggregatedPositions(ListTO _value) {
        checkReadOnly();
        checkIfNull(_value);
        this.aggregatedPositions = _value;
    }

    /**
     * changeRequest
     *
     * @see AggregatedPositionsRequestTO
     * @see AggregatedPositionsResponseTO#getChangeRequest
     */
    public void setAggregatedPositionsRequest(AggregatedPositionsRequestTO _value) {
        checkReadOnly();
        // The setter is named for the request type, not for the changeRequest field it sets.
        checkIfNull(_value);
        this.changeRequest = _value;
    }

    /**
     * @see ListTO
     * @see AggregatedPositionsResponseTO#getPositions
     */
    public void setPositions(ListTO _value) {
        checkReadOnly();
        checkIfNull(_value);
        this.positions = _value;
    }

    @Override
    public boolean setReadOnly() {
        // The nested objects are made read-only only when the superclass call returns true.
        boolean bReadOnly = super.setReadOnly();
        if (bReadOnly) {
            accounts.setReadOnly();
            aggregatedPositions.setReadOnly();
            changeRequest.setReadOnly();
            positions.setReadOnly();
        }
        return bReadOnly;
    }

    @Override
    public String toString() {
        // Shows the request, and the positions list under the label "map"; accounts and
        // aggregatedPositions are left out.
        return new StringBuffer()
                .append("AggregatedPositionsResponse{")
                .append("request=").append(changeRequest)
                .append(",")
                .append("map=").append(positions)
                .append("}")
                .toString();
    }

    @Override
    public void writeSelf(CustomOutputStream outStream) throws IOException {
        int version = outStream.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(outStream);
        // Write order accounts, aggregatedPositions, changeRequest, positions; readSelf expects
        // exactly this order.
        outStream.writeCustomSerializable(this.accounts);
        outStream.writeCustomSerializable(this.aggregatedPositions);
        outStream.writeCustomSerializable(this.changeRequest);
        outStream.writeCustomSerializable(this.positions);
    }
}
