/*
 * Turns a list of possibly-null UnitImage values into HotelPhoto objects, one per element and in
 * the same order, each holding an absolute styled URL.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import app.lorrazo.StyleResolver
import app.renrino.UnitImage
import iris.UrlBuilder

internal fun List<UnitImage?>.mapToHotelPhoto(): ArrayList<HotelPhoto> {
    val hotelPhotos: ArrayList<HotelPhoto> = ArrayList<HotelPhoto>(this.size)
    val photosIterator: Iterator<UnitImage?> = this.iterator()
    while (photosIterator.hasNext()) {
        val item: UnitImage? = photosIterator.next()
        // A null item or null urls short-circuits both lets, so a HotelPhoto built from null is
        // still added and the output size always equals the input size.
        hotelPhotos.add(
            HotelPhoto(
                item?.urls?.let { with(StyleResolver) { it.getStyled() } }?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } }
            )
        )
    }
    return hotelPhotos
}
