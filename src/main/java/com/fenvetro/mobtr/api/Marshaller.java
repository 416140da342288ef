package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.util.List;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns batches of objects into bytes and back, with the serialization and encryption named by
 * its {@link MarshallerParams}.
 */
public interface Marshaller {

    MarshallerParams getParams();

    /**
     * Reads one batch from input and adds its objects to objects.
     *
     * @return the number of objects read.
     */
    int readObjects(List objects, InputStream input) throws IOException;

    /**
     * Writes the objects of collection as one batch to output.
     */
    void writeObjects(List collection, OutputStream output) throws IOException;
}
