/*
 * Loads hotel photos through the Retrofit service and turns the amenity list into the
 * comma-separated form the endpoint takes.
 */
package com.pelratra.android.elvavo.results.list.hotel

import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HotelPhotosRepository : HotelPhotosDataSource, KoinComponent {

    /**
     * The getter asks Koin for the service on every access.
     */
    private val hotelPhotosRetrofitService: HotelPhotosService get() = get()

    override fun fetchHotelPhotos(hotelId: String, searchId: String?, preferredAmenityIds: List<String>): Single<List<HotelPhoto2>> =
        hotelPhotosRetrofitService.fetchHotelPhotos(hotelId, searchId, preferredAmenityIds.ifEmpty { null }?.joinToString(","))
}
