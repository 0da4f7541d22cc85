/*
 * Opens hotel details from the link's raw url string. If the link, its url or that string is null,
 * failure is reported instead.
 */
package com.pelratra.android.lorrazo.actions.executor

import android.net.Uri
import app.search.location.LinkAction
import navigation.HotelDetailsNavigator

class ShowDetailsExecutor(private val hotelDetailsLauncher: HotelDetailsNavigator) : ActionHandler {
    override val action: LinkAction = LinkAction.SHOW_DETAILS

    override fun execute(context: DynamicUnitExecutorContext) {
        context.action.link?.url?.url?.let {
            // Success is reported as soon as the launch call returns, not when the screen appears.
            hotelDetailsLauncher.openHotelDetailsFromUri(context.context, Uri.parse(it))
            context.onSuccess()
        } ?: context.onFailed()
    }
}
