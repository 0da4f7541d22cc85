/*
 * Both extensions map a nullable value to View.VISIBLE or View.GONE; null, false or blank text
 * gives GONE.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View

fun Boolean?.toVisibility(): Int {
    return if (this == true) View.VISIBLE else View.GONE
}

fun CharSequence?.toVisibility(): Int {
    return if (!isNullOrBlank()) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
