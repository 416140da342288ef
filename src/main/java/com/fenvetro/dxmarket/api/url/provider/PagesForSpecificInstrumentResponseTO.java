/*
 * Pairs a pages-for-instrument request with its outcome: the request itself, a ListTO of pages and
 * an ErrorTO, all on top of an update-response base. Each of the three references starts at the
 * shared EMPTY instance of its own type, and setters refuse null. changeRequest swaps in the
 * editable result of request.change() and returns it, while setReadOnly passes the freeze down to
 * all three members. Serialization writes error, pages and request in that order after the base
 * state and refuses protocol versions below 75.
 */
package com.fenvetro.dxmarket.api.url.provider;

import com.fenvetro.dxmarket.api.ErrorTO;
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

public class PagesForSpecificInstrumentResponseTO extends UpdateResponse implements CustomSerializable {
    public static final PagesForSpecificInstrumentResponseTO EMPTY = new PagesForSpecificInstrumentResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Defaults point at shared read-only EMPTY objects, so giving the response real content means
     * replacing them through the setters or changeRequest, not editing them in place.
     */
    private PagesForSpecificInstrumentRequestTO request = PagesForSpecificInstrumentRequestTO.EMPTY;
    private ListTO pages = ListTO.EMPTY;
    private ErrorTO error = ErrorTO.EMPTY;

    @Override
    public ChangeRequest changeRequest() {
        // checkReadOnly comes first so that a frozen response cannot swap its request; the result
        // of change() is stored so that later edits to the returned object are the ones this
        // response holds.
        checkReadOnly();
        request = (PagesForSpecificInstrumentRequestTO) request.change();
        return request;
    }

    @Override
    public Object cloneInternal() {
        PagesForSpecificInstrumentResponseTO clone = new PagesForSpecificInstrumentResponseTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(PagesForSpecificInstrumentResponseTO copy) {
        super.copySelf(copy);
        // The copy is shallow: the clone shares the same request, pages and error objects with the
        // original.
        copy.request = this.request;
        copy.pages = this.pages;
        copy.error = this.error;
    }

    @Override
    public void diffImpl(DiffableObject other) {
        super.diffImpl(other);
        PagesForSpecificInstrumentResponseTO inst = (PagesForSpecificInstrumentResponseTO) other;
        // Each nested member is diffed on its own through Util.diff, and the result is cast back
        // to the field's type.
        this.error = (ErrorTO) Util.diff(this.error, inst.error);
        this.pages = (ListTO) Util.diff(this.pages, inst.pages);
        this.request = (PagesForSpecificInstrumentRequestTO) Util.diff(this.request, inst.request);
    }

    @Override
    public boolean equals(Object other) {
        if (!super.equals(other))
            return false;

        PagesForSpecificInstrumentResponseTO inst = (PagesForSpecificInstrumentResponseTO) other;
        if (error != null ? !error.equals(inst.error) : inst.error != null)
            return false;
        if (pages != null ? !pages.equals(inst.pages) : inst.pages != null)
            return false;
        if (request != null ? !request.equals(inst.request) : inst.request != null)
            return false;
        return true;
    }

    @Override
    public ChangeRequest getChangeRequest() {
        // Returns the current request as stored, without calling change() as changeRequest does.
        return request;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ErrorTO getError() {
        return error;
    }

    public ListTO getPages() {
        return pages;
    }

    @Override
    public int hashCode() {
        int result;
        result = super.hashCode();
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (pages != null ? pages.hashCode() : 0);
        result = 31 * result + (request != null ? request.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject other) {
        super.patchImpl(other);
        PagesForSpecificInstrumentResponseTO inst = (PagesForSpecificInstrumentResponseTO) other;
        this.error = (ErrorTO) Util.patch(this.error, inst.error);
        this.pages = (ListTO) Util.patch(this.pages, inst.pages);
        this.request = (PagesForSpecificInstrumentRequestTO) Util.patch(this.request, inst.request);
    }

    @Override
    public void readSelf(CustomInputStream is) throws IOException {
        int v = is.getProtocolVersion();
        if (v < 75)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);

        super.readSelf(is);
        // The read order error, pages, request must match writeSelf; each value comes back through
        // readCustomSerializable and is cast to the field's type.
        error = (ErrorTO) is.readCustomSerializable();
        pages = (ListTO) is.readCustomSerializable();
        request = (PagesForSpecificInstrumentRequestTO) is.readCustomSerializable();
    }

    public void setError(ErrorTO error) {
        checkReadOnly();
        checkIfNull(error);
        this.error = error;
    }

    public void setPages(ListTO pages) {
        checkReadOnly();
        checkIfNull(pages);
        this.pages = pages;
    }

    @Override
    public boolean setReadOnly() {
        // When the base call returns false, the members are left untouched; otherwise the freeze
        // is pushed to error, pages and request so that no part of the response stays editable.
        if (!super.setReadOnly())
            return false;

        error.setReadOnly();
        pages.setReadOnly();
        request.setReadOnly();
        return true;
    }

    public void setRequest(PagesForSpecificInstrumentRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("PagesForSpecificInstrumentResponseTO{");
        result.append("error=").append(error).append(", ");
        result.append("pages=").append(pages).append(", ");
        result.append("request=").append(request).append(", ");
        result.append(super.toString()).append("}");
        return result.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        int v = os.getProtocolVersion();
        // Only a lower bound is checked here; unlike the request type, this class has no fields
        // that depend on the version.
        if (v < 75)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);

        super.writeSelf(os);
        os.writeCustomSerializable(error);
        os.writeCustomSerializable(pages);
        os.writeCustomSerializable(request);
    }
}
