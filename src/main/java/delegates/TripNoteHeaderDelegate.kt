package delegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import trips.notes.holders.TripNotePlaceViewHolder
import ui.listitems.TripNoteDataObject

/**
 * Binds the places of a trip note, which head its attachments, to their preview layout.
 */
class TripNoteHeaderDelegate : BindingDelegate<TripNoteDataObject.Place, TripNotePlaceViewHolder>(
    LayoutIds.trip_details_note_place_preview,
    TripNoteDataObject.Place::class.java,
    ::TripNotePlaceViewHolder
)
