/*
 * Loads the user's preferred, avoided and suggested hotel chains and keeps them as local lists
 * that feed three adapters. fetchHotelChains fetches all three together and replaces the local
 * lists; a chain picked in the search screen comes back through onActivityResult and joins one
 * list by request code. Each add is shown at once and then sent to the server, and rows remove
 * themselves through callbacks. Every rebuild of the preferred or avoided adapter also rebuilds
 * the suggestions, so the suggestions never show a chain that is already preferred or avoided. A
 * fetch that finishes after a local add overwrites the lists with the server's copy.
 */
package com.pelratra.android.profile.hotelchains

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.explore.search.SelectionTracker
import app.lannenex.LannenexIntentFactory
import app.travel.model.HotelChain
import app.user.account.UserProfileExtrasController
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.smarty.CurrentLocationConfig
import com.pelratra.android.smarty.SmartyIntentBuilder
import com.pelratra.android.smarty.SmartyResults
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.smarty.model.SmartyHotelChain
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function3
import schedulers.SchedulersProvider

/**
 * The hotel chain preferences page: the preferred and avoided chains of the user, and the
 * suggested chains that one tap adds to the preferred ones.
 */
class HotelChainPreferencesViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    private val lannenexPreferencesTracker: SelectionTracker,
    private val lannenexIntentFactory: LannenexIntentFactory,
) : BaseObservableViewModel(app) {

    /**
     * These request codes let onActivityResult tell which list the picked chain belongs to. Both
     * searches return through the same method.
     */
    companion object {
        private const val REQUEST_SEARCH_PREFERRED_HOTEL_CHAIN = 0x4843
        private const val REQUEST_SEARCH_AVOIDED_HOTEL_CHAIN = 0x4844
    }

    /**
     * Starts true so the loading view shows until the first fetch succeeds.
     */
    val loadingViewVisibility = MutableLiveData(true)
    /**
     * Stays false until updateSuggestedHotelChainsAdapter finds at least one suggestion to show.
     */
    val suggestedHotelChainsVisibility = MutableLiveData(false)
    val pageDescription: String = getString(AppResources.StringResources.PROFILE_PREFERENCES_PROPERTY_CHAINS)
    val preferredHotelChainsText: String = getString(AppResources.StringResources.FILTERS_HOTEL_CHAIN_TITLE)
    val avoidSectionVisible: Boolean = true

    val preferredHotelChainsAdapter = DefaultMutableAnyAdapter<PreferredHotelChainItem>()
    val suggestedHotelChainsAdapter = DefaultMutableAnyAdapter<SuggestedHotelChainAdapterItem>()
    val avoidedHotelChainsAdapter = DefaultMutableAnyAdapter<AvoidedHotelChainItem>()

    /**
     * The adapters and the duplicate check are built from these lists, not from the adapters'
     * items.
     */
    private val preferredHotelChains = mutableListOf<HotelChain>()
    private val avoidedHotelChains = mutableListOf<HotelChain>()
    private val suggestedHotelChains = mutableListOf<HotelChain>()

    // Bundles the preferred, avoided and suggested lists into a single result.
    private object HotelChainsCombiner :
        Function3<List<HotelChain>, List<HotelChain>, List<HotelChain>, Triple<List<HotelChain>, List<HotelChain>, List<HotelChain>>> {
        // Single.zip emits only when all three requests succeed. If any request fails, handleError
        // gets the error and no list is touched.
        override fun apply(
            preferred: List<HotelChain>,
            avoided: List<HotelChain>,
            suggested: List<HotelChain>,
        ): Triple<List<HotelChain>, List<HotelChain>, List<HotelChain>> = Triple(preferred, avoided, suggested)
    }

    fun fetchHotelChains() {
        loadingViewVisibility.postValue(true)
        addSubscription(
            Single.zip(
                kayakUserProfileExtrasController.getPreferredHotelChains(),
                kayakUserProfileExtrasController.getAvoidedHotelChains(),
                kayakUserProfileExtrasController.getSuggestedHotelChains(),
                HotelChainsCombiner,
            )
                .observeOn(schedulersProvider.main())
                .subscribe(Consumer<Triple<List<HotelChain>, List<HotelChain>, List<HotelChain>>> { (preferred, avoided, suggested) ->
                    preferredHotelChains.clear()
                    avoidedHotelChains.clear()
                    suggestedHotelChains.clear()
                    preferredHotelChains.addAll(preferred)
                    avoidedHotelChains.addAll(avoided)
                    suggestedHotelChains.addAll(suggested)
                    // Both of the first two updates already rebuild the suggestions. The third
                    // call refreshes them once more from the final lists.
                    updatePreferredHotelChainsAdapter()
                    updateAvoidedHotelChainsAdapter()
                    updateSuggestedHotelChainsAdapter()
                    loadingViewVisibility.postValue(false)
                }, handleError())
        )
    }

    fun preferredHotelChainsSearchViewClick(view: View) {
        launchHotelChainSearch(view, REQUEST_SEARCH_PREFERRED_HOTEL_CHAIN)
    }

    fun avoidHotelChainsSearchViewClick(view: View) {
        launchHotelChainSearch(view, REQUEST_SEARCH_AVOIDED_HOTEL_CHAIN)
    }

    /**
     * If the view's context cannot be cast to BaseActivity, baseActivity is null and no search is
     * started.
     */
    private fun launchHotelChainSearch(view: View, requestCode: Int) {
        val baseActivity = ContextUtils.castContextTo(view.context, BaseActivity::class.java)
        val intent = SmartyIntentBuilder(baseActivity)
            .setSmartyKind(SmartySearchType.HOTEL_CHAINS)
            .setCurrentLocationConfig(CurrentLocationConfig.HIDDEN)
            .setLannenexDataBundle(lannenexIntentFactory.fromProfileOrigin())
            .build()
        // The result arrives at that activity with this request code. onActivityResult below uses
        // the code to choose the list.
        baseActivity?.startActivityForResult(intent!!, requestCode)
    }

    /**
     * A chain picked in the search joins the preferred or the avoided list, by the request code.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled search or a missing intent leaves every list unchanged.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return
        }
        // Results of any other item type are dropped without a message.
        val smartyResult = SmartyResults.getSmartyItem(data) as? SmartyHotelChain ?: return
        val hotelChain = HotelChain(smartyResult.id, smartyResult.localizedDisplayName)
        // Request codes other than the two below are ignored.
        when (requestCode) {
            REQUEST_SEARCH_PREFERRED_HOTEL_CHAIN -> onPreferredHotelChainSelected(hotelChain)
            REQUEST_SEARCH_AVOIDED_HOTEL_CHAIN -> onAvoidedHotelChainSelected(hotelChain)
        }
    }

    /**
     * Matches by id against both lists, so one chain cannot be both preferred and avoided. For
     * example, if chain id 7 is avoided, picking id 7 as preferred shows the error instead.
     */
    private fun isAlreadyAdded(hotelChain: HotelChain): Boolean =
        preferredHotelChains.any { it.id == hotelChain.id } || avoidedHotelChains.any { it.id == hotelChain.id }

    private fun onPreferredHotelChainSelected(hotelChain: HotelChain) {
        // The keyboard is hidden even when the pick turns out to be a duplicate.
        hideKeyboardCommand.call()
        if (isAlreadyAdded(hotelChain)) {
            showExpectedErrorDialogCommand.postValue(AppResources.StringResources.ALREADY_ADDED_THIS_BRAND_ERROR)
            return
        }
        // The list updates before the server call. If addPreferredHotelChain fails, handleError
        // reports it, but the chain stays shown until the next fetch.
        preferredHotelChains.add(hotelChain)
        updatePreferredHotelChainsAdapter()
        addSubscription(
            kayakUserProfileExtrasController.addPreferredHotelChain(hotelChain)
                .observeOn(schedulersProvider.main())
                .subscribe(RxUtils.RX3_DO_NOTHING, handleError())
        )
        // Tracking runs right after the request is sent, not after it succeeds. Only preferred
        // picks are tracked here.
        lannenexPreferencesTracker.trackHotelChainSelection(hotelChain.name)
    }

    private fun onAvoidedHotelChainSelected(hotelChain: HotelChain) {
        hideKeyboardCommand.call()
        if (isAlreadyAdded(hotelChain)) {
            showExpectedErrorDialogCommand.postValue(AppResources.StringResources.ALREADY_ADDED_THIS_BRAND_ERROR)
            return
        }
        // Avoided chains follow the same rule: shown first, then saved.
        avoidedHotelChains.add(hotelChain)
        updateAvoidedHotelChainsAdapter()
        addSubscription(
            kayakUserProfileExtrasController.addAvoidedHotelChain(hotelChain)
                .observeOn(schedulersProvider.main())
                .subscribe(RxUtils.RX3_DO_NOTHING, handleError())
        )
    }

    /**
     * Wraps handleError as a plain function so the rows can report their own removal failures.
     */
    private fun onError(error: Throwable) {
        handleError().accept(error)
    }

    /**
     * Each row gets the view model's compositeDisposable, so its removal call is held with the
     * view model's own subscriptions.
     */
    private fun updatePreferredHotelChainsAdapter() {
        preferredHotelChainsAdapter.updateItems(
            preferredHotelChains.map {
                PreferredHotelChainItem(
                    it,
                    schedulersProvider,
                    compositeDisposable,
                    kayakUserProfileExtrasController,
                    this::onPreferredHotelChainRemoved,
                    this::onError,
                )
            }
        )
        // Rebuilding the suggestions here drops a newly preferred chain from them and brings a
        // removed chain back.
        updateSuggestedHotelChainsAdapter()
    }

    /**
     * Only the local copy changes here. The row itself has already sent the removal to the server.
     */
    private fun onPreferredHotelChainRemoved(hotelChain: HotelChain) {
        preferredHotelChains.removeAll { it.id == hotelChain.id }
        updatePreferredHotelChainsAdapter()
    }

    private fun updateAvoidedHotelChainsAdapter() {
        avoidedHotelChainsAdapter.updateItems(
            avoidedHotelChains.map {
                AvoidedHotelChainItem(
                    it,
                    schedulersProvider,
                    compositeDisposable,
                    kayakUserProfileExtrasController,
                    this::onAvoidedHotelChainRemoved,
                    this::onError,
                )
            }
        )
        updateSuggestedHotelChainsAdapter()
    }

    private fun onAvoidedHotelChainRemoved(hotelChain: HotelChain) {
        avoidedHotelChains.removeAll { it.id == hotelChain.id }
        updateAvoidedHotelChainsAdapter()
    }

    /**
     * Suggestions leave out the chains already preferred or avoided; the list hides when none is
     * left.
     */
    private fun updateSuggestedHotelChainsAdapter() {
        // For example, with suggestions [A, B, C], preferred [B] and avoided [C], only A is shown.
        val suggestions = suggestedHotelChains.filterNot { isAlreadyAdded(it) }
        suggestedHotelChainsAdapter.updateItems(
            suggestions.map { SuggestedHotelChainAdapterItem(it, this::onPreferredHotelChainSelected) }
        )
        suggestedHotelChainsVisibility.postValue(suggestions.isNotEmpty())
    }
}
