/*
 * Holds one page entry as a URL plus a page type. The value can be frozen, cloned, diffed against
 * another instance of the same class, patched from one, and written to or read from the custom
 * stream. Each setter runs checkReadOnly and checkIfNull before it assigns, and EMPTY is the
 * shared read-only default that getEmptyInstance returns. Streaming works only at protocol version
 * 39 and up, and readSelf must consume fields in the same order that writeSelf emits them.
 */
package com.fenvetro.dxmarket.api.trading.central.pages;

import com.fenvetro.dxmarket.api.trading.central.TradingCentralPageType;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradingCentralPageTO extends DiffableObject implements CustomSerializable {
	/**
	 * Shared default instance; the static block marks it read-only right after construction,
	 * before getEmptyInstance can hand it out.
	 */
	public static final TradingCentralPageTO EMPTY = new TradingCentralPageTO();
	static {
		EMPTY.setReadOnly();
	}

	// fields
	private String pageUrl = "";
	/**
	 * Both fields start at non-null defaults ("" and UNDEFINED), so a fresh instance has the same
	 * field values EMPTY was built with.
	 */
	private TradingCentralPageType pageType = TradingCentralPageType.UNDEFINED;

	public String getPageUrl() {
		return pageUrl;
	}
	public TradingCentralPageType getPageType() {
		return pageType;
	}

	public void setPageUrl(String pageUrl) {
		checkReadOnly();
		checkIfNull(pageUrl);
		this.pageUrl = pageUrl;
	}
	public void setPageType(TradingCentralPageType pageType) {
		checkReadOnly();
		checkIfNull(pageType);
		this.pageType = pageType;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	@Override
	public Object cloneInternal() {
		TradingCentralPageTO result = new TradingCentralPageTO();
		copySelf(result);
		return result;
	}

	public void copySelf(TradingCentralPageTO target) {
		// Base-class state is copied first, then the two fields; the references are assigned, so
		// the clone shares the same pageType object rather than a copy of it.
		super.copySelf(target);
		target.pageUrl = pageUrl;
		target.pageType = pageType;
	}

	@Override
	public void diffImpl(DiffableObject object) {
		super.diffImpl(object);
		TradingCentralPageTO parameter = (TradingCentralPageTO)object;
		// Each field is passed through Util.diff with the parameter's value and the result is
		// stored back in place; patchImpl below walks the same fields in the same order with
		// Util.patch.
		pageType = (TradingCentralPageType)Util.diff(pageType, parameter.pageType);
		pageUrl = (String)Util.diff(pageUrl, parameter.pageUrl);
	}

	@Override
	public void patchImpl(DiffableObject object) {
		super.patchImpl(object);
		TradingCentralPageTO target = (TradingCentralPageTO)object;
		pageType = (TradingCentralPageType)Util.patch(pageType, target.pageType);
		pageUrl = (String)Util.patch(pageUrl, target.pageUrl);
	}

	@Override
	public boolean setReadOnly() {
		// When the base call reports false, pageType is left untouched and false is passed on;
		// only a true result goes on to mark pageType read-only and return true.
		boolean settled = super.setReadOnly();
		if (!settled) {
			return false;
		}
		pageType.setReadOnly();
		return true;
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		// Protocol 39 is the lowest version this class handles; for example, a stream at version
		// 38 gets an InvalidObjectException before anything is read.
		if (protocolVersion >= 39) {
			super.readSelf(in);
			// The wire order is base fields, then pageType, then pageUrl; writeSelf must emit
			// exactly this order or every later field would be read out of step.
			pageType = (TradingCentralPageType)in.readCustomSerializable();
			pageUrl = in.readString();
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion >= 39) {
			super.writeSelf(out);
			out.writeCustomSerializable(pageType);
			out.writeString(pageUrl);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
	}

	@Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the base hash, then pageType, then pageUrl with the usual 31 multiplier, covering
        // the same fields that equals compares.
        result = 31 * result + (pageType != null ? pageType.hashCode() : 0);
        result = 31 * result + (pageUrl != null ? pageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The cast below runs only after the base equals has returned true.
        if (!super.equals(o)) return false;

        TradingCentralPageTO that = (TradingCentralPageTO) o;

        if (pageType != null ? !pageType.equals(that.pageType) : that.pageType != null) return false;
        if (pageUrl != null ? !pageUrl.equals(that.pageUrl) : that.pageUrl != null) return false;

        return true;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TradingCentralPageTO");
        sb.append("{");
        sb.append("pageType=").append(pageType);
        sb.append(", pageUrl=").append(pageUrl);
        sb.append(", ").append(super.toString());
        sb.append("}");
        return sb.toString();
    }
}
