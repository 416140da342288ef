/*
 * Carries the parameters of an order action (action, order and position ids, expiration, account
 * and instrument) as a change request that can be serialized, compared, frozen, diffed and
 * patched. A new instance starts with ISSUE, empty strings and the EMPTY values of its nested
 * types. The shared EMPTY instance is frozen at class load and serves as both the diff baseline
 * and the reference for isEmpty. Setters check the read-only flag first. readSelf, writeSelf,
 * equals, hashCode, diffImpl and patchImpl all visit the fields in one order: account, action,
 * expiration, instrument, orderId, positionId.
 */
package com.fenvetro.dxmarket.api.order;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderIssueRequestTO extends ChangeRequest implements CustomSerializable {

	private OrderEditorAction action;
	private String orderId;
	private String positionId;
	private OrderExpirationEnum expiration;
	private AccountTO account;
	private InstrumentTO instrument;
	/**
	 * Frozen by the static block right after construction, before it is used as a baseline.
	 */
	public static final OrderIssueRequestTO EMPTY = new OrderIssueRequestTO();

	static {
		EMPTY.setReadOnly();
	}

	public OrderIssueRequestTO() {
		super();
		action = OrderEditorAction.ISSUE;
		orderId = "";
		positionId = "";
		expiration = OrderExpirationEnum.UNDEFINED;
		account = AccountTO.EMPTY;
		instrument = InstrumentTO.EMPTY;
	}

	/**
	 * Copies references only, so the copy shares the account and instrument objects with this one;
	 * base state is copied first through super.
	 */
	public void copySelf(OrderIssueRequestTO to) {
		super.copySelf(to);
		to.action = action;
		to.orderId = orderId;
		to.positionId = positionId;
		to.expiration = expiration;
		to.account = account;
		to.instrument = instrument;
	}

	public Object cloneInternal() {
		OrderIssueRequestTO copy = new OrderIssueRequestTO();
		copySelf(copy);
		return copy;
	}

	public OrderEditorAction getAction() {
		return action;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPositionId() {
		return positionId;
	}

	public OrderExpirationEnum getExpiration() {
		return expiration;
	}

	public AccountTO getAccount() {
		return account;
	}

	public InstrumentTO getInstrument() {
		return instrument;
	}

	/**
	 * Fields must be read in exactly the order writeSelf writes them, after the superclass part;
	 * reordering either side misaligns every later field.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		int protocolVersion = in.getProtocolVersion();
		if (protocolVersion >= 1) {
			super.readSelf(in);
			account = (AccountTO)in.readCustomSerializable();
			action = (OrderEditorAction)in.readCustomSerializable();
			expiration = (OrderExpirationEnum)in.readCustomSerializable();
			instrument = (InstrumentTO)in.readCustomSerializable();
			orderId = in.readString();
			positionId = in.readString();
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
	}

	public void writeSelf(CustomOutputStream out) throws IOException {
		int protocolVersion = out.getProtocolVersion();
		if (protocolVersion >= 1) {
			super.writeSelf(out);
			out.writeCustomSerializable(this.account);
			out.writeCustomSerializable(this.action);
			out.writeCustomSerializable(this.expiration);
			out.writeCustomSerializable(this.instrument);
			out.writeString(this.orderId);
			out.writeString(this.positionId);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
		}
	}

	public boolean isActionRequest() {
		return true;
	}

	/**
	 * Nested values are frozen only when the superclass call returns true. action is null-tested
	 * because setAction, unlike the other object setters, does not call checkIfNull.
	 */
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			account.setReadOnly();
			if (action != null) {
				action.setReadOnly();
			}
			expiration.setReadOnly();
			instrument.setReadOnly();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The cast is reached only after super.equals has returned true. Each field is compared
	 * null-safely: two nulls count as equal, while a single null does not.
	 */
	public boolean equals(Object o) {
		if (!super.equals(o)) {
			return false;
		}
		OrderIssueRequestTO other = (OrderIssueRequestTO)o;
		if (account != null? !account.equals(other.account) : other.account != null) {
			return false;
		}
		if (action != null? !action.equals(other.action) : other.action != null) {
			return false;
		}
		if (expiration != null? !expiration.equals(other.expiration) : other.expiration != null) {
			return false;
		}
		if (instrument != null? !instrument.equals(other.instrument) : other.instrument != null) {
			return false;
		}
		if (orderId != null? !orderId.equals(other.orderId) : other.orderId != null) {
			return false;
		}
		if (positionId != null ? !positionId.equals(other.positionId) : other.positionId != null) {
			return false;
		}
		return true;
	}

	/**
	 * Folds each field's hash in with the multiplier 31. With a superclass hash of 1 and all six
	 * fields null, the result is 31 to the sixth power, 887503681; larger values wrap on int
	 * overflow.
	 */
	public int hashCode() {
		int result = super.hashCode();
		result *= 31;
		result += account != null? account.hashCode() : 0;
		result *= 31;
		result += action != null? action.hashCode() : 0;
		result *= 31;
		result += expiration != null? expiration.hashCode() : 0;
		result *= 31;
		result += instrument != null? instrument.hashCode() : 0;
		result *= 31;
		result += orderId != null? orderId.hashCode() : 0;
		result *= 31;
		result += positionId != null? positionId.hashCode() : 0;
		return result;
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	/**
	 * A freshly built, unmodified instance holds the same field defaults as EMPTY, so it counts as
	 * empty as long as its superclass state also matches.
	 */
	public boolean isEmpty() {
		return this.equals(EMPTY);
	}

	/**
	 * After the superclass part, replaces each field with the Util.diff of its current value and
	 * the matching field of to.
	 */
	public void diffImpl(DiffableObject to) {
		super.diffImpl(to);
		OrderIssueRequestTO o = (OrderIssueRequestTO)to;
		this.account = (AccountTO)Util.diff(this.account, o.account);
		this.action = (OrderEditorAction)Util.diff(this.action, o.action);
		this.expiration = (OrderExpirationEnum)Util.diff(this.expiration, o.expiration);
		this.instrument = (InstrumentTO)Util.diff(this.instrument, o.instrument);
		this.orderId = (String)Util.diff(this.orderId, o.orderId);
		this.positionId = (String)Util.diff(this.positionId, o.positionId);
	}

	/**
	 * Applies Util.patch field by field in the same order diffImpl uses.
	 */
	public void patchImpl(DiffableObject diff) {
		super.patchImpl(diff);
		OrderIssueRequestTO other = (OrderIssueRequestTO)diff;
		account = (AccountTO)Util.patch(this.account, other.account);
		action = (OrderEditorAction)Util.patch(this.action, other.action);
		expiration = (OrderExpirationEnum)Util.patch(this.expiration, other.expiration);
		instrument = (InstrumentTO)Util.patch(this.instrument, other.instrument);
		orderId = (String)Util.patch(this.orderId, other.orderId);
		positionId = (String)Util.patch(this.positionId, other.positionId);
	}

	public void setAccount(AccountTO account) {
		checkReadOnly();
		checkIfNull(account);
		this.account = (account);
	}

	/**
	 * Accepts null, as setOrderId does; neither calls checkIfNull.
	 */
	public void setAction(OrderEditorAction action) {
		checkReadOnly();
		this.action = (action);
	}

	public void setExpiration(OrderExpirationEnum expiration) {
		checkReadOnly();
		checkIfNull(expiration);
		this.expiration = (expiration);
	}

	public void setInstrument(InstrumentTO instrument) {
		checkReadOnly();
		checkIfNull(instrument);
		this.instrument = (instrument);
	}

	public void setOrderId(String orderId) {
		checkReadOnly();
		this.orderId = (orderId);
	}

	public void setPositionId(String positionId) {
		checkReadOnly();
		checkIfNull(positionId);
		this.positionId = (positionId);
	}

	/**
	 * Prints the fields first and the superclass state last, inside OrderIssueRequestTO{...}.
	 */
	public String toString() {
		StringBuffer b = new StringBuffer("OrderIssueRequestTO{");
		b.append("account=");
		b.append(account);
		b.append(", ");
		b.append("action=");
		b.append(action);
		b.append(", ");
		b.append("expiration=");
		b.append(expiration);
		b.append(", ");
		b.append("instrument=");
		b.append(instrument);
		b.append(", ");
		b.append("orderId=");
		b.append(orderId);
		b.append(", ");
		b.append("positionId=");
		b.append(positionId);
		b.append(", ");
		b.append(super.toString());
		b.append("}");
		return b.toString();
	}
}
