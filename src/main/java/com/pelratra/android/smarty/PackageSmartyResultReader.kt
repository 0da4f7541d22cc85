/*
 * Converts the package picker's result Intent into a PackageSmartyResult; the caller says through
 * isOrigin which side is being edited, and null means nothing recognised was returned.
 */
package com.pelratra.android.smarty

import android.content.Intent
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.tracking.elvavo.PackageSearchParamsTracker

class PackageSmartyResultReader {
    fun read(data: Intent, isOrigin: Boolean): PackageSmartyResult? {
        val smartyItem = SmartyResults.getSmartyItem<SmartyResultBase>(data)
        val searchHistory = SmartyResults.getPackageSearchHistory(data)

        return when {
            // A chosen item becomes origin or destination params depending on isOrigin; both item
            // branches come before history, so history is ignored whenever an item is present.
            smartyItem != null && isOrigin -> {
                val location = PackageSearchOriginParams.PackageSearchOriginParamsBuilder.buildFrom(smartyItem)
                PackageSmartyResult.UpdateOriginLocation(location)
            }

            smartyItem != null && !isOrigin -> {
                val location = PackageSearchDestinationParams.Builder.buildFrom(smartyItem)
                PackageSmartyResult.UpdateDestinationLocation(location)
            }

            searchHistory != null -> {
                PackageSmartyResult.SearchHistory(searchHistory)
            }

            // Reached only with no item and no history, and the origin-tapped event fires here for
            // either side.
            SmartyResults.isCurrentLocation(data) -> {
                PackageSearchParamsTracker.onOriginTapped()
                PackageSmartyResult.CurrentLocation
            }

            else -> null
        }
    }
}
