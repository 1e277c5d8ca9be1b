/*
 * Turns binary data into text. encodeStream and encodeStreamAll read the input in blocks of
 * getBytesPerLine bytes, call encodeLinePrefix with each block's size, and cut the block into
 * atoms of getBytesPerAtom for encodeAtom, with a shorter last atom when needed. The two loops
 * differ only at the end: encodeStream writes no line suffix after a short final block, while
 * encodeStreamAll ends every line with one. The byte-array, ByteBuffer and String helpers feed
 * these loops through in-memory streams.
 */
package com.telritra.wifioverlook.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Base class for stream encoders that turn binary data into text,
 * line by line and atom by atom.
 */
public abstract class BaseEncoder {

    /**
     * Replaced by setOutput at the start of each encoding run and written to by encodeLineSuffix,
     * so one instance must not encode two streams at the same time.
     */
    protected PrintStream out;

    protected abstract int getBytesPerAtom();

    protected abstract int getBytesPerLine();

    protected void setOutput(OutputStream aStream) throws IOException {
        this.out = new PrintStream(aStream);
    }

    protected void encodeBegin(OutputStream aStream) throws IOException {
    }

    protected abstract void encodeAtom(OutputStream aStream, byte[] buf, int offset, int length) throws IOException;

    protected void encodeLinePrefix(OutputStream aStream, int length) throws IOException {
    }

    protected void encodeLineSuffix(OutputStream aStream) throws IOException {
        this.out.println();
    }

    /**
     * Fills buf from the start and returns the number of bytes read. It returns 0 only when the
     * stream is already at its end, and less than buf.length only on the last block.
     */
    protected int readBlock(InputStream aStream, byte[] buf) throws IOException {
        int i, c;

        for (i = 0; i < buf.length; i++) {
            c = aStream.read();
            if (c == -1) break;
            buf[i] = (byte) c;
        }
        return i;
    }

    public void encodeStream(InputStream aStream, OutputStream bStream) throws IOException {
        int j;
        int numBytes;
        byte[] tmpBuf = new byte[getBytesPerLine()];

        setOutput(bStream);

        while (true) {
            numBytes = readBlock(aStream, tmpBuf);
            // Empty input gives no prefix, atoms or suffix at all.
            if (numBytes == 0) break;

            encodeLinePrefix(bStream, numBytes);

            // With 3-byte atoms and a 43-byte block, fourteen full atoms cover bytes 0 to 41 and a
            // final call encodes the single byte at offset 42.
            for (j = 0; j < numBytes; j += getBytesPerAtom()) {
                if ((j + getBytesPerAtom()) <= numBytes) {
                    encodeAtom(bStream, tmpBuf, j, getBytesPerAtom());
                } else {
                    encodeAtom(bStream, tmpBuf, j, (numBytes) - j);
                }
            }
            // A short block is the last one, so the loop stops before its line suffix. When the
            // input length is an exact multiple of the line size, every line gets a suffix and the
            // following read of 0 ends the loop.
            if (numBytes < getBytesPerLine()) break;

            encodeLineSuffix(bStream);
        }

        encodeBegin(bStream);
    }

    public void encodeBytesToStream(byte[] bBufArray, OutputStream bStream) throws IOException {
        ByteArrayInputStream aStream = new ByteArrayInputStream(bBufArray);

        encodeStream(aStream, bStream);
    }

    public String encodeBytesToString(byte[] bBufArray) {
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        ByteArrayInputStream aStream = new ByteArrayInputStream(bBufArray);

        try {
            encodeStream(aStream, bStream);
            // The encoded bytes are read back as ISO-8859-1, one char per byte. Any failure,
            // including an IOException from a subclass, is turned into an Error.
            return bStream.toString("8859_1");
        } catch (Exception e) {
            throw new Error("CharacterEncoder.encode internal error");
        }
    }

    private byte[] bufferToBytes(ByteBuffer bBuf) {
        byte[] bBufArray = null;

        if (bBuf.hasArray()) {
            byte[] a = bBuf.array();

            // The backing array is handed out without copying only when it holds exactly the
            // readable bytes, from index 0 to capacity. The position is then moved to the limit,
            // so in both branches the buffer ends up fully consumed, as get does in the copy
            // branch.
            if ((a.length == bBuf.capacity()) && (a.length == bBuf.remaining())) {
                bBufArray = a;
                ((Buffer) bBuf).position(bBuf.limit());
            }
        }
        if (bBufArray == null) {
            bBufArray = new byte[bBuf.remaining()];
            bBuf.get(bBufArray);
        }
        return bBufArray;
    }

    public void encodeBufferToStream(ByteBuffer bBuf, OutputStream bStream) throws IOException {
        encodeBytesToStream(bufferToBytes(bBuf), bStream);
    }

    public String encodeBufferToString(ByteBuffer bBuf) {
        return encodeBytesToString(bufferToBytes(bBuf));
    }

    public void encodeStreamAll(InputStream aStream, OutputStream bStream) throws IOException {
        int j;
        int numBytes;
        byte[] tmpBuf = new byte[getBytesPerLine()];

        setOutput(bStream);

        do {
            numBytes = readBlock(aStream, tmpBuf);
            if (numBytes == 0) break;

            encodeLinePrefix(bStream, numBytes);

            for (j = 0; j < numBytes; j += getBytesPerAtom()) {
                if ((j + getBytesPerAtom()) <= numBytes) {
                    encodeAtom(bStream, tmpBuf, j, getBytesPerAtom());
                } else {
                    encodeAtom(bStream, tmpBuf, j, (numBytes) - j);
                }
            }
            // Unlike encodeStream, the suffix is written before the short-block check, so the last
            // line is terminated too.
            encodeLineSuffix(bStream);

            if (numBytes < getBytesPerLine()) break;
        } while (numBytes == getBytesPerLine());

        encodeBegin(bStream);
    }

    public void encodeBytesBuffered(byte[] bBufArray, OutputStream bStream) throws IOException {
        ByteArrayInputStream aStream = new ByteArrayInputStream(bBufArray);
        encodeStreamAll(aStream, bStream);
    }

    public String encodeBytesToText(byte[] bBufArray) {
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        ByteArrayInputStream aStream = new ByteArrayInputStream(bBufArray);

        try {
            encodeStreamAll(aStream, bStream);
        } catch (Exception e) {
            throw new Error("CharacterEncoder.encodeBuffer internal error");
        }
        // Converts using the platform default charset, unlike encodeBytesToString.
        return bStream.toString();
    }

    public void encodeBufferBuffered(ByteBuffer bBuf, OutputStream bStream) throws IOException {
        encodeBytesBuffered(bufferToBytes(bBuf), bStream);
    }

    public String encodeBufferToText(ByteBuffer bBuf) {
        return encodeBytesToText(bufferToBytes(bBuf));
    }
}
