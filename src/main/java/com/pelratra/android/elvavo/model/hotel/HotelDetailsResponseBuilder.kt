/*
 * Collects hotel detail values through chained setters and turns them into a HotelDetailsResponse
 * when build is called. Each with method stores one value and returns the same builder, so calls
 * can come in any order and a later call overwrites an earlier one. build reads the stored values
 * only at that moment. If error details are set, build returns an error response and ignores every
 * other value.
 */
package com.pelratra.android.elvavo.model.hotel

import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.search.hotels.model.HotelMemberRateDetails
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.deals.StayDetailRoomGroup
import com.pelratra.android.elvavo.model.ErrorDetails
import com.pelratra.android.elvavo.model.ProviderLogo
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem

/**
 * Each field starts as null, false or 0, and build passes that default through for any setter that
 * is never called.
 */
class HotelDetailsResponseBuilder {
    
    private var approvalDetails: LanvoLorDetails? = null
    private var error: Boolean = false
    private var errorDetails: ErrorDetails? = null
    private var hid: String? = null
    private var highlightedProviderIndex: Int? = null
    private var ischeapestprivate: Boolean = false
    private var memberRateDetailsMap: Map<String, HotelMemberRateDetails>? = null
    private var preferredList: IntArray? = null
    /**
     * Defaults to 0 rather than null, so build always passes an index even if withPrimaryProvider
     * is never called.
     */
    private var primaryProvider: Int = 0
    private var providerDisplays: List<List<ProviderDisplayDataItem>>? = null
    private var providerLogos: Map<String, ProviderLogo>? = null
    private var providers: List<HotelProvider>? = null
    private var roomGroups: List<StayDetailRoomGroup>? = null
    private var searchId: String? = null

    fun build(): HotelDetailsResponse {
        // Copied into a local val because Kotlin allows no smart cast to non-null on a mutable
        // property, which could change between the check and the use.
        val errorDetails = errorDetails
        // The error branch wins: once errorDetails is set, providers, room groups and all other
        // stored values are left out of the result.
        if (null != errorDetails) {
            return HotelDetailsResponse(errorDetails)
        }
        // The arguments are positional, so their order must match the constructor's parameter
        // order; two of them are fixed literals that no setter controls.
        return HotelDetailsResponse(providers,
                memberRateDetailsMap,
                roomGroups,
                hid,
                searchId,
                highlightedProviderIndex,
                false,
                null,
                preferredList,
                primaryProvider,
                ischeapestprivate,
                providerLogos,
                approvalDetails,
                providerDisplays)
    }

    fun isCheapestPrivate(value: Boolean): HotelDetailsResponseBuilder {
        ischeapestprivate = value
        return this
    }

    fun withApprovalDetails(value: LanvoLorDetails?): HotelDetailsResponseBuilder {
        approvalDetails = value
        return this
    }

    /**
     * Passing null clears an earlier error, so the next build produces the full response again.
     */
    fun withError(value: ErrorDetails?): HotelDetailsResponseBuilder {
        error = null != value
        errorDetails = value
        return this
    }

    fun withHid(value: String?): HotelDetailsResponseBuilder {
        hid = value
        return this
    }

    fun withHighlightedProviderIndex(value: Int?): HotelDetailsResponseBuilder {
        highlightedProviderIndex = value
        return this
    }

    fun withMemberRateDetailsMap(value: Map<String, HotelMemberRateDetails>?): HotelDetailsResponseBuilder {
        memberRateDetailsMap = value
        return this
    }

    /**
     * The array reference is stored here without being copied.
     */
    fun withPreferredList(value: IntArray?): HotelDetailsResponseBuilder {
        preferredList = value
        return this
    }

    /**
     * Unlike highlightedProviderIndex this is a non-null Int, so it cannot be unset; passing 0
     * restores the default.
     */
    fun withPrimaryProvider(value: Int): HotelDetailsResponseBuilder {
        primaryProvider = value
        return this
    }

    fun withProviderDisplays(value: List<List<ProviderDisplayDataItem>>?): HotelDetailsResponseBuilder {
        providerDisplays = value
        return this
    }

    fun withProviderLogos(value: Map<String, ProviderLogo>?): HotelDetailsResponseBuilder {
        providerLogos = value
        return this
    }

    fun withProviders(value: List<HotelProvider>?): HotelDetailsResponseBuilder {
        providers = value
        return this
    }

    fun withRoomGroups(value: List<StayDetailRoomGroup>?): HotelDetailsResponseBuilder {
        roomGroups = value
        return this
    }

    fun withSearchId(value: String?): HotelDetailsResponseBuilder {
        searchId = value
        return this
    }
}
