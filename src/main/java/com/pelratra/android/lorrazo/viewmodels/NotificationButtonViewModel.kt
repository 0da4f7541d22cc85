/*
 * Represents one notification button in the grid, choosing which content to show from the button's
 * notified state. Its title, sized icon URL and visibility flags are prepared at construction. A
 * tap dispatches the tap-or-click action of the chosen content.
 */
package com.pelratra.android.lorrazo.viewmodels

import android.content.Context
import android.view.View
import app.lorrazo.StyleResolver
import app.notification.NotificationButton
import app.notification.NotificationButtonContent
import app.notification.NotificationSource
import app.notification.UnitNotification
import app.pricealert.ActionExecutor
import app.pricealert.HandleDynamicUnitActionData
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.dynamic.units.BrConstants
import com.pelratra.android.dynamic.units.LorraZoR
import iris.UrlBuilder

class NotificationButtonViewModel(
    val context: Context,
    val buttonContent: NotificationButtonContent,
    val notified: Boolean?,
    val enabled: Boolean?,
    val notification: UnitNotification?,
    val source: NotificationSource?,
    private val dispatcher: ActionExecutor,

    ) : AdapterItem {
        val title = buttonContent.title
        /**
         * Null when the icon or its URLs are missing; width and height share one dimension, so the
         * icon is requested as a square.
         */
        val iconUrl = with(StyleResolver) { buttonContent.icon?.urls?.getStyled() }?.let { url ->
            with(UrlBuilder) { url.buildAbsoluteUrl(
                width = context.resources.getDimensionPixelSize(LorraZoR.dimen.dynamic_units_notification_button_icon_size),
                height = context.resources.getDimensionPixelSize(LorraZoR.dimen.dynamic_units_notification_button_icon_size)
            ) }
        }

        val titleVisible = !title.isNullOrEmpty()
        val iconVisible = !iconUrl.isNullOrEmpty()

    constructor(
        context: Context,
        button: NotificationButton,
        dispatcher: ActionExecutor
    ) : this(
        context,
        if (button.notified) {
            // For example, a notified button without notifiedContent falls back to its regular
            // content.
            button.notifiedContent ?: button.content
        } else {
            button.content
        },
        button.notified,
        button.enabled,
        button.notification,
        button.notificationSource,
        dispatcher
    )

    override fun getBindingGenerator(): AdapterItem.BindingGenerator =
        AdapterItem.BindingGenerator(
            LorraZoR.layout.unit_notification_button_item,
            BrConstants.viewModel
        )

    fun onItemClick(view: View) {
        // Uses the action of the selected content, so a notified button can trigger a different
        // action than an unnotified one; with no action the tap does nothing.
        buttonContent.actions?.tapOrClick?.action?.let {
            dispatcher.executeAction(HandleDynamicUnitActionData(view.context, it))
        }
    }
}
