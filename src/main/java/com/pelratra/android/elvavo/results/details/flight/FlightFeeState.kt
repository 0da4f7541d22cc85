/*
 * Models how a flight fee is shown: included, included for a fee, not allowed, or hidden. The
 * three visible states hold fee text and a large drawable id. These default to an empty string and
 * the checked-bag icon. Only the fee-paid state reads the selected currency symbol.
 */
package com.pelratra.android.elvavo.results.details.flight

import androidx.annotation.DrawableRes
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.preferences.currency.CurrencyRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

sealed class FlightFeeState {
    data class Included @JvmOverloads constructor(
        val feeText: String = "",
        @DrawableRes val largeIconResId: Int = AppResources.DrawableResources.ic_bag_checked
    ) : FlightFeeState()

    data class IncludedForAFee @JvmOverloads constructor(
        val feeText: String = "",
        @DrawableRes val largeIconResId: Int = AppResources.DrawableResources.ic_bag_checked
    ) : FlightFeeState(), KoinComponent {
        private val currencyRepository: CurrencyRepository by inject()

        /**
         * Read once at construction and parsed as HTML. It is not a constructor property, so
         * equals ignores it, while copy reads the symbol again.
         */
        val currencyText: CharSequence = StringUtils.fromHtml(currencyRepository.selectedCurrency.symbol)
    }

    data class NotAllowed @JvmOverloads constructor(
        val feeText: String = "",
        @DrawableRes val largeIconResId: Int = AppResources.DrawableResources.ic_bag_checked
    ) : FlightFeeState()

    object Hidden : FlightFeeState()
}
