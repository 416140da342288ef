/*
 * Keeps a set of enum-like transfer objects that all share one runtime class, built on a sorted
 * list that rejects duplicates and elements of any other class. The element class sits in a
 * transient field. It is filled from the first added element, or lazily from element 0, is copied
 * by clone and copy, and is forgotten when the set becomes empty. Set's bulk methods other than
 * addAll throw, so callers must change the set one element at a time. Serialization defers to the
 * list once the protocol version is at least 1.
 */
package com.fenvetro.mobtr.api.struct;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.SortedListTO;
import com.fenvetro.mobtr.api.TransferObject;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class EnumSetTO extends SortedListTO implements Set, CustomSerializable {

    /**
     * Shared empty instance, frozen in the static block and returned by getEmptyInstance.
     */
    public static final EnumSetTO EMPTY = new EnumSetTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Transient, so after deserialization it is null until checkEnumType recovers it from element
     * 0.
     */
    private transient Class enumClass;

    /**
     * Matches the exact runtime class, so a subclass counts as another type. On an empty set with
     * no recorded class, o's class is compared with null, so contains(x) returns false without
     * searching.
     */
    private boolean checkEnumType(Object o) {
        if (enumClass == null && size() > 0)
            enumClass = getElement(0).getClass();
        return o.getClass().equals(enumClass);
    }

    /**
     * addElement runs only when the element is absent, so true means a new element was inserted.
     */
    public boolean add(Object o) {
        return !contains(o) && addElement(o);
    }

    /**
     * Duplicates are skipped; the result is true if at least one element was actually added.
     */
    public boolean addAll(Collection c) {
        boolean modified = false;
        for (Iterator i = c.iterator(); i.hasNext();) {
            Object e = i.next();
            if (add(e))
                modified = true;
        }
        return modified;
    }

    /**
     * The first element fixes enumClass before the check, so it always passes. A later element of
     * another class throws instead of returning false, and duplicates are rejected here too.
     */
    public boolean addToArray(TransferObject element) {
        if (enumClass == null)
            enumClass = element.getClass();
        if (!checkEnumType(element))
            throw new IllegalArgumentException("Can contain enums only of one type");
        if (contains(element))
            return false;
        return super.addToArray(element);
    }

    /**
     * Copy-on-write: a read-only instance such as EMPTY yields a new mutable copy, while a mutable
     * one is returned as is.
     */
    public TransferObject change() {
        if (isReadOnly())
            return new EnumSetTO(this);
        else
            return this;
    }

    /**
     * Forgetting the class lets the emptied set accept elements of a different class.
     */
    public void clear() {
        super.clear();
        enumClass = null;
    }

    public Object cloneInternal() {
        EnumSetTO r = new EnumSetTO();
        copySelf(r);
        return r;
    }

    /**
     * Elements of a foreign class return false before the list is searched.
     */
    public boolean contains(Object o) {
        if (!checkEnumType(o))
            return false;
        return super.contains(o);
    }

    public boolean containsAll(Collection c) {
        throw new RuntimeException("Operation is not supported");
    }

    public void copySelf(EnumSetTO dest) {
        super.copySelf(dest);
        dest.enumClass = enumClass;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;

        EnumSetTO that = (EnumSetTO)o;

        // Sets with equal lists but different recorded classes compare unequal.
        if (enumClass != null ? !enumClass.equals(that.enumClass) : that.enumClass != null)
            return false;

        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Mixes in enumClass so hashCode stays consistent with equals.
        result = 31 * result + (enumClass != null ? enumClass.hashCode() : 0);
        return result;
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public void readSelf(final CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
    }

    public boolean remove(Object o) {
        return removeElement(o);
    }

    public boolean removeAll(Collection c) {
        throw new RuntimeException("Operation is not supported");
    }

    /**
     * The element is fetched before removal so it can be returned. Removing the last one forgets
     * the class.
     */
    public TransferObject removeFromArray(int index) {
        TransferObject t = getTransferObject(index);
        super.removeFromArray(index);
        if (size() == 0)
            enumClass = null;
        return t;
    }

    public boolean retainAll(Collection c) {
        throw new RuntimeException("Operation is not supported");
    }

    public Object[] toArray() {
        return toTransferArray();
    }

    public Object[] toArray(Object a[]) {
        throw new RuntimeException("Operation is not supported");
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("EnumSetTO{");
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    public void writeSelf(final CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
    }

    /**
     * The copy keeps the source's recorded class, so it enforces the same element type.
     */
    public EnumSetTO(EnumSetTO source) {
        super(source);
        this.enumClass = source.enumClass;
    }

    public EnumSetTO() {
    }

}
