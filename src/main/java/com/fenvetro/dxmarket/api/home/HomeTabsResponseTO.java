/*
 * Carries the list of home tabs returned for a load home tabs request, together with the request
 * it answers. It mirrors the content response: both fields start as shared EMPTY instances,
 * setters require a writable object and non-null values, and a successful setReadOnly freezes both
 * nested objects. Every operation handles the super state first, then changeRequest, then tabs, so
 * diff and patch line up, and so do writeSelf and readSelf. Protocol versions below 57 are
 * refused.
 */
package com.fenvetro.dxmarket.api.home;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Represents response 'get home tabs for current login'.
 */
public class HomeTabsResponseTO extends UpdateResponse implements CustomSerializable {
    /**
     * Frozen at class load and handed out by getEmptyInstance as the shared default.
     */
    public static final HomeTabsResponseTO EMPTY = new HomeTabsResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Non-null defaults let setReadOnly cascade without null checks; the setters keep them
     * non-null.
     */
    private HomeTabsRequestTO changeRequest = HomeTabsRequestTO.EMPTY;
    private ListTO tabs = ListTO.EMPTY;

    public ChangeRequest changeRequest() {
        checkReadOnly();
        // Swaps the stored request for the object change() returns, so getChangeRequest afterwards
        // sees it; a frozen response fails first.
        return changeRequest = (HomeTabsRequestTO) changeRequest.change();
    }

    public Object cloneInternal() {
        HomeTabsResponseTO clone = new HomeTabsResponseTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(HomeTabsResponseTO clone) {
        super.copySelf(clone);
        // Shallow copy: the clone shares the same request and tab list objects.
        clone.changeRequest = changeRequest;
        clone.tabs = tabs;
    }

    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        HomeTabsResponseTO obj = (HomeTabsResponseTO) diff;
        // Turns this instance into the field-by-field difference against the other response;
        // patchImpl consumes such a result in the same order.
        changeRequest = (HomeTabsRequestTO) Util.diff(changeRequest, obj.changeRequest);
        tabs = (ListTO) Util.diff(tabs, obj.tabs);
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj)) return false;
        HomeTabsResponseTO t = (HomeTabsResponseTO) obj;
        if (changeRequest != null ? !changeRequest.equals(t.changeRequest) : t.changeRequest != null) return false;
        if (tabs != null ? !tabs.equals(t.tabs) : t.tabs != null) return false;

        return true;
    }

    public ChangeRequest getChangeRequest() {
        return changeRequest;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * The field is a raw ListTO; this typed view assumes it holds HomeTabTO elements.
     */
    public ListTO<HomeTabTO> getTabs() {
        return tabs;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (changeRequest != null ? changeRequest.hashCode() : 0);
        // Same 31-based fold as the other transfer objects: 31 * superHash + requestHash, then 31
        // times that plus tabsHash.
        result = 31 * result + (tabs != null ? tabs.hashCode() : 0);
        return result;
    }

    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        HomeTabsResponseTO obj = (HomeTabsResponseTO) diff;
        changeRequest = (HomeTabsRequestTO) Util.patch(changeRequest, obj.changeRequest);
        tabs = (ListTO) Util.patch(tabs, obj.tabs);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        // Rejects old protocols before touching the stream; for example 56 fails while 57 reads
        // normally.
        if ((in.getProtocolVersion() < 57)) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        }
        super.readSelf(in);
        // Must follow writeSelf order; a different type in either slot fails at the cast.
        changeRequest = (HomeTabsRequestTO) in.readCustomSerializable();
        tabs = (ListTO) in.readCustomSerializable();
    }

    public void setChangeRequest(HomeTabsRequestTO changeRequest) {
        checkReadOnly();
        checkIfNull(changeRequest);
        this.changeRequest = changeRequest;
    }

    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Cascades only when this call made the response read-only; otherwise it returns false
            // without touching the nested objects.
            changeRequest.setReadOnly();
            tabs.setReadOnly();
            return true;
        } else return false;
    }

    public void setTabs(ListTO tabs) {
        checkReadOnly();
        // Null is refused so the tab list stays non-null for setReadOnly and hashing.
        checkIfNull(tabs);
        this.tabs = tabs;
    }

    public String toString() {
        StringBuffer res = new StringBuffer();
        res.append("HomeTabsResponseTO{");
        res.append("changeRequest=").append(changeRequest).append(", ");
        res.append("tabs=").append(tabs).append(", ");
        return res.append(super.toString()).append("}").toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        if ((out.getProtocolVersion() < 57)) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        }
        super.writeSelf(out);
        // Request before tabs, the same order readSelf uses.
        out.writeCustomSerializable(changeRequest);
        out.writeCustomSerializable(tabs);
    }

}
