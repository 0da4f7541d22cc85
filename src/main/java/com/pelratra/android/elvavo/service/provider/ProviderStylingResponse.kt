/*
 * Gson model whose stylingScriptMap stays null when the response omits it.
 */
package com.pelratra.android.elvavo.service.provider

import com.google.gson.annotations.SerializedName

data class ProviderStylingResponse(
    @SerializedName("stylingScriptMap")
    val stylingScriptMap: Map<String, String>? = null,

    )
