/*
 * Opens AccountNotificationsFragment as a dialog through the ShowDialogAction base.
 */
package com.pelratra.android.notification.center.ui

import app.ui.action.ShowDialogAction

object AccountNotificationsScreen : ShowDialogAction(AccountNotificationsFragment::class)
