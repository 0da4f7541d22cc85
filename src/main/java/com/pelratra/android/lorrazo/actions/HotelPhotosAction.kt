/*
 * Carries what the hotel photo viewer needs: title, subtitle, the images and the index to start
 * at, which defaults to 0.
 */
package com.pelratra.android.lorrazo.actions

import app.renrino.UnitImage
import app.lannenex.instruction.LannenexInstruction

class HotelPhotosAction(
    val actionType: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    override val lannenex: LannenexInstruction = LannenexInstruction(),
    val index: Int = 0,
    val images: List<UnitImage> = emptyList(),
) : UnitAction
