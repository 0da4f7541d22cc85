/*
 * Holds one fixed composable lambda that puts a single CarFeaturesRow inside a Column and passes
 * it a hard-coded list of eight CarFeatureInfo entries. Because the lambda is a val on an object,
 * one instance is created once and reused by every caller.
 */
package com.pelratra.android.elvavo.results.details.car

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import com.pelratra.android.AppResources

internal object CarDetailComposableSingletons {
    internal val carFeaturesLambda: @Composable () -> Unit = {
        Column {
            // Each entry pairs an AppResources drawable with a literal label, and the list order
            // is the order handed to CarFeaturesRow. The first five entries carry text, and the
            // last three pass an empty label.
            CarFeaturesRow(
                listOf(
                    CarFeatureInfo(icon = AppResources.DrawableResources.ic_brivelio_user, label = "4"),
                    CarFeatureInfo(icon = AppResources.DrawableResources.ic_brivelio_car_door, label = "4"),
                    CarFeatureInfo(icon = AppResources.DrawableResources.ic_brivelio_car_transmission, label = "A"),
                    CarFeatureInfo(icon = AppResources.DrawableResources.ic_brivelio_power, label = "Fully electric"),
                    CarFeatureInfo(icon = AppResources.DrawableResources.ic_brivelio_ac, label = "AC"),
                    CarFeatureInfo(icon = AppResources.DrawableResources.ic_brivelio_contactless, label = ""),
                    CarFeatureInfo(icon = AppResources.DrawableResources.ic_brivelio_car_convertible, label = ""),
                    CarFeatureInfo(icon = AppResources.DrawableResources.ic_brivelio_map, label = ""),
                ),
            )
        }
    }
}
