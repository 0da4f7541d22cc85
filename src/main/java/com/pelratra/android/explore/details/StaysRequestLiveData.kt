/*
 * LiveData of CityHotelsInfo that, on each value set, derives the airport-based hotels request,
 * stores it and hands it to the callback before observers hear of the new value.
 */
package com.pelratra.android.explore.details

import androidx.lifecycle.MutableLiveData
import com.pelratra.android.search.hotels.model.StaysSearchRequest

class StaysRequestLiveData(
    private val requestUpdateAction: (StaysSearchRequest) -> Unit,
) : MutableLiveData<CityHotelsInfo>() {

    var request: StaysSearchRequest? = null
        private set

    /**
     * postValue also ends here on the main thread. A null value clears request and skips the
     * callback.
     */
    override fun setValue(value: CityHotelsInfo?) {
        request = value?.toHotelsRequest()
        request?.let {
            requestUpdateAction.invoke(it)
        }
        // Called last so that observers reading request already see the one built from this value.
        super.setValue(value)
    }
}
