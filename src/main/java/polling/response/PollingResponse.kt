/*
 * Gson-mapped polling payload with optional status, string-keyed units and search indexes, each
 * defaulting to null.
 */
package polling.response

import app.lorrazo.UnitWrapper
import com.google.gson.annotations.SerializedName

class PollingResponse(

    @SerializedName("pollingStatus") val pollingStatus: PollingStatus? = null,
    @SerializedName("units") val units: Map<String, UnitWrapper>? = null,
    @SerializedName("indexes") val indexes: SearchIndexes? = null,
)
