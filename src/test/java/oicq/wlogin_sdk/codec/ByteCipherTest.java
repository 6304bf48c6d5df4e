/*
 * Checks that ByteCipher.encode puts two fixed bytes and a two-byte length before the data, and
 * encodes null as a zero-length block.
 */
package oicq.wlogin_sdk.codec;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ByteCipherTest {

	@Test
	public void encodeFramesTheDataAsType403() {
		// Expected bytes: the two fixed bytes, the length 3 as high byte 0 then 3, then the data
		// unchanged.
		assertArrayEquals(new byte[] {0x01, (byte) 0x93, 0, 3, 7, 8, 9},
				new ByteCipher().encode(new byte[] {7, 8, 9}));
	}

	@Test
	public void nullIsAnEmptyBlock() {
		assertArrayEquals(new byte[] {0x01, (byte) 0x93, 0, 0}, new ByteCipher().encode(null));
	}
}
