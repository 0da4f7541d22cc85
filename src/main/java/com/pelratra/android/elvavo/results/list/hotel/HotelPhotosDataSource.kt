/*
 * Contract for loading a hotel's photos as one RxJava Single, optionally tied to a search and to
 * preferred amenities.
 */
package com.pelratra.android.elvavo.results.list.hotel

import io.reactivex.rxjava3.core.Single

interface HotelPhotosDataSource {
    fun fetchHotelPhotos(hotelId: String, searchId: String?, preferredAmenityIds: List<String>): Single<List<HotelPhoto2>>
}
