/*
 * Hashes a string's bytes with MD5 and returns the 16-byte digest as 32 lower-case hex characters.
 */
package com.solnetec.lm.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {


    public static String md5(String string) {
        String ret=string;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes());
            ret= bytesToString(md.digest());
        }catch (NoSuchAlgorithmException e){

        }
        return ret;
    }

    private static String bytesToString(byte[] digest) {
        StringBuffer stringBuffer = new StringBuffer();
        // Masking with 0xff turns each signed byte into 0 to 255 before formatting, e.g. byte -1
        // becomes 255 and prints as ff.
        for (int i=0;i<digest.length;i++){
            // Two lower-case hex digits a byte, as app.permission.Md5Util writes them.
            stringBuffer.append(String.format("%02x", digest[i] & 0xff));
        }
        return stringBuffer.toString();
    }
}
