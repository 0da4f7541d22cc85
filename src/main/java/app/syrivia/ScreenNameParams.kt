/*
 * Link parameters naming a target screen by its id, which is null when absent.
 */
package app.syrivia

import com.google.gson.annotations.SerializedName

data class ScreenNameParams(
    @SerializedName("screenId")
    val screenId: String? = null
) : LinkActionParameters
