package app.datepicker.di

import android.content.Context
import calendar.CalendarLabelFormatter
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.core.net.client.ServiceFactory
import com.pelratra.android.datepicker.SearchParameters
import com.pelratra.android.datepicker.picker.DatePickerTextProvider
import com.pelratra.android.datepicker.picker.DatePickerViewModel
import com.pelratra.android.datepicker.picker.summary.DateSummaryBuilderFactory
import com.pelratra.android.datepicker.picker.summary.FlightDateSummaryBuilder
import com.pelratra.android.datepicker.price.PriceSourceFactory
import com.pelratra.android.datepicker.price.flight.FlightPriceService
import com.pelratra.android.datepicker.price.flight.FlightPriceSource
import datepickerbase.BaseDatePickerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Koin definitions for the date picker.
 */
object DatepickerModule {

    val module = module {
        singleOf(::CalendarLabelFormatter)
        singleOf(::PriceSourceFactory)
        singleOf(::DateSummaryBuilderFactory)

        factory { (flight: SearchParameters.Flight) ->
            FlightDateSummaryBuilder(flight, get(), get())
        }

        factory { (flight: SearchParameters.Flight) ->
            FlightPriceSource(
                flight,
                get<ServiceFactory>().newService(FlightPriceService::class),
                get(),
            )
        }

        factory { (parameters: SearchParameters) ->
            val context: Context = get()
            val summaryBuilder = get<DateSummaryBuilderFactory>().create(parameters)
            DatePickerTextProvider(context, parameters, get(), summaryBuilder)
        }

        viewModel<BaseDatePickerViewModel> { (date: CalendarDate, parameters: SearchParameters) ->
            DatePickerViewModel(
                get(),
                date,
                parameters,
                get(),
                get { parametersOf(parameters) },
                get<PriceSourceFactory>().create(parameters),
                get { parametersOf(parameters.calendarEvent) },
            )
        }
    }
}
