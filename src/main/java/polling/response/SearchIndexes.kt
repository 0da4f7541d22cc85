/*
 * Gson-mapped lists of string entries for cars, flights, hotels and packages, each null when
 * absent.
 */
package polling.response

import com.google.gson.annotations.SerializedName

class SearchIndexes(
    @SerializedName("cars") val cars: List<String>? = null,
    @SerializedName("flights") val flights: List<String>? = null,
    @SerializedName("hotels") val hotels: List<String>? = null,
    @SerializedName("packages") val packages: List<String>? = null,
)
