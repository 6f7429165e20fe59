/*
 * Hashes a string with MD5 and returns the 16-byte digest as hex text. The string is encoded as
 * UTF-8 first, so the hash does not depend on the platform's default charset.
 */
package com.obvalor.base_library.utils;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex digits, leading zeros kept.
     */
    public static String getMD5Str(String str) {
        MessageDigest md5 = null;
        // Both start as null because they are assigned inside the try block, and digest is read
        // after it.
        byte[] digest = null;
        try
        {
            // 拿到一个MD5转换器（如果想要SHA1参数换成”SHA1”）
            md5 = MessageDigest.getInstance("md5");

            // 输入的字符串转换成字节数组
            digest = md5.digest(str.getBytes("utf-8"));

        }catch(NoSuchAlgorithmException e){
            e.printStackTrace();

        }catch(UnsupportedEncodingException e){
            e.printStackTrace(); 
        }
        //把字节数组转换成字符串
        BigInteger bigInteger = new BigInteger(1,digest);
        // BigInteger with signum 1 reads the bytes as an unsigned number, and the 0 flag with
        // width 32 pads it, so a digest starting with byte 0x0f prints "0f…" rather than "f…".
        return String.format("%032x", bigInteger);
    }
}
