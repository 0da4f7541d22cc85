/*
 * Badge item read by Gson. Both fields default to null, and style reuses TripEventType.
 */
package app.ui.model

import com.google.gson.annotations.SerializedName

data class ListBadgeItem(

    @SerializedName("localizedDescription")
    val localizedDescription: String? = null, 

    @SerializedName("style")
    val style: TripEventType? = null,
)
