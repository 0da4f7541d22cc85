/*
 * Adds swipe gestures to a trip list held by a subclass's RecyclerView. Swiping towards the end
 * shares a trip or tracked flight, and swiping towards the start deletes or hides it. An
 * ItemTouchHelper callback decides which rows may swipe, moves only each row's content over its
 * share and remove overlays, and routes each finished swipe. Owned trips get an in-row delete
 * overlay and wishlists get a confirmation dialog. Shared trips and tracked flights leave the list
 * at once and wait in one pending slot that an undo Snackbar can restore; they are deleted on the
 * backend only when the Snackbar is dismissed or another removal starts.
 */
package com.pelratra.android.trips.summaries.activities.tripsummaries

import android.animation.Animator
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.uicomponents.ProgressDialog
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.caltarix.controller.CaltaRixController
import com.pelratra.android.trips.common.TripsReactiveUtils
import com.pelratra.android.trips.common.jobs.TripRefreshJob
import com.pelratra.android.trips.controllers.TripsListController
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.share.bottomsheets.TripShareBottomSheet
import com.pelratra.android.trips.share.controllers.TripShareHelper
import com.pelratra.android.trips.share.fragments.TripShareBottomSheetFragment
import com.pelratra.android.trips.summaries.TripSummariesRepository
import com.pelratra.android.trips.summaries.adapters.TripSummariesAdapter
import com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
import com.pelratra.android.trips.summaries.adapters.items.TripSummaryItem
import com.pelratra.android.trips.summaries.adapters.items.CaltaRixItem
import com.pelratra.android.trips.summaries.adapters.items.TripsSummaryItem
import com.pelratra.android.trips.summaries.adapters.viewholders.CaltaRixViewHolder
import com.pelratra.android.trips.summaries.adapters.viewholders.TripSummaryBaseViewHolder
import com.pelratra.android.trips.summaries.adapters.viewholders.TripSummaryViewHolder
import com.pelratra.android.trips.summaries.adapters.viewholders.TripSummaryViewHolder2
import android.animation.AnimatorListenerAdapter
import app.preferences.RtlSupport
import app.tracking3.CaltaRixAnalytics
import app.tracking3.TrackingEvent
import lannenex.wishlist.WishlistActionItem
import lannenex.wishlist.WishlistLannenexTracker
import schedulers.SchedulersProvider
import functions.Action
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.koin.android.ext.android.inject

/**
 * Fragment that manages operations on swipeable items
 */
abstract class TripSwipeableFragment : BaseFragment(), TripShareBottomSheetFragment.ShareDialogDismissListener {

    protected val schedulersProvider: SchedulersProvider by inject()

    private val configurationSettings: RtlSupport by inject()
    private val lannenexWishlistTracker: WishlistLannenexTracker by inject()

    private val appConfig: AppConfig by inject()
    val tripsController: TripsListController by inject()
    private val tripsDetailsController: TripRepository by inject()
    private val caltaRixController: CaltaRixController by inject()
    protected val tripsSummariesController: TripSummariesRepository by inject()

    /**
     * Kept so the helper can be detached and re-attached, which drops its state for a row left
     * swiped open.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Adapter index the pending item was taken from; the undo action reinserts it at this index.
     */
    private var removedItemPosition: Int = 0
    /**
     * The one slot for a row hidden from the list but not yet deleted on the backend.
     * completePendingRemoval deletes whatever it holds, and the undo action clears it.
     */
    protected var itemToRemove: AbstractTripItem? = null
    /**
     * dX of the previously drawn frame. It is compared with the new dX to detect the moment a
     * swipe crosses zero, so the overlays can swap.
     */
    private var lastDxPosition: Float = DELTA_X_ZERO
    /**
     * Adapter position of the row left swiped open, or -1 (the value of NO_POSITION) when there is
     * none.
     */
    private var lastSwipedItemPosition = -1

    private var undoRemoveSnackBar: Snackbar? = null

    abstract val recyclerView: RecyclerView

    abstract val adapter: TripSummariesAdapter

    /**
     * Swipe handling for the list: decides per row which directions are allowed, draws the swipe
     * itself and dispatches the finished gesture by direction and row type.
     */
    private val touchCallback = object : ItemTouchHelper.Callback() {

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            return false
        }

        // END always means share; START depends on the holder type. The position is remembered so
        // the row can later be slid back by resetLastSwipedItemIfAny.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
            val position = viewHolder.adapterPosition
            lastSwipedItemPosition = position
            if (swipeDir == ItemTouchHelper.END) {
                if (viewHolder is CaltaRixViewHolder) {
                    // Tracked-flight rows share their flight stats; every other END swipe is cast
                    // to TripSummaryItem, which getMovementFlags makes sure of, because wishlist
                    // rows never allow END.
                    shareFlight(adapter.getItem(position) as CaltaRixItem)
                } else {
                    val tripSummary = adapter.getItem(position) as TripSummaryItem
                    shareTrip(tripSummary)
                }
            } else if (viewHolder is TripSummaryViewHolder) {
                val tripSummary = adapter.getItem(position) as TripSummaryItem
                if (tripSummary.isOwner) {
                    // Owners must confirm in the in-row delete overlay, so nothing is removed yet.
                    showDeleteTripOverlay(viewHolder, tripSummary)
                } else {
                    // Only one item can be pending, so any earlier pending item is deleted for
                    // real before this row takes the slot.
                    completePendingRemoval()
                    hideItemAndAddToPendingRemoval(viewHolder)
                    // The Snackbar is built once in onViewCreated and reused; only its text
                    // changes per item type.
                    undoRemoveSnackBar?.apply {
                        setText(AppResources.StringResources.TRIPS_SHARED_TRIP_REMOVING_WARNING)
                        show()
                    }
                }
            } else if (viewHolder is TripSummaryViewHolder2) {
                // show dialog asking the user to confirm the trip deletion
                val wishlistToDelete = adapter.getItem(position) as TripsSummaryItem
                AlertDialog.Builder(requireContext())
                        .setCancelable(false)
                        .setMessage(getString(AppResources.StringResources.DELETE_WISHLIST_DIALOG_TITLE, wishlistToDelete.summary.tripName))
                        .setPositiveButton(AppResources.StringResources.TRIPS_REMOVE_TRIP_SHARE_DIALOG_BUTTON_YES) { _, _ ->
                            val summary = wishlistToDelete.summary
                            val tripId = summary.encodedTripId
                            // Wishlists are always deleted as owner, right away and without undo.
                            // The position captured at swipe time is the row that
                            // executeDeleteTrip removes.
                            executeDeleteTrip(tripId, true, position)
                        }
                        .setNegativeButton(AppResources.StringResources.CANCEL) { _, _ ->
                            lastSwipedItemPosition = position
                            // Restoring the captured position makes sure this row slides back even
                            // if another swipe changed the field while the dialog was open.
                            resetLastSwipedItemIfAny()
                        }
                        .show()
            } else if (viewHolder is CaltaRixViewHolder) {
                completePendingRemoval()
                hideItemAndAddToPendingRemoval(viewHolder)
                undoRemoveSnackBar?.apply {
                    setText(AppResources.StringResources.TRIPS_TRACKED_FLIGHT_DELETED_WARNING)
                    show()
                }
            }
            // Resets direction tracking so the next swipe starts from zero.
            lastDxPosition = DELTA_X_ZERO
        }

        // Rows that are not wishlist, trip summary or tracked-flight holders get 0 swipe flags and
        // cannot be swiped.
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val isWishlistRow = viewHolder is TripSummaryViewHolder2

            val isTripSummaryRow = viewHolder is TripSummaryViewHolder
            val isPwcConcurImportedTrip = viewHolder is TripSummaryViewHolder && viewHolder.isPwcConcurImportedTrip
            // For example, an imported trip row gets END only (share), a normal trip row gets
            // START or END, and a wishlist row gets START only (delete).
            val swipeFlags = if (isWishlistRow || isTripSummaryRow || viewHolder is CaltaRixViewHolder) {
                when {
                    // Wishlist rows only swipe towards the start, to delete
                    isWishlistRow -> ItemTouchHelper.START
                    // Imported trips only swipe towards the end, other trips swipe both ways
                    isTripSummaryRow -> if (isPwcConcurImportedTrip) ItemTouchHelper.END else ItemTouchHelper.START or ItemTouchHelper.END
                    // Tracker items swipe both ways
                    else -> ItemTouchHelper.START or ItemTouchHelper.END
                }
            } else 0
            // 0 drag flags, in line with onMove refusing every move.
            val dragFlags = TOUCH_HELPER_DRAG_FLAG // No drag n drop support at the moment

            return makeMovementFlags(dragFlags, swipeFlags)
        }

        // Removes the row from the list at once and stores it so the undo action can put it back
        // at the same index.
        private fun hideItemAndAddToPendingRemoval(viewHolder: RecyclerView.ViewHolder) {
            removedItemPosition = viewHolder.adapterPosition
            itemToRemove = adapter.getItem(removedItemPosition)
            adapter.items.removeAt(removedItemPosition)
            adapter.notifyItemRemoved(removedItemPosition)
            // Row 0 has no row above it. Any other removal also redraws the row above, with the
            // payload false.
            if (removedItemPosition > 0) {
                adapter.notifyItemChanged(removedItemPosition - 1, false)
            }
            // Posted to the main looper so the onboarding check runs after the current swipe
            // callback and the removal notifications.
            Handler(Looper.getMainLooper()).post { updateOnBoardingStateIfAppropriate() }
        }

        // Does not call the default drawing, so the whole item view stays in place. Only
        // contentView is translated, which uncovers the share or remove overlay beneath it.
        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            val itemLastPosition = lastSwipedItemPosition // Caching the last item which is swiped
            // The swipe is drawn only for a row other than the one already open and only while its
            // slide-back animation is not running. Starting a new swipe first slides any open row
            // back, so at most one row shows an overlay.
            if (viewHolder is TripSummaryBaseViewHolder) {
                // A primitive hook to ensure only one swipe overlay shows at a time
                if (itemLastPosition != viewHolder.adapterPosition && !viewHolder.isAnimationRunning) {
                    // Resets all the last swiped items
                    resetLastSwipedItemIfAny()

                    setOverlaysVisibilityBasedOnDirection(viewHolder, dX)

                    // The remove overlay fades only on an owned trip row that is moving towards
                    // delete.
                    if (canAnimateRemoveOverlay(viewHolder)) {
                        val alpha = calculateRemoveOverlayAlpha(viewHolder.itemView.width, dX)
                        viewHolder.removeOverlayView.alpha = alpha
                    }
                    viewHolder.contentView.translationX = dX
                    lastDxPosition = dX
                }
            }
        }

        // Overlays are switched only on the frame where dX changes sign, or cleared when dX is
        // exactly 0. In LTR a positive dX shows the share overlay and a negative one the remove
        // overlay; RTL swaps them.
        private fun setOverlaysVisibilityBasedOnDirection(viewHolder: TripSummaryBaseViewHolder, dX: Float) {
            if (lastDxPosition <= DELTA_X_ZERO && dX > DELTA_X_ZERO) {
                if (configurationSettings.isRTL()) {
                    // ITEM_POSITION_ZERO is 0, the value of View.VISIBLE, so the overlay given it
                    // is shown.
                    showOverlay(viewHolder, ITEM_POSITION_ZERO, View.GONE)
                } else {
                    showOverlay(viewHolder, View.GONE, ITEM_POSITION_ZERO)
                }
            } else if (lastDxPosition >= DELTA_X_ZERO && dX < DELTA_X_ZERO) {
                if (configurationSettings.isRTL()) {
                    showOverlay(viewHolder, View.GONE, ITEM_POSITION_ZERO)
                } else {
                    showOverlay(viewHolder, ITEM_POSITION_ZERO, View.GONE)
                }
            } else if (dX == DELTA_X_ZERO) {
                resetSwipeOverlays(viewHolder)
            }
        }

        /**
         * Shows the overlays.
         *
         * @param removeVisibility the delete overlay visibility
         * @param shareVisibility  the share overlay visibility
         */
        private fun showOverlay(viewHolder: TripSummaryBaseViewHolder, removeVisibility: Int, shareVisibility: Int) {
            viewHolder.shareOverlayView.visibility = shareVisibility
            viewHolder.removeOverlayView.visibility = removeVisibility
        }

        // Keeps the remove overlay opaque up to 30% of the width, fades it linearly up to 60% and
        // hides it beyond that. For example, width 1000 and dX -450 give 1 - (450 - 300) / (600 -
        // 300) = 0.5.
        private fun calculateRemoveOverlayAlpha(itemWidth: Int, dX: Float): Float {
            val absDx = Math.abs(dX)
            val thirtyPercWidth = itemWidth * WIDTH_THIRTY_PERCENT
            val fiftyPercWidth = itemWidth * WIDTH_SIXTY_PERCENT

            return when {
                absDx > thirtyPercWidth && absDx < fiftyPercWidth -> {
                    return ALPHA_FULL - ((absDx - thirtyPercWidth) / (fiftyPercWidth - thirtyPercWidth))
                }
                absDx > fiftyPercWidth -> {
                    return ALPHA_NONE
                }
                else -> {
                    return ALPHA_FULL
                }
            }
        }

        // True only for an owned trip row whose share overlay is hidden, meaning the swipe goes
        // towards delete. The position check comes before getItem so a detached holder is not
        // looked up.
        private fun canAnimateRemoveOverlay(viewHolder: TripSummaryBaseViewHolder): Boolean {
            return viewHolder is TripSummaryViewHolder && viewHolder.shareOverlayView.visibility == View.GONE &&
                    viewHolder.adapterPosition != RecyclerView.NO_POSITION &&
                    (adapter.getItem(viewHolder.adapterPosition) as TripSummaryItem).isOwner

        }


    }

    /**
     * Wires up swiping and builds the reusable undo Snackbar. recyclerView and adapter must be
     * ready by this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any change in scroll state slides an open row back.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                resetLastSwipedItemIfAny()
            }
        })

        val touchHelper = ItemTouchHelper(touchCallback)
        touchHelper.attachToRecyclerView(recyclerView)
        itemTouchHelper = touchHelper

        // Create snack bar for undo action
        undoRemoveSnackBar = Snackbar.make(requireActivity().findViewById(android.R.id.content), AppResources.StringResources.TRIPS_TRACKED_FLIGHT_DELETED_WARNING, Snackbar.LENGTH_LONG)
                .setAction(AppResources.StringResources.UNDO_DELETE_LABEL) {
                    // Puts the pending item back at its old index. Rows next to the insert point
                    // are redrawn with the payload false.
                    adapter.apply {
                        items.add(removedItemPosition, itemToRemove)
                        notifyItemInserted(removedItemPosition)
                        // Row 0 is scrolled into view, and the row pushed down to index 1 is
                        // redrawn.
                        if (removedItemPosition == 0) {
                            recyclerView.smoothScrollToPosition(0)
                            if (itemCount > 0) {
                                adapter.notifyItemChanged(1, false)
                            }
                        }

                        // The last two rows are redrawn whenever at least two exist.
                        if (itemCount > 1) {
                            adapter.notifyItemChanged(itemCount - 1, false)
                            adapter.notifyItemChanged(itemCount - 2, false)
                        }
                    }

                    // Clearing the slot makes the dismissal that follows the undo action delete
                    // nothing.
                    itemToRemove = null
                    Handler(Looper.getMainLooper()).post { updateOnBoardingStateIfAppropriate() }
                }

                .apply {
                    addCallback(object : Snackbar.Callback() {

                        // Every dismissal (timeout, undo, or being replaced) commits whatever item
                        // is still pending.
                        override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                            completePendingRemoval()
                        }
                    })
                }
    }

    /**
     * Closing the share sheet slides the swiped row back.
     */
    @Override
    override fun onShareDialogDismissed(tripDetails: TripDetails?) {
        resetLastSwipedItemIfAny()
    }

    /**
     * Finds the open row's holder if it is on screen, detaches and re-attaches the touch helper so
     * the row can be swiped again, and animates its content back. The position is cleared even
     * when the holder is off screen.
     */
    protected fun resetLastSwipedItemIfAny() {
        if (lastSwipedItemPosition != NO_POSITION) {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(lastSwipedItemPosition)
            if (viewHolder is TripSummaryBaseViewHolder) {
                // attach the previous holder, to be able to interact again with it
                itemTouchHelper?.apply {
                    attachToRecyclerView(null)
                    attachToRecyclerView(recyclerView)
                }
                animateViewOverlaysToStart(viewHolder)
            }
            lastSwipedItemPosition = NO_POSITION
        }
    }

    /**
     * Trips with loaded details open a share sheet, chosen by a feature flag. Without details,
     * only the name and share URL are shared.
     */
    private fun shareTrip(tripSummaryItem: TripSummaryItem) {
        val tripDetails = tripSummaryItem.tripDetails
        if (tripDetails != null) {
            if (appConfig.Feature_Trip_Sharing_V2()) {
                TripShareBottomSheet.showWithPendingAction(this, tripDetails)
            } else {
                TripShareBottomSheetFragment.showWithPendingAction(this, tripDetails)
            }
        } else {
            TripShareHelper.shareTrip(requireActivity() as BaseActivity, tripSummaryItem.tripName, tripSummaryItem.shareUrl)
        }
    }

    /**
     * Shares the flight and records it with the fixed label "front-door".
     */
    private fun shareFlight(caltaRixItem: CaltaRixItem) {
        TripShareHelper.shareFlightStats(requireActivity() as BaseActivity, caltaRixItem.flightStats)
        CaltaRixAnalytics.onShareFlight(trackingLabel)
    }

    private val trackingLabel: String
        get() = "front-door"

    /**
     * Slides the content back over 200 ms and hides both overlays only once the animation ends, so
     * they stay visible during the slide.
     */
    private fun animateViewOverlaysToStart(viewHolder: TripSummaryBaseViewHolder) {
        viewHolder.contentView.animate()
                .translationX(DELTA_X_ZERO)
                .setDuration(ITEM_ANIMATION_DURATION)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        resetSwipeOverlays(viewHolder)
                    }
                })
                .start()
    }

    private fun resetSwipeOverlays(viewHolder: TripSummaryBaseViewHolder) {
        viewHolder.removeOverlayView.visibility = View.GONE
        viewHolder.shareOverlayView.visibility = View.GONE
    }

    /**
     * Leaves the swiped owner row open with its delete overlay. Re-attaching the helper lets the
     * row be touched again, and the row's own click is removed while the overlay shows.
     */
    private fun showDeleteTripOverlay(viewHolder: TripSummaryViewHolder, tripSummaryItem: TripSummaryItem) {
        // attach the previous helper holder, to be able to interact again with it
        itemTouchHelper?.apply {
            attachToRecyclerView(null)
            attachToRecyclerView(recyclerView)
        }

        // disable on item click listener
        viewHolder.itemView.setOnClickListener(null)

        // Cancel just slides the row back.
        viewHolder.setOnCancelClickListener { resetLastSwipedItemIfAny() }

        viewHolder.setOnDeleteClickListener {
            doIfOnline(Action {
                // Skipped when the item has already left the list. The position is read at click
                // time, not swipe time.
                if (!adapter.items.contains(tripSummaryItem)) {
                    return@Action
                }

                val tripId = tripSummaryItem.getTripID()
                executeDeleteTrip(tripId, tripSummaryItem.isOwner, viewHolder.adapterPosition)
            })
        }
    }

    /**
     * Shows a progress dialog, deletes the trip on the backend, then removes the row on the main
     * thread. The dialog is dismissed on both success and error.
     */
    private fun executeDeleteTrip(tripId: String, isOwner: Boolean, adapterPosition: Int) {
        lannenexWishlistTracker.trackTripsActionClicked(WishlistActionItem.DELETE)
        ProgressDialog.show(getString(AppResources.StringResources.MESSAGE_PLEASE_WAIT), false, childFragmentManager)
        addSubscription(
                removeTrip(tripId, isOwner)
                        .observeOn(schedulersProvider.main())
                        .andThen(Completable.fromAction {
                            resetLastSwipedItemIfAny()

                            // Any index above -1 is removed, and the row above it is redrawn.
                            if (adapterPosition > NO_POSITION) {
                                adapter.items.removeAt(adapterPosition)
                                adapter.notifyItemRemoved(adapterPosition)
                                if (adapterPosition > 0) {
                                    adapter.notifyItemChanged(adapterPosition - 1, false)
                                }
                            }
                        })
                        .subscribe({
                            ProgressDialog.dismissAllowingStateLoss(childFragmentManager)
                            updateOnBoardingStateIfAppropriate()
                        }, RxUtils.rx3LogExceptions { ProgressDialog.dismissAllowingStateLoss(childFragmentManager) })
        )
    }

    /**
     * Owners delete the trip and non-owners hide the shared trip. Then the trip's tracked flights
     * are deleted, and the summaries are refreshed for each value that emits. Work runs on io and
     * results arrive on main.
     */
    private fun removeTrip(tripId: String, isOwner: Boolean): Completable {

        val deleteSingle = when (isOwner) {
            true -> tripsDetailsController.deleteTrip(tripId)
            false -> tripsDetailsController.hideSharedTrip(tripId)
        }
        val activity = this.activity as? BaseActivity
        return deleteSingle.flatMapObservable {
            deleteTripFlightsTrackers(tripId)
        }.flatMapCompletable {
            tripsSummariesController.refreshTripsSummaries().ignoreElement()
        }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .doOnError { throwable ->
                    resetLastSwipedItemIfAny()

                    // The activity is read when the chain is built. Only while it is still alive
                    // is a refresh scheduled and the error passed to TripsReactiveUtils; otherwise
                    // it is only logged.
                    if (activity != null && !activity.isFinishing) {
                        refreshTripsRequest()
                        TripsReactiveUtils.checkApiRetrofitErrorOrThrow(activity, throwable)
                    } else {
                        AppLog.crashlytics(throwable)
                    }
                }
    }

    private fun deleteTripFlightsTrackers(tripId: String): Observable<Boolean> = caltaRixController.deleteTripTrackedFlights(tripId)

    /**
     * Emitted values are ignored; only completion or error matters to the caller.
     */
    private fun deleteTrackedFlight(caltaRixItem: CaltaRixItem): Completable {
        return caltaRixController.deleteFlight(caltaRixItem.flightStats).subscribeOn(schedulersProvider.io()).ignoreElements()
    }

    private fun refreshTripsRequest() {
        TripRefreshJob.refreshTrips(TrackingEvent.TRIP_FRONT_DOOR_VIEW)
    }

    /**
     * Called after rows are removed or restored so the subclass can update its onboarding state.
     */
    abstract fun updateOnBoardingStateIfAppropriate()

    /**
     * Deletes the item held in the pending slot on the backend. Wishlist items are always deleted
     * as owner. Any other type yields an error that is logged.
     */
    private fun completePendingRemoval() {
        itemToRemove?.apply {
            val deleteCompletable = when (this) {
                is TripSummaryItem -> {
                    val tripId = getTripID()
                    removeTrip(tripId, isOwner)
                }
                is TripsSummaryItem -> {
                    val summary = summary
                    val tripId = summary.encodedTripId
                    removeTrip(tripId, true)
                }
                is CaltaRixItem -> {
                    deleteTrackedFlight(this)
                }
                else -> Completable.error(IllegalArgumentException("Attempt to remove unsupported item: ${itemToRemove?.javaClass?.simpleName}"))
            }

            // The slot is cleared only if it still holds this item, because a newer swipe may
            // already have put a different item there while the deletion ran.
            addSubscription(
                    deleteCompletable
                            .observeOn(schedulersProvider.main())
                            .subscribe(
                                    { if (itemToRemove === this@apply) itemToRemove = null },
                                    RxUtils.rx3LogExceptions {
                                        if (itemToRemove === this@apply) itemToRemove = null
                                    }
                            )
            )
        }
    }

    companion object {
        private const val ITEM_POSITION_ZERO = 0
        private const val ITEM_POSITION_ONE = 1

        // Touch helper adapters
        private const val TOUCH_HELPER_DRAG_FLAG = 0

        /**
         * Duration in milliseconds of the slide back to zero.
         */
        private const val ITEM_ANIMATION_DURATION = 200L

        /**
         * Bounds, as fractions of the row width, of the remove overlay's fade used by
         * calculateRemoveOverlayAlpha.
         */
        private const val WIDTH_THIRTY_PERCENT = 0.3f
        private const val WIDTH_SIXTY_PERCENT = 0.6f

        private const val DELTA_X_ZERO = 0f

        private const val ALPHA_FULL = 1f
        private const val ALPHA_NONE = 0f
    }
}
