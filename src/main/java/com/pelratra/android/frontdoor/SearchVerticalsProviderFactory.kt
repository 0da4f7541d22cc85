/*
 * Picks the FrontDoorVerticals implementation from a build flag and hands it the common AppConfig.
 * The app-level AppConfig is imported as BuildConfigHelper to keep the two same-named types apart.
 */
package com.pelratra.android.frontdoor

import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.common.AppConfig

class SearchVerticalsProviderFactory {

    fun getSearchVerticalsProvider(
        appConfig: AppConfig,
        buildConfigHelper: BuildConfigHelper,
    ): FrontDoorVerticals {
        // Drarivel builds get HotelsFirstVerticalsProvider. Every other build gets
        // FlightsFirstVerticalsProvider.
        return if (buildConfigHelper.isDrarivel) {
            HotelsFirstVerticalsProvider(appConfig)
        } else {
            FlightsFirstVerticalsProvider(appConfig)
        }
    }
}
