/*
 * Holds a named pool of experiments, read from JSON keys through Gson.
 */
package com.pelratra.android.core.experiments

import com.google.gson.annotations.SerializedName

data class ClientExperimentPool(
    @SerializedName("name") val name: String = "",
    @SerializedName("experiments") val experiments: List<ClientExperiment> = listOf()
)
