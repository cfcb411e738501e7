/*
 * Hashes strings with a named MessageDigest algorithm and writes the digest as lowercase
 * hexadecimal, two characters per byte. The MD5 entry point yields a 32-character string.
 */
package com.valrevio.trainingpeaks.core.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Helper {

    private static char[] hextable = new char[] {
            '0', '1', '2', '3',
            '4', '5', '6', '7',
            '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };

    public static String byteArrayToHex(byte[] bytes) {
        String result = "";
        for (int i=0; i<bytes.length; i++) {
            // Addition binds before the mask, so each signed byte maps to 0..255. For example, -1
            // becomes 255 and prints "ff", while 10 becomes 266 & 255 = 10 and prints "0a".
            int value = bytes[i]+256 & 255;
            result += hextable[(value >> 4) & 0xf];
            result += hextable[value & 0xf];
        }
        return result;
    }

    public static String digest(String input, String digestName) {
        byte[] bytes;
        MessageDigest md;

        try {
            md = MessageDigest.getInstance(digestName);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

            return input;
        }

        try {
            // Hashing the UTF-8 bytes keeps the result the same whatever the device's default
            // charset is.
            md.update(input.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

            md.update(input.getBytes());
        }

        bytes = md.digest();

        return byteArrayToHex(bytes);
    }

    public static String getMD5EncryptedString(String input)  {
        return digest(input, "MD5");
    }
}
