/*
 * A change-request transfer object carrying one string field on top of ChangeRequest. Each
 * override first delegates to the base class and then handles that field, so copying, diffing,
 * patching, equality, hashing and the wire format treat base state and the field in the same
 * order. A read-only EMPTY instance acts as the empty sentinel for isEmpty and getEmptyInstance.
 */
package com.fenvetro.dxmarket.api.alert;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AlertsRequestTO extends ChangeRequest implements CustomSerializable {
   public static final AlertsRequestTO EMPTY = new AlertsRequestTO();
   /**
    * Starts as the empty string, so a fresh instance matches EMPTY in this field.
    */
   private String dummy = "";

   @Override
   public Object cloneInternal() {
      AlertsRequestTO copy = new AlertsRequestTO();
      this.copySelf(copy);
      return copy;
   }

   public void copySelf(AlertsRequestTO target) {
      super.copySelf(target);
      // Strings are immutable, so sharing the reference with the copy cannot couple the two
      // objects.
      target.dummy = this.dummy;
   }

   @Override
   public void diffImpl(DiffableObject object) {
      super.diffImpl(object);
      AlertsRequestTO other = (AlertsRequestTO)object;
      // The field is diffed only after the base class has processed its own state; patchImpl
      // follows the same order.
      this.dummy = (String)Util.diff(this.dummy, other.dummy);
   }

   @Override
   public boolean equals(Object o) {
      boolean result = false;
      if (super.equals(o)) {
         // The cast depends on super.equals returning true only for an object of a compatible
         // type.
         AlertsRequestTO other = (AlertsRequestTO)o;
         if (this.dummy != null) {
            result = this.dummy.equals(other.dummy);
         } else {
            result = other.dummy == null;
         }
      }

      return result;
   }

   public String getDummy() {
      return this.dummy;
   }

   @Override
   public DiffableObject getEmptyInstance() {
      return EMPTY;
   }

   @Override
   public int hashCode() {
      int hash = super.hashCode();
      int dummyHash = this.dummy != null ? this.dummy.hashCode() : 0;
      // For the default empty string the field hash is 0, so the result is 31 times the base hash.
      return 31 * hash + dummyHash;
   }

   @Override
   public boolean isEmpty() {
      // Value equality, not identity: any instance equal to EMPTY counts as empty, including a
      // separately built one.
      return this.equals(EMPTY);
   }

   @Override
   public void patchImpl(DiffableObject object) {
      super.patchImpl(object);
      AlertsRequestTO other = (AlertsRequestTO)object;
      this.dummy = (String)Util.patch(this.dummy, other.dummy);
   }

   @Override
   public void readSelf(CustomInputStream stream) throws IOException {
      int protocolVersion = stream.getProtocolVersion();
      if (protocolVersion < 1) {
         throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
      } else {
         super.readSelf(stream);
         // The string is read after the base fields, mirroring writeSelf; a reader and writer with
         // different orders would misread each other.
         this.dummy = stream.readString();
      }
   }

   public void setDummy(String dummy) {
      this.checkReadOnly();
      this.checkIfNull(dummy);
      this.dummy = dummy;
   }

   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer("AlertsRequestTO{dummy=");
      TransferObjectStrings.appendSeparated(this.dummy, ", ", buffer);
      return TransferObjectStrings.finish(super.toString(), "}", buffer);
   }

   @Override
   public void writeSelf(CustomOutputStream stream) throws IOException {
      int protocolVersion = stream.getProtocolVersion();
      if (protocolVersion < 1) {
         throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
      } else {
         super.writeSelf(stream);
         stream.writeString(this.dummy);
      }
   }

   static {
      // Marked read-only at class load, before getEmptyInstance or isEmpty can hand EMPTY out.
      EMPTY.setReadOnly();
   }
}
