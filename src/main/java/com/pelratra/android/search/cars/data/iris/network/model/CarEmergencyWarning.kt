/*
 * Gson parses a warning into this holder: a code, a tag flag, localized title, body and extra
 * text, plus an optional link with its label.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

data class CarEmergencyWarning(
    @SerializedName("code") val code: String? = null,
    @SerializedName("isEmergencyTag") val isEmergencyTag: Boolean? = null,
    @SerializedName("localizedTitleText") val localizedTitleText: String? = null,
    @SerializedName("localizedText") val localizedText: String? = null,
    @SerializedName("localizedMoreText") val localizedMoreText: String? = null,
    @SerializedName("link") val link: IrisUrl? = null,
    @SerializedName("localizedLinkLabel") val localizedLinkLabel: String? = null,
)
