/*
 * Carries the parameters of a page request (user id, language and theme id) as a change request
 * that can be frozen, cloned, diffed, patched and streamed. Each setter runs checkReadOnly and
 * checkIfNull before it assigns, and EMPTY is the shared read-only default used by both
 * getEmptyInstance and isEmpty. The wire format depends on the protocol version: below 39 nothing
 * can be streamed, from 39 lang and userId are carried, and from 77 themeId is carried between
 * them.
 */
package com.fenvetro.dxmarket.api.trading.central.pages;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradingCentralPagesRequestTO extends ChangeRequest implements CustomSerializable {
	/**
	 * Shared read-only default; isEmpty compares against it with equals, so any request equal to
	 * it counts as empty.
	 */
	public static final TradingCentralPagesRequestTO EMPTY = new TradingCentralPagesRequestTO();
	static {
		EMPTY.setReadOnly();
	}

	// fields
	private String userId = "";
	private String lang = "";
	private String themeId = "";

	public String getUserId() {
		return userId;
	}
	public String getLang() {
		return lang;
	}

	public String getThemeId() {
		return themeId;
	}

	public void setUserId(String userId) {
		checkReadOnly();
		checkIfNull(userId);
		this.userId = userId;
	}
	public void setLang(String lang) {
		checkReadOnly();
		checkIfNull(lang);
		this.lang = lang;
	}
	public void setThemeId(String themeId) {
		checkReadOnly();
		checkIfNull(themeId);
		this.themeId = themeId;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	@Override
	public Object cloneInternal() {
		TradingCentralPagesRequestTO result = new TradingCentralPagesRequestTO();
		copySelf(result);
		return result;
	}

	/**
	 * Base state is copied first, then the three string references are assigned to the target.
	 */
	public void copySelf(TradingCentralPagesRequestTO target) {
		super.copySelf(target);
		target.userId = userId;
		target.lang = lang;
		target.themeId = themeId;
	}

	@Override
	public void diffImpl(DiffableObject object) {
		super.diffImpl(object);
		TradingCentralPagesRequestTO parameter = (TradingCentralPagesRequestTO)object;
		// Fields are diffed one by one through Util.diff in the order lang, themeId, userId, the
		// same order patchImpl uses with Util.patch.
		lang = (String)Util.diff(lang, parameter.lang);
		themeId = (String)Util.diff(themeId, parameter.themeId);
		userId = (String)Util.diff(userId, parameter.userId);
	}

	@Override
	public void patchImpl(DiffableObject object) {
		super.patchImpl(object);
		TradingCentralPagesRequestTO target = (TradingCentralPagesRequestTO)object;
		lang = (String)Util.patch(lang, target.lang);
		themeId = (String)Util.patch(themeId, target.themeId);
		userId = (String)Util.patch(userId, target.userId);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion >= 39) {
			super.readSelf(in);
			lang = in.readString();
			// themeId exists on the wire only from version 77. For example, at version 50 the
			// stream holds lang then userId, and themeId keeps whatever value the instance already
			// had, which is "" for a fresh one.
			if(protocolVersion >= 77){
				themeId = in.readString();
			}
			userId = in.readString();
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion >= 39) {
			super.writeSelf(out);
			out.writeString(lang);
			// Must mirror readSelf: at 77 and above the order is lang, themeId, userId, and below
			// 77 the string is left out so userId follows lang directly.
			if(protocolVersion >= 77){
				out.writeString(themeId);
			}
			out.writeString(userId);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
	}

	@Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds lang, themeId and userId into the base hash with the 31 multiplier, matching the
        // three fields that equals compares.
        result = 31 * result + (lang != null ? lang.hashCode() : 0);
        result = 31 * result + (themeId != null ? themeId.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;

        TradingCentralPagesRequestTO that = (TradingCentralPagesRequestTO) o;

        if (lang != null ? !lang.equals(that.lang) : that.lang != null) return false;
        if (themeId != null ? !themeId.equals(that.themeId) : that.themeId != null) return false;
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;

        return true;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness is defined purely as equality with the frozen EMPTY instance, through the
        // equals method above.
        return equals(EMPTY);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TradingCentralPagesRequestTO");
        sb.append("{");
        // Own fields are printed first, followed by the base toString inside the same braces.
        sb.append("lang=").append(lang);
        sb.append(", themeId=").append(themeId);
        sb.append(", userId=").append(userId);
        sb.append(", ").append(super.toString());
        sb.append("}");
        return sb.toString();
    }

}
