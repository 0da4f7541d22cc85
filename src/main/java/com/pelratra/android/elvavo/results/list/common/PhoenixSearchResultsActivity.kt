package com.pelratra.android.elvavo.results.list.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.pelratra.android.R
import com.pelratra.android.appbase.tracking.impl.AccountType
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.elvavo.results.list.SearchFormNavigator
import com.pelratra.android.elvavo.results.details.common.IsResultSavedResponse
import com.pelratra.android.elvavo.results.details.common.SaveForLaterDelegate
import com.pelratra.android.elvavo.results.details.common.SaveForLaterNetworkFragment
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.tracking.LannenexSearchInfoBundle
import com.pelratra.android.trips.model.responses.GetSavedResponse
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse
import com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog
import app.tracking.events.SflTrackingLabel
import org.koin.android.ext.android.get

/**
 * Base of the search results screens (stays, cars). A car card's save goes through its SaveForLaterHandler, whose
 * network fragment answers this screen, which hands the answers to the handler (as the flight results do).
 */
abstract class PhoenixSearchResultsActivity : BaseActivity(), SearchFormNavigator,
    SaveForLaterNetworkFragment.SaveForLaterCallbacks, SaveForLaterDelegate.SaveForLaterActivity {

    companion object {
        private const val SCENE_TRANSITION_NAME = "PhoenixSearchResultsActivity.SCENE_TRANSITION_NAME"
        private const val SAVE_FOR_LATER_NETWORK_FRAGMENT_TAG = "SaveForLaterNetworkFragment.TAG"

        /**
         * Launch options for callers, pairing transitioningView with this screen's transition name.
         * Without a view the bundle carries no shared element.
         */
        @JvmStatic
        fun getSceneTransitionBundle(activity: Activity, transitioningView: View?): Bundle? {
            val sharedElements = listOfNotNull(transitioningView?.let { Pair.create(it, SCENE_TRANSITION_NAME) })
            return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *sharedElements.toTypedArray()).toBundle()
        }
    }

    protected val saveForLaterHandler: SaveForLaterHandler by lazy { SaveForLaterHandler(this, get()) }

    /** The results' vertical (stays, cars). */
    protected abstract val searchVertical: SearchVertical

    /** The saved-items button of the results: the items saved from this vertical's results. */
    fun openSavedEventsDrawer() {
        SavedItemsBottomSheetDialog.show(supportFragmentManager, lannenexSearchInfoBundle)
    }

    /** This results page's vertical and account type, as the save-to-trips sheets track them. */
    protected val lannenexSearchInfoBundle: LannenexSearchInfoBundle
        get() {
            val accountType = when {
                applicationSettings.isPwCCartEnabled() -> AccountType.ENTERPRISE
                applicationSettings.isBusinessTripMode -> AccountType.K4B
                else -> AccountType.PERSONAL
            }
            return LannenexSearchInfoBundle(searchVertical, "results", accountType)
        }

    /**
     * A card's save badge: signed out (where saving needs an account), the sign-in first, and the save goes on once
     * signed in (onActivityResult); then the result is saved (saveResult), or unsaved if it already is.
     */
    fun onSaveClicked(searchId: String, resultId: String, resultPosition: Int?) {
        val networkFragment = supportFragmentManager.findFragmentByTag(SAVE_FOR_LATER_NETWORK_FRAGMENT_TAG) as SaveForLaterNetworkFragment?
            ?: SaveForLaterNetworkFragment().also {
                supportFragmentManager.beginTransaction().add(it, SAVE_FOR_LATER_NETWORK_FRAGMENT_TAG).commitNow()
            }
        saveForLaterHandler.setNetworkFragment(networkFragment)
        saveForLaterHandler.setSnackbarRoot(findViewById(android.R.id.content))
        if (!userIsLoggedIn() && !appConfig.Feature_Freemium_Saving()) {
            saveForLaterHandler.startLoginToSaveResult(this, searchId, resultId, resultPosition)
        } else {
            saveResult(searchId, resultId, resultPosition)
        }
    }

    /** Saves the result, or unsaves it if it is saved; the car results pick the trip to save it to first. */
    protected open fun saveResult(searchId: String, resultId: String, resultPosition: Int?) =
        saveForLaterHandler.handleSaveForLaterClick(searchId, resultId, resultPosition)

    /** Back from the sign-in that a card's save badge asked for: signed in, the save goes on. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == getIntResource(R.integer.REQUEST_LOGIN_SIGNUP) && saveForLaterHandler.isLoggingInToSaveResult()) {
            saveForLaterHandler.onActivityResult()
            if (resultCode == RESULT_OK) {
                onSaveClicked(saveForLaterHandler.getSearchId(), saveForLaterHandler.getResultId(), saveForLaterHandler.getResultPosition())
            }
        }
    }

    override fun handleSaveResultResponse(response: TripSummariesAndDetailsResponse, eventId: String, requestCode: Int?) =
        saveForLaterHandler.handleSaveResultResponse(response, eventId, requestCode)

    override fun handleSaveResultError(requestCode: Int?) = saveForLaterHandler.handleSaveResultError(requestCode)

    override fun handleUnsaveResultResponse(response: TripSummariesAndDetailsResponse, eventId: String, requestCode: Int?) =
        saveForLaterHandler.handleUnsaveResultResponse(response, eventId, requestCode)

    override fun handleUnsaveResultError(requestCode: Int?) = saveForLaterHandler.handleUnsaveResultError(requestCode)

    override fun handleIsResultSavedResponse(response: IsResultSavedResponse) = saveForLaterHandler.handleIsResultSavedResponse(response)

    override fun handleIsResultSavedError() = saveForLaterHandler.handleIsResultSavedError()

    override fun handleGetSavedResultsResponse(response: GetSavedResponse) = saveForLaterHandler.handleGetSavedResultsResponse(response)

    override fun handleGetSavedResultsError() = saveForLaterHandler.handleGetSavedResultsError()

    override fun getSflTrackingLabel(): SflTrackingLabel = if (searchVertical == SearchVertical.CARS) SflTrackingLabel.CAR else SflTrackingLabel.HOTEL

    override fun showRetrySaveResultSnackbar() = saveForLaterHandler.showRetrySaveResultSnackbar()

    override fun showRetryRemoveResultSnackbar() = saveForLaterHandler.showRetryUnsaveResultSnackbar()

    /** The saved message, naming the trip, with its action that opens the trip. */
    override fun showSavedSuccessSnackbar(response: TripSummariesAndDetailsResponse?) = saveForLaterHandler.showSuccessSnackbarWithTripAction(
        (if (searchVertical == SearchVertical.CARS) PriceAlertTrackingEvent.SAVED_CAR_RESULT else PriceAlertTrackingEvent.SAVED_PROPERTY_RESULT).message,
        findViewById(android.R.id.content), this, response?.trip
    )

    override fun showRemovedSuccessSnackbar(response: TripSummariesAndDetailsResponse?) = saveForLaterHandler.showRemoveSuccessWithSavedDrawerAction(
        (if (searchVertical == SearchVertical.CARS) PriceAlertTrackingEvent.REMOVE_CAR_SUCCESS else PriceAlertTrackingEvent.REMOVE_PROPERTY_SUCCESS).message,
        findViewById(android.R.id.content), this, response?.trip
    )
}
