/*
 * Turns a list of per-month price entries into a bar chart with guide lines and price labels, and
 * keeps track of which month is selected. update scales every value to one shared rounded range,
 * publishes bars and titles through LiveData, preselects the first month and then shows the chart.
 * The companion binding adapters rebuild one child view per bar, line and title whenever those
 * values change. Selection lives in each bar's selected LiveData and is reported through
 * onMonthSelected; subclasses can change colors, rounding step, texts and tracking.
 */
package com.pelratra.android.explore.details

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.widget.scrollview.ScrollChangedListener
import com.pelratra.android.core.util.toLifecycleOwner
import com.pelratra.android.databinding.ExploreDetailsBarChartItemBinding
import com.pelratra.android.databinding.ExploreDetailsBarChartLineBinding
import com.pelratra.android.databinding.ExploreDetailsBarChartLineTitleBinding2
import com.pelratra.android.preferences.currency.PriceFormatter
import app.explore.search.ExploreBottomSheetTracker
import java.time.LocalDate
import kotlin.math.abs
import org.koin.core.component.inject

open class ExplorePriceGraphViewModel(app: Application) : BaseViewModel(app), ScrollChangedListener {

    private val priceFormatter by inject<PriceFormatter>()
    protected val lannenexExploreTracker by inject<ExploreBottomSheetTracker>()

    /**
     * Receives the selected bar's date, or null when the selected bar is tapped again to clear the
     * selection.
     */
    var onMonthSelected: ((LocalDate?) -> Unit)? = null

    val visible = MutableLiveData(false)
    val chartBars = MutableLiveData<List<ExploreBarChartBar>>(listOf())
    val chartTitles = MutableLiveData<List<CityTitleInfo>>(listOf())

    open val value1Color: Int = AppResources.color.exploreBarChartDefault
    open val value2Color: Int = value1Color
    open val value3Color: Int = value2Color
    open val valueMultiplier: Int = VALUE_MULTIPLIER
    /**
     * One more line than sections, so seven lines bound the six sections and match the seven
     * titles built in update.
     */
    val chartLineCount = TOTAL_SECTION_COUNT + 1

    /**
     * Makes sure the scroll event is tracked at most once per view model instance.
     */
    private var isScrolled: Boolean = false

    /**
     * Returns the value's offset above the rounded minimum as a fraction of the four-section span,
     * e.g. (95 - 0) / 120 ≈ 0.79; a null value yields null, so no segment is added for it.
     */
    private fun getBarValue(value: Int?, minValueRounded: Int, distanceRounded: Int): Float? {
        return if (value != null) (value - minValueRounded).toFloat() / distanceRounded else null
    }

    /**
     * Toggles the bar matching date and clears all others. Tapping the already selected bar clears
     * it and reports null. Passing null matches no dated bar, so every dated bar is cleared and
     * the callback is not invoked.
     */
    private fun selectMonth(date: LocalDate?) {
        chartBars.value?.forEach { bar ->
            if (bar.date == date) {
                if (bar.selected.value == true) {
                    bar.selected.value = false
                    onMonthSelected?.invoke(null)
                } else {
                    bar.selected.value = true
                    onMonthSelected?.invoke(date)
                }
            } else bar.selected.value = false
        }
    }

    open fun getExtraText(param: ExploreBarChartBarParams): String? = null

    open fun getLineTitle(value: Int) = priceFormatter.formatPriceRounded(value)

    open fun getPrimaryText(param: ExploreBarChartBarParams) =
        priceFormatter.formatPriceRounded(param.value1)

    open fun getSecondaryText(param: ExploreBarChartBarParams): String? = null

    fun hide() {
        visible.value = false
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int) {
        // Only a rightward horizontal scroll counts; vertical scrolling leaves the flag unset.
        if (!isScrolled && scrollX > 0) {
            isScrolled = true
            trackScroll()
        }
    }

    protected open fun trackClick() {
        lannenexExploreTracker.trackExploreBottomSheetPriceGraphClickAction()
    }

    protected open fun trackScroll() {
        lannenexExploreTracker.trackExploreBottomSheetPriceGraphScrollAction()
    }

    fun unSelectMonth() {
        selectMonth(null)
    }

    fun update(params: List<ExploreBarChartBarParams>) {
        // The non-null assertion below depends on this early return, since maxOrNull is null only
        // for an empty list.
        if (params.isEmpty()) { hide(); return }
        val maxValue = params.map { it.maxValue }.maxOrNull()!!
        val minValue = params.map { it.minValue }.minOrNull()
        // The floor is zero unless some minimum is negative, so positive prices always start at
        // the baseline.
        var minValueRounded = if (minValue != null && minValue < 0) minValue else 0
        // Align min value on +/-valueMultiplier multiples.
        if (abs(minValueRounded) != valueMultiplier && minValueRounded != 0) {
            // Truncates toward zero and steps one more multiple down, e.g. -25 becomes -30 and -20
            // also becomes -30, while exactly -10 stays.
            minValueRounded = minValueRounded / valueMultiplier * valueMultiplier - valueMultiplier
        }
        // Example: max 95 and floor 0 give 95 / 4 = 23, which the next step rounds up to 30, so
        // titles read 180 down to 0.
        var distanceRounded = (maxValue - minValueRounded) / SECTION_COUNT
        // Align distance on valueMultiplier multiples.
        distanceRounded =
            if (distanceRounded != valueMultiplier) distanceRounded / valueMultiplier * valueMultiplier + valueMultiplier else distanceRounded
        // Bars are scaled against only four sections, while the titles span six, leaving two
        // labelled sections above the tallest possible bar.
        val totalDistanceRounded = distanceRounded * SECTION_COUNT
        // If any month has precipitation, all bars get the precipitation area, so every bar is
        // laid out the same way.
        val hasSecondaryValues = params.any { it.precipitationValue != null }
        chartBars.value = params.map { param ->
            val values = mutableListOf<BarValueParams>()
            getBarValue(param.value1, minValueRounded, totalDistanceRounded)?.let { value ->
                values.add(BarValueParams(value, value1Color))
            }
            getBarValue(param.value2, minValueRounded, totalDistanceRounded)?.let { value ->
                values.add(BarValueParams(value, value2Color))
            }
            getBarValue(param.value3, minValueRounded, totalDistanceRounded)?.let { value ->
                values.add(BarValueParams(value, value3Color))
            }
            ExploreBarChartBar(
                date = param.date,
                primaryText = getPrimaryText(param),
                secondaryText = getSecondaryText(param),
                extraText = getExtraText(param),
                values = values,
                precipitationVisible = hasSecondaryValues,
                precipitationValue = param.precipitationValue,
                selectBar = {
                    trackClick()
                    selectMonth(it)
                }
            )
        }
        // Runs after chartBars is replaced so the toggle acts on the new bars. It marks the first
        // bar selected and reports its date unless that bar already reads as selected.
        selectMonth(params.first().date)
        // Titles go from the top line down to the bottom one.
        chartTitles.value = (TOTAL_SECTION_COUNT downTo 0).map { i ->
            CityTitleInfo(getLineTitle(i * distanceRounded + minValueRounded))
        }
        visible.value = true
    }

    companion object {

        private const val EXTRA_SECTION_COUNT = 2
        private const val SECTION_COUNT = 4
        private const val TOTAL_SECTION_COUNT = SECTION_COUNT + EXTRA_SECTION_COUNT
        private const val VALUE_MULTIPLIER = 10

        @JvmStatic
        @BindingAdapter(value = ["chartBars"])
        fun configureChartBars(container: ViewGroup, items: List<ExploreBarChartBar>?) {
            // Clears earlier children so that rebinding replaces the bars rather than appending to
            // them.
            container.removeAllViews()
            val inflater = LayoutInflater.from(container.context)
            items?.forEach { chartBar ->
                val binding: ExploreDetailsBarChartItemBinding =
                    ExploreDetailsBarChartItemBinding.inflate(inflater, container, true)
                // Item bindings need a lifecycle owner to observe LiveData such as each bar's
                // selected state; the context is the fallback when the view tree has none.
                binding.lifecycleOwner = container.findViewTreeLifecycleOwner() ?: container.context.toLifecycleOwner()
                binding.viewModel = chartBar
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["chartLineCount"])
        fun configureChartLines(container: ViewGroup, linesCount: Int) {
            // Lines carry no data, so only their count drives how many are inflated.
            container.removeAllViews()
            val inflater = LayoutInflater.from(container.context)
            (0 until linesCount).forEach { _ ->
                ExploreDetailsBarChartLineBinding.inflate(inflater, container, true)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["chartTitles"])
        fun configureChartTitles(container: ViewGroup, items: List<CityTitleInfo>?) {
            container.removeAllViews()
            val inflater = LayoutInflater.from(container.context)
            items?.forEach { chartTitle ->
                val binding: ExploreDetailsBarChartLineTitleBinding2 =
                    ExploreDetailsBarChartLineTitleBinding2.inflate(inflater, container, true)
                // The view tree owner is tried first, with the context as fallback, in the same
                // way as for the bars.
                binding.lifecycleOwner = container.findViewTreeLifecycleOwner() ?: container.context.toLifecycleOwner()
                binding.viewModel = chartTitle
            }
        }
    }
}
