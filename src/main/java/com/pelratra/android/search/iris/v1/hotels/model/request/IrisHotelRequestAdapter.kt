/*
 * Turns a generic stays search request into the V1 Iris hotel search request, carrying the shared
 * search fields plus four optional Iris attributes. Instances come from the primary constructor or
 * by wrapping an existing request; withAttributes then returns copies with Iris attributes set.
 * toIrisRequest builds the payload through private assemble helpers, most of which branch on
 * target and on preference flags. Equality and hashing look only at the search criteria, so a
 * wrapped copy compares equal to the request it wraps. Parcel writing and CREATOR reading follow
 * one fixed field order, with int markers for nullable non-string values.
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.Hashing
import com.pelratra.android.search.hotels.model.HotelSearchRequestDates
import com.pelratra.android.search.hotels.model.HotelSearchRequestPTC
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.SearchSourceType
import com.pelratra.android.search.hotels.model.SearchSourceType.CROSS_SELL
import com.pelratra.android.search.hotels.model.SearchSourceType.USER
import com.pelratra.android.search.hotels.model.StaysSearchRequest
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDAirport
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDLatLon
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.search.iris.v1.hotels.model.HotelSortOption
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchLatLon
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchRequest
import com.pelratra.android.search.stays.common.StayPriceType
import app.trips.entry.EntryPoint
import hotel.filter.valueset.HotelFilterKey
import app.preferences.AppPreferences

/**
 * Wraps a [StaysSearchRequest] to add Iris request attributes specific to the V1 Iris API
 */
data class IrisHotelRequestAdapter(
    override val dates: HotelSearchRequestDates,
    override val location: StaysSearchRequestLocation,
    override val ptc: HotelSearchRequestPTC,
    override val deepLinkFilterState: String?,
    override val crossSellId: String?,
    override val target: SearchSourceType,
    override val pinnedResultId: String?,
    override val pageType: EntryPoint,
    val filterReferenceLocation: IrisHotelSearchLatLon? = null,
    val searchId: String? = null,
    val revision: Int? = null,
    val priceModeOverride: StayPriceType? = null,
) : StaysSearchRequest {

    /**
     * Wraps an existing request by copying its eight interface fields; the four Iris attributes
     * start as null, so a caller that needs them must follow with withAttributes.
     */
    constructor(original: StaysSearchRequest) : this(
        dates = original.dates,
        location = original.location,
        ptc = original.ptc,
        deepLinkFilterState = original.deepLinkFilterState,
        crossSellId = original.crossSellId,
        target = original.target,
        pinnedResultId = original.pinnedResultId,
        pageType = original.pageType,
    )

    /**
     * Create a copy of the adapter with a few optional attributes; an attribute not passed keeps
     * its current value.
     */
    fun withAttributes(
        filterReferenceLocation: IrisHotelSearchLatLon? = this.filterReferenceLocation,
        searchId: String? = this.searchId,
        revision: Int? = this.revision,
        priceModeOverride: StayPriceType? = this.priceModeOverride,
    ): IrisHotelRequestAdapter =
        copy(
            filterReferenceLocation = filterReferenceLocation,
            searchId = searchId,
            revision = revision,
            priceModeOverride = priceModeOverride
        )

    /**
     * The payload depends on the current preference values and feature flags at call time, so two
     * calls on the same adapter can yield different requests if settings change in between.
     */
    fun toIrisRequest(
        applicationSettings: AppPreferences,
        buildConfigHelper: BuildConfigHelper,
        appConfig: AppConfig
    ): IrisHotelSearchRequest {
        // the same limit is used for both the listed and the mapped results
        val maxResults = assembleMaxResults()
        // pageType is mapped by enum name through PageOrigin.valueOf, which throws
        // IllegalArgumentException if PageOrigin has no constant with that exact name. For a
        // CROSS_SELL search, maxResults is 10, isInfoResultsIncluded is false and
        // promoteFreeCancellation follows the preference; for USER, isInfoResultsIncluded is left
        // null.
        return IrisHotelSearchRequest(
            location = toIrisLocationParams(location),
            checkInDate = dates.checkIn,
            checkOutDate = dates.checkOut,
            searchId = searchId,
            resultOptions = assembleResultOptions(buildConfigHelper, applicationSettings, appConfig),
            revision = revision,
            rooms = toIrisRooms(ptc),
            filterParams = assembleRequestFilterParams(applicationSettings),
            priceMode = assemblePriceMode(applicationSettings),
            sortOptions = assembleSortOptions(),
            draleVikData = assembleDraleVikData(applicationSettings),
            personalizedRanking = IrisResponseFormat.V1,
            pageType = PageOrigin.valueOf(pageType.name),
            isCrossSellSearch = target == CROSS_SELL,
            crossSellLinkId = crossSellId,
            propertyTypeSearch = null,
            maxResults = maxResults,
            nonFinalMaxResults = maxResults,
            displayMessages = assembleDisplayMessages(applicationSettings),
            pinnedResultId = pinnedResultId,
            promoteFreeCancellation = target == CROSS_SELL && applicationSettings.isStaysCrossSellFreeCancellationPromoted,
            drariVelPlaceName = location.entityKey,
            drariVelPlaceId = location.objectID,
            isInfoResultsIncluded = if (target == CROSS_SELL) false else null,
            draleVikTypes = listOf(BookingOptionMode.BASIC, BookingOptionMode.HOTELSPECIFIC)
        )
    }

    /**
     * An explicit priceModeOverride always wins over the stored preference.
     */
    private fun assemblePriceMode(applicationSettings: AppPreferences): StayPriceType {
        priceModeOverride?.let {
            return it
        }

        // Only the two listed preference strings map to per-night modes; any other value falls
        // back to TOTAL.
        return when (applicationSettings.selectedHotelsPriceOption) {
            "NIGHTLY_BASE" -> StayPriceType.PER_NIGHT
            "NIGHTLY_TAXES" -> StayPriceType.PER_NIGHT_PLUS_TAXES_AND_FEES
            else -> StayPriceType.TOTAL
        }
    }

    /**
     * Only USER searches get this data; the preference flag chooses V2 over V1.
     */
    private fun assembleDraleVikData(
        applicationSettings: AppPreferences
    ): IrisVersionPair? = when {
        target != USER -> null
        applicationSettings.isStaysIrisTeldaVoCollatorV2 -> IrisVersionPair.V2
        else -> IrisVersionPair.V1
    }

    /**
     * The when has no else branch, so it compiles only while these two branches cover every
     * SearchSourceType; a new source type must be given a limit here.
     */
    private fun assembleMaxResults(): Int = when (target) {
        USER -> REGULAR_SEARCH_MAX_RESULTS
        CROSS_SELL -> CROSS_SELL_MAX_RESULTS
    }

    /**
     * Display messages are requested only when fetching is allowed and the search comes from the
     * user; otherwise the field is null.
     */
    private fun assembleDisplayMessages(
        applicationSettings: AppPreferences
    ) = when {
        applicationSettings.isDisplayMessagesFetchAllowed && target == USER -> IrisClientVersion.V1
        else -> null
    }

    /**
     * Any non-USER target gets the reduced sort option set used for accessory searches.
     */
    private fun assembleSortOptions() = when (target) {
        USER -> HotelSortOption.SORT_OPTIONS_PRESENTED_TO_THE_USER
        else -> HotelSortOption.SORT_OPTIONS_FOR_ACCESSORY_SEARCHES
    }

    /**
     * The reference point is null unless set through withAttributes or the primary constructor.
     * Non-USER searches send no filter keys and no filter history, while USER searches pick the
     * history mode from the contextual filters preference.
     */
    private fun assembleRequestFilterParams(
        applicationSettings: AppPreferences
    ) = IrisHotelSearchFilterParams(
        point = filterReferenceLocation,
        deepLinkFilterState = deepLinkFilterState,
        filterKeys = when (target) {
            SearchSourceType.USER -> HotelFilterKey.FILTER_KEYS
            else -> emptyList()
        },
        filterHistory = when {
            target != USER -> null
            applicationSettings.isStaysIrisContextualFilters -> FilterHistoryMode.V2
            else -> FilterHistoryMode.V1
        }
    )

    private fun assembleResultOptions(
        buildConfigHelper: BuildConfigHelper,
        applicationSettings: AppPreferences,
        appConfig: AppConfig,
    ): IrisHotelSearchRequestResultOptions {
        // Read once and used twice: for approval details, and, together with the prepaid hotels
        // feature flag, for the free cancellation option.
        val isBusinessTripMode = applicationSettings.isBusinessTripMode
        return IrisHotelSearchRequestResultOptions(
            isBookingUrlIncluded = buildConfigHelper.isDrarivel,

            bookingOptions = null,

            bookingOptionsSortMode = when {
                else -> BookingOptionsSortMode.RECOMMENDED
            },
            extraDataOnRentalProperties = if (target == USER) RentalDataVersion.V1 else null,
            talvavik = TalvavikVersion.V1,
            flags = FlagsVersion.V1,
            approvalDetails = if (isBusinessTripMode) IrisVersion.V1 else null,
            additionalResultBadges = IrisLegacyVersion.V1,
            isPropertyTypeIncluded = (target == USER || target == CROSS_SELL) && applicationSettings.isStaysRevealSecretDeals,
            isProviderDetailsHiddenWhenPrivateLocked = target != CROSS_SELL,
            isHistoricPriceDataIncluded = target == CROSS_SELL,
            cashBack = if (applicationSettings.isCashBackEnabled && target == USER) CashBackVersion.V1 else null,
            smartTags = IrisResponseVersion.V1,
            price = if (applicationSettings.isHotelDualPriceEnabled) PriceApiVersion.V2 else null,
            includeFreeCancellationOption = isBusinessTripMode && appConfig.Feature_K4B_Prepaid_Hotels(),
        )
    }

    /**
     * Each location type expects a specific locationID subtype, and the cast throws
     * ClassCastException if they disagree. Airports read airportCode, coordinates read the lat/lon
     * value, and every other listed type reads the simple id. A type without a branch throws
     * IllegalStateException, with the location serialized to JSON in the message for diagnosis.
     */
    private fun toIrisLocationParams(requestLocation: StaysSearchRequestLocation): LocationRequest {
        return when (requestLocation.locationType) {
            LocationType.STAY -> HotelLocation(
                ((requestLocation.locationID) as StaysSearchRequestLocationIDSimple).id
            )
            LocationType.AIRPORT -> AirportLocation(
                ((requestLocation.locationID) as StaysSearchRequestLocationIDAirport).airportCode
            )
            LocationType.ADDRESS -> AddressLocation(
                ((requestLocation.locationID) as StaysSearchRequestLocationIDSimple).id
            )
            LocationType.COUNTRY -> CountryLocation(
                ((requestLocation.locationID) as StaysSearchRequestLocationIDSimple).id
            )
            LocationType.FREE_REGION -> FreeRegionLocation(
                ((requestLocation.locationID) as StaysSearchRequestLocationIDSimple).id
            )
            LocationType.SUB_REGION -> SubRegionLocation(
                ((requestLocation.locationID) as StaysSearchRequestLocationIDSimple).id
            )
            LocationType.REGION -> RegionLocation(
                ((requestLocation.locationID) as StaysSearchRequestLocationIDSimple).id
            )
            LocationType.LANDMARK -> LandmarkLocation(
                ((requestLocation.locationID) as StaysSearchRequestLocationIDSimple).id
            )
            LocationType.NEIGHBORHOOD -> NeighborhoodLocation(
                ((requestLocation.locationID) as StaysSearchRequestLocationIDSimple).id
            )
            LocationType.CITY -> CityLocation(
                ((requestLocation.locationID) as StaysSearchRequestLocationIDSimple).id
            )
            LocationType.COORDINATES -> PointLocation(
                ((requestLocation.locationID) as StaysSearchRequestLocationIDLatLon).coordinates
            )
            LocationType.PLACE_ID -> PlaceLocation(
                ((requestLocation.locationID) as StaysSearchRequestLocationIDSimple).id
            )
            else -> throw IllegalStateException("Unknown location type: ${Gson().toJson(requestLocation)}")
        }
    }

    /**
     * Child ages that are null or not numeric are silently dropped, so childAges can be shorter
     * than childCount; for example ["5", null, "x"] becomes [5].
     */
    private fun toIrisRooms(ptc: HotelSearchRequestPTC): IrisHotelSearchRooms {
        return IrisHotelSearchRooms(
            roomCount = ptc.roomCount,
            adultCount = ptc.adultCount,
            childrenCount = ptc.childCount,
            childAges = ptc.childAges.mapNotNull { it?.toIntOrNull() }
        )
    }

    // Two requests are equal when their search criteria match, regardless of the Iris-specific attributes
    override fun equals(other: Any?): Boolean =
        other === this || (other is StaysSearchRequest &&
            location == other.location &&
            dates.checkIn == other.dates.checkIn &&
            dates.checkOut == other.dates.checkOut &&
            ptc.adultCount == other.ptc.adultCount &&
            ptc.childCount == other.ptc.childCount &&
            ptc.childAges == other.ptc.childAges &&
            ptc.roomCount == other.ptc.roomCount &&
            pinnedResultId == other.pinnedResultId &&
            target == other.target)

    /**
     * Hashes the same fields that equals compares, except target; requests that differ only by
     * target share a hash, which the equals/hashCode contract allows. childAges is hashed as an
     * array so its contents, not its identity, affect the result.
     */
    override fun hashCode(): Int {
        var hash = Hashing.hashCode(location)
        hash = Hashing.updateHash(hash, dates.checkIn)
        hash = Hashing.updateHash(hash, dates.checkOut)
        hash = Hashing.updateHash(hash, ptc.roomCount)
        hash = Hashing.updateHash(hash, ptc.adultCount)
        hash = Hashing.updateHash(hash, ptc.childCount)
        hash = Hashing.updateHash(hash, ptc.childAges.toTypedArray())
        return Hashing.updateHash(hash, pinnedResultId)
    }

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in CREATOR exactly, since Parcel data is
     * positional. Enums are written by name, so renaming a constant breaks reading parcels written
     * earlier.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(dates, flags)
        dest.writeParcelable(location, flags)
        dest.writeParcelable(ptc, flags)
        dest.writeString(deepLinkFilterState)
        dest.writeString(crossSellId)
        dest.writeString(target.name)
        dest.writeString(pinnedResultId)
        dest.writeString(pageType.name)
        // A 1 or 0 marker records whether the value follows; the location is written with its own
        // writeToParcel rather than writeParcelable, so no class name is stored and CREATOR must
        // read it directly.
        filterReferenceLocation?.let { dest.writeInt(1); it.writeToParcel(dest, flags) }
            ?: dest.writeInt(0)
        dest.writeString(searchId)
        // Same marker scheme: 1 followed by the value, or just 0 when revision or
        // priceModeOverride is null.
        revision?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        priceModeOverride?.let { dest.writeInt(1); dest.writeString(it.name) } ?: dest.writeInt(0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IrisHotelRequestAdapter> = object : Parcelable.Creator<IrisHotelRequestAdapter> {
            // Reads fields in write order. target and pageType use non-null assertion and valueOf,
            // so a missing or unknown name throws. Each takeIf consumes the marker int first; when
            // it is 0 the field becomes null and no value is read, keeping later reads aligned.
            override fun createFromParcel(source: Parcel): IrisHotelRequestAdapter = IrisHotelRequestAdapter(
                dates = source.readParcelable(IrisHotelRequestAdapter::class.java.classLoader),
                location = source.readParcelable(IrisHotelRequestAdapter::class.java.classLoader),
                ptc = source.readParcelable(IrisHotelRequestAdapter::class.java.classLoader),
                deepLinkFilterState = source.readString(),
                crossSellId = source.readString(),
                target = SearchSourceType.valueOf(source.readString()!!),
                pinnedResultId = source.readString(),
                pageType = EntryPoint.valueOf(source.readString()!!),
                filterReferenceLocation = source.takeIf { source.readInt() != 0 }?.let { IrisHotelSearchLatLon.CREATOR.createFromParcel(source) },
                searchId = source.readString(),
                revision = source.takeIf { source.readInt() != 0 }?.let { source.readInt() },
                priceModeOverride = source.takeIf { source.readInt() != 0 }?.let { StayPriceType.valueOf(source.readString()!!) },
            )

            // Required by the Parcelable.Creator interface; it returns an array of the requested
            // size with every slot null.
            override fun newArray(size: Int): Array<IrisHotelRequestAdapter?> = arrayOfNulls(size)
        }

        /**
         * assembleMaxResults uses these limits for both maxResults and nonFinalMaxResults: 10,000
         * for user searches and 10 for cross-sell searches.
         */
        const val REGULAR_SEARCH_MAX_RESULTS = 10_000
        const val CROSS_SELL_MAX_RESULTS = 10
    }
}
