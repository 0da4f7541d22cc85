/*
 * Holds the status line and action button values for a stay. Every field is non-null, so bindings
 * never see null, and the public constructor fills any gaps with defaults.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import com.pelratra.android.R

class StayActionStatus private constructor(
    val statusText: CharSequence,
    val statusIcon: Int,
    val statusColor: Int,
    val statusVisibility: Int,
    val actionText: CharSequence,
    val actionColor: Int,
    actionClick: (View) -> Unit,
    val infoClick: View.OnClickListener?,
    val actionVisibility: Int,
) {
    /**
     * The status line shows only when text, icon and color are all given. For example, a missing
     * icon hides the line even though its text is kept. The action likewise needs text, color and
     * a click handler to show.
     */
    constructor(
        statusText: CharSequence?,
        statusIcon: Int?,
        statusColor: Int?,
        actionText: CharSequence?,
        actionColor: Int?,
        actionClick: ((View) -> Unit)?,
        infoClick: View.OnClickListener?,
    ) : this(
        statusText = statusText ?: "",
        statusIcon = statusIcon ?: R.drawable.ic_travel_policy_out_of_policy,
        statusColor = statusColor ?: R.color.text_black,
        statusVisibility = (statusText != null && statusIcon != null && statusColor != null).toVisibility(),
        actionText = actionText ?: "",
        actionColor = actionColor ?: R.color.k4bColorActive,
        actionClick = actionClick ?: { _ -> },
        infoClick = infoClick,
        actionVisibility = (actionText != null && actionColor != null && actionClick != null).toVisibility(),
    )

    /**
     * Wraps actionClick, which defaults to a no-op, so the layout always gets a listener.
     */
    val actionClickListener = View.OnClickListener { view -> actionClick(view) }
}
