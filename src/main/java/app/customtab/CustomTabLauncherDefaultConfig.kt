/*
 * Supplies a default for every CustomTabConfig property, so callers can use it as it is or replace
 * single fields through the constructor or copy.
 */
package app.customtab

import com.pelratra.android.common.ui.ColorResources
import com.pelratra.android.core.toolkit.web.CustomTabConfig

/**
 * Session parameters and app-to-app handoff are off, history is kept, the share action is shown,
 * and both animation pairs fade in and out.
 */
data class CustomTabLauncherDefaultConfig(
    override val appendSessionParams: Boolean = false,
    override val allowAppToApp: Boolean = false,
    override val closeButtonResId: Int = ColorResources.drawable.ic_close,
    override val isShareActionIncluded: Boolean = true,
    override val isHistoryCleared: Boolean = false,
    override val startAnimationResId: Pair<Int, Int> = ColorResources.anim.fade_in to ColorResources.anim.fade_out,
    override val endAnimationResId: Pair<Int, Int> = ColorResources.anim.fade_in to ColorResources.anim.fade_out,
    override val toolbarColorResId: Int = ColorResources.ColorIds.component_side_nav_background_base_content,
) : CustomTabConfig
