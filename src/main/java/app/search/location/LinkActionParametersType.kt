/*
 * Kinds of link parameters, mapped by Gson to the annotated strings; unknown strings deserialize
 * to null, which IrisLink's nullable linkActionParametersType field accepts.
 */
package app.search.location

import com.google.gson.annotations.SerializedName

enum class LinkActionParametersType {

    /**
     * The first four serialized names share the searchForm prefix, one each for flights, hotels,
     * cars and packages.
     */
    @SerializedName("searchFormFlights")
    SEARCH_FORM_FLIGHTS,

    @SerializedName("searchFormHotels")
    SEARCH_FORM_HOTELS,

    @SerializedName("searchFormCars")
    SEARCH_FORM_CARS,

    @SerializedName("searchFormPackages")
    SEARCH_FORM_PACKAGES,

    @SerializedName("hotelSearchParameters")
    HOTEL_SEARCH_PARAMETERS,

    @SerializedName("carSearchParameters")
    CAR_SEARCH_PARAMETERS,

    @SerializedName("flightSearchParameters")
    FLIGHT_SEARCH_PARAMETERS,

    @SerializedName("showScreenParameters")
    SHOW_SCREEN_PARAMETERS,

    @SerializedName("unlockDoorParameters")
    UNLOCK_DOOR_PARAMETERS,

    @SerializedName("showMapParameters")
    SHOW_MAP_PARAMETERS,

    @SerializedName("exploreSearchParameters")
    EXPLORE_SEARCH_PARAMETERS,

    @SerializedName("saveWishlistItemParameters")
    SAVE_WISHLIST_ITEM_PARAMETERS,

    /**
     * The price-alert names repeat LinkAction's price-alert constants with a PARAMETERS suffix,
     * though nothing in either enum links the two.
     */
    @SerializedName("createExactFlightPriceAlertParameters")
    CREATE_EXACT_FLIGHT_PRICE_ALERT_PARAMETERS,

    @SerializedName("createExactHotelPriceAlertParameters")
    CREATE_EXACT_HOTEL_PRICE_ALERT_PARAMETERS,

    @SerializedName("createExactCarPriceAlertParameters")
    CREATE_EXACT_CAR_PRICE_ALERT_PARAMETERS,

    @SerializedName("deletePriceAlertParameters")
    DELETE_PRICE_ALERT_PARAMETERS
}
