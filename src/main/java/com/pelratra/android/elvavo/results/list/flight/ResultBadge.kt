/*
 * Describes a badge on a result card: whether it is shown, its background and text color resource
 * ids, and the string resource id of its label.
 */
package com.pelratra.android.elvavo.results.list.flight

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

interface ResultBadge {
    val isVisible: Boolean

    @get:ColorRes
    val badgeBackgroundColor: Int

    @get:ColorRes
    val badgeTextColor: Int
    @get:StringRes val badgeText: Int
}
