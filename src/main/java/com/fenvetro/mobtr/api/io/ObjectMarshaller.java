/*
 * Moves objects with standard Java serialization, creating a new object stream over the flyweight
 * stream for every read and every write, so each object carries its own stream header.
 */
package com.fenvetro.mobtr.api.io;

import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.MarshallerParams;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class ObjectMarshaller extends FlyweightMarshaller {
    public ObjectMarshaller(MarshallerParams params, FlyweightInputStream finput,
                            FlyweightOutputStream foutput) {
        super(params, finput, foutput);
    }

    public Object read(FlyweightInputStream finput) throws IOException {
        // Use standard java serialization
        try {
            ObjectInputStream ois = new ObjectInputStream(finput.getInputStream()) {
                // Only transfer objects and arrays of them travel in these streams
                protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Strips array levels before checking, so Foo[][] is allowed when Foo
                    // implements CustomSerializable. Primitive arrays such as int[] are rejected.
                    Class type = super.resolveClass(desc);
                    Class element = type;
                    while (element.isArray())
                        element = element.getComponentType();
                    if (!CustomSerializable.class.isAssignableFrom(element))
                        throw new InvalidClassException(desc.getName(), "not a transfer object");
                    return type;
                }
            };
            return ois.readObject();
        } catch (ClassNotFoundException e) {
            // An unknown class surfaces as an IOException, which matches the read contract.
            throw new IOException(e.toString());
        }
    }

    public void write(Object object, FlyweightOutputStream foutput) throws IOException {
        // Use standard java serialization
        ObjectOutputStream oos = new ObjectOutputStream(foutput.getOutputStream());
        oos.writeObject(object);
    }
}
