/*
 * Holds the display data for one similar stay in a diffable list, along with the helpers needed to
 * format its price. Diff identity compares only id, while content equality uses the data class
 * equals across every constructor property, including the injected helpers and the click lambda.
 * getPriceText reads the stored price display preference and rounds the price through that mode.
 * It then shows the result bare for info prices, or wraps it in a brand-specific template string.
 */
package com.pelratra.android.search.details.stays.ui.model

import android.content.Context
import androidx.annotation.DrawableRes
import app.preferences.AppPreferences
import app.stays.model.StayPropertyTypeModel
import app.stays.model.StayStarsModel
import app.ui.diff.DiffableItem
import com.pelratra.android.AppConfig
import com.pelratra.android.core.util.PriceUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.search.details.stays.R
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import java.math.BigDecimal

data class StaysDetailsSimilarStayModel(
    private val applicationSettings: AppPreferences,
    private val buildConfigHelper: AppConfig,
    private val i18NUtils: StringResources,
    private val id: String,
    val thumbnailPath: String = "",
    val propertyTypeBadge: StayPropertyTypeModel = StayPropertyTypeModel(),
    val name: CharSequence = "",
    val stars: StayStarsModel = StayStarsModel(),
    val reviewScore: CharSequence = "",
    val isReviewScoreVisible: Boolean = false,
    val isPriceVisible: Boolean = false,
    val isPriceUnavailableVisible: Boolean = false,
    private val price: BigDecimal? = null,
    private val currencyCode: String? = null,
    private val isPhoneNumberAvailable: Boolean = false,
    private val clickAction: () -> Unit = {},
) : DiffableItem {

    @get:DrawableRes
    val placeholderResource: Int = R.drawable.no_hotel_placeholder

    override fun isItemTheSame(other: Any): Boolean {
        return other is StaysDetailsSimilarStayModel && other.id == id
    }

    override fun isContentTheSame(other: Any): Boolean {
        return other == this
    }

    override fun getChangePayload(newItem: Any): Nothing? {
        return null
    }

    fun getPriceText(context: Context): CharSequence {
        var priceText = ""
        // When the price is hidden, the method returns an empty string.
        if (isPriceVisible) {
            val selectedHotelsPriceOption = applicationSettings.selectedHotelsPriceOption
            // valueOf throws IllegalArgumentException if the stored option matches no
            // HotelPriceDisplayMode constant name.
            val priceDisplayMode = HotelPriceDisplayMode.valueOf(selectedHotelsPriceOption)
            val displayPrice = priceDisplayMode.getRoundedDisplayPrice(context, price, currencyCode, isPhoneNumberAvailable)

            // Info prices show only the formatted value, or empty text when formatting yields
            // null; other prices are passed into a similar-hotel price template.
            priceText = if (PriceUtils.isInfoPrice(price)) {
                displayPrice ?: ""
            } else {
                val priceStringResource = if (buildConfigHelper.isMomondo) {
                    R.string.MM_HOTEL_SEARCH_DETAILS_SIMILAR_HOTEL_PRICE
                } else {
                    R.string.HOTEL_SEARCH_DETAILS_SIMILAR_HOTEL_PRICE
                }

                i18NUtils.getString(priceStringResource, displayPrice)
            }
        }
        return priceText
    }

    fun onClick() {
        clickAction()
    }
}
