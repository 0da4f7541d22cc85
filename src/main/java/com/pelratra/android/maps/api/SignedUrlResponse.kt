package com.pelratra.android.maps.api

import com.google.gson.annotations.SerializedName

/**
 * Represents the maps signing service response.
 * The response contains a path and query string to be appended to the Google Maps domain to create a signed URL.
 */
class SignedUrlResponse {

    /**
     * Returns the signed URL.
     */
    val signedUrl: String
        get() = GOOGLE_MAPS_DOMAIN + signedPathAndQueryString

    @SerializedName("pathAndQueryString")
    private var signedPathAndQueryString: String? = null

    private companion object {
        /**
         * Host to which the signed path and query string are appended.
         */
        @Deprecated("")
        const val GOOGLE_MAPS_DOMAIN = "https://maps.googleapis.com"
    }
}
