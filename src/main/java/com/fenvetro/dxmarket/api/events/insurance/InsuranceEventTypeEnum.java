/*
 * Defines the insurance event types as fixed BaseEnum instances that the custom stream protocol
 * can serialise, for protocol version 22 and later. The static block registers each constant by
 * name and in ordinal order. That order lets valueOf and dynValueOf turn a wire ordinal back into
 * the shared instance.
 */
package com.fenvetro.dxmarket.api.events.insurance;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Hashtable;
import java.util.Vector;

public class InsuranceEventTypeEnum extends BaseEnum implements CustomSerializable {

    private static final Hashtable MAP_BY_NAME = new Hashtable();

    private static final Vector LIST_BY_ID = new Vector();

    /**
     * Ordinals are 0 for REJECTED and 1 for EMPTY. EMPTY is not first, so the default type of an
     * insurance event has ordinal 1.
     */
    public static final InsuranceEventTypeEnum REJECTED = new InsuranceEventTypeEnum("REJECTED", 0);

    public static final InsuranceEventTypeEnum EMPTY = new InsuranceEventTypeEnum("EMPTY", 1);

    static {
        // Appends in ordinal order so that vector index equals ordinal; reordering these lines
        // would make valueOf return the wrong constant.
        MAP_BY_NAME.put("REJECTED", REJECTED);
        LIST_BY_ID.addElement(REJECTED);
        MAP_BY_NAME.put("EMPTY", EMPTY);
        LIST_BY_ID.addElement(EMPTY);
    }

    private InsuranceEventTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public InsuranceEventTypeEnum() {
    }

    /**
     * For example, valueOf(0) returns REJECTED. An index outside 0..1 makes Vector.elementAt throw
     * ArrayIndexOutOfBoundsException.
     */
    public static InsuranceEventTypeEnum valueOf(int ordinal) {
        InsuranceEventTypeEnum _bean_ = (InsuranceEventTypeEnum)LIST_BY_ID.elementAt(ordinal);
        if (_bean_ == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        } else {
            return _bean_;
        }
    }

    /**
     * Same lookup as valueOf, reachable through an instance for generic BaseEnum code.
     */
    public BaseEnum dynValueOf(int ordinal) {
        InsuranceEventTypeEnum _bean_ = (InsuranceEventTypeEnum)LIST_BY_ID.elementAt(ordinal);
        if (_bean_ == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        } else {
            return _bean_;
        }
    }

    /**
     * Starts from the public no-argument constructor, then copies the state through
     * BaseEnum.copySelf.
     */
    public Object cloneInternal() {
        InsuranceEventTypeEnum result = new InsuranceEventTypeEnum();
        copySelf(result);
        return result;
    }

    public void copySelf(InsuranceEventTypeEnum target) {
        super.copySelf(target);
    }

    /**
     * Uses the same version 22 floor as InsuranceEventTO, so the enum is never written or read on
     * a stream that the event itself rejects.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.readSelf(in);
        }
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.writeSelf(out);
        }
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("InsuranceEventTypeEnum{");
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
