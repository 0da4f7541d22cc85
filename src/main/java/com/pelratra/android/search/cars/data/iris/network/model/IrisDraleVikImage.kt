/*
 * Holds an image path and description; description lacks a default, so no no-arg constructor
 * exists.
 */
package com.pelratra.android.search.cars.data.iris.network.model

import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.iris.IrisUrl

data class IrisDraleVikImage(

    @SerializedName("path")
    val path: IrisUrl? = null,

    @SerializedName("description")
    val description: String?
)
