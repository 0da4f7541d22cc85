package com.pelratra.android.core.session

/**
 * AdvertisingIdProvider
 *
 * A provider for the advertising id.
 */
interface AdvertisingIdProvider {

    /**
     * Get the advertising id.
     *
     * This method is a suspend function that can be called from a coroutine.
     */
    suspend fun getAdvertisingId(): String

    /**
     * Get the advertising id, or a fallback value.
     *
     * @throws InterruptedException if the wait for the advertising id is interrupted.
     */
    @Throws(InterruptedException::class)
    fun getAdvertisingIdOrFallback(): String
}
