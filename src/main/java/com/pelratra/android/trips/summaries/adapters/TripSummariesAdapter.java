/*
 * Feeds the trip summaries list: a DelegateManager picks a view delegate for each
 * AbstractTripItem, setItems swaps in a new list and either redraws the whole list or dispatches a
 * DiffUtil diff, and onBindViewHolder may run a one-time swipe demo on one eligible row. The demo
 * flags come from the constructor and are cleared, and recorded in TripsPreferences2, only when a
 * demo animation finishes. Travel-stats visibility is toggled on the first TripsStatsItem in the
 * list. getItems and getAdapterData both return the same live backing list.
 */
package com.pelratra.android.trips.summaries.adapters;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import brilero.ItemClickDelegate;
import brilero.TripSimpleHeaderDelegate;
import brilero.ActionButtonDelegate;
import brilero.DualActionDelegate;
import brilero.FooterActionDelegate;
import brilero.TwoButtonDelegate;
import brilero.DisplayMessageItemDelegate;
import brilero.DisplayMessageListItemDelegate;
import brilero.EmptyBannerDelegate;
import brilero.SingleClickDelegate;
import brilero.ViewTextDelegate;
import brilero.WishlistItemDelegate;
import brilero.WishlistHeaderDelegate;
import brilero.RefreshConnectionItemDelegate;
import brilero.SignInBannerDelegate;
import brilero.TravelStatsSummaryDelegate;

import datasource.DataItemsSource;
import di.ServiceLocator;
import functions.ActionTwoArgs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateManager;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDiffCallback;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemListAdapter;
import com.pelratra.android.trips.common.TripsPreferences2;
import com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem;
import com.pelratra.android.trips.summaries.adapters.items.CaltaRixItem;
import com.pelratra.android.trips.summaries.adapters.items.TripSummaryItem;
import com.pelratra.android.trips.summaries.adapters.items.TripsStatsItem;
import com.pelratra.android.trips.summaries.adapters.viewholders.RecyclableViewHolder;
import com.pelratra.android.trips.summaries.adapters.viewholders.TripSummaryBaseViewHolder;
import com.pelratra.android.trips.summaries.adapters.viewholders.TripSummaryViewHolder2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TripSummariesAdapter extends ItemListAdapter<AbstractTripItem> implements DataItemsSource {

    private static final int DEMO_INTERIM_DELAY = 200;
    private static final int DEMO_RETURN_DELAY = 100;
    private static final int DEMO_RETURN_DURATION = 70;
    private static final int DEMO_START_DELAY = 500;
    private static final int DEMO_SWIPE_DURATION = 400;

    private final TripsPreferences2 tripsPreferences;

    private String demoItemId;

    private boolean showSwipeDemoAnimation;
    private boolean showWishlistSwipeDemoAnimation;

    public TripSummariesAdapter(boolean showWishlistSwipeDemoAnimation, boolean showSwipeDemoAnimation,
                                View.OnClickListener onSwipeDataListener,
                                View.OnClickListener onPrimaryActionListener,
                                View.OnClickListener onSecondaryActionListener,
                                View.OnClickListener onDualActionListener,
                                Function1<TripSummaryItem, Unit> onSummaryListener,
                                Function2<View, String, Unit> onTextListener,
                                View.OnClickListener onSingleClickListener,
                                View.OnClickListener onFooterPrimaryActionListener,
                                View.OnClickListener onFooterSecondaryActionListener) {
        super();
        // Preferences come from the service locator rather than from the caller; in this class
        // they are written only at the end of the demo animations.
        TripsPreferences2 tripsPreferences2 = (TripsPreferences2) ServiceLocator.get(TripsPreferences2.class);
        this.tripsPreferences = tripsPreferences2;

        this.showSwipeDemoAnimation = showSwipeDemoAnimation;
        this.showWishlistSwipeDemoAnimation = showWishlistSwipeDemoAnimation;

        // Registers one delegate per kind of row. The primary-action listener is shared by
        // DualActionDelegate and TwoButtonDelegate, so both route their primary button to the same
        // handler.
        manager = new DelegateManager<>();
        manager.addDelegate(new TripSimpleHeaderDelegate());
        manager.addDelegate(new ItemClickDelegate(onSummaryListener));
        manager.addDelegate(new ActionButtonDelegate(onSwipeDataListener));
        manager.addDelegate(new DualActionDelegate(onPrimaryActionListener, onDualActionListener));
        manager.addDelegate(new FooterActionDelegate(onFooterPrimaryActionListener, onFooterSecondaryActionListener));
        manager.addDelegate(new ViewTextDelegate(onTextListener));
        manager.addDelegate(new TwoButtonDelegate(onPrimaryActionListener, onSecondaryActionListener));
        manager.addDelegate(new SingleClickDelegate(onSingleClickListener));
        manager.addDelegate(new RefreshConnectionItemDelegate());
        manager.addDelegate(new DisplayMessageItemDelegate());
        manager.addDelegate(new DisplayMessageListItemDelegate());
        manager.addDelegate(new TravelStatsSummaryDelegate());
        manager.addDelegate(new EmptyBannerDelegate());
        manager.addDelegate(new SignInBannerDelegate());
        manager.addDelegate(new WishlistHeaderDelegate());
        manager.addDelegate(new WishlistItemDelegate());
        // Starts empty. setItems later refills this same list instance rather than replacing it,
        // so references handed out by getItems stay current.
        dataObjects = new ArrayList<>();
    }

    /**
     * Uses the item's own id rather than its position, so the demo stays pinned to one item even
     * if that item moves between binds.
     */
    private String getAdapterItemId(int i) {
        return getItem(i).getItemId();
    }

    /**
     * Reads dataObjects as currently shown. setItems calls it before the new list is copied in, so
     * the decision rests on the previous contents. An empty list yields true.
     */
    private boolean noTripsAndFlights() {
        Iterator<AbstractTripItem> it = this.dataObjects.iterator();
        while (it.hasNext()) {
            AbstractTripItem next = it.next();
            if ((next instanceof TripSummaryItem) || (next instanceof CaltaRixItem)) {
                return false;
            }
        }
        return true;
    }

    // Swipes left to reveal the remove overlay, then right to reveal the share overlay, returning to rest each time.
    private void startDemoAnimation(final TripSummaryBaseViewHolder tripSummaryBaseViewHolder) {
        final View contentView = tripSummaryBaseViewHolder.getContentView();
        final View removeOverlayView = tripSummaryBaseViewHolder.getRemoveOverlayView();
        final View shareOverlayView = tripSummaryBaseViewHolder.getShareOverlayView();
        // 0 and 8 are View.VISIBLE and View.GONE; the remove overlay shows under the content while
        // the content slides left.
        removeOverlayView.setVisibility(0);

        // The same pixel bound is used in both directions: the content goes to -bound, back to 0,
        // then to +bound, and back to 0.
        final int dimensionPixelSize = contentView.getContext().getResources().getDimensionPixelSize(R.dimen.swipeDemoAnimationBound);
        // Marks the holder busy for the whole chain; it is reset only in the end listener of the
        // last step.
        tripSummaryBaseViewHolder.setAnimationRunning(true);
        // Each step is started from the previous step's onAnimationEnd, so the steps run strictly
        // in sequence. The summed delays and durations are 500+400+100+70+200+400+100+70 = 1840 ms
        // from start to rest.
        contentView.animate()
                .translationX(-dimensionPixelSize)
                .setStartDelay(500L).setDuration(400L).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animator) {
                        contentView.animate()
                                .translationX(0.0f)
                                .setStartDelay(100L).setDuration(70L).setInterpolator(new AccelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                                    public void onAnimationEnd(Animator animator) {
                                        // Swaps the overlays while the content is back at rest, so
                                        // the share overlay lies under the rightward swipe.
                                        shareOverlayView.setVisibility(0);
                                        removeOverlayView.setVisibility(8);
                                        contentView.animate().translationX(dimensionPixelSize).setStartDelay(200L).setDuration(400L).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                                            public void onAnimationEnd(Animator animator) {
                                                contentView.animate().translationX(0.0f).setStartDelay(100L).setDuration(70L).setInterpolator(new AccelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                                                    public void onAnimationEnd(Animator animator) {
                                                        shareOverlayView.setVisibility(8);
                                                        // Both flags and both preferences are cleared here,
                                                        // so after one full demo later binds start neither
                                                        // this demo nor the wishlist one.
                                                        showSwipeDemoAnimation = false;
                                                        showWishlistSwipeDemoAnimation = false;
                                                        tripSummaryBaseViewHolder.setAnimationRunning(false);
                                                        tripsPreferences.setSwipeDemoAnimationShown();
                                                        tripsPreferences.setWishlistSwipeDemoAnimationShown();
                                                    }
                                                }).start();
                                            }
                                        }).start();
                                    }
                                }).start();
                    }
                })
                .start();
    }

    /**
     * Shorter chain for wishlist rows: one left swipe and return, 500+400+100+70 = 1070 ms, with
     * no share step.
     */
    private void startWishlistDemoAnimation(final TripSummaryBaseViewHolder tripSummaryBaseViewHolder) {
        final View contentView = tripSummaryBaseViewHolder.getContentView();
        tripSummaryBaseViewHolder.getRemoveOverlayView().setVisibility(0);
        int dimensionPixelSize = contentView.getContext().getResources().getDimensionPixelSize(R.dimen.swipeDemoAnimationBound);
        tripSummaryBaseViewHolder.setAnimationRunning(true);
        contentView.animate().translationX(-dimensionPixelSize).setStartDelay(500L).setDuration(400L).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                contentView.animate().translationX(0.0f).setStartDelay(100L).setDuration(70L).setInterpolator(new AccelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                    public void onAnimationEnd(Animator animator) {
                        // Only the wishlist flag and preference are cleared, so the full
                        // trip-summary demo can still run afterwards on a row that is not a
                        // TripSummaryViewHolder2.
                        showWishlistSwipeDemoAnimation = false;
                        tripSummaryBaseViewHolder.setAnimationRunning(false);
                        tripsPreferences.setWishlistSwipeDemoAnimationShown();
                    }
                }).start();
            }
        }).start();
    }

    /**
     * Empties the backing list only; no notify call is made here, while isEmpty and getItems see
     * the change at once.
     */
    public void clear() {
        this.dataObjects.clear();
    }

    /**
     * Returns the live backing list, not a copy. It is the same object that getItems returns.
     */
    public List<?> getAdapterData() {
        return this.dataObjects;
    }

    public List<AbstractTripItem> getItems() {
        return this.dataObjects;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Normal binding through the superclass happens before any demo check.
        super.onBindViewHolder(viewHolder, i);
        if (viewHolder instanceof TripSummaryBaseViewHolder) {
            TripSummaryBaseViewHolder tripSummaryBaseViewHolder = (TripSummaryBaseViewHolder) viewHolder;
            // The holder decides whether it is eligible. demoItemId then pins the demo to the
            // first eligible item bound, by id. Example: if item "A" is bound first, demoItemId
            // becomes "A", and a later bind of "B" is skipped. A rebind of "A" can start the demo
            // again while the matching flag is still true.
            if (tripSummaryBaseViewHolder.isDemoAnimationAllowed()) {
                String currentDemoItemId = this.demoItemId;
                if (currentDemoItemId == null || currentDemoItemId.equals(getAdapterItemId(i))) {
                    this.demoItemId = getAdapterItemId(i);
                    // TripSummaryViewHolder2 rows get the wishlist demo and all other base holders
                    // get the full demo, each gated by its own flag.
                    if (this.showWishlistSwipeDemoAnimation && (viewHolder instanceof TripSummaryViewHolder2)) {
                        startWishlistDemoAnimation(tripSummaryBaseViewHolder);
                    } else if (this.showSwipeDemoAnimation && !(viewHolder instanceof TripSummaryViewHolder2)) {
                        startDemoAnimation(tripSummaryBaseViewHolder);
                    }
                }
            }
        }
    }

    /**
     * Only TripSummaryItem counts here. noTripsAndFlights also counts CaltaRixItem.
     */
    public boolean hasNoTrips() {
        // Stops at the first TripSummaryItem; an empty list yields true.
        boolean noTrips = true;
        Iterator it = this.dataObjects.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (it.next() instanceof TripSummaryItem) {
                noTrips = false;
                break;
            }
        }
        return noTrips;
    }

    /**
     * Acts only on the first TripsStatsItem found and does nothing if there is none. Only the view
     * model's section state changes; no adapter notification is sent here.
     */
    public void hideTravelStats() {
        Iterator it = this.dataObjects.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (next instanceof TripsStatsItem) {
                ((TripsStatsItem) next).getTravelStatsViewModel().hideStatsSection();
                break;
            }
        }
    }

    public boolean isEmpty() {
        return this.dataObjects.isEmpty();
    }

    /**
     * Lets holders that implement RecyclableViewHolder release their state when RecyclerView
     * recycles them; other holders are left as they are.
     */
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof RecyclableViewHolder) {
            ((RecyclableViewHolder) viewHolder).onViewRecycled();
        }
    }

    /**
     * The suppressed lint check concerns the full-refresh branch below.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public void setItems(
            List<AbstractTripItem> list,
            final AbstractTripItem displayMessageItem,
            final ActionTwoArgs<Integer, Integer> onInsertItem,
            final ActionTwoArgs<Integer, Integer> onRemoveItem) {
        // Removes the first element equal to the message item from the caller's own list, so that
        // item is kept out of the adapter and the caller's list is changed as well.
        list.remove(displayMessageItem);
        // When the current list holds no TripSummaryItem or CaltaRixItem, the whole list is
        // replaced and redrawn. This branch does no diffing and does not call the insert or remove
        // callbacks.
        if (noTripsAndFlights()) {
            this.dataObjects.clear();
            this.dataObjects.addAll(list);
            notifyDataSetChanged();
            return;
        }
        // The diff is computed while dataObjects still holds the old items, so it must come before
        // the clear. The updates are dispatched after the copy, so positions refer to the new
        // contents.
        final DiffUtil.DiffResult diffUtilCalculateDiff = DiffUtil.calculateDiff(new ItemDiffCallback(list, this.dataObjects));
        this.dataObjects.clear();
        this.dataObjects.addAll(list);
        diffUtilCalculateDiff.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onChanged(int position, int count, Object payload) {
                // Passes Boolean false as the payload for every changed range.
                notifyItemRangeChanged(position, count, false);
            }

            @Override
            public void onInserted(int position, int count) {
                // The insert callback runs before RecyclerView is notified and receives the
                // new-list position and count.
                ActionTwoArgs actionTwoArgs = onInsertItem;
                if (actionTwoArgs != null) {
                    actionTwoArgs.call(position, count);
                }

                notifyItemRangeInserted(position, count);
                // The item right above the inserted range is rebound as well
                if (position > 0) {
                    // Example: three items inserted at position 4 notify range 4..6, and then item
                    // 3 is rebound with a false payload. An insert at position 0 skips this step,
                    // because no row lies above it.
                    notifyItemChanged(position - 1, false);
                }

            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onRemoved(int position, int count) {
                // The remove callback also runs before the notification. Both callbacks are
                // optional and are skipped when null.
                ActionTwoArgs actionTwoArgs = onRemoveItem;
                if (actionTwoArgs != null) {
                    actionTwoArgs.call(position, count);
                }

                notifyItemRangeRemoved(position, count);
            }
        });
    }

    /**
     * Mirror of hideTravelStats: only the first TripsStatsItem's view model is told to show its
     * section, and nothing happens if the list holds none.
     */
    public void showTravelStats() {
        Iterator it = this.dataObjects.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (next instanceof TripsStatsItem) {
                ((TripsStatsItem) next).getTravelStatsViewModel().showStatsSection();
                break;
            }
        }
    }
}
