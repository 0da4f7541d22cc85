/*
 * Maps hotel feature strings in JSON to constants through Gson, which yields null for any string
 * not listed.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

enum class HotelFeatureType {
    @SerializedName("enhancedCleaning")
    ENHANCED_CLEANING,

    @SerializedName("cleanAndTidy")
    CLEAN_AND_TIDY,

    @SerializedName("talvavik")
    TALVAVIK,

    @SerializedName("propertyType")
    PROPERTY_TYPE,

    /**
     * The JSON value here is "locationDescription", whatever the constant's name suggests.
     */
    @SerializedName("locationDescription")
    LOCALIZED_DESCRIPTION,

    @SerializedName("premiumAmenities")
    PREMIUM_AMENITIES,

    @SerializedName("premiumCleaning")
    PREMIUM_CLEANING,
}
