/*
 * Reads and writes a MarshallerParams as a counted record on a compact stream: a count, then the
 * serialization, encryption and key strings, then one extra compact int. Writing always emits
 * count 4 and a trailing 0, and reading accepts counts 3 and 4.
 */
package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MarshallerParamsStorer {

	public static void readParams(InputStream is, MarshallerParams mparams) throws IOException {
		CompactInputStream cis = new CompactInputStream(is);
		int n = cis.readCompactInt();
		if (n < 3)
			throw new IllegalStateException("wrong params count " + n);
		mparams.setSerialization(cis.readString());
		mparams.setEncryption(cis.readString());
		mparams.setKey(cis.readString());
		if (n >= 4)
			cis.readCompactInt();
		// This check runs after the fields are set, so mparams is already changed when a count
		// above 4 throws.
		if (n > 4)
			throw new IllegalStateException("wrong params count " + n);
	}

	public static void writeParams(OutputStream os, MarshallerParams mparams) throws IOException {
		CompactOutputStream cos = new CompactOutputStream(os);
		cos.writeCompactInt(4);
		cos.writeString(mparams.getSerialization());
		cos.writeString(mparams.getEncryption());
		cos.writeString(mparams.getKey());
		cos.writeCompactInt(0);
	}
}
