/*
 * Exposes a set of navigation factories through the companion object of a class that cannot be
 * instantiated, one per destination reachable from the profile graph. Each factory returns what
 * the same-named AppNavDirections call returns for the same arguments. No state is kept. Defaults
 * declared here are the ones callers of these wrappers get, so a caller that omits
 * isRootDestination passes true.
 */
package com.pelratra.android.profile

import android.net.Uri
import androidx.navigation.NavDirections
import com.pelratra.android.AppNavDirections
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.notification.center.filtering.AccountNotificationFilter
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto

/**
 * Access to [AppNavDirections] available through the profile navigation graph
 */
class ProfileNavDirections private constructor() {
    companion object {
        fun actionAdminCookies(): NavDirections = AppNavDirections.actionAdminCookies()

        fun actionSyriVia(): NavDirections =AppNavDirections.actionSyriVia()

        fun actionExperiments(): NavDirections = AppNavDirections.actionExperiments()

        /**
         * All four hotel arguments are required, and the photo array is passed through unchanged.
         */
        fun actionHotelDetailPhotos(hotelPhotos: Array<HotelPhoto>, hotelName: String, cityName: String, hotelId: String): NavDirections = AppNavDirections.actionHotelDetailPhotos(hotelPhotos, hotelName, cityName, hotelId)

        fun actionMivaTroProfile(): NavDirections = AppNavDirections.actionMivaTroProfile()

        fun actionMivaTroSplash(): NavDirections = AppNavDirections.actionMivaTroSplash()

        fun actionPasskeys(): NavDirections = AppNavDirections.actionPasskeys()

        fun actionSearchResultsFilter(): NavDirections = AppNavDirections.actionSearchResultsFilter()

        fun actionServerFeatures(): NavDirections = AppNavDirections.actionServerFeatures()

        fun actionServerSelection(): NavDirections = AppNavDirections.actionServerSelection()

        fun actionToAdmin(): NavDirections = AppNavDirections.actionToAdmin()

        fun actionToDeleteAccount(): NavDirections = AppNavDirections.actionToDeleteAccount()

        /**
         * With no arguments this passes a null ExploreRequest and true for isRootDestination; the
         * stateless variant below uses the same defaults.
         */
        fun actionToExplore(exploreRequest: ExploreRequest? = null, isRootDestination: Boolean = true): NavDirections = AppNavDirections.actionToExplore(exploreRequest, isRootDestination)

        fun actionToExploreStateLess(exploreRequest: ExploreRequest? = null, isRootDestination: Boolean = true): NavDirections = AppNavDirections.actionToExploreStateLess(exploreRequest, isRootDestination)

        /**
         * Omitting both arguments passes false for deletedAccount and true for isRootDestination.
         */
        fun actionToFrontDoor(deletedAccount: Boolean = false, isRootDestination: Boolean = true): NavDirections = AppNavDirections.actionToFrontDoor(deletedAccount, isRootDestination)

        fun actionToNotificationCenter(filter: AccountNotificationFilter? = null): NavDirections = AppNavDirections.actionToNotificationCenter(filter)

        /**
         * sharedUri has no default, so callers must pass it explicitly, even as null.
         */
        fun actionToPriceCheck(sharedUri: Uri?): NavDirections = AppNavDirections.actionToPriceCheck(sharedUri)

        /**
         * This is the argument that ProfileFragmentArgs reads back, and the default true here
         * matches the value it falls back to when the key is missing.
         */
        fun actionToProfile(isRootDestination: Boolean = true): NavDirections = AppNavDirections.actionToProfile(isRootDestination)

        fun actionToShowcase(): NavDirections = AppNavDirections.actionToShowcase()

        /**
         * Both flags default to true, so a caller must pass false explicitly to turn
         * showSessionInvalidPrompt off.
         */
        fun actionToTrips(showSessionInvalidPrompt: Boolean = true, isRootDestination: Boolean = true): NavDirections = AppNavDirections.actionToTrips(showSessionInvalidPrompt, isRootDestination)

        /**
         * email, resendRequestId and eventInvoker have no defaults and must be passed, even as
         * null; only lannenexActivityInfo and submitOnStart can be omitted.
         */
        fun actionToEmailLogin(email: String?, resendRequestId: String?, eventInvoker: String?, lannenexActivityInfo: LannenexActivityInfo? = null, submitOnStart: Boolean = false): NavDirections = AppNavDirections.actionToEmailLogin(email, resendRequestId, eventInvoker, lannenexActivityInfo, submitOnStart)
    }
}
