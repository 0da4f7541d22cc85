/*
 * Builds the price block shown on a stay result row. generateModel picks the price: the
 * free-cancellation price when that filter is on, otherwise the generated one. It returns a bare
 * model when there is no price and the unavailable-hotel feature is on. Otherwise it formats the
 * prices for the selected display mode, picks colors from the result's badges and cash-back data,
 * and passes everything to the secondary constructor, which derives the visibility flags for the
 * primary constructor. A PVLockedPriceModel with its own flags is built alongside, and
 * itemPosition must be set by the caller before clicks so the click action gets the right row.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import android.view.View
import com.pelratra.android.AppConfig as KayakAppConfig
import com.pelratra.android.R
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.PriceUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.preferences.currency.CurrencyFormatter
import com.pelratra.android.search.hotels.model.HotelDealType
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelResultItem
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.PVLockedPriceModel
import com.pelratra.android.search.stays.common.isPriceTypeEnabled
import com.pelratra.android.search.stays.common.isSecretDeal
import hotel.badge.HotelResultBadgeDiscountCoupon
import hotel.badge.MobileRateBadge
import hotel.badge.NaverCashBackBadge
import hotel.badge.PrivateLockedBadge
import hotel.badge.PrivateUnlockedBadge
import hotel.badge.ProviderPointsBadge
import hotel.badge.SplitBookingBadge
import hotel.badge.UnderPricedBadge
import providers.BadgeProvider
import app.preferences.AppPreferences
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Data class equality covers every primary-constructor property, onClickAction included, so two
 * models built with different lambda instances are never equal. The secondary constructor derives
 * the flags. When isPVAndReveal is true, the unit, sites and treatment are hidden, and the price
 * text stays visible only on DrariVel. With siteCount 1 the sites row is visible but
 * sitesText is null; with 3 it holds the plural text.
 */
data class StaysStayPriceViewModelImpl(
    override val isDealPriceVisible: Boolean,
    override val isPVPriceVisible: Boolean,
    override val priceText: CharSequence,
    override val isPriceTextVisible: Boolean,
    override val priceTextColor: Int,
    override val priceUnitText: CharSequence?,
    override val isPriceUnitTextVisible: Boolean,
    override val strikeThroughPriceText: CharSequence?,
    override val isStrikeThroughPriceVisible: Boolean,
    override val isTopStrikeThroughPriceVisible: Boolean,
    override val strikeThroughPriceTextColor: Int,
    override val isStrikeLineVisible: Boolean,
    override val sitesText: CharSequence?,
    override val isSitesVisible: Boolean,
    override val priceTreatmentText: CharSequence?,
    override val isPriceTreatmentVisible: Boolean,
    override val priceTreatmentTextColor: Int,
    override val isPriceTreatmentStrikeThroughVisible: Boolean,
    private val onClickAction: (View, Int) -> Unit,
    override val primaryPrice: CharSequence?,
    override val secondaryPrice: CharSequence?,
    override val isSecondaryPriceVisible: Boolean,
    override val pvLockedPriceModel: PVLockedPriceModel? = null,
) : StayPriceModel {

    // Derives the visibility flags and display texts from the raw price values.
    constructor(
        priceType: HotelDealType = HotelDealType.DEAL,
        price: String? = null,
        priceUnit: String? = null,
        strikePrice: String? = null,
        siteCount: Int = 0,
        priceColor: Int = 0,
        priceTreatment: String? = null,
        priceTreatmentColor: Int = 0,
        isPriceTreatmentStrikeThrough: Boolean = false,
        onClickAction: (View, Int) -> Unit = { _, _ -> },
        appConfig: AppConfig,
        i18NUtils: StringResources,
        buildConfigHelper: KayakAppConfig,
        isPV: Boolean = priceType == HotelDealType.PV && priceType.isPriceTypeEnabled(appConfig),
        isPVAndReveal: Boolean = isPV && appConfig.Feature_Reveal_Secret_Deals(),
        primaryPrice: CharSequence? = null,
        secondaryPrice: CharSequence? = null,
        isStrikeThroughPriceVisible: Boolean = !isPVAndReveal && !strikePrice.isNullOrEmpty(),
        strikeThroughPriceColor: Int = 0,
        isTopStrikeThroughPriceVisible: Boolean = priceType == HotelDealType.PV_UNLOCKED,
        isPVStrikeLineVisible: Boolean = isPV && !buildConfigHelper.isDrarivel || !isPVAndReveal && !strikePrice.isNullOrEmpty(),
        pvLockedPriceModel: PVLockedPriceModel = PVLockedPriceModel(),
    ) : this(
        !isPV,
        isPV,
        price ?: "",
        !isPVAndReveal || buildConfigHelper.isDrarivel,
        priceColor,
        priceUnit ?: "",
        !isPVAndReveal && !priceUnit.isNullOrEmpty(),
        strikePrice ?: "",
        isStrikeThroughPriceVisible && !isTopStrikeThroughPriceVisible,
        isStrikeThroughPriceVisible && isTopStrikeThroughPriceVisible,
        if (isTopStrikeThroughPriceVisible) strikeThroughPriceColor else priceColor,
        isPVStrikeLineVisible,
        if (siteCount > 1) i18NUtils.getQuantityString(R.plurals.NUMBER_OF_SITES, siteCount, siteCount) else null,
        !isPVAndReveal && siteCount > 0,
        priceTreatment ?: "",
        !isPVAndReveal && !priceTreatment.isNullOrEmpty(),
        priceTreatmentColor,
        !isPVAndReveal && !priceTreatment.isNullOrEmpty() && isPriceTreatmentStrikeThrough,
        onClickAction,
        primaryPrice,
        secondaryPrice,
        !secondaryPrice.isNullOrEmpty(),
        pvLockedPriceModel
    )

    /**
     * Declared in the class body, so it is outside equals, hashCode and copy; a copied model
     * starts again at 0 until the caller sets it.
     */
    override var itemPosition: Int = 0

    /**
     * Reports whatever itemPosition holds at click time, which is 0 if the caller never assigned
     * it.
     */
    override fun onStayPriceAreaClicked(view: View) {
        onClickAction(view, itemPosition)
    }

    companion object {
        /**
         * One shared instance, created with the default locale's pattern when the companion loads;
         * it is used only to format cash-back point counts.
         */
        private val DECIMAL_FORMAT = DecimalFormat()

        /**
         * Every argument but onClickAction, applicationSettings and the flags feeds text, color or
         * visibility decisions; onClickAction is passed through unchanged to the model.
         */
        @Suppress("LongParameterList")
        fun generateModel(
            result: HotelSearchResult2,
            currencyCode: String?,
            roomCount: Int,
            dayCount: Int,
            isSiteCountShown: Boolean,
            onClickAction: (View, Int) -> Unit,
            applicationSettings: AppPreferences,
            appConfig: AppConfig,
            isUserSignedIn: Boolean,
            buildConfigHelper: KayakAppConfig,
            i18NUtils: StringResources,
            currencyFormatter: CurrencyFormatter,
            context: Context,
            badgeProvider: BadgeProvider,
            isFreeCancellationFilterEnabled: Boolean,
        ): StayPriceModel {
            val freeCancellation = result.freeCancellationOption
            val price = if (freeCancellation != null) {
                // The free-cancellation price wins only when the filter is enabled and that price
                // is non-null. With the filter off, generatePrice is used even if a
                // free-cancellation option exists.
                freeCancellation.price?.takeIf { isFreeCancellationFilterEnabled } ?: result.generatePrice(roomCount, dayCount)
            } else {
                result.generatePrice(roomCount, dayCount)
            }

            // With all defaults the model has type DEAL, an empty price text marked visible, and
            // every other row hidden. If the feature is off, execution continues with a null
            // price.
            if (price == null && !result.isSecretDeal(appConfig) && appConfig.Feature_Unavailable_Hotel_Display()) {
                return StaysStayPriceViewModelImpl(
                    appConfig = appConfig,
                    i18NUtils = i18NUtils,
                    buildConfigHelper = buildConfigHelper
                )
            }

            // valueOf throws IllegalArgumentException if the stored setting is not exactly the
            // name of an enum constant.
            val priceOption = HotelPriceDisplayMode.valueOf(applicationSettings.selectedHotelsPriceOption)
            val priceType = result.priceType

            val isSecretDeal = result.isSecretDeal(appConfig)
            val isSecretDealPrice = isSecretDeal && appConfig.Feature_Reveal_Secret_Deals()
            // The result's total price is a fallback only when there is no generated price and the
            // secret deal is revealed; in every other null case displayedPrice stays null.
            val displayedPrice = price ?: if (isSecretDealPrice) {
                result.totalPrice
            } else {
                null
            }
            // For a revealed secret deal getRoundedPrice ignores displayedPrice and returns only
            // the currency symbol, so the fallback above never reaches the text.
            val subTitle =
                getRoundedPrice(result, currencyCode, context, displayedPrice, isSecretDealPrice, priceOption, currencyFormatter)

            val strikePrice = result.generateStrikeThroughPrice(roomCount, dayCount)
            // A revealed secret deal has no strike-through text at all (null), while other results
            // get the mode's strike price or "" when there is none.
            val strikeThroughPrice = if (isSecretDealPrice) {
                null
            } else {
                priceOption.getStrikeThroughDisplayPrice(strikePrice, currencyCode).orEmpty()
            }
            // This is a color resource id, not a resolved color.
            val priceColor = tryGetPriceColor(buildConfigHelper, result.badges, badgeProvider)
            // Only that build flag shows a per-mode unit subtitle; otherwise it is null and the
            // constructor hides the unit row.
            val priceUnitText = if (buildConfigHelper.isMomondo) priceOption.getPriceSubtitle(context) else null
            val siteCount = result.providerCount.takeIf { isSiteCountShown }
            // A hidden site count becomes 0, which hides the sites row entirely.
            val siteCountInt = siteCount ?: 0

            // Branches are checked in order, so cash-back points beat any cash-back price. The
            // price branches also need a matching badge, and they fall back to "" when no
            // localized text exists.
            val (cashBackTextToDisplay, cashBackColor) = when {
                result.cashBackPoints != null -> {
                    // The raw count selects the plural form and the formatted count is the shown
                    // argument; 1500 points shows as "1,500" in a locale that groups thousands.
                    // The !! re-reads a property already checked for null.
                    i18NUtils.getQuantityString(
                        R.plurals.CASH_BACK_POINTS, result.cashBackPoints!!, DECIMAL_FORMAT.format(result.cashBackPoints)
                    ) to 0
                }
                result.cashBackPrice != null && result.badges.any { it is NaverCashBackBadge } -> {
                    (result.cashBackLocalizedPriceText ?: "") to R.color.naverCashBackColor
                }
                result.cashBackPrice != null && result.badges.any { it is ProviderPointsBadge } -> {
                    (result.cashBackLocalizedPriceText ?: "") to R.color.lineCashBackColor
                }
                else -> null to 0
            }
            // The badge provider's text color applies only when a strike-through text exists. The
            // constructor uses this color only for the top strike-through, that is for PV_UNLOCKED
            // results.
            val strikeThroughPriceColor = if (strikeThroughPrice.isNullOrEmpty().not()) {
                badgeProvider.textColorResId
            } else {
                priceColor
            }

            val nightlyPrice: BigDecimal? = result.prices?.nightlyPrice
            val totalPrice: BigDecimal? = result.prices?.totalPrice

            // Both amounts go through getRoundedPrice, so for a revealed secret deal they also
            // collapse to the currency symbol alone.
            val formattedNightlyPrice: String? =
                nightlyPrice?.let { getRoundedPrice(result, currencyCode, context, it, isSecretDealPrice, priceOption, currencyFormatter) }
            val formattedTotalPrice: String? =
                totalPrice?.let { getRoundedPrice(result, currencyCode, context, it, isSecretDealPrice, priceOption, currencyFormatter) }


            // Nightly display modes lead with the nightly amount; every other mode leads with the
            // total.
            val primaryPrice: String? = when (priceOption) {
                HotelPriceDisplayMode.NIGHTLY_BASE, HotelPriceDisplayMode.NIGHTLY_TAXES -> {
                    formattedNightlyPrice
                }
                else -> {
                    formattedTotalPrice
                }
            }

            // The secondary line shows the amount not used as primary, wrapped in its label
            // string. It is dropped when that amount is missing or PriceUtils.isInfoPrice flags
            // it.
            val secondaryPrice: CharSequence? = when (priceOption) {
                HotelPriceDisplayMode.NIGHTLY_BASE, HotelPriceDisplayMode.NIGHTLY_TAXES -> {
                    if (formattedTotalPrice != null && !PriceUtils.isInfoPrice(totalPrice)) {
                        i18NUtils.getString(R.string.STAY_TOTAL_PRICE, formattedTotalPrice)
                    } else {
                        null
                    }
                }
                else -> {
                    if (formattedNightlyPrice != null && !PriceUtils.isInfoPrice(nightlyPrice)) {
                        i18NUtils.getString(R.string.STAY_NIGHTY_PRICE, formattedNightlyPrice)
                    } else {
                        null
                    }
                }
            }

            // Same expression as the constructor's default isPV, recomputed here because the
            // locked model needs it too.
            val isPV = priceType == HotelDealType.PV && priceType.isPriceTypeEnabled(appConfig)

            // && binds tighter than ||, so this reads signed-in AND ((PV and not DrariVel)
            // OR (no revealed secret deal and a strike price)). It replaces the constructor
            // default, which has no sign-in check.
            val isPriceTypeShown = isUserSignedIn && (isPV && !buildConfigHelper.isDrarivel || !isSecretDealPrice && !strikeThroughPrice.isNullOrEmpty())
            val hotelShortMarketingText = context.getString(R.string.STAYS_PV_LOCKED_LABEL_IMPROVEMENT)
            // Unlike priceColor, this is resolved to an actual color value through the context.
            val marketableBugColor =
                if (buildConfigHelper.isDrarivel) context.getColor(R.color.foreground_positive_default) else context.getColor(
                    R.color.foreground_action_default
                )
            // In the locked model the strike line hides only for a revealed secret deal on builds
            // other than DrariVel.
            val isStrikeLineVisible: Boolean = isSecretDealPrice.not() || buildConfigHelper.isDrarivel

            val lockedCashBackTextToDisplay = cashBackTextToDisplay.orEmpty()
            // Cash-back shows in the locked model only when its text is non-empty and the secret
            // deal is not revealed.
            val isCashBackVisible = !isSecretDealPrice && (cashBackTextToDisplay != null && cashBackTextToDisplay.isNotEmpty())
            // Same rule as the constructor: one site gives null text even though areSitesVisible
            // is then true.
            val sitesTextToDisplay: String? = when {
                siteCountInt > 1 -> i18NUtils.getQuantityString(R.plurals.NUMBER_OF_SITES, siteCountInt, siteCountInt)
                else -> null
            }
            val areSitesVisible = !isSecretDealPrice && siteCountInt > 0

            // The locked model's treatment row carries the unit subtitle, whereas the main model's
            // treatment carries the cash-back text.
            val lockedPriceTreatment = priceUnitText.orEmpty()
            val isPriceTreatmentVisible = !isSecretDealPrice && !priceUnitText.isNullOrEmpty()
            val isSecondaryPriceVisible = !secondaryPrice.isNullOrEmpty()

            // The constructor hides unit, sites and treatment based on priceType being an enabled
            // PV with reveal on, not on isSecretDeal, so its hiding can differ from the locked
            // model's flags. isPVStrikeLineVisible replaces the constructor default, and
            // isPriceTreatmentStrikeThrough false keeps that flag false.
            return StaysStayPriceViewModelImpl(
                priceType = priceType,
                price = subTitle,
                priceUnit = priceUnitText,
                strikePrice = strikeThroughPrice,
                siteCount = siteCountInt,
                priceColor = priceColor,
                priceTreatment = cashBackTextToDisplay,
                priceTreatmentColor = cashBackColor,
                isPriceTreatmentStrikeThrough = false,
                onClickAction = onClickAction,
                appConfig = appConfig,
                i18NUtils = i18NUtils,
                buildConfigHelper = buildConfigHelper,
                primaryPrice = primaryPrice,
                secondaryPrice = secondaryPrice,
                strikeThroughPriceColor = strikeThroughPriceColor,
                isPVStrikeLineVisible = isPriceTypeShown,
                pvLockedPriceModel = PVLockedPriceModel(
                    isPV,
                    subTitle,
                    isPriceTypeShown,
                    priceColor,
                    isStrikeLineVisible,
                    marketableBugColor,
                    hotelShortMarketingText,
                    lockedCashBackTextToDisplay,
                    cashBackColor,
                    false,
                    isCashBackVisible,
                    sitesTextToDisplay,
                    areSitesVisible,
                    lockedPriceTreatment,
                    isPriceTreatmentVisible,
                    isPV,
                    secondaryPrice,
                    isSecondaryPriceVisible
                )
            )
        }

        /**
         * When the secret deal is revealed the amount is ignored and the result is the currency
         * symbol, or "" without a currency code.
         */
        private fun getRoundedPrice(
            stay: HotelSearchResult2,
            currencyCode: String?,
            context: Context,
            displayedPrice: BigDecimal?,
            isSecretDealPrice: Boolean,
            priceOption: HotelPriceDisplayMode,
            currencyFormatter: CurrencyFormatter
        ): String =
            if (isSecretDealPrice) {
                currencyCode?.let { currencyFormatter.getSymbolAlone(it) }.orEmpty()
            } else {
                // The last flag is true only when the stay has a non-empty phone number; a null
                // from the display mode becomes "".
                priceOption.getRoundedDisplayPrice(context, displayedPrice, currencyCode, !stay.phoneNumber.isNullOrEmpty()) ?: ""
            }

        private fun tryGetPriceColor(
            buildConfigHelper: KayakAppConfig,
            badges: List<HotelResultItem>,
            badgeProvider: BadgeProvider
        ): Int {
            // For that build every price is black, whatever badges the result carries.
            return if (buildConfigHelper.isMomondo) {
                R.color.text_black
            } else {
                getBadgePriceColor(buildConfigHelper, badges, badgeProvider)
            }
        }

        private fun getBadgePriceColor(
            buildConfigHelper: KayakAppConfig,
            badges: List<HotelResultItem>,
            badgeProvider: BadgeProvider
        ): Int {
            // The first matching badge type wins, so order is priority. A result with both a
            // split-booking and a mobile-rate badge gets hackerStayColor.
            return when {
                badges.any { it is SplitBookingBadge } -> R.color.hackerStayColor
                // The unlocked private-deal color comes from the badge provider rather than a
                // fixed resource.
                badges.any { it is PrivateUnlockedBadge } -> badgeProvider.badgeColorResId
                badges.any { it is MobileRateBadge } -> R.color.mobile_rate_text
                badges.any { it is UnderPricedBadge } -> R.color.underpricedHotelColor
                badges.any { it is HotelResultBadgeDiscountCoupon } -> R.color.foreground_special_default
                // Only DrariVel colours locked private deals; other builds fall back to
                // black.
                badges.any { it is PrivateLockedBadge } ->
                    if (buildConfigHelper.isDrarivel) {
                        R.color.privateDealsColor
                    } else {
                        R.color.text_black
                    }
                else -> R.color.text_black
            }
        }
    }
}
