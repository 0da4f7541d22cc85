/*
 * Outcomes of the package origin or destination picker: a past search, a new origin or destination
 * (either may be null), or the current location.
 */
package com.pelratra.android.smarty

import com.pelratra.android.smarty.net.po.ApiPackageSearchHistory
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams

sealed interface PackageSmartyResult {
    data class SearchHistory(val searchHistory: ApiPackageSearchHistory) : PackageSmartyResult
    data class UpdateDestinationLocation(val location: PackageSearchDestinationParams?) : PackageSmartyResult
    data class UpdateOriginLocation(val location: PackageSearchOriginParams?) : PackageSmartyResult
    data object CurrentLocation : PackageSmartyResult
}
