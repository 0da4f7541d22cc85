package com.pelratra.android.trips.controllers

import android.content.Context
import com.pelratra.android.core.Optional2
import com.pelratra.android.trips.model.SavedResult
import com.pelratra.android.trips.model.UserTravelStatViewModel
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse
import com.pelratra.android.trips.models.summaries.TripSummary
import com.pelratra.android.trips.summaries.adapters.items.SignInListener
import com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
import com.pelratra.android.trips.summaries.adapters.items.TripsStatsItem
import com.pelratra.android.trips.viewmodel.TripDetailsWrapper
import com.pelratra.android.trips.views.TripsRefreshEmailConnectionView
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import functions.Action
import java.time.LocalDate

/**
 * Builds the items of the trips list and loads related data. The returned lists have nullable
 * element types, so consumers must tolerate null entries.
 */
interface TripsListController {
    /**
     * Fetches the trip summaries list items.
     *
     * @param openExploreAction
     * Invoked if user wants to explore from the Trips summary wishlist section
     */
    fun fetchTripSummariesV2(
        searchQuery: String?,
        emailSyncSupported: Boolean,
        emailSyncEnabled: Boolean,
        emailSyncRejected: Boolean,
        wishlistHeaderAction: Action,
        openExploreAction: (TripSummary) -> Unit,
    ): Observable<List<AbstractTripItem>>

    /**
     * Past-trips counterpart of fetchTripSummariesV2. Unlike getTripsAdapterItems, it accepts a
     * null searchQuery.
     */
    fun fetchPastTripSummariesV2(searchQuery: String?): Observable<List<AbstractTripItem>>

    /**
     * Saved hotel results are bounded by calendar dates, so no time zone enters the range.
     */
    fun getHotelSavedItems(fromDate: LocalDate, toDate: LocalDate): Single<List<SavedResult>>

    fun addTripsStatsItem(
        listener: TripsStatsItem.TripsStatsListener,
        travelStatsViewModel: UserTravelStatViewModel?,
    ): AbstractTripItem

    /**
     * Fetches the list of AbstractTripItem for trips that match the given search query.
     *
     * @param searchQuery The search query to filter the trips.
     */
    fun getTripsAdapterItems(
        searchQuery: String,
        emailSyncSupported: Boolean,
        emailSyncEnabled: Boolean,
        emailSyncRejected: Boolean,
    ): Observable<List<AbstractTripItem>>

    /**
     * Returns a Single, which when subscribed to, starts fetching all the required data for trip-details
     * and if successful emits it wrapped in a TripDetailsWrapper, otherwise emits the error.
     */
    fun getTripDetailsViewModel(
        tripId: String?,
        tripHash: String?,
        skipCache: Boolean,
        activityContext: Context,
    ): Single<TripDetailsWrapper>
    fun clearStaleShownCheckInNotifications(): Completable
    fun addSignInBannerItem(buttonListener: SignInListener): AbstractTripItem

    fun addRefreshEmailConnectionItemIfNeeded(
        prefsWrapper: Optional2<PreferencesOverviewResponse>,
        listener: TripsRefreshEmailConnectionView.Listener,
    ): AbstractTripItem

    /**
     * Refreshes the upcoming trips details for the user who is not logged in.
     * @param activityContext
     * Activity context to refresh upcoming trips details
     */
    fun refreshUpcomingTripsDetailsForNotLoggedInUser(activityContext: Context): Observable<Boolean>
    /**
     * The result may be an empty Optional2, so callers must check it.
     */
    fun getPreferences(skipCache: Boolean): Single<Optional2<PreferencesOverviewResponse>>
    fun canShowTripsScreenFilterToggle(): Single<Boolean>
}
