/*
 * Holds the row model for one push notification switch. It carries the label, description, current
 * switch state and source payload, and passes switch changes made by the user to clickAction along
 * with the new checked value.
 */
package com.pelratra.android.notifications.push.viewmodels

import android.widget.CompoundButton
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.notifications.push.PushNotificationType

data class PushNotificationItemViewModel<T>(val key: PushNotificationType,
                                            val label: String,
                                            val description: String,
                                            val status: Boolean,
                                            val item: T,
                                            val enabled: Boolean = item != null,
                                            val clickAction: (Boolean) -> Unit) : PushListItem {


    // 58 is the data-binding variable id of this layout
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(AppResources.layout.notifications_push_list_item, 58)

    fun onSwitchStateChanged(button: CompoundButton, isChecked: Boolean) {
        // Only changes made while the button is pressed reach clickAction. A checked change from
        // code, such as applying status from bound data, is ignored, so rebinding does not send
        // the setting again.
        if (button.isPressed) {
            clickAction.invoke(isChecked)
        }
    }
}
