/*
 * Contract for turning calendar state into an optional price summary.
 */
package com.pelratra.android.datepicker.picker.summary

import calendar.viewmodel.BaseCalendarViewModel
import ui.summary.PriceSummary

interface SummaryProvider {
    fun getSummary(state: BaseCalendarViewModel.CalendarGlobalState): PriceSummary?
}
