/*
 * Koin module that registers app-wide singletons for a buzz repository, a calendar event tracker,
 * a car price heat-map repository and flexible dates state; each is built on first request and
 * then shared.
 */
package app.di2

import calendar.tracking.CalendarEventTracker
import calendar.tracking.LannenexCalendarTracker
import mellavio.BuzzRepository
import mellavio.BuzzRepositoryImpl
import mellavio.CarPriceHeatMapRepository
import mellavio.CarPriceHeatMapRepositoryImpl
import com.pelratra.android.details.flexdates.FlexibleDatesState
import app.preferences.AppPreferences
import tracking.LannenexTracker
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

object AppServiceModule {
    val module = org.koin.dsl.module {
        single<BuzzRepository> {
            BuzzRepositoryImpl()
        }
        single<CalendarEventTracker> {
            // LannenexTracker and AppPreferences must be declared in a loaded module, or resolving
            // the tracker fails.
            LannenexCalendarTracker(get<LannenexTracker>(), get<AppPreferences>())
        }
        // singleOf fills the constructor's parameters from the container, and bind makes a lookup
        // by the CarPriceHeatMapRepository interface return this same instance.
        singleOf(::CarPriceHeatMapRepositoryImpl) bind CarPriceHeatMapRepository::class
        // Registered only under its own class, so consumers must request FlexibleDatesState
        // directly.
        singleOf(::FlexibleDatesState)
    }
}
