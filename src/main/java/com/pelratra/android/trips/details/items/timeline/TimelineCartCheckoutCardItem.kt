/*
 * Cart checkout timeline row, also a TimelineMarker, that bundles adapter items, their
 * decorations, the checkout-enabled flag and the checkout click listener.
 */
package com.pelratra.android.trips.details.items.timeline

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

data class TimelineCartCheckoutCardItem(
    val items: List<AdapterItem>,
    val listDecorations: List<RecyclerView.ItemDecoration>,
    val isCheckoutEnabled: Boolean,
    val checkoutClickListener: View.OnClickListener
) : TimelineItem, TimelineMarker
