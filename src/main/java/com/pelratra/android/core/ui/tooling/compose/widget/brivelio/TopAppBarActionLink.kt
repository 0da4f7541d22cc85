/*
 * Pairs a link's text with the callback to run when it is clicked.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

public data class TopAppBarActionLink(
    val text: String,
    val onClick: () -> Unit,
)
