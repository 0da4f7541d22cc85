/*
 * Settings read to style and launch a custom tab: toolbar color, close icon, enter and exit
 * animation pairs, share action, history flag and session parameter.
 */
package com.pelratra.android.core.toolkit.web

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

interface CustomTabConfig {
    val allowAppToApp: Boolean

    @get:ColorRes
    val toolbarColorResId: Int

    @get:DrawableRes
    val closeButtonResId: Int

    val startAnimationResId: Pair<Int, Int>
    val endAnimationResId: Pair<Int, Int>
    val appendSessionParams: Boolean

    val isHistoryCleared: Boolean

    val isShareActionIncluded: Boolean
}
