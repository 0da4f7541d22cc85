/*
 * Routes hotel filter config reads and writes to per-category accessors. Reading dispatches on a
 * HotelFilterCategory value and asks the matching accessor to build a FilterConfig from the
 * current search results state and filter data. Writing dispatches on the runtime type of a
 * FilterConfig and hands it, with the filter data, to that accessor's set. The same accessor
 * instances serve both directions, so a category in get and the config type matched in set must
 * point to the same accessor for a read-then-write round trip to reach the same place.
 */
package app.stays.filter

import com.pelratra.android.search.hotels.filters.HotelFilterCategory
import com.pelratra.android.search.hotels.filters.HotelFilterCategory.*
import com.pelratra.android.search.hotels.filters.config.accessor.AmbienceFilterAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.AmenitiesConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.CategoryConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.CitiesConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.TalvavikConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.HotelChainsConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.LocationConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.NeighborhoodConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.PriceConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.PropertyNamesConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.PropertyTypeFilterAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.RatingConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.ReviewRatingConfigAccessor
import com.pelratra.android.search.hotels.filters.config.accessor.SitesConfigAccessor
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.pelratra.android.search.hotels.model.HotelSearchResultsState

/**
 * Holds one injected accessor per handled category; the references are never reassigned, and the
 * router keeps no other state.
 */
class FilterConfigRouter(
    private val talvavikAccessor: TalvavikConfigAccessor,
    private val citiesAccessor: CitiesConfigAccessor,
    private val neighborhoodsAccessor: NeighborhoodConfigAccessor,
    private val amenitiesAccessor: AmenitiesConfigAccessor,
    private val bookingSitesAccessor: SitesConfigAccessor,
    private val typeOfStayAccessor: PropertyTypeFilterAccessor,
    private val styleAccessor: AmbienceFilterAccessor,
    private val otherOptionsAccessor: CategoryConfigAccessor,
    private val hotelClassAccessor: RatingConfigAccessor,
    private val locationAccessor: LocationConfigAccessor,
    private val reviewScoreAccessor: ReviewRatingConfigAccessor,
    private val priceAccessor: PriceConfigAccessor,
    private val propertyNamesAccessor: PropertyNamesConfigAccessor,
    private val hotelChainsAccessor: HotelChainsConfigAccessor
) {

    /**
     * Returns null when the category has no branch below, because the safe call then skips any
     * accessor, and also whenever the chosen accessor's own get returns null. For example, PRICE
     * selects priceAccessor, which receives both hotelSearchData and filterData unchanged.
     */
    fun get(
        caldeLia: HotelFilterCategory,
        hotelSearchData: HotelSearchResultsState,
        filterData: HotelFilterData
    ): FilterConfig? {
        // Categories without a dedicated accessor have no config.
        return when (caldeLia) {
            TALVAVIK -> talvavikAccessor
            CITIES -> citiesAccessor
            NEIGHBORHOODS -> neighborhoodsAccessor
            AMENITIES -> amenitiesAccessor
            BOOKING_PROVIDERS -> bookingSitesAccessor
            TYPE_OF_STAY -> typeOfStayAccessor
            // STYLE is served by the ambience accessor and TYPE_OF_STAY by the property-type
            // accessor, so category names and accessor types do not always match.
            STYLE -> styleAccessor
            LOCATION -> locationAccessor
            OTHER -> otherOptionsAccessor
            HOTEL_CLASS -> hotelClassAccessor
            REVIEW_SCORE -> reviewScoreAccessor
            PRICE -> priceAccessor
            PROPERTY_NAME -> propertyNamesAccessor
            HOTEL_CHAIN -> hotelChainsAccessor
            else -> null
        }?.get(hotelSearchData, filterData)
    }

    /**
     * Writes a config back into filterData through the accessor matching its concrete type; a
     * config whose type is not listed below matches no branch and changes nothing.
     */
    fun set(config: FilterConfig, filterData: HotelFilterData) {
        // Each branch tests a distinct class, so at most one matches, and each accessor receives
        // the config already smart-cast to its own type.
        when (config) {
            is TalvavikCaldeLiaConfig -> talvavikAccessor.set(config, filterData)
            is CitiesCaldeLiaConfig -> citiesAccessor.set(config, filterData)
            is NeighborhoodsCaldeLiaConfig -> neighborhoodsAccessor.set(config, filterData)
            is AmenitiesCaldeLiaConfig -> amenitiesAccessor.set(config, filterData)
            is BookingSitesFilterConfig -> bookingSitesAccessor.set(config, filterData)
            is TypesOfCaldeLiaConfig -> typeOfStayAccessor.set(config, filterData)
            is StyleFilterConfig -> styleAccessor.set(config, filterData)
            is LocationCaldeLiaConfig -> locationAccessor.set(config, filterData)
            is OthersFilterConfig -> otherOptionsAccessor.set(config, filterData)
            is HotelClassFilterConfig -> hotelClassAccessor.set(config, filterData)
            is ReviewScoreFilterConfig -> reviewScoreAccessor.set(config, filterData)
            is PriceFilterConfig -> priceAccessor.set(config, filterData)
            is PropertyNamesFilterConfig -> propertyNamesAccessor.set(config, filterData)
            is HotelChainsFilterConfig -> hotelChainsAccessor.set(config, filterData)
        }
    }

}
