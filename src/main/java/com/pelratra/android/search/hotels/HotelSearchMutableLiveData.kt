/*
 * Exposes LiveData's protected setters publicly, so holders can set results on the main thread or
 * post them from any thread.
 */
package com.pelratra.android.search.hotels

import com.pelratra.android.search.hotels.model.HotelSearchResultsState

class HotelSearchMutableLiveData : HotelSearchLiveData() {
  public override fun postValue(value: HotelSearchResultsState?) {
    super.postValue(value)
  }

  public override fun setValue(value: HotelSearchResultsState?) {
    super.setValue(value)
  }
}
