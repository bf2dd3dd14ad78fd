/*
 * Checks TripleDes with fixed ASCII keys. Encryption changes the bytes and decryption restores
 * them. A 16-byte key gives the same result as the 24-byte key formed by appending its own first 8
 * bytes.
 */
package com.chinaums.pppay.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class TripleDesTest {

    private static final byte[] KEY16 = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void whatIsEncryptedDecryptsToTheSameBytes() throws Exception {
        // One text of exactly 8 bytes, and one of 28 UTF-8 bytes, which is not a multiple of the
        // 8-byte block, so padding is covered too.
        for (String text : new String[]{"12345678", "小额免密码金额 300.00"}) {
            byte[] plain = text.getBytes(StandardCharsets.UTF_8);
            byte[] secret = TripleDes.encrypt(plain, KEY16);
            // Only the leading bytes are compared, since the ciphertext may be longer than the
            // plain text.
            assertFalse(Arrays.equals(plain, Arrays.copyOf(secret, plain.length)));
            assertArrayEquals(plain, TripleDes.decrypt(secret, KEY16));
        }
    }

    @Test
    public void aSixteenByteKeyIsTheTwoKeyFormOfItsTwentyFourByteKey() throws Exception {
        // The last 8 bytes repeat the first 8 of KEY16, so the three key parts read K1 K2 K1.
        byte[] key24 = "0123456789abcdef01234567".getBytes(StandardCharsets.US_ASCII);
        byte[] plain = "pos_info".getBytes(StandardCharsets.US_ASCII);
        assertArrayEquals(TripleDes.encrypt(plain, key24), TripleDes.encrypt(plain, KEY16));
    }
}
