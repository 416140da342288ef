/*
 * Carries a single symbol string as a change request that can be cloned, compared, diffed, patched
 * and streamed. The symbol starts as a non-null string, and its setter calls checkReadOnly and
 * checkIfNull before assigning. Streaming writes superclass state and then the symbol, and both
 * directions refuse protocol versions below 73.
 */
package com.fenvetro.dxmarket.api.trading.news;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradingCentralNewsProductRequestTO extends ChangeRequest implements CustomSerializable {

  private String symbol = "";

  public String getSymbol() {
    return symbol;
  }

  public void setSymbol(String symbol) {
    checkReadOnly();
    checkIfNull(symbol);
    this.symbol = symbol;
  }

  /**
   * Shared default instance, frozen in the static block; the product response uses it as its
   * request default, and isEmpty compares against it.
   */
  public static final TradingCentralNewsProductRequestTO EMPTY = new TradingCentralNewsProductRequestTO();

  static {
    EMPTY.setReadOnly();
  }

  public TradingCentralNewsProductRequestTO() {
  }

  public Object cloneInternal() {
    TradingCentralNewsProductRequestTO result = new TradingCentralNewsProductRequestTO();
    copySelf(result);
    return result;
  }

  public void copySelf(TradingCentralNewsProductRequestTO result) {
    super.copySelf(result);
    result.symbol = this.symbol;
  }

  public void diffImpl(DiffableObject diffed) {
    super.diffImpl(diffed);
    TradingCentralNewsProductRequestTO _diffed = (TradingCentralNewsProductRequestTO) diffed;
    // The symbol is replaced by whatever Util.diff returns for it against the other instance's
    // symbol.
    symbol = (String) Util.diff(symbol, _diffed.symbol);
  }

  public boolean equals(Object o) {
    if (!super.equals(o))
      return false;
    TradingCentralNewsProductRequestTO other = (TradingCentralNewsProductRequestTO) o;
    if (this.symbol != null ? !this.symbol.equals(other.symbol) : other.symbol != null)
      return false;
    return true;
  }

  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public int hashCode() {
    int result = super.hashCode();
    // For example, a super.hashCode() of 7 and a symbol hash of 4 give 31*7+4 = 221.
    result = 31 * result + (this.symbol != null ? this.symbol.hashCode() : 0);
    return result;
  }

  public boolean isEmpty() {
    // True only when this equals EMPTY, so any symbol or superclass state that differs from
    // EMPTY's makes it false.
    return this.equals(EMPTY);
  }

  public void patchImpl(DiffableObject patched) {
    super.patchImpl(patched);
    TradingCentralNewsProductRequestTO _patched = (TradingCentralNewsProductRequestTO) patched;
    symbol = (String) Util.patch(symbol, _patched.symbol);
  }

  public void readSelf(CustomInputStream in) throws IOException {
    int protocolVersion = in.getProtocolVersion();
    // The version check runs before anything is read, and the order after it, superclass state and
    // then the symbol, must match writeSelf.
    if (protocolVersion < 73) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    super.readSelf(in);
    symbol = in.readString();
  }

  public String toString() {
    return "TradingCentralNewsProductRequestTO{" +
      "symbol=" + symbol + ", " +
      super.toString() + "}";
  }

  public void writeSelf(CustomOutputStream out) throws IOException {
    int protocolVersion = out.getProtocolVersion();
    if (protocolVersion < 73) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    super.writeSelf(out);
    out.writeString(symbol);
  }
}
