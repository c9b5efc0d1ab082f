/*
 * Stream helpers: close while ignoring errors, read all text lines into one string, and read all
 * bytes into an array.
 */
package com.solnetec.lm.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class IoUtils {

    /**
     * Accepts null, and drops any IOException thrown by close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Lines are appended without separators, so the lines "a" and "b" become "ab". A read error
     * ends the loop and returns what was read so far, and the input stream is closed in every
     * case. Text is decoded with the platform default charset.
     */
    public static String readStreamToString(InputStream inputStream) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder builder = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
        } finally {
            closeQuietly(inputStream);
        }
        return builder.toString();
    }

    /**
     * Copies one byte at a time until read returns -1. The input stream is not closed here, so the
     * caller remains responsible for it.
     */
    public static byte[] readStreamToBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int nRead;
        while ((nRead = inputStream.read()) != -1) {
            outputStream.write(nRead);
        }
        byte[] data = outputStream.toByteArray();
        outputStream.close();
        return data;
    }
}
