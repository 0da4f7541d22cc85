/*
 * Gson model for the optional action that runs on a tap or click.
 */
package com.pelratra.android.lorrazo.actions

import com.google.gson.annotations.SerializedName

data class DynamicActions(
    @SerializedName("tapOrClick") val tapOrClick: ActionWrapper? = null,
)
