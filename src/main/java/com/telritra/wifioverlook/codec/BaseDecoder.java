/*
 * Turns encoded text back into bytes. decodeStream wraps the input in a PushbackInputStream with a
 * one-byte pushback buffer and calls decodeBegin once. For each line it asks readLineLength for
 * the byte count, splits that count into atoms handed to decodeAtom, then calls decodeLineEnd. The
 * loop has no normal exit: it ends only when a hook throws StreamEndException, after which
 * decodeEnd runs. Subclasses supply the atom and line sizes and override the hooks, and the public
 * helpers collect the output into arrays or ByteBuffers.
 */
package com.telritra.wifioverlook.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;

/**
 * Base class for stream decoders that turn encoded text back into bytes,
 * line by line and atom by atom. Decoding stops when a subclass throws
 * {@link StreamEndException}.
 */
public abstract class BaseDecoder {

    protected abstract int getBytesPerAtom();

    protected abstract int getBytesPerLine();

    protected void decodeBegin(PushbackInputStream aStream,
                               OutputStream bStream) throws IOException {
    }

    protected void decodeEnd(PushbackInputStream aStream,
                             OutputStream bStream) throws IOException {
    }

    /**
     * By default every line counts as a full line of bytes; a subclass whose lines carry their own
     * length overrides this, and may throw StreamEndException here to stop.
     */
    protected int readLineLength(PushbackInputStream aStream,
                                 OutputStream bStream)
            throws IOException {
        return getBytesPerLine();
    }

    protected void decodeLineEnd(PushbackInputStream aStream,
            OutputStream bStream) throws IOException {
    }

    /**
     * Without an override, decoding ends at the first atom.
     */
    protected void decodeAtom(PushbackInputStream aStream,
                OutputStream bStream, int l) throws IOException {
        throw new StreamEndException();
    }

    /**
     * Reads up to atMost bytes one at a time into buf, starting at offset, and returns how many
     * were stored, or -1 when the stream is already at its end. For atMost 4 with two bytes left
     * it stores both and returns 2, and the next call returns -1.
     */
    protected int readBytes(InputStream aStream, byte[] buf, int offset, int atMost)
            throws IOException {
        int i, c;

        for (i = 0; i < atMost; i++) {
            c = aStream.read();
            if (c != -1) {
                buf[offset + i] = (byte) c;
            } else {
                return i == 0 ? -1 : i;
            }
        }
        return i;
    }

    public void decodeStream(InputStream aStream, OutputStream bStream) throws IOException {
        int i, totalRead;
        PushbackInputStream ps = new PushbackInputStream(aStream);

        decodeBegin(ps, bStream);
        try {
            int length;
            for (totalRead = 0; true; totalRead += length) {
                i = 0;
                int lineLength = readLineLength(ps, bStream);
                // Every atom but the last is full size. With 3-byte atoms and lineLength 7, two
                // atoms are decoded here (i reaches 6) and a 1-byte tail is left for the else
                // branch; with lineLength 6 the loop stops at i 3 and the final atom is full.
                while ((i + getBytesPerAtom()) < lineLength) {
                    decodeAtom(ps, bStream, getBytesPerAtom());
                    i += getBytesPerAtom();
                }
                if ((i + getBytesPerAtom()) == lineLength) {
                    decodeAtom(ps, bStream, getBytesPerAtom());
                    length = getBytesPerAtom();
                } else {
                    // A lineLength of 0 also lands here with i 0, so decodeAtom is called with
                    // length 0.
                    decodeAtom(ps, bStream, lineLength - i);
                    length = lineLength - i;
                }
                decodeLineEnd(ps, bStream);
            }
        } catch (StreamEndException ex) {
            // this gets thrown when an underlying method can no longer find data
        }

        // Reached only through StreamEndException; any other IOException leaves the method before
        // decodeEnd runs.
        decodeEnd(ps, bStream);
    }

    public byte[] decodeString(String s) throws IOException {
        byte[] bBufArray = new byte[s.length()];
        // This String.getBytes overload keeps only the low eight bits of each char, so only ASCII
        // or Latin-1 text survives unchanged.
        s.getBytes(0, s.length(), bBufArray, 0);
        ByteArrayInputStream aStream = new ByteArrayInputStream(bBufArray);
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();

        decodeStream(aStream, bStream);
        return bStream.toByteArray();
    }

    public byte[] decodeToBytes(InputStream aStream) throws IOException {
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();

        decodeStream(aStream, bStream);
        return bStream.toByteArray();
    }

    public ByteBuffer decodeToByteBuffer(String s) throws IOException {
        return ByteBuffer.wrap(decodeString(s));
    }

    public ByteBuffer decodeStreamToBuffer(InputStream aStream) throws IOException {
        return ByteBuffer.wrap(decodeToBytes(aStream));
    }
}
