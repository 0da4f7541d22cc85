/*
 * Defines the contract a calendar screen view model must meet: a Flow of CalendarGlobalState that
 * observers collect, a calendar tracking event, and callbacks for when the selected date changes
 * and when the active selection step changes.
 */
package calendar.viewmodel

import android.app.Application
import app.calendar.PricePredictions
import calendar.dates.DatesState
import calendar.dates.SelectionStep
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.calendar.domain.CalendarDate
import com.pelratra.android.tracking.lannenex.CalendarEvent
import kotlinx.coroutines.flow.Flow

abstract class BaseCalendarViewModel(app: Application) : BaseViewModel(app) {

    abstract val sharedState: Flow<CalendarGlobalState>

    abstract val calendarEvent: CalendarEvent

    abstract fun onSelectedDateChanged(calendarDate: CalendarDate)

    abstract fun onActiveDateTypeChanged(dateType: SelectionStep)

    /**
     * The defaults describe a state that has not loaded yet: no price predictions, not loading, no
     * forced reload and no error.
     */
    data class CalendarGlobalState(
        val dates: DatesState,
        val pricePredictions: PricePredictions? = null,
        val isLoading: Boolean = false,
        val shouldForceReloadPrices: Boolean = false,
        val loadingError: Throwable? = null,
    ) {
        // Prints every field under the short prefix State instead of the generated data class
        // name.
        override fun toString(): String {
            return "State(dates=$dates, " +
                "pricePredictions=$pricePredictions, " +
                "isLoading=$isLoading, " +
                "shouldForceReloadPrices=$shouldForceReloadPrices, " +
                "loadingError=$loadingError" +
                ")"
        }
    }
}
