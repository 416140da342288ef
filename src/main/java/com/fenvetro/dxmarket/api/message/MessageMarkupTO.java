package com.fenvetro.dxmarket.api.message;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Common message content and view
 */
public class MessageMarkupTO extends DiffableObject implements CustomSerializable {

    /**
     * Shared read-only default, returned by getEmptyInstance.
     */
    public static final MessageMarkupTO EMPTY = new MessageMarkupTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * from and to are plain ints with no range or ordering check here. Both travel as compact
     * ints.
     */
    private int from;
    private int to;
    /**
     * Starts as ""; setKey passes any new value through checkIfNull.
     */
    private String key = "";

    public MessageMarkupTO() {
    }

    @Override
    public Object cloneInternal() {
        MessageMarkupTO clone = new MessageMarkupTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(MessageMarkupTO clone) {
        super.copySelf(clone);
        clone.from = from;
        clone.to = to;
        clone.key = key;
    }

    @Override
    public void diffImpl(DiffableObject another) {
        super.diffImpl(another);
        MessageMarkupTO anotherObject = (MessageMarkupTO) another;
        // Fields are handled in the order from, key, to. patchImpl, readSelf and writeSelf use the
        // same order.
        from = Util.diff(from, anotherObject.from);
        key = (String) Util.diff(key, anotherObject.key);
        to = Util.diff(to, anotherObject.to);
    }

    @Override
    public boolean equals(Object other) {
        if (super.equals(other)) {
            MessageMarkupTO another = (MessageMarkupTO) other;
            if (from != another.from) return false;
            // Null-safe key comparison; two null keys count as equal.
            if (key == null ? another.key != null : !key.equals(another.key)) return false;
            return to == another.to;
        } else {
            return false;
        }
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Starting position of a token in a message
     *
     * @return Starting position of a token in a message
     */
    public int getFrom() {
        return from;
    }

    /**
     * Message content description key
     *
     * @return Message content description key
     */
    public String getKey() {
        return key;
    }

    /**
     * End position of a token in a message
     *
     * @return End position of a token in a message
     */
    public int getTo() {
        return to;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with a base hash h, from = 2, key null and to = 5, the result is 29791h + 1927,
        // using wrapping int arithmetic.
        result = 31 * result + from;
        result = 31 * result + (key == null ? 0 : key.hashCode());
        result = 31 * result + to;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject another) {
        super.patchImpl(another);
        MessageMarkupTO anotherObject = (MessageMarkupTO) another;
        from = Util.patch(from, anotherObject.from);
        key = (String) Util.patch(key, anotherObject.key);
        to = Util.patch(to, anotherObject.to);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // The wire layout is the base fields, then from, key, to. This order must match writeSelf
        // exactly.
        from = in.readCompactInt();
        key = in.readString();
        to = in.readCompactInt();
    }

    /**
     * Starting position of a token in a message
     *
     * @param from Starting position of a token in a message
     */
    public void setFrom(int from) {
        // There is no null check for primitive fields, only the read-only guard.
        checkReadOnly();
        this.from = from;
    }

    /**
     * Message content description key
     *
     * @param key Message content description key
     */
    public void setKey(String key) {
        checkReadOnly();
        checkIfNull(key);
        this.key = key;
    }

    /**
     * End position of a token in a message
     *
     * @param to End position of a token in a message
     */
    public void setTo(int to) {
        checkReadOnly();
        this.to = to;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("MessageMarkupTO{");
        sb.append("from=").append(from).append(", ");
        sb.append("key=").append(key).append(", ");
        sb.append("to=").append(to).append(", ");
        sb.append(super.toString()).append("}");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        // Any change to this order breaks readSelf on the other side of the stream.
        out.writeCompactInt(from);
        out.writeString(key);
        out.writeCompactInt(to);
    }
}
