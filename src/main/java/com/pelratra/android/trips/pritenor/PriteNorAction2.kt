/*
 * Turns clicks on trip, cart and search items into screen launches or view-model calls on the host
 * activity. Each variant is a data class or object that holds what was captured at click time. Its
 * execute builds an Intent through a factory or a static builder and starts it, or forwards the
 * request to a view model the host exposes. Koin dependencies are declared with inject, so they
 * are resolved on first access inside execute. Trip-cart variants check the activity type first
 * and quietly do nothing on other hosts, and no shown variant reads the fragment argument.
 */
package com.pelratra.android.trips.pritenor

import ui.action.UiAction
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.AppResources
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormContext
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormContext
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormContext
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormActivity
import com.pelratra.android.frontdoor.searchforms.hotel.StaysSearchFormContext
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.groundtransfers.model.SymeTorSearchRequest
import com.pelratra.android.search.hotels.model.HotelSearchResult
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.elvavo.model.StreamingPollResponse
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResult
import com.pelratra.android.elvavo.params.FrontDoorHelper
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsIntentFactory
import com.pelratra.android.elvavo.results.details.hotel.HotelResultDetailsActivity
import com.pelratra.android.elvavo.results.list.symetor.SymeTorSearchResultsWebViewActivity
import com.pelratra.android.trips.details.TripDetailsActivity
import com.pelratra.android.trips.details.TripEventBookingIntentVisitor
import com.pelratra.android.trips.details.TripStepStatus
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.models.details.events.SymeTorDetails
import com.pelratra.android.web.UrlReportingWebViewActivity
import app.network.NetworkStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

sealed interface PriteNorAction2 : UiAction {

    override fun execute(activity: FragmentActivity, fragment: Fragment?)

    /**
     * Serves two click sources with one type: the search-result path needs both result and
     * bagsFeeEnabled, and any other combination falls back to the trip-event path keyed by
     * resultId.
     */
    data class FlightClickedData(
        private val request: StreamingFlightSearchRequest,
        private val bagsFeeEnabled: Boolean? = null,
        private val result: MergedFlightSearchResult? = null,
        private val resultId: String? = null,
        private val tripId: String,
        ) : PriteNorAction2, KoinComponent {
        // These injected properties are declared in the class body rather than the primary
        // constructor, so they take no part in the data class's equals, hashCode or copy.
        private val lannenexActivityInfoExtractor by inject<LannenexActivityExtractor>()
        private val flightDetailsIntentFactory by inject<FlightDetailsIntentFactory>()
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            // For example, a result with a null bagsFeeEnabled still takes the trip-event branch,
            // so that result is ignored and only resultId reaches the intent.
            if (result != null && bagsFeeEnabled != null) {
                // Click item from flight search
                onSearchResultItemClicked(activity, lannenexActivityInfoExtractor)
            } else {
                // Click item Trip Event
                onTripEventItemClicked(activity, lannenexActivityInfoExtractor)
            }
        }

        private fun onSearchResultItemClicked(
            activity: Activity,
            lannenexActivityInfoExtractor: LannenexActivityExtractor
        ) {
            // Reached only after execute has checked that result and bagsFeeEnabled are non-null,
            // so result!! does not throw and the false fallback is not used on this path.
            activity.startActivity(
                flightDetailsIntentFactory.buildIntent(
                    activity,
                    request,
                    bagsFeeEnabled ?: false,
                    result!!,
                    null,
                    tripId,
                    lannenexActivityInfoExtractor.extractActivityInfo(activity)
                )
            )
        }

        private fun onTripEventItemClicked(
            activity: Activity,
            lannenexActivityInfoExtractor: LannenexActivityExtractor
        ) {
            // This overload receives no result object, only resultId, which may be null when the
            // caller did not supply one.
            activity.startActivity(
                flightDetailsIntentFactory.buildIntent(
                    activity, request, resultId, tripId, lannenexActivityInfoExtractor.extractActivityInfo(activity)
                )
            )
        }
    }

    /**
     * Opens hotel details in a trip context; the extracted activity info is passed along with the
     * request and trip id.
     */
    data class HotelClickedData(
        private val result: HotelSearchResult2,
        private val request: StaysSearchRequest,
        private val tripId: String
    ) : PriteNorAction2, KoinComponent {
        private val lannenexActivityInfoExtractor by inject<LannenexActivityExtractor>()
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            // starsProhibited is read from the HotelSearchResult2, but the result itself is passed
            // only when it is also a HotelSearchResult, and null otherwise.
            activity.startActivity(
                HotelResultDetailsActivity.buildIntentForTrips(
                    activity,
                    request,
                    result.starsProhibited,
                    result as? HotelSearchResult,
                    null,
                    tripId,
                    lannenexActivityInfoExtractor.extractActivityInfo(activity)
                )
            )
        }
    }

    /**
     * Chooses among three outcomes: open a booking screen, wait for a pending price update, or ask
     * the activity to refresh prices.
     */
    data class TripDetailsCartItemClicked(
        private val eventDetails: EventDetails,
        private val pollResponse: StreamingPollResponse?,
        private val priceUpdateStatus: TripStepStatus?,
    ) : PriteNorAction2, KoinComponent {
        private val lannenexActivityInfoExtractor by inject<LannenexActivityExtractor>()
        private val networkStateManager by inject<NetworkStatus>()
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            // Any activity other than TripDetailsActivity makes this a no-op, and after this line
            // activity is smart-cast so getAlertFor and onUpdatePricePressed resolve.
            activity as? TripDetailsActivity ?: return

            // SymeTorDetails counts as ready for checkout even without a poll response, so the
            // visitor below can be built with a null pollResponse.
            val hasCheckoutPollResponse = pollResponse != null || eventDetails is SymeTorDetails
            if (hasCheckoutPollResponse) {
                // The price alert is looked up per event on the activity and handed to the visitor
                // with the poll response.
                val priceAlert = activity.getAlertFor(eventDetails)
                val tripEventBookingIntentVisitor = TripEventBookingIntentVisitor(
                    activity, pollResponse, priceAlert, lannenexActivityInfoExtractor
                )

                // accept dispatches on the concrete EventDetails type, so each event kind picks
                // its own booking Intent through the visitor.
                activity.startActivity(eventDetails.accept(tripEventBookingIntentVisitor))
            } else if ((priceUpdateStatus == TripStepStatus.STARTED || priceUpdateStatus == TripStepStatus.NEXT)
                && !networkStateManager.isDeviceOffline
            ) {
                // If it is already waiting for a price update (and has internet access) do nothing.
                return
            } else {
                // Reached when the status is null or neither STARTED nor NEXT, or when the device
                // is offline. For example, STARTED while offline requests the price update again
                // instead of waiting.
                activity.onUpdatePricePressed()
            }
        }
    }

    /**
     * The four shortcut variants each open a search form prefilled from the form context they
     * carry.
     */
    data class OnFlightShortcutClicked(
        private val formContext: FlightSearchFormContext
    ) : PriteNorAction2 {
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            // The flight form Intent comes from FrontDoorHelper rather than from a form activity
            // builder as with stays and cars.
            activity.startActivity(FrontDoorHelper.getFlightSearchFormIntent(activity, formContext))
        }
    }

    data class OnStayShortcutClicked(
        private val formContext: StaysSearchFormContext,
    ) : PriteNorAction2 {
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            // The stays context is passed to the hotel search form activity's builder.
            activity.startActivity(HotelSearchFormActivity.createIntentWithSearchContext(activity, formContext))
        }
    }

    data class OnCarShortcutClicked(
        private val formContext: CarSearchFormContext
    ) : PriteNorAction2 {
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            // The car form context is passed straight through to the car search form's Intent
            // builder.
            activity.startActivity(CarSearchFormActivity.createIntentWithFormContenxt(activity, formContext))
        }
    }

    data class OnSymeTorShortcutClicked(
        private val request: SymeTorSearchFormContext,
    ) : PriteNorAction2 {
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            // Although the property is named request, it is a SymeTorSearchFormContext and is
            // passed as the form context.
            activity.startActivity(FrontDoorHelper.getSymeTorSearchFormIntent(activity, request,))
        }
    }

    /**
     * Unlike the shortcut, this opens results for a complete SymeTorSearchRequest in a web-view
     * screen rather than a search form.
     */
    data class SymeTorItemClickedData(
        private val request: SymeTorSearchRequest
    ) : PriteNorAction2 {
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            activity.startActivity(
                SymeTorSearchResultsWebViewActivity.newIntent(
                    context = activity,
                    request = request
                )
            )
        }
    }

    /**
     * Opens the checkout URL in the reporting web view with login allowed.
     */
    data class CheckoutAction(
        private val checkoutUrl: String,
        private val clearTopOnWebCartTrigger: Boolean
    ) : PriteNorAction2, KoinComponent {
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            // The title is resolved from resources on the calling activity before the web view is
            // opened.
            val title = activity.getString(AppResources.StringResources.SHOPPING_CART_TRIP_CHECKOUT_CARD_TITLE)
            // clearTopOnWebCartTrigger is forwarded unchanged as clearTopOnWebTrigger. The page title
            // comes from the checkout card string resource.
            UrlReportingWebViewActivity.openDirectly(
                urlWebViewParams = UrlReportingWebViewActivity.UrlWebViewParams(
                    activity, title, checkoutUrl, null, true, allowLogin = true
                ),
                clearTopOnWebTrigger = clearTopOnWebCartTrigger
            )
        }
    }

    /**
     * Has no effect unless the activity implements PriteNorHost, because the request goes to
     * that host's bottom-sheet view model.
     */
    object MoveCartItemsToTripAction : PriteNorAction2 {
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            if (activity is PriteNorHost) {
                activity.selectTripBottomSheetViewModel.onMoveCartItemsToTrip()
            }
        }
    }

    /**
     * Same rule as the move action: nothing happens on hosts that do not implement
     * PriteNorHost.
     */
    object ChangeCartActiveTripAction : PriteNorAction2 {
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            if (activity is PriteNorHost) {
                activity.selectTripBottomSheetViewModel.onChangeCartActiveTrip()
            }
        }
    }

    /**
     * Carries the trip that cart items were moved into and passes its id to the host's
     * bottom-sheet view model.
     */
    data class MoveCartItemsSuccessful(
        private val destinationTripId: String
    ) : PriteNorAction2 {
        override fun execute(activity: FragmentActivity, fragment: Fragment?) {
            if (activity is PriteNorHost) {
                // As with the two objects above, the destination id is dropped without effect when
                // the activity is not a PriteNorHost.
                activity.selectTripBottomSheetViewModel.checkAndSetActiveTripId(destinationTripId)
            }
        }
    }
}
