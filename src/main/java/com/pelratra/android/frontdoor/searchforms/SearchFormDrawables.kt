/*
 * Maps the two DismissType values, BACK and CROSS, to animated drawable resource IDs.
 */
package com.pelratra.android.frontdoor.searchforms

import com.pelratra.android.AppResources

val DismissType.drawableResId: Int
    get() = when (this) {
        DismissType.BACK -> AppResources.DrawableResources.ic_cross_to_back_animated
        DismissType.CROSS -> AppResources.DrawableResources.ic_back_to_cross_animated
    }
