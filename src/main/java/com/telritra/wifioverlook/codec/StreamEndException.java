package com.telritra.wifioverlook.codec;

import java.io.IOException;

/**
 * Thrown by the decoding methods when no more data is available.
 */
public class StreamEndException extends IOException { }
