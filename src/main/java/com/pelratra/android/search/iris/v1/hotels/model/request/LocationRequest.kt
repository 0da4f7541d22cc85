/*
 * Base for location requests; Gson writes the subclass-supplied type as "locationType".
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

import com.google.gson.annotations.SerializedName

abstract class LocationRequest protected constructor(

    @field:SerializedName("locationType")
    val locationType: String,
)
