/*
 * View holder that shows a header item's title and always hides the header's action view.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.trips.summaries.adapters.items.TripSimpleHeaderItem
import com.pelratra.android.tripsbase.databinding.TripsHeaderBinding

class TripSimpleHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable<TripSimpleHeaderItem> {

    private val binding = TripsHeaderBinding.bind(itemView)

    override fun bindTo(item: TripSimpleHeaderItem?) {
        // A null item leaves the previous title and action visibility in place.
        if (item != null) {
            binding.text.text = item.title
            binding.action.visibility = View.GONE
        }
    }
}
