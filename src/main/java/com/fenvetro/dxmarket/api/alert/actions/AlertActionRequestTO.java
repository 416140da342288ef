/*
 * Carries one alert action request: an action kind, an alert template, an alert id and an account
 * id. The request can be cloned, diffed against a base, patched, compared, hashed and written to
 * or read from the custom stream. visitBy sends the request to one visitor callback chosen by the
 * action kind. A shared, frozen EMPTY instance serves both as getEmptyInstance and as the
 * reference for isEmpty. The setters refuse changes once the request is read-only, and the
 * object-valued setters also refuse null.
 */
package com.fenvetro.dxmarket.api.alert.actions;

import com.fenvetro.dxmarket.api.alert.AlertTemplateTO;

public class AlertActionRequestTO
            extends com.fenvetro.mobtr.api.ChangeRequest
            implements com.fenvetro.mobtr.api.CustomSerializable {
        
        /**
         * EMPTY is created here with the field defaults and is frozen in the static block below,
         * which runs after this initializer.
         */
        public static final AlertActionRequestTO EMPTY = new AlertActionRequestTO();
        /**
         * Both object fields start non-null, so setReadOnly and visitBy can dereference them
         * directly; visitBy on a fresh request throws because its kind is UNDEFINED.
         */
        private AlertActionEnum alertActionType = AlertActionEnum.UNDEFINED;
        private AlertTemplateTO alertTemplateTO = AlertTemplateTO.EMPTY;
        private long alertId;
        private int accountId;
    
        static {
            // Freezing EMPTY also freezes the UNDEFINED constant and AlertTemplateTO.EMPTY through
            // the setReadOnly cascade.
            AlertActionRequestTO.EMPTY.setReadOnly();
        }
        
        public Object cloneInternal() {
            AlertActionRequestTO clone = new AlertActionRequestTO();
            this.copySelf(clone);
            return clone;
        }
    
        /**
         * The copy is shallow: the clone shares the same template and action instances as the
         * original.
         */
        public void copySelf(AlertActionRequestTO clone) {
            super.copySelf(clone);
            clone.alertActionType   =   this.alertActionType;
            clone.alertTemplateTO   =   this.alertTemplateTO;
            clone.alertId           =   this.alertId;
            clone.accountId         =   this.accountId;
        }
        
        /**
         * Turns each of the four fields into Util.diff of its own value against the base's value;
         * patchImpl pairs the same fields with Util.patch. A base of another class fails the cast.
         */
        public void diffImpl(com.fenvetro.mobtr.api.DiffableObject _base) {
            super.diffImpl(_base);
            AlertActionRequestTO base = (AlertActionRequestTO) _base;
            this.accountId = com.fenvetro.mobtr.api.Util.diff(this.accountId, base.accountId);
            this.alertActionType = (AlertActionEnum) com.fenvetro.mobtr.api.Util.diff(this.alertActionType, base.alertActionType);
            this.alertId = com.fenvetro.mobtr.api.Util.diff(this.alertId, base.alertId);
            this.alertTemplateTO = (AlertTemplateTO) com.fenvetro.mobtr.api.Util.diff(this.alertTemplateTO, base.alertTemplateTO);
        }
        
        /**
         * Fields are compared only after super.equals agrees; a null object field matches only
         * null.
         */
        public boolean equals(final Object _obj) {
            if (!super.equals(_obj)) {
                return false;
            }
            AlertActionRequestTO other = (AlertActionRequestTO) _obj;
            if (this.accountId != other.accountId) {
                return false;
            }
            if (this.alertActionType != null ? !this.alertActionType.equals(other.alertActionType) : other.alertActionType != null ) {
                return false;
            }
            if (this.alertId != other.alertId) {
                return false;
            }
            if (this.alertTemplateTO != null ? !this.alertTemplateTO.equals(other.alertTemplateTO) : other.alertTemplateTO != null ) {
                return false;
            }
            return true;
        }
        
        public int getAccountId() {
            return this.accountId;
        }
        
        public AlertActionEnum getAlertActionType() {
            return this.alertActionType;
        }
        
        public long getAlertId() {
            return this.alertId;
        }
        
        public AlertTemplateTO getAlertTemplateTO() {
            return this.alertTemplateTO;
        }
        
        public com.fenvetro.mobtr.api.DiffableObject getEmptyInstance() {
            return AlertActionRequestTO.EMPTY;
        }
        
        public int hashCode() {
            int hash = super.hashCode();
            hash = 31 * hash + this.accountId;
            hash = 31 * hash + (this.alertActionType != null ? this.alertActionType.hashCode() : 0);
            // The cast keeps only the low 32 bits of alertId, so 1 and 4294967297 add the same
            // amount to the hash.
            hash = 31 * hash + (int) this.alertId;
            hash = 31 * hash + (this.alertTemplateTO != null ? this.alertTemplateTO.hashCode() : 0);
            return hash;
        }
        
        /**
         * A request counts as empty when it equals EMPTY: kind UNDEFINED, template
         * AlertTemplateTO.EMPTY, both ids 0, and equal super state.
         */
        public boolean isEmpty() {
            return this.equals(AlertActionRequestTO.EMPTY);
        }
        
        public void patchImpl(com.fenvetro.mobtr.api.DiffableObject _diff) {
            super.patchImpl(_diff);
            AlertActionRequestTO diff = (AlertActionRequestTO) _diff;
            this.accountId = com.fenvetro.mobtr.api.Util.patch(this.accountId, diff.accountId);
            this.alertActionType = (AlertActionEnum) com.fenvetro.mobtr.api.Util.patch(this.alertActionType, diff.alertActionType);
            this.alertId = com.fenvetro.mobtr.api.Util.patch(this.alertId, diff.alertId);
            this.alertTemplateTO = (AlertTemplateTO) com.fenvetro.mobtr.api.Util.patch(this.alertTemplateTO, diff.alertTemplateTO);
        }
        
        /**
         * The read order (accountId, action kind, alertId, template) must match writeSelf exactly,
         * or the fields are decoded from the wrong bytes.
         */
        public void readSelf(com.fenvetro.mobtr.api.CustomInputStream in) throws java.io.IOException {
            int version = in.getProtocolVersion(); 
            if (version < 1) {
                throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
            }
            super.readSelf(in);
            // Read all the fields
            this.accountId = in.readCompactInt();
            this.alertActionType = (AlertActionEnum) in.readCustomSerializable();
            this.alertId = in.readCompactLong();
            this.alertTemplateTO = (AlertTemplateTO) in.readCustomSerializable();
        }
        
        public void setAccountId(int accountId) {
            this.checkReadOnly();
            this.accountId = accountId;
        }
        
        /**
         * Rejecting null keeps the invariant that setReadOnly and visitBy depend on.
         */
        public void setAlertActionType(AlertActionEnum alertActionType) {
            this.checkReadOnly();
            this.checkIfNull(alertActionType);
            this.alertActionType = alertActionType;
        }
        
        public void setAlertId(long alertId) {
            this.checkReadOnly();
            this.alertId = alertId;
        }
        
        public void setAlertTemplateTO(final AlertTemplateTO alertTemplateTO) {
            this.checkReadOnly();
            this.checkIfNull(alertTemplateTO);
            this.alertTemplateTO = alertTemplateTO;
        }
        
        /**
         * The nested kind and template are frozen only when super.setReadOnly returns true, and
         * that result is passed on to the caller.
         */
        public boolean setReadOnly() {
            if (super.setReadOnly()) {
                this.alertActionType.setReadOnly();
                this.alertTemplateTO.setReadOnly();
                return true;
            }
            return false;
        }
        
        /**
         * Every append returns the same buffer, so the named parts are all one string, e.g.
         * AlertActionRequestTO{accountId=5, alertActionType=..., alertId=7, alertTemplateTO=...,
         * <super text>}.
         */
        public String toString() {
            java.lang.StringBuffer str = new java.lang.StringBuffer();
            str.append("AlertActionRequestTO{");
            StringBuffer accountIdPart = str.append("accountId").append("=").append(this.accountId);
            accountIdPart.append(", ");
            StringBuffer actionTypePart = str.append("alertActionType").append("=").append(this.alertActionType);
            actionTypePart.append(", ");
            StringBuffer alertIdPart = str.append("alertId").append("=").append(this.alertId);
            alertIdPart.append(", ");
            StringBuffer templatePart = str.append("alertTemplateTO").append("=").append(this.alertTemplateTO);
            templatePart.append(", ");
            StringBuffer superPart = str.append(super.toString());
            superPart.append("}");
            return str.toString();
        }

        /**
         * CREATE passes only the template, MODIFY passes the id and the template, and CANCEL
         * passes only the id. UNDEFINED reaches the else branch and throws
         * IllegalArgumentException.
         */
        public void visitBy(AlertActionRequestVisitor visitor) {
            if (alertActionType.equals(AlertActionEnum.CREATE))
                visitor.onCreateAlert(alertTemplateTO);
            else if (alertActionType.equals(AlertActionEnum.MODIFY))
                visitor.onModifyAlert(alertId, alertTemplateTO);
            else if (alertActionType.equals(AlertActionEnum.CANCEL))
                visitor.onCancelAlert(alertId);
            else
                throw new IllegalArgumentException("alert action is undefined");
        }

        /**
         * After the version check, the base state is written first, then the fields in the same
         * order readSelf expects. The ints and longs use the compact encodings.
         */
        public void writeSelf(com.fenvetro.mobtr.api.CustomOutputStream out) throws java.io.IOException {
            int version = out.getProtocolVersion(); 
            if (version < 1) {
                throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
            }
            super.writeSelf(out);
            // Write all the fields
            out.writeCompactInt(this.accountId);
            out.writeCustomSerializable(this.alertActionType);
            out.writeCompactLong(this.alertId);
            out.writeCustomSerializable(this.alertTemplateTO);
        }
        
    }
