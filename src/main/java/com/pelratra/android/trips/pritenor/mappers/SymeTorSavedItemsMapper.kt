/*
 * Converts saved SymeTor trip events into cart rows. Each SymeTorDetails becomes a search request,
 * a single SymeTorCardItem and a SavedItemGroupBundle, and the injected SavedGroupMapper turns
 * that bundle into an AdapterItem. The card, the group's run-search and remove actions and its
 * delete menu entry all dispatch PriteNorAction.SymeTorAction commands through the transfer
 * dispatcher taken from the cart context. The request is built once per item and feeds the title,
 * the dates and the actions.
 */
package com.pelratra.android.trips.pritenor.mappers

import android.content.Context
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.k4b.BusinessBadgeProvider
import com.pelratra.android.k4b.LanvoLorBadgeViewModel
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.trips.models.details.events.SymeTorDetails
import com.pelratra.android.trips.pritenor.PriteNorAction
import ground.transfer.toSearchRequest
import app.symetor.SymeTorCardItem

class SymeTorSavedItemsMapper(
    private val context: Context,
    private val businessBadgeHelper: BusinessBadgeProvider,
    private val savedItemsGroupFactory: SavedGroupMapper,
    private val priceFormatter: PriceFormatter
) {
    /**
     * Builds the business-trip badge from the detail's approval info through the injected badge
     * provider, once per card.
     */
    private fun createBusinessTripBadgeViewModel(symeTorDetail: SymeTorDetails): LanvoLorBadgeViewModel =
        businessBadgeHelper.createBusinessBadgeViewModel(context, symeTorDetail.approvalInfo)

    fun mapCartItems(
        items: List<SymeTorDetails>,
        cartContext: CartSavedItemContext
    ): List<AdapterItem> {
        // Output keeps input order and size: one group per detail, each holding exactly one card,
        // and an empty list yields an empty list.
        return items.map { details ->
            val request = details.toSearchRequest(false)
            val dispatcher = cartContext.interactionBundle.transferDispatcher

            // Start and end date both use the request's departure date, so each group covers a
            // single day.
            SavedItemGroupBundle(
                savedItemType = PriteNorItemType.TRANSFER,
                items = listOf(
                    SymeTorCardItem(
                        symeTorDetails = details,
                        priceFormatter = priceFormatter,
                        businessTripBadgeViewModel = createBusinessTripBadgeViewModel(details),
                        request = request,
                        dispatcher = dispatcher
                    )
                ),
                isExpired = details.isExpired(),
                groupTitle = context.getString(
                    R.string.SAVE_TO_TRIPS_CAR_TITLE,
                    request.departure.searchFormPrimary,
                    request.destination.searchFormPrimary
                ),
                startDate = request.departureDate,
                endDate = request.departureDate,
                currencyCode = cartContext.currencyCode,
                groupMenuRes = R.menu.shoppingcart_item_menu,
                runSearchForGroupAction = { dispatcher.dispatch(PriteNorAction.SymeTorAction.SymeTorRunSearchForGroup(request)) },
                removeGroupAction = { dispatcher.dispatch(PriteNorAction.SymeTorAction.SymeTorRemoveGroup(details.tripEventId)) },
                onMenuItemClickedAction = {
                    when (it) {
                        // Only the delete entry is handled. It dispatches a cart deletion keyed by
                        // the active trip id and this event's tripEventId, then returns true; any
                        // other menu id returns false and is left unhandled.
                        R.id.deleteItem -> {
                            dispatcher.dispatch(
                                PriteNorAction.SymeTorAction.SymeTorDeleteCartItem(
                                    cartContext.activeTripId,
                                    details.tripEventId
                                )
                            )
                            true
                        }

                        else -> false
                    }
                }
            ).let(savedItemsGroupFactory::create)
        }
    }
}
