/*
 * Replacement for Unify's random utilities: unify-core 4.1.6 lacks the seed and hex members that the
 * storage module calls (VolumePolicy, VolumeDef, the artifact handlers), so this class takes its
 * place with the members Unify's own classes call and those the storage module calls.
 */
package com.tcdng.unify.core.util;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

public final class RandomUtils {

    private static final String ALPHANUMERIC_CHARACTERS =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private RandomUtils() {

    }

    public static String generateUUID() {
        return UUID.randomUUID().toString();
    }

    /** The 16 bytes of a random UUID in URL-safe Base64 without padding: 22 characters. */
    public static String generateUUIDInBase64() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        return Base64.getUrlEncoder().withoutPadding().encodeToString(buffer.array());
    }

    public static String generateRandomAlphanumeric(int length) {
        char[] characters = new char[length];
        for (int i = 0; i < length; i++) {
            characters[i] = ALPHANUMERIC_CHARACTERS.charAt(SECURE_RANDOM.nextInt(ALPHANUMERIC_CHARACTERS.length()));
        }

        return new String(characters);
    }

    public static byte[] generateRandomSeed(int length) {
        byte[] seed = new byte[length];
        SECURE_RANDOM.nextBytes(seed);
        return seed;
    }

    /** Two lower-case hex digits a byte. */
    public static String bytesToHex(byte[] bytes) {
        char[] hex = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            hex[i * 2] = Character.forDigit((bytes[i] >> 4) & 0x0f, 16);
            hex[i * 2 + 1] = Character.forDigit(bytes[i] & 0x0f, 16);
        }

        return new String(hex);
    }

    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((Character.digit(hex.charAt(i * 2), 16) << 4)
                    | Character.digit(hex.charAt(i * 2 + 1), 16));
        }

        return bytes;
    }
}
