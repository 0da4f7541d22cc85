/*
 * Turns hotel search state into tracking snapshot records for a stay's detail page and for the
 * hotels map. Each snapshot pairs result records with the filters the user can see, the filters
 * they applied, and the sort name. Price records take their prices either from the price display
 * mode in AppPreferences or from the matching search result. Applied filters are flattened into
 * string maps, and each selected option gets the value "1". AppPreferences is resolved through
 * Koin, so Koin must be started before the provider record builder runs.
 */
package com.pelratra.android.elvavo.results.list.hotel

import evvivan.FilterData
import evvivan.FilterRecord
import evvivan.ProviderRecord
import evvivan.ResultDetailsSnapshotRecord
import evvivan.ResultSnapshotRecord
import app.preferences.AppPreferences
import com.pelratra.android.search.filters.model.CategoryFilter
import com.pelratra.android.search.filters.model.NameFilter
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.filters.model.RangeFilter
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.filters.model.HotelLocationFilter
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode
import com.pelratra.android.search.hotels.model.HotelProvider
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.search.hotels.model.HotelSearchResultsState
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItem
import com.pelratra.android.elvavo.model.common.ProviderDisplayDataItemType
import com.pelratra.android.elvavo.results.list.hotel.map.HotelPin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object StaysTrackingDataMapper : KoinComponent {

    /**
     * These keys are shared by the applied and available lists. "cityOnly" appears only in the
     * available list. An applied city-only option is reported inside the "distance" record
     * instead.
     */
    private const val FILTER_NAME_STARS = "stars"
    private const val FILTER_NAME_PRICE = "prices"
    private const val FILTER_NAME_AMENITY = "amenities"
    private const val FILTER_NAME_REVIEW_SCORE = "reviews"
    private const val FILTER_NAME_PROPERTY_TYPE = "type"
    private const val FILTER_NAME_AMBIANCE = "ambiance"
    private const val FILTER_NAME_BOOKING_SITE = "sites"
    private const val FILTER_NAME_NEIGHBORHOOD = "neighborhoods"
    private const val FILTER_NAME_CITY = "cities"
    private const val FILTER_NAME_PROPERTY_NAME_OR_BRAND = "brands"
    private const val FILTER_NAME_LOCATION = "distance"
    private const val FILTER_NAME_PROPERTY_WITHOUT_PRICE = "noPrice"
    private const val FILTER_NAME_PROPERTY_WITHOUT_PHOTO = "noPhotos"
    private const val FILTER_NAME_GOOD_DEAL = "dealsOnly"
    private const val FILTER_NAME_PROPERTY_IN_MAIN_CITY = "cityOnly"
    private const val FILTER_NAME_TALVAVIK = "talvavik"

    // Every active filter option is recorded with the value 1
    private const val ACTIVE_FILTER = "1"

    /**
     * Builds a snapshot with exactly one result, built from this stay's providers. The filters and
     * sort come from the receiver state, and sort is null when no sort is set.
     */
    @JvmStatic
    fun HotelSearchResultsState.getTrackingDataForStayDetails(
        providers: List<HotelProvider>,
        displayResultsCount: Int,
        hotelId: String,
        roomsCount: Int,
        dayCount: Int
    ): ResultDetailsSnapshotRecord {
        val resultDetailsSnapshotData = listOf(
            providers.toResultDetailsSnapshotRecord(
                displayResultsCount,
                hotelId,
                roomsCount,
                dayCount
            )
        )
        val filtersAvailable = getAvailableFilters()
        val filtersApplied = getFiltersApplied()
        val sort = this.sort?.name

        return ResultDetailsSnapshotRecord(
            results = resultDetailsSnapshotData,
            availableFilters = filtersAvailable,
            filtersApplied = filtersApplied,
            sort = sort
        )
    }

    /**
     * Builds one result record per pin on the map. Nights and rooms are null when the request or
     * its dates or passengers are missing, and then every pin's price is empty.
     */
    fun HotelSearchResultsState.getTrackingDataForStaysMapView(
        currentPins: Set<HotelPin>
    ): ResultDetailsSnapshotRecord {
        val nights = request?.dates?.dayCount
        val rooms = request?.ptc?.roomCount
        // The records follow the set's iteration order, and their index values come from the pins'
        // positions in allResults.
        val resultDetailsSnapshotData = currentPins.map {
            toResultDetailsSnapshotRecord(
                it,
                allResults,
                nights,
                rooms,
                currencyCode
            )
        }
        val filtersAvailable = getAvailableFilters()
        val filtersApplied = getFiltersApplied()
        val sort = this.sort?.name

        return ResultDetailsSnapshotRecord(
            results = resultDetailsSnapshotData,
            availableFilters = filtersAvailable,
            filtersApplied = filtersApplied,
            sort = sort
        )
    }

    /**
     * Maps each provider, in list order, to a price option, and the record index is always 1.
     * valueOf throws IllegalArgumentException if the stored preference is not an exact enum
     * constant name. With displaySize 2, providers 0 and 1 get aboveFold 1 and provider 2 gets 0.
     */
    @JvmStatic
    fun List<HotelProvider>.toResultDetailsSnapshotRecord(
        displaySize: Int,
        stayId: String,
        roomsCount: Int,
        nightsCount: Int
    ): ResultSnapshotRecord {
        // Each call looks the dependency up from Koin again.
        val appPreferences: AppPreferences = get()
        var priceMode = HotelPriceDisplayMode.valueOf(appPreferences.selectedHotelsPriceOption)

        return ResultSnapshotRecord(
            priceOptions = mapIndexed { i, provider ->
                ProviderRecord(
                    bookingOptionId = provider.bookingId,
                    providerName = provider.name.toString(),
                    price = priceMode.getDisplayPrice(
                        provider.basePrice, provider.totalPrice, roomsCount, nightsCount
                    ).toString(),
                    currency = provider.currencyCode,
                    aboveFold = isAboveFold(displaySize, i)
                )
            },
            resultId = stayId,
            index = 1
        )
    }

    /**
     * Matches the pin to a search result by hotelId, ignoring case, and takes the first match. If
     * none matches, the price option has a null booking id, an empty provider name and an empty
     * price. The ranking is then -1. aboveFold is always 1 here.
     */
    private fun toResultDetailsSnapshotRecord(
        hotel: HotelPin,
        allHotels: List<HotelSearchResult2>,
        numberOfNights: Int?,
        roomCount: Int?,
        priceCurrency: String?
    ): ResultSnapshotRecord {
        var hotelSearchResult = allHotels.find {
            it.hotelId.equals(hotel.hotelId, true)
        }
        // allHotels holds no nulls, so indexOf(null) gives -1 when no match was found.
        val ranking = allHotels.indexOf(hotelSearchResult)

        // Stays empty unless nights, rooms, the matched result and its generated price are all
        // non-null.
        var pricePerNoteRoom = ""
        numberOfNights?.let { nights ->
            roomCount?.let { room ->
                pricePerNoteRoom = hotelSearchResult?.generatePrice(room, nights)?.toString().orEmpty()
            }
        }

        return ResultSnapshotRecord(
            resultId = hotel.hotelId,
            priceOptions = listOf(
                ProviderRecord(
                    bookingOptionId = hotelSearchResult?.providerBookingId,
                    providerName = hotelSearchResult?.cheapestProviderName.orEmpty(),
                    price = pricePerNoteRoom,
                    currency = priceCurrency,
                    aboveFold = 1
                )
            ),
            index = ranking
        )
    }


    /**
     * Returns an empty list when the state or its activeFilter is null. Otherwise each filter
     * group becomes one FilterRecord. Records whose value map is empty are dropped. The output
     * order is fixed by the listOf below, not by the order the records are built in.
     */
    @JvmStatic
    fun HotelSearchResultsState?.getFiltersApplied(): List<FilterData> {
        return this?.activeFilter?.let { hotelFilterData ->
            val stars = FilterRecord(FILTER_NAME_STARS, hotelFilterData.rangedStars.getActiveOptions())
            // Every name filter is reported, active or not, and each is keyed by its position.
            // Names ["A", "B"] give {"0": "A", "1": "B"}.
            val brands =
                FilterRecord(FILTER_NAME_PROPERTY_NAME_OR_BRAND, getStayNamesMap(hotelFilterData.names.names))
            val sites = FilterRecord(FILTER_NAME_BOOKING_SITE, hotelFilterData.sites.getActiveOptions())
            val price = FilterRecord(FILTER_NAME_PRICE, hotelFilterData.prices.getActiveOptions())
            val amenities = FilterRecord(FILTER_NAME_AMENITY, hotelFilterData.amenities.getActiveOptions())
            val reviewScore = FilterRecord(FILTER_NAME_REVIEW_SCORE, hotelFilterData.rangedReviews.getActiveOptions())
            val propertyType = FilterRecord(FILTER_NAME_PROPERTY_TYPE, hotelFilterData.propertyTypes.getActiveOptions())
            val ambiance = FilterRecord(FILTER_NAME_AMBIANCE, hotelFilterData.ambience.getActiveOptions())
            val neighborhood = FilterRecord(FILTER_NAME_NEIGHBORHOOD, hotelFilterData.neighborhoods.getActiveOptions())
            val city = FilterRecord(FILTER_NAME_CITY, hotelFilterData.cities.getActiveOptions())
            // When location is null the values are null, so the record is dropped and any active
            // city-only option goes unreported as well.
            val location = FilterRecord(
                FILTER_NAME_LOCATION,
                hotelFilterData.location?.let { getLocationActiveOptions(it, hotelFilterData.onlyHotelsInCity) })
            val noPrice = FilterRecord(FILTER_NAME_PROPERTY_WITHOUT_PRICE, hotelFilterData.noPrice.getActiveOptions())
            val noPhoto = FilterRecord(FILTER_NAME_PROPERTY_WITHOUT_PHOTO, hotelFilterData.noPhotos.getActiveOptions())
            val goodDeal = FilterRecord(FILTER_NAME_GOOD_DEAL, hotelFilterData.dealsOnly.getActiveOptions())
            // Collects the five amenity-style flags that getTalvavikActiveOptions checks.
            val talvavik = FilterRecord(FILTER_NAME_TALVAVIK, getTalvavikActiveOptions(hotelFilterData))

            // Empty and null value maps are both removed, so only categories with at least one
            // selection remain.
            return listOf(
                stars,
                price,
                amenities,
                reviewScore,
                propertyType,
                ambiance,
                sites,
                neighborhood,
                city,
                brands,
                location,
                noPrice,
                noPhoto,
                goodDeal,
                talvavik
            ).filter { !it.values.isNullOrEmpty() }
        } ?: emptyList()
    }

    /**
     * Keeps flags that are non-null, active and labeled, and keys each one by its label with
     * whitespace removed. "Free parking" becomes "Freeparking" to "1". Labels that match after
     * stripping collapse into one entry.
     */
    private fun getTalvavikActiveOptions(hotelFilterData: HotelFilterData): Map<String, String> {
        return listOf(
            hotelFilterData.breakfast,
            hotelFilterData.internet,
            hotelFilterData.freeCancel,
            hotelFilterData.parking,
            hotelFilterData.shuttle
        ).filter {
            it?.isActive == true
        }.filter {
            !it?.label.isNullOrEmpty()
        }.associate {
            it?.label.orEmpty().withNoWhiteSpace() to ACTIVE_FILTER
        }
    }

    /**
     * Can give up to two kinds of entries under the "distance" record: "distance" mapped to the
     * selected location, plus the city-only category's label entry.
     */
    private fun getLocationActiveOptions(
        locationFilter: HotelLocationFilter,
        onlyHotelsInCity: CategoryFilter
    ): Map<String, String> {
        return buildMap {
            if (locationFilter.isActive) put(FILTER_NAME_LOCATION, locationFilter.selectedLocation)
            if (onlyHotelsInCity.isActive) putAll(onlyHotelsInCity.getActiveOptions())
        }
    }

    /**
     * Labels are kept as they are, with no whitespace stripping. Keys are always unique because
     * they are indexes.
     */
    private fun getStayNamesMap(nameFilters: List<NameFilter>): Map<String, String> {
        return nameFilters.mapIndexed { index, nameFilter ->
            index.toString() to nameFilter.label
        }.toMap()
    }

    /**
     * A null list gives an empty map. Options that are inactive or have a null value are skipped.
     * Equal values collapse into one key.
     */
    fun List<OptionFilter>?.getActiveOptions(): Map<String, String> {
        return orEmpty().mapNotNull {
            it.value?.takeIf { _ -> it.isActive }?.let { value -> value to ACTIVE_FILTER }
        }.toMap()
    }

    /**
     * An inactive or null range gives an empty map. An active one gives its bounds as strings, for
     * example {"max": "5", "min": "3"}.
     */
    fun RangeFilter?.getActiveOptions(): Map<String, String> {
        val range = this
        return mutableMapOf<String, String>().apply {
            if (range?.isActive == true) {
                put("max", range.selectedMaximum.toString())
                put("min", range.selectedMinimum.toString())
            }
        }
    }

    /**
     * Gives at most one entry. It needs the category to be active and to have a non-empty label,
     * and the key is that label with whitespace removed.
     */
    fun CategoryFilter?.getActiveOptions(): Map<String, String> {
        val category = this
        return mutableMapOf<String, String>().apply {
            if (category?.isActive == true && category.label.isNullOrEmpty().not()) {
                put(category.label.orEmpty().withNoWhiteSpace(), ACTIVE_FILTER)
            }
        }
    }

    /**
     * Lists the key of each filter group that is on offer. Group-helper filters count when their
     * helper is visible. Single filters count when they are non-null and enabled. The order is
     * fixed, and the list is empty when the state or activeFilter is null.
     */
    @JvmStatic
    fun HotelSearchResultsState?.getAvailableFilters(): List<String> {
        return this?.activeFilter?.let { hotelFilterData ->
            listOfNotNull(
                if (hotelFilterData.rangedStarsHelper.isVisible) FILTER_NAME_STARS else null,
                if (hotelFilterData.prices?.isEnabled == true) FILTER_NAME_PRICE else null,
                if (hotelFilterData.amenitiesHelper.isVisible) FILTER_NAME_AMENITY else null,
                if (hotelFilterData.rangedReviewsHelper.isVisible) FILTER_NAME_REVIEW_SCORE else null,
                if (hotelFilterData.ambienceHelper.isVisible) FILTER_NAME_AMBIANCE else null,
                if (hotelFilterData.propertyTypesHelper.isVisible) FILTER_NAME_PROPERTY_TYPE else null,
                if (hotelFilterData.sitesHelper.isVisible) FILTER_NAME_BOOKING_SITE else null,
                if (hotelFilterData.neighborhoodsHelper.isVisible) FILTER_NAME_NEIGHBORHOOD else null,
                if (hotelFilterData.citiesHelper.isVisible) FILTER_NAME_CITY else null,
                if (hotelFilterData.namesHelper.isVisible) FILTER_NAME_PROPERTY_NAME_OR_BRAND else null,
                if (hotelFilterData.locationHelper.isVisible) FILTER_NAME_LOCATION else null,
                if (hotelFilterData.noPrice?.isEnabled == true) FILTER_NAME_PROPERTY_WITHOUT_PRICE else null,
                if (hotelFilterData.noPhotos?.isEnabled == true) FILTER_NAME_PROPERTY_WITHOUT_PHOTO else null,
                if (hotelFilterData.dealsOnly?.isEnabled == true) FILTER_NAME_GOOD_DEAL else null,
                if (hotelFilterData.onlyHotelsInCity?.isEnabled == true) FILTER_NAME_PROPERTY_IN_MAIN_CITY else null,
                if (hotelFilterData.talvavikHelper.isVisible) FILTER_NAME_TALVAVIK else null
            )
        } ?: emptyList()
    }

    /**
     * Counts the PROVIDER-type items in the inner list at index providerList. It returns 0 when
     * the outer list or that element is null. An index out of range throws
     * IndexOutOfBoundsException instead of returning 0.
     */
    @JvmStatic
    fun List<List<ProviderDisplayDataItem>>?.getProviderDisplaysSize(providerList: Int): Int {
        return this?.get(providerList)?.filter { it.type == ProviderDisplayDataItemType.PROVIDER }?.size ?: 0
    }

    /**
     * Returns 1 when position < minProviderToShow, else 0. With 3, indexes 0 to 2 give 1 and
     * index 3 gives 0.
     */
    private fun isAboveFold(minProviderToShow: Int, position: Int): Int {
        return if (position < minProviderToShow) {
            1
        } else {
            0
        }
    }

    /**
     * Drops every whitespace character, including inner spaces and tabs, so "Pet friendly "
     * becomes "Petfriendly".
     */
    private fun String.withNoWhiteSpace(): String {
        return filter { !it.isWhitespace() }
    }
}
