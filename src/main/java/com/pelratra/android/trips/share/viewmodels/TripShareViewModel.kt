/*
 * Backs a trip-sharing dialog. It keeps the current TripDetails in tripDetailsObservable and
 * builds most displayed values from it through chains of LiveData map calls, so setting a new
 * value refreshes the access texts, link state, avatars and owner row together. Click listeners
 * mostly fire one-shot commands for the screen to handle. The server-facing methods (access
 * change, removal, email invites, public or limited toggle) run TripSharingApi calls on the io
 * scheduler, observe on main and write results back through updateTripDetails, which also clears
 * loadingVisible. The fellow travelers adapter is fed by an observer registered in init and
 * removed in onCleared.
 */
package com.pelratra.android.trips.share.viewmodels

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.uicomponents.AvatarPlaceholderModel
import com.pelratra.android.core.toolkit.text.makeDelimitedSubstringBoldWithColor
import com.pelratra.android.core.toolkit.text.makeSubstringBold
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripShare
import com.pelratra.android.trips.share.controllers.TripSharingApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import app.preferences.AppPreferences
import schedulers.SchedulersProvider

/**
 * The tripDetails argument only seeds tripDetailsObservable; after that, every change goes through
 * that LiveData.
 */
class TripShareViewModel(
    app: Application,
    tripDetails: TripDetails,
    private val applicationSettings: AppPreferences,
    private val tripShareController: TripSharingApi,
    private val schedulersProvider: SchedulersProvider,
    private val appConfig: AppConfig
) :
    BaseViewModel(app) {

    /**
     * Besides driving a progress indicator, this flag blocks a new public or limited toggle
     * request while any request is still in flight.
     */
    val loadingVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val autoShareTripCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    val closeDialogCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    val changeShareAccessCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Copy and share commands carry the trip name and the absolute link as a pair. The name falls
     * back to an empty string when there are no trip details.
     */
    val copyTripLinkCommand: SingleLiveEvent<Pair<String, String>> = SingleLiveEvent()
    val inviteByEmailCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    val shareTripLinkCommand: SingleLiveEvent<Pair<String, String>> = SingleLiveEvent()
    /**
     * Carries the encodedUid of the owner or fellow traveler item that was tapped.
     */
    val showFellowTravelerAccessCommand: SingleLiveEvent<String> = SingleLiveEvent()
    val showFellowTravelersCommand: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Carries the TripShare that was removed, or null when no entry with the given uid was found.
     */
    val onFellowTravelerRemoveSuccessCommand: SingleLiveEvent<TripShare> = SingleLiveEvent()

    val tripDetailsObservable: MutableLiveData<TripDetails> = MutableLiveData(tripDetails)
    val linkSharingEnabled: LiveData<Boolean> =
        tripDetailsObservable.map { tripDetails ->
            val shareUrl = tripDetails.shareUrl
            // True only when the view-only feature is off, the trip is public and shareUrl is
            // non-empty. For example, a public trip with an empty shareUrl yields false.
            !appConfig.Feature_Trip_Sharing_View_Only() && tripDetails.publicAccess && !shareUrl.isNullOrEmpty()
        }

    val sharingAccessPublic: LiveData<Boolean> = tripDetailsObservable.map { tripDetails ->
        tripDetails.publicAccess
    }
    /**
     * Public access shows the description with the view-span substring in bold. Limited access
     * shows the plain limited description.
     */
    val sharingAccessDescription: LiveData<CharSequence> = sharingAccessPublic.map { isPublic ->
        if (isPublic) {
            getString(R.string.TRIPS_SHARE_PUBLIC_ACCESS_DESCRIPTION).makeSubstringBold(
                getString(R.string.TRIPS_SHARE_PUBLIC_ACCESS_DESCRIPTION_SPAN_VIEW)
            )
        } else {
            getString(R.string.TRIPS_SHARE_LIMITED_ACCESS_DESCRIPTION)
        }
    }
    val tripChangeShareAccessLabel: LiveData<CharSequence> = sharingAccessPublic.map { isPublic ->
        getString(
            if (!isPublic && appConfig.Feature_Trip_Sharing_View_Only() == true) {
                R.string.TRIPS_SHARE_AUTO_SHARE_PWC_BUTTON_TEXT
            } else {
                R.string.TRIPS_SHARE_CHANGE_ACCESS_BUTTON
            }
        )
            .makeDelimitedSubstringBoldWithColor(
                context,
                R.color.foreground_action_default
            )
    }

    /**
     * Drops the owner's entry. A null trip or a null share list yields an empty list, so every
     * derived count starts at zero.
     */
    private val fellowTravelers: LiveData<List<TripShare>> = tripDetailsObservable.map { tripDetails ->
        tripDetails?.tripShares?.filter { !it.isOwner } ?: emptyList()
    }
    val fellowTravelersDialogTitle: LiveData<String> = fellowTravelers.map { travelers ->
        getString(R.string.TRIPS_SHARE_FELLOW_TRAVELERS_COUNT_TEXT, travelers.size)
    }
    /**
     * Only FELLOW_TRAVELERS_AVATAR_COUNT travelers get their own avatar, and the rest are summed
     * into one placeholder. With 5 travelers, indices 0 and 1 show avatars and the placeholder
     * shows 3. With 2 or fewer, this is null and the placeholder is hidden.
     */
    val fellowTravelerAdditionalCountViewModel: LiveData<AvatarPlaceholderModel?> =
        fellowTravelers.map { travelers ->
            if (travelers.size <= FELLOW_TRAVELERS_AVATAR_COUNT) {
                null
            } else {
                AvatarPlaceholderModel(
                    context,
                    imageUrl = null,
                    forcePlaceholderText = true,
                    placeholderText = getString(
                        R.string.TRIPS_SHARE_FELLOW_TRAVELERS_ADDITIONAL_COUNT,
                        travelers.size - FELLOW_TRAVELERS_AVATAR_COUNT
                    ),
                    placeholderTextSizeResId = R.dimen.font_size_x_small
                )
            }
        }
    val fellowTravelerAdditionalCountVisible: LiveData<Boolean> = fellowTravelerAdditionalCountViewModel.map {
        it != null
    }

    /**
     * Each call builds a new mapped LiveData for that slot. An index past the end of the list
     * yields null, which isFellowTravelerAvatarVisible turns into false. A null displayName
     * becomes empty placeholder text.
     */
    fun getFellowTravelerAvatarViewModel(index: Int): LiveData<AvatarPlaceholderModel?> {
        return fellowTravelers.map { travelers ->
            travelers.getOrNull(index)?.let { traveler ->
                AvatarPlaceholderModel(
                    context,
                    placeholderText = traveler.displayName.orEmpty(),
                    imageUrl = traveler.avatarUrl
                )
            }
        }
    }

    fun isFellowTravelerAvatarVisible(index: Int): LiveData<Boolean> {
        return getFellowTravelerAvatarViewModel(index).map { it != null }
    }

    /**
     * An empty shareUrl is treated the same as a missing one and yields null.
     */
    private val tripShareLinkRelative: String?
        get() {
            return tripDetailsObservable.value?.shareUrl?.takeIf { it.isNotEmpty() }
        }

    val onAutoSharingButtonClicked: View.OnClickListener = View.OnClickListener {
        autoShareTripCommand.call()
    }
    val onChangeShareAccessButtonClicked: View.OnClickListener = View.OnClickListener {
        // When access is limited and sharing is view-only, the button triggers auto-sharing
        // instead of changing the access.
        if (sharingAccessPublic.value != true && appConfig.Feature_Trip_Sharing_View_Only() == true) {
            autoShareTripCommand.call()
        } else {
            changeShareAccessCommand.call()
        }
    }
    val onCancelButtonClicked: View.OnClickListener = View.OnClickListener {
        closeDialogCommand.call()
    }
    val onCopyLinkButtonClicked: View.OnClickListener = View.OnClickListener {
        // Copy and share pass the link through getServerUrl and do nothing if that returns null.
        applicationSettings.getServerUrl(tripShareLinkRelative)?.let { link ->
            copyTripLinkCommand.value = Pair(tripDetailsObservable.value?.tripName.orEmpty(), link)
        }
    }
    val onInviteByEmailButtonClicked: View.OnClickListener = View.OnClickListener {
        inviteByEmailCommand.call()
    }
    val onShareLinkButtonClicked: View.OnClickListener = View.OnClickListener {
        applicationSettings.getServerUrl(tripShareLinkRelative)?.let { link ->
            shareTripLinkCommand.value = Pair(tripDetailsObservable.value?.tripName.orEmpty(), link)
        }
    }
    val onShowFellowTravelersButtonClicked: View.OnClickListener = View.OnClickListener {
        showFellowTravelersCommand.call()
    }

    /**
     * Any checked id other than the limited option counts as public, and that includes the -1 a
     * RadioGroup reports when its selection is cleared.
     */
    val onShareAccessVisibilityCheckedChanged: RadioGroup.OnCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            setPublicSharingVisibility(checkedId != R.id.tripShareAccessLimited)
        }

    /**
     * Only the first owner entry is used. When no share is marked owner, this is null.
     */
    val ownerTravelerViewModel: LiveData<FellowTravelerItemViewModel?> =
        tripDetailsObservable.map { tripDetails ->
            tripDetails.tripShares.find { it.isOwner }?.let { ownerTripShare ->
                FellowTravelerItemViewModel(context, ownerTripShare, ::onTripShareItemClicked)
            }
        }
    /**
     * Starts empty and is filled only by fellowTravelerObserver.
     */
    val fellowTravelersAdapter = DefaultMutableAnyAdapter<FellowTravelerItemViewModel>(ArrayList())

    private val fellowTravelerObserver = Observer<List<TripShare>> { travellers ->
        updateFellowTravelersAdapter(travellers)
    }

    companion object {
        /**
         * Number of individual avatar slots before the remaining count is collapsed into one
         * placeholder.
         */
        private const val FELLOW_TRAVELERS_AVATAR_COUNT = 2
    }

    /**
     * Posts the view-only link copied message through the base snackbar command.
     */
    fun onCopyLinkComplete() {
        snackbarMessageCommand.value =
            SnackbarMessage(getString(R.string.TRIPS_SHARE_VIEW_ONLY_LINK_COPIED_MESSAGE))
    }

    /**
     * Returns silently when there are no trip details. On success, the server's share list
     * replaces the one on the same TripDetails instance. That instance is then set again, and
     * setting the LiveData value notifies the map chains even though the object is unchanged.
     */
    fun onTripShareAccessChanged(encodedUid: String, editor: Boolean, activityContext: Context) {
        val currentTripDetails = tripDetailsObservable.value ?: return

        loadingVisible.value = true
        val disposable = tripShareController.updateTripEditPermission(
            currentTripDetails.encodedTripId,
            encodedUid,
            editor,
            activityContext
        ).subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                Consumer { tripShareResponse ->
                    currentTripDetails.tripShares = tripShareResponse.updatedTrip.tripShares
                    // Also clears loadingVisible, which is why the success path here does not
                    // reset it.
                    updateTripDetails(currentTripDetails)
                },
                RxUtils.rx3LogExceptions {
                    loadingVisible.value = false
                    showUnexpectedErrorDialogCommand.call()
                }
            )
        // Hands the subscription to the base class's autoDispose.
        autoDispose(disposable)
    }

    fun onTripShareRemoved(encodedUid: String) {
        val currentTripDetails = tripDetailsObservable.value ?: return

        loadingVisible.value = true
        val disposable = tripShareController.deleteUserFromSharedList(currentTripDetails, encodedUid)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                {
                    // This runs once the delete request succeeds, so the traveler leaves the list
                    // then and updateTripDetails also clears the loading flag. A failure is only
                    // reported through the error dialog.
                    val removedUser = currentTripDetails.tripShares.find { it.encodedUid == encodedUid }
                    if (removedUser != null) {
                        // Filters by equality to the found entry, so every other share is kept.
                        // When the uid is not found, the list stays as it was, but
                        // updateTripDetails still runs and clears loading.
                        val updatedTripShare = currentTripDetails.tripShares.filter { it != removedUser }
                        currentTripDetails.tripShares = updatedTripShare
                    }
                    updateTripDetails(currentTripDetails)
                    // Fired after the details update, so observers already see the shortened list.
                    onFellowTravelerRemoveSuccessCommand.value = removedUser
                },
                RxUtils.rx3LogExceptions {
                    loadingVisible.value = false
                    showUnexpectedErrorDialogCommand.call()
                }
            )
        autoDispose(disposable)
    }

    fun onTripSharedViaEmails(
        emails: List<String>,
        isEditor: Boolean,
        onInviteSuccess: () -> Unit,
        onInviteError: () -> Unit,
        activityContext: Context
    ) {
        val currentTripDetails = tripDetailsObservable.value ?: return

        loadingVisible.value = true
        // Sends one request per email, one after another. Only the last response reaches the
        // consumer, so onInviteSuccess and the snackbar fire once. An error from any single
        // invite ends the stream, and later invites are not sent.
        val disposable = Observable.just(emails)
            .flatMap { Observable.fromIterable(it) }
            .concatMap { email ->
                tripShareController.shareTripWithEditorPermission(
                    currentTripDetails.encodedTripId,
                    email,
                    isEditor,
                    activityContext
                ).subscribeOn(schedulersProvider.io()).toObservable()
            }
            .lastElement()
            .observeOn(schedulersProvider.main())
            .subscribe(
                Consumer { tripShareResponse ->
                    currentTripDetails.tripShares = tripShareResponse.updatedTrip.tripShares
                    // The response of the last invite is taken as the complete share list for the
                    // trip.
                    updateTripDetails(currentTripDetails)
                    onInviteSuccess()
                    // Three emails give the multiple-success text with the count 3. One email
                    // gives the single-success text with that address.
                    val successMessage = if (emails.size > 1) {
                        getString(R.string.TRIPS_SHARE_VIA_EMAIL_MULTIPLE_SUCCESS, emails.size)
                    } else {
                        // firstOrNull with orEmpty keeps formatting from throwing if the list is
                        // somehow empty.
                        getString(R.string.TRIPS_SHARE_VIA_EMAIL_SINGLE_SUCCESS, emails.firstOrNull().orEmpty())
                    }
                    snackbarMessageCommand.value = SnackbarMessage(successMessage)
                },
                RxUtils.rx3LogExceptions {
                    loadingVisible.value = false
                    showUnexpectedErrorDialogCommand.call()
                    // The caller's error callback runs after the dialog command, once per failed
                    // batch.
                    onInviteError()
                }
            )
        autoDispose(disposable)
    }

    /**
     * Passed as the click callback to every FellowTravelerItemViewModel, owner included.
     */
    private fun onTripShareItemClicked(encodedUid: String) {
        showFellowTravelerAccessCommand.value = encodedUid
    }

    init {
        // Keeps the adapter in sync with the fellow travelers; the observer is removed in onCleared
        fellowTravelers.observeForever(fellowTravelerObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // Matches the observeForever in init. Without it, the observer would keep this view model
        // reachable after it is cleared.
        fellowTravelers.removeObserver(fellowTravelerObserver)
    }

    private fun setPublicSharingVisibility(isPublic: Boolean) {
        val currentTripDetails = tripDetailsObservable.value ?: return

        // Skips the request when one is already running or the trip already has the requested
        // access. For example, re-checking the public option on a public trip sends nothing.
        if (loadingVisible.value != true && currentTripDetails.publicAccess != isPublic) {
            loadingVisible.value = true
            val disposable = tripShareController.setPublicSharingAccess(currentTripDetails, isPublic)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                    Consumer { tripDetailsResponse ->
                        updateTripDetails(tripDetailsResponse.trip)
                        loadingVisible.value = false
                    },
                    RxUtils.rx3LogExceptions {
                        loadingVisible.value = false
                        showUnexpectedErrorDialogCommand.call()
                    }
                )
            autoDispose(disposable)
        }
    }

    private fun updateFellowTravelersAdapter(travellers: List<TripShare>) {
        // Rebuilds an item view model for every traveler on each change instead of updating only
        // the changed entries.
        fellowTravelersAdapter.updateItems(travellers.map {
            FellowTravelerItemViewModel(context, it, ::onTripShareItemClicked)
        })
    }

    /**
     * The shared success path. It publishes new details to all derived LiveData and ends the
     * loading state in one place.
     */
    private fun updateTripDetails(tripDetails: TripDetails) {
        tripDetailsObservable.value = tripDetails
        loadingVisible.value = false
    }
}
