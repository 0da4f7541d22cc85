/*
 * Shows the list of price alerts and turns the view model's LiveData into on-screen effects:
 * loading state, refresh spinner, dialogs, swipe handling and row slide animations. The view model
 * is built from the host activity's lannenexActivityInfo, so the fragment has to live inside
 * PriceAlertListActivity. Observers are registered in onActivityCreated against the view
 * lifecycle, and onResume starts a load each time the screen resumes. Rows are matched to view
 * holders by searching the adapter's items, so animations and anchor views only reach rows that
 * currently have a holder.
 */
package com.pelratra.android.pricealerts.newpricealerts

import app.pricealerts.itemactions.ItemAction
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.common.uicomponents.BrandedAlertDialog
import com.pelratra.android.common.view.BaseListFragment
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationSource
import com.pelratra.android.pricealerts.SavedEventWrapper
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertItemViewModel
import com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertListViewModel
import com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertSwipeable
import com.pelratra.android.trips.models.details.events.EventDetails
import com.pelratra.android.userprompts.UserPromptManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.pricealerts.recycler.PriceAlertSwipeCallback

class PriceAlertListFragment : BaseListFragment<AdapterItem>() {

    private val viewModel : PriceAlertListViewModel by viewModel {
        // The lambda runs on the first access of viewModel in onActivityCreated, and the cast
        // throws if the host is not a PriceAlertListActivity.
        parametersOf((activity as PriceAlertListActivity).lannenexActivityInfo)
    }

    companion object {
        /**
         * Duration in milliseconds shared by the slide-in and slide-out animations of a row's
         * foreground.
         */
        const val FOREGROUND_SLIDE_ANIM_DURATION = 150L
    }

    override val isRefreshLayoutEnabled = true

    /**
     * ++++++++++++++++++++++++++++++++++++
     *          LIFECYCLE METHODS
     * ++++++++++++++++++++++++++++++++++++
     */

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The push permission prompt is requested before any observer is registered, and is
        // skipped when the fragment has no activity.
        activity?.let { UserPromptManager.presentPushAuthorizationScreenIfUserPermissionMissing(it, PushNotificationSource.ALERTS_PAGE) }

        addItemDecoration(DividerItemDecoration2(requireContext(), R.drawable.divider_border_default_1dp, true))

        // Inside let, it is the view model's liveData holder; the alert list, the refresh status
        // and the two dialog commands are read from the view model itself instead.
        viewModel.liveData.let {
            observe(viewModel.getPriceAlerts(), ::onItemsReady)
            observe(it.listItemTouchHelper, ::setItemTouchCallback)
            observe(it.slideForegroundInEvent, ::slideForegroundInForItem)
            // A null visibility counts as not loading, and only VISIBLE shows loading, so both
            // INVISIBLE and GONE hide it.
            observe(it.loadingViewVisibility) { visibility: Int? -> setLoading(visibility != null && visibility == View.VISIBLE) }
            // The spinner is turned off only through this status, not directly when onRefresh
            // returns.
            observe(viewModel.getRefreshLayoutRefreshingStatus()) { isRefreshing -> refreshLayout.isRefreshing = isRefreshing }
            observe(it.showExpiredDialog) { alert: PriceAlert -> showExpiredDialog(alert) }
            observe(it.showAlertAction, ::onNewPriceAlertOpenAction)
            // The command's value is ignored; each emission only shows the dialog.
            observe(viewModel.showNoInternetDialogCommand) { showNoInternetDialog() }
            observe(viewModel.showUnexpectedErrorDialogCommand) { showUnexpectedErrorDialog(true) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.actionbar_price_alerts, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        @IdRes val id = item.itemId
        return when {
            // The add action is the only menu id handled here; all other ids go to the superclass.
            id == R.id.add -> {
                viewModel.onCreateAlertClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRefresh() = viewModel.onRefreshPulled()

    override fun onResume() {
        super.onResume()

        // Screenshot tests hand in predefined alerts and event wrappers through the intent
        val testAlerts = requireActivity().intent.getParcelableArrayListExtra<PriceAlert>("SCREENSHOT_TEST_PRICE_ALERTS")
        val testEventWrappers = requireActivity().intent.getParcelableArrayListExtra<SavedEventWrapper<EventDetails>>("SCREENSHOT_TEST_EVENT_WRAPPERS")

        // When both extras are present, show them instead of loading the alerts
        if (testAlerts != null && testEventWrappers != null) {
            // Both extras must be present; if either one is missing, the normal load below runs.
            viewModel.displayScreenshotTestPriceAlerts(testAlerts, testEventWrappers)
        } else {
            // Runs on every resume, so coming back to the screen reloads the alerts.
            viewModel.loadPriceAlerts()
        }

    }

    /**
     * ++++++++++++++++++++++++++++++++++++
     *           VIEW MODEL OBSERVATION
     * ++++++++++++++++++++++++++++++++++++
     */

    private fun <T> observe(liveData: LiveData<T>, observer: Observer<T>) = run { liveData.observe(viewLifecycleOwner, observer) }

    private fun onNewPriceAlertOpenAction(actionRouter: ItemAction<*>) {
        // The item's view is passed to the action when its holder is found, null otherwise
        val itemIndex = adapter.getItems().indexOfFirst { actionRouter.item == it }
        val viewHolder: RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(itemIndex)
        val context = requireContext()
        actionRouter.show(context, viewHolder?.itemView)
    }

    /**
     * A null callback is ignored, and a PriceAlertSwipeCallback attaches itself through setup,
     * while any other callback is wrapped in a new ItemTouchHelper. Each emission attaches again.
     */
    private fun setItemTouchCallback(itemTouchCallback: ItemTouchHelper.Callback?) {
        if (itemTouchCallback != null) {
            when (itemTouchCallback) {
                is PriceAlertSwipeCallback -> itemTouchCallback.setup(recyclerView)
                else -> ItemTouchHelper(itemTouchCallback).attachToRecyclerView(recyclerView)
            }
        }
    }

    /**
     * The dialog is built inside addPendingAction rather than shown directly. Cancel only
     * dismisses, Refresh asks the view model to renew the alert, and Delete only slides the row's
     * foreground off to the left; this dialog makes no view-model call for it.
     */
    private fun showExpiredDialog(expiredAlert: PriceAlert) = addPendingAction {
        BrandedAlertDialog.BrandedAlertDialogBuilder(requireContext())
                .setMessage(R.string.PRICE_ALERTS_DIALOG_SEARCH_EXPIRED_PAUSED_MESSAGE)
                .setTitle(R.string.PRICE_ALERTS_DIALOG_SEARCH_EXPIRED_PAUSED_TITLE)
                .setNeutralButton(R.string.CANCEL, null)
                .setPositiveButton(R.string.REFRESH) { _, _ -> viewModel.renewAlert(expiredAlert) }
                .setNegativeButton(R.string.DELETE) { _, _ -> slidePriceAlertForegroundOut(expiredAlert) }.show()
    }

    private fun slideForegroundInForItem(item: AdapterItem) {
        if (item is PriceAlertSwipeable) {
            // The stored offset is reset before animating, so the item's currentDx and the view's
            // translation both end at zero.
            item.currentDx = 0F
            // Search for the item position in the adapter
            val itemIndex = adapter.getItems().indexOfFirst { it == item }
            val viewHolder: RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(itemIndex)
            // The !! throws if the row's layout has no frameForeground view.
            viewHolder?.run { itemView.findViewById<View>(R.id.frameForeground)!!.animate().setDuration(FOREGROUND_SLIDE_ANIM_DURATION).translationX(item.currentDx).start() }
        }
    }

    private fun slidePriceAlertForegroundOut(priceAlert: PriceAlert) {
        //Look for the item in the recycler view adapter to set the translateX dx animated
        val itemIndex = adapter.getItems().indexOfFirst { item -> item is PriceAlertItemViewModel<*> && item.alert.id == priceAlert.id }
        val viewHolder: RecyclerView.ViewHolder? = itemIndex.let { recyclerView.findViewHolderForAdapterPosition(it) }
        viewHolder?.itemView?.let { itemView ->
            val foregroundView = itemView.findViewById<View>(R.id.frameForeground)!!
            foregroundView.animate().setDuration(FOREGROUND_SLIDE_ANIM_DURATION)
                    .translationX(-foregroundView.width.toFloat())
                    .start()
        }
    }

}
