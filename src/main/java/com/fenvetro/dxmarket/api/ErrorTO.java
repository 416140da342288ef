package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.TransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * <p>Represents API error</p>
 */
public class ErrorTO extends TransferObject implements CustomSerializable {

    // static constants --------------------------------------------------------
    public static final String PARAMETER_SEPARATOR = "^_^";

    // Constants and variables -------------------------------------------------
    /**
     * Empty read-only instance of {@link ErrorTO}
     */
    public static final ErrorTO EMPTY = new ErrorTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * These defaults define the empty state that isEmpty compares against.
     */
    private ErrorTypeEnum type = ErrorTypeEnum.UNDEFINED;
    private String message = "";
    private String errorCode = "";
    private String param = "";

    // Methods -----------------------------------------------------------------

    /**
     * Creates a copy of this object
     */
    public Object cloneInternal() {
        ErrorTO clone = new ErrorTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Copies self into a given destination
     */
    public void copySelf(ErrorTO dest) {
        super.copySelf(dest);
        dest.type = type;
        dest.message = message;
        dest.errorCode = errorCode;
        dest.param = param;
    }

    /**
     * Compares this object with the specified object for equality
     */
    public boolean equals(Object o) {
        // Equality looks only at these four fields and no superclass state. hashCode mixes the
        // same four, so equal objects hash alike.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ErrorTO other = (ErrorTO) o;
        // The fields are dereferenced without null checks, relying on their non-null defaults and
        // on the setters' null checks.
        if (!message.equals(other.message)) return false;
        if (!type.equals(other.type)) return false;
        if (!errorCode.equals(other.errorCode)) return false;
        if (!param.equals(other.param)) return false;
        return true;
    }

    /**
     * Getter for <code>errorCode</code> property.<br/>
     * Error code
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Getter for <code>message</code> property.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Getter for <code>param</code> property.
     */
    public String getParameter() {
        return param;
    }

    /**
     * Getter for <code>type</code> property.<br/>
     * Error type
     */
    public ErrorTypeEnum getType() {
        return type;
    }

    /**
     * Returns a hash code value for this object
     */
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + message.hashCode();
        result = 31 * result + errorCode.hashCode();
        result = 31 * result + param.hashCode();
        return result;
    }

    /**
     * Checks whether this object is empty (that is its state is equal to empty EMPTY object)
     */
    public boolean isEmpty() {
        // True only when all four fields equal the defaults, that is type UNDEFINED and three
        // empty strings.
        return equals(EMPTY);
    }

    /**
     * Reads self from input stream
     */
    public void readSelf(CustomInputStream ds) throws IOException {
        // Protocol versions below 1 are rejected before any field is read.
        int protocolVersion = ds.getProtocolVersion();
        if (protocolVersion < 1) throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + protocolVersion);

        // The wire order is errorCode, message, param, type, which differs from the declaration
        // order. It must stay identical to writeSelf.
        super.readSelf(ds);
        errorCode = ds.readString();
        message = ds.readString();
        param = ds.readString();
        type = (ErrorTypeEnum) ds.readCustomSerializable();
    }

    /**
     * Setter for <code>errorCode</code> property.<br/>
     * Error code
     */
    public void setErrorCode(String newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        errorCode = newValue;
    }

    /**
     * Setter for <code>message</code> property.
     */
    public void setMessage(String newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        message = newValue;
    }

    /**
     * Setter for <code>param</code> property.
     */
    public void setParameter(String newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        param = newValue;
    }

    /**
     * Setter for <code>read only</code> flag<br/>
     * {@link #type} is a {@link com.fenvetro.mobtr.api.BaseEnum}, so it will be blocked too.
     */
    public boolean setReadOnly() {
        // The type enum is locked only when super.setReadOnly() returns true. Otherwise nothing
        // else is touched and false is returned.
        if (super.setReadOnly()) {
            type.setReadOnly();
            return true;
        }
        return false;
    }

    /**
     * Setter for <code>type</code> property.<br/>
     * Error type
     */
    public void setType(ErrorTypeEnum newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        type = newValue;
    }

    /**
     * Returns string representation of the object
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Error").append("{");
        sb.append("type=").append(type).append(", ");
        sb.append("message=").append(message).append(", ");
        sb.append("errorCode = ").append(errorCode).append(", ");
        sb.append("param=").append(param);
        sb.append("}");

        return sb.toString();
    }

    /**
     * Writes self to output stream
     */
    public void writeSelf(CustomOutputStream ds) throws IOException {
        int protocolVersion = ds.getProtocolVersion();
        if (protocolVersion < 1) throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + protocolVersion);

        // Written in the order readSelf reads: errorCode, message, param, type.
        super.writeSelf(ds);
        ds.writeString(errorCode);
        ds.writeString(message);
        ds.writeString(param);
        ds.writeCustomSerializable(type);
    }

}
