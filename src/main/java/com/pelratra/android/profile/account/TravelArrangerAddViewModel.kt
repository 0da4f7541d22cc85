/*
 * Drives the screen for adding a travel arranger: text typed into the lookup box is kept in saved
 * state and feeds a mediator that reruns an account lookup on every change, and the filtered
 * results become clickable list items. Each lookup cancels the previous one, shows the loading
 * flag on the main thread, queries the service on the io scheduler, and hides the flag again
 * before publishing results. Clicking an item rejects an account whose email already belongs to an
 * arranger; otherwise it asks the service to add it and finishes the screen on success. Both the
 * filtering and the duplicate check read existingTravelArrangers, which this class never sets
 * itself, so while it is empty nothing is filtered or rejected.
 */
package com.pelratra.android.profile.account

import app.travel.account.AccountLookupRequest
import app.travel.account.BusinessAccountAddRemoveArrangerRequest
import app.travel.account.BusinessAccountService
import app.travel.account.TravelArrangerSearchMode
import android.app.Application
import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources.DimenResources
import com.pelratra.android.AppResources.DrawableResources
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.account.business.BusinessAccount
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.uicomponents.EditTextField
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.common.uicomponents.TextInputDrawable
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import di.ServiceLocator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import app.preferences.AppPreferences
import schedulers.SchedulersProvider

class TravelArrangerAddViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val schedulersProvider: SchedulersProvider,
    private val applicationSettings: AppPreferences
) : BaseViewModel(app) {

    /**
     * Holds only the in-flight lookup so that a newer query or onCleared can cancel it; it is
     * replaced on every text change rather than collected with addSubscription.
     */
    private var lookupDisposable: Disposable? = null

    /**
     * Resolved from the service locator on every access rather than cached.
     */
    val accountService: BusinessAccountService
        get() = ServiceLocator.get(BusinessAccountService::class.java)

    val existingTravelArrangers = MutableLiveData<List<BusinessAccount>>()

    /**
     * Backed by the saved-state handle, so the query survives process recreation and a restored
     * value triggers a fresh lookup once lookupResults is observed.
     */
    private val lookupText: MutableLiveData<String?> = savedStateHandle.getLiveData(STATE_KEY_LOOKUP_TEXT)

    val lookupBoxModel: TextFieldState<String?> = EditTextField(
        value = lookupText,
        label = getString(StringResources.ACCOUNT_PWC_TRAVEL_ARRANGER_ADD_EXPLANATION),
        isMandatory = false,
        startIcon = TextInputDrawable(
            drawableResourceId = DrawableResources.ic_magnifier_text_black,
            contentDescription = getString(StringResources.ACCOUNT_PWC_TRAVEL_ARRANGER_ADD_EXPLANATION)
        ),
        inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
        placeholderText = getString(StringResources.ACCOUNT_PWC_TRAVEL_ARRANGER_ADD_LOOKUP_BOX_PLACEHOLDER),
        description = null
    )

    val lookupResultsDecoration: List<RecyclerView.ItemDecoration> = listOf(
        SpacingItemDecoration(
            bottom = context.resources.getDimensionPixelSize(DimenResources.gap_small)
        )
    )

    /**
     * Reruns the lookup for each new text value; as a MediatorLiveData it follows lookupText only
     * while it has an active observer, which here comes through lookupResultItems.
     */
    private val lookupResults: MediatorLiveData<List<BusinessAccount>> = MediatorLiveData<List<BusinessAccount>>().apply {
        addSource(lookupText) { onLookupResultsUpdate(it) }
    }

    /**
     * Exposed read-only to observers; the lookup chain casts it back to MutableLiveData to write
     * it.
     */
    val loadingVisible: LiveData<Boolean> = MutableLiveData(false)

    /**
     * The list is hidden while loading, so the two flags always hold opposite values.
     */
    val lookupResultsListVisible: LiveData<Boolean> = loadingVisible.map { !it }

    /**
     * A null result list maps to no items, and each item's click routes back to arrangerSelected
     * with that item's own account.
     */
    val lookupResultItems: LiveData<List<AdapterItem>> = lookupResults.map {
        it.orEmpty().map { arranger ->
            TravelArrangerItem(
                imageUrl = applicationSettings.getServerUrl(arranger.profileImagePath),
                title = arranger.title,
                role = arranger.role?.roleName,
                id = arranger.userId,
                email = arranger.email,
                clickAction = { arrangerSelected(arranger) }
            )
        }
    }

    /**
     * Fired when the add request fails; success finishes the activity instead.
     */
    val addFailureCommand = SingleLiveEvent<Unit>()

    private fun arrangerSelected(arranger: BusinessAccount) {
        // Matches by email only, so an account with a different user id but the same email is
        // still rejected as existing.
        val existingArrangerWithSameEmail = existingTravelArrangers.value.orEmpty().any { it.email == arranger.email }
        if (existingArrangerWithSameEmail) {
            showExpectedErrorDialogCommand.value = StringResources.ACCOUNT_PWC_TRAVEL_ARRANGER_ADD_ERROR_EXISTING
            return
        }
        // The non-null assertion holds for items built from lookup results, which were filtered to
        // accounts that have an email. Work runs on io and the result arrives on main, so the
        // commands can be set directly.
        val disposable = accountService.addTravelArranger(BusinessAccountAddRemoveArrangerRequest(arranger.email!!))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { finishActivityCommand.call() },
                RxUtils.rx3LogExceptions { addFailureCommand.call() }
            )

        addSubscription(disposable)
    }

    /**
     * Example: with existing emails {a@x} and a lookup returning a@x, b@x and an account without
     * email, the flow yields only b@x. Null or blank text short-circuits to an empty list with no
     * service call.
     */
    private fun lookupArrangersFlow(lookupText: String?): Single<List<BusinessAccount>> {
        return if (lookupText.isNullOrBlank()) {
            Single.just(emptyList())
        } else {
            Single.just(AccountLookupRequest(lookupText = lookupText, mode = TravelArrangerSearchMode.POTENTIAL_TRAVEL_ARRANGERS))
            .flatMap { accountService.lookupAccounts(it) }
            .map { arrangers ->
                // leave out accounts that are already travel arrangers
                val existingEmails = existingTravelArrangers.value.orEmpty().mapNotNull { travelArranger -> travelArranger.email }.toSet()
                arrangers.filter { it.email != null && !existingEmails.contains(it.email) }
            }
        }
    }

    private fun onLookupResultsUpdate(lookupText: String?) {
        // Cancelling first means a slow response to an older query can never overwrite the results
        // for newer text.
        lookupDisposable?.dispose()
        // The loading flag is set on main before hopping to io for the lookup; doOnEvent clears it
        // on both success and error, before the subscriber runs.
        lookupDisposable = Completable.fromAction { (loadingVisible as MutableLiveData<Boolean>).value = true }
            .subscribeOn(schedulersProvider.main())
            .observeOn(schedulersProvider.io())
            .andThen(lookupArrangersFlow(lookupText))
            .observeOn(schedulersProvider.main())
            .doOnEvent { _, _ -> (loadingVisible as MutableLiveData<Boolean>).value = false }
            .subscribe(
                { lookupResults.value = it },
                RxUtils.rx3LogExceptions {
                    // The list is cleared as well, so results from an earlier query do not stay
                    // visible after a failed one.
                    showUnexpectedErrorDialogCommand.call()
                    lookupResults.value = emptyList()
                }
            )
    }

    override fun onCleared() {
        // Disposed here because this subscription is not registered through addSubscription.
        lookupDisposable?.dispose()
        super.onCleared()
    }

    companion object {
        private const val STATE_KEY_LOOKUP_TEXT = "AccountPwCTravelArrangerAddViewModel.STATE_KEY_LOOKUP_TEXT"
    }
}
