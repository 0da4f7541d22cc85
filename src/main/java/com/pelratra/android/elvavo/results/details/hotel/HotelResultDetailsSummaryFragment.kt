/*
 * Shows the summary tab of a stay's details screen: rates, private-deal and member-rate banners,
 * badges, overview, amenities, location, policies, similar stays, email sign-up and price alerts.
 * Data arrives as LiveData on the activity-scoped HotelResultDetailsViewModel. The observers
 * registered in setupObservers send details responses to onHotelDetails, modular content to
 * onModular and the search result to onSearchResult. Rates appear in one of two modes chosen by
 * the activity model's showExplodedBookingOption: a ProviderListRecyclerView given the whole
 * response, or an exploded list of adapter items built by mapProviderDisplays and createDealItem.
 * The rate readers parse on the default dispatcher and switch to the main dispatcher for view
 * writes, while shimmer placeholders cover the rates until data is applied.
 */
package com.pelratra.android.elvavo.results.details.hotel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import hotel.badge.FreeCancellationBadge
import hotel.badge.PrivateLockedBadge
import hotel.badge.UnderPricedBadge
import functions.Action
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.R
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.appbase.views.ShimmerLoadingView
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.location.LocationLiveData
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.ui.tooling.widget.scrollview.isViewPartiallyVisible
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.databinding.FrenchTermsDisclaimerHeaderBinding
import com.pelratra.android.databinding.HackerStayExplanationBannerBinding
import com.pelratra.android.databinding.HotelDetailsSummaryFragmentBinding
import com.pelratra.android.databinding.NoPriceNoticeBinding
import com.pelratra.android.databinding.UnderPricedTeaserBinding
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.pricealerts.service.PriceAlertsService
import com.pelratra.android.search.common.omnibus.OmnibusBanner
import com.pelratra.android.search.details.stays.modular.model.SignUpMessage
import com.pelratra.android.search.details.stays.ui.ItemOffsetDecoration
import com.pelratra.android.search.details.stays.ui.SimilarStayAdapter
import com.pelratra.android.search.details.stays.ui.StayDetailsEmailSignUpOutcomeFragment
import com.pelratra.android.search.details.stays.ui.StayPressCoverageAdapter
import com.pelratra.android.search.details.stays.ui.StaysDetailsAmenitiesFragment
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsEmailCollectionViewModel
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsViewModel
import com.pelratra.android.search.details.stays.ui.setup
import com.pelratra.android.search.hotels.databinding.PrivateDealsLockedBannerBinding
import com.pelratra.android.search.hotels.databinding.PvUnlockedBannerBinding
import com.pelratra.android.search.hotels.model.HotelDealType
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.WatchStatus
import com.pelratra.android.search.hotels.viewmodel.RankingCriteriaFrenchTermsHolder
import com.pelratra.android.search.stays.common.isPriceTypeEnabled
import com.pelratra.android.elvavo.model.StreamingProvider
import com.pelratra.android.elvavo.model.common.HeaderProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.NavigationProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItemType
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.WarningProviderDisplayDataItem
import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponse
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse
import com.pelratra.android.elvavo.results.SearchVertical
import com.pelratra.android.elvavo.results.AlleVoDialogPresenter
import com.pelratra.android.elvavo.results.details.common.ProviderListListener
import com.pelratra.android.elvavo.results.details.common.ProviderListRecyclerView
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity.HotelResultTab
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelDealsViewModel
import com.pelratra.android.search.hotels.model.deals.HotelProviderDealItem
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelSummaryNavigationItem
import com.pelratra.android.elvavo.results.details.hotel.deals.LongRoomDescriptionAction
import com.pelratra.android.elvavo.results.details.hotel.deals.BOBClickAction
import com.pelratra.android.elvavo.results.details.hotel.deals.PQSBadgeDescriptionDialog
import com.pelratra.android.elvavo.results.details.hotel.deals.PqsClickAction
import com.pelratra.android.elvavo.results.details.hotel.deals.ProvidersButtonStateUpdater
import com.pelratra.android.elvavo.results.details.hotel.deals.SecretDealItem
import com.pelratra.android.elvavo.results.details.hotel.preferred.HotelDetailsPreferredIntroView
import com.pelratra.android.elvavo.results.details.hotel.preferred.HotelDetailsTopAmenitiesView
import com.pelratra.android.elvavo.results.list.DisclaimerHeaderViewModel
import com.pelratra.android.elvavo.results.list.ElvaVoResultDisclaimerDialog
import com.pelratra.android.elvavo.results.list.hotel.badge.TrustYouBadge
import com.pelratra.android.tracking.LannenexSearchInfoBundle
import com.pelratra.android.trips.models.details.events.HotelDetails
import com.pelratra.android.trips.pritenor.saveditems.SavedItemsViewModel2
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import app.extensions.falseIfNull
import app.search.amenities.PromotedBannerBinder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.explore.search.ResultDetailsTracker

/**
 * Implements ProviderListListener so the provider list can report taps back. The fragment
 * registers itself with setListClickListener only in non-exploded mode. In exploded mode,
 * navigation items call onProviderListNavigationClick directly, and deal items can reach
 * onProviderListBookingClick. Header, taxes-hint and warning taps are ignored.
 */
class HotelResultDetailsSummaryFragment : BaseFragment(), ProviderListListener {

    companion object {
        const val TAG = "HotelResultDetailsSummaryFragment"
        private const val TAG_MEMBER_DEALS_POPUP = "HotelResultDetailsSummaryFragment.TAG_MEMBER_DEALS_POPUP"
        private const val KEY_HACKER_STAYS_EXPLANATION_VISIBLE =
            "HotelResultDetailsSummaryFragment.KEY_HACKER_STAYS_EXPLANATION_VISIBLE"
        private const val KEY_UNDERPRICED_TEASER_VISIBLE =
            "HotelResultDetailsSummaryFragment.KEY_UNDERPRICED_TEASER_VISIBLE"
        private const val KEY_UNDERPRICED_TEASER_TEXT =
            "HotelResultDetailsSummaryFragment.KEY_UNDERPRICED_TEASER_TEXT"
        /**
         * These values are compared against the providerDisplaysIndex reported by the provider
         * list. 0 asks the activity for fewer rates, 1 asks for more rates, and any other index
         * switches the list's display page in place.
         */
        private const val SHORT_PROVIDER_LIST = 0
        private const val LONG_PROVIDER_LIST = 1
        private const val DEFAULT_PROVIDER_LIST = SHORT_PROVIDER_LIST
        /**
         * Upper bound on the badges shown in the horizontal badge strip. The free-cancellation
         * badge takes a slot first, and TrustYou badges fill whatever remains.
         */
        private const val MAX_NUM_SUMMARY_BADGES = 2

        /**
         * Stores the search info bundle under the same key that the cartViewModel factory reads
         * back with getParcelable. The two string literals must stay identical, or the saved-items
         * model receives null.
         */
        @JvmStatic
        fun newInstance(bundle: LannenexSearchInfoBundle): HotelResultDetailsSummaryFragment {
            return HotelResultDetailsSummaryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog.PARAMETER_BUNDLE",
                        bundle
                    )
                }
            }
        }
    }

    private val locationLiveData: LocationLiveData by inject()
    private val appConfig: AppConfig by inject()
    private val lockedDownApprovalHelper: LockedDownApprovalChecker by inject()
    private val lannenexSearchDetailsTracker: ResultDetailsTracker by inject()
    private val loginChallengeLauncher: LoginChallengeLauncher by inject()
    private val stayDetailsStyleFormatter: PromotedBannerBinder by inject()
    private val urlUtils: UrlHelper by inject()
    private val legalConfig: LegalRepository by inject()
    private val roomDealViewModelHelper: ProvidersButtonStateUpdater by inject()
    private val dispatchers: CoroutineDispatchers by inject()

    /**
     * Shared with the hosting activity through activityViewModel, so each LiveData observed here
     * reflects the activity's state rather than this fragment's alone.
     */
    internal val activityModel: HotelResultDetailsViewModel by activityViewModel()
    /**
     * Koin resolves this lazily on first use and passes the stay id plus the two halves of the tap
     * reference pair. Both halves are null when the activity has no tap reference.
     */
    private val viewModel: StaysDetailsViewModel by viewModel {
        val lannenexTapReference = activityModel.lannenexTapReference
        parametersOf(
            activityModel.stayId,
            lannenexTapReference?.first,
            lannenexTapReference?.second
        )
    }
    private val emailCollectionViewModel: StaysDetailsEmailCollectionViewModel by viewModel {
        parametersOf(activityModel.stayId)
    }
    private val detailsPriceAlertsToggleViewModel: HotelPriceAlertViewModel by viewModel()
    /**
     * Reads the bundle stored by newInstance; requireArguments throws if the fragment was created
     * without arguments. From API 33 the typed getParcelable overload is used, and older releases
     * fall back to the deprecated untyped one.
     */
    private val cartViewModel: SavedItemsViewModel2 by viewModel {
        val bundle = requireArguments()
        parametersOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog.PARAMETER_BUNDLE",
                    LannenexSearchInfoBundle::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(
                    "com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog.PARAMETER_BUNDLE"
                )
            }
        )
    }

    /**
     * View references bound in onCreateView. Many are set back to null in onDestroyView, which is
     * why each use goes through a safe call and does nothing while no view exists.
     */
    private var providers: ProviderListRecyclerView? = null
    private var explodedDealsContainer: View? = null
    private var explodedDealsRecyclerView: RecyclerView? = null
    private var providersShimmerLoadingView: ShimmerLoadingView? = null
    private var explodedDealsShimmerLoadingView: ShimmerLoadingView? = null
    internal var frenchTermsDisclaimerHeader: FrenchTermsDisclaimerHeaderBinding? = null
    private var hotelDetailsLocationView: HotelDetailsLocationView? = null
    private var hotelDetailsPreferredIntroView: HotelDetailsPreferredIntroView? = null
    private var hotelDetailsTopAmenitiesView: HotelDetailsTopAmenitiesView? = null
    private var priceAlertsToggleView: DetailsPriceAlertsToggleView? = null
    private var noResultsNotice: NoPriceNoticeBinding? = null
    internal var hackerStayExplanation: HackerStayExplanationBannerBinding? = null
    private var underpricedTeaser: UnderPricedTeaserBinding? = null
    /**
     * A new receiver is created and registered in each onResume and unregistered in the matching
     * onPause, so broadcasts reach it only while the fragment is resumed.
     */
    private var receiver: HotelPriceAlertViewModel.PriceAlertReceiver? = null
    private var badgeListBlock: View? = null
    /**
     * Created only when the layout contains a badge list block. Its state is restored in
     * onCreateView and stored in onSaveInstanceState.
     */
    private var badgeAdapter: HotelDetailsSummaryAdapter? = null
    private var pvUnlockedBinding: PvUnlockedBannerBinding? = null
    private var pvLockedBinding: PrivateDealsLockedBannerBinding? = null
    private var sleepingArrangementsView: HotelDetailsSleepingArrangementsView? = null

    // Holds the exploded deals while the activity model shows the exploded booking option.
    // Otherwise the providers RecyclerView is used.
    private var explodedDealsAdapter: DefaultMutableAnyAdapter<AdapterItem>? = null

    private var binding: HotelDetailsSummaryFragmentBinding? = null
    /**
     * Fragment-scoped model shared by both date pickers. readNonExplodedDeals writes whether
     * providers within budget exist and whether the unavailable-stay text should show.
     */
    private var datesPickerViewModel: HotelDatesViewModel? = null

    /**
     * Starts as false. LiveData delivers its current value to a new observer once the view
     * lifecycle starts, so the observer in setupObservers runs onExplodedBookingOptionChange once
     * at that point.
     */
    private val showExplodedBookingOption = MutableLiveData(false)

    /**
     * Null when the fragment is detached or hosted by a different activity, which turns each call
     * made through it into a no-op.
     */
    private val detailsActivity: HotelResultDetailsActivity?
        get() = activity as? HotelResultDetailsActivity

    /**
     * Only the first provider display page is used. The result is null when the response has no
     * pages.
     */
    private fun getProviderDisplaysList(response: HotelDetailsResponse): List<ProviderDisplayDataItem>? {
        return response.providerDisplays?.getOrNull(0)
    }

    /**
     * Builds the banner model from the providers, the member-rate details and the first display
     * page. The click callback first tries to report the tap to a HotelResultDetailsListener found
     * from the context, logging any exception from that lookup or call. It then opens the
     * member-rate dialog in either case.
     */
    private fun getMemberRatesViewModel(response: HotelDetailsResponse): HotelMemberRateBanners {
        val memberRatesViewModel =
            HotelMemberRateBanners(
                providers = response.providers,
                memberRateDetailsMap = response.memberRateDetailsMap,
                providerDisplays = getProviderDisplaysList(response),
                isProviderDisplaysUsed = true
            ) { dialogArguments: HotelDetailsMemberRateDialogArguments, context: Context ->
                try {
                    ContextUtils.castContextTo(context, HotelResultDetailsListener::class.java)
                        ?.let {
                            it.trackMemberRateDetail()
                        }
                } catch (e: Exception) {
                    AppLog.error(null, null, e)
                }
                onViewMemberDealClicked(dialogArguments)
            }
        return memberRatesViewModel
    }

    /**
     * True only when both rate lists and both shimmers are gone and the exploded adapter is empty.
     * While explodedDealsAdapter is null, the itemCount comparison is false, so this returns false
     * and the no-price notice is left to readNonExplodedDeals.
     */
    private fun hasNoResults(): Boolean {
        return providers?.visibility == View.GONE &&
            explodedDealsAdapter?.itemCount == 0 &&
            providersShimmerLoadingView?.isGone == true &&
            explodedDealsShimmerLoadingView?.isGone == true
    }

    /**
     * A successful sign-up notifies the activity model and then shows the outcome sheet with the
     * Zensa Ren colour palette. A failure shows an indefinite snackbar that stays until dismissed;
     * nothing is shown when the view is gone.
     */
    private fun onEmailSubscription(response: Pair<SignUpMessage?, Boolean>) {
        val isSuccess = response.second.falseIfNull()
        if (isSuccess) activityModel.onEmailSubscriptionSuccess()
        if (isSuccess) {
            StayDetailsEmailSignUpOutcomeFragment.showIfPossible(
                childFragmentManager,
                response.first,
                activityModel.getZensaRenColorPalette()
            )
        } else {
            binding?.run {
                Snackbar.make(root, getString(R.string.KAYAK_HOTEL_EMAIL_SIGN_UP_ERROR_MESSAGE), Snackbar.LENGTH_INDEFINITE).show()
            }
        }
    }

    /**
     * Re-runs the mode-dependent setup and then replays the latest details response, if there is
     * one, so the rates are rebuilt in whichever mode is now active.
     */
    private fun onExplodedBookingOptionChange() {
        setupSummaryDeals()
        activityModel.hotelDetailsResponse.value?.let {
            onHotelDetails(it.detailsResponse)
        }
    }

    /**
     * The dialog is queued with addPendingAction on the hosting BaseActivity instead of being
     * shown at once. If the view's context cannot be cast to a BaseActivity, the click is ignored.
     */
    private fun onFrenchTermsDisclaimerClick(view: View, criteria: DisclaimerHeaderViewModel) {
        val activity = ContextUtils.castContextTo(view.context, BaseActivity::class.java) ?: return
        activity.addPendingAction {
            ElvaVoResultDisclaimerDialog.with(criteria)
                .show(activity.supportFragmentManager, "ElvaVoResultDisclaimerDialog.TAG")
        }
    }

    /**
     * Reads the current request, display mode and login state at call time and passes them on. A
     * later change to any of them takes effect only on the next call.
     */
    private fun onHotelDetails(response: HotelDetailsResponse?) {
        onHotelDetailsReceived(
            response = response,
            request = activityModel.request,
            shouldShowExplodedBooking = activityModel.showExplodedBookingOption().falseIfNull(),
            isLoggedIn = isUserLoggedIn,
            isMomondo = buildConfigHelper.isMomondo
        )
    }

    private fun onHotelDetailsReceived(
        response: HotelDetailsResponse?,
        request: StaysSearchRequest?,
        shouldShowExplodedBooking: Boolean,
        isLoggedIn: Boolean,
        isMomondo: Boolean
    ) {
        // Work starts on the default dispatcher with an exception handler, and view writes are
        // wrapped in withContext on the main dispatcher. The private-deal banners are set here
        // first. In non-exploded mode, readNonExplodedDeals then overwrites them with conditions
        // that also require a provider within budget.
        lifecycleScope.launch(dispatchers.default + handleException()) {
            withContext(dispatchers.main) {
                pvLockedBinding?.root?.isVisible = shouldShowLockedPrivateDealsBanner(response)
                pvUnlockedBinding?.root?.isVisible = shouldShowUnlockedPrivateDealsBanner(response)
            }
            // Exploded mode never marks the stay unavailable. Otherwise, take a response with no
            // provider within budget, no highlighted provider and the unavailable-hotel display
            // feature off: isUnavailableStay becomes true. With that feature on, it stays false in
            // every case.
            val isUnavailableStay: Boolean
            if (shouldShowExplodedBooking) {
                readExplodedDeals(response, request)
                isUnavailableStay = false
            } else {
                val hasProviderWithinBudget = readNonExplodedDeals(response, request, isLoggedIn)
                val hasHighlightedProvider = response?.highlightedProvider != null
                isUnavailableStay =
                    !hasProviderWithinBudget && !hasHighlightedProvider && !appConfig.Feature_Unavailable_Hotel_Display()

                // The French ranking disclaimer shows only when the legal repository requires it
                // and at least one provider is within budget. An empty rate list therefore hides
                // it even where it is required.
                val disclaimerVisibility = legalConfig.isFrenchRankingCriteriaDisclaimerRequired() &&
                    hasProviderWithinBudget

                withContext(dispatchers.main) {
                    frenchTermsDisclaimerHeader?.root?.isVisible = disclaimerVisibility
                }
            }

            // Member-rate banners are rebuilt for a successful response, and the banner impression
            // is tracked only when at least one banner exists. A null or unsuccessful response
            // clears the banner model.
            if (response?.isSuccessful == true) {
                val memberRatesViewModel = getMemberRatesViewModel(response)
                if (memberRatesViewModel.memberRateBanners.isNotEmpty()) {
                    detailsActivity?.trackMemberRateBanner()
                }
                binding?.memberRates?.let { memberRatesBinding ->
                    memberRatesBinding.viewModel = memberRatesViewModel
                }

                activityModel.trackStayResultsDetailsSnapshot(0)
            } else {
                binding?.memberRates?.viewModel = null
            }

            // postValue is used because this part of the coroutine runs back on the default
            // dispatcher, after the withContext blocks have returned.
            viewModel.unavailableStay.postValue(isUnavailableStay)
        }
    }

    /**
     * Location updates are observed with the fragment as owner, so they can arrive while no view
     * exists; the safe call drops them then.
     */
    private fun onLocationFetched(location: Location) {
        hotelDetailsLocationView?.onLocationFetched(location)
    }

    /**
     * Copies the modular data into the details view model, using 0 rooms, 0 nights and an empty
     * similar-stays list when the data is null. isZensaRen is reset to false on every call. It
     * becomes true only when the response carries Zensa Ren details, which also bind the email
     * sign-up colours and the press pull quotes.
     */
    private fun onModular(hotelModularData: HotelModularData?) {
        val modularResponse: HotelModularResponse? = hotelModularData?.modularResponse
        val hasModular = modularResponse?.isSuccessful == true
        viewModel.currencyCode.value = hotelModularData?.currencyCode
        viewModel.roomCount.value = hotelModularData?.numRooms ?: 0
        viewModel.nightCount.value = hotelModularData?.numNights ?: 0
        viewModel.starsProhibited.value = activityModel.isStarsProhibited
        viewModel.similarStays.value = hotelModularData?.similarStays ?: arrayListOf()
        viewModel.checkInCheckoutTimes.value =
            hotelModularData?.checkInCheckoutTimes
        emailCollectionViewModel.modularEmailCollectionMessage.value = modularResponse?.emailCollectionMessage
        viewModel.isZensaRen = false
        if (modularResponse?.zensaRenDetails != null) {
            stayDetailsStyleFormatter.bindStaysDetailsEmailCollection(
                binding?.hotelDetailsEmailCollectionView,
                modularResponse.zensaRenDetails?.palette
            )
            viewModel.pullQuotes.value = modularResponse.zensaRenDetails?.press?.pullQuotes
            viewModel.isZensaRen = true
        }
        // Each half of the amenities pair falls back to an empty list, so a missing pair becomes
        // two empty lists rather than null.
        viewModel.amenities.value = Pair(hotelModularData?.amenities?.first.orEmpty(), hotelModularData?.amenities?.second.orEmpty())
        hotelDetailsLocationView?.readModularResponse(modularResponse)
        // A missing or unsuccessful modular response blanks the overview with empty strings
        // instead of keeping the previous text.
        if (hasModular) {
            viewModel.updateOverview(
                modularResponse?.overview?.description,
                modularResponse?.overview?.licenseLocalizedTitle,
                modularResponse?.overview?.licenseNumber
            )
        } else {
            viewModel.updateOverview("", "", "")
        }
        hotelDetailsPreferredIntroView?.readModularResponse(modularResponse)
        hotelDetailsTopAmenitiesView?.apply {
            readModularResponse(modularResponse, activityModel.stayId)
        }
        sleepingArrangementsView?.readModularResponse(modularResponse, viewLifecycleOwner)
        // The no-price notice is filled from the overview. When hasNoResults holds, it is made
        // visible unless the unavailable-hotel display feature is on.
        if (hasModular) {
            modularResponse?.let { safeModularResponse ->
                readModularResponse(safeModularResponse)
                if (hasNoResults()) {
                    noResultsNotice?.root?.visibility =
                        if (appConfig.Feature_Unavailable_Hotel_Display()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Fills the no-price notice with the stay's name and contact details. The local name is set
     * and shown only when it is non-empty and differs from the main name.
     */
    private fun readModularResponse(response: HotelModularResponse) {
        val name = response.overview.name
        noResultsNotice?.hotelName?.text = name
        noResultsNotice?.hotelName?.visibility = View.VISIBLE
        val localName = response.overview.localName
        val displayAddress = response.overview.displayAddress
        val phone = response.overview.phone
        val url = response.overview.url
        val urlHash = response.overview.urlHash
        if (!StringUtils.isEmpty(localName) && localName != name) {
            noResultsNotice?.hotelLocalName?.text = localName
            noResultsNotice?.hotelLocalName?.visibility = View.VISIBLE
        }
        noResultsNotice?.hotelAddress?.text = displayAddress
        noResultsNotice?.hotelAddress?.visibility =
            if (!displayAddress.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The contact line prefers the phone number. Without one, it shows the URL's domain, but
        // only when a URL hash also exists. For example, no phone plus a URL and a hash gives the
        // domain, while a URL without a hash gives an empty, hidden line. The click handler and
        // the visibility follow the same order of preference.
        noResultsNotice?.contact?.text = if (!phone.isNullOrEmpty()) {
            phone
        } else if (!url.isNullOrEmpty() && !urlHash.isNullOrEmpty()) {
            urlUtils.getDomain(url)
        } else {
            ""
        }
        noResultsNotice?.contact?.setOnClickListener {
            if (!phone.isNullOrEmpty()) {
                detailsActivity?.onPhoneClick(phone)
            } else if (!url.isNullOrEmpty() && !urlHash.isNullOrEmpty()) {
                detailsActivity?.onUrlClick(false, url, urlHash)
            }
        }
        noResultsNotice?.contact?.visibility =
            if (phone.isNullOrEmpty() && (url.isNullOrEmpty() || urlHash.isNullOrEmpty())) View.GONE else View.VISIBLE
    }

    /**
     * Records the dismissal in the legal repository. It then replaces the banner model with a
     * hidden one whose dismiss callback points back here.
     */
    private fun onOmnibusDirectiveBannerDismiss() {
        legalConfig.setStaysOmnibusDirectiveBannerDismissed()
        binding?.omnibusDirectiveBanner?.setViewModel(
            OmnibusBanner(false) {
                onOmnibusDirectiveBannerDismiss()
            }
        )
    }

    /**
     * The room flow opens only when both the search id and the hotel id are non-empty. The cast
     * happens before that check, so the argument must be a HotelProvider.
     */
    private fun onRoomSelected(provider: StreamingProvider, hid: String?, searchId: String?) {
        val hotelProvider = provider as HotelProvider
        if (searchId.isNullOrEmpty() || hid.isNullOrEmpty()) return
        detailsActivity?.onRoomSelected(hotelProvider, HotelResultTab.SUMMARY.googleAnalyticsKey, null, null)
    }

    /**
     * A non-null result first rebuilds the rates through onExplodedBookingOptionChange. The badges
     * are then rebuilt from scratch: free cancellation first, then TrustYou badges up to
     * MAX_NUM_SUMMARY_BADGES. For example, free cancellation plus three TrustYou badges leaves one
     * slot, so two badges show. With no badges, the block is hidden.
     */
    private fun onSearchResult(result: HotelSearchResult2?) {
        val underpricedBadge = result?.badges?.filterIsInstance<UnderPricedBadge>()?.firstOrNull()
        val hasFreeCxBadge = result?.badges?.any { it is FreeCancellationBadge }.falseIfNull()

        if (result != null) {
            onExplodedBookingOptionChange()
        }
        badgeAdapter?.clearBadges()
        // The teaser text is formatted on every call, with 0 savings when there is no underpriced
        // badge. The teaser itself is shown only when that badge exists.
        underpricedTeaser?.underpricedTeaserText?.text =
            getString(R.string.UNDERPRICED_STAY_TEASER, underpricedBadge?.percentSavings ?: 0f)
        underpricedTeaser?.root?.visibility = if (underpricedBadge != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (hasFreeCxBadge) {
            badgeAdapter?.addBadge(FreeCancellationBadge)
        }
        val remainingNumberOfBadges = MAX_NUM_SUMMARY_BADGES - (badgeAdapter?.itemCount ?: 0)
        val trustYouBadges =
            result?.trustYouBadgeList?.map { trustYouBadge ->
                TrustYouBadge(trustYouBadge)
            } ?: emptyList()

        if (remainingNumberOfBadges > 0) {
            trustYouBadges.take(remainingNumberOfBadges).forEach {
                badgeAdapter?.addBadge(it)
            }
        }
        val itemCount = badgeAdapter?.itemCount ?: 0
        // Rebinds every current badge; with zero badges the range is empty.
        badgeAdapter?.notifyItemRangeChanged(0, itemCount)
        badgeListBlock?.visibility = if (itemCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Shown in the child fragment manager under a fixed tag, so the dialog belongs to this
     * fragment.
     */
    private fun onViewMemberDealClicked(arguments: HotelDetailsMemberRateDialogArguments) {
        HotelDetailsMemberRateDialog.createDialog(arguments).show(
            childFragmentManager,
            TAG_MEMBER_DEALS_POPUP
        )
    }

    /**
     * A locked private rate sends the user to the login challenge instead of booking. Any other
     * hotel provider is tracked with its position and then opened like a normal provider tap.
     * Providers that are not HotelProvider are ignored.
     */
    override fun onProviderListBookingClick(provider: StreamingProvider, respos: Int) {
        if (provider is HotelProvider) {
            if (provider.isPrivateLocked) {
                openSignUpActivity()
            } else {
                detailsActivity?.trackLannenexBookEvent(respos)
                onProviderListProviderClick(provider)
            }
        }
    }

    override fun onProviderListHeaderClick(header: HeaderProviderDisplayDataItem) {
        // No op.
    }

    /**
     * Index 1 also reports an expand-rates event, but only when the tap reference has a source.
     * The stay id falls back to an empty string.
     */
    override fun onProviderListNavigationClick(providerDisplaysIndex: Int) {
        if (providerDisplaysIndex == SHORT_PROVIDER_LIST) {
            detailsActivity?.onShowLessRatesClick()
        } else if (providerDisplaysIndex == LONG_PROVIDER_LIST) {
            val lannenexTapReference = activityModel.lannenexTapReference
            val payload: Int? = lannenexTapReference?.first
            val source: LannenexStayResultDetailsTapSource? = lannenexTapReference?.second
            source?.let { lannenexSearchDetailsTracker.trackStaysDetailsExpandRates(activityModel.stayId.orEmpty(), payload, it) }
            detailsActivity?.onShowMoreRatesClick()
        } else {
            providers?.setProviderDisplaysIndex(providerDisplaysIndex)
        }
    }

    /**
     * Expects a HotelProvider; the cast throws a ClassCastException for any other
     * StreamingProvider.
     */
    override fun onProviderListProviderClick(provider: StreamingProvider) {
        detailsActivity?.onProviderClick(
            provider as HotelProvider,
            HotelResultTab.SUMMARY.googleAnalyticsKey
        )
    }

    override fun onProviderListTaxesHintClick() {
        // No op.
    }

    /**
     * Requires a non-null HotelProvider, because a null or different provider makes the cast
     * throw.
     */
    override fun onProviderListProviderDisclaimerClick(provider: StreamingProvider?) {
        detailsActivity?.onProviderDisclaimerClick(
            provider as HotelProvider,
            HotelResultTab.SUMMARY.googleAnalyticsKey
        )
    }

    override fun onProviderListWarningClick(warning: WarningProviderDisplayDataItem) {
        // No op.
    }

    /**
     * Has the same precondition as the disclaimer handler. The dialog is shown in the child
     * fragment manager without a tag.
     */
    override fun onProviderListPQSClick(provider: StreamingProvider?) {
        PQSBadgeDescriptionDialog.newInstance(provider as HotelProvider)
            .show(childFragmentManager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the fragment rather than the view lifecycle keeps a single observer
        // across view recreation.
        locationLiveData.observe(this) { location -> onLocationFetched(location) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binds the inflated layout and caches its sub-views in fields before anything else in
        // this method reads them.
        binding = HotelDetailsSummaryFragmentBinding.inflate(
            inflater,
            container,
            false
        ).also {
            mRootView = it.root
            providers = it.providers
            explodedDealsContainer = it.explodedDealsContainer
            explodedDealsRecyclerView = it.explodedDealsRecyclerView
            providersShimmerLoadingView = it.providersShimmerLoading
            explodedDealsShimmerLoadingView = it.explodedDealsShimmerLoading
            frenchTermsDisclaimerHeader = it.frenchTermsDisclaimerHeader
            hackerStayExplanation = it.hackerStayExplanationBanner
            hotelDetailsLocationView = it.hotelDetailsLocationView
            hotelDetailsLocationView?.setFragmentManager(childFragmentManager)
            hotelDetailsPreferredIntroView = it.hotelDetailsPreferredIntroView
            hotelDetailsTopAmenitiesView = it.hotelDetailsTopAmenitiesView
            noResultsNotice = it.noPriceNotice
            underpricedTeaser = it.underPricedTeaser
            badgeListBlock = it.badgeListBlock
            // Item spacing is one density-independent pixel rounded to whole pixels; for example,
            // density 2.75 gives 3 px. The same spacing is used for both similar-stay lists.
            val itemOffset = Math.round(resources.displayMetrics.density)
            it.similarHotelList?.addItemDecoration(ItemOffsetDecoration(itemOffset))
            it.similarHotelList?.adapter = SimilarStayAdapter()
            it.similarHotelListForUnavailableHotels?.addItemDecoration(ItemOffsetDecoration(itemOffset))
            it.similarHotelListForUnavailableHotels?.adapter = SimilarStayAdapter()
            pvUnlockedBinding = it.pvUnlockedBanner
            pvLockedBinding = it.pvLockedBanner
            sleepingArrangementsView = it.sleepArrangements
            it.bannerAuAlternative?.root?.visibility =
                if (appConfig.Feature_Stays_AU_Adscore_Disclaimer()) View.VISIBLE else View.GONE
        }

        // The French disclaimer starts hidden; onHotelDetailsReceived decides its visibility once
        // rates are read.
        frenchTermsDisclaimerHeader?.root?.visibility = View.GONE

        setupFrenchDisclaimer()

        // Badge state saved in onSaveInstanceState is restored here after clearing, so badges
        // survive recreation until the next search result rebuilds them.
        if (badgeListBlock != null) {
            badgeAdapter = HotelDetailsSummaryAdapter()
            badgeAdapter?.apply {
                clearBadges()
                fillState(savedInstanceState)
            }
            binding?.badgeList?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding?.badgeList?.adapter = badgeAdapter
        }
        hackerStayExplanation?.hackerStayTitleText?.text =
            getString(R.string.HACKER_STAY_TITLE_NEW, getString(R.string.BRAND_NAME))
        hackerStayExplanation?.hackerStayExplanationText?.text =
            getString(R.string.HACKER_STAY_EXPLANATION, getString(R.string.BRAND_NAME))

        // The hacker-stay banner and the underpriced teaser restore the visibility and text saved
        // in onSaveInstanceState. On a fresh start both are hidden and the teaser text is empty.
        hackerStayExplanation?.root?.visibility = if (savedInstanceState != null &&
            savedInstanceState.getBoolean(
                KEY_HACKER_STAYS_EXPLANATION_VISIBLE,
                false
            )
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        noResultsNotice?.root?.visibility = View.GONE // initial state is hidden

        underpricedTeaser?.root?.visibility = if (savedInstanceState != null &&
            savedInstanceState.getBoolean(KEY_UNDERPRICED_TEASER_VISIBLE, false)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        underpricedTeaser?.underpricedTeaserText?.text =
            savedInstanceState?.getString(KEY_UNDERPRICED_TEASER_TEXT) ?: ""

        underpricedTeaser?.underpricedTeaserIcon?.setImageResource(R.drawable.ic_badge_underpriced)

        // This toggle gets its view model in onViewCreated and its visibility from the
        // priceAlertsToggleVisibility observer.
        priceAlertsToggleView = binding?.priceAlertToggleContainer

        setScrollListener()

        return binding?.root
    }

    /**
     * Lets the location view release its resources and drops the view references, since the
     * fragment instance can outlive its view, for example while on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hotelDetailsLocationView?.onDestroy()
        hotelDetailsLocationView = null
        providers = null
        explodedDealsContainer = null
        explodedDealsRecyclerView = null
        explodedDealsAdapter = null
        providersShimmerLoadingView = null
        explodedDealsShimmerLoadingView = null
        frenchTermsDisclaimerHeader = null
        hotelDetailsPreferredIntroView = null
        hotelDetailsTopAmenitiesView = null
        priceAlertsToggleView = null
        noResultsNotice = null
        badgeListBlock = null
        pvUnlockedBinding = null
        pvLockedBinding = null
        sleepingArrangementsView = null
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Unregisters the receiver created in onResume. The next onResume replaces the field with
        // a fresh instance.
        receiver?.let {
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(it)
        }
    }

    /**
     * Asks the service for alerts, then registers a new receiver for this stay on the local
     * broadcast action. It also gives the location view the current tap reference, so location
     * taps are tracked with the same source.
     */
    override fun onResume() {
        super.onResume()

        PriceAlertsService.fetchOrBroadcastAlerts()

        detailsPriceAlertsToggleViewModel.setResultDetailsViewModel(activityModel)
        val priceAlertsReceiver = detailsPriceAlertsToggleViewModel.PriceAlertReceiver(activityModel.stayId)
        receiver = priceAlertsReceiver
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                priceAlertsReceiver,
                IntentFilter("PriceAlertsService.ACTION_PRICE_ALERTS_BROADCAST")
            )
        hotelDetailsLocationView?.apply {
            val lannenexTapReference = activityModel.lannenexTapReference
            val lannenexPayload = lannenexTapReference?.first
            val lannenexSource = lannenexTapReference?.second
            setLannenexTapReference(lannenexPayload, activityModel.stayId, lannenexSource)
        }
    }

    /**
     * Saves the values that onCreateView reads back under the same keys, plus the badge adapter's
     * own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            KEY_HACKER_STAYS_EXPLANATION_VISIBLE,
            (hackerStayExplanation?.root?.visibility == View.VISIBLE).falseIfNull()
        )
        outState.putBoolean(
            KEY_UNDERPRICED_TEASER_VISIBLE,
            (underpricedTeaser?.root?.visibility == View.VISIBLE).falseIfNull()
        )
        outState.putString(
            KEY_UNDERPRICED_TEASER_TEXT,
            underpricedTeaser?.underpricedTeaserText?.text.toString()
        )
        badgeAdapter?.storeState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The date pickers, omnibus banner, price alerts toggle, press carousel, email sign-up and
        // amenities are wired before setupSummaryDeals and setupObservers. That order ensures the
        // views and adapters exist when the first LiveData values arrive.
        super.onViewCreated(view, savedInstanceState)
        datesPickerViewModel =
            ViewModelProvider(this).get(HotelDatesViewModel::class.java)
        binding?.omnibusDirectiveBanner?.lifecycleOwner = viewLifecycleOwner
        // The omnibus banner is suppressed whenever the AU ad score disclaimer feature is on, even
        // if the legal repository requires the omnibus banner.
        val shouldShowOmnibusDirectiveBanner =
            legalConfig.isStaysOmnibusDirectiveRequired() && !appConfig.Feature_Stays_AU_Adscore_Disclaimer()
        binding?.omnibusDirectiveBanner?.viewModel =
            OmnibusBanner(shouldShowOmnibusDirectiveBanner) {
                onOmnibusDirectiveBannerDismiss()
            }
        binding?.datesPicker?.setModel(datesPickerViewModel)
        binding?.datesPicker?.setLifecycleOwner(viewLifecycleOwner)
        binding?.datesPickerWithUnavailableHotelDisplay?.setModel(datesPickerViewModel)
        binding?.datesPickerWithUnavailableHotelDisplay?.setLifecycleOwner(viewLifecycleOwner)
        detailsPriceAlertsToggleViewModel.setResultDetailsViewModel(activityModel)
        priceAlertsToggleView?.setViewModel(detailsPriceAlertsToggleViewModel, activityModel)
        binding?.pressCoverageList?.adapter = StayPressCoverageAdapter()
        // Makes the press coverage list settle on one item at a time.
        PagerSnapHelper().apply {
            attachToRecyclerView(binding?.pressCoverageList)
        }
        binding?.hotelDetailsEmailCollectionView?.setup(emailCollectionViewModel)
        binding?.amenitiesContent?.setup(viewModel)
        setupSummaryDeals()
        setupObservers()
    }

    /**
     * In exploded mode, the adapter rebinds its current items and the shimmer is shown over them.
     * Otherwise, the provider list drops its response.
     */
    private fun clearSummaryDeals() {
        if (activityModel.showExplodedBookingOption().falseIfNull()) {
            explodedDealsAdapter?.apply {
                notifyItemRangeChanged(0, itemCount)
            }
            toggleShimmerLoading(visible = true)
        } else {
            providers?.clearResponse()
        }
    }

    /**
     * Called from onViewCreated and on each mode change. Exploded mode hides the provider list and
     * installs a fresh adapter tied to the view lifecycle, discarding earlier items. The other
     * mode registers this fragment as the list's click listener and hides the no-price notice.
     * Both paths end with the shimmer shown until rates arrive.
     */
    private fun setupSummaryDeals() {
        if (activityModel.showExplodedBookingOption().falseIfNull()) {
            providers?.visibility = View.GONE
            explodedDealsContainer?.visibility = View.VISIBLE
            explodedDealsRecyclerView?.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            explodedDealsAdapter = DefaultMutableAnyAdapter<AdapterItem>().apply {
                lifecycleOwner = viewLifecycleOwner
            }
            explodedDealsRecyclerView?.adapter = explodedDealsAdapter
        } else {
            providers?.setListClickListener(this)
            noResultsNotice?.root?.visibility = View.GONE
        }
        toggleShimmerLoading(visible = true)
    }

    /**
     * Only the list that belongs to the active mode is shown or hidden, opposite to the shimmer,
     * while both shimmer views receive the same state.
     */
    private fun toggleShimmerLoading(visible: Boolean) {
        val isExpediaStyle = activityModel.showExplodedBookingOption().falseIfNull()
        if (isExpediaStyle) {
            explodedDealsRecyclerView?.isVisible = !visible
        } else {
            providers?.isVisible = !visible
        }
        explodedDealsShimmerLoadingView?.setState(visible)
        providersShimmerLoadingView?.setState(visible)
    }

    /**
     * Runs on the activity's reinitialize event. It hides the banners, clears or masks the rates
     * and resets the modular values to their empty defaults before new data loads.
     */
    private fun reinitialize() {
        hackerStayExplanation?.root?.visibility = View.GONE
        underpricedTeaser?.root?.visibility = View.GONE
        frenchTermsDisclaimerHeader?.root?.visibility = View.GONE
        clearSummaryDeals()
        viewModel.currencyCode.value = null
        viewModel.roomCount.value = 0
        viewModel.nightCount.value = 0
        viewModel.starsProhibited.value = false
        viewModel.similarStays.value = arrayListOf()
    }

    /**
     * The header text comes from the ranking-criteria holder, formatted with the brand name. The
     * same criteria object is passed to the disclaimer dialog on click.
     */
    private fun setupFrenchDisclaimer() {
        val criteria = RankingCriteriaFrenchTermsHolder.RANKING_CRITERIA_FRENCH_TERMS
        frenchTermsDisclaimerHeader?.header?.text = getString(
            criteria.headerResId, getString(R.string.BRAND_NAME)
        )
        frenchTermsDisclaimerHeader?.root?.setOnClickListener {
            onFrenchTermsDisclaimerClick(
                it,
                criteria
            )
        }
    }

    /**
     * Activity-model observers are registered only while the fragment is attached to an activity;
     * the details and email observers below are registered in every case. All of them use the view
     * lifecycle owner, so they stop with the view.
     */
    private fun setupObservers() {
        if (activity != null) {
            activityModel.hotelDetails.observe(
                viewLifecycleOwner
            ) { hotelDetailsResponse ->
                onHotelDetails(
                    hotelDetailsResponse
                )
            }
            activityModel.showSummaryShimmer.observe(
                viewLifecycleOwner
            ) { isLoading -> toggleShimmerLoading(isLoading) }

            activityModel.hotelModular.observe(
                viewLifecycleOwner
            ) { hotelModularData: HotelModularData? ->
                onModular(hotelModularData)
            }

            activityModel.hotelSearchResult.observe(
                viewLifecycleOwner
            ) { result -> onSearchResult(result) }

            showExplodedBookingOption.observe(
                viewLifecycleOwner
            ) { onExplodedBookingOptionChange() }

            // A null visibility value hides the toggle.
            activityModel.priceAlertsToggleVisibility.observe(
                viewLifecycleOwner
            ) { visibility ->
                priceAlertsToggleView?.visibility = visibility ?: View.GONE
            }

            activityModel.resetPriceAlertToggle.observe(
                viewLifecycleOwner
            ) { priceAlertsToggleView?.resetToggleState() }

            activityModel.priceAlertsToggleEnabled.observe(
                viewLifecycleOwner
            ) { enabled -> priceAlertsToggleView?.setToggleEnabled(enabled.falseIfNull()) }

            activityModel.setLanvoLorPending.observe(
                viewLifecycleOwner
            ) { providers?.setLanvoLorPending() }

            activityModel.onLoginCancelled.observe(
                viewLifecycleOwner
            ) { toggleShimmerLoading(false) }

            activityModel.reinitialize.observe(
                viewLifecycleOwner
            ) { reinitialize() }
            activityModel.emailSubscriptionCompleted.observe(viewLifecycleOwner) {
                emailCollectionViewModel.changeEnabled.value = !it.falseIfNull()
            }

            // Applies only when an exploded adapter exists, and the helper receives a copy of the
            // adapter's current items.
            activityModel.updateProvidersButtonState.observe(
                viewLifecycleOwner
            ) {
                if (explodedDealsAdapter != null) {
                    roomDealViewModelHelper.updateProvidersButtonState(
                        explodedDealsAdapter?.getItems()?.toList() ?: emptyList(),
                        it.falseIfNull()
                    )
                }
            }

            // Each action runs with the hosting activity and this fragment as its arguments.
            activityModel.actionEvent.observe(
                viewLifecycleOwner
            ) { action ->
                action.execute(requireActivity(), this)
            }
        }

        viewModel.similarStayClickCommand.observe(
            viewLifecycleOwner
        ) { hotelItem ->
            ContextUtils.castContextTo(
                requireContext(),
                HotelResultDetailsActivity::class.java
            )?.onSimilarHotelClick(hotelItem)
        }
        viewModel.similarStaysRegularModel.observe(viewLifecycleOwner) {
            binding?.bindRegularSimilarStays(it)
        }

        viewModel.similarStaysForUnavailableStayModel.observe(viewLifecycleOwner) {
            binding?.bindSimilarStaysForUnavailableStay(it)
        }
        emailCollectionViewModel.subscriptionOutcomeCommand.observe(viewLifecycleOwner) {
            onEmailSubscription(it)
        }
        emailCollectionViewModel.uiState.observe(viewLifecycleOwner) {
            binding?.bindEmailCollection(it)
        }
        viewModel.policiesModel.observe(viewLifecycleOwner) {
            binding?.bindPolicies(it)
        }
        viewModel.pressCoverageModel.observe(viewLifecycleOwner) {
            binding?.bindPressCoverage(it)
        }
        viewModel.amenitiesModel.observe(viewLifecycleOwner) {
            binding?.bindAmenities(it)
        }
        binding?.setOverviewComposeContent(viewModel)
        // The highlighted provider is drawn with Compose inside the app theme and reads its state
        // through this fragment.
        binding?.highlightedProvider?.setContent {
            BrivelioTheme {
                HighlightedProviderContent(
                    fragment = this@HotelResultDetailsSummaryFragment
                )
            }
        }
        // The overview state flow is collected only while the view is at least STARTED. Collection
        // is cancelled below that state and restarts each time the view returns to it.
        val overviewUiState = viewModel.overviewUiState
        val lifecycle = viewLifecycleOwner.lifecycle
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                overviewUiState.collect { uiState ->
                    binding?.bindOverview(uiState)
                }
            }
        }
        // The command carries the general amenities, the accessibility amenities and the
        // hacker-stay flag, in that order, for the full amenities sheet.
        viewModel.showAllAmenitiesCommand.observe(viewLifecycleOwner) {
            val general = it.first
            val accessibility = it.second
            val isHackerStay = it.third
            StaysDetailsAmenitiesFragment.show(childFragmentManager, general, accessibility, isHackerStay)
        }
    }

    /**
     * The locked banner needs a private cheapest rate, a logged-out user, the PV price type
     * enabled and secret-deal reveal off. The unlocked banner below needs a logged-in user, so for
     * a given response at most one of the two is true.
     */
    private fun shouldShowLockedPrivateDealsBanner(response: HotelDetailsResponse?): Boolean {
        return response?.isCheapestPrivate.falseIfNull() &&
            !isUserLoggedIn &&
            HotelDealType.PV.isPriceTypeEnabled(appConfig) &&
            !appConfig.Feature_Reveal_Secret_Deals()
    }

    private fun shouldShowUnlockedPrivateDealsBanner(response: HotelDetailsResponse?): Boolean {
        return response?.isCheapestPrivate.falseIfNull() &&
            isUserLoggedIn && HotelDealType.PV_UNLOCKED.isPriceTypeEnabled(appConfig)
    }

    /**
     * Maps the first display page to adapter items on the calling dispatcher. Then, on the main
     * dispatcher, it swaps them into the exploded adapter, hides the shimmer and forwards the
     * highlighted provider. A missing page gives an empty list, which empties the adapter.
     */
    private suspend fun readExplodedDeals(
        response: HotelDetailsResponse?,
        request: StaysSearchRequest?
    ) {
        val context = requireContext()
        val models = response?.providerDisplays?.getOrNull(0)?.mapIndexedNotNull { index, display ->
            mapProviderDisplays(
                providerDisplayItem = display,
                response = response,
                stayRequest = request,
                context = context,
                displayIndex = index
            )
        } ?: emptyList()
        withContext(dispatchers.main) {
            explodedDealsAdapter?.apply {
                updateItems(models)
            }
            toggleShimmerLoading(visible = false)
            activityModel.updateHighlightedProvider(response?.highlightedProvider)
        }
    }

    /**
     * Only PROVIDER and NAVIGATION entries become items; the other types return null and are
     * dropped by mapIndexedNotNull. displayIndex is the position in the full page. For [HEADER,
     * PROVIDER, PROVIDER], a deal item that is a HotelProviderDealItem gets position 1 or 2.
     */
    private fun mapProviderDisplays(
        providerDisplayItem: ProviderDisplayDataItem,
        response: HotelDetailsResponse,
        stayRequest: StaysSearchRequest?,
        context: Context,
        displayIndex: Int
    ): AdapterItem? {
        return when (providerDisplayItem.type) {
            ProviderDisplayDataItemType.PROVIDER -> {
                val dealItem = createDealItem(
                    response,
                    providerDisplayItem as ProviderProviderDisplayDataItem,
                    stayRequest,
                    context
                )
                if (dealItem is HotelProviderDealItem) {
                    dealItem.lannenexIndexPosition = displayIndex
                }
                dealItem
            }
            ProviderDisplayDataItemType.NAVIGATION -> {
                val text = (providerDisplayItem as NavigationProviderDisplayDataItem).text
                HotelSummaryNavigationItem(text) {
                    onProviderListNavigationClick(LONG_PROVIDER_LIST)
                }
            }
            ProviderDisplayDataItemType.HEADER,
            ProviderDisplayDataItemType.WARNING,
            ProviderDisplayDataItemType.TAB_LIST,
            ProviderDisplayDataItemType.TAB,
            null -> null
        }
    }

    /**
     * Looks up the provider by the display entry's index into response.providers and returns null
     * when the provider or the request is missing. Member-rate names are looked up by provider
     * code only when the member-rates feature is on.
     */
    private fun createDealItem(
        response: HotelDetailsResponse,
        providerDisplayItem: ProviderProviderDisplayDataItem,
        stayRequest: StaysSearchRequest?,
        context: Context
    ): AdapterItem? {
        val index = providerDisplayItem.index
        val provider = response.providers?.get(index)
        if (provider == null || stayRequest == null) return null
        val isPrivateLocked = provider.badges.any { badge -> badge is PrivateLockedBadge }
        val memberDealName = if (appConfig.Feature_Hotels_Member_Rates()) {
            response.memberRateDetailsMap?.get(provider.providerCode)?.title
        } else {
            null
        }
        // A provider carrying a PrivateLockedBadge becomes a SecretDealItem, whose tap opens the
        // login challenge instead of booking.
        return if (isPrivateLocked) {
            SecretDealItem(
                provider = provider,
                request = stayRequest,
                memberRateName = memberDealName,
                context = context,
                dispatchers = dispatchers,
                onPQSClicked = {
                    PqsClickAction(provider).execute(requireActivity(), this)
                },
                itemClicked = {
                    openSignUpActivity()
                }
            )
        } else {
            val hotelSearchResult = activityModel.hotelSearchResult.value
            // Add-to-cart is restricted only when the shopping-cart feature is on and a search
            // result is known. Even then, it applies only when the company restriction is disabled
            // or the stay is already watched.
            val isRestricted = if (hotelSearchResult != null && appConfig.Feature_K4B_Shopping_Cart()) {
                hotelSearchResult.companyRestriction?.isDisabled.falseIfNull() ||
                    hotelSearchResult.watchState == WatchStatus.WATCHED
            } else {
                false
            }
            // A room counts as in the cart when any saved HotelDetails item has an additional
            // booking option id equal to this provider's room type code. Missing cart data counts
            // as not added.
            val isAddedToCart = cartViewModel.cartItems.value?.any {
                (it as? HotelDetails)?.searchResultContext?.additionalBookingOptionId == provider.roomTypeCode
            }.falseIfNull()
            DealItemBuilder(
                provider = provider,
                hotelResult = hotelSearchResult,
                stayRequest = stayRequest,
                memberRateName = memberDealName,
                context = context,
                isAddedToCart = isAddedToCart,
                isAddToCartRestricted = isRestricted,
                dispatchers = dispatchers,
                addToTripClickListener = { hotelProvider, _ ->
                    hotelSearchResult?.let {
                        // Under locked-down approval, a stay that still requires approval and has
                        // no approval details requests approval first. Otherwise, the
                        // shopping-cart feature chooses between the room flow and a direct booking
                        // tap at this provider's index. Nothing happens when there is no search
                        // result.
                        if (lockedDownApprovalHelper.isLockedDownApproval() &&
                            hotelSearchResult.approvalDetails == null &&
                            hotelSearchResult.alleVo?.requiresApproval == true
                        ) {
                            detailsActivity?.onLanvoLorRequested(
                                hotelProvider.bookingId,
                                hotelProvider.roomTypeCode,
                                true
                            )
                        } else {
                            if (appConfig.Feature_K4B_Shopping_Cart()) {
                                onRoomSelected(hotelProvider, response.hid, response.searchId)
                            } else {
                                onProviderListBookingClick(hotelProvider, index)
                            }
                        }
                    }
                }
            ).create()
        }
    }

    /**
     * An inner class, so its callbacks can reach the fragment's activity, fragment managers and
     * config. It gathers the deal arguments, and create wires the view model's callbacks to the
     * approval, policy badge, BOB, room description and PQS actions.
     */
    private inner class DealItemBuilder(
        val provider: HotelProvider,
        val hotelResult: HotelSearchResult2?,
        val stayRequest: StaysSearchRequest,
        val memberRateName: String?,
        val context: Context,
        val isAddedToCart: Boolean,
        val isAddToCartRestricted: Boolean,
        val dispatchers: CoroutineDispatchers,
        val addToTripClickListener: (HotelProvider, Int) -> Unit
    ) {
        fun create(): HotelDealsViewModel {
            return HotelDealsViewModel(
                provider = provider,
                lanvoLorDetails = hotelResult?.approvalDetails,
                request = stayRequest,
                memberRateName = memberRateName,
                context = context,
                isAddedToCart = isAddedToCart,
                isAddToCartRestricted = isAddToCartRestricted,
                dispatchers = dispatchers,
                itemClicked = addToTripClickListener,
                requestApprovalClicked = { hotelProvider ->
                    detailsActivity?.onLanvoLorRequested(
                        hotelProvider.bookingId,
                        hotelProvider.roomTypeCode,
                        false
                    )
                },
                policyBadgeInfoClicked = { alleVo, restriction, _ ->
                    val presenter = AlleVoDialogPresenter(parentFragmentManager)
                    presenter.execute(
                        requireContext(),
                        alleVo,
                        restriction,
                        SearchVertical.STAY,
                        appConfig.Feature_K4B_Locked_Down_Approval()
                    )
                },
                bobClicked = {
                    val action = BOBClickAction(it)
                    action.execute(requireActivity(), null)
                },
                infoClicked = { roomName, longRoomDescription ->
                    LongRoomDescriptionAction(roomName, longRoomDescription).execute(
                        requireActivity(),
                        null
                    )
                },
                onPQSClicked = {
                    PqsClickAction(provider).execute(requireActivity(), this@HotelResultDetailsSummaryFragment)
                }
            )
        }
    }

    /**
     * The third parameter receives the login state from onHotelDetailsReceived. The result says
     * whether the provider list reported a provider within budget. A null response or provider
     * list clears the list, keeps the shimmer showing and returns false.
     */
    private suspend fun readNonExplodedDeals(
        response: HotelDetailsResponse?,
        request: StaysSearchRequest?,
        isPrivateDealVisible: Boolean
    ): Boolean {
        var hasProviderWithinBudget = false
        if (response != null && response.providers != null) {
            response.assignLogosToProviders()
            // Keeps only member-rate entries with a non-empty title, and only when the
            // member-rates feature is on. For example, {A: Club, B: empty} becomes {A to Club};
            // with the feature off the map is empty.
            val map = response.memberRateDetailsMap?.entries
                ?.filter { !it.value.title.isNullOrEmpty() }
                ?.takeIf { appConfig.Feature_Hotels_Member_Rates() && !response.memberRateDetailsMap.isNullOrEmpty() }
                ?.associate { it.key to it.value.title }
                ?: emptyMap()
            withContext(dispatchers.main) {
                // setResponse starts at display page 0, and its result drives the date picker
                // state, the banners and the no-price notice below. A null provider list view
                // counts as no provider within budget.
                hasProviderWithinBudget = providers?.setResponse(response, 0, request, map).falseIfNull()
                datesPickerViewModel?.detailsResponseAvailableWithProviders?.value = hasProviderWithinBudget
                toggleShimmerLoading(visible = false)
                datesPickerViewModel?.unavailableHotelDisplayTextVisible?.postValue(!hasProviderWithinBudget)
                pvUnlockedBinding?.root?.visibility =
                    if (hasProviderWithinBudget && isPrivateDealVisible && response.isCheapestPrivate) View.VISIBLE else View.GONE
                pvLockedBinding?.root?.visibility =
                    if (hasProviderWithinBudget && !isPrivateDealVisible && response.isCheapestPrivate) View.VISIBLE else View.GONE
                // Uses the same login challenge as openSignUpActivity, but without showing the
                // shimmer.
                pvLockedBinding?.signInBtn?.setOnClickListener {
                    loginChallengeLauncher.launchLoginChallenge(
                        requireActivity(),
                        LoginChallengeType.HOTEL_PRIVATE_DEALS,
                        LannenexLoginPayloadEventInvoker.PRIVATE_DEALS,
                        null,
                        null,
                        loginIntentResultLauncher
                    )
                }
                // Without a provider within budget, the notice shows unless the unavailable-hotel
                // display feature replaces it.
                noResultsNotice?.root?.visibility =
                    if (hasProviderWithinBudget.not() && appConfig.Feature_Unavailable_Hotel_Display()
                            .not()
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                val highlightedProvider = response.highlightedProvider
                activityModel.updateHighlightedProvider(highlightedProvider)
            }
        } else {
            withContext(dispatchers.main) {
                providers?.clearResponse()
                toggleShimmerLoading(visible = true)
            }
        }
        return hasProviderWithinBudget
    }

    /**
     * The shimmer stays visible after login is launched; the onLoginCancelled observer hides it
     * again.
     */
    private fun openSignUpActivity() {
        loginChallengeLauncher.launchLoginChallenge(
            requireActivity(),
            LoginChallengeType.HOTEL_PRIVATE_DEALS,
            LannenexLoginPayloadEventInvoker.PRIVATE_DEALS,
            null,
            null,
            loginIntentResultLauncher
        )
        toggleShimmerLoading(visible = true)
    }

    /**
     * Registered as a property initializer, which meets the rule that activity-result launchers be
     * registered before the fragment is created. RESULT_OK reports a successful login; any other
     * result code, including backing out, reports cancellation.
     */
    internal val loginIntentResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            activityModel.onLoginActionSuccessful()
        } else {
            activityModel.onLoginActionCancelled()
        }
    }

    /**
     * On each scroll change, this checks the top amenities carousel and runs
     * trackImpressionOnScroll for seven sections. Both similar-stay lists share the same
     * impression callbacks.
     */
    private fun setScrollListener() {
        binding?.let {
            val scrollView = it.hotelSummaryScrollview
            val topAmenitiesView = it.hotelDetailsTopAmenitiesView
            scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { view, _, _, _, _ ->
                    if (activityModel.shouldTrackTopAmenitiesCarouselView(
                            topAmenitiesView,
                            view
                        ).falseIfNull()
                    ) {
                        activityModel.trackTopAmenitiesCarouselSeen(activityModel.stayId)
                    }
                    trackImpressionOnScroll(
                        view,
                        it.highlightedProvider,
                        { activityModel.highlightedProviderImpression() },
                        { activityModel.highlightedProviderLongImpression() }
                    )
                    trackImpressionOnScroll(
                        view,
                        it.policies.root,
                        { activityModel.keepInMindImpression() },
                        { activityModel.keepInMindLongImpression() }
                    )
                    trackImpressionOnScroll(
                        view,
                        it.similarHotelList,
                        { activityModel.similarImpression() },
                        { activityModel.similarLongImpression() }
                    )
                    trackImpressionOnScroll(
                        view,
                        it.similarHotelListForUnavailableHotels,
                        { activityModel.similarImpression() },
                        { activityModel.similarLongImpression() }
                    )
                    trackImpressionOnScroll(
                        view,
                        it.hotelDetailsOverviewComposeView,
                        { activityModel.overviewImpression() },
                        { activityModel.overviewLongImpression() }
                    )
                    trackImpressionOnScroll(
                        view,
                        it.hotelDetailsLocationView,
                        { activityModel.mapImpression() },
                        { activityModel.mapLongImpression() }
                    )
                    trackImpressionOnScroll(
                        view,
                        it.hotelDetailsTopAmenitiesView,
                        { activityModel.amenitiesImpression() },
                        { activityModel.amenitiesLongImpression() }
                    )
                }
            )
        }
    }

    /**
     * Nothing fires for a view that is not visible. For a visible view, impressionAction runs when
     * isViewPartiallyVisible returns true and longImpressionAction runs otherwise, on every scroll
     * event.
     */
    private fun trackImpressionOnScroll(
        scrollView: NestedScrollView,
        trackedView: View,
        impressionAction: Action,
        longImpressionAction: Action
    ) {
        if (trackedView.isVisible) {
            if (scrollView.isViewPartiallyVisible(trackedView)) {
                impressionAction.call()
            } else {
                longImpressionAction.call()
            }
        }
    }
}
