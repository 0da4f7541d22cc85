/*
 * Builds a timeline item from a TripNote by copying its fields one by one into mutable nullable
 * properties. Places and links are converted into TripNoteDataObject types along the way.
 */
package com.pelratra.android.trips.details.items.timeline

import com.pelratra.android.trips.models.details.TripNote
import ui.listitems.TripNoteDataObject.Link
import ui.listitems.TripNoteDataObject.Place

class TripNoteItem : TimelineItemBase() {
    var avatarUrl: String? = null
    var canEdit: Boolean? = null
    var creationDate: Long? = null
    var displayName: String? = null
    var encodedCreatorUID: String? = null
    var encodedNoteId: String? = null
    var encodedTripId: String? = null
    var firstName: String? = null
    var hashedEmail: String? = null
    var lastName: String? = null
    var modificationDate: Long? = null
    var text: String? = null
    var tripNote: TripNote? = null
    /**
     * Places and links start as empty lists until from replaces them with newly mapped lists.
     */
    var places: List<Place> = mutableListOf()
    var links: List<Link> = mutableListOf()

    companion object {

        // JvmStatic lets Java callers use TripNoteItem.from directly, without going through
        // Companion.
        @JvmStatic
        fun from(tripNote: TripNote): TripNoteItem {
            val item = TripNoteItem()
            item.avatarUrl = tripNote.avatarUrl
            item.creationDate = tripNote.creationDate
            item.displayName = tripNote.displayName
            item.encodedCreatorUID = tripNote.encodedCreatorUID
            item.encodedNoteId = tripNote.encodedNoteId
            item.encodedTripId = tripNote.encodedTripId
            item.firstName = tripNote.firstName
            item.lastName = tripNote.lastName
            item.hashedEmail = tripNote.hashedEmail
            item.modificationDate = tripNote.modificationDate
            // Each place is rebuilt with the same main text, secondary text and external id, and
            // false is passed as the fourth argument.
            item.places = tripNote.places.map { Place(it.mainText, it.secondaryText, it.externalPlaceId, false) }
            item.text = tripNote.text
            // links without a position get -1
            item.links = tripNote.links.map { Link(it.imageUrl, it.openGraphUrl, it.title, it.description, it.position ?: -1, false) }
            item.canEdit = tripNote.canEdit
            // The source note is kept as well as the individual fields taken from it.
            item.tripNote = tripNote
            return item
        }
    }
}
