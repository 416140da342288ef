/*
 * Carries the answer to a trade-history request on top of UpdateResponse: the request it answers,
 * a ListTO of results, a total size and a fullResult flag. A new instance starts with the shared
 * empty request and list, and setReadOnly passes the freeze on to both of them. Cloning copies
 * field references. diffImpl and patchImpl rewrite request, result and totalSize through Util.
 * readSelf and writeSelf move all four fields after the superclass state in one fixed order and
 * reject protocol versions below 10.
 */
package com.fenvetro.dxmarket.api.position.history;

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

public class TradeHistoryResponseTO extends UpdateResponse implements CustomSerializable {
    /**
     * Shared empty instance returned by getEmptyInstance; the static block below calls setReadOnly
     * on it once this field has been assigned.
     */
    public static final TradeHistoryResponseTO EMPTY = new TradeHistoryResponseTO();

    private boolean fullResult;
    private TradeHistoryRequestTO request;
    private ListTO result;
    private int totalSize;

    static {
        // Static initializers run in textual order, so this block sees EMPTY already built; placed
        // above the field declaration it would dereference null.
        EMPTY.setReadOnly();
    }

    /**
     * Starts request and result on the shared empty objects rather than null, so setReadOnly,
     * equals, hashCode and toString have objects to work on before any setter is called.
     */
    public TradeHistoryResponseTO() {
        this.request = TradeHistoryRequestTO.EMPTY;
        this.result = ListTO.EMPTY;
    }

    @Override
    public ChangeRequest changeRequest() {
        checkReadOnly();
        // change() may hand back a different object, so the field is reassigned and the caller
        // gets the very object now stored here; checkReadOnly runs before the swap.
        request = (TradeHistoryRequestTO) request.change();
        return request;
    }

    @Override
    public Object cloneInternal() {
        TradeHistoryResponseTO cloned = new TradeHistoryResponseTO();
        copySelf(cloned);
        return cloned;
    }

    /**
     * Assignment copies references only: afterwards both instances hold the same request and
     * result objects, so a change made through one instance's nested objects shows through the
     * other.
     */
    public void copySelf(TradeHistoryResponseTO copy) {
        super.copySelf(copy);
        copy.request = request;
        copy.result = result;
        copy.fullResult = fullResult;
        copy.totalSize = totalSize;
    }

    @Override
    public void diffImpl(DiffableObject diffable) {
        super.diffImpl(diffable);
        TradeHistoryResponseTO other = (TradeHistoryResponseTO) diffable;
        // Each listed field is overwritten with whatever Util.diff returns for the pair (own
        // value, other's value); the casts require Util to return the type it was given.
        request = (TradeHistoryRequestTO) Util.diff(request, other.request);
        result = (ListTO) Util.diff(result, other.result);
        totalSize = Util.diff(totalSize, other.totalSize);
    }

    @Override
    public boolean equals(Object obj) {
        // The cast and the field checks run only after super.equals has returned true for obj.
        if (!super.equals(obj)) return false;
        TradeHistoryResponseTO other = (TradeHistoryResponseTO) obj;
        if (fullResult != other.fullResult) return false;
        if (request != null ? !request.equals(other.request) : other.request != null) return false;
        if (result != null ? !result.equals(other.result) : other.result != null) return false;
        if (totalSize != other.totalSize) return false;
        return true;
    }

    @Override
    public ChangeRequest getChangeRequest() {
        return request;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ListTO getResult() {
        return result;
    }

    public int getTotalSize() {
        return totalSize;
    }

    @Override
    public int hashCode() {
        // Mixes in every field that equals compares, multiplying by 31 at each step, so two
        // instances that equals accepts produce the same hash whenever the superclass hashes
        // agree.
        int hash = super.hashCode();
        hash = 31 * hash + (fullResult ? 1 : 0);
        hash = 31 * hash + (request != null ? request.hashCode() : 0);
        hash = 31 * hash + (result != null ? result.hashCode() : 0);
        return 31 * hash + totalSize;
    }

    public boolean isFullResult() {
        return fullResult;
    }

    @Override
    public void patchImpl(DiffableObject diffable) {
        super.patchImpl(diffable);
        TradeHistoryResponseTO other = (TradeHistoryResponseTO) diffable;

        // Mirrors diffImpl field for field: each value is replaced by Util.patch applied to the
        // current value and the incoming one.
        request = (TradeHistoryRequestTO) Util.patch(request, other.request);
        result = (ListTO) Util.patch(result, other.result);
        totalSize = Util.patch(totalSize, other.totalSize);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // The check comes before super.readSelf, so for version 9 or lower the exception is thrown
        // before anything is read from the stream.
        if (version < 10) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        // Read order must match writeSelf exactly (flag, request, list, compact int); reordering
        // either side would make each read consume bytes meant for another field.
        fullResult = in.readBoolean();
        request = (TradeHistoryRequestTO) in.readCustomSerializable();
        result = (ListTO) in.readCustomSerializable();
        totalSize = in.readCompactInt();
    }

    public void setChangeRequest(TradeHistoryRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setFullResult(boolean fullResult) {
        checkReadOnly();
        this.fullResult = fullResult;
    }

    @Override
    public boolean setReadOnly() {
        // Nested objects are frozen only when the superclass call returns true; on false they are
        // left as they are and false is passed back to the caller.
        if (super.setReadOnly()) {
            request.setReadOnly();
            result.setReadOnly();
            return true;
        }
        return false;
    }

    public void setResult(ListTO result) {
        checkReadOnly();
        checkIfNull(result);
        this.result = result;
    }

    public void setTotalSize(int totalSize) {
        checkReadOnly();
        this.totalSize = totalSize;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer("TradeHistoryResponseTO");
        buf.append("{");
        buf.append("fullResult=").append(fullResult);
        // String.valueOf turns a null reference into the text "null" rather than throwing.
        buf.append(", ").append("request=").append(String.valueOf(request));
        buf.append(", ").append("result=").append(String.valueOf(result));
        buf.append(", ").append("totalSize=").append(totalSize);
        buf.append(", ").append(super.toString());
        buf.append("}");
        return buf.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // Same version gate as readSelf, so a stream that one side refuses to write, the other
        // also refuses to read.
        if (version < 10) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        // Field order here defines the layout that readSelf consumes.
        out.writeBoolean(fullResult);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(result);
        out.writeCompactInt(totalSize);
    }
}
