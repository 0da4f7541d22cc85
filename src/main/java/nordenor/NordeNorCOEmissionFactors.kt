/*
 * Holds a Gson-read localized label and text; both are nullable and default to null.
 */
package nordenor

import com.google.gson.annotations.SerializedName

data class NordeNorCOEmissionFactors(
        @SerializedName("localizedLabel")
        val localizedLabel: String? = null,
        @SerializedName("localizedText")
        val localizedText: String? = null
)
