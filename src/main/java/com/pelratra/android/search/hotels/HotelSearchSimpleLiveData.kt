/*
 * Declares a plain MutableLiveData for search results; it is not a HotelSearchLiveData.
 */
package com.pelratra.android.search.hotels

import androidx.lifecycle.MutableLiveData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

class HotelSearchSimpleLiveData : MutableLiveData<HotelSearchResultsState>()
