/*
 * Describes a tradable symbol by name, path, description, underlying symbol, precision and pip
 * count, as a DiffableObject that can be copied, diffed, patched, compared and streamed. A public
 * EMPTY instance, frozen in the static block, is the baseline for isEmpty and getEmptyInstance.
 * The four string fields start as empty strings rather than null, their setters pass values
 * through checkIfNull, and every setter calls checkReadOnly first. Each overriding method calls
 * the superclass first and then handles the six fields, and serialization requires protocol
 * version 57 or later.
 */
package com.fenvetro.dxmarket.api.instrument;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SymbolTO extends DiffableObject implements CustomSerializable {
    public static final SymbolTO EMPTY = new SymbolTO();
    static {
        EMPTY.setReadOnly();
    }
public Object cloneInternal() {
        SymbolTO clone = new SymbolTO();
        copySelf(clone);
        return clone;
    }

	public void copySelf(SymbolTO clone) {
		// Superclass state is copied before the six symbol fields; cloneInternal supplies the
		// fresh SymbolTO that receives them.
		super.copySelf(clone);
		clone.name = name;
		clone.symbolDescription = symbolDescription;
		clone.precision = precision;
		clone.pipCount = pipCount;
		clone.path = path;
		clone.underlyingSymbol = underlyingSymbol;
	}

	public void diffImpl(DiffableObject base) {
		super.diffImpl(base);
		final SymbolTO to = (SymbolTO) base;
		// Fields are visited alphabetically, as in equals, hashCode, patchImpl and the stream
		// methods, not in declaration order; base must be a SymbolTO or the cast throws
		// ClassCastException.
		name = (String) Util.diff(name, to.name);
		path = (String) Util.diff(path, to.path);
		pipCount= Util.diff(pipCount, to.pipCount);
		precision = Util.diff(precision, to.precision);
		symbolDescription = (String) Util.diff(symbolDescription, to.symbolDescription);
		underlyingSymbol = (String) Util.diff(underlyingSymbol, to.underlyingSymbol);
    }

    
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        final SymbolTO other = (SymbolTO) o;
        if (name == null ? other.name != null : !name.equals(other.name)) return false;
        if (path == null ? other.path != null : !path.equals(other.path)) return false;
        // pipCount and precision compare as ints; the four strings use null-safe equals, so two
        // objects whose string is null in the same field count as equal on it.
        if (pipCount != other.pipCount) return false;
        if (precision != other.precision) return false;
        if (symbolDescription == null ? other.symbolDescription != null : !symbolDescription.equals(other.symbolDescription)) return false;
        if (underlyingSymbol == null ? other.underlyingSymbol != null : !underlyingSymbol.equals(other.underlyingSymbol)) return false;
        return true;
    }

    public DiffableObject getEmptyInstance() {
        return SymbolTO.EMPTY;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getPipCount() {
        return pipCount;
    }

    public int getPrecision() {
        return precision;
    }

    public String getSymbolDescription() {
        return symbolDescription;
    }

    public String getUnderlyingSymbol() {
        return underlyingSymbol;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + ((name == null) ? 0 : name.hashCode());
        result = 31 * result + ((path == null) ? 0 : path.hashCode());
        // Example: if the hash after path is 100 and pipCount is 3, this step yields 31*100+3 =
        // 3103; larger values wrap around in int arithmetic.
        result = 31 * result + pipCount;
        result = 31 * result + precision;
        result = 31 * result + ((symbolDescription == null) ? 0 : symbolDescription.hashCode());
        result = 31 * result + ((underlyingSymbol == null) ? 0 : underlyingSymbol.hashCode());
        return result;
    }

    public boolean isEmpty() {
        // True when every field and the superclass state equal those of EMPTY, e.g. a SymbolTO
        // whose strings are still empty and whose ints are 0, provided its superclass state also
        // matches.
        return equals(EMPTY);
    }

	public void patchImpl(DiffableObject base) {
		super.patchImpl(base);
		final SymbolTO from = (SymbolTO) base;
		name = (String) Util.patch(name, from.name);
		path = (String) Util.patch(path, from.path);
		pipCount = Util.patch(pipCount, from.pipCount);
		precision = Util.patch(precision, from.precision);
		symbolDescription = (String) Util.patch(symbolDescription, from.symbolDescription);
		underlyingSymbol = (String) Util.patch(underlyingSymbol, from.underlyingSymbol);
    }

    
    public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Versions below 57 are rejected before anything is read; values come in the fixed order
        // name, path, pipCount, precision, symbolDescription, underlyingSymbol, which writeSelf
        // must reproduce.
        if (protocolVersion < 57) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        name = in.readString();
        path = in.readString();
        pipCount = in.readCompactInt();
        precision = in.readCompactInt();
        symbolDescription = in.readString();
        underlyingSymbol = in.readString();
    }

    public void setName(String name) {
        checkReadOnly();
        // Passes the value through checkIfNull before storing it; the other string setters do the
        // same.
        checkIfNull(name);
        this.name = name;
    }

    public void setPath(String path) {
        checkReadOnly();
        checkIfNull(path);
        this.path = path;
    }

    public void setPipCount(int pipCount) {
        // The int setters check read-only state only, as an int cannot be null.
        checkReadOnly();
        this.pipCount = pipCount;
    }

    public void setPrecision(int precision) {
        checkReadOnly();
        this.precision = precision;
    }

    public void setSymbolDescription(String symbolDescription) {
        checkReadOnly();
        checkIfNull(symbolDescription);
        this.symbolDescription = symbolDescription;
    }

    public void setUnderlyingSymbol(String underlyingSymbol) {
        checkReadOnly();
        checkIfNull(underlyingSymbol);
        this.underlyingSymbol = underlyingSymbol;
    }

    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("SymbolTO");
        result.append("{");
        result.append("name=");
        result.append(this.name);
        result.append(", ");
        result.append("path=");
        result.append(this.path);
        result.append(", ");
        result.append("pipCount=");
        result.append(this.pipCount);
        result.append(", ");
        result.append("precision=");
        result.append(this.precision);
        result.append(", ");
        result.append("symbolDescription=");
        result.append(this.symbolDescription);
        result.append(", ");
        result.append("underlyingSymbol=");
        result.append(this.underlyingSymbol);
        result.append(", ");
        result.append(super.toString());
        result.append("}");
        return result.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 57) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        // Superclass fields go first on the wire, then the six symbol fields in the same order
        // readSelf consumes them.
        super.writeSelf(out);
        out.writeString(name);
        out.writeString(path);
        out.writeCompactInt(pipCount);
        out.writeCompactInt(precision);
        out.writeString(symbolDescription);
        out.writeString(underlyingSymbol);
    }

    private String name;
    private String symbolDescription;
    private int precision;
    private int pipCount;
    private String path;
    private String underlyingSymbol;

    {
        // Empty-string defaults mean a new object matches EMPTY on these fields and toString shows
        // empty text for them until a setter or readSelf replaces them.
        name = "";
        symbolDescription = "";
        path = "";
        underlyingSymbol = "";
    }
}
