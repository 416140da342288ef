package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * This is a base class for all requests.
 * Any request can contain many fields, so such class is a simple container for them
 * <p>
 * <b>Note:</b> subclass can be useful for add many get/set methods.
 * To read/writing any new field into stream subclass should obligatory override method {@link #readSelf} and {@link #writeSelf}
 */
public abstract class ChangeRequest extends DiffableObject implements CustomSerializable {
	private static final long serialVersionUID = -5415395845790018783L;

	/**
	 * The id of the request.
	 */
	protected String id = "";

	private String requestContext;

	/**
	 * Version of the request.
	 */
	private int requestVersion;

    public Object cloneInternal() {
        return null;
    }
    
    public boolean isActionRequest() {
        return false;
    }
    
	public void copySelf(ChangeRequest object) {
		super.copySelf(object);
		object.id = id;
		object.requestVersion = requestVersion;
		object.requestContext = requestContext;
	}

	public void diffImpl(DiffableObject original) {
	}

	public boolean equals(Object operand) {
		// Equality is decided by the superclass alone; id, requestContext and requestVersion are
		// not compared here.
		return super.equals(operand);
	}

	/**
     * Returns a hashcode for this object.
     * 
     * @return a hashcode for this object.
     */
    
	public int hashCode() {
		int result = super.hashCode();
		// Null fields contribute 0 to the 31-based hash.
		result = 31 * result + (id != null ? id.hashCode() : 0);
		result = 31 * result + (requestContext != null ? requestContext.hashCode() : 0);
		result = 31 * result + requestVersion;
		return result;
	}

	public void patchImpl(DiffableObject operand) {
	}

	/**
	 * Reads the request fields; the request context is present only from protocol version 57.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int protoVers = in.getProtocolVersion();
		if (protoVers < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVers);
		}
		super.readSelf(in);
		id = in.readString();
		// Below protocol 57 the context is not in the stream, so the field keeps its prior value.
		// This condition must match writeSelf, or every later field would be read at the wrong
		// offset.
		if (protoVers >= 57) {
			requestContext = in.readString();
		}
		// The version always comes last, after the optional context.
		requestVersion = in.readCompactInt();
	}

	/**
     * returns string object representation
     * 
     * @return string
     */
    
	public String toString() {
		return new StringBuffer().append("ChangeRequest{").append("id=").append(id).append(", ").append("requestContext=")
			.append(requestContext).append(", ").append("requestVersion=").append(requestVersion).append(", ").append(super.toString())
			.append("}").toString();
	}

	/**
	 * Writes the request fields; the request context is written only from protocol version 57.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protoVers = out.getProtocolVersion();
		if (protoVers < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVers);
		}
		super.writeSelf(out);
		out.writeString(id);
		// Peers on protocol versions below 57 never receive the context.
		if (protoVers >= 57) {
			out.writeString(requestContext);
		}
		out.writeCompactInt(requestVersion);
	}

	/**
	 * Returns whether request has no fields filled.
	 * 
	 * Implementation should check all fields in class.
	 * 
	 * @return whether request has any field filled.
	 */
	public abstract boolean isEmpty();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		// The read-only check runs before the null check, so a read-only request fails on that
		// check even for a null id.
		checkReadOnly();
		if (id == null) {
			throw new NullPointerException();
		}
		this.id = id;
	}

	public String getRequestContext() {
		return requestContext;
	}

	public void setRequestContext(String requestContext) {
		checkReadOnly();
		checkIfNull(requestContext);
		this.requestContext = requestContext;
	}

	public int getRequestVersion() {
		return requestVersion;
	}

	public void setRequestVersion(int requestVersion) {
		checkReadOnly();
		this.requestVersion = requestVersion;
	}
}
