package com.fenvetro.mobtr.api.io;

import com.fenvetro.mobtr.api.MarshallerParams;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectMarshaller extends FlyweightMarshaller {
    public ObjectMarshaller(MarshallerParams params, FlyweightInputStream finput,
                            FlyweightOutputStream foutput) {
        super(params, finput, foutput);
    }

    public Object read(FlyweightInputStream finput) throws IOException {
        // Use standard java serialization
        try {
            ObjectInputStream ois = new ObjectInputStream(finput.getInputStream());
            return ois.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e.toString());
        }
    }

    public void write(Object object, FlyweightOutputStream foutput) throws IOException {
        // Use standard java serialization
        ObjectOutputStream oos = new ObjectOutputStream(foutput.getOutputStream());
        oos.writeObject(object);
    }
}
