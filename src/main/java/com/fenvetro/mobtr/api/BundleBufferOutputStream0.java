package com.fenvetro.mobtr.api;

/**
 * <code>BundleBufferOutputStream0</code> is a special case of <code>BundleBufferOutputStream</code>. It rejects any
 * write with an <code>IllegalStateException</code> carrying the stored message and writes nothing to the target stream.
 * It is used by <code>BundleOutputStream</code> before an entry is started, after closing, and after an I/O error.
 */
class BundleBufferOutputStream0 extends BundleBufferOutputStream {
	/**
	 * Every rejected write carries this message.
	 */
	private final String writeError;

	/**
	 * Construct a new buffer instanse.
	 * 
	 * @param msg
	 *            message to be included in exception that will be thown when this stream is used.
	 */
	public BundleBufferOutputStream0(String msg) {
		super();
		this.writeError = msg;
	}

	/**
	 * Constructs a new <code>BundleBufferOutputStream</code>.
	 * 
	 * @return the new created <code>BundleBufferOutputStream</code>.
	 */
	public BundleBufferOutputStream prepare() {
		// This is how startEntry turns a rejecting buffer into a writable one. The rejecting
		// instance itself never holds data.
		return new BundleBufferOutputStream();
	}

	/**
	 * Always throws <code>IllegalStateException</code>.
	 */
	public void write(int word) {
		// The inherited write(byte[]) goes through write(byte[], int, int), so it throws as well.
		throw new IllegalStateException(writeError);
	}

	/**
	 * Always throws <code>IllegalStateException</code>.
	 */
	public void write(byte buffer[], int off, int len) {
		throw new IllegalStateException(writeError);
	}

	/**
	 * Ignores the incoming operation.
	 */
	public void writeTo(CompactOutputStream stream) {
		// nothing to do
	}
}
