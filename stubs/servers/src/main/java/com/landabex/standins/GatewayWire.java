// Stands in for the trading gateway's wire end: the server side of the app's mobtr socket protocol
// (DxmktSocketTransport / MarshallerParamsStorer), built from the project's own marshalling classes. It reads the
// marshaller parameters the client sends first (CUSTOM-<version> serialization, RSA/AES256 encryption with the
// AES key encrypted by the stand-in's session public key), and then exchanges object batches over
// IterativeInput/OutputStream.
package com.landabex.standins;

import com.fenvetro.bouncycastle.crypto.AsymmetricCipherKeyPair;
import com.fenvetro.mobtr.api.IterativeInputStream;
import com.fenvetro.mobtr.api.IterativeOutputStream;
import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.api.MarshallerParamsStorer;
import com.fenvetro.mobtr.api.UnsupportedMarshallerParamsException;
import com.fenvetro.mobtr.api.io.DefaultMarshallerFactory;
import com.fenvetro.mobtr.util.ArrayList;
import com.fenvetro.mobtr.util.List;

import java.io.IOException;
import java.net.Socket;

final class GatewayWire {

    private final IterativeInputStream input;
    private final IterativeOutputStream output;
    final Marshaller marshaller;
    final int protocolVersion;

    /** Reads the client's marshaller parameters from the socket and builds the matching marshaller. */
    GatewayWire(Socket socket, AsymmetricCipherKeyPair sessionKey) throws IOException {
        input = new IterativeInputStream(socket.getInputStream());
        output = new IterativeOutputStream(socket.getOutputStream());
        input.next();
        MarshallerParams params = new MarshallerParams();
        MarshallerParamsStorer.readParams(input, params);
        try {
            marshaller = new DefaultMarshallerFactory().createMarshaller(params, sessionKey);
        } catch (UnsupportedMarshallerParamsException e) {
            throw new IOException(e);
        }
        protocolVersion = Integer.parseInt(params.getSerializationVersion());
    }

    /** Blocks until the client's next batch of change requests arrives. */
    List read() throws IOException {
        input.next();
        ArrayList batch = new ArrayList();
        marshaller.readObjects(batch, input);
        return batch;
    }

    /** Sends one batch of update responses (the answer to one request batch). */
    void write(List batch) throws IOException {
        marshaller.writeObjects(batch, output);
        output.next();
    }
}
