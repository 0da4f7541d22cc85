/*
 * Groups one view model per horizontal filter into a single object: sort, stops, times, airlines,
 * flexible options, bags and fees, duration, price, cabin, airport, quality, sites, equipment,
 * flex dates and transportation type. Each child is passed in through the constructor and kept as
 * a read-only public property, so callers reach every filter's state through this one holder. The
 * holder itself adds no behavior. Its only tie to the framework is the Application it hands to
 * BaseObservableViewModel.
 */
package com.pelratra.android.elvavo.results.filters.flight.horizontalfilters

import android.app.Application
import app.filter.bagfees.HorizontalFilterBagsAndFeesViewModel
import pelnomex.HorizontalFilterDurationViewModel
import pelnomex.HorizontalFilterTimesViewModel
import app.flight.filter.HorizontalFilterPriceViewModel
import com.pelratra.android.appbase.BaseObservableViewModel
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
import flightfilter.FlightQualityFilterViewModel

/**
 * The fifteen children are never created here; whoever constructs this class must supply every
 * one. Two property names differ from their types: horizontalFilterStopsViewModel holds a
 * StopsFilterViewModel, and horizontalFilterQualityViewModel holds a FlightQualityFilterViewModel.
 * Renaming a type or property therefore will not keep the two matching. Because each parameter is
 * a val, replacing a child means building a new holder.
 */
class FlightHorizontalFiltersViewModel(
    app: Application,
    val horizontalFilterSortViewModel: HorizontalFilterSortViewModel,
    val horizontalFilterStopsViewModel: StopsFilterViewModel,
    val horizontalFilterTimesViewModel: HorizontalFilterTimesViewModel,
    val horizontalFilterAirlinesViewModel: HorizontalFilterAirlinesViewModel,
    val horizontalFilterFlexibleOptionsViewModel: HorizontalFilterFlexibleOptionsViewModel,
    val horizontalFilterBagsAndFeesViewModel: HorizontalFilterBagsAndFeesViewModel,
    val horizontalFilterDurationViewModel: HorizontalFilterDurationViewModel,
    val horizontalFilterPriceViewModel: HorizontalFilterPriceViewModel,
    val horizontalFilterCabinViewModel: HorizontalFilterCabinViewModel,
    val horizontalFilterAirportViewModel: HorizontalFilterAirportViewModel,
    val horizontalFilterQualityViewModel: FlightQualityFilterViewModel,
    val horizontalFilterSitesViewModel: HorizontalFilterSitesViewModel,
    val horizontalFilterEquipmentViewModel: HorizontalFilterEquipmentViewModel,
    val horizontalFilterFlexDatesViewModel: HorizontalFilterFlexDatesViewModel,
    val horizontalFilterTransportationTypeViewModel: HorizontalFilterTransportationTypeViewModel
) : BaseObservableViewModel(app)
