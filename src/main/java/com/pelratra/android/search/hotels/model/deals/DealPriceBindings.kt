/*
 * Two Data Binding adapters fill a TextView from a deal's price models. The "price" adapter picks
 * the provider's preformatted string for the current display mode and falls back to a rounded
 * computed price. The "priceDetails" adapter writes the mode's subtitle and applies the text
 * colour.
 */
package com.pelratra.android.search.hotels.model.deals

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.deals.models.Price
import com.pelratra.android.search.hotels.model.deals.models.PriceDetails

/**
 * Provides Data Binding adapters that control the price and the price details texts
 */
internal object DealPriceBindings {

    /**
     * Sets the price text as a string.
     */
    @JvmStatic
    @BindingAdapter("price")
    fun setPrice(textView: TextView, price: Price?) {
        // A null Price leaves the view's current text unchanged.
        price?.let {
            val priceOption = it.priceOption
            val provider = it.provider
            val roomCount = it.roomCount
            val daysCount = it.daysCount
            // This computed price is used only when the preformatted string chosen below is null
            // or blank.
            val displayPrice = priceOption.getDisplayPrice(provider.basePrice, provider.totalPrice, roomCount, daysCount)
            // The when expression has no else branch, so it must cover every display mode, and
            // each mode maps to one provider string.
            val priceString: String? = when (priceOption) {
                HotelPriceDisplayMode.NIGHTLY_BASE -> provider.displayBasePrice
                HotelPriceDisplayMode.NIGHTLY_TAXES -> provider.displayPrice
                HotelPriceDisplayMode.TOTAL_TAXES -> provider.displayFullPrice
            }

            // A blank string counts as missing, so whitespace-only text also falls back to the
            // rounded price in the provider's currency.
            textView.text = if (priceString.isNullOrBlank()) {
                priceOption.getRoundedDisplayPrice(textView.context, displayPrice, provider.currencyCode)
            } else priceString
        }
    }

    /**
     * Sets the price details text.
     */
    @JvmStatic
    @BindingAdapter("priceDetails")
    fun setPriceDetails(textView: TextView, priceDetails: PriceDetails?) {
        // A null PriceDetails or a null price option sets the text to an empty string.
        val context = textView.context

        // Display the subtitle, if available
        textView.text = priceDetails?.priceOption?.getPriceSubtitle(context) ?: ""

        // Set the text color
        priceDetails?.let {
            // textColor is resolved as a colour resource against the view's context; with a null
            // model the current colour stays.
            textView.setTextColor(ContextCompat.getColor(context, it.textColor))
        }
    }
}
