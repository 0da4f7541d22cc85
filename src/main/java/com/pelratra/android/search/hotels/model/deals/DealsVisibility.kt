/*
 * Maps nullable text or flags to Android view visibility, giving GONE rather than INVISIBLE
 * whenever they are absent.
 */
package com.pelratra.android.search.hotels.model.deals

import android.view.View

fun CharSequence?.toVisibility(): Int {
    // Null or blank text, such as "  ", gives GONE.
    return if (this != null && !this.isBlank()) View.VISIBLE else View.GONE
}

fun Boolean?.toVisibility(): Int {
    return if (this == true) View.VISIBLE else View.GONE
}
