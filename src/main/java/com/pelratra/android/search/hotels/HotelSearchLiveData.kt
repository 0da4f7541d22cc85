/*
 * Declares an open, read-only LiveData type for hotel search results state.
 */
package com.pelratra.android.search.hotels

import androidx.lifecycle.LiveData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

open class HotelSearchLiveData : LiveData<HotelSearchResultsState>()
