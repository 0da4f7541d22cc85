/*
 * Turns one AccountNotification into the row's display model. Its creation time is pinned to UTC
 * and converted to epoch milliseconds, then shown either as a fixed "moment ago" string or as a
 * relative span with minute resolution. The layout binding is made once per holder, and each bind
 * call replaces its model.
 */
package com.pelratra.android.notification.center.ui.accountnotificationsadapter

import app.account.notification.AccountNotification
import android.text.format.DateUtils
import android.view.ViewGroup
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.LayoutViewHolder
import com.pelratra.android.notification.center.NotificationCenterResources
import com.pelratra.android.notification.center.databinding.AccountNotificationsItemBinding
import java.time.ZoneId

class AccountNotificationViewHolder(parent: ViewGroup) :
    LayoutViewHolder<AccountNotification>(parent, NotificationCenterResources.LayoutIds.account_notifications_item) {

    companion object {
        val TIME_ZONE: ZoneId = ZoneId.of("UTC")
    }

    private val binding = AccountNotificationsItemBinding.bind(itemView)

    override fun bind(data: AccountNotification) {
        val createdOnMillis = data.createdOn.atZone(TIME_ZONE).toInstant().toEpochMilli()
        // Anything under a minute old shows the fixed string: 30 s gives 30000 < 60000. A creation
        // time in the future also lands here, because the difference is negative.
        val transformedTime = if (System.currentTimeMillis() - createdOnMillis < DateUtils.MINUTE_IN_MILLIS) {
            context.resources.getString(NotificationCenterResources.Strings.NOTIFICATIONS_CENTER_TIME_MOMENT_AGO)
        } else {
            // Minimum resolution is one minute, so a notice 5 min 40 s old reads as minutes, never
            // seconds.
            DateUtils.getRelativeTimeSpanString(createdOnMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
                .toString()
        }

        binding.model = AccountNotificationsUiModel(
            data.localizedTitle,
            data.localizedContent,
            transformedTime,
            data.localizedTypeTitle,
            NotificationCenterResources.Colors.foreground_callout_default,
            data.isRead == false,
        )
    }
}
