/*
 * Experiment definition read by Gson from the name, targeting, weight and control keys; each field
 * has a default value.
 */
package com.pelratra.android.core.experiments

import com.google.gson.annotations.SerializedName

data class ClientExperiment(
    @SerializedName("name") val name: String = "",
    @SerializedName("targeting") val targetingString: String = "",
    @SerializedName("weight") val weight: Double = 0.0,
    @SerializedName("control") val control: Double = 0.0,
)
