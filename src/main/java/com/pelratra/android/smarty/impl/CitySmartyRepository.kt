/*
 * Fetches nearby cities for a position from NearbyCitiesApi and replaces any stream error with
 * NearbyCitiesErrorHandler's empty-list fallback.
 */
package com.pelratra.android.smarty.impl

import com.pelratra.android.smarty.NearbyCitiesService
import com.pelratra.android.smarty.model.CityDetails
import com.pelratra.android.smarty.net.NearbyCitiesApi
import di.ServiceLocator
import io.reactivex.rxjava3.core.Single

class CitySmartyRepository : NearbyCitiesService {

    override fun listNearbyCities(latitude: Double, longitude: Double): Single<List<CityDetails>> {
        return service.getNearbyCities(latitude, longitude)
                .onErrorResumeNext(NearbyCitiesErrorHandler)
    }

    /**
     * Resolved from ServiceLocator on every access rather than stored, so each call looks up the
     * current registration.
     */
    private val service: NearbyCitiesApi
        get() = ServiceLocator.get(NearbyCitiesApi::class.java)
}
