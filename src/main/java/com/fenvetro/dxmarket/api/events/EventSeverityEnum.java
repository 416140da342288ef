/*
 * Defines the four event severity levels NORMAL, MINOR, MAJOR and CRITICAL, with ordinals 0 to 3.
 * Each constant is built by the private constructor and then registered by the static block right
 * after it, which runs in textual order. Lookup by ordinal reads the vector those blocks fill.
 * Reading and writing check the protocol version and then hand off to BaseEnum.
 */
package com.fenvetro.dxmarket.api.events;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Enum with event severity which defines its level of importance.
 */
public class EventSeverityEnum extends BaseEnum implements CustomSerializable {
	/**
	 * Maps each constant's name to the constant; the static block after each declaration fills it.
	 */
	private static final Hashtable MAP_BY_NAME = new Hashtable();
	/**
	 * An element's index equals its ordinal only because the static blocks append the constants in
	 * ordinal order. A new constant must be appended in that same order, or valueOf would return
	 * the wrong element.
	 */
	private static final Vector LIST_BY_ID = new Vector();

	/**
	 * Any regular event which doesn't require any specific attention.
	 */
	public static final EventSeverityEnum NORMAL = new EventSeverityEnum("NORMAL", 0); 	
	
	static {
		// This block runs after NORMAL is assigned, because static initializers run top to bottom,
		// so a non-null value is registered.
		MAP_BY_NAME.put("NORMAL", NORMAL);
		LIST_BY_ID.addElement(NORMAL);
	}

	public static final EventSeverityEnum MINOR = new EventSeverityEnum("MINOR", 1); 	
	
	static {
		MAP_BY_NAME.put("MINOR", MINOR);
		LIST_BY_ID.addElement(MINOR);
	}

	public static final EventSeverityEnum MAJOR = new EventSeverityEnum("MAJOR", 2); 	
	
	static {
		MAP_BY_NAME.put("MAJOR", MAJOR);
		LIST_BY_ID.addElement(MAJOR);
	}

	public static final EventSeverityEnum CRITICAL = new EventSeverityEnum("CRITICAL", 3); 	
	
	static {
		MAP_BY_NAME.put("CRITICAL", CRITICAL);
		LIST_BY_ID.addElement(CRITICAL);
	}

	public void copySelf(EventSeverityEnum dest) {
		super.copySelf(dest);
	}

	public Object cloneInternal() {
		EventSeverityEnum dest = new EventSeverityEnum();
		copySelf(dest);
		return dest;
	}
	
	/**
	 * Public no-argument constructor used by cloneInternal; copySelf then fills in the BaseEnum
	 * state.
	 */
	public EventSeverityEnum() {
	}

	private EventSeverityEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	public BaseEnum dynValueOf(int ordinal) {
		// For ordinal 2 this returns MAJOR. For an ordinal below 0 or above 3, Vector.elementAt
		// throws ArrayIndexOutOfBoundsException before the null check is reached.
		EventSeverityEnum ret = (EventSeverityEnum)LIST_BY_ID.elementAt(ordinal);
		if (ret == null)
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		return ret;
	}

	/**
	 * Static form of the same vector lookup as dynValueOf, usable without an instance.
	 */
	public static EventSeverityEnum valueOf(int ordinal) {
		EventSeverityEnum ret = (EventSeverityEnum)LIST_BY_ID.elementAt(ordinal);
		if (ret == null)
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		return ret;
	}

public void readSelf(CustomInputStream in) throws IOException {
	final int __version = in.getProtocolVersion();
	// Versions below 1 are refused. This class has no fields of its own, so the BaseEnum state is
	// all that is read.
	if( __version < 1 ) {
		throw new InvalidObjectException(
			"Unable to serialize/deserialize this class for protocol version "+__version );
	}
	super.readSelf( in );
}

public void writeSelf(CustomOutputStream out) throws IOException {
	final int __version = out.getProtocolVersion();
	if( __version < 1 ) {
		throw new InvalidObjectException(
			"Unable to serialize/deserialize this class for protocol version "+__version );
	}
	super.writeSelf( out );
}

public String toString() {
    StringBuffer sb = new StringBuffer(256);
    sb.append("EventSeverityEnum{");
        
    sb.append(super.toString());
    sb.append("}");
    return sb.toString();
}




}
