/*
 * Holds the flight details response and the checked fare family id as LiveData. Each is created
 * lazily on first access and kept for the view model's lifetime.
 */
package com.pelratra.android.elvavo.results.details.flight

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse

class FlightDetailsViewModel : ViewModel(), SmartyPickUpAction {
    /**
     * Container for the flight details response in LiveData.
     */
    val responseLiveData: MutableLiveData<FlightDetailsResponse> by lazy {
        MutableLiveData<FlightDetailsResponse>()
    }
    val checkedFareFamilyId: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
}
