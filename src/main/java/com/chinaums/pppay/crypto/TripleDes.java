/*
 * Encrypts and decrypts byte arrays with DESede under a caller-supplied key. Keys shorter than 24
 * bytes are widened by appending their own first 8 bytes. Both public methods follow the same
 * path: widen the key if it is short, turn the bytes into a SecretKey through DESedeKeySpec,
 * create a cipher from the bare "DESede" transformation, and run doFinal once over the whole
 * input.
 */
package com.chinaums.pppay.crypto;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 3DES加解密工具类
 */
public final class TripleDes {

    /**
     * 根据密钥字节生成3DES密钥
     */
    private static final Key generateKey(byte[] keyBytes) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        // DESedeKeySpec reads the first 24 bytes of the array and throws InvalidKeyException when
        // fewer than 24 are present, so callers must widen short keys before they get here.
        DESedeKeySpec spec = new DESedeKeySpec(keyBytes);
        return SecretKeyFactory.getInstance("DESede").generateSecret(spec);
    }

    /**
     * 3DES加密
     *
     * @param data     明文
     * @param keyBytes 密钥，不足24字节时自动补齐
     * @return 密文
     */
    public static byte[] encrypt(byte[] data, byte[] keyBytes) throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Key key = generateKey(keyBytes.length < 24 ? expandKey(keyBytes) : keyBytes);
        // The transformation names no mode or padding, so the provider's defaults apply; decrypt
        // uses the identical string, which keeps both directions in agreement.
        Cipher cipher = Cipher.getInstance("DESede");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }

    /**
     * 补齐密钥：在原密钥后追加其前8个字节，放入24字节缓冲区
     */
    private static byte[] expandKey(byte[] keyBytes) {
        // For a 16-byte key K1‖K2 the result is K1‖K2‖K1, exactly 24 bytes. A key under 8 bytes
        // makes source.get throw BufferUnderflowException. A 12-byte key gives 12 + 8 = 20 bytes
        // and leaves 4 zero bytes at the end. A key of 17 to 23 bytes plus 8 exceeds 24, so
        // target.put throws BufferOverflowException.
        byte[] head = new byte[8];
        ByteBuffer source = ByteBuffer.wrap(keyBytes);
        source.get(head);
        ((Buffer) source).clear();
        ByteBuffer target = ByteBuffer.allocate(24);
        target.put(keyBytes);
        target.put(head);
        ((Buffer) target).flip();
        // array() returns the whole 24-byte backing array whatever the buffer's position or limit,
        // so the flip and clear around it do not change the returned bytes.
        byte[] result = target.array();
        ((Buffer) target).clear();
        return result;
    }

    /**
     * 3DES解密（ECB，与加密相同的PKCS5填充）
     *
     * @param data     密文
     * @param keyBytes 密钥，不足24字节时自动补齐
     * @return 明文
     */
    public static byte[] decrypt(byte[] data, byte[] keyBytes) throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Key key = generateKey(keyBytes.length < 24 ? expandKey(keyBytes) : keyBytes);
        Cipher cipher = Cipher.getInstance("DESede");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // doFinal throws IllegalBlockSizeException or BadPaddingException when the input length or
        // final padding does not check out under this key, for example ciphertext made with a
        // different key.
        return cipher.doFinal(data);
    }
}
