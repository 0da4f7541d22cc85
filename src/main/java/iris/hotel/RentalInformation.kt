/*
 * Describes the size, layout and units of a rental as read from JSON by Gson, with each scalar
 * nullable to mark an absent value.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin provides a no-argument constructor for Gson, and keys
 * absent from the JSON keep these defaults, such as the empty units list.
 */
data class RentalInformation(
    @SerializedName("beds")
    val beds: Int? = null,
    @SerializedName("bedrooms")
    val bedrooms: Int? = null,
    @SerializedName("baths")
    val baths: Int? = null,
    @SerializedName("maxGuests")
    val maxGuests: Int? = null,
    @SerializedName("sizeUnit")
    val sizeUnit: LengthUnit? = null,
    @SerializedName("rentalInfo")
    val rentalInfo: String? = null,
    @SerializedName("roomSize")
    val roomSize: Double? = null,
    @SerializedName("units")
    val units: List<RentalUnit> = emptyList(),
    @SerializedName("localizedPropertyDescription")
    val localizedPropertyDescription: String? = null
)
