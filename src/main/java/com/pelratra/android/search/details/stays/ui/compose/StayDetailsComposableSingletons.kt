/*
 * Holds two fixed composable lambdas that each draw StayDetailsPriceOptionPickerComposeView with
 * the same three price display options, differing only in the remaining positional values they
 * pass.
 */
package com.pelratra.android.search.details.stays.ui.compose

import androidx.compose.runtime.Composable
import com.pelratra.android.search.details.stays.ui.model.StayDetailsPriceOptionsUiState
import com.pelratra.android.search.stays.common.StaysCommonConstants

internal object StayDetailsComposableSingletons {
    /**
     * Created once when the object is first accessed and reused after that; passes 1 and false to
     * the ui state and false to the view.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            StayDetailsPriceOptionPickerComposeView(
                StayDetailsPriceOptionsUiState(
                    listOf(
                        StaysCommonConstants.PriceOptions.PRICE_DISPLAY_NIGHTLY_BASE,
                        StaysCommonConstants.PriceOptions.PRICE_DISPLAY_NIGHTLY_TAXES,
                        StaysCommonConstants.PriceOptions.PRICE_DISPLAY_TOTAL_STAY_TAXES
                    ),
                    1,
                    false
                ),
                false
            )
        }
    /**
     * Uses the same option list as lambda_1 but passes 2 and true to the ui state and true to the
     * view, so the pair shows the picker in two configurations.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            StayDetailsPriceOptionPickerComposeView(
                StayDetailsPriceOptionsUiState(
                    listOf(
                        StaysCommonConstants.PriceOptions.PRICE_DISPLAY_NIGHTLY_BASE,
                        StaysCommonConstants.PriceOptions.PRICE_DISPLAY_NIGHTLY_TAXES,
                        StaysCommonConstants.PriceOptions.PRICE_DISPLAY_TOTAL_STAY_TAXES
                    ),
                    2,
                    true
                ),
                true
            )
        }
}
