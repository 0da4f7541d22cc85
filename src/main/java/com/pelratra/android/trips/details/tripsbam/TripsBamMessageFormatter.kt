/*
 * Builds banner text from string resources and styles the delimited parts with emphasized text and
 * the action foreground color. The canceled message inserts the modification date, formatted as
 * weekday, month and day. The changed message takes no arguments.
 */
package com.pelratra.android.trips.details.tripsbam

import android.content.Context
import android.text.ParcelableSpan
import android.text.style.ForegroundColorSpan
import app.datetime.DateRangeFormatter
import androidx.core.content.ContextCompat
import com.pelratra.android.core.toolkit.text.setSpannablesInDelimiter
import com.pelratra.android.core.toolkit.text.useBoldIfUnsupported
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.trips.details.R
import brivelio.TextAppearanceFactory
import java.time.LocalDate

class TripsBamMessageFormatter(
    private val i18Utils: StringResources,
    private val dateFormatter: DateRangeFormatter,
) {

    /**
     * Two spans go on the delimited text: the emphasized body appearance and the action color. A
     * new list is built on every call.
     */
    private fun buildDefaultSpans(context: Context): List<ParcelableSpan> {
        return listOf(
            TextAppearanceFactory.bodyMediumEmphasis(context).useBoldIfUnsupported(),
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.foreground_action_default
                )
            )
        )
    }

    fun formatCanceledMessage(context: Context, modifiedDate: LocalDate?): CharSequence {
        return i18Utils.getString(
            R.string.TRIP_DETAILS_TRIPBAM_BANNER_BOOKING_CANCELED,
            modifiedDate?.let { dateFormatter.formatWeekdayMonthDayWithComma(it) }
        ).setSpannablesInDelimiter(buildDefaultSpans(context))
    }

    fun formatChangedMessage(context: Context): CharSequence {
        return i18Utils.getString(R.string.TRIP_DETAILS_TRIPBAM_BANNER_CONFIRMATION_CHANGED)
            .setSpannablesInDelimiter(buildDefaultSpans(context))
    }
}
