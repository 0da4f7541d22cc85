package com.pelratra.android.trips.events.editing.views

import android.content.Context
import app.datetime.epochMillisFromLocalDate
import app.preferences.AppPreferences
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.dateselector.DateSelectorActivity
import com.pelratra.android.dateselector.trips.TripsDateSelectorParameters
import com.pelratra.android.dateselector.trips.TripsDateSelectorViewModel
import com.pelratra.android.tracking.lannenex.CalendarEvent
import com.pelratra.android.trips.util.TripEventUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.time.LocalDate

class CalendarPicker {

    companion object : KoinComponent {

        /**
         * Java callers get overloads that drop maxSelectedDate, or both date bounds, while the
         * later parameters stay required.
         */
        @JvmStatic
        @JvmOverloads
        fun dateCalendarPicker(
            context: Context,
            selectedDate: LocalDate,
            requestCode: Int,
            minSelectedDate: LocalDate = TripEventUtils.getMaxTripEventStartDate(),
            maxSelectedDate: LocalDate = TripEventUtils.getMaxTripEventEndDate(),
            calendarDayDescription: CalendarDayType,
            trackingInfo: CalendarEvent,
        ) {

            // Resolved from Koin; this works because the companion object is a KoinComponent.
            val appPreferences: AppPreferences = get()

            /**
             * Converts [selectedDate] to epoch millis at the start of that day in the device time
             * zone, the zone in which the date selector reads its dates back.
             */
            val firstDateLocal = selectedDate.epochMillisFromLocalDate()

            // The selected date goes in as start-of-day millis, while the bounds stay LocalDate
            // values.
            val params = TripsDateSelectorParameters(firstDateLocal, minSelectedDate, maxSelectedDate, calendarDayDescription)
            val viewModel = TripsDateSelectorViewModel(
                parameters = params,
                isA11YCalendarColorEnabled = appPreferences.isA11YColorEnabled(),
                calendarEvent = trackingInfo,
                pageType = null
            )

            // The context must be a BaseActivity, or the cast throws; a null intent throws at the
            // !! instead. The result returns to that activity under requestCode.
            val intent = DateSelectorActivity.getActivityIntent(context, viewModel)
            (context as BaseActivity).startActivityForResult(intent!!, requestCode)
        }
    }
}
