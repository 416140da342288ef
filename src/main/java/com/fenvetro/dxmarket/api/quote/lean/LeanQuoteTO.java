/*
 * Holds one lean quote: integer ask, bid and last values, a symbol, and a packed directions word
 * from which three getters extract two-bit direction codes. Like the other transfer objects it
 * supports cloning, equality, Util-based diff and patch, read-only freezing, and stream I/O that
 * rejects protocol versions below 57. Stream I/O moves the superclass state first, then ask, bid,
 * directions and last as compact ints and the symbol last, and readSelf must mirror writeSelf
 * exactly. Primitives default to 0 and the symbol to the shared SymbolTO.EMPTY.
 */
package com.fenvetro.dxmarket.api.quote.lean;

import com.fenvetro.dxmarket.api.instrument.SymbolTO;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class LeanQuoteTO
extends DiffableObject
implements CustomSerializable
{
    private int ask;
    private int bid;
    /**
     * Packs three two-bit codes: bits 0-1 for last, bits 2-3 for ask, bits 4-5 for bid; higher
     * bits are stored and compared but no getter reads them.
     */
    private int directions;
    private int last;
    private SymbolTO symbolTO;

    public LeanQuoteTO() {
        // Zero leaves every direction code at 0.
        directions = 0;
        symbolTO = SymbolTO.EMPTY;
    }

    @Override
    public Object cloneInternal() {
        LeanQuoteTO clone = new LeanQuoteTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(LeanQuoteTO clone) {
        super.copySelf(clone);
        // The symbol reference is shared with the clone; the ints are copied by value.
        clone.symbolTO = symbolTO;
        clone.bid = bid;
        clone.ask = ask;
        clone.last = last;
        clone.directions = directions;
    }


    public void diffImpl(DiffableObject diff0) {
        super.diffImpl(diff0);
        LeanQuoteTO diff = (LeanQuoteTO) diff0;
        // Each field is combined on its own with the matching field of the other quote, so the
        // order here differs from the stream order without effect.
        ask = Util.diff(ask, diff.ask);
        bid = Util.diff(bid, diff.bid);
        directions = Util.diff(directions, diff.directions);
        last = Util.diff(last, diff.last);
        symbolTO = (SymbolTO)Util.diff(symbolTO, diff.symbolTO);
    }

    
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }

        // The cast assumes obj is a LeanQuoteTO once super.equals has accepted it.
        LeanQuoteTO other = (LeanQuoteTO) obj;
        if (!(ask == other.ask)) {
            return false;
        }        
        if (!(bid == other.bid)) {
            return false;
        }        
        if (!(directions == other.directions)) {
            return false;
        }        
        if (!(last == other.last)) {
            return false;
        }        
        // Null-guarded in the same way as hashCode.
        if (!(symbolTO != null ? symbolTO.equals(other.symbolTO) : other.symbolTO == null)) {
            return false;
        }
        return true;
    }


    public int getAsk() {
        return ask;
    }


    public int getAskDirection() {
        // Example: directions 38 (binary 100110) shifted right by 2 gives 9, and 9 & 3 gives an
        // ask code of 1.
        return (getDirections() >> 2) & 3;
    }


    public int getBid() {
        return bid;
    }


    public int getBidDirection() {
        // For directions 38, shifting by 4 gives 2, and 2 & 3 leaves a bid code of 2.
        return (getDirections() >> 4) & 3;
    }


    public int getDirections() {
        return directions;
    }


    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }


    public int getLast() {
        return last;
    }


    public int getLastDirection() {
        // For directions 38, 38 & 3 gives a last code of 2 from the lowest two bits.
        return getDirections() & 3;
    }


    public SymbolTO getSymbolTO() {
        return symbolTO;
    }

    
    public int hashCode() {
        int hashCode = 0;
        hashCode = hashCode * 31 + super.hashCode();
        hashCode = hashCode * 31 + ask;
        hashCode = hashCode * 31 + bid;
        hashCode = hashCode * 31 + directions;
        hashCode = hashCode * 31 + last;
        // Every field that equals compares is folded in, so equal quotes get equal hashes.
        hashCode = hashCode * 31 + (symbolTO != null ? symbolTO.hashCode() : 0);
        return hashCode;
    }


    
    public void patchImpl(DiffableObject diff0) {
        super.patchImpl(diff0);
        LeanQuoteTO diff = (LeanQuoteTO) diff0;
        ask = Util.patch(ask, diff.ask);
        bid = Util.patch(bid, diff.bid);
        directions = Util.patch(directions, diff.directions);
        last = Util.patch(last, diff.last);
        symbolTO = (SymbolTO)Util.patch(symbolTO, diff.symbolTO);
    }


    public void readSelf(CustomInputStream in)
        throws IOException
    {
        int version = in.getProtocolVersion();
        if (version < 57) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        
        super.readSelf(in);
        // Compact ints are read in exactly the order writeSelf writes them: ask, bid, directions,
        // last.
        ask = in.readCompactInt();
        bid = in.readCompactInt();
        directions = in.readCompactInt();
        last = in.readCompactInt();
        symbolTO = (SymbolTO) in.readCustomSerializable();
    }



//--- Property ask accessor methods ---


    public void setAsk(int ask) {
        checkReadOnly();
        this.ask = ask;
    }

//--- Property bid accessor methods ---


    public void setBid(int bid) {
        checkReadOnly();
        this.bid = bid;
    }

//--- Property directions accessor methods ---


    public void setDirections(int directions) {
        checkReadOnly();
        // Stores the packed word unmasked, so a caller must place each code in its own two bits;
        // e.g. last 2, ask 1, bid 1 gives 2 | 1<<2 | 1<<4 = 2+4+16 = 22.
        this.directions = directions;
    }

//--- Property last accessor methods ---


    public void setLast(int last) {
        checkReadOnly();
        this.last = last;
    }

//--- Read only ---------------------------------------

    
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Only the symbol is an object to freeze; the int fields need nothing further, and
            // nothing is frozen when the superclass call returns false.
            symbolTO.setReadOnly();

            return true;
        }
        return false;
    }



//--- Property symbolTO accessor methods ---


    public void setSymbolTO(SymbolTO symbolTO) {
        checkReadOnly();
        // Null is rejected, unlike readSelf, which takes whatever the stream supplies.
        checkIfNull(symbolTO);
        this.symbolTO = symbolTO;
    }


    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("LeanQuoteTO").append("{");

        buffer.append("ask").append("=").append(ask).append(", ");

        buffer.append("bid").append("=").append(bid).append(", ");

        buffer.append("directions").append("=").append(directions).append(", ");

        buffer.append("last").append("=").append(last).append(", ");

        // Each field is followed by ", ", so the superclass text comes right after the symbol
        // entry.
        buffer.append("symbolTO").append("=").append(symbolTO).append(", ");
    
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
        out.writeCompactInt(ask);
        out.writeCompactInt(bid);
        out.writeCompactInt(directions);
        out.writeCompactInt(last);
        // Symbol written last, after the four compact ints, matching readSelf.
        out.writeCustomSerializable(symbolTO);
    }

    public static final LeanQuoteTO EMPTY = new LeanQuoteTO();

    static {
        // Frozen in the static initializer; when the superclass call returns true this also
        // reaches SymbolTO.EMPTY through symbolTO.setReadOnly.
        EMPTY.setReadOnly();
    }
}
