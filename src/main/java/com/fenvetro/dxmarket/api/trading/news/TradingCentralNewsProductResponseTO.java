/*
 * Holds a product string together with the product request it answers, as an update response that
 * can be cloned, compared, diffed, patched, frozen and streamed. changeRequest replaces the held
 * request with its changed form and returns it, and getChangeRequest exposes the current one.
 * Serialization writes superclass state, the product string, then the request, refusing protocol
 * versions below 73, and readSelf consumes them in that same order.
 */
package com.fenvetro.dxmarket.api.trading.news;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TradingCentralNewsProductResponseTO extends UpdateResponse implements CustomSerializable {

  private String product = "";
  /**
   * Starts as the request class's frozen EMPTY until setRequest, changeRequest, patching or
   * readSelf replaces it.
   */
  private TradingCentralNewsProductRequestTO request = TradingCentralNewsProductRequestTO.EMPTY;

  public String getProduct() {
    return product;
  }

  public void setProduct(String product) {
    checkReadOnly();
    checkIfNull(product);
    this.product = product;
  }

  /**
   * The request stored here is read back only through getChangeRequest, which returns it typed as
   * ChangeRequest.
   */
  public void setRequest(TradingCentralNewsProductRequestTO request) {
    checkReadOnly();
    checkIfNull(request);
    this.request = request;
  }

  public static final TradingCentralNewsProductResponseTO EMPTY = new TradingCentralNewsProductResponseTO();

  static {
    EMPTY.setReadOnly();
  }

  /**
   * Stores the result of change() in place of the old request and returns it, so edits through the
   * returned object reach the request this response holds.
   */
  public ChangeRequest changeRequest() {
    checkReadOnly();
    request = (TradingCentralNewsProductRequestTO) request.change();
    return request;
  }

  public TradingCentralNewsProductResponseTO() {
  }

  public Object cloneInternal() {
    TradingCentralNewsProductResponseTO result = new TradingCentralNewsProductResponseTO();
    copySelf(result);
    return result;
  }

  public void copySelf(TradingCentralNewsProductResponseTO result) {
    super.copySelf(result);
    result.product = this.product;
    // The clone receives the same string and request references instead of copies.
    result.request = this.request;
  }

  public void diffImpl(DiffableObject diffed) {
    super.diffImpl(diffed);
    TradingCentralNewsProductResponseTO _diffed = (TradingCentralNewsProductResponseTO) diffed;
    product = (String) Util.diff(product, _diffed.product);
    // Each field is replaced by what Util.diff returns for it against the other response's
    // matching field.
    request = (TradingCentralNewsProductRequestTO) Util.diff(request, _diffed.request);
  }

  public boolean equals(Object o) {
    if (!super.equals(o))
      return false;
    TradingCentralNewsProductResponseTO other = (TradingCentralNewsProductResponseTO) o;
    if (this.product != null ? !this.product.equals(other.product) : other.product != null)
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
    result = 31 * result + (this.product != null ? this.product.hashCode() : 0);
    // For example, super.hashCode() of 1, a product hash of 2 and a request hash of 3 give
    // (31*1+2)*31+3 = 1026.
    result = 31 * result + (this.request != null ? this.request.hashCode() : 0);
    return result;
  }

  public void patchImpl(DiffableObject patched) {
    super.patchImpl(patched);
    TradingCentralNewsProductResponseTO _patched = (TradingCentralNewsProductResponseTO) patched;
    product = (String) Util.patch(product, _patched.product);
    // Each field is replaced by what Util.patch returns for it and the patch instance's matching
    // field.
    request = (TradingCentralNewsProductRequestTO) Util.patch(request, _patched.request);
  }

  public void readSelf(CustomInputStream in) throws IOException {
    int protocolVersion = in.getProtocolVersion();
    if (protocolVersion < 73) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    super.readSelf(in);
    // Order must mirror writeSelf: superclass state, then the product string, then the request
    // object.
    product = in.readString();
    request = (TradingCentralNewsProductRequestTO) in.readCustomSerializable();
  }

  public boolean setReadOnly() {
    if (super.setReadOnly()) {
      // Only the nested request needs freezing here, because the product field is a Java String
      // and cannot be changed in place.
      request.setReadOnly();
      return true;
    }
    return false;
  }

  public String toString() {
    return "TradingCentralNewsProductResponseTO{" +
      "product=" + product + ", " +
      "request=" + String.valueOf(request) + ", " +
      super.toString() + "}";
  }

  public void writeSelf(CustomOutputStream out) throws IOException {
    int protocolVersion = out.getProtocolVersion();
    if (protocolVersion < 73) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    super.writeSelf(out);
    out.writeString(product);
    out.writeCustomSerializable(request);
  }
}
