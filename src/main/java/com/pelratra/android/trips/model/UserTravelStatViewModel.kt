package com.pelratra.android.trips.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.launch
import repository.UserTripStatRepository
import travel.stats.BasicTravelStat

class UserTravelStatViewModel(app: Application, private val userTripStatRepository: UserTripStatRepository) : BaseViewModel(app) {
    private var travelStatsRefreshRequired = false
    val basicTravelStats: MutableLiveData<BasicTravelStat?> = MutableLiveData()
    val showStatsCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    val hideStatsCommand: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun fetchBasicUserTravelStats() {
        val refreshRequired = travelStatsRefreshRequired
        viewModelScope.launch {
            // On failure the error is only logged, and basicTravelStats keeps its previous value.
            suspendRunCatching {
                userTripStatRepository.fetchBasicUserTravelStats(refreshRequired)
            }.onSuccess { result ->
                basicTravelStats.value = BasicTravelStat(result)
                // Cleared only after a successful fetch that asked for the refresh, so a failed fetch,
                // or one started before the refresh was requested, leaves it for the next call.
                if (refreshRequired) setTravelStatsRefreshRequired(false)
            }.onFailure { e ->
                AppLog.error(message = "Fetching of Basic User Travel Stats Failed", throwable = e)
            }
        }
    }


    fun showStatsSection() {
        showStatsCommand.call()
    }

    fun hideStatsSection() {
        hideStatsCommand.call()
    }

    // A refresh is only requested while the device is online.
    fun setTravelStatsRefreshRequired(refreshRequired: Boolean) {
        // A refresh requested while offline is dropped rather than kept, so it must be requested
        // again once the device is online.
        travelStatsRefreshRequired = isDeviceOnline() && refreshRequired
    }
}
