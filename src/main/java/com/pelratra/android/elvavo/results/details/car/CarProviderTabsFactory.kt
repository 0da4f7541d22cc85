/*
 * Builds the providers tab UI state from ProviderDisplayData and the full provider list. create
 * renames each payment option key with toProvidersTab and, per tab, turns the rolled and unrolled
 * index lists into CarProviderItemUiState rows through mapProviders, which looks each index up in
 * providers. Each row's price, price label and rate type depend on provider flags and on the price
 * display mode stored in AppPreferences, which is read again for every row. Tab minimum prices are
 * formatted in the currency of the first provider in the list.
 */
package com.pelratra.android.elvavo.results.details.car

import app.preferences.AppPreferences
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.cars.data.iris.network.model.ProviderDisplayData
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode
import com.pelratra.android.search.cars.elvavo.CarResultProvider
import java.math.BigDecimal

internal class CarProviderTabsFactory(
    private val i18NUtils: StringResources,
    private val appConfig: AppConfig,
    private val applicationSettings: AppPreferences,
    private val priceFormatter: PriceFormatter
) {

    /**
     * Used for tab minimum prices given as whole numbers; a null currency code is passed on
     * through orEmpty.
     */
    private fun formatPrice(price: Int, currencyCode: String?): String {
        val totalPriceDecimal = BigDecimal.valueOf(price.toLong())
        return priceFormatter.formatPriceRounded(totalPriceDecimal, currencyCode.orEmpty())
    }

    private fun getPrice(provider: CarResultProvider): String {
        // valueOf throws IllegalArgumentException if the stored option names no
        // CarPriceDisplayMode constant.
        val priceOption = CarPriceDisplayMode.valueOf(applicationSettings.selectedCarsPriceOption)
        // DAILY_TAXES shows the daily price; every other mode shows the total.
        val price = if (priceOption == CarPriceDisplayMode.DAILY_TAXES) provider.dayPrice else provider.totalPrice
        return priceFormatter.formatPriceRounded(price, provider.currencyCode)
    }

    private fun getPriceLabel(provider: CarResultProvider): String {
        val priceOption = CarPriceDisplayMode.valueOf(applicationSettings.selectedCarsPriceOption)
        val stringRes = when {
            // Mobile rate is checked before the display mode, so a mobile-rate provider always
            // gets the mobile-deal label.
            provider.isMobileRate -> AppResources.StringResources.CAR_HIGHLIGHTED_PROVIDER_PRICE_MODEL_LABEL_MOBILE_DEAL
            priceOption == CarPriceDisplayMode.DAILY_TAXES -> AppResources.StringResources.CAR_HIGHLIGHTED_PROVIDER_PRICE_MODEL_LABEL_PER_DAY
            else -> AppResources.StringResources.CAR_HIGHLIGHTED_PROVIDER_PRICE_MODEL_LABEL_TOTAL
        }
        return i18NUtils.getString(stringRes)
    }

    private fun mapPriceType(provider: CarResultProvider): CarRateType {
        // Checked in order: a provider that is both mobile-rate and green-priced becomes
        // MOBILE_RATE.
        return when {
            provider.isMobileRate -> CarRateType.MOBILE_RATE
            provider.isGreenPrice -> CarRateType.CHEAPEST
            else -> CarRateType.DEFAULT
        }
    }

    /**
     * Each index must be valid for providers or the lookup throws IndexOutOfBoundsException; the
     * index is kept in the row, tying it to its position in providers.
     */
    private fun mapProviders(indices: List<Int>, providers: List<CarResultProvider>): List<CarProviderItemUiState> {
        return indices.map { providerIndex ->
            val provider = providers[providerIndex]
            // Every row has a null logo and images disabled; the button label and variant follow
            // the same isWhisky and config flag rule as CarFeatureDetailsFactory.create.
            CarProviderItemUiState(
                index = providerIndex,
                providerName = provider.name.orEmpty(),
                providerLogoUrl = null,
                isImageEnabled = false,
                featureLabel = if (provider.isFreeCancellation) {
                    i18NUtils.getString(AppResources.StringResources.FREE_CANCELLATION_SENTENCE_CASE)
                } else {
                    i18NUtils.getString(AppResources.StringResources.NON_REFUNDABLE_SENTENCE_CASE)
                },
                price = getPrice(provider),
                priceType = mapPriceType(provider),
                pricingModelLabel = getPriceLabel(provider),
                buttonLabel = i18NUtils.getString(
                    if (provider.isWhisky) {
                        AppResources.StringResources.CAR_PROVIDER_HIGHLIGHTED_DEAL_BOOK_BUTTON_LABEL
                    } else {
                        AppResources.StringResources.CAR_PROVIDER_HIGHLIGHTED_DEAL_VIEW_DEAL_BUTTON_LABEL
                    }
                ),
                buttonVariant = if (provider.isWhisky || appConfig.Feature_Apps_Car_Deal_Button()) {
                    ButtonVariant.Solid.progress
                } else {
                    ButtonVariant.Solid.action
                }
            )
        }
    }

    fun create(providerDisplayData: ProviderDisplayData, providers: List<CarResultProvider>): CarProvidersUiState {
        // Minimum prices use the first provider's currency, which is null for an empty provider
        // list; a missing minUnrolledOnlyPrice becomes an empty string rather than null.
        val providerMap = providerDisplayData.tabDataMap.mapKeys { (paymentOption, _) ->
            paymentOption.toProvidersTab()
        }.mapValues { (_, tabData) ->
            CarProvidersListData(
                rolledProviderItems = mapProviders(tabData.rolledProviderIndices, providers = providers),
                unrolledProviderItems = mapProviders(tabData.unrolledProviderIndices, providers = providers),
                isUnrollable = tabData.isUnrollable,
                minPrice = formatPrice(tabData.minPrice, providers.firstOrNull()?.currencyCode),
                minUnrolledOnlyPrice = tabData.minUnrolledOnlyPrice?.let { formatPrice(it.toInt(), providers.firstOrNull()?.currencyCode) }.orEmpty()
            )
        }
        // tabIdOrder keeps the tab order while tabDataMap holds their contents, both keyed by the
        // same CarPaymentOption values.
        return CarProvidersUiState(
            tabIdOrder = providerDisplayData.tabIdOrder.map { paymentOption ->
                paymentOption.toProvidersTab()
            },
            tabDataMap = providerMap
        )
    }
}
