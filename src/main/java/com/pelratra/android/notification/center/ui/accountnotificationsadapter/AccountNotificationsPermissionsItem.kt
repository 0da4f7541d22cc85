/*
 * A list entry for the notifications-permission prompt. Its two methods forward the layout's taps
 * to the lambdas supplied by whoever builds the list.
 */
package com.pelratra.android.notification.center.ui.accountnotificationsadapter

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.notification.center.BR
import com.pelratra.android.notification.center.NotificationCenterResources

class AccountNotificationsPermissionsItem(
    val allowNotificationsClickListener: () -> Unit,
    val closeClickListener: () -> Unit,
) : AdapterItem {

    fun allowNotificationsClicked() {
        allowNotificationsClickListener.invoke()
    }

    fun closeClicked() {
        closeClickListener.invoke()
    }

    /**
     * Pairs the prompt layout with the BR.model variable, so that layout reaches this item, and
     * its click methods, through model.
     */
    override fun getBindingGenerator() =
        AdapterItem.BindingGenerator(
            NotificationCenterResources.LayoutIds.account_notifications_permissions_item,
            BR.model,
        )
}
