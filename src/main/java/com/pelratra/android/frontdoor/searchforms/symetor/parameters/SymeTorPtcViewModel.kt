/*
 * Backs a travelers counter for ground transportation. setPtcDelegate must run before any click or
 * mapped value is used, because all of them read the lateinit delegate. Increment and decrement
 * clicks change the delegate's adult count and then fire optionsChangedCommand, which all three
 * counter LiveData values are mapped from. Done publishes the delegate through
 * closeDialogWithResult, and Cancel emits DismissDialogAction.
 */
package com.pelratra.android.frontdoor.searchforms.symetor.parameters

import android.app.Application
import android.view.View
import androidx.lifecycle.map
import app.ui.action.DismissDialogAction
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.frontdoor.searchforms.GuestCounterViewModel
import com.pelratra.android.elvavo.params.ptc.GroundTransportationPTCDelegate
import com.pelratra.android.tracking.elvavo.HotelSearchParamsTracker
import ui.action.UiAction

class SymeTorPtcViewModel(app: Application) : BaseViewModel(app) {

    private val action = SingleLiveEvent<UiAction>()
    private val closeDialogWithResult = SingleLiveEvent<GroundTransportationPTCDelegate>()

    /**
     * Carries no data: each emission only makes the mapped count and button states read the
     * delegate again.
     */
    private val optionsChangedCommand = SingleLiveEvent<Unit>()

    private val onDoneButtonClicked = View.OnClickListener {
        // Publishes the same delegate object the view model was given, now holding the edited
        // count.
        closeDialogWithResult.value = ptcDelegate
        HotelSearchParamsTracker.onHotelSearchOptionsApplyTapped()
    }

    private val onCancelButtonClicked = View.OnClickListener {
        action.value = DismissDialogAction
    }

    private val onTravelersDecrementButtonClicked = View.OnClickListener {
        ptcDelegate.decrementAdults()
        optionsChangedCommand.call()
        HotelSearchParamsTracker.onHotelSearchOptionsDecrementNumAdultsTapped()
    }

    private val onTravelersIncrementButtonClicked = View.OnClickListener {
        ptcDelegate.incrementAdults()
        optionsChangedCommand.call()
        HotelSearchParamsTracker.onHotelSearchOptionsIncrementNumAdultsTapped()
    }

    private lateinit var ptcDelegate: GroundTransportationPTCDelegate

    fun getAction(): SingleLiveEvent<UiAction> {
        return action
    }

    /**
     * The map lambdas touch ptcDelegate only when the command emits, not while this property is
     * built. The bounds are count > 1 for minus and count < 6 for plus, so a count of 1 disables
     * minus and a count of 6 disables plus.
     */
    private val travelersViewModel = GuestCounterViewModel(
        title = getString(R.string.GT_PTC_TRAVELERS_LABEL),
        count = optionsChangedCommand.map { ptcDelegate.travelersCount.toString() },
        decrementButtonEnabled = optionsChangedCommand.map { ptcDelegate.travelersCount > 1 },
        incrementButtonEnabled = optionsChangedCommand.map { ptcDelegate.travelersCount < 6 },
        decrementButtonClick = onTravelersDecrementButtonClicked,
        incrementButtonClick = onTravelersIncrementButtonClicked,
        false,
        null
    )

    fun getTravelersViewModel(): GuestCounterViewModel {
        return travelersViewModel
    }

    fun getCloseDialogWithResult(): SingleLiveEvent<GroundTransportationPTCDelegate> {
        return closeDialogWithResult
    }

    fun setPtcDelegate(ptcDelegate: GroundTransportationPTCDelegate) {
        this.ptcDelegate = ptcDelegate
        // Emits once so the count and button states are computed for the newly set delegate,
        // without waiting for a click.
        optionsChangedCommand.call()
    }

    fun getOnDoneButtonClicked(): View.OnClickListener {
        return onDoneButtonClicked
    }

    fun getOnCancelButtonClicked(): View.OnClickListener {
        return onCancelButtonClicked
    }

}
