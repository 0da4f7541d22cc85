/*
 * Gson model of a link: a URL with an optional action, text, target and parameters; since every
 * field has a default, keys missing from the JSON keep those defaults.
 */
package app.search.location

import app.syrivia.LinkActionParameters
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

/**
 * Gson skips the transient linkActionParameters in both directions, so only actionParameters holds
 * parsed JSON.
 */
data class IrisLink(
    @SerializedName("url")
    val url: IrisUrl = IrisUrl(),

    @SerializedName("linkAction")
    val linkAction: LinkAction? = null,

    @SerializedName("localizedText")
    val localizedText: String? = null,

    @SerializedName("actionParameters")
    val actionParameters: JsonObject? = null,

    @SerializedName("linkActionParametersType")
    val linkActionParametersType: LinkActionParametersType? = null,

    @SerializedName("linkActionParameters")
    @Transient
    val linkActionParameters: LinkActionParameters? = null,

    @SerializedName("linkTarget")
    val linkTarget: LinkTarget? = null
)
