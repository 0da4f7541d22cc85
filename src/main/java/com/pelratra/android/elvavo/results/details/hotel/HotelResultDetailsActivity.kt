package com.pelratra.android.elvavo.results.details.hotel

import android.content.Context
import android.content.Intent
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.elvavo.filterreapply.StaysFilterSelections
import com.pelratra.android.pricealerts.model.HotelsExactDatesPriceAlertDetails
import com.pelratra.android.search.hotels.model.HotelSearchResult
import com.pelratra.android.search.hotels.model.StaysSearchRequest

/**
 * The details screen of one stay.
 */
class HotelResultDetailsActivity : BaseActivity() {

    /**
     * The screen's tabs, each with the key its tracking events carry.
     */
    enum class HotelResultTab(val googleAnalyticsKey: String) {
        SUMMARY("summary"),
        RATES("rates"),
    }

    companion object {
        private const val EXTRA_STAYS_REQUEST = "HotelResultDetailsActivity.EXTRA_STAYS_REQUEST"
        private const val EXTRA_STARS_PROHIBITED = "HotelResultDetailsActivity.EXTRA_STARS_PROHIBITED"
        private const val EXTRA_CALLER_ACTIVITY_INFO = "HotelResultDetailsActivity.EXTRA_CALLER_ACTIVITY_INFO"
        private const val EXTRA_UP_REUSES_EXISTING_SEARCH = "HotelResultDetailsActivity.EXTRA_UP_REUSES_EXISTING_SEARCH"
        private const val EXTRA_PRE_FILTERING = "HotelResultDetailsActivity.EXTRA_PRE_FILTERING"
        private const val EXTRA_SELECTED_RESULT = "HotelResultDetailsActivity.EXTRA_SELECTED_RESULT"
        private const val EXTRA_PRICE_ALERT_DETAILS = "HotelResultDetailsActivity.EXTRA_PRICE_ALERT_DETAILS"
        private const val EXTRA_SEARCH_ID = "HotelResultDetailsActivity.EXTRA_SEARCH_ID"

        /**
         * Opens the screen for a search of its own, without a results list behind it.
         */
        @JvmStatic
        fun buildIndependentIntent(
            context: Context,
            searchRequest: StaysSearchRequest,
            isStarsProhibited: Boolean,
            lannenexActivityInfo: LannenexActivityInfo?,
            upReusesExistingSearch: Boolean,
            preFiltering: StaysFilterSelections?
        ): Intent = Intent(context, HotelResultDetailsActivity::class.java)
            .putExtra(EXTRA_STAYS_REQUEST, searchRequest)
            .putExtra(EXTRA_STARS_PROHIBITED, isStarsProhibited)
            .putExtra(EXTRA_CALLER_ACTIVITY_INFO, lannenexActivityInfo)
            .putExtra(EXTRA_UP_REUSES_EXISTING_SEARCH, upReusesExistingSearch)
            .putExtra(EXTRA_PRE_FILTERING, preFiltering)

        /**
         * Opens the screen from a trip's hotel, with the result and search of its poll when there is one.
         */
        @JvmStatic
        fun buildIntentForTrips(
            context: Context,
            searchRequest: StaysSearchRequest,
            isStarsProhibited: Boolean,
            hotelSearchResult: HotelSearchResult?,
            viewResultsPriceAlertDetails: HotelsExactDatesPriceAlertDetails?,
            searchId: String?,
            lannenexTripActivityInfo: LannenexActivityInfo?
        ): Intent = Intent(context, HotelResultDetailsActivity::class.java)
            .putExtra(EXTRA_STAYS_REQUEST, searchRequest)
            .putExtra(EXTRA_STARS_PROHIBITED, isStarsProhibited)
            .putExtra(EXTRA_SELECTED_RESULT, hotelSearchResult)
            .putExtra(EXTRA_PRICE_ALERT_DETAILS, viewResultsPriceAlertDetails)
            .putExtra(EXTRA_SEARCH_ID, searchId)
            .putExtra(EXTRA_CALLER_ACTIVITY_INFO, lannenexTripActivityInfo)
    }
}
