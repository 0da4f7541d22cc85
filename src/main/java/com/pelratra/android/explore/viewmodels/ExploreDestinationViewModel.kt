/*
 * Backs one destination card by exposing the strings, sizes and wishlist state that its layout
 * reads, and turns a tap on the card into a flight search. On a tap it builds a round-trip economy
 * request from the selected airport to the result's airport and back. It then persists and logs
 * that request, tracks a fresh search ID and opens the streaming results screen with the same ID.
 * Config and the component-ID helper come from Koin injection. The wishlist icon and its
 * description follow exploreResult.isAddedToWishlist at the moment they are read.
 */
package com.pelratra.android.explore.viewmodels

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import com.pelratra.android.AppResources.Drawable
import com.pelratra.android.AppResources.Layout
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.explore.ExploreFilterState
import com.pelratra.android.explore.model.ExploreResult
import com.pelratra.android.search.flight.data.model.CabinClassType
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.params.AbsFlightSearchParams
import com.pelratra.android.elvavo.results.list.StreamingFlightResultsIntents
import app.trips.entry.EntryPoint
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.explore.search.DayOfWeekFormData
import app.lannenex.ComponentIdProvider
import app.lannenex.Vertical
import java.util.UUID

/**
 * passengersCount defaults to "1", which matches the single adult that createFlightRequest puts in
 * every request.
 */
class ExploreDestinationViewModel(
    val cardWidth: Int,
    val cardTopMargin: Int,
    val cardStartMargin: Int,
    val cardEndMargin: Int,
    val destinationImageUrl: String,
    val destinationName: String,
    val dates: String,
    val price: String,
    val cabinType: String,
    val availabilityVisible: Boolean,
    val availabilityLabel: String?,
    val availabilityColor: Int?,
    val exploreResult: ExploreResult,
    private val filterState: ExploreFilterState,
    private val airportParams: FlightSearchAirportParams,
    val destinationErrorImage: Int = Drawable.trip_destination_placeholder,
    val passengersCount: String = "1",
    var showWishlistLoading: Boolean = false,
    var wishlistIconVisible: Boolean = true,
    private val onWishlistClick: ((isAddedToWishlist: Boolean) -> Unit)? = null,
    private val onLogSearchForm: ((StreamingFlightSearchRequest, DayOfWeekFormData?, Boolean) -> Unit)? = null,
    private val onTrackSearchInitiated: (UUID) -> Unit
) : BaseObservable(), AdapterItem, KoinComponent {

    private val appConfig: AppConfig by inject()
    private val lannenexComponentIdUtil: ComponentIdProvider by inject()

    /**
     * Read once during construction, which also forces the injected config to resolve; a later
     * config change does not alter an existing card.
     */
    val wishlistContainerVisible: Boolean = appConfig.Feature_Trips_Wishlist()

    /**
     * Passes the wishlist state as it is when tapped, so the callback knows whether the item is
     * currently saved; with no callback set, the tap does nothing.
     */
    val wishlistIconClickListener = View.OnClickListener {
        onWishlistClick?.invoke(exploreResult.isAddedToWishlist)
    }

    /**
     * Builds a round-trip economy request between the selected airport and this result's destination.
     */
    private fun createFlightRequest(): StreamingFlightSearchRequest {
        // Both legs use EXACT departure flex, so the search runs on the result's own dates.
        val departOutboundLeg = StreamingFlightSearchRequestLeg.Builder()
            .setDepartureFlex(DatePickerFlexibleDateOption.EXACT)
        val returnOutboundLeg = StreamingFlightSearchRequestLeg.Builder()
            .setDepartureFlex(DatePickerFlexibleDateOption.EXACT)

        // The destination is built from the result's airport and city: the short name serves as
        // both the airport code and the primary search-form label, and the full name as the
        // display and secondary label.
        val cityAirportParams = FlightSearchAirportParams.Builder()
            .setDisplayName(exploreResult.airport.name)
            .setSearchFormPrimary(exploreResult.airport.shortName)
            .setSearchFormSecondary(exploreResult.airport.name)
            .setAirportCode(exploreResult.airport.shortName)
            .setCityId(exploreResult.city.id)
            .setCityName(exploreResult.city.name)
            .build()

        // Outbound leg: from the selected airport to the destination on departDate.
        departOutboundLeg.setOrigin(airportParams)
        departOutboundLeg.setDestination(cityAirportParams)
        departOutboundLeg.setDepartureDate(exploreResult.departDate)

        // The return leg mirrors the outbound one, going from the destination back to the selected
        // airport on returnDate.
        returnOutboundLeg.setOrigin(cityAirportParams)
        returnOutboundLeg.setDestination(airportParams)
        returnOutboundLeg.setDepartureDate(exploreResult.returnDate)

        // The request fixes one adult and the economy cabin, carries the pinned filter state's
        // encoded string and sets the entry point to FRONT_DOOR.
        return StreamingFlightSearchRequest(
            PTCParams.singleAdult(),
            CabinClassType.ECONOMY,
            arrayListOf(departOutboundLeg.build(), returnOutboundLeg.build()),
            filterState.encodedFlightFilterStateString,
            EntryPoint.FRONT_DOOR
        )
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
        AdapterItem.BindingGenerator(Layout.explore_destination_adapter_item, 58)

    fun getWishlistContentDesc(context: Context): String {
        // The description names the action a tap performs: remove when the item is already in the
        // wishlist, save otherwise.
        val stringRes = if (exploreResult.isAddedToWishlist) {
            StringResources.ACCESSIBILITY_REMOVE_FROM_WISHLIST
        } else{
            StringResources.ACCESSIBILITY_SAVE_TO_WISHLIST
        }
        return context.getString(stringRes)
    }

    @DrawableRes
    fun getWishlistIconResId(): Int =
        if (exploreResult.isAddedToWishlist) Drawable.ic_heart_on else Drawable.ic_heart_off

    @Suppress("unused")
    fun onItemClicked(view: View) {
        // Nothing happens unless the view's context can be cast to a BaseActivity, because
        // persisting the request and starting the results screen both use that activity.
        ContextUtils.castContextTo(view.context, BaseActivity::class.java)?.also { activity ->
            val streamingFlightSearchRequest = createFlightRequest()
            // The request is persisted before it is logged or opened; logging gets no day-of-week
            // data and true for its flag.
            AbsFlightSearchParams.persistFlightRequest(activity, streamingFlightSearchRequest)
            onLogSearchForm?.invoke(streamingFlightSearchRequest, null, true)
            // One random ID is used for tracking and again in the results intent, which ties the
            // tracked search to the screen that runs it.
            val searchId = UUID.randomUUID()
            onTrackSearchInitiated(searchId)
            val flightResultsIntent = StreamingFlightResultsIntents.createBaseIntent(activity, streamingFlightSearchRequest, searchId)
            // The reveal extras are taken from the view that was tapped.
            StreamingFlightResultsIntents.addCircularRevealExtras(flightResultsIntent, view)

            lannenexComponentIdUtil.invalidateComponentId(Vertical.EXPLORE)

            activity.startActivity(flightResultsIntent)
            StreamingFlightResultsIntents.disableTransitionAnimationIfRequired(activity)
        }
    }
}
