package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * The <code>ComparableTransferObject</code> class is the base class for transfer objects that need to be comparable and
 * serialized.
 * <p>
 * Specifically, <code>ComparableTransferObject</code> object provides the <code>compareTo</code> method that determines
 * how the objects are ordered.
 * 
 */
public abstract class ComparableTransferObject extends TransferObject implements com.fenvetro.mobtr.util.Comparable, CustomSerializable {

	/**
	 * Compares this object with another object.
	 * 
	 * @param o
	 *            the object to be compared.
	 * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the
	 *         object.
	 * @throws ClassCastException
	 *             if the specified object's type prevents it from being compared to this object
	 */
	public abstract int compareTo(Object o);

    public Object cloneInternal() {
        return null;
    }
    
	public void copySelf(ComparableTransferObject object) {
		// This class adds no state, so only the superclass fields are copied.
		super.copySelf(object);
	}

	/**
	 * Deserializes this <code>ComparableTransferObject</code> object from a CustomSerializable input stream.
	 * 
	 * @param in
	 *            the stream to read from.
	 * @throws IOException
	 *             if an error occured.
	 * @throws InvalidObjectException
	 *             if deserialization is not supported for this class for this protocol version
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int protoVers = in.getProtocolVersion();
		// Unsupported protocol versions fail before any byte is consumed, so the stream position
		// is unchanged.
		if (protoVers < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVers);
		}
		// Superclass fields come first. Subclasses such as BaseEnum call this before reading their
		// own fields, mirroring writeSelf.
		super.readSelf(in);
	}

	public String toString() {
		return new StringBuffer().append("ComparableTransferObject{").append(super.toString()).append("}").toString();
	}

	/**
	 * Serializes this <code>ComparableTransferObject</code> object to a CustomSerializable output stream.
	 * 
	 * @param out
	 *            the stream to write to.
	 * @throws IOException
	 *             if an error occured.
	 * @throws InvalidObjectException
	 *             if serialization is not supported for this class for this protocol version
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protoVers = out.getProtocolVersion();
		if (protoVers < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVers);
		}
		// The write order must stay the mirror of readSelf: superclass fields first, then subclass
		// fields.
		super.writeSelf(out);
	}
}
