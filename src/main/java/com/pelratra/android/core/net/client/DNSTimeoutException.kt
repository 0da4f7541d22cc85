/*
 * An UnknownHostException for a host lookup that timed out, plus a helper that recursively
 * searches a throwable's cause chain for one.
 */
package com.pelratra.android.core.net.client

import java.net.UnknownHostException

class DNSTimeoutException(hostname: String) : UnknownHostException("Lookup $hostname: timeout") {
    companion object {
        // Walks the cause chain looking for a DNSTimeoutException
        @JvmStatic
        fun isDNSTimeout(t: Throwable): Boolean {
            return when {
                t is DNSTimeoutException -> true
                // Ends on a null cause or on a cause equal to the throwable itself.
                t.cause == t || t.cause == null -> false
                else -> isDNSTimeout(t.cause as Throwable)
            }
        }
    }
}
