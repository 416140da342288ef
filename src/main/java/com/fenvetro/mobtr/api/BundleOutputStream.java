package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.OutputStream;

/**
 * <code>BundleOutputStream</code> is a stream that allows to write binary data into bundle. Binary data is written into
 * different entries, each started with {@link #startEntry}.
 * <p>
 * This is a binary stream that can only be read in a certain order. Writing before the first entry is started, after an
 * exception during starting an entry, or after closing the stream fails with <code>IllegalStateException</code>.
 */
public class BundleOutputStream extends OutputStream {
	/**
	 * Writes fail until startEntry replaces this rejecting buffer with a writable one.
	 */
	private BundleBufferOutputStream buffer = new BundleBufferOutputStream0("call startEntry() before write!");
	private CompactOutputStream out;

	/**
	 * Creates a new <code>BundleOutputStream</code> over the specified <code>OutputStream</code>.
	 * 
	 * @param _out
	 *            an output stream that bundle will be written to.
	 * @throws IOException
	 *             if an error occured.
	 */
	public BundleOutputStream(OutputStream _out) throws IOException {
		out = new CompactOutputStream(_out);
	}

	/**
	 * Writes all buffered data into the compact output stream and closes that stream too. After that, any write to this
	 * stream fails.
	 * 
	 * @throws IOException
	 *             if an error occured while writing the data into it. In this case, it's impossible to be sure what data
	 *             was written.
	 */
	public void close() throws IOException {
		try {
			// Pending bytes of the current entry go out as a final chunk before the underlying
			// stream closes.
			buffer.writeTo(out);
			out.close();
		} finally {
			// This runs in finally, so later writes are rejected even if writeTo or close threw.
			buffer = new BundleBufferOutputStream0("Stream is already closed!");
		}
	}

	/**
	 * Flushes all the written data into the compact output stream.
	 * 
	 * @throws IOException
	 *             if an error occured while writing into the stream.
	 */
	public void flush() throws IOException {
		buffer.writeTo(out);
		// Without this reset the same bytes would be sent again on the next flush or startEntry.
		// The array itself is kept.
		buffer.reset();
		out.flush();
	}

	/**
	 * Starts a new entry. If there was an exception during writing the entry header, then the stream is corrupted (because
	 * it's unclear if data was already partially written) and any further write fails.
	 * 
	 * @param entry
	 *            a new entry to be written.
	 * @throws IOException
	 *             if an error occured.
	 */
	public void startEntry(BundleEntry entry) throws IOException {
		try {
			// The previous entry's pending data must go out before the marker, or it would be read
			// as part of the new entry.
			buffer.writeTo(out);
			// The reader treats this -1 as the end of entry data and the start of a header. It
			// cannot be confused with a chunk length, because those are always positive.
			out.writeCompactInt(-1);
			out.writeString(entry.getName());
			String[] params = entry.getParameterNames();
			// The parameter count comes first, then name/value pairs, which is the same order
			// BundleInputStream.nextEntry reads them in.
			out.writeCompactInt(params.length);
			for (int i = 0; i < params.length; i++) {
				out.writeString(params[i]);
				out.writeString(entry.getParameterValue(params[i]));
			}
		} catch (IOException e) {
			// The header may have been written only in part, so every later write is rejected with
			// this error's message.
			buffer = new BundleBufferOutputStream0(e.getMessage());
			throw e;
		}
		// This must come after writeTo, or pending data would be lost. A rejecting buffer yields a
		// fresh writable one here; a writable buffer is reset and reused.
		buffer = buffer.prepare();
	}

	/**
	 * Writes the specified byte to the current buffer entry.
	 * 
	 * @param b
	 *            the <code>byte</code>.
	 * @throws IOException
	 *             if an I/O error occurs.
	 */
	public void write(int b) throws IOException {
		buffer.write(b);
	}

	/**
	 * Writes <code>len</code> bytes from the specified byte array starting at offset <code>off</code> to this output
	 * stream.
	 * 
	 * @param b
	 *            the data.
	 * @param off
	 *            the start offset in the data.
	 * @param len
	 *            the number of bytes to write.
	 * @throws IOException
	 *             if an I/O error occurs.
	 */
	public void write(byte[] b, int off, int len) throws IOException {
		buffer.write(b, off, len);
	}

	/**
	 * Writes <code>b.length</code> byte from the specified byte array to this output stream.
	 * 
	 * @param b
	 *            the data.
	 * @throws IOException
	 *             if an I/O error occurs.
	 */
	public void write(byte[] b) throws IOException {
		// ByteBuffer.write(byte[]) delegates to write(byte[], int, int), so a rejecting buffer
		// still throws here.
		buffer.write(b);
	}
}
