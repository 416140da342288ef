/*
 * Sends transfer objects, or diffs of them, through Marshaller instances and compares what comes
 * back using equals. setUp generates a new RSA key, loads it as PEM into the static
 * AsymmetricCipherFactory, and builds a client marshaller for RSA/AES256 with CUSTOM serialization
 * at the highest supported version. It then builds a server marshaller from the same encryption,
 * serialization and key settings. roundTrip carries one object from the client to the server.
 * Other tests patch list and decimal-map diffs onto the old value, use unencrypted object
 * serialization, and read several batches from one IterativeOutputStream.
 */
package com.fenvetro.mobtr.api.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.fenvetro.bouncycastle.asn1.pkcs.RSAPrivateKey;
import com.fenvetro.bouncycastle.crypto.AsymmetricCipherKeyPair;
import com.fenvetro.bouncycastle.crypto.generators.RSAKeyPairGenerator;
import com.fenvetro.bouncycastle.crypto.params.RSAKeyGenerationParameters;
import com.fenvetro.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import com.fenvetro.bouncycastle.util.io.pem.PemObject;
import com.fenvetro.bouncycastle.util.io.pem.PemWriter;
import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.InstrumentTradingStatusEnum;
import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.IterativeInputStream;
import com.fenvetro.mobtr.api.IterativeOutputStream;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerFactory;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.crypto.AsymmetricCipherFactory;
import com.fenvetro.mobtr.util.ArrayList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InvalidClassException;
import java.io.StringWriter;
import java.security.SecureRandom;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Transfer objects go through two real marshallers (CUSTOM serialization, RSA/AES256 encryption):
 * the client's, which makes the session key, and the server's, which takes it from the params.
 */
public class MarshallerRoundTripTest {

    /**
     * The highest version the class factory supports, turned into the string form that
     * setSerialization takes.
     */
    private static final String VERSION = String.valueOf(CustomClassFactory.getHighestSupportedVersion());

    private Marshaller client;
    private Marshaller server;

    @Before
    public void setUp() throws Exception {
        RSAKeyPairGenerator generator = new RSAKeyPairGenerator();
        // A new key pair for each test, with public exponent F4 (65537), a 1024-bit modulus and
        // prime certainty 80.
        generator.init(new RSAKeyGenerationParameters(RSAKeyGenParameterSpec.F4, new SecureRandom(), 1024, 80));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        RSAPrivateCrtKeyParameters key = (RSAPrivateCrtKeyParameters) pair.getPrivate();
        StringWriter pem = new StringWriter();
        PemWriter writer = new PemWriter(pem);
        // Wraps the CRT parts in a PKCS#1 RSAPrivateKey and writes it as PEM under the "RSA
        // PRIVATE KEY" label, which is the text handed to loadRSAKey.
        writer.writeObject(new PemObject("RSA PRIVATE KEY", new RSAPrivateKey(key.getModulus(), key.getPublicExponent(),
                key.getExponent(), key.getP(), key.getQ(), key.getDP(), key.getDQ(), key.getQInv()).getEncoded()));
        writer.close();
        // The RSA key is held statically by AsymmetricCipherFactory. Dropping it here and in
        // tearDown keeps one test's key out of the next.
        AsymmetricCipherFactory.dropRSAKey();
        AsymmetricCipherFactory.loadRSAKey(pem.toString());

        MarshallerParams clientParams = new MarshallerParams();
        clientParams.setEncryption(MarshallerParams.ENCRYPTION_RSA_AES256);
        clientParams.setSerialization(MarshallerParams.SERIALIZATION_CUSTOM, VERSION, null);
        client = MarshallerFactory.getInstance().createMarshaller(clientParams);

        MarshallerParams serverParams = new MarshallerParams();
        serverParams.setEncryption(clientParams.getEncryption());
        serverParams.setSerialization(clientParams.getSerialization());
        // clientParams.getKey() is read after the client marshaller has been built. The server
        // needs that same key to decrypt what the client writes.
        serverParams.setKey(clientParams.getKey());
        server = MarshallerFactory.getInstance().createMarshaller(serverParams);
    }

    @After
    public void tearDown() {
        AsymmetricCipherFactory.dropRSAKey();
    }

    /**
     * Sends one object as a one-element batch and returns what the server read; the assertion
     * checks that readObjects counted exactly one object.
     */
    private TransferObject roundTrip(TransferObject object) throws Exception {
        ArrayList batch = new ArrayList();
        batch.add(object);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        client.writeObjects(batch, bytes);
        ArrayList read = new ArrayList();
        assertEquals(1, server.readObjects(read, new ByteArrayInputStream(bytes.toByteArray())));
        return (TransferObject) read.get(0);
    }

    /**
     * The name contains é and €, so non-ASCII text must survive. The lot size, the status and the
     * bid timestamp are fixed.
     */
    private static QuoteTO quote(String symbol, int bid, int ask, long volume) {
        InstrumentTO instrument = new InstrumentTO();
        instrument.setSymbol(symbol);
        instrument.setName("Name of " + symbol + " \u00e9\u20ac");
        instrument.setTradingStatus(InstrumentTradingStatusEnum.OPENED);
        instrument.setLotSize(100000L);
        QuoteTO quote = new QuoteTO();
        quote.setInstrument(instrument);
        quote.setBid(bid);
        quote.setAsk(ask);
        quote.setDayVolume(volume);
        quote.setBidTimestamp(1616069100000L);
        return quote;
    }

    @Test
    public void plainObjectComesBackEqual() throws Exception {
        // The ask is negative and the volume, 5 000 000 000, is above Integer.MAX_VALUE, so both
        // the sign and the long range must survive.
        QuoteTO sent = quote("EURUSD", 1911166, -1911198, 5000000000L);

        QuoteTO received = (QuoteTO) roundTrip(sent);
        // Everything read off the wire is a diff; patching it onto the empty instance completes it.
        received.patchEmpty();

        assertEquals(sent, received);
        // assertSame: the enum value must come back as the very same constant.
        assertSame(InstrumentTradingStatusEnum.OPENED, received.getInstrument().getTradingStatus());
    }

    @Test
    public void listDiffPatchedOntoOldListGivesNewList() throws Exception {
        ListTO old = new ListTO();
        old.add(quote("EURUSD", 100, 101, 1));
        old.add(quote("GBPUSD", 200, 201, 2));
        old.setReadOnly();
        // current starts as a clone of old and then differs from it by a replaced element 1 and an
        // appended element 2.
        ListTO current = (ListTO) old.clone();
        current.set(1, quote("GBPUSD", 210, 211, 3));
        current.add(quote("USDJPY", 300, 301, 4));
        current.setReadOnly();

        // The diff is taken from a clone, so whatever diff does to its receiver, current stays as
        // built for the final equals.
        TransferObject received = roundTrip(((ListTO) current.clone()).diff(old));
        received.patch(old);

        assertEquals(current, received);
    }

    @Test
    public void decimalMapDiffPatchedOntoOldMapGivesNewMap() throws Exception {
        DecimalFieldMapTO old = new DecimalFieldMapTO();
        old.put(DecimalFieldEnum.BID, 1.2345);
        old.put(DecimalFieldEnum.ASK, 1.2347);
        old.put(DecimalFieldEnum.VOLUME, 250000000.0);
        old.setReadOnly();
        DecimalFieldMapTO current = (DecimalFieldMapTO) old.clone();
        current.put(DecimalFieldEnum.BID, 1.2301);
        // ASK is set through putDecimal with 0, YIELD is added with a negative value, and VOLUME
        // keeps its old value, so the diff covers changed, added and unchanged keys.
        current.putDecimal(DecimalFieldEnum.ASK, 0);
        current.put(DecimalFieldEnum.YIELD, -0.5);
        current.setReadOnly();

        TransferObject received = roundTrip(((DecimalFieldMapTO) current.clone()).diff(old));
        received.patch(old);

        assertEquals(current, received);
        // Compares the double that get returns, with a tolerance of 1e-9.
        assertEquals(1.2301, ((DecimalFieldMapTO) received).get(DecimalFieldEnum.BID), 1e-9);
    }

    @Test
    public void decimalMapCopyKeepsItsOwnValues() throws Exception {
        DecimalFieldMapTO map = new DecimalFieldMapTO();
        map.put(DecimalFieldEnum.BID, 1.2345);
        // copy comes from cloneInternal, and only copy receives ASK.
        DecimalFieldMapTO copy = (DecimalFieldMapTO) map.cloneInternal();
        copy.put(DecimalFieldEnum.ASK, 1.2347);

        TransferObject received = roundTrip(map);
        received.patchEmpty();

        assertEquals(map, received);
        // ASK was put only on copy, so getDecimal on map must still give 0.
        assertEquals(0, map.getDecimal(DecimalFieldEnum.ASK));
    }

    /** Standard serialization, unencrypted, through one marshaller. */
    @Test
    public void objectSerializationReadsTransferObjectsOnly() throws Exception {
        MarshallerParams params = new MarshallerParams();
        params.setEncryption(MarshallerParams.ENCRYPTION_NONE);
        params.setSerialization(MarshallerParams.SERIALIZATION_OBJECT);
        Marshaller marshaller = MarshallerFactory.getInstance().createMarshaller(params);
        ArrayList batch = new ArrayList();
        batch.add(quote("EURUSD", 1, 2, 3));
        batch.add(quote("GBPUSD", 4, 5, 6));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        marshaller.writeObjects(batch, bytes);
        ArrayList read = new ArrayList();
        assertEquals(2, marshaller.readObjects(read, new ByteArrayInputStream(bytes.toByteArray())));
        QuoteTO last = (QuoteTO) read.get(1);
        last.patchEmpty();
        assertEquals(batch.get(1), last);

        ArrayList other = new ArrayList();
        // A Date is not a transfer object: writing it must succeed, and reading it back must throw
        // InvalidClassException.
        other.add(new Date(0));
        // reset empties the buffer, so only the Date batch is read.
        bytes.reset();
        marshaller.writeObjects(other, bytes);
        try {
            marshaller.readObjects(new ArrayList(), new ByteArrayInputStream(bytes.toByteArray()));
            fail("only transfer objects may be read");
        } catch (InvalidClassException expected) {
        }
    }

    @Test
    public void batchesOnOneSocketStreamAreReadOneByOne() throws Exception {
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        // next is called after each writeObjects and, on the reading side, before each
        // readObjects, so each of the three batches, including the empty middle one, is read on
        // its own.
        IterativeOutputStream out = new IterativeOutputStream(wire);
        ArrayList first = new ArrayList();
        first.add(quote("EURUSD", 1, 2, 3));
        first.add(quote("GBPUSD", 4, 5, 6));
        ArrayList second = new ArrayList();
        second.add(quote("USDJPY", 7, 8, 9));
        client.writeObjects(first, out);
        out.next();
        client.writeObjects(new ArrayList(), out);
        out.next();
        client.writeObjects(second, out);
        out.next();

        IterativeInputStream in = new IterativeInputStream(new ByteArrayInputStream(wire.toByteArray()));
        ArrayList read = new ArrayList();
        in.next();
        // read is shared by all three reads, so the objects add up to 2, then 0, then 1, which
        // puts the USDJPY quote at index 2.
        assertEquals(2, server.readObjects(read, in));
        in.next();
        // The empty batch must give zero objects without consuming the batch after it.
        assertEquals(0, server.readObjects(read, in));
        in.next();
        assertEquals(1, server.readObjects(read, in));

        QuoteTO last = (QuoteTO) read.get(2);
        assertNotNull(last);
        last.patchEmpty();
        assertEquals(second.get(0), last);
    }
}
