package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

/**
 * [BrivelioBadgeVariant] describes different types of Brivelio Badge.
 */
enum class BrivelioBadgeVariant {
    /**
     * Badge with a base background and foreground colors.
     */
    Base,

    /**
     * Badge with a inverted background and foreground colors.
     */
    Inverted,

    /**
     * Badge with a neutral background and foreground colors.
     */
    Neutral,

    /**
     * Badge with a action background and foreground colors.
     */
    Action,

    /**
     * Badge with a callout background and foreground colors.
     */
    Callout,

    /**
     * Badge with a positive background and foreground colors.
     */
    Positive,

    /**
     * Badge with a negative background and foreground colors.
     */
    Negative,

    /**
     * Badge with a special background and foreground colors.
     */
    Special,

    /**
     * Badge with a accent background and foreground colors.
     */
    Accent,
}
