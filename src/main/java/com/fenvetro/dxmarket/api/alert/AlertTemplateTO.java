/*
 * Describes the template from which an alert is set up: alert type, either a free-text expression
 * or a list of conditions joined by a boolean operator, plus notification types, description,
 * expiration and a recurrence flag. It follows the DiffableObject pattern of base-first clone,
 * diff, patch, equality and stream handling, with a shared frozen EMPTY returned by
 * getEmptyInstance. visitBy walks the template for an AlertTemplateVisitor in a fixed order. It
 * takes the expression path when that string is non-empty and the conditions path otherwise.
 * readSelf and writeSelf share one field order, with the recurrence flag present only from
 * protocol version 71.
 */
package com.fenvetro.dxmarket.api.alert;

import com.fenvetro.dxmarket.api.alert.expression.AlertExpressionTO;
import com.fenvetro.dxmarket.api.alert.expression.AlertTemplateVisitor;
import com.fenvetro.dxmarket.api.alert.expression.BooleanOperatorEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Struct that represents template for alert.
 */
public class AlertTemplateTO extends DiffableObject implements CustomSerializable  {
	/** Empty object constant. */
	public static final AlertTemplateTO EMPTY = new AlertTemplateTO();
	static {
		// Frozen once at class load so the shared empty template is read-only before any caller
		// sees it.
		EMPTY.setReadOnly();
	}

	private AlertTypeEnum alertType = AlertTypeEnum.UNDEFINED;
	/**
	 * visitBy casts each element to AlertExpressionTO, so only such items may be stored here.
	 */
	private ListTO conditions = ListTO.EMPTY;
	/**
	 * Defaults to OR and is frozen by setReadOnly, so it must stay non-null.
	 */
	private BooleanOperatorEnum conditionsLogic = BooleanOperatorEnum.OR;
	private String descriptionOfAlert = "";
	private long expirationTimestamp;
	/**
	 * Empty by default, which sends visitBy down the conditions path; any non-empty text makes it
	 * skip conditionsLogic and conditions entirely.
	 */
	private String expression = "";
	private boolean isRecurrent;
	private ListTO notificationTypes = ListTO.EMPTY;

	@Override
	public Object cloneInternal() {
		AlertTemplateTO clone = new AlertTemplateTO();
		copySelf(clone);
		return clone;
	}

	/**
	 * Copies field by field after the base class; the lists and enums are shared by reference, so
	 * source and clone point at the same nested objects.
	 */
	public void copySelf(AlertTemplateTO clone)  {
		super.copySelf(clone);
		clone.alertType  = alertType;
		clone.conditionsLogic  = conditionsLogic;
		clone.conditions  = conditions;
		clone.expression  = expression;
		clone.notificationTypes  = notificationTypes;
		clone.expirationTimestamp  = expirationTimestamp;
		clone.descriptionOfAlert  = descriptionOfAlert;
		clone.isRecurrent  = isRecurrent;
	}

	/**
	 * Replaces each listed field with Util.diff against the argument's field after the base class
	 * runs; the argument must be an AlertTemplateTO.
	 */
	public void diffImpl(DiffableObject o) {
		super.diffImpl(o);
		AlertTemplateTO that = (AlertTemplateTO) o;
		this.alertType  = (AlertTypeEnum) Util.diff(this.alertType , that.alertType);
		this.conditions  = (ListTO) Util.diff(this.conditions , that.conditions);
		this.conditionsLogic  = (BooleanOperatorEnum) Util.diff(this.conditionsLogic , that.conditionsLogic);
		this.descriptionOfAlert  = (String) Util.diff(this.descriptionOfAlert , that.descriptionOfAlert);
		this.expirationTimestamp  = Util.diff(this.expirationTimestamp , that.expirationTimestamp);
		this.expression  = (String) Util.diff(this.expression , that.expression);
		this.notificationTypes  = (ListTO) Util.diff(this.notificationTypes , that.notificationTypes);
	}

	/**
	 * Base comparison first, then each of the eight fields with null-aware equals for references,
	 * matching the fields mixed in hashCode.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) return false;
		AlertTemplateTO that = (AlertTemplateTO) obj;
		if (this.alertType  != null ? !this.alertType .equals(that.alertType ) : that.alertType  != null) return false;
		if (this.conditions  != null ? !this.conditions .equals(that.conditions ) : that.conditions  != null) return false;
		if (this.conditionsLogic  != null ? !this.conditionsLogic .equals(that.conditionsLogic ) : that.conditionsLogic  != null) return false;
		if (this.descriptionOfAlert  != null ? !this.descriptionOfAlert .equals(that.descriptionOfAlert ) : that.descriptionOfAlert  != null) return false;
		if (this.expirationTimestamp  != that.expirationTimestamp ) return false;
		if (this.expression  != null ? !this.expression .equals(that.expression ) : that.expression  != null) return false;
		if (this.isRecurrent  != that.isRecurrent ) return false;
		if (this.notificationTypes  != null ? !this.notificationTypes .equals(that.notificationTypes ) : that.notificationTypes  != null) return false;
		return true;
	}

	public AlertTypeEnum getAlertType()  {
		return alertType;
	}

	public ListTO getConditions()  {
		return conditions;
	}

	public BooleanOperatorEnum getConditionsLogic()  {
		return conditionsLogic;
	}

	public String getDescriptionOfAlert()  {
		return descriptionOfAlert;
	}

	public DiffableObject getEmptyInstance() {
		return AlertTemplateTO.EMPTY;
	}

	public long getExpirationTimestamp()  {
		return expirationTimestamp;
	}

	public String getExpression()  {
		return expression;
	}

	public boolean isRecurrent()  {
		return isRecurrent;
	}
	public ListTO getNotificationTypes()  {
		return notificationTypes;
	}

	/**
	 * expirationTimestamp is cast to int, keeping its low 32 bits, so 4294967301 contributes 5.
	 */
	@Override
	public int hashCode() {
		int _hash = super.hashCode();
		_hash = 31 * _hash + (this.alertType  != null ? this.alertType .hashCode() : 0);
		_hash = 31 * _hash + (this.conditions  != null ? this.conditions .hashCode() : 0);
		_hash = 31 * _hash + (this.conditionsLogic  != null ? this.conditionsLogic .hashCode() : 0);
		_hash = 31 * _hash + (this.descriptionOfAlert  != null ? this.descriptionOfAlert .hashCode() : 0);
		_hash = 31 * _hash + (int) this.expirationTimestamp ;
		_hash = 31 * _hash + (this.expression  != null ? this.expression .hashCode() : 0);
		_hash = 31 * _hash + (this.isRecurrent  ? 1 : 0);
		_hash = 31 * _hash + (this.notificationTypes  != null ? this.notificationTypes .hashCode() : 0);
		return _hash;
	}

	/**
	 * Mirrors diffImpl over the same fields, combining each through Util.patch after the base
	 * class patches its own state.
	 */
	public void patchImpl(DiffableObject o) {
		super.patchImpl(o);
		AlertTemplateTO that = (AlertTemplateTO) o;
		this.alertType  = (AlertTypeEnum) Util.patch(this.alertType , that.alertType);
		this.conditions  = (ListTO) Util.patch(this.conditions , that.conditions);
		this.conditionsLogic  = (BooleanOperatorEnum) Util.patch(this.conditionsLogic , that.conditionsLogic);
		this.descriptionOfAlert  = (String) Util.patch(this.descriptionOfAlert , that.descriptionOfAlert);
		this.expirationTimestamp  = Util.patch(this.expirationTimestamp , that.expirationTimestamp);
		this.expression  = (String) Util.patch(this.expression , that.expression);
		this.notificationTypes  = (ListTO) Util.patch(this.notificationTypes , that.notificationTypes);
	}

	/**
	 * Reads in the same order writeSelf writes; the casts expect enum, list and enum objects at
	 * the first three positions.
	 */
	public void readSelf(CustomInputStream in) throws IOException  {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.readSelf(in);
		this.alertType  = (AlertTypeEnum) in.readCustomSerializable();
		this.conditions  = (ListTO) in.readCustomSerializable();
		this.conditionsLogic  = (BooleanOperatorEnum) in.readCustomSerializable();
		this.descriptionOfAlert  = in.readString();
		this.expirationTimestamp  = in.readCompactLong();
		this.expression  = in.readString();
		// Older streams carry no flag, so it keeps its current value, false on a new instance.
		if (protocolVersion >= 71) {
			this.isRecurrent  = in.readBoolean();
		}
		this.notificationTypes  = (ListTO) in.readCustomSerializable();
	}

	/**
	 * Setters check read-only state first, and reference setters pass the value through
	 * checkIfNull before storing it.
	 */
	public void setAlertType(AlertTypeEnum alertType)  {
		checkReadOnly();
		checkIfNull(alertType);
		this.alertType  = alertType;
	}

	public void setConditions(ListTO conditions)  {
		checkReadOnly();
		checkIfNull(conditions);
		this.conditions  = conditions;
	}

	public void setConditionsLogic(BooleanOperatorEnum conditionsLogic)  {
		checkReadOnly();
		checkIfNull(conditionsLogic);
		this.conditionsLogic  = conditionsLogic;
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

	public void setExpression(String expression)  {
		checkReadOnly();
		checkIfNull(expression);
		this.expression  = expression;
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
	 * Returns false early when already frozen; otherwise it also freezes type, conditions list,
	 * operator and notification list, which clones may share.
	 */
	@Override
	public boolean setReadOnly() {
		boolean thisChanged = super.setReadOnly();
		if (!thisChanged)
			return false;
		alertType.setReadOnly();
		conditions.setReadOnly();
		conditionsLogic.setReadOnly();
		notificationTypes.setReadOnly();
		return true;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("AlertTemplateTO{");
		sb.append("alertType=").append(alertType);
		sb.append(", conditions=").append(conditions);
		sb.append(", conditionsLogic=").append(conditionsLogic);
		sb.append(", descriptionOfAlert=").append(descriptionOfAlert);
		sb.append(", expirationTimestamp=").append(expirationTimestamp);
		sb.append(", expression=").append(expression);
		sb.append(", isRecurrent=").append(isRecurrent);
		sb.append(", notificationTypes=").append(notificationTypes);
		sb.append(", ").append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Writes fields in the order readSelf reads them and rejects versions below 1 before writing
	 * anything.
	 */
	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if(protocolVersion < 1)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.writeSelf(out);
		out.writeCustomSerializable(alertType);
		out.writeCustomSerializable(conditions);
		out.writeCustomSerializable(conditionsLogic);
		out.writeString(descriptionOfAlert);
		out.writeCompactLong(expirationTimestamp);
		out.writeString(expression);
		// Versions below 71 omit the flag, matching the reader.
		if (protocolVersion >= 71) {
			out.writeBoolean(isRecurrent);
		}
		out.writeCustomSerializable(notificationTypes);
	}

	/**
	 * For an empty expression and two conditions the visitor sees visitAlertType, visitAllAnyType,
	 * visitCondition(c0), visitAlertExpression(c0), then the same two calls for c1, then
	 * notifications, description and expiration.
	 */
	public void visitBy(AlertTemplateVisitor visitor) {
		visitor.visitAlertType(alertType);
		if (!expression.isEmpty()) {
			visitor.visitStringExpression(expression);
		} else {
			visitor.visitAllAnyType(conditionsLogic);

			// Each condition gets two calls in list order, first as a condition and then as an
			// alert expression; an empty list leaves only the operator visit.
			for (int i = 0; i < conditions.size(); i++) {
				AlertExpressionTO expressionTO = (AlertExpressionTO) conditions.get(i);
				visitor.visitCondition(expressionTO);
				visitor.visitAlertExpression(expressionTO);
			}
		}

		// These three calls run on both paths, always after the type and the expression or
		// conditions.
		visitor.visitNotificationTypes(notificationTypes);
		visitor.visitDescription(descriptionOfAlert);
		visitor.visitExpiration(expirationTimestamp);
	}
}
