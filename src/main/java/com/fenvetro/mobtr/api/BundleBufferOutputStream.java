package com.fenvetro.mobtr.api;

import java.io.IOException;

/**
 * <code>BundleBufferOutputStream</code> is a buffer for data to be written into specified <code>CompactOutputStream</code>.
 * 
 */
class BundleBufferOutputStream extends ByteBuffer {

	/**
	 * Creates a new <code>BundleBufferOutputStream</code> object.
	 */
	public BundleBufferOutputStream() {
		super();
	}

	/**
	 * Clears buffer and it can be used again. If it's a <code>BundleBufferOutputStream0</code>, then new instance of
	 * <code>BundleBufferOutputStream</code> will be created.
	 * 
	 * @return new instance of <code>BundleBufferOutputStream</code>.
	 */
	public BundleBufferOutputStream prepare() {
		// The existing array is kept and only the count is cleared, so this instance is reused for
		// the next entry.
		reset();
		return this;
	}

	/**
	 * Writes the current buffer state into the specified <code>CompactOutputStream</code>: the size of the buffered data
	 * as a compact int followed by the buffered bytes. Nothing is written if the buffer is empty.
	 * <p>
	 * <b>Note!</b> The buffer should be cleared, using {@link BundleBufferOutputStream#prepare} method, before being used
	 * again.
	 * 
	 * @param out
	 *            the destination <code>CompactOutputStream</code>.
	 * @throws IOException
	 *             if I/O error occured.
	 */
	public void writeTo(CompactOutputStream out) throws IOException {
		int size = size();
		// Each call emits one chunk, a compact length followed by that many bytes. An empty buffer
		// emits nothing, so a written chunk length is always positive.
		if (size > 0) {
			out.writeCompactInt(size);
			out.write(buf, 0, size);
		}
	}
}
