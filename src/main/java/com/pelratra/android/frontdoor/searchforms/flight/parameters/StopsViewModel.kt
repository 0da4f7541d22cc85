/*
 * Keeps the stops choice of a dialog as a radio-button id, which starts at any stops, and converts
 * between that id and StopsFilterType. setStops seeds the selection. The Done listener maps the
 * checked id back to a type, emits it and logs a tracking event, while Cancel only emits a close
 * signal.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.preferences.RtlSupport
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.elvavo.results.filters.flight.stops.StopsFilterType
import com.pelratra.android.tracking.elvavo.FlightSearchParamsTracker

class StopsViewModel(app: Application, configurationSettings: RtlSupport) : BaseViewModel(app) {

    val closeDialogCommand = SingleLiveEvent<Unit>()
    val closeDialogWithSelectedStopCommand = SingleLiveEvent<StopsFilterType>()
    val onCancelButtonClicked = View.OnClickListener { closeDialogCommand.call() }
    val checkedStop = MutableLiveData(R.id.anyStops)
    /**
     * Set once at construction: 0 when RTL, otherwise 1.
     */
    val radioButtonsDirection = MutableLiveData(if (configurationSettings.isRTL()) 0 else 1)

    val onDoneButtonClicked = View.OnClickListener {
        // Unknown or null ids fall back to ANY.
        closeDialogWithSelectedStopCommand.value = when (checkedStop.value) {
            R.id.anyStops -> StopsFilterType.ANY
            R.id.oneStopOrNonstop -> StopsFilterType.ONE_STOP
            R.id.nonstopOnly -> StopsFilterType.NONSTOP
            else -> StopsFilterType.ANY
        }
        FlightSearchParamsTracker.onStopsApplyTapped()
    }

    fun setStops(stopsFilterType: StopsFilterType) {
        // Because this when is used as a value over the enum, it must stay exhaustive, so a new
        // StopsFilterType constant will not compile until it is mapped here.
        checkedStop.value = when (stopsFilterType) {
            StopsFilterType.ANY -> R.id.anyStops
            StopsFilterType.ONE_STOP -> R.id.oneStopOrNonstop
            StopsFilterType.NONSTOP -> R.id.nonstopOnly
        }
    }
}
