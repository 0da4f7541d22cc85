/*
 * Gson model shared by the experiment endpoints: the experiment list and config overrides, both
 * nullable.
 */
package com.pelratra.android.core.experiments

import com.google.gson.annotations.SerializedName

data class ExperimentsResponse(
    @SerializedName("experiments")
    val experiments: MutableList<Experiment>? = null,
    @SerializedName("configOverrides")
    val configOverrides: Map<String, Any?>? = null,
)
