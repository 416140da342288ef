/*
 * Wraps the reply to an introduction-video request: the original change request, an error and the
 * video data. Each is held as a nested object that defaults to its type's read-only EMPTY
 * instance. Every override delegates to the superclass and then handles the three nested objects;
 * readSelf and writeSelf must keep the order changeRequest, error, video. Making a response
 * read-only also freezes its nested objects, and changeRequest() swaps in the request returned by
 * change().
 */
package com.fenvetro.dxmarket.api.introduction.video;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class IntroductionVideoResponseTO extends UpdateResponse implements CustomSerializable {

	/**
	 * Read-only empty instance.
	 */
	public static final IntroductionVideoResponseTO EMPTY = new IntroductionVideoResponseTO();

	static {
		// Because setReadOnly is overridden below, this call also freezes the nested EMPTY
		// defaults the instance holds.
		EMPTY.setReadOnly();
	}

	/**
	 * Defaults point at shared read-only EMPTY instances instead of null, so getters never hand
	 * back null on a fresh response. Setters replace them with other objects.
	 */
	private IntroductionVideoRequestTO changeRequest = IntroductionVideoRequestTO.EMPTY;

	private IntroductionVideoTO video = IntroductionVideoTO.EMPTY;
	
	private ErrorTO error = ErrorTO.EMPTY;

	@Override
	public ChangeRequest changeRequest() {
		// Fails first if this response is read-only. The stored request is then replaced by
		// whatever change() returns, and that same object is handed back, so edits made through it
		// are visible via getChangeRequest.
		checkReadOnly();
		changeRequest = (IntroductionVideoRequestTO) changeRequest.change();
		return changeRequest;
	}

	@Override
	public Object cloneInternal() {
		IntroductionVideoResponseTO result = new IntroductionVideoResponseTO();
		copySelf(result);
		return result;
	}
	public void copySelf(IntroductionVideoResponseTO newInstance) {
		super.copySelf(newInstance);
		// Nested objects are shared by reference, not cloned. newInstance and this end up pointing
		// at the same request, video and error.
		newInstance.changeRequest = changeRequest;
		newInstance.video = video;
		newInstance.error = error;
	}

	@Override
	public void diffImpl(DiffableObject instance) {
		super.diffImpl(instance);
		IntroductionVideoResponseTO to = (IntroductionVideoResponseTO) instance;
		// Diff and patch handle the same three fields in the same order.
		changeRequest = (IntroductionVideoRequestTO) Util.diff(changeRequest, to.changeRequest);
		error = (ErrorTO) Util.diff(error, to.error);
		video = (IntroductionVideoTO) Util.diff(video, to.video);
	}

	@Override
	public boolean equals(Object obj) {
		if (super.equals(obj) == false) {
			return false;
		} else {
			IntroductionVideoResponseTO other = (IntroductionVideoResponseTO) obj;
			// Nested objects are compared through their own equals. A null field matches only
			// another null field.
			if ((changeRequest != null) ? !changeRequest.equals(other.changeRequest) : (other.changeRequest != null)) {
				return false;
			}
			if ((error != null) ? !error.equals(other.error) : (other.error != null)) {
				return false;
			}
			if ((video != null) ? !video.equals(other.video) : (other.video != null)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public ChangeRequest getChangeRequest() {
		return this.changeRequest;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public ErrorTO getError() {
		return this.error;
	}

	public IntroductionVideoTO getVideo() {
		return this.video;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Mixes the same three fields that equals checks, and a null field contributes 0, so equal
		// responses hash alike.
		result = 31 * result + ((changeRequest != null) ? changeRequest.hashCode() : 0);
		result = 31 * result + ((error != null) ? error.hashCode() : 0);
		result = 31 * result + ((video != null) ? video.hashCode() : 0);
		return result;
	}

	@Override
	public void patchImpl(DiffableObject instance) {
		super.patchImpl(instance);
		IntroductionVideoResponseTO rTO = (IntroductionVideoResponseTO) instance;
		changeRequest = (IntroductionVideoRequestTO) Util.patch(changeRequest, rTO.changeRequest);
		error = (ErrorTO) Util.patch(error, rTO.error);
		video = (IntroductionVideoTO) Util.patch(video, rTO.video);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Versions below 76 fail before the base state is read.
		if (version < 76)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		// The casts assume the stream yields the types writeSelf wrote, in the order
		// changeRequest, error, video. A different object in any slot throws ClassCastException.
		this.changeRequest = (IntroductionVideoRequestTO) in.readCustomSerializable();
		this.error = (ErrorTO) in.readCustomSerializable();
		this.video = (IntroductionVideoTO) in.readCustomSerializable();
	}

	public void setChangeRequest(IntroductionVideoRequestTO changeRequest) {
		checkReadOnly();
		checkIfNull(changeRequest);
		this.changeRequest = changeRequest;
	}

	public void setError(ErrorTO error) {
		checkReadOnly();
		checkIfNull(error);
		this.error = error;
	}

	@Override
	public boolean setReadOnly() {
		// Nested objects are frozen only when the base call returns true. Otherwise they are left
		// as they are and false is passed on.
		if (super.setReadOnly()) {
			changeRequest.setReadOnly();
			error.setReadOnly();
			video.setReadOnly();
			return true;
		}
		return false;
	}

	public void setVideo(IntroductionVideoTO video) {
		checkReadOnly();
		checkIfNull(video);
		this.video = video;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("IntroductionVideoResponseTO");
		sb.append("{changeRequest=").append(changeRequest);
		sb.append(", error=").append(error);
		sb.append(", video=").append(video);
		sb.append(", ").append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 76)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		// Nested objects follow the base state, in the order readSelf expects.
		out.writeCustomSerializable(this.changeRequest);
		out.writeCustomSerializable(this.error);
		out.writeCustomSerializable(this.video);
	}
    
}
