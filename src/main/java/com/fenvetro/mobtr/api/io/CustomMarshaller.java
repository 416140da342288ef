/*
 * Marshals objects with the CUSTOM serialization framework. wrapInput and wrapOutput, run by the
 * FlyweightMarshaller constructor, put a CustomInputStream or CustomOutputStream built with the
 * numeric protocol version over the flyweight streams. read and write then cast the inner stream
 * back to those types to move each object.
 */
package com.fenvetro.mobtr.api.io;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.MarshallerParams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CustomMarshaller extends FlyweightMarshaller {

    public CustomMarshaller(MarshallerParams params, FlyweightInputStream finput,
        FlyweightOutputStream foutput) {
        super(params, finput, foutput);
    }

    public FlyweightInputStream wrapInput(MarshallerParams params, FlyweightInputStream stream) {
        String serialization_framework = params.getSerializationFramework();
        // Any framework name that begins with CUSTOM is accepted; both wrap methods repeat the
        // same checks.
        if (!serialization_framework.startsWith("CUSTOM")) {
            throw new IllegalArgumentException(
                "CustomMarshaller can only work with CUSTOM serialization framework");
        }
        int version;
        String protocol_version = params.getSerializationVersion();
        try {
            // The version must be a plain decimal integer: "3" gives 3, while "v3" is rejected.
            version = Integer.parseInt(protocol_version);
        } catch (NumberFormatException ex) {
            throw new IllegalArgumentException(
                "Can not parse protocol version: " + protocol_version);
        }
        InputStream _is = new CustomInputStream(stream, version);
        return new ChainedInputStream(_is, stream);
    }

    public FlyweightOutputStream wrapOutput(MarshallerParams params,
        FlyweightOutputStream _foutput) {
        String serialization_framework = params.getSerializationFramework();
        if (!serialization_framework.startsWith("CUSTOM")) {
            throw new IllegalArgumentException(
                "CustomMarshaller can only work with CUSTOM serialization framework");
        }
        int version;
        String protocol_version = params.getSerializationVersion();
        try {
            version = Integer.parseInt(protocol_version);
        } catch (NumberFormatException ex) {
            throw new IllegalArgumentException(
                "Can not parse protocol version: " + protocol_version);
        }
        OutputStream _os = new CustomOutputStream(_foutput, version);
        return new ChainedOutputStream(_os, _foutput);
    }

    public Object read(FlyweightInputStream finput) throws IOException {
        // The cast only succeeds if getInputStream yields the stream built in wrapInput; any other
        // stream throws ClassCastException.
        CustomInputStream _is = (CustomInputStream) finput.getInputStream();
        return _is.readCustomSerializable();
    }

    public void write(Object object, FlyweightOutputStream foutput)
        throws IOException {
        CustomOutputStream _os = (CustomOutputStream) foutput.getOutputStream();
        // Writes through the CustomOutputStream set up in wrapOutput, with the same cast
        // requirement as read.
        _os.writeObjectUnsafe(object);
    }
}
