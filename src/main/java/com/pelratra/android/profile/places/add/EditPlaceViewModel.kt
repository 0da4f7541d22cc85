/*
 * Edits a place the user already has. updateUI must run first with a Bundle holding a Place under
 * "KEY_PLACE", because it sets the lateinit place and fills the fields. Choosing a new search
 * result rebuilds place, keeping the current name and, except for restaurants, the location id.
 * Name edits change place in place. actionButtonClick sends place to editPlace and fires the
 * finish command on success. Errors go through handleError, and a duplicate-place error shows the
 * edit error dialog.
 */
package com.pelratra.android.profile.places.add

import android.app.Application
import android.os.Bundle
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.user.model.Place
import com.pelratra.android.smarty.model.SmartyResultAddress
import com.pelratra.android.smarty.model.SmartyResultAirport
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.model.SmartyResultCity
import com.pelratra.android.smarty.model.SmartyResultHotel
import com.pelratra.android.smarty.model.SmartyResultLandmark
import com.pelratra.android.smarty.model.SmartyResultRestaurant
import app.travel.model.LocationType
import schedulers.SchedulersProvider
import app.user.account.UserProfileExtrasController

class EditPlaceViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val kayakUserProfileExtrasController: UserProfileExtrasController,
) : BasePlaceViewModel(app) {

    /**
     * lateinit: reading it before updateUI throws UninitializedPropertyAccessException.
     */
    private lateinit var place: Place

    init {
        pageTitle.postValue(AppResources.StringResources.EDIT_PLACE_SCREEN_TITLE)
        // The address can't be typed here and changes only through the search screen.
        placeAddressEditTextEnabled.value = false
    }

    override fun actionButtonClick() {
        // Local addresses go out with realDisplayName cleared. Other types are sent unchanged.
        if (place.placeType === LocationType.LOCAL_ADDRESS) {
            place.realDisplayName = null
        }
        // Results are observed on the main scheduler, so the finish command and error dialogs run
        // there. The disposable is registered through addSubscription.
        val disposable = kayakUserProfileExtrasController.editPlace(place)
            .observeOn(schedulersProvider.main())
            .subscribe({ finishActivityWithResultOkCommand.call() }, handleError())
        addSubscription(disposable)
    }

    override fun onFailedToAddOrEditPlace() {
        showExpectedErrorDialogCommand.postValue(AppResources.StringResources.EDIT_PLACES_ERROR)
    }

    /**
     * Each recognised type builds a new Place: the kept name, the user's query, the localized
     * display name twice, cityId converted with toInt(), the kept locationId, and the matching
     * LocationType. It also sets selectedPlaceType.
     */
    override fun onNewSmartyPlaceSelected(userRequest: String, smartyResult: SmartyResultBase) {
        if (smartyResult is SmartyResultHotel) {
            selectedPlaceType = LocationType.HOTEL
            place = Place(
                place.name,
                userRequest,
                smartyResult.localizedDisplayName,
                smartyResult.localizedDisplayName,
                smartyResult.cityId.toInt(),
                place.locationId,
                LocationType.HOTEL
            )
        } else if (smartyResult is SmartyResultAirport) {
            selectedPlaceType = LocationType.AIR_PORT
            place = Place(
                place.name,
                userRequest,
                smartyResult.localizedDisplayName,
                smartyResult.localizedDisplayName,
                smartyResult.cityId.toInt(),
                place.locationId,
                LocationType.AIR_PORT
            )
        } else if (smartyResult is SmartyResultAddress) {
            selectedPlaceType = LocationType.LOCAL_ADDRESS
            place = Place(
                place.name,
                userRequest,
                smartyResult.localizedDisplayName,
                smartyResult.localizedDisplayName,
                smartyResult.cityId.toInt(),
                place.locationId,
                LocationType.LOCAL_ADDRESS
            )
        } else if (smartyResult is SmartyResultLandmark) {
            selectedPlaceType = LocationType.LANDMARK
            place = Place(
                place.name,
                userRequest,
                smartyResult.localizedDisplayName,
                smartyResult.localizedDisplayName,
                smartyResult.cityId.toInt(),
                place.locationId,
                LocationType.LANDMARK
            )
        } else if (smartyResult is SmartyResultCity) {
            selectedPlaceType = LocationType.CITY
            place = Place(
                place.name,
                userRequest,
                smartyResult.localizedDisplayName,
                smartyResult.localizedDisplayName,
                smartyResult.cityId.toInt(),
                place.locationId,
                LocationType.CITY
            )
        } else if (smartyResult is SmartyResultRestaurant) {
            selectedPlaceType = LocationType.RESTAURANT
            place = Place(
                place.name,
                userRequest,
                smartyResult.localizedDisplayName,
                smartyResult.localizedDisplayName,
                smartyResult.cityId.toInt(),
                smartyResult.restaurantId ?: "",
                LocationType.RESTAURANT
            )
        } else {
            // For an unrecognised result type, place and selectedPlaceType stay unchanged, so the
            // line below posts the old address again.
            showExpectedErrorDialogCommand.postValue(AppResources.StringResources.WRONG_PLACE_TYPE_ERROR)
        }
        // Runs after every branch, including the error branch.
        placeAddressText.postValue(place.realDisplayName)
    }

    override fun onPlaceNameChanged(updatedName: String) {
        place.name = updatedName
    }

    override fun updateUI(args: Bundle?) {
        actionButtonText.postValue(getString(AppResources.StringResources.PLACES_EDIT_BUTTON))
        if (args == null) {
            // Editing needs an existing Place, so a missing bundle is rejected.
            throw IllegalArgumentException("Place can't be NULL here")
        }
        // If the key is absent, `!!` throws a NullPointerException.
        place = args.getParcelable<Place>("KEY_PLACE")!!
        placeAddressText.postValue(place.realDisplayName)
        placeNameText.postValue(place.name)
        // Enabled right away because the loaded place is already complete.
        actionButtonEnabled.postValue(true)
    }
}
