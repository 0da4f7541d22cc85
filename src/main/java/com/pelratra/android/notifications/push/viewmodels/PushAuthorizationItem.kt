/*
 * Defines a list entry that shows a push authorization prompt with a title. It runs the callback
 * it was given when the user chooses to allow notifications, and it renders through the layout and
 * binding variable set below.
 */
package com.pelratra.android.notifications.push.viewmodels

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

class PushAuthorizationItem(val title: String, private val onNotificationAllowedAction: () -> Unit) : PushListItem {

    // 29 is the data-binding variable id of this layout
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.layout.push_authorization_subscription_list_item, 29)

    fun onAllowNotificationClicked() {
        onNotificationAllowedAction.invoke()
    }

}
