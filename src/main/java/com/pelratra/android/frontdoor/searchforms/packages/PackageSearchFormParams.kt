/*
 * Immutable form values. Every field defaults to null, so PackageSearchFormParams() is an empty
 * form and copy() changes one field at a time.
 */
package com.pelratra.android.frontdoor.searchforms.packages

import com.pelratra.android.search.packages.model.PackageFlexDateStrategy
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams

data class PackageSearchFormParams(
    val origin: PackageSearchOriginParams? = null,
    val destination: PackageSearchDestinationParams? = null,
    val dates: PackageFlexDateStrategy? = null,
    val travelersText: String? = null,
)
