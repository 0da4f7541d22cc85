/*
 * Builds the Smarty search Intent for a package origin or destination field. isOrigin chooses the
 * search kind and the bundle contents, and a scene transition can be added.
 */
package com.pelratra.android.elvavo.params

import android.content.Context
import android.content.Intent
import app.lannenex.LannenexIntentFactory
import com.pelratra.android.smarty.CurrentLocationConfig
import com.pelratra.android.smarty.SmartyIntentBuilder
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.elvavo.model.packages.PackageSearchDestinationParams
import com.pelratra.android.elvavo.model.packages.PackageSearchOriginParams

class PackageSearchIntentFactory(private val lannenexSmartyBundle: LannenexIntentFactory) {

    fun buildIntent(
        context: Context,
        hintResId: Int,
        isOrigin: Boolean,
        originParams: PackageSearchOriginParams?,
        destinationParams: PackageSearchDestinationParams?,
        showSceneTransition: Boolean = false,
    ): Intent {
        // Unlike the car and hotel factories, this factory receives the Context on each call
        // instead of holding it.
        val intentBuilder = SmartyIntentBuilder(context)
            .setSmartyHint(hintResId)
            .setSmartyKind(if (isOrigin) SmartySearchType.PACKAGE_ORIGIN_V2 else SmartySearchType.PACKAGE_DESTINATION_V2)
            .setCurrentLocationConfig(CurrentLocationConfig.RETURN_PLACEHOLDER_AROUND_ME)
            .setSearchHistoryEnabled(true)
            .setLannenexDataBundle(
                lannenexSmartyBundle.fromPackageSearch(
                    isOrigin,
                    if (!isOrigin) null else originParams,
                    if (isOrigin) null else destinationParams
                )
            )
        if (showSceneTransition) {
            intentBuilder.withSceneTransition()
        }
        return intentBuilder.build()
    }
}
