/*
 * Supplies a summary provider that reports no price summary for any calendar state; the factory
 * returns it when price predictions are not shown.
 */
package com.pelratra.android.datepicker.picker.summary

import calendar.viewmodel.BaseCalendarViewModel
import ui.summary.PriceSummary

/**
 * Always returns no price summary.
 */
object EmptySummaryProvider : SummaryProvider {
    override fun getSummary(state: BaseCalendarViewModel.CalendarGlobalState): PriceSummary? = null
}
