package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * <code>BaseEnum</code> is a base class for all <code>Enum</code> classes. This class realizes simple enum services.
 * Subclasses have to realize static valueOf(...) method.
 * 
 */
public abstract class BaseEnum extends ComparableTransferObject implements com.fenvetro.mobtr.util.Comparable, CustomSerializable {
	/**
	 * Maximum number allowed for enums.
	 */
	public static final int ENUMS_MAX_NUMBER = 127;
	private int ordinal;
	private String name;

	/**
	 * Create a new BaseEnum object
	 * 
	 * @param name
	 *            enum name
	 * @param ordinal
	 *            number
	 */
	public BaseEnum(String name, int ordinal) {
		this.ordinal = ordinal;
		this.name = name;
		// The instance becomes read-only as soon as it is built, because clone() hands out this
		// same object instead of a copy.
		setReadOnly();
	}

	/**
	 * This always throws; each subclass declares its own static valueOf, which hides this one.
	 */
	public static BaseEnum valueOf(int ordinal) {
		throw new IllegalStateException("BaseEnum class doesn't support valueOf()");
	}

	/**
	 * Enum objects are immutable, so the same instance is returned.
	 * 
	 * @return this object
	 */
	public Object clone() {
		return this;
	}

    public Object cloneInternal() {
        return null;
    }
	/**
	 * Compares this object with the specified object for order. Returns a negative integer, zero, or a positive integer as
	 * this object is less than, equal to, or greater than the specified object.
	 * 
	 * @param obj
	 *            the Object to be compared.
	 * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the
	 *         specified object.
	 * @throws ClassCastException
	 *             if the specified object's type prevents it from being compared to this Object.
	 */
	public int compareTo(Object obj) {
		if (obj instanceof BaseEnum) {
			// Ordering uses the ordinal alone and ignores the class. Enums of two different
			// classes with equal ordinals therefore compare as 0, while equals() reports them as
			// different.
			return ordinal() - ((BaseEnum)obj).ordinal();
		}

		throw new ClassCastException("Objects are not Enums");
	}

	public void copySelf(BaseEnum object) {
		super.copySelf(object);
		object.ordinal = ordinal;
		object.name = name;
	}

	public BaseEnum dynValueOf(int ordinal) {
		throw new IllegalStateException("BaseEnum class doesn't support valueOf()");
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// The exact class must match, so instances of two different enum subclasses are never
		// equal, even when ordinal and name coincide.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		final BaseEnum other = (BaseEnum)obj;

		if (this.ordinal != other.ordinal) {
			return false;
		}

		if (!this.name.equals(other.name)) {
			return false;
		}

		return true;
	}

	/**
	 * Returns a hashcode for this object.
	 * 
	 * @return a hashcode for this object.
	 */
	public int hashCode() {
		// This is consistent with equals(), because equal enums always share the same ordinal.
		return ordinal;
	}

	/**
	 * returns enum object name
	 * 
	 * @return enum name
	 */
	public String name() {
		return name;
	}

	/**
	 * retuns enum object ordinal number
	 * 
	 * @return number
	 */
	public int ordinal() {
		return ordinal;
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int protoVers = in.getProtocolVersion();
		if (protoVers < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVers);
		}
		// Field order must match writeSelf exactly: superclass fields, then name, then ordinal.
		super.readSelf(in);
		name = in.readString();
		// readSelf assigns the fields directly, without any read-only check.
		ordinal = in.readCompactInt();
	}

	/**
	 * returns string object representation
	 * 
	 * @return string
	 */
	public String toString() {
		return new StringBuffer().append("[ ").append(name).append(" ]").toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int protoVers = out.getProtocolVersion();
		if (protoVers < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVers);
		}
		super.writeSelf(out);
		out.writeString(name);
		out.writeCompactInt(ordinal);
	}

	public BaseEnum() {
		this.ordinal = 0;
		this.name = "NONAME";
		setReadOnly();
	}
}
