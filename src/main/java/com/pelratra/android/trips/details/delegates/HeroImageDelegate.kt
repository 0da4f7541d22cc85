/*
 * Draws the hero picture at the top of the trip timeline. The delegate is built from the layout,
 * the item class it accepts and a factory for its view holder. Each holder binds its view once and
 * loads the item's destination URL into the trip image with Picasso on every bindTo.
 */
package com.pelratra.android.trips.details.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.details.databinding.TripDetailsHeroImageBinding
import com.pelratra.android.trips.details.items.timeline.TimelineHeroImageItem
import com.squareup.picasso.Picasso

/**
 * The trip's destination picture at the top of the timeline.
 */
class HeroImageDelegate : BindingDelegate<TimelineHeroImageItem, HeroImageDelegate.HeroImageViewHolder>(
    R.layout.trip_details_hero_image_layout,
    TimelineHeroImageItem::class.java,
    { view -> HeroImageViewHolder(view) }) {

    // The holder serves as its own Bindable, so the delegate calls bindTo on it directly with the
    // item.
    class HeroImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable<TimelineHeroImageItem> {
        /**
         * Bound once when the holder is created and reused for every item the recycled row shows.
         */
        private val binding = TripDetailsHeroImageBinding.bind(itemView)

        // Picasso takes a null path for no picture, an empty one not.
        override fun bindTo(item: TimelineHeroImageItem) {
            // Uses the shared Picasso instance and loads straight into tripImage. A null URL and
            // an empty one both reach load as null.
            Picasso.get().load(item.tripDestinationUrl?.ifEmpty { null }).into(binding.tripImage)
        }
    }
}
