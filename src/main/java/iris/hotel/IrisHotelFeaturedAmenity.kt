/*
 * Gson model of one featured hotel amenity: an id, a localized title and description, and an
 * optional image given as an IrisUrl plus an imageIndex.
 */
package iris.hotel

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

data class IrisHotelFeaturedAmenity(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("localizedTitle")
    val localizedTitle: String? = null,
    @SerializedName("localizedDescription")
    val localizedDescription: String? = null,
    @SerializedName("imageSrc")
    val imageSrc: IrisUrl? = null,
    @SerializedName("imageIndex")
    val imageIndex: Int? = null
)
