package com.pelratra.android.subscriptions.viewmodel

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.subscriptions.model.Subscription

/**
 * @param subscription subscription object this viewmodel is based on
 * @param onCheckedChangedCallback callback invoked when the checked state of the child view changes
 */
class ChildSubscriptionViewModel(private val subscription: Subscription,
                                 private val onCheckedChangedCallback: (Subscription, Boolean) -> Unit) :
    AdapterItem {

    // Subscription's display name
    val title = subscription.displayName

    // Base subscription's checked state
    val checkedState = subscription.email

    /**
     * Call the onCheckedChangedCallback with the new checked state
     */
    fun onCheckedChanged(isChecked: Boolean) {
        // Passes the new state on without updating checkedState, which keeps the email value read
        // when this viewmodel was built.
        onCheckedChangedCallback(subscription, isChecked)
    }

    /**
     * Uses the same binding variable id, 58, as the parent subscription layout.
     */
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(AppResources.LayoutIds.compound_subscription_child_view_layout, 58)
}
