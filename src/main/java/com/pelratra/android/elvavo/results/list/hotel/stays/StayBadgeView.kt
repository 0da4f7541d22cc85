package com.pelratra.android.elvavo.results.list.hotel.stays

import android.view.View

/**
 * Read by the badge layout: each Visible getter gates its own element, and click handlers receive
 * the tapped view.
 */
interface StayBadgeView {

    fun onBadgeInfoButtonClicked(view: View)
    fun onBadgeContainerClicked(view: View)

    fun getBadgeText(): CharSequence
    fun getBadgeTextVisible(): Boolean
    fun getBadgeTextColor(): Int

    fun getBadgeIconVisible(): Boolean
    /**
     * Nullable, unlike the resource-id getter, so callers must handle a badge with no URL.
     */
    fun getBadgeIconUrl(): String?
    fun getBadgeIconResId(): Int
    fun getRectangularBadgeIconVisible(): Boolean

    fun getBadgeColor(): Int

    fun getBadgeContainerVisible(): Boolean
    fun getBadgeContainerBackgroundResId(): Int

    fun getBadgeDiscountText(): CharSequence
    fun getBadgeDiscountVisible(): Boolean
    fun getBadgeDiscountTextColor(): Int
    fun getBadgeDiscountBackgroundResId(): Int

    fun getBadgeInfoText(): CharSequence
    fun getBadgeInfoTextVisible(): Boolean
    fun getBadgeInfoVisible(): Boolean
    fun getBadgeInfoBackgroundResId(): Int

    fun getBadgeEndIconVisible(): Boolean
    fun getBadgeEndIconResId(): Int
    fun getBadgeSeparatorVisible(): Boolean
}
