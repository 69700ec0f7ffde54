/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text. The static key and IV fields are the defaults for the one-argument encrypt and
 * decrypt. getInstance overwrites the shared static key the first time it is called, so every
 * later default call uses that key. The three-argument encrypt takes both key and IV, while the
 * instance decrypt takes only a key and reuses the static IV.
 */
package com.yt.gcgl.httpdriver.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

	/**
	 * Shared by encrypt(String) and decrypt(String); the constructor replaces it, and that affects
	 * every later static call.
	 */
	private static String sKey = "YOUR_AES_KEY_16B";
	private static String ivParameter = "YOUR_AES_IV_16BY";
	private static AESUtils instance = null;

	private AESUtils(String key) {
		sKey = key;
	}

	/**
	 * Only the first call builds the instance and sets the key; a key passed on any later call is
	 * ignored.
	 */
	public static AESUtils getInstance(String key) {
		if (instance == null) {
			instance = new AESUtils(key);
		}
		return instance;
	}

	// 加密
	public static String encrypt(String sSrc, String sKey, String ivParameter) throws Exception {
		// Returns null instead of throwing when the key is missing or not 16 characters long.
		if (sKey == null) {
			return null;
		}
		// 判断Key是否为16位
		if (sKey.length() != 16) {
			return null;
		}
		byte[] raw = sKey.getBytes();
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// "算法/模式/补码方式"
		IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());// 使用CBC模式，需要一个向量iv
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
		// The plaintext is encoded as UTF-8, and the decrypt methods decode as UTF-8, so text
		// round-trips.
		byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));
		// Base64.DEFAULT wraps long output and ends it with a newline; decode with DEFAULT accepts
		// those line breaks.
		return Base64.encodeToString(encrypted, Base64.DEFAULT);// 此处使用BASE64做转码功能
	}

	/**
	 * Has no length check, so a bad static key makes cipher.init throw rather than return null.
	 */
	public static String encrypt(String sSrc) throws Exception {

		byte[] raw = sKey.getBytes();
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// "算法/模式/补码方式"
		IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());// 使用CBC模式，需要一个向量iv
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
		byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));
		return Base64.encodeToString(encrypted, Base64.DEFAULT);// 此处使用BASE64做转码功能
	}

	// 解密
	public static String decrypt(String sSrc) throws Exception {
		// Every failure, including bad Base64, a wrong key or bad padding, is caught and turned
		// into null.
		try {
			byte[] raw = sKey.getBytes("ASCII");
			SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
			byte[] encrypted1 = Base64.decode(sSrc, Base64.DEFAULT);// 先用base64解码
			byte[] original = cipher.doFinal(encrypted1);
			String originalString = new String(original, "utf-8");
			return originalString;
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * An instance method, so it needs getInstance first, yet it uses the key argument rather than
	 * the stored key.
	 */
	public String decrypt(String sSrc, String sKey) throws Exception {
		try {
			byte[] raw = sKey.getBytes("ASCII");
			SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
			byte[] encrypted1 = Base64.decode(sSrc, Base64.DEFAULT);// 先用base64解码
			byte[] original = cipher.doFinal(encrypted1);
			String originalString = new String(original, "utf-8");
			return originalString;
		} catch (Exception ex) {
			return null;
		}
	}
}
