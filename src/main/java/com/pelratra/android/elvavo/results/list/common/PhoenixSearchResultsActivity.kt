package com.pelratra.android.elvavo.results.list.common

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.pelratra.android.appbase.tracking.impl.AccountType
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.elvavo.results.list.SearchFormNavigator
import com.pelratra.android.elvavo.results.details.common.SaveForLaterNetworkFragment
import com.pelratra.android.search.common.SearchVertical
import com.pelratra.android.tracking.LannenexSearchInfoBundle
import com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog
import org.koin.android.ext.android.get

/**
 * Base of the search results screens (stays, cars).
 */
abstract class PhoenixSearchResultsActivity : BaseActivity(), SearchFormNavigator {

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

    private val saveForLaterHandler: SaveForLaterHandler by lazy { SaveForLaterHandler(this, get()) }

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

    /** A card's save badge: the result is saved for later, or unsaved if it already is. */
    fun onSaveClicked(searchId: String, resultId: String, resultPosition: Int?) {
        val networkFragment = supportFragmentManager.findFragmentByTag(SAVE_FOR_LATER_NETWORK_FRAGMENT_TAG) as SaveForLaterNetworkFragment?
            ?: SaveForLaterNetworkFragment().also {
                supportFragmentManager.beginTransaction().add(it, SAVE_FOR_LATER_NETWORK_FRAGMENT_TAG).commitNow()
            }
        saveForLaterHandler.setNetworkFragment(networkFragment)
        saveForLaterHandler.handleSaveForLaterClick(searchId, resultId, resultPosition)
    }
}
