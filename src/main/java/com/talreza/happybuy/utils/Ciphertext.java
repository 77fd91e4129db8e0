/*
 * Static hashing helper that turns a string into its hex MD5 digest.
 */
package com.talreza.happybuy.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密
 */
public final class Ciphertext {

    private Ciphertext() {
    }

    /**
     * UTF-8字节的MD5，32位小写十六进制
     */
    public static String md5(String s) {
        try {
            // Naming UTF-8 keeps the digest independent of the device's default charset; a null
            // argument throws a NullPointerException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // & 0xff makes the signed byte 0 to 255, so byte -1 becomes ff, and %02x pads 0x0a
                // to 0a, giving 32 characters for 16 bytes.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this should not happen; wrapping it spares
            // callers a checked exception.
            throw new IllegalStateException(e);
        }
    }
}
