/*
 * Fills a single display-message timeline row with header, text and link, showing or hiding each
 * view through its own visibility flag. Tapping the link opens the item's URL in WebViewActivity.
 */
package com.pelratra.android.trips.details.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.web.WebViewActivity
import com.pelratra.android.trips.details.items.timeline.TimelineDisplayMessageItem

class TripDisplayMessageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), Bindable<TimelineDisplayMessageItem> {
    /**
     * The three TextViews are looked up by id on every bind rather than held in fields.
     */
    override fun bindTo(displayMessageItem: TimelineDisplayMessageItem) {
        itemView.findViewById<TextView>(AppResources.ViewIds.header).apply {
            text = displayMessageItem.header
            visibility = if (displayMessageItem.headerVisible) View.VISIBLE else View.GONE
        }
        itemView.findViewById<TextView>(AppResources.ViewIds.text).apply {
            text = displayMessageItem.text
            visibility = if (displayMessageItem.textVisible) View.VISIBLE else View.GONE
        }
        itemView.findViewById<TextView>(AppResources.ViewIds.link).apply {
            text = displayMessageItem.buttonText
            visibility = if (displayMessageItem.buttonVisible) View.VISIBLE else View.GONE
            // The web page title is the message header, or the brand name when there is no header;
            // if the view has no context the tap is ignored.
            setOnClickListener {
                it.context?.let { context ->
                    WebViewActivity.openURL(
                        context,
                        displayMessageItem.link,
                        displayMessageItem.header ?: context.getString(AppResources.StringResources.BRAND_NAME),
                        true
                    )
                }
            }
        }
    }
}
