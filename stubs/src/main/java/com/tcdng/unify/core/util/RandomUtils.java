/*
 * Replacement for Unify 4.1.6's RandomUtils: keeps every member Unify itself calls and adds the
 * hex and random seed helpers that the storage module calls.
 *
 * Based on Unify 4.1.6 (Apache License 2.0):
 * Copyright (c) 2018-2025 The Code Department.
 * 
 * Licensed under the Apache License, Version 2.0 (the "License"); you may not
 * use this file except in compliance with the License. You may obtain a copy of
 * the License at
 * 
 * http://www.apache.org/licenses/LICENSE-2.0
 * 
 * Unless required by applicable law or agreed to in writing, software
 * distributed under the License is distributed on an "AS IS" BASIS, WITHOUT
 * WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the
 * License for the specific language governing permissions and limitations under
 * the License.
 */
package com.tcdng.unify.core.util;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

public final class RandomUtils {

	private static String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

	private static String ALPHANUMERIC = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

	private static String DIGITS = "0123456789";
	
	private RandomUtils() {
		
	}
	
	public static String generateUUID() { 
		return UUID.randomUUID().toString();
	}
	
	public static String generateUUIDInBase64() {
		final UUID uuid = UUID.randomUUID();
		return Base64.getUrlEncoder().withoutPadding().encodeToString(ByteBuffer.allocate(16)
				.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array());
	}
	
	public static String generateRandomLetters(int length) { 
		return RandomUtils.generateRandom(LETTERS, length);
	}
	
	public static String generateRandomAlphanumeric(int length) { 
		return RandomUtils.generateRandom(ALPHANUMERIC, length);
	}
	
	public static String generateRandomDigits(int length) { 
		return RandomUtils.generateRandom(DIGITS, length);
	}

	public static byte[] generateRandomSeed(int length) {
		byte[] seed = new byte[length];
		new SecureRandom().nextBytes(seed);
		return seed;
	}

	public static String bytesToHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02x", b));
		}

		return sb.toString();
	}

	public static byte[] hexToBytes(String hex) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}

		return bytes;
	}

	private static String generateRandom(String characters, int length) { 
		StringBuilder sb = new StringBuilder();
		try {
			SecureRandom secureRandom = SecureRandom.getInstanceStrong();
			for (int i = 0; i < length; i++) {
				sb.append(characters.charAt(secureRandom.nextInt(characters.length())));
			}
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		
		return sb.toString();
	}

}
