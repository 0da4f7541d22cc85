/*
 * Enumerates module types for Gson, with each serialized name equal to its constant's name.
 * Because the annotation fixes the JSON value, renaming a constant keeps it unchanged as long as
 * the annotation stays.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

enum class HomeModuleType {
    @SerializedName("EXPLORE_CAROUSEL") EXPLORE_CAROUSEL,
    @SerializedName("TRAVEL_TOOLS") TRAVEL_TOOLS,
    @SerializedName("MY_TRIP") MY_TRIP,
    @SerializedName("RECENT_SEARCHES_FLIGHTS") RECENT_SEARCHES_FLIGHTS,
    @SerializedName("RECENT_SEARCHES_HOTELS") RECENT_SEARCHES_HOTELS,
    @SerializedName("RECENT_SEARCHES_CARS") RECENT_SEARCHES_CARS,
    @SerializedName("RECENT_SEARCHES_PACKAGES") RECENT_SEARCHES_PACKAGES,
    @SerializedName("PRICE_FREEZE_LIST") PRICE_FREEZE_LIST,
    @SerializedName("PROMO_CARD_EXPLORE") PROMO_CARD_EXPLORE,
}
