/*
 * Actions a link can trigger, each read and written by Gson as the string in its annotation rather
 * than as the constant name; a string matching no annotation deserializes to null, which
 * IrisLink's nullable linkAction field accepts.
 */
package app.search.location

import com.google.gson.annotations.SerializedName

enum class LinkAction {

    @SerializedName("explore")
    EXPLORE,

    @SerializedName("recentSearch")
    RECENT_SEARCH,

    @SerializedName("searchHistory")
    SEARCH_HISTORY,

    @SerializedName("showDetails")
    SHOW_DETAILS,

    @SerializedName("showScreen")
    SHOW_SCREEN,

    @SerializedName("showMap")
    SHOW_MAP,

    @SerializedName("startSearch")
    START_SEARCH,

    @SerializedName("tripDetails")
    TRIP_DETAILS,

    @SerializedName("openK4BPhone")
    OPEN_K4B_PHONE,

    @SerializedName("openK4BEmail")
    OPEN_K4B_EMAIL,

    @SerializedName("openK4BChat")
    OPEN_K4B_CHAT,

    @SerializedName("openK4BLink")
    OPEN_K4B_LINK,

    /**
     * JSON matching uses only the annotated string, not the constant name, here and for
     * OPEN_PWC_BLOCK_SKYE_SYNC below.
     */
    @SerializedName("priteNorWishlist")
    SAVE_TO_TRIPS_WISHLIST,

    @SerializedName("removeFromTripsWishlist")
    REMOVE_FROM_TRIPS_WISHLIST,

    @SerializedName("openBlockSkyeSync")
    OPEN_PWC_BLOCK_SKYE_SYNC,

    @SerializedName("createExactFlightPriceAlert")
    CREATE_EXACT_FLIGHT_PRICE_ALERT,

    @SerializedName("createExactHotelPriceAlert")
    CREATE_EXACT_HOTEL_PRICE_ALERT,

    @SerializedName("createExactCarPriceAlert")
    CREATE_EXACT_CAR_PRICE_ALERT,

    @SerializedName("deletePriceAlert")
    DELETE_PRICE_ALERT
}
