package com.pelratra.android.core.ui.tooling.compose.widget.actionmenu

import androidx.compose.ui.graphics.painter.Painter

/**
 * One entry of an [ActionsMenu]. Where it is shown follows its kind (see splitMenuItems): Basic
 * items always stay in place, Icon items fill the remaining in-place slots, Dropdown items always
 * go to the overflow menu, where only the title is shown.
 */
sealed interface ActionMenuItem {
    val title: String
    val icon: Painter?
    val enabled: Boolean
    val contentDescription: String?
    val onClick: () -> Unit

    data class Basic(
        override val title: String,
        override val icon: Painter?,
        override val onClick: () -> Unit,
        override val enabled: Boolean = true,
        override val contentDescription: String? = title,
    ) : ActionMenuItem

    data class Icon(
        override val title: String,
        override val icon: Painter?,
        override val onClick: () -> Unit,
        override val enabled: Boolean = true,
        override val contentDescription: String? = title,
    ) : ActionMenuItem

    data class Dropdown(
        override val title: String,
        override val onClick: () -> Unit,
        override val enabled: Boolean = true,
    ) : ActionMenuItem {
        override val icon: Painter? get() = null
        override val contentDescription: String? get() = title
    }
}
