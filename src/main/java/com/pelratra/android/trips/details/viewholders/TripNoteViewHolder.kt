/*
 * Binds the "add a note" timeline row. The geo-pin tap opens place search, and tapping the create
 * button or the add-note text opens the create-note screen for this trip. Both actions go through
 * TripDetailsActivity, found from the view's context, and nothing happens when the context is not
 * that activity.
 */
package com.pelratra.android.trips.details.viewholders

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.databinding.TripDetailsCreateNoteLayoutBinding
import com.pelratra.android.trips.details.TripDetailsActivity
import com.pelratra.android.trips.details.items.timeline.TimelineNoteAddItem
import com.pelratra.android.trips.notes.TripCreateNoteActivity

class TripNoteViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView),
    Bindable<TimelineNoteAddItem> {

    private val binding: TripDetailsCreateNoteLayoutBinding = TripDetailsCreateNoteLayoutBinding.bind(itemView)

    /**
     * The geo-pin listener does not depend on the bound item, so it is attached once here rather
     * than on every bind.
     */
    init {
        binding.tripNoteGeoPin.setOnClickListener { clickedView ->
            ContextUtils.castContextTo(
                clickedView.context,
                TripDetailsActivity::class.java
            )?.goToNotePlaceSearchActivity()
        }
    }

    override fun bindTo(data: TimelineNoteAddItem) {
        // The listener captures the current item and is reattached on each bind, so a recycled row
        // opens the note screen for its new trip.
        val listener = View.OnClickListener { clickedView ->
            openCreateNoteActivity(
                clickedView.context,
                data
            )
        }
        binding.tripNoteCreateButton.setOnClickListener(listener)
        binding.tripNoteAddTextView.setOnClickListener(listener)
    }

    private fun createTripCreateNoteActivityIntent(context: Context, data: TimelineNoteAddItem): Intent {
        // A missing display name or profile picture is passed as an empty string, while tripId is
        // passed as it is.
        return TripCreateNoteActivity.getIntent(
            context,
            data.displayName.orEmpty(),
            data.profilePicture.orEmpty(),
            data.tripId
        )
    }

    private fun openCreateNoteActivity(context: Context, data: TimelineNoteAddItem) {
        val intent = createTripCreateNoteActivityIntent(context, data)
        // The intent is built before the activity is checked, and it is launched only if the
        // context is a TripDetailsActivity.
        ContextUtils.castContextTo(context, TripDetailsActivity::class.java)?.goToCreateNoteActivity(intent)
    }
}
