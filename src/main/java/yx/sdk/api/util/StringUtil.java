/*
 * isBlank trims before measuring, so "  " counts as blank.
 */
package yx.sdk.api.util;

public final class StringUtil {
    // True for null, empty or whitespace-only text.
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }
}
