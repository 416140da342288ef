/*
 * Wraps a reply to an education-videos request: the request it answers and a ListTO of videos.
 * Both fields are nested transfer objects. diffImpl and patchImpl pass them through Util.diff and
 * Util.patch, equals and hashCode use their own implementations, and setReadOnly cascades into
 * them. readSelf and writeSelf stream both through readCustomSerializable and
 * writeCustomSerializable after the superclass state, and protocol versions below 75 are refused
 * in both directions.
 */
package com.fenvetro.dxmarket.api.education.version.second;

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

public class EducationVideosV2ResponseTO extends UpdateResponse implements CustomSerializable {
	public static final EducationVideosV2ResponseTO EMPTY = new EducationVideosV2ResponseTO();
	static { EMPTY.setReadOnly(); }

	/**
	 * Both fields start as the shared EMPTY instances of their types rather than null.
	 */
	private EducationVideosV2RequestTO changeRequest = EducationVideosV2RequestTO.EMPTY;
	private ListTO videos = ListTO.EMPTY;

	@Override
	public ChangeRequest getChangeRequest() {
		return changeRequest;
	}

	/**
	 * Checks read-only state, then replaces the stored request with the object that
	 * changeRequest.change() returns and hands that back, so later getChangeRequest calls see that
	 * same object.
	 */
	@Override
	public ChangeRequest changeRequest() {
		checkReadOnly();
		return changeRequest = (EducationVideosV2RequestTO)changeRequest.change();
	}

	public void setChangeRequest(EducationVideosV2RequestTO changeRequest) {
		checkReadOnly();
		checkIfNull(changeRequest);
		this.changeRequest = changeRequest;
	}

	public ListTO getVideos() {
		return videos;
	}

	public void setVideos(ListTO videos) {
		checkReadOnly();
		checkIfNull(videos);
		this.videos = videos;
	}

	@Override
	public Object cloneInternal() {
		EducationVideosV2ResponseTO clone = new EducationVideosV2ResponseTO();
		copySelf(clone);
		return clone;
	}

	/**
	 * Copies the nested references, not their contents, so the clone and the original share one
	 * request object and one video list afterwards.
	 */
	public void copySelf(EducationVideosV2ResponseTO clone) {
		super.copySelf(clone);
		clone.changeRequest = changeRequest;
		clone.videos = videos;
	}

	@Override
	public void diffImpl(DiffableObject diff) {
		super.diffImpl(diff);

		EducationVideosV2ResponseTO diffEducationVideosV2ResponseTO = (EducationVideosV2ResponseTO)diff;
		// The casts assume Util.diff returns an object of the field's own type for these nested
		// values.
		changeRequest = (EducationVideosV2RequestTO)Util.diff(changeRequest, diffEducationVideosV2ResponseTO.changeRequest);
		videos = (ListTO)Util.diff(videos, diffEducationVideosV2ResponseTO.videos);
	}

	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);

		EducationVideosV2ResponseTO diffEducationVideosV2ResponseTO = (EducationVideosV2ResponseTO)diff;
		changeRequest = (EducationVideosV2RequestTO)Util.patch(changeRequest, diffEducationVideosV2ResponseTO.changeRequest);
		videos = (ListTO)Util.patch(videos, diffEducationVideosV2ResponseTO.videos);
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	@Override
	public boolean equals(Object o) {
		if (!super.equals(o)) return false;

		EducationVideosV2ResponseTO that = (EducationVideosV2ResponseTO) o;

		if (changeRequest != null ? !changeRequest.equals(that.changeRequest) : that.changeRequest != null) return false;
		if (videos != null ? !videos.equals(that.videos) : that.videos != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (changeRequest != null ? changeRequest.hashCode() : 0);
		result = 31 * result + (videos != null ? videos.hashCode() : 0);
		return result;
	}

	@Override
	public boolean setReadOnly() {
		if (!super.setReadOnly())
			return false;
		changeRequest.setReadOnly();
		videos.setReadOnly();
		return true;
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 75)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.readSelf(in);
		// Each readCustomSerializable result is cast to the field's type, so a stream holding
		// another type at that position throws ClassCastException; the order must match writeSelf.
		changeRequest = (EducationVideosV2RequestTO)in.readCustomSerializable();
		videos = (ListTO)in.readCustomSerializable();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 75)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.writeSelf(out);
		// Written in the order readSelf expects: superclass state, then the request, then the
		// video list.
		out.writeCustomSerializable(changeRequest);
		out.writeCustomSerializable(videos);
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("EducationVideosV2ResponseTO{");
		sb.append("changeRequest=").append(changeRequest);
		sb.append(", videos=").append(videos);
		sb.append(", ").append(super.toString());
		sb.append('}');
		return sb.toString();
	}
}
