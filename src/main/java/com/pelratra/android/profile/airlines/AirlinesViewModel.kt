/*
 * Holds the airline preferences page. Three local lists (preferred, avoided, suggested) hold the
 * airlines, and each change rebuilds the matching adapter from its list. updateUI loads all three
 * together. A search pick or a suggestion tap adds the airline locally first and then sends it to
 * the extras controller, while a row tap deletes the airline on the server and calls back here to
 * drop it locally. Every preferred or avoided adapter rebuild also rebuilds the suggestions, so an
 * airline leaves the suggestions as soon as it joins either list.
 */
package com.pelratra.android.profile.airlines

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.explore.search.SelectionTracker
import app.travel.model.Airline
import app.user.account.UserProfileExtrasController
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.smarty.SmartyResults
import com.pelratra.android.smarty.model.SmartyResultAirline
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function3
import schedulers.SchedulersProvider

/**
 * The airline preferences page: the preferred and avoided airlines of the user, and the suggested
 * airlines that one tap adds to the preferred ones.
 */
class AirlinesViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    private val lannenexPreferencesTracker: SelectionTracker,
) : BaseObservableViewModel(app) {

    /**
     * Starts as true, so the loading view shows until the first load succeeds.
     */
    val loadingViewVisibility = MutableLiveData(true)
    val suggestedAirlinesVisibility = MutableLiveData(false)
    val suggestedAirlinesTitleVisibility = MutableLiveData(false)

    /**
     * Asks the fragment to open the search; its result comes back through onActivityResult.
     */
    val launchSelectHomeAirportPageCommand = SingleLiveEvent<Unit>()

    val preferredAirlinesAdapter = DefaultMutableAnyAdapter<PreferredAirlineItem>()
    val avoidAirlinesAdapter = DefaultMutableAnyAdapter<AvoidAirlineItem>()
    val suggestedAirlinesAdapter = DefaultMutableAnyAdapter<SuggestedAirlineItem>()

    /**
     * The adapters are rebuilt from these lists, and the duplicate check and the suggestion filter
     * read them as well.
     */
    private val preferredAirlines = mutableListOf<Airline>()
    private val avoidedAirlines = mutableListOf<Airline>()
    private val suggestedAirlines = mutableListOf<Airline>()

    /**
     * Which list the airline picked in the search joins.
     */
    private var pendingAirlineType = SelectionTracker.AirlineType.PREFERRED

    // Bundles the preferred, avoided and suggested lists into a single result.
    private object AirlinesCombiner :
        Function3<List<Airline>, List<Airline>, List<Airline>, Triple<List<Airline>, List<Airline>, List<Airline>>> {
        override fun apply(
            preferred: List<Airline>,
            avoided: List<Airline>,
            suggested: List<Airline>,
        ): Triple<List<Airline>, List<Airline>, List<Airline>> = Triple(preferred, avoided, suggested)
    }

    fun updateUI() {
        loadingViewVisibility.postValue(true)
        // Single.zip emits only after all three requests succeed; if any one fails, the error
        // handler gets it and the lists keep their old content.
        addSubscription(
            Single.zip(
                kayakUserProfileExtrasController.getPreferredAirlines(),
                kayakUserProfileExtrasController.getAvoidedAirlines(),
                kayakUserProfileExtrasController.getSuggestedAirlines(),
                AirlinesCombiner,
            )
                .observeOn(schedulersProvider.main())
                .subscribe(Consumer<Triple<List<Airline>, List<Airline>, List<Airline>>> { (preferred, avoided, suggested) ->
                    preferredAirlines.clear()
                    avoidedAirlines.clear()
                    suggestedAirlines.clear()
                    // Clearing before adding replaces each list with the fetched copy, so calling
                    // updateUI again doesn't duplicate entries.
                    preferredAirlines.addAll(preferred)
                    avoidedAirlines.addAll(avoided)
                    suggestedAirlines.addAll(suggested)
                    // Each adapter update also refilters the suggestions, so after the second call
                    // they are checked against both fresh lists.
                    updatePreferredAirlinesAdapter()
                    updateAvoidAirlinesAdapter()
                    // The loading view is hidden only on this success path.
                    loadingViewVisibility.postValue(false)
                }, handleError())
        )
    }

    fun preferredAirlinesSearchViewClick(view: View) {
        // Records the target list before the search opens, because the result only arrives later,
        // in onActivityResult.
        pendingAirlineType = SelectionTracker.AirlineType.PREFERRED
        launchSelectHomeAirportPageCommand.call()
    }

    fun avoidAirlinesSearchViewClick(view: View) {
        pendingAirlineType = SelectionTracker.AirlineType.AVOID
        launchSelectHomeAirportPageCommand.call()
    }

    /**
     * Only results of the REQUEST_SMARTY_SOURCE search the fragment starts are read; an airline
     * picked there joins the list whose search view was tapped.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled search or missing data leaves the lists unchanged.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode != getInteger(AppResources.IntegerResources.REQUEST_SMARTY_SOURCE)) {
            return
        }
        // A result that is not an airline is ignored.
        val smartyResult = SmartyResults.getSmartyItem(data) as? SmartyResultAirline ?: return
        val airline = Airline(smartyResult.airlineCode, smartyResult.squareLogoPath, smartyResult.airlineName)
        // Uses the last search view tapped; if none was tapped, the default PREFERRED applies.
        when (pendingAirlineType) {
            SelectionTracker.AirlineType.PREFERRED -> onPreferredAirlineSelected(airline)
            SelectionTracker.AirlineType.AVOID -> onAvoidedAirlineSelected(airline)
        }
    }

    /**
     * Matches by airlineId across both lists, so one airline can't be both preferred and avoided;
     * for example, trying to avoid an airline that is already preferred is refused.
     */
    private fun isAlreadyAdded(airline: Airline): Boolean =
        preferredAirlines.any { it.airlineId == airline.airlineId } || avoidedAirlines.any { it.airlineId == airline.airlineId }

    private fun onPreferredAirlineSelected(airline: Airline) {
        hideKeyboardCommand.call()
        // A duplicate pick shows the already-added error and sends nothing to the server.
        if (isAlreadyAdded(airline)) {
            showExpectedErrorDialogCommand.postValue(AppResources.StringResources.ALREADY_ADDED_THIS_BRAND_ERROR)
            return
        }
        // The row appears before the server replies; a failed add goes to handleError.
        preferredAirlines.add(airline)
        updatePreferredAirlinesAdapter()
        addSubscription(
            kayakUserProfileExtrasController.addPreferredAirline(airline)
                .observeOn(schedulersProvider.main())
                .subscribe(RxUtils.RX3_DO_NOTHING, handleError())
        )
        // Tracking happens for every accepted pick, without waiting for the server.
        lannenexPreferencesTracker.trackAirlineSelection(SelectionTracker.AirlineType.PREFERRED, airline.airlineId)
    }

    /**
     * Same steps as the preferred case, applied to the avoided list.
     */
    private fun onAvoidedAirlineSelected(airline: Airline) {
        hideKeyboardCommand.call()
        if (isAlreadyAdded(airline)) {
            showExpectedErrorDialogCommand.postValue(AppResources.StringResources.ALREADY_ADDED_THIS_BRAND_ERROR)
            return
        }
        avoidedAirlines.add(airline)
        updateAvoidAirlinesAdapter()
        addSubscription(
            kayakUserProfileExtrasController.addAvoidedAirline(airline)
                .observeOn(schedulersProvider.main())
                .subscribe(RxUtils.RX3_DO_NOTHING, handleError())
        )
        lannenexPreferencesTracker.trackAirlineSelection(SelectionTracker.AirlineType.AVOID, airline.airlineId)
    }

    /**
     * Row items get this as their error callback, so their failures use the view model's error
     * handling.
     */
    private fun onError(error: Throwable) {
        handleError().accept(error)
    }

    private fun updatePreferredAirlinesAdapter() {
        preferredAirlinesAdapter.updateItems(
            preferredAirlines.map {
                // All items are rebuilt on each change. Each shares compositeDisposable, so its
                // delete request is held with the view model's subscriptions.
                PreferredAirlineItem(it, schedulersProvider, compositeDisposable, kayakUserProfileExtrasController, this::onPreferredAirlineRemoved, this::onError)
            }
        )
        // A change to the preferred list can add or remove suggestions, so they are refiltered.
        updateSuggestedAirlinesAdapter()
    }

    private fun onPreferredAirlineRemoved(airline: Airline) {
        // Removes every entry with that airlineId, so no duplicate id is left behind.
        preferredAirlines.removeAll { it.airlineId == airline.airlineId }
        updatePreferredAirlinesAdapter()
    }

    private fun updateAvoidAirlinesAdapter() {
        avoidAirlinesAdapter.updateItems(
            avoidedAirlines.map {
                AvoidAirlineItem(it, schedulersProvider, compositeDisposable, kayakUserProfileExtrasController, this::onAvoidedAirlineRemoved, this::onError)
            }
        )
        // Freeing or taking an avoided airline changes the suggestions in the same way.
        updateSuggestedAirlinesAdapter()
    }

    private fun onAvoidedAirlineRemoved(airline: Airline) {
        avoidedAirlines.removeAll { it.airlineId == airline.airlineId }
        updateAvoidAirlinesAdapter()
    }

    /**
     * Suggestions leave out the airlines already preferred or avoided; the list and its title hide
     * when none is left.
     */
    private fun updateSuggestedAirlinesAdapter() {
        // For example, suggestions A, B and C with B preferred leave A and C; once all three are
        // added, the list and its title hide.
        val suggestions = suggestedAirlines.filterNot { isAlreadyAdded(it) }
        suggestedAirlinesAdapter.updateItems(suggestions.map { SuggestedAirlineItem(it, this::onPreferredAirlineSelected) })
        // postValue lets this run off the main thread; the new value reaches observers on a later
        // main-thread pass.
        suggestedAirlinesVisibility.postValue(suggestions.isNotEmpty())
        suggestedAirlinesTitleVisibility.postValue(suggestions.isNotEmpty())
    }
}
