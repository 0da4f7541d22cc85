package com.pelratra.android.elvavo.results.details.hotel.photos

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Full-screen pager of [StreamingHotelPhotosActivity]: the hotel photo pages, where a tap on a page runs
 * [onPhotoClicked] (the activity shows or hides its overlay).
 */
class StreamingHotelPhotosPagerAdapter(
    context: Context,
    photos: List<HotelPhoto>,
    private val onPhotoClicked: Runnable,
    selectedIndex: Int
) : HotelPhotoPagerAdapter(selectedIndex, photos) {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position) as View
        page.setOnClickListener { onPhotoClicked.run() }
        return page
    }
}
