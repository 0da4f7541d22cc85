/*
 * Describes one linked sync-account row in an adapter list, bound to the pwc sync item layout.
 * Besides the display data and flags, it holds an unlink callback that defaults to doing nothing,
 * and onUnlinkClicked hands the clicked view to that callback.
 */
package com.pelratra.android.account.trips.pwc

import android.view.View
import androidx.annotation.DrawableRes
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

data class PwcSyncItemModel(
    val email: CharSequence? = null,
    @DrawableRes val syncIconResId: Int,
    val isUnlinkEnabled: Boolean,
    val isExpired: Boolean,
    private val unlinkAction: (View) -> Unit = {}
) : AdapterItem {
    // Passes the clicked view straight to the supplied unlinkAction; with the default, a click has
    // no effect.
    fun onUnlinkClicked(view: View) = unlinkAction.invoke(view)

    // Pairs the row's layout with the numeric binding id given as the second argument.
    override fun getBindingGenerator() = AdapterItem.BindingGenerator(
        AppResources.LayoutIds.account_trips_settings_pwc_sync_item,
        29
    )

    override fun toString(): String =
        "AccountTripsSettingsPwCSyncItemModel(email=$email, syncIconResId=$syncIconResId, " +
            "isUnlinkEnabled=$isUnlinkEnabled, isExpired=$isExpired, unlinkAction=$unlinkAction)"
}
