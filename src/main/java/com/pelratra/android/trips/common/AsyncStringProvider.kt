package com.pelratra.android.trips.common

/**
 * [AsyncStringProvider] provides string values asynchronously.
 */
interface AsyncStringProvider {
    /**
     * Being an operator lets callers write provider() directly. A null result means no string was
     * available.
     */
    suspend operator fun invoke(): String?
}
