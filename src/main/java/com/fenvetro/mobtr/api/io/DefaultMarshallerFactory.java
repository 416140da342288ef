/*
 * Builds a Marshaller from MarshallerParams in several steps. It fills missing settings from
 * system properties, then layers streams over fresh flyweight streams: AES-256 CBC encryption with
 * an RSA-protected session key, then optional JZLIB compression. Finally it picks an object or
 * custom serializer from the serialization name. The session key travels inside params: the side
 * that creates it writes the encrypted key there, and the other side decodes it from there.
 */
package com.fenvetro.mobtr.api.io;

import com.fenvetro.bouncycastle.crypto.AsymmetricCipherKeyPair;
import com.fenvetro.bouncycastle.crypto.CipherKeyGenerator;
import com.fenvetro.bouncycastle.crypto.KeyGenerationParameters;
import com.fenvetro.bouncycastle.crypto.engines.AESFastEngine;
import com.fenvetro.bouncycastle.crypto.modes.CBCBlockCipher;
import com.fenvetro.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import com.fenvetro.bouncycastle.crypto.params.KeyParameter;
import com.fenvetro.bouncycastle.util.encoders.Hex;
import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerFactory;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.api.UnsupportedMarshallerParamsException;
import com.fenvetro.mobtr.api.crypto.AsymmetricCipher;
import com.fenvetro.mobtr.api.crypto.AsymmetricCipherFactory;
import com.fenvetro.mobtr.api.crypto.CipherOutputStream;
import com.fenvetro.mobtr.api.zip.CompressFactory;

import java.security.SecureRandom;

public class DefaultMarshallerFactory extends MarshallerFactory {

    @Override
    public Marshaller createMarshaller(MarshallerParams params) throws UnsupportedMarshallerParamsException {
        // Uses whatever RSA key pair is loaded at call time, which may be null.
        return createMarshaller(params, AsymmetricCipherFactory.getRSAKeyPair());
    }

    /** Same as {@link #createMarshaller(MarshallerParams)}, with the given RSA key pair in place of the process-wide one. */
    public Marshaller createMarshaller(MarshallerParams params, AsymmetricCipherKeyPair rsaKeyPair) throws UnsupportedMarshallerParamsException {
        FlyweightInputStream finput;
        FlyweightOutputStream foutput;
        // Defaults are written back into the caller's params, so later reads of params see them.
        if (params.getEncryption() == null)
            params.setEncryption(getSystemPropertyWithDefault("marshaller.encryption", "RSA/AES256"));
        if (params.getSerialization() == null)
            params.setSerialization(getSystemPropertyWithDefault("marshaller.serialization", "OBJECT"));
        finput = new FlyweightInputStream();
        foutput = new FlyweightOutputStream();
        String encryption = params.getEncryption();
        String block_encryption = params.getBlockEncryption();
        String serialization = params.getSerializationFramework();
        String serialization_comp = params.getSerializationCompression();
        // Wrap streams for encryption
        if (!"NONE".equals(encryption)) {
            if (!"AES256".equals(block_encryption))
                throw new UnsupportedMarshallerParamsException("encryption=" + encryption);
            AsymmetricCipher asymmetricCipher = AsymmetricCipherFactory.createAsymmetricCipher(params.getKeyEncryption(), rsaKeyPair);
            // If key is not defined -- generate random key, encrypt it and store the encrypted key in params,
            // otherwise decrypt the key given in params.
            byte[] key;
            // A new 256-bit key (32 random bytes) is RSA-encrypted and stored as hex. With a
            // 2048-bit RSA key, the OAEP output is 256 bytes, which is 512 hex characters.
            if (params.getKey() == null) {
                CipherKeyGenerator cipher_key_generator = new CipherKeyGenerator();
                cipher_key_generator.init(new KeyGenerationParameters(new SecureRandom(), 256));
                key = cipher_key_generator.generateKey();
                byte[] enc_key = asymmetricCipher.encrypt(key);
                params.setKey(new String(Hex.encode(enc_key)));
            } else {
                // The hex key is decoded and then decrypted, so it must have been encrypted for
                // the private key of the pair in use.
                byte[] enc_key = Hex.decode(params.getKey());
                key = asymmetricCipher.decrypt(enc_key);
            }
            final KeyParameter k = new KeyParameter(key);
            // Each direction gets its own padded CBC cipher instance, because each stream
            // initialises and resets its cipher separately.
            finput = new ChainedInputStream(new SuckingCipherInputStream(finput, createAESBlockCipher(), k), finput);
            foutput = new ChainedOutputStream(new CipherOutputStream(foutput, createAESBlockCipher(), k), foutput);
        }
        if (serialization_comp != null) {
            if ("JZLIB".equals(serialization_comp)) {
                // Wrap streams for compression
                finput = new ChainedInputStream(CompressFactory.createInputStream(2, finput), finput);
                foutput = new ChainedOutputStream(CompressFactory.createOutputStream(2, foutput), foutput);
            } else {
                throw new UnsupportedMarshallerParamsException("compression=" + serialization_comp);
            }
        }
        if ("OBJECT".equals(serialization)) {
            return new ObjectMarshaller(params, finput, foutput);
        }
        // Any serialization name that starts with CUSTOM goes to CustomMarshaller, which reads the
        // version on its own.
        if (serialization.startsWith("CUSTOM")) {
            return new CustomMarshaller(params, finput, foutput);
        }
        throw new UnsupportedMarshallerParamsException("serialialization=" + serialization);
    }

    private static String getSystemPropertyWithDefault(String property, String def) {
        String prop = System.getProperty(property);
        return (prop == null) ? def : prop;
    }

    private static PaddedBufferedBlockCipher createAESBlockCipher() {
        return new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESFastEngine()));
    }
}
