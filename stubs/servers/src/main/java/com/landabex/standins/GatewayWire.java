// Stands in for the trading gateway's wire end: the server side of the app's mobtr socket protocol
// (DxmktSocketTransport / MarshallerParamsStorer), built from the project's own marshalling classes. It reads the
// marshaller parameters the client sends first (CUSTOM-<version> serialization, RSA/AES256 encryption with the
// AES key encrypted by the stand-in's session public key), and then exchanges object batches over
// IterativeInput/OutputStream.
package com.landabex.standins;

import com.fenvetro.bouncycastle.crypto.AsymmetricCipherKeyPair;
import com.fenvetro.bouncycastle.crypto.engines.AESFastEngine;
import com.fenvetro.bouncycastle.crypto.modes.CBCBlockCipher;
import com.fenvetro.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import com.fenvetro.bouncycastle.crypto.params.KeyParameter;
import com.fenvetro.bouncycastle.util.encoders.Hex;
import com.fenvetro.mobtr.api.IterativeInputStream;
import com.fenvetro.mobtr.api.IterativeOutputStream;
import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.api.MarshallerParamsStorer;
import com.fenvetro.mobtr.api.crypto.AsymmetricCipher;
import com.fenvetro.mobtr.api.crypto.AsymmetricCipherFactory;
import com.fenvetro.mobtr.api.crypto.BCRSACipher;
import com.fenvetro.mobtr.api.crypto.CipherOutputStream;
import com.fenvetro.mobtr.api.io.ChainedInputStream;
import com.fenvetro.mobtr.api.io.ChainedOutputStream;
import com.fenvetro.mobtr.api.io.CustomMarshaller;
import com.fenvetro.mobtr.api.io.FlyweightInputStream;
import com.fenvetro.mobtr.api.io.FlyweightOutputStream;
import com.fenvetro.mobtr.api.io.SuckingCipherInputStream;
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
        marshaller = create(params, sessionKey);
        protocolVersion = Integer.parseInt(params.getSerializationVersion());
    }

    /**
     * The server half of DefaultMarshallerFactory for what the app sends: the AES-256 key comes in the params,
     * encrypted with the session public key, and is decrypted with the private key (RSA/OAEP, BCRSACipher); no
     * compression; CUSTOM serialization.
     */
    static Marshaller create(MarshallerParams params, AsymmetricCipherKeyPair sessionKey) throws IOException {
        String serialization = params.getSerializationFramework();
        if (serialization == null || !serialization.startsWith(MarshallerParams.SERIALIZATION_CUSTOM)
                || params.getSerializationCompression() != null) {
            throw new IOException("unsupported serialization " + params.getSerialization());
        }
        FlyweightInputStream in = new FlyweightInputStream();
        FlyweightOutputStream out = new FlyweightOutputStream();
        if (!MarshallerParams.ENCRYPTION_NONE.equals(params.getEncryption())) {
            if (!MarshallerParams.BLOCK_ENCRYPTION_AES256.equals(params.getBlockEncryption()) || params.getKey() == null) {
                throw new IOException("unsupported encryption " + params.getEncryption());
            }
            if (!AsymmetricCipherFactory.KEY_ENCRYPTION_RSA.equals(params.getKeyEncryption())) {
                throw new IOException("unsupported key encryption " + params.getKeyEncryption());
            }
            AsymmetricCipher rsa = new BCRSACipher(sessionKey);
            KeyParameter key;
            try {
                key = new KeyParameter(rsa.decrypt(Hex.decode(params.getKey())));
            } catch (RuntimeException e) {
                throw new IOException("session key does not match the stand-in's key pair", e);
            }
            in = new ChainedInputStream(new SuckingCipherInputStream(in, aes(), key), in);
            out = new ChainedOutputStream(new CipherOutputStream(out, aes(), key), out);
        }
        return new CustomMarshaller(params, in, out);
    }

    private static PaddedBufferedBlockCipher aes() {
        return new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESFastEngine()));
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
