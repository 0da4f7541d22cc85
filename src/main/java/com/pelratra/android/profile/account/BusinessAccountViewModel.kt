/*
 * Backs a profile screen that shows business-account details and a list of travel arrangers. Both
 * loadAccountDetails and onTravelArrangersExclusiveModeClick end in the shared
 * loadAccountDetailsFlow, which fetches the details and the arrangers together and writes them
 * into accountDetails and arrangers on the main scheduler. Every banner, toggle and list LiveData
 * is derived from those two sources through map or MediatorLiveData, so the view only observes
 * them. Item and add callbacks emit one-shot commands, and the view performs the actual add or
 * remove.
 */
package com.pelratra.android.profile.account

import app.travel.account.BusinessAccountDetails
import app.travel.account.BusinessAccountService
import app.travel.account.SetTravelArrangersModeRequest
import app.travel.account.TravelArrangersMode
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.account.business.BusinessAccount
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.profile.InfoBannerState
import com.pelratra.android.profile.ProfileWarningItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.format.DateTimeFormatter
import app.preferences.AppPreferences
import schedulers.SchedulersProvider

class BusinessAccountViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val applicationSettings: AppPreferences,
    private val accountService: BusinessAccountService,
) : BaseViewModel(app) {

    /**
     * Built once from a localized pattern resource and used only by updateDate.
     */
    private val updateDateFormatter = DateTimeFormatter.ofPattern(getString(R.string.FULL_DATE_TIME_FORMAT))

    /**
     * Exposed as read-only LiveData but backed by MutableLiveData, which loadAccountDetails casts
     * to in order to toggle it. It starts true so content shows before any load.
     */
    val regularContentVisible: LiveData<Boolean> = MutableLiveData(true)
    /**
     * Always the inverse of regularContentVisible, so the spinner and the content are never shown
     * together.
     */
    val loadingVisible = regularContentVisible.map { !it }

    /**
     * Null before the first load and after a failed load, so every banner below falls back to its
     * default InfoBannerState.
     */
    private val accountDetails = MutableLiveData<BusinessAccountDetails?>()
    /**
     * Only written by loadAccountDetailsFlow. A failed load leaves the previous list in place.
     */
    val arrangers = MutableLiveData<List<BusinessAccount>>()

    val employeeId: LiveData<InfoBannerState> = accountDetails.map {
        // A missing or blank value yields the default InfoBannerState(). For example, an
        // employeeId of "   " gives the same result as null. The string banners below follow the
        // same pattern.
        it?.employeeId?.takeUnless { value -> value.isBlank() }?.let { employeeId ->
            InfoBannerState(true, getString(R.string.ACCOUNT_PWC_EMPLOYEE_ID), employeeId)
        } ?: InfoBannerState()
    }

    val emailAddress: LiveData<InfoBannerState> = accountDetails.map {
        it?.email?.takeUnless { value -> value.isBlank() }?.let { email ->
            InfoBannerState(true, getString(R.string.ACCOUNT_PWC_EMAIL_ADDRESS), email)
        } ?: InfoBannerState()
    }

    val country: LiveData<InfoBannerState> = accountDetails.map {
        it?.countryCode?.takeUnless { value -> value.isBlank() }?.let { countryCode ->
            InfoBannerState(true, getString(R.string.ACCOUNT_PWC_COUNTRY), countryCode)
        } ?: InfoBannerState()
    }

    val assignedWorkOffice: LiveData<InfoBannerState> = accountDetails.map {
        it?.assignedWorkOffice?.takeUnless { value -> value.isBlank() }?.let { officeDescription ->
            InfoBannerState(true, getString(R.string.ACCOUNT_PWC_ASSIGNED_WORK_OFFICE), officeDescription)
        } ?: InfoBannerState()
    }

    val staffClassDescription: LiveData<InfoBannerState> = accountDetails.map {
        it?.staffClassDescription?.takeUnless { value -> value.isBlank() }?.let { staffClassDescription ->
            InfoBannerState(true, getString(R.string.ACCOUNT_PWC_STAFF_CLASS_DESCRIPTION), staffClassDescription)
        } ?: InfoBannerState()
    }

    val travelClassName: LiveData<InfoBannerState> = accountDetails.map {
        it?.travelClassName?.takeUnless { value -> value.isBlank() }?.let { travelClassName ->
            InfoBannerState(true, getString(R.string.ACCOUNT_PWC_TRAVEL_CLASS_NAME), travelClassName)
        } ?: InfoBannerState()
    }

    val lineOfService: LiveData<InfoBannerState> = accountDetails.map {
        it?.lineOfService?.takeUnless { value -> value.isBlank() }?.let { lineOfService ->
            InfoBannerState(true, getString(R.string.ACCOUNT_PWC_LINE_OF_SERVICE), lineOfService)
        } ?: InfoBannerState()
    }

    val costCenter: LiveData<InfoBannerState> = accountDetails.map {
        it?.costCenter?.takeUnless { value -> value.isBlank() }?.let { costCenter ->
            InfoBannerState(true, getString(R.string.ACCOUNT_PWC_COST_CENTER), costCenter)
        } ?: InfoBannerState()
    }

    val customerEmployeeType: LiveData<InfoBannerState> = accountDetails.map {
        it?.customerEmployeeType?.takeUnless { value -> value.isBlank() }?.let { customerEmployeeType ->
            InfoBannerState(true, getString(R.string.ACCOUNT_PWC_EMPLOYEE_TYPE), customerEmployeeType)
        } ?: InfoBannerState()
    }

    /**
     * No blank check here, because the date is formatted rather than shown raw, so only null falls
     * back to the default.
     */
    val updateDate: LiveData<InfoBannerState> = accountDetails.map {
        it?.updateDate?.let { updateDate ->
            InfoBannerState(
                true,
                getString(R.string.ACCOUNT_PWC_UPDATE_DATE),
                updateDate.format(updateDateFormatter)
            )
        } ?: InfoBannerState()
    }

    /**
     * False both when the mode is ANY_TRAVEL_ARRANGER and when no details are loaded.
     */
    val travelArrangersExclusiveMode = accountDetails.map {
        it?.travelArrangersMode == TravelArrangersMode.ONLY_ADDED_TRAVEL_ARRANGERS
    }

    /**
     * The toggle shows only when the server reports a mode at all.
     */
    val travelArrangersExclusiveModeVisible = accountDetails.map { it?.travelArrangersMode != null }

    /**
     * Mirrors travelArrangersExclusiveModeVisible, coercing null to false through
     * onTravelArrangersVisibleUpdate.
     */
    val travelArrangersVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(travelArrangersExclusiveModeVisible, ::onTravelArrangersVisibleUpdate)
    }

    val arrangersDecoration: List<RecyclerView.ItemDecoration> = listOf(
        SpacingItemDecoration(bottom = context.resources.getDimensionPixelSize(R.dimen.gap_small))
    )

    /**
     * A null list maps to no items. Each item's callback emits removeTravelArrangerCommand with
     * its own arranger, and the profile image path is resolved to a full URL through
     * applicationSettings.
     */
    val arrangerItems: LiveData<List<AdapterItem>> = arrangers.map {
        (it ?: emptyList()).map { arranger ->
            TravelArrangerItem(
                applicationSettings.getServerUrl(arranger.profileImagePath),
                arranger.title,
                arranger.role?.roleName,
                arranger.userId,
                arranger.email,
                true,
                { removeTravelArrangerCommand.value = arranger }
            )
        }
    }

    /**
     * One-shot events, so a redelivered value does not repeat an add or remove after the view is
     * recreated.
     */
    val addTravelArrangerCommand = SingleLiveEvent<Unit>()
    val removeTravelArrangerCommand = SingleLiveEvent<BusinessAccount>()

    /**
     * Hides the list when there are zero arrangers.
     */
    val arrangerListVisible = arrangerItems.map { it.isNotEmpty() }

    /**
     * Either source rebuilds the model from the latest value of both. The other source's value may
     * still be null before it first emits, and onAddTravelArrangerModelUpdate tolerates that.
     */
    val addTravelArrangerModel: LiveData<ProfileWarningItem> = MediatorLiveData<ProfileWarningItem>().apply {
        addSource(travelArrangersVisible) {
            onAddTravelArrangerModelUpdate(it, arrangers.value)
        }
        addSource(arrangers) {
            onAddTravelArrangerModelUpdate(travelArrangersVisible.value, it)
        }
    }

    /**
     * Hides content on main, fetches on io, then restores content in doFinally on main whether the
     * fetch succeeds or fails. Errors go to handleError, and the disposable is registered with the
     * view model.
     */
    fun loadAccountDetails() {
        // Subscribed on main so the LiveData setValue runs on the main thread.
        val disposable = Completable.fromAction {
            (regularContentVisible as MutableLiveData<Boolean>).value = false
        }.subscribeOn(schedulersProvider.main())
            .observeOn(schedulersProvider.io())
            .andThen(
                loadAccountDetailsFlow()
            )
            .observeOn(schedulersProvider.main())
            .doFinally {
                (regularContentVisible as MutableLiveData<Boolean>).value = true
            }
            .subscribe(RxUtils.RX3_DO_NOTHING, handleError())

        addSubscription(disposable)
    }

    fun onTravelArrangersExclusiveModeClick() {
        // A null mode, from details not loaded, is treated like ONLY_ADDED_TRAVEL_ARRANGERS and
        // switches to ANY_TRAVEL_ARRANGER. Only ANY_TRAVEL_ARRANGER switches to
        // ONLY_ADDED_TRAVEL_ARRANGERS.
        val mode = accountDetails.value?.travelArrangersMode
        val newMode = if (mode == TravelArrangersMode.ANY_TRAVEL_ARRANGER) {
            TravelArrangersMode.ONLY_ADDED_TRAVEL_ARRANGERS
        } else {
            TravelArrangersMode.ANY_TRAVEL_ARRANGER
        }

        // Reloads details only after the mode change succeeds, so the toggle reflects server
        // state. No loading indicator is shown on this path.
        val disposable = accountService.setTravelArrangersMode(SetTravelArrangersModeRequest(newMode))
            .subscribeOn(schedulersProvider.io())
            .andThen(loadAccountDetailsFlow())
            .observeOn(schedulersProvider.main())
            .subscribe(RxUtils.RX3_DO_NOTHING, handleError())

        addSubscription(disposable)
    }

    /**
     * zip waits for both requests. If either fails, the whole Completable fails.
     */
    private fun loadAccountDetailsFlow(): Completable = Single.zip(
        accountService.businessAccountDetails,
        accountService.travelArrangers
    ) { details: BusinessAccountDetails, personalArrangers: List<BusinessAccount> ->
        Pair(details, personalArrangers)
    }
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.main())
        .doOnSuccess {
            // Both setValue calls run on main because of the observeOn above. Details are set
            // before arrangers.
            accountDetails.value = it.first
            arrangers.value = it.second
        }
        .doOnError {
            // Clears details so the banners hide, while arrangers keep their previous value.
            accountDetails.value = null
        }
        .ignoreElement()

    private fun onAddTravelArrangerModelUpdate(travelArrangersVisible: Boolean?, arrangers: List<BusinessAccount>?) {
        // With a limit of 5, five arrangers sets the flag true and four leaves it false.
        val arrangerCountLimitReached = arrangers.orEmpty().size >= TRAVEL_ARRANGER_COUNT_LIMIT
        (addTravelArrangerModel as MutableLiveData<ProfileWarningItem>).value = ProfileWarningItem(
            travelArrangersVisible == true,
            arrangerCountLimitReached,
            getString(R.string.ACCOUNT_PWC_TRAVEL_ARRANGER_ADD_TITLE),
            getString(R.string.ACCOUNT_PWC_TRAVEL_ARRANGER_LIMIT_WARNING),
            {
                // Adding is ignored once the arranger limit is reached
                val arrangersSize = this.arrangers.value.orEmpty().size
                // Rechecks the current list at click time instead of the captured count, since
                // arrangers may change after this model was built.
                if (arrangersSize < TRAVEL_ARRANGER_COUNT_LIMIT) {
                    addTravelArrangerCommand.call()
                }
            }
        )
    }

    /**
     * The cast is needed because the field is declared as LiveData. A null value becomes false.
     */
    private fun onTravelArrangersVisibleUpdate(visible: Boolean?) {
        (travelArrangersVisible as MutableLiveData<Boolean>).value = visible == true
    }

    companion object {
        /**
         * The arranger count at which adding is blocked and the limit warning is flagged.
         */
        private const val TRAVEL_ARRANGER_COUNT_LIMIT = 5
    }
}
