/*
 * Holds one optional filter per hotel search key, plus an optional location and the source of the
 * last change, and maps each key to its JSON name through Gson annotations. The shared
 * HotelFilterSet view flattens the non-null filters into a range list and a value-set list, each
 * built on first read and then kept. isActive reads those lists and the location to tell whether
 * any filtering applies.
 */
package hotel.filter.valueset

import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.filters.model.FilterSource
import com.pelratra.android.search.iris.v1.hotels.model.IrisHotelSearchLatLon

/** Container of ranged and value-set filters, plus miscellaneous other values. */
data class IrisHotelSearchFilterData(
    @SerializedName("price")
    val price: IrisHotelSearchRangeFilter? = null,

    @SerializedName("distance")
    val distance: IrisHotelSearchRangeFilter? = null,

    @SerializedName("amenities")
    val amenities: IrisHotelSearchValueSetFilter? = null,

    @SerializedName("ambiance")
    val ambiance: IrisHotelSearchValueSetFilter? = null,

    @SerializedName("badge")
    val badge: IrisHotelSearchValueSetFilter? = null,

    @SerializedName("bookingSites")
    val bookingSites: IrisHotelSearchValueSetFilter? = null,

    @SerializedName("brands")
    val brands: IrisHotelSearchValueSetFilter? = null,

    @SerializedName("stars")
    val stars: IrisHotelSearchValueSetFilter? = null,

    @SerializedName("reviews")
    val reviews: IrisHotelSearchValueSetFilter? = null,

    @SerializedName("type")
    val hotelType: IrisHotelSearchValueSetFilter? = null,

    @SerializedName("talvavik")
    val talvavik: IrisHotelSearchValueSetFilter? = null,

    @SerializedName("neighborhood")
    val neighborhood: IrisHotelSearchValueSetFilter? = null,

    @SerializedName("cities")
    val cities: IrisHotelSearchValueSetFilter? = null,

    @SerializedName("cityOnly")
    val cityOnly: IrisHotelSearchValueSetFilter? = null,

    @SerializedName("internalBookingSites")
    val internalBookingSites: IrisHotelSearchValueSetFilter? = null,

    @SerializedName("other")
    val other: IrisHotelSearchValueSetFilter? = null,

    val hotelNames: IrisHotelSearchValueSetFilter? = null,

    var location: IrisHotelSearchLatLon? = null,

    var lastChangeSource: FilterSource = FilterSource.OTHER
) : HotelFilterSet {
    // Caches filled lazily by the getters; being outside the constructor, they take no part in
    // equals, hashCode or copy, so a copied instance rebuilds them.
    private var allRangeFilters: List<IrisHotelSearchRangeFilter>? = null
    private var allValueSetFilters: List<IrisHotelSearchValueSetFilter>? = null

    // True when a location is set or at least one filter in either list reports itself active;
    // with no location and all filters null both lists are empty and the result is false.
    fun isActive(): Boolean {
        if (location != null) return true
        if (!rangeFilters.none { it.isActive() }) return true
        return !valueSetFilters.none { it.isActive() }
    }

    // Built once from price then distance, dropping nulls: with only price set the list holds one
    // element.
    override val rangeFilters: List<IrisHotelSearchRangeFilter>
        get() {
            if (allRangeFilters == null) {
                allRangeFilters = listOfNotNull(price, distance)
            }
            return allRangeFilters!!
        }

    override val valueSetFilters: List<IrisHotelSearchValueSetFilter>
        get() {
            if (allValueSetFilters == null) {
                allValueSetFilters = listOfNotNull(
                    amenities, ambiance, badge, bookingSites, brands, stars,
                    reviews, hotelType, talvavik, neighborhood, cities, cityOnly,
                    internalBookingSites, other, hotelNames
                )
            }
            return allValueSetFilters!!
        }
}
