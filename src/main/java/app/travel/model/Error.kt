/*
 * A single entry in PreferenceErrorsResponse errors; code and description default to empty.
 */
package app.travel.model

import com.google.gson.annotations.SerializedName

data class Error(
        @SerializedName("code") val code: String = "",
        @SerializedName("description") val description: String = "")
