/*
 * Returns user information for a UserInfoRequestTO: a list of menu items, a demo-creation flag and
 * key-value user data, layered on UpdateResponse. getUserData looks up one value by name in the
 * held KeyValuesTO, while setUserData replaces the whole set. Reading and writing follow the order
 * superclass, flag, menu items, request, user data, and the flag is present only for protocol
 * versions 59 and above, so both sides must apply the same version test. setReadOnly cascades to
 * the three nested objects, and copySelf shares them by reference.
 */
package com.fenvetro.dxmarket.api.user;

import com.fenvetro.dxmarket.api.KeyValuesTO;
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

public class UserInfoResponseTO extends UpdateResponse implements CustomSerializable {
    
    private ListTO menuItems = ListTO.EMPTY;
    /**
     * Not on the wire below protocol version 59, so reading such a stream leaves it unchanged; a
     * freshly constructed object holds false.
     */
    private boolean isDemoCreationAvailable;

    public static final UserInfoResponseTO EMPTY;
    static {
        EMPTY = new UserInfoResponseTO();
        EMPTY.setReadOnly();
    }
    
    /**
     * Instance initializers, so EMPTY and every new instance start with the request and the user
     * data set to their types' EMPTY instances.
     */
    private UserInfoRequestTO request = UserInfoRequestTO.EMPTY;
    private KeyValuesTO userData = KeyValuesTO.EMPTY;

    public UserInfoResponseTO() {
    }

    /**
     * Swaps in the result of request.change() and returns that object, so later getChangeRequest
     * calls see the replacement.
     */
    public ChangeRequest changeRequest() {
        request = (UserInfoRequestTO) request.change();
        return request;
    }

    public ChangeRequest getChangeRequest() {
        return request;
    }

    /**
     * Delegates to lookup on the current KeyValuesTO; the result for an unknown name is whatever
     * that lookup returns.
     */
    public String getUserData(String name) {
        return userData.lookup(name);
    }

    public void setUserData(KeyValuesTO value) {
        checkReadOnly();
        checkIfNull(value);
        this.userData = value;
    }

    public void setRequest(UserInfoRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public ListTO getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(ListTO menuItems) {
        checkReadOnly();
        checkIfNull(menuItems);
        this.menuItems = menuItems;
    }

    public boolean isDemoCreationAvailable() {
        return isDemoCreationAvailable;
    }

    /**
     * The value is primitive, so there is no null check, but checkReadOnly still runs before the
     * write.
     */
    public void setDemoCreationAvailable(boolean value) {
        checkReadOnly();
        this.isDemoCreationAvailable = value;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Shares the menu list, request and user-data objects with the target by reference; only the
     * boolean is copied as an independent value.
     */
    public void copySelf(UserInfoResponseTO to) {
        super.copySelf(to);
        
        to.request = this.request;
        to.userData = this.userData;
        to.menuItems = this.menuItems;
        to.isDemoCreationAvailable = this.isDemoCreationAvailable;
    }

    public Object cloneInternal() {
        UserInfoResponseTO cloned = new UserInfoResponseTO();
        copySelf(cloned);
        return cloned;
    }

    /**
     * After the superclass has diffed its own state, each object field is replaced by Util.diff of
     * its value and the prototype's counterpart.
     */
    public void diffImpl(DiffableObject prototype) {
        super.diffImpl(prototype);
        UserInfoResponseTO that = (UserInfoResponseTO) prototype;

        this.menuItems = (ListTO) Util.diff(this.menuItems, that.menuItems);
        this.request = (UserInfoRequestTO) Util.diff(this.request, that.request);
        this.userData = (KeyValuesTO) Util.diff(this.userData, that.userData);
    }

    /**
     * Mirrors diffImpl: superclass state is patched first, then each object field is replaced by
     * Util.patch with the counterpart from the difference.
     */
    public void patchImpl(DiffableObject difference) {
        super.patchImpl(difference);
        UserInfoResponseTO that = (UserInfoResponseTO) difference;

        this.menuItems = (ListTO) Util.patch(this.menuItems, that.menuItems);
        this.request = (UserInfoRequestTO) Util.patch(this.request, that.request);
        this.userData = (KeyValuesTO) Util.patch(this.userData, that.userData);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion >= 1) {
            super.readSelf(in);
            // the demo-creation flag is only on the wire from protocol version 59
            if (protocolVersion >= 59)
                isDemoCreationAvailable = in.readBoolean();
            menuItems = (ListTO) in.readCustomSerializable();
            request = (UserInfoRequestTO) in.readCustomSerializable();
            userData = (KeyValuesTO) in.readCustomSerializable();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    /**
     * Example: at version 58 the stream carries superclass data, menu items, request and user
     * data; at version 59 a boolean sits between the superclass data and the menu items, and
     * readSelf reads or skips it by the same test.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion >= 1) {
            super.writeSelf(out);
            if (protocolVersion >= 59)
                out.writeBoolean(isDemoCreationAvailable);
            out.writeCustomSerializable(menuItems);
            out.writeCustomSerializable(request);
            out.writeCustomSerializable(userData);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    /**
     * Marks the three nested objects only when super.setReadOnly returns true, and returns that
     * result; when this happens for EMPTY it also marks ListTO.EMPTY, UserInfoRequestTO.EMPTY and
     * KeyValuesTO.EMPTY.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            menuItems.setReadOnly();
            request.setReadOnly();
            userData.setReadOnly();
            return true;
        }
        return false;
    }

    public boolean equals(Object that) {
        return super.equals(that) &&
            equalsImpl((UserInfoResponseTO) that);
    }

    /**
     * Equal only when the flag and all three object fields match, with a null field matching only
     * a null field.
     */
    protected boolean equalsImpl(UserInfoResponseTO that) {
        return (this.isDemoCreationAvailable == that.isDemoCreationAvailable) &&
            (this.menuItems != null ? this.menuItems.equals(that.menuItems) : that.menuItems == null) &&
            (this.request != null ? this.request.equals(that.request) : that.request == null) &&
            (this.userData != null ? this.userData.equals(that.userData) : that.userData == null);
    }

    /**
     * Example: with superclass hash h and the flag true, the running value after the flag is 31*h
     * + 1; each object hash is then folded in the same way, and a null field counts as 0.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.isDemoCreationAvailable ? 1 : 0);
        result = 31 * result + (this.menuItems != null ? this.menuItems.hashCode() : 0);
        result = 31 * result + (this.request != null ? this.request.hashCode() : 0);
        result = 31 * result + (this.userData != null ? this.userData.hashCode() : 0);
        return result;
    }

    /**
     * Writes the flag first, then menu items, request and user data, and the superclass text last,
     * all inside braces after the class name.
     */
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("UserInfoResponseTO");
        result.append("{");
        result.append("isDemoCreationAvailable=").append(String.valueOf(isDemoCreationAvailable));
        result.append(", ");
        result.append("menuItems").append("=").append(String.valueOf(menuItems));
        result.append(", ");
        result.append("request").append("=").append(String.valueOf(request));
        result.append(", ");
        result.append("userData").append("=").append(String.valueOf(userData));
        result.append(", ");
        result.append(super.toString());
        result.append("}");
        return result.toString();
    }
}
