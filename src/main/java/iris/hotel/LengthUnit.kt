/*
 * Gson enum for the unit in which RentalUnit's roomSize is given.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

enum class LengthUnit {

    @SerializedName("meters")
    METERS,

    @SerializedName("feet")
    FEET;
}
