package com.fenvetro.mobtr.api;

import java.io.IOException;

/**
 * An object that writes its own fields to a {@link CustomOutputStream} and reads them back, in the
 * same order, from a {@link CustomInputStream}. The stream writes the numeric type id that
 * {@link com.fenvetro.mobtr.api.io.CustomClassFactory} gives the object before these fields.
 */
public interface CustomSerializable {

    void readSelf(CustomInputStream in) throws IOException;

    void writeSelf(CustomOutputStream out) throws IOException;
}
