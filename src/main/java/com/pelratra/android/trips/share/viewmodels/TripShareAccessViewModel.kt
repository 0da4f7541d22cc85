/*
 * Drives the access-choice dialog for one trip share. It follows the trip details LiveData, picks
 * the share whose encodedUid matches tripShareUID, and derives the title and current access level
 * from it. The three buttons pass that share's uid to the callbacks, with true for edit and false
 * for view-only.
 */
package com.pelratra.android.trips.share.viewmodels

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripShare

class TripShareAccessViewModel(
    app: Application,
    tripShareUID: String,
    tripDetailsObservable: LiveData<TripDetails>,
    tripShareCanEditClicked: (String, Boolean) -> Unit,
    tripShareRemoveClicked: (String) -> Unit,
) : BaseViewModel(app) {

    private val tripShareObservable: LiveData<TripShare?> = tripDetailsObservable.map { it.tripShares.find { it.encodedUid == tripShareUID } }
    /**
     * Read at click time from the mapped LiveData, so it stays null while no matching share has
     * been emitted; all three clicks then do nothing.
     */
    private val encodedUid: String? get() = tripShareObservable.value?.encodedUid

    val dialogTitle = tripShareObservable.map {
        getString(R.string.TRIPS_SHARE_CHOOSE_ACCESS_DIALOG_TITLE, it?.displayName.orEmpty())
    }

    val canViewOnly = tripShareObservable.map {
        val hasSelfEditAccess = it != null && !it.isEditor && !it.isOwner
        hasSelfEditAccess
    }

    val canEditOnly = tripShareObservable.map {
        val hasSelfEditAccess = it != null && it.isEditor && !it.isOwner
        hasSelfEditAccess
    }

    val onTripShareViewOnlyClicked = View.OnClickListener { encodedUid?.let { tripShareCanEditClicked.invoke(it, false) } }
    val onTripShareCanEditClicked = View.OnClickListener { encodedUid?.let { tripShareCanEditClicked.invoke(it, true) } }
    val onTripShareRemoveClicked = View.OnClickListener { encodedUid?.let(tripShareRemoveClicked) }
}
