package com.fenvetro.mobtr.api;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * <code>BundleInputStream</code> is a stream that allows to read binary data from <code>BundleEntry</code> object and manage
 * them. This is a binary stream that can only be read in a certain order. The order of reading data is defined by
 * {@link BundleOutputStream}.
 */
public class BundleInputStream extends InputStream {

	private CompactInputStream in;
	/**
	 * This is the number of bytes left in the current chunk. A value of 0 means a chunk length
	 * must be read next. A value of -1 means the entry marker or the end of the stream was
	 * reached; reads then return -1 until nextEntry is called.
	 */
	private int entrySize;

	/**
	 * Creates a new <code>BundleInputStream</code>.
	 * 
	 * @param in
	 *            a input stream that bundle is read from.
	 * @throws IOException
	 *             if an error occures.
	 */
	public BundleInputStream(InputStream in) throws IOException {
		this.in = new CompactInputStream(in);
	}

	private int readInt() throws IOException {
		try {
			return in.readCompactInt();
		} catch (EOFException e) {
			// End of stream is mapped to -1, the same value as the entry marker, so it ends the
			// current entry the same way.
			return -1;
		}
	}

	/**
	 * Closes the underlying stream.
	 * 
	 * @throws IOException
	 *             if an error occures.
	 */
	public void close() throws IOException {
		in.close();
	}

	/**
	 * Starts a next entry. If an entry wasn't read to the end, the rest of it is skipped.
	 * 
	 * @return a next entry or null if no entries to read again.
	 * @throws IOException
	 *             if an error occured or the stream is not initialized.
	 */
	public BundleEntry nextEntry() throws IOException {
		try {
			// The rest of the current entry is drained. The loop stops right after consuming the
			// -1 marker that precedes every entry header, so the header is read next.
			while (read() != -1) {
				// read and skip input
			}
			BundleEntry entry = new BundleEntry(in.readString());
			int numParams = in.readCompactInt();
			for (int i = 0; i < numParams; i++) {
				entry.setParameter(in.readString(), in.readString());
			}
			// Setting this to 0 makes the first read fetch the first chunk length of the entry.
			entrySize = 0;
			return entry;
		} catch (EOFException e) {
			// An EOFException while reading the header means there are no more entries.
			return null;
		}
	}

	/**
	 * Reads up to len bytes of data from the input stream into an array of bytes. An attempt is made to read as many as len
	 * bytes, but a smaller number may be read, possibly zero. The number of bytes actually read is returned as an integer.
	 * <p>
	 * If the length of b is zero, then no bytes are read and 0 is returned; otherwise, there is an attempt to read at least
	 * one byte. If no byte is available because the stream is at the end of the entry, the value -1 is returned; otherwise,
	 * at least one byte is read and stored into b.
	 * <p>
	 * The first byte read is stored into element b[off], the next one into b[off+1], and so on. The number of bytes read is,
	 * at most, equal to len. Let k be the number of bytes actually read; these bytes will be stored in elements b[off]
	 * through b[off+k-1], leaving elements b[off+k] through b[off+len-1] unaffected.
	 * 
	 * @param b
	 *            the buffer into which the data is read.
	 * @param off
	 *            the start offset of the data.
	 * @param len
	 *            the maximum number of bytes read.
	 * @return the total number of bytes read into the buffer, or -1 if there is no more data (end of the entry).
	 * @throws IOException
	 *             if an I/O error occured.
	 * @exception NullPointerException
	 *                If <code>b</code> is <code>null</code>.
	 * @exception IndexOutOfBoundsException
	 *                If <code>off</code> is negative, <code>len</code> is negative, or <code>len</code> is greater than
	 *                <code>b.length - off</code>
	 */
	public int read(byte[] b, int off, int len) throws IOException {
		if (b == null) {
			throw new NullPointerException();
		}
		if ((off < 0) || (len < 0) || (len > b.length - off)) {
			throw new IndexOutOfBoundsException();
		}
		if (len == 0) {
			return 0;
		}
		int total = 0;
		while (true) {
			// The current chunk covers the whole request, so a single read is enough. It may still
			// return fewer bytes than asked for.
			if (entrySize >= len) {
				int n = in.read(b, off, len);
				if (n != -1) {
					entrySize -= n;
					return total + n;
				} else if (total > 0) {
					return total;
				} else {
					return -1; // end of stream
				}
			} else if (entrySize > 0) {
				// The read is capped at the chunk boundary so that the next chunk length is never
				// read as data.
				int n = in.read(b, off, entrySize);
				if (n != -1) {
					if (n < entrySize) {
						entrySize -= n;
						return total + n;
					} else {
						// The chunk is exhausted, so the next length or marker is fetched and
						// filling continues. For example, chunks of 3 and 2 bytes serve a request
						// for 5 bytes in two passes.
						int pt = readInt();
						entrySize = pt;
						// The marker or end of stream was reached. The bytes already copied are
						// returned, and entrySize stays negative for later reads.
						if (pt < 0) { // EOS
							return total + n;
						}
						total += n;
						off += n;
						len -= n;
					}
				} else if (total > 0) {
					return total;
				} else {
					return -1; // end of stream
				}
			} else if (entrySize == 0) {
				entrySize = readInt();
			} else {
				return -1;
			}
		}
	}

	/**
	 * Reads some number of bytes from the input stream and stores them into the buffer array b. The number of bytes actually
	 * read is returned as an integer. This method blocks until input data is available, end of entry is detected, or an
	 * exception is thrown.
	 * <p>
	 * If b is null, a <code>NullPointerException</code> is thrown. If the length of b is zero, then no bytes are read and 0
	 * is returned; otherwise, there is an attempt to read at least one byte. If no byte is available because the stream is
	 * at end of the entry, the value -1 is returned; otherwise, at least one byte is read and stored into b.
	 * <p>
	 * The <code>read(b)</code> method has the same effect as: <blockquote>
	 * 
	 * <pre>
	 * read(b, 0, b.length)
	 * </pre>
	 * 
	 * </blockquote>
	 * 
	 * @param b
	 *            the buffer into which the data is read.
	 * @return the total number of bytes read into the buffer, or -1 if there is no more data or current entry is already
	 *         finished .
	 * 
	 * @throws IOException
	 *             if an I/O error occured.
	 * @exception NullPointerException
	 *                If <code>b</code> is <code>null</code>.
	 * 
	 */
	public int read(byte[] b) throws IOException {
		return read(b, 0, b.length);
	}

	/**
	 * Reads the next byte of data of the current entry. If no byte is available because the end of the entry or stream has
	 * been reached, then -1 returned.
	 * 
	 * @throws IOException
	 *             if an I/O error occurs.
	 */
	public int read() throws IOException {
		while (true) {
			if (entrySize > 0) {
				entrySize--;
				return in.read();
			} 
			if (entrySize == 0) {
				entrySize = readInt();
				// This is the entry marker or end of stream. entrySize stays -1, so later calls
				// return -1 without touching the stream.
				if (entrySize == -1) {
					return -1;
				}
			} else {
				return -1;
			}
		}
	}
}
