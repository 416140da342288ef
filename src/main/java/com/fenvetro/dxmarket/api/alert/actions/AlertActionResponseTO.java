/*
 * Pairs an alert action request with an error to form an update response. An error still equal to
 * ErrorTO.EMPTY means success, and visitBy turns that into onSuccess or onError. makeErrorResponse
 * records a failure and then freezes the whole response, request included. Cloning, diffing,
 * patching, equality and stream serialization follow the same pattern as AlertActionRequestTO,
 * covering the error and request fields.
 */
package com.fenvetro.dxmarket.api.alert.actions;

import com.fenvetro.dxmarket.api.ErrorTO;

public class AlertActionResponseTO
            extends com.fenvetro.mobtr.api.UpdateResponse
            implements com.fenvetro.mobtr.api.CustomSerializable {
        
        /**
         * The static block below freezes EMPTY, and through the cascade also
         * AlertActionRequestTO.EMPTY and ErrorTO.EMPTY.
         */
        public static final AlertActionResponseTO EMPTY = new AlertActionResponseTO();
        private AlertActionRequestTO request = AlertActionRequestTO.EMPTY;
        /**
         * Leaving this at ErrorTO.EMPTY is what visitBy reads as success.
         */
        private ErrorTO error = ErrorTO.EMPTY;
    
        static {
            AlertActionResponseTO.EMPTY.setReadOnly();
        }
        
        /**
         * The result of change() is stored back into the field before it is returned, so a later
         * getRequest or getChangeRequest returns that same object.
         */
        public com.fenvetro.mobtr.api.ChangeRequest changeRequest() {
            return this.request = (AlertActionRequestTO) this.request.change();
        }
        
        public Object cloneInternal() {
            AlertActionResponseTO clone = new AlertActionResponseTO();
            this.copySelf(clone);
            return clone;
        }
    
        /**
         * The copy is shallow: the clone shares the request and error objects.
         */
        public void copySelf(AlertActionResponseTO clone) {
            super.copySelf(clone);
            clone.request = this.request;
            clone.error   = this.error;
        }
        
        /**
         * Diffs error and then request against the base through Util.diff; a base of another class
         * fails the cast.
         */
        public void diffImpl(com.fenvetro.mobtr.api.DiffableObject _base) {
            super.diffImpl(_base);
            AlertActionResponseTO base = (AlertActionResponseTO) _base;
            this.error = (ErrorTO) com.fenvetro.mobtr.api.Util.diff(this.error, base.error);
            this.request = (AlertActionRequestTO) com.fenvetro.mobtr.api.Util.diff(this.request, base.request);
        }
        
        public boolean equals(final Object _obj) {
            if (!super.equals(_obj)) {
                return false;
            }
            AlertActionResponseTO other = (AlertActionResponseTO) _obj;
            if (this.error != null ? !this.error.equals(other.error) : other.error != null ) {
                return false;
            }
            if (this.request != null ? !this.request.equals(other.request) : other.request != null ) {
                return false;
            }
            return true;
        }
        
        public com.fenvetro.mobtr.api.ChangeRequest getChangeRequest() {
            return this.request;
        }
        
        public com.fenvetro.mobtr.api.DiffableObject getEmptyInstance() {
            return AlertActionResponseTO.EMPTY;
        }
        
        public ErrorTO getErrorTO() {
            return this.error;
        }
        
        public AlertActionRequestTO getRequest() {
            return this.request;
        }
        
        public int hashCode() {
            int hash = super.hashCode();
            hash = 31 * hash + (this.error != null ? this.error.hashCode() : 0);
            hash = 31 * hash + (this.request != null ? this.request.hashCode() : 0);
            return hash;
        } 
        
        /**
         * This must run while the response is still writable. The error must not be null, and
         * afterwards the response is frozen, so setRequest and a second makeErrorResponse both
         * fail the read-only check.
         */
        public void makeErrorResponse(final ErrorTO error) {
            this.checkReadOnly();
            this.checkIfNull(error);
            this.error = error;
            this.setReadOnly();
        }
        
        /**
         * Applies a delta to error and request through Util.patch, the same field pairing that
         * diffImpl uses.
         */
        public void patchImpl(com.fenvetro.mobtr.api.DiffableObject _diff) {
            super.patchImpl(_diff);
            AlertActionResponseTO diff = (AlertActionResponseTO) _diff;
            this.error = (ErrorTO) com.fenvetro.mobtr.api.Util.patch(this.error, diff.error);
            this.request = (AlertActionRequestTO) com.fenvetro.mobtr.api.Util.patch(this.request, diff.request);
        }
        
        /**
         * The read order (error, then request) must match writeSelf, and versions below 1 are
         * refused.
         */
        public void readSelf(com.fenvetro.mobtr.api.CustomInputStream in) throws java.io.IOException {
            int version = in.getProtocolVersion(); 
            if (version < 1) {
                throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
            }
            super.readSelf(in);
            // Read all the fields
            this.error = (ErrorTO) in.readCustomSerializable();
            this.request = (AlertActionRequestTO) in.readCustomSerializable();
        }
        
        /**
         * The error and the request are frozen only when super.setReadOnly returns true.
         */
        public boolean setReadOnly() {
            if (super.setReadOnly()) {
                this.error.setReadOnly();
                this.request.setReadOnly();
                return true;
            }
            return false;
        }
        
        /**
         * Rejecting null keeps the request field usable by setReadOnly and changeRequest.
         */
        public void setRequest(final AlertActionRequestTO request) {
            this.checkReadOnly();
            this.checkIfNull(request);
            this.request = request;
        }
        
        /**
         * Produces text such as AlertActionResponseTO{error=..., request=..., <super text>}, since
         * each part is appended to the same buffer.
         */
        public String toString() {
            java.lang.StringBuffer str = new java.lang.StringBuffer();
            str.append("AlertActionResponseTO{");
            StringBuffer errorPart = str.append("error").append("=").append(this.error);
            errorPart.append(", ");
            StringBuffer requestPart = str.append("request").append("=").append(this.request);
            requestPart.append(", ");
            StringBuffer superPart = str.append(super.toString());
            superPart.append("}");
            return str.toString();
        }

        /**
         * Exactly one callback runs: onError for any error that differs from ErrorTO.EMPTY, and
         * otherwise onSuccess.
         */
        public void visitBy(AlertActionResponseVisitor visitor) {
            if (!error.equals(ErrorTO.EMPTY))
                visitor.onError(error);
            else
                visitor.onSuccess();
        }

        /**
         * After the version check, the base state is written, then error and request in the order
         * readSelf reads them.
         */
        public void writeSelf(com.fenvetro.mobtr.api.CustomOutputStream out) throws java.io.IOException {
        int version = out.getProtocolVersion();
        if (version < 1) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        // Write all the fields
        out.writeCustomSerializable(this.error);
        out.writeCustomSerializable(this.request);
    }
        
    }
