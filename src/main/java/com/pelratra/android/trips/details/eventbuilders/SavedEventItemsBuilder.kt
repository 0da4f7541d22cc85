/*
 * Turns one event fragment's saved cart items into a single checkout card for the trip timeline.
 * build resolves the fragment's saved group event details, maps each one to a typed saved-event
 * row, and puts an alert first when more than one saved, unbooked flight or train is present. The
 * card's click listener may first show an approval warning dialog, then resolves the cart checkout
 * path to a full URL off the main thread. It then dispatches either a checkout action or an error
 * snackbar through the context's dispatcher. The price updater refreshes the card before it is
 * returned.
 */
package com.pelratra.android.trips.details.eventbuilders

import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDecorationFactory
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.core.util.autoDispose
import com.pelratra.android.core.util.RxUtils.rx3LogExceptions
import com.pelratra.android.core.util.toLifecycleOwner
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.elvavo.results.details.common.ApprovalDialogs
import com.pelratra.android.trips.common.TripUtils
import com.pelratra.android.trips.details.TimelinePriceUpdater
import com.pelratra.android.trips.details.TripDetailsAction
import com.pelratra.android.trips.details.TripStepStatus
import com.pelratra.android.trips.details.items.timeline.TimelineCartCheckoutCardItem
import com.pelratra.android.trips.details.items.timeline.TimelineEventItem
import com.pelratra.android.trips.details.items.timeline.TimelineItem
import com.pelratra.android.trips.details.items.timeline.TripCarSavedEventItem
import com.pelratra.android.trips.details.items.timeline.TripFlightSavedEventItem
import com.pelratra.android.trips.details.items.timeline.TripHotelSavedEventItem
import com.pelratra.android.trips.details.items.timeline.TripTrainSavedEventItem
import com.pelratra.android.trips.details.items.timeline.TripTransferSavedEventItem
import com.pelratra.android.trips.model.SavedEvent
import com.pelratra.android.trips.model.getSavedType
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.pritenor.PriteNorAction
import com.pelratra.android.trips.pritenor.PriteNorAction2
import com.pelratra.android.trips.pritenor.TimelineCartAlertItem
import app.dispatch.CommandDispatcher
import io.reactivex.rxjava3.functions.Consumer
import schedulers.SchedulersProvider

/**
 * All collaborators are injected, and the builder keeps no mutable state between build calls.
 */
class SavedEventItemsBuilder(
    private val i18NUtils: StringResources,
    private val urlUtils: UrlHelper,
    private val schedulerProvider: SchedulersProvider,
    private val itemDecorationFactory: ItemDecorationFactory,
    private val priceUpdater: TimelinePriceUpdater,
    private val requestLanvoLorDialogHelper: ApprovalDialogs,
    private val lockedDownApprovalHelper: LockedDownApprovalChecker,
) : ItemBuilder {

    /**
     * Success handler for the URL request: wraps the resolved URL in a checkout action, with true
     * as its second argument, and dispatches it as an ExecutePriteNorAction.
     */
    private class CheckoutUrlConsumer(private val context: TimelineItemCreationContext) :
        Consumer<String> {

        override fun accept(checkoutUrl: String) {
            val action = PriteNorAction2.CheckoutAction(checkoutUrl, true)
            val nextAction = TripDetailsAction.ExecutePriteNorAction(action)
            context.dispatcher.dispatch(nextAction)
        }
    }

    /**
     * Does nothing when cartCheckoutPath is null, so no action or snackbar is dispatched in that
     * case.
     */
    private fun proceedToCheckout(context: TimelineItemCreationContext) {
        context.tripDetails.cartCheckoutPath?.let {
            // The URL is generated on the io scheduler and delivered on main, because both
            // handlers dispatch UI actions.
            val disposable = urlUtils.generateCompleteURL(it)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                    CheckoutUrlConsumer(context),
                    rx3LogExceptions {
                        // Error path: a snackbar with the checkout-error string is dispatched
                        // instead of a checkout action.
                        val snackbar = SnackbarMessage(i18NUtils.getString(R.string.SHOPPING_CART_CHECKOUT_ACTION_ERROR))
                        context.dispatcher.dispatch(TripDetailsAction.ShowTaltaFenActionMessage(snackbar))
                    }
                )
            // Ties the subscription to the context's lifecycle owner when there is one; if
            // toLifecycleOwner returns null, nothing here disposes it.
            context.context.toLifecycleOwner()?.let { owner -> disposable.autoDispose(owner) }
        }
    }

    /**
     * Types other than flight, train, hotel, car and transfer yield null, and build drops those
     * entries.
     */
    private fun toSavedEventItem(eventDetails: EventDetails, dispatcher: CommandDispatcher<TripDetailsAction>): TimelineEventItem? {
        // One click callback shared by every row type; it carries the event details plus the poll
        // response and step status that the row passes back, either of which may be null.
        val onItemClickedOnline = { pollResponse: StreamingPollResponse?, status: TripStepStatus? ->
            val action = PriteNorAction2.TripDetailsCartItemClicked(eventDetails, pollResponse, status)
            dispatcher.dispatch(TripDetailsAction.ExecutePriteNorAction(action))
        }

        // getSavedType() is evaluated once and smart-cast, so each branch can read the typed
        // event.
        return when (val savedType = eventDetails.getSavedType()) {
            is SavedEvent.FlightEvent -> {
                TripFlightSavedEventItem(savedType.event, onItemClickedOnline)
            }
            is SavedEvent.TrainEvent -> {
                TripTrainSavedEventItem(savedType.event, onItemClickedOnline)
            }
            is SavedEvent.HotelEvent -> {
                TripHotelSavedEventItem(savedType.event, onItemClickedOnline)
            }
            is SavedEvent.CarEvent -> {
                TripCarSavedEventItem(savedType.event, onItemClickedOnline)
            }
            is SavedEvent.TransferEvent -> {
                TripTransferSavedEventItem(savedType.event, onItemClickedOnline)
            }
            else -> null
        }
    }

    /**
     * Always returns exactly one card item; when the fragment has no matching saved events, the
     * card simply holds no rows.
     */
    override fun build(context: TimelineItemCreationContext): List<TimelineItem> {
        val eventFragment = context.eventFragment
        val savedGroupEventIds = eventFragment.savedGroupEventIds
        // The resolved list drives the alert count, the approval check and the rows.
        val eventDetailsList = TripUtils.getEventDetailsList(savedGroupEventIds, context.tripDetails.eventDetails)

        // Saved flights and trains both count towards the multiple transport items alert
        val hasMultipleFlightItems = eventDetailsList.count {
            // Only saved, unbooked items count; for example, one unbooked flight plus one unbooked
            // train gives 2 and triggers the alert, while two flights with one booked gives 1.
            it.isSavedAndNotBooked() &&
                (it.getSavedType() is SavedEvent.FlightEvent || it.getSavedType() is SavedEvent.TrainEvent)
        } > 1
        // The button needs a non-empty checkout path and no multiple-transport alert: with the
        // path set and a count of 1 it shows, and with a count of 2 it is hidden.
        val showCheckoutButton = context.tripDetails.cartCheckoutPath.isNullOrEmpty().not() && hasMultipleFlightItems.not()
        // Checkout proceeds directly unless locked-down approval is on and some item has a
        // non-null approvalStatus other than APPROVED.
        val clickListener: View.OnClickListener = View.OnClickListener { _ ->
            if (lockedDownApprovalHelper.isLockedDownApproval()) {
                // Collects items whose approvalStatus is set but not APPROVED; items with a null
                // status are left out.
                val allBooked = eventDetailsList.filter {
                    it.approvalStatus != null && it.approvalStatus != LanvoLorDetails.ApprovalState.APPROVED
                }
                if (allBooked.isNotEmpty()) {
                    // The flag is true only when every item is unapproved, e.g. 3 of 3 gives true
                    // and 2 of 3 gives false; checkout is handed to the dialog as its callback
                    // rather than run directly.
                    requestLanvoLorDialogHelper.showCartApprovalWarningDialog(allBooked.size == eventDetailsList.size, context.context) {
                        proceedToCheckout(context)
                    }
                } else {
                    proceedToCheckout(context)
                }
            } else {
                proceedToCheckout(context)
            }
        }

        // The alert, when present, comes first, followed by rows in eventDetailsList order.
        val itemsList = buildList<AdapterItem> {
            if (hasMultipleFlightItems) {
                add(TimelineCartAlertItem(i18NUtils.getString(R.string.CART_ALERT_MULTIPLE_FLIGHT_ITEMS)))
            }

            eventDetailsList.forEach {
                toSavedEventItem(it, context.dispatcher)?.let { savedEventItem ->
                    add(savedEventItem)
                }
            }
        }

        // The card gets a single divider built from divider_with_margin.
        val drawable = itemDecorationFactory.createDrawableDivider(context.context, R.drawable.divider_with_margin, true, false)
        val decorationsList = listOf(drawable)

        val itemEntity = TimelineCartCheckoutCardItem(itemsList, decorationsList, showCheckoutButton, clickListener)
        // Applies the context's price status and responses to the card before it is returned; a
        // null response map is replaced with an empty one.
        priceUpdater.updatePrice(itemEntity, context.priceUpdateStatus, context.priceUpdateResponses ?: emptyMap())

        return listOf(itemEntity)
    }
}
