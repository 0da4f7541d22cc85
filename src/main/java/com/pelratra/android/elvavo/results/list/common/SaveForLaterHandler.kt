/*
 * Handles save and unsave taps on result rows: each handler stores the item position in the
 * inherited resultPosition, sends the request through the inherited network fragment, and logs a
 * save or delete tracking label. A local map is rebuilt from each get-saved response and records
 * which result IDs are saved. Both hasSaved and the three-argument toggle read that map, so they
 * reflect only the latest response. startLoginToSaveResult records the pending save and launches a
 * watch-list login challenge instead of sending a request.
 */
package com.pelratra.android.elvavo.results.list.common

import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.elvavo.results.details.common.SaveForLaterDelegate
import com.pelratra.android.trips.model.SavedResult
import com.pelratra.android.trips.model.responses.GetSavedResponse

class SaveForLaterHandler(
    activity: BaseActivity?,
    private val loginChallengeLauncher: LoginChallengeLauncher
) : SaveForLaterDelegate(activity) {

    companion object {
        private const val SAVE_FROM_RP_TRACKING_LABEL = "save-item-from-rp"
        private const val DELETE_FROM_RP_TRACKING_LABEL = "delete-item-from-rp"
    }

    /**
     * Keyed by result ID. Only handleGetSavedResultsResponse writes it, so it stays empty until a
     * successful response arrives.
     */
    private val savedResultIds: HashMap<String, SavedResult> = HashMap()
    /**
     * Always saves, into the given trip, and never consults savedResultIds.
     */
    fun handleSaveForLaterClick(searchId: String, resultId: String, tripId: String?, tripName: String, itemPosition: Int?) {
        resultPosition = itemPosition
        networkFragment.saveResult(searchId, resultId, tripId, tripName, itemPosition)
        trackEvent(SAVE_FROM_RP_TRACKING_LABEL)
    }

    fun handleUnsaveClick(searchId: String, resultId: String, itemPosition: Int?) {
        resultPosition = itemPosition
        networkFragment.unsaveResult(searchId, resultId, itemPosition)
        trackEvent(DELETE_FROM_RP_TRACKING_LABEL)
    }

    /**
     * Toggles from the cached state: an ID present in savedResultIds is unsaved, and any other ID
     * is saved. For example, after a failed fetch every tap saves.
     */
    fun handleSaveForLaterClick(searchId: String, resultId: String, itemPosition: Int?) {
        resultPosition = itemPosition
        if (savedResultIds.containsKey(resultId)) {
            networkFragment.unsaveResult(searchId, resultId, itemPosition)
            trackEvent(DELETE_FROM_RP_TRACKING_LABEL)
        } else {
            networkFragment.saveResult(searchId, resultId, itemPosition)
            trackEvent(SAVE_FROM_RP_TRACKING_LABEL)
        }
    }

    /**
     * Unsaves by trip ID and trip event rather than by search and result, with the same delete
     * tracking label.
     */
    fun handleUnsaveClick(tripId: String, tripEventId: Int, itemPosition: Int?) {
        resultPosition = itemPosition
        networkFragment.unsaveResult(tripId, tripEventId, itemPosition)
        trackEvent(DELETE_FROM_RP_TRACKING_LABEL)
    }

    override fun handleGetSavedResultsResponse(response: GetSavedResponse) {
        // Cleared before the success check, so a failed response leaves no result marked saved
        // rather than keeping stale entries.
        savedResultIds.clear()
        if (!response.isSuccess) {
            val errorMessage = response.errorMessage
            AppLog.errorWithExtras(message = "SFL getSaved failed") {
                addExtra("errorMessage", errorMessage)
            }
            return
        }
        // If the response lists the same resultId twice, the later entry wins.
        for (result in response.saved) {
            savedResultIds[result.resultId] = result
        }
    }

    fun hasSaved(resultId: String): Boolean {
        return savedResultIds.containsKey(resultId)
    }

    fun startLoginToSaveResult(activity: BaseActivity, searchId: String, resultId: String, resultPosition: Int?) {
        this.searchId = searchId
        this.resultId = resultId
        this.resultPosition = resultPosition
        // This method only records the pending save and starts login; it sends no save request
        // itself.
        isLoggingInToSaveResult = true

        loginChallengeLauncher
            .launchLoginChallenge(
                activity = activity,
                challengeType = LoginChallengeType.WATCH_LIST,
                eventInvoker = LannenexLoginPayloadEventInvoker.SAVING
            )
    }
}
