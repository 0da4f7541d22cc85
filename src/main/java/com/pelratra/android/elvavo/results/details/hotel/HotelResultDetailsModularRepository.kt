/*
 * Loads hotel detail data as RxJava Singles. By default it comes from the modular details service,
 * but when the static-details feature flag is on it comes from the rates API and is mapped into
 * the same modular response shape. The fetch runs as a coroutine on the IO dispatcher, bridged
 * through rxSingle, and any failure caught by suspendRunCatching becomes a HotelModularResult with
 * a null response and the throwable, so that Single still succeeds. Similar hotels come straight
 * from the rates API and are mapped to a list.
 */
package com.pelratra.android.elvavo.results.details.hotel

import com.pelratra.android.common.AppConfig
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularSimilarHotel
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import hotels.HotelRatesApi
import app.search.tracking.HotelModularService
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle
import schedulers.SchedulersProvider

class HotelResultDetailsModularRepository(
    private val service: HotelModularService,
    private val irisService: HotelRatesApi,
    private val schedulersProvider: SchedulersProvider,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val detailsMapper: HotelModularResponseMapper,
    private val appConfig: AppConfig
) {
    fun fetchHotelModular(hotelId: String, searchId: String?, useStaticDetails: List<String>?): Single<HotelModularResult> {
        return rxSingle(coroutineDispatchers.io) {
            // Failures are wrapped into the result instead of failing the Single.
            suspendRunCatching {
                HotelModularResult(
                    if (!appConfig.Feature_SDP_Static_Details_V1()) {
                        // The list is sent as one comma-separated string, for example ["a","b"]
                        // becomes "a,b", and null stays null.
                        service.fetchHotelModular(
                            hotelId,
                            searchId,
                            useStaticDetails?.joinToString(","),
                            appConfig.Feature_Kayak_Preferred_Stays(),
                            true,
                            true,
                            true
                        ).await()
                    } else {
                        // This path sends only hotelId, so searchId and useStaticDetails have no
                        // effect here.
                        irisService.getStaticDetails(hotelId)
                            .map { detailsMapper.mapSuccessStaticDetailToModularResponse(it) }
                            .await()
                    },
                    null
                )
            }.getOrElse { throwable ->
                HotelModularResult(null, throwable)
            }
        }.subscribeOn(schedulersProvider.io())
    }

    fun fetchSimilarHotels(
        hotelId: String,
        searchId: String,
        priceMode: String?,
    ): Single<List<HotelModularSimilarHotel>> {
        // Unlike fetchHotelModular, errors from this call or from the mapper fail the Single.
        return irisService.getSimilarHotels(searchId, hotelId, priceMode)
            .map { detailsMapper.mapSuccessSimilarHotelsResponseToModularResponse(it) }
            .subscribeOn(schedulersProvider.io())
    }
}
