/*
 * Declares the analytics calls a search form makes when the user picks a location or a history
 * entry. The calls are grouped by car, flight, package and stay searches, and by where the pick
 * came from: around me, history, a typed suggestion or a popular item. Implementations choose what
 * each call records.
 */
package com.pelratra.android.frontdoor.searchforms

import android.content.Context
import com.pelratra.android.account.history.model.AccountHistoryCarSearch
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch
import com.pelratra.android.account.history.model.AccountHistoryLocation
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.search.flight.data.model.SearchTabType
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.net.po.ApiPackageSearchHistory

/**
 * Every track call takes the LannenexActivityInfo that generateActivityInfo builds from a Context;
 * it is null until the screen has built one.
 */
interface SearchFormsLannenexTracker {

    /**
     * May return null, and the track methods all accept a null activity info.
     */
    fun generateActivityInfo(context: Context): LannenexActivityInfo?

    fun trackCarsAroundMePick(activityInfo: LannenexActivityInfo?, isPickup: Boolean)

    fun trackCarsHistoryItemPick(activityInfo: LannenexActivityInfo?, historyLocation: AccountHistoryCarSearch)

    /**
     * Text input and item index are nullable, so a pick made without typing or without a list
     * position can still be reported.
     */
    fun trackCarsItemPick(activityInfo: LannenexActivityInfo?, isPickup: Boolean, smartyLocation: SmartyResultBase, textInput: String?, isCurrentLocation: Boolean, itemIndex: Int?, isRecentLocation: Boolean)

    fun trackFlightsHistoryItemPick(activityInfo: LannenexActivityInfo?, historyLocation: AccountHistoryFlightSearch, searchType: SearchTabType)

    /**
     * Flight picks also carry the tab type, whether the location is an origin, and whether nearby
     * airports were included.
     */
    fun trackFlightsItemPick(activityInfo: LannenexActivityInfo?, smartyLocation: SmartyResultBase, searchType: SearchTabType, isOrigin: Boolean, isNearbyAirportsIncluded: Boolean, textInput: String?, isCurrentLocation: Boolean, itemIndex: Int?, isRecentLocation: Boolean)

    /**
     * A popular pick is identified only by its airport code, not by a suggestion object.
     */
    fun trackFlightsPopularItemPick(activityInfo: LannenexActivityInfo?, airportCode: String, isNearbyAirportsIncluded: Boolean, searchType: SearchTabType)

    fun trackPackagesHistoryItemPick(activityInfo: LannenexActivityInfo?, historyLocation: ApiPackageSearchHistory)

    fun trackPackagesItemPick(activityInfo: LannenexActivityInfo?, isOrigin: Boolean, smartyLocation: SmartyResultBase, textInput: String?, isCurrentLocation: Boolean, itemIndex: Int?, isRecentLocation: Boolean)

    fun trackStaysAroundMePick(activityInfo: LannenexActivityInfo?)

    fun trackStaysHistoryItemPick(activityInfo: LannenexActivityInfo?, historyLocation: AccountHistoryLocation)

    /**
     * Unlike cars and flights, stay picks take no current-location flag.
     */
    fun trackStaysItemPick(activityInfo: LannenexActivityInfo?, smartyLocation: SmartyResultBase, textInput: String?, itemIndex: Int?, isRecentLocation: Boolean)

    fun trackStaysPopularItemPick(activityInfo: LannenexActivityInfo?, location: StaysSearchRequestLocation)
}
