/*
 * Draws a price forecast as a non-interactive line chart in a LinearLayout that inflates its
 * binding on construction. initChart acts only when the prediction has chart details. It then
 * configures the chart, a bottom date axis and a left price axis, and passes the fetchPrices
 * output to setPrices. setPrices either refreshes the existing first data set or builds a new one
 * with today and price-change markers.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.PricePredictionGraphBinding
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.elvavo.model.flight.PricePredictionResponse
import pricechart.DateAxisFormatter
import pricechart.PriceAxisFormatter
import pricechart.fetchDates
import pricechart.fetchPrices
import pricechart.priceChangePositionIcon

class PricePredictionGraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: PricePredictionGraphBinding =
        PricePredictionGraphBinding.inflate(LayoutInflater.from(context), this, true)

    fun initChart(prediction: PricePredictionResponse, priceFormatter: PriceFormatter) {
        // Without chart details, nothing is configured or plotted.
        if (prediction.hasChartDetails) {
            with(binding.forecastChart) {
                setPinchZoom(false)
                setTouchEnabled(false)
                with(legend) { g(false) }
                with(description) { g(false) }
                with(axisRight) { g(false) }
            }

            with(binding.forecastChart.xAxis) {
                K(false)
                setPosition(XAxis.XAxisPosition.BOTTOM)
                setTypeface(Typeface.DEFAULT_BOLD)
                h(ContextCompat.getColor(context, AppResources.ColorIds.elevation_one_content))
                O(LABEL_COUNT, true)
                l(XAXIS_LABEL_OFFSET)
                val xAxisDateFormat = context.resources.getString(AppResources.CarLocationStrings.MONTH_DAY)
                // Dates come from fetchDates, the same list setPrices searches for the price
                // change date, so each label index matches an entry's x value.
                R(DateAxisFormatter(xAxisDateFormat, fetchDates(prediction)))
            }

            with(binding.forecastChart.axisLeft) {
                i(TEXT_SIZE)
                J(Y_AXIS_MIN)
                I(ContextCompat.getColor(context, AppResources.ColorIds.border_white_static))
                L(ContextCompat.getColor(context, AppResources.ColorIds.border_default))
                h(ContextCompat.getColor(context, AppResources.ColorIds.elevation_one_content))
                M(1.0f)
                k(YAXIS_OFFSET)
                O(LABEL_COUNT, true)
                // currencyCode is force-unwrapped, so a prediction with chart details but no
                // currency code throws here, before any data is set.
                R(PriceAxisFormatter(priceFormatter, prediction.currencyCode!!))
            }

            setPrices(prediction, fetchPrices(prediction))
        }
    }

    /**
     * Builds one entry per price, with its list index as x: ["120", "95"] gives (0, 120) and (1,
     * 95). A non-numeric string makes toFloat throw.
     */
    private fun setPrices(prediction: PricePredictionResponse, prices: List<String>) {
        val dataSets = ArrayList<ILineDataSet>()
        val values = ArrayList<Entry>()
        for (i in prices.indices) {
            values.add(Entry(i.toFloat(), prices[i].toFloat()))
        }

        // Reuse the existing data set when the chart already holds data
        if (binding.forecastChart.data != null && (binding.forecastChart.data as LineData).e() > 0) {
            ((binding.forecastChart.data as LineData).d(0) as LineDataSet)
                .t0(values)
            (binding.forecastChart.data as LineData).q()
            // This branch swaps the values only; the icon and limit-line steps below are not run
            // for the new prediction.
            binding.forecastChart.q()
        } else {
            val set1 = LineDataSet(values, "")
            set1.o0(false)
            set1.x0(false)
            set1.v0(false)
            set1.n0(ContextCompat.getColor(context, AppResources.ColorIds.background_alt_action_content))
            set1.w0(LINE_WIDTH)
            // On a fresh build, index 0 is always paired with the ic_today_point drawable.
            set1.m(0).e(ContextCompat.getDrawable(context, AppResources.DrawableIds.ic_today_point))
            if (prediction.hasPriceChange) {
                // With fetched dates [d0, d1, d2] and priceChangeDate d2, the index is 2. A date
                // not in the list gives -1, which skips both the icon and the limit line.
                val priceChangeEntryIndex = fetchDates(prediction).indexOf(prediction.priceChangeDate)
                if (priceChangeEntryIndex >= 0) {
                    set1.m(priceChangeEntryIndex)
                        .e(ContextCompat.getDrawable(context, priceChangePositionIcon(prediction.action)))
                    // Entries use their index as x, so a line at 2.0 crosses entry 2; it is dashed
                    // 10 on, 15 off, phase 0, width 1.
                    val limitLine = LimitLine(priceChangeEntryIndex.toFloat(), "")
                    limitLine.m(LINE_DASH_LENGTH, LINE_DASH_SPACE_LENGTH, LINE_DASH_PHASE)
                    limitLine.v(LINE_DASH_LINE_WIDTH)
                    limitLine.u(ContextCompat.getColor(context, AppResources.ColorIds.background_black))
                    binding.forecastChart.xAxis.m(limitLine)
                }
            }
            dataSets.add(set1)
            // The new LineData holds only this set and replaces any earlier chart data.
            binding.forecastChart.data = LineData(dataSets)
        }
    }

    /**
     * LABEL_COUNT is used for both axes.
     */
    companion object {
        const val XAXIS_LABEL_OFFSET = 4.0f
        const val TEXT_SIZE = 12.0f
        const val LINE_DASH_LENGTH = 10.0f
        const val LINE_DASH_LINE_WIDTH = 1.0f
        const val LINE_DASH_SPACE_LENGTH = 15.0f
        const val LINE_DASH_PHASE = 0.0f
        const val LINE_WIDTH = 4.0f
        const val LABEL_COUNT = 6
        const val Y_AXIS_MIN = 0.0f
        const val YAXIS_OFFSET = 12.0f
    }
}
