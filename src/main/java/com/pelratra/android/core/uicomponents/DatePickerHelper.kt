/*
 * Shows a MaterialDatePicker whose month range comes from optional start and end dates. The dates
 * are swapped if reversed and widened to include the current month. A preselected date is clamped
 * into that range, and the chosen UTC milliseconds are turned back into a LocalDate for the
 * callback. getMonthYearMillis gives first-of-month UTC milliseconds for both bounds and for the
 * selection check.
 */
package com.pelratra.android.core.uicomponents

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlin.math.max
import kotlin.math.min

object DatePickerHelper {
    /**
     * This will give the milliseconds for the first day of the given month, in UTC.
     */
    private fun getMonthYearMillis(monthYear: LocalDate): Long {
        // Any day maps to midnight UTC on day 1 of its month, so the day of month is dropped.
        return LocalDateTime.of(monthYear.year, monthYear.monthValue, 1, 0, 0)
                .atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                .toInstant()
                .toEpochMilli()
    }

    fun showDatePicker(fragmentManager: FragmentManager, tag: String, start: LocalDate? = null, end: LocalDate? = null, selection: LocalDate? = null, @StringRes title: Int, choiceAction: (LocalDate) -> Unit) {
        // "today" uses the system default zone, while every other conversion here uses UTC.
        val today = LocalDate.now()
        val todayMonthYearMilis = getMonthYearMillis(today)

        // Reversed bounds are swapped so that min is always the earlier date.
        val isReversed = start != null && end != null && start.isAfter(end)
        val min = if (isReversed) end else start

        val minMonthYearMilis = min?.let {
            val minMonthYearMilis = getMonthYearMillis(min)
            // A start later than the current month is pulled back, so the current month stays
            // reachable.
            min(minMonthYearMilis, todayMonthYearMilis)
        }

        val max = if (isReversed) start else end

        val maxMonthYearMilis = max?.let {
            val maxMonthYearMilis = getMonthYearMillis(max)
            // An end earlier than the current month is pushed forward for the same reason.
            max(maxMonthYearMilis, todayMonthYearMilis)
        }

        val constraints = CalendarConstraints.Builder()
        // A null bound leaves the builder's default for that side.
        minMonthYearMilis?.let { constraints.setStart(it) }
        maxMonthYearMilis?.let { constraints.setEnd(it) }
        val calendarConstraints = constraints.build()

        val selectionDateMilis = selection?.let {
            // The selection is taken at midnight UTC, then is clamped into the range of months.
            val selectionMonthMilis = getMonthYearMillis(selection)
            // Unlike the bounds, the selection keeps its exact day.
            var selectionMilis = selection.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            // A selection before the range moves up to day 1 of the first month.
            minMonthYearMilis?.let { selectionMilis = max(selectionMilis, minMonthYearMilis) }
            // Compares month starts, so a selection inside the last month keeps its day, while one
            // in any later month becomes day 1 of the last month.
            maxMonthYearMilis?.let { if (selectionMonthMilis > maxMonthYearMilis) selectionMilis = maxMonthYearMilis }
            selectionMilis
        }

        val builder = MaterialDatePicker.Builder.datePicker()
                .setTitleText(title)
                .setCalendarConstraints(calendarConstraints)

        selectionDateMilis?.let { builder.setSelection(selectionDateMilis) }

        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            // Reading the result in UTC gives back the same calendar day that was encoded at UTC
            // midnight.
            val utcZoneId = ZoneId.of("UTC")
            val date = Instant.ofEpochMilli(it)
                    .atZone(utcZoneId)
                    .toLocalDate()
            choiceAction.invoke(date)
        }

        picker.show(fragmentManager, tag)
    }
}
