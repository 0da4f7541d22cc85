/*
 * Shows a seven-column calendar grid for a BaseCalendarSelector view model. onCreateView inflates
 * the binding, inflates the view model's optional options layout and fills in the weekday labels.
 * onViewCreated then sets up the RecyclerView's grid layout manager, selection handles and
 * decorations, but waits for the first global layout to set the adapter, because cell sizes depend
 * on the measured grid width. The view model scrolls the grid through a callback it is given, and
 * onStart asks it to scroll to the selected date after a short delay. The companion object creates
 * instances and shows or hides a color-coded price legend, using preferences and currency resolved
 * through Koin.
 */
package com.pelratra.android.dateselector.calendar

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.ChangeBounds
import app.preferences.AppPreferences
import com.pelratra.android.AppResources.AppLayout
import com.pelratra.android.AppResources.BoolIds
import com.pelratra.android.AppResources.CalendarListActivityViewIds
import com.pelratra.android.AppResources.Dimen
import com.pelratra.android.AppResources.StateResources
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.AppResources.Style
import com.pelratra.android.AppResources.StyleableIds
import com.pelratra.android.common.calendar.legacy.CalendarSelection
import com.pelratra.android.common.calendar.legacy.ui.CalendarGridSpacingDecoration
import com.pelratra.android.common.calendar.legacy.ui.DragSelectRecyclerView
import com.pelratra.android.common.calendar.legacy.ui.view.CalendarSelectionHandle
import com.pelratra.android.common.calendar.legacy.ui.view.FlexRangeItemDecoration
import com.pelratra.android.common.calendar.legacy.ui.view.FlexRangeItemDecoration.FlexDateRangeItemParameters
import com.pelratra.android.common.calendar.utilities.getWeekDays
import com.pelratra.android.core.ui.tooling.getContextThemeWrapper
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.databinding.FragmentCalendarBinding
import com.pelratra.android.dateselector.DateSelectorFragment
import com.pelratra.android.preferences.currency.CurrencyRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Locale
import java.util.regex.Pattern

class CalendarFragment :
    DateSelectorFragment<BaseCalendarSelector, FragmentCalendarBinding>() {

    /**
     * Kept in a field so the listener can remove itself on its first callback; it is assigned in
     * setupCalendar, which must run before anything reads it.
     */
    lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Setup reads the binding, so it can only run after onCreateView has assigned bindingHolder.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupCalendar()
    }

    /**
     * Reads the flex-range line style from the theme's cf_flexDateRangeStyle, using the A11Y date
     * picker theme as the base when accessibility calendar colors are on. Attributes the style
     * leaves out fall back to no rounded corners, zero sizes and a white dash, while the cell
     * width always comes from the calendar_cell_width resource.
     */
    private fun createFlexRangeItemDecoratorParameters(context: Context): FlexDateRangeItemParameters {
        val contextThemeWrapper = if (viewModel.isA11YCalendarColorsEnabled) {
            val contextThemeWrapperA11Y = ContextThemeWrapper(context, Style.DatePickerActivityTheme_A11Y)
            contextThemeWrapperA11Y.getContextThemeWrapper(StateResources.cf_flexDateRangeStyle)
        } else {
            context.getContextThemeWrapper(StateResources.cf_flexDateRangeStyle)
        }
        val theme = contextThemeWrapper.theme ?: throw IllegalArgumentException("style attributes are missing")

        val typedArray: TypedArray? = theme.obtainStyledAttributes(StyleableIds.CalendarFragment)

        // A null array is handled like a missing theme and ends in the exception at the bottom.
        if (typedArray != null) {
            try {
                val isRoundedCornersEnabled = typedArray.getBoolean(StyleableIds.CalendarFragment_cf_flexDateRangeRoundedCorners, false)
                val cellWidth = context.resources.getDimension(Dimen.calendar_cell_width)
                val cornerRadius = typedArray.getDimension(StyleableIds.CalendarFragment_cf_flexDateRangeCornerRadius, 0f)
                val dashColor = typedArray.getColor(StyleableIds.CalendarFragment_cf_flexDateRangeDashColor, Color.WHITE)
                val dashLength = typedArray.getDimension(StyleableIds.CalendarFragment_cf_flexDateRangeDashLength, 0f)
                val gapLength = typedArray.getDimension(StyleableIds.CalendarFragment_cf_flexDateRangeGapLength, 0f)
                val strokeWidth = typedArray.getDimension(StyleableIds.CalendarFragment_cf_flexDateRangeStrokeWidth, 0f)
                // The arguments follow the constructor's order, not the order in which they were
                // read; the value is computed before the finally block recycles the array.
                return FlexDateRangeItemParameters(isRoundedCornersEnabled, cornerRadius, cellWidth, strokeWidth, dashLength, gapLength, dashColor)
            } finally {
                typedArray.recycle()
            }
        }
        throw IllegalArgumentException("style attributes are missing")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // bindingHolder must be set before binding is read on the following lines.
        bindingHolder = DataBindingUtil.inflate(inflater, AppLayout.fragment_calendar, container, false)
        binding.viewModel = viewModel
        // Also called from onAnimationEnd; the options layout is inflated from the view model's
        // selector, so it has to be inflated in code.
        inflateOptionsView()
        setupWeekdayDisplay()
        return binding.root
    }

    override fun onAnimationEnd() {
        inflateOptionsView()
    }

    /**
     * Does nothing when the view model has no options selector. Otherwise it inflates the
     * selector's layout into the stub and hands the selector to the inflated binding. Once the
     * data binding stub proxy has inflated, its viewStub is null, so a second call only sets the
     * variable again.
     */
    private fun inflateOptionsView() {
        viewModel.calendarOptionsSelector?.let { calendarOptionsSelector ->
            binding.optionsView.apply {
                viewStub?.apply {
                    layoutResource = calendarOptionsSelector.layoutId
                    inflate()
                }
                binding?.apply {
                    // Goes through the generic setVariable because the inflated layout, and so its
                    // binding class, depends on the selector.
                    setVariable(47, calendarOptionsSelector)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Posted 100 ms later instead of run at once; the adapter is only attached after the first
        // global layout.
        Handler().postDelayed({ viewModel.scrollToSelectedDate() }, SCROLL_TO_POSITION_DELAY)
    }

    /**
     * Used as the view model's viewCallbacks: it puts the given adapter position at the top edge
     * with no offset, and does nothing while no layout manager is set.
     */
    private fun scrollCalendar(position: Int) {
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager?
        layoutManager?.scrollToPositionWithOffset(position, 0)
    }

    /**
     * Needs the measured width, so it runs only from the layout listener. For example, width 1080
     * with 20 px padding on each side gives (1080 - 40) / 7 = 148 after integer division. Cells
     * are square only when the portrait_only flag is set and the device is not in landscape;
     * otherwise the height is the fixed calendar_cell_width pixel size.
     */
    private fun setItemSizeFromOrientation(recyclerView: DragSelectRecyclerView, context: Context) {
        val horizontalPadding = recyclerView.paddingStart + recyclerView.paddingEnd
        val cellWidth = (recyclerView.width - horizontalPadding) / 7
        val cellHeight = if (context.resources.getBoolean(BoolIds.portrait_only) &&
            context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            cellWidth
        } else {
            recyclerView.context.resources.getDimensionPixelSize(Dimen.calendar_cell_width)
        }

        viewModel.itemSize = cellWidth
        viewModel.cellWidth = -1
        viewModel.itemHeight = cellHeight
    }

    /**
     * The sizes are stored on the view model before the adapter is attached.
     */
    private fun setupAndSetAdapter(viewModel: BaseCalendarSelector, context: Context) {
        val recyclerView = binding.recyclerView
        setItemSizeFromOrientation(recyclerView, context)
        recyclerView.adapter = viewModel.adapter
    }

    private fun setupCalendar() {
        // A detached fragment has no context, so setup is skipped entirely.
        val context = context ?: return
        val recyclerView = binding.recyclerView
        // Removing itself first makes sizing and adapter assignment happen once, on the first
        // layout pass, when the RecyclerView has a real width.
        layoutListener = object : ViewLayoutListener<View>(recyclerView) {
            override fun onLayout() {
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                setupAndSetAdapter(viewModel, context)
            }
        }
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        val gridLayoutManager = GridLayoutManager(context, NUMBER_OF_COLUMNS)
        gridLayoutManager.spanSizeLookup = viewModel.spanSizeLookup
        // Lets the view model scroll the grid without holding a reference to the view.
        viewModel.viewCallbacks = { position -> scrollCalendar(position) }
        recyclerView.layoutManager = gridLayoutManager
        // Drag handles are added only for range selection; single-date mode has none.
        if (!viewModel.singleDateSelection) {
            recyclerView.setItemHandles(CalendarSelectionHandle(requireContext(), viewModel.handleType))
        }
        val flexRangeItemParameters = createFlexRangeItemDecoratorParameters(context)
        // The view model itself is the CalendarSelection that the flex-range decoration reads
        // from.
        val calendarSelection: CalendarSelection = viewModel
        recyclerView.addItemDecoration(FlexRangeItemDecoration(flexRangeItemParameters, calendarSelection))
        // Decorations draw in the order they are added, so the flex range is drawn before the
        // spacing decoration runs.
        recyclerView.addItemDecoration(CalendarGridSpacingDecoration(NUMBER_OF_COLUMNS, 0, ITEM_DECORATION_BOTTOM_SPACING))
    }

    /**
     * Copies the default locale's weekday names into the row's TextViews by index. It throws if
     * the counts differ, for example seven names but six views, and every child must be a
     * TextView.
     */
    private fun setupWeekdayDisplay() {
        val locale = Locale.getDefault()
        val weekDays = locale.getWeekDays(context)
        val row = binding.weekDayLayout.root as LinearLayout
        if (weekDays.size == row.childCount) {
            val count = row.childCount
            for (i in 0 until count) {
                val child = row.getChildAt(i)
                val day = child as TextView
                day.text = weekDays[i]
            }
        } else {
            throw IllegalStateException("No weekdays-views present")
        }
    }

    /**
     * Implements KoinComponent so that the static functions can resolve AppPreferences and
     * CurrencyRepository with get().
     */
    companion object : KoinComponent {
        const val TAG = "CalendarFragment.TAG"

        private const val NUMBER_OF_COLUMNS = 7
        private const val ITEM_DECORATION_BOTTOM_SPACING = 100
        private const val SCROLL_TO_POSITION_DELAY = 100L
        /**
         * With matches() this accepts only a whole string of exactly one ASCII letter.
         */
        private val DISALLOW_SINGLE_CHARACTER_CURRENCY_SYMBOLS_REGEX = Pattern.compile("[a-zA-Z]")

        @JvmStatic
        fun newInstance(viewModel: BaseCalendarSelector): CalendarFragment {
            val dateRangeFragment = CalendarFragment()
            dateRangeFragment.addViewModelToBundle(viewModel)
            return dateRangeFragment
        }

        @JvmStatic
        fun showColorCodedLegend(legendView: View, enabled: Boolean?) {
            if (enabled == true && get<AppPreferences>().isColorCalendarEnabled) {
                val context = legendView.context
                // fromHtml decodes HTML entities first, so an entity-encoded symbol is reduced to
                // its displayed character before its length is checked.
                val currencySymbol = StringUtils.fromHtml(get<CurrencyRepository>().selectedCurrency.symbol).toString()
                // A single non-letter character such as "€" is used as it is. A longer symbol, or
                // a single letter such as "R", is replaced by the one_dollar_sign string.
                val rawSymbol =
                    if (currencySymbol.length > 1 ||
                        DISALLOW_SINGLE_CHARACTER_CURRENCY_SYMBOLS_REGEX.matcher(currencySymbol).matches()
                    ) context.getString(StringResources.one_dollar_sign)
                    else currencySymbol

                updateLegendCellText(
                    legendView.findViewById<TextView>(CalendarListActivityViewIds.redLegend),
                    StringResources.calendar_price_scale_red, rawSymbol
                )
                updateLegendCellText(
                    legendView.findViewById<TextView>(CalendarListActivityViewIds.yellowLegend),
                    StringResources.calendar_price_scale_yellow, rawSymbol
                )
                updateLegendCellText(
                    legendView.findViewById<TextView>(CalendarListActivityViewIds.greenLegend),
                    StringResources.calendar_price_scale_green, rawSymbol
                )

                // The transition is started before the visibility change, so the legend fades in
                // and the weekday row moves to its new position together. It is skipped when the
                // legend has no parent, and the parent is assumed to be a ViewGroup.
                legendView.parent?.let { theParent ->
                    TransitionSet().apply {
                        ordering = TransitionSet.ORDERING_TOGETHER
                        addTransition(ChangeBounds())
                        addTransition(Fade(Fade.IN))
                        addTarget(legendView)
                        addTarget((theParent as ViewGroup).findViewById<View>(CalendarListActivityViewIds.weekDayLayout))
                        TransitionManager.beginDelayedTransition(theParent, this)
                    }
                }
                legendView.visibility = View.VISIBLE
            } else {
                legendView.visibility = View.GONE
            }
        }

        /**
         * The legend string resource is expected to take the currency symbol as a format argument.
         */
        private fun updateLegendCellText(legendCell: TextView, cellTextRes: Int, currencySymbol: String) {
            legendCell.text = legendCell.context.getString(cellTextRes, currencySymbol)
        }
    }
}
