/*
 * Carries a list of instruments as a change request that can be cloned, compared, diffed, patched,
 * frozen and written to or read from the custom binary stream. The list starts as the shared
 * ListTO.EMPTY, and its setter calls checkReadOnly and checkIfNull before assigning. Streaming
 * writes superclass state first and then the list, and both directions refuse protocol versions
 * below 56.
 */
package com.fenvetro.dxmarket.api.trading.news;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradingCentralNewsInstrumentsRequestTO extends ChangeRequest implements CustomSerializable {

  /**
   * Defaults to the shared ListTO.EMPTY rather than null, so toString and setReadOnly can use it
   * without a null check on a fresh instance.
   */
  private ListTO instruments = ListTO.EMPTY;

  public ListTO getInstruments() {
    return instruments;
  }

  public void setInstruments(ListTO instruments) {
    checkReadOnly();
    checkIfNull(instruments);
    this.instruments = instruments;
  }

  /**
   * Shared default instance, frozen in the static block below; the response class uses it as its
   * request default, and isEmpty compares against it.
   */
  public static final TradingCentralNewsInstrumentsRequestTO EMPTY = new TradingCentralNewsInstrumentsRequestTO();

  static {
    EMPTY.setReadOnly();
  }

  public TradingCentralNewsInstrumentsRequestTO() {
  }

  public Object cloneInternal() {
    TradingCentralNewsInstrumentsRequestTO result = new TradingCentralNewsInstrumentsRequestTO();
    copySelf(result);
    return result;
  }

  public void copySelf(TradingCentralNewsInstrumentsRequestTO result) {
    super.copySelf(result);
    // Assigns the same reference, so the clone and the original share one ListTO object rather
    // than separate copies.
    result.instruments = this.instruments;
  }

  public void diffImpl(DiffableObject diffed) {
    super.diffImpl(diffed);
    TradingCentralNewsInstrumentsRequestTO _diffed = (TradingCentralNewsInstrumentsRequestTO) diffed;
    // The field is replaced with whatever Util.diff returns for this list against the other
    // instance's list.
    instruments = (ListTO) Util.diff(instruments, _diffed.instruments);
  }

  public boolean equals(Object o) {
    if (!super.equals(o))
      return false;
    TradingCentralNewsInstrumentsRequestTO other = (TradingCentralNewsInstrumentsRequestTO) o;
    if (this.instruments != null ? !this.instruments.equals(other.instruments) : other.instruments != null)
      return false;
    return true;
  }

  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.instruments != null ? this.instruments.hashCode() : 0);
    return result;
  }

  public boolean isEmpty() {
    // True when this equals the frozen EMPTY, for example a fresh instance whose list is still
    // ListTO.EMPTY and whose superclass state matches EMPTY's.
    return this.equals(EMPTY);
  }

  public void patchImpl(DiffableObject patched) {
    super.patchImpl(patched);
    TradingCentralNewsInstrumentsRequestTO _patched = (TradingCentralNewsInstrumentsRequestTO) patched;
    instruments = (ListTO) Util.patch(instruments, _patched.instruments);
  }

  public void readSelf(CustomInputStream in) throws IOException {
    int protocolVersion = in.getProtocolVersion();
    // Reader and writer must agree on order, superclass fields first and then the list; a stream
    // below version 56 is rejected before anything is read.
    if (protocolVersion < 56) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    super.readSelf(in);
    instruments = (ListTO) in.readCustomSerializable();
  }

  public boolean setReadOnly() {
    // The list is frozen only when the superclass call returns true; otherwise false is returned
    // and the list is left untouched.
    if (super.setReadOnly()) {
      instruments.setReadOnly();
      return true;
    }
    return false;
  }

  public String toString() {
    return "TradingCentralNewsInstrumentsRequestTO{" +
      "instruments=" + instruments + ", " +
      super.toString() + "}";
  }

  public void writeSelf(CustomOutputStream out) throws IOException {
    int protocolVersion = out.getProtocolVersion();
    if (protocolVersion < 56) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    super.writeSelf(out);
    out.writeCustomSerializable(instruments);
  }
}
