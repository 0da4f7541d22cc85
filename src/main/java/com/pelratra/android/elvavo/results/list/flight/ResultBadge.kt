package com.pelratra.android.elvavo.results.list.flight

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * Display data for a result badge. Colors and text are resource ids.
 */
interface ResultBadge {
    val isVisible: Boolean

    @ColorRes
    val badgeBackgroundColor: Int

    @ColorRes
    val badgeTextColor: Int
    @StringRes val badgeText: Int
}
