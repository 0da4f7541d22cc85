/*
 * Holds one stored composable lambda that draws the property-name search filter with fixed flags
 * and fixed id and label pairs, passing a trailing callback that does nothing.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.runtime.Composable
import com.pelratra.android.search.hotels.HotelResources
import app.stays.filter.IdentityFilterSelection

/**
 * As an object property, the lambda is built once when the object is first used, and every caller
 * shares that same instance.
 */
internal object ComposableSingletons {
    // Sample property-name filter with five placeholder options
    internal val `lambda-1`: @Composable () -> Unit = {
        StayIdentityOptionFilter(
            HotelResources.StringResources.SMARTY_PROPERTY_NAME_HINT,
            true,
            false,
            SmartySearchKind.PROPERTY_NAME,
            listOf(
                IdentityFilterSelection("1", "Name 1"),
                IdentityFilterSelection("2", "Name 2"),
                IdentityFilterSelection("3", "Name 3"),
                IdentityFilterSelection("4", "Name 4"),
                IdentityFilterSelection("5", "Name 5")
            )
        ) { }
    }
}
