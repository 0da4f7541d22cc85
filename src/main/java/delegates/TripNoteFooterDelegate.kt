package delegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LayoutOnlyDelegate
import ui.listitems.TripNoteDataObject

/**
 * The loading row at the foot of a trip note's attachments, shown while a link preview loads.
 */
class TripNoteFooterDelegate : LayoutOnlyDelegate<TripNoteDataObject.LoadingLink>(
    LayoutIds.trip_details_note_link_loading,
    TripNoteDataObject.LoadingLink::class.java
)
