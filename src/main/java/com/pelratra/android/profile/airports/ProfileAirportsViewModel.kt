/*
 * Backs a profile screen where a signed-in user picks a home airport and keeps a list of secondary
 * airports, with server-supplied suggestions to add. Picker screens are launched for a result, and
 * onActivityResult sends each returned airport either to the home-airport update or to the
 * secondary list. Two local lists, secondaryAirports and suggestedAirports, mirror server state
 * and are turned into adapter items whose callbacks lead back into the remove and add methods.
 * refreshPage runs at construction and each time the user LiveData emits while
 * onlySignedInViewsVisibility is observed. It reloads both lists when the user is signed in and
 * hides the suggestions section when not.
 */
package com.pelratra.android.profile.airports

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import user.resources.UserResourcesProvider
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import app.travel.model.Airport
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.model.business.HomeAirport
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.smarty.CurrentLocationConfig
import com.pelratra.android.smarty.SmartyIntentBuilder
import com.pelratra.android.smarty.SmartyResults
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.smarty.model.SmartyResultAirport
import app.tracking.events.SmartyTracker
import app.user.account.UserProfileExtrasController
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import org.koin.core.component.get
import schedulers.SchedulersProvider
import app.preferences.AppPreferences
import app.explore.search.SelectionTracker
import user.UserProfileRepository
import user.UserViewModel
import app.lannenex.LannenexIntentFactory

internal class ProfileAirportsViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    private val i18NUtils: StringResources,
    userLiveData: UserViewModel,
    private val applicationSettings: AppPreferences,
    private val loginChallengeLauncher: LoginChallengeLauncher,
    private val loginController: LoginManager,
    kayakContext: UserResourcesProvider,
    private val userProfileController: UserProfileRepository,
    private val lannenexPreferencesTracker: SelectionTracker,
) : BaseViewModel(app) {
    /**
     * Set to true only when a refresh starts while no suggested airports are held locally, so
     * later refreshes reload quietly.
     */
    val loadingViewVisibility: MutableLiveData<Boolean> = MutableLiveData(false)

    private val homeAirportLiveData = kayakContext.userResources.homeAirportLiveData
    /**
     * With no home airport the label falls back to the add prompt, and the plus icon below appears
     * only in that same null case.
     */
    val homeAirportText = homeAirportLiveData.map { homeAirport: HomeAirport? -> homeAirport?.name ?: getString(R.string.ADD_HOME_AIRPORT) }
    val homeAirportDrawableStart = homeAirportLiveData.map { homeAirport: HomeAirport? -> if (homeAirport == null) R.drawable.ic_plus_elevation_app_content else null }

    val secondaryAirportsAdapter: DefaultMutableAnyAdapter<SecondaryAirportAdapterItem> = DefaultMutableAnyAdapter()
    /**
     * Replaced on each refresh, appended to only after the server confirms an add, and filtered
     * after a confirmed delete; the duplicate check in onActivityResult reads it.
     */
    private var secondaryAirports: MutableList<Airport> = ArrayList()

    val suggestedAirportsTitleVisibility: MutableLiveData<Boolean> = MutableLiveData(true)
    val suggestedAirportsVisibility: MutableLiveData<Boolean> = MutableLiveData(true)
    val suggestedSecondaryAirportsAdapter: DefaultMutableAnyAdapter<SuggestedAirportAdapterItem> = DefaultMutableAnyAdapter()
    private var suggestedAirports: MutableList<Airport> = ArrayList()

    /**
     * These two start from the state at construction; refreshPage sets them again on every reload.
     */
    val signInButtonLayoutVisible: MutableLiveData<Boolean> = MutableLiveData(!loginController.isUserSignedIn())
    val secondaryAirportsVisible: MutableLiveData<Boolean> = MutableLiveData(!applicationSettings.isPwCProfileEnabled())
    /**
     * The mapping runs refreshPage as a side effect on each user emission and then emits whether
     * the user is now signed in.
     */
    val onlySignedInViewsVisibility: LiveData<Boolean> = userLiveData.map {
        refreshPage()
        loginController.isUserSignedIn()
    }

    init {
        refreshPage()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returns early when no result data came back, so nothing happens even when the result
        // code is OK.
        if (data == null) {
            return
        }
        if (resultCode == Activity.RESULT_OK && requestCode == context.resources.getInteger(R.integer.REQUEST_HOME_AIRPORT_CHANGED)) {
            handleHomeAirportChange(data)
        } else if (resultCode == Activity.RESULT_OK && requestCode == context.resources.getInteger(R.integer.REQUEST_ADD_SECONDARY_AIRPORT)) {
            val smartyResult = SmartyResults.getSmartyItem(data) as SmartyResultAirport
            val homeAirport = homeAirportLiveData.value
            val homeAirportCode = homeAirport?.code

            // Duplicates are matched by airport code alone. For example, if the list holds code X
            // and X is picked again, an error dialog is shown and no request is sent.
            val alreadyAddedToSecondaryAirports = secondaryAirports.any { airport: Airport ->
                airport.airportCode == smartyResult.airportCode
            }

            if (alreadyAddedToSecondaryAirports) {
                showExpectedErrorDialogCommand.postValue(R.string.ALREADY_ADDED_THIS_AIRPORT)
                return
            }

            // The home airport cannot also be a secondary airport. With no home airport set, no
            // code is refused here.
            if (homeAirport == null || homeAirportCode != smartyResult.airportCode) {
                // A null code from the picker is passed on as an empty string.
                addSecondaryAirport(Airport(smartyResult.airportCode ?: "", smartyResult.localizedCityOnly))
            } else {
                showExpectedErrorDialogCommand.postValue(R.string.ALREADY_ADDED_THIS_AIRPORT)
            }
        }
    }

    /**
     * The local list is changed only after the server add completes. Tracking runs in doOnComplete
     * just before the completion handler, and on error handleError runs and the list is left
     * unchanged.
     */
    private fun addSecondaryAirport(airport: Airport) {
        val disposable = kayakUserProfileExtrasController.addPreferredSecondaryAirport(airport)
            .observeOn(schedulersProvider.main())
            .doOnComplete {
                lannenexPreferencesTracker.trackAirportSelection(SelectionTracker.AirportType.SECOND_AIRPORT, airport.airportCode)
            }
            .subscribe({
                secondaryAirports.add(airport)
                updateSecondaryAirportsAdapter()
            }, handleError())
        addSubscription(disposable)
    }

    private fun handleHomeAirportChange(data: Intent) {
        // Reads the picked airport from the result extras by a literal key; when it is absent, the
        // method does nothing.
        val smartyResult = data.getParcelableExtra<SmartyResultAirport>("SmartyResults.EXTRA_SMARTY_ITEM")

        if (smartyResult != null) {
            // After the server accepts the new home airport, the whole page is reloaded.
            val disposable = userProfileController.setHomeAirport(smartyResult.airportCode ?: "", smartyResult.airportName)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ refreshPage() }, handleError())

            addSubscription(disposable)
            // Tracking is recorded as soon as the request is started, whatever its outcome.
            lannenexPreferencesTracker.trackAirportSelection(SelectionTracker.AirportType.HOME_AIRPORT, smartyResult.airportCode ?: "")
        }
    }

    internal fun onRemoveSecondaryAirportClicked(airport: Airport) {
        val disposable = kayakUserProfileExtrasController.deleteSecondaryAirport(airport)
            .observeOn(schedulersProvider.main())
            .subscribe({

                // Filtering by code removes every entry with that code. clear plus addAll keeps
                // the same list instance.
                val newList = secondaryAirports.filter { localAirport: Airport -> localAirport.airportCode != airport.airportCode }
                secondaryAirports.clear()
                secondaryAirports.addAll(newList)

                updateSecondaryAirportsAdapter()
            }, handleError())
        addSubscription(disposable)
    }

    internal fun onSuggestedAirportClicked(airport: Airport) {
        addSecondaryAirport(airport)
        // The suggestion is dropped locally right away without waiting for the add, and the next
        // refresh rebuilds suggestions from the server.
        val newList = suggestedAirports.filter { localAirport: Airport -> localAirport.airportCode != airport.airportCode }
        suggestedAirports.clear()
        suggestedAirports.addAll(newList)
        updateSuggestedAirportsAdapter()
    }

    private fun refreshPage() {
        secondaryAirportsVisible.postValue(!applicationSettings.isPwCProfileEnabled())
        // Set with value rather than postValue, so refreshPage has to run on the main thread. Its
        // callers are init, the LiveData map and a main-scheduler subscriber.
        signInButtonLayoutVisible.value = !loginController.isUserSignedIn()
        // When signed out, the suggestions section is hidden and neither list is fetched or
        // cleared.
        if (!loginController.isUserSignedIn()) {
            suggestedAirportsTitleVisibility.postValue(false)
            suggestedAirportsVisibility.postValue(false)
            return
        }

        // zip emits only after both requests succeed. If either fails, handleError runs and both
        // local lists keep their previous contents.
        val disposable = Single.zip(
            kayakUserProfileExtrasController.getSuggestedSecondaryAirports(),
            kayakUserProfileExtrasController.getPreferredSecondaryAirports(),
            SuggestedAndPreferredZipper
        )
            .observeOn(schedulersProvider.main())
            .doOnSubscribe {
                loadingViewVisibility.postValue(suggestedAirports.isEmpty())
            }
            .doFinally {
                // doFinally hides the loading view on success, on error and on disposal alike.
                loadingViewVisibility.postValue(false)
            }
            .subscribe({ (suggestedAirportsResults, secondaryAirportsResults): Pair<List<Airport>, List<Airport>> ->
                suggestedAirports.clear()
                secondaryAirports.clear()
                suggestedAirports.addAll(suggestedAirportsResults)
                secondaryAirports.addAll(secondaryAirportsResults)
                // These posts are followed by the ones inside updateSuggestedAirportsAdapter.
                // Because postValue delivers only the latest pending value, an empty suggestion
                // result ends with the section hidden.
                suggestedAirportsTitleVisibility.postValue(true)
                suggestedAirportsVisibility.postValue(true)
                updateSuggestedAirportsAdapter()
                updateSecondaryAirportsAdapter()
            }, handleError())

        addSubscription(disposable)
    }

    private fun updateSecondaryAirportsAdapter() {
        // Each subtitle is formatted from the airport's city name and code.
        val items: List<SecondaryAirportAdapterItem> = secondaryAirports.map { airport: Airport ->
            val airportSubtitle = i18NUtils.getString(
                R.string.ADD_AIRPORTS_CITY_NAME_AIRPORT_CODE,
                airport.cityName, airport.airportCode
            )
            // The bound reference lets the item's remove action call back into this view model.
            SecondaryAirportAdapterItem(airportSubtitle, airport, ::onRemoveSecondaryAirportClicked)
        }

        secondaryAirportsAdapter.updateItems(items)
    }

    private fun updateSuggestedAirportsAdapter() {
        // Each suggestion item carries onSuggestedAirportClicked, so tapping it adds the airport
        // and removes the suggestion.
        val items: List<SuggestedAirportAdapterItem> = suggestedAirports.map { airport: Airport ->
            SuggestedAirportAdapterItem(
                i18NUtils.getString(
                    R.string.ADD_AIRPORTS_CITY_NAME_AIRPORT_CODE,
                    airport.cityName, airport.airportCode
                ), airport, ::onSuggestedAirportClicked
            )
        }
        suggestedSecondaryAirportsAdapter.updateItems(items)
        // The title and list are shown only while at least one suggestion remains.
        suggestedAirportsTitleVisibility.postValue(suggestedAirports.isNotEmpty())
        suggestedAirportsVisibility.postValue(suggestedAirports.isNotEmpty())
    }

    fun homeAirportClick(view: View) {
        // activity is nullable here, and when it is null no picker is started.
        val activity = ContextUtils.castContextTo(view.context, BaseActivity::class.java)
        // Only the home-airport picker resolves the current location immediately; the secondary
        // picker does not set it.
        val smartyIntent = SmartyIntentBuilder(activity)
            .setSmartyKind(SmartySearchType.FLIGHT_V2)
            .setCurrentLocationConfig(CurrentLocationConfig.RESOLVE_IMMEDIATELY)
            .setLannenexDataBundle(get<LannenexIntentFactory>().fromPreferedAirports())
            .build()

        // The request code must match the one onActivityResult checks, or the result is ignored.
        activity?.startActivityForResult(smartyIntent, getInteger(R.integer.REQUEST_HOME_AIRPORT_CHANGED))
    }

    fun secondaryAirportsSearchViewClick(view: View) {
        val activity = ContextUtils.castContextTo(view.context, BaseActivity::class.java)
        val smartyIntent = SmartyIntentBuilder(activity)
            .setSmartyKind(SmartySearchType.FLIGHT_V2)
            .setLannenexDataBundle(get<LannenexIntentFactory>().fromPreferedAirports())
            .build()

        // Results under this code go to the secondary-airport branch of onActivityResult.
        activity?.startActivityForResult(smartyIntent, getInteger(R.integer.REQUEST_ADD_SECONDARY_AIRPORT))
    }

    fun signInClick(view: View) {
        // Signing in needs only a plain Activity rather than a BaseActivity, and the click is
        // tracked only when one is found.
        val activity = ContextUtils.castContextTo(view.context, Activity::class.java)
        if (activity != null) {
            SmartyTracker.onSignInClick()
            loginChallengeLauncher.launchLoginChallenge(activity, LoginChallengeType.LOG_IN, LannenexLoginPayloadEventInvoker.AIRPORTS)
        }
    }

    // Combines the suggested and the preferred secondary airports into one result
    private object SuggestedAndPreferredZipper : BiFunction<List<Airport>, List<Airport>, Pair<List<Airport>, List<Airport>>> {
        /**
         * The first argument is the suggested list and the second the preferred list. This order
         * matches the destructuring in refreshPage's subscriber.
         */
        override fun apply(suggestedSecondaryAirports: List<Airport>, preferredSecondaryAirports: List<Airport>): Pair<List<Airport>, List<Airport>> {
            return Pair(suggestedSecondaryAirports, preferredSecondaryAirports)
        }
    }
}
