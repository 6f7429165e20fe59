/*
 * Checks getMD5Str against known digests. The second digest is expected with its leading zero
 * digits kept, so the hex is padded to 32 characters.
 */
package com.obvalor.base_library.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MD5UtilsTest {
    @Test
    public void hashesUtf8AsThirtyTwoHexDigits() {
        assertEquals("5d41402abc4b2a76b9719d911017c592", MD5Utils.getMD5Str("hello"));
        assertEquals("0000000018e6137ac2caab16074784a6", MD5Utils.getMD5Str("jk8ssl"));
    }
}
