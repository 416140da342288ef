/*
 * Carries a message's text together with a ListTO of markup entries, with clone, diff, patch,
 * equality and custom-stream support. diffImpl, patchImpl, equals, hashCode, readSelf and
 * writeSelf each handle the DiffableObject part first and then markup before message. The
 * setReadOnly override passes read-only state from the message on to its markup list. The shared
 * EMPTY instance is made read-only at class load, with ListTO.EMPTY as its markup.
 */
package com.fenvetro.dxmarket.api.message;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Common content of a message
 */
public class MessageTO extends DiffableObject implements CustomSerializable {

    public static final MessageTO EMPTY = new MessageTO();

    static {
        EMPTY.setReadOnly();
    }

    private String message = "";
    /**
     * Starts as the shared ListTO.EMPTY, so every MessageTO whose markup was never set refers to
     * that same list object, and setReadOnly on such a message reaches that shared list.
     */
    private ListTO markup = ListTO.EMPTY;

    public MessageTO() {
    }

    @Override
    public Object cloneInternal() {
        MessageTO clone = new MessageTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(MessageTO clone) {
        super.copySelf(clone);
        clone.message = message;
        // Only the ListTO reference is copied, so a clone and its source point to the same markup
        // list until one of them gets a new list through setMarkup.
        clone.markup = markup;
    }

    @Override
    public void diffImpl(DiffableObject another) {
        super.diffImpl(another);
        MessageTO anotherObject = (MessageTO) another;
        markup = (ListTO) Util.diff(markup, anotherObject.markup);
        message = (String) Util.diff(message, anotherObject.message);
    }

    @Override
    public boolean equals(Object other) {
        if (super.equals(other)) {
            MessageTO another = (MessageTO) other;
            // Null-aware comparison: two null markups count as equal, and a null on one side only
            // makes the objects unequal.
            if (markup == null ? another.markup != null : !markup.equals(another.markup)) return false;
            return message == null ? another.message == null : message.equals(another.message);
        } else {
            return false;
        }
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Optional message markup
     *
     * @return Optional message markup
     */
    public ListTO getMarkup() {
        return markup;
    }

    /**
     * Message text
     *
     * @return Message text
     */
    public String getMessage() {
        return message;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Fields are folded in the same order equals compares them, so objects equal here get the
        // same hash as long as the base hash agrees too.
        result = 31 * result + (markup == null ? 0 : markup.hashCode());
        result = 31 * result + (message == null ? 0 : message.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject another) {
        super.patchImpl(another);
        MessageTO anotherObject = (MessageTO) another;
        markup = (ListTO) Util.patch(markup, anotherObject.markup);
        message = (String) Util.patch(message, anotherObject.message);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 1)
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // readCustomSerializable returns a general object; the cast expects a ListTO at this
        // position, which is where writeSelf puts markup, right after the base fields.
        markup = (ListTO)in.readCustomSerializable();
        message = in.readString();
    }

    /**
     * Optional message markup
     *
     * @param markup Optional message markup
     */
    public void setMarkup(ListTO markup) {
        checkReadOnly();
        checkIfNull(markup);
        this.markup = markup;
    }

    /**
     * Message text
     *
     * @param message Message text
     */
    public void setMessage(String message) {
        checkReadOnly();
        checkIfNull(message);
        this.message = message;
    }

    /**
     * Only when super.setReadOnly returns true is markup marked read-only as well; a false result
     * is passed back without touching markup. The static block for EMPTY goes through this
     * override, so EMPTY's markup is marked too.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            markup.setReadOnly();
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("MessageTO{");
        sb.append("markup=").append(markup).append(", ");
        sb.append("message=").append(message).append(", ");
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
        // markup goes before message here and in readSelf; the two orders have to stay in step for
        // the stream to decode.
        out.writeCustomSerializable(markup);
        out.writeString(message);
    }
}
