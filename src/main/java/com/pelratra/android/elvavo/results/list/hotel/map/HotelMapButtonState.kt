/*
 * Holds whether the hotel map button is visible and posts the clicked view to a single live event
 * on each click.
 */
package com.pelratra.android.elvavo.results.list.hotel.map

import android.view.View
import com.pelratra.android.core.viewmodel.SingleLiveEvent

class HotelMapButtonState(val isButtonVisible: Boolean = false, private val buttonClicked: SingleLiveEvent<View> = SingleLiveEvent()) {

    fun onClick(v: View) {
        buttonClicked.value = v
    }

}
