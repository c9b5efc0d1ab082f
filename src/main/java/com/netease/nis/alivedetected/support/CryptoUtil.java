/*
 * Static crypto helpers: random alphanumeric strings, AES encryption and decryption carried as
 * Base64 text, and RSA encryption under a Base64 X.509 public key. The methods share no state
 * beyond the SecureRandom that randomString reads.
 */
package com.netease.nis.alivedetected.support;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {
  /**
   * One SecureRandom is reused by every randomString call rather than creating a new generator
   * each time.
   */
  private static final SecureRandom RANDOM = new SecureRandom();

  /**
   * Draws each of length characters uniformly from the 62 letters and digits. A length of zero or
   * less skips the loop and gives an empty string. A 16-character result is 16 ASCII bytes, which
   * makes a valid AES-128 key for encryptAes.
   */
  public static String randomString(int length) {
    StringBuffer buffer = new StringBuffer();

    String strGeneral = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    for (int i = 0; i < length; i++) {
      int rand = RANDOM.nextInt(strGeneral.length());
      buffer.append(strGeneral.charAt(rand));
    }

    String result = buffer.toString();
    return result;
  }

  /**
   * Encrypts with AES in ECB mode with PKCS5 padding, using the raw key bytes, and returns
   * unwrapped Base64. key.getBytes must be 16, 24 or 32 bytes, or init throws InvalidKeyException.
   * For example, a 20-byte input pads to 32 bytes of ciphertext, which Base64 renders as 44
   * characters. Both getBytes calls use the platform default charset.
   */
  public static String encryptAes(String input, String key)
      throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
          IllegalBlockSizeException, NoSuchPaddingException {
    SecretKeySpec secKey = new SecretKeySpec(key.getBytes(), "AES");
    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, secKey);
    final byte[] theCipher = cipher.doFinal(input.getBytes());
    byte[] encode = Base64.encode(theCipher, Base64.NO_WRAP);
    return new String(encode);
  }

  /**
   * Decodes publicKey from Base64 into an X.509 key spec, then encrypts source with RSA PKCS#1
   * v1.5 padding. That padding limits source to the modulus size minus 11 bytes, for example 245
   * bytes for a 2048-bit key. Any exception, including a malformed key or oversized input, is
   * printed and null is returned, so callers must check for null.
   */
  public static String encryptRsa(String source, String publicKey) {
    try {
      byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
      X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
      KeyFactory keyFactory = KeyFactory.getInstance("RSA");
      PublicKey key = keyFactory.generatePublic(keySpec);
      Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      cipher.init(Cipher.ENCRYPT_MODE, key);
      byte[] result = cipher.doFinal(source.getBytes());
      return new String(Base64.encode(result, Base64.NO_WRAP));
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Base64-decodes encodeResult, then decrypts it with the transformation "AES", whose mode and
   * padding are the provider defaults. Key length rules match encryptAes. A wrong key usually
   * shows up as BadPaddingException.
   */
  public static String decryptAes(String encodeResult, String key)
      throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
          IllegalBlockSizeException, NoSuchPaddingException {

    SecretKeySpec secKey = new SecretKeySpec(key.getBytes(), "AES");
    Cipher cipher = Cipher.getInstance("AES");
    cipher.init(Cipher.DECRYPT_MODE, secKey);
    final byte[] theCipher = cipher.doFinal(Base64.decode(encodeResult, Base64.NO_WRAP));

    return new String(theCipher);
  }
}
