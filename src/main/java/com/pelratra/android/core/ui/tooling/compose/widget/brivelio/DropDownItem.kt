package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

/**
 * An option of [BrivelioDropdownTextField]: the text shown and the value it stands for.
 */
data class DropDownItem(
    val id: Any?,
    val label: String,
) {
    constructor(label: String) : this(null, label)
}
