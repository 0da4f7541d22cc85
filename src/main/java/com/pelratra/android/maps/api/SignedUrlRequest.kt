package com.pelratra.android.maps.api

import com.google.gson.annotations.SerializedName
import http.UrlParams

/**
 * Represents the request sent to the maps signing service API.
 */
class SignedUrlRequest(
    @SerializedName("path") val path: String,
    @SerializedName("queryString") val queryString: String
) {

    /**
     * Turns the query parameters into their string form before they are sent as queryString.
     */
    constructor(path: String, queryString: UrlParams) : this(path, queryString.toString())
}
