/*
 * Pairs a page request with the list of pages returned for it, as an update response that can be
 * frozen, cloned, diffed, patched and streamed. The changeRequest field holds the request this
 * response belongs to. changeRequest() replaces that field with the result of the request's own
 * change() call and returns it, while getChangeRequest returns the field as it stands. Freezing
 * the response also marks the request and the page list read-only, and streaming writes the
 * request before the list, only at protocol version 39 or above.
 */
package com.fenvetro.dxmarket.api.trading.central.pages;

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

public class TradingCentralPagesResponseTO extends UpdateResponse implements CustomSerializable {
	/**
	 * Shared read-only default returned by getEmptyInstance; its fields are the EMPTY request and
	 * ListTO.EMPTY.
	 */
	public static final TradingCentralPagesResponseTO EMPTY = new TradingCentralPagesResponseTO();
	static {
		EMPTY.setReadOnly();
	}

	// fields
	private TradingCentralPagesRequestTO changeRequest = TradingCentralPagesRequestTO.EMPTY;
	private ListTO pages = ListTO.EMPTY;

	@Override
	public ChangeRequest changeRequest() {
		// The read-only check runs before the field is replaced; the field is then overwritten
		// with change()'s result, so later getChangeRequest calls return that same object.
		checkReadOnly();
		changeRequest = (TradingCentralPagesRequestTO)changeRequest.change();
		return changeRequest;
	}

	@Override
	public ChangeRequest getChangeRequest() {
		return changeRequest;
	}
	public ListTO getPages() {
		return pages;
	}

	public void setChangeRequest(TradingCentralPagesRequestTO changeRequest) {
		checkReadOnly();
		checkIfNull(changeRequest);
		this.changeRequest = changeRequest;
	}
	public void setPages(ListTO pages) {
		checkReadOnly();
		checkIfNull(pages);
		this.pages = pages;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	@Override
	public Object cloneInternal() {
		TradingCentralPagesResponseTO result = new TradingCentralPagesResponseTO();
		copySelf(result);
		return result;
	}

	public void copySelf(TradingCentralPagesResponseTO target) {
		super.copySelf(target);
		// The references are assigned, so the copy and this response point to the same request and
		// list objects.
		target.changeRequest = changeRequest;
		target.pages = pages;
	}

	@Override
	public void diffImpl(DiffableObject object) {
		super.diffImpl(object);
		TradingCentralPagesResponseTO parameter = (TradingCentralPagesResponseTO)object;
		// The request is diffed first, then the pages, each through Util.diff with the result
		// written back; patchImpl follows the same order with Util.patch.
		changeRequest = (TradingCentralPagesRequestTO)Util.diff(changeRequest, parameter.changeRequest);
		pages = (ListTO)Util.diff(pages, parameter.pages);
	}

	@Override
	public void patchImpl(DiffableObject object) {
		super.patchImpl(object);
		TradingCentralPagesResponseTO target = (TradingCentralPagesResponseTO)object;
		changeRequest = (TradingCentralPagesRequestTO)Util.patch(changeRequest, target.changeRequest);
		pages = (ListTO)Util.patch(pages, target.pages);
	}

	@Override
	public boolean setReadOnly() {
		// When the base call returns false, the nested request and list are left as they are.
		// Otherwise both are marked read-only as well, then true is returned.
		boolean settled = super.setReadOnly();
		if (!settled) {
			return false;
		}
		changeRequest.setReadOnly();
		pages.setReadOnly();
		return true;
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// Below 39, both readSelf and writeSelf throw InvalidObjectException; for example, version
		// 38 fails before any base field is read.
		if (protocolVersion >= 39) {
			super.readSelf(in);
			// Both fields are read back as generic CustomSerializable values and cast, in the
			// order writeSelf emits them: request, then pages.
			changeRequest = (TradingCentralPagesRequestTO)in.readCustomSerializable();
			pages = (ListTO)in.readCustomSerializable();
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion >= 39) {
			super.writeSelf(out);
			out.writeCustomSerializable(changeRequest);
			out.writeCustomSerializable(pages);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
	}

	@Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the base hash with the request and then the pages using the 31 multiplier,
        // covering the same fields that equals compares.
        result = 31 * result + (changeRequest != null ? changeRequest.hashCode() : 0);
        result = 31 * result + (pages != null ? pages.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;

        TradingCentralPagesResponseTO that = (TradingCentralPagesResponseTO) o;

        if (changeRequest != null ? !changeRequest.equals(that.changeRequest) : that.changeRequest != null)
            return false;
        if (pages != null ? !pages.equals(that.pages) : that.pages != null) return false;

        return true;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TradingCentralPagesResponseTO");
        sb.append("{");
        // The nested toString output of the request and the page list is embedded as is, followed
        // by the base toString.
        sb.append("changeRequest=").append(changeRequest);
        sb.append(", pages=").append(pages);
        sb.append(", ").append(super.toString());
        sb.append("}");
        return sb.toString();
    }
}
