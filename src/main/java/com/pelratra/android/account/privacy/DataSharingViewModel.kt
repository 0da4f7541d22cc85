/*
 * Loads the user's data-sharing consent options from the repository and exposes them to a screen
 * as LiveData: one consent flag and one visibility per switcher, a loading indicator and one-shot
 * "learn more" commands. fetchDataSharingOptions must run first, because until its response is
 * cached in dataSharingOptionsResponse the switcher handlers do nothing and the URL getters return
 * null. When a switcher changes, the new flag is posted at once, and an update request is sent
 * only if it differs from the cached consent. If that request fails, the switchers are reset from
 * the cache. Every Rx subscription is added to disposables.
 */
package com.pelratra.android.account.privacy

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import app.travel.model.DataSharingOption
import app.travel.model.UpdatedDataSharingOption
import request.model.DataSharingOptionsResponse
import app.preferences.AppPreferences
import com.pelratra.android.preferences.social.base.NetworkBaseViewModel
import schedulers.SchedulersProvider
import org.koin.core.component.inject

class DataSharingViewModel(app: Application) : NetworkBaseViewModel<DataSharingRepository>(app) {

    /**
     * Cached response shared by the URL getters, the switcher handlers and updateSwitchersStates;
     * it stays null until a fetch succeeds.
     */
    private var dataSharingOptionsResponse: DataSharingOptionsResponse? = null

    val loadingViewVisibility = MutableLiveData<Int>(View.GONE)
    val givenContestForSharingWithGroupCompanies = MutableLiveData<Boolean>(false)
    val givenContestForSharingWithBusinessPartners = MutableLiveData<Boolean>(false)
    val givenContestForSharingWithTravelPartners = MutableLiveData<Boolean>(false)

    /**
     * Switchers start GONE and become VISIBLE only when the response carries the matching option,
     * so an option missing from the response keeps its switcher hidden.
     */
    val groupCompaniesSwitcherVisibility = MutableLiveData<Int>(View.GONE)
    val travelPartnersSwitcherVisibility = MutableLiveData<Int>(View.GONE)
    val businessPartnersSwitcherVisibility = MutableLiveData<Int>(View.GONE)

    val loadLearnMoreAboutGroupCompaniesCommand = SingleLiveEvent<Void>()
    val loadLearnMoreAboutTravelPartnersCommand = SingleLiveEvent<Void>()
    val loadLearnMoreAboutBusinessPartnersCommand = SingleLiveEvent<Void>()

    private val schedulersProvider: SchedulersProvider by inject()
    private val appPreferences: AppPreferences by inject()

    fun fetchDataSharingOptions() {
        // postValue queues the change for the main thread, so this is safe to call from any
        // thread; only the last value posted before dispatch is delivered.
        loadingViewVisibility.postValue(View.VISIBLE)
        repository.getDataSharingOptions()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { response ->
                    dataSharingOptionsResponse = response
                    // There is no loading reset in the error path, so hiding the spinner on
                    // failure is left to handleError.
                    updateSwitchersStates()
                },
                { throwable ->
                    handleError().accept(throwable)
                }
            )
            .let { disposables.add(it) }
    }

    /**
     * Null before a successful fetch; otherwise appPreferences builds the server URL from the
     * response's overallUrl.
     */
    val overallUrl: String?
        get() = dataSharingOptionsResponse?.let { response -> appPreferences.getServerUrl(response.overallUrl) }

    val groupCompaniesPrivacyPolicyUrl: String? get() = dataSharingOptionsResponse?.shareWithGroupCompaniesOption?.let { appPreferences.getServerUrl(it.url) }

    fun onShareWithGroupCompaniesSwitcherCheckedChanged(isChecked: Boolean) {
        dataSharingOptionsResponse?.shareWithGroupCompaniesOption?.let { option ->
            givenContestForSharingWithGroupCompanies.postValue(isChecked)
            updateDataShareOptionIfNeeded(isChecked, option)
        }
    }

    val travelPartnersPrivacyPolicyUrl: String? get() = dataSharingOptionsResponse?.shareWithTravelPartnersOption?.let { appPreferences.getServerUrl(it.url) }

    fun onShareWithTravelPartnersSwitcherCheckedChanged(isChecked: Boolean) {
        dataSharingOptionsResponse?.shareWithTravelPartnersOption?.let { option ->
            givenContestForSharingWithTravelPartners.postValue(isChecked)
            updateDataShareOptionIfNeeded(isChecked, option)
        }
    }

    val businessPartnersPrivacyPolicyUrl: String? get() = dataSharingOptionsResponse?.shareWithBusinessPartnersOption?.let { appPreferences.getServerUrl(it.url) }

    fun onShareWithBusinessPartnersSwitcherCheckedChanged(isChecked: Boolean) {
        dataSharingOptionsResponse?.shareWithBusinessPartnersOption?.let { option ->
            givenContestForSharingWithBusinessPartners.postValue(isChecked)
            updateDataShareOptionIfNeeded(isChecked, option)
        }
    }

    private fun updateDataShareOptionIfNeeded(isChecked: Boolean, option: DataSharingOption) {
        // No request is sent when the switch already matches the cached consent, e.g. cached
        // isConsentGiven true and isChecked true.
        if (option.isConsentGiven == isChecked) {
            return
        }
        repository.updateDataSharingOption(UpdatedDataSharingOption(isChecked, option.key))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({ updatedOptionsResponse ->
                val updatedOption = updatedOptionsResponse.options.last()
                dataSharingOptionsResponse?.options?.apply {
                    set(indexOf(updatedOption), updatedOption)
                }
            }, {
                // Reposts every cached consent value, which undoes the flag the switcher handler
                // posted, then passes the error on.
                updateSwitchersStates()
                handleError().accept(it)
            })
            .let { disposables.add(it) }
    }

    /**
     * Each option that is present sets its flag and shows its switcher, while a missing option
     * leaves its LiveData untouched. It runs after a fetch and after a failed update, and both
     * times it ends by hiding the loading view.
     */
    private fun updateSwitchersStates() {
        dataSharingOptionsResponse?.shareWithGroupCompaniesOption?.let {
            givenContestForSharingWithGroupCompanies.postValue(it.isConsentGiven)
            groupCompaniesSwitcherVisibility.postValue(View.VISIBLE)
        }
        dataSharingOptionsResponse?.shareWithBusinessPartnersOption?.let {
            givenContestForSharingWithBusinessPartners.postValue(it.isConsentGiven)
            businessPartnersSwitcherVisibility.postValue(View.VISIBLE)
        }
        dataSharingOptionsResponse?.shareWithTravelPartnersOption?.let {
            givenContestForSharingWithTravelPartners.postValue(it.isConsentGiven)
            travelPartnersSwitcherVisibility.postValue(View.VISIBLE)
        }
        loadingViewVisibility.postValue(View.GONE)
    }

    fun learnMoreAboutGroupCompaniesClick() {
        // SingleLiveEvent.call fires a one-shot command with no payload for the view to act on;
        // the other two learn-more methods do the same with their own events.
        loadLearnMoreAboutGroupCompaniesCommand.call()
    }

    fun learnMoreAboutTravelPartnersClick() {
        loadLearnMoreAboutTravelPartnersCommand.call()
    }

    fun learnMoreAboutBusinessPartnersClick() {
        loadLearnMoreAboutBusinessPartnersCommand.call()
    }
}
