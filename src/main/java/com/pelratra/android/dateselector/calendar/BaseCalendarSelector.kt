/*
 * Implements a calendar date-selection fragment. It builds the day items between a minimum and a
 * maximum date with CalendarItemBuilder and gives them to a CalendarAdapter, which calls back into
 * this class to classify each day and to check handle drags. Start and end dates have derived flex
 * start and end dates, which the property setters recompute, and each accepted change is sent to
 * dateSelectionCallback and calendarOptionsSelector. When a buzz request exists, onResume fetches
 * it once, marks day items, and redraws the adapter. Each constructor calls setupAdapter last, and
 * code that reaches adapter or calendarManager needs that call done first.
 */
package com.pelratra.android.dateselector.calendar

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.pelratra.android.AppConfig
import com.pelratra.android.common.calendar.legacy.CalendarItem
import com.pelratra.android.common.calendar.legacy.CalendarItemBuilder
import com.pelratra.android.common.calendar.legacy.CalendarMarker
import com.pelratra.android.common.calendar.legacy.CalendarSelection
import com.pelratra.android.common.calendar.legacy.FlexDateRange
import com.pelratra.android.common.calendar.legacy.model.DatePickerFlexibleDateOption
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayType
import com.pelratra.android.common.calendar.legacy.ui.CalendarRangeSide
import com.pelratra.android.common.calendar.legacy.ui.adapter.CalendarAdapter
import com.pelratra.android.common.calendar.legacy.ui.view.CalendarSelectionHandle.HandleType
import com.pelratra.android.dateselector.DateSelectorBaseFragment
import com.pelratra.android.dateselector.calendar.net.BuzzRequest
import com.pelratra.android.dateselector.calendar.net.BuzzResponse
import app.datetime.WeekDateUtils
import calendar.dayStyle.LegacyDayStyle
import calendar.dayStyle.SelectorDayStyle
import io.reactivex.rxjava3.disposables.Disposable
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import schedulers.SchedulersProvider
import app.server.ServerConfigProvider

abstract class BaseCalendarSelector : DateSelectorBaseFragment, KoinComponent, CalendarSelection, CalendarDateRange {

    /**
     * Gives the computation, main and io schedulers used by the buzz fetch chain.
     */
    protected val schedulersProvider: SchedulersProvider by inject()

    companion object {
        // Wait applied after the buzz response arrives and before items are marked.
        private const val BUZZ_DELAY_TIME_MILLIS = 1_000
        private const val TOTAL_WEEK_DAYS = 7
        // scrollToSelectedDate subtracts this many adapter positions from the start cell. With
        // seven day cells per row, that is two week rows higher when those positions are all day
        // cells.
        private const val TWO_WEEKS_OFFSET_TOP = 14
    }

    private val buildConfigHelper: AppConfig by inject()

    private val serverMonitor: ServerConfigProvider by inject()

    /**
     * Created in setupAdapter. The cellWidth, itemHeight and flex option setters write to it, so
     * they must not run before a constructor has reached setupAdapter.
     */
    lateinit var adapter: CalendarAdapter
        private set

    /**
     * getItemPosition scans calendarManager.calendarItems, and the indexes it returns are passed
     * to the adapter as item positions.
     */
    internal lateinit var calendarManager: CalendarItemBuilder
        private set

    /**
     * Bounds the items built in setupAdapter and also caps the flex end date in updateEndFlexDate.
     */
    lateinit var maxSelectedDate: LocalDate
        private set

    lateinit var minSelectedDate: LocalDate
        private set

    /**
     * When non-null, onResume starts a fetch through fetchBuzz. getFetchBuzzSingle depends on it
     * being non-null.
     */
    var buzzRequest: BuzzRequest? = null
    val isA11YCalendarColorsEnabled: Boolean
    val handleType: HandleType

    /**
     * Only stored by this class. Nothing here reads it.
     */
    var buzzShown: Boolean = false
    var cellWidth: Int = 0
        /**
         * Set width of a single calendar cell/item
         */
        set(width) {
            field = width
            adapter.itemWidth = field
        }

    var itemHeight: Int = 0
        /**
         * Set height of a single calendar cell/item
         */
        set(height) {
            field = height
            adapter.itemHeight = field
        }

    /**
     * The flex start is recomputed from the new date with the current option before the field
     * changes. In single-date mode endDate follows the start, which also recomputes the flex end.
     */
    override var startDate: LocalDate = LocalDate.now()
        set(date) {
            updateStartFlexDate(date, flexStartOption)

            if (singleDateSelection) {
                endDate = date
            }

            field = date
        }

    /**
     * A null end leaves flexEndDate at its previous value. Only non-null ends recompute it.
     */
    override var endDate: LocalDate? = null
        set(date) {
            if (date != null) {
                updateEndFlexDate(date, flexEndOption)
            }
            field = date
        }

    var itemSize: Int = 0
        set(height) {
            field = height
            notifyPropertyChanged(24)
        }

    /**
     * Uses postValue, so the value can be written from any thread and reaches observers later on
     * the main thread.
     */
    val isColorCodedCalendarEnabled = MutableLiveData<Boolean?>()
    var showColorCodedLegend = false
        set(value) {
            field = value
            notifyPropertyChanged(49)
        }

    /**
     * When true, isMiddleSelection always returns false, and getStartFlexRange reports the
     * interior days as the flex band.
     */
    var showMiddleRangeAsFlex = false

    /**
     * Once set, this is never cleared here, so fetchBuzz runs at most once for each instance.
     */
    private var buzzDisposable: Disposable? = null

    var calendarOptionsSelector: CalendarOptionsSelector? = null
        set(value) {
            // Sets the back-reference on the new selector before storing it. Assigning null only
            // drops the stored reference.
            value?.parent = this
            field = value
        }

    /**
     * Recomputes the flex end and redraws only when an end date exists. With no end, only the
     * option is stored.
     */
    override var flexEndOption: DatePickerFlexibleDateOption = DatePickerFlexibleDateOption.EXACT
        set(value) {
            field = value

            endDate?.let {
                updateEndFlexDate(it, value)
                adapter.notifyDataSetChanged()
            }
        }

    private var flexEndDate: LocalDate? = null
    private var flexStartDate: LocalDate? = null
    /**
     * Receives the adapter position that scrollToSelectedDate computes. The default does nothing,
     * so scroll requests have no effect until this is replaced.
     */
    internal var viewCallbacks: (position: Int) -> Unit = { _ -> }

    /**
     * Always redraws. In single-date mode the option is copied to flexEndOption, whose setter
     * redraws again when an end date exists.
     */
    override var flexStartOption: DatePickerFlexibleDateOption = DatePickerFlexibleDateOption.EXACT
        set(value) {
            field = value
            updateStartFlexDate(startDate, value)

            if (singleDateSelection) {
                flexEndOption = value
            }

            adapter.notifyDataSetChanged()
        }

    /**
     * Zero means unset. dateIsWithinScope replaces zero with the day count of the whole selectable
     * span.
     */
    var maximumDaysScope: Int = 0

    /*
     * Controls if the days outside the scope should have a disabled state.
     */
    var disableDaysOutsideMaximumScope: Boolean = false

    var singleDateSelection: Boolean = false
    var allowSameTravelDates: Boolean = false

    constructor(
        parameters: CalendarViewModelParameters,
        calendarOptionsSelector: CalendarOptionsSelector? = null
    ) {
        // Used only when the parameters carry no maximum date.
        val calendarMaxDaysOut = serverMonitor.serverConfig().calendarMaxDaysOutOrDefault
        this.calendarOptionsSelector = calendarOptionsSelector
        minSelectedDate = parameters.minSelectedDate ?: LocalDate.now()
        // For example, with no dates given and a server value of 365, the range is from today to
        // today plus 365 days.
        maxSelectedDate = parameters.maxSelectedDate ?: minSelectedDate.plusDays(calendarMaxDaysOut)
        buzzRequest = parameters.buzzRequest
        this.isA11YCalendarColorsEnabled = parameters.isA11YCalendarColorsEnabled
        this.handleType = if (isA11YCalendarColorsEnabled) HandleType.A11Y else HandleType.LEGACY
        // Runs after minSelectedDate and maxSelectedDate are set, because the item builder is
        // created from them.
        setupAdapter()
    }

    internal constructor(
        startDate: LocalDate,
        minStartDate: LocalDate,
        endDate: LocalDate?,
        maxEndDate: LocalDate,
        buzzRequest: BuzzRequest?,
        buzzShown: Boolean,
        isColorCodedCalendarEnabled: Boolean?,
        showColorCodedLegend: Boolean,
        maximumDaysScope: Int,
        disableDaysOutsideMaximumScope: Boolean,
        singleDateSelection: Boolean,
        allowSameTravelDates: Boolean,
        calendarOptionsSelector: CalendarOptionsSelector? = null,
        isA11YCalendarColorsEnabled: Boolean
    ) {
        this.calendarOptionsSelector = calendarOptionsSelector
        // Goes through the setter while singleDateSelection is still false, so endDate is not
        // mirrored here. It is assigned on the next line instead.
        this.startDate = startDate
        this.endDate = endDate
        this.buzzRequest = buzzRequest
        this.buzzShown = buzzShown
        // Posted rather than set, so observers see the value only after a later main-thread pass.
        this.isColorCodedCalendarEnabled.postValue(isColorCodedCalendarEnabled)
        this.showColorCodedLegend = showColorCodedLegend
        this.calendarOptionsSelector = calendarOptionsSelector
        this.maximumDaysScope = maximumDaysScope
        this.disableDaysOutsideMaximumScope = disableDaysOutsideMaximumScope
        this.singleDateSelection = singleDateSelection
        this.allowSameTravelDates = allowSameTravelDates
        minSelectedDate = minStartDate
        maxSelectedDate = maxEndDate
        this.isA11YCalendarColorsEnabled = isA11YCalendarColorsEnabled
        this.handleType = if (isA11YCalendarColorsEnabled) HandleType.A11Y else HandleType.LEGACY
        setupAdapter()
    }

    private fun getParentEndEpochDay(): Long {
        // Uses the parent view model's epoch day when present. Otherwise it falls back to the
        // epoch day of the day after minSelectedDate.
        return parentViewModel?.endDate ?: minSelectedDate.plusDays(1).toEpochDay()
    }

    private fun getParentStartEpochDay(): Long {
        // Falls back to the epoch day of minSelectedDate when the parent view model has no start.
        return parentViewModel?.startDate ?: minSelectedDate.toEpochDay()
    }

    /**
     * Zero clears the end and returns without touching the adapter. A negative value also clears
     * it, and the let below then skips the range update. A positive value is converted to a date
     * and selected as a range.
     */
    fun setEndDate(endDateEpochMillis: Long) {
        if (endDateEpochMillis == 0L) {
            endDate = null
            return
        }
        endDate = if (endDateEpochMillis > 0)
            WeekDateUtils.localDateFromEpochMillis(endDateEpochMillis)
        else
            null
        endDate?.let {
            // If either date is not among the items, getItemPosition returns -1 for it.
            adapter.selectRange(getItemPosition(startDate), getItemPosition(endDate))
        }
    }

    fun setStartDate(startDateEpochMillis: Long) {
        // A zero or negative value resets the start to today. This path does not redraw the
        // adapter.
        if (startDateEpochMillis <= 0) {
            startDate = LocalDate.now()
            return
        }
        startDate = WeekDateUtils.localDateFromEpochMillis(startDateEpochMillis)
    }

    override fun onDepartureUpdated(departureDate: Long) {
        // The setter recomputes the flex start before the redraw and scroll, so the new flex band
        // is drawn at the new position.
        startDate = WeekDateUtils.localDateFromEpochMillis(departureDate)
        adapter.notifyDataSetChanged()
        scrollToSelectedDate()
    }

    override fun onReturnUpdated(returnDate: Long) {
        endDate = WeekDateUtils.localDateFromEpochMillis(returnDate)
        adapter.notifyDataSetChanged()
        scrollToSelectedDate()
    }

    override fun onResume() {
        fetchBuzz()
    }

    fun scrollToSelectedDate() {
        // For example, a start cell at position 40 scrolls to 26. A start at position 5, or one
        // not found (-1), clamps to 0.
        val position = max(getItemPosition(startDate) - TWO_WEEKS_OFFSET_TOP, 0)
        viewCallbacks(position)
    }

    private fun fetchBuzz() {
        // The disposable check stops repeated onResume calls from starting a second fetch.
        if (buzzRequest != null && buzzDisposable == null) {
            // The error handler is empty, so a failed fetch leaves items unmarked without any
            // signal. On success, the redraw on the main thread shows the new marks.
            buzzDisposable = getCalendarPriceData()
                .subscribeOn(schedulersProvider.computation())
                .observeOn(schedulersProvider.main())
                .subscribe({ adapter.notifyDataSetChanged() }, { })
        }
    }

    /**
     * Open, so a subclass can supply another source. By default it returns the buzz fetch chain.
     */
    protected open fun getCalendarPriceData(): io.reactivex.rxjava3.core.Single<Any> {
        return getFetchBuzzSingle()
    }

    private fun getFetchBuzzSingle(): io.reactivex.rxjava3.core.Single<Any> {
        // The non-null assertion relies on the guard in fetchBuzz. The inner subscribeOn puts the
        // request on io. delay then emits on RxJava's default computation scheduler, so
        // updateItemsWithBuzz changes the items off the main thread before the main-thread redraw.
        return buzzRequest!!
            .fetchBuzz()
            .subscribeOn(schedulersProvider.io())
            .delay(BUZZ_DELAY_TIME_MILLIS.toLong(), TimeUnit.MILLISECONDS)
            .map(this::updateItemsWithBuzz)
    }

    /**
     * Linear scan that returns the first item whose date equals the argument. It returns -1 for a
     * null argument or a date not among the items.
     */
    private fun getItemPosition(item: LocalDate?): Int {
        var position = 0
        for (calendarItem in calendarManager.calendarItems) {
            if (item != null && calendarItem.date != null && calendarItem.date!!.isEqual(item)) {
                return position
            }
            position++
        }
        return -1
    }

    /**
     * Returns false whenever no end date is set.
     */
    private fun isEndSelection(date: LocalDate): Boolean {
        endDate?.let {
            return date.isEqual(it)
        }
        return false
    }

    /**
     * Inclusive span from the end date through the flex end date. For example, an end on the 10th
     * with three days after gives the 10th to the 13th. It is false if the item, end or flex end
     * date is missing.
     */
    private fun isFlexEndSelection(calendarItem: CalendarItem): Boolean {
        return flexEndDate?.let { notNullFlexEndDate ->
            endDate?.let { notNullEndDate ->
                calendarItem.date?.let { notNullItemDate ->
                    return notNullItemDate.isBefore(notNullEndDate).not() && notNullItemDate.isAfter(notNullFlexEndDate).not()
                }
            }
        } ?: false
    }

    private fun isFlexSelection(calendarItem: CalendarItem): Boolean {
        return isFlexStartSelection(calendarItem) || isFlexEndSelection(calendarItem)
    }

    /**
     * Inclusive span from the flex start date through the start date. An item with no date is
     * never in it.
     */
    private fun isFlexStartSelection(calendarItem: CalendarItem): Boolean {
        return flexStartDate?.let { notNullFlexStartDate ->
            calendarItem.date?.let { notNullItemDate ->
                return notNullItemDate.isBefore(notNullFlexStartDate).not() && notNullItemDate.isAfter(startDate).not()
            }
        } ?: false
    }

    /**
     * Dated items count when strictly between start and end. The elvis branch runs only for an
     * item without a date: it counts when that item's own start/end span lies within the
     * selection, both ends inclusive. Without an end date the result is false.
     */
    private fun isMiddleSelection(calendarItem: CalendarItem): Boolean {
        if (!showMiddleRangeAsFlex) {
            endDate?.let { notNullEndDate ->
                calendarItem.date?.let { notNullItemDate ->
                    return notNullItemDate.isAfter(startDate) && notNullItemDate.isBefore(notNullEndDate)
                } ?: calendarItem.startDate?.let { itemStartDate ->
                    calendarItem.endDate?.let { itemEndDate ->
                        return (itemStartDate.isAfter(startDate) || itemStartDate.isEqual(startDate)) &&
                                (itemEndDate.isBefore(notNullEndDate) || itemEndDate.isEqual(notNullEndDate))
                    }
                }
            }
        }

        return false
    }

    private fun isSingleDateSelection(): Boolean {
        // True in single-date mode and when no end is chosen yet, because a null end yields true.
        // It is also true when end equals start and same-day travel is allowed.
        return singleDateSelection || endDate?.let { it.isEqual(startDate) && allowSameTravelDates } ?: true
    }

    private fun isStartSelection(date: LocalDate): Boolean {
        return date.isEqual(startDate)
    }

    /**
     * Left handle: fromPosition is the proposed new start. In range mode with no end yet, the end
     * collapses to the current start and is broadcast. That end stays set even if the drag is then
     * rejected.
     */
    private fun leftPressHandle(fromPosition: Int, toPosition: Int, dayOffset: Int): Boolean {
        var validate = false
        val start = calendarManager.calendarItems[fromPosition].date ?: return validate
        val beforeDefaultEndDate = endDate?.let { calendarManager.getMinimumDate(it, disableDaysOutsideMaximumScope) }
        // The lowest allowed start comes from the builder relative to the end date, or from its
        // selectable minimum when there is no end.
        val minimumDate = beforeDefaultEndDate ?: calendarManager.minSelectableDate
        if (endDate == null && !singleDateSelection) {
            endDate = startDate
            triggerEndDateSelected()
        }

        // For example, with no same-day travel (offset 1) and toPosition 20, fromPosition must be
        // 19 or less. toPosition must not pass the end cell.
        if (fromPosition <= toPosition - dayOffset
            && toPosition <= getItemPosition(endDate)
            && !start.isBefore(minimumDate)) {
            startDate = start
            triggerStartDateSelected()
            validate = true
        }
        return validate
    }

    /**
     * Right handle: toPosition is the proposed new end. It must be at least dayOffset cells after
     * fromPosition, fromPosition must not precede the start cell, and the date must not pass the
     * builder's maximum for the current start.
     */
    private fun rightPressHandle(fromPosition: Int, toPosition: Int, dayOffset: Int): Boolean {
        var validate = false
        val end = calendarManager.calendarItems[toPosition].date ?: return validate
        val maximumDate = calendarManager.getMaximumDate(startDate, disableDaysOutsideMaximumScope)
        if (toPosition >= fromPosition + dayOffset
            && fromPosition >= getItemPosition(startDate)
            && !end.isAfter(maximumDate)) {
            endDate = end
            triggerEndDateSelected()
            validate = true
        }
        return validate
    }

    private fun setupAdapter() {
        // Items are built for the inclusive min-to-max range. The A11Y flag picks both the item
        // colours and the adapter's day style.
        calendarManager = CalendarItemBuilder(
            minSelectedDate,
            maxSelectedDate,
            isA11YColorsEnabled = isA11YCalendarColorsEnabled
        )
        adapter = CalendarAdapter(
            this,
            calendarManager.calendarItems,
            if (isA11YCalendarColorsEnabled) SelectorDayStyle() else LegacyDayStyle()
        )
    }

    /**
     * Meant for a GridLayoutManager with TOTAL_WEEK_DAYS columns, so that rows which are not day
     * cells fill a whole row.
     */
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            val viewType = adapter.getItemViewType(position)
            // Day cells take a single column, every other row spans the whole week
            return if (viewType == 13) {
                1
            } else {
                TOTAL_WEEK_DAYS
            }
        }
    }

    private fun triggerEndDateSelected() {
        // Reads the callback once into a local, so the null check and the call use the same
        // reference.
        val dateSelectionCallback = dateSelectionCallback
        // The end may be null here, for example after a tap restarts the selection.
        dateSelectionCallback?.onEndDateSelected(this, endDate)

        calendarOptionsSelector?.onEndDateUpdated(endDate)
    }

    private fun triggerStartDateSelected() {
        val dateSelectionCallback = dateSelectionCallback
        dateSelectionCallback?.onStartDateSelected(this, startDate)

        calendarOptionsSelector?.onStartDateUpdated(startDate)
    }

    /**
     * EXACT makes the flex end equal the end. Other options add daysAfter and cap the result at
     * maxSelectedDate. For example, an end on the 28th with 3 days after and a maximum on the 30th
     * gives the 30th.
     */
    private fun updateEndFlexDate(endDate: LocalDate, endFlexDate: DatePickerFlexibleDateOption) {
        flexEndDate = when (endFlexDate) {
            DatePickerFlexibleDateOption.EXACT -> endDate
            else -> {
                val extraDays = endFlexDate.daysAfter
                val newDate = endDate.plusDays(extraDays.toLong())
                if (newDate.isAfter(maxSelectedDate)) {
                    maxSelectedDate
                } else {
                    newDate
                }
            }
        }
    }

    /**
     * Only dated items of the single-column view type are marked, from the response's isLow
     * result. The response is returned unchanged, so the Single still emits it.
     */
    private fun updateItemsWithBuzz(buzzResponse: BuzzResponse): BuzzResponse {
        for (item in calendarManager.calendarItems) {
            if (item.date != null && item.viewType == 13) {
                item.isMarked = buzzResponse.isLow(item.date)
            }
        }
        return buzzResponse
    }

    /**
     * Other options subtract daysBefore and floor the result at today, not at minSelectedDate. For
     * example, today is the 5th and the start is the 6th with two days before: the result is the
     * 5th, not the 4th.
     */
    private fun updateStartFlexDate(startDate: LocalDate, startFlexDate: DatePickerFlexibleDateOption) {
        flexStartDate = when (startFlexDate) {
            DatePickerFlexibleDateOption.EXACT -> startDate
            else -> {
                val extraDays = startFlexDate.daysBefore
                val newDate = startDate.minusDays(extraDays.toLong())
                val today = LocalDate.now()
                if (newDate.isBefore(today)) {
                    today
                } else {
                    newDate
                }
            }
        }
    }

    /**
     * The handle side is read from adapter.currentPressedHandle. With disabled out-of-scope days,
     * dragging the left handle limits the window to maximumDaysScope days before the end, and
     * dragging the right handle limits it to the same count after the start.
     */
    override fun dateIsWithinScope(dateTime: LocalDate, currentPressedHandle: CalendarRangeSide?): Boolean {
        val startScopeDate = calendarManager.minSelectableDate
        val endScopeDate = calendarManager.maxSelectableDate
        if (maximumDaysScope == 0) {
            // This write persists, so later calls keep the computed span even if the selectable
            // range changes.
            maximumDaysScope = ChronoUnit.DAYS.between(startScopeDate, endScopeDate).toInt()
        }
        var scopedEndDate: LocalDate
        var scopedStartDate: LocalDate

        if (disableDaysOutsideMaximumScope) {
            if (adapter.currentPressedHandle == CalendarRangeSide.LEFT) {
                // This branch needs a non-null endDate. For example, a scope of 10 days,
                // selectable from the 1st and an end on the 20th gives a window from the 10th to
                // the 20th.
                val daysBetweenScopeAndEndDate = ChronoUnit.DAYS.between(startScopeDate, endDate).toInt()
                scopedStartDate = endDate!!.minusDays(min(maximumDaysScope, daysBetweenScopeAndEndDate).toLong())
                scopedEndDate = endDate!!
            } else if (adapter.currentPressedHandle == CalendarRangeSide.RIGHT) {
                val daysBetweenStartAndScopeDate = ChronoUnit.DAYS.between(startDate, endScopeDate).toInt()
                scopedEndDate = startDate.plusDays(min(daysBetweenStartAndScopeDate, maximumDaysScope).toLong())
                scopedStartDate = startDate
            } else {
                scopedStartDate = startScopeDate
                scopedEndDate = endScopeDate
            }
        } else {
            scopedStartDate = startScopeDate
            scopedEndDate = endScopeDate
        }

        scopedEndDate = if (scopedEndDate.isAfter(endScopeDate)) endScopeDate else scopedEndDate
        // Both bounds are widened by one day so the strict isBefore and isAfter checks below
        // include the bound days themselves.
        scopedEndDate = scopedEndDate.plusDays(1)

        scopedStartDate = scopedStartDate.minusDays(1)

        return dateTime.isBefore(scopedEndDate) && dateTime.isAfter(scopedStartDate)
    }

    abstract override val contentDescription: CalendarDayType

    override fun getDateRangePositions(calendarItem: CalendarItem): Pair<Int, Int> {
        var startPosition = -1
        var endPosition = -1

        // Tapping a date restarts the selection if a range with distinct ends exists, the date
        // precedes the start, or the mode is single-date. The new end is null, or the same date
        // when same-day travel is allowed. Tapping the start again without same-day travel changes
        // nothing. Any other tap sets the end. Returned positions are -1 for a missing date or
        // end.
        calendarItem.date?.let { date ->
            if (endDate != null && startDate != endDate || date.isBefore(startDate) || singleDateSelection) {
                startDate = date
                endDate = if (allowSameTravelDates) startDate else null

                // The end callback fires before the start callback on a restart.
                triggerEndDateSelected()
                triggerStartDateSelected()

                startPosition = getItemPosition(startDate)
                endPosition = getItemPosition(endDate)
            } else if (!allowSameTravelDates && isStartSelection(date)) {
                return Pair(startPosition, endPosition)
            } else {
                endDate = date
                triggerEndDateSelected()

                startPosition = getItemPosition(startDate)
                endPosition = getItemPosition(endDate)
            }
        }

        return Pair(startPosition, endPosition)
    }

    override fun getEndFlexRange(): FlexDateRange {
        // Single-date mode spans the start to the flex end. Range mode spans the end to the flex
        // end. Either one reports a non-flex range when the two dates are equal or a date is
        // missing. The final elvis handles a null from either branch.
        return if (singleDateSelection) {
            flexEndDate?.let {
                val secondCalendarDate = if (it.isEqual(startDate)) null else it
                secondCalendarDate?.let { notNullSecondCalendarDate ->
                    FlexDateRange(
                        true,
                        startDate,
                        notNullSecondCalendarDate
                    )
                } ?: FlexDateRange(false)
            }
        } else {
            endDate?.let {
                flexEndDate?.let { notNullFlexEndDate ->
                    val secondCalendarDate = if (it.isEqual(notNullFlexEndDate) || singleDateSelection) null else notNullFlexEndDate
                    secondCalendarDate?.let { notNullSecondCalendarDate ->
                        FlexDateRange(
                            true,
                            endDate,
                            notNullSecondCalendarDate
                        )
                    } ?: FlexDateRange(false)
                }
            }
        } ?: FlexDateRange(false)
    }

    @CalendarMarker
    override fun getSelectionType(calendarItem: CalendarItem): Int {
        // 54 is returned for items without a date. Checks run in order, so a day that is both the
        // start and in the flex band reports the start code.
        var selectionType = 54
        calendarItem.date?.let { date ->
            selectionType = if (isMiddleSelection(calendarItem)) {
                52
            } else if (isStartSelection(date)) {
                // Chooses between the two start codes by isSingleDateSelection, so a start with no
                // end yet uses the single code.
                if (isSingleDateSelection()) 50 else 51
            } else if (isEndSelection(date)) {
                53
            } else if (isFlexSelection(calendarItem)) {
                55
            } else {
                54
            }
        }
        return selectionType
    }

    /**
     * With showMiddleRangeAsFlex, the days strictly between start and end are reported here as the
     * flex band. When end is the start or the day after it there are no such days, so the normal
     * start flex applies.
     */
    override fun getStartFlexRange(): FlexDateRange {
        if (showMiddleRangeAsFlex) {
            endDate?.let {
                // For example, start on the 10th and end on the 14th gives the 11th to the 13th.
                // An end on the 11th fails this check and falls through to the start flex.
                if (it.isAfter(startDate.plusDays(1))) {
                    return FlexDateRange(
                        true,
                        startDate.plusDays(1),
                        endDate!!.minusDays(1)
                    )
                }
            }
        }

        // Spans the flex start to the start date. It reports a non-flex range when the two are
        // equal, for example with EXACT, or when no flex start is set.
        return flexStartDate?.let {
            val secondCalendarDate = if (startDate.isEqual(it)) {
                null
            } else {
                it
            }

            secondCalendarDate?.let { notNullSecondCalendarDate ->
                FlexDateRange(
                    true,
                    notNullSecondCalendarDate,
                    startDate
                )
            } ?: FlexDateRange(false)
        } ?: FlexDateRange(false)
    }

    override fun isFlexRange(): Boolean = showMiddleRangeAsFlex

    /**
     * True only when same-day travel is allowed and the end equals the start. A null end gives
     * false.
     */
    override fun isSameDaySelection(): Boolean = allowSameTravelDates && startDate == endDate

    protected fun updateColorCodedCalendarStatus(status: Boolean) {
        isColorCodedCalendarEnabled.postValue(status)
        // The legend follows the status only when this build-config flag is set and A11Y colours
        // are off. Otherwise only the LiveData changes.
        if (buildConfigHelper.isMomondo && !isA11YCalendarColorsEnabled) {
            showColorCodedLegend = status
        }
    }

    override fun verifySelectionRange(fromPosition: Int, toPosition: Int, currentPressedHandle: CalendarRangeSide): Boolean {
        // Without same-day travel, an offset of 1 keeps the handles at least one cell apart.
        val dayOffset = if (!allowSameTravelDates) 1 else 0
        var validate = true
        // Any side other than LEFT or RIGHT leaves the result true and changes no dates.
        when (currentPressedHandle) {
            CalendarRangeSide.RIGHT -> validate = rightPressHandle(fromPosition, toPosition, dayOffset)
            CalendarRangeSide.LEFT -> validate = leftPressHandle(fromPosition, toPosition, dayOffset)
            else -> {
                // Nothing needed here.
            }
        }

        return validate
    }
}
