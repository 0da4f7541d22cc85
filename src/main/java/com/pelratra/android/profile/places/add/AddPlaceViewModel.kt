/*
 * Builds a new place from a picked search result and a typed name, and saves it.
 * onNewSmartyPlaceSelected turns a supported result into a PlaceSelection and shows its address.
 * onPlaceNameChanged keeps the name. updateActionButton enables the button only when both are set.
 * actionButtonClick copies the latest name in, sends the place and, when the save succeeds, closes
 * the screen with an OK result.
 */
package com.pelratra.android.profile.places.add

import android.app.Application
import android.os.Bundle
import app.explore.search.SelectionTracker
import app.travel.model.LocationType
import app.user.account.UserProfileExtrasController
import com.pelratra.android.AppResources
import com.pelratra.android.smarty.model.SmartyResultAddress
import com.pelratra.android.smarty.model.SmartyResultAirport
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.model.SmartyResultCity
import com.pelratra.android.smarty.model.SmartyResultHotel
import com.pelratra.android.smarty.model.SmartyResultLandmark
import com.pelratra.android.smarty.model.SmartyResultRestaurant
import request.model.PlaceSelection
import schedulers.SchedulersProvider

/**
 * Adds a new place: its address comes from a search result, its name from the name field; saving
 * is allowed once both are there.
 */
class AddPlaceViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
    private val lannenexPreferencesTracker: SelectionTracker,
) : BasePlaceViewModel(app) {

    /**
     * Set by onNewSmartyPlaceSelected; null until a supported search result is picked.
     */
    private var placeSelection: PlaceSelection? = null
    /**
     * Blank until the name field reports a change, so the button starts disabled.
     */
    private var placeName: String = ""

    /**
     * Does nothing until a supported result has been picked.
     */
    override fun actionButtonClick() {
        val selection = placeSelection ?: return
        // The selection was built with the name typed at pick time. The current name is copied in
        // so later edits are saved too.
        selection.name = placeName
        // Local addresses are sent without a real display name, as on the edit screen.
        if (selection.placeType === LocationType.LOCAL_ADDRESS) {
            selection.realDisplayName = null
        }
        // The loading view stays up until the server answers, either way.
        loadingViewVisibility.postValue(true)
        val disposable = kayakUserProfileExtrasController.addPlace(selection)
            .observeOn(schedulersProvider.main())
            .subscribe({
                loadingViewVisibility.postValue(false)
                lannenexPreferencesTracker.trackPlaceSelection(selection.name, selection.locationId)
                // Tracking and the OK result happen only after the save succeeds.
                finishActivityWithResultOkCommand.call()
            }, handleError { loadingViewVisibility.postValue(false) })
        addSubscription(disposable)
    }

    /**
     * Sets the add-specific message for a failed save.
     */
    override fun onFailedToAddOrEditPlace() {
        showExpectedErrorDialogCommand.postValue(AppResources.StringResources.ADD_PLACES_ERROR)
    }

    override fun onNewSmartyPlaceSelected(userRequest: String, smartyResult: SmartyResultBase) {
        // Each supported result type is mapped to its LocationType. Restaurants use restaurantId,
        // or an empty string when it is null, where the other types use id.
        val selection = when (smartyResult) {
            is SmartyResultHotel -> PlaceSelection(placeName, userRequest, smartyResult.localizedDisplayName, smartyResult.cityId.toInt(), smartyResult.id, LocationType.HOTEL)
            is SmartyResultAirport -> PlaceSelection(placeName, userRequest, smartyResult.localizedDisplayName, smartyResult.cityId.toInt(), smartyResult.id, LocationType.AIR_PORT)
            is SmartyResultAddress -> PlaceSelection(placeName, userRequest, smartyResult.localizedDisplayName, smartyResult.cityId.toInt(), smartyResult.id, LocationType.LOCAL_ADDRESS)
            is SmartyResultLandmark -> PlaceSelection(placeName, userRequest, smartyResult.localizedDisplayName, smartyResult.cityId.toInt(), smartyResult.id, LocationType.LANDMARK)
            is SmartyResultCity -> PlaceSelection(placeName, userRequest, smartyResult.localizedDisplayName, smartyResult.cityId.toInt(), smartyResult.id, LocationType.CITY)
            is SmartyResultRestaurant -> PlaceSelection(placeName, userRequest, smartyResult.localizedDisplayName, smartyResult.cityId.toInt(), smartyResult.restaurantId ?: "", LocationType.RESTAURANT)
            else -> null
        }
        // Unsupported types show an error and keep any earlier selection and address.
        if (selection == null) {
            // Unsupported result types leave the current selection unchanged.
            showExpectedErrorDialogCommand.postValue(AppResources.StringResources.WRONG_PLACE_TYPE_ERROR)
            return
        }
        selectedPlaceType = selection.placeType
        placeSelection = selection
        // The address field shows the result's localized display name.
        placeAddressText.postValue(selection.realDisplayName)
        updateActionButton()
    }

    /**
     * Every edit re-checks the button, so clearing the name disables it again.
     */
    override fun onPlaceNameChanged(updatedName: String) {
        placeName = updatedName
        updateActionButton()
    }

    /**
     * The arguments are not used. The add screen always starts with the add label and the button
     * state that follows from the current fields.
     */
    override fun updateUI(args: Bundle?) {
        actionButtonText.postValue(getString(AppResources.StringResources.PLACES_ADD_BUTTON))
        updateActionButton()
    }

    private fun updateActionButton() {
        // For example, a picked address with the name "   " keeps the button disabled, because a
        // blank name does not count.
        actionButtonEnabled.postValue(placeSelection != null && placeName.isNotBlank())
    }
}
