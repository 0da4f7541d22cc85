/*
 * Contract for a stay badge: an icon resource id paired with its display text.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

interface StayBadge {
    val badgeIconResId: Int
    val badgeText: CharSequence
}
