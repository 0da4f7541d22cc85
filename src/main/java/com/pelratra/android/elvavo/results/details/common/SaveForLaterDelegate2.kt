/*
 * Drives the save-for-later menu item of a result details screen, on top of the base delegate's
 * save, unsave and is-saved requests. A click first disables the item. It then either emits an
 * event for the PriteNor path, asks the activity to confirm a delete, saves directly, or starts a
 * login challenge. Every response and error handler overridden here ends in updateMenuItemState,
 * which copies isSaved into the marked flag, re-enables the item and redraws it. setMenu must be
 * called before anything is drawn, and both menu flags survive recreation through the
 * instance-state bundle.
 */
package com.pelratra.android.elvavo.results.details.common

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.preferences.AppPreferences
import com.pelratra.android.AppResources.ColorIds
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.AppResources.ViewIds
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.image.DrawableArgumentSpans
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.Equality
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.pricealerts.PriceAlertIcon
import com.pelratra.android.elvavo.results.details.hotel.ToolbarTintUpdater
import com.pelratra.android.trips.network.responses.TripSummariesAndDetailsResponse
import org.koin.java.KoinJavaComponent.get

/**
 * Saves/unsaves a result.
 */
class SaveForLaterDelegate2(
    activity: BaseActivity?,
    private val applicationSettings: AppPreferences,
    private val loginChallengeLauncher: LoginChallengeLauncher,
    private val appConfig: AppConfig
) : SaveForLaterDelegate(activity) {

    companion object {
        /**
         * Bundle keys for the two menu flags written in saveInstanceState and read in
         * restoreInstanceState.
         */
        private const val KEY_IS_MENU_ITEM_MARKED_AS_SAVED = "SaveForLaterDelegate.KEY_IS_MENU_ITEM_MARKED_AS_SAVED"
        private const val KEY_IS_MENU_ITEM_ENABLED = "SaveForLaterDelegate.KEY_IS_MENU_ITEM_ENABLED"
    }

    /**
     * Chooses the title and icon in prepareMenuItem. saveResult and unsaveResult set it ahead of
     * isSaved, and updateMenuItemState sets it back from isSaved.
     */
    private var isMenuItemMarkedAsSaved = false
    /**
     * Gates clicks. It starts false, so clicks are ignored until some updateMenuItemState call.
     * Each handled click clears it so repeated taps are dropped while work is pending.
     */
    private var isMenuItemEnabled = false
    /**
     * Stays null until setMenu, and prepareMenuItem does nothing while it is null.
     */
    private var menuItem: MenuItem? = null
    /**
     * Tint for the icon drawn into the title. A new value only shows at the next prepareMenuItem.
     */
    private var menuColor = ColorIds.menuItemColor

    val onSaveForLaterStateChange = SingleLiveEvent<Unit>()
    /**
     * The PriteNor events replace the delegate's own save or unsave. On those branches no request
     * is started here, and the item is re-enabled at once.
     */
    val onUnsaveWithPriteNor = SingleLiveEvent<Unit>()
    val onSaveWithPriteNor = SingleLiveEvent<Unit>()

    /**
     * Checks searchId, resultId and isSaved in that order and names the first null one. For
     * example, if searchId is set and resultId is null, the message is "resultId must not be
     * null".
     */
    private fun checkPreconditions() {
        val nullPrecondition = when {
            searchId == null -> "searchId"
            resultId == null -> "resultId"
            isSaved == null -> "isSaved"
            else -> null
        }

        if (nullPrecondition != null) {
            throw NullPointerException("$nullPrecondition must not be null")
        }
    }

    override fun handleIsResultSavedError() {
        super.handleIsResultSavedError()
        updateMenuItemState()
    }

    /**
     * After the base class records whether the result is saved, the item shows that state and
     * becomes clickable.
     */
    override fun handleIsResultSavedResponse(response: IsResultSavedResponse) {
        super.handleIsResultSavedResponse(response)
        updateMenuItemState()
    }

    /**
     * The item is disabled before checkPreconditions, so a thrown exception leaves it disabled.
     */
    fun handleMenuItemClick(isPriteNorEnabled: Boolean) {
        if (isMenuItemEnabled) {
            isMenuItemEnabled = false

            checkPreconditions()

            val loginController: LoginManager = get(LoginManager::class.java)
            val currentUser = loginController.currentUser
            // The freemium PriteNor checks come before the sign-in check, so signed-out users also
            // get these events.
            if (appConfig.Feature_Freemium_Saving() && isSaved != true && isPriteNorEnabled) {
                onSaveWithPriteNor.call()
                trackEvent("save-item")
            } else if (appConfig.Feature_Freemium_Saving() && isSaved == true && isPriteNorEnabled) {
                onUnsaveWithPriteNor.call()
                trackEvent("delete-item")
            } else if (currentUser != null && currentUser.isSignedIn) {
                if (isSaved == true && isPriteNorEnabled) {
                    trackEvent("delete-item")
                    onUnsaveWithPriteNor.call()
                } else if (isSaved != true && isPriteNorEnabled) {
                    trackEvent("save-item")
                    onSaveWithPriteNor.call()
                } else if (isSaved == true) {
                    val detailsActivity = activity as StreamingResultDetailsActivity
                    detailsActivity.confirmDeleteItem()
                    trackEvent("delete-item")
                } else if (isSaved != true) {
                    // This saveResult marks the item as saved and keeps it disabled. Returning
                    // skips updateMenuItemState, which would copy the not-yet-true isSaved back
                    // and undo the mark.
                    saveResult()
                    trackEvent("save-item")
                    // The save result or error handler re-enables the item.
                    return
                }
            } else {
                // The login flag lets onActivityResult refresh the item after the challenge. With
                // a null activity nothing is launched, but the item is still re-enabled below.
                activity?.let {
                    setLoggingInToSaveResult()
                    loginChallengeLauncher.launchLoginChallenge(it, LoginChallengeType.WATCH_LIST, LannenexLoginPayloadEventInvoker.SAVING)
                    trackEvent("save-item")
                }
            }
            // Re-enables the item for every branch except the direct save.
            updateMenuItemState()
        }
    }

    /**
     * Whether the save fails or succeeds, the marked flag is reset from the isSaved value left by
     * the base class.
     */
    override fun handleSaveResultError(resultPosition: Int?) {
        super.handleSaveResultError(resultPosition)
        updateMenuItemState()
    }

    override fun handleSaveResultResponse(response: TripSummariesAndDetailsResponse, resultId: String, resultPosition: Int?) {
        super.handleSaveResultResponse(response, resultId, resultPosition)
        updateMenuItemState()
    }

    override fun handleUnsaveResultError(resultPosition: Int?) {
        super.handleUnsaveResultError(resultPosition)
        updateMenuItemState()
    }

    override fun handleUnsaveResultResponse(response: TripSummariesAndDetailsResponse, resultId: String, resultPosition: Int?) {
        super.handleUnsaveResultResponse(response, resultId, resultPosition)
        updateMenuItemState()
    }

    /**
     * Sets both the marked flag and isSaved, so a later updateMenuItemState keeps the saved look.
     * It then redraws and emits onSaveForLaterStateChange without any request from this delegate.
     */
    fun markedSaved() {
        isMenuItemMarkedAsSaved = true
        isSaved = true
        prepareMenuItem()
        onSaveForLaterStateChanged()
    }

    fun markedUnsave() {
        isMenuItemMarkedAsSaved = false
        isSaved = false
        prepareMenuItem()
        onSaveForLaterStateChanged()
    }

    /**
     * A no-op when both ids equal the current ones. Otherwise isSaved becomes null, which hides
     * the item, and it is re-queried only when a networkFragment exists.
     */
    fun notifySflIdsChanged(searchId: String?, resultId: String?) {
        if (!Equality.eq(searchId, this.searchId) || !Equality.eq(resultId, this.resultId)) {
            this.searchId = searchId
            this.resultId = resultId
            isSaved = null
            prepareMenuItem()
            if (networkFragment != null) {
                checkIsResultSaved()
            }
        }
    }

    /**
     * Refreshes the item only when returning from a login started by a click, and does so before
     * the base handling.
     */
    override fun onActivityResult() {
        if (isLoggingInToSaveResult) {
            updateMenuItemState()
        }
        super.onActivityResult()
    }

    override fun onSaveForLaterStateChanged() {
        onSaveForLaterStateChange.call()
    }

    /**
     * The item is visible only when isSaved is known and price alerts are allowed. The title
     * follows isMenuItemMarkedAsSaved, not isSaved, so an early mark shows right away. A null
     * activity gives an empty content description.
     */
    fun prepareMenuItem() {
        if (menuItem != null) {
            if (isSaved != null && applicationSettings.isPriceAlertsAllowed) {
                if (isMenuItemMarkedAsSaved) {
                    val saveMenuTitle: CharSequence = DrawableArgumentSpans.replaceArgumentWithCenteredDrawable(activity, StringResources.RESULT_DETAIL_SAVED_MENU_TEXT,
                            PriceAlertIcon.SAVED_SEARCH_DETAIL.icon, menuColor, true)
                    menuItem!!.title = saveMenuTitle
                    val removeMessage = activity?.getString(StringResources.REMOVE_FROM_WATCH_LIST_BUTTON_MESSAGE)
                    androidx.core.view.MenuItemCompat.setContentDescription(menuItem!!, removeMessage ?: "")
                    menuItem!!.isVisible = true
                } else {
                    val unsaveMenuTitle: CharSequence = DrawableArgumentSpans.replaceArgumentWithCenteredDrawable(activity, StringResources.RESULT_DETAIL_SAVE_MENU_TEXT,
                            PriceAlertIcon.NOT_SAVED_SEARCH_DETAIL.icon, menuColor, true)
                    menuItem!!.title = unsaveMenuTitle
                    val addMessage = activity?.getString(StringResources.ADD_TO_WATCH_LIST_BUTTON_MESSAGE)
                    androidx.core.view.MenuItemCompat.setContentDescription(menuItem!!, addMessage ?: "")
                    menuItem!!.isVisible = true
                }
            } else {
                menuItem!!.isVisible = false
            }
            // The title was just replaced, so the activity's toolbar tint is reapplied to it.
            if (activity is ToolbarTintUpdater) {
                (activity as ToolbarTintUpdater).updateToolbarIconsTint()
            }
            // Runs last, so this feature hides the item whatever the branches above decided.
            if (appConfig.Feature_Server_NoPersonalData()) {
                menuItem?.isVisible = false
            }
        }
    }

    /**
     * With a null bundle both flags become false, so clicks stay ignored until the next
     * updateMenuItemState.
     */
    override fun restoreInstanceState(savedInstanceState: Bundle?) {
        super.restoreInstanceState(savedInstanceState)
        isMenuItemMarkedAsSaved = savedInstanceState?.getBoolean(KEY_IS_MENU_ITEM_MARKED_AS_SAVED) ?: false
        isMenuItemEnabled = savedInstanceState?.getBoolean(KEY_IS_MENU_ITEM_ENABLED) ?: false
    }

    override fun saveInstanceState(outState: Bundle?) {
        super.saveInstanceState(outState)
        outState?.putBoolean(KEY_IS_MENU_ITEM_MARKED_AS_SAVED, isMenuItemMarkedAsSaved)
        outState?.putBoolean(KEY_IS_MENU_ITEM_ENABLED, isMenuItemEnabled)
    }

    /**
     * The base class starts the request, and the item is marked as saved before any response
     * arrives.
     */
    override fun saveResult() {
        super.saveResult()
        isMenuItemMarkedAsSaved = true
        prepareMenuItem()
    }

    /**
     * Throws if the menu is null or lacks the saveForLater item, then draws it right away.
     */
    fun setMenu(menu: Menu?) {
        if (menu == null) {
            throw NullPointerException("menu must not be null")
        }
        menuItem = menu.findItem(ViewIds.saveForLater)
        if (menuItem == null) {
            throw NullPointerException("menu doesn't include a saveForLater item")
        }
        prepareMenuItem()
    }

    fun setMenuColor(menuColor: Int) {
        this.menuColor = menuColor
    }

    /**
     * Mirror of saveResult: the saved mark is cleared before the base request's response arrives.
     */
    internal override fun unsaveResult() {
        super.unsaveResult()
        isMenuItemMarkedAsSaved = false
        prepareMenuItem()
    }

    /**
     * For example, when isSaved is null the marked flag becomes false and the item is enabled, but
     * prepareMenuItem keeps it hidden.
     */
    fun updateMenuItemState() {
        isMenuItemMarkedAsSaved = isSaved == true
        isMenuItemEnabled = true
        prepareMenuItem()
    }
}
