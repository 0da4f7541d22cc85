/*
 * Callbacks a hotel results list uses to report save clicks and to ask whether a result is saved
 * and whether its save state is available.
 */
package com.pelratra.android.elvavo.results.list.hotel

import com.pelratra.android.search.hotels.model.HotelSearchResult2

interface SaveStateListener {
    fun onSaveClicked(searchId: String?, result: HotelSearchResult2, resultPosition: Int?)

    fun isHotelResultSaved(result: HotelSearchResult2): Boolean

    fun isSaveStateAvailable(result: HotelSearchResult2): Boolean
}
