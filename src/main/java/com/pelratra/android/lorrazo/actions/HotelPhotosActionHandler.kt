/*
 * Opens the hotel photo screen through the injected launcher for each HotelPhotosAction, turning a
 * null title or subtitle into an empty string.
 */
package com.pelratra.android.lorrazo.actions

import com.pelratra.android.appbase.HotelPhotosLauncher

class HotelPhotosActionHandler(
    private val hotelPhotosActivityLauncher: HotelPhotosLauncher,
) : ActionHandler {

    override fun canHandle(action: UnitAction): Boolean = action is HotelPhotosAction

    override fun handle(actionContext: DynamicUnitActionContext) {
        // Other action types return without launching anything or calling back.
        val action = actionContext.action.action as? HotelPhotosAction ?: return
        hotelPhotosActivityLauncher.startHotelPhotosActivity(
            actionContext.context,
            action.title.orEmpty(),
            action.subTitle.orEmpty(),
            action.images,
            action.index,
        )
    }
}
