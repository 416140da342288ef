package com.fenvetro.mobtr.api;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UTFDataFormatException;

/**
 * implements read opertaions methods with more compact data format
 */
public class CompactReader {

	private static final int NULL_STRING_LENGTH = -1;

	private byte[] buffer = new byte[8];
	private int position;


	/**
	 * default constructor
	 */
	public CompactReader() {
		super();
	}

	//******************************************************************
	// atomic reading of a data
	//******************************************************************

	private void prefetchBytes(int bytesCount, InputStream in) throws IOException {
		// The scratch buffer only grows. position is reset so the next takeFixed4 starts at the
		// front.
		if (buffer.length < bytesCount) {
			buffer = new byte[bytesCount];
		}
		int numRead = 0;
		while (numRead < bytesCount) {
			int read = in.read(buffer, numRead, bytesCount - numRead);
			// Short reads are retried. An end of stream in the middle of a value throws
			// EOFException.
			if (read < 0) {
				throw new EOFException();
			}
			numRead += read;
		}
		position = 0;
	}

	/**
	 * The lead byte sets the length: 11110xxx carries 4 more bytes, 111110xx 5, 1111110x 6,
	 * 11111110 7, and 11111111 8. Lead bits and extra bytes above the low 32 bits are
	 * sign-extended.
	 */
	private long readCompact5PlusMore(int first, InputStream in) throws IOException {
		long value;
		if ((first & 0xf8) == 0xf0) {
			prefetchBytes(4, in);
			// Shifting the 3 payload bits to the top and back places them at bits 32 to 34,
			// sign-extended.
			value = (((long)first & 0x07) << 61) >> 29;
			value |= takeFixed4() & 0xffffffffL;
		} else if ((first & 0xfc) == 0xf8) {
			prefetchBytes(5, in);
			value = ((long)(((first & 0x03) << 8) | (buffer[position++] & 0xff)) << 54) >> 22;
			value |= takeFixed4() & 0xffffffffL;
		} else if ((first & 0xfe) == 0xfc) {
			prefetchBytes(6, in);
			value = ((long)(((first & 0x01) << 16) | ((buffer[position++] & 0xff) << 8) | (buffer[position++] & 0xff)) << 47) >> 15;
			value |= takeFixed4() & 0xffffffffL;
		} else if (first == -2) {
			prefetchBytes(7, in);
			// The 24 bits are first shifted to the top of the long, then arithmetic-shifted down
			// to bits 32 to 55 so the sign is kept.
			value = (long)(((buffer[position++] & 0xff) << 16) | ((buffer[position++] & 0xff) << 8) | (buffer[position++] & 0xff)) << 40;
			value >>= 8;
			value |= takeFixed4() & 0xffffffffL;
		} else {
			prefetchBytes(8, in);
			value = (long)takeFixed4() << 32;
			value |= takeFixed4() & 0xffffffffL;
		}
		return value;
	}

	/**
	 * first is a signed byte. The prefixes 0, 10, 110 and 1110 carry 0 to 3 more bytes with 7, 14,
	 * 21 and 28 signed bits. For example, 0x7F gives -1, 0x3F gives 63, and 0xBF 0xFF gives -1.
	 */
	private int readCompactIntMore(int first, InputStream in) throws IOException {
		if ((first & 0x80) == 0x00) {
			return (first << 25) >> 25;
		} else if ((first & 0xc0) == 0x80) {
			prefetchBytes(1, in);
			return (((first & 0x3f) << 8) | (buffer[position++] & 0xff)) << 18 >> 18;
		} else if ((first & 0xe0) == 0xc0) {
			prefetchBytes(2, in);
			return ((first & 0x1f) << 16 | ((buffer[position++] & 0xff) << 8) | (buffer[position++] & 0xff)) << 11 >> 11;
		} else if ((first & 0xf0) == 0xe0) {
			prefetchBytes(3, in);
			return ((first & 0x0f) << 24 | ((buffer[position++] & 0xff) << 16) | ((buffer[position++] & 0xff) << 8) | (buffer[position++] & 0xff)) << 4 >> 4;
		} else {
			// A 5-byte or longer value is clamped to the int range rather than truncated. For
			// example, 2^31 becomes Integer.MAX_VALUE.
			long value = readCompact5PlusMore(first, in);
			if (value > Integer.MAX_VALUE) {
				return Integer.MAX_VALUE;
			} else if (value < Integer.MIN_VALUE) {
				return Integer.MIN_VALUE;
			} else {
				return (int)value;
			}
		}
	}

	private int takeFixed4() {
		// The top byte is left unmasked so its sign reaches bit 31, while the lower bytes are
		// masked to stop sign extension. Callers mask with 0xffffffffL before OR-ing this into the
		// low half of a long.
		return buffer[position++] << 24 | (buffer[position++] & 0xff) << 16 | (buffer[position++] & 0xff) << 8 | (buffer[position++] & 0xff);
	}

	/**
	 * Reads one input byte from this input stream and returns <code>true</code> if that byte is nonzero, <code>false</code> if that byte is zero. This method is suitable for reading the byte written by
	 * the writeBoolean method of interface DataOutput.
	 * 
	 * @return the boolean value read.
	 * @throws EOFException
	 *             if the end of the stream is reached before the byte is read.
	 * @throws IOException
	 *             if an I/O error occurs.
	 * @see java.io.DataOutputStream#writeBoolean
	 */
	public final boolean readBoolean(InputStream in) throws IOException {
		int ch = in.read();
		if (ch < 0) {
			throw new EOFException();
		}
		return (ch != 0);
	}

	/**
	 * Reads and returns the next byte from this input stream. This method is suitable for reading these bytes written by the writeByte method of interface DataOutput.
	 * 
	 * @return the next byte of this input stream as a signed 8-bit <code>byte</code>.
	 * @throws EOFException
	 *             if the end of the stream is reached before the byte is read.
	 * @throws IOException
	 *             if an I/O error occurs.
	 * @see java.io.DataOutputStream#writeByte
	 */
	public final byte readByte(InputStream in) throws IOException {
		int res = in.read();
		if (res < 0) {
			throw new EOFException();
		}
		return (byte)res;
	}

	/**
	 * Reads a compact-encoded signed integer from the input stream.
	 * 
	 * @return the int value read.
	 * @throws EOFException
	 *             if the end of the stream is reached before the byte is read.
	 * @throws IOException
	 *             if an I/O error occurs.
	 */
	public final int readCompactInt(InputStream in) throws IOException {
		int first = readByte(in);
		return readCompactIntMore(first, in);
	}

	/**
	 * Reads 1 to 9 input bytes from this input stream and returns the resulting signed long.
	 * 
	 * @return the long value read.
	 * @throws EOFException
	 *             if the end of the stream is reached before the byte is read.
	 * @throws IOException
	 *             if an I/O error occurs.
	 */
	public final long readCompactLong(InputStream in) throws IOException {
		int first = readByte(in);
		// Every prefix from 11110 upward needs the long decoder; shorter forms are decoded as int
		// and widened with their sign.
		if ((first & 0xF0) == 0xF0) {
			return readCompact5PlusMore(first, in);
		} else {
			return readCompactIntMore(first, in);
		}
	}

	/**
	 * Reads two input bytes and returns a signed 16-bit short value. Assume that the two bytes read in order are b1 and b2, where each of the two values is between <code>0</code> and <code>255</code>,
	 * inclusive. The value returned is <code>(short)((b1 &lt;&lt; 8) | b2)</code>. This method is suitable for reading the bytes written by the writeShort method of interface DataOutput.
	 * 
	 * @return the 16-bit value read.
	 * @throws EOFException
	 *             if the end of the stream is reached before the byte is read.
	 * @throws IOException
	 *             if an I/O error occurs.
	 * @see java.io.DataOutputStream#writeShort
	 */
	public final short readShort(InputStream in) throws IOException {
		int ch1 = in.read();
		int ch2 = in.read();
		// This is negative if either read returned -1.
		if ((ch1 | ch2) < 0) {
			throw new EOFException();
		}
		return (short)((ch1 << 8) + ch2);
	}

	/**
	 * Reads in a string from this input stream. The string has been encoded using a modified UTF-8 format.
	 * <p>
	 * The length of the string in characters is read first as if by <code>readCompactInt</code>; a length of -1 denotes
	 * <code>null</code>. This is followed by the UTF-8 representation of each character in the string.
	 * 
	 * @return a string read from this input stream.
	 * @throws EOFException
	 *             if the end of the stream is reached before the string is read.
	 * @throws IOException
	 *             if an I/O error occurs.
	 * @throws IOException
	 *             if the bytes do not represent a valid UTF-8 encoding.
	 */
	public final String readString(InputStream in) throws IOException {
		// The length counts characters, not bytes, and each character takes 1 to 3 bytes.
		int utflen = readCompactInt(in);
		if (NULL_STRING_LENGTH == utflen) {
			return null;
		}
		if (utflen < 0) {
			throw new IOException("input stream contains broken data");
		}
		// The initial capacity is capped so a large or corrupt length does not allocate up front.
		StringBuffer str = new StringBuffer(Math.min(utflen, 256));
		for (int i = 0; i < utflen; ++i) {
			str.append(readUtfChar(in));
		}

		return str.toString();
	}

	/**
	 * Reads one UTF-8 char from input stream
	 * 
	 * @throws EOFException
	 *             if the end of the stream is reached before the string is read.
	 * @throws IOException
	 *             if an I/O error occurs.
	 * @throws IOException
	 *             if the bytes do not represent a valid UTF-8 encoding.
	 */
	public final char readUtfChar(InputStream in) throws IOException {
		int value, c;
		c = readByte(in);
		// A zero byte is always rejected.
		if (c == 0) {
			throw new UTFDataFormatException("unable to readUtfChar with zero char");
		}
		// readByte returns a signed byte, so a negative value means the high bit is set, which
		// marks a multi-byte lead byte.
		if (c < 0) {
			if ((c & 0xE0) == 0xC0) {
				value = (c & 0x1F);
				// Lead bytes 0xC0 and 0xC1 would encode a value below 0x80, which is an overlong
				// form and is rejected.
				if (value < 2) {
					throw new UTFDataFormatException();
				}
			} else if ((c & 0xF0) == 0xE0) {
				int c2 = readByte(in);
				if ((c2 & 0xC0) != 0x80) {
					throw new UTFDataFormatException();
				}
				value = ((c & 0x0F) << 6) + (c2 & 0x3F);
				// Three-byte forms must encode at least 0x800; anything smaller is overlong.
				if (value < 32) {
					throw new UTFDataFormatException();
				}
			} else {
				// Stray continuation bytes and lead bytes of 0xF0 and above are rejected, so
				// characters above 0xFFFF cannot be read.
				throw new UTFDataFormatException();
			}
			c = readByte(in);
			if ((c & 0xC0) != 0x80) {
				throw new UTFDataFormatException();
			}
			// For example, 0xC3 0xA9 gives (3 << 6) + 0x29 = 0xE9.
			value = (value << 6) + (c & 0x3F);
		} else {
			value = c;
		}

		return (char)value;
	}
}
