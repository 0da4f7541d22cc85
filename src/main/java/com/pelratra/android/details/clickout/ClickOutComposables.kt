/*
 * A full-size Compose preview of the click-out screen, built lazily on first access and filled
 * with a fixed airline logo URL and explanation text.
 */
package com.pelratra.android.details.clickout

object ClickOutComposables {

    @Preview
    val ClickOutScreen by lazy {
        ComposeFragmentPreviewDescriptor(
            wrapContent = false,
        ) {
            // Fixed sample values for the preview only; onClickDone does nothing.
            val state = ClickOutUiState(
                airlineLogoUrl = "https://www.travel.example/airline_logo.png",
                explanation = "TravelApp will open airline.example for you to continue"
            )

            ClickOutScreen(
                uiState = state,
                onClickDone = {}
            )
        }
    }

}
