/*
 * Collects invitee email addresses from typed text and from suggested recent recipients, then
 * hands them, with a flag derived from the chosen access option, to the injected share function.
 * Typed text lives in invitationEmailText. Space, the Done action or the invite button move a
 * valid address that is not already listed into travellerEmails and emit addTravellerEmailCommand
 * for the view. Delete on empty text first highlights the last address, and a second delete
 * removes it. inviteButtonEnabled is recomputed whenever the progress flag, the list or the typed
 * text changes.
 */
package com.pelratra.android.trips.share.viewmodels

import android.app.Application
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.extensions.falseIfNull
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.util.EmailValidator
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.trips.models.share.TripSharingRecipient
import com.pelratra.android.trips.share.controllers.TripSharingApi
import schedulers.SchedulersProvider

/**
 * ViewModel for sharing a trip with other travellers.
 */
class InviteTravelersViewModel(
    app: Application,
    private val inputValidator: EmailValidator,
    private val tripShareController: TripSharingApi,
    private val schedulersProvider: SchedulersProvider,
    private val appConfig: AppConfig,
    private val shareTripViaEmail: (emails: List<String>, isViewOnly: Boolean, onShareSuccess: () -> Unit, onShareError: () -> Unit) -> Unit,
) : BaseViewModel(app) {
    val navigateUpCommand = SingleLiveEvent<Unit>()

    // stores the added email addresses
    val travellerEmails = MutableLiveData<List<String>?>(emptyList())
    val addTravellerEmailCommand = SingleLiveEvent<String>()
    val highlightLastTravellerEmailCommand = SingleLiveEvent<Boolean>()
    val removeLastTravellerEmailCommand = SingleLiveEvent<String>()

    // stores previously used trips sharing recipients displayed as suggestions to the user
    val recentTravelersSuggestions = MutableLiveData<List<TripSharingRecipient>?>()
    /**
     * Index into tripShareAccessOptions; the default 0 picks whichever option is listed first.
     */
    val tripShareAccessSelectedPosition = MutableLiveData(0)
    /**
     * The map body only runs while this LiveData is observed, so the adapter is refreshed as a
     * side effect of computing visibility; a null list counts as empty and hides the suggestions.
     */
    val recentTravelersSuggestionsVisible = recentTravelersSuggestions.map {
        updateRecentTravelersSuggestions(it ?: emptyList())
        it?.isNotEmpty() == true
    }
    val invitationEmailText = MutableLiveData("")
    val invitationInProgress = MutableLiveData(false)

    // enabled when no invitation is in progress and there is at least one email or a valid typed email
    val inviteButtonEnabled = MediatorLiveData<Boolean>().apply {
        fun updateVisibility(inProgress: Boolean?, emails: List<String>?, newEmailString: String?) {
            value = !inProgress.falseIfNull()
                    && (emails?.isNotEmpty() == true || inputValidator.isValidEmailAddress(newEmailString))
        }

        addSource(invitationInProgress) { updateVisibility(it, travellerEmails.value, invitationEmailText.value) }
        addSource(invitationEmailText) { updateVisibility(invitationInProgress.value, travellerEmails.value, it) }
        addSource(travellerEmails) { updateVisibility(invitationInProgress.value, it, invitationEmailText.value) }
    }

    /**
     * With the view-only feature flag on, only the view-only label is present, so position 0 means
     * view-only; otherwise position 0 is can-edit and 1 is view-only.
     */
    val tripShareAccessOptions = mutableListOf<String>().apply {
        if (!appConfig.Feature_Trip_Sharing_View_Only()) {
            add(getString(R.string.TRIPS_SHARE_COLLABORATOR_CAN_EDIT))
        }
        add(getString(R.string.TRIPS_SHARE_COLLABORATOR_VIEW_ONLY))
    }
    val onNavigateUpButtonClicked = View.OnClickListener { navigateUpCommand.call() }
    val onClearRecentTravelersButtonClicked = View.OnClickListener { clearRecentTravelersSuggestions() }
    /**
     * Typed text that was never committed with space or Done is added first, so it is included in
     * the invitation.
     */
    val onInviteButtonClicked = View.OnClickListener {
        validateAndAddRecipientByEmail(null)
        inviteFellowTravelers()
    }
    val recentTravelersSuggestionAdapter = DefaultMutableAnyAdapter<TravelerSuggestionItemViewModel>(ArrayList())

    /**
     * Setting an empty list makes the visibility mapping hide the suggestions and empty the
     * adapter.
     */
    private fun clearRecentTravelersSuggestions() {
        recentTravelersSuggestions.value = emptyList()
    }

    private fun inviteFellowTravelers() {
        invitationInProgress.value = true
        // The boolean is true only when the selected option's label equals the can-edit string; an
        // out-of-range position gives null and therefore false. The success callback navigates up
        // without resetting the progress flag, while the error callback resets it so the button
        // can be enabled again.
        shareTripViaEmail(
            travellerEmails.value ?: emptyList(),
            (tripShareAccessOptions.getOrNull(tripShareAccessSelectedPosition.value ?: 0) == getString(R.string.TRIPS_SHARE_COLLABORATOR_CAN_EDIT)),
            { navigateUpCommand.call() },
            { invitationInProgress.value = false },
        )
    }

    private fun onSharingRecipientItemClicked(sharingRecipient: TripSharingRecipient) {
        validateAndAddRecipientByEmail(sharingRecipient.emailAddress)
    }

    private fun updateRecentTravelersSuggestions(items: List<TripSharingRecipient>) {
        recentTravelersSuggestionAdapter.updateItems(
            items.map { TravelerSuggestionItemViewModel(it, ::onSharingRecipientItemClicked) })
    }

    /**
     * Invalid or duplicate addresses are ignored without feedback, and the typed text is not
     * cleared here. A new list is assigned so observers receive a fresh instance.
     */
    private fun validateAndAddRecipientByEmail(newEmail: String?) {
        // Check whether newEmail parameter was specified -- this means we need to use it or take the value from
        // invitationEmailText.value
        val email = newEmail ?: invitationEmailText.value?.trim() ?: ""
        if (inputValidator.isValidEmailAddress(email)) {
            val currentEmails = travellerEmails.value ?: emptyList()
            if (!currentEmails.contains(email)) {
                travellerEmails.value = currentEmails.toMutableList().apply { add(email) }
                addTravellerEmailCommand.value = email
            }
        }
    }

    /**
     * The highlight state is read before handling. On the first delete with empty text, the
     * highlight is set and the reset at the end is skipped. On the next delete, the last email is
     * removed and the highlight is cleared.
     */
    val onEmailTextKeyListener = View.OnKeyListener { _, keyCode, event ->
        var handled = false
        val textValue = invitationEmailText.value?.trim() ?: ""
        val shouldHighlight = highlightLastTravellerEmailCommand.value ?: false
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                // Space is always consumed, even when the text is not a valid address, so a space
                // never reaches the field.
                KeyEvent.KEYCODE_SPACE -> {
                    validateAndAddRecipientByEmail(textValue)
                    handled = true
                }
                // Delete is handled only when the trimmed text is empty; otherwise it is left
                // unhandled and the field deletes a character as usual.
                KeyEvent.KEYCODE_DEL -> {
                    if (textValue.isEmpty()) {
                        val currentEmails = travellerEmails.value ?: emptyList()
                        val modifiedEmails = currentEmails.toMutableList()
                        if (modifiedEmails.isNotEmpty()) {
                            if (shouldHighlight) {
                                val removedItem = modifiedEmails.removeLast()
                                travellerEmails.value = modifiedEmails
                                removeLastTravellerEmailCommand.value = removedItem
                            } else {
                                highlightLastTravellerEmailCommand.value = true
                            }
                            handled = true
                        }
                    }
                }
            }
        }
        // Runs for every key-down event, so a highlighted email stays highlighted only
        // until the next key press.
        if (shouldHighlight && event?.action == KeyEvent.ACTION_DOWN) {
            highlightLastTravellerEmailCommand.value = false
        }
        handled
    }

    val onEmailTextEditorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            validateAndAddRecipientByEmail(null)
        }
        // Returning false leaves the keyboard's default Done behaviour in place.
        false
    }

    /**
     * Recipients are fetched on the IO scheduler and delivered on the main scheduler, because
     * assigning value on a MutableLiveData must happen on the main thread. Errors are only logged,
     * leaving the previous suggestions unchanged.
     */
    fun fetchRecentTravelersSuggestions() {
        autoDispose(tripShareController.getSharingRecipients()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({ recentTravelersSuggestions.value = it }, RxUtils.rx3LogExceptions())
        )
    }
}
