/*
 * Works out what a calendar day cell shows for its price: text, whether it is highlighted and
 * whether it is visible. getPriceState is the entry point; it takes the prediction's compact price
 * and passes it through getPriceSpannable, which reads the blur flag and calls getPrice to pick
 * the text. The blur flag is read from AppConfig on every call.
 */
package com.pelratra.android.common.calendar.utilities

import android.app.Application
import app.calendar.PricePrediction
import app.calendar.PriceState
import app.calendar.SelectionState
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.calendar.R
import com.pelratra.android.core.toolkit.text.addBlurMask

class CalendarPriceStateFactory(
    private val appConfig: AppConfig,
    private val appContext: Application,
) {
    /**
     * Picks the text for three cases. First, loading with neither blur nor animation gives null.
     * Second, loading with blur or animation on and no usable price gives the blurred placeholder
     * string. Every other case gives formattedPrice unchanged, including a price that is already
     * known while loading.
     */
    private fun getPrice(
        formattedPrice: String?,
        showBlurEffect: Boolean,
        showAnimation: Boolean,
        isLoading: Boolean,
        appContext: Application,
    ): CharSequence? {
        return when {
            isLoading && !showBlurEffect && !showAnimation -> null
            (showBlurEffect || showAnimation) && formattedPrice.isNullOrEmpty() && isLoading -> {
                return appContext.getString(R.string.CALENDAR_DAY_PRICE_BLURRED)
            }

            else -> formattedPrice
        }
    }

    /**
     * A blur mask is added only when blur is enabled, the text is non-empty and the day is
     * loading, so a loaded price is never blurred; with only animation on, the placeholder stays
     * plain.
     */
    private fun getPriceSpannable(
        formattedPrice: String?,
        showAnimation: Boolean,
        isLoading: Boolean,
        appConfig: AppConfig,
        appContext: Application,
    ): CharSequence? {
        val showBlurEffect = appConfig.Feature_Flights_Calendar_Price_Blur()
        val price = getPrice(formattedPrice, showBlurEffect, showAnimation, isLoading, appContext)
        return if (showBlurEffect && !price.isNullOrEmpty() && isLoading) {
            price?.addBlurMask(BLUR_MASK_RADIUS)
        } else {
            price
        }
    }

    /**
     * A null prediction gives a null price and no highlight. A CHEAP day is highlighted only while
     * not activated, and the price is hidden while animating or when the day is disabled.
     */
    internal fun getPriceState(
        pricePrediction: PricePrediction?,
        showAnimation: Boolean,
        isLoading: Boolean,
        isEnabled: Boolean,
        selectionState: SelectionState,
    ): PriceState {
        val priceSpannable = getPriceSpannable(
            formattedPrice = pricePrediction?.formattedPriceCompact,
            showAnimation = showAnimation,
            isLoading = isLoading,
            appConfig = appConfig,
            appContext = appContext,
        )
        val isCheap =
            pricePrediction?.verdict == PricePrediction.Verdict.CHEAP && !selectionState.isActivated
        return PriceState(
            price = priceSpannable,
            isHighlighted = isCheap,
            priceVisible = !showAnimation && isEnabled,
        )
    }

    companion object {
        private const val BLUR_MASK_RADIUS = 12f
    }
}
