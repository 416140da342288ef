/*
 * Carries a single last-event timestamp on top of the ChangeRequest state, as a diffable,
 * serializable value. A frozen EMPTY instance serves as both the empty baseline and the test used
 * by isEmpty. diff, patch, equality, hashing and serialization each run the superclass step first
 * and then handle lastTimeStamp.
 */
package com.fenvetro.dxmarket.api.events;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class EventsRequestTO extends ChangeRequest implements CustomSerializable {
	/**
	 * Shared default instance, frozen by the static block; getEmptyInstance returns it and isEmpty
	 * compares against it.
	 */
	public static final EventsRequestTO EMPTY = new EventsRequestTO();

	static {
		EMPTY.setReadOnly();
	}

	/**
	 * Last event time stamp.
	 */
	private long lastTimeStamp;

public void setLastTimeStamp(long lastTimeStamp) {
	// checkReadOnly runs before the assignment, so a frozen instance such as EMPTY is never
	// changed here.
	checkReadOnly();

		this.lastTimeStamp = lastTimeStamp;
}

/**
 * Returns last event time stamp.
 *
 * @return last event time stamp.
 */
public long getLastTimeStamp() {
	return lastTimeStamp;
}
public void copySelf(EventsRequestTO dest) {
	super.copySelf(dest);
	dest.lastTimeStamp = lastTimeStamp;
}

public Object cloneInternal() {
	EventsRequestTO dest = new EventsRequestTO();
	copySelf(dest);
	return dest;
}
public boolean isEmpty() {
	// True only when this instance equals EMPTY: lastTimeStamp is 0 and the superclass's equals
	// also holds against EMPTY.
	return this.equals(EMPTY);
}

public void diffImpl(DiffableObject base) {
	super.diffImpl(base);
	EventsRequestTO p = (EventsRequestTO)base;
	// The timestamp becomes Util's diff against base; patchImpl applies Util.patch to the same
	// field.
	lastTimeStamp = Util.diff(lastTimeStamp, p.lastTimeStamp);
}
public boolean equals(Object that) {
	if (!super.equals(that)) {
		return false;
	}

	EventsRequestTO y = (EventsRequestTO)that;

	if (lastTimeStamp != y.lastTimeStamp) {
		return false;
	}

	return true;
}
public DiffableObject getEmptyInstance() {
	return EMPTY;
}
public int hashCode() {
	int result = super.hashCode();
	// Only the low 32 bits of the timestamp reach the hash. For example, 4294967296L contributes
	// 0, the same as 0L.
	result = 31*result + (int)lastTimeStamp;
	return result;
}
public void patchImpl(DiffableObject base) {
	super.patchImpl(base);
	EventsRequestTO p = (EventsRequestTO)base;
	lastTimeStamp = Util.patch(lastTimeStamp, p.lastTimeStamp);
}

public void readSelf(CustomInputStream in) throws IOException {
	final int __version = in.getProtocolVersion();
	if( __version < 1 ) {
		throw new InvalidObjectException(
			"Unable to serialize/deserialize this class for protocol version "+__version );
	}
	super.readSelf( in );
	// Read after the superclass state, in the same position writeSelf writes it.
	lastTimeStamp = in.readCompactLong();
}

public void writeSelf(CustomOutputStream out) throws IOException {
	final int __version = out.getProtocolVersion();
	if( __version < 1 ) {
		throw new InvalidObjectException(
			"Unable to serialize/deserialize this class for protocol version "+__version );
	}
	super.writeSelf( out );
	out.writeCompactLong(lastTimeStamp);
}

public String toString() {
    StringBuffer sb = new StringBuffer(256);
    sb.append("EventsRequestTO{");
    sb.append("lastTimeStamp=").append(lastTimeStamp);
    sb.append(", ");
        
    sb.append(super.toString());
    sb.append("}");
    return sb.toString();
}




}
