/*
 * Forwards writes, flushes and closes to a delegate sink, but reports each IOException to
 * onException instead of throwing it.
 */
package app.cache.disk

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class FaultHidingSink(
    delegate: Sink,
    private val onException: (IOException) -> Unit,
) : ForwardingSink(delegate) {

    private var hadError = false

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            hadError = true
            onException(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            hadError = true
            onException(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (hadError) {
            // After any earlier failure, skip consumes the bytes so the caller's buffer still
            // drains as if written.
            source.skip(byteCount)
            return
        }

        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hadError = true
            onException(e)
        }
    }
}
