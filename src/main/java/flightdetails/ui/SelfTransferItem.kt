/*
 * Row data for a self transfer notice: flags for banner visibility and expansion, plus a click
 * callback that receives the item itself.
 */
package flightdetails.ui

import android.content.Context
import android.view.View
import com.pelratra.android.core.toolkit.text.setSpannableInDelimiter
import com.pelratra.android.details.flight.FlightResources
import brivelio.TextAppearanceFactory

data class SelfTransferItem(
    val isBannerVisible: Boolean = false,
    val isExpanded: Boolean = false,
    val onItemClicked: (SelfTransferItem) -> Unit,
) {

    /**
     * Reads the title from a string resource and styles its delimited part as emphasized body
     * text.
     */
    fun getTitle(context: Context): CharSequence =
        context.getString(FlightResources.Strings.FLIGHTS_DETAILS_SELF_TRANSFER_MESSAGE)
            .setSpannableInDelimiter(TextAppearanceFactory.bodyMediumEmphasis(context))


    /**
     * Each instance builds its own listener, so a copy made with copy() passes itself to the
     * callback, not the original item.
     */
    val itemClickListener = View.OnClickListener { onItemClicked(this) }
}
