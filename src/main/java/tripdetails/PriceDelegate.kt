/*
 * Contract for delegates that bind a saved-price layout and fill it from an event. In
 * EventPriceDelegate, setPriceLayoutBinding must come before the populate and update calls.
 */
package tripdetails

import com.pelratra.android.trips.details.databinding.SavedPriceLayoutBinding
import com.pelratra.android.trips.models.details.events.EventDetails
import java.math.BigDecimal

interface PriceDelegate<T : EventDetails> {

    fun setPriceLayoutBinding(binding: SavedPriceLayoutBinding)
    fun populateEventPrice(eventDetails: T)
    fun updatePrice(eventDetails: T?, currencyCode: String, newUnitPrice: BigDecimal?)
    fun getFormattedPriceString(currencyCode: String, displayPrice: BigDecimal): String
    fun getFormattedPriceString(currencyCode: String, displayPrice: Int): String
}
