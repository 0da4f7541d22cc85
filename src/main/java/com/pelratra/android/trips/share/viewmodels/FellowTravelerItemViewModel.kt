/*
 * Turns one TripShare into display values for a traveler row in a list adapter, all computed once
 * at construction. Owner rows get no top divider, no click handling and no email line; other rows
 * pass the share's encodedUid to the callback on click.
 */
package com.pelratra.android.trips.share.viewmodels

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import com.pelratra.android.R
import com.pelratra.android.common.uicomponents.AvatarPlaceholderModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.trips.models.details.TripShare

class FellowTravelerItemViewModel(context: Context, tripShare: TripShare, tripShareItemClicked: (String) -> Unit) :
    BaseObservable(),
    AdapterItem {

    val showDividerOnTop = !tripShare.isOwner
    val isClickable = !tripShare.isOwner
    val travelerDisplayName = tripShare.displayName ?: ""
    /**
     * Null and empty emails both give length 0, so either one hides the line.
     */
    val travelerDescriptionVisible = !tripShare.isOwner && (tripShare.emailAddress?.length ?: 0) > 0
    val travelerDescription = tripShare.emailAddress ?: ""
    /**
     * Owner wins over editor; a share that is neither reads as view-only.
     */
    val travelerShareAccessText: String = when {
        tripShare.isOwner -> context.getString(R.string.TRIPS_SHARE_COLLABORATOR_OWNER)
        tripShare.isEditor -> context.getString(R.string.TRIPS_SHARE_COLLABORATOR_CAN_EDIT)
        else -> context.getString(R.string.TRIPS_SHARE_COLLABORATOR_VIEW_ONLY)
    }

    private val encodedUid = tripShare.encodedUid
    val tripShareAvatarViewModel = AvatarPlaceholderModel(context, imageUrl = tripShare.avatarUrl, placeholderText = travelerDisplayName)
    /**
     * A null encodedUid makes the click a no-op.
     */
    val onTripShareItemClicked = View.OnClickListener { encodedUid?.let(tripShareItemClicked) }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(R.layout.trip_share_adapter_fellow_traveler_item, 58)
    }
}
