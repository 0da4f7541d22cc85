/*
 * Exposes navigation targets as functions on a class that can't be instantiated. Each function
 * passes its arguments unchanged and in the same order to the like-named AppNavDirections function
 * and returns its NavDirections. Defaults are declared here and every argument is forwarded
 * explicitly, so callers who omit one get the value written here.
 */
package com.pelratra.android.preferences.searchresultfilter

import android.net.Uri
import androidx.navigation.NavDirections
import com.pelratra.android.AppNavDirections
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.notification.center.filtering.AccountNotificationFilter
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto

// Navigation actions of this screen, all delegating to the app-wide directions.
class NavigationActions private constructor() {
    /**
     * Members are called as NavigationActions.actionX() with no instance, since the constructor is
     * private.
     */
    companion object {
        fun actionAdminCookies(): NavDirections = AppNavDirections.actionAdminCookies()

        fun actionSyriVia(): NavDirections = AppNavDirections.actionSyriVia()

        fun actionExperiments(): NavDirections = AppNavDirections.actionExperiments()

        /**
         * hotelName, cityName and hotelId are consecutive Strings, so swapping two of them still
         * compiles; the photo array is handed on as the same reference.
         */
        fun actionHotelDetailPhotos(hotelPhotos: Array<HotelPhoto>, hotelName: String, cityName: String, hotelId: String): NavDirections =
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
         * The three nullable strings share a type and are positional. Only lannenexActivityInfo and
         * submitOnStart have defaults, null and false.
         */
        fun actionToEmailLogin(
            email: String?,
            resendRequestId: String?,
            eventInvoker: String?,
            lannenexActivityInfo: LannenexActivityInfo? = null,
            submitOnStart: Boolean = false,
        ): NavDirections = AppNavDirections.actionToEmailLogin(email, resendRequestId, eventInvoker, lannenexActivityInfo, submitOnStart)

        /**
         * Called with no arguments it is the same as actionToExplore(null, true), with
         * isRootDestination true.
         */
        fun actionToExplore(exploreRequest: ExploreRequest? = null, isRootDestination: Boolean = true): NavDirections =
            AppNavDirections.actionToExplore(exploreRequest, isRootDestination)

        /**
         * Same parameters and defaults as actionToExplore, forwarded to the stateless counterpart.
         */
        fun actionToExploreStateLess(exploreRequest: ExploreRequest? = null, isRootDestination: Boolean = true): NavDirections =
            AppNavDirections.actionToExploreStateLess(exploreRequest, isRootDestination)

        /**
         * Defaults to deletedAccount false and isRootDestination true, so a true deletedAccount
         * must always be passed explicitly.
         */
        fun actionToFrontDoor(deletedAccount: Boolean = false, isRootDestination: Boolean = true): NavDirections =
            AppNavDirections.actionToFrontDoor(deletedAccount, isRootDestination)

        fun actionToNotificationCenter(filter: AccountNotificationFilter? = null): NavDirections =
            AppNavDirections.actionToNotificationCenter(filter)

        /**
         * sharedUri is nullable but has no default, so callers must still pass it, even as null.
         */
        fun actionToPriceCheck(sharedUri: Uri?): NavDirections = AppNavDirections.actionToPriceCheck(sharedUri)

        fun actionToProfile(isRootDestination: Boolean = true): NavDirections = AppNavDirections.actionToProfile(isRootDestination)

        fun actionToShowcase(): NavDirections = AppNavDirections.actionToShowcase()

        /**
         * Both flags default to true, so showSessionInvalidPrompt is on unless a caller turns it
         * off.
         */
        fun actionToTrips(showSessionInvalidPrompt: Boolean = true, isRootDestination: Boolean = true): NavDirections =
            AppNavDirections.actionToTrips(showSessionInvalidPrompt, isRootDestination)
    }
}
