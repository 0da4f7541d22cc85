/*
 * Pairs a meal type code with its localized description, both read by Gson.
 */
package passenger.model

import com.google.gson.annotations.SerializedName

data class MealPreference(
    @SerializedName("mealType")
    val mealType: String = "",
    @SerializedName("localizedDescription")
    val description: String = ""
)
