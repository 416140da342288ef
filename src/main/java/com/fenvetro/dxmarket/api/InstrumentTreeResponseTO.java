package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.InvalidObjectException;

/**
 * Response for #InstrumentTreeRequestTO. Contains a tree node and its sub-nodes.
 */
public class InstrumentTreeResponseTO extends UpdateResponse implements CustomSerializable {
	/**
	 * An instance of an empty #InstrumentTreeResponseTO to compare against while performing Diff().
	 */
	public static final InstrumentTreeResponseTO EMPTY = new InstrumentTreeResponseTO();
	static {
		// Freezing EMPTY also freezes its nested request, node and sub-node list through
		// setReadOnly below.
		EMPTY.setReadOnly();
	}

	/**
	 * Defaults are shared frozen EMPTY instances. They must be replaced through the setters or
	 * changeRequest, never edited in place.
	 */
	private InstrumentTreeRequestTO request = InstrumentTreeRequestTO.EMPTY;
	private InstrumentTreeNodeTO node = InstrumentTreeNodeTO.EMPTY;
	private ListTO subNodes = ListTO.EMPTY;

	/**
	 * Returns the ChangeRequest object that is paired with this UpdateResponse. In particular, the #request field.
	 */
	@Override
	public ChangeRequest changeRequest() {
		// Refused on a frozen response. The field is replaced with the result of change(), so
		// edits go through the returned object. A reference taken earlier from getRequest() may no
		// longer be the stored one.
		checkReadOnly();
		request = (InstrumentTreeRequestTO)request.change();
		return request;
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public Object cloneInternal() {
		InstrumentTreeResponseTO clone = new InstrumentTreeResponseTO();
		copySelf(clone);
		return clone;
	}

	/**
	 * Copies the fields of this object into the specified object.
	 */
	public void copySelf(InstrumentTreeResponseTO to) {
		super.copySelf(to);
		// Copies references only. The clone shares request, node and sub-node list with this
		// object, so freezing either one freezes those shared objects for both.
		to.request = request;
		to.node = node;
		to.subNodes = subNodes;
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public void diffImpl(DiffableObject diff) {
		super.diffImpl(diff);
		InstrumentTreeResponseTO other = (InstrumentTreeResponseTO)diff;
		// Field order here does not affect the wire format; only readSelf and writeSelf fix that
		// order.
		node = (InstrumentTreeNodeTO)Util.diff(node, other.node);
		request = (InstrumentTreeRequestTO)Util.diff(request, other.request);
		subNodes = (ListTO)Util.diff(subNodes, other.subNodes);
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj))
			return false;
		InstrumentTreeResponseTO other = (InstrumentTreeResponseTO)obj;
		if (node != null ? !node.equals(other.node) : other.node != null)
			return false;
		if (request != null ? !request.equals(other.request) : other.request != null)
			return false;
		if (subNodes != null ? !subNodes.equals(other.subNodes) : other.subNodes != null)
			return false;
		return true;
	}

	/**
	 * Returns the ChangeRequest object that is paired with this UpdateResponse. In particular, the #request field.
	 */
	@Override
	public ChangeRequest getChangeRequest() {
		return request;
	}

	/**
	 * Returns the EMPTY template of this class.
	 */
	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	/**
	 * Represents related node
	 */
	public InstrumentTreeNodeTO getNode() {
		return this.node;
	}

	/**
	 * Reference to an original InstrumentTreeRequest
	 */
	public InstrumentTreeRequestTO getRequest() {
		return this.request;
	}

	/**
	 * Contains sub-nodes
	 */
	public ListTO getSubNodes() {
		return this.subNodes;
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Hashes the same three fields that equals compares.
		result = 31 * result + (node != null ? node.hashCode() : 0);
		result = 31 * result + (request != null ? request.hashCode() : 0);
		result = 31 * result + (subNodes != null ? subNodes.hashCode() : 0);
		return result;
	}

	/**
	 * Method implementation from DiffableObject.
	 */
	@Override
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		InstrumentTreeResponseTO other = (InstrumentTreeResponseTO)diff;
		node = (InstrumentTreeNodeTO)Util.patch(node, other.node);
		request = (InstrumentTreeRequestTO)Util.patch(request, other.request);
		subNodes = (ListTO)Util.patch(subNodes, other.subNodes);
	}

	/**
	 * Reads this object from the custom format.
	 *
	 * @throws java.io.IOException                   if an I/O error has occurred
	 * @throws java.io.InvalidObjectException        if the protocol version is not supported
	 */
	@Override
	public void readSelf(CustomInputStream in) throws java.io.IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.readSelf(in);
		// Wire order is base fields, node, request, subNodes, mirrored in writeSelf. A value of
		// the wrong type fails its cast with ClassCastException.
		node = (InstrumentTreeNodeTO)in.readCustomSerializable();
		request = (InstrumentTreeRequestTO)in.readCustomSerializable();
		subNodes = (ListTO)in.readCustomSerializable();
	}

	/**
	 * Setter for a readonly property.
	 */
	public void setNode(InstrumentTreeNodeTO newValue) {
		checkReadOnly();
		checkIfNull(newValue);
		this.node = newValue;
	}

	/**
	 * Freezes this object.
	 */
	@Override
	public boolean setReadOnly() {
		// Nested objects are frozen only when the base call returns true. They may be shared, so
		// this freezes them for every other holder as well.
		if (super.setReadOnly()) {
			node.setReadOnly();
			request.setReadOnly();
			subNodes.setReadOnly();
			return true;
		}
		return false;
	}

	/**
	 * Setter for a readonly property.
	 */
	public void setRequest(InstrumentTreeRequestTO newValue) {
		checkReadOnly();
		checkIfNull(newValue);
		this.request = newValue;
	}

	/**
	 * Setter for a readonly property.
	 */
	public void setSubNodes(ListTO newValue) {
		checkReadOnly();
		checkIfNull(newValue);
		this.subNodes = newValue;
	}

	/**
	 * Returns a string representation of this object.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("InstrumentTreeResponseTO{");
		sb.append("node=");
		sb.append(String.valueOf(node)).append(", ");
		sb.append("request=");
		sb.append(String.valueOf(request)).append(", ");
		sb.append("subNodes=");
		sb.append(String.valueOf(subNodes)).append(", ");
		sb.append(super.toString()).append("}");
		return sb.toString();
	}

	/**
	 * Writes this object to the custom format.
	 *
	 * @throws java.io.IOException                   if an I/O error has occurred
	 * @throws java.io.InvalidObjectException        if the protocol version is not supported
	 */
	@Override
	public void writeSelf(CustomOutputStream out) throws java.io.IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.writeSelf(out);
		// Must stay in the order readSelf expects: node, request, subNodes.
		out.writeCustomSerializable(node);
		out.writeCustomSerializable(request);
		out.writeCustomSerializable(subNodes);
	}
}
