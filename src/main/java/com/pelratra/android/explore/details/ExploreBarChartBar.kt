/*
 * View-model for one dated bar in a bar chart, exposing texts, visibility flags and a selected
 * LiveData for data binding. Clicks pass the bar's date to the selectBar callback. Precipitation
 * flags are computed once at construction. When the config from Koin reports imperial units, the
 * value is divided by 25.4 before the thresholds are checked.
 */
package com.pelratra.android.explore.details

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.pricing.PriceOptionsConfig
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class ExploreBarChartBar(
    val date: LocalDate,
    primaryText: String,
    secondaryText: String?,
    extraText: String?,
    val values: List<BarValueParams>,
    val precipitationVisible: Boolean,
    precipitationValue: Float?,
    private val selectBar: (date: LocalDate) -> Unit
) : KoinComponent {

    val primaryText = primaryText
    val secondaryText = secondaryText
    /**
     * Visibility is fixed at construction from whether the text is null.
     */
    val secondaryTextVisible = secondaryText != null

    val extraText = extraText
    val extraTextVisible = extraText != null

    /**
     * Starts false, and nothing in this class changes it.
     */
    val selected = MutableLiveData(false)
    /**
     * Uses the default locale as it is at construction, so a later locale change does not update
     * the label.
     */
    val monthLabel: String = date.month.getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault())

    var precipitationLowVisible = false
    var precipitationMediumVisible = false
    var precipitationHighVisible = false

    /**
     * The flags add up rather than exclude each other: 1.0 sets low and medium but not high. A
     * null value leaves all three false and skips the Koin lookup. In imperial mode 10 becomes
     * about 0.39, which sets only low because medium needs 0.4.
     */
    init {
        if (precipitationValue != null) {
            val priceOptionsConfig: PriceOptionsConfig = get()
            val precipitationValueMMOrIn = if (priceOptionsConfig.isImperialDistanceUnits) precipitationValue / MM_IN_INCH else precipitationValue
            precipitationLowVisible = precipitationValueMMOrIn >= PRECIPITATION_THRESHOLD_LOW
            precipitationMediumVisible = precipitationValueMMOrIn >= PRECIPITATION_THRESHOLD_MEDIUM
            precipitationHighVisible = precipitationValueMMOrIn >= PRECIPITATION_THRESHOLD_HIGH
        }
    }

    fun onBarClick() {
        selectBar(date)
    }

    companion object {
        private const val MM_IN_INCH = 25.4F

        private const val PRECIPITATION_THRESHOLD_LOW = 0.098
        private const val PRECIPITATION_THRESHOLD_MEDIUM = 0.4
        private const val PRECIPITATION_THRESHOLD_HIGH = 2.0

        @JvmStatic
        fun bringToFront(view: View, bringToFront: Boolean) {
            view.z = if (bringToFront) 1F else 0F
        }
    }
}
