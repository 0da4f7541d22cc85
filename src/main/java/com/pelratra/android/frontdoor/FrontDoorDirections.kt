/*
 * Exposes the navigation actions reachable from the front door as functions on the companion of a
 * class that cannot be instantiated. Every function forwards its arguments unchanged to the
 * same-named function of AppNavDirections and returns the NavDirections built there, so
 * destination ids and argument keys live there. The default values declared here are what callers
 * get when they omit an argument, so changing one changes every caller relying on it.
 */
package com.pelratra.android.frontdoor

import androidx.navigation.NavDirections
import android.net.Uri
import com.pelratra.android.AppNavDirections
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.notification.center.filtering.AccountNotificationFilter
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
public class FrontDoorDirections private constructor() {
  public companion object {
    public fun actionAdminCookies(): NavDirections = AppNavDirections.actionAdminCookies()

    public fun actionSyriVia(): NavDirections = AppNavDirections.actionSyriVia()

    public fun actionExperiments(): NavDirections = AppNavDirections.actionExperiments()

    /**
     * The photo array and the three strings are passed through as given; none is checked or copied
     * here.
     */
    public fun actionHotelDetailPhotos(
      hotelPhotos: Array<HotelPhoto>,
      hotelName: String,
      cityName: String,
      hotelId: String,
    ): NavDirections = AppNavDirections.actionHotelDetailPhotos(hotelPhotos, hotelName, cityName,
        hotelId)

    public fun actionMivaTroProfile(): NavDirections =
        AppNavDirections.actionMivaTroProfile()

    public fun actionMivaTroSplash(): NavDirections =
        AppNavDirections.actionMivaTroSplash()

    public fun actionPasskeys(): NavDirections = AppNavDirections.actionPasskeys()

    public fun actionSearchResultsFilter(): NavDirections =
        AppNavDirections.actionSearchResultsFilter()

    public fun actionServerFeatures(): NavDirections = AppNavDirections.actionServerFeatures()

    public fun actionServerSelection(): NavDirections = AppNavDirections.actionServerSelection()

    public fun actionToAdmin(): NavDirections = AppNavDirections.actionToAdmin()

    public fun actionToDeleteAccount(): NavDirections = AppNavDirections.actionToDeleteAccount()

    /**
     * The first three parameters have no default, so each caller must pass them explicitly, even
     * as null. Only the activity info (null) and submitOnStart (false) may be left out.
     */
    public fun actionToEmailLogin(
      email: String?,
      resendRequestId: String?,
      eventInvoker: String?,
      lannenexActivityInfo: LannenexActivityInfo? = null,
      submitOnStart: Boolean = false,
    ): NavDirections = AppNavDirections.actionToEmailLogin(email, resendRequestId, eventInvoker,
        lannenexActivityInfo, submitOnStart)

    /**
     * With no arguments this opens explore with a null request as a root destination.
     */
    public fun actionToExplore(exploreRequest: ExploreRequest? = null,
        isRootDestination: Boolean = true): NavDirections = AppNavDirections.actionToExplore(exploreRequest,
        isRootDestination)

    public fun actionToExploreStateLess(exploreRequest: ExploreRequest? = null,
        isRootDestination: Boolean = true): NavDirections =
        AppNavDirections.actionToExploreStateLess(exploreRequest, isRootDestination)

    /**
     * These defaults, false and true, match the defaults of FrontDoorMainFragmentArgs, so
     * actionToFrontDoor() and an empty argument bundle describe the same start state.
     */
    public fun actionToFrontDoor(deletedAccount: Boolean = false, isRootDestination: Boolean = true):
        NavDirections = AppNavDirections.actionToFrontDoor(deletedAccount, isRootDestination)

    public fun actionToNotificationCenter(filter: AccountNotificationFilter? = null): NavDirections
        = AppNavDirections.actionToNotificationCenter(filter)

    public fun actionToPriceCheck(sharedUri: Uri?): NavDirections =
        AppNavDirections.actionToPriceCheck(sharedUri)

    public fun actionToProfile(isRootDestination: Boolean = true): NavDirections =
        AppNavDirections.actionToProfile(isRootDestination)

    public fun actionToShowcase(): NavDirections = AppNavDirections.actionToShowcase()

    /**
     * Omitting both arguments shows the session-invalid prompt and opens trips as a root
     * destination.
     */
    public fun actionToTrips(showSessionInvalidPrompt: Boolean = true, isRootDestination: Boolean =
        true): NavDirections = AppNavDirections.actionToTrips(showSessionInvalidPrompt,
        isRootDestination)
  }
}
