package com.pelratra.android.core.error

import com.google.gson.annotations.SerializedName

/**
 * Object containing the data for a single error.
 */
data class IrisError(
    /**
     * The error code.
     */
    @SerializedName("code")
    val errorCode: String = "",
    /**
     * A description of the error.
     */
    @SerializedName("description")
    val errorDescription: String? = null,
    /**
     * A localized description of the error (when available).
     */
    @SerializedName("localizedDescription")
    val localizedErrorDescription: String? = null
)
