/*
 * Feeds a RecyclerView with a flat list of calendar items, creating either a day cell or a month
 * header for each item's view type and binding it by list position. Day cells are styled when they
 * are created, from the supplied DayStyle, theme attributes and dimensions. Each day cell gets a
 * click listener that asks the selection logic for a date range and forwards it to selectRange.
 * selectRange passes a range on to the drag-select base class only after the selection logic
 * accepts it for the currently pressed handle. itemWidth and itemHeight must be set before cells
 * are created, because they are read only when a day view is inflated.
 */
package com.pelratra.android.common.calendar.legacy.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView

import calendar.dayStyle.DayStyle
import calendar.dayStyle.SelectorDayStyle
import databinding.MonthViewBinding

import com.pelratra.android.common.calendar.legacy.CalendarItem
import com.pelratra.android.common.calendar.legacy.CalendarSelection
import com.pelratra.android.common.calendar.legacy.R
import com.pelratra.android.common.calendar.legacy.ui.CalendarDayViewHolder
import com.pelratra.android.common.calendar.legacy.ui.view.CalendarDayView
import com.pelratra.android.core.ui.tooling.getContextThemeWrapper
import com.pelratra.android.core.ui.tooling.getStringFromAttribute

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * Adapter that handles creation of day cell and month view layouts.
 */
class CalendarAdapter(
    val calendarLogic: CalendarSelection,
    private val calendarItems: List<CalendarItem>,
    private val calendarColors: DayStyle
) : DragSelectAdapter<RecyclerView.ViewHolder>(), ItemDateProvider {

    /**
     * Read only in createDateViewHolder, so changing it later does not resize cells that already
     * exist; left at 0, new cells get zero width.
     */
    var itemWidth = 0
    /**
     * Follows the same rule as itemWidth, applied to the cell height.
     */
    var itemHeight = 0

    /**
     * Inner class that selects the date range of the clicked day cell.
     */
    inner class DayClickListener : View.OnClickListener {

        /**
         * Must be assigned before a click is handled, because onClick reads it and reading an
         * unset lateinit throws.
         */
        internal lateinit var calendarItem: CalendarItem

        override fun onClick(v: View) {
            val dateRange = calendarLogic.getDateRangePositions(calendarItem)
            val (start, end) = dateRange

            // A side of -1 means that side is missing. The range is applied if either side is
            // non-negative, and a missing end collapses onto the start, so (5, -1) selects 5..5. A
            // pair such as (-1, 7) still passes -1 as the start.
            if (start >= 0 || end >= 0) {
                selectRange(start, if (end != -1) end else start)
            }
        }
    }

    /**
     * Only day holders carry a date; month headers and any other holder give null.
     */
    override fun getDateForItem(item: RecyclerView.ViewHolder): LocalDate? {
        return when (item) {
            is CalendarDayViewHolder -> item.date
            else -> null
        }
    }

    fun getItem(position: Int): CalendarItem {
        return calendarItems[position]
    }

    override fun getItemCount(): Int {
        return calendarItems.size
    }

    @CalendarItem.ViewType
    override fun getItemViewType(position: Int): Int {
        return calendarItems[position].viewType
    }

    /**
     * Day cells are updated with their item and the selection logic;
     * month header cells get their month and year text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @CalendarItem.ViewType position: Int) {
        val day = getItem(position)
        when (getItemViewType(position)) {
            // The day holder receives the selection logic together with its item.
            13 -> (holder as CalendarDayViewHolder).update(day, calendarLogic)
            14 -> {
                (holder as MonthViewHolder).apply {
                    val showYear = day.showYear
                    // A header whose yearMonth is null is not updated, so a recycled holder keeps
                    // the text from its previous binding.
                    day.yearMonth?.let {
                        setMonthAndYearText(it, showYear)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Create the correct type of view holder
     * for day and month views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, @CalendarItem.ViewType viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        when (viewType) {
            // Uses the same view type numbers as onBindViewHolder: 13 builds a day cell and 14 a
            // month header. Any other value throws.
            13 -> viewHolder = createDateViewHolder(parent)
            14 -> viewHolder = createMonthViewHolder(parent)
            else -> throw IllegalStateException("Invalid viewType")
        }

        return viewHolder
    }

    /**
     * Inflate day cell views and initialise their
     * click behaviour.
     */
    private fun createDateViewHolder(parent: ViewGroup): CalendarDayViewHolder {
        // The day view is inflated through a context themed by cf_dayViewStyle, so the styled
        // attributes read below come from that style.
        val ctx = parent.context.getContextThemeWrapper(R.attr.cf_dayViewStyle)

        val dayView = LayoutInflater.from(ctx)
                .inflate(R.layout.layout_calendar_day_view, parent, false) as CalendarDayView

        // Set the selection style to the view.
        dayView.setSelectionResource(calendarColors.dayBackgroundColorRes, ctx)
        dayView.setTextColourStateResource(calendarColors.dayTextColorRes)
        dayView.setDayMarkerSize(dayView.resources.getDimensionPixelSize(R.dimen.calendar_day_marker_size).toFloat())
        dayView.dayMarkerOutlineSize = dayView.resources.getDimensionPixelSize(R.dimen.calendar_day_marker_outline_size).toFloat()
        dayView.separatorHeight = dayView.resources.getDimensionPixelSize(R.dimen.calendar_day_separator_height)
        // Fallbacks apply when the theme leaves an attribute unset: a white marker colour, a
        // rectangular marker and visible bounds. recycle releases the TypedArray and must stay
        // after the last read.
        ctx.theme.obtainStyledAttributes(R.styleable.CalendarDayView).apply {
            dayView.dayMarkerColour = getColor(R.styleable.CalendarDayView_cdv_dayMarkerColour, Color.WHITE)
            dayView.isDayMarkerRectangle = getBoolean(R.styleable.CalendarDayView_cdv_dayMarkerShapeIsRect, true)
            dayView.isShowingMarkedDayBounds = getBoolean(R.styleable.CalendarDayView_cdv_dayMarkerShowBounds, true)
            recycle()
        }

        // Set the view layout params.
        dayView.layoutParams = ViewGroup.LayoutParams(itemWidth, itemHeight)
        // Wrapping the size in MarginLayoutParams keeps itemWidth and itemHeight while adding a
        // bottom gap; toInt truncates that gap to whole pixels.
        val params = ViewGroup.MarginLayoutParams(dayView.layoutParams)
        params.bottomMargin = dayView.resources.getDimension(R.dimen.gap_xxx_small).toInt()
        dayView.layoutParams = params

        return CalendarDayViewHolder(dayView, DayClickListener())
    }

    /**
     * Inflate month header views.
     */
    private fun createMonthViewHolder(parent: ViewGroup): MonthViewHolder {
        // This themed clone of the inflater is built on every call but used only when the style is
        // a SelectorDayStyle; otherwise the parent's own inflater is used.
        val inflater = LayoutInflater.from(parent.context).run {
            val context = ContextThemeWrapper(parent.context, R.style.DatePickerActivityTheme_A11Y)
            cloneInContext(context)
        }
        val monthHeaderLayout = if (calendarColors is SelectorDayStyle) inflater else LayoutInflater.from(parent.context)
        val view = monthHeaderLayout.inflate(R.layout.layout_calendar_legacy_month_view, parent, false)
        // The month format pattern is read from the cf_monthViewStyle theme attribute and may be
        // null.
        val ctx = view.context.getContextThemeWrapper(R.attr.cf_monthViewStyle)
        return MonthViewHolder(view, ctx.getStringFromAttribute(R.styleable.CalendarMonthView, R.styleable.CalendarMonthView_cmv_monthFormat))
    }

    override fun selectRange(fromPosition: Int, toPosition: Int) {
        // Clicks reach the selection through this check. A range rejected for the pressed handle
        // leaves the selection unchanged.
        if (calendarLogic.verifySelectionRange(fromPosition, toPosition, currentPressedHandle)) {
            super.selectRange(fromPosition, toPosition)
        }
    }

    /**
     * Inner Month view holder class.
     */
    private class MonthViewHolder(val v: View, val monthFormat: String?) : RecyclerView.ViewHolder(v) {

        private val binding = MonthViewBinding.bind(v)

        fun setMonthAndYearText(yearMonth: YearMonth, showYear: Boolean) {
            val resources = v.context.resources
            // A new formatter is built from the themed pattern on every bind.
            val formatter = DateTimeFormatter.ofPattern(monthFormat)
            binding.month.text = formatter.format(yearMonth)
            // When showYear is false the year text is set to null, so a recycled header does not
            // keep an older year.
            binding.year.text = if (showYear) {
                DateTimeFormatter.ofPattern(resources.getString(R.string.LONG_YEAR)).format(yearMonth)
            } else {
                null
            }
        }
    }
}
