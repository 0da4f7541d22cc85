package app.datepicker.di

import android.content.Context
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.core.net.client.ApiServicesFactory
import com.pelratra.android.datepicker.SearchParameters
import com.pelratra.android.datepicker.picker.DatePickerViewModel
import com.pelratra.android.datepicker.picker.DatePickerViewStateMapper
import com.pelratra.android.datepicker.picker.summary.FlightSummaryProvider
import com.pelratra.android.datepicker.picker.summary.SummaryProviderFactory
import com.pelratra.android.datepicker.price.PricePredictionsSourceFactory
import com.pelratra.android.datepicker.price.flight.FlightPricePredictionService
import com.pelratra.android.datepicker.price.flight.FlightPricePredictionsRepository
import calendar.viewmodel.BaseCalendarViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import ui.summary.FlexDateFormatter

/**
 * Koin definitions for the date picker.
 */
object DatepickerModule {

    val module = module {
        singleOf(::FlexDateFormatter)
        singleOf(::PricePredictionsSourceFactory)
        singleOf(::SummaryProviderFactory)

        factory { (flight: SearchParameters.Flight) ->
            FlightSummaryProvider(flight, get(), get())
        }

        factory { (flight: SearchParameters.Flight) ->
            FlightPricePredictionsRepository(
                flight,
                get<ApiServicesFactory>().newService(FlightPricePredictionService::class),
                get(),
            )
        }

        factory { (parameters: SearchParameters) ->
            val context: Context = get()
            val summaryBuilder = get<SummaryProviderFactory>().create(parameters)
            DatePickerViewStateMapper(context, parameters, get(), summaryBuilder)
        }

        viewModel<BaseCalendarViewModel> { (date: CalendarDate, parameters: SearchParameters) ->
            DatePickerViewModel(
                get(),
                date,
                parameters,
                get(),
                get { parametersOf(parameters) },
                get<PricePredictionsSourceFactory>().create(parameters),
                get { parametersOf(parameters.calendarEvent) },
            )
        }
    }
}
