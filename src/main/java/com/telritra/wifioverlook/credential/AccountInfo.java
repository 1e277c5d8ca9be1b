/*
 * Holds four public strings with no behaviour or checks.
 */
package com.telritra.wifioverlook.credential;

public class AccountInfo {
    public String name;
    public String value;
    public String type;
    public String extra;
}
