/*
 * Turns an Iris stays-rates result, or the failure of that call, into a HotelDetailsResponse. On
 * success, the nested groups → rows → bookingOptions structure is flattened, in order, into one
 * HotelProvider list. The positions in that list are the shared key: provider display items, room
 * groups and the highlighted index all point at providers by index, matched on bookingId,
 * providerCode and rate type. On failure, the throwable is parsed into Iris errors and becomes an
 * error-only response. Two AppConfig feature flags change how the highlighted option is found and
 * how free cancellation is read.
 */
package com.pelratra.android.elvavo.results.details.hotel

import app.extensions.falseIfNull
import app.iris.booking.IrisPriceFormat
import app.iris.booking.IrisPriceFormatType
import app.iris.booking.IrisSocialProvider
import app.iris.booking.IrisAlleVo as AlleVo2
import app.iris.details.BedType
import app.iris.details.IrisBedCountsAndType
import app.iris.details.IrisHotelAmenity
import app.iris.details.IrisHotelProvider
import app.iris.details.IrisPaymentOption
import app.iris.details.IrisTooltipDetails
import app.iris.details.RoomGroup
import app.iris.details.BookingOptionReference
import app.iris.details.StaysIrisRatesResponse
import com.google.gson.Gson
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.error.IrisErrorParser
import com.pelratra.android.core.error.IrisErrorResponse
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.HotelProviderBuilder
import com.pelratra.android.search.hotels.model.HotelProviderCashBack
import com.pelratra.android.search.hotels.model.HotelRoomRate
import com.pelratra.android.search.hotels.model.HotelRoomTypeData
import com.pelratra.android.search.hotels.model.PromotionSource
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.deals.StayDetailRoomGroup
import com.pelratra.android.elvavo.model.ErrorDetails
import com.pelratra.android.elvavo.model.ProviderLogo
import com.pelratra.android.elvavo.model.AlleVo
import com.pelratra.android.elvavo.model.WhiskyInfo
import com.pelratra.android.elvavo.model.common.NavigationProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.ProviderProviderDisplayDataItem
import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponse
import com.pelratra.android.elvavo.model.hotel.HotelDetailsResponseBuilder
import org.koin.core.component.KoinComponent
import java.text.NumberFormat

/**
 * Keeps no mutable state between calls. The feature flags on appConfig are read again on every
 * mapping, so each result follows the flag values current at that moment.
 */
class HotelDetailsRepository(private val appConfig: AppConfig) : KoinComponent {

    /**
     * Inputs of one stay details search. Of these fields, the success mapping reads only hotelId,
     * explodedBookingOptions and groupRooms. searchId and the other fields ride along unused here.
     */
    data class StayDetailsSearchParameters(
        val searchId: String,
        val hotelId: String,
        val request: StaysSearchRequest,
        val explodedBookingOptions: Boolean,
        val groupRooms: Boolean,
        val privateLockedBookingOptions: Boolean,
    )

    /**
     * Entry point for a failed rates call. isDebug switches the error text from localized
     * descriptions only to raw codes and descriptions.
     */
    fun mapErrorIrisRatesToHotelDetailsResponse(
        throwable: Throwable,
        isDebug: Boolean = false,
    ): HotelDetailsResponse {
        return toHotelDetailsResponse(
            throwable = throwable,
            isDebug = isDebug
        )
    }

    /**
     * Entry point for a successful rates call. hotelId and the two layout flags come from
     * parameters, while the searchId placed in the result comes from the response.
     */
    fun mapSuccessIrisRatesToHotelDetailsResponse(
        response: StaysIrisRatesResponse,
        parameters: StayDetailsSearchParameters,
    ): HotelDetailsResponse {
        return toHotelDetailsResponse(
            response = response,
            hotelId = parameters.hotelId,
            explodedBookingOptions = parameters.explodedBookingOptions,
            groupRooms = parameters.groupRooms,
        )
    }

    private fun toHotelDetailsResponse(throwable: Throwable, isDebug: Boolean): HotelDetailsResponse {
        val errorParser = IrisErrorParser(Gson())
        // A null result here leaves the error code null and, outside debug mode, the error text
        // null as well.
        val irisErrorResponse: IrisErrorResponse? = errorParser.parse(throwable)

        val errorText = if (isDebug) {
            // joinToString uses ", " as its separator. For example, errors E1 and E2 give "[E1] -
            // desc: … / loc desc: …, [E2] - …". With no parsed errors, the text falls back to
            // "[DEBUG] " plus the throwable's localized message.
            irisErrorResponse?.errors?.joinToString {
                "[${it.errorCode}] - desc: ${it.errorDescription} / loc desc: ${it.localizedErrorDescription}"
            } ?: ("[DEBUG] ${throwable.localizedMessage}")
        } else {
            irisErrorResponse?.errors?.joinToString {
                // A missing localized description becomes an empty string, so two errors where the
                // second has none give "First text, ".
                it.localizedErrorDescription ?: ""
            }
        }

        // Only the first parsed error supplies the error code; the text still covers every error.
        return HotelDetailsResponseBuilder()
            .withError(ErrorDetails(null, irisErrorResponse?.errors?.firstOrNull()?.errorCode, errorText))
            .build()
    }

    private fun toHotelDetailsResponse(
        response: StaysIrisRatesResponse,
        hotelId: String,
        explodedBookingOptions: Boolean,
        groupRooms: Boolean,
    ): HotelDetailsResponse {
        // The order of this list is the index space that highlightedProviderIndex, the display
        // items and the room groups all refer to, so it must be built first and not reordered.
        val providers: List<HotelProvider> = extractProviders(response, explodedBookingOptions, response.priceMode)

        // Makes a map of provider (code) to list of provider logos
        val providerLogos: MutableMap<String, MutableList<ProviderLogo>> = mutableMapOf()
        // Logos are grouped by providerCode in provider order, and a missing logoUrl becomes an
        // empty string. The flattening below keeps only the first logo per code.
        providers.forEach {
            val providerCodeLogos = providerLogos.getOrPut(it.providerCode) { mutableListOf() }
            providerCodeLogos.add(ProviderLogo(it.logoUrl.orEmpty(), null))
        }

        // Flatten map of provider (code) to list of provider logos to provider (code) to first provider logo
        val providerLogosMap: Map<String, ProviderLogo> = providerLogos.mapValues { it.value.first() }

        // With the flag off, no selected option is looked up, and the highlighted provider stays
        // null.
        val highlightedIrisProvider: IrisHotelProvider? = if (appConfig.Feature_Iris_Bob_Highlight()) {
            getHighlightedIrisProvider(response)
        } else {
            null
        }

        // Takes the first provider that matches the highlighted option either by bookingId or by
        // providerCode plus rate type, and yields -1 when none matches. For example, a highlighted
        // bookingId "b2" held by the fourth provider gives 3.
        val highlightedProviderIndex: Int = providers.indexOfFirst {
            (highlightedIrisProvider != null && it.bookingId.equals(highlightedIrisProvider.bookingId))
                || it.providerCode.equals(highlightedIrisProvider?.providerCode) && it.rateTypeKey.equals(highlightedIrisProvider?.rateType)
        }
        // Both helpers take the finished providers list, because their output stores indexes into
        // it.
        val hotelProviderDisplays: List<List<ProviderDisplayDataItem>> = extractProviderDisplays(response, providers, highlightedIrisProvider)
        val hotelRoomGroups: List<StayDetailRoomGroup>? = extractRoomGroups(response, providers, groupRooms)

        return HotelDetailsResponseBuilder()
            .withApprovalDetails(null)
            .withProviders(providers)
            .withProviderLogos(providerLogosMap)
            .withProviderDisplays(hotelProviderDisplays)
            .withRoomGroups(hotelRoomGroups)
            .withHid(hotelId)
            .withSearchId(response.searchId)
            .withPreferredList(intArrayOf(0, 0, 0))
            .withHighlightedProviderIndex(highlightedProviderIndex)
            .isCheapestPrivate(response.showPrivateRatePromo.falseIfNull())
            .build()
    }

    /**
     * Always returns a one-element list: a single HotelRoomRate for one booking option. It is
     * built from the option's amenity codes (talvavik), the row's room description, and the
     * group's bed types and room size.
     */
    private fun createRoomRates(
        iris: IrisHotelProvider,
        bedTypeAndCounts: List<IrisBedCountsAndType>?,
        localizedRoomDescription: String?,
        priceDisplayMode: HotelPriceDisplayMode?,
        legacyRoomGroup: RoomGroup,
    ): List<HotelRoomRate> {
        // With this flag on, cancellation counts as free when the freecancellation freebie is
        // present and not marked disabled. With no such freebie, the null from find gives false.
        val freeCancellation = if (appConfig.Feature_K4B_Prepaid_Hotels()) {
            iris.talvavik
                .find { it.code == FREE_CANCELLATION_API_KEY }
                ?.let { it.disabled.falseIfNull().not() }
                .falseIfNull()
        } else {
            // Without the flag, the freecancellation code counts as soon as it is present,
            // whatever its disabled value.
            iris.talvavik.containsFreebie(FREE_CANCELLATION_API_KEY)
        }

        // Bed entries whose code is null are dropped. The flag for several bed options is true
        // only when more than one entry remains; king plus twin gives true, a single king gives
        // false.
        val roomTypeBedTypeAndCounts = bedTypeAndCounts?.mapNotNull { it.toBedTypesV8() }
        val hotelRoomTypeData = HotelRoomTypeData(
            iris.talvavik.containsFreebie(FREE_BREAKFAST_API_KEY),
            freeCancellation,
            iris.talvavik.containsFreebie(FREE_INTERNET_API_KEY),
            iris.talvavik.containsFreebie(FREE_PARKING_API_KEY),
            localizedRoomDescription.orEmpty(),
            iris.talvavik.containsFreebie(POST_PAY_API_KEY),
            roomTypeBedTypeAndCounts,
            (roomTypeBedTypeAndCounts?.size ?: 0) > 1,
            legacyRoomGroup.localizedRoomSize
        )
        // For the first argument and the two localized price arguments, TOTAL_TAXES picks price,
        // and every other mode, including null, picks totalPrice. The second argument always uses
        // price.
        val roomRate = HotelRoomRate(
            when (priceDisplayMode) {
                HotelPriceDisplayMode.TOTAL_TAXES -> iris.price
                else -> iris.totalPrice
            }?.price?.toString(),
            iris.price?.price?.toString(),
            hotelRoomTypeData,
            localizedRoomDescription,
            iris.price?.localizedPrice,
            when (priceDisplayMode) {
                HotelPriceDisplayMode.TOTAL_TAXES -> iris.price
                else -> iris.totalPrice
            }?.localizedPrice,
            when (priceDisplayMode) {
                HotelPriceDisplayMode.TOTAL_TAXES -> iris.price
                else -> iris.totalPrice
            }?.localizedPrice,
            iris.localizedLongRoomDescription,
        )
        return listOf(roomRate)
    }

    /**
     * Returns one outer list holding a single inner list. That inner list has an item for each
     * providerDisplays booking option that resolves to a provider, leaves out the highlighted
     * option, and may end with one navigation item.
     */
    private fun extractProviderDisplays(
        response: StaysIrisRatesResponse,
        providers: List<HotelProvider>?,
        highlightedProviderId: IrisHotelProvider?,
    ): List<List<ProviderDisplayDataItem>> {
        val bookingOptions: List<BookingOptionReference>? = response.providerDisplays?.bookingOptions
        val providerDisplays: List<ProviderDisplayDataItem>? = bookingOptions?.mapNotNull { option ->
            val groupIndex = option.groupIndex
            val rowIndex = option.rowIndex
            val optionIndex = option.optionIndex
            // Resolves the option by its three indexes into groups, rows and bookingOptions, and
            // any null index gives no provider. Plain indexing is used, so the indexes must lie
            // within the response's lists.
            val irisProvider: IrisHotelProvider? = if (groupIndex != null && rowIndex != null && optionIndex != null) {
                response.groups[groupIndex].rows[rowIndex].bookingOptions[optionIndex]
            } else {
                null
            }
            val bookingId = irisProvider?.bookingId.orEmpty()
            val code = irisProvider?.providerCode
            val rateType = irisProvider?.rateType
            // An option equal to the highlighted one, by bookingId or by providerCode plus rate
            // type, becomes null, and mapNotNull removes it.
            val item: ProviderDisplayDataItem? = if (bookingId == highlightedProviderId?.bookingId || (code == highlightedProviderId?.providerCode && rateType == highlightedProviderId?.rateType)) {
                null
            } else {
                // Otherwise the option is matched to the provider with the same bookingId, code
                // and rate type, and the item stores that provider's position in providers. The
                // logo flag comes from the Iris option's logo, and the button text is lowercased.
                // When nothing matches, the option is dropped.
                providers?.firstOrNull {
                    bookingId == it.bookingId && code == it.providerCode && rateType == it.rateTypeKey
                }?.let {
                    ProviderProviderDisplayDataItem(providers.indexOf(it), !irisProvider?.logo.isNullOrEmpty(), it.localizedButtonText?.lowercase())
                }
            }

            item
        }
        // Copied to a mutable list so the navigation item can be appended after every provider
        // item. If bookingOptions is null, the inner list is empty.
        val modifiable: MutableList<ProviderDisplayDataItem>? = providerDisplays?.toMutableList()
        return listOf(
            modifiable?.apply {
                // The navigation item is added only when its localized text is non-empty, and it
                // uses NAVIGATION_INDEX (1).
                if (!response.providerDisplays?.localizedNavigationText.isNullOrEmpty()) {
                    add(
                        NavigationProviderDisplayDataItem(
                            response.providerDisplays?.localizedNavigationText,
                            NAVIGATION_INDEX,
                            true
                        )
                    )
                }
            } ?: emptyList()
        )
    }

    /**
     * Flattens in group, row, option order, which sets every provider index used elsewhere. Each
     * option also receives its row's description and its whole group, which supplies bed types and
     * room size.
     */
    private fun extractProviders(response: StaysIrisRatesResponse, explodedBookingOptions: Boolean, priceDisplayMode: HotelPriceDisplayMode?): List<HotelProvider> {
        return response.groups
            .flatMap { group ->
                group.rows.map { row ->
                    row.bookingOptions.map { irisHotelProvider ->
                        irisHotelProvider.toHotelProvider(explodedBookingOptions, row.localizedDescription, priceDisplayMode, group)
                    }
                }.flatten()
            }
    }

    private fun extractRoomGroups(
        response: StaysIrisRatesResponse,
        providers: List<HotelProvider>?,
        groupRooms: Boolean,
    ): List<StayDetailRoomGroup>? {
        // When grouping is off, the response carries no room groups at all (null).
        return if (groupRooms) {
            response.groups.map { group ->
                val indexes = group.rows.map { row ->
                    val bookingId = row.bookingOptions.firstOrNull()?.bookingId.orEmpty()
                    val code = row.bookingOptions.firstOrNull()?.providerCode
                    val rateType = row.bookingOptions.firstOrNull()?.rateType

                    // indexOfFirst gives -1 when no provider matches. filterNotNull below removes
                    // only the nulls that occur when providers is null.
                    providers?.indexOfFirst {
                        bookingId == it.bookingId && code == it.providerCode && rateType == it.rateTypeKey
                    }
                }
                // A missing numToDisplay becomes 0.
                StayDetailRoomGroup(numToDisplay = group.numToDisplay ?: 0, results = indexes.filterNotNull(), roomDisplayName = group.localizedTitle)
            }
        } else {
            null
        }
    }

    /**
     * Maps one Iris booking option to a HotelProvider. When explodedBookingOptions is true and the
     * row has a description, the provider is named after the room (for example "Deluxe King").
     * Otherwise it is named after the provider, with "" when the provider name is missing.
     */
    @Suppress("LongMethod")
    private fun IrisHotelProvider.toHotelProvider(explodedBookingOptions: Boolean, localizedRoomDescription: String?, priceDisplayMode: HotelPriceDisplayMode?, legacyRoomGroup: RoomGroup): HotelProvider {
        val whisky = isWhisky.falseIfNull()
        val roomRates = createRoomRates(this, legacyRoomGroup.bedTypes, localizedRoomDescription, priceDisplayMode, legacyRoomGroup)
        val name = if (localizedRoomDescription == null || explodedBookingOptions.not()) {
            localizedProviderName ?: ""
        } else {
            localizedRoomDescription
        }
        val bookingId = bookingId ?: ""

        // Extra badge keys come from the deal state. A private deal that is not locked adds
        // privateUnlocked, a private locked deal adds privateLocked, and the rate type
        // "mobileOnly" adds mobileOnly. They are appended after the amenity codes in the badge
        // list.
        val flags = listOfNotNull(
            "privateUnlocked".takeIf { isPrivateDeal.falseIfNull() && isLockedDeal.falseIfNull().not() },
            "privateLocked".takeIf { isPrivateDeal.falseIfNull() && isLockedDeal.falseIfNull() },
            "mobileOnly".takeIf { rateType == "mobileOnly" }
        )

        val irisPriceFormats = priceTreatment
        // Cashback and strike-through values come from the option's price treatment list. A null
        // list gives null cashback, and the strike-through fields below are then null too.
        val hotelProviderCashBack = irisPriceFormats.toHotelProviderCashback(
            localizedDiscountLabel = localizedDiscountLabel,
            cashbackType = cashbackType,
            tooltipDetails = tooltipDetails,
        )

        // All three display prices use price's localized value. WhiskyInfo is set only for whisky
        // options, with bookingId falling back to "". isPrivate is true for any private or locked
        // deal.
        return HotelProviderBuilder()
            .withBasePriceString(price?.price?.toString())
            .withTotalPriceString(totalPrice?.price?.toString())
            .withStrikeThroughBaseDisplay(hotelProviderCashBack?.localizedBasePrice)
            .withStrikeThroughFullDisplay(hotelProviderCashBack?.localizedFullPrice)
            .withStrikeThroughTotalDisplay(hotelProviderCashBack?.localizedFullPrice)
            .withProviderCode(providerCode)
            .isWhisky(whisky)
            .withBobInfo(bobDebug)
            .withBadgeApiKeys(talvavik.mapNotNull { it.code } + flags)
            .withRoomRates(roomRates)
            .withRoomTypeCode(roomTypeCode)
            .withCasback(hotelProviderCashBack)
            .isCheapest(isCheapest.falseIfNull())
            .withName(name)
            .withBookingPath(bookingUrl)
            .withWhiskyInfo(if (whisky) WhiskyInfo(bookingId, false) else null)
            .withCurrencyCode(price?.currency)
            .withRateTypeKey(rateType)
            .withHotelProviderQualityScore(hotelProviderQualityScore)
            .withLogoKey(providerCode)
            .withLogoUrl(logo)
            .useChromeCustomTabs(openInFullBrowser.falseIfNull())
            .withBookingId(bookingId)
            .withAlleVo(businessTravelApproval?.alleVo?.toAlleVo())
            .withCompanyRestriction(companyRestriction)
            .withCompanyPreference(companyPreference)
            .withLocalizedButtonText(localizedButtonText)
            .withLocalizedLongRoomDescription(localizedLongRoomDescription)
            .withIsPrivate(isPrivateDeal.falseIfNull() || isLockedDeal.falseIfNull())
            .withDisplayBasePrice(price?.localizedPrice)
            .withDisplayPrice(price?.localizedPrice)
            .withDisplayFullPrice(price?.localizedPrice)
            .withUniversalLinkUrl(universalLinkUrl)
            .withLocalizedCancellationPolicy(localizedCancellationPolicy)
            .build()
    }

    /**
     * Uses the first price format whose type is not CASHBACK_PERCENT as the primary one. A null
     * list, or a list with only that type, yields no cashback.
     */
    @Suppress("LongMethod")
    private fun List<IrisPriceFormat>?.toHotelProviderCashback(
        localizedDiscountLabel: String?,
        cashbackType: IrisPaymentOption?,
        tooltipDetails: IrisTooltipDetails?,
    ): HotelProviderCashBack? {
        if (this == null) return null

        val irisPriceFormat = this.firstOrNull { it.type != IrisPriceFormatType.CASHBACK_PERCENT }
        if (irisPriceFormat == null) return null

        // Savings is converted to a float and formatted as a percent in the default locale, which
        // multiplies by 100; 0.15 gives "15%" in a US locale. If formatting throws
        // IllegalArgumentException, the error is logged and the value becomes null.
        val localizedDisplaySavings = irisPriceFormat.savings?.let { it.toFloat() }?.let {
            try {
                NumberFormat.getPercentInstance().format(it)
            } catch (e: IllegalArgumentException) {
                AppLog.debug("Error parsing savings", "Response value: $it", e)
                null
            }
        }
        // The primary format's provider is the key. Each field below is taken from whichever
        // format in the list has the same provider and a non-empty value, so different fields can
        // come from different entries.
        val provider = irisPriceFormat.provider
        return HotelProviderCashBack(
            provider = cashbackType.toCashBackProviderType(provider),
            cashBackProviderLogoUrl = getCashbackPropertyIfNotEmpty(provider) { irisPriceFormat -> irisPriceFormat.providerLogo?.url?.url },
            localizedText = localizedDiscountLabel,
            localizedBasePrice = getCashbackPropertyIfNotEmpty(provider) { irisPriceFormat -> irisPriceFormat.price?.localizedPrice },
            localizedFullPrice = getCashbackPropertyIfNotEmpty(provider) { irisPriceFormat -> irisPriceFormat.price?.localizedPrice },
            localizedPrice = getCashbackPropertyIfNotEmpty(provider) { irisPriceFormat -> irisPriceFormat.price?.localizedPrice },
            localizedCashBackPercent = getCashbackPropertyIfNotEmpty(provider, IrisPriceFormat::localizedSavingsText),
            discountCode = getCashbackPropertyIfNotEmpty(provider, IrisPriceFormat::discountCode),
            discountText = getCashbackPropertyIfNotEmpty(provider, IrisPriceFormat::localizedDiscountText),
            detailsUrl = getCashbackPropertyIfNotEmpty(provider, IrisPriceFormat::detailsUrl),
            tooltipTitle = tooltipDetails?.localizedTooltipTitle,
            tooltipText = tooltipDetails?.localizedTooltipText,
            tooltipActionText = tooltipDetails?.localizedTooltipActionText,
            isStrikeThroughPrice = false,
            localizedPriceText = getCashbackPropertyIfNotEmpty(provider, IrisPriceFormat::localizedPriceText) ?: localizedDisplaySavings
        )
    }

    /**
     * Treats a null list as empty and picks the first format whose provider equals rewardProvider
     * and whose getter gives a non-empty string. The getter is then called again on that format
     * for the result. A null rewardProvider matches formats whose provider is null.
     */
    private fun List<IrisPriceFormat>?.getCashbackPropertyIfNotEmpty(
        rewardProvider: IrisSocialProvider?,
        getterField: (IrisPriceFormat) -> String?,
    ): String? = (this ?: emptyList()).firstOrNull { rewardProvider == it.provider && getterField(it)?.isNotEmpty().falseIfNull() }
        ?.let { getterField(it) }

    /**
     * Checks whether any amenity has exactly this code. A null list gives false.
     */
    private fun List<IrisHotelAmenity>?.containsFreebie(freebie: String): Boolean = (this ?: emptyList()).any { it.code == freebie }

    private fun orZero(count: Int?): Int = count ?: 0

    /**
     * A null code returns null, which createRoomRates then drops. SINGLE, TRIPLE, NO_BED_TYPE and
     * MURPHY all map to OTHER, and a null count becomes 0.
     */
    private fun IrisBedCountsAndType.toBedTypesV8(): HotelRoomTypeData.BedTypeAndCount? {
        val bedType = when (code) {
            null -> return null
            BedType.KING -> HotelRoomTypeData.BedType.KING
            BedType.QUEEN -> HotelRoomTypeData.BedType.QUEEN
            BedType.DOUBLE -> HotelRoomTypeData.BedType.DOUBLE
            BedType.TWIN -> HotelRoomTypeData.BedType.TWIN
            BedType.SOFA -> HotelRoomTypeData.BedType.SOFA
            BedType.BUNK -> HotelRoomTypeData.BedType.BUNK
            BedType.SINGLE, BedType.TRIPLE, BedType.NO_BED_TYPE, BedType.MURPHY -> HotelRoomTypeData.BedType.OTHER
        }
        return HotelRoomTypeData.BedTypeAndCount(bedType, orZero(count), localizedDescription)
    }

    /**
     * PROVIDER_POINTS maps to LINE only for the LINE provider; any other provider, including null,
     * gives NAVER. A null payment option gives no promotion source.
     */
    private fun IrisPaymentOption?.toCashBackProviderType(provider: IrisSocialProvider?): PromotionSource? = when (this) {
        IrisPaymentOption.PROVIDER_POINTS -> when (provider) {
            IrisSocialProvider.LINE -> PromotionSource.LINE
            else -> PromotionSource.NAVER
        }
        IrisPaymentOption.COUPON_CODE -> PromotionSource.COUPON
        IrisPaymentOption.NAVER_PAY -> PromotionSource.NAVER
        null -> null
    }

    /**
     * Null inPolicy and approvalRequired become false, a null policyOutcome becomes "", and the
     * reasons summary passes through unchanged.
     */
    private fun AlleVo2.toAlleVo(): AlleVo = AlleVo(
        inPolicy.falseIfNull(),
        policyOutcome ?: "",
        policyReasonsSummary,
        approvalRequired.falseIfNull()
    )

    /**
     * The API keys are compared with the code field of each amenity in an option's list.
     */
    companion object {
        private const val FREE_BREAKFAST_API_KEY = "freebreakfast"
        private const val FREE_CANCELLATION_API_KEY = "freecancellation"
        private const val FREE_INTERNET_API_KEY = "freeinternet"
        private const val FREE_PARKING_API_KEY = "freeparking"
        private const val POST_PAY_API_KEY = "postpay"
        private const val NAVIGATION_INDEX: Int = 1
    }
}

/**
 * Finds the booking option named by selectedBookingOption. A missing selection or a missing index
 * becomes -1, and getOrNull turns -1 or any out-of-range index into null rather than throwing.
 */
private fun getHighlightedIrisProvider(iris: StaysIrisRatesResponse): IrisHotelProvider? {
    val selectedBookingOption = iris.selectedBookingOption
    val groupIndex = selectedBookingOption?.groupIndex ?: -1
    val rowIndex = selectedBookingOption?.rowIndex ?: -1
    val optionIndex = selectedBookingOption?.optionIndex ?: -1
    return iris.groups.getOrNull(groupIndex)
        ?.rows?.getOrNull(rowIndex)
        ?.bookingOptions?.getOrNull(optionIndex)
}
