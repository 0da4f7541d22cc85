/*
 * City request that fetches hotel buzz for its cityId from the BuzzRepository obtained through
 * ServiceLocator.
 */
package com.pelratra.android.dateselector.calendar.net

import mellavio.BuzzRepository
import di.ServiceLocator
import io.reactivex.rxjava3.core.Single
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelBuzzRequest(
    private val cityId: String,
) : BuzzRequest {
    override fun fetchBuzz(): Single<BuzzResponse> {
        return (ServiceLocator.get(BuzzRepository::class.java) as BuzzRepository).fetchHotelBuzz(cityId)
    }
}
