/*
 * I/O exception type for codec errors that carry only a message.
 */
package com.telritra.wifioverlook.codec;

import java.io.IOException;

public class CodecException extends IOException {

    public CodecException(String message) {
        super(message);
    }
}
