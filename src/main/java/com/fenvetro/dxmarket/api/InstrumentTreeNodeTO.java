/*
 * Represents one node of an instrument tree: a path, a name, a list of instruments and a leaf
 * flag. Besides cloning, equality and versioned stream I/O, it supports diff and patch against
 * another node through Util, field by field for the list, the name and the path. A shared
 * read-only EMPTY instance is what getEmptyInstance returns. The list defaults to ListTO.EMPTY, so
 * a fresh node holds no null fields.
 */
package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentTreeNodeTO extends DiffableObject implements CustomSerializable {
    
    /**
     * Contains instance of InstrumentTreeNodeTO that is made read-only by default
     */
    public static final InstrumentTreeNodeTO EMPTY = new InstrumentTreeNodeTO();
    static {
        EMPTY.setReadOnly();
    }
    
    private String path = "";
    private String name = "";
    /**
     * Starts as the shared ListTO.EMPTY rather than null, which lets setReadOnly call
     * instruments.setReadOnly without a null check.
     */
    private ListTO instruments = ListTO.EMPTY;
    private boolean isLeaf;
    
    @Override
    public Object cloneInternal() {
        InstrumentTreeNodeTO copy = new InstrumentTreeNodeTO();
        copySelf(copy);
        return copy;  
    }

    public void copySelf(InstrumentTreeNodeTO copy) {
        super.copySelf(copy);
        copy.path = path;
        copy.name = name;
        // The list reference is shared, not copied, so the clone and this node point to the same
        // ListTO.
        copy.instruments = instruments;
        copy.isLeaf = isLeaf;
    }
    
    @Override
    public void diffImpl(DiffableObject base) {
        // The superclass part is diffed first. Then each of instruments, name and path is replaced
        // by Util.diff of its own value and the matching value from base. base must be an
        // InstrumentTreeNodeTO, or the cast throws ClassCastException.
        super.diffImpl(base);
        InstrumentTreeNodeTO obj = (InstrumentTreeNodeTO) base;
        instruments = (ListTO) Util.diff(instruments, obj.instruments);
        name = (String) Util.diff(name, obj.name);
        path = (String) Util.diff(path, obj.path);
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        // The cast follows super.equals; the checks below then compare all four fields, null-aware
        // for the object ones.
        InstrumentTreeNodeTO otherObj = (InstrumentTreeNodeTO) obj;
        if (instruments == null) {
            if (otherObj.instruments != null) return false;
        } else if (!instruments.equals(otherObj.instruments)) return false;
        if (isLeaf != otherObj.isLeaf) return false;
        if (name == null) {
            if (otherObj.name != null) return false;
        } else if (!name.equals(otherObj.name)) return false;
        if (path == null) {
            if (otherObj.path != null) return false;
        } else if (!path.equals(otherObj.path)) return false;
        return true;
    }
    
    @Override
    public DiffableObject getEmptyInstance() {
        // Returns the one shared read-only EMPTY node, not a new instance.
        return EMPTY;
    }
    
    public ListTO getInstruments() {
        return instruments;
    }
    
    public String getName() {
        return name;
    }
    
    public String getPath() {
        return path;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        int prime = 31;
        result = prime * result + ((instruments == null) ? 0 : instruments.hashCode());
        result = prime * result + (isLeaf ? 1 : 0);
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((path == null) ? 0 : path.hashCode());
        return result;
    }
    
    public boolean isLeaf() {
        return isLeaf;
    }

    @Override
    public void patchImpl(DiffableObject base) {
        // Mirrors diffImpl in the same order, applying Util.patch to the same three fields, so the
        // two methods must change together.
        super.patchImpl(base);
        InstrumentTreeNodeTO obj = (InstrumentTreeNodeTO) base;
        instruments = (ListTO) Util.patch(instruments, obj.instruments);
        name = (String) Util.patch(name, obj.name);
        path = (String) Util.patch(path, obj.path);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Fields are read in the order writeSelf writes them, superclass part first. Versions
        // below 1 are refused in both directions.
        if (version >= 1) {
            super.readSelf(in);
            // The list comes back as a nested serializable object and is cast to ListTO.
            instruments = (ListTO) in.readCustomSerializable();
            isLeaf = in.readBoolean();
            name = in.readString();
            path = in.readString();
        } else {
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);    
        }
    }

    public void setInstruments(ListTO instruments) {
        checkReadOnly();
        checkIfNull(instruments);
        this.instruments = instruments;
    }

    public void setLeaf(boolean isLeaf) {
        checkReadOnly();
        this.isLeaf = isLeaf;
    }

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }
    
    public void setPath(String path) {
        checkReadOnly();
        checkIfNull(path);
        this.path = path;
    }
    
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Marks the instruments list read-only only when the superclass call returns true.
            instruments.setReadOnly();
            return true;    
        }
        return false;
    }

    @Override
    public String toString() {
        // Prints the fields in alphabetical order, followed by the superclass text.
        StringBuffer result = new StringBuffer("InstrumentTreeNodeTO{");
        result.append("instruments=").append(instruments).append(", ");
        result.append("isLeaf=").append(isLeaf).append(", ");
        result.append("name=").append(name).append(", ");
        result.append("path=").append(path).append(", ");
        result.append(super.toString()).append("}");
        return result.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version >= 1) {
           super.writeSelf(out);
           out.writeCustomSerializable(instruments);
           out.writeBoolean(isLeaf);
           out.writeString(name);
           out.writeString(path);
        } else {
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);    
        }
    }

}
