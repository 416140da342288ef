/*
 * Defines a closed set of alert event subtypes as fixed instances of a BaseEnum subclass, which
 * can be serialised by the custom stream protocol. Each constant carries a name and an ordinal.
 * The static block registers the constants by name and in ordinal order, so valueOf and dynValueOf
 * can map an ordinal straight to its instance.
 */
package com.fenvetro.dxmarket.api.events.alert;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class AlertEventTypeEnum extends BaseEnum implements CustomSerializable {

    /**
     * Maps each constant's name to the constant itself; it is filled only in the static block
     * below.
     */
    private static final Hashtable MAP_BY_NAME = new Hashtable();

    /**
     * Position in this vector equals the ordinal, because the constants are appended in ordinal
     * order 0, 1, 2; a new constant must take the next ordinal and be appended in that order.
     */
    private static final Vector LIST_BY_ID = new Vector();

    public static final AlertEventTypeEnum UNDEFINED = new AlertEventTypeEnum("UNDEFINED", 0);

    public static final AlertEventTypeEnum ALERT_TRIGGERED = new AlertEventTypeEnum("ALERT_TRIGGERED", 1);

    public static final AlertEventTypeEnum ALERT_REJECTED = new AlertEventTypeEnum("ALERT_REJECTED", 2);

    static {
        // Runs after the constants above exist, since the collections are declared first and
        // static initialisers execute in textual order.
        MAP_BY_NAME.put("UNDEFINED", UNDEFINED);
        LIST_BY_ID.addElement(UNDEFINED);
        MAP_BY_NAME.put("ALERT_TRIGGERED", ALERT_TRIGGERED);
        LIST_BY_ID.addElement(ALERT_TRIGGERED);
        MAP_BY_NAME.put("ALERT_REJECTED", ALERT_REJECTED);
        LIST_BY_ID.addElement(ALERT_REJECTED);
    }

    private AlertEventTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Public no-argument form used by cloneInternal, which then fills the state through
     * BaseEnum.copySelf.
     */
    public AlertEventTypeEnum() {
    }

    /**
     * For example, valueOf(1) returns ALERT_TRIGGERED. An ordinal outside 0..2 makes
     * Vector.elementAt throw ArrayIndexOutOfBoundsException before the null check runs.
     */
    public static AlertEventTypeEnum valueOf(int ordinal) {
        AlertEventTypeEnum _bean_ = (AlertEventTypeEnum)LIST_BY_ID.elementAt(ordinal);
        if (_bean_ == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        } else {
            return _bean_;
        }
    }

    /**
     * Instance-level twin of valueOf, which lets BaseEnum code resolve an ordinal without knowing
     * the concrete class.
     */
    public BaseEnum dynValueOf(int ordinal) {
        AlertEventTypeEnum _bean_ = (AlertEventTypeEnum)LIST_BY_ID.elementAt(ordinal);
        if (_bean_ == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        } else {
            return _bean_;
        }
    }

    public Object cloneInternal() {
        AlertEventTypeEnum result = new AlertEventTypeEnum();
        copySelf(result);
        return result;
    }

    public void copySelf(AlertEventTypeEnum target) {
        super.copySelf(target);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.readSelf(in);
        }
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.writeSelf(out);
        }
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("AlertEventTypeEnum{");
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }

}
