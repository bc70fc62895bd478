/*
 * Reads a whole InputStream as UTF-8 text into one String and turns any failure into an
 * STException with code 2.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamReader {
    public static String readStream(InputStream inputStream) throws STException {
        BufferedReader bufferedReader = null;
        try {
            StringBuilder builder = new StringBuilder();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            // readLine strips \n, \r or \r\n, and one \n is appended after every line, so "a\r\nb"
            // becomes "a\nb\n" and an empty stream gives "".
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line).append("\n");
            }
            return builder.toString();
        } catch (Exception e) {
            throw new STException(e.getLocalizedMessage(), 2);
        } finally {
            // Closing the reader also closes the wrapped stream; a close failure is only printed,
            // so it cannot hide the returned text or the STException already being thrown.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
