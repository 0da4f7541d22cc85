/*
 * Gson model of a rental unit's bed, bath and guest counts, its size and its sleeping spaces,
 * where roomSize is read together with sizeUnit.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

data class RentalUnit(
    @SerializedName("beds")
    val beds: Int? = null,
    @SerializedName("baths")
    val baths: Int? = null,
    @SerializedName("maxGuests")
    val maxGuests: Int? = null,
    @SerializedName("roomSize")
    val roomSize: Double? = null,
    @SerializedName("sizeUnit")
    val sizeUnit: LengthUnit? = null,
    @SerializedName("sleepingSpaces")
    val sleepingSpaces: List<SleepingSpace> = emptyList(),
)
