/*
 * Carries a request for quotes, a list of instruments plus a watch-list type, as a ChangeRequest
 * that can be copied, compared, diffed, patched and streamed. readSelf and writeSelf share one
 * field order, and watchListType is on the wire only from protocol version 8. setReadOnly marks
 * the instruments list before the superclass state. Both setters call checkReadOnly and
 * checkIfNull before storing.
 */
package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class QuotesRequestTO extends ChangeRequest implements CustomSerializable {
    /**
     * Represents the empty quotes request.
     * This is read-only instance.
     */
    public static final QuotesRequestTO EMPTY = new QuotesRequestTO();
    static {EMPTY.setReadOnly();}        // Make empty instance read only.

    public Object cloneInternal() {
        QuotesRequestTO clone = new QuotesRequestTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Assignment copies references, so the clone shares the same ListTO and WatchListType objects
     * with this request.
     */
    public void copySelf(QuotesRequestTO dest) {
        super.copySelf(dest);
        dest.instruments = instruments;
        dest.watchListType = watchListType;
    }

    /**
     * Superclass step first, then each field diffed against o cast to QuotesRequestTO, in the same
     * order patchImpl uses.
     */
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        instruments = (ListTO)Util.diff(instruments, ((QuotesRequestTO)o).instruments);
        watchListType = (WatchListType)Util.diff(watchListType, ((QuotesRequestTO)o).watchListType);
    }

    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        QuotesRequestTO r = (QuotesRequestTO)o;
        if (instruments != null ? !instruments.equals(r.instruments) : r.instruments != null) return false;
        if (watchListType != null ? !watchListType.equals(r.watchListType) : r.watchListType != null) return false;
        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Gets requested instruments.
     * @return the instruments list
     */
    public ListTO getInstruments() {
        return instruments;
    }

    public WatchListType getWatchListType() {
        return watchListType;
    }

    public int hashCode() {
        int __result = super.hashCode();
        // Null fields contribute 0, matching equals treating two nulls as equal.
        __result = 31 * __result + (instruments != null ? instruments.hashCode() : 0);
        __result = 31 * __result + (watchListType != null ? watchListType.hashCode() : 0);
        return __result;
    }

    public boolean isEmpty() {
        // A request counts as empty when it equals the shared EMPTY instance, meaning default
        // instruments and watch-list type along with matching superclass state.
        return equals(EMPTY);
    }

    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        instruments = (ListTO)Util.patch(instruments, ((QuotesRequestTO)o).instruments);
        watchListType = (WatchListType)Util.patch(watchListType, ((QuotesRequestTO)o).watchListType);
    }

    public void readSelf(CustomInputStream input) throws IOException {
        int protocolVersion = input.getProtocolVersion();
        if (protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(input);
        instruments = (ListTO)input.readCustomSerializable();
        // Older streams carry no watchListType, so the field keeps its prior value, WATCH_LIST on
        // a new instance.
        if (protocolVersion >= 8) {
            watchListType = (WatchListType)input.readCustomSerializable();
        }
    }

    /**
     * Sets requested instruments
     * @param requestedInstruments the instruments list
     */
    public void setInstruments(ListTO requestedInstruments) {
        checkReadOnly();
        checkIfNull(requestedInstruments);
        this.instruments = requestedInstruments;
    }

    public boolean setReadOnly() {
        // Unlike QuoteTO, the list is marked first and regardless of what super.setReadOnly
        // returns.
        this.instruments.setReadOnly();
        return super.setReadOnly();
    }

    public void setWatchListType(WatchListType watchListType) {
        checkReadOnly();
        checkIfNull(watchListType);
        this.watchListType = watchListType;
    }

    public String toString() {
        // Only instruments is printed; watchListType and superclass state are left out of the
        // text.
        return "QuotesRequest{" + "instruments=" + instruments + "}";
    }

    public void writeSelf(CustomOutputStream output) throws IOException {
        int protocolVersion = output.getProtocolVersion();
        if (protocolVersion < 1) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(output);
        output.writeCustomSerializable(instruments);
        if (protocolVersion >= 8) {
            output.writeCustomSerializable(watchListType);
        }
    }

    /**
     * Defaults to the shared ListTO.EMPTY, so setReadOnly on a fresh request, EMPTY included, has
     * a non-null list to mark.
     */
    private ListTO instruments = ListTO.EMPTY;
    private WatchListType watchListType = WatchListType.WATCH_LIST;
}
