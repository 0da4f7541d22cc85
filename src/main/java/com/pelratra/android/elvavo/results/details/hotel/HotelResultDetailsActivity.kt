package com.pelratra.android.elvavo.results.details.hotel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.pelratra.android.R
import com.pelratra.android.appbase.tracking.impl.AccountType
import com.pelratra.android.common.view.BaseChromeTabsActivity
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.databinding.HotelDetailsBinding
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.elvavo.filterreapply.StaysFilterSelections
import com.pelratra.android.elvavo.results.details.hotel.DetailsPriceAlertsToggleView.PriceAlertToggleListener
import com.pelratra.android.elvavo.results.details.hotel.deals.StayDealsFragment
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotoInfo
import com.pelratra.android.elvavo.results.details.hotel.reviews.StayDetailsReviewsFragment
import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewSortType
import com.pelratra.android.elvavo.results.list.hotel.WatchEventState
import com.pelratra.android.k4b.SelectTripApproverActivity
import com.pelratra.android.k4b.network.model.RequestApprovalParameters
import com.pelratra.android.pricealerts.model.HotelsExactDatesPriceAlertDetails
import com.pelratra.android.pricealerts.params.PriceAlertSignInLauncher
import com.pelratra.android.pricealerts.service.PriceAlertsService
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.HotelSearchResult
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.search.hotels.service.WatchResultType
import com.pelratra.android.tracking.LannenexSearchInfoBundle
import com.pelratra.android.tracking.elvavo.HotelSearchDetailsTracker
import com.pelratra.core.coroutines.handleException
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.platform.DialerHelper

/**
 * The details screen of one stay.
 */
class HotelResultDetailsActivity : BaseChromeTabsActivity(), HotelResultDetailsListener, PriceAlertToggleListener, HotelPhotoInfo {

    private val viewModel: HotelResultDetailsViewModel by viewModel()

    private val priceAlertSignInLauncher: PriceAlertSignInLauncher by inject()

    private val urlHelper: UrlHelper by inject()

    /**
     * A sign-in asked for by the price-alert toggle creates the alert when it succeeds.
     */
    private val loginIntentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            createPriceAlertForStay()
        }
    }

    private lateinit var binding: HotelDetailsBinding

    /**
     * The screen's tabs, each with the key its tracking events carry.
     */
    enum class HotelResultTab(val googleAnalyticsKey: String) {
        SUMMARY("summary"),
        REVIEWS("reviews"),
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
        private const val EXTRA_STAY_ID = "HotelResultDetailsActivity.EXTRA_STAY_ID"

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
            .putExtra(EXTRA_STAY_ID, hotelSearchResult?.hotelId)
            .putExtra(EXTRA_PRICE_ALERT_DETAILS, viewResultsPriceAlertDetails)
            .putExtra(EXTRA_SEARCH_ID, searchId)
            .putExtra(EXTRA_CALLER_ACTIVITY_INFO, lannenexActivityInfo)
            .putExtra(EXTRA_PRE_FILTERING, preFiltering)
    }

    /**
     * The stay's photos and name over its tabs: the summary, the reviews and the rates, each a fragment sharing this screen's view
     * model. A new screen sets the view model up the way its intent was built: on its own search (opened from a stay
     * location), on a trip's hotel (starting the search of its request), or on a result of a running search.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HotelDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val request = intent.getParcelableExtra<StaysSearchRequest>(EXTRA_STAYS_REQUEST)
        val result = intent.getParcelableExtra<HotelSearchResult>(EXTRA_SELECTED_RESULT)
        val stayId = result?.hotelId ?: intent.getStringExtra(EXTRA_STAY_ID) ?: request?.pinnedResultId
            ?: (request?.location?.locationID as? StaysSearchRequestLocationIDSimple)?.id
                ?.takeIf { request.location.locationType == LocationType.STAY }
        if (request != null && stayId != null && viewModel.operationMode == HotelResultDetailsViewModel.OperationMode.NONE) {
            val starsProhibited = intent.getBooleanExtra(EXTRA_STARS_PROHIBITED, false)
            val searchId = intent.getStringExtra(EXTRA_SEARCH_ID)
            when {
                intent.hasExtra(EXTRA_UP_REUSES_EXISTING_SEARCH) ->
                    viewModel.setupFullyIndependentMode(request, stayId, intent.getParcelableExtra(EXTRA_PRE_FILTERING))
                intent.hasExtra(EXTRA_PRE_FILTERING) && searchId != null -> {
                    // Search mode only records the state: the result's details are loaded here, on the running search.
                    viewModel.setupSearchMode(request, starsProhibited, stayId, searchId, "")
                    viewModel.loadDetailsAndModularData(
                        stayId, request, viewModel.search.value?.currentPriceMode, true, viewModel.getPreferredAmenityIds()
                    )
                }
                else -> viewModel.setupTripsMode(request, starsProhibited, stayId, result, searchId)
            }
        }

        binding.photos.readHotelSearchResult(result)
        // A details answer that failed (search expired, captcha, error message, no answer) shows its dialog.
        viewModel.errorDialogsAction.observe(this) { it?.execute(this, null) }
        // The summary's and the rates' price-alert toggles show where price alerts are allowed. An alert made or
        // removed refreshes the user's alerts (their broadcast sets the toggles); one that failed turns them back.
        viewModel.setPriceAlertsToggleVisibility(if (applicationSettings.isPriceAlertsAllowed) View.VISIBLE else View.GONE)
        viewModel.setPriceAlertsToggleEnabled(true)
        viewModel.staysPriceAlertRepositoryDelegate.priceAlertStaysDetailsEvent.observe(this) { event ->
            val state = event.contentIfNotHandled ?: return@observe
            if (state is WatchEventState.OperationFinished && state.result.type == WatchResultType.SUCCESS) {
                PriceAlertsService.fetchOrBroadcastAlerts()
            } else {
                viewModel.resetPriceAlertToggle.call()
                viewModel.resetPriceAlertRatesToggle.call()
            }
        }
        viewModel.hotelSearchResult.observe(this) { hotel ->
            binding.hotelName.text = viewModel.getHotelName()
            binding.photos.readHotelSearchResult(hotel)
        }
        viewModel.hotelModular.observe(this) { modular ->
            modular?.modularResponse?.let { binding.photos.readModularResponse(it) }
        }
        binding.hotelName.text = viewModel.getHotelName()

        val tabs = HotelResultTab.values()
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = when (tabs[position]) {
                HotelResultTab.SUMMARY -> HotelResultDetailsSummaryFragment.newInstance(lannenexSearchInfoBundle)
                HotelResultTab.REVIEWS -> StayDetailsReviewsFragment()
                HotelResultTab.RATES -> StayDealsFragment.newInstance(lannenexSearchInfoBundle)
            }
        }
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = getString(
                when (tabs[position]) {
                    HotelResultTab.SUMMARY -> R.string.HOTEL_DETAILS_TAB_SUMMARY
                    HotelResultTab.REVIEWS -> R.string.HOTEL_DETAILS_TAB_REVIEWS
                    HotelResultTab.RATES -> R.string.HOTEL_DETAILS_TAB_RATES
                }
            )
        }.attach()
    }

    /**
     * The saved-items view models of the tabs track as the stays details page of the user's account type.
     */
    private val lannenexSearchInfoBundle: LannenexSearchInfoBundle
        get() = LannenexSearchInfoBundle(
            SearchVertical.HOTELS,
            "details",
            when {
                applicationSettings.isPwCCartEnabled() -> AccountType.ENTERPRISE
                applicationSettings.isBusinessTripMode -> AccountType.K4B
                else -> AccountType.PERSONAL
            }
        )

    /**
     * The names that the photo gallery opened from the stay's photos is titled with.
     */
    override val hotelName: String get() = viewModel.getHotelName()
    override val placeName: String get() = viewModel.getPlaceName().orEmpty()

    /**
     * The price-alert toggle was turned on: a signed-out user signs in first where alerts are gated.
     */
    override fun launchGatePriceAlert() {
        if (appConfig.Feature_Gate_Price_Alerts() && !loginController.isUserSignedIn()) {
            priceAlertSignInLauncher.launchSignInWhenPriceAlertClicked(loginIntentResultLauncher, this)
        } else {
            doIfOnline { createPriceAlertForStay() }
        }
    }

    override fun createPriceAlertForStay() {
        viewModel.stayId?.let { viewModel.createPriceAlertForStay(it) }
    }

    override fun deleteAlertForStay(alertId: String?) {
        viewModel.deletePriceAlertForStay(alertId)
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
        // The provider's booking page opens, as the car details open theirs.
        val bookingPath = provider.bookingPath ?: return
        lifecycleScope.launch(handleException()) {
            openUrl(viewModel.getWebviewParams(provider, urlHelper.generateCompleteURL(bookingPath).subscribeOn(Schedulers.io()).await(), false))
        }
    }

    override fun onProviderDisclaimerClick(provider: HotelProvider?, whichTab: String?) {
        if (provider == null || whichTab == null) return
        HotelSearchDetailsTracker.onProviderDisclaimerClick()
        HotelProviderDisplayDisclaimerDialog.show(supportFragmentManager, provider, whichTab)
    }

    override fun onRoomSelected(provider: HotelProvider?, whichTab: String?, roomCTAButtonString: String?, header: String?) {
        onProviderClick(provider, whichTab)
    }

    /**
     * A sort picked in the reviews' sort sheet: the view model loads the reviews again in that order.
     */
    override fun onSortOptionClick(option: StayResultDetailsReviewSortType?) {
        option?.let { viewModel.irisReviewsSortType.value = it }
    }

    override fun onUrlClick(applyAffiliateId: Boolean, urlString: String?, title: String?) {
        urlString ?: return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
    }

    override fun onPhoneClick(phoneNumber: String?) {
        phoneNumber ?: return
        DialerHelper.startDialer(this, phoneNumber)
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
            resultId = result?.hotelId ?: intent.getStringExtra(EXTRA_STAY_ID) ?: viewModel.stayId.orEmpty(),
            bookingId = itineraryId,
            additionalBookingId = comment,
        )
        startActivity(SelectTripApproverActivity.createIntent(this, params))
    }
}
