/*
 * Fetches the user's saved places and shows them as rows, or an empty state when the list is
 * empty. The loading, list and empty-state flags are all set in one place when the fetch succeeds.
 * On failure, only the loading view is turned off. Adding a place or tapping one does not open a
 * screen here; it fires a command for the host to handle.
 */
package com.pelratra.android.profile.places

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.explore.search.SelectionTracker
import app.user.account.UserProfileExtrasController
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.appbase.user.model.Place
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import io.reactivex.rxjava3.functions.Consumer
import schedulers.SchedulersProvider

/**
 * The user's saved places: the list, or an empty state when there is none.
 */
class PlacesViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    private val lannenexPreferencesTracker: SelectionTracker,
    i18NUtils: StringResources,
) : BaseObservableViewModel(app) {

    val descriptionText: String = i18NUtils.getString(AppResources.StringResources.PROFILE_PREFERENCES_HOTEL_PLACES)
    val placesAdapter = DefaultMutableAnyAdapter<PlaceAdapterItem>()

    /**
     * Starts true so the loading view shows before fetchPlaces returns.
     */
    val loadingViewVisible = MutableLiveData(true)
    val placesListVisible = MutableLiveData(false)
    val emptyStateViewVisible = MutableLiveData(false)
    val emptyStateImage = MutableLiveData(AppResources.DrawableResources.trip_destination_placeholder)
    val emptyStateImageVisible = MutableLiveData(true)
    val emptyStateImageVerticalBias = MutableLiveData(0.5f)

    /**
     * Asks the host to open the add place screen.
     */
    val addPlaceCommand = SingleLiveEvent<Unit>()

    /**
     * Asks the host to open the edit place screen for the tapped place.
     */
    val editPlaceCommand = SingleLiveEvent<Place>()

    /**
     * On failure, handleError also runs the given block, so the loading view does not stay up.
     */
    fun fetchPlaces() {
        loadingViewVisible.postValue(true)
        addSubscription(
            kayakUserProfileExtrasController.getPlaces()
                .observeOn(schedulersProvider.main())
                .subscribe(Consumer<List<Place>> { places ->
                    placesAdapter.updateItems(places.map { PlaceAdapterItem(it, this::onPlaceClicked) })
                    // The list and the empty state are always opposites. For example, zero places
                    // shows the empty view and image and hides the list.
                    placesListVisible.postValue(places.isNotEmpty())
                    emptyStateViewVisible.postValue(places.isEmpty())
                    emptyStateImageVisible.postValue(places.isEmpty())
                    loadingViewVisible.postValue(false)
                }, handleError { loadingViewVisible.postValue(false) })
        )
    }

    fun addPlacesButtonClick(view: View) {
        addPlaceCommand.call()
    }

    private fun onPlaceClicked(place: Place) {
        // The tap is tracked before the edit command is posted.
        lannenexPreferencesTracker.trackPlaceSelection(place.name, place.locationId)
        editPlaceCommand.postValue(place)
    }
}
