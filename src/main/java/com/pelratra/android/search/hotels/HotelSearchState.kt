/*
 * Wraps the hotel search LiveData to give read access as a Flow or as the current value, and
 * passes repoll requests to the search service. The LiveData is supplied from outside and can be
 * returned as-is for observers.
 */
package com.pelratra.android.search.hotels

import androidx.lifecycle.asFlow
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.service.HotelSearchService
import kotlinx.coroutines.flow.Flow

class HotelSearchState(
  private val search: HotelSearchLiveData,
  private val hotelSearchController: HotelSearchService
) {

  /**
   * Each collector observes the LiveData and receives its values, starting with the current one if
   * it has been set.
   */
  val searchFlow: Flow<HotelSearchResultsState> = search.asFlow()

  /**
   * This is read on every access and is null until a value has been set.
   */
  val searchData: HotelSearchResultsState?
    get() = search.value

  val staysSearchLocation: StaysSearchRequestLocation?
    get() = search.value?.request?.location

  /**
   * Only delegates to the service, and any new results reach this state through the LiveData it
   * was given.
   */
  fun startRepoll() {
    hotelSearchController.repoll()
  }

  fun getSearchAsLiveData(): HotelSearchLiveData {
    return search
  }
}
