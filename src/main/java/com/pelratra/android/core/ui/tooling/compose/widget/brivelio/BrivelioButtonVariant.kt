package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

/**
 * Button style variants.
 */
enum class BrivelioButtonVariant {
    /** The default button variant. */
    Base,

    /** The button variant for use in a progress state. */
    Progress,

    /** The button variant for use in an action state. */
    Action,

    /** The button variant for use in a negative state. */
    Negative,
}
