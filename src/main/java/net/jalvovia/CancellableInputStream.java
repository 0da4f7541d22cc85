/*
 * Wraps an input stream so that once a bulk read reaches end of stream, every later bulk read
 * returns -1 without reading the wrapped stream.
 */
package net.jalvovia;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CancellableInputStream extends FilterInputStream {

    private boolean active = true;

    public CancellableInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read(byte[] buffer, int offset, int byteCount) throws IOException {
        if (active) {
            int result = super.read(buffer, offset, byteCount);
            if (result != -1) {
                return result;
            }
        }

        // This is reached at end of stream or when already inactive, and the flag never resets.
        active = false;
        return -1; //EOF
    }
}
