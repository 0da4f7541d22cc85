/*
 * Describes one row in the auto-share list, bound through the layout that getBindingGenerator
 * names. The click and remove handlers are supplied as lambdas at construction and default to
 * no-ops, and onClick and onRemoveClick simply forward the view to them.
 */
package com.pelratra.android.account.trips.pwc

import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import java.util.Locale

data class AutoShareItemModel(
    val email: CharSequence = "",
    val isEditor: Boolean = false,
    val isRemoveEnabled: Boolean = false,
    private val clickAction: (View) -> Unit = {},
    private val removeAction: (View) -> Unit = {}
) : AdapterItem {
    // This is computed once at construction. For example, "ab@x" yields "A", and an empty email
    // yields "". Locale.ROOT keeps the result independent of the device language.
    val emailInitial: CharSequence = email.firstOrNull()?.toString().orEmpty().uppercase(Locale.ROOT)

    override fun getBindingGenerator() = AdapterItem.BindingGenerator(
        AppResources.LayoutIds.account_trips_settings_pwc_auto_share_item,
        29
    )

    fun onClick(v: View) {
        clickAction(v)
    }

    fun onRemoveClick(v: View) {
        removeAction(v)
    }

    override fun toString(): String =
        "AccountTripsSettingsPwCAutoShareItemModel(email=$email, isEditor=$isEditor, isRemoveEnabled=$isRemoveEnabled, clickAction=$clickAction, removeAction=$removeAction)"
}
