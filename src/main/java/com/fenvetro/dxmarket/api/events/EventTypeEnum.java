/*
 * Defines eleven event types with ordinals 0 to 10, covering cancelled, filled, placed and
 * rejected orders, their close-by variants, and margin call, alert and insurance events. Each
 * constant is created by the private constructor and then registered by the static block that
 * follows it. The blocks run in declaration order, so each constant's position in LIST_BY_ID
 * equals its ordinal. valueOf and dynValueOf turn an ordinal back into a constant. Serialization
 * checks the protocol version and then delegates entirely to BaseEnum.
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
 * Enum with types of events.
 */
public class EventTypeEnum extends BaseEnum implements CustomSerializable {
	/**
	 * Holds the constants keyed by name, filled one entry per static block.
	 */
	private static final Hashtable MAP_BY_NAME = new Hashtable();
	/**
	 * Indexed by ordinal. This holds only while each constant is appended in ordinal order, with
	 * no gaps, so a new type must take the next ordinal, 11, and be appended after
	 * INSURANCE_EVENT.
	 */
	private static final Vector LIST_BY_ID = new Vector();

	/**
	 * Cancelled order.
	 */
	public static final EventTypeEnum CANCELLED_ORDER_EVENT = new EventTypeEnum("CANCELLED_ORDER_EVENT", 0); 	
	
	static {
		// This block runs after CANCELLED_ORDER_EVENT is assigned, because static initializers
		// execute top to bottom. That makes it the element at index 0.
		MAP_BY_NAME.put("CANCELLED_ORDER_EVENT", CANCELLED_ORDER_EVENT);
		LIST_BY_ID.addElement(CANCELLED_ORDER_EVENT);
	}

	/**
	 * Cancelled close-by order.
	 */
	public static final EventTypeEnum CANCELLED_CLOSE_BY_ORDER_EVENT = new EventTypeEnum("CANCELLED_CLOSE_BY_ORDER_EVENT", 1); 	
	
	static {
		MAP_BY_NAME.put("CANCELLED_CLOSE_BY_ORDER_EVENT", CANCELLED_CLOSE_BY_ORDER_EVENT);
		LIST_BY_ID.addElement(CANCELLED_CLOSE_BY_ORDER_EVENT);
	}

	/**
	 * Filled order.
	 */
	public static final EventTypeEnum FILLED_ORDER_EVENT = new EventTypeEnum("FILLED_ORDER_EVENT", 2); 	
	
	static {
		MAP_BY_NAME.put("FILLED_ORDER_EVENT", FILLED_ORDER_EVENT);
		LIST_BY_ID.addElement(FILLED_ORDER_EVENT);
	}

	/**
	 * Filled close-by order.
	 */
	public static final EventTypeEnum FILLED_CLOSE_BY_ORDER_EVENT = new EventTypeEnum("FILLED_CLOSE_BY_ORDER_EVENT", 3); 	
	
	static {
		MAP_BY_NAME.put("FILLED_CLOSE_BY_ORDER_EVENT", FILLED_CLOSE_BY_ORDER_EVENT);
		LIST_BY_ID.addElement(FILLED_CLOSE_BY_ORDER_EVENT);
	}

	/**
	 * Placed order.
	 */
	public static final EventTypeEnum PLACED_ORDER_EVENT = new EventTypeEnum("PLACED_ORDER_EVENT", 4); 	
	
	static {
		// Ordinal 4 is the default type of a new EventTO.
		MAP_BY_NAME.put("PLACED_ORDER_EVENT", PLACED_ORDER_EVENT);
		LIST_BY_ID.addElement(PLACED_ORDER_EVENT);
	}

	/**
	 * Placed close-by order.
	 */
	public static final EventTypeEnum PLACED_CLOSE_BY_ORDER_EVENT = new EventTypeEnum("PLACED_CLOSE_BY_ORDER_EVENT", 5); 	
	
	static {
		MAP_BY_NAME.put("PLACED_CLOSE_BY_ORDER_EVENT", PLACED_CLOSE_BY_ORDER_EVENT);
		LIST_BY_ID.addElement(PLACED_CLOSE_BY_ORDER_EVENT);
	}

	/**
	 * Rejected order.
	 */
	public static final EventTypeEnum REJECTED_ORDER_EVENT = new EventTypeEnum("REJECTED_ORDER_EVENT", 6); 	
	
	static {
		MAP_BY_NAME.put("REJECTED_ORDER_EVENT", REJECTED_ORDER_EVENT);
		LIST_BY_ID.addElement(REJECTED_ORDER_EVENT);
	}

	/**
	 * Rejected close-by order.
	 */
	public static final EventTypeEnum REJECTED_CLOSE_BY_ORDER_EVENT = new EventTypeEnum("REJECTED_CLOSE_BY_ORDER_EVENT", 7); 	
	
	static {
		MAP_BY_NAME.put("REJECTED_CLOSE_BY_ORDER_EVENT", REJECTED_CLOSE_BY_ORDER_EVENT);
		LIST_BY_ID.addElement(REJECTED_CLOSE_BY_ORDER_EVENT);
	}

	/**
	 * Margin call event.
	 */
	public static final EventTypeEnum MARGIN_CALL_EVENT = new EventTypeEnum("MARGIN_CALL_EVENT", 8); 	
	
	static {
		MAP_BY_NAME.put("MARGIN_CALL_EVENT", MARGIN_CALL_EVENT);
		LIST_BY_ID.addElement(MARGIN_CALL_EVENT);
	}

	/**
	 * Alert event.
	 */
	public static final EventTypeEnum ALERT_EVENT = new EventTypeEnum("ALERT_EVENT", 9); 	
	
	static {
		MAP_BY_NAME.put("ALERT_EVENT", ALERT_EVENT);
		LIST_BY_ID.addElement(ALERT_EVENT);
	}

	/**
	 * Insurance event.
	 */
	public static final EventTypeEnum INSURANCE_EVENT = new EventTypeEnum("INSURANCE_EVENT", 10); 	
	
	static {
		MAP_BY_NAME.put("INSURANCE_EVENT", INSURANCE_EVENT);
		LIST_BY_ID.addElement(INSURANCE_EVENT);
	}

	public void copySelf(EventTypeEnum dest) {
		super.copySelf(dest);
	}

	public Object cloneInternal() {
		EventTypeEnum dest = new EventTypeEnum();
		copySelf(dest);
		return dest;
	}
	
	/**
	 * Public no-argument constructor used by cloneInternal, whose copySelf call then copies the
	 * BaseEnum state.
	 */
	public EventTypeEnum() {
	}

	private EventTypeEnum(String name, int ordinal) {
		super(name, ordinal);
	}

	public BaseEnum dynValueOf(int ordinal) {
		// For ordinal 8 this returns MARGIN_CALL_EVENT. For an ordinal below 0 or above 10,
		// Vector.elementAt throws ArrayIndexOutOfBoundsException before the null check runs.
		EventTypeEnum ret = (EventTypeEnum)LIST_BY_ID.elementAt(ordinal);
		if (ret == null)
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		return ret;
	}

	/**
	 * Static twin of dynValueOf with the same ordinal rules, for callers that have no instance.
	 */
	public static EventTypeEnum valueOf(int ordinal) {
		EventTypeEnum ret = (EventTypeEnum)LIST_BY_ID.elementAt(ordinal);
		if (ret == null)
			throw new IllegalArgumentException("No element with ordinal: " + ordinal);
		return ret;
	}

public void readSelf(CustomInputStream in) throws IOException {
	final int __version = in.getProtocolVersion();
	// Versions below 1 are refused with InvalidObjectException. Otherwise only BaseEnum state is
	// read, since this class adds no fields.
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

/**
 * Wraps the BaseEnum text in the class name, producing EventTypeEnum{...}.
 */
public String toString() {
    StringBuffer sb = new StringBuffer(256);
    sb.append("EventTypeEnum{");
        
    sb.append(super.toString());
    sb.append("}");
    return sb.toString();
}




}
