/*
 * Collects navigation actions as companion functions that each forward their arguments, in the
 * same order, to the identically named AppNavDirections factory and return its NavDirections. No
 * state is held, so the functions can be called in any order and any number of times. Many of them
 * default isRootDestination to true, so a caller that omits it gets a root-destination action.
 */
package com.pelratra.android.explore

import android.net.Uri
import androidx.navigation.NavDirections
import com.pelratra.android.AppNavDirections
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.notification.center.filtering.AccountNotificationFilter
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto

/**
 * The private constructor blocks instances; every action is reached through the companion object.
 */
class ExploreNavigationActions private constructor() {

    companion object {

        /**
         * Email, resendRequestId and eventInvoker have no defaults, so every caller must pass
         * them, even when they are null. Only lannenexActivityInfo and submitOnStart may be left
         * out.
         */
        fun actionToEmailLogin(
            email: String?,
            resendRequestId: String?,
            eventInvoker: String?,
            lannenexActivityInfo: LannenexActivityInfo? = null,
            submitOnStart: Boolean = false,
        ): NavDirections =
            AppNavDirections.actionToEmailLogin(email, resendRequestId, eventInvoker, lannenexActivityInfo, submitOnStart)

        /**
         * Takes the same arguments as actionToExploreStateLess below; the two differ only in which
         * AppNavDirections factory builds the result.
         */
        fun actionToExplore(
            exploreRequest: ExploreRequest? = null,
            isRootDestination: Boolean = true,
        ): NavDirections = AppNavDirections.actionToExplore(exploreRequest, isRootDestination)

        fun actionToExploreStateLess(
            exploreRequest: ExploreRequest? = null,
            isRootDestination: Boolean = true,
        ): NavDirections =
            AppNavDirections.actionToExploreStateLess(exploreRequest, isRootDestination)

        /**
         * With no arguments this yields deletedAccount false and isRootDestination true.
         */
        fun actionToFrontDoor(
            deletedAccount: Boolean = false,
            isRootDestination: Boolean = true,
        ): NavDirections = AppNavDirections.actionToFrontDoor(deletedAccount, isRootDestination)

        /**
         * Omitting filter passes null to the factory.
         */
        fun actionToNotificationCenter(
            filter: AccountNotificationFilter? = null,
        ): NavDirections = AppNavDirections.actionToNotificationCenter(filter)

        fun actionToProfile(
            isRootDestination: Boolean = true,
        ): NavDirections = AppNavDirections.actionToProfile(isRootDestination)

        /**
         * Unlike deletedAccount, showSessionInvalidPrompt defaults to true, so a plain
         * actionToTrips() asks for the prompt flag to be set.
         */
        fun actionToTrips(
            showSessionInvalidPrompt: Boolean = true,
            isRootDestination: Boolean = true,
        ): NavDirections = AppNavDirections.actionToTrips(showSessionInvalidPrompt, isRootDestination)

        /**
         * Each parameterless action from here on simply returns the matching AppNavDirections
         * action.
         */
        fun actionAdminCookies(): NavDirections = AppNavDirections.actionAdminCookies()

        fun actionSyriVia(): NavDirections = AppNavDirections.actionSyriVia()

        fun actionExperiments(): NavDirections = AppNavDirections.actionExperiments()

        /**
         * All four arguments are required, and this function hands the photo array reference on as
         * is, without copying it.
         */
        fun actionHotelDetailPhotos(
            hotelPhotos: Array<HotelPhoto>,
            hotelName: String,
            cityName: String,
            hotelId: String,
        ): NavDirections =
            AppNavDirections.actionHotelDetailPhotos(hotelPhotos, hotelName, cityName, hotelId)

        fun actionMivaTroProfile(): NavDirections = AppNavDirections.actionMivaTroProfile()

        fun actionMivaTroSplash(): NavDirections = AppNavDirections.actionMivaTroSplash()

        fun actionPasskeys(): NavDirections = AppNavDirections.actionPasskeys()

        fun actionSearchResultsFilter(): NavDirections = AppNavDirections.actionSearchResultsFilter()

        fun actionServerFeatures(): NavDirections = AppNavDirections.actionServerFeatures()

        fun actionServerSelection(): NavDirections = AppNavDirections.actionServerSelection()

        fun actionToAdmin(): NavDirections = AppNavDirections.actionToAdmin()

        fun actionToDeleteAccount(): NavDirections = AppNavDirections.actionToDeleteAccount()

        /**
         * sharedUri is nullable but has no default, so callers must pass null explicitly when
         * there is no shared Uri.
         */
        fun actionToPriceCheck(sharedUri: Uri?): NavDirections =
            AppNavDirections.actionToPriceCheck(sharedUri)

        fun actionToShowcase(): NavDirections = AppNavDirections.actionToShowcase()
    }
}
