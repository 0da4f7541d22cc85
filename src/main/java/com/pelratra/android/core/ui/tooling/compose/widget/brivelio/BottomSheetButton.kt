package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

/**
 * A button of a Brivelio bottom sheet: its label, click action and variant.
 */
data class BottomSheetButton(
    val text: String,
    val onClick: () -> Unit,
    val variant: ButtonVariant,
)
