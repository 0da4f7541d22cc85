/*
 * Renders one passkey row with its description and a "last used" line, and passes the row's
 * credential id to the supplied callback when the revoke text is tapped. The last-used time is
 * shown in the device's time zone using a pattern read from string resources, or replaced by a
 * "never" string when absent. Either result is then inserted into one wrapping template string.
 */
package com.pelratra.android.profile.account.passkeys

import android.view.ViewGroup
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.LayoutViewHolder
import com.pelratra.android.databinding.PasskeysAdapterItemBinding
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class PasskeyViewHolder(parent: ViewGroup, private val onRevokePasskeyClicked: (id: String) -> Unit) :
    LayoutViewHolder<PasskeysAdapterItemModel>(parent, AppResources.LayoutIds.passkeys_adapter_item) {

    private val binding = PasskeysAdapterItemBinding.bind(itemView)

    override fun bind(data: PasskeysAdapterItemModel) {
        bindView(data)
    }

    private fun bindView(model: PasskeysAdapterItemModel) {
        binding.tvDescription.text = model.description
        binding.tvLastUsed.text = getFormattedLastTimeUsed(model)
        // The listener is replaced on every bind, so a recycled holder reports the id of the model
        // it currently shows.
        binding.tvRevokeKey.setOnClickListener {
            onRevokePasskeyClicked(model.credentialId)
        }
    }

    private fun getFormattedLastTimeUsed(model: PasskeysAdapterItemModel): CharSequence {
        val lastUsed = model.lastUsed
        val string = if (lastUsed == null) {
            itemView.context.getString(AppResources.StringResources.ACCOUNT_PASSKEY_LAST_USED_NEVER)
        } else {
            // Only the displayed zone changes, not the instant: for example, 12:00 UTC is shown as
            // 14:00 on a device set to UTC+2.
            val time = lastUsed.withZoneSameInstant(ZoneId.systemDefault())
            DateTimeFormatter.ofPattern(itemView.context.getString(AppResources.StringResources.FULL_DATE_TIME_FORMAT))
                .format(time)
        }
        return itemView.context.getString(AppResources.StringResources.ACCOUNT_PASSKEY_LAST_USED, string)
    }
}
