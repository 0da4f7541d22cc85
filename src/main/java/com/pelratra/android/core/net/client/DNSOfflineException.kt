/*
 * An UnknownHostException for a lookup refused because the device is offline, plus a helper that
 * searches a throwable's cause chain for one.
 */
package com.pelratra.android.core.net.client

import java.net.UnknownHostException

class DNSOfflineException(hostname: String) : UnknownHostException("Lookup $hostname: device offline") {
    companion object {
        const val DNS_OFFLINE_NON_FATAL = "dns_offline"

        // Walks the cause chain looking for a DNSOfflineException
        @JvmStatic
        fun isDNSOffline(t: Throwable): Boolean {
            return when {
                t is DNSOfflineException -> true
                // Recursion ends at a null cause or at a cause that points to itself.
                t.cause == t || t.cause == null -> false
                else -> isDNSOffline(t.cause as Throwable)
            }
        }
    }
}
