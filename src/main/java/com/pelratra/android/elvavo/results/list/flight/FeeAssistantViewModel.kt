package com.pelratra.android.elvavo.results.list.flight

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.elvavo.service.flight.FlightSearchState
import com.pelratra.android.elvavo.service.flight.PaymentMethodSettingsHelper

/**
 * The fee assistant sheet's view model, fed from the results screen's search state. The bag and
 * payment fee sections follow every state; the bag counts and payment methods start from the
 * first state and then stay as the user changes them, until applied.
 */
class FeeAssistantViewModel(application: Application) : BaggageFeesViewModel(application) {

    // Nothing opens the bag measurement from this sheet, so its row stays hidden.
    override val talraLioMeasurementVisible: LiveData<Boolean> = MutableLiveData(false)

    fun onSearchChanged(searchState: FlightSearchState) {
        val feesResponse = searchState.feesResponse
        carryOnBagFeesEnabled.value = feesResponse?.areCarryOnFeesEnabled()
        checkedBagFeesEnabled.value = feesResponse?.areCheckedBagFeesEnabled()
        paymentFeesEnabled.value = feesResponse?.let { PaymentMethodSettingsHelper.isPfcEnabled(it) }

        val request = searchState.request
        if (request != null && carryOnBagsCount.value == null) {
            carryOnBagsCount.value = request.carryOnBagsCount
            checkedBagsCount.value = request.checkedBagsCount
        }
        val paymentMethods = feesResponse?.pfcPaymentMethods
        if (paymentMethods != null && paymentMethodSelections.value == null) {
            paymentMethodSelections.value = paymentMethods.filterNotNull().associate { it.code to Pair(it.name, it.isSelected) }
        }
    }
}
