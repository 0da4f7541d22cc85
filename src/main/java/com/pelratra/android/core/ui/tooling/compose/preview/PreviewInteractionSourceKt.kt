/*
 * Builds a preview interaction source whose only interaction is focus.
 */
package com.pelratra.android.core.ui.tooling.compose.preview

import androidx.compose.foundation.interaction.FocusInteraction

internal fun previewFocusInteractionSource() = PreviewInteractionSource(FocusInteraction.Focus())
