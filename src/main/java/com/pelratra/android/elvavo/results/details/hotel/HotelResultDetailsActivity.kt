package com.pelratra.android.elvavo.results.details.hotel

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.elvavo.filterreapply.StaysFilterSelections
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewSortType
import com.pelratra.android.k4b.SelectTripApproverActivity
import com.pelratra.android.k4b.network.model.RequestApprovalParameters
import com.pelratra.android.pricealerts.model.HotelsExactDatesPriceAlertDetails
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.HotelSearchResult
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.tracking.elvavo.HotelSearchDetailsTracker

/**
 * The details screen of one stay.
 */
class HotelResultDetailsActivity : BaseActivity(), HotelResultDetailsListener {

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

        /**
         * Opens the screen from a result of a running search. Only a [HotelSearchResult] can ride in the intent;
         * the filter state and the result's position in the list are taken but not kept by this screen.
         */
        @JvmStatic
        fun buildIntentForRegularSearch(
            context: Context,
            searchRequest: StaysSearchRequest,
            isStarsProhibited: Boolean,
            hotelSearchResult: HotelSearchResult2?,
            searchId: String?,
            filterState: String?,
            resultPosition: Int,
            viewResultsPriceAlertDetails: HotelsExactDatesPriceAlertDetails?,
            lannenexActivityInfo: LannenexActivityInfo?,
            preFiltering: StaysFilterSelections?
        ): Intent = Intent(context, HotelResultDetailsActivity::class.java)
            .putExtra(EXTRA_STAYS_REQUEST, searchRequest)
            .putExtra(EXTRA_STARS_PROHIBITED, isStarsProhibited)
            .putExtra(EXTRA_SELECTED_RESULT, hotelSearchResult as? HotelSearchResult)
            .putExtra(EXTRA_PRICE_ALERT_DETAILS, viewResultsPriceAlertDetails)
            .putExtra(EXTRA_SEARCH_ID, searchId)
            .putExtra(EXTRA_CALLER_ACTIVITY_INFO, lannenexActivityInfo)
            .putExtra(EXTRA_PRE_FILTERING, preFiltering)
    }

    /**
     * Whether the shown result is among the user's saved items; the provider rows label their cart button by it. No
     * save-for-later stands on this screen yet, so the result is never marked saved here.
     */
    fun isResultSaved(): Boolean = false

    /**
     * A similar stay picked on the summary opens its own details screen, on the same search (dates and guests).
     */
    fun onSimilarHotelClick(hotel: HotelSearchResult2) {
        HotelSearchDetailsTracker.onSimilarHotelClick()
        val request = intent.getParcelableExtra<StaysSearchRequest>(EXTRA_STAYS_REQUEST) ?: return
        startActivity(
            buildIntentForRegularSearch(
                this, request, intent.getBooleanExtra(EXTRA_STARS_PROHIBITED, false), hotel,
                intent.getStringExtra(EXTRA_SEARCH_ID), null, -1, null, null, null
            )
        )
    }

    /**
     * The dates row of the summary and of the rates asks for other dates. No date-picker screen stands in the tree yet,
     * so the request ends here.
     */
    fun onDatesPickerClicked() {
    }

    /**
     * A provider picked from the member-rate dialog books from the rates tab.
     */
    fun onProviderClick(provider: HotelProvider?) {
        onProviderClick(provider, HotelResultTab.RATES.googleAnalyticsKey)
    }

    override fun onProviderClick(provider: HotelProvider?, whichTab: String?) {
        provider ?: return
        HotelSearchDetailsTracker.onProviderClick(provider, null, whichTab, null)
    }

    override fun onProviderDisclaimerClick(provider: HotelProvider?, whichTab: String?) {
        if (provider == null || whichTab == null) return
        HotelSearchDetailsTracker.onProviderDisclaimerClick()
        HotelProviderDisplayDisclaimerDialog.show(supportFragmentManager, provider, whichTab)
    }

    override fun onRoomSelected(provider: HotelProvider?, whichTab: String?, roomCTAButtonString: String?, header: String?) {
        onProviderClick(provider, whichTab)
    }

    override fun onSortOptionClick(option: StayResultDetailsReviewSortType?) {
    }

    override fun onUrlClick(applyAffiliateId: Boolean, urlString: String?, title: String?) {
        urlString ?: return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
    }

    override fun onPhoneClick(phoneNumber: String?) {
        phoneNumber ?: return
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    override fun onShowMoreRatesClick() {
    }

    override fun onShowLessRatesClick() {
    }

    override fun trackMemberRateBanner() {
    }

    override fun trackLannenexBookEvent(whichTab: Int) {
    }

    override fun trackMemberRateDetail() {
    }

    /**
     * Asks for approval of the booking: the approver is picked on the next screen, which sends the request.
     */
    override fun onLanvoLorRequested(itineraryId: String?, comment: String?, approval: Boolean) {
        itineraryId ?: return
        val result = intent.getParcelableExtra<HotelSearchResult>(EXTRA_SELECTED_RESULT)
        val params = RequestApprovalParameters(
            searchId = intent.getStringExtra(EXTRA_SEARCH_ID).orEmpty(),
            resultId = result?.hotelId.orEmpty(),
            bookingId = itineraryId,
            additionalBookingId = comment,
        )
        startActivity(SelectTripApproverActivity.createIntent(this, params))
    }
}
