/*
 * Holds a key/value pair for transfer, where the key is either a TransferObject or a plain object.
 * A keyIsTO flag decides how the key is diffed, patched, cloned, frozen and serialized. The
 * two-argument constructor derives the flag, and copySelf and readSelf carry it over. Diff and
 * patch handle each half through Util, treating a null counterpart as an empty instance for
 * TransferObjects. Serialization writes the flag, then the value, then the key. From protocol
 * version 22 on, a type marker precedes plain keys, so only string keys carry data.
 */
package com.fenvetro.mobtr.api.struct;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MapTOEntry extends DiffableObject implements CustomSerializable {

    /**
     * Returned by getEmptyInstance.
     */
    public static MapTOEntry EMPTY = new MapTOEntry();
    /**
     * Transient; the key is written and read by the custom key methods below.
     */
    transient Object key;
    TransferObject value;
    private boolean keyIsTO;

    /**
     * A null b means the other side has no element, so a is diffed against its own empty form.
     */
    private static final TransferObject diffPairElement(TransferObject a, TransferObject b) {
        if (b == null)
            return a.diffEmpty();
        else
            return Util.diff(a, b);
    }

    private static final Object diffPairElement(Object a, Object b) {
        return Util.diff(a, b);
    }

    /**
     * A null b patches a against its empty form in place, and a null a stays null.
     */
    private static final TransferObject patchPairElement(TransferObject a, TransferObject b) {
        if (b == null) {
            if (a != null)
                a.patchEmpty();
            return a;
        } else
            return Util.patch(a, b);
    }

    /**
     * For plain keys, a missing counterpart keeps a unchanged.
     */
    private static final Object patchPairElement(Object a, Object b) {
        if (b == null)
            return a;
        else {
            return Util.patch(a, b);
        }
    }

    /**
     * From version 22 on, a marker is read and only marker 1 reads a string; any other marker
     * leaves key untouched. Older versions always read a string.
     */
    private void readSelfCustom(final CustomInputStream in) throws IOException {
        if (keyIsTO)
            key = in.readObjectUnsafe();
        else {
            if (in.getProtocolVersion() > 21) { // a key type marker precedes the key; 1 means a string key
                int keyType = in.readCompactInt();
                if (keyType == 1)
                    key = in.readString();
            } else {
                key = in.readString();
            }
        }
    }

    /**
     * Plain keys that are not strings send only marker 0, and nothing at all on older protocols.
     */
    private void writeSelfCustom(final CustomOutputStream out) throws IOException {
        if (keyIsTO)
            out.writeObjectUnsafe(key);
        else {
            if (key instanceof String) {
                if (out.getProtocolVersion() > 21) // key type marker: 1 for a string key
                    out.writeCompactInt(1);
                out.writeString((String) key);
            }
            else {
                if (out.getProtocolVersion() > 21) // key type marker: 0 for no string key
                    out.writeCompactInt(0);
            }
        }
    }

    public Object clone() {
        // TransferObject keys and values are cloned deeply, plain keys are shared, and the new
        // entry derives its flag from the new key.
        Object newKey = key == null ? null : keyIsTO ? ((TransferObject) key).clone() : key;
        TransferObject newValue =  value == null ? null : (TransferObject) value.clone();
        return new MapTOEntry(newKey, newValue);
    }

    public Object cloneInternal() {
        MapTOEntry r = new MapTOEntry();
        copySelf(r);
        return r;
    }

    /**
     * A shallow copy: dest shares key and value with this entry.
     */
    public void copySelf(MapTOEntry dest) {
        super.copySelf(dest);
        dest.keyIsTO = keyIsTO;
        dest.key = key;
        dest.value = value;
    }

    public void diffImpl(DiffableObject dto) {
        MapTOEntry d = (MapTOEntry) dto;
        // The flag picks the TransferObject overload so a null counterpart key means diffing
        // against empty.
        key = keyIsTO ? diffPairElement((TransferObject) key, (TransferObject) d.key) : diffPairElement(key, d.key);
        value = diffPairElement(value, d.value);
    }

    /**
     * Compares two entries.
     * @param obj null is assumed to be equal to everything
     * @return true if everything is equal
     */
    public boolean equals(Object obj) {
        if (obj == null)
            return true; // null and EMPTY are interpreted the same way
        if (obj == null || getClass() != obj.getClass())
            return false;
        MapTOEntry that = (MapTOEntry)obj;
        // Key and value each use their own equals, and null matches only null.
        if (key != null ? !key.equals(that.key) : that.key != null)
            return false;
        if (value != null ? !value.equals(that.value) : that.value != null)
            return false;
        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int hashCode() {
        int result;
        result = (key != null ? key.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject dto) {
        MapTOEntry d = (MapTOEntry) dto;
        key = keyIsTO ? patchPairElement((TransferObject) key, (TransferObject) d.key) : patchPairElement(key, d.key);
        value = patchPairElement(value, d.value);
    }

    public void readSelf(final CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        keyIsTO = in.readBoolean();
        value = (TransferObject) in.readCustomSerializable();
        readSelfCustom(in);
    }

    /**
     * Sets read-only state for itself and for all embedded TransferObjects excluding strings
     * @return true if state was changed
     */
    public boolean setReadOnly() {
        // Embedded objects are frozen only on the first transition; later calls return false
        // without touching them.
        if (super.setReadOnly()) {
            if (key != null && keyIsTO)
                ((TransferObject) key).setReadOnly();
            if (value != null)
                value.setReadOnly();
            return true;
        }
        return false;
    }

    public String toString() {
        return "[" + key + ',' + value + ']';
    }

    public void writeSelf(final CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        // The order here, flag then value then key, must match readSelf.
        out.writeBoolean(keyIsTO);
        out.writeCustomSerializable(value);
        writeSelfCustom(out);
    }

    public MapTOEntry() {
    }

    public MapTOEntry(Object key, TransferObject value) {
        this.key = key;
        this.value = value;
        // The flag follows the key's runtime type, so a null key counts as a plain key.
        keyIsTO = (key instanceof TransferObject);
    }
}
