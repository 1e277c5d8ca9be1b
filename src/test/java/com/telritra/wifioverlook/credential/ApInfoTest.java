/*
 * Checks ApInfo's login signature and its own Base64 encoder against java.util.Base64, including
 * padding of short final groups and null input.
 */
package com.telritra.wifioverlook.credential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The router login signature: Base64 of "mac:password". */
@RunWith(RobolectricTestRunner.class)
public class ApInfoTest {

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void loginSignatureIsBase64OfMacAndPassword() {
        // The expected value joins only the MAC and the password with a colon; the name "Home" is
        // not part of the signature.
        ApInfo ap = new ApInfo("Home", "AA:BB:CC:DD:EE:FF", "secret");
        assertEquals(base64("AA:BB:CC:DD:EE:FF:secret"), ap.signature);
    }

    @Test
    public void shortFinalAtomsArePadded() {
        // 1, 2 and 3 bytes left over for the last atom
        assertEquals(base64("a:b"), ApInfo.encodeBytes("a:b".getBytes(StandardCharsets.UTF_8)));
        // Four bytes make one full 3-byte group plus one byte, which Base64 pads with "==".
        assertEquals(base64("ab:c"), ApInfo.encodeBytes("ab:c".getBytes(StandardCharsets.UTF_8)));
        // Five bytes leave two for the last group, padded with a single "=".
        assertEquals(base64("abc:d"), ApInfo.encodeBytes("abc:d".getBytes(StandardCharsets.UTF_8)));
        assertNull(ApInfo.encodeBytes(null));
    }
}
