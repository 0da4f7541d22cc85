/*
 * Wraps a modular hotel response or a failure; success needs a non-null response that itself
 * reports success.
 */
package com.pelratra.android.elvavo.results.details.hotel

import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse

data class HotelModularResult(
    val modularResponse: HotelModularResponse? = null,
    val failureThrowable: Throwable? = null,
) {

    fun isSuccessful(): Boolean = modularResponse != null && modularResponse.isSuccessful

}
