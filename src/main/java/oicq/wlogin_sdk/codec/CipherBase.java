package oicq.wlogin_sdk.codec;

import java.io.ByteArrayOutputStream;

/**
 * Writes one block: its type, then each piece of data after its length, two bytes each,
 * big-endian. finishWrite closes the block, and getBytes returns the last closed block.
 */
public class CipherBase {
	protected int type;
	private final ByteArrayOutputStream mOut = new ByteArrayOutputStream();
	private byte[] mBytes = new byte[0];

	protected void writeType(int type) {
		writeShort(type);
	}

	protected void writeData(byte[] data, int length) {
		writeShort(length);
		mOut.write(data, 0, length);
	}

	protected void finishWrite() {
		// Until the first finishWrite, getBytes returns an empty array.
		mBytes = mOut.toByteArray();
		mOut.reset();
	}

	public byte[] getBytes() {
		return mBytes;
	}

	/**
	 * Keeps the low 16 bits, high byte first: 258 is written as 1, then 2. A length over 65535
	 * keeps only those bits in its header.
	 */
	private void writeShort(int value) {
		mOut.write(value >> 8);
		mOut.write(value);
	}
}
