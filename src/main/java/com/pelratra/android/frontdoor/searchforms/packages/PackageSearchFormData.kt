/*
 * Holds the request, the pickup autofocus flag and the default origin; the request and the origin
 * may be null.
 */
package com.pelratra.android.frontdoor.searchforms.packages

import com.pelratra.android.search.packages.model.StreamingPackageSearchRequest
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams

data class PackageSearchFormData(
    val request: StreamingPackageSearchRequest?,
    val autoFocusPickupLocation: Boolean,
    val defaultOrigin: PackageSearchOriginParams?
)
