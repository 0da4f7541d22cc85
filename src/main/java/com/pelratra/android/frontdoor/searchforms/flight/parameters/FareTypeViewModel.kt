/*
 * Keeps the fare-type choice of a dialog as a radio-button id, which starts at all fares.
 * setFareType seeds it from an optional FareType. The Done listener maps the id back to a
 * FareType, emits it and logs a tracking event, and Cancel only emits a close signal.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.preferences.RtlSupport
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.flight.data.model.FareType
import com.pelratra.android.tracking.elvavo.FlightSearchParamsTracker

class FareTypeViewModel(app: Application, private val configurationSettings: RtlSupport) : BaseViewModel(app) {

    val closeDialogCommand = SingleLiveEvent<Unit>()
    val closeDialogWithSelectedFareCommand = SingleLiveEvent<FareType>()
    val onCancelButtonClicked = View.OnClickListener { closeDialogCommand.call() }
    val checkedFare = MutableLiveData(R.id.allFares)
    /**
     * Set once at construction: 0 when RTL, otherwise 1.
     */
    val radioButtonsDirection = MutableLiveData(if (configurationSettings.isRTL()) 0 else 1)

    val onDoneButtonClicked = View.OnClickListener {
        // Only the refundable id yields REFUNDABLE_FARES; every other value, null included, yields
        // ALL_FARES.
        closeDialogWithSelectedFareCommand.value = when {
            checkedFare.value == R.id.refundableFares -> FareType.REFUNDABLE_FARES
            else -> FareType.ALL_FARES
        }
        FlightSearchParamsTracker.onStopsApplyTapped()
    }

    fun setFareType(fareType: FareType?) {
        // A null fareType leaves the current selection as it is.
        when (fareType) {
            FareType.ALL_FARES -> checkedFare.value = R.id.allFares
            FareType.REFUNDABLE_FARES -> checkedFare.value = R.id.refundableFares
            else -> Unit
        }
    }
}
