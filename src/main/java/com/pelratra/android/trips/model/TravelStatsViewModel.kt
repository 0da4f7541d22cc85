/*
 * Loads travel stats by collecting the controller's stats flow in init, and sends each success to
 * one of two outputs depending on the web-view feature flag, which is read again for every
 * emission. With the flag off, the stats feed a native UI state that is rebuilt from the selected
 * year, the stats and the airport-list expansion whenever any of them changes. With the flag on,
 * the stats and a converted share URL go into a web UI state instead. Before either output is
 * updated, a saved year filter is dropped if the new stats have no entry for that year. Trip image
 * URLs are loaded separately each time they are requested.
 */
package com.pelratra.android.trips.model

import android.app.Application
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.toolkit.web.WebViewUrls
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.trips.controllers.EmailSyncSupportProvider
import com.pelratra.android.trips.controllers.TripsOverviewController
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse
import com.pelratra.core.coroutines.suspendRunCatching
import app.preferences.AppPreferences
import app.trips.image.TripsSeasonalUrlUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.collect
import travel.stats.TravelStatsState
import travel.stats.TravelSummary

class TravelStatsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    appConfig: AppConfig,
    private val buildConfigHelper: com.pelratra.android.AppConfig,
    private val applicationSettings: AppPreferences,
    private val appSettingsRepository: SettingsEditor,
    private val controller: TripsOverviewController,
    private val tripsSeasonalUrlUtils: TripsSeasonalUrlUtils,
    private val emailSyncController: EmailSyncSupportProvider,
    private val webViewUrlHelper: WebViewUrls,
) : BaseViewModel(application) {

    companion object {
        /** Key in [SavedStateHandle] used to store the selected year in travel stats.  */
        const val KEY_SELECTED_YEAR = "TravelStatsViewModel.KEY_SELECTED_YEAR"

        private const val EXTRAS_ERROR_SELECTED_YEAR_KEY = "selectedYear"
    }

    val isMomondo = buildConfigHelper.isMomondo
    val isWebView = appConfig.Feature_Trip_Stats_WebView()

    /**
     * Starts from the year saved under KEY_SELECTED_YEAR; null means the totals across all years
     * are shown instead of one year.
     */
    private val _selectedYear = MutableStateFlow(savedStateHandle.get<Int?>(KEY_SELECTED_YEAR))
    private val _airPortsListIsExpanded = MutableStateFlow(false)
    private val _travelStats = MutableStateFlow<TravelSummary?>(null)
    /**
     * Only successes that arrive while the web-view flag is off reach this LiveData.
     */
    private val travelStats = _travelStats.asLiveData()
    private val _tripUrls = MutableStateFlow(emptyList<Pair<Int, String>>())

    /**
     * Emits a new state when any of the three flows changes, skips states equal to the previous
     * one, and starts from an empty TravelStatsUiState.
     */
    val uiState: LiveData<TravelStatsUiState> = combine(
        _selectedYear,
        _travelStats,
        _airPortsListIsExpanded
    ) { selectedYear, travelStats, airportsListExpanded ->
        buildState(
            selectedYear = selectedYear,
            travelStats = travelStats,
            airPortsListIsExpanded = airportsListExpanded
        )
    }.distinctUntilChanged().defaultStateIn(
        TravelStatsUiState()
    ).asLiveData()

    private val _webUiState = MutableStateFlow<TravelStatsWebUiState?>(null)
    /**
     * The initial null is skipped, so observers only receive states produced by a
     * load.
     */
    private val webUiState: LiveData<TravelStatsWebUiState> = _webUiState.filterNotNull().asLiveData()

    private fun buildState(
        selectedYear: Int?,
        travelStats: TravelSummary?,
        airPortsListIsExpanded: Boolean,
    ): TravelStatsUiState {
        // A year that is set but missing from yearlyTravelStats gives null selectedStats, even
        // when totals exist.
        val selectedYearStats = when {
            selectedYear != null -> travelStats?.yearlyTravelStats?.get(selectedYear)
            else -> travelStats?.totalTravelStats
        }
        val totalTravelStats = travelStats?.totalTravelStats
        // Share views depend only on the Kayak build and non-empty totals, not on which year is
        // selected.
        val shouldDisplayTotalStats = buildConfigHelper.isKayak &&
                totalTravelStats != null &&
                !totalTravelStats.isEmpty
        return TravelStatsUiState(
            selectedYear = selectedYear,
            selectedStats = selectedYearStats,
            travelStats = travelStats,
            airportsListIsExpanded = airPortsListIsExpanded,
            shareStatsViewsVisibility = shouldDisplayTotalStats,
        )
    }

    init {
        viewModelScope.launch {
            // Loading, or any state other than Success or Error, leaves both outputs unchanged.
            controller.getTravelStatsFlow().collect { state ->
                when (state) {
                    is TravelStatsState.Success -> {
                        val travelStatsResponse = state.travelStatsResponse
                        // Runs in both modes, and clears a stale year before the new stats are
                        // published, so no state pairs the new stats with a year they lack.
                        checkIntegrity(travelStatsResponse)
                        val isWebViewEnabled = appConfig.Feature_Trip_Stats_WebView()
                        if (!isWebViewEnabled) {
                            _travelStats.update { travelStatsResponse }
                        } else {
                            val response = TravelStatsWebUiState(
                                statsUrl = webViewUrlHelper.convertUrlForWebView(travelStatsResponse.shareUrl),
                                travelStats = travelStatsResponse
                            )
                            _webUiState.update { response }
                        }
                    }
                    is TravelStatsState.Error -> {
                        // In native mode the error is only logged and the earlier stats stay
                        // shown; in web mode observers get a state with a null URL.
                        AppLog.error(null, "Error loading travel stats", state.throwable)
                        if (appConfig.Feature_Trip_Stats_WebView()) {
                            _webUiState.update { TravelStatsWebUiState(statsUrl = null) }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * A null response, or one without yearly stats, also clears any selected year.
     */
    private fun checkIntegrity(response: TravelSummary?) {
        val selectedYear = _selectedYear.value
        if (selectedYear != null && (response?.yearlyTravelStats?.get(selectedYear) == null)) {
            AppLog.errorWithExtras(
                null,
                "Trip stats are not available for the selected year",
                null
            ) { addExtra(EXTRAS_ERROR_SELECTED_YEAR_KEY, selectedYear) }
            // Let's remove the filter since the selected year is not available in the new stats
            _selectedYear.value = null
        }
    }

    /**
     * Each call starts a new coroutine; on failure the error is logged and _tripUrls keeps its
     * last value.
     */
    private fun loadTripImageUrls() = viewModelScope.launch {
        suspendRunCatching {
            // Keeps only trips the user owns that have an image path, and pairs each trip's end
            // year with its seasonal image URL.
            controller.getPastTrips().await()
        }.onSuccess { pastTrips ->
            _tripUrls.value = pastTrips
                .filter { it.isOwner && it.destinationImagePath != null }
                .map { tripSummary ->
                    Pair(tripSummary.endYear, tripsSeasonalUrlUtils.getSeasonalImageUrl(
                        tripSummary.fullTripId,
                        tripSummary.destinationImageUrl,
                        tripSummary.destinationImagePath,
                        null,
                        null
                    ))
                }
        }.onFailure {
            AppLog.error(null, "Error loading trip image urls", it)
        }
    }

    /**
     * Every call starts a fresh load, and the returned LiveData is backed by the same shared flow.
     */
    fun getTripImageUrls(): LiveData<List<Pair<Int, String>>> {
        loadTripImageUrls()
        return _tripUrls.asLiveData()
    }

    fun getTravelStats(): LiveData<TravelSummary?> = travelStats

    /**
     * Read from preferences on every access, not cached.
     */
    val isTravelStatsScrolledByUser: Boolean
        get() = applicationSettings.isTravelStatsScrolledByUser

    fun getWebUiState(): LiveData<TravelStatsWebUiState> = webUiState

    fun setTravelStatsScrolledByUser() {
        appSettingsRepository.setTravelStatsScrolledByUser()
    }

    fun showEmailSyncPromo(tripsPrefs: PreferencesOverviewResponse?): Boolean {
        val supportsEmailSync = emailSyncController.isEmailSyncSupported()
        // Null preferences give false, so the promo needs email sync support and a loaded overview
        // with no inbox scrapers.
        val showEmailSync = supportsEmailSync && tripsPrefs != null && tripsPrefs.overview.inboxScrapers.isEmpty()
        return showEmailSync
    }

    fun updateAirportListExpandedState(expanded: Boolean) {
        _airPortsListIsExpanded.value = expanded
    }

    /**
     * Passing null switches the native state back to the all-years totals.
     */
    fun updateSelectedYear(selectedYear: Int?) {
        _selectedYear.value = selectedYear
    }
}
