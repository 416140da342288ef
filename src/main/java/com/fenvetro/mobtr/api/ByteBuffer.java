package com.fenvetro.mobtr.api;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <code>ByteBuffer</code> is a growable byte array similar to {@link java.io.ByteArrayOutputStream}. Its contents can be
 * copied to an {@link OutputStream} by {@link ByteBuffer#writeTo} or filled from an {@link InputStream} by
 * {@link ByteBuffer#readFrom}.
 * 
 * <p>
 * Stream views of the buffer are available through {@link #getStreamForRead} and {@link #getStreamForWrite}.
 * 
 *
 */
public class ByteBuffer {

	/**
	 * The byte array where data can be stored; it has at least the number of bytes required to hold all the data that
	 * arrived to the buffer so far.
	 */
	byte buf[];

	/**
	 * The number of valid bytes in the buffer; always non-negative and less or equal to buf.length.
	 */
	int count;

	/**
	 * Creates a new byte buffer. The buffer capacity is initialized to 32 bytes, though its size increases if
	 * necessary.
	 */
	public ByteBuffer() {
		this(32);
	}

    /**
     * The result is truncated or zero-padded to newLen. For example, {1,2,3} with newLen 2 gives
     * {1,2}, and with newLen 5 gives {1,2,3,0,0}.
     */
    public static byte[] copyOf(byte[] current, int newLen) {
        byte[] newArray = new byte[newLen];
        System.arraycopy(current, 0, newArray, 0, Math.min(current.length, newLen));
        return newArray;
    }

    public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof ByteBuffer)) {
			return false;
		}

		ByteBuffer o = (ByteBuffer)obj;

		boolean eq;

		// Only the first count bytes take part; capacity and stale bytes beyond count are ignored.
		if (count == o.count) {
			eq = true;

			for (int i = 0; i < count && eq; i++) {
				eq = buf[i] == o.buf[i];
			}

			return eq;
		} else {
			return false;
		}
	}

	/**
	 * Returns byte array that is used as internal buffer to store data. Returned array keeps all data ever written to the
	 * buffer after last reset. Note, that returned array may be larger than data written to the buffer (see
	 * {@link #size()}).
	 * 
	 * @return a byte array buffer.
	 */
	public byte[] getByteArray() {
		// This returns the live array, not a copy. A later write that grows the buffer swaps in a
		// new array, so a held reference then misses newer data.
		return buf;
	}

	public ByteBuffer reset() {
		// Only the count is cleared. The array and its old bytes stay, and later writes overwrite
		// them.
		this.count = 0;
		return this;
	}

	public int size() {
		return count;
	}

	/**
	 * Creates a newly allocated byte array. Its size is the current size of this buffer and the valid contents of
	 * the buffer have been copied into it.
	 * 
	 * @return the current contents of this buffer, as a byte array.
	 */
	public byte[] toByteArray() {
		return copyOf(buf, count);
	}

	/**
	 * Creates a new instance of <code>ByteBuffer</code> that keeps all data in the current buffer starting with specified
	 * index.
	 * <p>
	 * Returned instance is an exact copy of necessary data in the current buffer.
	 * 
	 * @param index
	 *            index of the first byte to be included in returned instance.
	 * @throws IllegalArgumentException
	 *             if index is outside of buffer size.
	 * @return new <code>ByteBuffer</code> instance with defined bytes.
	 */
	public ByteBuffer toByteBuffer(int index) {
		// The length runs from index to count. For example, count 10 and index 4 copy 6 bytes.
		return toByteBuffer(index, count - index);
	}

	/**
	 * Creates a new instance of <code>ByteBuffer</code> that keeps all data in the current buffer starting with specified
	 * index and kept length. Any modification of returned buffer would not affect to current buffer and vise-versa.
	 * 
	 * @param index
	 *            index of the first byte to be included in returned instance.
	 * @param length 
	 * 			  the length of the bytes array that has to be buffered.
	 * @throws IllegalArgumentException
	 *             if index or length is outside of buffer size.
	 * @return a new instance of <code>ByteBuffer</code> with specified part of the current buffer.
	 */
	public ByteBuffer toByteBuffer(int index, int length) {
		if (index < 0 || length < 0 || index + length > count) {
			throw new IllegalArgumentException();
		}
		// An empty slice still gets capacity 1, because the constructor rejects sizes of 0 or
		// less.
		ByteBuffer result = new ByteBuffer(length == 0 ? 1 : length);
		System.arraycopy(buf, index, result.buf, 0, length);
		result.count = length;
		return result;
	}

	/**
	 * Converts the buffer's contents into a string by decoding the bytes using the default charset. The length of the new
	 * <tt>String</tt> is a function of the charset, and hence may not be equal to the size of the buffer.
	 * 
	 * @return String decoded from the buffer's contents.
	 */
	public String toString() {
		// String(byte[], int, int) decodes with the platform default charset, so the result can
		// differ between JVMs.
		return new String(buf, 0, count);
	}

	/**
	 * Writes the specified byte into this buffer. The byte to be written is the eight low-order bits of the argument
	 * <code>b</code>. The 24 high-order bits of <code>b</code> are ignored.
	 * 
	 * @param b
	 *            the <code>byte</code>.
	 */
	public void write(int b) {
		int newcount = count + 1;

		// check if general buffer is too small
		if (newcount > buf.length) {
			// The array grows to the larger of double its size and the size actually needed. For
			// example, a full 32-byte array grows to 64 bytes.
			byte newbuf[] = copyOf(buf, Math.max(buf.length << 1, newcount));
			buf = newbuf;
		}

		buf[count] = (byte)b;
		count = newcount;
	}

	/**
	 * Writes the complete contents of this buffer to the specified output stream argument, as if by
	 * calling the output stream's write method using <code>out.write(buf, 0, count)</code>.
	 * 
	 * @param out
	 *            the output stream to which to write the data.
	 * @throws IOException
	 *             if an I/O error occurs.
	 */
	public void writeTo(OutputStream out) throws IOException {
		out.write(buf, 0, count);
	}

	/**
	 * Creates a byte buffer with the specified buffer size.
	 * 
	 * @param size
	 *            the initial size.
	 * @exception IllegalArgumentException
	 *                if size is not positive.
	 */
	public ByteBuffer(int size) {
		if (size <= 0) {
			throw new IllegalArgumentException("size of the buffer should be positive: " + size);
		}
		buf = new byte[size];
	}

	/**
	 * Reads all bytes from the specified input stream until its end and appends them to the buffer.
	 * 
	 * @param in
	 *            the stream to read bytes from.
	 * @return number of bytes were read to the buffer.
	 * @throws IOException
	 *             if input stream could not be read.
	 */
	public int readFrom(InputStream in) throws IOException {
		int oldCount = count;
		int avail = 0;
		do {
			count += avail;
			// The array grows only when it is full, so the read below is never asked for 0 bytes.
			// A zero-length read returns 0 and would make this loop spin forever.
			if (count == buf.length) {
				buf = copyOf(buf, buf.length << 1);
			}
			avail = in.read(buf, count, buf.length - count);
		} while (avail != -1);
		return count - oldCount;
	}

	/**
	 * Reads exactly the specified number of bytes from the specified input stream and appends them to the current buffer
	 * bytes.
	 * 
	 * @param in
	 *            the stream to read bytes from.
	 * @param bytesCount
	 *            number of bytes to read.
	 * @throws EOFException
	 *             if eof state has been reached.
	 * @throws IOException
	 *             if input stream could not be read.
	 */
	public void readFrom(InputStream in, int bytesCount) throws IOException {
		// check if buffer should be expanded:
		if (buf.length < count + bytesCount) {
			// buf.length is never below count, so adding bytesCount always leaves enough room. For
			// example, capacity 32, count 30 and 10 bytes give a new length of 42.
			buf = copyOf(buf, buf.length + bytesCount);
		}
		do {
			int avail = in.read(buf, count, bytesCount);
			if (avail == -1) {
				// Bytes received before the end of stream stay appended and counted.
				throw new EOFException();
			}
			count += avail;
			bytesCount -= avail;
		} while (bytesCount > 0);
	}

	/**
	 * Writes <code>len</code> bytes from the specified byte array starting at offset <code>off</code> to this buffer.
	 * 
	 * @param b
	 *            the data.
	 * @param off
	 *            the start offset in the data.
	 * @param len
	 *            the number of bytes to write.
	 */
	public void write(byte b[], int off, int len) {
		// The (off + len) < 0 test catches int overflow of the sum.
		if ((off < 0) || (off > b.length) || (len < 0) || ((off + len) > b.length) || ((off + len) < 0)) {
			throw new IndexOutOfBoundsException();
		} else if (len == 0) {
			return;
		}
		int newcount = count + len;
		if (newcount > buf.length) {
			byte newbuf[] = copyOf(buf, Math.max(buf.length << 1, newcount));
			buf = newbuf;
		}
		System.arraycopy(b, off, buf, count, len);
		count = newcount;
	}

	/**
	 * Writes all the bytes from the specified byte array to this buffer.
	 * 
	 * @param b
	 *            the data.
	 */
	public void write(byte[] b) {
		write(b, 0, b.length);
	}

	/**
	 * Returns an input stream that reads from this <code>ByteBuffer</code>.
	 * 
	 * @return a view of current buffer as input stream.
	 */
	public InputStream getStreamForRead() {
		return new ByteBufferInputStream(this);
	}

	/**
	 * Returns an output stream that writes into this <code>ByteBuffer</code>.
	 * <p>
	 * Note, that you also can use methods {@link #getByteArray} and {@link #size} to get buffered bytes.
	 * 
	 * @return a view of current buffer as output stream.
	 */
	public OutputStream getStreamForWrite() {
		return new ByteBufferOutputStream(this);
	}
}
