/*
 * Extends PricedOrderValidationParamsTO with two trailing-mode flags and three ParameterRuleTO
 * values: one for the trailing value, and one each for buy and sell prices under trailing. Each
 * override calls the parent first and then handles its own fields, keeping copy, equality,
 * hashing, diff, patch, freezing and stream order in step. The three rules start as
 * ParameterRuleTO.EMPTY, their setters pass values through checkIfNull, and setReadOnly freezes
 * them along with this object. EMPTY is frozen when the class loads and is returned by
 * getEmptyInstance.
 */
package com.fenvetro.dxmarket.api.editor.validation;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StopOrderValidationParamsTO extends PricedOrderValidationParamsTO implements CustomSerializable {

	/**
	 * Shared instance frozen in the static block below, so it keeps the constructor's rule values
	 * and false flags.
	 */
	public static final StopOrderValidationParamsTO EMPTY = new StopOrderValidationParamsTO();
	private boolean defaultTrailingModeEnabled;
	private ParameterRuleTO slaveBuyPriceRuleOfTrailing;
	private ParameterRuleTO slaveSellPriceRuleOfTrailing;
	private boolean trailingModeSwitchable;
	private ParameterRuleTO trailingValueRule;

	static {
		EMPTY.setReadOnly();
	}

	public StopOrderValidationParamsTO() {
		// Each rule starts as ParameterRuleTO.EMPTY instead of null because setReadOnly calls
		// setReadOnly on all three without null checks, and this class's EMPTY is frozen right
		// after construction.
		slaveBuyPriceRuleOfTrailing = ParameterRuleTO.EMPTY;
		slaveSellPriceRuleOfTrailing = ParameterRuleTO.EMPTY;
		trailingValueRule = ParameterRuleTO.EMPTY;
	}

	@Override
	public Object cloneInternal() {
		// Builds a new instance and copies fields into it; the rule objects are shared by
		// reference with the source.
		StopOrderValidationParamsTO tmp = new StopOrderValidationParamsTO();
		copySelf(tmp);
		return tmp;
	}

	public void copySelf(StopOrderValidationParamsTO to) {
		super.copySelf(to);
		to.slaveBuyPriceRuleOfTrailing = slaveBuyPriceRuleOfTrailing;
		to.slaveSellPriceRuleOfTrailing = slaveSellPriceRuleOfTrailing;
		to.trailingValueRule = trailingValueRule;
		to.trailingModeSwitchable = trailingModeSwitchable;
		to.defaultTrailingModeEnabled = defaultTrailingModeEnabled;
	}

	@Override
	public void diffImpl(DiffableObject diff) {
		super.diffImpl(diff);
		StopOrderValidationParamsTO to = (StopOrderValidationParamsTO) diff;
		// After the parent has diffed its part, each rule field is replaced by Util.diff of its
		// current value and the matching field of diff.
		slaveBuyPriceRuleOfTrailing = (ParameterRuleTO) Util.diff(slaveBuyPriceRuleOfTrailing, to.slaveBuyPriceRuleOfTrailing);
		slaveSellPriceRuleOfTrailing = (ParameterRuleTO) Util.diff(slaveSellPriceRuleOfTrailing, to.slaveSellPriceRuleOfTrailing);
		trailingValueRule = (ParameterRuleTO) Util.diff(trailingValueRule, to.trailingValueRule);
	}

	@Override
	public boolean equals(Object o) {
		if (!super.equals(o)) return false;
		// Reached only once super.equals has accepted o; each rule is compared with a null-aware
		// test, so two null rules count as equal.
		StopOrderValidationParamsTO to = (StopOrderValidationParamsTO) o;
		if (defaultTrailingModeEnabled != to.defaultTrailingModeEnabled) return false;
		if (slaveBuyPriceRuleOfTrailing != null ? !slaveBuyPriceRuleOfTrailing.equals(to.slaveBuyPriceRuleOfTrailing) : to.slaveBuyPriceRuleOfTrailing != null)
			return false;
		if (slaveSellPriceRuleOfTrailing != null ? !slaveSellPriceRuleOfTrailing.equals(to.slaveSellPriceRuleOfTrailing) : to.slaveSellPriceRuleOfTrailing != null)
			return false;
		if (trailingModeSwitchable != to.trailingModeSwitchable) return false;
		if (trailingValueRule != null ? !trailingValueRule.equals(to.trailingValueRule) : to.trailingValueRule != null) return false;
		return true;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public ParameterRuleTO getSlaveBuyPriceRuleOfTrailing() {
		return slaveBuyPriceRuleOfTrailing;
	}

	public ParameterRuleTO getSlaveSellPriceRuleOfTrailing() {
		return slaveSellPriceRuleOfTrailing;
	}

	public ParameterRuleTO getTrailingValueRule() {
		return trailingValueRule;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Folds the same five fields as equals with multiplier 31, each flag adding 1 or 0; for
		// example, a parent hash of 1 with defaultTrailingModeEnabled true gives 32.
		result = 31 * result + (defaultTrailingModeEnabled ? 1 : 0);
		result = 31 * result + (slaveBuyPriceRuleOfTrailing != null ? slaveBuyPriceRuleOfTrailing.hashCode() : 0);
		result = 31 * result + (slaveSellPriceRuleOfTrailing != null ? slaveSellPriceRuleOfTrailing.hashCode() : 0);
		result = 31 * result + (trailingModeSwitchable ? 1 : 0);
		result = 31 * result + (trailingValueRule != null ? trailingValueRule.hashCode() : 0);
		return result;
	}

	public boolean isDefaultTrailingModeEnabled() {
		return defaultTrailingModeEnabled;
	}

	public boolean isTrailingModeSwitchable() {
		return trailingModeSwitchable;
	}

	@Override
	public void patchImpl(DiffableObject patch) {
		super.patchImpl(patch);
		StopOrderValidationParamsTO to = (StopOrderValidationParamsTO) patch;
		// Mirrors diffImpl: each rule becomes Util.patch of its current value and the matching
		// field of patch.
		slaveBuyPriceRuleOfTrailing = (ParameterRuleTO) Util.patch(slaveBuyPriceRuleOfTrailing, to.slaveBuyPriceRuleOfTrailing);
		slaveSellPriceRuleOfTrailing = (ParameterRuleTO) Util.patch(slaveSellPriceRuleOfTrailing, to.slaveSellPriceRuleOfTrailing);
		trailingValueRule = (ParameterRuleTO) Util.patch(trailingValueRule, to.trailingValueRule);
	}

	@Override
	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Protocol versions below 1 fail here before anything is read; version 0, for instance,
		// throws InvalidObjectException.
		if(version < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// After the parent's fields, the read order is flag, buy rule, sell rule, flag, value
		// rule; it must match writeSelf exactly or later values land in the wrong fields.
		defaultTrailingModeEnabled = in.readBoolean();
		slaveBuyPriceRuleOfTrailing = (ParameterRuleTO) in.readCustomSerializable();
		slaveSellPriceRuleOfTrailing = (ParameterRuleTO) in.readCustomSerializable();
		trailingModeSwitchable = in.readBoolean();
		trailingValueRule = (ParameterRuleTO) in.readCustomSerializable();
	}

	public void setDefaultTrailingModeEnabled(boolean defaultTrailingModeEnabled) {
		checkReadOnly();
		this.defaultTrailingModeEnabled = defaultTrailingModeEnabled;
	}

	@Override
	public boolean setReadOnly() {
		boolean changed = super.setReadOnly();
		// Nested rules are frozen only when the parent reports a change in state, so a second call
		// leaves them untouched.
		if (changed) {
			slaveBuyPriceRuleOfTrailing.setReadOnly();
			slaveSellPriceRuleOfTrailing.setReadOnly();
			trailingValueRule.setReadOnly();
		}
		return changed;
	}

	public void setSlaveBuyPriceRuleOfTrailing(ParameterRuleTO slaveBuyPriceRuleOfTrailing) {
		checkReadOnly();
		checkIfNull(slaveBuyPriceRuleOfTrailing);
		this.slaveBuyPriceRuleOfTrailing = slaveBuyPriceRuleOfTrailing;
	}

	public void setSlaveSellPriceRuleOfTrailing(ParameterRuleTO slaveSellPriceRuleOfTrailing) {
		checkReadOnly();
		checkIfNull(slaveSellPriceRuleOfTrailing);
		this.slaveSellPriceRuleOfTrailing = slaveSellPriceRuleOfTrailing;
	}

	public void setTrailingModeSwitchable(boolean trailingModeSwitchable) {
		checkReadOnly();
		this.trailingModeSwitchable = trailingModeSwitchable;
	}

	public void setTrailingValueRule(ParameterRuleTO trailingValueRule) {
		checkReadOnly();
		checkIfNull(trailingValueRule);
		this.trailingValueRule = trailingValueRule;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer()
			.append("StopOrderValidationParamsTO{")
			.append("defaultTrailingModeEnabled=").append(defaultTrailingModeEnabled)
			.append(", slaveBuyPriceRuleOfTrailing=").append(slaveBuyPriceRuleOfTrailing)
			.append(", slaveSellPriceRuleOfTrailing=").append(slaveSellPriceRuleOfTrailing)
			.append(", trailingModeSwitchable=").append(trailingModeSwitchable)
			.append(", trailingValueRule=").append(trailingValueRule)
			.append(", ");
		// The parent's text is nested inside this class's braces after its own fields.
		return buffer.append(super.toString()).append("}").toString();
	}

	@Override
	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if(version < 1) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}
		// Parent fields are written first, then this class's fields in the order readSelf expects.
		super.writeSelf(out);
		out.writeBoolean(defaultTrailingModeEnabled);
		out.writeCustomSerializable(slaveBuyPriceRuleOfTrailing);
		out.writeCustomSerializable(slaveSellPriceRuleOfTrailing);
		out.writeBoolean(trailingModeSwitchable);
		out.writeCustomSerializable(trailingValueRule);
	}
}
