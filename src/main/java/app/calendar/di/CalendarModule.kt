/*
 * Koin module that wires the calendar screen: the view model's CalendarEvent parameter is passed
 * into its CalendarTrackerListener, so both share one event. Trackers and CalendarItemsFactory are
 * factories, built anew on each request from caller-supplied parameters. CalendarPriceStateFactory
 * is a single instance that every CalendarItemsFactory receives.
 */
package app.calendar.di

import calendar.viewmodel.CalendarViewModel
import app.calendar.lannenex.CalendarTrackerListener
import app.calendar.lannenex.LannenexCalendarTracker
import app.calendar.tracking.CalendarTracker
import com.pelratra.android.common.calendar.legacy.CalendarItemBuilder
import com.pelratra.android.common.calendar.legacy.CalendarSelection
import com.pelratra.android.common.calendar.utilities.CalendarItemsFactory
import com.pelratra.android.common.calendar.utilities.CalendarPriceStateFactory
import com.pelratra.android.tracking.lannenex.CalendarEvent
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

object CalendarModule {
    val module = module {
        // Callers must supply a CalendarEvent through parametersOf, since Koin cannot resolve this
        // view model without it.
        viewModel { (eventTracker: CalendarEvent) ->
            CalendarViewModel(get(), get<CalendarTrackerListener> { parametersOf(eventTracker) })
        }

        // The calendar's trackers, for the event their callers pass.
        factory<CalendarTrackerListener> { (event: CalendarEvent) -> LannenexCalendarTracker(get(), get(), event) }
        // The full package name is needed because this class shares its simple name with the
        // imported LannenexCalendarTracker.
        factory<CalendarTracker> { (event: CalendarEvent) ->
            app.calendar.tracking.LannenexCalendarTracker(get(), get(), event)
        }

        // One shared CalendarPriceStateFactory, reused by every CalendarItemsFactory.
        single {
            CalendarPriceStateFactory(
                get(),
                get(),
            )
        }

        // Both legacy objects must be passed as parameters, in this order, and every other
        // argument is resolved from the module.
        factory { (legacyBuilder: CalendarItemBuilder, legacySelection: CalendarSelection) ->
            CalendarItemsFactory(
                calendarManager = legacyBuilder,
                calendarLogic = legacySelection,
                appConfig = get(),
                appContext = get(),
                priceStateFactory = get(),
            )
        }
    }
}
