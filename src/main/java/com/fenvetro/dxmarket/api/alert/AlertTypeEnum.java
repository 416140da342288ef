/*
 * Defines three fixed alert-type constants on top of BaseEnum and indexes them by ordinal at class
 * load, so that valueOf and dynValueOf can turn an ordinal back into the shared constant.
 * cloneInternal builds a copy through the no-argument constructor and copySelf. Serialization is
 * inherited but gated on the stream's protocol version.
 */
package com.fenvetro.dxmarket.api.alert;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class AlertTypeEnum extends BaseEnum implements CustomSerializable {
   public static final AlertTypeEnum MARKET = new AlertTypeEnum("MARKET", 0);
   public static final AlertTypeEnum PORTFOLIO = new AlertTypeEnum("PORTFOLIO", 1);
   public static final AlertTypeEnum UNDEFINED = new AlertTypeEnum("UNDEFINED", 2);
   private static final Hashtable MAP_BY_NAME = new Hashtable();
   /**
    * Assigned in the static block, after the three constants above already exist.
    */
   private static final Vector LIST_BY_ID;

   private AlertTypeEnum(String name, int id) {
      super(name, id);
   }

   /**
    * Valid ordinals are 0 to 2, matching the ids given to the constants; Vector.elementAt throws
    * for an index outside that range.
    */
   public static AlertTypeEnum valueOf(int ordinal) {
      AlertTypeEnum alertType = (AlertTypeEnum)LIST_BY_ID.elementAt(ordinal);
      if (alertType == null) {
         throw new IllegalArgumentException(TransferObjectStrings.concat(ordinal, "No element with ordinal: "));
      } else {
         return alertType;
      }
   }

   public AlertTypeEnum() {
   }

   @Override
   public Object cloneInternal() {
      AlertTypeEnum copy = new AlertTypeEnum();
      this.copySelf(copy);
      return copy;
   }

   public void copySelf(AlertTypeEnum target) {
      super.copySelf(target);
   }

   @Override
   public BaseEnum dynValueOf(int ordinal) {
      AlertTypeEnum alertType = (AlertTypeEnum)LIST_BY_ID.elementAt(ordinal);
      if (alertType == null) {
         throw new IllegalArgumentException(TransferObjectStrings.concat(ordinal, "No element with ordinal: "));
      } else {
         return alertType;
      }
   }

   @Override
   public void readSelf(CustomInputStream stream) throws IOException {
      int protocolVersion = stream.getProtocolVersion();
      // Versions below 1 are refused in both directions; from 1 upward the base class does the
      // whole encoding, since this type adds no fields.
      if (protocolVersion < 1) {
         throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
      } else {
         super.readSelf(stream);
      }
   }

   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer("AlertTypeEnum{");
      return TransferObjectStrings.finish(super.toString(), "}", buffer);
   }

   @Override
   public void writeSelf(CustomOutputStream stream) throws IOException {
      int protocolVersion = stream.getProtocolVersion();
      if (protocolVersion < 1) {
         throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion, "Unable to serialize/deserialize this class for protocol version "));
      } else {
         super.writeSelf(stream);
      }
   }

   // Register each constant by name and by ordinal.
   static {
      MAP_BY_NAME.put("MARKET", MARKET);
      // Adding in this order makes each vector index equal the constructor id: MARKET at 0,
      // PORTFOLIO at 1, UNDEFINED at 2, so valueOf(1) returns PORTFOLIO.
      LIST_BY_ID = new Vector();
      LIST_BY_ID.addElement(MARKET);
      MAP_BY_NAME.put("PORTFOLIO", PORTFOLIO);
      LIST_BY_ID.addElement(PORTFOLIO);
      MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
      LIST_BY_ID.addElement(UNDEFINED);
   }
}
