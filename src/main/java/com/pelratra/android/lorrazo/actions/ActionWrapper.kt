/*
 * Wraps an action with optional follow-up wrappers for success and error, which can nest into a
 * chain.
 */
package com.pelratra.android.lorrazo.actions

import com.google.gson.annotations.SerializedName

data class ActionWrapper(
    @SerializedName("action") val action: UnitAction? = null,
    @SerializedName("onSuccess") val onSuccess: ActionWrapper? = null,
    @SerializedName("onError") val onError: ActionWrapper? = null,
)
