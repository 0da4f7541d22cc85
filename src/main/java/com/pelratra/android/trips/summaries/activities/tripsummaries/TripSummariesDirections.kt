/*
 * Gathers the navigation actions reachable from the trip summaries screen. Each one forwards its
 * arguments in order to the AppNavDirections function of the same name and returns the
 * NavDirections that function builds. It holds no state, and the private constructor leaves the
 * companion functions as the only way to use it. Defaults are declared on these signatures, so a
 * caller that omits an argument gets the value written here.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

import android.net.Uri
import androidx.navigation.NavDirections
import com.pelratra.android.AppNavDirections
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.notification.center.filtering.AccountNotificationFilter
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto

class TripSummariesDirections private constructor() {
    companion object {
        /**
         * The three strings may be null and are passed on as given. lannenexActivityInfo defaults
         * to null and submitOnStart to false.
         */
        fun actionToEmailLogin(
            email: String?,
            resendRequestId: String?,
            eventInvoker: String?,
            lannenexActivityInfo: LannenexActivityInfo? = null,
            submitOnStart: Boolean = false,
        ): NavDirections = AppNavDirections.actionToEmailLogin(
            email,
            resendRequestId,
            eventInvoker,
            lannenexActivityInfo,
            submitOnStart,
        )

        /**
         * A null exploreRequest is the default and is forwarded as null; isRootDestination
         * defaults to true, as in the other actions that take it.
         */
        fun actionToExplore(
            exploreRequest: ExploreRequest? = null,
            isRootDestination: Boolean = true,
        ): NavDirections = AppNavDirections.actionToExplore(
            exploreRequest,
            isRootDestination,
        )

        /**
         * Takes the same parameters and defaults as actionToExplore but calls
         * AppNavDirections.actionToExploreStateLess.
         */
        fun actionToExploreStateLess(
            exploreRequest: ExploreRequest? = null,
            isRootDestination: Boolean = true,
        ): NavDirections = AppNavDirections.actionToExploreStateLess(
            exploreRequest,
            isRootDestination,
        )

        /**
         * deletedAccount defaults to false, so it reaches AppNavDirections as true only when a
         * caller passes true.
         */
        fun actionToFrontDoor(deletedAccount: Boolean = false, isRootDestination: Boolean = true):
                NavDirections = AppNavDirections.actionToFrontDoor(deletedAccount, isRootDestination)

        fun actionToNotificationCenter(filter: AccountNotificationFilter? = null): NavDirections =
                AppNavDirections.actionToNotificationCenter(filter)

        fun actionToProfile(isRootDestination: Boolean = true): NavDirections =
                AppNavDirections.actionToProfile(isRootDestination)

        /**
         * Its defaults (true, true) match the fallbacks TripSummariesContainerFragmentArgs uses
         * for the same two keys, so omitting an argument here gives the same value as omitting
         * that key there.
         */
        fun actionToTrips(
            showSessionInvalidPrompt: Boolean = true,
            isRootDestination: Boolean = true,
        ): NavDirections = AppNavDirections.actionToTrips(
            showSessionInvalidPrompt,
            isRootDestination,
        )

        /**
         * From here on, the actions take no arguments, except actionHotelDetailPhotos and
         * actionToPriceCheck.
         */
        fun actionAdminCookies(): NavDirections = AppNavDirections.actionAdminCookies()

        fun actionSyriVia(): NavDirections = AppNavDirections.actionSyriVia()

        fun actionExperiments(): NavDirections = AppNavDirections.actionExperiments()

        /**
         * None of these four parameters has a default or accepts null, so every call must supply
         * all of them.
         */
        fun actionHotelDetailPhotos(
            hotelPhotos: Array<HotelPhoto>,
            hotelName: String,
            cityName: String,
            hotelId: String,
        ): NavDirections = AppNavDirections.actionHotelDetailPhotos(
            hotelPhotos,
            hotelName,
            cityName,
            hotelId,
        )

        fun actionMivaTroProfile(): NavDirections = AppNavDirections.actionMivaTroProfile()

        fun actionMivaTroSplash(): NavDirections = AppNavDirections.actionMivaTroSplash()

        fun actionPasskeys(): NavDirections = AppNavDirections.actionPasskeys()

        fun actionSearchResultsFilter(): NavDirections = AppNavDirections.actionSearchResultsFilter()

        fun actionServerFeatures(): NavDirections = AppNavDirections.actionServerFeatures()

        fun actionServerSelection(): NavDirections = AppNavDirections.actionServerSelection()

        fun actionToAdmin(): NavDirections = AppNavDirections.actionToAdmin()

        fun actionToDeleteAccount(): NavDirections = AppNavDirections.actionToDeleteAccount()

        /**
         * sharedUri may be null but has no default, so callers must pass it explicitly even when
         * they have no URI.
         */
        fun actionToPriceCheck(sharedUri: Uri?): NavDirections = AppNavDirections.actionToPriceCheck(sharedUri)

        fun actionToShowcase(): NavDirections = AppNavDirections.actionToShowcase()
    }
}
