package app.hotel.search

import com.google.gson.annotations.SerializedName

/**
 * The kind of place a stays search answered for. Regions and countries (and the groups and
 * parts of them) search a whole area rather than one spot.
 */
enum class PlaceType(val isRegionOrCountry: Boolean) {
    @SerializedName("Airport") AIRPORT(false),
    @SerializedName("City") CITY(false),
    @SerializedName("Country") COUNTRY(true),
    @SerializedName("CountryGroup") COUNTRY_GROUP(true),
    @SerializedName("Region") REGION(true),
    @SerializedName("SubRegion") SUBREGION(true),
    @SerializedName("FreeRegion") FREE_REGION(true),
    @SerializedName("Neighborhood") NEIGHBORHOOD(false),
    @SerializedName("Landmark") LANDMARK(false),
    @SerializedName("RailStation") RAIL_STATION(false),
    @SerializedName("BusStation") BUS_STATION(false)
}
