/*
 * Gson-mapped bed entry: bed type code, localized description and count, each nullable.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName

data class IrisBedCount(@SerializedName("code") val code: BedType? = null, @SerializedName("localizedDescription") val localizedDescription: String? = null, @SerializedName("count") val count: Int? = null)
