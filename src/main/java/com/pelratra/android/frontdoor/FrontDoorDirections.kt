package com.pelratra.android.frontdoor

import P1.j_2
import android.net.Uri
import com.pelratra.android.AppNavDirections
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.notification.center.filtering.AccountNotificationFilter
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto

/**
 * This class is not instantiable, and every action only delegates to AppNavDirections with the
 * same arguments. Defaults declared here are applied before the call, so callers relying on them
 * get these values whatever AppNavDirections declares.
 */
public class FrontDoorDirections private constructor() {
  public companion object {
    public fun actionAdminCookies(): j_2 = AppNavDirections.actionAdminCookies()

    public fun actionSyriVia(): j_2 = AppNavDirections.actionSyriVia()

    public fun actionExperiments(): j_2 = AppNavDirections.actionExperiments()

    public fun actionHotelDetailPhotos(
      hotelPhotos: Array<HotelPhoto>,
      hotelName: String,
      cityName: String,
      hotelId: String,
    ): j_2 = AppNavDirections.actionHotelDetailPhotos(hotelPhotos, hotelName, cityName,
        hotelId)

    public fun actionMivaTroProfile(): j_2 =
        AppNavDirections.actionMivaTroProfile()

    public fun actionMivaTroSplash(): j_2 =
        AppNavDirections.actionMivaTroSplash()

    public fun actionPasskeys(): j_2 = AppNavDirections.actionPasskeys()

    public fun actionSearchResultsFilter(): j_2 =
        AppNavDirections.actionSearchResultsFilter()

    public fun actionServerFeatures(): j_2 = AppNavDirections.actionServerFeatures()

    public fun actionServerSelection(): j_2 = AppNavDirections.actionServerSelection()

    public fun actionToAdmin(): j_2 = AppNavDirections.actionToAdmin()

    public fun actionToDeleteAccount(): j_2 = AppNavDirections.actionToDeleteAccount()

    /**
     * email, resendRequestId and eventInvoker have no defaults and must be passed explicitly, even
     * when null.
     */
    public fun actionToEmailLogin(
      email: String?,
      resendRequestId: String?,
      eventInvoker: String?,
      lannenexActivityInfo: LannenexActivityInfo? = null,
      submitOnStart: Boolean = false,
    ): j_2 = AppNavDirections.actionToEmailLogin(email, resendRequestId, eventInvoker,
        lannenexActivityInfo, submitOnStart)

    public fun actionToExplore(exploreRequest: ExploreRequest? = null,
        isRootDestination: Boolean = true): j_2 = AppNavDirections.actionToExplore(exploreRequest,
        isRootDestination)

    public fun actionToExploreStateLess(exploreRequest: ExploreRequest? = null,
        isRootDestination: Boolean = true): j_2 =
        AppNavDirections.actionToExploreStateLess(exploreRequest, isRootDestination)

    /**
     * These defaults match FrontDoorMainFragmentArgs, false and true. Changing one side alone
     * makes the two disagree.
     */
    public fun actionToFrontDoor(deletedAccount: Boolean = false, isRootDestination: Boolean = true):
        j_2 = AppNavDirections.actionToFrontDoor(deletedAccount, isRootDestination)

    public fun actionToNotificationCenter(filter: AccountNotificationFilter? = null): j_2
        = AppNavDirections.actionToNotificationCenter(filter)

    public fun actionToPriceCheck(sharedUri: Uri?): j_2 =
        AppNavDirections.actionToPriceCheck(sharedUri)

    public fun actionToProfile(isRootDestination: Boolean = true): j_2 =
        AppNavDirections.actionToProfile(isRootDestination)

    public fun actionToShowcase(): j_2 = AppNavDirections.actionToShowcase()

    /**
     * showSessionInvalidPrompt is on unless a caller turns it off.
     */
    public fun actionToTrips(showSessionInvalidPrompt: Boolean = true, isRootDestination: Boolean =
        true): j_2 = AppNavDirections.actionToTrips(showSessionInvalidPrompt,
        isRootDestination)
  }
}
