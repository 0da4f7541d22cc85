/*
 * Converts between CabinClassType and radio-button ids for a cabin class dialog, with
 * checkedCabinClass holding the current id, which starts at economy. setCabinClass seeds the
 * selection. The Done listener turns the checked id back into a type, emits it and then logs a
 * tracking event. Cancel only emits a close signal.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.preferences.RtlSupport
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.tracking.elvavo.FlightSearchParamsTracker

class CabinClassViewModel(app: Application, configurationSettings: RtlSupport) : BaseViewModel(app) {

    val closeDialogCommand = SingleLiveEvent<Unit>()
    val closeDialogWithSelectedCabinClassCommand = SingleLiveEvent<CabinClassType>()
    val checkedCabinClass = MutableLiveData(R.id.economy)
    /**
     * Set once at construction: 0 when the layout is RTL, otherwise 1.
     */
    val radioButtonsDirection = MutableLiveData(if (configurationSettings.isRTL()) 0 else 1)

    fun setCabinClass(cabinClass: CabinClassType) {
        checkedCabinClass.value = when (cabinClass) {
            CabinClassType.ECONOMY -> R.id.economy
            CabinClassType.PREMIUM_ECONOMY -> R.id.premiumEconomy
            CabinClassType.BUSINESS -> R.id.business
            CabinClassType.FIRST -> R.id.first
        }
    }

    val onCancelButtonClicked = View.OnClickListener {
        closeDialogCommand.call()
    }

    val onDoneButtonClicked = View.OnClickListener {
        // Any id outside the four options, null included, falls back to ECONOMY.
        closeDialogWithSelectedCabinClassCommand.value = when (checkedCabinClass.value) {
            R.id.economy -> CabinClassType.ECONOMY
            R.id.premiumEconomy -> CabinClassType.PREMIUM_ECONOMY
            R.id.business -> CabinClassType.BUSINESS
            R.id.first -> CabinClassType.FIRST
            else -> CabinClassType.ECONOMY
        }
        FlightSearchParamsTracker.onCabinClassApplyTapped()
    }

    /**
     * Only logs a tracking event and does not change checkedCabinClass.
     */
    fun onCheckedChanged() {
        FlightSearchParamsTracker.onFlightCabinClassTapped()
    }
}
