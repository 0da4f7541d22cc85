package delegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import trips.notes.holders.TripNoteLinkViewHolder
import ui.listitems.TripNoteDataObject

/**
 * Binds the links of a trip note to their preview layout.
 */
class TripNoteDelegate : BindingDelegate<TripNoteDataObject.Link, TripNoteLinkViewHolder>(
    LayoutIds.trip_details_note_link_preview,
    TripNoteDataObject.Link::class.java,
    ::TripNoteLinkViewHolder
)
