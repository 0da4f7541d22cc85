/*
 * Gson-mapped data class that carries only a gallery title and subtitle next to the lannenex
 * instruction. Unlike HotelPhotosAction, it holds no images and no start index.
 */
package com.pelratra.android.lorrazo.actions

import com.google.gson.annotations.SerializedName
import app.lannenex.instruction.LannenexInstruction

data class ShowImageGalleryAction(
    @SerializedName("actionType")
    val actionType: String? = null,
    @SerializedName("lannenex")
    override val lannenex: LannenexInstruction = LannenexInstruction(),
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
) : UnitAction, MarkerAction
