/*
 * Turns a DealsBundle into the adapter items for a hotel's deals list. create chooses one of four
 * layouts: an empty list that carries the clear-filters action, a room-grouped list (exploded or
 * not), a flat exploded list, or a flat non-exploded list. In exploded mode each provider becomes
 * a SecretDealItem when it has a PrivateLockedBadge and a HotelDealsViewModel otherwise; in
 * non-exploded mode each becomes a HotelProviderItem. Room groups point at providers by their
 * index in response.providers. Every click callback posts a UiAction to the bundle's
 * actionSingleLiveEvent, so whoever observes that event handles the click.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.extensions.falseIfNull
import app.preferences.AppPreferences
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.LoginChallengeAction
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.k4b.LanvoLorViewModelFactory
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.search.hotels.DiscountCouponViewModelFactory
import com.pelratra.android.search.hotels.model.HotelMemberRateDetails
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.WatchStatus
import com.pelratra.android.search.hotels.model.deals.DealItemList
import com.pelratra.android.search.hotels.model.deals.GroupedDealItemList
import com.pelratra.android.search.hotels.model.deals.HotelProviderDealItem
import com.pelratra.android.search.hotels.model.deals.models.RoomGroup
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem
import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponse
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.HotelDetails
import ui.action.UiAction
import com.pelratra.core.coroutines.CoroutineDispatchers
import hotel.badge.PrivateLockedBadge

/**
 * The collaborators are held as given; feature flags and settings are read each time an item is
 * built, not once when the factory is made.
 */
class DealsItemFactory(
    private val appConfig: AppConfig,
    private val applicationSettings: AppPreferences,
    private val requestLanvoLorViewModelHelper: LanvoLorViewModelFactory,
    private val hotelProviderDisplayPromoCodeHelper: DiscountCouponViewModelFactory,
    private val lockedDownApprovalHelper: LockedDownApprovalChecker,
    private val dispatchers: CoroutineDispatchers,
) {

    fun create(
        context: Context,
        bundle: DealsBundle,
        clearSelectedFiltersAction: () -> Unit
    ): DealItemList = with(bundle) {
        // Branch order matters: emptiness is checked first, so room groups are ignored when there
        // are no providers, and room groups win over the exploded flag. For example, providers
        // with no roomGroups and showExplodedBookingOption true take the flat exploded branch.
        when {
            // isEmpty is true when response is null or its providers list is null or empty.
            isEmpty -> DealItemList(emptyList(), clearFiltersAction = clearSelectedFiltersAction)
            isRoomGroupsAvailable() -> {
                val groupedDealItemList = if (showExplodedBookingOption) {
                    createGroupedExplodedDealsItems(context, bundle)
                } else {
                    createGroupedNonExplodedDealsItems(context, bundle)
                }
                // The grouped list gets the bundle's decorations in both modes.
                GroupedDealItemList(groupedDealItemList, listItemDecoration, clearSelectedFiltersAction)
            }
            showExplodedBookingOption -> {
                val explodedDealItemList = createExplodedDealsItems(context, bundle)
                // No decoration list is passed in this branch, so the DealItemList gets whatever
                // default it declares, unlike the non-exploded branch below.
                DealItemList(explodedDealItemList, clearFiltersAction = clearSelectedFiltersAction)
            }
            else -> {
                val nonExplodedDealItemList = createNonExplodedDealsItems(context, bundle)
                DealItemList(nonExplodedDealItemList, listItemDecoration, clearSelectedFiltersAction)
            }
        }
    }

    private fun createExplodedDealsItems(
        context: Context,
        bundle: DealsBundle
    ) = mutableListOf<AdapterItem>().also { list ->
        with(bundle) {
            // The index is the provider's position in response.providers and becomes the item's
            // lannenexIndexPosition.
            response?.providers.orEmpty().forEachIndexed { index, provider ->
                val dealsItem = createExplodedDealsItemWithIndex(context, bundle, provider, index)
                list.add(dealsItem)
            }
        }
    }

    /**
     * Builds one RoomGroup per room group, in response order, from non-exploded provider items.
     */
    private fun createGroupedNonExplodedDealsItems(
        context: Context,
        bundle: DealsBundle
    ): List<AdapterItem> {
        with(bundle) {
            val providers = response?.providers.orEmpty()
            val roomGroups = response?.roomGroups.orEmpty()
            return mutableListOf<AdapterItem>().also { list ->
                roomGroups.forEach { roomGroup ->
                    val itemList = mutableListOf<AdapterItem>().also {
                        // results holds indices into providers; indices out of range are skipped
                        // by getOrNull, and null results give an empty group. With 3 providers and
                        // results [0, 5, 2], the group holds the items for providers 0 and 2.
                        roomGroup.results?.forEach { resultIndex ->
                            providers.getOrNull(resultIndex)?.let { provider ->
                                it.add(createNonExplodeDealsItem(context, bundle, provider))
                            }
                        }
                    }.toList()
                    // A group is added even when its item list ended up empty.
                    list.add(
                        RoomGroup(
                            groupTitle = roomGroup.roomDisplayName.orEmpty(),
                            listItemDecoration = listItemDecoration,
                            numToDisplay = roomGroup.numToDisplay,
                            items = itemList,
                        )
                    )
                }
            }
        }
    }

    /**
     * Same grouping as the non-exploded version, but it builds exploded items and numbers them
     * within each group.
     */
    private fun createGroupedExplodedDealsItems(
        context: Context,
        bundle: DealsBundle
    ): List<AdapterItem> {
        with(bundle) {
            val providers = response?.providers.orEmpty()
            val roomGroups = response?.roomGroups.orEmpty()
            return mutableListOf<AdapterItem>().also { list ->
                roomGroups.forEach { roomGroup ->
                    val itemList = mutableListOf<AdapterItem>().also {
                        roomGroup.results?.forEach { resultIndex ->
                            providers.getOrNull(resultIndex)?.let { provider ->
                                it.add(createExplodedDealsItem(context, bundle, provider))
                            }
                        }
                    }.toList()
                    // The position counts within the group after skipped indices are dropped. For
                    // results [4, 1], provider 4 gets 0 and provider 1 gets 1. Items that are not
                    // HotelProviderDealItem still take up a position.
                    itemList.forEachIndexed { index, item ->
                        if (item is HotelProviderDealItem) {
                            item.lannenexIndexPosition = index
                        }
                    }
                    // Unlike the non-exploded group, no listItemDecoration is passed to this
                    // RoomGroup.
                    list.add(
                        RoomGroup(
                            groupTitle = roomGroup.roomDisplayName.orEmpty(),
                            numToDisplay = roomGroup.numToDisplay,
                            items = itemList,
                        )
                    )
                }
            }
        }
    }

    /**
     * Keeps provider order and adds one item per provider with no index or grouping.
     */
    private fun createNonExplodedDealsItems(
        context: Context,
        bundle: DealsBundle
    ) = mutableListOf<AdapterItem>().also { list ->
        with(bundle) {
            response?.providers.orEmpty().forEach { provider ->
                val dealsItem = createNonExplodeDealsItem(
                    context,
                    bundle,
                    provider,
                )
                list.add(dealsItem)
            }
        }
    }

    private fun createNonExplodeDealsItem(
        context: Context,
        bundle: DealsBundle,
        provider: HotelProvider
    ): AdapterItem {
        with(bundle) {
            // The title comes from the bundle's memberRateDetailsMap, while hasMemberDeals checks
            // the response's map. The name is shown only when the title exists, the response map
            // is non-empty and the member-rates feature is on.
            val title = memberRateDetailsMap?.get(provider.providerCode)?.title
            val hasMemberDeals = appConfig.Feature_Hotels_Member_Rates() &&
                    response?.memberRateDetailsMap.isNullOrEmpty().not()

            // Uses the first ProviderProviderDisplayDataItem in the first provider-display list; a
            // null from any step is passed through falseIfNull for both flags below.
            val providerDisplay = response?.providerDisplays?.getOrNull(0)
                ?.filterIsInstance<ProviderProviderDisplayDataItem>()?.firstOrNull()
            // Booking needs all three conditions: not a private locked deal, a display that allows
            // the book button, and the cart setting off. So with the cart on, this item never gets
            // a book button.
            val canBook = !provider.isPrivateLockedDeal() &&
                    providerDisplay?.isBookButton().falseIfNull() &&
                    !applicationSettings.isPwCCartEnabled()
            return HotelProviderItem(
                context,
                applicationSettings,
                appConfig,
                requestLanvoLorViewModelHelper,
                provider = provider,
                response?.approvalDetails,
                daysCount = request.dates.dayCount,
                roomCount = request.ptc.roomCount,
                bookButton = canBook,
                logoDisplayed = providerDisplay?.isLogoDisplayed().falseIfNull(),
                memberRateName = if (title != null && hasMemberDeals) title else null,
                isSaved = hotelResult?.watchState == WatchStatus.WATCHED,
                isCartEnabled = applicationSettings.isPwCCartEnabled(),
                brandName = context.getString(AppResources.StringResources.BRAND_NAME),
                isRestricted = provider.isRestricted(hotelResult?.approvalDetails),
                isCheapest = provider.isCheapest(),
                action = actionSingleLiveEvent,
                lockedDownApprovalHelper = lockedDownApprovalHelper,
                hotelProviderDisplayPromoCodeHelper = hotelProviderDisplayPromoCodeHelper,
            )
        }
    }

    /**
     * Used only by the flat exploded list, where the index is the provider's position in
     * response.providers.
     */
    private fun createExplodedDealsItemWithIndex(
        context: Context,
        bundle: DealsBundle,
        provider: HotelProvider,
        index: Int
    ) = createExplodedDealsItem(context, bundle, provider)
        .apply {
            if (this is HotelProviderDealItem) {
                lannenexIndexPosition = index
            }
        }

    /**
     * The choice between the two exploded item kinds rests only on whether the provider carries a
     * PrivateLockedBadge.
     */
    private fun createExplodedDealsItem(
        context: Context,
        bundle: DealsBundle,
        provider: HotelProvider
    ): AdapterItem = if (provider.isPrivateLockedDeal()) {
        createSecretExplodedDealsItem(context, bundle, provider)
    } else {
        createExplodedRoomDealItem(context, bundle, provider)
    }

    /**
     * A private locked deal does not book on tap; tapping posts a login challenge for hotel
     * private deals, and the PQS tap posts PqsClickAction for this provider.
     */
    private fun createSecretExplodedDealsItem(
        context: Context,
        bundle: DealsBundle,
        provider: HotelProvider
    ): AdapterItem {
        with(bundle) {
            // The member-rate title is passed here without the feature-flag check used for
            // non-exploded items.
            val title = memberRateDetailsMap?.get(provider.providerCode)?.title
            return SecretDealItem(
                provider = provider,
                request = request,
                memberRateName = title,
                context = context,
                dispatchers = dispatchers,
                onPQSClicked = {
                    actionSingleLiveEvent.postValue(PqsClickAction(provider))
                },
                itemClicked = {
                    actionSingleLiveEvent.postValue(
                        LoginChallengeAction(
                            LoginChallengeType.HOTEL_PRIVATE_DEALS,
                            LannenexLoginPayloadEventInvoker.PRIVATE_DEALS
                        )
                    )
                }

            )
        }
    }

    private fun createExplodedRoomDealItem(
        context: Context,
        bundle: DealsBundle,
        provider: HotelProvider,
    ): AdapterItem {
        with(bundle) {
            val details = memberRateDetailsMap?.get(provider.providerCode)

            // Counts as watched also when the hotel's company restriction is disabled; this value
            // only feeds isAddToCartRestricted below.
            val isWatched =
                hotelResult?.watchState == WatchStatus.WATCHED || hotelResult?.companyRestriction?.isDisabled == true

            // Finds the first HotelDetails cart entry whose additionalBookingOptionId equals this
            // provider's roomTypeCode; no match gives null, so isAddedToCart is false.
            val cartItem = cartItems?.filterIsInstance<HotelDetails>()?.firstOrNull {
                it.searchResultContext?.additionalBookingOptionId == provider.roomTypeCode
            }

            return HotelDealsViewModel(
                provider = provider,
                lanvoLorDetails = response?.approvalDetails,
                request = request,
                memberRateName = details?.title,
                context = context,
                isAddedToCart = cartItem != null && appConfig.Feature_K4B_Shopping_Cart(),
                isAddToCartRestricted = isWatched && appConfig.Feature_K4B_Shopping_Cart(),
                dispatchers = dispatchers,
                itemClicked = { actionPublisher, showLanvoLorDetailsOverride ->
                    actionSingleLiveEvent.postValue(
                        StayDealsViewModel.HotelDetailsProviderClicked(
                            provider = actionPublisher,
                            searchId = response?.searchId,
                            hid = response?.hid,
                            requiresApproval = hotelResult?.alleVo?.requiresApproval ?: false,
                            isCartEnabled = appConfig.Feature_K4B_Shopping_Cart(),
                            isK4BLockdownApproval = lockedDownApprovalHelper.isLockedDownApproval(),
                            respos = showLanvoLorDetailsOverride,
                        )
                    )
                },
                requestApprovalClicked = {
                    actionSingleLiveEvent.postValue(
                        HotelProviderItem.LanvoLorRequestAction(
                            provider.bookingId,
                            provider.roomTypeCode
                        )
                    )
                },
                policyBadgeInfoClicked = { alleVo, companyRestriction, _ ->
                    actionSingleLiveEvent.postValue(
                        HotelProviderItem.ShowAlleVoInfoAction(alleVo, companyRestriction, lockedDownApprovalHelper.isLockedDownApproval())
                    )
                },
                bobClicked = {
                    actionSingleLiveEvent.postValue(BOBClickAction(it))
                },
                infoClicked = { roomName, roomDescription ->
                    actionSingleLiveEvent.postValue(LongRoomDescriptionAction(roomName, roomDescription))
                },
                onPQSClicked = {
                    actionSingleLiveEvent.postValue(PqsClickAction(provider))
                }
            )
        }
    }

    /**
     * Any non-null approval details mark the provider restricted regardless of flags. Otherwise
     * all three must hold: business-trip mode, the search-restrictions feature and a disabled
     * company restriction on this provider.
     */
    private fun HotelProvider.isRestricted(providerApprovalDetails: LanvoLorDetails?): Boolean {
        return if (providerApprovalDetails != null) {
            true
        } else {
            applicationSettings.isBusinessTripMode &&
                    appConfig.Feature_PWC_Search_Restrictions() &&
                    companyRestriction?.isDisabled == true
        }
    }

    /**
     * True if any badge on the provider is a PrivateLockedBadge; an empty badge list gives false.
     */
    private fun HotelProvider.isPrivateLockedDeal(): Boolean = badges.any { it is PrivateLockedBadge }

    /**
     * Carries the inputs shared by every builder above; listItemDecoration defaults to an empty
     * list.
     */
    data class DealsBundle(
        val response: HotelDetailsResponse?,
        val memberRateDetailsMap: Map<String, HotelMemberRateDetails>?,
        val request: StaysSearchRequest,
        val showExplodedBookingOption: Boolean,
        val actionSingleLiveEvent: SingleLiveEvent<UiAction>,
        val hotelResult: HotelSearchResult2?,
        val cartItems: List<EventDetails>?,
        val listItemDecoration: List<RecyclerView.ItemDecoration> = emptyList(),
    ) {
        /**
         * Computed once when the bundle is built. Since response is a val, it cannot go stale,
         * though isRoomGroupsAvailable is evaluated on each call.
         */
        val isEmpty: Boolean = response?.providers.isNullOrEmpty()
        fun isRoomGroupsAvailable(): Boolean = response?.roomGroups.isNullOrEmpty().not()

        /**
         * Spelled out by hand with a "Bundle(" prefix instead of the data class name, listing
         * every property in declaration order.
         */
        override fun toString(): String =
            "Bundle(response=" + response + ", memberRateDetailsMap=" + memberRateDetailsMap + ", request=" +
                    request + ", showExplodedBookingOption=" + showExplodedBookingOption + ", actionSingleLiveEvent=" +
                    actionSingleLiveEvent + ", hotelResult=" + hotelResult + ", cartItems=" + cartItems +
                    ", listItemDecoration=" + listItemDecoration + ")"
    }
}
