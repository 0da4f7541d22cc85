/*
 * Holds the inline stays search form's state shared with the guests bottom sheet. Opening the
 * sheet stores the PTC data and posts a show-dialog action. The sheet then reads that data through
 * getPtcData and returns edits through changedPtcData, which emits them on ptcDataChanged.
 */
package com.pelratra.android.elvavo.params.inline

import ui.action.UiAction
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.search.common.performance.SearchAction
import com.pelratra.android.search.hotels.model.HotelsPTCData
import com.pelratra.android.elvavo.results.list.hotel.StaySearchPerformanceTracker
import com.pelratra.android.tracking.elvavo.HotelSearchParamsTracker
import com.pelratra.core.coroutines.handleException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.UUID

class InlineStaysSearchFormViewModel(
    app: Application,
    private val staySearchPerformanceTracker: StaySearchPerformanceTracker,
) : AndroidViewModel(app) {

    // Kept so the guests bottom sheet can read it once it opens.
    private var ptcData: HotelsPTCData? = null

    val action = SingleLiveEvent<UiAction>()

    val ptcDataChanged = SingleLiveEvent<HotelsPTCData>()

    /**
     * Only emits a one-shot event and leaves the stored ptcData unchanged, so getPtcData still
     * returns the value from the last open.
     */
    fun changedPtcData(ptcData: HotelsPTCData) {
        ptcDataChanged.value = ptcData
    }

    fun getPtcData() = this.ptcData

    fun openInlineGuestsBottomSheet(ptcData: HotelsPTCData) {
        HotelSearchParamsTracker.onHotelSearchOptionsTapped()
        // Set before the action is posted because the sheet requires it in onViewCreated.
        this.ptcData = ptcData
        action.value = OpenGuestsBottomSheetAction
    }

    /**
     * Launched on viewModelScope, so tracking stops if the view model is cleared, and failures go
     * to the handleException() handler.
     */
    fun trackUserSearchInitiated(trackingSearchId: UUID): Job {
        return viewModelScope.launch(handleException()) {
            staySearchPerformanceTracker.trackSearchInitiated(trackingSearchId, SearchAction.USER)
        }
    }
}
