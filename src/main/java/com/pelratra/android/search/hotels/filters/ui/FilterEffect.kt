package com.pelratra.android.search.hotels.filters.ui

import android.content.Intent
import app.dispatch.a_2

/**
 * Sealed, so an exhaustive when over effects must handle all three cases.
 */
sealed interface FilterEffect : a_2 {
    data object DismissDialog : FilterEffect
    data class LaunchSmarty(val intent: Intent) : FilterEffect
    data object OpenOmnibusDirectiveDisclaimer : FilterEffect
}
