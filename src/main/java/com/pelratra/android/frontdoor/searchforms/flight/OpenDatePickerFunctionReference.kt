/*
 * Binds FlightSearchFormViewModel.openDatePicker to a receiver as a two-argument function. The
 * function takes a search leg view model and a date selector view model.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import com.pelratra.android.dateselector.flights.FlightDateSelectorViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenDatePickerFunctionReference(receiver: Any?) : FunctionReferenceImpl(2, receiver, FlightSearchFormViewModel::class.java, "openDatePicker", "openDatePicker(Lcom/pelratra/android/frontdoor/searchforms/flight/FlightSearchLegViewModel;Lcom/pelratra/android/dateselector/flights/FlightDateSelectorViewModel;)V", 0),
    (FlightSearchLegViewModel, FlightDateSelectorViewModel) -> Unit {

    /**
     * Both arguments pass through in the same order. The receiver is cast on each call, so a
     * receiver of the wrong type throws ClassCastException only when invoked.
     */
    override fun invoke(searchParams: FlightSearchLegViewModel, dateSelector: FlightDateSelectorViewModel) {
        (receiver as FlightSearchFormViewModel).openDatePicker(searchParams, dateSelector)
    }
}
