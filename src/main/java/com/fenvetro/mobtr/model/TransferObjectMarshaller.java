/*
 * Converts one TransferObject to and from bytes by placing it in a one-element list for the
 * wrapped Marshaller's list-based read and write.
 */
package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.util.ArrayList;
import com.fenvetro.mobtr.util.ArrayListCLDC;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TransferObjectMarshaller {

    private final Marshaller marshaller;

    public TransferObjectMarshaller(Marshaller marshaller) {
        this.marshaller = marshaller;
    }

    public TransferObject bytesToObject(byte[] bytes) throws IOException {
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ArrayListCLDC vector = new ArrayList();
        marshaller.readObjects(vector, bais);
        // Any number of decoded objects other than exactly one, including none, raises an
        // IOException.
        if (vector.size() != 1)
            throw new IOException("Vector.size == " + vector.size() + ", should be 1");
        return (TransferObject) vector.get(0);
    }

    public byte[] objectToBytes(TransferObject object) throws IOException {
        ArrayListCLDC vector = new ArrayList(1);
        vector.add(object);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        marshaller.writeObjects(vector, baos);
        return baos.toByteArray();
    }

}
