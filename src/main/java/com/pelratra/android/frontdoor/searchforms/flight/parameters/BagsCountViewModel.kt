/*
 * Holds the carry-on and checked bag counts for a bag-count dialog. After every change it pushes
 * the counts and the enabled state of each plus and minus button to LiveData. The caller seeds the
 * counts with init, and the LiveData hold no count text until then. Each click handler changes one
 * count and calls updateUI. Done emits both counts as a pair and logs a tracking event, while
 * Cancel only emits a close signal. Row visibility comes from the server config, read once at
 * construction.
 */
package com.pelratra.android.frontdoor.searchforms.flight.parameters

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.server.ServerConfigProvider
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.tracking.elvavo.FlightSearchParamsTracker

class BagsCountViewModel(app: Application, serverMonitor: ServerConfigProvider) : BaseViewModel(app) {

    companion object {
        private const val MAX_CARRY_ON_BAGS = 1
        private const val MAX_CHECKED_BAGS = 2
    }

    private var carryOnBagsCount = 0
    private var checkedBagsCount = 0

    val closeDialogCommand = SingleLiveEvent<Unit>()
    val closeDialogWithSelectedBagsCommand = SingleLiveEvent<Pair<Int, Int>>()

    /**
     * Read once when the view model is built, so later server config changes do not affect an open
     * dialog.
     */
    val carryOnBagsVisible = serverMonitor.serverConfig().flights.isCabinBagFeesEnabled
    val checkednBagsVisible = serverMonitor.serverConfig().flights.isBFCEnabled
    /**
     * The divider shows only when both rows are visible.
     */
    val dividerVisible = carryOnBagsVisible && checkednBagsVisible

    val carryOnBagsLiveCount = MutableLiveData<String>()
    val checkedBagsLiveCount = MutableLiveData<String>()

    val carryOnDecrementButtonEnabled = MutableLiveData(false)
    val carryOnIncrementButtonEnabled = MutableLiveData(false)

    val checkedDecrementButtonEnabled = MutableLiveData(false)
    val checkedIncrementButtonEnabled = MutableLiveData(false)

    /**
     * Recomputes all LiveData from the two counts, so the buttons disable at the bounds. For
     * example, carry-on at 1 disables its plus button, and checked at 0 disables its minus button.
     */
    private fun updateUI() {
        carryOnBagsLiveCount.value = carryOnBagsCount.toString()
        checkedBagsLiveCount.value = checkedBagsCount.toString()
        carryOnDecrementButtonEnabled.value = carryOnBagsCount > 0
        carryOnIncrementButtonEnabled.value = carryOnBagsCount < MAX_CARRY_ON_BAGS
        checkedDecrementButtonEnabled.value = checkedBagsCount > 0
        checkedIncrementButtonEnabled.value = checkedBagsCount < MAX_CHECKED_BAGS
    }

    /**
     * The given counts are taken as they are and are not clamped to the maximums.
     */
    fun init(carryOnBagsCount: Int, checkedBagsCount: Int) {
        this.carryOnBagsCount = carryOnBagsCount
        this.checkedBagsCount = checkedBagsCount
        updateUI()
    }

    fun onCancelButtonClicked() {
        closeDialogCommand.call()
    }

    fun onCarryOnDecrementButtonClick() {
        carryOnBagsCount--
        updateUI()
    }

    fun onCarryOnIncrementButtonClick() {
        carryOnBagsCount++
        updateUI()
    }

    fun onCheckedDecrementButtonClick() {
        checkedBagsCount--
        updateUI()
    }

    fun onCheckedIncrementButtonClick() {
        checkedBagsCount++
        updateUI()
    }

    fun onDoneButtonClicked() {
        // The pair's first element is carry-on and its second is checked, for example (1, 2).
        closeDialogWithSelectedBagsCommand.value = carryOnBagsCount to checkedBagsCount
        FlightSearchParamsTracker.onIncludedBagsApplyTapped()
    }

}
