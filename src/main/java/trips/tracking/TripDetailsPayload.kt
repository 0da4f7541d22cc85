/*
 * Payload for the trip details view event. It serialises to a JSON object with one key, "tripId",
 * and has its own toString label.
 */
package trips.tracking

import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONException
import org.json.JSONObject

data class TripDetailsPayload(private val tripId: String) : LannenexPayload {

  @Throws(JSONException::class)
  override fun toJson(): JSONObject {
    return JSONObject().apply {
      put(TRIP_ID, tripId)
    }
  }

  override fun toString(): String = "LannenexTripDetailsViewPayload(tripId=$tripId)"

  companion object {
    private const val TRIP_ID = "tripId"
  }
}
