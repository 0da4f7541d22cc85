/*
 * Builds a composable lambda that stacks two provider items in a top-aligned, start-aligned
 * column. Each item gets a hand-built CarProviderItemUiState and an empty click callback.
 */
package com.pelratra.android.elvavo.results.details.car

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant

// Sample content showing a provider item with each button variant.
internal object CarProviderItemComposables {
    /**
     * Held in a property rather than declared as a function, so callers invoke the lambda. It
     * takes no arguments and keeps no state between calls.
     */
    val lambda1 =
        @Composable {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // No logo URL and images disabled, so only text fields and the button are set. The
                // index field is left at its default of -1.
                val carProviderBookState =
                    CarProviderItemUiState(
                        providerName = "RENTORA",
                        providerLogoUrl = null,
                        isImageEnabled = false,
                        featureLabel = "Free Cancellation",
                        price = "$100",
                        pricingModelLabel = "per day",
                        buttonLabel = "Book",
                        buttonVariant = ButtonVariant.Solid.progress,
                    )
                // The empty lambda passed as the second argument means a tap on the button does
                // nothing here.
                CarProviderItem(carProviderBookState, {})

                // Matches the first state in every field except buttonLabel and buttonVariant,
                // which is action instead of progress.
                val carProviderViewDealState =
                    CarProviderItemUiState(
                        providerName = "RENTORA",
                        providerLogoUrl = null,
                        isImageEnabled = false,
                        featureLabel = "Free Cancellation",
                        price = "$100",
                        pricingModelLabel = "per day",
                        buttonLabel = "View deal",
                        buttonVariant = ButtonVariant.Solid.action,
                    )
                CarProviderItem(carProviderViewDealState, {})
            }
        }
}
