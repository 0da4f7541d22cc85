/*
 * Loads the user's preferred, avoided and suggested booking providers together, keeps local copies
 * of them, and turns each list into adapter items for display. fetchBookingProviders must run
 * first, because it fills the lists that the selection handlers check for duplicates and the
 * suggestion list that the search clicks pass on. Selecting a provider updates the local list and
 * its adapter at once, then sends the change through the extras controller. Removal callbacks from
 * the adapter items filter the local list by id and rebuild the matching adapter.
 */
package com.pelratra.android.profile.bookingsites

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function3
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.user.model.BeltaVio
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider
import app.explore.search.SelectionTracker
import app.user.account.UserProfileExtrasController

class BookingSitesViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    private val lannenexPreferencesTracker: SelectionTracker
) : BaseViewModel(app) {

    /**
     * Starts true, so the loading view shows until the first fetch completes.
     */
    val loadingViewVisibility = MutableLiveData(true)
    /**
     * Carries the suggested provider list and the request code that tells the search page which
     * list a pick belongs to.
     */
    val launchSearchBeltaVioPageCommand = SingleLiveEvent<Pair<ArrayList<BeltaVio>, Int>>()
    val preferredBookingProvidersAdapter = DefaultMutableAnyAdapter<PreferredBookingProviderItem>()
    val avoidedBookingProvidersAdapter = DefaultMutableAnyAdapter<AvoidedBookingProviderAdapterItem>()

    /**
     * Local mirrors of the server lists; every duplicate check and adapter rebuild reads these
     * rather than querying the controller.
     */
    private val preferredBookingProviders = mutableListOf<BeltaVio>()
    private val avoidedBookingProviders = mutableListOf<BeltaVio>()

    /**
     * Suggested providers, sent as-is to the search page; the posted Pair holds this same list
     * instance.
     */
    private val bookingProvidersSources = ArrayList<BeltaVio>()


    // Bundles the preferred, avoided and suggested lists into a single result.
    private object BookingProvidersCombiner :
        Function3<List<BeltaVio>, List<BeltaVio>, List<BeltaVio>, Triple<List<BeltaVio>, List<BeltaVio>, List<BeltaVio>>> {
        // Arguments arrive in the order the three Singles are given to zip, so the Triple is
        // (preferred, avoided, suggested).
        override fun apply(
            preferredBookingProviders: List<BeltaVio>,
            avoidedBookingProviders: List<BeltaVio>,
            suggestedBookingProviders: List<BeltaVio>
        ): Triple<List<BeltaVio>, List<BeltaVio>, List<BeltaVio>> {
            return Triple(preferredBookingProviders, avoidedBookingProviders, suggestedBookingProviders)
        }
    }

    fun fetchBookingProviders() {
        loadingViewVisibility.postValue(true)
        // zip emits only once all three requests succeed. If any of them fails, handleError
        // receives the error, and the lists, adapters and loading flag stay as they were.
        addSubscription(
            Single.zip<List<BeltaVio>, List<BeltaVio>, List<BeltaVio>, Triple<List<BeltaVio>, List<BeltaVio>, List<BeltaVio>>>(
                kayakUserProfileExtrasController.getPreferredBookingProviders(), kayakUserProfileExtrasController.getAvoidedBookingProviders(),
                kayakUserProfileExtrasController.getSuggestedBookingProviders(), BookingProvidersCombiner
            )
                .observeOn(schedulersProvider.main())
                .subscribe(Consumer<Triple<List<BeltaVio>, List<BeltaVio>, List<BeltaVio>>> { (preferred, avoided, suggested) ->
                    preferredBookingProviders.clear()
                    // Each list is cleared before it is refilled, so a repeated fetch replaces
                    // earlier entries rather than appending to them.
                    avoidedBookingProviders.clear()
                    bookingProvidersSources.clear()

                    preferredBookingProviders.addAll(preferred)
                    avoidedBookingProviders.addAll(avoided)
                    bookingProvidersSources.addAll(suggested)

                    // Adapters are rebuilt only after all three lists are refilled, and only then
                    // is the loading view hidden.
                    updatePreferredBookingProvidersAdapter()
                    updateAvoidedBookingProvidersAdapter()
                    loadingViewVisibility.postValue(false)
                }, handleError())
        )
    }

    /**
     * Both search clicks send the same suggestion list and differ only in the request code; the
     * view argument is not used.
     */
    fun avoidBookingSitesSearchViewClick(view: View) {
        launchSearchBeltaVioPageCommand.postValue(Pair(bookingProvidersSources, AppResources.IntegerResources.REQUEST_SEARCH_AVOID_BOOKING_SITES))
    }

    fun preferredBookingSitesSearchViewClick(view: View) {
        launchSearchBeltaVioPageCommand.postValue(Pair(bookingProvidersSources, AppResources.IntegerResources.REQUEST_SEARCH_PREFERRED_BOOKING_SITES))
    }

    /**
     * Rejects a provider whose id is already in either list, so no id can be both preferred and
     * avoided, or appear twice in one list.
     */
    fun onAvoidedBookingProviderSelected(beltaVio: BeltaVio) {
        hideKeyboardCommand.call()

        if (preferredBookingProviders.any { it.id == beltaVio.id }) {
            showExpectedErrorDialogCommand.postValue(AppResources.StringResources.ALREADY_ADDED_THIS_BRAND_ERROR)
            return
        }

        if (avoidedBookingProviders.any { it.id == beltaVio.id }) {
            showExpectedErrorDialogCommand.postValue(AppResources.StringResources.ALREADY_ADDED_THIS_BRAND_ERROR)
            return
        }

        // The local list and adapter change before the controller call finishes; its result is
        // ignored, and only errors reach handleError.
        avoidedBookingProviders.add(beltaVio)
        updateAvoidedBookingProvidersAdapter()

        addSubscription(
            kayakUserProfileExtrasController.addAvoidedBookingProvider(beltaVio)
                .observeOn(schedulersProvider.main())
                .subscribe(RxUtils.RX3_DO_NOTHING, handleError())
        )
    }

    fun onPreferredBookingProviderSelected(beltaVio: BeltaVio) {
        hideKeyboardCommand.call()

        if (preferredBookingProviders.any { it.id == beltaVio.id }) {
            showExpectedErrorDialogCommand.postValue(AppResources.StringResources.ALREADY_ADDED_THIS_BRAND_ERROR)
            return
        }

        if (avoidedBookingProviders.any { it.id == beltaVio.id }) {
            showExpectedErrorDialogCommand.postValue(AppResources.StringResources.ALREADY_ADDED_THIS_BRAND_ERROR)
            return
        }

        preferredBookingProviders.add(beltaVio)

        updatePreferredBookingProvidersAdapter()
        addSubscription(
            kayakUserProfileExtrasController.addPreferredBookingProvider(beltaVio)
                .observeOn(schedulersProvider.main())
                .subscribe(RxUtils.RX3_DO_NOTHING, handleError())
        )

        // Tracking runs only when the provider was actually added, since both duplicate branches
        // return earlier.
        lannenexPreferencesTracker.trackBeltaVioSelection(beltaVio.name)
    }

    /**
     * Builds fresh items for every entry on each call. Each item gets the shared disposable
     * container, the controller and a callback so it can remove itself.
     */
    private fun updatePreferredBookingProvidersAdapter() {
        preferredBookingProvidersAdapter.updateItems(
            preferredBookingProviders.map {
                PreferredBookingProviderItem(
                    it,
                    schedulersProvider,
                    compositeDisposable,
                    kayakUserProfileExtrasController,
                    this::onPreferredBookingProviderRemoved,
                    this::handleError
                )
            }
        )
    }

    private fun onPreferredBookingProviderRemoved(beltaVio: BeltaVio) {
        // Filtering copies the survivors first, then the list is refilled in place. Every entry
        // with the matching id is dropped; for example, ids [1, 2, 1] minus 1 leaves [2].
        preferredBookingProviders.filter { beltaVio.id != it.id }.let {
            preferredBookingProviders.clear()
            preferredBookingProviders.addAll(it)
            updatePreferredBookingProvidersAdapter()
        }
    }

    /**
     * Mirrors the preferred adapter build, but wires removal to
     * onRemoveAvoidedBookingProviderClicked.
     */
    private fun updateAvoidedBookingProvidersAdapter() {
        avoidedBookingProvidersAdapter.updateItems(
            avoidedBookingProviders.map {
                AvoidedBookingProviderAdapterItem(
                    it,
                    schedulersProvider,
                    compositeDisposable,
                    kayakUserProfileExtrasController,
                    this::onRemoveAvoidedBookingProviderClicked,
                    this::handleError
                )
            }
        )
    }

    private fun onRemoveAvoidedBookingProviderClicked(beltaVio: BeltaVio) {
        // Uses the same id-based removal as the preferred list, followed by a rebuild of the
        // avoided adapter.
        avoidedBookingProviders.filter { beltaVio.id != it.id }.let {
            avoidedBookingProviders.clear()
            avoidedBookingProviders.addAll(it)
            updateAvoidedBookingProvidersAdapter()
        }
    }
}
