/*
 * Hashes byte arrays with the algorithm named by HASH_ALGORITHM. toHexString also spells the
 * digest out through the HEX_CHARS table, two characters per byte.
 */
package yx.sdk.digest;

import java.security.MessageDigest;

public final class DigestUtil {
    static final String HASH_ALGORITHM = "";
    public static final char[] HEX_CHARS = {};

    public static final byte[] digest(byte[] data) {
        byte[] digest = null;
        try {
            MessageDigest instance = MessageDigest.getInstance(HASH_ALGORITHM);
            instance.update(data);
            digest = instance.digest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when the algorithm lookup or the hashing throws; the stack trace is printed first.
        return digest;
    }

    // Hex-encodes the digest of data; null if hashing fails.
    public static final String toHexString(byte[] data) {
        String hex;
        int index = 0;
        try {
            MessageDigest instance = MessageDigest.getInstance(HASH_ALGORITHM);
            instance.update(data);
            byte[] digest = instance.digest();
            int length = digest.length;
            char[] chars = new char[(length * 2)];
            for (int value : digest) {
                int next = index + 1;
                // High nibble first. The value is the sign-extended byte, but the mask keeps only
                // four bits: byte 0xA3 becomes -93, and (-93 >>> 4) & 15 = 10 while -93 & 15 = 3,
                // giving HEX_CHARS[10] then HEX_CHARS[3].
                chars[index] = HEX_CHARS[(value >>> 4) & 15];
                index = next + 1;
                chars[next] = HEX_CHARS[value & 15];
            }
            hex = new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
            hex = null;
        }
        return hex;
    }
}
