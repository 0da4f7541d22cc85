/*
 * Holds plain text for an action, with an unparsed type string and a lannenex instruction that
 * defaults to a new instance.
 */
package com.pelratra.android.lorrazo.actions

import app.lannenex.instruction.LannenexInstruction
import com.google.gson.annotations.SerializedName

class TextAction(
    @SerializedName("actionType") val actionType: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("lannenex") override val lannenex: LannenexInstruction = LannenexInstruction(),
) : UnitAction, SavedItemType
