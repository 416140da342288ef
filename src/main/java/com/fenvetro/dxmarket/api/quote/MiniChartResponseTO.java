/*
 * Carries the answer to a mini-chart request: a list of mini charts plus the MiniChartRequestTO
 * being answered. As an UpdateResponse it exposes that request through getChangeRequest, and
 * changeRequest swaps in a changed copy. The read-only, clone, diff, patch and serialization steps
 * all handle the two fields in the order miniCharts, then request.
 */
package com.fenvetro.dxmarket.api.quote;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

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

public class MiniChartResponseTO extends UpdateResponse implements CustomSerializable {
    public static final MiniChartResponseTO EMPTY;
    private ListTO miniCharts = ListTO.EMPTY;
    /**
     * Starts as the shared MiniChartRequestTO.EMPTY, which its own static block set read-only;
     * changeRequest replaces it with the result of change().
     */
    private MiniChartRequestTO request = MiniChartRequestTO.EMPTY;

    static {
        MiniChartResponseTO emptyInstance = new MiniChartResponseTO();
        EMPTY = emptyInstance;
        emptyInstance.setReadOnly();
    }

    public MiniChartResponseTO() {
    }

    public ListTO getMiniCharts() {
        return this.miniCharts;
    }

    /**
     * Returns the same object as getChangeRequest, typed as MiniChartRequestTO.
     */
    public MiniChartRequestTO getMiniChartRequest() {
        return this.request;
    }

    public void setMiniCharts(ListTO miniCharts) {
        checkReadOnly();
        checkIfNull(miniCharts);
        this.miniCharts = miniCharts;
    }

    public void setRequest(MiniChartRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public boolean setReadOnly() {
        // Both children are frozen only when super.setReadOnly returns true; copySelf shares them
        // by reference, so clones holding the same list and request are affected too.
        if (super.setReadOnly()) {
            this.miniCharts.setReadOnly();
            this.request.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public Object cloneInternal() {
        MiniChartResponseTO clone = new MiniChartResponseTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(MiniChartResponseTO clone) {
        super.copySelf(clone);
        clone.miniCharts = this.miniCharts;
        clone.request = this.request;
    }

    @Override
    public ChangeRequest getChangeRequest() {
        return this.request;
    }

    /**
     * Read-only state is checked first; the request is then replaced by its change() result, so
     * later getChangeRequest and getMiniChartRequest calls return the object handed back here.
     */
    @Override
    public ChangeRequest changeRequest() {
        checkReadOnly();
        MiniChartRequestTO rq = (MiniChartRequestTO) this.request.change();
        this.request = rq;
        return rq;
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        MiniChartResponseTO that = (MiniChartResponseTO) obj;
        if (this.miniCharts != null ? this.miniCharts.equals(that.miniCharts) : that.miniCharts == null) {
            return this.request != null ? this.request.equals(that.request) : that.request == null;
        }
        return false;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Combines the fields in equals order with multiplier 31; for example, result 1, list hash
        // 2 and request hash 3 give (1*31+2)*31+3 = 1026.
        return (31 * ((result * 31) + (this.miniCharts != null ? this.miniCharts.hashCode() : 0))) + (this.request != null ? this.request.hashCode() : 0);
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("MiniChartResponseTO{");
        buf.append("miniCharts=");
        TransferObjectStrings.appendValue(this.miniCharts, buf, ", ");
        buf.append("request=");
        buf.append(String.valueOf(this.request));
        buf.append(", ");
        return TransferObjectStrings.finish(super.toString(), "}", buf);
    }

    @Override
    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        MiniChartResponseTO prevTyped = (MiniChartResponseTO) prev;
        // After the superclass has diffed its own fields, each field becomes the Util.diff of its
        // current and previous values; patchImpl does the matching Util.patch step in the same
        // order.
        this.miniCharts = (ListTO) Util.diff(this.miniCharts, prevTyped.miniCharts);
        this.request = (MiniChartRequestTO) Util.diff(this.request, prevTyped.request);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        MiniChartResponseTO diffTyped = (MiniChartResponseTO) diff;
        this.miniCharts = (ListTO) Util.patch(this.miniCharts, diffTyped.miniCharts);
        this.request = (MiniChartRequestTO) Util.patch(this.request, diffTyped.request);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(out);
        // Written after the superclass part in the same order readSelf reads them; changing one
        // side without the other misreads the stream.
        out.writeCustomSerializable(this.miniCharts);
        out.writeCustomSerializable(this.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(in);
        this.miniCharts = (ListTO) in.readCustomSerializable();
        this.request = (MiniChartRequestTO) in.readCustomSerializable();
    }
}
