/*
 * Describes one protection option: a structured duration, a duration string, an expiration
 * timestamp held as a long, and buy and sell cost rules. It takes part in clone, diff, patch,
 * equality and stream serialization like its sibling transfer objects, and each of these handles
 * all five fields. The wire format depends on protocol version: 21 is the minimum, and the
 * structured duration is written and read only from version 24 on. Once setReadOnly succeeds,
 * setters call checkReadOnly and the three object-valued children are made read-only too.
 */
package com.fenvetro.dxmarket.api.order;

import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AvaProtectElementTO extends DiffableObject implements CustomSerializable {
	public static final AvaProtectElementTO EMPTY = new AvaProtectElementTO();

	static {
		EMPTY.setReadOnly();
	}

	private AvaProtectDurationTO avaProtectDuration;
	private ParameterRuleTO buyCostRule;
	private String duration;
	private long expirationTimestamp;
	private ParameterRuleTO sellCostRule;


	/**
	 * Default constructor
	 */
	public AvaProtectElementTO() {
		// Object fields start at shared EMPTY instances and the string at "", so setReadOnly and
		// the stream writers start from set values; expirationTimestamp starts at 0.
		this.avaProtectDuration = AvaProtectDurationTO.EMPTY;
		this.duration = "";
		this.buyCostRule = ParameterRuleTO.EMPTY;
		this.sellCostRule = ParameterRuleTO.EMPTY;
	}

	@Override
	public Object cloneInternal() {
		AvaProtectElementTO cloned = new AvaProtectElementTO();
		copySelf(cloned);
		return cloned;
	}

	public void copySelf(AvaProtectElementTO obj) {
		super.copySelf(obj);

		obj.duration = duration;
		// References are shared with the clone rather than copied.
		obj.avaProtectDuration = avaProtectDuration;
		obj.expirationTimestamp = expirationTimestamp;
		obj.buyCostRule = buyCostRule;
		obj.sellCostRule = sellCostRule;
	}

	@Override
	public void diffImpl(DiffableObject oldVersion) {
		super.diffImpl(oldVersion);

		AvaProtectElementTO old = (AvaProtectElementTO) oldVersion;
		// Fields are diffed in the same alphabetical order that patchImpl, readSelf and writeSelf
		// use.
		avaProtectDuration = (AvaProtectDurationTO) Util.diff(avaProtectDuration, old.avaProtectDuration);
		buyCostRule = (ParameterRuleTO) Util.diff(buyCostRule, old.buyCostRule);
		duration = (String) Util.diff(duration, old.duration);
		expirationTimestamp = Util.diff(expirationTimestamp, old.expirationTimestamp);
		sellCostRule = (ParameterRuleTO) Util.diff(sellCostRule, old.sellCostRule);
	}

	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}
		AvaProtectElementTO other = (AvaProtectElementTO) obj;
		if (avaProtectDuration == null ? other.avaProtectDuration != null : !avaProtectDuration.equals(other.avaProtectDuration)) {
			return false;
		}
		if (buyCostRule == null ? other.buyCostRule != null : !buyCostRule.equals(other.buyCostRule)) {
			return false;
		}
		if (duration == null ? other.duration != null : !duration.equals(other.duration)) {
			return false;
		}
		if (expirationTimestamp != other.expirationTimestamp) {
			return false;
		}
		if (sellCostRule == null ? other.sellCostRule != null : !sellCostRule.equals(other.sellCostRule)) {
			return false;
		}
		return true;
	}

	public ParameterRuleTO getBuyCostRule() {
		return buyCostRule;
	}
    
	/**
	 * Returns the structured AvaProtectDurationTO, not the duration string, which this class sets
	 * only through setDuration(String).
	 */
	public AvaProtectDurationTO getDuration() {
		return avaProtectDuration;
	}

	@Override
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}
	    
	public long getExpirationTimestamp() {
		return expirationTimestamp;
	}
    
	public ParameterRuleTO getSellCostRule() {
		return sellCostRule;
	}

	public int hashCode() {
		int hash = super.hashCode();

		hash = hash * 31 + (avaProtectDuration != null ? avaProtectDuration.hashCode() : 0);
		hash = hash * 31 + (buyCostRule != null ? buyCostRule.hashCode() : 0);
		hash = hash * 31 + (duration != null ? duration.hashCode() : 0);
		// The cast keeps the low 32 bits of the timestamp; e.g. 4294967297 (2^32 + 1) adds 1 and
		// 4294967296 adds 0.
		hash = hash * 31 + (int) expirationTimestamp;
		hash = hash * 31 + (sellCostRule != null ? sellCostRule.hashCode() : 0);

		return hash;
	}

	@Override
	public void patchImpl(DiffableObject diffObject) {
		super.patchImpl(diffObject);

		AvaProtectElementTO diff = (AvaProtectElementTO) diffObject;
		avaProtectDuration = (AvaProtectDurationTO) Util.patch(avaProtectDuration, diff.avaProtectDuration);
		buyCostRule = (ParameterRuleTO) Util.patch(buyCostRule, diff.buyCostRule);
		duration = (String) Util.patch(duration, diff.duration);
		expirationTimestamp = Util.patch(expirationTimestamp, diff.expirationTimestamp);
		sellCostRule = (ParameterRuleTO) Util.patch(sellCostRule, diff.sellCostRule);
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int version = in.getProtocolVersion();
		// Versions below 21 are rejected outright; versions 21 to 23 are accepted but carry no
		// structured duration.
		if (version < 21) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		super.readSelf(in);

		// For versions 21 to 23, avaProtectDuration is not read and keeps the value it already
		// had, which is the EMPTY instance on a freshly built object; the other fields follow in
		// the same order as writeSelf.
		if (version >= 24) {
			avaProtectDuration = (AvaProtectDurationTO) in.readCustomSerializable();
		}
		buyCostRule = (ParameterRuleTO) in.readCustomSerializable();
		duration = in.readString();
		expirationTimestamp = in.readCompactLong();
		sellCostRule = (ParameterRuleTO) in.readCustomSerializable();
	}
    
	public void setBuyCostRule(ParameterRuleTO buyCostRule) {
		checkReadOnly();
		checkIfNull(buyCostRule);
		this.buyCostRule = buyCostRule;
	}
    
	public void setDuration(AvaProtectDurationTO avaProtectDuration) {
		checkReadOnly();
		checkIfNull(avaProtectDuration);
		this.avaProtectDuration = avaProtectDuration;
	}
    
	public void setExpirationTimestamp(long expirationTimestamp) {
		checkReadOnly();
		this.expirationTimestamp = expirationTimestamp;
	}

	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			// The string and the long need no flag; only the three object-valued children are
			// marked.
			avaProtectDuration.setReadOnly();
			buyCostRule.setReadOnly();
			sellCostRule.setReadOnly();
			return true;
		} else {
			return false;
		}
	}
    
	public void setSellCostRule(ParameterRuleTO sellCostRule) {
		checkReadOnly();
		checkIfNull(sellCostRule);
		this.sellCostRule = sellCostRule;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("AvaProtectElementTO{");

		sb.append("avaProtectDuration=");
		sb.append(String.valueOf(avaProtectDuration));
		sb.append(", buyCostRule=");
		sb.append(buyCostRule);
		sb.append(", duration=");
		sb.append(duration);
		sb.append(", expirationTimestamp=");
		sb.append(expirationTimestamp);
		sb.append(", sellCostRule=");
		sb.append(sellCostRule);
		sb.append(", ");

		sb.append(super.toString());
		sb.append("}");
		return sb.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int version = out.getProtocolVersion();
		if (version < 21) {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
		}

		super.writeSelf(out);

		// This guard must match the one in readSelf, or a reader at version 21 to 23 would take
		// the duration's bytes for the buy cost rule.
		if (version >= 24) {
			out.writeCustomSerializable(avaProtectDuration);
		}
		out.writeCustomSerializable(buyCostRule);
		out.writeString(duration);
		out.writeCompactLong(expirationTimestamp);
		out.writeCustomSerializable(sellCostRule);
	}
	/**
	 * Overload that sets the plain duration string; setDuration(AvaProtectDurationTO) sets the
	 * structured field instead.
	 */
	public void setDuration(String duration) {
        checkReadOnly();
        checkIfNull(duration);
        this.duration = duration;
    }

}
