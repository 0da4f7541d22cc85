/*
 * Holds the view state of the explore dates filter panel as LiveData, offering a month-range
 * slider and an exact-dates picker. Slider changes and picker results edit private ui working
 * fields; onDoneButtonClicked copies them into the attached exploreState, while hideFilterLayout
 * and updateFilterState reload them from it. resetFilterToDefaultState then pushes the working
 * fields back into the LiveData, choosing the exact-dates or months layout. Until
 * updateFilterState attaches a state, commits do nothing and the slider is not moved to the
 * state's month range.
 */
package explore.filters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.datetime.epochMillisFromLocalDate
import calendar.tracking.CalendarEventTracker
import calendar.lannenex.CalendarEventPayload
import com.pelratra.android.AppResources.DrawableResources
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.appbase.AppBaseResources.AppBaseStrings
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider
import com.pelratra.android.dateselector.DatePickerResultIntents
import com.pelratra.android.dateselector.DateSelectorActivity
import com.pelratra.android.dateselector.flights.FlightDateSelectorParameters
import com.pelratra.android.dateselector.flights.FlightDateSelectorViewModel
import com.pelratra.android.explore.ExploreDateFormatter
import com.pelratra.android.explore.ExploreState
import com.pelratra.android.explore.BradeDor
import com.pelratra.android.tracking.lannenex.CalendarEvent
import com.pelratra.android.explore.ExploreOptions.DatesMode
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DatesFilterViewModel(private val appContext: Context) : KoinComponent {

    /**
     * Both month labels use this pattern, which is read from a string resource.
     */
    private val monthFormatter = DateTimeFormatter.ofPattern(appContext.getString(AppBaseStrings.SHORT_MONTH))

    private val calendarLannenexTracker: CalendarEventTracker by inject()
    private val appConfig: AppConfig by inject()
    /**
     * Posted on attach when the mode is not ANYTIME, and on commit with whether a clear icon
     * should show.
     */
    val isDatesFilterChanged = MutableLiveData(false)
    /**
     * True while the panel is open; onFilterClicked uses it to decide between opening and closing.
     */
    val isDatesFilterSelected = MutableLiveData(false)
    val isDatesFilterApplied = MutableLiveData(false)
    val datesFilterVisibility = MutableLiveData<Int>(View.GONE)
    /**
     * Slider positions are month offsets from the current month, from 0 to 11 by default.
     */
    val datesSliderMinValue = MutableLiveData(DEFAULT_DATES_SLIDER_MIN_VALUE)
    val datesSliderMaxValue = MutableLiveData(DEFAULT_DATES_SLIDER_MAX_VALUE)
    /**
     * The committed slider position. The change listener compares the slider against these values
     * to skip repeat callbacks.
     */
    val selectedStartMonth = MutableLiveData(DEFAULT_DATES_SLIDER_MIN_VALUE)
    val selectedEndMonth = MutableLiveData(DEFAULT_DATES_SLIDER_MAX_VALUE)
    val selectedStartMonthText = MutableLiveData(LocalDate.now().format(monthFormatter))
    val selectedEndMonthText =
        MutableLiveData(
            LocalDate
                .now()
                .plusMonths(DEFAULT_DATES_SLIDER_MAX_VALUE.toLong())
                .format(monthFormatter),
        )
    val anytimeTextVisibility = MutableLiveData(View.VISIBLE)
    val useExactDatesTextViewText =
        MutableLiveData(
            appContext.getString(StringResources.EXPLORE_HORIZONTAL_FILTERS_USE_EXACT_DATES),
        )
    val unSelectExactDatesViewVisibility = MutableLiveData(View.GONE)
    /**
     * Set to true on each click and never reset here.
     */
    val onExactDatesLayoutClicked = MutableLiveData(false)
    val useExactDatesLayoutBackground =
        MutableLiveData(
            getDrawable(DrawableResources.explore_exact_dates_view_background),
        )

    /**
     * The committed filter state. It stays null until updateFilterState attaches one.
     */
    var exploreState: ExploreState? = null

    /**
     * Working copies of the selection, edited while the panel is open. The defaults are today to
     * today plus two days, months mode, and plus or minus three days of flex.
     */
    private var uiSelectedFirstDate = LocalDate.now()
    private var uiSelectedLastDate = LocalDate.now().plusDays(DEFAULT_TRIP_LENGTH_DAYS)
    private var uiDatesMode = DatesMode.MONTHS
    private var uiDepartureFlex = DatePickerFlexibleDateOption.PLUS_MINUS_THREE_DAYS
    private var uiReturnFlex = uiDepartureFlex

    /**
     * Runs when the slider's max changes, but only acts if either thumb differs from the recorded
     * position. It leaves exact-dates mode, then sets the working dates from the thumbs. For
     * example, min 2 and max 5 give today plus 2 months to today plus 5 months.
     */
    val onMonthsFilterChangeListener =
        HorizontalSlider.OnMaxValueChangeListener { horizontalSlider ->

            if (horizontalSlider.selectedMinValue != selectedStartMonth.value ||
                horizontalSlider.selectedMaxValue != selectedEndMonth.value
            ) {
                anytimeTextVisibility.postValue(View.GONE)
                // This also sets the working dates to the slider bounds, so the two assignments
                // below must come after it to keep the thumbs' values.
                onUnSelectExactDatesViewClicked()

                uiSelectedFirstDate = LocalDate.now().plusMonths(horizontalSlider.selectedMinValue.toLong())
                uiSelectedLastDate = LocalDate.now().plusMonths(horizontalSlider.selectedMaxValue.toLong())
                uiDatesMode = DatesMode.MONTHS

                // Shows "anytime" only when the thumbs span the whole slider, for example 0 and
                // 11. This replaces the GONE posted above.
                anytimeTextVisibility.postValue(
                    if (datesSliderMinValue.value == horizontalSlider.selectedMinValue &&
                        datesSliderMaxValue.value == horizontalSlider.selectedMaxValue
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    },
                )
                updateSelectedMonthsLabels()
                BradeDor.onMonthRangeFilterSelected()
                // Recording the new position makes the guard at the top ignore later callbacks
                // with the same thumbs, once the posted values arrive.
                selectedStartMonth.postValue(horizontalSlider.selectedMinValue)
                selectedEndMonth.postValue(horizontalSlider.selectedMaxValue)
            }
        }

    /**
     * With no explore state, each side is compared against null, so this returns true.
     */
    private fun areSelectedParamsDifferent(): Boolean =
        exploreState?.selectedFirstDate != uiSelectedFirstDate ||
            exploreState?.selectedLastDate != uiSelectedLastDate ||
            exploreState?.departureFlex != uiDepartureFlex ||
            exploreState?.returnFlex != uiReturnFlex ||
            exploreState?.datesMode != uiDatesMode

    /**
     * LocalDate is immutable, so the returned date always equals the input.
     */
    private fun copyLocalDate(date: LocalDate): LocalDate = date.plusDays(0)

    /**
     * The non-null assertion throws if the drawable cannot be loaded.
     */
    private fun getDrawable(id: Int): Drawable = ContextCompat.getDrawable(appContext, id)!!

    /**
     * Makes the LiveData match the working fields. Exact-dates mode shows the chosen dates, the
     * highlighted background and the unselect button. Months mode shows the slider range and the
     * default exact-dates text.
     */
    private fun resetFilterToDefaultState() {
        if (uiDatesMode == DatesMode.EXACT_DATES) {
            updateUserExactDatesTextViewText()
            useExactDatesLayoutBackground.postValue(
                getDrawable(DrawableResources.background_blue_rounded_rectangle),
            )
            unSelectExactDatesViewVisibility.postValue(View.VISIBLE)
            if (exploreState != null) {
                // Period.months takes only the months part of the difference. For example, from
                // Jan 15 to Dec 1 is 10 months and 16 days, giving 10.
                selectedStartMonth.postValue(
                    Period.between(LocalDate.now(), exploreState?.earliestFirstMonth).months,
                )
                selectedEndMonth.postValue(
                    Period.between(LocalDate.now(), exploreState?.latestLastMonth).months,
                )
                updateSelectedMonthsLabels()
            }
        } else {
            // Comparing the first days of the months counts whole calendar months. For example,
            // today Mar 20 and a first date of May 5 give Mar 1 to May 1, so 2. Without this, Mar
            // 20 to May 5 would give only 1.
            val startMonth = Period.between(LocalDate.now().withDayOfMonth(1), uiSelectedFirstDate.withDayOfMonth(1)).months
            val endMonth = Period.between(LocalDate.now().withDayOfMonth(1), uiSelectedLastDate.withDayOfMonth(1)).months
            selectedStartMonth.postValue(startMonth)
            selectedEndMonth.postValue(endMonth)
            // This compares the local offsets rather than the LiveData, because the posted values
            // may not have been applied yet.
            anytimeTextVisibility.postValue(
                if (datesSliderMinValue.value == startMonth && datesSliderMaxValue.value == endMonth) {
                    View.VISIBLE
                } else {
                    View.GONE
                },
            )
            updateSelectedMonthsLabels()
            useExactDatesLayoutBackground.postValue(
                getDrawable(DrawableResources.explore_exact_dates_view_background),
            )
            unSelectExactDatesViewVisibility.postValue(View.GONE)
            useExactDatesTextViewText.postValue(
                appContext.getString(StringResources.EXPLORE_HORIZONTAL_FILTERS_USE_EXACT_DATES),
            )
        }
    }

    /**
     * A state equal to the attached one is ignored, so the working fields are not overwritten by
     * reloading it.
     */
    private fun shouldUpdateFilterState(exploreState: ExploreState): Boolean =
        this.exploreState == null || this.exploreState!! != exploreState

    /**
     * Sends a tracking event only in months or anytime mode. The slider bounds are the prefilled
     * range and the recorded position is the selected range, each passed max first. A missing
     * value becomes an empty string.
     */
    private fun trackCalendarLannenexEvent() {
        if (uiDatesMode == DatesMode.MONTHS || uiDatesMode == DatesMode.ANYTIME) {
            val calendarEventPayload =
                CalendarEventPayload
                    .Builder()
                    .setRangedPrefilledData(
                        datesSliderMaxValue.value?.toString() ?: "",
                        datesSliderMinValue.value?.toString() ?: "",
                        uiDatesMode == DatesMode.ANYTIME,
                    ).setRangeSelectedData(
                        selectedEndMonth.value?.toString() ?: "",
                        selectedStartMonth.value?.toString() ?: "",
                        uiDatesMode == DatesMode.ANYTIME,
                    ).build()

            calendarLannenexTracker.trackCalendarEvent(calendarEventPayload, CalendarEvent.EXPLORE_RANGE)
        }
    }

    /**
     * The labels come from the working dates, not from the slider offsets.
     */
    private fun updateSelectedMonthsLabels() {
        selectedStartMonthText.postValue(uiSelectedFirstDate.format(monthFormatter))
        selectedEndMonthText.postValue(uiSelectedLastDate.format(monthFormatter))
    }

    private fun updateUserExactDatesTextViewText() {
        val formattedDateString =
            ExploreDateFormatter.getFormattedDateStringForHorizontalFilter(
                appContext,
                uiSelectedFirstDate,
                uiSelectedLastDate,
            )
        useExactDatesTextViewText.postValue(formattedDateString)
    }

    /**
     * Builds the intent for the range date picker. In exact-dates mode it preselects the working
     * dates; otherwise it preselects today to today plus two days. Dates are passed as epoch
     * millis, the latest selectable date is one year from today, and the mode name is sent as the
     * form type.
     */
    fun createDatePickerIntent(activityContext: Context): Intent {
        val returnLabelText = activityContext.getString(StringResources.CALENDAR_RETURN_LABEL)
        val isExactDateMode = uiDatesMode == DatesMode.EXACT_DATES
        val startingPoint = LocalDate.now()
        val startDate = if (isExactDateMode) uiSelectedFirstDate else startingPoint
        val endDate = if (isExactDateMode) uiSelectedLastDate else startingPoint.plusDays(DEFAULT_TRIP_LENGTH_DAYS)
        val startDateMillis = startDate.epochMillisFromLocalDate()
        val endDateMillis = endDate.epochMillisFromLocalDate()
        val maxMonthLimit =
            LocalDate.now().plusYears(
                MAX_TRIP_DURATION_YEARS,
            )

        val datesMode = uiDatesMode.name

        val dateSelectorParameters =
            FlightDateSelectorParameters(
                startDate = startDateMillis,
                endDate = endDateMillis,
                singleDateSelection = false,
                segmentNumber = -1,
                disableFlexOptions = false,
                inactiveOptionTitle = returnLabelText,
                buzzRequest = null,
                departureFlex = uiDepartureFlex,
                returnFlex = uiReturnFlex,
                maxSelectedDate = maxMonthLimit,
                searchFormType = datesMode,
            )

        val datePickerViewModel =
            FlightDateSelectorViewModel(
                dateSelectorParameters,
                appConfig.Feature_Flight_Calendar_A11Y_Color(),
                CalendarEvent.EXPLORE_EXACT,
                "frontdoor",
            )
        return DateSelectorActivity.getActivityIntent(activityContext, datePickerViewModel)
    }

    /**
     * Only the working fields change here; nothing reaches exploreState until Done. The result
     * must carry both range ends, because the non-null assertions throw otherwise.
     */
    fun handleDatePickerResult(data: Intent) {
        BradeDor.onExactDatesSelected()

        val selectedRangeStart = DatePickerResultIntents.getRangeStart(data)
        val selectedDepartFlex = DatePickerResultIntents.getDepartFlexOption(data)
        val selectedRangeEnd = DatePickerResultIntents.getRangeEnd(data)
        val selectedReturnFlex = DatePickerResultIntents.getReturnFlexOption(data)

        uiSelectedFirstDate = copyLocalDate(selectedRangeStart!!)
        uiSelectedLastDate = copyLocalDate(selectedRangeEnd!!)
        uiDepartureFlex = selectedDepartFlex
        uiReturnFlex = selectedReturnFlex
        uiDatesMode = DatesMode.EXACT_DATES

        useExactDatesLayoutBackground.postValue(
            getDrawable(DrawableResources.background_blue_rounded_rectangle),
        )
        unSelectExactDatesViewVisibility.postValue(View.VISIBLE)
        updateUserExactDatesTextViewText()
        // In exact-dates mode the slider is moved to the explore state's earliest and latest
        // months, measured the same way as in resetFilterToDefaultState.
        if (exploreState != null) {
            selectedStartMonth.postValue(
                Period.between(LocalDate.now(), exploreState?.earliestFirstMonth).months,
            )
            selectedEndMonth.postValue(
                Period.between(LocalDate.now(), exploreState?.latestLastMonth).months,
            )
            updateSelectedMonthsLabels()
        }
    }

    /**
     * Closing without Done drops unsaved edits by reloading the working fields from the committed
     * state. Each flex option is rebuilt from its friendly URL key.
     */
    fun hideFilterLayout() {
        exploreState?.let { exploreState ->
            uiSelectedFirstDate = copyLocalDate(exploreState.selectedFirstDate)
            uiSelectedLastDate = copyLocalDate(exploreState.selectedLastDate)
            uiDepartureFlex = DatePickerFlexibleDateOption.fromFriendlyUrlKey(exploreState.departureFlex.friendlyUrlKey)
            uiReturnFlex = DatePickerFlexibleDateOption.fromFriendlyUrlKey(exploreState.returnFlex.friendlyUrlKey)
            uiDatesMode = exploreState.datesMode
        }
        isDatesFilterSelected.postValue(false)
        datesFilterVisibility.postValue(View.GONE)
        resetFilterToDefaultState()
    }

    // Without an explore state the filter counts as "anytime"; a full month range only counts in months mode.
    fun isAnyTimeFilterApplied(): Boolean =
        if (exploreState != null &&
            !(
                datesSliderMinValue.value == selectedStartMonth.value &&
                    datesSliderMaxValue.value == selectedEndMonth.value &&
                    exploreState?.datesMode == DatesMode.MONTHS
            ) &&
            exploreState?.datesMode != DatesMode.ANYTIME
        ) {
            // Returns false only when a state is attached, its mode is not ANYTIME, and it is not
            // a months selection at the full slider range.
            false
        } else {
            true
        }

    /**
     * Commits the working fields only when they differ from the committed state. The panel is
     * always closed afterwards.
     */
    fun onDoneButtonClicked() {
        if (areSelectedParamsDifferent()) {
            exploreState?.selectedFirstDate = copyLocalDate(uiSelectedFirstDate)
            exploreState?.selectedLastDate = copyLocalDate(uiSelectedLastDate)
            exploreState?.departureFlex =
                DatePickerFlexibleDateOption.fromFriendlyUrlKey(uiDepartureFlex.friendlyUrlKey)
            exploreState?.returnFlex = DatePickerFlexibleDateOption.fromFriendlyUrlKey(uiReturnFlex.friendlyUrlKey)
            exploreState?.datesMode = uiDatesMode

            isDatesFilterApplied.postValue(true)

            // Any mode other than MONTHS, ANYTIME included, is reported as an exact-dates filter.
            if (uiDatesMode == DatesMode.MONTHS) {
                BradeDor.onMonthRangeFilterSet()
            } else {
                BradeDor.onExactDatesFilterSet()
            }

            // A clear icon is needed for exact dates, or when the slider is narrower than its
            // bounds.
            val showClearIcon =
                uiDatesMode == DatesMode.EXACT_DATES ||
                    datesSliderMinValue.value != selectedStartMonth.value ||
                    datesSliderMaxValue.value != selectedEndMonth.value

            trackCalendarLannenexEvent()
            isDatesFilterChanged.postValue(showClearIcon)
        }

        isDatesFilterSelected.postValue(false)
        datesFilterVisibility.postValue(View.GONE)
    }

    fun onExactDatesLayoutClicked() {
        onExactDatesLayoutClicked.postValue(true)
    }

    /**
     * Closing goes through hideFilterLayout, so toggling the panel shut drops unsaved edits.
     */
    fun onFilterClicked() {
        val isFilterClicked = isDatesFilterSelected.value == true

        if (isFilterClicked) {
            hideFilterLayout()
        } else {
            isDatesFilterSelected.postValue(true)
            datesFilterVisibility.postValue(View.VISIBLE)
        }
    }

    /**
     * Leaves exact-dates mode. The working dates become the slider bounds, for example today to
     * today plus 11 months, and the flex options are reloaded from the committed state. The slider
     * thumbs themselves are not moved here.
     */
    fun onUnSelectExactDatesViewClicked() {
        useExactDatesLayoutBackground.postValue(
            getDrawable(DrawableResources.explore_exact_dates_view_background),
        )
        unSelectExactDatesViewVisibility.postValue(View.GONE)
        useExactDatesTextViewText.postValue(
            appContext.getString(StringResources.EXPLORE_HORIZONTAL_FILTERS_USE_EXACT_DATES),
        )
        datesSliderMinValue.value?.let { uiSelectedFirstDate = LocalDate.now().plusMonths(it.toLong()) }
        datesSliderMaxValue.value?.let { uiSelectedLastDate = LocalDate.now().plusMonths(it.toLong()) }
        uiDatesMode = DatesMode.MONTHS

        exploreState?.let { exploreState ->
            uiDepartureFlex = DatePickerFlexibleDateOption.fromFriendlyUrlKey(exploreState.departureFlex.friendlyUrlKey)
            uiReturnFlex = DatePickerFlexibleDateOption.fromFriendlyUrlKey(exploreState.returnFlex.friendlyUrlKey)
        }
        updateSelectedMonthsLabels()
    }

    /**
     * Attaches a new or changed state, copies it into the working fields, and then refreshes the
     * LiveData from them.
     */
    fun updateFilterState(exploreState: ExploreState) {
        if (shouldUpdateFilterState(exploreState)) {
            this.exploreState = exploreState

            exploreState?.run {
                isDatesFilterChanged.postValue(datesMode != DatesMode.ANYTIME)
                uiSelectedFirstDate = copyLocalDate(exploreState.selectedFirstDate)
                uiSelectedLastDate = copyLocalDate(exploreState.selectedLastDate)
                uiDepartureFlex = DatePickerFlexibleDateOption.fromFriendlyUrlKey(exploreState.departureFlex.friendlyUrlKey)
                uiReturnFlex = DatePickerFlexibleDateOption.fromFriendlyUrlKey(exploreState.returnFlex.friendlyUrlKey)
                uiDatesMode = exploreState.datesMode
            }

            resetFilterToDefaultState()
        }
    }

    /**
     * The slider range constants also set the initial month labels. MAX_TRIP_DURATION_YEARS limits
     * the latest date in the picker.
     */
    companion object {
        const val DEFAULT_DATES_SLIDER_MIN_VALUE = 0
        const val DEFAULT_DATES_SLIDER_MAX_VALUE = 11
        const val DEFAULT_TRIP_LENGTH_DAYS = 2L
        const val MAX_TRIP_DURATION_MONTHS = 11L
        const val MAX_TRIP_DURATION_YEARS = 1L
    }
}
