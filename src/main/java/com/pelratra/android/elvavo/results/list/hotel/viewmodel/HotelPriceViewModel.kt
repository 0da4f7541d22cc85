/*
 * Turns one hotel result's prices and badges into display values for the results list. The init
 * block scans the badges once and fixes flags that later drive the price color, the badge text
 * visibilities and the cancellation label. The getters derive strike-through, savings and main
 * price strings on each read. AppConfig, LegalRepository and PriceFormatter are pulled from Koin
 * through get(). All money formatting goes through the formatter's rounded-half-up method. A
 * non-positive or null price falls back to a "from" price-history string or to a call or info
 * label.
 */
package com.pelratra.android.elvavo.results.list.hotel.viewmodel

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.pelratra.android.AppResources.ColorIds
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.hotels.model.HotelResultItem
import hotel.badge.FreeCancellationBadge
import hotel.badge.MobileRateBadge
import hotel.badge.PrivateUnlockedBadge
import hotel.badge.SplitBookingBadge
import java.math.BigDecimal
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HotelPriceViewModel(
    val price: BigDecimal?,
    private val strikeThroughPrice: BigDecimal?,
    private val currencyCode: String?,
    badges: List<HotelResultItem?>,
    private val priceHistoryHiLocal: BigDecimal?,
    @ColorRes private val defaultPriceColor: Int,
    private val phoneNumber: String?,
) : KoinComponent {

    private val isHackerStay: Boolean
    private val isPVUnlocked: Boolean
    private val isMobileRate: Boolean
    private val isFreeCancellation: Boolean
    val privateTextVisibility: Boolean
    val mobileTextVisibility: Boolean
    val hackerStayTextVisibility: Boolean
    val freeCancellationVisible: Boolean

    @StringRes
    private val freeCancellationTitle: Int

    init {
        var isHackerStay = false
        var isPVUnlocked = false
        var isMobileRate = false
        var isFreeCancellation = false
        // Badges are matched by runtime type, so null entries and other types are skipped, and a
        // repeated badge only sets its flag again. A free-cancellation badge counts only when the
        // app config feature flag is on.
        for (resultItem in badges) {
            when (resultItem) {
                is SplitBookingBadge -> isHackerStay = true
                is PrivateUnlockedBadge -> isPVUnlocked = true
                is MobileRateBadge -> isMobileRate = true
                is FreeCancellationBadge -> isFreeCancellation = get<AppConfig>().Feature_Hfd_Free_Cancellation()
                else -> Unit
            }
        }
        this.isHackerStay = isHackerStay
        this.isFreeCancellation = isFreeCancellation
        this.isMobileRate = isMobileRate
        this.isPVUnlocked = isPVUnlocked
        // The public visibility values copy the private flags, which getPriceColor reads.
        privateTextVisibility = isPVUnlocked
        mobileTextVisibility = isMobileRate
        hackerStayTextVisibility = isHackerStay
        freeCancellationVisible = isFreeCancellation
        // The label resource is chosen once, at construction, so later changes in LegalRepository
        // do not reach this instance.
        freeCancellationTitle = when {
            get<LegalRepository>().isFlexibleCancellationLabelRequired() -> StringResources.FLEXIBLE_CANCELLATION_SENTENCE_CASE
            else -> StringResources.FREE_CANCELLATION_SENTENCE_CASE
        }
    }

    @ColorInt
    fun getPriceColor(context: Context): Int {
        // The first matching flag wins. With both split-booking and mobile-rate badges, for
        // example, the split-booking color is used.
        val colorId = when {
            isHackerStay -> ColorIds.hackerStayColor
            isPVUnlocked -> ColorIds.privateDealsColor
            isMobileRate -> ColorIds.mobile_rate_text
            else -> defaultPriceColor
        }
        return ContextCompat.getColor(context, colorId)
    }

    val formattedStrikeThroughPrice: String?
        get() {
            // The local copy lets the nullable property be smart-cast.
            val currencyCode = currencyCode
            if (currencyCode == null) return null
            // This is null when the strike-through price is null, because no formatter call is
            // made then.
            val formattedPrice: String? = getCurrencyFormattedPrice(strikeThroughPrice, currencyCode)

            return formattedPrice
        }

    /**
     * A zero or negative strike-through price counts as none.
     */
    val hasStrikeThroughPrice: Boolean
        get() = strikeThroughPrice != null && strikeThroughPrice.compareTo(BigDecimal.ZERO) > 0
    
    val savingsVisibility: Boolean
        get() {
            // Savings are strike-through minus price. With 120 and 100 the savings are 20 and
            // shown. With a price of 130 they are -10 and hidden. A null on either side hides
            // them.
            val savings = price?.let { strikeThroughPrice?.subtract(it) }
            return savings != null && savings.compareTo(BigDecimal.ZERO) > 0
        }

    val formattedSavings: String?
        get() {
            // The difference is formatted without a sign check. The result is null when the price,
            // strike-through price or currency code is null.
            val savings = price?.let { strikeThroughPrice?.subtract(it) }
            val formattedPrice: String? = currencyCode?.let { getCurrencyFormattedPrice(savings, it) }

            return formattedPrice
        }

    fun getFormattedPrice(context: Context): String? {
        return when {
            // Only a positive price is formatted directly. A zero, negative or null price goes to
            // the price-history path. A null currency code gives null on both branches.
            price != null && price.compareTo(BigDecimal.ZERO) > 0 -> currencyCode?.let {
                getCurrencyFormattedPrice(this.price, it)
            }
            else -> currencyCode?.let {
                getCurrencyFormattedPriceHistory(context, priceHistoryHiLocal, it)
            }
        }
    }

    fun getFreeFlexibleCancellationTitle(context: Context): CharSequence = context.getString(freeCancellationTitle)

    /**
     * A null price returns null without calling the formatter.
     */
    private fun getCurrencyFormattedPrice(
        price: BigDecimal?,
        currencyCode: String,
    ): String? = price?.let { get<PriceFormatter>().formatPriceRoundedHalfUp(price, currencyCode) }

    private fun getCurrencyFormattedPriceHistory(
        context: Context,
        priceHistoryHiLocal: BigDecimal?,
        currencyCode: String,
    ): String? {
        val priceStr: String
        try {
            // A null or non-positive history price, or a null from the formatter, uses the text
            // fallback. Whichever string results is then inserted into the "from" price resource
            // as its format argument.
            priceStr = when {
                priceHistoryHiLocal == null -> getPriceFallback(context)
                priceHistoryHiLocal.signum() <= 0 -> getPriceFallback(context)
                else -> getCurrencyFormattedPrice(priceHistoryHiLocal, currencyCode) ?: getPriceFallback(context)
            }
            return context.getString(StringResources.FRONT_DOOR_NEARBY_HOTELS_PRICE_FROM, priceStr)
        } catch (nfe: NumberFormatException) {
            return null
        }
    }

    private fun getPriceFallback(context: Context): String {
        // A null or empty phone number selects the info label. Any other value selects the call
        // label.
        val priceResId =
            if (phoneNumber.isNullOrEmpty()) StringResources.HOTEL_RESULTS_PRICE_INFO_LABEL else StringResources.HOTEL_RESULTS_PRICE_CALL_LABEL
        return context.getString(priceResId)
    }
}
