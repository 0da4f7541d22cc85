package com.pelratra.android.trips.network.job

/**
 * The failure of one trip's price update, carrying the server's error code and message.
 */
class PriceUpdateError(
    val errorCode: String?,
    val errorMessage: String?
) : RuntimeException("$errorCode - $errorMessage")
