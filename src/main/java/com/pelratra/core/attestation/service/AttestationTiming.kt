package com.pelratra.core.attestation.service

/**
 * Values are milliseconds compared against SystemClock.elapsedRealtime differences.
 */
object AttestationTiming {
    /**
     * Debounce window that prevents rapid duplicate attestation calls from
     * causing two checks to overlap with each other.
     */
    internal const val DELAY_BETWEEN_LAUNCHES_MS = 1000L
}
