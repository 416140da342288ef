/*
 * Holds a list of events, the server's last event time and the request that produced the response,
 * as a diffable, serializable UpdateResponse. The request is exposed to the superclass through
 * getChangeRequest, and changeRequest replaces it with the result of request.change(). Defaults
 * and null-checking setters keep events and request non-null, which setReadOnly relies on.
 * writeSelf and readSelf must keep the same field order: events, lastEventTime, request.
 */
package com.fenvetro.dxmarket.api.events;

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

public class EventsResponseTO extends UpdateResponse implements CustomSerializable {
	/**
	 * Shared frozen default; getEmptyInstance returns it. Its events and request defaults are the
	 * EMPTY instances of their own types.
	 */
	public static final EventsResponseTO EMPTY = new EventsResponseTO();

	static {
		EMPTY.setReadOnly();
	}

	/**
	 * list of events.
	 */
	private ListTO events = ListTO.EMPTY;
	/**
	 * time of last event on server.
	 */
	private long lastEventTime;
	/**
	 * request 
	 * that was used to
	 * receive this response.
	 */
	private EventsRequestTO request = EventsRequestTO.EMPTY;

	public ListTO getEvents() {
		return events;
	}

	/**
	 * Returns time of last event on server.
	 *
	 * @return time of last event on server.
	 */
	public long getLastEventTime() {
		return lastEventTime;
	}

public void setEvents(ListTO events) {
	checkReadOnly();
	// events must stay non-null because setReadOnly calls events.setReadOnly() directly.
	checkIfNull(events);

		this.events = events;
}

/**
 * Sets time of last event on server.
 *
 * @param lastEventTime the time of last event on server.
 */
public void setLastEventTime(long lastEventTime) {
	checkReadOnly();

		this.lastEventTime = lastEventTime;
}

public void setRequest(EventsRequestTO request) {
	checkReadOnly();
	// request must stay non-null because setReadOnly, changeRequest and getChangeRequest all use
	// it.
	checkIfNull(request);

		this.request = request;
}
/**
 * Shallow copy: dest shares the same ListTO and request objects instead of getting copies.
 */
public void copySelf(EventsResponseTO dest) {
	super.copySelf(dest);
	dest.request = request;
	dest.events = events;
	dest.lastEventTime = lastEventTime;
}

public Object cloneInternal() {
	EventsResponseTO dest = new EventsResponseTO();
	copySelf(dest);
	return dest;
}
public void diffImpl(DiffableObject base) {
	super.diffImpl(base);
	EventsResponseTO p = (EventsResponseTO)base;
	events = (ListTO)Util.diff(events, p.events);
	lastEventTime = Util.diff(lastEventTime, p.lastEventTime);
	request = (EventsRequestTO)Util.diff(request, p.request);
}
public boolean equals(Object that) {
	if (!super.equals(that)) {
		return false;
	}

	EventsResponseTO y = (EventsResponseTO)that;

	if (events != null ? !events.equals(y.events) : y.events != null) {
		return false;
	}
	if (lastEventTime != y.lastEventTime) {
		return false;
	}
	if (request != null ? !request.equals(y.request) : y.request != null) {
		return false;
	}

	return true;
}
/**
 * Returns the stored request as the ChangeRequest this response answers.
 */
public ChangeRequest getChangeRequest() {
	return request;
}
public DiffableObject getEmptyInstance() {
	return EMPTY;
}
public int hashCode() {
	int result = super.hashCode();
	result = 31*result + (events != null ? events.hashCode() : 0);
	result = 31*result + (int)lastEventTime;
	result = 31*result + (request != null ? request.hashCode() : 0);
	return result;
}
public void patchImpl(DiffableObject base) {
	super.patchImpl(base);
	EventsResponseTO p = (EventsResponseTO)base;
	events = (ListTO)Util.patch(events, p.events);
	lastEventTime = Util.patch(lastEventTime, p.lastEventTime);
	request = (EventsRequestTO)Util.patch(request, p.request);
}
public boolean setReadOnly() {
	if (super.setReadOnly()) {
		// Freezing spreads to the list and the request only when super.setReadOnly() reports a
		// change.
		events.setReadOnly();
		request.setReadOnly();
		return true;
	} else {
		return false;
	}
}

public void readSelf(CustomInputStream in) throws IOException {
	final int __version = in.getProtocolVersion();
	if( __version < 1 ) {
		throw new InvalidObjectException(
			"Unable to serialize/deserialize this class for protocol version "+__version );
	}
	super.readSelf( in );
	// Read order mirrors writeSelf: events, then the compact last event time, then the request.
	events = (ListTO)in.readCustomSerializable();
	lastEventTime = in.readCompactLong();
	request = (EventsRequestTO)in.readCustomSerializable();
}

/**
 * Checks read-only first, then stores the object returned by request.change() in place of the
 * current request and returns it.
 */
public ChangeRequest changeRequest() { checkReadOnly(); return request = (EventsRequestTO)request.change(); }
public void writeSelf(CustomOutputStream out) throws IOException {
	final int __version = out.getProtocolVersion();
	if( __version < 1 ) {
		throw new InvalidObjectException(
			"Unable to serialize/deserialize this class for protocol version "+__version );
	}
	super.writeSelf( out );
	out.writeCustomSerializable(events);
	out.writeCompactLong(lastEventTime);
	// The request is written last, matching where readSelf reads it.
	out.writeCustomSerializable(request);
}

public String toString() {
    StringBuffer sb = new StringBuffer(256);
    sb.append("EventsResponseTO{");
    sb.append("events=").append(events);
    sb.append(", lastEventTime=").append(lastEventTime);
    sb.append(", request=").append(request);
    sb.append(", ");
        
    sb.append(super.toString());
    sb.append("}");
    return sb.toString();
}




}
