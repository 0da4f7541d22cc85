/*
 * Builds the cash-back badge model for a hotel result, or null, when a coupon promotion with
 * discount text should be shown and the discount-code feature is enabled. Each pricing helper
 * reads the selected hotel price option from preferences and turns it into a
 * HotelPriceDisplayMode, which then formats the price, its label and the strike-through price.
 * Whether the strike-through price is non-blank decides both the price colour and whether the
 * pre-discount price is visible.
 */
package com.pelratra.android.search.hotels

import android.content.Context
import app.preferences.AppPreferences
import com.pelratra.android.common.AppConfig
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.PromotionSource
import com.pelratra.android.search.hotels.model.deals.HotelCashBackBadge
import com.pelratra.android.search.hotels.model.deals.HotelDiscountCouponItem

/**
 * represents discount coupon view model for a single result item.
 * it requires appContext to get context-dependent strings and colors.
 */
class DefaultDiscountCouponViewModelFactory(
    private val appContext: Context,
    private val applicationSettings: AppPreferences,
    private val appConfig: AppConfig
) : DiscountCouponViewModelFactory {

    /**
     * Price, label and colour are worked out before the coupon check, so they are computed even
     * when the result ends up null.
     */
    override fun getDiscountCouponViewModel(
        provider: HotelProvider,
        secretDealLockVisible: Boolean,
        roomCount: Int,
        daysCount: Int
    ): HotelCashBackBadge? {
        // While the secret-deal lock is visible, the price and its label stay null, but the colour
        // below is still chosen from the strike-through state.
        val priceForDisplay = if (secretDealLockVisible) null else getLocalisedPrice(
            provider,
            appContext,
            roomCount,
            daysCount
        )
        val localizedPriceLabel = if (secretDealLockVisible) null else getLocalisedPriceLabel(appContext)
        val priceForDisplayColourResId = getDiscountPriceColor(provider, appContext, roomCount, daysCount)

        // Inside this branch isCouponBadge is always true, because showDiscountCoupon requires it,
        // and showBadge is fixed to true.
        return if (showDiscountCoupon(provider)) {
            HotelCashBackBadge(
                cashBack = provider.cashBack,
                price = priceForDisplay,
                priceColor = priceForDisplayColourResId,
                priceLabel = localizedPriceLabel,
                priceVisible = showPriceBeforeDiscount(provider, roomCount, daysCount),
                showBadge = true,
                badgeViewModel = HotelDiscountCouponItem(
                    provider = provider,
                    isCouponBadge = isCouponBadge(provider)
                )
            )
        } else {
            null
        }
    }

    /**
     * True only when the discount-code feature is on, the cash back comes from a COUPON source and
     * it carries discount text; a null cashBack gives false.
     */
    private fun showDiscountCoupon(provider: HotelProvider) =
        isCouponBadge(provider) && provider.cashBack?.discountText != null

    private fun isCouponBadge(provider: HotelProvider): Boolean {
        return appConfig.Feature_Stays_Discount_Code() && provider.cashBack?.provider == PromotionSource.COUPON
    }

    private fun getDiscountPriceColor(
        provider: HotelProvider,
        context: Context,
        roomCount: Int,
        daysCount: Int
    ): Int {
        // The special colour is used when a pre-discount price is shown alongside; in every other
        // case, including no coupon, the action colour is used.
        return if (showPriceBeforeDiscount(provider, roomCount, daysCount)) {
            context.getColor(R.color.foreground_special_default)
        } else {
            context.getColor(R.color.foreground_action_default)
        }
    }

    private fun getLocalisedPriceLabel(context: Context): String {
        // valueOf throws IllegalArgumentException if the stored option string is not exactly a
        // HotelPriceDisplayMode constant name; each helper repeats this lookup, so every call
        // reads the current preference.
        val priceDisplayMode = HotelPriceDisplayMode.valueOf(applicationSettings.selectedHotelsPriceOption)
        return priceDisplayMode.getPriceSubtitle(context)
    }

    private fun getLocalisedPrice(provider: HotelProvider, context: Context, roomCount: Int, daysCount: Int): String {
        val priceDisplayMode = HotelPriceDisplayMode.valueOf(applicationSettings.selectedHotelsPriceOption)
        val displayPrice = priceDisplayMode.getDisplayPrice(
            provider.basePrice,
            provider.totalPrice,
            roomCount,
            daysCount
        )
        // A null rounded price becomes an empty string, so the badge price is non-null whenever
        // the lock is hidden.
        return priceDisplayMode.getRoundedDisplayPrice(
            context,
            displayPrice,
            provider.currencyCode
        ) ?: ""
    }

    private fun showPriceBeforeDiscount(provider: HotelProvider, roomCount: Int, daysCount: Int): Boolean {
        // Because of short-circuiting, the strike-through price is only computed when the coupon
        // badge applies; null, empty or whitespace-only text counts as no pre-discount price.
        return showDiscountCoupon(provider) && !getStrikeThroughDisplayPrice(
            provider,
            roomCount,
            daysCount
        ).isNullOrBlank()
    }

    /**
     * The mode is given the base price, the three strike-through strings (base, total, full) and
     * the counts, and may return null.
     */
    private fun getStrikeThroughDisplayPrice(provider: HotelProvider, roomCount: Int, daysCount: Int): String? =
        HotelPriceDisplayMode.valueOf(applicationSettings.selectedHotelsPriceOption).getStrikeThroughDisplayPrice(
            provider.basePrice,
            provider.strikeThroughBaseDisplay,
            provider.strikeThroughTotalDisplay,
            provider.strikeThroughFullDisplay,
            roomCount,
            daysCount
        )
}
