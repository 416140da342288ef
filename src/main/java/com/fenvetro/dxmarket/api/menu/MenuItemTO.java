/*
 * Holds one menu item name as a transfer object that can be cloned, compared, hashed, diffed,
 * patched and written to or read from the custom stream protocol. Copying, diffing, patching,
 * equality, hashing and stream I/O all handle the DiffableObject part before name. The shared
 * EMPTY instance is what getEmptyInstance returns and is made read-only at class load, and setName
 * runs checkReadOnly and checkIfNull before it assigns.
 */
package com.fenvetro.dxmarket.api.menu;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Menu item with a name
 */
public class MenuItemTO extends DiffableObject implements CustomSerializable {

    /**
     * One instance shared by every caller of getEmptyInstance; the static block below marks it
     * read-only right after construction, before any other code can reach it.
     */
    public static final MenuItemTO EMPTY = new MenuItemTO();

    static {
        EMPTY.setReadOnly();
    }

    private String name = "";

    public MenuItemTO() {
    }

    @Override
    public Object cloneInternal() {
        MenuItemTO clone = new MenuItemTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(MenuItemTO clone) {
        super.copySelf(clone);
        clone.name = name;
    }

    @Override
    public void diffImpl(DiffableObject another) {
        super.diffImpl(another);
        MenuItemTO anotherObject = (MenuItemTO) another;
        name = (String) Util.diff(name, anotherObject.name);
    }

    @Override
    public boolean equals(Object other) {
        if (super.equals(other)) {
            // The cast runs only after super.equals returned true; a null name equals only another
            // null name.
            MenuItemTO another = (MenuItemTO) other;
            return name == null ? another.name == null : name.equals(another.name);
        } else {
            return false;
        }
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }


    /**
     * Menu item name
     *
     * @return Menu item name
     */
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with a base hash of 7 and name "a" (hashCode 97) the result is 31 * 7 + 97 =
        // 314; a null name adds 0 instead.
        result = 31 * result + (name == null ? 0 : name.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject another) {
        super.patchImpl(another);
        MenuItemTO anotherObject = (MenuItemTO) another;
        name = (String) Util.patch(name, anotherObject.name);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // A protocol version of 0 or below throws InvalidObjectException before super.readSelf, so
        // nothing is taken from the stream.
        if (version < 1)
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // name is read after the base fields, the same position writeSelf writes it in; changing
        // one order without the other misaligns every later value in the stream.
        name = in.readString();
    }

    /**
     * Menu item name
     *
     * @param name Menu item name
     */
    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("MenuItemTO{");
        sb.append("name=").append(name).append(", ");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeString(name);
    }
}
