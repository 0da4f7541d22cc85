/*
 * Lists the amenity category codes that Gson reads from and writes to JSON. Each constant is bound
 * to its wire string by @SerializedName, not by its Kotlin name, so renaming a constant leaves the
 * JSON unchanged, while editing an annotation value changes which string matches.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

/**
 * This defines high-level amenity categories.
 */
enum class AmenityCode {
    
    
    /**
     * Accessibility-related amenities
     */
    @SerializedName("access_suit")
    ACCESS_SUIT,

    @SerializedName("basics")
    BASICS,

    @SerializedName("bathroom")
    BATHROOM,

    @SerializedName("bedroom")
    BEDROOM,

    @SerializedName("dining")
    DINING,

    @SerializedName("family_friendly")
    FAMILY_FRIENDLY,

    @SerializedName("fitness")
    FITNESS,

    @SerializedName("general")
    GENERAL,

    /**
     * Health and safety amenities
     */
    @SerializedName("health_safety")
    HEALTH_SAFETY,

    @SerializedName("kitchen")
    KITCHEN,

    @SerializedName("laundry")
    LAUNDRY,

    @SerializedName("media_entertain")
    MEDIA_ENTERTAIN,

    @SerializedName("outdoor")
    OUTDOOR,

    @SerializedName("parking_transport")
    PARKING_TRANSPORT,

    @SerializedName("pool")
    POOL,

    /**
     * The wire value is "poolspa" with no separator, unlike the underscored values around it, and
     * it is a separate code from "pool".
     */
    @SerializedName("poolspa")
    POOL_SPA,

    @SerializedName("service_convenience")
    SERVICE_CONVENIENCE,

    @SerializedName("spa")
    SPA,

    @SerializedName("things_to_do")
    THINGS_TO_DO,

    @SerializedName("work_space")
    WORK_SPACE,

    @SerializedName("uncategorized")
    UNCATEGORIZED

}
