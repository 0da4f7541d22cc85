/*
 * Tracks which gallery photo is shown and publishes a localized counter string for it. setUp must
 * run first to store the photo count and starting index. After that, each page change arriving
 * through onPageSelectedAction updates the stored index and rewrites counterText.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel

class HotelPhotoGalleryViewModel(
    application: Application,
    val hotelName: CharSequence,
    val cityName: CharSequence
) : BaseViewModel(application) {
    var counterText: MutableLiveData<String> = MutableLiveData("")

    val onPageSelectedAction: (Int) -> Unit = { selectedPosition ->
        onPageChanged(selectedPosition)
    }

    val selectedImageIndex: Int
        get() = selectedImageIndexField

    private var photoListCount: Int = 0
    private var selectedImageIndexField: Int = 0

    fun setUp(selectedIndex: Int, photoListCount: Int) {
        this.photoListCount = photoListCount
        selectedImageIndexField = selectedIndex
        updateCounterText(selectedIndex)
    }

    private fun onPageChanged(selectedPosition: Int) {
        selectedImageIndexField = selectedPosition
        updateCounterText(selectedPosition)
    }

    private fun updateCounterText(index: Int) {
        // The index is zero-based, so it is shown plus one: index 0 of 12 photos passes the
        // arguments 1 and 12.
        counterText.value =
            getString(
                AppResources.StringResources.HOTEL_DETAILS_PHOTO_GALLERY_COUNTER_TEXT,
                index + 1,
                photoListCount
            )
    }
}
