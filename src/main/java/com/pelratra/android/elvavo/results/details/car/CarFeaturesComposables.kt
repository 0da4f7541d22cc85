/*
 * Holds a preview lambda that builds a highlighted provider state with a sample logo, price,
 * rating and nine feature rows that mix check and warning icons. It then renders CarProvidersView
 * with no tabs inside a padded, top-start aligned Column. The button label is read through
 * stringResource, so the sample needs app resources.
 */
package com.pelratra.android.elvavo.results.details.car

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.search.details.stays.R

/**
 * previewWithProvider is a composable lambda value rather than a function. It must therefore be
 * invoked inside a composition, where stringResource can resolve the label. Because both the
 * object and the member are internal, only code in the same module can reach it.
 */
internal object CarFeaturesComposables {

    // Sample provider content for previewing CarProvidersView.
    @Suppress("UnusedPrivateMember")
    internal val previewWithProvider: @Composable () -> Unit = {
        val provider = CarHighlightedProviderUiState(
            isVisible = true,
            providerLogo = "https://images.example/files/download/provider-logo.png",
            price = "$25",
            buttonLabel = stringResource(R.string.CAR_PROVIDER_HIGHLIGHTED_DEAL_BOOK_BUTTON_LABEL),
            paymentType = "Pay now",
            priceType = CarRateType.CHEAPEST,
            buttonVariant = ButtonVariant.Solid.progress,
            isRatingInfoVisible = true,
            pricingModelLabel = "per day",
            rating = "4.5",
            ratingDescription = "Excellent",
            carFeatures = listOf(
                CarFeature("Free cancellation (48h)", R.drawable.ic_brivelio_check),
                CarFeature("Liability coverage", R.drawable.ic_brivelio_warning),
                CarFeature("Fair fuel policy: same to same", R.drawable.ic_brivelio_check),
                CarFeature("Security deposit: 500€", R.drawable.ic_brivelio_check),
                CarFeature("Unlimited kilometres", R.drawable.ic_brivelio_check),
                CarFeature("Collision damage waiver", R.drawable.ic_brivelio_warning),
                CarFeature("Theft coverage", R.drawable.ic_brivelio_check),
                CarFeature("Fuel policy: full-to-full", R.drawable.ic_brivelio_warning),
                CarFeature("Kaboom: This is a new feature", R.drawable.ic_brivelio_check),
            ),
        )
        Column(
            modifier = Modifier.padding(BrivelioTheme.gap.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The click callbacks are empty lambdas, so tapping Book or the rating info in the preview
            // does nothing.
            CarProvidersView(
                uiState = provider,
                tabs = null,
                onButtonClick = {},
                onInfoButtonClick = {},
            )
        }
    }
}
