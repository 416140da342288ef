/*
 * Pairs a list of instrument results with the instruments request they answer, as an update
 * response that can be cloned, compared, diffed, patched, frozen and streamed. Both fields start
 * at shared EMPTY defaults. changeRequest swaps the held request for its changed form and returns
 * it, so callers edit the instance this response keeps. Serialization writes superclass state,
 * then the list, then the request, refusing protocol versions below 56, and readSelf consumes them
 * in that same order.
 */
package com.fenvetro.dxmarket.api.trading.news;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;
import com.fenvetro.dxmarket.api.InstrumentTO;

public class TradingCentralNewsInstrumentsResponseTO extends UpdateResponse implements CustomSerializable {

  private ListTO instruments = ListTO.EMPTY;
  /**
   * Starts as the request class's frozen EMPTY, which getChangeRequest returns until setRequest,
   * changeRequest, patching or readSelf replaces it.
   */
  private TradingCentralNewsInstrumentsRequestTO request = TradingCentralNewsInstrumentsRequestTO.EMPTY;

  /**
   * Returns the list typed as ListTO<InstrumentTO>, while the field and setter use the raw ListTO
   * type.
   */
  public ListTO<InstrumentTO> getInstruments() {
    return instruments;
  }

  public void setInstruments(ListTO instruments) {
    checkReadOnly();
    checkIfNull(instruments);
    this.instruments = instruments;
  }

  public TradingCentralNewsInstrumentsRequestTO getRequest() {
    return request;
  }

  public void setRequest(TradingCentralNewsInstrumentsRequestTO request) {
    checkReadOnly();
    checkIfNull(request);
    this.request = request;
  }

  public static final TradingCentralNewsInstrumentsResponseTO EMPTY = new TradingCentralNewsInstrumentsResponseTO();

  static {
    EMPTY.setReadOnly();
  }

  /**
   * The field is replaced by the result of change() and that same object is returned, so a caller
   * editing the returned request is editing the one this response holds.
   */
  public ChangeRequest changeRequest() {
    checkReadOnly();
    request = (TradingCentralNewsInstrumentsRequestTO) request.change();
    return request;
  }

  public TradingCentralNewsInstrumentsResponseTO() {
  }

  public Object cloneInternal() {
    TradingCentralNewsInstrumentsResponseTO result = new TradingCentralNewsInstrumentsResponseTO();
    copySelf(result);
    return result;
  }

  public void copySelf(TradingCentralNewsInstrumentsResponseTO result) {
    super.copySelf(result);
    result.instruments = this.instruments;
    // Both references are shared with the clone rather than copied, so the clone holds the same
    // list and request objects.
    result.request = this.request;
  }

  public void diffImpl(DiffableObject diffed) {
    super.diffImpl(diffed);
    TradingCentralNewsInstrumentsResponseTO _diffed = (TradingCentralNewsInstrumentsResponseTO) diffed;
    instruments = (ListTO) Util.diff(instruments, _diffed.instruments);
    // Each field is replaced by what Util.diff returns for it against the matching field of the
    // other response, list first and then request.
    request = (TradingCentralNewsInstrumentsRequestTO) Util.diff(request, _diffed.request);
  }

  public boolean equals(Object o) {
    if (!super.equals(o))
      return false;
    TradingCentralNewsInstrumentsResponseTO other = (TradingCentralNewsInstrumentsResponseTO) o;
    if (this.instruments != null ? !this.instruments.equals(other.instruments) : other.instruments != null)
      return false;
    if (this.request != null ? !this.request.equals(other.request) : other.request != null)
      return false;
    return true;
  }

  public ChangeRequest getChangeRequest() {
    return request;
  }

  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.instruments != null ? this.instruments.hashCode() : 0);
    // Folds in fields in declaration order; with super.hashCode() of 1, a list hash of 2 and a
    // request hash of 3, the result is (31*1+2)*31+3 = 1026.
    result = 31 * result + (this.request != null ? this.request.hashCode() : 0);
    return result;
  }

  public void patchImpl(DiffableObject patched) {
    super.patchImpl(patched);
    TradingCentralNewsInstrumentsResponseTO _patched = (TradingCentralNewsInstrumentsResponseTO) patched;
    instruments = (ListTO) Util.patch(instruments, _patched.instruments);
    // Each field is replaced by what Util.patch returns for it and the patch instance's matching
    // field.
    request = (TradingCentralNewsInstrumentsRequestTO) Util.patch(request, _patched.request);
  }

  public void readSelf(CustomInputStream in) throws IOException {
    int protocolVersion = in.getProtocolVersion();
    if (protocolVersion < 56) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    super.readSelf(in);
    instruments = (ListTO) in.readCustomSerializable();
    // Must mirror writeSelf exactly: superclass state, then the list, then the request; swapping
    // these would read each value into the wrong field.
    request = (TradingCentralNewsInstrumentsRequestTO) in.readCustomSerializable();
  }

  public boolean setReadOnly() {
    if (super.setReadOnly()) {
      // Cascades to both nested objects, but only when the superclass call returns true; otherwise
      // nothing further is frozen and false is returned.
      instruments.setReadOnly();
      request.setReadOnly();
      return true;
    }
    return false;
  }

  public String toString() {
    return "TradingCentralNewsInstrumentsResponseTO{" +
      "instruments=" + instruments + ", " +
      "request=" + String.valueOf(request) + ", " +
      super.toString() + "}";
  }

  public void writeSelf(CustomOutputStream out) throws IOException {
    int protocolVersion = out.getProtocolVersion();
    if (protocolVersion < 56) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    super.writeSelf(out);
    out.writeCustomSerializable(instruments);
    out.writeCustomSerializable(request);
  }
}
