/*
 * Helpers for the front door fragment's views. They read the login request code from resources,
 * decide whether a feed update warrants scrolling to the top, and create and update a red
 * notification badge. The badge functions work as a pair: NotificationBadgeDrawable styles the
 * badge once, and updateNotificationIcon sets its count on each change.
 */
package com.pelratra.android.frontdoor

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.badge.BadgeDrawable
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.MutableAnyAdapter
import com.pelratra.android.lorrazo.viewmodels.DynamicUnitViewModel

/**
 * Read from resources on every access, so it needs the fragment attached to a context.
 */
val Fragment.loginActivityRequestCode: Int
    get() = resources.getInteger(R.integer.REQUEST_LOGIN_SIGNUP)

/**
 * True when the resumed front door, with its app bar not lifted, receives a dynamic unit
 * whose content differs from the one the adapter currently shows.
 */
fun shouldScrollToTopOnFrontDoor(
    fragment: Fragment,
    appBarLayout: AppBarLayout,
    update: UpdateFeedItems,
    adapter: MutableAnyAdapter<*>,
) = fragment.isResumed &&
        !appBarLayout.isLifted &&
        update.items.lastOrNull().let { newLastItem ->
            newLastItem is DynamicUnitViewModel &&
                adapter.getItems().lastOrNull().let { oldLastItem ->
                    oldLastItem is DynamicUnitViewModel &&
                        !oldLastItem.isContentTheSame(newLastItem)
                }
        }

/**
 * A null count is treated as 0. The badge is hidden for 0 or negative counts; for example, 5 shows
 * "5" and null hides the badge.
 */
fun BadgeDrawable.updateNotificationIcon(count: Int?) = (count ?: 0).let { currentCount ->
    this.number = currentCount
    this.isVisible = currentCount > 0
}

/**
 * Factory function named like a type. It returns a BadgeDrawable already styled with the negative
 * background, white text and small offsets.
 */
fun NotificationBadgeDrawable(context: Context) = BadgeDrawable.create(context).apply {
    backgroundColor = ContextCompat.getColor(context, R.color.background_negative_default)
    badgeTextColor = ContextCompat.getColor(context, R.color.foreground_white_static)
    verticalOffset = context.resources.getDimensionPixelSize(R.dimen.gap_xxx_small)
    horizontalOffset = context.resources.getDimensionPixelSize(R.dimen.gap_x_small)
    // Limits the badge text to three characters, so larger counts are shortened by BadgeDrawable
    // instead of widening the badge.
    maxCharacterCount = MAX_CHARACTERS_NOTIFICATION_BADGE
}

private const val MAX_CHARACTERS_NOTIFICATION_BADGE = 3
