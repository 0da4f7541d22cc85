/*
 * Gson-mapped action holding the link that ActionRouter routes on. A null link makes both executor
 * lookups miss, so canHandle returns false.
 */
package com.pelratra.android.lorrazo.actions

import com.google.gson.annotations.SerializedName
import app.search.location.IrisLink
import app.lannenex.instruction.LannenexInstruction

data class OpenLinkAction(
    @SerializedName("actionType")
    val actionType: String? = null,
    @SerializedName("link")
    val link: IrisLink? = null,
    @SerializedName("lannenex")
    override val lannenex: LannenexInstruction = LannenexInstruction(),
) : UnitAction, MarkerAction
