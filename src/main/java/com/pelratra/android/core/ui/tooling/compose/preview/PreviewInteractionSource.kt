package com.pelratra.android.core.ui.tooling.compose.preview

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.flowOf

/**
 * Utility to preview focus status on a [MutableInteractionSource]
 */
internal class PreviewInteractionSource(interaction: Interaction) : MutableInteractionSource {
    /**
     * Emits the single interaction once and completes, so collectors keep it as the current state.
     */
    override val interactions = flowOf(interaction)

    override suspend fun emit(interaction: Interaction) {
        // No-op for preview usage, changing display state from a preview makes no sense.
    }

    /**
     * Reports success even though the interaction is dropped.
     */
    override fun tryEmit(interaction: Interaction): Boolean {
        // No-op for preview usage, changing display state from a preview makes no sense.
        return true
    }
}
