package com.pelratra.android.elvavo.results.list.common

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.datetime.TimeFormatter
import app.datetime.ZonedDateTimes
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.databinding.FlightLegItemBinding
import com.pelratra.android.trips.models.details.events.EventCategory
import com.pelratra.android.trips.models.details.events.TransitDetails
import com.pelratra.android.trips.models.details.events.TransitLeg
import com.pelratra.android.trips.util.DurationFormatter
import com.pelratra.android.trips.util.TripDateFormatter
import org.koin.java.KoinJavaComponent
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Shared view model of itinerary legs.
 *
 * @param context the host context, for application level values.
 * @param details the transit event details, for an event.
 * @param leg the active leg of the transit event. (Outbound or Return)
 */
class TransitLegViewModel(context: Context, details: TransitDetails, leg: TransitLeg) : AdapterItem {

    /**
     * A flag used to indicate if the departure date field is visible.
     */
    val isDepartureDateVisible: Boolean

    /**
     * The outbound or return leg.
     */
    val arrivalLeg: TransitLeg

    /**
     * The formatted departure date.
     */
    val departureDate: String

    /**
     * The formatted departure time.
     */
    val departureTime: String

    /**
     * A list of a single airline logo.
     */
    val airlineLogo: List<String>

    /**
     * A list of the stacked airline logos available.
     */
    val stackedLogos: List<String>

    /**
     * A flag indicating if airline logo is visible.
     */
    val isAirlineLogoVisible: Boolean

    /**
     * A flag indicating if stacked airline logos are visible.
     */
    val isStackedLogosVisible: Boolean

    /**
     * A flag indicating if the transit icon placeholder is visible.
     */
    val isPlaceholderVisible: Boolean

    /**
     * Placeholder for when a transit logo is not available.
     */
    val airlinePlaceholderRes: Int

    /**
     * The airport or city code of the departure facility.
     */
    val originCode: String

    /**
     * The airport or city code of the arrival facility.
     */
    val destinationCode: String

    /**
     * The number of layover segments.
     */
    val layoverCount: Int

    /**
     * An empty list of layover labels.
     */
    val layoverLabels: List<String>

    /**
     * The total minutes associated with the layover.
     */
    val layoverDurationMinutes: Int

    /**
     * The formatted leg duration.
     */
    val duration: String

    /**
     * Every val is assigned here. Each branch of the category check must set all six values that
     * depend on the category.
     */
    init {
        // Holds only the first logo URL. The list is empty when the URLs are null or empty.
        airlineLogo = listOfNotNull(details.airlineLogoUrls?.firstOrNull())

        stackedLogos = details.airlineLogoUrls ?: emptyList()

        departureTime = TripDateFormatter.hoursAndMinutes(leg.firstSegment.departureTimestamp)

        // Only segments flagged isLayover count here. For example, layovers of 45 and 90 minutes
        // give a count of 2 and 135 minutes.
        layoverCount = leg.segments.count { it.isLayover }
        layoverLabels = emptyList()
        layoverDurationMinutes = leg.segments.filter { it.isLayover }.sumOf { it.durationMinutes }

        arrivalLeg = leg
        // The date pattern comes from a string resource, so the format follows the active
        // resources.
        departureDate = DateTimeFormatter.ofPattern(context.getString(R.string.MONTH_DAY_DIGITS)).format(leg.firstSegment.departureDate)

        val isMomondo = (KoinJavaComponent.get<Any?>(BuildConfigHelper::class.java) as BuildConfigHelper).isMomondo

        // The departure date is hidden whenever isMomondo is set.
        isDepartureDateVisible = !isMomondo

        // Trains use city codes and the ic_train placeholder. All other categories use airport
        // codes and never show a placeholder.
        if (details.type == EventCategory.TRAIN) {
            originCode = leg.firstSegment.departurePlace.cityCode
            destinationCode = leg.lastSegment.arrivalPlace.cityCode
            airlinePlaceholderRes = R.drawable.ic_train
            // airlineLogo holds the first URL, so this is true only when the URLs are null or
            // empty.
            isPlaceholderVisible = airlineLogo.isEmpty() && stackedLogos.isEmpty()
            isAirlineLogoVisible = (details.airlineLogoUrls ?: emptyList()).size == 1
            isStackedLogosVisible = (details.airlineLogoUrls ?: emptyList()).size > 1
        } else {
            airlinePlaceholderRes = 0
            isPlaceholderVisible = false
            originCode = leg.firstSegment.departureAirportCode
            destinationCode = leg.lastSegment.arrivalAirportCode
            isAirlineLogoVisible = details.airlineLogoUrls != null && details.airlineLogoUrls!!.size == 1
            isStackedLogosVisible = (details.airlineLogoUrls?.size ?: 0) > 1
        }

        // Sums all segments, including layovers. For example, 120 + 45 + 90 gives 255 minutes.
        duration = DurationFormatter.duration((leg.segments ?: emptyList()).sumOf { it.durationMinutes })
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            R.layout.saved_elvavo_flights_results_listitem_itinerary_leg,
            58
        )

    companion object {

        private const val SINGLE_LOGO = 1
        // Renders as "10:05 +1". %+d always prints the sign.
        private const val ARRIVAL_TIME_DAYS_BETWEEN_FORMAT = "%s %+d"

        // Millis are read in UTC, so the day comparison in setTransitLegData uses UTC calendar
        // dates.
        private fun toLocalDateTime(millis: Long): LocalDateTime =
            ZonedDateTimes.ofMillisInZone(millis, ZoneOffset.UTC).toLocalDateTime()

        /**
         * Sets the itinerary legs in the given layout.
         *
         * @param layout the host layout, to receive inflated leg views.
         * @param legs array of transit leg view models.
         */
        @JvmStatic
        fun populateLegs(layout: LinearLayout, legs: List<TransitLegViewModel>?) {
            if (legs == null) {
                return
            }

            // When the child count matches, existing views are rebound in order. Otherwise every
            // child is removed and one view is inflated and attached per leg.
            if (layout.childCount != legs.size) {
                layout.removeAllViews()

                val inflater = LayoutInflater.from(layout.context)

                for (v in legs) {
                    val binding = FlightLegItemBinding.inflate(
                        inflater,
                        layout,
                        true
                    )
                    binding.viewModel = v
                }
            } else {
                var j = 0
                for (argument in layout.children) {
                    val binding =
                        DataBindingUtil.getBinding<FlightLegItemBinding>(argument)
                    // Children are matched to legs by position. A child without a data binding is
                    // not given a view model.
                    binding?.viewModel = legs[j++]
                }
            }
        }

        /**
         * Sets the text for a TextView that represents a leg of a journey.
         *
         * @param textView The TextView to set the text for.
         * @param leg The TransitLeg that the TextView represents.
         */
        @JvmStatic
        fun setTransitLegData(textView: TextView, leg: TransitLeg?) {
            // A null leg leaves the existing text and colour unchanged.
            if (leg == null) {
                return
            }

            val departure = toLocalDateTime(leg.firstSegment.departureTimestamp)
            val arrival = toLocalDateTime(leg.lastSegment.arrivalTimestamp)

            val arrivalTimeString = TimeFormatter.formatTimeComponent(textView.context, arrival)

            var spanned: CharSequence = arrivalTimeString

            // Runs only when arrival falls on a different UTC date than departure.
            if (departure.toLocalDate() != arrival.toLocalDate()) {
                // With isMomondo, the whole arrival time is highlighted. Otherwise a day offset is
                // appended and only that offset is highlighted.
                if ((KoinJavaComponent.get<Any?>(BuildConfigHelper::class.java) as BuildConfigHelper).isMomondo) {
                    spanned = SpannableString(spanned).apply {
                        setSpan(
                            TextAppearanceSpan(
                                textView.context,
                                R.style.FlightLegNextDayArrivalTimeHighlight
                            ),
                            0,
                            arrivalTimeString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    val daysBetween = TimeFormatter.daysBetween(departure.toLocalDate(), arrival.toLocalDate())
                    val arrivalTimeStringWithDay = String.format(Locale.getDefault(), ARRIVAL_TIME_DAYS_BETWEEN_FORMAT, spanned, daysBetween)

                    spanned = SpannableString(arrivalTimeStringWithDay).apply {
                        // The span starts after the time and its space. For "10:05 +1", it covers
                        // indices 6 to 8, which is "+1".
                        setSpan(
                            TextAppearanceSpan(
                                textView.context,
                                R.style.FlightLegNextDayAnnotationHighlight
                            ),
                            arrivalTimeString.length + 1,
                            arrivalTimeStringWithDay.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            textView.text = spanned

            // The colour is reset to the default on every call. Next-day styling comes only from
            // the spans.
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.flightResultsTimeTextColorDefault))
        }
    }
}
