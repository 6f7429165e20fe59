package com.obvalor.base_library.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MD5UtilsTest {
    @Test
    public void hashesUtf8AsHexWithoutLeadingZeros() {
        assertEquals("5d41402abc4b2a76b9719d911017c592", MD5Utils.getMD5Str("hello"));
        // md5("jk8ssl") = 0000000018e6137ac2caab16074784a6: the leading zeros go
        assertEquals("18e6137ac2caab16074784a6", MD5Utils.getMD5Str("jk8ssl"));
    }
}
