/*
 * Builds the UI state for the highlighted rental provider of a car-details result. `create` picks
 * the provider at the result's highlighted index and derives its price, labels, button style and
 * rating. It then asks `getFeaturesList` for the feature rows. That list is built from private
 * helpers for cancellation, fuel, insurance and mileage, which return an empty string or list when
 * there is nothing to show, so blank rows are dropped. The stored price-display preference chooses
 * daily or total pricing, and config flags set visibility and the button variant.
 */
package com.pelratra.android.elvavo.results.details.car

import app.preferences.AppPreferences
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.cars.elvavo.CarResultProvider
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode
import com.pelratra.android.search.cars.elvavo.CoverageType
import com.pelratra.android.search.cars.elvavo.FuelPolicyType
import com.pelratra.android.search.cars.elvavo.MileageType
import com.pelratra.android.elvavo.model.car.CarDetailsResult

class CarDetailsFeatureMapper(
    private val i18NUtils: StringResources,
    private val appConfig: AppConfig,
    private val applicationSettings: AppPreferences,
    private val priceFormatter: PriceFormatter,
) {
    /**
     * Get a list of Features for a given provider.
     *
     * @param highlightedProvider CarResultProvider
     * @return List<CarFeature> Feature list.
     */
    private fun getFeaturesList(highlightedProvider: CarResultProvider): List<CarFeature> {
        // Rows always come in this order: cancellation, fuel, then zero or more insurance rows,
        // then mileage; a helper that returns an empty string adds no row.
        return buildList {
            getFreeCancellationPolicy(highlightedProvider).takeIf { it.isNotEmpty() }?.let {
                add(CarFeature(it))
            }
            getFuelPolicy(highlightedProvider).takeIf { it.isNotEmpty() }?.let {
                add(CarFeature(it))
            }
            addAll(getInsurancePolicy(highlightedProvider))
            getMileagePolicy(highlightedProvider).takeIf { it.isNotEmpty() }?.let {
                add(CarFeature(it))
            }
        }
    }

    /**
     * Get the Cancellation Policy from a given provider.
     *
     * @param highlightedProvider CarResultProvider
     * @return String Free cancellation policy text to display.
     */
    private fun getFreeCancellationPolicy(highlightedProvider: CarResultProvider): String {
        // A provider without a cancellation policy yields an empty string, which `getFeaturesList`
        // skips.
        val freeCanxPolicy = highlightedProvider.freeCancellationPolicy ?: return ""
        val limitHours = freeCanxPolicy.limitHours
        // With a time limit, the value converted to Int picks the plural form and the original
        // value fills the text, e.g. 48 gives the plural form for 48 showing "48"; without a
        // limit, the plain free-cancellation title is used.
        return limitHours?.let {
            i18NUtils.getQuantityString(
                AppResources.PluralResourceIds.FREE_CANCELLATION_FEATURE_TITLE_WITH_TIME,
                it.toInt(),
                it,
            )
        }
            ?: i18NUtils.getString(AppResources.StringResourceIds.FREE_CANCELLATION_FEATURE_TITLE)
    }

    /**
     * Get the Fuel Policy from a given provider.
     *
     * @param highlightedProvider CarResultProvider
     * @return String Fuel policy text to display.
     */
    private fun getFuelPolicy(highlightedProvider: CarResultProvider): String {
        val fuelPolicy = highlightedProvider.fuelPolicy ?: return ""
        // A missing code gives no row. Policies that return the car at the level it was picked up
        // share one "fair fuel" title.
        return when (fuelPolicy.code) {
            null -> ""
            FuelPolicyType.FULL_TO_FULL,
            FuelPolicyType.HALF_TO_HALF,
            FuelPolicyType.QUARTER_TO_QUARTER,
            FuelPolicyType.EMPTY_TO_EMPTY,
            FuelPolicyType.SAME_TO_SAME,
            ->
                i18NUtils.getString(AppResources.StringResourceIds.FAIR_FUEL_POLICY_FEATURE_TITLE)

            // These codes show the provider's own policy name inside a formatted title, or no row
            // when that name is null or empty.
            FuelPolicyType.FULL_TO_EMPTY,
            FuelPolicyType.HALF_TO_EMPTY,
            FuelPolicyType.UNKNOWN,
            ->
                fuelPolicy.name?.takeIf { it.isNotEmpty() }?.let {
                    i18NUtils.getString(AppResources.StringResourceIds.FUEL_POLICY_FEATURE_TITLE, it)
                } ?: ""

        }
    }

    /**
     * Get the Insurance Coverage Policy from a given provider.
     *
     * @param highlightedProvider CarResultProvider
     * @return List<CarFeature> List of Insurance Coverage Policies to display.
     */
    private fun getInsurancePolicy(highlightedProvider: CarResultProvider): List<CarFeature> {
        val carInsurancePolicies = highlightedProvider.insurancePolicies
        // No insurance policies means no insurance rows, and the loop below is skipped.
        if (carInsurancePolicies.isEmpty()) return emptyList()

        val carFeatures = mutableListOf<CarFeature>()
        for (carInsurancePolicy in carInsurancePolicies) {
            // Entries without a coverage type are skipped and do not stop the loop over the
            // remaining policies.
            val policyType = carInsurancePolicy.policyType ?: continue

            // Each collision, third-party or theft entry adds a row with the check icon, so two
            // entries of the same type give two rows.
            when (policyType) {
                CoverageType.COLLISION ->
                    carFeatures.add(
                        CarFeature(
                            i18NUtils.getString(AppResources.StringResourceIds.COLLISION_INSURANCE_FEATURE_TITLE),
                            AppResources.DrawableResources.ic_brivelio_check,
                        ),
                    )

                CoverageType.THIRD_PARTY ->
                    carFeatures.add(
                        CarFeature(
                            i18NUtils.getString(AppResources.StringResourceIds.LIABILITY_COVERAGE_INSURANCE_FEATURE_TITLE),
                            AppResources.DrawableResources.ic_brivelio_check,
                        ),
                    )
                CoverageType.THEFT ->
                    carFeatures.add(
                        CarFeature(
                            i18NUtils.getString(AppResources.StringResourceIds.THEFT_INSURANCE_FEATURE_TITLE),
                            AppResources.DrawableResources.ic_brivelio_check,
                        ),
                    )

                // These coverage types never produce a row.
                CoverageType.COMPREHENSIVE_WITH_DEDUCTIBLES,
                CoverageType.COMPREHENSIVE_NO_DEDUCTIBLES,
                CoverageType.FIRE,
                CoverageType.TIRE_GLASS,
                CoverageType.UNKNOWN,
                -> {
                }
            }
        }
        return carFeatures
    }

    /**
     * Get the Mileage policy given a provider.
     *
     * @param highlightedProvider CarResultProvider
     * @return String Mileage policy text to display.
     */
    private fun getMileagePolicy(highlightedProvider: CarResultProvider): String {
        // A provider without a mileage policy yields an empty string, so no row is added.
        val mileagePolicy = highlightedProvider.mileagePolicy ?: return ""
        return when (mileagePolicy.policyType) {
            MileageType.UNLIMITED ->
                i18NUtils.getString(AppResources.StringResourceIds.UNLIMITED_MILEAGE_POLICY_FEATURE_TITLE)

            // Limited and unknown mileage show the localized limit in a formatted text, or nothing
            // when that limit is null or empty.
            MileageType.LIMITED,
            MileageType.UNKNOWN,
            ->
                mileagePolicy
                    .localizedDisplayLimit?.takeIf { it.isNotEmpty() }?.let {
                        i18NUtils.getString(
                            AppResources.StringResourceIds.LIMITED_MILEAGE_POLICY_FEATURE_TEXT,
                            it,
                        )
                    } ?: ""
        }
    }

    /**
     * A mobile rate wins over a green price, e.g. a provider with both flags set maps to
     * MOBILE_RATE; CHEAPEST applies only to green prices that are not mobile rates.
     */
    private fun mapPriceType(provider: CarResultProvider) = if (provider.isMobileRate) {
        CarRateType.MOBILE_RATE
    } else if (provider.isGreenPrice) {
        CarRateType.CHEAPEST
    } else {
        CarRateType.DEFAULT
    }

    /**
     * `highlightedProviderIndex` must be a valid position in `providers`, or the list access below
     * throws.
     */
    fun create(response: CarDetailsResult): CarHighlightedProviderUiState {
        val highlightedProviderIndex = response.highlightedProviderIndex
        val highlightedProvider = response.providers[highlightedProviderIndex]

        val carScore = highlightedProvider.carScore
        // A missing score or message becomes an empty string, which later hides the rating block.
        val tripExcellenceScore = carScore?.score ?: ""
        val tripExcellenceMessage = carScore?.message ?: ""
        val priceType = mapPriceType(highlightedProvider)
        // `valueOf` throws when the stored preference is not the exact name of a
        // `CarPriceDisplayMode` constant.
        val priceType2 = CarPriceDisplayMode.valueOf(applicationSettings.selectedCarsPriceOption)
        // Only DAILY_TAXES selects the per-day label, and later the day price; every other mode
        // shows the total label and the total price.
        val priceModeLabelResId = if (priceType2 == CarPriceDisplayMode.DAILY_TAXES) {
            AppResources.StringResourceIds.CAR_HIGHLIGHTED_PROVIDER_PRICE_MODEL_LABEL_PER_DAY
        } else {
            AppResources.StringResourceIds.CAR_HIGHLIGHTED_PROVIDER_PRICE_MODEL_LABEL_TOTAL
        }
        return CarHighlightedProviderUiState(
            index = highlightedProviderIndex,
            isVisible = appConfig.Feature_Cars_BOB_V3(),
            providerLogo = highlightedProvider.logoUrl ?: "",
            paymentType = highlightedProvider.paymentTypeStringId?.let { i18NUtils.getString(it) } ?: "",
            price = priceFormatter.formatPriceRounded(
                if (priceType2 == CarPriceDisplayMode.DAILY_TAXES) highlightedProvider.dayPrice else highlightedProvider.totalPrice,
                highlightedProvider.currencyCode,
            ),
            priceType = priceType,
            pricingModelLabel = if (priceType == CarRateType.MOBILE_RATE) {
                // A mobile rate replaces the daily or total label with the mobile-deal label.
                i18NUtils.getString(AppResources.StringResourceIds.CAR_HIGHLIGHTED_PROVIDER_PRICE_MODEL_LABEL_MOBILE_DEAL)
            } else {
                i18NUtils.getString(priceModeLabelResId)
            },
            buttonLabel = i18NUtils.getString(
                if (highlightedProvider.isWhisky) {
                    // When `isWhisky` is set the button reads as a booking action; otherwise it
                    // offers to view the deal.
                    AppResources.StringResourceIds.CAR_PROVIDER_HIGHLIGHTED_DEAL_BOOK_BUTTON_LABEL
                } else {
                    AppResources.StringResourceIds.CAR_PROVIDER_HIGHLIGHTED_DEAL_VIEW_DEAL_BUTTON_LABEL
                },
            ),
            buttonVariant = if (highlightedProvider.isWhisky || appConfig.Feature_Apps_Car_Deal_Button()) {
                // The progress variant is used when `isWhisky` is set or the deal-button flag is
                // on; otherwise the action variant is used.
                ButtonVariant.Solid.progress
            } else {
                ButtonVariant.Solid.action
            },
            isRatingInfoVisible = tripExcellenceScore.isNotEmpty() || tripExcellenceMessage.isNotEmpty(),
            rating = tripExcellenceScore,
            ratingDescription = tripExcellenceMessage,
            carFeatures = getFeaturesList(highlightedProvider),
            bookingUrl = highlightedProvider.bookingPath,
        )
    }
}
