/*
 * Builds the list for a stay's deals screen from a hotel details response and filters it again
 * whenever the selected talvavik filter changes. onHotelResponseReceived puts together a mixed
 * list of child view models, banners, disclaimers and the deal list from DealsItemFactory, then
 * writes it to items on the main dispatcher. Two MediatorLiveData objects, content and deals,
 * watch both items and the selected talvavik. Each launches a coroutine that applies the filter
 * and publishes the result: content keeps each DealItemList whole, while deals flattens them into
 * single deal items. Both passes share one Mutex, and each cancels its previous job so only the
 * newest result is published. Banner taps and provider clicks reach the screen as UiAction values
 * through action.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import android.app.Application
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.extensions.falseIfNull
import app.preferences.AppPreferences
import ui.action.UiAction
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.LoginChallengeAction
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.search.adscore.AdScoreItemDefinition
import com.pelratra.android.search.details.stays.ui.model.StayDetailsPriceOptionsViewModel
import com.pelratra.android.search.hotels.model.HotelDealType
import com.pelratra.android.search.hotels.model.HotelMemberRateDetails
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.deals.DealItemList
import com.pelratra.android.search.hotels.model.deals.HotelProviderDealItem
import com.pelratra.android.search.hotels.model.deals.SignInBannerItem
import com.pelratra.android.search.hotels.model.deals.models.RoomGroup
import com.pelratra.android.search.hotels.viewmodel.EuropeanTermsDisclaimerBanner
import com.pelratra.android.search.hotels.viewmodel.RankingCriteriaFrenchTermsHolder
import com.pelratra.android.search.stays.common.isPriceTypeEnabled
import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponse
import com.pelratra.android.elvavo.results.details.hotel.HotelDatesViewModel
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsMemberRateDialog
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsMemberRateDialogArguments
import com.pelratra.android.elvavo.results.details.hotel.HotelMemberRateBanners
import com.pelratra.android.elvavo.results.details.hotel.HotelPriceAlertViewModel
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsListener
import com.pelratra.android.elvavo.results.details.hotel.UnavailableHotelDatesPickerModel
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import talvavik.TalvavikFilter
import talvavik.TalvavikViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Child view models passed in here are placed straight into the item list, so the screen renders
 * them beside the deals.
 */
class StayDealsViewModel(
    application: Application,
    val applicationSettings: AppPreferences,
    val loginController: LoginManager,
    val priceAlertToggleViewModel: HotelPriceAlertViewModel,
    val datesPickerViewModel: HotelDatesViewModel,
    val unavailableDatesPickerViewModel: UnavailableHotelDatesPickerModel,
    val talvavikViewModel: TalvavikViewModel,
    val priceOptionSpinnerViewModel: StayDetailsPriceOptionsViewModel,
    val dealsItemsFactory: DealsItemFactory,
    val appConfig: AppConfig,
    private val dispatcher: CoroutineDispatchers,
    private val legalConfig: LegalRepository,
) : BaseViewModel(application) {

    /**
     * Raw source list of child view models, AdapterItem banners and DealItemList objects. Nulls
     * are removed before assignment, and the empty start value gives both mediators an empty list
     * at first.
     */
    internal val items = MutableLiveData<List<Any>>(listOf())
    /**
     * Handed to DealsItemFactory through DealsBundle.listItemDecoration, not to listDecoration.
     */
    private val itemDecoration = DividerItemDecoration(application, DividerItemDecoration.VERTICAL)
    /**
     * Passed to dealsItemsFactory.create so the deal list can reset the talvavik selection.
     */
    private val clearSelectedTalvavik = { talvavikViewModel.clearSelectedFilters() }
    /**
     * Both filter passes call setTalvavik on the same DealItemList objects, so this lock keeps
     * them from doing so at the same time.
     */
    private val filterMutex = Mutex()
    /**
     * Kept so each new emission can cancel the pass still running. ensureActive before publishing
     * stops a cancelled pass from overwriting a newer result.
     */
    private var dealsFilterJob: Job? = null
    private var contentFilterJob: Job? = null

    /**
     * One-time UI actions. Background code uses postValue, so they reach the main thread.
     */
    val action = SingleLiveEvent<UiAction>()
    /**
     * Set to true when the sign-in banner is tapped, and to false once a list is published.
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Each time it fires, only a coroutine is launched. The value is set later from inside
     * filterExplodedDealsWithTalvavik.
     */
    val content = MediatorLiveData<List<AdapterItem>>().apply {
        // Recomputed when either the items or the selected talvavik change. A null talvavik
        // selection counts as an empty TalvavikFilter.
        addSource(items) { filterExplodedDealsWithTalvavik(it, talvavikViewModel.selectedTalvavik.value ?: TalvavikFilter()) }
        addSource(talvavikViewModel.selectedTalvavik) { filterExplodedDealsWithTalvavik(items.value ?: listOf(), it) }
    }
    /**
     * Same two sources as content, but only DealItemList entries are passed on, and they are
     * flattened into their deal items.
     */
    val deals = MediatorLiveData<List<AdapterItem>>().apply {
        addSource(items) { filterDealsWithTalvavik(it.filterIsInstance<DealItemList>(), talvavikViewModel.selectedTalvavik.value ?: TalvavikFilter()) }
        addSource(talvavikViewModel.selectedTalvavik) { filterDealsWithTalvavik((items.value ?: listOf()).filterIsInstance<DealItemList>(), it) }
    }

    /**
     * Adds bottom spacing of gap_x_large to each row.
     */
    val listDecoration = MutableLiveData<List<RecyclerView.ItemDecoration>>(
        listOf(
            SpacingItemDecoration(
                bottom = application.resources.getDimensionPixelOffset(AppResources.Dimen.gap_x_large),
            )
        )
    )

    /**
     * True only when the user is signed out, the PV price type is enabled and the
     * reveal-secret-deals feature is off.
     */
    private fun shouldShowLockedPrivateDealBanner(): Boolean {
        return !loginController.isUserSignedIn &&
                HotelDealType.PV.isPriceTypeEnabled(
                    appConfig = appConfig,
                ) &&
                    !appConfig.Feature_Reveal_Secret_Deals()
    }

    private fun shouldShowUnlockedPrivateDealBanner(): Boolean {
        return loginController.isUserSignedIn
    }

    /**
     * The locked check comes first, so a signed-out user never gets the unlocked banner. A null
     * result is dropped later by filterNotNull.
     */
    private fun addPrivateDealBanner(): AdapterItem? {
        return when {
            // Tapping this banner shows loading and asks the screen to run the private-deals login
            // challenge.
            shouldShowLockedPrivateDealBanner() -> SignInBannerItem {
                loadingState.value = true
                action.postValue(LoginChallengeAction(LoginChallengeType.HOTEL_PRIVATE_DEALS, LannenexLoginPayloadEventInvoker.PRIVATE_DEALS))
            }

            shouldShowUnlockedPrivateDealBanner() -> BannerPvUnlockedItem
            else -> null
        }
    }

    /**
     * The banner callback resolves the listener from the tapping context. If the cast fails, it
     * logs the exception and skips tracking but still posts the dialog action. The banner
     * impression is tracked only when at least one banner exists.
     */
    private fun createMemberRatesDeals(
        response: HotelDetailsResponse?,
        memberRateDetailsMap: Map<String, HotelMemberRateDetails>,
        detailsHost: HotelResultDetailsListener?,
    ): HotelMemberRateBanners {
        val bannerItems = HotelMemberRateBanners(
            response?.providers,
            memberRateDetailsMap,
            null,
            false,
        ) { arguments, ctx ->

            val viewHost = try {
                ContextUtils.castContextTo(ctx, HotelResultDetailsListener::class.java)
            } catch (e: Exception) {
                AppLog.crashlytics(e)
                null
            }

            viewHost?.trackMemberRateDetail()
            action.postValue(ShowViewMemberDealAction(arguments))
        }
        if (bannerItems.memberRateBanners.isNotEmpty()) {
            detailsHost?.trackMemberRateBanner()
        }
        return bannerItems
    }

    /**
     * Sets each HotelProviderDealItem's lannenexIndexPosition to its position within the
     * RoomGroup's filteredItems, changing the items in place. Items that are not RoomGroup, and an
     * empty or null filteredItems, change nothing.
     */
    internal fun addLannenexIndexToRoomGroupItem(anyItem: AdapterItem) {
        if (anyItem is RoomGroup) {
            val providerItems = anyItem.filteredItems.value.orEmpty()
            val indexedProviderItems = providerItems.mapIndexed { lannenexIndex, item ->
                if (item is HotelProviderDealItem) {
                    item.lannenexIndexPosition = lannenexIndex
                }
                item
            }
        }
    }

    /**
     * Only added when the AU ad-score disclaimer feature is on. Otherwise null, which is removed
     * from the list.
     */
    private fun createAUDisclaimer(): AdapterItem? {
        return if (appConfig.Feature_Stays_AU_Adscore_Disclaimer()) {
            AdScoreItemDefinition()
        } else {
            null
        }
    }

    /**
     * For example, with the European disclaimer required, the AU feature on and the omnibus
     * directive required, this returns null. With the AU feature off, the banner is shown.
     */
    private fun createEuropeanTermsDisclaimer(): AdapterItem? {
        val shouldDisplayOmnibusDirective =
            appConfig.Feature_Stays_AU_Adscore_Disclaimer() && legalConfig.isStaysOmnibusDirectiveRequired()
        return if (legalConfig.isEuropeanRankingCriteriaDisclaimerRequired() && !shouldDisplayOmnibusDirective) {
            val model = EuropeanTermsDisclaimerBanner(
                bannerSpannableResId = AppResources.StringResources.HOTEL_CMA_COMPLIANCE_BANNER_V2,
                readMoreURL = applicationSettings.getServerUrl(legalConfig.getCompanyPath()),
            )
            HotelBannerTextItem(model)
        } else {
            null
        }
    }

    /**
     * Added only when the repository requires the French ranking criteria disclaimer.
     */
    private fun createFrenchDisclaimerItem(): AdapterItem? {
        return if (legalConfig.isFrenchRankingCriteriaDisclaimerRequired()) {
            HotelDealsFrenchDisclaimerItem(
                criteria = RankingCriteriaFrenchTermsHolder.RANKING_CRITERIA_FRENCH_TERMS,
            )
        } else {
            null
        }
    }

    /**
     * Runs on the io dispatcher. Items that are neither DealItemList nor AdapterItem are dropped;
     * in debug mode, error() throws inside the coroutine instead.
     */
    private fun filterDealsWithTalvavik(items: List<Any?>, talvavik: TalvavikFilter) {
        dealsFilterJob?.cancel()
        dealsFilterJob = viewModelScope.launch(dispatcher.io + handleException()) {
            val newItems = filterMutex.withLock { items
                .fold(mutableListOf<AdapterItem>()) { acc, item ->
                    when (item) {
                        is DealItemList -> {
                            // Sets the filter before filteredItems is read, so the items copied
                            // out reflect the current selection.
                            item.setTalvavik(talvavik)
                            // Deals are flattened into one list. lannenexIndexPosition restarts at
                            // 0 for each DealItemList. For example, two lists of 3 and 2 deals
                            // give indices 0,1,2,0,1.
                            acc.addAll(item.filteredItems.value.orEmpty().mapIndexed { lannenexIndex, dealItem ->
                                if (dealItem is HotelProviderDealItem) {
                                    dealItem.apply {
                                        lannenexIndexPosition = lannenexIndex
                                    }
                                } else dealItem
                            })
                        }

                        is AdapterItem -> acc.add(item)
                        else -> {
                            if (applicationSettings.isDebugMode) {
                                error("Item ($item) was unexpected")
                            }
                        }
                    }
                    return@fold acc
                } }
            // Publishing happens on main, and ensureActive stops a pass cancelled by a newer
            // emission from writing stale data.
            withContext(dispatcher.main) {
                ensureActive()
                deals.value = newItems
            }
        }
    }

    /**
     * Runs on the default dispatcher. Each DealItemList is kept as one entry after its filter is
     * set and the RoomGroup children are indexed.
     */
    private fun filterExplodedDealsWithTalvavik(items: List<Any?>, talvavik: TalvavikFilter) {
        contentFilterJob?.cancel()
        contentFilterJob = viewModelScope.launch(dispatcher.default + handleException()) {
            val newItems = filterMutex.withLock { items
                .fold(mutableListOf<AdapterItem>()) { acc, item ->
                    when (item) {
                        is DealItemList -> {
                            item.setTalvavik(talvavik)
                            // map is used only to call the indexing function on each item.
                            item.filteredItems.value.orEmpty().map(::addLannenexIndexToRoomGroupItem)
                            acc.add(item)
                        }

                        is AdapterItem -> acc.add(item)
                        else -> {
                            if (applicationSettings.isDebugMode) {
                                error("Item ($item) was unexpected")
                            }
                        }
                    }
                    return@fold acc
                } }
            withContext(dispatcher.main) {
                ensureActive()
                content.value = newItems
            }
        }
    }

    /**
     * The price alert toggle is hidden when the PwC cart is enabled and shown otherwise.
     */
    internal fun updatePriceAlertToggleVisibility() {
        priceAlertToggleViewModel.updateVisibility(
            if (applicationSettings.isPwCCartEnabled) {
                View.GONE
            } else {
                View.VISIBLE
            }
        )
    }

    /**
     * Rebuilds the whole item list from one response. Child view models are updated first, and
     * items and loadingState are then published together on main.
     */
    fun onHotelResponseReceived(
        context: Context,
        response: HotelDetailsResponse?,
        request: StaysSearchRequest,
        detailsHost: HotelResultDetailsListener?,
        requiresApproval: Boolean,
        searchResult: HotelSearchResult2? = null,
        searchState: HotelSearchResultsState? = null,
        eventDetails: List<EventDetails>? = null,
    ) {
        viewModelScope.launch(dispatcher.default + handleException()) {
            // Done on main before any other work in this coroutine.
            withContext(dispatcher.main) {
                updatePriceAlertToggleVisibility()
            }

            // May receive null when the response or its providers are missing.
            talvavikViewModel.setHotelProviders(response?.providers)

            // Null when searchState or its modes are null, and -1 when the stored mode is not
            // supported. valueOf throws if the stored string matches no HotelPriceDisplayMode
            // name.
            val selectedOptionIndex = searchState?.supportedPriceModes?.indexOf(
                HotelPriceDisplayMode.valueOf(applicationSettings.selectedHotelsPriceOption)
            )
            priceOptionSpinnerViewModel.updateAvailablePriceModes(searchState?.supportedPriceModes)
            priceOptionSpinnerViewModel.setSelectedPriceOptionIndex(selectedOptionIndex)

            // With the feature off, takeIf yields null, so the result is false. With it on, the
            // spinner shows only if providers is non-empty.
            val isSpinnerVisible = appConfig
                .Feature_SDP_Deals_Filters()
                .takeIf { it }
                ?.let { !response?.providers.isNullOrEmpty() }
                ?: false

            priceOptionSpinnerViewModel.updateVisibility(isSpinnerVisible)

            // With the feature off, the map is null, so no member rate banner is created.
            val memberRateDetailsMap =
                if (appConfig.Feature_Hotels_Member_Rates()) response?.memberRateDetailsMap else null
            val bundle = DealsItemFactory.DealsBundle(
                response = response,
                memberRateDetailsMap = memberRateDetailsMap,
                request = request,
                showExplodedBookingOption = requiresApproval,
                actionSingleLiveEvent = action,
                hotelResult = searchResult,
                cartItems = eventDetails,
                listItemDecoration = listOf(itemDecoration)
            )
            // Final order: private deal banner, member rate banners, dates picker, price option
            // spinner, talvavik, AU disclaimer, deals, price alert toggle, European disclaimer,
            // French disclaimer. Null entries stay in place until filterNotNull.
            val content = mutableListOf<Any?>(
                datesPickerViewModel,
                priceOptionSpinnerViewModel,
                talvavikViewModel,
                createAUDisclaimer(),
                dealsItemsFactory.create(context, bundle, clearSelectedTalvavik),
                priceAlertToggleViewModel,
            ).apply {
                // member rate and private deal banners are placed at the top of the list
                add(0, memberRateDetailsMap?.let { details ->
                    createMemberRatesDeals(response, details, detailsHost)
                })
                // falseIfNull treats a null response or flag as false. Inserting at 0 after the
                // member rate banner puts the private banner above it.
                if (response?.isCheapestPrivate.falseIfNull()) {
                    add(0, addPrivateDealBanner())
                }
                add(createEuropeanTermsDisclaimer())
                add(createFrenchDisclaimerItem())
            }.takeUnless {
                response?.providers.isNullOrEmpty()
            } ?: run {
                unavailableDatesPickerViewModel
                    .unavailableHotelDisplayTextVisible
                    .postValue(true)
                return@launch withContext(dispatcher.main) {
                    items.value = listOf(unavailableDatesPickerViewModel)
                    loadingState.value = false
                }
            }

            // Null entries from the optional banners and disclaimers are removed here.
            withContext(dispatcher.main) {
                items.value = content.filterNotNull()
                loadingState.value = false
            }
        }
    }

    /**
     * A provider click is tracked with respos first. Approval plus lockdown routes to
     * onLanvoLorRequested, but only when the activity is HotelResultDetailsActivity. A cart routes
     * to onRoomSelected, and any other case to onProviderClick. Nothing happens if the activity is
     * not a HotelResultDetailsListener.
     */
    data class HotelDetailsProviderClicked(
        private val provider: HotelProvider,
        private val searchId: String?,
        private val hid: String?,
        private val requiresApproval: Boolean,
        private val isCartEnabled: Boolean,
        private val isK4BLockdownApproval: Boolean,
        private val respos: Int,
    ) : UiAction {
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            (activity as? HotelResultDetailsListener)?.apply {
                trackLannenexBookEvent(respos)
                if (requiresApproval && isK4BLockdownApproval) {
                    (activity as? HotelResultDetailsActivity)?.onLanvoLorRequested(provider.bookingId, provider.roomTypeCode, true)
                } else if (isCartEnabled) {
                    onRoomSelected(provider, searchId, hid, HotelResultDetailsActivity.HotelResultTab.RATES.googleAnalyticsKey)
                } else {
                    onProviderClick(provider, HotelResultDetailsActivity.HotelResultTab.RATES.googleAnalyticsKey)
                }
            }
        }
    }

    /**
     * The dialog is shown only while the fragment is added, using its parent fragment manager and
     * a fixed tag.
     */
    data class ShowViewMemberDealAction(private val args: HotelDetailsMemberRateDialogArguments) : UiAction {
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            if (fragment?.isAdded == true) {
                HotelDetailsMemberRateDialog.createDialog(args)
                    .show(fragment.parentFragmentManager, "ExplodedHotelDealsFragment.TAG_MEMBER_DEALS_POPUP")
            }
        }
    }
}
