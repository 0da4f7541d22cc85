/*
 * Base for location requests identified by a query string, written as "locationQuery" next to the
 * type passed up to LocationRequest.
 */
package com.pelratra.android.search.iris.v1.hotels.model.request

import com.google.gson.annotations.SerializedName

abstract class QueryLocation protected constructor(

    @field:SerializedName("locationQuery")
    val locationQuery: String,

    locationType: String,
) : LocationRequest(locationType)
