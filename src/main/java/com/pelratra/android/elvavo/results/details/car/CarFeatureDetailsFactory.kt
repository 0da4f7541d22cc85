/*
 * Turns one CarResultProvider into the UI state for its highlighted-provider detail: logo, button
 * label and variant, booking path and four feature sections. create is the only public entry; it
 * calls getCareDetailFeatureList, which builds fuel and mileage, insurance, cancellation and
 * security deposit sections in that fixed order. Each section pairs a localized heading, an
 * optional ScoreDetail from the provider's score card and a list of CarFeatureDetail rows whose
 * text is resolved through the injected StringResources. Scores become a 0..1 fraction of
 * TOTAL_SCORE and a NEGATIVE, DEFAULT or POSITIVE band using the companion constants. The class
 * keeps no state between calls.
 */
package com.pelratra.android.elvavo.results.details.car

import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.ButtonVariant
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.search.cars.elvavo.CarResultProvider
import com.pelratra.android.search.cars.elvavo.CoverageType
import com.pelratra.android.search.cars.elvavo.AdditionalDriverFeeType
import com.pelratra.android.search.cars.elvavo.MileageType
import java.math.BigDecimal

/**
 * Class to isolate details logic necessary to show the list of features of a CarProvider.
 */
internal class CarFeatureDetailsFactory(
    private val i18NUtils: StringResources,
    private val appConfig: AppConfig,
    private val priceFormatter: PriceFormatter
) {

    /**
     * Produce the list of feature lists according to Score Card type.
     */
    private fun getCareDetailFeatureList(highlightedProvider: CarResultProvider): List<CarDetailFeatureList> {
        // Each section's score comes from the matching carScoreCard field; a missing card or a
        // missing score leaves scoreDetail null rather than failing.
        val fuelAndMileageList = CarDetailFeatureList(
            heading = i18NUtils.getString(AppResources.StringResources.FUEL_AND_MILEAGE_HEADING),
            scoreDetail = getScoreDetail(highlightedProvider.carScoreCard?.fuelScore),
            featureDetailList = getFuelAndMileageDetailPolicy(highlightedProvider)
        )

        val insuranceList = CarDetailFeatureList(
            heading = i18NUtils.getString(AppResources.StringResources.CAR_INSURANCE_HEADING),
            scoreDetail = getScoreDetail(highlightedProvider.carScoreCard?.insuranceScore),
            featureDetailList = getInsuranceDetailPolicy(highlightedProvider)
        )

        // Cancellation and security deposit each produce exactly one row, so their single result
        // is wrapped in a list.
        val cancellationList = CarDetailFeatureList(
            heading = i18NUtils.getString(AppResources.StringResources.CAR_CANCELLATION_HEADING),
            scoreDetail = getScoreDetail(highlightedProvider.carScoreCard?.freeCancellationScore),
            featureDetailList = listOf(getFreeCancellationDetailPolicy(highlightedProvider))
        )

        val securityDepositList = CarDetailFeatureList(
            heading = i18NUtils.getString(AppResources.StringResources.CAR_PROVIDER_SECURITY_HEADING),
            scoreDetail = getScoreDetail(highlightedProvider.carScoreCard?.securityDepositScore),
            featureDetailList = listOf(getSecurityDepositDetailPolicy(highlightedProvider))
        )
        // The order of this list is the order in which the sections are shown.
        return listOf(fuelAndMileageList, insuranceList, cancellationList, securityDepositList)
    }

    /**
     * Delivers a detail data class composed according to the provider's policy of free cancellation.
     */
    private fun getFreeCancellationDetailPolicy(highlightedProvider: CarResultProvider): CarFeatureDetail {
        // Three outcomes: no policy gives the non-refundable row with a warning icon; a policy
        // without limitHours gives the plain free-cancellation title; a policy with limitHours,
        // say 48, asks for the plural string with 48 used both to pick the plural form and as its
        // format argument.
        return highlightedProvider.freeCancellationPolicy?.let {
            // If getQuantityString yields null, the plain free-cancellation title is used instead,
            // so the row always has text.
            it.limitHours?.let { limitHrs ->
                CarFeatureDetail(
                    i18NUtils.getQuantityString(
                        AppResources.PluralResources.FREE_CANCELLATION_FEATURE_DETAIL,
                        limitHrs.toInt(),
                        limitHrs.toInt()
                    ) ?: i18NUtils.getString(AppResources.StringResources.FREE_CANCELLATION_FEATURE_TITLE),
                    AppResources.DrawableResources.ic_check_alt2
                )
            } ?: CarFeatureDetail(
                i18NUtils.getString(AppResources.StringResources.FREE_CANCELLATION_FEATURE_TITLE),
                AppResources.DrawableResources.ic_check_alt2
            )
        } ?: CarFeatureDetail(
            i18NUtils.getString(AppResources.StringResources.CAR_NON_REFUNDABLE_FEE),
            AppResources.DrawableResources.ic_warning_alt
        )
    }

    /**
     * Delivers a detail data class composed according to the provider's policy of fuel and mileage.
     */
    private fun getFuelAndMileageDetailPolicy(highlightedProvider: CarResultProvider): List<CarFeatureDetail> {
        val featureDetails = mutableListOf<CarFeatureDetail>()
        // Any non-null fuelPolicy adds the same-to-same row; its value is not inspected.
        highlightedProvider.fuelPolicy?.let {
            featureDetails.add(
                CarFeatureDetail(
                    i18NUtils.getString(AppResources.StringResources.SAME_TO_SAME_POLICY_FEATURE_TEXT),
                    AppResources.DrawableResources.ic_check_alt2
                )
            )
        }
        // A null mileagePolicy or a null or blank display limit makes this false, which suppresses
        // the limited-mileage row.
        val isMileageDisplay = !highlightedProvider.mileagePolicy?.localizedDisplayLimit.isNullOrBlank()
        // apply returns featureDetails itself, so the rows added inside land in the same list that
        // is returned, after the fuel row.
        return featureDetails.apply {
            highlightedProvider.mileagePolicy?.let {
                // UNLIMITED always shows its text; LIMITED or UNKNOWN show the limited text only
                // when the limit can be displayed, with localizedDisplayLimit as the format
                // argument; any other case adds nothing, so the list holds zero to two rows.
                val feature = when {
                    it.policyType == MileageType.UNLIMITED -> i18NUtils.getString(AppResources.StringResources.UNLIMITED_MILEAGE_POLICY_FEATURE_TEXT)
                    (it.policyType == MileageType.LIMITED || it.policyType == MileageType.UNKNOWN) && isMileageDisplay -> i18NUtils.getString(
                        AppResources.StringResources.LIMITED_MILEAGE_POLICY_FEATURE_TEXT,
                        it.localizedDisplayLimit
                    )
                    else -> null
                }
                feature?.let {
                    featureDetails.add(
                        CarFeatureDetail(
                            feature,
                            AppResources.DrawableResources.ic_check_alt2
                        )
                    )
                }
            }
        }
    }

    /**
     * Delivers a detail data class composed according to the provider's policy of insurance.
     */
    private fun getInsuranceDetailPolicy(highlightedProvider: CarResultProvider): List<CarFeatureDetail> {
        val featureDetails = mutableListOf<CarFeatureDetail>()

        val insuranceToTextsMap = highlightedProvider.insurancePolicies
        // Each coverage maps to a nested pair: first is the not-included text, second.first the
        // included text and second.second the no-deductible text. mapOf keeps insertion order, so
        // warning rows follow this coverage order.
        val insuranceToCoverageRes = mapOf(
            CoverageType.COLLISION to (AppResources.StringResources.COLLISION_INSURANCE_NOT_INCLUDED to (AppResources.StringResources.COLLISION_INSURANCE_INCLUDED to AppResources.StringResources.COLLISION_INSURANCE_NO_DEDUCTIBLE)),
            CoverageType.THEFT to (AppResources.StringResources.THEFT_INSURANCE_NOT_INCLUDED to (AppResources.StringResources.THEFT_INSURANCE_INCLUDED to AppResources.StringResources.THEFT_INSURANCE_NO_DEDUCTIBLE)),
            CoverageType.THIRD_PARTY to (AppResources.StringResources.LIABILITY_COVERAGE_NOT_INCLUDED to (AppResources.StringResources.LIABILITY_COVERAGE_INCLUDED to AppResources.StringResources.LIABILITY_COVERAGE_NO_DEDUCTIBLE)),
            CoverageType.TIRE_GLASS to (AppResources.StringResources.TIRE_GLASS_COVERAGE_NOT_INCLUDED to (AppResources.StringResources.TIRE_GLASS_COVERAGE_INCLUDED to AppResources.StringResources.TIRE_GLASS_COVERAGE_NO_DEDUCTIBLE))
        )

        // Prepare all not found policies
        insuranceToCoverageRes.forEach { (coverageType, stringRes) ->
            if (!insuranceToTextsMap.any { it.policyType == coverageType }) {
                // Each of the four coverage types absent from insurancePolicies adds a warning
                // row, and all of these come before any included rows.
                featureDetails.add(
                    CarFeatureDetail(
                        i18NUtils.getString(stringRes.first),
                        AppResources.DrawableResources.ic_warning_alt
                    )
                )
            }
        }

        // for each policy found, add according detail
        insuranceToTextsMap.forEach { policy ->
            policy.policyType?.let {
                // Policies with a null type or a type outside the map add nothing; a type listed
                // twice adds two rows.
                insuranceToCoverageRes[it]?.second?.let {
                    // With a deductible the included text is shown, otherwise the no-deductible
                    // text. Example: a single THEFT policy with deductible gives collision,
                    // third-party and tire/glass warnings, then the theft-included row.
                    val policyStringResourceId = if (policy.isWithDeductible) it.first else it.second
                    featureDetails.add(
                        CarFeatureDetail(
                            i18NUtils.getString(policyStringResourceId),
                            AppResources.DrawableResources.ic_check_alt2
                        )
                    )
                }
            }
        }

        return featureDetails
    }

    /**
     * Wraps a score with its band and bar fraction; a null score yields null so the section
     * carries no score.
     */
    private fun getScoreDetail(score: Float?): ScoreDetail? {
        return score?.let {
            ScoreDetail(
                score,
                getScoreType(score),
                getScoreFraction(score)
            )
        }
    }

    private fun getScoreFraction(score: Float): Float {
        // Divides by TOTAL_SCORE and clamps to 0..1: 7.5 gives 0.75, 12 gives 1 and -1 gives 0.
        return (score / TOTAL_SCORE).coerceIn(SCORE_FRACTION_MIN_VALUE, SCORE_FRACTION_MAX_VALUE)
    }

    private fun getScoreType(score: Float): ScoreType {
        return when {
            // Strictly below 4 is NEGATIVE, 4 through 6 inclusive is DEFAULT, above 6 is POSITIVE:
            // 3.9 is NEGATIVE, 6.0 DEFAULT, 6.1 POSITIVE.
            score < NEGATIVE_SCORE_UPPER_LIMIT -> ScoreType.NEGATIVE
            score <= DEFAULT_SCORE_UPPER_LIMIT -> ScoreType.DEFAULT
            else -> ScoreType.POSITIVE
        }
    }

    /***
     * Delivers a detail data class composed according to the provider's policy of security deposit.
     */
    private fun getSecurityDepositDetailPolicy(highlightedProvider: CarResultProvider): CarFeatureDetail {
        // Only the first fee of type SECURITY_DEPOSIT is used; no such fee, or one without a rate,
        // gives the no-info row.
        return (highlightedProvider.knownFees.find { it.type == AdditionalDriverFeeType.SECURITY_DEPOSIT })?.let { securityDepositCarFee ->
            securityDepositCarFee.rate?.let { bigDecimal ->
                return if (bigDecimal > BigDecimal.ZERO) {
                    // A positive rate is formatted rounded in the provider's currency and inserted
                    // into the required text; the return above exits the whole function from
                    // inside the lambda.
                    val securityDepositFormatted = priceFormatter.formatPriceRounded(bigDecimal, highlightedProvider.currencyCode)
                    CarFeatureDetail(
                        i18NUtils.getString(AppResources.StringResources.SECURITY_DEPOSIT_REQUIRED, securityDepositFormatted)
                    )
                } else {
                    // A zero or negative rate counts as no deposit required.
                    CarFeatureDetail(
                        i18NUtils.getString(AppResources.StringResources.SECURITY_DEPOSIT_NOT_REQUIRED)
                    )
                }
            } ?: CarFeatureDetail(
                i18NUtils.getString(AppResources.StringResources.SECURITY_DEPOSIT_NO_INFO)
            )
        } ?: CarFeatureDetail(
            i18NUtils.getString(AppResources.StringResources.SECURITY_DEPOSIT_NO_INFO)
        )
    }

    /**
     * Produce a data class according to the provider data car.
     */
    fun create(highlightedProvider: CarResultProvider): CarHighlightedProviderDetailUiState {
        // Arguments are positional: logo URL, button label, button variant, booking path, then the
        // feature sections.
        return CarHighlightedProviderDetailUiState(
            highlightedProvider.logoUrl,
            i18NUtils.getString(
                if (highlightedProvider.isWhisky) {
                    // isWhisky selects the book label; otherwise the view-deal label is shown.
                    AppResources.StringResources.CAR_PROVIDER_HIGHLIGHTED_DEAL_BOOK_BUTTON_LABEL
                } else {
                    AppResources.StringResources.CAR_PROVIDER_HIGHLIGHTED_DEAL_VIEW_DEAL_BUTTON_LABEL
                }
            ),
            if (highlightedProvider.isWhisky || appConfig.Feature_Apps_Car_Deal_Button()) {
                // The progress variant applies when isWhisky is set or the
                // Feature_Apps_Car_Deal_Button config flag is on, otherwise action;
                // CarProviderTabsFactory.mapProviders applies the same rule.
                ButtonVariant.Solid.progress
            } else {
                ButtonVariant.Solid.action
            },
            highlightedProvider.bookingPath,
            getCareDetailFeatureList(highlightedProvider)
        )
    }

    /**
     * TOTAL_SCORE is read by getScoreFraction, the two limits by getScoreType, and the fraction
     * bounds clamp the bar value.
     */
    companion object {
        /**
         * Total score can be out of a value with max value of 10.
         */
        const val TOTAL_SCORE = 10f

        /**
         * Upper limit for negative score.
         * Negative score is below the value of 4.
         */
        const val NEGATIVE_SCORE_UPPER_LIMIT = 4f

        /**
         * Upper limit for default score.
         * Default score is from 4 to 6.
         * For score > 6, the score is treated as a positive one.
         */
        const val DEFAULT_SCORE_UPPER_LIMIT = 6f

        /**
         * Min value allowed for the display of the relation between current score and the total score.
         */
        const val SCORE_FRACTION_MIN_VALUE = 0f

        /**
         * Max value allowed for the display of the relation between current score and the total score.
         */
        const val SCORE_FRACTION_MAX_VALUE = 1f
    }
}
