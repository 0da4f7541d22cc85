/*
 * Gson model describing where a unit is fetched from, with an optional layout style; url and
 * payload default to empty instances.
 */
package app.lorrazo

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl
import app.ui.model.LayoutType

data class UnitSource(
    @SerializedName("url") val url: IrisUrl = IrisUrl(),
    @SerializedName("payload") val payload: JsonObject = JsonObject(),
    @SerializedName("style") val style: LayoutType? = null,
)
