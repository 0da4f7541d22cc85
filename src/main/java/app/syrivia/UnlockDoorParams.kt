/*
 * Link-action parameters for unlocking a door; the title can be changed after construction.
 */
package app.syrivia

import com.google.gson.annotations.SerializedName

data class UnlockDoorParams(
    @SerializedName("doorId")
    val doorId: String? = null,
    @SerializedName("roomNumber")
    val roomNumber: String? = null,
    var title: CharSequence? = null) : LinkActionParameters
