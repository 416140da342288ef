/*
 * A response transfer object holding two alert lists and the AlertsRequestTO it answers, layered
 * on UpdateResponse. Every field starts at a shared empty instance rather than null, and
 * setReadOnly dereferences all three without checks. Copy, diff, patch, equality, hashing and the
 * wire format each handle the base class first, then activeAlerts, allAlerts and request in that
 * order. readSelf and writeSelf must keep that order identical. A read-only EMPTY instance is the
 * empty sentinel.
 */
package com.fenvetro.dxmarket.api.alert;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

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

public class AlertsResponseTO extends UpdateResponse implements CustomSerializable {
   public static final AlertsResponseTO EMPTY = new AlertsResponseTO();
   private ListTO activeAlerts;
   private ListTO allAlerts;
   private AlertsRequestTO request;

   public AlertsResponseTO() {
      // Defaults to the shared empties, so a new instance equals EMPTY in these fields and none of
      // them is null.
      this.request = AlertsRequestTO.EMPTY;
      this.allAlerts = this.activeAlerts = ListTO.EMPTY;
   }

   @Override
   public ChangeRequest changeRequest() {
      // Stores whatever change() returns before returning it, so the caller's object and the
      // stored field are the same reference afterwards.
      this.request = (AlertsRequestTO)this.request.change();
      return this.request;
   }

   @Override
   public Object cloneInternal() {
      AlertsResponseTO copy = new AlertsResponseTO();
      this.copySelf(copy);
      return copy;
   }

   public void copySelf(AlertsResponseTO target) {
      super.copySelf(target);
      // Copies references, not contents: the copy and the original share the same list and request
      // objects.
      target.request = this.request;
      target.activeAlerts = this.activeAlerts;
      target.allAlerts = this.allAlerts;
   }

   @Override
   public void diffImpl(DiffableObject object) {
      super.diffImpl(object);
      AlertsResponseTO other = (AlertsResponseTO)object;
      // Each field is diffed against the other response's field in the same order that patchImpl
      // applies them.
      this.activeAlerts = (ListTO)Util.diff(this.activeAlerts, other.activeAlerts);
      this.allAlerts = (ListTO)Util.diff(this.allAlerts, other.allAlerts);
      this.request = (AlertsRequestTO)Util.diff(this.request, other.request);
   }

   @Override
   public boolean equals(Object o) {
      boolean result = false;
      if (super.equals(o)) {
         AlertsResponseTO other = (AlertsResponseTO)o;
         // Each later field is compared only if all earlier ones matched; a null field equals only
         // a null field.
         if (this.activeAlerts != null) {
            result = this.activeAlerts.equals(other.activeAlerts);
         } else {
            result = other.activeAlerts == null;
         }

         if (result) {
            if (this.allAlerts != null) {
               result = this.allAlerts.equals(other.allAlerts);
            } else {
               result = other.allAlerts == null;
            }

            if (result) {
               if (this.request != null) {
                  result = this.request.equals(other.request);
               } else {
                  result = other.request == null;
               }
            }
         }
      }

      return result;
   }

   public ListTO<AlertTO> getActiveAlerts() {
      return this.activeAlerts;
   }

   public AlertsRequestTO getAlertsRequest() {
      return this.request;
   }

   public ListTO<AlertTO> getAllAlerts() {
      return this.allAlerts;
   }

   @Override
   public ChangeRequest getChangeRequest() {
      return this.request;
   }

   @Override
   public DiffableObject getEmptyInstance() {
      return EMPTY;
   }

   @Override
   public int hashCode() {
      int hash = super.hashCode();
      int fieldHash = this.activeAlerts != null ? this.activeAlerts.hashCode() : 0;
      // The hash folds as ((31*h + a)*31 + b)*31 + r. With a base hash of 1 and all field hashes
      // 0: 31*1 = 31, 31*31 = 961, 961*31 = 29791.
      hash = (31 * hash + fieldHash) * 31;
      fieldHash = this.allAlerts != null ? this.allAlerts.hashCode() : 0;
      hash = (hash + fieldHash) * 31;
      fieldHash = this.request != null ? this.request.hashCode() : 0;
      return hash + fieldHash;
   }

   @Override
   public void patchImpl(DiffableObject object) {
      super.patchImpl(object);
      AlertsResponseTO other = (AlertsResponseTO)object;
      this.activeAlerts = (ListTO)Util.patch(this.activeAlerts, other.activeAlerts);
      this.allAlerts = (ListTO)Util.patch(this.allAlerts, other.allAlerts);
      this.request = (AlertsRequestTO)Util.patch(this.request, other.request);
   }

   @Override
   public void readSelf(CustomInputStream stream) throws IOException {
      int protocolVersion = stream.getProtocolVersion();
      if (protocolVersion < 1) {
         throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
      } else {
         super.readSelf(stream);
         // The casts assume the stream yields a ListTO, a ListTO and an AlertsRequestTO in exactly
         // the order writeSelf wrote them; any other type throws ClassCastException.
         this.activeAlerts = (ListTO)stream.readCustomSerializable();
         this.allAlerts = (ListTO)stream.readCustomSerializable();
         this.request = (AlertsRequestTO)stream.readCustomSerializable();
      }
   }

   public void setActiveAlerts(ListTO activeAlerts) {
      this.checkReadOnly();
      this.checkIfNull(activeAlerts);
      this.activeAlerts = activeAlerts;
   }

   public void setAlertsRequest(AlertsRequestTO request) {
      this.checkReadOnly();
      this.checkIfNull(request);
      this.request = request;
   }

   public void setAllAlerts(ListTO allAlerts) {
      this.checkReadOnly();
      this.checkIfNull(allAlerts);
      this.allAlerts = allAlerts;
   }

   @Override
   public boolean setReadOnly() {
      boolean changed;
      // Children are frozen only when the base call reports a change, so repeat calls on an
      // already read-only response do not walk the fields again.
      if (changed = super.setReadOnly()) {
         this.activeAlerts.setReadOnly();
         this.allAlerts.setReadOnly();
         this.request.setReadOnly();
      }

      return changed;
   }

   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer("AlertsResponseTO{activeAlerts=");
      TransferObjectStrings.appendValue(this.activeAlerts, buffer, ", allAlerts=");
      TransferObjectStrings.appendValue(this.allAlerts, buffer, ", request=");
      // The request is appended through String.valueOf, so a null request prints as "null" instead
      // of throwing.
      StringBuffer result = buffer.append(String.valueOf(this.request)).append(", ");
      return TransferObjectStrings.finish(super.toString(), "}", result);
   }

   @Override
   public void writeSelf(CustomOutputStream stream) throws IOException {
      int protocolVersion = stream.getProtocolVersion();
      if (protocolVersion < 1) {
         throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
      } else {
         super.writeSelf(stream);
         // Writes the fields in the same order that readSelf reads them back.
         stream.writeCustomSerializable(this.activeAlerts);
         stream.writeCustomSerializable(this.allAlerts);
         stream.writeCustomSerializable(this.request);
      }
   }

   static {
      // Freezing EMPTY at class load also passes setReadOnly on to the shared empty lists and
      // request that its constructor put in its fields.
      EMPTY.setReadOnly();
   }
}
