/*
 * Carries the stored state of one alert: owner account, alert id, status, condition text,
 * creation, expiration and triggering times, contexts, notification types and a recurrence flag.
 * It is a DiffableObject, so the base class drives cloning, diffing, patching and read-only
 * freezing, and each override calls the base class first before handling these fields. Setters
 * check the read-only state before assigning. setReadOnly also freezes the nested status, list and
 * key-values objects. readSelf and writeSelf must keep one shared field order, and the recurrence
 * flag is on the stream only from protocol version 71.
 */
package com.fenvetro.dxmarket.api.alert;

import com.fenvetro.dxmarket.api.KeyValuesTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Struct that represents alert, that already created/
 */
public class AlertTO extends DiffableObject implements CustomSerializable  {
	/** Empty object constant. */
	public static final AlertTO EMPTY = new AlertTO();
	static {
		// Frozen once at class load; getEmptyInstance hands out this single shared instance, so
		// its setters always meet checkReadOnly on a read-only object.
		EMPTY.setReadOnly();
	}

	/**
	 * Numeric fields start at zero and isRecurrent at false on a new instance, and readSelf relies
	 * on that for the flag it may skip.
	 */
	private int accountId;
	private long alertId;
	/**
	 * Reference fields start non-null (UNDEFINED status, empty strings, shared EMPTY list and
	 * key-values), so setReadOnly can call into status, list and context without null checks.
	 */
	private AlertStatusEnum alertStatus = AlertStatusEnum.UNDEFINED;
	private String condition = "";
	private long creationTimestamp;
	private String currentContext = "";
	private String descriptionOfAlert = "";
	private long expirationTimestamp;
	private boolean isRecurrent;
	/**
	 * Starts as the shared ListTO.EMPTY; setNotificationTypes replaces the reference instead of
	 * changing that shared list.
	 */
	private ListTO notificationTypes = ListTO.EMPTY;
	private KeyValuesTO triggerContext = KeyValuesTO.EMPTY;
	private long triggeringTimestamp;

	/**
	 * Builds a fresh instance and fills it through copySelf, so base-class state and this class's
	 * fields are copied along one path.
	 */
	@Override
	public Object cloneInternal() {
		AlertTO clone = new AlertTO();
		copySelf(clone);
		return clone;
	}

	/**
	 * Copies field by field after the base class; the enum, list and key-values fields are
	 * assigned by reference, so source and clone share the same nested objects.
	 */
	public void copySelf(AlertTO clone)  {
		super.copySelf(clone);
		clone.alertId  = alertId;
		clone.accountId  = accountId;
		clone.alertStatus  = alertStatus;
		clone.creationTimestamp  = creationTimestamp;
		clone.expirationTimestamp  = expirationTimestamp;
		clone.triggeringTimestamp  = triggeringTimestamp;
		clone.descriptionOfAlert  = descriptionOfAlert;
		clone.condition  = condition;
		clone.triggerContext  = triggerContext;
		clone.currentContext  = currentContext;
		clone.isRecurrent  = isRecurrent;
		clone.notificationTypes  = notificationTypes;
	}

	/**
	 * Replaces each listed field with Util.diff of its own value and the argument's value, after
	 * the base class handles its part; the argument must be an AlertTO or the cast throws
	 * ClassCastException.
	 */
	public void diffImpl(DiffableObject o) {
		super.diffImpl(o);
		AlertTO that = (AlertTO) o;
		this.accountId  = Util.diff(this.accountId , that.accountId);
		this.alertId  = Util.diff(this.alertId , that.alertId);
		this.alertStatus  = (AlertStatusEnum) Util.diff(this.alertStatus , that.alertStatus);
		this.condition  = (String) Util.diff(this.condition , that.condition);
		this.creationTimestamp  = Util.diff(this.creationTimestamp , that.creationTimestamp);
		this.currentContext  = (String) Util.diff(this.currentContext , that.currentContext);
		this.descriptionOfAlert  = (String) Util.diff(this.descriptionOfAlert , that.descriptionOfAlert);
		this.expirationTimestamp  = Util.diff(this.expirationTimestamp , that.expirationTimestamp);
		this.notificationTypes  = (ListTO) Util.diff(this.notificationTypes , that.notificationTypes);
		this.triggerContext  = (KeyValuesTO) Util.diff(this.triggerContext , that.triggerContext);
		this.triggeringTimestamp  = Util.diff(this.triggeringTimestamp , that.triggeringTimestamp);
	}

	/**
	 * Runs the base comparison first, then requires every field to match, using null-aware equals
	 * for references; the same twelve fields feed hashCode, so equal objects hash alike.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) return false;
		AlertTO that = (AlertTO) obj;
		if (this.accountId  != that.accountId ) return false;
		if (this.alertId  != that.alertId ) return false;
		if (this.alertStatus  != null ? !this.alertStatus .equals(that.alertStatus ) : that.alertStatus  != null) return false;
		if (this.condition  != null ? !this.condition .equals(that.condition ) : that.condition  != null) return false;
		if (this.creationTimestamp  != that.creationTimestamp ) return false;
		if (this.currentContext  != null ? !this.currentContext .equals(that.currentContext ) : that.currentContext  != null) return false;
		if (this.descriptionOfAlert  != null ? !this.descriptionOfAlert .equals(that.descriptionOfAlert ) : that.descriptionOfAlert  != null) return false;
		if (this.expirationTimestamp  != that.expirationTimestamp ) return false;
		if (this.isRecurrent  != that.isRecurrent ) return false;
		if (this.notificationTypes  != null ? !this.notificationTypes .equals(that.notificationTypes ) : that.notificationTypes  != null) return false;
		if (this.triggerContext  != null ? !this.triggerContext .equals(that.triggerContext ) : that.triggerContext  != null) return false;
		if (this.triggeringTimestamp  != that.triggeringTimestamp ) return false;
		return true;
	}

	public int getAccountId()  {
		return accountId;
	}

	public long getAlertId()  {
		return alertId;
	}

	public AlertStatusEnum getAlertStatus()  {
		return alertStatus;
	}

	public String getCondition()  {
		return condition;
	}

	public long getCreationTimestamp()  {
		return creationTimestamp;
	}

	public String getCurrentContext()  {
		return currentContext;
	}

	public String getDescriptionOfAlert()  {
		return descriptionOfAlert;
	}

	/**
	 * Returns the shared frozen EMPTY rather than a new object.
	 */
	public DiffableObject getEmptyInstance() {
		return AlertTO.EMPTY;
	}

	public long getExpirationTimestamp()  {
		return expirationTimestamp;
	}

	public boolean isRecurrent()  {
		return isRecurrent;
	}
	public ListTO getNotificationTypes()  {
		return notificationTypes;
	}

	public KeyValuesTO getTriggerContext()  {
		return triggerContext;
	}

	public long getTriggeringTimestamp()  {
		return triggeringTimestamp;
	}

	/**
	 * Mixes the base hash with each field using multiplier 31; a long cast to int keeps only its
	 * low 32 bits, so an alertId of 4294967301 (2^32 + 5) contributes 5.
	 */
	@Override
	public int hashCode() {
		int _hash = super.hashCode();
		_hash = 31 * _hash + this.accountId ;
		_hash = 31 * _hash + (int) this.alertId ;
		_hash = 31 * _hash + (this.alertStatus  != null ? this.alertStatus .hashCode() : 0);
		_hash = 31 * _hash + (this.condition  != null ? this.condition .hashCode() : 0);
		_hash = 31 * _hash + (int) this.creationTimestamp ;
		_hash = 31 * _hash + (this.currentContext  != null ? this.currentContext .hashCode() : 0);
		_hash = 31 * _hash + (this.descriptionOfAlert  != null ? this.descriptionOfAlert .hashCode() : 0);
		_hash = 31 * _hash + (int) this.expirationTimestamp ;
		// A boolean adds 1 for true and 0 for false.
		_hash = 31 * _hash + (this.isRecurrent  ? 1 : 0);
		_hash = 31 * _hash + (this.notificationTypes  != null ? this.notificationTypes .hashCode() : 0);
		_hash = 31 * _hash + (this.triggerContext  != null ? this.triggerContext .hashCode() : 0);
		_hash = 31 * _hash + (int) this.triggeringTimestamp ;
		return _hash;
	}

	/**
	 * Mirrors diffImpl: each listed field becomes Util.patch of its current value and the
	 * argument's value, after the base class patches its own state.
	 */
	public void patchImpl(DiffableObject o) {
		super.patchImpl(o);
		AlertTO that = (AlertTO) o;
		this.accountId  = Util.patch(this.accountId , that.accountId);
		this.alertId  = Util.patch(this.alertId , that.alertId);
		this.alertStatus  = (AlertStatusEnum) Util.patch(this.alertStatus , that.alertStatus);
		this.condition  = (String) Util.patch(this.condition , that.condition);
		this.creationTimestamp  = Util.patch(this.creationTimestamp , that.creationTimestamp);
		this.currentContext  = (String) Util.patch(this.currentContext , that.currentContext);
		this.descriptionOfAlert  = (String) Util.patch(this.descriptionOfAlert , that.descriptionOfAlert);
		this.expirationTimestamp  = Util.patch(this.expirationTimestamp , that.expirationTimestamp);
		this.notificationTypes  = (ListTO) Util.patch(this.notificationTypes , that.notificationTypes);
		this.triggerContext  = (KeyValuesTO) Util.patch(this.triggerContext , that.triggerContext);
		this.triggeringTimestamp  = Util.patch(this.triggeringTimestamp , that.triggeringTimestamp);
	}

	/**
	 * Fields are read in exactly the order writeSelf writes them; changing one method without the
	 * other shifts every later field onto the wrong bytes.
	 */
	public void readSelf(CustomInputStream in) throws IOException  {
		int protocolVersion = in.getProtocolVersion();
		// Versions below 1 are rejected before anything is consumed from the stream.
		if (protocolVersion < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.readSelf(in);
		this.accountId  = in.readCompactInt();
		this.alertId  = in.readCompactLong();
		this.alertStatus  = (AlertStatusEnum) in.readCustomSerializable();
		this.condition  = in.readString();
		this.creationTimestamp  = in.readCompactLong();
		this.currentContext  = in.readString();
		this.descriptionOfAlert  = in.readString();
		this.expirationTimestamp  = in.readCompactLong();
		// For streams older than version 71 no byte is read here, and the flag keeps its current
		// value, which is false on a freshly built instance.
		if (protocolVersion >= 71) {
			this.isRecurrent  = in.readBoolean();
		}
		// The casts expect a ListTO and then a KeyValuesTO at these stream positions.
		this.notificationTypes  = (ListTO) in.readCustomSerializable();
		this.triggerContext  = (KeyValuesTO) in.readCustomSerializable();
		this.triggeringTimestamp  = in.readCompactLong();
	}

	/**
	 * Every setter calls checkReadOnly before assigning, and the reference setters also pass the
	 * value to checkIfNull before storing it.
	 */
	public void setAccountId(int accountId)  {
		checkReadOnly();
		this.accountId  = accountId;
	}

	public void setAlertId(long alertId)  {
		checkReadOnly();
		this.alertId  = alertId;
	}

	public void setAlertStatus(AlertStatusEnum alertStatus)  {
		checkReadOnly();
		checkIfNull(alertStatus);
		this.alertStatus  = alertStatus;
	}

	public void setCondition(String condition)  {
		checkReadOnly();
		checkIfNull(condition);
		this.condition  = condition;
	}

	public void setCreationTimestamp(long creationTimestamp)  {
		checkReadOnly();
		this.creationTimestamp  = creationTimestamp;
	}

	public void setCurrentContext(String currentContext)  {
		checkReadOnly();
		checkIfNull(currentContext);
		this.currentContext  = currentContext;
	}

	public void setDescriptionOfAlert(String descriptionOfAlert)  {
		checkReadOnly();
		checkIfNull(descriptionOfAlert);
		this.descriptionOfAlert  = descriptionOfAlert;
	}

	public void setExpirationTimestamp(long expirationTimestamp)  {
		checkReadOnly();
		this.expirationTimestamp  = expirationTimestamp;
	}

	public void setRecurrent(boolean recurrent)  {
		checkReadOnly();
		this.isRecurrent  = recurrent;
	}

	public void setNotificationTypes(ListTO notificationTypes)  {
		checkReadOnly();
		checkIfNull(notificationTypes);
		this.notificationTypes  = notificationTypes;
	}

	/**
	 * When the base class reports no change, the method returns false without touching nested
	 * objects. Otherwise it also freezes status, notification list and trigger context, which
	 * clones may share.
	 */
	@Override
	public boolean setReadOnly() {
		boolean thisChanged = super.setReadOnly();
		if (!thisChanged)
			return false;
		alertStatus.setReadOnly();
		notificationTypes.setReadOnly();
		triggerContext.setReadOnly();
		return true;
	}

	public void setTriggerContext(KeyValuesTO triggerContext)  {
		checkReadOnly();
		checkIfNull(triggerContext);
		this.triggerContext  = triggerContext;
	}

	public void setTriggeringTimestamp(long triggeringTimestamp)  {
		checkReadOnly();
		this.triggeringTimestamp  = triggeringTimestamp;
	}

	/**
	 * Produces "AlertTO{accountId=..., ..., triggeringTimestamp=..., <base text>}", with fields in
	 * alphabetical order and the base class text last.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("AlertTO{");
		sb.append("accountId=").append(accountId);
		sb.append(", alertId=").append(alertId);
		sb.append(", alertStatus=").append(alertStatus);
		sb.append(", condition=").append(condition);
		sb.append(", creationTimestamp=").append(creationTimestamp);
		sb.append(", currentContext=").append(currentContext);
		sb.append(", descriptionOfAlert=").append(descriptionOfAlert);
		sb.append(", expirationTimestamp=").append(expirationTimestamp);
		sb.append(", isRecurrent=").append(isRecurrent);
		sb.append(", notificationTypes=").append(notificationTypes);
		sb.append(", triggerContext=").append(triggerContext);
		sb.append(", triggeringTimestamp=").append(triggeringTimestamp);
		sb.append(", ").append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Writes the fields in the order readSelf expects: ints and longs use the compact encodings,
	 * nested objects go through writeCustomSerializable, and strings go through writeString.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if(protocolVersion < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.writeSelf(out);
		out.writeCompactInt(accountId);
		out.writeCompactLong(alertId);
		out.writeCustomSerializable(alertStatus);
		out.writeString(condition);
		out.writeCompactLong(creationTimestamp);
		out.writeString(currentContext);
		out.writeString(descriptionOfAlert);
		out.writeCompactLong(expirationTimestamp);
		// Below version 71 the flag is left out, matching the reader, which reads nothing here for
		// those versions.
		if (protocolVersion >= 71) {
			out.writeBoolean(isRecurrent);
		}
		out.writeCustomSerializable(notificationTypes);
		out.writeCustomSerializable(triggerContext);
		out.writeCompactLong(triggeringTimestamp);
	}
}
