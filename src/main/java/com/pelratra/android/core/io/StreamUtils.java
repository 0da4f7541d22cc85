package com.pelratra.android.core.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    /**
     * Throws so that even reflective instantiation fails.
     */
    private StreamUtils() {
        throw new UnsupportedOperationException("This class should have no instances");
    }

    /**
     * Reads the whole {@link InputStream} into a byte buffer and decodes it as UTF-8.
     *
     * @param is The entry of data to be converted.
     * @return The string representation of {@link InputStream} is, or {@code null} if is is {@code null}.
     * @throws IOException If an I/O error occurs while reading.
     */
    public static String convertStreamToString(InputStream is) throws IOException {
        return convertStreamToString(is, "UTF-8");
    }

    private static String convertStreamToString(InputStream is, String charset) throws IOException {
        if (is != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            // Bytes are decoded once at the end, so a UTF-8 sequence split across two 512-byte
            // reads still decodes correctly.
            byte[] buffer = new byte[512];
            while (true) {
                int rsz = is.read(buffer);
                if (rsz < 0) {
                    break;
                }
                out.write(buffer, 0, rsz);
            }

            return out.toString(charset);
        } else {
            // A null stream yields null, not an empty string.
            return null;
        }
    }

}
