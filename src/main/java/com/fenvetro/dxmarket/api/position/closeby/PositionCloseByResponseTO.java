/*
 * Holds the reply to a PositionCloseByRequestTO. It carries the request it answers, a LongListTO
 * of margin impacts, a list of positions and a single target position, each defaulting to its
 * type's shared EMPTY instance. Writes go through setters or changeRequest(), each guarded by
 * checkReadOnly, and setReadOnly cascades the flag to all four children. diffImpl and patchImpl
 * run the superclass step first and then rebuild each field through Util. writeSelf and readSelf
 * require protocol version 1 or higher and keep the fields in the same order.
 */
package com.fenvetro.dxmarket.api.position.closeby;

import com.fenvetro.dxmarket.api.LongListTO;
import com.fenvetro.dxmarket.api.position.PositionTO;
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

public class PositionCloseByResponseTO extends UpdateResponse implements CustomSerializable {
	/**
	 * Frozen in the static block; getEmptyInstance returns this shared object.
	 */
	public static final PositionCloseByResponseTO EMPTY = new PositionCloseByResponseTO();
	static {
		EMPTY.setReadOnly();
	}

	/**
	 * Each field starts as a shared frozen EMPTY instance, so it is never null unless assigned
	 * through readSelf, diff or patch.
	 */
	private PositionCloseByRequestTO changeRequest = PositionCloseByRequestTO.EMPTY;
	private LongListTO marginImpacts = LongListTO.EMPTY;
	private ListTO positions = ListTO.EMPTY;
	private PositionTO targetPosition = PositionTO.EMPTY;

	@Override
	public ChangeRequest changeRequest() {
		checkReadOnly();
		// Replaces the stored request with the result of change() and returns that object, so
		// callers edit the copy this response now holds.
		return changeRequest = (PositionCloseByRequestTO) changeRequest.change();
	}

	@Override
	public Object cloneInternal() {
		PositionCloseByResponseTO newInstance = new PositionCloseByResponseTO();
		copySelf(newInstance);
		return newInstance;
	}

	public void copySelf(PositionCloseByResponseTO to) {
		super.copySelf(to);
		// Only references are copied; the new instance shares the same request, lists and target
		// position with the original.
		to.targetPosition = this.targetPosition;
		to.changeRequest = this.changeRequest;
		to.positions = this.positions;
		to.marginImpacts = this.marginImpacts;
	}

	@Override
	public void diffImpl(DiffableObject diff) {
		super.diffImpl(diff);
		// The cast requires the argument to be this class. The fields are processed in declaration
		// order, the same order used by equals, hashCode and the stream methods.
		PositionCloseByResponseTO diffResponseTO = (PositionCloseByResponseTO) diff;
		changeRequest = (PositionCloseByRequestTO) Util.diff(changeRequest, diffResponseTO.changeRequest);
		marginImpacts = (LongListTO) Util.diff(marginImpacts, diffResponseTO.marginImpacts);
		positions = (ListTO) Util.diff(positions, diffResponseTO.positions);
		targetPosition = (PositionTO) Util.diff(targetPosition, diffResponseTO.targetPosition);
	}

	@Override
	public boolean equals(Object anObject) {
		if (!super.equals(anObject))
			return false;

		// This cast relies on super.equals having already returned false for objects of another
		// class.
		PositionCloseByResponseTO anotherResponseTO = (PositionCloseByResponseTO) anObject;
		if ((changeRequest != null) ? !changeRequest.equals(anotherResponseTO.changeRequest) : (anotherResponseTO.changeRequest != null))
			return false;

		if ((marginImpacts != null) ? !marginImpacts.equals(anotherResponseTO.marginImpacts) : (anotherResponseTO.marginImpacts != null))
			return false;

		if ((positions != null) ? !positions.equals(anotherResponseTO.positions) : (anotherResponseTO.positions != null))
			return false;

		if ((targetPosition != null) ? !targetPosition.equals(anotherResponseTO.targetPosition) : (anotherResponseTO.targetPosition != null))
			return false;

		return true;
	}

	@Override public ChangeRequest getChangeRequest() {
		return changeRequest;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public LongListTO getMarginImpacts() {
		return marginImpacts;
	}

	public ListTO getPositions() {
		return positions;
	}

	public PositionTO getTargetPosition() {
		return targetPosition;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Uses the same fields as equals, which keeps equal objects on equal hashes. With
		// super.hashCode() of 2 and a request hash of 5, this step gives 67.
		result = (result * 31) + ((changeRequest != null) ? changeRequest.hashCode() : 0);
		result = (result * 31) + ((marginImpacts != null) ? marginImpacts.hashCode() : 0);
		result = (result * 31) + ((positions != null) ? positions.hashCode() : 0);
		result = (result * 31) + ((targetPosition != null) ? targetPosition.hashCode() : 0);
		return result;
	}

	@Override
	public void patchImpl(DiffableObject delta) {
		super.patchImpl(delta);
		PositionCloseByResponseTO diffResponseTO = (PositionCloseByResponseTO) delta;
		// Mirrors diffImpl, but takes the other object's field values as the delta and reassigns
		// each field of this instance.
		changeRequest = (PositionCloseByRequestTO) Util.patch(changeRequest, diffResponseTO.changeRequest);
		marginImpacts = (LongListTO) Util.patch(marginImpacts, diffResponseTO.marginImpacts);
		positions = (ListTO) Util.patch(positions, diffResponseTO.positions);
		targetPosition = (PositionTO) Util.patch(targetPosition, diffResponseTO.targetPosition);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVer = in.getProtocolVersion();
		if (protocolVer < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVer);
		super.readSelf(in);
		// The four fields must be read in the exact order writeSelf writes them; each object read
		// is cast back to its field type.
		changeRequest = (PositionCloseByRequestTO) in.readCustomSerializable();
		marginImpacts = (LongListTO) in.readCustomSerializable();
		positions = (ListTO) in.readCustomSerializable();
		targetPosition = (PositionTO) in.readCustomSerializable();
	}

	public void setMarginImpacts(LongListTO marginImpacts) {
		checkReadOnly();
		checkIfNull(marginImpacts);
		this.marginImpacts = marginImpacts;
	}

	public void setPositions(ListTO positions) {
		checkReadOnly();
		checkIfNull(positions);
		this.positions = positions;
	}

	@Override
	public boolean setReadOnly() {
		// The four children are frozen only when super.setReadOnly() returns true; when it returns
		// false, they are left untouched and false is returned.
		if (super.setReadOnly()) {
			changeRequest.setReadOnly();
			marginImpacts.setReadOnly();
			positions.setReadOnly();
			targetPosition.setReadOnly();
			return true;
		}
		return false;
	}

	/**
	 * Named setRequest but assigns the changeRequest field that getChangeRequest and
	 * changeRequest() work with.
	 */
	public void setRequest(PositionCloseByRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.changeRequest = request;
	}

	public void setTargetPosition(PositionTO targetPosition) {
		checkReadOnly();
		checkIfNull(targetPosition);
		this.targetPosition = targetPosition;
	}

	@Override
	public String toString() {
		// Prints the request, the positions and the margin impacts; the target position is not
		// included.
		return "PositionCloseByResponseTO{request=" + changeRequest + ",positions=" + positions + ",marginImpacts=" + marginImpacts + "}";
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVer = out.getProtocolVersion();
		if (protocolVer < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVer);
		super.writeSelf(out);
		// Written after the superclass state, in the order changeRequest, marginImpacts,
		// positions, targetPosition, which readSelf reads back in the same order.
		out.writeCustomSerializable(changeRequest);
		out.writeCustomSerializable(marginImpacts);
		out.writeCustomSerializable(positions);
		out.writeCustomSerializable(targetPosition);
	}

}
