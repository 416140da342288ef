package com.fenvetro.mobtr.api;

/**
 * A set of parameters used for data marshalling.
 */
public class MarshallerParams {

	// ========== Constants ==========

	/**
	 * Standard {@link #getSerialization() serialization} algorithm name.
	 */
	public static final String SERIALIZATION_OBJECT = "OBJECT";

	/**
	 * Serialization algorithm name with {@code JZLIB} compression.
	 */
	public static final String SERIALIZATION_OBJECT_JZLIB = "OBJECT/JZLIB";

	public static final String SERIALIZATION_CUSTOM = "CUSTOM";

	public static final String SERIALIZATION_COMPRESSION_JZLIB = "JZLIB";

	/**
	 * Default serialization algorithm name.
	 */
	public static final String DEFAULT_SERIALIZATION = SERIALIZATION_OBJECT;

	/**
	 * Complex {@link #getEncryption() encryption} which means {@code RSA} keys exchange and {@code AES256} encryption.
	 */
	public static final String ENCRYPTION_RSA_AES256 = "RSA/AES256";

	/**
	 * Default encryption algorithm name.
	 */
	public static final String DEFAULT_ENCRYPTION = ENCRYPTION_RSA_AES256;

	/**
	 * {@link #getEncryption() Encryption} algorithm name that means to send all raw data as is.
	 */
	public static final String ENCRYPTION_NONE = "NONE";

	/**
	 * {@link #getEncryption() Encryption} algorithm name which means {@code AES256} encryption.
	 */
	public static final String ENCRYPTION_AES256 = "AES256";

	/**
	 * {@link #getBlockEncryption() Block encryption} algorithm name which means {@code AES256} encryption.
	 */
	public static final String BLOCK_ENCRYPTION_AES256 = "AES256";

	/**
	 * A name of the property that defines {@link #getEncryption() encryption} algorithm.
	 *
	 * @see #getEncryption()
	 */
	public static final String ENCRYPTION_PROPERTY = "encryption";

	/**
	 * A name of the property that defines serialization algorithm.
	 *
	 * @see #getSerialization()
	 */
	public static final String SERIALIZATION_PROPERTY = "serialization";

	/**
	 * A name of the property that defines encryption key.
	 *
	 * @see #getKey()
	 */
	public static final String KEY_PROPERTY = "key";

	// ========== Fields ==========

	/**
	 * Block encryption algorithm name.
	 */
	private String block_encryption;

	/**
	 * A key used to encrypt the communication between the client and the server.
	 */
	private String key;

	/**
	 * Key encryption algorithm name.
	 */
	private String key_encryption;

	/**
	 * Serialization compression algorithm name.
	 */
	private String serialization_compression;

	/**
	 * Serialization algorithm name.
	 */
	private String serialization_framework;

	/**
	 * Serialization version.
	 */
	private String serialization_version;

	// ========== Methods ==========

	/**
	 * Returns block encryption algorithm name. It is not to be confused with {@link #getEncryption() encryption}.
	 *
	 * @return block encryption algorithm name.
	 * @see #getEncryption()
	 */
	public String getBlockEncryption() {
		return block_encryption;
	}

	/**
	 * Returns encryption algorithm name in the form
	 * {@code [KEY_ENCRYPTION_ALGORITHM/]BLOCK_ENCRYPTION_ALGORITHM}.
	 * The <i>block encryption algorithm</i> can be retrieved via the {@link #getBlockEncryption()} method.
	 *
	 * @return encryption algorithm name.
	 */
	public String getEncryption() {
		return (key_encryption == null) ? block_encryption : key_encryption + "/" + block_encryption;
	}

	/**
	 * {@link #setKey(String) Returns} key for encryption, transferred by {@link #getEncryption() algorithm}.
	 *
	 * @return key for encryption.
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Returns key encryption algorithm name.
	 *
	 * @return key encryption algorithm name.
	 */
	public String getKeyEncryption() {
		return key_encryption;
	}

	/**
	 * Returns serialization algorithm name in the form
	 * {@code MAIN_ALGORITHM[-VERSION][/DATA_COMPRESSION_ALGORITHM]}.
	 *
	 * @return serialization algorithm name.
	 */
	public String getSerialization() {
		String serialization = serialization_framework;
		if (serialization_version != null)
			serialization += "-" + serialization_version;
		if (serialization_compression != null)
			serialization += "/" + serialization_compression;
		return serialization;
	}

	/**
	 * Returns serialization compression algorithm name.
	 *
	 * @return serialization compression algorithm name.
	 */
	public String getSerializationCompression() {
		return serialization_compression;
	}

	/**
	 * Returns serialization algorithm name (without version and compression).
	 *
	 * @return serialization algorithm name (without version and compression).
	 */
	public String getSerializationFramework() {
		return serialization_framework;
	}

	/**
	 * Returns serialization version.
	 *
	 * @return serialization version.
	 */
	public String getSerializationVersion() {
		return serialization_version;
	}

	/**
	 * {@link #getEncryption() Sets} algorithm to be used for encryption.
	 * The format of key encryption algorithm and block encryption description is:
	 * {@code [KEY_ENCRYPTION_ALGORITHM/]BLOCK_ENCRYPTION_ALGORITHM}.
	 * A {@code null} value is treated as an empty string.
	 *
	 * @param encryption encryption explanation.
	 */
	public void setEncryption(String encryption) {
		if (encryption == null)
			encryption = "";

		int i = encryption.indexOf('/');
		block_encryption = i >= 0 ? encryption.substring(i + 1) : encryption;
		key_encryption = i >= 0 ? encryption.substring(0, i) : null;
	}

	/**
	 * Method for {@link #getKey() setting} key for encryption.
	 *
	 * @param key key for encryption.
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * {@link #getSerialization() Sets} algorithm to be used for serialization.
	 * The format of data compression algorithm
	 * and main algorithm description is: {@code MAIN_ALGORITHM[-VERSION][/DATA_COMPRESSION_ALGORITHM]}.
	 * A {@code null} value is treated as an empty string.
	 *
	 * @param s serialization explanation.
	 */
	public void setSerialization(String s) {
		if (s == null)
			s = "";

		int i = s.indexOf('/');
		String main_part = i >= 0 ? s.substring(0, i) : s;
		serialization_compression = i >= 0 ? s.substring(i + 1) : null;
		i = main_part.indexOf('-');
		serialization_framework = i >= 0 ? main_part.substring(0, i) : main_part;
		serialization_version = i >= 0 ? main_part.substring(i + 1) : null;
	}

	/**
	 * Returns readable string representation of this object.
	 * @return readable string representation of this object.
	 */
	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer();
		sb.append("MarshallerParams{");
		sb.append("serializatoin=").append(getSerialization());
		sb.append(", encryption=").append(getEncryption());
		sb.append(", key=").append(key).append('}');
		return sb.toString();
	}

	/**
	 * Sets up serialization algorithm name with version and compression settings.
	 *
	 * @param algorithm algorithm name.
	 * @param version algorithm version.
	 * @param compression information about the data compression.
	 */
	public void setSerialization(String algorithm, String version, String compression) {
		if (algorithm == null)
			throw new NullPointerException();

		serialization_framework = algorithm;
		serialization_version = version;
		serialization_compression = compression;
	}
}
