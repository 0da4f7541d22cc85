/*
 * Renders a saved trip event's price, and its change since saving, into a SavedPriceLayoutBinding.
 * The binding must be set with setPriceLayoutBinding first. populateEventPrice fills the price,
 * the booked and expired markers, and the change indicator from TripEventFormatter. updatePrice
 * shows a freshly supplied unit price and recomputes the change only when that price's currency
 * matches the event's.
 */
package tripdetails

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.pelratra.android.core.util.PriceUtils
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.trips.details.R
import com.pelratra.android.trips.details.databinding.SavedPriceLayoutBinding
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.trips.views.TripEventFormatter
import app.datetime.toLocalDate
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.math.BigDecimal
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.abs

class EventPriceDelegate<T : EventDetails> : PriceDelegate<T>, KoinComponent {

    /**
     * Both helpers are resolved from Koin when the delegate is constructed.
     */
    private val priceFormatter: PriceFormatter = get()
    private val tripSavedHelper: TripEventFormatter = get()

    override fun getFormattedPriceString(currencyCode: String, displayPrice: BigDecimal) = priceFormatter.formatPriceRounded(displayPrice, currencyCode)

    override fun getFormattedPriceString(currencyCode: String, displayPrice: Int) = priceFormatter.formatPriceRounded(displayPrice, currencyCode)

    private var _binding: SavedPriceLayoutBinding? = null

    /**
     * Any access before setPriceLayoutBinding throws IllegalArgumentException.
     */
    private val binding: SavedPriceLayoutBinding
        get() = requireNotNull(_binding) { "Binding is not set in delegate before calling this method" }

    /**
     * Sentinel compared against the display price to mark it as unavailable.
     */
    private val tripInfoPriceValue = INFO_PRICE_VALUE.toBigDecimal()

    private fun populatePrice(eventDetails: T) {
        binding.booked.isVisible = eventDetails.isBooked
        binding.expiredGroup.isVisible = eventDetails.isExpired

        if (eventDetails.isExpired) {
            val now = LocalDate.now()
            val expireDate = eventDetails.expireDate.toLocalDate()
            // Positive when the expiry lies in the past. An expireDate three days before today
            // gives 3 and the plural text; a count of 0 or below falls back to the today string.
            val days = ChronoUnit.DAYS.between(expireDate, now).toInt()
            binding.expiredAgo.text = if (days > 0) {
                binding.expiredAgo.resources.getQuantityString(R.plurals.EXPIRED_DAYS_AGO, days, days)
            } else {
                binding.expiredAgo.resources.getString(R.string.TODAY)
            }
        }

        val displayPrice = tripSavedHelper.getUpdatedDisplayPrice(eventDetails)

        val isInfoPriceShow = eventDetails.isBooked || eventDetails.isExpired
        // compareTo is used instead of equals so that scale is ignored; for example, -2.00 still
        // matches the sentinel.
        val isUnavailable = tripInfoPriceValue.compareTo(displayPrice) == 0 || PriceUtils.isInfoPrice(displayPrice)
        val isHidePrice = isInfoPriceShow || isUnavailable
        // Booked and expired events hide the price just like unavailable ones, yet the text below
        // is still set while the view is hidden.
        binding.price.isGone = isHidePrice
        binding.price.text = displayPrice?.let { getFormattedPriceString(tripSavedHelper.getCurrencyCode(eventDetails), it) }
    }

    /**
     * Shows an arrow, a color, and the absolute difference between the new and old prices once
     * both are converted by PriceUtils.getSearchDisplayPrice; it hides everything for booked or
     * expired events and for info prices.
     */
    private fun populatePriceChange(eventDetails: T, currencyCode: String, newUnitPrice: BigDecimal?, oldUnitPrice: BigDecimal) {
        val isUnavailable = eventDetails.isBooked || eventDetails.isExpired
        val isInfoPriceChangeShow = PriceUtils.isInfoPrice(newUnitPrice) || PriceUtils.isInfoPrice(oldUnitPrice)
        val hidePriceChange = isUnavailable || isInfoPriceChangeShow
        if (!hidePriceChange && newUnitPrice != null) {
            // Example: if the prices convert to 120 and 150, delta is -30, so the decrease arrow,
            // the positive color, and a formatted 30 are shown.
            val delta = PriceUtils.getSearchDisplayPrice(newUnitPrice) - PriceUtils.getSearchDisplayPrice(oldUnitPrice)
            binding.priceChange.setCompoundDrawablesWithIntrinsicBounds(
                if (delta < 0) {
                    R.drawable.ic_arrow_price_decrease
                } else {
                    R.drawable.ic_arrow_price_increase
                },
                0,
                0,
                0
            )
            binding.priceChange.setTextColor(
                ContextCompat.getColor(
                    binding.priceChange.context,
                    if (delta < 0) {
                        R.color.foreground_positive_default
                    } else {
                        R.color.foreground_negative_default
                    }
                )
            )
            binding.priceChange.text = getFormattedPriceString(currencyCode, abs(delta))
            // An unchanged price hides the indicator even though its icon and color were already
            // set.
            binding.priceChange.isVisible = delta != 0
        } else {
            binding.priceChange.isVisible = false
        }
    }

    /**
     * The price is filled first, then the change between the updated and original display prices
     * in the event's own currency.
     */
    override fun populateEventPrice(eventDetails: T) {
        populatePrice(eventDetails)
        populatePriceChange(
            eventDetails,
            tripSavedHelper.getCurrencyCode(eventDetails),
            tripSavedHelper.getUpdatedDisplayPrice(eventDetails),
            tripSavedHelper.getOriginalDisplayPrice(eventDetails)
        )
    }

    override fun setPriceLayoutBinding(binding: SavedPriceLayoutBinding) {
        this._binding = binding
    }

    /**
     * A null price hides both the price and change views and returns before the event is
     * consulted.
     */
    override fun updatePrice(eventDetails: T?, currencyCode: String, newUnitPrice: BigDecimal?) {
        if (newUnitPrice == null) {
            binding.price.isVisible = false
            binding.priceChange.isVisible = false
            return
        }
        binding.price.text = getFormattedPriceString(currencyCode, newUnitPrice)
        // The text is set regardless, but info prices stay hidden.
        binding.price.isVisible = !PriceUtils.isInfoPrice(newUnitPrice)

        // With no event there is no original price to compare against, so the change view keeps
        // its current state.
        eventDetails?.let {
            val eventCurrencyCode = tripSavedHelper.getCurrencyCode(it)
            val oldUnitPrice = tripSavedHelper.getOriginalDisplayPrice(it)
            // Amounts in different currencies are not compared, so the change indicator is hidden
            // instead.
            if (currencyCode != eventCurrencyCode) {
                binding.priceChange.isVisible = false
            } else {
                populatePriceChange(it, currencyCode, newUnitPrice, oldUnitPrice)
            }
        }
    }

    companion object {
        const val INFO_PRICE_VALUE = -2L
    }
}
