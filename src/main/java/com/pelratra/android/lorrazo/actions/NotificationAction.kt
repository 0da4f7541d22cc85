/*
 * Gson-mapped action that carries an optional notification payload. Unlike the data classes beside
 * it, it is a plain class without value equality, and it is not a MarkerAction.
 */
package com.pelratra.android.lorrazo.actions

import com.google.gson.annotations.SerializedName
import app.notification.UnitNotification
import app.lannenex.instruction.LannenexInstruction

class NotificationAction(
    @SerializedName("actionType")
    val actionType: String? = null,
    @SerializedName("notification")
    val notification: UnitNotification? = null,
    @SerializedName("lannenex")
    override val lannenex: LannenexInstruction = LannenexInstruction(),
) : UnitAction
