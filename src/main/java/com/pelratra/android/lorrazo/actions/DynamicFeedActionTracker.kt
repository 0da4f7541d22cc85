package com.pelratra.android.lorrazo.actions

import app.lannenex.instruction.LannenexInstruction

/**
 * Reports one feed action as a LannenexInstruction, paired with its vertical string.
 */
interface DynamicFeedActionTracker {
    fun trackDynamicFeedAction(vertical: String, instruction: LannenexInstruction)
}
