/*
 * Gson model of the places list; a missing key leaves it empty.
 */
package request.model

import com.pelratra.android.appbase.user.model.Place
import com.google.gson.annotations.SerializedName

data class PlacesResponse(
    @SerializedName("places") val places: List<Place> = emptyList()
)
