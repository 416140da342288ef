/*
 * Holds one trading account's money figures, currency display settings, identifiers and a metrics
 * list as a transfer object that can be cloned, diffed against and patched from another instance,
 * compared, and written to or read from a versioned custom stream. Monetary and level fields are
 * raw longs handled through LongDecimal, and formatCurrency turns one of them into display text
 * using this account's own format pattern. Every setter calls checkReadOnly first, so the shared
 * EMPTY instance and any instance frozen by setReadOnly refuse changes through setters. readSelf
 * and writeSelf must visit fields in the same order with the same protocol-version gates, or a
 * reader will misinterpret every later field.
 */
package com.fenvetro.dxmarket.api.account;

import com.fenvetro.dxmarket.api.util.CurrencyFormatter;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimal;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AccountTO extends DiffableObject implements CustomSerializable {
  /**
   * Shared default instance, frozen in the static block and handed out by getEmptyInstance;
   * setters called on it go through checkReadOnly.
   */
  public static final AccountTO EMPTY;
  /**
   * Starts as ListTO.EMPTY rather than null; its setter passes the new value through checkIfNull
   * before assigning.
   */
  private ListTO accMetrics;
  private String accountCode;
  /**
   * Money and level values here are raw longs whose decimal meaning comes from LongDecimal;
   * getValueStr and formatCurrency decode them, while equals, hashCode and toString use the raw
   * bits.
   */
  private long buyingPower;
  private long cash;
  private String clearingCode;
  private long commissions;
  private String currencyCode;
  private String currencyDescription;
  private String currencyFormatPattern;
  private long equity;
  private long fpl;
  private int id;
  private boolean isLimitedRisk;
  private long liquidationLevel;
  private long margin;
  private long marginAlertLevel;
  private long reverseRiskLevel;
  private StakeTypeEnum stakeType;
  private long swaps;
  private long taxes;

  static {
    EMPTY = new AccountTO();
    // Freezing right after construction also freezes the nested accMetrics and stakeType through
    // the overridden setReadOnly.
    AccountTO.EMPTY.setReadOnly();
  }

  /**
   * Reference fields start as empty strings, the empty list and UNKNOWN instead of null, so
   * equals, hashCode, toString and setReadOnly can run on a fresh object; numeric fields and
   * isLimitedRisk keep Java's zero and false defaults.
   */
  public AccountTO() {
    super();
    this.accMetrics = ListTO.EMPTY;
    this.accountCode = "";
    this.clearingCode = "";
    this.currencyCode = "";
    this.currencyDescription = "";
    this.currencyFormatPattern = "";
    this.isLimitedRisk = false;
    this.stakeType = StakeTypeEnum.UNKNOWN;
  }

  @Override
  public Object cloneInternal() {
    // Builds a new instance and fills it through copySelf, which copies superclass state first and
    // then every field of this class.
    AccountTO copy = new AccountTO();
    this.copySelf(copy);
    return copy;
  }

  /**
   * Field-by-field shallow copy: strings, the enum and the list are copied as references, not
   * duplicated.
   */
  public void copySelf(AccountTO to) {
    super.copySelf(to);
    to.id = this.id;
    to.accountCode = this.accountCode;
    to.clearingCode = this.clearingCode;
    to.fpl = this.fpl;
    to.margin = this.margin;
    to.currencyCode = this.currencyCode;
    to.currencyDescription = this.currencyDescription;
    to.currencyFormatPattern = this.currencyFormatPattern;
    to.cash = this.cash;
    to.equity = this.equity;
    to.reverseRiskLevel = this.reverseRiskLevel;
    to.buyingPower = this.buyingPower;
    to.stakeType = this.stakeType;
    to.swaps = this.swaps;
    to.commissions = this.commissions;
    to.taxes = this.taxes;
    to.marginAlertLevel = this.marginAlertLevel;
    to.liquidationLevel = this.liquidationLevel;
    // Both objects now refer to the same ListTO instance.
    to.accMetrics = this.accMetrics;
    to.isLimitedRisk = this.isLimitedRisk;
  }

  @Override
  public void diffImpl(DiffableObject object) {
    super.diffImpl(object);
    AccountTO to = (AccountTO) object;
    this.accMetrics = (ListTO) Util.diff(this.accMetrics, to.accMetrics);
    this.accountCode = (String) Util.diff(this.accountCode, to.accountCode);
    this.buyingPower = Util.diff(this.buyingPower, to.buyingPower);
    this.cash = Util.diff(this.cash, to.cash);
    this.clearingCode = (String) Util.diff(this.clearingCode, to.clearingCode);
    this.commissions = Util.diff(this.commissions, to.commissions);
    this.currencyCode = (String) Util.diff(this.currencyCode, to.currencyCode);
    this.currencyDescription = (String) Util.diff(this.currencyDescription, to.currencyDescription);
    this.currencyFormatPattern = (String) Util.diff(this.currencyFormatPattern, to.currencyFormatPattern);
    this.equity = Util.diff(this.equity, to.equity);
    this.fpl = Util.diff(this.fpl, to.fpl);
    this.id = Util.diff(this.id, to.id);
    this.liquidationLevel = Util.diff(this.liquidationLevel, to.liquidationLevel);
    this.margin = Util.diff(this.margin, to.margin);
    this.marginAlertLevel = Util.diff(this.marginAlertLevel, to.marginAlertLevel);
    this.reverseRiskLevel = Util.diff(this.reverseRiskLevel, to.reverseRiskLevel);
    this.stakeType = (StakeTypeEnum) Util.diff(this.stakeType, to.stakeType);
    this.swaps = Util.diff(this.swaps, to.swaps);
    this.taxes = Util.diff(this.taxes, to.taxes);
  }

  @Override
  public boolean equals(Object o) {
    // The superclass comparison runs first; the cast below then requires o to be an AccountTO.
    if(!super.equals(o)) {
      return false;
    }

    AccountTO to = (AccountTO) o;
    // Reference fields compare null-safely: two nulls match, a null against a non-null does not,
    // otherwise equals decides.
    if(this.accMetrics != null ? !this.accMetrics.equals(to.accMetrics) : to.accMetrics != null) {
      return false;
    }

    if(this.accountCode != null ? !this.accountCode.equals(to.accountCode) : to.accountCode != null) {
      return false;
    }

    // Primitive fields compare by exact value with !=, with no LongDecimal interpretation.
    if(this.buyingPower != to.buyingPower) {
      return false;
    }

    if(this.cash != to.cash) {
      return false;
    }

    if(this.clearingCode != null ? !this.clearingCode.equals(to.clearingCode) : to.clearingCode != null) {
      return false;
    }

    if(this.commissions != to.commissions) {
      return false;
    }

    if(this.currencyCode != null ? !this.currencyCode.equals(to.currencyCode) : to.currencyCode != null) {
      return false;
    }

    if(this.currencyDescription != null ? !this.currencyDescription.equals(to.currencyDescription) : to.currencyDescription != null) {
      return false;
    }

    if(this.currencyFormatPattern != null ? !this.currencyFormatPattern.equals(to.currencyFormatPattern) : to.currencyFormatPattern != null) {
      return false;
    }

    if(this.equity != to.equity) {
      return false;
    }

    if(this.fpl != to.fpl) {
      return false;
    }

    if(this.id != to.id) {
      return false;
    }

    if(this.isLimitedRisk != to.isLimitedRisk) {
      return false;
    }

    if(this.liquidationLevel != to.liquidationLevel) {
      return false;
    }

    if(this.margin != to.margin) {
      return false;
    }

    if(this.marginAlertLevel != to.marginAlertLevel) {
      return false;
    }

    if(this.reverseRiskLevel != to.reverseRiskLevel) {
      return false;
    }

    if(this.stakeType != null ? !this.stakeType.equals(to.stakeType) : to.stakeType != null) {
      return false;
    }

    if(this.swaps != to.swaps) {
      return false;
    }

    if(this.taxes != to.taxes) {
      return false;
    }

    return true;
  }

  /**
   * Returns display text for an amount in this account's currency. Infinite or NaN encodings
   * become a single em dash; otherwise the sign is split off as a boolean and only the magnitude's
   * plain decimal string is passed, so CurrencyFormatter places the minus sign according to
   * currencyFormatPattern. For example, a negative input is passed as negative=true together with
   * getValueStr of LongDecimal.abs of that input.
   */
  public String formatCurrency(long value) {
    String result;
    // Checked before abs, so a non-finite encoding never reaches LongDecimal.abs or the formatter.
    if(LongDecimal.isInfinite(value) || (LongDecimal.isNaN(value))) {
      // em dash for values that cannot be formatted
      result = new String(new char[] {8212});
    }
    else {
      result = CurrencyFormatter.format(this.currencyFormatPattern, (value < 0 ? true : false), this.getValueStr(LongDecimal.abs(value)));
    }

    return result;
  }

  public ListTO getAccMetrics() {
    return this.accMetrics;
  }

  public String getAccountCode() {
    return this.accountCode;
  }

  public long getBuyingPower() {
    return this.buyingPower;
  }

  public long getCash() {
    return this.cash;
  }

  public String getClearingCode() {
    return this.clearingCode;
  }

  public long getCommissions() {
    return this.commissions;
  }

  public String getCurrencyCode() {
    return this.currencyCode;
  }

  public String getCurrencyDescription() {
    return this.currencyDescription;
  }

  public String getCurrencyFormatPattern() {
    return this.currencyFormatPattern;
  }

  @Override
  public DiffableObject getEmptyInstance() {
    // Returns the shared frozen instance, not a new one.
    return AccountTO.EMPTY;
  }

  public long getEquity() {
    return this.equity;
  }

  public long getFpl() {
    return this.fpl;
  }

  public int getId() {
    return this.id;
  }

  public long getLiquidationLevel() {
    return this.liquidationLevel;
  }

  public long getMargin() {
    return this.margin;
  }

  public long getMarginAlertLevel() {
    return this.marginAlertLevel;
  }

  public long getReverseRiskLevel() {
    return this.reverseRiskLevel;
  }

  public StakeTypeEnum getStakeType() {
    return this.stakeType;
  }

  public long getSwaps() {
    return this.swaps;
  }

  public long getTaxes() {
    return this.taxes;
  }

  /**
   * Plain LongDecimal text with no currency pattern or sign handling; formatCurrency calls it only
   * on absolute values.
   */
  public String getValueStr(long value) {
    return LongDecimal.toString(value);
  }

  @Override
  public int hashCode() {
    int stakeTypeHash = 0;
    int result = (((((((((((((((((super.hashCode() * 31
        + (this.accMetrics == null ? 0 : this.accMetrics.hashCode())) * 31
        + (this.accountCode == null ? 0 : this.accountCode.hashCode())) * 31
        + (int) this.buyingPower) * 31
        + (int) this.cash) * 31
        + (this.clearingCode == null ? 0 : this.clearingCode.hashCode())) * 31
        + (int) this.commissions) * 31
        + (this.currencyCode == null ? 0 : this.currencyCode.hashCode())) * 31
        + (this.currencyDescription == null ? 0 : this.currencyDescription.hashCode())) * 31
        + (this.currencyFormatPattern == null ? 0 : this.currencyFormatPattern.hashCode())) * 31
        + (int) this.equity) * 31
        + (int) this.fpl) * 31
        + this.id) * 31
        + (this.isLimitedRisk ? 1 : 0)) * 31
        + (int) this.liquidationLevel) * 31
        + (int) this.margin) * 31
        + (int) this.marginAlertLevel) * 31
        + (int) this.reverseRiskLevel) * 31;
    // stakeType is folded in after the chain above, with null counting as 0, and is then followed
    // by swaps and taxes.
    if(this.stakeType != null) {
      stakeTypeHash = this.stakeType.hashCode();
    }

    return ((result + stakeTypeHash) * 31 + (int) this.swaps) * 31 + (int) this.taxes;
  }

  public boolean isLimitedRisk() {
    return this.isLimitedRisk;
  }

  @Override
  public void patchImpl(DiffableObject object) {
    super.patchImpl(object);
    AccountTO to = (AccountTO) object;
    this.accMetrics = (ListTO) Util.patch(this.accMetrics, to.accMetrics);
    this.accountCode = (String) Util.patch(this.accountCode, to.accountCode);
    this.buyingPower = Util.patch(this.buyingPower, to.buyingPower);
    this.cash = Util.patch(this.cash, to.cash);
    this.clearingCode = (String) Util.patch(this.clearingCode, to.clearingCode);
    this.commissions = Util.patch(this.commissions, to.commissions);
    this.currencyCode = (String) Util.patch(this.currencyCode, to.currencyCode);
    this.currencyDescription = (String) Util.patch(this.currencyDescription, to.currencyDescription);
    this.currencyFormatPattern = (String) Util.patch(this.currencyFormatPattern, to.currencyFormatPattern);
    this.equity = Util.patch(this.equity, to.equity);
    this.fpl = Util.patch(this.fpl, to.fpl);
    this.id = Util.patch(this.id, to.id);
    this.liquidationLevel = Util.patch(this.liquidationLevel, to.liquidationLevel);
    this.margin = Util.patch(this.margin, to.margin);
    this.marginAlertLevel = Util.patch(this.marginAlertLevel, to.marginAlertLevel);
    this.reverseRiskLevel = Util.patch(this.reverseRiskLevel, to.reverseRiskLevel);
    this.stakeType = (StakeTypeEnum) Util.patch(this.stakeType, to.stakeType);
    this.swaps = Util.patch(this.swaps, to.swaps);
    this.taxes = Util.patch(this.taxes, to.taxes);
  }

  @Override
  public void readSelf(CustomInputStream stream) throws IOException {
    int protocolVersion = stream.getProtocolVersion();
    // Versions below 1 are rejected before anything is consumed, including the superclass part.
    if(protocolVersion < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class " + "for protocol version " + protocolVersion);
    }

    // Superclass state comes first in the stream, matching writeSelf.
    super.readSelf(stream);
    // The list and stakeType are read as nested custom-serializable objects and cast, so any other
    // type at these positions fails with ClassCastException.
    this.accMetrics = (ListTO) stream.readCustomSerializable();
    this.accountCode = stream.readString();
    this.buyingPower = stream.readCompactLong();
    this.cash = stream.readCompactLong();
    this.clearingCode = stream.readString();
    if(protocolVersion >= 2) {
      this.commissions = stream.readCompactLong();
    }

    this.currencyCode = stream.readString();
    this.currencyDescription = stream.readString();
    this.currencyFormatPattern = stream.readString();
    this.equity = stream.readCompactLong();
    this.fpl = stream.readCompactLong();
    this.id = stream.readCompactInt();
    // The version 30 boolean sits between id and liquidationLevel, the same spot writeSelf uses;
    // its gate and position have to move together on both sides.
    if(protocolVersion >= 30) {
      this.isLimitedRisk = stream.readBoolean();
    }

    if(protocolVersion >= 23) {
      this.liquidationLevel = stream.readCompactLong();
    }

    this.margin = stream.readCompactLong();
    if(protocolVersion >= 23) {
      this.marginAlertLevel = stream.readCompactLong();
    }

    this.reverseRiskLevel = stream.readCompactLong();
    this.stakeType = (StakeTypeEnum) stream.readCustomSerializable();
    if(protocolVersion >= 2) {
      this.swaps = stream.readCompactLong();
    }

    if(protocolVersion >= 2) {
      this.taxes = stream.readCompactLong();
    }
  }

  public void setAccMetrics(ListTO accMetrics) {
    // Each setter calls checkReadOnly before assigning; setters of reference fields also run
    // checkIfNull on the new value first.
    this.checkReadOnly();
    this.checkIfNull(accMetrics);
    this.accMetrics = accMetrics;
  }

  public void setAccountCode(String accountCode) {
    this.checkReadOnly();
    this.checkIfNull(accountCode);
    this.accountCode = accountCode;
  }

  public void setBuyingPower(long buyingPower) {
    this.checkReadOnly();
    this.buyingPower = buyingPower;
  }

  public void setCash(long cash) {
    this.checkReadOnly();
    this.cash = cash;
  }

  public void setClearingCode(String clearingCode) {
    this.checkReadOnly();
    this.checkIfNull(clearingCode);
    this.clearingCode = clearingCode;
  }

  public void setCommissions(long commissions) {
    this.checkReadOnly();
    this.commissions = commissions;
  }

  public void setCurrencyCode(String currencyCode) {
    this.checkReadOnly();
    this.checkIfNull(currencyCode);
    this.currencyCode = currencyCode;
  }

  public void setCurrencyDescription(String currencyDescription) {
    this.checkReadOnly();
    this.checkIfNull(currencyDescription);
    this.currencyDescription = currencyDescription;
  }

  public void setCurrencyFormatPattern(String currencyFormatPattern) {
    this.checkReadOnly();
    this.checkIfNull(currencyFormatPattern);
    this.currencyFormatPattern = currencyFormatPattern;
  }

  public void setEquity(long equity) {
    this.checkReadOnly();
    this.equity = equity;
  }

  public void setFpl(long fpl) {
    this.checkReadOnly();
    this.fpl = fpl;
  }

  public void setId(int id) {
    this.checkReadOnly();
    this.id = id;
  }

  public void setLimitedRisk(boolean isLimitedRisk) {
    this.checkReadOnly();
    this.isLimitedRisk = isLimitedRisk;
  }

  public void setLiquidationLevel(long liquidationLevel) {
    this.checkReadOnly();
    this.liquidationLevel = liquidationLevel;
  }

  public void setMargin(long margin) {
    this.checkReadOnly();
    this.margin = margin;
  }

  public void setMarginAlertLevel(long marginAlertLevel) {
    this.checkReadOnly();
    this.marginAlertLevel = marginAlertLevel;
  }

  @Override
  public boolean setReadOnly() {
    if(super.setReadOnly()) {
      this.accMetrics.setReadOnly();
      this.stakeType.setReadOnly();
      return true;
    }

    return false;
  }

  public void setReverseRiskLevel(long reverseRiskLevel) {
    this.checkReadOnly();
    this.reverseRiskLevel = reverseRiskLevel;
  }

  public void setStakeType(StakeTypeEnum stakeType) {
    this.checkReadOnly();
    this.checkIfNull(stakeType);
    this.stakeType = stakeType;
  }

  public void setSwaps(long swaps) {
    this.checkReadOnly();
    this.swaps = swaps;
  }

  public void setTaxes(long taxes) {
    this.checkReadOnly();
    this.taxes = taxes;
  }

  @Override
  public String toString() {
    // Lists raw field values, not formatted currency, in the same order as the stream layout, with
    // the superclass text appended last inside the braces.
    StringBuffer buffer = new StringBuffer("AccountTO{");
    buffer.append("accMetrics=");
    buffer.append(this.accMetrics);
    buffer.append(", ");
    buffer.append("accountCode=");
    buffer.append(this.accountCode);
    buffer.append(", buyingPower=" + this.buyingPower);
    buffer.append(", cash=" + this.cash);
    buffer.append(", clearingCode=");
    buffer.append(this.clearingCode);
    buffer.append(", ");
    buffer.append("commissions=");
    buffer.append(this.commissions);
    buffer.append(", ");
    buffer.append("currencyCode=");
    buffer.append(this.currencyCode);
    buffer.append(", ");
    buffer.append("currencyDescription=");
    buffer.append(this.currencyDescription);
    buffer.append(", ");
    buffer.append("currencyFormatPattern=");
    buffer.append(this.currencyFormatPattern);
    buffer.append(", ");
    buffer.append("equity=");
    buffer.append(this.equity);
    buffer.append(", ");
    buffer.append("fpl=");
    buffer.append(this.fpl);
    buffer.append(", ");
    buffer.append("id=");
    buffer.append(this.id);
    buffer.append(", ");
    buffer.append("isLimitedRisk=");
    buffer.append(this.isLimitedRisk);
    buffer.append(", ");
    buffer.append("liquidationLevel=");
    buffer.append(this.liquidationLevel);
    buffer.append(", ");
    buffer.append("margin=");
    buffer.append(this.margin);
    buffer.append(", ");
    buffer.append("marginAlertLevel=");
    buffer.append(this.marginAlertLevel);
    buffer.append(", ");
    buffer.append("reverseRiskLevel=");
    buffer.append(this.reverseRiskLevel);
    buffer.append(", ");
    buffer.append("stakeType=");
    buffer.append(this.stakeType);
    buffer.append(", ");
    buffer.append("swaps=");
    buffer.append(this.swaps);
    buffer.append(", ");
    buffer.append("taxes=");
    buffer.append(this.taxes);
    buffer.append(", ");
    buffer.append(super.toString());
    buffer.append("}");
    return buffer.toString();
  }

  @Override
  public void writeSelf(CustomOutputStream stream) throws IOException {
    int protocolVersion = stream.getProtocolVersion();
    if(protocolVersion < 1) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class " + "for protocol version " + protocolVersion);
    }

    super.writeSelf(stream);
    stream.writeCustomSerializable(this.accMetrics);
    stream.writeString(this.accountCode);
    stream.writeCompactLong(this.buyingPower);
    stream.writeCompactLong(this.cash);
    stream.writeString(this.clearingCode);
    if(protocolVersion >= 2) {
      stream.writeCompactLong(this.commissions);
    }

    stream.writeString(this.currencyCode);
    stream.writeString(this.currencyDescription);
    stream.writeString(this.currencyFormatPattern);
    stream.writeCompactLong(this.equity);
    stream.writeCompactLong(this.fpl);
    stream.writeCompactInt(this.id);
    // Gate and position must match readSelf exactly; moving either one shifts every later field
    // for the reader.
    if(protocolVersion >= 30) {
      stream.writeBoolean(this.isLimitedRisk);
    }

    if(protocolVersion >= 23) {
      stream.writeCompactLong(this.liquidationLevel);
    }

    stream.writeCompactLong(this.margin);
    if(protocolVersion >= 23) {
      stream.writeCompactLong(this.marginAlertLevel);
    }

    stream.writeCompactLong(this.reverseRiskLevel);
    // stakeType goes out as a nested custom-serializable object, not as a plain number.
    stream.writeCustomSerializable(this.stakeType);
    if(protocolVersion >= 2) {
      stream.writeCompactLong(this.swaps);
    }

    if(protocolVersion >= 2) {
      stream.writeCompactLong(this.taxes);
    }
  }
}
