/*
 * Gson-mapped polling progress: completion flag, id, interval and unit source, defaulting to
 * false, null and zero.
 */
package polling.response

import app.lorrazo.UnitSource
import com.google.gson.annotations.SerializedName

class PollingStatus(
    @SerializedName("completed") val completed: Boolean = false,
    @SerializedName("id") val id: String? = null,
    @SerializedName("interval") val interval: Long = 0,
    @SerializedName("source") val source: UnitSource? = null,
)
