/*
 * Provides sample composable lambdas for the provider list. Two of them draw nothing. The third
 * builds ten provider states, gathers selections of them into a CarProvidersListData for each
 * payment option, and renders CarProviderList with a no-op click handler. States 3 to 9 are copies
 * of the first two, changing index, provider name, price and, once, priceType. A tab order list
 * and a map keyed by the same three payment options together form the CarProvidersUiState.
 */
package com.pelratra.android.elvavo.results.details.car

import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import androidx.compose.material3.TabPosition

// Sample content for the provider list, grouped by payment option.
internal object CarProviderListComposables {
    /**
     * Takes the list of tab positions but ignores it and emits nothing.
     */
    val lambda1: @Composable ((List<TabPosition>) -> Unit) =
        @Composable {
        }

    /**
     * Empty content that takes no parameters.
     */
    val lambda2: @Composable (() -> Unit) =
        @Composable {
        }

    val lambda3: @Composable (() -> Unit) =
        @Composable {
            // The three base states at indexes 0 to 2 cover the DEFAULT, CHEAPEST and MOBILE_RATE
            // price types, each with its own label and button pairing.
            val defaultRate0 =
                CarProviderItemUiState(
                    index = 0,
                    providerName = "Rentora",
                    providerLogoUrl = null,
                    isImageEnabled = false,
                    featureLabel = "Free cancellation",
                    price = "$223",
                    priceType = CarRateType.DEFAULT,
                    pricingModelLabel = "Total",
                    buttonLabel = "Book",
                    buttonVariant = ButtonVariant.Solid.progress,
                )
            val cheapestRate1 =
                CarProviderItemUiState(
                    index = 1,
                    providerName = "Rentora",
                    providerLogoUrl = null,
                    isImageEnabled = false,
                    featureLabel = "Non-refundable",
                    price = "$12",
                    priceType = CarRateType.CHEAPEST,
                    pricingModelLabel = "per day",
                    buttonLabel = "View deal",
                    buttonVariant = ButtonVariant.Solid.action,
                )
            val mobileRate2 =
                CarProviderItemUiState(
                    index = 2,
                    providerName = "Rentora",
                    providerLogoUrl = null,
                    isImageEnabled = false,
                    featureLabel = "Free cancellation",
                    price = "$34",
                    priceType = CarRateType.MOBILE_RATE,
                    pricingModelLabel = "Mobile deal",
                    buttonLabel = "Book",
                    buttonVariant = ButtonVariant.Solid.progress,
                )
            // copy keeps every field that is not named. So avis3 keeps "Free cancellation",
            // "Total", "Book" and the progress variant from defaultRate0, while its index, name
            // and price change.
            val avis3 = defaultRate0.copy(index = 3, providerName = "Avis", price = "$15")
            // The only copy that overrides priceType. hertz4 keeps the labels and button of
            // cheapestRate1 but becomes MOBILE_RATE.
            val hertz4 = cheapestRate1.copy(index = 4, providerName = "Hertz", price = "$14", priceType = CarRateType.MOBILE_RATE)
            val hertz5 = cheapestRate1.copy(index = 5, providerName = "Hertz", price = "$14")
            val avis6 = cheapestRate1.copy(index = 6, providerName = "Avis", price = "$15")
            val hertz7 = defaultRate0.copy(index = 7, providerName = "Hertz", price = "$14")
            val hertz8 = defaultRate0.copy(index = 8, providerName = "Hertz", price = "$14")
            val avis9 = defaultRate0.copy(index = 9, providerName = "Avis", price = "$15")
            // Each element's index field matches its position in this list, so
            // sortedCarProviders[n] has index n.
            val sortedCarProviders =
                listOf(
                    defaultRate0,
                    cheapestRate1,
                    mobileRate2,
                    avis3,
                    hertz4,
                    hertz5,
                    avis6,
                    hertz7,
                    hertz8,
                    avis9,
                )
            val paymentOptions = listOf(CarPaymentOption.ALL, CarPaymentOption.PREPAY, CarPaymentOption.PAY_AT_PICKUP)
            // Takes positions 1 to 8, which leaves out defaultRate0 at 0 and avis9 at 9. The next
            // list is the same with position 9 added.
            val allProviders = listOf(sortedCarProviders[1], sortedCarProviders[2], sortedCarProviders[3], sortedCarProviders[4], sortedCarProviders[5], sortedCarProviders[6], sortedCarProviders[7], sortedCarProviders[8])
            val providerListItems = listOf(sortedCarProviders[1], sortedCarProviders[2], sortedCarProviders[3], sortedCarProviders[4], sortedCarProviders[5], sortedCarProviders[6], sortedCarProviders[7], sortedCarProviders[8], sortedCarProviders[9])
            // Each Pair built with to becomes one map entry keyed by its payment option.
            val allProvidersList = CarPaymentOption.ALL to CarProvidersListData(allProviders, providerListItems, true, "$192")
            val prepayProviders = listOf(sortedCarProviders[1], sortedCarProviders[2], sortedCarProviders[3])
            val prepayPaymentOptions = listOf(sortedCarProviders[1], sortedCarProviders[2], sortedCarProviders[3], sortedCarProviders[4], sortedCarProviders[5], sortedCarProviders[6], sortedCarProviders[7], sortedCarProviders[8], sortedCarProviders[9])
            val prepayList = CarPaymentOption.PREPAY to CarProvidersListData(prepayProviders, prepayPaymentOptions, true, "$192")
            // Listed in reverse, giving indexes 9, 8 and 7.
            val payAtPickupProviders = listOf(sortedCarProviders[9], sortedCarProviders[8], sortedCarProviders[7])
            // Indexes 5, 3, 6, 7, 8 and 9, not in ascending order.
            val payAtPickupPaymentOptions = listOf(sortedCarProviders[5], sortedCarProviders[3], sortedCarProviders[6], sortedCarProviders[7], sortedCarProviders[8], sortedCarProviders[9])
            // The only entry that passes false as the third argument, and it uses a different
            // price string from the other two.
            val payAtPickupList = CarPaymentOption.PAY_AT_PICKUP to CarProvidersListData(payAtPickupProviders, payAtPickupPaymentOptions, false, "$209")
            // tabIdOrder and tabDataMap use the same three keys, so every tab in the order has a
            // matching map entry.
            val uiState = CarProvidersUiState(
                tabIdOrder = paymentOptions,
                tabDataMap =
                mapOf(
                    allProvidersList,
                    prepayList,
                    payAtPickupList,
                ),
            )

            // Passing an empty onButtonClick means button taps do nothing in this sample.
            CarProviderList(
                uiState = uiState,
                onButtonClick = {},
            )
        }
}
