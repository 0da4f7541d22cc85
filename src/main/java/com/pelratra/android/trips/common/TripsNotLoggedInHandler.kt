/*
 * Turns a TripsResponse into a result or an error, in both an Rx and a suspend form.
 */
package com.pelratra.android.trips.common

import com.pelratra.android.trips.models.base.TripsResponse
import io.reactivex.rxjava3.core.Single

interface TripsNotLoggedInHandler {
    fun <T : TripsResponse> handleNotLoggedInError(response: T): Single<T>
    suspend fun <T : TripsResponse> suspendHandleNotLoggedInError(response: T): T
}
