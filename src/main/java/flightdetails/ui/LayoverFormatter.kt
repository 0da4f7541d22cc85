/*
 * Builds the layover line for a flight leg from localized text, with part of that text given an
 * emphasized style.
 */
package flightdetails.ui

import android.content.Context
import app.datetime.DurationFormatter
import com.pelratra.android.core.toolkit.text.setSpannableInDelimiter
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.details.flight.FlightResources
import brivelio.TextAppearanceFactory

public class LayoverFormatter(
    private val durationFormatter: DurationFormatter,
    private val i18NUtils: StringResources,
) {

    /**
     * Fills the string resource with the formatted duration first and the city name second. It
     * then styles the text inside the resource's delimiters as emphasized body text, so the
     * resource must keep both this argument order and its delimiters.
     */
    public fun formatLegLayover(
        context: Context,
        totalMinutes: Int,
        airportCityName: String,
    ): CharSequence = i18NUtils.getString(
        FlightResources.Strings.LAYOVER_CHANGE_PLANES_IN_WITH_DURATION,
        durationFormatter.duration(totalMinutes),
        airportCityName
    )
        .setSpannableInDelimiter(TextAppearanceFactory.bodyMediumEmphasis(context))
}
