package com.pelratra.android.lorrazo.impression

import app.lannenex.instruction.LannenexInstruction

/**
 * It encapsulates a lannenex impression object.
 * @param referenceKey the reference identifier of the unit.
 */
data class LogLannenexImpression(
    val referenceKey: String,
    val lannenex: LannenexInstruction
)
