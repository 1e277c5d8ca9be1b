/*
 * Supplies BaseEncoder with the atom size, the line length in bytes and the per-atom encoding for
 * Base64.
 */
package com.telritra.wifioverlook.codec;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Base64 (RFC 2045 alphabet): each 3-byte atom becomes 4 characters, a short final atom is
 * padded with '='. Lines hold 57 bytes, i.e. 76 characters.
 */
public class Base64Encoder extends BaseEncoder {

    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    @Override
    protected int getBytesPerAtom() {
        return 3;
    }

    @Override
    protected int getBytesPerLine() {
        return 57;
    }

    @Override
    protected void encodeAtom(OutputStream aStream, byte[] buf, int offset, int length) throws IOException {
        // Masking with 0xff turns signed bytes into 0..255 before shifting; the missing bytes of a
        // short final atom count as 0.
        int b0 = buf[offset] & 0xff;
        int b1 = length > 1 ? buf[offset + 1] & 0xff : 0;
        int b2 = length > 2 ? buf[offset + 2] & 0xff : 0;
        // Example: "Man" (77, 97, 110) gives indexes 19, 22, 5 and 46, that is "TWFu". A one-byte
        // atom writes two characters followed by "==".
        aStream.write(ALPHABET[b0 >>> 2]);
        aStream.write(ALPHABET[((b0 << 4) | (b1 >>> 4)) & 0x3f]);
        aStream.write(length > 1 ? ALPHABET[((b1 << 2) | (b2 >>> 6)) & 0x3f] : '=');
        aStream.write(length > 2 ? ALPHABET[b2 & 0x3f] : '=');
    }
}
