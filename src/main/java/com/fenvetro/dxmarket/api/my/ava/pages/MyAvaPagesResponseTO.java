/*
 * Carries the reply to a pages request: the request it answers and a list of page objects, on top
 * of the update-response state the superclass handles. Instances start with the shared EMPTY
 * request and list. They are copied field by field in cloneInternal, and compared, diffed and
 * patched per field. They are written and read in a fixed order that needs protocol version 49 or
 * later. After setReadOnly succeeds, the setters and changeRequest call checkReadOnly first, and
 * the flag is pushed down to both children.
 */
package com.fenvetro.dxmarket.api.my.ava.pages;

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

public class MyAvaPagesResponseTO extends UpdateResponse implements CustomSerializable {
	/**
	 * Shared default instance returned by getEmptyInstance; the static block makes it read-only
	 * right after it is created.
	 */
	public static final MyAvaPagesResponseTO EMPTY = new MyAvaPagesResponseTO();

	static {
		EMPTY.setReadOnly();
	}

	private MyAvaPagesRequestTO changeRequest;
	private ListTO pages;


	/**
	 * Default constructor
	 */
	public MyAvaPagesResponseTO() {
		// Both fields start at the EMPTY sentinels rather than null, so a new instance already has
		// a request and a list for setReadOnly to mark.
		this.changeRequest = MyAvaPagesRequestTO.EMPTY;
		this.pages = ListTO.EMPTY;
	}

	@Override
	public ChangeRequest changeRequest() {
		checkReadOnly();
		// Replaces the stored request with whatever change() returns, so later getChangeRequest
		// calls see that same object; checkReadOnly runs first so a read-only response is not
		// altered.
		return changeRequest = (MyAvaPagesRequestTO) changeRequest.change();
	}

	@Override
	public Object cloneInternal() {
		MyAvaPagesResponseTO cloned = new MyAvaPagesResponseTO();
		copySelf(cloned);
		return cloned;
	}

	public void copySelf(MyAvaPagesResponseTO obj) {
		super.copySelf(obj);

		// Only references are assigned, so the clone shares the request and list objects with this
		// instance.
		obj.changeRequest = changeRequest;
		obj.pages = pages;
	}

	@Override
	public void diffImpl(DiffableObject oldVersion) {
		super.diffImpl(oldVersion);

		MyAvaPagesResponseTO old = (MyAvaPagesResponseTO) oldVersion;
		// Each field becomes the result of Util.diff between its current and old value, after the
		// superclass has processed its own state.
		changeRequest = (MyAvaPagesRequestTO) Util.diff(changeRequest, old.changeRequest);
		pages = (ListTO) Util.diff(pages, old.pages);
	}

	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}
		MyAvaPagesResponseTO other = (MyAvaPagesResponseTO) obj;
		if (changeRequest == null ? other.changeRequest != null : !changeRequest.equals(other.changeRequest)) {
			return false;
		}
		if (pages == null ? other.pages != null : !pages.equals(other.pages)) {
			return false;
		}
		return true;
	}

	@Override
	public ChangeRequest getChangeRequest() {
		return changeRequest;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}
	    
	public ListTO<MyAvaPageTO> getPages() {
		return pages;
	}

	public int hashCode() {
		int hash = super.hashCode();

		// Example: with super hash 1, request hash 2 and list hash 3, the result is (1*31+2)*31+3
		// = 1026.
		hash = hash * 31 + (changeRequest != null ? changeRequest.hashCode() : 0);
		hash = hash * 31 + (pages != null ? pages.hashCode() : 0);

		return hash;
	}

	@Override
	public void patchImpl(DiffableObject diffObject) {
		super.patchImpl(diffObject);

		MyAvaPagesResponseTO diff = (MyAvaPagesResponseTO) diffObject;
		changeRequest = (MyAvaPagesRequestTO) Util.patch(changeRequest, diff.changeRequest);
		pages = (ListTO) Util.patch(pages, diff.pages);
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Versions below 49 are rejected before anything is read, so 48 throws
		// InvalidObjectException while 49 goes on to read.
		if (version < 49) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		super.readSelf(in);

		// The read order must match writeSelf: superclass state, then the request, then the list.
		changeRequest = (MyAvaPagesRequestTO) in.readCustomSerializable();
		pages = (ListTO) in.readCustomSerializable();
	}
    
	public void setChangeRequest(MyAvaPagesRequestTO changeRequest) {
		checkReadOnly();
		checkIfNull(changeRequest);
		this.changeRequest = changeRequest;
	}
    
	public void setPages(ListTO pages) {
		checkReadOnly();
		checkIfNull(pages);
		this.pages = pages;
	}

	public boolean setReadOnly() {
		// Children are marked only when the superclass call returns true; a false result leaves
		// them untouched and is passed back to the caller.
		if (super.setReadOnly()) {
			changeRequest.setReadOnly();
			pages.setReadOnly();
			return true;
		} else {
			return false;
		}
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("MyAvaPagesResponseTO{");

		sb.append("changeRequest=");
		sb.append(String.valueOf(changeRequest));
		sb.append(", pages=");
		sb.append(pages);
		sb.append(", ");

		sb.append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 49) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		super.writeSelf(out);

		// Written in the same order readSelf expects, after the same version bound has been
		// checked.
		out.writeCustomSerializable(changeRequest);
		out.writeCustomSerializable(pages);
	}

}
