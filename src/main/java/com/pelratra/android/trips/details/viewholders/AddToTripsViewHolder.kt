/*
 * Binds the add-to-trips card in the trip-details timeline: it puts the trip name into the card
 * title and turns each of its two button taps into a TripDetailsAction sent through the injected
 * dispatcher.
 */
package com.pelratra.android.trips.details.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.databinding.TripDetailsAddToTripsLayoutBinding
import com.pelratra.android.trips.details.TripDetailsAction
import com.pelratra.android.trips.details.items.timeline.TimelineAddToTripsItem
import app.dispatch.CommandDispatcher

class AddToTripsViewHolder(view: View, private val dispatcher: CommandDispatcher<TripDetailsAction>) : RecyclerView.ViewHolder(view), Bindable<TimelineAddToTripsItem?> {

    private val binding = TripDetailsAddToTripsLayoutBinding.bind(view)

    override fun bindTo(item: TimelineAddToTripsItem?) {
        // A null item leaves the title with whatever text the recycled view last held, but the
        // button listeners below are still attached.
        item?.let {
            binding.title.text = itemView.context.getString(AppResources.StringResources.ADD_TO_TRIPS_CARD_TEXT, item.tripName)
        }

        // Listeners are set again on every bind; "no thanks" sends Close and "add to trips" sends
        // Dismiss, and neither button does anything else.
        binding.noThanksButton.setOnClickListener { dispatcher.dispatch(TripDetailsAction.Close) }
        binding.addToTripsButton.setOnClickListener { dispatcher.dispatch(TripDetailsAction.Dismiss) }
    }
}
