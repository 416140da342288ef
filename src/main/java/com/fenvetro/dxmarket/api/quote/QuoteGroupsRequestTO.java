/*
 * Describes a quote-group query as a ChangeRequest: a search substring, how to match it
 * (searchType), a ListTO of groups to fill, and a string field named dummy. All fields default to
 * non-null values, and the setters reject null. isEmpty compares against the frozen EMPTY instance
 * by value. readSelf and writeSelf require protocol version 15 and stream the four fields in
 * declaration order after the superclass data.
 */
package com.fenvetro.dxmarket.api.quote;

import com.fenvetro.dxmarket.api.position.InstrumentsSearchTypeEnum;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class QuoteGroupsRequestTO extends ChangeRequest implements CustomSerializable {
    public static final QuoteGroupsRequestTO EMPTY = new QuoteGroupsRequestTO();

    /**
     * These defaults make up the empty request: dummy and substring are "", the group list is
     * ListTO.EMPTY and searchType is NAME_DESCRIPTION.
     */
    private String dummy = "";
    private ListTO groupWithDataList = ListTO.EMPTY;
    private InstrumentsSearchTypeEnum searchType = InstrumentsSearchTypeEnum.NAME_DESCRIPTION;
    private String substring = "";

    static {
        EMPTY.setReadOnly();
    }

    public QuoteGroupsRequestTO() {
    }

    @Override
    public Object cloneInternal() {
        QuoteGroupsRequestTO copy = new QuoteGroupsRequestTO();
        copySelf(copy);
        return copy;
    }

    public void copySelf(QuoteGroupsRequestTO copy) {
        super.copySelf(copy);
        copy.dummy = dummy;
        copy.groupWithDataList = groupWithDataList;
        copy.searchType = searchType;
        copy.substring = substring;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        QuoteGroupsRequestTO s = (QuoteGroupsRequestTO)base;
        // Each field is diffed against the same field of base, and patchImpl uses the same field
        // order.
        dummy = (String)Util.diff(dummy, s.dummy);
        groupWithDataList = (ListTO)Util.diff(groupWithDataList, s.groupWithDataList);
        searchType = (InstrumentsSearchTypeEnum)Util.diff(searchType, s.searchType);
        substring = (String)Util.diff(substring, s.substring);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        QuoteGroupsRequestTO that = (QuoteGroupsRequestTO)o;
        // Equality covers every field, including dummy, so two requests that differ only in dummy
        // are not equal.
        if (dummy != null ? !dummy.equals(that.dummy) : that.dummy != null) {
            return false;
        }
        if (groupWithDataList != null ? !groupWithDataList.equals(that.groupWithDataList) : that.groupWithDataList != null) {
            return false;
        }
        if (searchType != null ? !searchType.equals(that.searchType) : that.searchType != null) {
            return false;
        }
        if (substring != null ? !substring.equals(that.substring) : that.substring != null) {
            return false;
        }
        return true;
    }

    public String getDummy() {
        return dummy;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * The public accessor names use "GroupsToFill", but they read and write the groupWithDataList
     * field.
     */
    public ListTO getGroupsToFill() {
        return groupWithDataList;
    }

    public InstrumentsSearchTypeEnum getSearchType() {
        return searchType;
    }

    public String getSubstring() {
        return substring;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (dummy != null ? dummy.hashCode() : 0);
        result = 31 * result + (groupWithDataList != null ? groupWithDataList.hashCode() : 0);
        result = 31 * result + (searchType != null ? searchType.hashCode() : 0);
        result = 31 * result + (substring != null ? substring.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isEmpty() {
        // Compares by value against EMPTY, including the superclass state. A new instance with
        // default fields counts as empty, while setting substring to "EUR" makes it non-empty.
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject delta) {
        super.patchImpl(delta);
        QuoteGroupsRequestTO s = (QuoteGroupsRequestTO)delta;
        dummy = (String)Util.patch(dummy, s.dummy);
        groupWithDataList = (ListTO)Util.patch(groupWithDataList, s.groupWithDataList);
        searchType = (InstrumentsSearchTypeEnum)Util.patch(searchType, s.searchType);
        substring = (String)Util.patch(substring, s.substring);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Versions below 15 are rejected before anything is read.
        if (version < 15) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        dummy = in.readString();
        groupWithDataList = (ListTO)in.readCustomSerializable();
        // searchType is read as a full custom-serializable object, not by name, so writeSelf has
        // to write it the same way.
        searchType = (InstrumentsSearchTypeEnum)in.readCustomSerializable();
        // substring is read last, matching its position in writeSelf.
        substring = in.readString();
    }

    public void setDummy(String dummy) {
        checkReadOnly();
        checkIfNull(dummy);
        this.dummy = dummy;
    }

    public void setGroupsToFill(ListTO groupsToFill) {
        checkReadOnly();
        checkIfNull(groupsToFill);
        this.groupWithDataList = groupsToFill;
    }

    @Override
    public boolean setReadOnly() {
        // The children are frozen only when the superclass freeze reports true.
        if (super.setReadOnly()) {
            groupWithDataList.setReadOnly();
            // The search type is an object that supports setReadOnly, so it is frozen together
            // with the list.
            searchType.setReadOnly();
            return true;
        }
        return false;
    }

    public void setSearchType(InstrumentsSearchTypeEnum searchType) {
        checkReadOnly();
        checkIfNull(searchType);
        this.searchType = searchType;
    }

    public void setSubstring(String substring) {
        checkReadOnly();
        checkIfNull(substring);
        this.substring = substring;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("QuoteGroupsRequestTO");
        sb.append("{");
        sb.append("dummy=").append(dummy);
        sb.append(", ");
        sb.append("groupWithDataList=").append(groupWithDataList);
        sb.append(", ");
        sb.append("searchType=").append(searchType);
        sb.append(", ");
        sb.append("substring=").append(substring);
        sb.append(", ");
        sb.append(super.toString());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 15) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        // Write order is dummy, list, searchType, substring; changing it would break readSelf.
        out.writeString(dummy);
        out.writeCustomSerializable(groupWithDataList);
        out.writeCustomSerializable(searchType);
        out.writeString(substring);
    }
}
