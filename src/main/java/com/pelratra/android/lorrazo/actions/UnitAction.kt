/*
 * Base type for actions; every action exposes a lannenex instruction.
 */
package com.pelratra.android.lorrazo.actions

import app.lannenex.instruction.LannenexInstruction

interface UnitAction {
    val lannenex: LannenexInstruction
}
