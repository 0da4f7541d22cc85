/*
 * Drives the package-search date picker. It derives a flex-date strategy and an initial selection
 * from the incoming parameters, builds a PackagesCalendarViewModel wired to a
 * FlexDurationViewModel, and turns the final selection into a result intent and a tracking event.
 * With the three-argument constructor, createFragmentViewModel must run before createDoneIntent or
 * trackCalendarApplied, because it is what sets strategy. The German style shows flexibility as a
 * highlighted middle range plus a chosen duration; other styles map the flex toggle to plus or
 * minus three days on both ends. strategy, flexChecked and selectedDuration are mutable state that
 * the calendar callbacks update.
 */
package com.pelratra.android.dateselector.packages

import android.content.Intent
import app.datetime.WeekDateUtils.localDateFromEpochMillis
import app.datetime.epochMillisFromLocalDate
import app.lannenex.Vertical
import calendar.lannenex.CalendarEventPayload
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.core.server.model.business.FlexDatesOption
import com.pelratra.android.dateselector.DateSelectorBaseFragment
import com.pelratra.android.dateselector.DatePickerResultIntents
import com.pelratra.android.dateselector.DateSelectorViewModel
import com.pelratra.android.dateselector.calendar.BaseCalendarSelector
import com.pelratra.android.dateselector.calendar.CalendarViewModelParameters
import com.pelratra.android.dateselector.calendar.PackageOptionsItem
import com.pelratra.android.dateselector.calendar.model.GermanFlexDateOptions
import com.pelratra.android.dateselector.widgets.FlexDurationViewModel
import com.pelratra.android.search.packages.model.DateRange
import com.pelratra.android.search.packages.model.ExactDatesStrategy
import com.pelratra.android.search.packages.model.FlexDateUnit
import com.pelratra.android.search.packages.model.FrenchFlexDaysStrategy
import com.pelratra.android.search.packages.model.GermanFlexDaysStrategy
import com.pelratra.android.search.packages.model.PackageFlexDateStrategy
import com.pelratra.android.tracking.lannenex.CalendarEvent
import java.time.ZoneId

open class PackagesDateSelectorFragment : DateSelectorViewModel {
    var parameters: PackagesDateSelectorParameters
    /**
     * Null until createFragmentViewModel or the full constructor supplies one; replaced when the
     * flex toggle changes in the non-German style and when a duration is chosen.
     */
    var strategy: PackageFlexDateStrategy? = null
    /**
     * Set true only for the German style, where the package options view offers a duration choice.
     */
    var hasDurationOption: Boolean = false
    var selectedDuration: GermanFlexDateOptions? = null
    /**
     * Decides in createDoneIntent between the current strategy and plain exact dates.
     */
    var flexChecked = false

    /**
     * Starts from the strategy's earliest start and latest end as epoch millis; strategy, duration
     * and flex state keep their defaults until createFragmentViewModel runs.
     */
    constructor(
        parameters: PackagesDateSelectorParameters,
        isA11YColorsEnabled: Boolean,
        pageType: String?
    ) : super(
        parameters.packagesFlexDateStrategy.earliestStartDate.epochMillisFromLocalDate(),
        parameters.packagesFlexDateStrategy.latestEndDate.epochMillisFromLocalDate(),
        isA11YColorsEnabled,
        pageType
    ) {
        this.parameters = parameters
    }

    /**
     * Restores every field explicitly, so strategy may already be non-null here.
     */
    constructor(
        startDate: Long,
        endDate: Long,
        originalStartDate: Long,
        originalEndDate: Long,
        singleDateSelection: Boolean,
        parameters: PackagesDateSelectorParameters,
        hasDuration: Boolean,
        strategy: PackageFlexDateStrategy?,
        selectedDuration: GermanFlexDateOptions?,
        flexChecked: Boolean,
        isA11YColorsEnabled: Boolean,
        pageType: String?
    ) : super(
        startDate,
        endDate,
        originalStartDate,
        originalEndDate,
        singleDateSelection,
        isA11YColorsEnabled,
        pageType
    ) {
        this.parameters = parameters
        this.strategy = strategy
        this.hasDurationOption = hasDuration
        this.selectedDuration = selectedDuration
        this.flexChecked = flexChecked
    }

    /**
     * Records the toggle before updating the calendar, so createDoneIntent sees the same state the
     * calendar shows.
     */
    private fun getFlexOptionListener(calendarViewModel: BaseCalendarSelector): (Boolean) -> Unit = { isChecked ->
        flexChecked = isChecked
        updateCalendarFlexOptions(calendarViewModel, isChecked)
    }

    private fun updateCalendarFlexOptions(calendarViewModel: BaseCalendarSelector, isChecked: Boolean) {
        // German style changes only how the calendar draws; the whole adapter is refreshed so
        // every day cell redraws the middle of the range.
        if (parameters.flexDateStyle == FlexDatesOption.GERMAN) {
            calendarViewModel.showMiddleRangeAsFlex = isChecked
            calendarViewModel.adapter.notifyDataSetChanged()
        } else {
            // Rebuilt from the current selection on every toggle, checked or not; when unchecked,
            // createDoneIntent ignores it and returns exact dates.
            strategy = FrenchFlexDaysStrategy(FLEX_DAYS, createSelectedDateRange())

            val option =
                if (isChecked) DatePickerFlexibleDateOption.PLUS_MINUS_THREE_DAYS else DatePickerFlexibleDateOption.EXACT
            calendarViewModel.flexStartOption = option
            calendarViewModel.flexEndOption = option
        }
    }

    private fun updateCalendarViewModel(calendarViewModel: BaseCalendarSelector) {
        // Copies the epoch-millis selection into the calendar as LocalDate values.
        calendarViewModel.startDate = localDateFromEpochMillis(startDate)
        calendarViewModel.endDate = localDateFromEpochMillis(endDate)

        // Throws if the selector is not a PackageOptionsItem;
        // createFragmentViewModel always supplies one.
        val packageOptionSelector = calendarViewModel.calendarOptionsSelector as PackageOptionsItem
        // The duration view works on the strategy's reference dates, not the current selection;
        // the !! needs strategy set, which createFragmentViewModel does before calling this.
        val range = DateRange.create(strategy!!.referenceStartDate, strategy!!.referenceEndDate)
        val flexOptionListener = getFlexOptionListener(calendarViewModel)
        packageOptionSelector.packageOptionViewViewModel =
            FlexDurationViewModel(range, selectedDuration, flexOptionListener, { durationOption ->
                selectedDuration = durationOption
                strategy = GermanFlexDaysStrategy(durationOption.amount, durationOption.unit, range)
            })

        val packageOptionsViewModel = packageOptionSelector.packageOptionViewViewModel
        packageOptionsViewModel.hasDateRangeOption = hasDurationOption
        packageOptionsViewModel.flexChecked = flexChecked

        // Applies the initial flex state so the calendar matches the toggle; in the non-German
        // style this also swaps strategy for a French one built from the selection.
        updateCalendarFlexOptions(calendarViewModel, flexChecked)
    }

    override fun createDoneIntent(): Intent {
        val dateRange = createSelectedDateRange()
        val strategy: PackageFlexDateStrategy =
            if (flexChecked) strategy!!.updateDateRange(dateRange) else ExactDatesStrategy(dateRange)
        return DatePickerResultIntents.createFlexibleDateRangeResult(dateRange, strategy)
    }

    override fun createFragmentViewModel(): DateSelectorBaseFragment {
        val isA11YColorEnabled = isA11YColorEnabled
        val parameters = CalendarViewModelParameters(false, null, isA11YCalendarColorsEnabled = isA11YColorEnabled)
        val packagesFlexDateStrategy = this.parameters.packagesFlexDateStrategy
        // Sets strategy before updateCalendarViewModel, which dereferences it.
        strategy = packagesFlexDateStrategy
        val dateRange = DateRange.create(
            packagesFlexDateStrategy.referenceStartDate,
            packagesFlexDateStrategy.referenceEndDate
        )
        val zoneId = ZoneId.systemDefault()
        // The selection starts at the reference range, each day taken as midnight in the device's
        // time zone.
        startDate = dateRange.start.atStartOfDay(zoneId).toInstant().toEpochMilli()
        endDate = dateRange.end.atStartOfDay(zoneId).toInstant().toEpochMilli()

        if (this.parameters.flexDateStyle == FlexDatesOption.GERMAN) {
            hasDurationOption = true
            if (packagesFlexDateStrategy is GermanFlexDaysStrategy) {
                flexChecked = true
            } else {
                flexChecked = false
                // Preselect a duration: nights for ranges shorter than a week, otherwise one week
                strategy = if (dateRange.daysBetween() < NUMBER_OF_DAYS_IN_WEEK) {
                    GermanFlexDaysStrategy(
                        dateRange.daysBetween(),
                        FlexDateUnit.NIGHTS,
                        dateRange
                    )
                } else {
                    GermanFlexDaysStrategy(1, FlexDateUnit.WEEKS, dateRange)
                }
            }
        } else {
            hasDurationOption = false
            // Flex starts on whenever the incoming strategy is not exact.
            flexChecked = !packagesFlexDateStrategy.isExact
        }

        // This item must become the calendar's options selector, because updateCalendarViewModel
        // casts it back to PackageOptionsItem.
        val packageOptionsViewModel = PackageOptionsItem(dateRange = dateRange)
        val calendarViewModel = PackagesCalendarViewModel(parameters, packageOptionsViewModel)
        updateCalendarViewModel(calendarViewModel)
        return calendarViewModel
    }

    override fun trackCalendarApplied() {
        // Prefilled precision comes from the incoming strategy and selected precision from the
        // current one, each apiKey passed as both the start and end value; strategy must be set
        // for the !! to pass.
        val calendarEventPayload = CalendarEventPayload.Builder()
            .setExactPrefilledDate(originalStartDate, originalEndDate)
            .setExactPrefilledPrecision(
                parameters.packagesFlexDateStrategy.apiKey,
                parameters.packagesFlexDateStrategy.apiKey
            )
            .setExactSelectedDate(startDate, endDate)
            .setExactSelectedPrecision(strategy!!.apiKey, strategy!!.apiKey)
            .setComponentId(componentIdUtil.getComponentId(Vertical.PACKAGES, false))
            .build()
        calendarLannenexTracker.trackCalendarEvent(
            calendarEventPayload,
            CalendarEvent.PACKAGE_SEARCH_FRONT_DOOR
        )
    }

    companion object {
        private const val FLEX_DAYS = 3
        private const val STYLE_PACKAGES_GERMAN = "german"
        private const val NUMBER_OF_DAYS_IN_WEEK = 7
    }
}
