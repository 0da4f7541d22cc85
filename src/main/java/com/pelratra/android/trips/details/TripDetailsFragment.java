/*
 * Shows one trip's timeline in a RecyclerView, along with its empty state, pull-to-refresh,
 * options menu and delete or hide flows. The hosting TripDetailsActivity pushes data in through
 * setTripDetails, which stores the trip and scroll target. displayTripDetails then waits for a
 * cache check, has TripDetailsBuilder fill the shared TripDetailsAdapter, scrolls to an event and
 * lets showContent pick between the content and empty views. Rx work is subscribed on the io
 * scheduler, observed on main and registered with the activity through addSubscription, while
 * progress dialogs go through the activity's pending actions. onCreateView must run before
 * setTripDetails, because initViews creates the adapter, recycler views and header decoration that
 * the later steps use.
 */
package com.pelratra.android.trips.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import di.ServiceLocator;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Single;
import footer.FooterItem;
import schedulers.SchedulersProvider;
import app.trips.timeline.TimelineDivider;
import app.trips.timeline.TimelineSize;
import app.tracking3.CaltaRixAnalytics;
import viewmodel.ViewModelHelper;

import com.pelratra.android.AppConfig;
import com.pelratra.android.R;
import com.pelratra.android.account.trips.AccountTripsSettingsActivity;
import com.pelratra.android.appbase.ui.component.SwipeToDeleteCallback;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.common.uicomponents.ProgressDialog;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.Optional2;
import com.pelratra.android.core.ui.tooling.view.ViewExtensionsKt;
import com.pelratra.android.core.util.ContextUtils;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.caltarix.controller.CaltaRixController;
import com.pelratra.android.trips.common.ContentLoadingView;
import com.pelratra.android.trips.common.TripUtils;
import com.pelratra.android.trips.controllers.ConnectYourInboxController;
import com.pelratra.android.trips.details.delegates.TimelineDelegatesProvider;
import com.pelratra.android.trips.details.items.timeline.RefreshEmailConnectionItem;
import com.pelratra.android.trips.details.items.timeline.TripNoteItem;
import com.pelratra.android.trips.details.viewholders.FooterCardType;
import com.pelratra.android.trips.details.viewholders.TripDetailFooterView;
import com.pelratra.android.trips.details.viewholders.TripNoteCardViewHolder;
import com.pelratra.android.trips.details.viewmodels.TripDetailsViewModel;
import com.pelratra.android.trips.dialogs.TripsBaseDialogFragment;
import com.pelratra.android.trips.dialogs.TripsConfirmationDialog;
import com.pelratra.android.trips.events.TripsEventTypeListActivity;
import com.pelratra.android.trips.models.details.TripNote;
import com.pelratra.android.trips.models.preferences.InboxSubscription;
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse;
import com.pelratra.android.trips.network.job.PriceAlertPriceUpdateTripState;
import com.pelratra.android.trips.preferences.TripsPreferencesApi;
import com.pelratra.android.trips.summaries.TripSummariesRepository;
import com.pelratra.android.trips.viewmodel.TripDetailsWrapper;
import com.pelratra.android.trips.views.ShortcutListener;
import com.pelratra.android.trips.views.TripFlightStatusCardView;
import com.pelratra.android.trips.views.TripsRefreshEmailConnectionView;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class TripDetailsFragment extends BaseFragment implements TripsBaseDialogFragment.DialogOkListener,
        TripsBaseDialogFragment.DialogCancelListener, ContentLoadingView {

    /**
     * Bundle key under which onSaveInstanceState stores the adapter's collapsed date timestamps
     * and initIntentArguments reads them back.
     */
    public static final String KEY_COLLAPSED_WATCHED_ITEM_GROUPS = "TripDetailsFragment.KEY_COLLAPSED_WATCHED_ITEM_GROUPS";
    /**
     * Bundle key for isTripsNotificationsMuted, saved in onSaveInstanceState and restored with a
     * default of false.
     */
    public static final String KEY_IS_TRIPS_NOTIFICATIONS_MUTED = "TripDetailsFragment.KEY_IS_TRIPS_NOTIFICATIONS_MUTED";

    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);

    private final CaltaRixController caltaRixController = ServiceLocator.get(CaltaRixController.class);
    private final AppConfig buildConfigHelper = ServiceLocator.get(AppConfig.class);
    private final TimelineDelegatesProvider timelineDelegateProvider = ServiceLocator.get(TimelineDelegatesProvider.class);
    private final TripDetailsBuilder tripTimelineAdapterHelper = ServiceLocator.get(TripDetailsBuilder.class);
    private final TimelinePriceUpdater priceUpdater = ServiceLocator.get(TimelinePriceUpdater.class);
    private final ConnectYourInboxController tripsConnectYourInboxController = ServiceLocator.get(ConnectYourInboxController.class);
    private final TripsPreferencesApi tripsPreferencesController = ServiceLocator.get(TripsPreferencesApi.class);
    private final TripRepository tripsDetailsController = ServiceLocator.get(TripRepository.class);
    private final TripSummariesRepository tripsSummariesController = ServiceLocator.get(TripSummariesRepository.class);

    /**
     * One adapter shared by the main and the empty-state recycler views, so items added or removed
     * appear in whichever of the two is showing.
     */
    private TripDetailsAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Refresh layout around the empty-state content; showDetailsView and showEmptyView decide
     * which of the two refresh layouts is visible and enabled.
     */
    private SwipeRefreshLayout swipeEmptyRefreshLayout;
    private View emptyView;
    /**
     * Current trip, set by setTripDetails and nulled by clearTripDetailsList;
     * showTripNotificationsMenuOption and onPrepareOptionsMenu check it for null before reading
     * it.
     */
    private TripDetailsWrapper tripDetailsWrapper;
    private LoadingLayout progress;
    private TripDetailsViewModel viewModel;
    /**
     * Set once scrollToEvent has moved the list, so later displayTripDetails runs, for example
     * after a refresh, keep the user's scroll position.
     */
    private boolean isSnapped;

    /**
     * Scroll target from setTripDetails; a negative value means not given, and displayTripDetails
     * falls back from segment to event to the first upcoming event.
     */
    private int eventIdToScroll;
    private int eventLegNumToScroll;
    private int eventSegNumToScroll;

    private StickyHeaderDecoration headersDecoration;
    private String encodedTripId;

    /**
     * Footer last passed to displayTripDetails; showEmptyView renders it into the empty state and
     * leaves the footer out while it is still null.
     */
    private FooterCardType footerType;

    /**
     * Timestamps of collapsed watched-item groups, handed to the builder on each population;
     * replaced by the saved set when the state is restored.
     */
    private Set<Long> collapsedWatchedItemsGroupTimestamps = new HashSet<>();
    private boolean isTripsNotificationsMuted;
    /**
     * Set to true only when more than one mergeable summary exists; nothing in this fragment sets
     * it back to false.
     */
    private boolean canShowMergeTripOption;

    private TripsRefreshEmailConnectionView.Listener refreshEmailConnectionViewListener = new TripsRefreshEmailConnectionView.Listener() {
        @Override
        public void onDismissPressed() {
            // Index 0 is used because addRefreshEmailConnectionViewToTimelineIfNeeded inserts this
            // banner with addItemAtTop.
            adapter.remove(0);
        }

        @Override
        public void onRefreshConnectionPressed() {
            TripDetailsActivity tripDetailsActivity = getTripDetailsActivity();
            if (tripDetailsActivity != null) {
                tripDetailsActivity.onIxdeFenPressed();
            }
        }
    };

    /**
     * Preferences are fetched only when the expired-connection popup should show; otherwise an
     * empty Optional2 is emitted so the chain still completes and the subscriber does nothing.
     */
    private void addRefreshEmailConnectionViewToTimelineIfNeeded() {
        Disposable disposable = tripsConnectYourInboxController
                .shouldShowExpiredEmailConnectionPopup()
                .flatMap(isShowExpiredConnectionPopover -> {
                    if (isShowExpiredConnectionPopover) {
                        return tripsPreferencesController.getUserPreferences(false);
                    }
                    return Single.just(new Optional2<PreferencesOverviewResponse>(null));
                })
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(preferencesOverviewResponse -> {
                            if (preferencesOverviewResponse.isPresent()) {
                                InboxSubscription expiredSubscription = preferencesOverviewResponse.get().getOverview().getExpiredSubscription();
                                if (expiredSubscription != null) {
                                    // The banner needs an expired subscription in the preferences
                                    // overview; without one no item is added.
                                    adapter.addItemAtTop(new RefreshEmailConnectionItem(expiredSubscription, refreshEmailConnectionViewListener));
                                }
                            }
                        },
                        RxUtils.rx3LogExceptions());

        // Registered with the activity so its subscription management covers this request too.
        getTripDetailsActivity().addSubscription(disposable);
    }

    /**
     * Example: a count of 1 leaves the merge option hidden, while 2 sets the flag and invalidates
     * the menu, which reruns onPrepareOptionsMenu where the flag is read.
     */
    private void checkMergeableSummariesCountAndUpdateMenu() {
        getTripDetailsActivity().addSubscription(
                tripsSummariesController.getMergeableSummariesCount()
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.main())
                        .subscribe(integer -> {
                                    if (integer > 1) {
                                        canShowMergeTripOption = true;
                                        getActivity().invalidateOptionsMenu();
                                    }
                                },
                                RxUtils.rx3LogExceptions()));
    }

    /**
     * The progress dialog is shown only while the fragment is visible; the activity's registered
     * subscriptions are cleared before the view model is asked to delete the trip.
     */
    private void deleteTrip() {
        if (isVisible()) {
            showProgressDialog(R.string.TRIPS_DELETING_TRIP_MESSAGE);
        }
        getTripDetailsActivity().clearSubscriptions();
        viewModel.deleteTrip(encodedTripId);
    }

    private void deleteTripFlightsTrackers() {
        caltaRixController.deleteTripTrackedFlights(encodedTripId);
    }

    /**
     * The cache flag from isTripCached is delivered after a 100 ms delay and handled on the main
     * thread, where the timeline is rebuilt, scrolled and shown; a failure only hides the loading
     * indicators.
     */
    private void displayTripDetails(boolean skipPriceUpdate, FooterCardType footerType) {
        Disposable disposable = tripsDetailsController.isTripCached(encodedTripId)
                .delay(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(isFromCache -> {

                    getTripDetailsActivity().tryToShowTripNotificationsTooltip(tripDetailsWrapper.getTripDetails());

                    // The sticky header cache is cleared before repopulating, so headers are
                    // recomputed for the new items.
                    headersDecoration.clearHeadersCache();
                    tripTimelineAdapterHelper.populateTripDetails(
                            adapter,
                            requireContext(),
                            tripDetailsWrapper,
                            footerType,
                            collapsedWatchedItemsGroupTimestamps,
                            getProfilePicture(),
                            isFromCache,
                            viewModel::dispatchTimeline,
                            recyclerView);

                    this.footerType = footerType;

                    TripDetailsActivity activity = (TripDetailsActivity) requireActivity();
                    // setTripDetails passes fromRefresh as skipPriceUpdate, so a refresh does not
                    // start a price update and a non-refresh load does.
                    activity.startPriceUpdate(!skipPriceUpdate);

                    // Example: ids 12, 0, 1 use the segment lookup; 12, -1, -1 use the event
                    // lookup; a negative event id scrolls to the first upcoming event.
                    if (eventIdToScroll >= 0 && eventLegNumToScroll >= 0 && eventSegNumToScroll >= 0) {
                        int position = adapter.findEventPositionBySegment(eventIdToScroll, eventLegNumToScroll, eventSegNumToScroll);
                        scrollToEvent(position);
                    } else if (eventIdToScroll >= 0) {
                        int position = adapter.findEventPosition(eventIdToScroll);
                        scrollToEvent(position);
                    } else {
                        int position = adapter.getFirstUpcomingEventPosition();
                        scrollToEvent(position);
                    }

                    // Called after population so adapter.isEmpty in showContent reflects the new
                    // items.
                    showContent();

                    // The email banner is requested only after the content is shown, and is
                    // inserted at the top when its data arrives.
                    addRefreshEmailConnectionViewToTimelineIfNeeded();
                }, RxUtils.rx3LogExceptions(e -> hideLoading()));

        getTripDetailsActivity().addSubscription(disposable);
    }

    /**
     * Returns an empty string when the fragment is not attached to a TripDetailsActivity.
     */
    private String getProfilePicture() {
        TripDetailsActivity tripActivity = getTripDetailsActivity();
        if (tripActivity != null) {
            return tripActivity.getProfilePicture();
        }
        return "";
    }

    /**
     * Cast helper used throughout; getProfilePicture and the refresh-connection listener check its
     * result for null, other callers use it directly.
     */
    private TripDetailsActivity getTripDetailsActivity() {
        return ContextUtils.castContextTo(getActivity(), TripDetailsActivity.class);
    }

    /**
     * Owners delete the trip and others hide the shared trip; tracked flights are deleted only
     * after the request succeeds, then the activity finishes, and errors go to the activity's
     * onObservableError.
     */
    private <T> void hideOrDeleteTrip() {
        Single<?> request = viewModel.isTripOwner() ? tripsDetailsController.deleteTrip(encodedTripId) : tripsDetailsController.hideSharedTrip(encodedTripId);

        Disposable disposable = request.doOnSuccess(o -> deleteTripFlightsTrackers())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                        response -> requireActivity().finish(),
                        e -> getTripDetailsActivity().onObservableError(e));

        getTripDetailsActivity().addSubscription(disposable);
    }

    /**
     * Dismissal is queued through the activity's pending actions, the same path showProgressDialog
     * uses; nothing is queued if no fragment tagged ProgressDialog exists.
     */
    private void hideProgressDialog() {
        ProgressDialog dialog = (ProgressDialog) getFragmentManager().findFragmentByTag("ProgressDialog");
        if (dialog != null) {
            getTripDetailsActivity().addPendingAction(dialog::dismiss);
        }
    }

    /**
     * The trip id always comes from the view model; saved values are read only when
     * savedInstanceState is non-null, so a fresh start keeps an empty set and an unmuted flag.
     */
    private void initIntentArguments(Bundle savedInstanceState) {
        encodedTripId = viewModel.getTripId();
        if (savedInstanceState != null) {
            // Unchecked cast of the set written by onSaveInstanceState from
            // adapter.getCollapsedDateTimestamps.
            collapsedWatchedItemsGroupTimestamps = (Set<Long>) savedInstanceState.getSerializable(KEY_COLLAPSED_WATCHED_ITEM_GROUPS);
            isTripsNotificationsMuted = savedInstanceState.getBoolean(KEY_IS_TRIPS_NOTIFICATIONS_MUTED, false);
        }
    }

    private void initViews() {
        final TripDetailsActivity activity = (TripDetailsActivity) requireActivity();
        emptyView = findViewById(R.id.viewEmptyTripState);
        swipeEmptyRefreshLayout = findViewById(R.id.tripDetailEmptySwipeRefresh);
        // Side margins are applied in a pre-draw pass, once the view is laid out; the listener
        // removes itself only after the fragment is added, and returning false cancels that draw
        // while it is not.
        emptyView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (isAdded()) {
                            emptyView.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Same dimension the adapter receives as its side margin, so the empty
                            // state lines up with the timeline content.
                            int sideMargin = getResources().getDimensionPixelSize(R.dimen.tripTimelineContentWidth);
                            ViewExtensionsKt.updateSideMargins(emptyView, swipeEmptyRefreshLayout, sideMargin);
                            return true;
                        }
                        return false;
                    }
                });

        TextView messageTextView = findViewById(R.id.forwardBookingReceiptMessage);
        messageTextView.setText(viewModel.buildEmptyStateMessage());
        // Tapping the empty-state message asks the view model to copy the trip email to the
        // clipboard.
        messageTextView.setOnClickListener(view -> viewModel.copyTripEmailToClipboard());

        swipeRefreshLayout = findViewById(R.id.tripDetailSwipeRefresh);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.swipeRefreshIconColor));

        swipeEmptyRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.swipeRefreshIconColor));

        // Both refresh layouts run the same online-gated action: log the pull-down, refresh the
        // trip details and update the tracked flights.
        swipeRefreshLayout.setOnRefreshListener(() -> doIfOnline(() -> {
            CaltaRixAnalytics.onPullDownToRefreshDetails();
            activity.refreshTripDetails(true, false);
            activity.updateTripTrackedFlights();
        }));

        swipeEmptyRefreshLayout.setOnRefreshListener(() -> doIfOnline(() -> {
            CaltaRixAnalytics.onPullDownToRefreshDetails();
            activity.refreshTripDetails(true, false);
            activity.updateTripTrackedFlights();
        }));

        int sideMargin = getDimensionPixels(R.dimen.tripTimelineContentWidth);
        adapter = new TripDetailsAdapter(sideMargin, priceUpdater);

        // Delegates receive viewModel::dispatchTimeline, so timeline item actions reach the view
        // model.
        adapter.addTimelineDelegates(timelineDelegateProvider.getTimelineDelegates(viewModel::dispatchTimeline));

        RecyclerView emptyRecyclerView = findViewById(R.id.tripDetailEmptyRecyclerView);
        emptyRecyclerView.setAdapter(adapter);

        recyclerView = findViewById(R.id.tripDetailRecyclerView);
        recyclerView.setAdapter(adapter);
        // Sticky headers are added only to the main recycler view; displayTripDetails clears this
        // decoration's cache before each population.
        headersDecoration = new StickyHeaderDecoration(getContext(), adapter);
        recyclerView.addItemDecoration(headersDecoration);

        // With change animations off, notifyItemChanged rebinds an item in place instead of
        // cross-fading, for example when price updates change cards.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // Only note cards can be swiped, and a swipe removes the note through onNoteSwiped.
        SwipeToDeleteCallback noteSwipeToDeleteCallback = new SwipeToDeleteCallback(activity) {
            @Override
            public boolean isMovementAllowed(RecyclerView.ViewHolder viewHolder) {
                return viewHolder instanceof TripNoteCardViewHolder;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                onNoteSwiped(viewHolder);
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(noteSwipeToDeleteCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // A second callback and helper serve the empty-state list, since each ItemTouchHelper
        // attaches to one RecyclerView.
        SwipeToDeleteCallback emptyTimelineSwipeToDeleteCallback = new SwipeToDeleteCallback(activity) {
            @Override
            public boolean isMovementAllowed(RecyclerView.ViewHolder viewHolder) {
                return viewHolder instanceof TripNoteCardViewHolder;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                onNoteSwiped(viewHolder);
            }
        };

        ItemTouchHelper emptyItemTouchHelper = new ItemTouchHelper(emptyTimelineSwipeToDeleteCallback);
        emptyItemTouchHelper.attachToRecyclerView(emptyRecyclerView);
    }

    /**
     * The shortcut handlers forward to the host context cast to ShortcutListener.
     */
    private void onAddEventShortcutClicked() {
        ContextUtils.castContextTo(getContext(), ShortcutListener.class).onAddEventShortcutClicked();
    }

    private void onCarsShortcutClicked() {
        ContextUtils.castContextTo(getContext(), ShortcutListener.class).onCarsShortcutClicked();
    }

    /**
     * A trip containing a Whisky booking gets its own delete dialog title and message; any other
     * trip gets the default pair.
     */
    private void onDeleteTripPressed() {
        boolean containsWhiskySpecimenEvents = TripUtils.containsWhiskyBooking(tripDetailsWrapper.getTripDetails().getEventDetails());
        showTripDeleteDialog(containsWhiskySpecimenEvents ? R.string.TRIPS_DELETE_WHISKY_BOOKED_TRIP_DIALOG_TITLE : R.string.TRIPS_DELETE_DIALOG_TITLE,
                containsWhiskySpecimenEvents ? R.string.TRIPS_DELETE_WHISKY_BOOKED_TRIP_DIALOG_MESSAGE : R.string.TRIPS_DELETE_DIALOG_TEXT);
    }

    private void onFlightShortcutClicked() {
        ContextUtils.castContextTo(getContext(), ShortcutListener.class).onFlightsShortcutClicked();
    }

    private void onHotelShortcutClicked() {
        ContextUtils.castContextTo(getContext(), ShortcutListener.class).onHotelsShortcutClicked();
    }

    /**
     * The note leaves the adapter at once; its data and former position go to the activity, and
     * setNoteAtPosition can place a note back at that index.
     */
    private void onNoteSwiped(RecyclerView.ViewHolder viewHolder) {
        TripDetailsActivity tripDetailsActivity = ContextUtils.castContextTo(getActivity(), TripDetailsActivity.class);

        if (tripDetailsActivity != null) {
            int position = viewHolder.getAdapterPosition();
            adapter.remove(position);
            tripDetailsActivity.onDeleteTripNote(((TripNoteCardViewHolder) viewHolder).getData(), position);
        }
    }

    /**
     * Reads whether trip status alerts are enabled, stores the inverse as the muted flag and
     * reapplies the notification menu item; the result is ignored if the activity is gone,
     * finishing or the response is empty.
     */
    private void refreshPreferences(final Menu menu) {
        Disposable disposable = tripsPreferencesController.getUserPreferences(false)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(optional -> {
                            if (getActivity() != null && !getActivity().isFinishing() && !optional.isEmpty()) {
                                PreferencesOverviewResponse response = optional.get();
                                isTripsNotificationsMuted = !response.getOverview().isTripStatusAlertsEnabled();

                                showTripNotificationsMenuOption(menu);
                            }
                        },
                        RxUtils.rx3LogExceptions());
        getTripDetailsActivity().addSubscription(disposable);
    }

    /**
     * Example: position 5 scrolls to item 4; a large divider there adds the large divider height,
     * and any other divider adds the large height minus the day header height. Positions up to 1
     * leave isSnapped false, so a later call can still snap.
     */
    private void scrollToEvent(int position) {
        if (position > 1 && !isSnapped) {
            // position is the index of the event.
            // we use the previous item index to scroll up the upcoming day divider
            recyclerView.scrollToPosition(position - 1);
            Object item = adapter.getItem(position - 1);
            if (item instanceof TimelineDivider) {
                if (((TimelineDivider) item).getTimelineSize() == TimelineSize.LARGE) {
                    recyclerView.scrollBy(0, getDimensionPixels(R.dimen.tripTimelineLargeDividerHeight));
                } else {
                    recyclerView.scrollBy(0, getDimensionPixels(R.dimen.tripTimelineLargeDividerHeight) - getDimensionPixels(R.dimen.tripTimelineDayHeaderHeight));
                }
            }
            isSnapped = true;
        }
    }

    private void setupObservers() {
        // Observers are bound to the view lifecycle; child actions run against this fragment, and
        // the move and hide commands drive the progress dialog.
        viewModel.getChildAction().observe(getViewLifecycleOwner(), tripDetailsFragmentChildAction ->
                tripDetailsFragmentChildAction.execute(TripDetailsFragment.this));
        viewModel.getShowTripsMovingMessageCommand().observe(getViewLifecycleOwner(), unit ->
                showProgressDialog(R.string.TRIPS_MOVING_EVENT_MESSAGE));
        viewModel.getHideProgressDialogCommand().observe(getViewLifecycleOwner(), unit -> hideProgressDialog());
    }

    /**
     * Shows the timeline, enables its pull-to-refresh and disables the empty state's one so only
     * the visible layout reacts.
     */
    private void showDetailsView() {
        swipeRefreshLayout.setEnabled(true);
        swipeEmptyRefreshLayout.setEnabled(false);
        emptyView.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        swipeEmptyRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the empty state with its refresh layout enabled, an optional footer card and shortcut
     * handlers.
     */
    private void showEmptyView() {
        swipeRefreshLayout.setVisibility(View.GONE);
        swipeEmptyRefreshLayout.setVisibility(View.VISIBLE);
        swipeEmptyRefreshLayout.setEnabled(true);
        emptyView.setVisibility(View.VISIBLE);

        if (footerType != null) {
            LinearLayout linearLayout = findViewById(R.id.emptyViewMessageContainer);
            // Previous views are removed first, so repeated calls leave only one footer view.
            linearLayout.removeAllViews();

            FooterItem item = footerType.getAdapterItem();
            TripDetailFooterView tripDetailFooterView = new TripDetailFooterView(getContext());
            linearLayout.addView(tripDetailFooterView);
            tripDetailFooterView.bindTo(item);
        }

        // Add all the handlers
        View textFindFlight = findViewById(R.id.textFindFlight);
        textFindFlight.setOnClickListener(v -> onFlightShortcutClicked());
        TextView findStays = findViewById(R.id.textFindStays);
        // The stays shortcut is optional in the layout, so it is wired and relabelled only when
        // found.
        if (findStays != null) {
            findStays.setOnClickListener(v -> onHotelShortcutClicked());
            findStays.setText(requireContext().getString(R.string.FIND_PROPERTY_LABEL));
        }

        View textFindCars = findViewById(R.id.textFindCars);
        if (buildConfigHelper.isDrarivel()) {
            textFindCars.setVisibility(View.GONE); // No rental cars in HCOM flavor.
        } else {
            textFindCars.setOnClickListener(v -> onCarsShortcutClicked());
            textFindCars.setVisibility(View.VISIBLE);
        }

        View textAddEvent = findViewById(R.id.textAddEvent);
        // The add-event shortcut appears only for editable trips.
        if (tripDetailsWrapper.getTripDetails().isEditable()) {
            textAddEvent.setVisibility(View.VISIBLE);
            textAddEvent.setOnClickListener(v -> onAddEventShortcutClicked());
        } else {
            textAddEvent.setVisibility(View.GONE);
        }
    }

    /**
     * The positive button hides or deletes the trip through hideOrDeleteTrip; the negative button
     * only closes the dialog.
     */
    private void showHideSharedTripDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.SHARED_TRIP_REMOVE_TRIP_DIALOG_TITLE)
                .setMessage(R.string.SHARED_TRIP_HIDE_TRIP_DIALOG_MESSAGE)
                .setPositiveButton(R.string.TRIPS_SHARED_REMOVE, (dialog, which) -> hideOrDeleteTrip())
                .setNegativeButton(R.string.PREFERNCES_SCREEN_BUTTON_LABEL_CANCEL, null)
                .show();
    }

    /**
     * Showing is queued through the activity's pending actions; with no activity nothing is shown.
     */
    private void showProgressDialog(int message) {
        TripDetailsActivity tripDetailsActivity = (TripDetailsActivity) getActivity();

        if (tripDetailsActivity != null) {
            tripDetailsActivity.addPendingAction(() -> ProgressDialog.show(getString(message), getFragmentManager()));
        }
    }

    /**
     * The target fragment makes the dialog report to onDialogOK with tag
     * "TripsConfirmationDialog", which starts deleteTrip.
     */
    private void showTripDeleteDialog(int title, int message) {
        TripsConfirmationDialog dialog = TripsConfirmationDialog.newInstance(getString(title), getString(message),
                getString(R.string.TRIPS_EDITING_BUTTON_DELETE));
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), "TripsConfirmationDialog");
    }

    /**
     * Notifications count as enabled only when a trip, its notification preferences and their
     * enabled flag are all present. Muted and signed out hides the toggle and shows the muted
     * item; signed in shows the toggle with a matching title; other cases leave the menu as it is.
     */
    private void showTripNotificationsMenuOption(Menu menu) {
        boolean notificationsEnabled =
                tripDetailsWrapper != null
                        && tripDetailsWrapper.getTripDetails().getUserNotificationPreferences() != null
                        && tripDetailsWrapper.getTripDetails().getUserNotificationPreferences().isNotificationsEnabled();

        MenuItem item = menu.findItem(R.id.enable_disable_trip_notifications);

        if (isTripsNotificationsMuted && !loginController.isUserSignedIn()) {
            item.setVisible(false);
            menu.findItem(R.id.all_trips_notifications_muted).setVisible(true);
        } else if (loginController.isUserSignedIn()) {
            item.setVisible(true);
            item.setTitle(notificationsEnabled ? R.string.TRIPS_DISABLE_ALERTS : R.string.TRIPS_ENABLE_ALERTS);
        }
    }

    /**
     * Drops the trip and empties the adapter, which both recycler views share.
     */
    public void clearTripDetailsList() {
        tripDetailsWrapper = null;
        adapter.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * The position comes from the layout manager; a view it does not hold gives NO_POSITION and no
     * scroll.
     */
    public void focusNoteView(View noteView) {
        int pos = recyclerView.getLayoutManager().getPosition(noteView);
        if (pos != RecyclerView.NO_POSITION) {
            recyclerView.smoothScrollToPosition(pos);
        }
    }

    public TripDetailsAdapter getAdapter() {
        return adapter;
    }

    /**
     * Hides the full-screen progress and stops both refresh indicators, whichever one was running.
     */
    public void hideLoading() {
        progress.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        swipeEmptyRefreshLayout.setRefreshing(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is fetched before initIntentArguments, which reads the trip id from it,
        // and initViews, which uses it for the empty message and delegates.
        mRootView = inflater.inflate(R.layout.trip_detail_fragment, container, false);
        viewModel = ViewModelHelper.getViewModel(this, TripDetailsViewModel.class);
        progress = mRootView.findViewById(R.id.trips_indeterminate_progress);

        initIntentArguments(savedInstanceState);
        initViews();

        return mRootView;
    }

    /**
     * Stops timers only on flight status cards attached as children at this moment.
     */
    @Override
    public void onDestroy() {
        if (recyclerView != null) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                if (child instanceof TripFlightStatusCardView) {
                    ((TripFlightStatusCardView) child).stopTimerIfRunning();
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onDialogCancel(String dialogFragmentTag) {
        // Cancelling an error dialog closes the screen only when nothing is displayed.
        if (dialogFragmentTag.equalsIgnoreCase("TripsErrorDialogFragment") && adapter.isEmpty()) {
            getActivity().finish();
        }
    }

    @Override
    public void onDialogOK(String dialogFragmentTag) {
        // Confirmation starts the delete; an error dialog closes the screen only when the adapter
        // is empty.
        switch (dialogFragmentTag) {
            case "TripsConfirmationDialog":
                deleteTrip();
                break;
            case "TripsErrorDialogFragment":
                if (adapter.isEmpty()) {
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each action except the muted-notifications settings item is gated by doIfOnline.
        int id = item.getItemId();
        if (id == R.id.editTrip) {
            doIfOnline(() -> TripEditActivity.startEditTripActivityForResult(getActivity(), tripDetailsWrapper.getTripDetails(), 0));
            return true;
        } else if (id == R.id.addEvent) {
            doIfOnline(() -> TripsEventTypeListActivity.startActivityForResult(getActivity(),
                    tripDetailsWrapper.getTripDetails().getEncodedTripId(),
                    tripDetailsWrapper.getTripDetails().getStartTimestamp(),
                    tripDetailsWrapper.getTripDetails().getEndTimestamp()));
            return true;
        } else if (id == R.id.delete_trip) {
            doIfOnline(this::onDeleteTripPressed);
            return true;
        } else if (id == R.id.remove_shared_trip) {
            doIfOnline(this::showHideSharedTripDialog);
            return true;
        } else if (id == R.id.enable_disable_trip_notifications) {
            doIfOnline(() -> ((TripDetailsActivity) getActivity()).onEnableDisableNotificationsOptionPressed());
            return true;
        } else if (id == R.id.all_trips_notifications_muted) {
            startActivity(new Intent(getActivity(), AccountTripsSettingsActivity.class));
            return true;
        } else if (id == R.id.mergeTrip) {
            doIfOnline(() -> ((TripDetailsActivity) getActivity()).onMergeTripPressed());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Skipped until a trip is set and the menu has items.
        if (tripDetailsWrapper != null && menu.size() > 0) {
            boolean tripEditable = tripDetailsWrapper.getTripDetails().isEditable();
            boolean owner = tripDetailsWrapper.getTripDetails().isOwner();

            menu.findItem(R.id.editTrip).setVisible(tripEditable);
            menu.findItem(R.id.addEvent).setVisible(tripEditable);
            menu.findItem(R.id.delete_trip).setVisible(tripEditable);
            menu.findItem(R.id.mergeTrip).setVisible(tripEditable && canShowMergeTripOption);
            // Removing a shared trip is offered only to non-owners.
            menu.findItem(R.id.remove_shared_trip).setVisible(!owner);

            // The share item is made visible for signed-in users and is not hidden here otherwise.
            if (loginController.isUserSignedIn()) {
                menu.findItem(R.id.actionbar_tripdetails_share).setVisible(true);
            }

            showTripNotificationsMenuOption(menu);
            // Runs the notification option synchronously first, then again when the async
            // preferences load updates the muted flag.
            refreshPreferences(menu);
        }
    }

    public void onPriceUpdateCompleted() {
        adapter.markPriceUpdateCompleted();
    }

    /**
     * An error marks the update finished rather than completed in the adapter.
     */
    public void onPriceUpdateError() {
        adapter.markPriceUpdateFinished();
    }

    public void onPriceUpdateStart() {
        adapter.startPriceUpdate();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the adapter's current collapsed set, not the field, so groups toggled since
        // population are kept.
        outState.putSerializable(KEY_COLLAPSED_WATCHED_ITEM_GROUPS, adapter.getCollapsedDateTimestamps());
        outState.putBoolean(KEY_IS_TRIPS_NOTIFICATIONS_MUTED, isTripsNotificationsMuted);
        super.onSaveInstanceState(outState);
    }

    public void onTripStateUpdated(PriceAlertPriceUpdateTripState priceUpdateResultsEvent) {
        adapter.applyPriceUpdateResults(priceUpdateResultsEvent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupObservers();
    }

    public void setNoteAtPosition(TripNote tripNote, int position) {
        adapter.setItemAtPosition(TripNoteItem.from(tripNote), position);
    }

    /**
     * Stores the trip and scroll target, checks for mergeable summaries, rebuilds the timeline and
     * invalidates the menu so onPrepareOptionsMenu sees the new trip.
     */
    public void setTripDetails(TripDetailsWrapper tripDetails, boolean fromRefresh, int scrollEventId, int scrollEventLegId,
                               int scrollEventSegmentId, FooterCardType footerType) {
        tripDetailsWrapper = tripDetails;
        eventIdToScroll = scrollEventId;
        eventLegNumToScroll = scrollEventLegId;
        eventSegNumToScroll = scrollEventSegmentId;
        checkMergeableSummariesCountAndUpdateMenu();
        displayTripDetails(fromRefresh, footerType);
        requireActivity().invalidateOptionsMenu();
    }

    @Override
    public void showContent() {
        hideLoading();
        hideProgressDialog();
        if (adapter.isEmpty()) {
            showEmptyView();
        } else {
            showDetailsView();
        }
    }

    @Override
    public void showLoading() {
        if (emptyView.getVisibility() == View.VISIBLE) {
            swipeEmptyRefreshLayout.setVisibility(View.VISIBLE);
            swipeEmptyRefreshLayout.setRefreshing(true);
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Full-screen progress, hidden again by hideLoading.
     */
    public void showTripLoading() {
        progress.setVisibility(View.VISIBLE);
    }
}
