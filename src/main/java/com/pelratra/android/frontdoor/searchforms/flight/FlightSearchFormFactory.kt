/*
 * Builds the view model for one flight search leg, pairing the app-wide dependencies held by the
 * factory with the per-leg values and callbacks given to each create call. The factory keeps no
 * mutable state, so each call returns a new FlightSearchLegViewModel. Most arguments pass straight
 * through; create derives just one flag, from autoFocusDestination and isEmbeddedInFrontDoor.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import android.app.Application
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.dateselector.flights.FlightDateSelectorViewModel
import com.pelratra.android.search.flight.data.model.SearchTabType
import com.pelratra.android.smarty.SmartyAdapter
import com.pelratra.android.smarty.SmartyFieldVisibility
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.params.FlightSearchIntentFactory
import ui.action.ActionDispatcher
import app.dispatch.CommandDispatcher
import java.time.LocalDate

/**
 * Constructor dependencies are shared by every leg this factory creates and go into each view
 * model next to the per-call arguments.
 */
class FlightSearchFormFactory(
    private val app: Application,
    private val appConfig: AppConfig,
    private val i18NUtils: StringResources,
    private val smartyFlightLauncher: FlightSearchIntentFactory,
) {

    /**
     * Arguments are passed by position, so they must match the view model constructor's parameter
     * order; swapping same-typed ones such as setupAdapterForOrigin and setupAdapterForDestination
     * would still compile. The derived flag after autoFocusDestination is false only when
     * autoFocusDestination is true and isEmbeddedInFrontDoor is false (true, false gives false;
     * true, true and false, either give true).
     */
    @Suppress("LongMethod")
    fun create(
        index: Int,
        origin: FlightSearchAirportParams?,
        destination: FlightSearchAirportParams?,
        departureDate: LocalDate,
        departureFlex: DatePickerFlexibleDateOption,
        returnDate: LocalDate?,
        returnFlex: DatePickerFlexibleDateOption?,
        pageType: SearchTabType,
        smartyAdapter: SmartyAdapter,
        autoFocusDestination: Boolean,
        onFlightSelected: (FlightSearchLegViewModel, Boolean) -> Unit,
        onOriginDestinationSwapped: () -> Unit,
        onCloseClick: (FlightSearchLegViewModel) -> Unit,
        setupAdapterForOrigin: (SmartyFieldVisibility) -> Unit,
        setupAdapterForDestination: (SmartyFieldVisibility) -> Unit,
        onDatesClicked: (FlightSearchLegViewModel, FlightDateSelectorViewModel) -> Unit,
        actionDispatcher: ActionDispatcher,
        eventDispatcher: CommandDispatcher<FlightSearchFormCommand>,
        isEmbeddedInFrontDoor: Boolean,
    ): FlightSearchLegViewModel =
        FlightSearchLegViewModel(
            app,
            index,
            origin,
            destination,
            departureDate,
            departureFlex,
            returnDate,
            returnFlex,
            pageType,
            smartyAdapter,
            autoFocusDestination,
            !autoFocusDestination || isEmbeddedInFrontDoor,
            onFlightSelected,
            onOriginDestinationSwapped,
            onCloseClick,
            setupAdapterForOrigin,
            setupAdapterForDestination,
            onDatesClicked,
            actionDispatcher,
            eventDispatcher,
            appConfig,
            i18NUtils,
            isEmbeddedInFrontDoor,
            smartyFlightLauncher,
        )
}
