/*
 * Describes one home tab: an identifier, a title key with a fallback title, a tab type and a list
 * of categories. Fields start as empty strings, UNDEFINED and the shared empty list, and every
 * setter calls checkReadOnly and then checkIfNull. Diff, patch, equality, hashing and the wire
 * format all walk the fields in alphabetical order (categories, tabDefaultTitle, tabId,
 * tabTitleKey, type) rather than declaration order; this keeps readSelf aligned with writeSelf.
 * Protocol versions below 57 are refused.
 */
package com.fenvetro.dxmarket.api.home;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 *  Represent one tab in home.
 */
public class HomeTabTO extends DiffableObject implements CustomSerializable {
    /**
     * Frozen at class load; it serves as the default value and as the result of getEmptyInstance.
     */
    public static final HomeTabTO EMPTY = new HomeTabTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Defaults are non-null so a freshly built tab works with setReadOnly and toString; the
     * mandatory marks are enforced here only by the setters' null check.
     */
    private String tabId = ""; // mandatory
    private String tabTitleKey = ""; // mandatory
    private String tabDefaultTitle = ""; // mandatory
    private HomeTabTypeEnum type = HomeTabTypeEnum.UNDEFINED; // mandatory
    /**
     * The field does not fix the element type, so callers decide what the list holds.
     */
    private ListTO categories = ListTO.EMPTY;

    public Object cloneInternal() {
        HomeTabTO clone = new HomeTabTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(HomeTabTO clone) {
        // Shallow copy: the strings, the type reference and the categories list are all shared
        // with the clone.
        super.copySelf(clone);
        clone.tabId = tabId;
        clone.tabTitleKey = tabTitleKey;
        clone.tabDefaultTitle = tabDefaultTitle;
        clone.type = type;
        clone.categories = categories;
    }

    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        HomeTabTO obj = (HomeTabTO) diff;
        // Each field is replaced by the Util.diff of this value against the other object's value,
        // so after the call this instance holds the difference rather than the tab itself.
        categories = (ListTO) Util.diff(categories, obj.categories);
        tabDefaultTitle = (String) Util.diff(tabDefaultTitle, obj.tabDefaultTitle);
        tabId = (String) Util.diff(tabId, obj.tabId);
        tabTitleKey = (String) Util.diff(tabTitleKey, obj.tabTitleKey);
        type = (HomeTabTypeEnum) Util.diff(type, obj.type);
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        HomeTabTO t = (HomeTabTO) obj;
        // Comparison follows the same alphabetical field order as hashCode; a null field equals
        // only a null field.
        if (categories != null ? !categories.equals(t.categories) : t.categories != null) return false;
        if (tabDefaultTitle != null ? !tabDefaultTitle.equals(t.tabDefaultTitle) : t.tabDefaultTitle != null) return false;
        if (tabId != null ? !tabId.equals(t.tabId) : t.tabId != null) return false;
        if (tabTitleKey != null ? !tabTitleKey.equals(t.tabTitleKey) : t.tabTitleKey != null) return false;
        if (type != null ? !type.equals(t.type) : t.type != null) return false;

        return true;
    }

    public ListTO getCategories() {
        return categories;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getTabDefaultTitle() {
        return tabDefaultTitle;
    }

    public String getTabId() {
        return tabId;
    }

    public String getTabTitleKey() {
        return tabTitleKey;
    }

    /**
     * Contains type of the tab, determinate what tab contains
     */
    public HomeTabTypeEnum getType() {
        return type;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Folds five fields after the super hash, each step as 31 * previous + fieldHash, with 0
        // for a null field.
        result = 31 * result + (categories != null ? categories.hashCode() : 0);
        result = 31 * result + (tabDefaultTitle != null ? tabDefaultTitle.hashCode() : 0);
        result = 31 * result + (tabId != null ? tabId.hashCode() : 0);
        result = 31 * result + (tabTitleKey != null ? tabTitleKey.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        HomeTabTO obj = (HomeTabTO) diff;
        // Patch order matches diffImpl, so a diff produced there applies field for field.
        categories = (ListTO) Util.patch(categories, obj.categories);
        tabDefaultTitle = (String) Util.patch(tabDefaultTitle, obj.tabDefaultTitle);
        tabId = (String) Util.patch(tabId, obj.tabId);
        tabTitleKey = (String) Util.patch(tabTitleKey, obj.tabTitleKey);
        type = (HomeTabTypeEnum) Util.patch(type, obj.type);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        // Rejected before reading anything; for example version 56 throws InvalidObjectException
        // and leaves the stream untouched.
        if ((in.getProtocolVersion() < 57)) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        }
        super.readSelf(in);
        // Order must match writeSelf exactly. Strings come through readString, while the list and
        // type come through readCustomSerializable and are cast, so a stream with another type in
        // those slots fails with ClassCastException.
        categories = (ListTO) in.readCustomSerializable();
        tabDefaultTitle = in.readString();
        tabId = in.readString();
        tabTitleKey = in.readString();
        type = (HomeTabTypeEnum) in.readCustomSerializable();
    }

    public void setCategories(ListTO categories) {
        checkReadOnly();
        checkIfNull(categories);
        this.categories = categories;
    }

    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            categories.setReadOnly();
            // Strings need no freezing, so only the list and the type are cascaded, and only when
            // super.setReadOnly reported a change.
            type.setReadOnly();
            return true;
        } else return false;
    }

    public void setTabDefaultTitle(String tabDefaultTitle) {
        checkReadOnly();
        // Null is refused before assignment, so every field stays non-null after any setter call.
        checkIfNull(tabDefaultTitle);
        this.tabDefaultTitle = tabDefaultTitle;
    }

    public void setTabId(String tabId) {
        checkReadOnly();
        checkIfNull(tabId);
        // Passes through the same read-only and null guards as the other setters; the identifier
        // is not checked for emptiness or uniqueness here.
        this.tabId = tabId;
    }

    public void setTabTitleKey(String tabTitleKey) {
        checkReadOnly();
        checkIfNull(tabTitleKey);
        this.tabTitleKey = tabTitleKey;
    }

    public void setType(HomeTabTypeEnum type) {
        checkReadOnly();
        checkIfNull(type);
        this.type = type;
    }

    public String toString() {
        StringBuffer res = new StringBuffer();
        res.append("HomeTabTO{");
        res.append("categories=").append(categories).append(", ");
        res.append("tabDefaultTitle=").append(tabDefaultTitle).append(", ");
        res.append("tabId=").append(tabId).append(", ");
        res.append("tabTitleKey=").append(tabTitleKey).append(", ");
        res.append("type=").append(type).append(", ");
        return res.append(super.toString()).append("}").toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        if ((out.getProtocolVersion() < 57)) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        }
        super.writeSelf(out);
        // Emitted in the same alphabetical order readSelf consumes; the enum goes through the
        // custom serializer rather than as a string.
        out.writeCustomSerializable(categories);
        out.writeString(tabDefaultTitle);
        out.writeString(tabId);
        out.writeString(tabTitleKey);
        out.writeCustomSerializable(type);
    }
}
