package com.fenvetro.mobtr.api.io;

import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.util.List;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Marshaller with read/write objects only
 * Used in ObjectMarshaller and CustomMarshaller
 */
public abstract class FlyweightMarshaller implements Marshaller {
    private final MarshallerParams params;
    private final FlyweightInputStream finput;
    private final FlyweightOutputStream foutput;

    public FlyweightMarshaller(MarshallerParams params, FlyweightInputStream finput, FlyweightOutputStream foutput) {
        try {
            this.params = params;
            this.foutput = wrapOutput(params, foutput);
            this.finput = wrapInput(params, finput);
        } catch (IOException e) {
            throw new IllegalArgumentException(e.toString());
        }
    }

    public FlyweightInputStream wrapInput(MarshallerParams params, FlyweightInputStream finput) throws IOException {
        // By default just return same buffer
        return finput;
    }

    public FlyweightOutputStream wrapOutput(MarshallerParams params, FlyweightOutputStream foutput) throws IOException {
        // By default just return same output
        return foutput;
    }

    public MarshallerParams getParams() {
        return params;
    }

    public abstract Object read(FlyweightInputStream finput) throws IOException;

    public abstract void write(Object object, FlyweightOutputStream foutput) throws IOException;

    /**
     * Deserialize list of objects from input stream
     */
    public int readObjects(List objects, InputStream input) throws IOException {
        finput.setInputStream(input); // Switch raw input stream into current one
        // Read collection size
        int collection = finput.read();
        // Negative size means end of stream -- nothing read
        if (collection < 0)
            return 0;
        for (int i = 0; i < collection; i++)
            objects.addElement(read(this.finput));
        // Skip complete stream
        finput.suck();
        return collection;
    }

    /**
     * Serialize list of objects into output stream
     */
    public void writeObjects(List collection, OutputStream output) throws IOException {
        int collection_size = collection.size();
        if (collection_size == 0)
            return;
        if (collection_size > 255)
            throw new IllegalArgumentException("Too many objects: " + collection_size);
        foutput.setOutputStream(output);
        foutput.write(collection_size);
        for (int i = 0; i < collection_size; i++)
            write(collection.getElement(i), foutput);
        foutput.flush();
    }

}
