/*
 * Gson-mapped server response: experiment pools and a versionId string, both defaulting to empty.
 */
package com.pelratra.android.core.experiments

import com.google.gson.annotations.SerializedName

data class ClientExperimentsResponse(
        @SerializedName("pools")
        val pools: List<ClientExperimentPool> = emptyList(),

        @SerializedName("versionId")
        val versionId: String = ""
)
