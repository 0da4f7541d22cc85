/*
 * Holds the state of the traveler list screen. Records that are loaded, saved or deleted through
 * the repository all land in one shared LiveData list. The primary-traveler item, the companion
 * items and every visibility flag are derived from that list. Each repository call runs inside a
 * chain that first hides the regular content on the main scheduler, which shows loading, and then
 * restores it in doFinally on success or error. Clicks leave as single-shot events for the screen,
 * and a swipe asks for confirmation before it deletes or redraws the row.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.app.Application
import android.graphics.Rect
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.disposables.Disposable
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import com.pelratra.android.appbase.profile.travelers.model.Traveler
import com.pelratra.android.appbase.profile.travelers.model.TravelerRecord
import com.pelratra.android.appbase.ui.component.SwipeToDeleteCallback
import com.pelratra.android.core.error.extractIrisErrorResponse
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AnyItemViewHolder
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import io.reactivex.rxjava3.core.Completable
import schedulers.SchedulersProvider

class TravelersViewModel(app: Application, private val schedulersProvider: SchedulersProvider, private val repository: TravelerDataSource) : BaseViewModel(app) {

    /**
     * Set only after a non-forced load succeeds, so later unforced loadData calls are skipped.
     */
    private var dataLoaded: Boolean = false
    /**
     * Kept apart from addSubscription so a new load can dispose the one still running.
     */
    private var loadingDisposable: Disposable? = null

    val travelerEditCommand = SingleLiveEvent<String>()
    val travelerAddCommand = SingleLiveEvent<Unit>()
    val travelerCompanionEditCommand = SingleLiveEvent<String>()
    val travelerCompanionAddCommand = SingleLiveEvent<Unit>()
    val showValidationErrorDialogCommand = SingleLiveEvent<Pair<Int, CharSequence>>()
    val listDividerDrawable = AppResources.AppBaseDrawables.divider_border_default
    /**
     * Insets the divider by the gap_base dimension on the left and right, with no vertical inset.
     */
    val listDividerPadding = context.resources.getDimensionPixelOffset(AppResources.DimenRes.gap_base).let {
        Rect(it, 0, it, 0)
    }
    /**
     * Single source for all derived lists and flags below; it starts empty, so the add buttons
     * show before the first load.
     */
    private val allRecords: MutableLiveData<List<TravelerRecord>> = MutableLiveData(emptyList())

    /**
     * Takes the first record flagged primary; with none, toUIModel gets null and the list is
     * empty.
     */
    val primaryTraveler: LiveData<List<AdapterItem>> = allRecords.map { allRecords ->
        val filteredTravelers = (allRecords ?: emptyList())
            .filter { it.traveler.isPrimaryTraveler == true }
            .firstOrNull()
        listOfNotNull(toUIModel(filteredTravelers) {
            travelerEditCommand.value = it
        })
    }

    /**
     * Everything not explicitly flagged primary, including records whose flag is null, counts as a
     * companion.
     */
    val secondaryTravelers: LiveData<List<AdapterItem>> = allRecords.map { allRecords ->
        (allRecords ?: emptyList())
            .filterNot { it.traveler.isPrimaryTraveler == true }
            .mapNotNull {
                toUIModel(it) { keyOfTravelerToEdit ->
                    travelerCompanionEditCommand.value = keyOfTravelerToEdit
                }
            }
    }

    /**
     * True whenever any record exists, the primary one included.
     */
    val secondaryTravelersVisible: LiveData<Boolean> = allRecords.map { allRecords ->
        allRecords?.isNotEmpty() ?: false
    }

    val primaryTravelerVisible: LiveData<Boolean> = primaryTraveler.map { it.isNotEmpty() }
    val primaryTravelerAddButtonVisible: LiveData<Boolean> = primaryTraveler.map { it.isEmpty() }

    val secondaryTravelersListVisible: LiveData<Boolean> = secondaryTravelers.map { it.isNotEmpty() }
    val secondaryTravelersAddButtonVisible: LiveData<Boolean> = secondaryTravelers.map { it.isEmpty() }

    /**
     * Declared read-only but cast to MutableLiveData wherever it is toggled; loadingVisible is
     * always its inverse.
     */
    val regularContentVisible: LiveData<Boolean> = MutableLiveData(true)
    val loadingVisible: LiveData<Boolean> = regularContentVisible.map { !it }

    /**
     * Built with isPrimaryTraveler false, so isMovementAllowed here depends only on connectivity.
     */
    val itemTouchHelperSecondaryTravelers = ItemTouchHelper(TravelerSwipeCallback(app, false))

    /**
     * Example: after a successful load, loadData() does nothing, while loadData(true) reloads even
     * while a load is showing.
     */
    fun loadData(isForceRefresh: Boolean = false) {
        val shouldPerformRefresh = when {
            isForceRefresh -> true
            // A load that is still in progress also blocks an unforced refresh.
            dataLoaded || loadingVisible.value == true -> false
            else -> true
        }
        if (shouldPerformRefresh) {
            // Dispose already running loading operation
            loadingDisposable?.dispose()
            // Hiding content inside fromAction makes it happen on subscription on the main
            // scheduler, before the repository call starts.
            loadingDisposable = Completable.fromAction {
                (regularContentVisible as MutableLiveData<Boolean>).value = false
            }
                .subscribeOn(schedulersProvider.main())
                .andThen(loadTravelerRecords())
                .observeOn(schedulersProvider.main())
                .doFinally {
                    (regularContentVisible as MutableLiveData<Boolean>).value = true
                }
                .subscribe({ dataLoaded = true }, handleError())
        }
    }

    /**
     * Disposes the tracked load so its callbacks cannot touch LiveData after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        loadingDisposable?.dispose()
        loadingDisposable = null
    }

    fun onTravelerAddClicked() {
        // Without a primary traveler the add flow creates one; otherwise it fires the companion
        // edit event with no key.
        if (primaryTraveler.value.isNullOrEmpty()) {
            travelerAddCommand.call()
        } else {
            travelerCompanionEditCommand.call()
        }
    }

    /**
     * The repository returns the full updated list, which replaces allRecords so every derived
     * view refreshes.
     */
    fun saveTraveler(travelerRecord: TravelerRecord, isFinishOnSuccess: Boolean) {
        Completable.fromAction {
            (regularContentVisible as MutableLiveData<Boolean>).value = false
        }
            .subscribeOn(schedulersProvider.main())
            .andThen(repository.saveTraveler(travelerRecord))
            .observeOn(schedulersProvider.main())
            .doFinally {
                (regularContentVisible as MutableLiveData<Boolean>).value = true
            }
            .subscribe({
                allRecords.value = it
                if (isFinishOnSuccess) {
                    finishActivityCommand.call()
                }
            }, {
                // Form errors go to handleFormSubmitError instead of the generic handler, so
                // validation messages reach the user.
                handleFormSubmitError(it)
            })
            .let { addSubscription(it) }
    }

    /**
     * Deletion uses the generic error handler; deleteTravelerInternal redraws the list first on
     * failure.
     */
    fun deleteTraveler(travelerId: String, isFinishOnSuccess: Boolean) {
        Completable.fromAction {
            (regularContentVisible as MutableLiveData<Boolean>).value = false
        }
            .subscribeOn(schedulersProvider.main())
            .andThen(deleteTravelerInternal(travelerId))
            .observeOn(schedulersProvider.main())
            .doFinally {
                (regularContentVisible as MutableLiveData<Boolean>).value = true
            }
            .subscribe({
                if (isFinishOnSuccess) {
                    finishActivityCommand.call()
                }
            }, handleError())
            .let { addSubscription(it) }
    }

    /**
     * Example: a null or empty id, or an id not present, yields a new record with that id, or an
     * empty id for null. It is marked primary only if no records exist yet.
     */
    fun getTravelerRecord(travelerId: String?): LiveData<TravelerRecord?> = allRecords.map { allRecords ->
        (if (travelerId.isNullOrEmpty()) null else allRecords.firstOrNull {
            it.traveler.travelerId == travelerId
        }) ?: TravelerRecord(Traveler(travelerId ?: "", isPrimaryTraveler = allRecords.isEmpty()))
    }

    /**
     * Re-setting the same list makes observers rebind, which puts a swiped-away row back in place.
     */
    private fun refreshTravelersUI() {
        allRecords.value = allRecords.value
    }

    /**
     * On failure the list is cleared before the error continues to loadData's handler; on success
     * the result replaces it.
     */
    private fun loadTravelerRecords() = repository.loadTravelerRecords()
        .observeOn(schedulersProvider.main())
        .doOnError { allRecords.value = emptyList() }
        .doOnSuccess { allRecords.value = it }
        .ignoreElement()

    /**
     * On failure the unchanged list is re-emitted so the row removed by the swipe reappears.
     */
    private fun deleteTravelerInternal(travelerId: String) = repository.deleteTraveler(travelerId)
        .observeOn(schedulersProvider.main())
        .doOnError { refreshTravelersUI() }
        .doOnSuccess { allRecords.value = it }
        .ignoreElement()

    /**
     * Returns null for a null record, which callers drop through listOfNotNull or mapNotNull.
     */
    private fun toUIModel(travelerRecord: TravelerRecord?, clickAction: (String) -> Unit): TravelersPwCTravelerItem? {
        return travelerRecord?.let {
            // The item's own click argument is ignored; the traveler id is passed to the caller's
            // action.
            TravelersPwCTravelerItem(travelerData = it.traveler, clickAction = { _ ->
                clickAction(it.traveler.travelerId)
            })
        }
    }

    private fun handleFormSubmitError(throwable: Throwable) {
        // Keeps only errors whose code is one of the two validation codes; a throwable without an
        // error response yields an empty list.
        val validationErrors = throwable
            .extractIrisErrorResponse()
            ?.errors
            .orEmpty()
            .filter { it.errorCode == VALIDATION_ERROR || it.errorCode == RESPONSE_VALIDATION_ERROR }

        if (validationErrors.isNotEmpty()) {
            // Example: two validation errors, one with a localized description, give that
            // localized text and the other's plain description, joined by a newline. Errors with
            // neither are dropped.
            val validationErrorMsg = validationErrors
                .mapNotNull { irisError ->
                    irisError.localizedErrorDescription ?: irisError.errorDescription
                }
                .joinToString(separator = "\n")
            showValidationErrorDialogCommand.value = AppResources.AppBaseStrings.ACCOUNT_TRAVELERS_SAVE_VALIDATION_ERROR to validationErrorMsg
        } else {
            // Anything that is not a validation error is logged and shown as the generic
            // unexpected-error dialog.
            AppLog.crashlytics(throwable)
            showUnexpectedErrorDialogCommand.call()
        }
    }

    inner class TravelerSwipeCallback(app: Application, private val isPrimaryTraveler: Boolean) : SwipeToDeleteCallback(app) {

        override fun isMovementAllowed(viewHolder: RecyclerView.ViewHolder): Boolean {
            // The primary traveler may only be swiped away while no companions are listed
            val hasCompanion = if (isPrimaryTraveler) {
                secondaryTravelers.value?.isEmpty() ?: true
            } else {
                true
            }
            // Swiping is allowed only while the device is online.
            return isDeviceOnline() && hasCompanion
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The dialog cannot be dismissed without a button, so the row is always either deleted
            // or restored.
            AlertDialog.Builder(viewHolder.itemView.context)
                .setTitle(AppResources.AppBaseStrings.ACCOUNT_TRAVELERS_DELETE_TRAVELER_TITLE)
                .setMessage(AppResources.AppBaseStrings.ACCOUNT_TRAVELERS_DELETE_TRAVELER_DELETE)
                .setPositiveButton(AppResources.AppBaseStrings.DELETE) { _, _ ->
                    deleteTraveler((viewHolder.itemView.getTag(AnyItemViewHolder.MODEL_TAG) as TravelersPwCTravelerItem).travelerData.travelerId, false)
                }
                .setNegativeButton(AppResources.AppBaseStrings.CANCEL) { _, _ ->
                    refreshTravelersUI()
                }
                .setCancelable(false)
                .show()
        }

    }

    companion object {
        // Error codes that mark a rejected form submit as a validation failure
        private const val VALIDATION_ERROR = "VALIDATION_ERROR"

        private const val RESPONSE_VALIDATION_ERROR = "RESPONSE_VALIDATION_ERROR"
    }
}
