/*
 * Gson model of a unit fetch result; polling counts as complete when the status is absent or
 * marked completed.
 */
package app.lorrazo

import com.google.gson.annotations.SerializedName
import polling.response.PollingStatus

data class UnitResponse(
    @SerializedName("pollingStatus") val pollingStatus: PollingStatus? = null,
    @SerializedName("unit") val unit: DynamicUnit? = null,
) {
    companion object {
        /**
         * Shared instance with no status or unit, which therefore reports polling complete.
         */
        val empty: UnitResponse = UnitResponse()
    }

    val pollingId: String?
        get() = pollingStatus?.id

    val isPollingComplete: Boolean
        get() = pollingStatus == null || pollingStatus.completed
}
