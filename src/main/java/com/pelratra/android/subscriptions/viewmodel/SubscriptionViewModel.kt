package com.pelratra.android.subscriptions.viewmodel

import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDiffCallback
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.BaseAnyAdapter
import com.pelratra.android.subscriptions.SubscriptionItem
import com.pelratra.android.subscriptions.model.Subscription

/**
 * @param subscription subscription object this viewmodel is based on
 * @param childSubscriptions list of children subscription objects associated to this subscription
 * @param toggleChangedAction action to invoke when the subscription toggle changes (this will update the subscription and all it's children)
 * @param childToggleChangedAction action to invoke when a child subscription toggle changes (this will only update the child subscription)
 *
 * @property key string key of the subscription
 */
class SubscriptionViewModel(val subscription: Subscription,
                            private val childSubscriptions: List<Subscription>,
                            private val toggleChangedAction: (Subscription, List<Subscription>, Boolean) -> Unit,
                            private val childToggleChangedAction: (Subscription, Boolean) -> Unit,
                            position: Int) : SubscriptionItem {

    // Unique key of the subscription
    val key = subscription.key

    // Subscription's display name
    val title = subscription.displayName

    // Subscription's description
    val description = subscription.description

    // Property that hides the separator if this is the first item in the list
    val separatorVisibility = if (position == 0) View.GONE else View.VISIBLE

    // Property that reflects the subscription's email flag, which corresponds to the toggle state that is shown to the user
    val toggled = subscription.email

    // Property that hides the toggle for the container if it has any children
    val toggleVisibility = if (childSubscriptions.isNotEmpty()) View.GONE else View.VISIBLE

    // List of viewmodels corresponding to the children of this subscription
    val childViewModels = childSubscriptions.toList().map {
        // Inside this lambda, subscription is the clicked child; the parent is reached through
        // this.subscription.
        ChildSubscriptionViewModel(it) { subscription, isChildChecked ->
            // Check if the child that was clicked will toggle off all the children and if so,
            // turn the entire container off
            if (checkIfChildrenWillToggleOff(subscription.key, isChildChecked)) {
                // Unchecking the last checked child switches off the parent together with all its
                // children in one action.
                toggleChangedAction(this.subscription, childSubscriptions.toMutableList(), false)
            } else {
                // Otherwise, apply the regular toggle change
                childToggleChangedAction(subscription, isChildChecked)
            }
        }
    }

    /**
     * Determine whether all children will toggle off once the clicked child is toggled to "isChildChecked"
     * @param toggledChildKey key of the subscription being toggles
     * @param isChecked checked state of the child subscription being toggled
     */
    private fun checkIfChildrenWillToggleOff(toggledChildKey: String, isChecked: Boolean): Boolean {
        // Returns true only when isChecked is false and every other child has email false; once
        // the flag turns true it stays true. With other children [off, on], unchecking returns
        // false; with [off, off] it returns true; with no other children the result is !isChecked.
        var allChildrenOff = isChecked
        // Find the "other" children, excluding the one being toggled
        val offChildren = childSubscriptions.toList().filterNot {
            // Every child sharing the toggled key is excluded, not just the clicked one.
            it.key == toggledChildKey
        }
        // Verify that they are all off, we set this equal to isChecked, since if that's true, then the toggle
        // won't toggle off all the children
        offChildren.forEach {
            if (!allChildrenOff && !it.email) allChildrenOff = false
            else allChildrenOff = true
        }
        return !allChildrenOff
    }

    // Adapter to bind the child view models
    val childAdapter: BaseAnyAdapter<ChildSubscriptionViewModel> = object : BaseAnyAdapter<ChildSubscriptionViewModel>() {
        // Reads the list built at construction, which is empty when there are no children and
        // childListVisibility is GONE.
        override fun getItem(position: Int) = childViewModels[position]

        override fun getItemCount() = childViewModels.size

    }

    // Property that controls whether the expand button is visible on the container if it has any children
    val childListVisibility = if (childSubscriptions.isEmpty()) View.GONE else View.VISIBLE

    /**
     * No equals override is shown here, so this holds only for the same instance and a rebuilt
     * viewmodel always counts as changed.
     */
    override fun isContentTheSame(other: ItemDiffCallback.DiffItem?): Boolean = other is SubscriptionViewModel && other == this

    /**
     * Whether viewmodel is the same based on the key
     */
    override fun isItemTheSame(other: ItemDiffCallback.DiffItem?): Boolean = other is SubscriptionViewModel && other.key == key

    /**
     * Invoke action when the toggle changes
     */
    fun onToggleChanged(isToggled: Boolean) {
        // toggled is the email value captured at construction; skipping an equal value keeps
        // rebinding the same state from firing the action.
        if (isToggled != toggled) toggleChangedAction(subscription, childSubscriptions.toList(), isToggled)
    }

    override fun getBindingGenerator() = AdapterItem.BindingGenerator(AppResources.LayoutIds.compound_subscription_view_layout, 58)
}
