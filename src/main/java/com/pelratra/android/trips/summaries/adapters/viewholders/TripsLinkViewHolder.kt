/*
 * Fills a header, a body text and a link label from a DisplayMessageItem, and makes the link open
 * the item's URL in WebViewActivity.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.web.WebViewActivity
import com.pelratra.android.trips.summaries.adapters.items.DisplayMessageItem

 class TripsLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    Bindable<DisplayMessageItem> {

    override fun bindTo(item: DisplayMessageItem) {
        itemView.findViewById<TextView>(R.id.header).text = item.header
        itemView.findViewById<TextView>(R.id.text).text = item.text
        itemView.findViewById<TextView>(R.id.link).text = item.buttonText
        itemView.findViewById<TextView>(R.id.link)
            .apply {
                // The listener is replaced on every bind, so a recycled row opens the current
                // item's link and not an earlier one.
                setOnClickListener { view ->
                    val context = view.context
                    context?.run {
                        item.link.let {
                            // When the item has no header, the brand name string is used as the
                            // page title.
                            val title = item.header ?: getString(R.string.BRAND_NAME)
                            WebViewActivity.openURL(this, it, title, true)
                        }
                    }
                }
            }
    }
}
