/*
 * StayPriceModel2 holds ready-to-display price texts, color resource ids and visibility flags for
 * one stay row, and its companion generateModel derives all of them from a HotelSearchResult2 plus
 * config, preferences and formatters. generateModel first settles the PV and secret-deal reveal
 * flags and the chosen HotelPriceDisplayMode. It then formats each price through getRoundedPrice,
 * which falls back to an empty string. It picks colors and treatment text from the result's badges
 * and cash-back fields, and finally builds a PVLockedPriceModel and the StayPriceModel2 that wraps
 * it. Apart from itemPosition, every value is fixed at construction.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import android.view.View
import hotel.badge.HotelResultBadgeDiscountCoupon
import hotel.badge.MobileRateBadge
import hotel.badge.NaverCashBackBadge
import hotel.badge.PrivateUnlockedBadge
import hotel.badge.ProviderPointsBadge
import hotel.badge.SplitBookingBadge
import hotel.badge.UnderPricedBadge
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.R
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.PriceUtils
import com.pelratra.android.preferences.currency.CurrencyFormatter
import com.pelratra.android.search.hotels.model.HotelDealType
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.PVLockedPriceModel
import com.pelratra.android.search.stays.common.isPriceTypeEnabled
import com.pelratra.android.search.stays.common.isSecretDeal
import java.math.BigDecimal
import java.text.NumberFormat
import app.preferences.AppPreferences

/**
 * Immutable except for itemPosition; all display decisions are made in generateModel, so the
 * constructor only stores them.
 */
class StayPriceModel2(
    override val isDealPriceVisible: Boolean,
    override val isPVPriceVisible: Boolean,
    override val priceText: CharSequence,
    override val priceTextColor: Int,
    override val strikeThroughPriceText: CharSequence?,
    override val isStrikeThroughPriceVisible: Boolean,
    override val isTopStrikeThroughPriceVisible: Boolean,
    override val strikeThroughPriceTextColor: Int,
    override val isStrikeLineVisible: Boolean,
    override val priceTreatmentText: CharSequence?,
    override val isPriceTreatmentVisible: Boolean,
    override val priceTreatmentTextColor: Int,
    override val isPriceTreatmentStrikeThroughVisible: Boolean,
    private val onPriceClickedAction: (View) -> Unit,
    override val primaryPrice: CharSequence?,
    override val secondaryPrice: CharSequence?,
    override val isSecondaryPriceVisible: Boolean,
    override val pvLockedPriceModel: PVLockedPriceModel,
) : StayPriceModel {

    /**
     * Only mutable property; it starts at 0 and nothing in this class assigns it.
     */
    override var itemPosition: Int = 0

    /**
     * These five overrides are the same for every instance: no unit or sites text is ever shown,
     * and the price text is always visible.
     */
    override val priceUnitText: CharSequence? = null
    override val sitesText: CharSequence? = null
    override val isPriceUnitTextVisible: Boolean = false
    override val isSitesVisible: Boolean = false
    override val isPriceTextVisible: Boolean = true

    /**
     * Clicks are forwarded to the lambda passed into generateModel, so click behaviour is decided
     * by the caller.
     */
    override fun onStayPriceAreaClicked(view: View) {
        onPriceClickedAction.invoke(view)
    }

    companion object {

        /**
         * Generates a new [StayPriceModel] based on the given parameters.
         */
        fun generateModel(
            result: HotelSearchResult2,
            appConfig: AppConfig,
            currencyCode: String?,
            roomCount: Int,
            dayCount: Int,
            applicationSettings: AppPreferences,
            buildConfigHelper: BuildConfigHelper,
            i18NUtils: StringResources,
            context: Context,
            currencyFormatter: CurrencyFormatter,
            onPriceClickedAction: (View) -> Unit,
        ): StayPriceModel {
            // The two reveal flags are computed independently: the PV one needs a PV price type
            // enabled in config, and the secret-deal one needs a secret deal plus the reveal
            // feature flag.
            val priceType = result.priceType
            val isPVAndReveal = priceType == HotelDealType.PV && priceType.isPriceTypeEnabled(appConfig)
            val isSecretDealAndReveal = result.isSecretDeal(appConfig) && appConfig.Feature_Reveal_Secret_Deals()
            val selectedHotelsPriceOption = applicationSettings.selectedHotelsPriceOption
            // Enum valueOf throws IllegalArgumentException if the stored preference string is not
            // the exact name of a HotelPriceDisplayMode constant.
            val priceOption = HotelPriceDisplayMode.valueOf(selectedHotelsPriceOption)

            val displayPriceForEntireStay = result
            // The whole-stay price comes from generatePrice(roomCount, dayCount); because the
            // secret-deal flag is passed as isPVAndReveal, a revealed secret deal yields only the
            // currency symbol here.
            val displayPriceForEntireStayText: String = getRoundedPrice(
                result,
                currencyCode,
                context,
                displayPriceForEntireStay.generatePrice(roomCount, dayCount),
                isPVAndReveal = isSecretDealAndReveal,
                priceOption = priceOption,
                currencyFormatter = currencyFormatter,
            )

            // Branches are tried in order and the first matching badge wins, e.g. a result with
            // both SplitBookingBadge and MobileRateBadge gets hackerStayColor. When isMomondo is
            // true or a secret deal is revealed, every badge branch is skipped and the PV or
            // default color applies. The value is a color resource id, also reused for the
            // strike-through color and the PV model.
            val priceTextColor = when {
                !buildConfigHelper.isMomondo && !isSecretDealAndReveal &&
                    result.badges.any { it is SplitBookingBadge } -> R.color.hackerStayColor
                !buildConfigHelper.isMomondo && !isSecretDealAndReveal &&
                    result.badges.any { it is PrivateUnlockedBadge } -> R.color.privateDealsColor
                !buildConfigHelper.isMomondo && !isSecretDealAndReveal &&
                    result.badges.any { it is MobileRateBadge } -> R.color.mobile_rate_text
                !buildConfigHelper.isMomondo && !isSecretDealAndReveal &&
                    result.badges.any { it is UnderPricedBadge } -> R.color.underpricedHotelColor
                !buildConfigHelper.isMomondo && !isSecretDealAndReveal &&
                    result.badges.any { it is HotelResultBadgeDiscountCoupon } -> R.color.foreground_special_default
                isPVAndReveal -> R.color.stayMapPriceColorPV
                else -> R.color.stayMapPriceColor
            }

            // A null or empty result here hides both strike-through rows and, unless PV is
            // revealed, the strike line.
            val displayStrikeThroughPriceText: CharSequence? = priceOption.getStrikeThroughDisplayPrice(
                result.generateStrikeThroughPrice(roomCount, dayCount),
                currencyCode,
            )

            // Cash-back points take precedence over a cash-back price. The points count is
            // formatted with the default-locale NumberFormat, so 1500 becomes "1,500" in a US
            // locale. A cash-back price gives text only if a NaverCashBackBadge or
            // ProviderPointsBadge is present; otherwise the treatment is null.
            val topOfStackPriceTreatment = when {
                result.cashBackPoints != null ->
                    i18NUtils.getQuantityString(
                        R.plurals.CASH_BACK_POINTS,
                        result.cashBackPoints!!,
                        NumberFormat.getInstance().format(result.cashBackPoints),
                    )
                result.cashBackPrice != null && result.badges.any {
                    it is NaverCashBackBadge ||
                        it is ProviderPointsBadge
                } ->
                    result.cashBackLocalizedPriceText
                else -> null
            }
            // The special colors apply only in the cash-back-price case with no points, matching
            // the treatment text above; points and the null case both use
            // foreground_callout_default.
            val topOfStackPriceTreatmentTextColor = when {
                result.cashBackPoints == null
                    && result.cashBackPrice != null
                    && result.badges.any { it is NaverCashBackBadge } ->
                    R.color.naverCashBackColor
                result.cashBackPoints == null
                    && result.cashBackPrice != null
                    && result.badges.any { it is ProviderPointsBadge } ->
                    R.color.lineCashBackColor
                else ->
                    R.color.foreground_callout_default
            }

            // A treatment strike-through needs no cash-back points or price, no
            // NaverCashBackBadge, a cashBackStrikeThroughPrice, and any mode other than
            // NIGHTLY_BASE.
            val shouldShowStrikeThrough = if (result.cashBackPoints != null || result.cashBackPrice != null) {
                false
            } else if (result.badges.any { it is NaverCashBackBadge }) {
                false
            } else {
                result.cashBackStrikeThroughPrice != null && priceOption != HotelPriceDisplayMode.NIGHTLY_BASE
            }

            // Either price may be null when result.prices is null; getRoundedPrice then gets a
            // null price and formats it through the display mode, with "" as the fallback.
            val nightlyPrice = result.prices?.nightlyPrice
            val priceTotal = result.prices?.totalPrice

            // Formatted under the user's selected display mode, like the total below, so both
            // follow the same rounding and reveal rule.
            val displayNightlyPriceWithoutTaxesText: String? = getRoundedPrice(
                result,
                currencyCode,
                context,
                nightlyPrice,
                isPVAndReveal = isSecretDealAndReveal,
                priceOption = priceOption,
                currencyFormatter = currencyFormatter,
            )
            val displayTotalPriceText: String? = getRoundedPrice(
                result,
                currencyCode,
                context,
                priceTotal,
                isPVAndReveal = isSecretDealAndReveal,
                priceOption = priceOption,
                currencyFormatter = currencyFormatter,
            )

            // Nightly modes put the nightly price first; every other mode leads with the total.
            val primaryPriceText = if (priceOption == HotelPriceDisplayMode.NIGHTLY_BASE
                || priceOption == HotelPriceDisplayMode.NIGHTLY_TAXES) {
                displayNightlyPriceWithoutTaxesText
            } else {
                displayTotalPriceText
            }

            // The secondary price shows the price type that the primary price does not show
            val secondaryPriceText = if (priceOption == HotelPriceDisplayMode.NIGHTLY_BASE
                || priceOption == HotelPriceDisplayMode.NIGHTLY_TAXES) {
                // The total is dropped when a secret deal is revealed (it would be just a symbol)
                // or when PriceUtils treats it as an info price; the secondary line is then null
                // and hidden.
                val priceTextTotal = if (isSecretDealAndReveal || PriceUtils.isInfoPrice(priceTotal)) {
                    null
                } else {
                    displayTotalPriceText
                }
                priceTextTotal?.let {
                    i18NUtils.getString(R.string.STAY_TOTAL_PRICE, it)
                }
            } else {
                // Mirror of the branch above for total-based modes: the nightly price becomes the
                // secondary line, wrapped in the STAY_NIGHTY_PRICE template.
                val priceTextNigthly = if (isSecretDealAndReveal || PriceUtils.isInfoPrice(nightlyPrice)) {
                    null
                } else {
                    displayNightlyPriceWithoutTaxesText
                }
                priceTextNigthly?.let {
                    i18NUtils.getString(R.string.STAY_NIGHTY_PRICE, it)
                }
            }

            // A null strike-through text counts as absent.
            val hasStrikeThroughText = displayStrikeThroughPriceText?.isNotEmpty() ?: false
            val pvUnlockLabel = context.getString(R.string.STAYS_PV_LOCKED_LABEL_IMPROVEMENT)
            // Unlike priceTextColor, this is resolved to an actual color int through
            // context.getColor.
            val pvUnlockLabelTextColor = context.getColor(
                if (buildConfigHelper.isDrarivel) {
                    R.color.foreground_positive_default
                } else {
                    R.color.foreground_action_default
                },
            )
            val unlockIconDrawable = R.drawable.ic_deal_unlocked_v2
            // DrariVel always shows the unlock label. Other brands hide it once a secret
            // deal is revealed.
            val showPVUnlockLabel = !isSecretDealAndReveal || buildConfigHelper.isDrarivel

            // The PV model shows its price only when PV is revealed. It shares the main price
            // text, color and secondary line, and passes 0 as the drawable id when the unlock
            // label is hidden.
            val pvLockedPrice = PVLockedPriceModel(
                isPVPriceVisible = isPVAndReveal,
                priceText = displayPriceForEntireStayText,
                isStrikeLineVisible = hasStrikeThroughText,
                priceTextColor = priceTextColor,
                teaserBadgePVTextColor = pvUnlockLabelTextColor,
                teaserBadgePVText = pvUnlockLabel,
                pvLockedDrawable = if (showPVUnlockLabel) unlockIconDrawable else 0,
                isPriceTextVisible = isPVAndReveal,
                secondaryPrice = secondaryPriceText,
                isSecondaryPriceVisible = !secondaryPriceText.isNullOrEmpty(),
            )

            // Inverse of the PV reveal flag, so the deal price and the PV price are never visible
            // together.
            val isPVLocked = !isPVAndReveal

            // The strike line also shows when PV is revealed, even without strike-through text.
            // The price treatment is hidden whenever a secret deal is revealed, whatever its text.
            return StayPriceModel2(
                isDealPriceVisible = isPVLocked,
                isPVPriceVisible = isPVAndReveal,
                priceText = displayPriceForEntireStayText,
                priceTextColor = priceTextColor,
                strikeThroughPriceText = displayStrikeThroughPriceText,
                isStrikeThroughPriceVisible = hasStrikeThroughText,
                isTopStrikeThroughPriceVisible = hasStrikeThroughText,
                strikeThroughPriceTextColor = priceTextColor,
                isStrikeLineVisible = !displayStrikeThroughPriceText.isNullOrEmpty() || isPVAndReveal,
                priceTreatmentText = topOfStackPriceTreatment,
                isPriceTreatmentVisible = !isSecretDealAndReveal &&
                    !topOfStackPriceTreatment.isNullOrEmpty(),
                priceTreatmentTextColor = topOfStackPriceTreatmentTextColor,
                isPriceTreatmentStrikeThroughVisible = shouldShowStrikeThrough,
                onPriceClickedAction = onPriceClickedAction,
                primaryPrice = primaryPriceText,
                secondaryPrice = secondaryPriceText,
                isSecondaryPriceVisible = !secondaryPriceText.isNullOrEmpty(),
                pvLockedPriceModel = pvLockedPrice,
            )
        }

        /**
         * Returns "" when the reveal flag is set and the currency code or its symbol is null. When
         * the flag is set, the price argument is ignored. Otherwise it delegates to the display
         * mode, passing whether the result has a phone number, and maps a null result to "".
         */
        private fun getRoundedPrice(
            result: HotelSearchResult2,
            currencyCode: String?,
            context: Context,
            price: BigDecimal?,
            isPVAndReveal: Boolean,
            priceOption: HotelPriceDisplayMode,
            currencyFormatter: CurrencyFormatter,
        ): String {
            return if (isPVAndReveal) {
                val currencySymbol: String? = currencyCode?.let {
                    currencyFormatter.getSymbolAlone(currencyCode)
                }
                // The elvis return exits getRoundedPrice itself with "", not just the let block.
                currencySymbol ?: return ""
            } else {
                priceOption.getRoundedDisplayPrice(
                    context,
                    price,
                    currencyCode,
                    !result.phoneNumber.isNullOrEmpty(),
                ) ?: return ""
            }
        }
    }
}
