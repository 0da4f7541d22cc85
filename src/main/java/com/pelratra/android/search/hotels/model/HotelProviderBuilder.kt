/*
 * Collects the values of a hotel provider offer through chained setters, then turns them into one
 * HotelProvider in build. Each setter stores its argument and returns the same builder, so calls
 * can come in any order and a repeated call replaces the earlier value. Every field starts null
 * except whisky, isCheapest and useChromeCustomTabs, which start false, and isPrivate, which
 * starts false but can be set to null. The builder keeps its state after build, so one instance
 * reused for a second build carries over every value not set again.
 */
package com.pelratra.android.search.hotels.model

import com.pelratra.android.core.iris.IrisUrl
import com.pelratra.android.elvavo.model.CompanyPreference
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.elvavo.model.AlleVo
import com.pelratra.android.elvavo.model.WhiskyInfo
import app.extensions.falseIfNull

/**
 * Holds mutable state only; nothing is validated until build, and build checks nothing but the
 * booking ID.
 */
class HotelProviderBuilder {

    /**
     * Unparsed price text; build passes both strings through unchanged, so a null here stays null
     * in the provider.
     */
    private var basePriceString: String? = null
    private var totalPriceString: String? = null
    private var providerCode: String? = null
    /**
     * Defaults to false when isWhisky is never called; whiskyInfo is set on its own, and nothing
     * here keeps the flag and that object consistent.
     */
    private var whisky: Boolean = false
    private var bobInfo: String? = null
    /**
     * The setter stores the caller's list reference as given, and null is accepted and kept.
     */
    private var badgeApiKeys: List<String>? = null
    private var roomRates: List<HotelRoomRate>? = null
    private var cashBack: HotelProviderCashBack? = null
    /**
     * Strike-through texts for the base, total and full price forms, each set by its own setter;
     * build passes them in the order base, total, full.
     */
    private var strikeThroughBaseDisplay: String? = null
    private var strikeThroughTotalDisplay: String? = null
    private var strikeThroughFullDisplay: String? = null
    private var roomSelectionUrl: String? = null
    private var roomTypeCode: String? = null
    private var hotelProviderQualityScore: HotelProviderQualityScore? = null
    /**
     * Defaults to false, so a provider built without calling isCheapest is not marked cheapest.
     */
    private var isCheapest: Boolean = false
    private var name: String? = null
    private var bookingPath: String? = null
    private var whiskyInfo: WhiskyInfo? = null
    private var currencyCode: String? = null
    private var rateTypeKey: String? = null
    private var logoKey: String? = null
    private var logoUrl: String? = null
    /**
     * Non-null with a false default even though its setter accepts a nullable argument; the setter
     * converts the argument through falseIfNull before storing it.
     */
    private var useChromeCustomTabs: Boolean = false
    private var bookingId: String? = null
    private var alleVo: AlleVo? = null
    private var companyRestriction: CompanyRestriction? = null
    private var companyPreference: CompanyPreference? = null
    private var localizedButtonText: String? = null
    private var localizedLongRoomDescription: String? = null
    /**
     * Unlike the other flags this one is nullable: it starts as false, but withIsPrivate(null)
     * stores null, and build hands that null to HotelProvider unchanged.
     */
    private var isPrivate: Boolean? = false
    /**
     * Display price strings for the base, full and displayPrice forms, passed by build right after
     * isPrivate in that order.
     */
    private var displayBasePrice: String? = null
    private var displayFullPrice: String? = null
    private var displayPrice: String? = null
    /**
     * Typed as IrisUrl, unlike roomSelectionUrl and logoUrl, which are kept as plain strings.
     */
    private var universalLinkUrl: IrisUrl? = null
    private var localizedCancellationPolicy: String? = null

    fun isCheapest(isCheapest: Boolean): HotelProviderBuilder {
        this.isCheapest = isCheapest
        return this
    }

    fun isWhisky(whisky: Boolean): HotelProviderBuilder {
        this.whisky = whisky
        return this
    }

    /**
     * The field is a non-null Boolean, so falseIfNull must yield a non-null value for this
     * assignment to compile; callers may pass null here.
     */
    fun useChromeCustomTabs(useChromeCustomTabs: Boolean?): HotelProviderBuilder {
        this.useChromeCustomTabs = useChromeCustomTabs.falseIfNull()
        return this
    }

    fun withBadgeApiKeys(badgeApiKeys: List<String>?): HotelProviderBuilder {
        this.badgeApiKeys = badgeApiKeys
        return this
    }

    fun withBasePriceString(basePriceString: String?): HotelProviderBuilder {
        this.basePriceString = basePriceString
        return this
    }

    fun withBobInfo(bobInfo: String?): HotelProviderBuilder {
        this.bobInfo = bobInfo
        return this
    }

    fun withBookingId(bookingId: String?): HotelProviderBuilder {
        this.bookingId = bookingId
        return this
    }

    fun withBookingPath(bookingPath: String?): HotelProviderBuilder {
        this.bookingPath = bookingPath
        return this
    }

    /**
     * The only setter for the cashBack field; a null argument clears any earlier value.
     */
    fun withCasback(cashBack: HotelProviderCashBack?): HotelProviderBuilder {
        this.cashBack = cashBack
        return this
    }

    fun withCompanyPreference(companyPreference: CompanyPreference?): HotelProviderBuilder {
        this.companyPreference = companyPreference
        return this
    }

    fun withCompanyRestriction(companyRestriction: CompanyRestriction?): HotelProviderBuilder {
        this.companyRestriction = companyRestriction
        return this
    }

    fun withCurrencyCode(currencyCode: String?): HotelProviderBuilder {
        this.currencyCode = currencyCode
        return this
    }

    fun withDisplayBasePrice(displayBasePrice: String?): HotelProviderBuilder {
        this.displayBasePrice = displayBasePrice
        return this
    }

    fun withDisplayFullPrice(displayFullPrice: String?): HotelProviderBuilder {
        this.displayFullPrice = displayFullPrice
        return this
    }

    fun withDisplayPrice(displayPrice: String?): HotelProviderBuilder {
        this.displayPrice = displayPrice
        return this
    }

    fun withHotelProviderQualityScore(hotelProviderQualityScore: HotelProviderQualityScore?): HotelProviderBuilder {
        this.hotelProviderQualityScore = hotelProviderQualityScore
        return this
    }

    /**
     * Passing null here replaces the false default with null, which build forwards as is.
     */
    fun withIsPrivate(isPrivate: Boolean?): HotelProviderBuilder {
        this.isPrivate = isPrivate
        return this
    }

    fun withLocalizedButtonText(localizedButtonText: String?): HotelProviderBuilder {
        this.localizedButtonText = localizedButtonText
        return this
    }

    fun withLocalizedCancellationPolicy(localizedCancellationPolicy: String?): HotelProviderBuilder {
        this.localizedCancellationPolicy = localizedCancellationPolicy
        return this
    }

    fun withLocalizedLongRoomDescription(localizedLongRoomDescription: String?): HotelProviderBuilder {
        this.localizedLongRoomDescription = localizedLongRoomDescription
        return this
    }

    fun withLogoKey(logoKey: String?): HotelProviderBuilder {
        this.logoKey = logoKey
        return this
    }

    fun withLogoUrl(logoUrl: String?): HotelProviderBuilder {
        this.logoUrl = logoUrl
        return this
    }

    fun withName(name: String?): HotelProviderBuilder {
        this.name = name
        return this
    }

    fun withProviderCode(providerCode: String?): HotelProviderBuilder {
        this.providerCode = providerCode
        return this
    }

    fun withRateTypeKey(rateTypeKey: String?): HotelProviderBuilder {
        this.rateTypeKey = rateTypeKey
        return this
    }

    /**
     * Stores the caller's list of room rates as given; null is kept as null.
     */
    fun withRoomRates(roomRates: List<HotelRoomRate>?): HotelProviderBuilder {
        this.roomRates = roomRates
        return this
    }

    fun withRoomSelectionUrl(roomSelectionUrl: String?): HotelProviderBuilder {
        this.roomSelectionUrl = roomSelectionUrl
        return this
    }

    fun withRoomTypeCode(roomTypeCode: String?): HotelProviderBuilder {
        this.roomTypeCode = roomTypeCode
        return this
    }

    fun withStrikeThroughBaseDisplay(strikeThroughBaseDisplay: String?): HotelProviderBuilder {
        this.strikeThroughBaseDisplay = strikeThroughBaseDisplay
        return this
    }

    fun withStrikeThroughFullDisplay(strikeThroughFullDisplay: String?): HotelProviderBuilder {
        this.strikeThroughFullDisplay = strikeThroughFullDisplay
        return this
    }

    fun withStrikeThroughTotalDisplay(strikeThroughTotalDisplay: String?): HotelProviderBuilder {
        this.strikeThroughTotalDisplay = strikeThroughTotalDisplay
        return this
    }

    fun withTotalPriceString(totalPriceString: String?): HotelProviderBuilder {
        this.totalPriceString = totalPriceString
        return this
    }

    fun withAlleVo(alleVo: AlleVo?): HotelProviderBuilder {
        this.alleVo = alleVo
        return this
    }

    /**
     * Replaces any earlier link; a null argument leaves the provider without a universal link.
     */
    fun withUniversalLinkUrl(universalLinkUrl: IrisUrl?): HotelProviderBuilder {
        this.universalLinkUrl = universalLinkUrl
        return this
    }

    fun withWhiskyInfo(whiskyInfo: WhiskyInfo?): HotelProviderBuilder {
        this.whiskyInfo = whiskyInfo
        return this
    }

    /**
     * Reads every field at call time and creates a new HotelProvider each call, so two builds with
     * no setter calls between them yield equal inputs.
     */
    fun build(): HotelProvider {
        // A null or never-set booking ID becomes an empty string, so HotelProvider always receives
        // a non-null booking ID; an explicitly set empty string gives the same result.
        val resolvedBookingId = bookingId ?: ""
        if (resolvedBookingId.isEmpty()) {
            // result is not used
            isPrivate.falseIfNull()
        }
        // Arguments are positional and must match the HotelProvider constructor's parameter order;
        // many neighbours share the type String?, so swapping two of them would still compile and
        // silently misplace values.
        return HotelProvider(basePriceString,
                totalPriceString,
                providerCode,
                whisky,
                bobInfo,
                badgeApiKeys,
                roomRates,
                cashBack,
                strikeThroughBaseDisplay,
                strikeThroughTotalDisplay,
                strikeThroughFullDisplay,
                roomSelectionUrl,
                roomTypeCode,
                hotelProviderQualityScore,
                isCheapest,
                name,
                bookingPath,
                whiskyInfo,
                currencyCode,
                rateTypeKey,
                logoKey,
                logoUrl,
                useChromeCustomTabs,
                resolvedBookingId,
                alleVo,
                companyRestriction,
                companyPreference,
                localizedButtonText,
                localizedLongRoomDescription,
                isPrivate,
                displayBasePrice,
                displayFullPrice,
                displayPrice,
                universalLinkUrl,
                localizedCancellationPolicy)
    }
}
