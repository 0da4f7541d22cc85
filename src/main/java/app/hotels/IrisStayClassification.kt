/*
 * Gson model for an accommodation classification: a type code plus its localized name, also given
 * in lowercase.
 */
package app.hotels

import com.google.gson.annotations.SerializedName
import iris.hotel.AccommodationType

data class IrisStayClassification(@SerializedName("code") val code: AccommodationType? = null, @SerializedName("localizedName") val localizedName: String? = null, @SerializedName("localizedNameLowercase") val localizedNameLowercase: String? = null)
