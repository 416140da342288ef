/*
 * Holds a single authentication state as an int and carries it through the DiffableObject clone,
 * diff, patch and stream-serialization hooks. The two setters store one of two private codes and
 * then mark the object read-only. visitBy dispatches on that code to one of two visitor callbacks.
 * The shared EMPTY instance is made read-only at class load and is what getEmptyInstance returns.
 */
package com.fenvetro.dxmarket.api.authentication.state;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AuthStateTO extends DiffableObject implements CustomSerializable {

    /**
     * Zero until a setter runs, since an int field with no initializer defaults to 0; zero matches
     * neither code, so visitBy throws for a fresh or EMPTY object.
     */
    private int state;

    private static final int NOT_AUTHENTICATED = 1;
    private static final int AUTHENTICATED = 2;

    public static final AuthStateTO EMPTY = new AuthStateTO();

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public Object cloneInternal() {
        AuthStateTO clone = new AuthStateTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(AuthStateTO clone) {
        super.copySelf((DiffableObject) clone);
        clone.state = state;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        final AuthStateTO baseT = (AuthStateTO) base;
        // The result of Util.diff on this state and the base's state replaces this object's own
        // state; patchImpl applies the matching Util.patch.
        state = Util.diff(state, baseT.state);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o))
            return false;
        AuthStateTO that = (AuthStateTO) o;
        if (this.state != that.state)
            return false;
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with super.hashCode() of 5 and state AUTHENTICATED (2), the result is 31 * 5 +
        // 2 = 157.
        result = 31 * result + this.state;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        final AuthStateTO diffT = (AuthStateTO) diff;
        state = Util.patch(state, diffT.state);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        if (in.getProtocolVersion() < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        super.readSelf(in);
        state = in.readCompactInt();
    }

    /**
     * checkReadOnly runs before the write and setReadOnly after it, so any later call to either
     * setter meets checkReadOnly on an object already marked read-only.
     */
    public void setAuthenticated() {
        checkReadOnly();
        state = AUTHENTICATED;
        setReadOnly();
    }

    public void setNotAuthenticated() {
        checkReadOnly();
        state = NOT_AUTHENTICATED;
        setReadOnly();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("AuthStateTO{state=");
        sb.append(state);
        sb.append(", ");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    public void visitBy(AuthStateVisitor visitor) {
        switch (state) {
        case NOT_AUTHENTICATED:
            visitor.processNotAuthenticated();
            break;
        case AUTHENTICATED:
            visitor.processAuthenticated();
            break;
        default:
            throw new IllegalStateException("AuthStateTO.visit() error: Invalid or EMPTY object with state = " + state);
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Rejects protocol versions below 1 before anything is written, as readSelf does on
        // reading; the compact int must keep the same position here and in readSelf.
        if (out.getProtocolVersion() < 1)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        super.writeSelf(out);
        out.writeCompactInt(state);
    }
}
