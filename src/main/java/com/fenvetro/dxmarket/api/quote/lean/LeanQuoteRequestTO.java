/*
 * Carries a list of instruments as a change request that can be cloned, compared, diffed, patched,
 * frozen read-only and written to or read from a custom stream. Diff and patch first let the
 * superclass handle its own state, then fold the other object's instruments into this one through
 * Util. Reading and writing refuse protocol versions below 57 and handle the superclass fields
 * before the single instruments field, so both sides must keep that order. A shared read-only
 * EMPTY instance serves as the default and as the reference for isEmpty.
 */
package com.fenvetro.dxmarket.api.quote.lean;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class LeanQuoteRequestTO
extends ChangeRequest
implements CustomSerializable
{
    /**
     * Starts as the shared ListTO.EMPTY; setInstruments rejects null, but readSelf assigns
     * whatever the stream yields, which is why equals and hashCode guard against null.
     */
    private ListTO instruments;

    public LeanQuoteRequestTO() {
        instruments = ListTO.EMPTY;
    }

    @Override
    public Object cloneInternal() {
        LeanQuoteRequestTO clone = new LeanQuoteRequestTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(LeanQuoteRequestTO clone) {
        super.copySelf(clone);
        // The clone receives the same list reference, not a copy, so both objects point at one
        // list.
        clone.instruments = instruments;
    }


    public void diffImpl(DiffableObject diff0) {
        super.diffImpl(diff0);
        LeanQuoteRequestTO diff = (LeanQuoteRequestTO) diff0;
        // Replaces this object's list with the Util.diff result of its own list and the other
        // request's list.
        instruments = (ListTO)Util.diff(instruments, diff.instruments);
    }

    
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }

        // The cast assumes obj is a LeanQuoteRequestTO once super.equals has accepted it.
        LeanQuoteRequestTO other = (LeanQuoteRequestTO) obj;
        if (!(instruments != null ? instruments.equals(other.instruments) : other.instruments == null)) {
            return false;
        }
        return true;
    }


    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }


    public ListTO getInstruments() {
        return instruments;
    }

    
    public int hashCode() {
        int hashCode = 0;
        hashCode = hashCode * 31 + super.hashCode();
        // Folds in the list's hash with the usual multiply-by-31 step, using 0 for a null list to
        // match the null handling in equals.
        hashCode = hashCode * 31 + (instruments != null ? instruments.hashCode() : 0);
        return hashCode;
    }


    public boolean isEmpty() {
        // Compares the whole object with the read-only default, so the instruments must equal
        // ListTO.EMPTY and the superclass state must match EMPTY's.
        return equals(EMPTY);
    }

    
    public void patchImpl(DiffableObject diff0) {
        super.patchImpl(diff0);
        LeanQuoteRequestTO diff = (LeanQuoteRequestTO) diff0;
        instruments = (ListTO)Util.patch(instruments, diff.instruments);
    }


    public void readSelf(CustomInputStream in)
        throws IOException
    {
        int version = in.getProtocolVersion();
        if (version < 57) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        
        // Superclass fields come first, matching the order writeSelf uses.
        super.readSelf(in);
        instruments = (ListTO) in.readCustomSerializable();
    }



//--- Property instruments accessor methods ---


    public void setInstruments(ListTO instruments) {
        checkReadOnly();
        // Null is rejected here, so the setter never leaves the field null.
        checkIfNull(instruments);
        this.instruments = instruments;
    }

//--- Read only ---------------------------------------

    
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // The list is frozen only when the superclass call returns true; a false result leaves
            // it untouched.
            instruments.setReadOnly();

            return true;
        }
        return false;
    }


    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("LeanQuoteRequestTO").append("{");

        buffer.append("instruments").append("=").append(instruments).append(", ");
    
        buffer.append(super.toString()).append("}");

        return buffer.toString();
    }


    public void writeSelf(CustomOutputStream out)
        throws IOException
    {
        int version = out.getProtocolVersion();
        if (version < 57) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        
        super.writeSelf(out);
        // Written after the superclass fields; readSelf reads them back in the same order.
        out.writeCustomSerializable(instruments);
    }


    public static final LeanQuoteRequestTO EMPTY = new LeanQuoteRequestTO();


    static {
        // Frozen in the static initializer right after construction; getEmptyInstance and every
        // new LeanQuoteResponseTO hand out this same object.
        EMPTY.setReadOnly();
    }
}
