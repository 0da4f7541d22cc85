/*
 * Wraps one suggested sharing recipient as a list row: it exposes the recipient's email for
 * binding and, on click, hands the whole TripSharingRecipient object back to the supplied
 * callback, not just its email.
 */
package com.pelratra.android.trips.share.viewmodels

import android.view.View
import androidx.databinding.BaseObservable
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.trips.models.share.TripSharingRecipient

class TravelerSuggestionItemViewModel(
    private val tripSharingRecipient: TripSharingRecipient,
    sharingRecipientItemClicked: (TripSharingRecipient) -> Unit
) : BaseObservable(), AdapterItem {

    val recipientEmail = tripSharingRecipient.emailAddress

    val onSharingRecipientItemClicked = View.OnClickListener { sharingRecipientItemClicked(tripSharingRecipient) }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(R.layout.trip_share_adapter_traveler_suggestion_item, 58)
    }
}
