/*
 * Holds one observable visibility flag for amenities, starting as false.
 */
package com.pelratra.android.elvavo.results.details.flight

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AmenitiesViewModel : ViewModel() {
    val isVisible = MutableLiveData(false)
}
