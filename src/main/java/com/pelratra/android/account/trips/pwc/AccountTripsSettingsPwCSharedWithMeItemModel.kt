/*
 * Holds one email for a shared-with-me list row and supplies the layout the adapter binds it to.
 */
package com.pelratra.android.account.trips.pwc

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

data class AccountTripsSettingsPwCSharedWithMeItemModel(
        val email: CharSequence = ""
) : AdapterItem {
    /**
     * An empty email yields ""; "jo" yields "J".
     */
    val emailInitial: String = email.firstOrNull()?.toString().let { it ?: "" }.uppercase()
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(R.layout.account_trips_settings_pwc_shared_with_you_item, 29)
}
