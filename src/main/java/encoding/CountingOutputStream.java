/*
 * Stores none of the bytes written and only counts them, so getCount gives the size of the data
 * written through it; the three-argument write checks its bounds before adding len.
 */
package encoding;

import java.io.OutputStream;

final class CountingOutputStream extends OutputStream {

    private long count = 0L;

    @Override
    public void write(int b) {
        count += 1;
    }

    @Override
    public void write(byte[] b) {
        count += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if ((off < 0) || (off > b.length) || (len < 0) || ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        }

        count += len;
    }

    long getCount() {
        return count;
    }
}
