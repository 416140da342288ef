/*
 * Defines four fixed alert action kinds (UNDEFINED, CREATE, CANCEL, MODIFY) as shared instances
 * that register themselves when the class loads. They are found again by ordinal through valueOf
 * or dynValueOf, and the custom stream protocol carries them after a protocol version check.
 */
package com.fenvetro.dxmarket.api.alert.actions;

public class AlertActionEnum
            extends com.fenvetro.mobtr.api.BaseEnum
            implements com.fenvetro.mobtr.api.CustomSerializable {
        
        /**
         * Both registries are declared before the constants because static initializers run in
         * text order. If the constants came first, their constructor would call put and addElement
         * on null fields.
         */
        private static final java.util.Hashtable MAP_BY_NAME = new java.util.Hashtable();
        /**
         * A position in this vector equals an ordinal only because the constants are built in
         * ordinal order 0, 1, 2, 3.
         */
        private static final java.util.Vector LIST_BY_ID = new java.util.Vector();
        
        public static final AlertActionEnum UNDEFINED = new AlertActionEnum("UNDEFINED", 0);
        public static final AlertActionEnum CREATE = new AlertActionEnum("CREATE", 1);
        public static final AlertActionEnum CANCEL = new AlertActionEnum("CANCEL", 2);
        public static final AlertActionEnum MODIFY = new AlertActionEnum("MODIFY", 3);
    
        /**
         * Each constant adds itself to both registries, so adding a constant means giving it the
         * next ordinal in sequence.
         */
        private AlertActionEnum(java.lang.String name, int ordinal) {
            super(name, ordinal);
            AlertActionEnum.MAP_BY_NAME.put(name, this);
            AlertActionEnum.LIST_BY_ID.addElement(this);
        }
    
        /**
         * Example: valueOf(2) returns CANCEL, the third instance registered. An ordinal outside
         * 0..3 makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
         */
        public static AlertActionEnum valueOf(int ordinal) {
            AlertActionEnum value = (AlertActionEnum) AlertActionEnum.LIST_BY_ID.elementAt(ordinal);
            if (value == null) {
                throw new java.lang.IllegalArgumentException("No element with ordinal: " + ordinal);
            }
            return value;
        }
        
        /**
         * Builds the copy with the public no-argument constructor, which does not register it,
         * then copies the base state into it.
         */
        public Object cloneInternal() {
            AlertActionEnum clone = new AlertActionEnum();
            this.copySelf(clone);
            return clone;
        }
    
        public void copySelf(AlertActionEnum clone) {
            super.copySelf(clone);
        }
        
        /**
         * Does the same registry lookup as valueOf, but as an instance method that returns
         * BaseEnum, so code holding any BaseEnum can resolve an ordinal.
         */
        public com.fenvetro.mobtr.api.BaseEnum dynValueOf(int ordinal) {
            AlertActionEnum value = (AlertActionEnum) AlertActionEnum.LIST_BY_ID.elementAt(ordinal);
            if (value == null) {
                throw new java.lang.IllegalArgumentException("No element with ordinal: " + ordinal);
            }
            return value;
        }
        
        /**
         * Protocol versions below 1 are refused before any base state is read.
         */
        public void readSelf(com.fenvetro.mobtr.api.CustomInputStream in) throws java.io.IOException {
            int version = in.getProtocolVersion(); 
            if (version < 1) {
                throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
            }
            super.readSelf(in);
        }

        public String toString() {
                java.lang.StringBuffer str = new java.lang.StringBuffer();
                str.append("AlertActionEnum{");
                StringBuffer superPart = str.append(super.toString());
                superPart.append("}");
                return str.toString();
            }
            
        /**
         * Applies the same version floor as readSelf, so version 0 fails in both directions.
         */
        public void writeSelf(com.fenvetro.mobtr.api.CustomOutputStream out) throws java.io.IOException {
            int version = out.getProtocolVersion(); 
            if (version < 1) {
                throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
            }
            super.writeSelf(out);
        }
    
        /**
         * Unlike the private constructor, this one adds nothing to MAP_BY_NAME or LIST_BY_ID.
         */
        public AlertActionEnum() {
            super();
        }
        
    }
