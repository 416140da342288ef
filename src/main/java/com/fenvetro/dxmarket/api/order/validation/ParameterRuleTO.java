package com.fenvetro.dxmarket.api.order.validation;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Contains the rule by which the value of one of the parameters is verified.
 */
public class ParameterRuleTO extends DiffableObject implements CustomSerializable {

	/**
	 * Instance for easy object comparison with others
	 */
	public static final ParameterRuleTO EMPTY = new ParameterRuleTO();

	static {
		// EMPTY is frozen so the shared instance returned by getEmptyInstance cannot be altered
		// through setters, which all call checkReadOnly first.
		EMPTY.setReadOnly();
	}

	/**
	 * The lowest allowable value for the parameter.
	 */
	private ParameterRuleBoundTO leftBound;

	/**
	 * The highest allowable value for the parameter.
	 */
	private ParameterRuleBoundTO rightBound;

	/**
	 * The logical sign between the left and right boundary conditions of the parameter value.
	 */
	private BoundsCheckBinaryOperatorEnum boundsCheckBinaryOperator;

	/**
	 * The textual representation of the left boundary condition.
	 */
	private String firstBoundRule;

	/**
	 * The textual representation of the right boundary condition.
	 */
	private String secondBoundRule;

	/**
	 * The default value of expression to the current parameter
	 */
	private String defaultExpression;

	/**
	 * The expression to calculate default value of parameter
	 */
	private ParameterRuleExpressionTO defaultValueExpression;

	/**
	 * Base constructor.
	 */
	public ParameterRuleTO() {
		// Fields start from EMPTY instances and empty strings rather than null, so setReadOnly can
		// call into every nested object. Setters replace these references instead of mutating the
		// shared defaults.
		leftBound = ParameterRuleBoundTO.EMPTY;
		rightBound = ParameterRuleBoundTO.EMPTY;
		boundsCheckBinaryOperator = BoundsCheckBinaryOperatorEnum.AND;
		firstBoundRule = "";
		secondBoundRule = "";
		defaultExpression = "";
		defaultValueExpression = ParameterRuleExpressionTO.EMPTY;
	}

	public Object cloneInternal() {
		com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO clone = new com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO();
		copySelf(clone);
		return clone;
	}

	public void copySelf(com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO clone) {
		super.copySelf(clone);
		// References are copied, not the nested objects, so the clone and the source share the
		// same bound and expression instances.
		clone.leftBound = leftBound;
		clone.rightBound = rightBound;
		clone.boundsCheckBinaryOperator = boundsCheckBinaryOperator;
		clone.firstBoundRule = firstBoundRule;
		clone.secondBoundRule = secondBoundRule;
		clone.defaultExpression = defaultExpression;
		clone.defaultValueExpression = defaultValueExpression;
	}

	public void diffImpl(DiffableObject prototype) {
		super.diffImpl(prototype);
		ParameterRuleTO p = (ParameterRuleTO) prototype;
		// The cast throws ClassCastException if the prototype is another type. Fields are
		// processed in the same alphabetical order as patchImpl.
		boundsCheckBinaryOperator = (BoundsCheckBinaryOperatorEnum) Util.diff(boundsCheckBinaryOperator, p.boundsCheckBinaryOperator);
		defaultExpression = (String) Util.diff(defaultExpression, p.defaultExpression);
		defaultValueExpression = (ParameterRuleExpressionTO) Util.diff(defaultValueExpression, p.defaultValueExpression);
		firstBoundRule = (String) Util.diff(firstBoundRule, p.firstBoundRule);
		leftBound = (ParameterRuleBoundTO) Util.diff(leftBound, p.leftBound);
		rightBound = (ParameterRuleBoundTO) Util.diff(rightBound, p.rightBound);
		secondBoundRule = (String) Util.diff(secondBoundRule, p.secondBoundRule);
	}

	public boolean equals(Object o) {
		if (!super.equals(o))
			return false;
		// Reached only after super.equals returned true. Fields compare null-safely, so two null
		// fields count as equal.
		com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO v = (com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO) o;
		if (boundsCheckBinaryOperator == null) {
			if (v.boundsCheckBinaryOperator != null)
				return false;
		} else if (!boundsCheckBinaryOperator.equals(v.boundsCheckBinaryOperator))
			return false;
		if (defaultExpression == null) {
			if (v.defaultExpression != null)
				return false;
		} else if (!defaultExpression.equals(v.defaultExpression))
			return false;
		if (defaultValueExpression == null) {
			if (v.defaultValueExpression != null)
				return false;
		} else if (!defaultValueExpression.equals(v.defaultValueExpression))
			return false;
		if (firstBoundRule == null) {
			if (v.firstBoundRule != null)
				return false;
		} else if (!firstBoundRule.equals(v.firstBoundRule))
			return false;
		if (leftBound == null) {
			if (v.leftBound != null)
				return false;
		} else if (!leftBound.equals(v.leftBound))
			return false;
		if (rightBound == null) {
			if (v.rightBound != null)
				return false;
		} else if (!rightBound.equals(v.rightBound))
			return false;
		if (secondBoundRule == null) {
			if (v.secondBoundRule != null)
				return false;
		} else if (!secondBoundRule.equals(v.secondBoundRule))
			return false;
		return true;
	}

	/**
	 * Returns the logical sign between the left and right boundary conditions of the parameter value.
	 * @return The logical sign between the left and right boundary conditions of the parameter value.
	 */
	public BoundsCheckBinaryOperatorEnum getBoundsCheckBinaryOperator() {
		return boundsCheckBinaryOperator;
	}

	/**
	 * Returns the expression to calculate parameter default value.
	 * @return The expression to calculate parameter default value.
	 */
	public ParameterRuleExpressionTO getDefaultExpression() {
		// Returns the defaultValueExpression field, not the String defaultExpression. That String
		// has no getter or setter here and travels only through diff, patch, equality and
		// serialization.
		return defaultValueExpression;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	/**
	 * Returns the rule bound for the left side.
	 * @return The rule bound.
	 */
	public ParameterRuleBoundTO getLeftBound() {
		return leftBound;
	}

	/**
	 * Returns the rule bound for the right side.
	 * @return The rule bound.
	 */
	public ParameterRuleBoundTO getRightBound() {
		return rightBound;
	}

	public int hashCode() {
		int result = super.hashCode();
		// Combines the same fields as equals, so equal objects hash alike; a null field
		// contributes 0.
		result = 31 * result + (boundsCheckBinaryOperator != null ? boundsCheckBinaryOperator.hashCode() : 0);
		result = 31 * result + (defaultExpression != null ? defaultExpression.hashCode() : 0);
		result = 31 * result + (defaultValueExpression != null ? defaultValueExpression.hashCode() : 0);
		result = 31 * result + (firstBoundRule != null ? firstBoundRule.hashCode() : 0);
		result = 31 * result + (leftBound != null ? leftBound.hashCode() : 0);
		result = 31 * result + (rightBound != null ? rightBound.hashCode() : 0);
		result = 31 * result + (secondBoundRule != null ? secondBoundRule.hashCode() : 0);
		return result;
	}

	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		ParameterRuleTO d = (ParameterRuleTO) diff;
		boundsCheckBinaryOperator = (BoundsCheckBinaryOperatorEnum) Util.patch(boundsCheckBinaryOperator, d.boundsCheckBinaryOperator);
		defaultExpression = (String) Util.patch(defaultExpression, d.defaultExpression);
		defaultValueExpression = (ParameterRuleExpressionTO) Util.patch(defaultValueExpression, d.defaultValueExpression);
		firstBoundRule = (String) Util.patch(firstBoundRule, d.firstBoundRule);
		leftBound = (ParameterRuleBoundTO) Util.patch(leftBound, d.leftBound);
		rightBound = (ParameterRuleBoundTO) Util.patch(rightBound, d.rightBound);
		secondBoundRule = (String) Util.patch(secondBoundRule, d.secondBoundRule);
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Versions below 1 are rejected before the superclass or this class reads anything.
		if (version < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// boundsCheckBinaryOperator is on the wire only from protocol version 4. Below that it is
		// not read, so a freshly constructed instance keeps the AND set by the constructor. The
		// same threshold guards the write, and the two must stay in step.
		if (version >= 4) {
			boundsCheckBinaryOperator = (BoundsCheckBinaryOperatorEnum) in.readCustomSerializable();
		}
		// Fields after the version check are read in alphabetical order, which must match
		// writeSelf exactly; reordering either side shifts every later field.
		defaultExpression = in.readString();
		defaultValueExpression = (ParameterRuleExpressionTO)in.readCustomSerializable();
		firstBoundRule =  in.readString();
		leftBound = (ParameterRuleBoundTO) in.readCustomSerializable();
		rightBound = (ParameterRuleBoundTO) in.readCustomSerializable();
		secondBoundRule = in.readString();
	}

	/**
	 * Sets a logical sign between the left and right boundary conditions of the parameter value.
	 * @param boundsCheckBinaryOperator The logical sign between the left and right boundary conditions of the parameter.
	 */
	public void setBoundsCheckBinaryOperator(BoundsCheckBinaryOperatorEnum boundsCheckBinaryOperator) {
		checkReadOnly();
		// checkReadOnly and checkIfNull run before the assignment, so the field changes only after
		// both return.
		checkIfNull(boundsCheckBinaryOperator);
		this.boundsCheckBinaryOperator = boundsCheckBinaryOperator;
	}

	/**
	 * Sets the expression to calculate parameter default value.
	 * @param defaultExpression The expression to calculate parameter default value.
	 */
	public void setDefaultExpression(ParameterRuleExpressionTO defaultExpression) {
		checkReadOnly();
		checkIfNull(defaultExpression);
		// Assigns defaultValueExpression; the String defaultExpression is left unchanged.
		this.defaultValueExpression = defaultExpression;
	}

	/**
	 * Sets the rule bound for the left side.
	 * @param leftBound The rule bound.
	 */
	public void setLeftBound(ParameterRuleBoundTO leftBound) {
		checkReadOnly();
		checkIfNull(leftBound);
		this.leftBound = leftBound;
	}

	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			// Nested objects are frozen only when the superclass call returns true, and Strings
			// need no freezing. Because copySelf shares these references, freezing one object also
			// freezes the children of any copy made from it.
			boundsCheckBinaryOperator.setReadOnly();
			defaultValueExpression.setReadOnly();
			leftBound.setReadOnly();
			rightBound.setReadOnly();
			return true;
		}
		return false;
	}

	/**
	 * Sets the rule bound for the right side.
	 * @param rightBound The rule bound.
	 */
	public void setRightBound(ParameterRuleBoundTO rightBound) {
		checkReadOnly();
		checkIfNull(rightBound);
		this.rightBound = rightBound;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("ParameterRuleTO{");
		result.append("boundsCheckBinaryOperator=").append(String.valueOf(boundsCheckBinaryOperator));
		result.append(", defaultExpression=").append(String.valueOf(defaultExpression));
		result.append(", defaultValueExpression=").append(String.valueOf(defaultValueExpression));
		result.append(", firstBoundRule=").append(String.valueOf(firstBoundRule));
		result.append(", leftBound=").append(String.valueOf(leftBound));
		result.append(", rightBound=").append(String.valueOf(rightBound));
		result.append(", secondBoundRule=").append(String.valueOf(secondBoundRule));
		result.append(", ").append(super.toString());
		result.append("}");
		return result.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		if (version >= 4) {
			out.writeCustomSerializable(boundsCheckBinaryOperator);
		}
		out.writeString(defaultExpression);
		out.writeCustomSerializable(defaultValueExpression);
		out.writeString(firstBoundRule);
		out.writeCustomSerializable(leftBound);
		out.writeCustomSerializable(rightBound);
		out.writeString(secondBoundRule);
	}
}
