/*
 * Holds one insurance record, made up of a status, cost, expiration, an expired flag and a paid
 * amount, as a DiffableObject. A record can be copied, compared, diffed against another, patched,
 * frozen and sent over the custom stream. EMPTY is a frozen blank record returned by
 * getEmptyInstance. On the wire the order is cost, expiration, expired, status and paid, with
 * status present only from protocol version 22, and readSelf must read the fields in exactly the
 * order writeSelf writes them.
 */
package com.fenvetro.dxmarket.api.insurance;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InsuranceTO extends DiffableObject implements CustomSerializable {
	public static final InsuranceTO EMPTY;
	static {
		// The record is built and frozen inside the static block, so EMPTY is already read-only
		// when other code first sees it.
		InsuranceTO inst = new InsuranceTO();
		inst.setReadOnly();
		EMPTY = inst;
	}

	/**
	 * The default is the shared InsuranceStatusEnum.EMPTY constant rather than null, so a new
	 * record read from a protocol 21 stream still has a status.
	 */
	private InsuranceStatusEnum insuranceStatus = InsuranceStatusEnum.EMPTY;
	private long cost;
	private long expiration;
	private boolean expired;
	private long paid;

	public InsuranceTO() {
	}

	public Object cloneInternal() {
		InsuranceTO result = new InsuranceTO();
		copySelf(result);
		return result;
	}

	public void copySelf(InsuranceTO dest) {
		super.copySelf(dest);
		dest.expired = this.expired;
		dest.insuranceStatus = this.insuranceStatus;
		dest.expiration = this.expiration;
		dest.paid = this.paid;
		dest.cost = this.cost;
	}

	public void diffImpl(DiffableObject o) {
		super.diffImpl(o);
		InsuranceTO c = (InsuranceTO) o;
		// After the superclass part, each of cost, expiration, insuranceStatus and paid is
		// replaced by Util.diff of its own value and the other record's.
		this.cost = Util.diff(this.cost, c.cost);
		this.expiration = Util.diff(this.expiration, c.expiration);
		this.insuranceStatus = (InsuranceStatusEnum) Util.diff(this.insuranceStatus, c.insuranceStatus);
		this.paid = Util.diff(this.paid, c.paid);
	}

	public boolean equals(Object o) {
		if (!super.equals(o))
			return false;
		InsuranceTO c = (InsuranceTO) o;
		if (cost != c.cost)
			return false;
		if (expiration != c.expiration)
			return false;
		if (expired != c.expired)
			return false;
		// Status is compared with equals, and two null statuses count as equal.
		if (insuranceStatus != null ? !insuranceStatus.equals(c.insuranceStatus) : c.insuranceStatus != null)
			return false;
		if (paid != c.paid)
			return false;
		return true;
	}

	public long getCost() {
		return cost;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public long getExpiration() {
		return expiration;
	}

	public long getPaid() {
		return paid;
	}

	public InsuranceStatusEnum getStatus() {
		return insuranceStatus;
	}

	public int hashCode() {
		int result = super.hashCode();
		// Casting a long to int keeps only the low 32 bits, so a cost of 4294967301 (2^32 + 5)
		// adds 5. The same fields that equals compares are hashed here, so equal records get equal
		// hashes.
		result = 31 * result + (int) cost;
		result = 31 * result + (int) expiration;
		result = 31 * result + (expired ? 1 : 0);
		result = 31 * result + (insuranceStatus != null ? insuranceStatus.hashCode() : 0);
		result = 31 * result + (int) paid;
		return result;
	}

	public void patchImpl(DiffableObject o) {
		super.patchImpl(o);
		InsuranceTO c = (InsuranceTO) o;
		this.cost = Util.patch(this.cost, c.cost);
		this.expiration = Util.patch(this.expiration, c.expiration);
		this.insuranceStatus = (InsuranceStatusEnum) Util.patch(this.insuranceStatus, c.insuranceStatus);
		this.paid = Util.patch(this.paid, c.paid);
	}

	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion < 21)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.readSelf(in);
		cost = in.readCompactLong();
		expiration = in.readCompactLong();
		expired = in.readBoolean();
		// Protocol 21 streams carry no status, so insuranceStatus keeps the value this instance
		// already had.
		if (protocolVersion >= 22)
			insuranceStatus = (InsuranceStatusEnum) in.readCustomSerializable();
		paid = in.readCompactLong();
	}

	public void setCost(long cost) {
		// checkReadOnly runs before the assignment, so a frozen record such as EMPTY is checked
		// before any change; the other setters follow the same order.
		checkReadOnly();
		this.cost = cost;
	}

	public void setExpiration(long expiration) {
		checkReadOnly();
		this.expiration = expiration;
	}

	public void setInsuranceStatus(InsuranceStatusEnum insuranceStatus) {
		checkReadOnly();
		this.insuranceStatus = insuranceStatus;
	}

	public void setPaid(long paid) {
		checkReadOnly();
		this.paid = paid;
	}

	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			// The status is frozen only when super.setReadOnly() returns true; for EMPTY this
			// reaches the shared InsuranceStatusEnum.EMPTY constant.
			insuranceStatus.setReadOnly();
			return true;
		} else {
			return false;
		}
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("InsuranceTO{");
		result.append("cost=").append(cost).append(", ");
		result.append("expiration=").append(expiration).append(", ");
		result.append("expired=").append(expired).append(", ");
		// String.valueOf prints "null" for a missing status.
		result.append("insuranceStatus=").append(String.valueOf(insuranceStatus)).append(", ");
		result.append("paid=").append(paid).append(", ");
		result.append(super.toString());
		result.append("}");
		return result.toString();
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion < 21)
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		super.writeSelf(out);
		out.writeCompactLong(cost);
		out.writeCompactLong(expiration);
		out.writeBoolean(expired);
		// This must stay in step with the matching check in readSelf: at version 21 four values
		// are written, and at 22 or later five.
		if (protocolVersion >= 22)
			out.writeCustomSerializable(insuranceStatus);
		out.writeCompactLong(paid);
	}

}
