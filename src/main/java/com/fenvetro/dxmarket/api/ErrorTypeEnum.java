/*
 * Defines a closed set of four error types, each built in the static block with a name and an
 * integer id and registered both in a name map and in an id-ordered list. The static and instance
 * lookups resolve an ordinal by position in that list. The public no-argument constructor gives
 * cloneInternal a blank target, which copySelf fills through BaseEnum. Stream reading and writing
 * reject protocol versions below 1 and otherwise pass all state through BaseEnum.
 */
package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * <p>Error type enumeration</p>
 */
public class ErrorTypeEnum extends BaseEnum implements CustomSerializable {

    // Constants and variables -------------------------------------------------
    private static final java.util.Hashtable MAP_BY_NAME = new java.util.Hashtable();
    /**
     * A constant's position in this list is used as its ordinal, so constants must be appended in
     * ascending id order with no gaps.
     */
    private static final java.util.Vector LIST_BY_ID = new java.util.Vector();

    public static final ErrorTypeEnum UNDEFINED;

    public static final ErrorTypeEnum ERROR;

    public static final ErrorTypeEnum WARNING;

    public static final ErrorTypeEnum INFO;


    static {
        // UNDEFINED (id 0) and ERROR (id 1) are appended first, so WARNING, created with id 2,
        // lands at index 2.
        UNDEFINED = new ErrorTypeEnum("UNDEFINED", 0);
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
        ERROR = new ErrorTypeEnum("ERROR", 1);
        MAP_BY_NAME.put("ERROR", ERROR);
        LIST_BY_ID.addElement(ERROR);
        WARNING = new ErrorTypeEnum("WARNING", 2);
        MAP_BY_NAME.put("WARNING", WARNING);
        LIST_BY_ID.addElement(WARNING);
        INFO = new ErrorTypeEnum("INFO", 3);
        MAP_BY_NAME.put("INFO", INFO);
        LIST_BY_ID.addElement(INFO);
    }

    // Methods -----------------------------------------------------------------
    private ErrorTypeEnum(String name, int id) {
        super(name, id);
    }

    /**
     * Creates an instance used as a copy target in {@link #cloneInternal()}
     */
    public ErrorTypeEnum() {}

    /**
     * Returns element with specified ordinal value
     * @param   ordinal     ordinal value associated with the instance being requested
     * @return  ordinal instance
     */
    public static ErrorTypeEnum valueOf(int ordinal) {
        ErrorTypeEnum instance;
        // The ordinal is used directly as a list index; for example, valueOf(3) returns INFO.
        if ((instance = (ErrorTypeEnum) LIST_BY_ID.elementAt(ordinal)) == null)
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return instance;
    }

    /**
     * Creates a copy of this object
     */
    public Object cloneInternal() {
        ErrorTypeEnum clone = new ErrorTypeEnum();
        copySelf(clone);
        return clone;
    }

    /**
     * Copies self into a given destination
     */
    public void copySelf(ErrorTypeEnum dest) {
        // This class has no fields of its own, so BaseEnum copies all the state.
        super.copySelf(dest);
    }

    /**
     * Method of {@link com.fenvetro.mobtr.api.BaseEnum} class.
     */
    public BaseEnum dynValueOf(int ordinal) {
        // Uses the same lookup as valueOf, but returns the element typed as BaseEnum through an
        // instance call.
        BaseEnum instance;
        if ((instance = (ErrorTypeEnum) LIST_BY_ID.elementAt(ordinal)) == null)
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return instance;
    }

    /**
     * Reads self from input stream
     */
    public void readSelf(CustomInputStream ds) throws IOException {
        int protocolVersion = ds.getProtocolVersion();
        // The version check runs before anything is read, so an unsupported version leaves the
        // stream unread.
        if (protocolVersion < 1) throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + protocolVersion);

        super.readSelf(ds);
    }

    /**
     * Returns string representation of the object
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ErrorTypeEnum").append("{");
        sb.append(super.toString());
        sb.append("}");

        return sb.toString();
    }

    /**
     * Writes self to output stream
     */
    public void writeSelf(CustomOutputStream ds) throws IOException {
        int protocolVersion = ds.getProtocolVersion();
        // In the same way, nothing is written for an unsupported version.
        if (protocolVersion < 1) throw new InvalidObjectException(
            "Unable to serialize/deserialize this class for protocol version " + protocolVersion);

        super.writeSelf(ds);
    }

}
