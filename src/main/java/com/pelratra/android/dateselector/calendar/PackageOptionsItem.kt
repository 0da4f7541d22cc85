/*
 * Keeps a FlexDurationViewModel built from the given date range and forwards the calendar's start
 * and end date changes to it. Assigning a new view model raises a data-binding change so bound
 * views pick up the new instance. Equality and hash use only showDates, layoutId and dateRange, so
 * the view model and parent never affect them.
 */
package com.pelratra.android.dateselector.calendar

import androidx.databinding.BaseObservable
import com.pelratra.android.R
import com.pelratra.android.dateselector.widgets.FlexDurationViewModel
import com.pelratra.android.search.packages.model.DateRange
import java.time.LocalDate
import java.util.Objects

class PackageOptionsItem(
    override val showDates: Boolean = true,
    override val layoutId: Int = R.layout.layout_calendar_options_packages_flex_options,
    val dateRange: DateRange
) : BaseObservable(), CalendarOptionsSelector {

    override var parent: CalendarDateRange? = null

    var packageOptionViewViewModel = FlexDurationViewModel(dateRange)
        set(value) {
            field = value
            // data-binding property id
            notifyPropertyChanged(37)
        }

    override fun onStartDateUpdated(date: LocalDate) {
        packageOptionViewViewModel.onStartDateUpdated(date)
    }

    override fun onEndDateUpdated(date: LocalDate?) {
        // A null end date is ignored here; only a non-null date reaches the view model.
        if (date != null) {
            packageOptionViewViewModel.onEndDateUpdated(date)
        }
    }

    override fun equals(other: Any?): Boolean =
        when (other is PackageOptionsItem) {
            true -> {
                showDates == other.showDates
                    && layoutId == other.layoutId
                    && dateRange == other.dateRange
            }
            false -> false
        }

    override fun hashCode(): Int = Objects.hash(showDates, layoutId, dateRange)
}
