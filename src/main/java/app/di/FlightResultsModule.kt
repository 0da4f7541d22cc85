package app.di

import com.pelratra.android.elvavo.filterreapply.FlightsFilterSelections
import com.pelratra.android.elvavo.model.flight.FlightsPriceCheckSearch
import com.pelratra.android.elvavo.results.list.flight.FeeAssistantViewModel
import com.pelratra.android.elvavo.results.list.flight.FlightDataObjectsInitializer
import com.pelratra.android.elvavo.results.list.flight.FlightListDelegates
import com.pelratra.android.elvavo.results.list.flight.FlightResultsListBuilder
import com.pelratra.android.elvavo.results.list.flight.FlightResultsEmptyMarker
import com.pelratra.android.elvavo.results.list.flight.FlightSearchPerformanceTracker
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel
import com.pelratra.android.elvavo.results.list.flight.PriceCheckFlightsViewModel
import com.pelratra.android.elvavo.results.list.flight.dayofweeksearch.DayOfWeekSearchViewModel
import com.pelratra.android.elvavo.results.list.flight.PricePredictionTracker
import com.pelratra.android.elvavo.results.list.flight.UserFilterMessageFormatter
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.FlightHorizontalFiltersViewModel
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.airlines.HorizontalFilterAirlinesViewModel
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.airports.HorizontalFilterAirportViewModel
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.cabin.HorizontalFilterCabinViewModel
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.equipment.HorizontalFilterEquipmentViewModel
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.flexdates.HorizontalFilterFlexDatesViewModel
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.flexibleoptions.HorizontalFilterFlexibleOptionsViewModel
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sites.HorizontalFilterSitesViewModel
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.sort.HorizontalFilterSortViewModel
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.stops.StopsFilterViewModel
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.transportationtype.HorizontalFilterTransportationTypeViewModel
import com.pelratra.android.elvavo.results.filters.flight.FlightFilterTracker
import com.pelratra.android.elvavo.results.list.common.PriceAlertOnboardingViewModel
import app.elvavo.modal.SearchModalViewModel
import com.pelratra.android.search.flight.ui.results.CarbonEmissionBottomSheetViewModel
import app.filter.bagfees.HorizontalFilterBagsAndFeesViewModel
import app.flight.filters.FlightFlexFilterViewModel
import app.flight.filter.HorizontalFilterPriceViewModel
import app.search.title.ListComponentProvider
import flightfilter.FlightQualityFilterViewModel
import pelnomex.HorizontalFilterDurationViewModel
import pelnomex.HorizontalFilterTimesViewModel
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

private val flightResultsModule = module {
    single<FlightSearchPerformanceTracker> {
        FlightSearchPerformanceTracker(get(), get(), get())
    }
    // The leg highlighter that FlightResultLegLayout fetches through ServiceLocator.
    single<UserFilterMessageFormatter> {
        UserFilterMessageFormatter()
    }

    // Also bound to ListComponentProvider, so a request for that type receives this same single
    // instance. PriceCheckFlightsFragment takes its delegates from it too.
    single {
        FlightListDelegates(
            get(),
        )
    } bind ListComponentProvider::class

    single<PricePredictionTracker>() {
        PricePredictionTracker(
            get(),
        )
    }

    single<FlightDataObjectsInitializer> {
        FlightResultsListBuilder(get(), get(), get(), get(), get(), get())
    }

    // The activity passes the request, the pre-filtering and the price check search (the last two
    // may be null) as parameters.
    viewModel { (searchRequest: StreamingFlightSearchRequest, searchPreFiltering: FlightsFilterSelections?, priceCheckSearch: FlightsPriceCheckSearch?) ->
        FlightSearchResultsViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            searchRequest, searchPreFiltering, priceCheckSearch,
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }

    // The day-of-week search opened from the flight results.
    viewModel { DayOfWeekSearchViewModel(get()) }

    // The price check list that StreamingFlightSearchResultsActivity shows in price check mode.
    viewModel { PriceCheckFlightsViewModel(get(), get(), get(), get(), get(), get()) }

    // The row of filter buttons over the results (FlightHorizontalFilterFragment) and its bottom sheets share the
    // activity's FlightHorizontalFiltersViewModel, which holds one view model per button.
    viewModelOf(::HorizontalFilterSortViewModel)
    viewModelOf(::StopsFilterViewModel)
    viewModelOf(::HorizontalFilterTimesViewModel)
    viewModelOf(::HorizontalFilterAirlinesViewModel)
    viewModelOf(::HorizontalFilterFlexibleOptionsViewModel)
    viewModelOf(::HorizontalFilterBagsAndFeesViewModel)
    viewModelOf(::HorizontalFilterDurationViewModel)
    viewModelOf(::HorizontalFilterPriceViewModel)
    viewModelOf(::HorizontalFilterCabinViewModel)
    viewModelOf(::HorizontalFilterAirportViewModel)
    viewModelOf(::FlightQualityFilterViewModel)
    viewModelOf(::HorizontalFilterSitesViewModel)
    viewModelOf(::HorizontalFilterEquipmentViewModel)
    viewModelOf(::HorizontalFilterFlexDatesViewModel)
    viewModelOf(::HorizontalFilterTransportationTypeViewModel)
    viewModelOf(::FlightHorizontalFiltersViewModel)
    // The bags button's fee assistant sheet.
    viewModelOf(::FeeAssistantViewModel)
    // The filter fragments that the sheets hold: their tracker, and the flexible options' rows.
    viewModelOf(::FlightFilterTracker)
    viewModelOf(::FlightFlexFilterViewModel)

    // The search modal, carbon emission and price alert onboarding sheets over the results.
    viewModelOf(::SearchModalViewModel)
    viewModelOf(::CarbonEmissionBottomSheetViewModel)
    viewModelOf(::PriceAlertOnboardingViewModel)

}

/**
 * The receiver only gives callers a way to reach this module. It is not otherwise used.
 */
internal fun FlightResultsEmptyMarker.getModule() = flightResultsModule
