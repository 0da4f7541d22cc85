/*
 * Shows a notification action as a Material snackbar when its presentation is toaster; a static
 * presentation shows nothing. The handler takes the action out of the context's wrapper, picks a
 * path by presentation, and reads the snackbar duration from preferences obtained through Koin.
 */
package com.pelratra.android.lorrazo.actions

import android.app.Activity
import android.content.Context
import android.view.View
import app.lorrazo.StyleResolver
import app.notification.NotificationPresentation
import app.preferences.AppPreferences
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.core.util.ContextUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Responsible for displaying specified by [NotificationAction] notification
 */
class ShowNotificationActionHandler: ActionHandler, KoinComponent {

    override fun canHandle(action: UnitAction) = action is NotificationAction

    override fun handle(actionContext: DynamicUnitActionContext) {
        val notificationAction = actionContext.action.action as? NotificationAction ?: return
        // A null notification, or a presentation other than these two, does nothing.
        notificationAction.notification?.run {
            when {
                behavior == NotificationPresentation.STATIC -> {
                    handleStaticNotificationAction(actionContext.context, actionContext.action)
                }

                behavior == NotificationPresentation.TOASTER -> {
                    handleToasterNotificationAction(actionContext.context, actionContext.action)
                }
            }
        }
    }

    private fun handleStaticNotificationAction(context: Context, action: ActionWrapper) {
        // Nothing is shown for static notifications
    }

    private fun handleToasterNotificationAction(context: Context, action: ActionWrapper) {
        // This cast holds because handle has already checked the type before calling here.
        val notificationAction = action.action as NotificationAction
        val notification = notificationAction.notification ?: return
        // The styled title becomes the snackbar text; a missing content or title stops the
        // display.
        val body = notification.content?.title?.let { with(StyleResolver) { it.getStyled() } } ?: return
        // An Activity must be behind the context; the root is the content view, then the decor
        // view's root, and nothing is shown if neither exists.
        val rootView: View = ContextUtils.castContextTo(context, Activity::class.java)?.let { activity ->
            activity.findViewById<View>(android.R.id.content) ?: activity.window?.decorView?.rootView
        } ?: return

        Snackbar.make(
            rootView,
            body,
            applicationSettings.longSnackbarTime
        ).show()
    }

    /**
     * Fetched from Koin on the first toaster display, not when the handler is built.
     */
    private val applicationSettings: AppPreferences by lazy {
        get()
    }
}
