/*
 * Describes the state and click handlers that a badge on a stay result exposes, grouped into main
 * text, icons, container, discount, info and end-icon parts. Each part has visibility flags next
 * to its content, and colours and backgrounds are plain Int values, given either as colours or as
 * resource ids.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import android.view.View

interface StayBadgeView {

    /**
     * Both handlers receive the clicked View.
     */
    fun onBadgeInfoButtonClicked(view: View)
    fun onBadgeContainerClicked(view: View)

    val badgeText: CharSequence?
    val badgeTextVisible: Boolean
    val badgeTextColor: Int

    val badgeIconVisible: Boolean
    val badgeIconUrl: String?
    val badgeIconResId: Int
    val rectangularBadgeIconVisible: Boolean

    val badgeColor: Int

    val badgeContainerVisible: Boolean
    val badgeContainerBackgroundResId: Int

    val badgeDiscountText: CharSequence?
    val badgeDiscountVisible: Boolean
    val badgeDiscountTextColor: Int
    val badgeDiscountBackgroundResId: Int

    val badgeInfoText: CharSequence?
    val badgeInfoTextVisible: Boolean
    val badgeInfoVisible: Boolean
    val badgeInfoBackgroundResId: Int

    val badgeEndIconVisible: Boolean
    val badgeEndIconResId: Int
    val badgeSeparatorVisible: Boolean
}
