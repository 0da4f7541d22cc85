package com.pelratra.android.elvavo.params

import android.app.Application
import app.lannenex.ComponentIdProvider
import app.lannenex.Vertical
import com.pelratra.android.elvavo.params.SearchParamsStorage.StorageType
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import io.reactivex.rxjava3.core.Completable

/**
 * Writes the request as the submitted ground transfer params in [SearchParamsStorage], clears the
 * form's live store so it reloads from them, and starts a new component id for the vertical. The
 * work runs when the Completable is subscribed to, on the subscriber's scheduler.
 */
internal class DefaultSymeTorSearchParamsStore(
    private val componentIdProvider: ComponentIdProvider,
    private val application: Application,
) : SymeTorSearchParamsStore {

    override fun storeSubmittedSearchParams(request: SymeTorSearchRequest): Completable = Completable.fromAction {
        SearchParamsStorage.saveSymeTorDeparture(application, STORAGE_TYPE, request.departure)
        SearchParamsStorage.saveSymeTorDestination(application, STORAGE_TYPE, request.destination)
        SearchParamsStorage.saveSymeTorDepartureDateTime(application, STORAGE_TYPE, request.departureDate, request.departureTime)
        SearchParamsStorage.saveSymeTorTravelers(application, STORAGE_TYPE, request.travelers)
        SearchParamsStorage.clearSymeTorLiveStore(application)
        componentIdProvider.invalidateComponentId(Vertical.GROUND_TRANSFER)
    }

    private companion object {
        val STORAGE_TYPE = StorageType.SUBMITTED_REQUEST
    }
}
