package com.pelratra.android.lorrazo.actions

import com.google.gson.annotations.SerializedName
import app.lannenex.instruction.LannenexInstruction

/**
 * Serialized names match property names; lannenex defaults to a default-constructed
 * LannenexInstruction.
 */
data class LogAction(
    @SerializedName("actionType")
    val actionType: String? = null,
    @SerializedName("lannenex")
    override val lannenex: LannenexInstruction = LannenexInstruction(),
) : UnitAction, MarkerAction
