/*
 * Info categories read from JSON by Gson, each matched to its lowercase name through
 * SerializedName.
 */
package app.iris.details

import com.google.gson.annotations.SerializedName

enum class InfoCategory {
    @SerializedName("activities")
    ACTIVITIES,

    @SerializedName("general")
    GENERAL,

    @SerializedName("internet")
    INTERNET,

    @SerializedName("policy")
    POLICY,

    @SerializedName("services")
    SERVICES,

    @SerializedName("uncategorized")
    UNCATEGORIZED
}
