package com.fenvetro.mobtr.api;

import androidx.datastore.preferences.protobuf.TransferObjectStrings;

import java.io.IOException;
import java.io.InvalidObjectException;

public abstract class DiffableObject extends TransferObject implements CustomSerializable {
    // 0 marks an incomplete object (a diff); complete objects count up from 1
    private transient char version = '\u0001';

    //<editor-fold desc="Serialization">
    // ordinary serialization
    private static final long serialVersionUID = -2720111539541774561L;

    private void readSelfCustom(CustomInputStream in) throws IOException {
        version = '\0';
    }

    private void writeSelfCustom(CustomOutputStream out) throws IOException {
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion,
                    "Unable to serialize/deserialize this class for protocol version "));
        }
        super.readSelf(in);
        readSelfCustom(in);
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 1) {
            throw new InvalidObjectException(TransferObjectStrings.concat(protocolVersion,
                    "Unable to serialize/deserialize this class for protocol version "));
        }
        super.writeSelf(out);
        writeSelfCustom(out);
    }
    //</editor-fold>

    //<editor-fold desc="Object cloning">
    public final void checkIncomplete() {
        if (version == '\0') {
            throw new IllegalStateException("incomplete");
        }
    }

    public final boolean isComplete() {
        return version != '\0';
    }

    public final int getObjectVersion() {
        return version;
    }

    public Object clone() {
        checkIncomplete();
        return super.clone();
    }

    public Object cloneInternal() {
        return null;
    }

    public void copySelf(DiffableObject dst) {
        super.copySelf(dst);
        dst.version = this.version;
    }
    //</editor-fold>

    //<editor-fold desc="Diff/patch">
    public final TransferObject diff(TransferObject base) {
        if (isReadOnly()) {
            return ((DiffableObject) clone()).diff(base);
        }
        checkIncomplete();
        final DiffableObject diffBase = (DiffableObject) base;
        diffBase.checkIncomplete();
        diffImpl(diffBase);
        version = '\0';
        return this;
    }

    public final TransferObject diffEmpty() {
        return diff(getEmptyInstance());
    }

    public void diffImpl(DiffableObject base) {
    }

    public final void patch(TransferObject diff) {
        if (version != '\0') {
            return;
        }
        diff.setReadOnly();
        final DiffableObject rdiff = (DiffableObject) diff;
        rdiff.checkIncomplete();
        patchImpl(rdiff);
        final char version_next = rdiff.version != '\uffff' ? (char) (rdiff.version + 1) : '\u0001';
        version = version_next;
        setReadOnly();
    }

    public final void patchEmpty() {
        patch(getEmptyInstance());
    }

    public void patchImpl(DiffableObject diff) {
    }

    public boolean setReadOnly() {
        checkIncomplete();
        return super.setReadOnly();
    }
    //</editor-fold>

    public abstract DiffableObject getEmptyInstance();

    public boolean equals(Object obj) {
        checkIncomplete();
        return super.equals(obj);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("DiffableObject{");
        sb.append(super.toString());
        sb.append("}");

        return sb.toString();
    }
}
