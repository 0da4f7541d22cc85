/*
 * Base screen for one trip event: it inflates a shared details layout, lets a subclass fill the
 * view stub and bind its own event type, and lists the event's booking receipt emails with their
 * attachments. It builds the options menu (edit, move, change reservation, delete, report
 * inaccuracy) from the current TripEventDetails and sends delete and move requests through the
 * headless TripsEventEditNetworkFragment. The calls run in this order: onCreate reads the
 * arguments and starts loading receipts, onCreateView inflates the layout and calls initView, and
 * onActivityCreated adds the network fragment. After that, retrieveEventDetails rebuilds
 * tripEventDetails from fresh trip data and setEvent refreshes the toolbar and the list of trips
 * an event can move to. The event fields, the leg and segment numbers and editableTrips are shared
 * by the menu, dialog and request code.
 */
package com.pelratra.android.trips.events;

import di.ServiceLocator;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.PermissionsDelegate;
import com.pelratra.android.common.uicomponents.ProgressDialog;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.errors.LocationDisabledDialog;
import com.pelratra.android.errors.NoInternetDialog;
import com.pelratra.android.errors.UnexpectedErrorDialog;
import com.pelratra.android.inaccuracy.InaccuracyReportController;
import com.pelratra.android.inaccuracy.ReportInaccuracyActivity;
import com.pelratra.android.web.WebViewActivity;
import com.pelratra.android.trips.common.ContentLoadingView;
import com.pelratra.android.trips.common.LocationRequestListener;
import com.pelratra.android.trips.common.TripUtils;
import com.pelratra.android.trips.controllers.BookingReceiptsController;
import com.pelratra.android.trips.details.TripDetailsActivity;
import com.pelratra.android.trips.dialogs.TripsBaseDialogFragment;
import com.pelratra.android.trips.dialogs.TripsConfirmationDialog;
import com.pelratra.android.trips.events.editing.TripEventEditor;
import com.pelratra.android.trips.events.editing.TripsEventEditNetworkFragment;
import com.pelratra.android.trips.model.TripEventType;
import com.pelratra.android.trips.model.responses.TripEventMoveResponse;
import com.pelratra.android.trips.models.details.Permissions;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.details.bookingReceipt.BookingReceiptAttachment;
import com.pelratra.android.trips.models.details.bookingReceipt.BookingReceiptEmail;
import com.pelratra.android.trips.models.details.bookingReceipt.BookingReceiptTripEvent;
import com.pelratra.android.trips.models.details.events.BookingDetail;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.EventFragment;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TripEventDetails;
import com.pelratra.android.trips.models.summaries.TripSummary;
import com.pelratra.android.trips.summaries.TripSummariesRepository;
import com.pelratra.android.trips.util.TripDateFormatter;
import com.pelratra.android.trips.viewmodel.TripDetailsWrapper;
import com.pelratra.android.trips.views.TripsEventBookingEmailsView;

import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import schedulers.SchedulersProvider;

/**
 * Subclasses supply the event-specific view through inflateViewStub, initView, getEventDetails and
 * editEvent. This class answers confirmation-dialog OK callbacks, location requests and
 * loading/content toggles.
 */
public abstract class TripsBaseEventDetailsFragment extends BaseFragment implements ContentLoadingView,
        TripsBaseDialogFragment.DialogOkListener, LocationRequestListener {

    public static final String TAG = "BaseEventDetailsFragment.TAG";

    /**
     * Stays null until retrieveEventDetails finds the event in the trip's days.
     * onPrepareOptionsMenu builds no items while it is null.
     */
    protected TripEventDetails tripEventDetails;
    protected String tripId;
    /**
     * Read from the fragment arguments. It is used to match the event in trip data, to load
     * receipts and to key the report-inaccuracy calls.
     */
    protected int tripEventId;
    /**
     * Starts as the title from the arguments. retrieveEventDetails replaces it for every type
     * except flights, so a flight keeps the title it was given.
     */
    protected String eventTitle;
    protected String eventSubtitle;
    /**
     * Leg and segment indexes start from the arguments and are then carried over from the previous
     * tripEventDetails on each refresh. eventLegNum also indexes the flight legs list in the move
     * dialog code.
     */
    protected int eventLegNum;
    protected int segNum;

    protected View progressContainer;
    protected View eventDetailViewContainer;
    /**
     * Starts empty. setupBookingEmailsView makes it visible once receipts arrive and hides it when
     * the metadata stream completes.
     */
    protected TripsEventBookingEmailsView bookingEmailsContainer;

    /**
     * Assigned only in onActivityCreated, so onRequestLocation depends on that step having run.
     */
    private PermissionsDelegate permissionsDelegate;

    private final TripSummariesRepository summariesController = ServiceLocator.get(TripSummariesRepository.class);
    /**
     * Stays an empty list until getEditableTrips delivers, so a move dialog opened earlier gets no
     * destination trips.
     */
    private List<TripSummary> editableTrips = new ArrayList<>();
    private final InaccuracyReportController reportInaccuracyController = ServiceLocator.get(InaccuracyReportController.class);

    protected final BookingReceiptsController bookingReceiptsController = ServiceLocator.get(BookingReceiptsController.class);
    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);

    /**
     * Scrolls the content to the bottom after a 200 ms post, the same scroll
     * scrollToTheBookingEmailsViewIfNeeded does when the screen opens.
     */
    protected View.OnClickListener onTopBookingReceiptViewClickListener = view -> {
        final ScrollView scrollView = (ScrollView) findViewById(AppResources.ViewIds.contentScrollView);
        scrollView.postDelayed(() -> scrollView.fullScroll(View.FOCUS_DOWN), 200L);
    };

    // Members
    // ======================================================================================================

    public abstract EventDetails getEventDetails();

    /**
     * Called last in onCreateView, after the stub has been inflated and the shared views have been
     * found.
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * Called when the activity wants you to edit the event.
     */
    public abstract void editEvent();

    /**
     * Receives the eventViewStub from the shared layout before any view lookup, so the subclass's
     * content is in the tree before findViews and initView run.
     */
    public abstract void inflateViewStub(ViewStub viewStub);

    // Lifecycle
    // ======================================================================================================

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view has to be set first, because the lookups below run against mRootView. The
        // order after that matters: stub, shared views, optional scroll setup, then the subclass's
        // initView.
        mRootView = inflater.inflate(AppResources.LayoutIds.trips_event_details_fragment, container, false);
        inflateViewStub((ViewStub) findViewById(AppResources.ViewIds.eventViewStub));
        findViews();
        scrollToTheBookingEmailsViewIfNeeded();
        initView(savedInstanceState);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only on a fresh start is the network fragment added. On recreation savedInstanceState is
        // non-null and it is not added again, so delete and move later find a single instance
        // through getFragment.
        if (savedInstanceState == null) {
            TripsEventEditNetworkFragment.addFragment(getActivity());
        }

        this.permissionsDelegate = ServiceLocator.get(PermissionsDelegate.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before the receipt query starts, because that query uses tripEventId.
        retrieveTitleEventId();
        // Needed so onPrepareOptionsMenu runs and setMenuItems can add the event actions.
        setHasOptionsMenu(true);
        setupBookingEmailsView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // No event has been resolved yet, so the event actions are not shown.
        if (tripEventDetails == null) {
            return;
        }

        setMenuItems(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // When offline, every menu item is handled the same way: the no-internet dialog is shown
        // and the item goes to the superclass instead of running here.
        if (getActivity() != null && networkStateManager.isDeviceOffline()) {
            NoInternetDialog.showWith(getChildFragmentManager());
            return super.onOptionsItemSelected(item);
        }

        int itemId = item.getItemId();
        if (itemId == AppResources.ViewIds.editEvent) {
            editEvent();
            return true;
        } else if (itemId == AppResources.ViewIds.moveEvent) {
            ((BaseActivity) getActivity()).addPendingAction(() -> showMoveEventDialog());
            return true;
        } else if (itemId == AppResources.ViewIds.changeReservation) {
            changeReservation();
            return true;
        } else if (itemId == AppResources.ViewIds.deleteEvent) {
            onDeleteEventPressed();
            return true;
        } else if (itemId == AppResources.ViewIds.reportInaccuracy) {
            launchReportInaccuracyActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Receipt files that were unzipped for viewing are deleted when the fragment goes away,
        // before the superclass tears down.
        bookingReceiptsController.deleteUnzippedBookingReceipts();

        super.onDestroy();
    }

    // Views
    // ======================================================================================================

    public void findViews() {
        this.progressContainer = findViewById(AppResources.ViewIds.progress_container);
        this.eventDetailViewContainer = findViewById(AppResources.ViewIds.trips_event_details_container);
        // The cast requires the view with this id to be a TripsEventBookingEmailsView.
        this.bookingEmailsContainer = (TripsEventBookingEmailsView) findViewById(AppResources.ViewIds.tripsBookingEmailsContainer);
    }

    public void hideReportInaccuracyLayout() {
        // Does nothing when no view with this id is in the tree, for example before the report
        // layout has been added.
        if (findViewById(AppResources.ViewIds.inaccuracyLayout) != null) {
            findViewById(AppResources.ViewIds.inaccuracyLayout).setVisibility(View.GONE);
        }
    }

    // Set Event
    // ======================================================================================================

    public TripEventDetails retrieveEventDetails(final TripDetailsWrapper tripDetailsWrapper) {
        final TripDetails tripDetails = tripDetailsWrapper.getTripDetails();
        // The event's data and its place in the trip's days are looked up separately by
        // tripEventId. Only a non-null day fragment counts as the event still being in the trip.
        final EventDetails eventDetails = TripUtils.getEventDetails(tripEventId, tripDetails.getEventDetails());
        final EventFragment eventFragment = TripUtils.getEventFragment(tripDetails.getDays(), tripEventId);
        final Permissions tripPermissions = tripDetails.getPermissions();

        if (eventFragment != null) {
            // On the first call the leg and segment come from the arguments. On later calls they
            // come from the previous details object. For example, arguments with leg 1 give leg 1
            // first, and afterwards whatever getLegNumber returned.
            eventLegNum = this.tripEventDetails == null ? eventLegNum : this.tripEventDetails.getLegNumber();
            segNum = this.tripEventDetails == null ? segNum : this.tripEventDetails.getSegmentNumber();
            tripEventDetails = new TripEventDetails(eventDetails, tripPermissions,
                    tripDetails.getEncodedTripId(), eventLegNum, segNum);

            // The new details have to be assigned first, because this check reads
            // tripEventDetails.
            showReportInaccuracyLayoutIfPossible();

            if (!tripEventDetails.getEventDetails().getType().isFlight()) {
                eventTitle = tripEventDetails.getEventDetails().getTitle(eventLegNum, segNum);
            }
        }
        else {
            // The event is no longer in the trip, so both the details and the title are cleared
            // and the caller gets null.
            tripEventDetails = null;
            eventTitle = null;
        }

        return tripEventDetails;
    }

    public void setEvent(@NonNull TripEventDetails tripEventDetails) {
        // The parameter is only used for the flight check below. The toolbar reads the eventTitle
        // field.
        setToolbarTitle();
        getEditableTrips();

        // A move dialog already in the child fragment manager, for example one restored after
        // recreation, is rebound to the current leg of a multi-leg flight. The size check keeps
        // this to flights with at least two legs.
        if (getMoveToTripDialogFragment() != null && tripEventDetails.getEventDetails().getType().isFlight()
                && ((TransitDetails) tripEventDetails.getEventDetails()).getLegs().size() > 1) {
            getMoveToTripDialogFragment().bindLeg(((TransitDetails) tripEventDetails.getEventDetails()).getLegs().get(eventLegNum), eventLegNum);
        }
    }

    // Trip delete
    // ======================================================================================================

    protected void onDeleteEventPressed() {

        // The choice of confirmation dialog runs only through doIfOnline. Events flagged isWhisky
        // get the dialog that names the event type and the merchant.
        doIfOnline(() -> {
            if (this.tripEventDetails.getEventDetails().isWhisky()) {
                showConfirmWhiskyEventDeletionDialog();
            } else {
                showConfirmEventDeletionDialog();
            }
        });
    }

    // DialogOkListener
    // ======================================================================================================

    @Override
    public void onDialogOK(String tag) {
        // Both deletion dialogs are shown with this tag, so confirming either one deletes the
        // event.
        if (tag.equals("TripsConfirmationDialog")) {
            deleteEvent();
        }
    }

    // LocationRequestListener
    // ======================================================================================================

    @Override
    public void onRequestLocation() {
        final BaseActivity activity = (BaseActivity) getActivity();

        // Without location permission, the delegate asks for it with an explanation that includes
        // the brand name and calls onLocationPermissionGranted on success. With permission, the
        // location is fetched at once.
        if (!permissionsDelegate.hasLocationPermission(activity)) {
            permissionsDelegate.doWithLocationPermission(activity,
                    this::onLocationPermissionGranted, getString(AppResources.StringResources.LOCATION_EXPLANATION_STAY_DETAIL_DIRECTION, getString(AppResources.StringResources.BRAND_NAME)));
        } else {
            onLocationPermissionGranted();
        }
    }

    // ContentLoadingView
    // ======================================================================================================

    @Override
    public void showLoading() {
        // Loading hides the whole details container behind the progress view.
        progressContainer.setVisibility(View.VISIBLE);
        eventDetailViewContainer.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        progressContainer.setVisibility(View.GONE);
        eventDetailViewContainer.setVisibility(View.VISIBLE);
        // Also dismisses a deleting or moving progress dialog, if one is showing.
        hideProgressDialog();
    }

    // Public helpers
    // ======================================================================================================

    public void updateSegment(int eventLegNum, int segNum) {
        // no-op
    }

    public TripEventDetails getTripEventDetails() {
        return tripEventDetails;
    }

    // Private helpers
    // ======================================================================================================

    private void onLocationPermissionGranted() {
        // The cast requires the view with this id to be a TripsEventDetailsLayout.
        final TripsEventDetailsLayout layout = (TripsEventDetailsLayout) findViewById(AppResources.ViewIds.event_details_layout);

        // The layout shows its loading state until one of the three handlers below runs.
        layout.showLoadingLocation();

        // The fetch runs on the io scheduler and the results are handled on main. The subscription
        // goes into addSubscription.
        addSubscription(locationController.getFastLocation()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                        layout::onLocationFetched,
                        RxUtils.rx3LogExceptions(e -> {
                            // On error the spinner is hidden and the location-disabled dialog is
                            // queued through the activity's addPendingAction.
                            layout.hideLoadingLocation();
                            ((BaseActivity) getActivity()).addPendingAction(() -> LocationDisabledDialog.showWith(getActivity().getSupportFragmentManager()));
                        }),
                        () -> {
                            // The completion handler does the same as the error path: it hides the
                            // spinner and queues the location-disabled dialog.
                            layout.hideLoadingLocation();
                            ((BaseActivity) getActivity()).addPendingAction(() -> LocationDisabledDialog.showWith(getActivity().getSupportFragmentManager()));
                        }
                ));
    }

    protected void retrieveTitleEventId() {
        // getArguments() has to be non-null here. Bundle.getInt gives 0 for a missing key, so the
        // event id, leg and segment default to 0.
        tripId = getArguments().getString("TripsEventDetailsActivity.KEY_TRIP_ID");
        tripEventId = getArguments().getInt("TripsEventDetailsActivity.KEY_TRIP_EVENT_ID");
        eventTitle = getArguments().getString("TripsEventDetailsActivity.KEY_TRIP_EVENT_TITLE");
        eventLegNum = getArguments().getInt("TripsEventDetailsActivity.KEY_EVENT_LEG_NUM");
        segNum = getArguments().getInt("TripsEventDetailsActivity.KEY_TRANSIT_EVENT_SEG_NUM");
    }

    protected void setToolbarTitle() {
        // Set the toolbar only if the fragment is in a separate activity
        final Toolbar mainToolbar = (Toolbar) findViewById(AppResources.ViewIds.toolbar);

        // The toolbar is only set up when this layout has one and the host is not
        // TripDetailsActivity.
        if (mainToolbar != null && !(getActivity() instanceof TripDetailsActivity)) {
            final BaseActivity activity = (BaseActivity) getActivity();
            activity.setSupportActionBar(mainToolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mainToolbar.setTitle(eventTitle);
            // An empty or null subtitle leaves the toolbar's subtitle as it is.
            if (!TextUtils.isEmpty(eventSubtitle)) {
                mainToolbar.setSubtitle(eventSubtitle);
            }
        }
    }

    private void setMenuItems(Menu menu) {

        // Removing the group first keeps repeated onPrepareOptionsMenu calls from adding duplicate
        // items.
        menu.removeGroup(AppResources.ViewIds.tripEventDetailsGroup);

        // The label lookups and getResources in addMenuItem need the fragment to be attached.
        if (isAdded()) {
            final EventDetails eventDetails = tripEventDetails.getEventDetails();

            if (tripEventDetails.isEditable()) {
                // The event's type is mapped to TripEventType by enum constant name. valueOf
                // throws IllegalArgumentException if no constant has that name.
                addMenuItem(menu, AppResources.ViewIds.editEvent, TripEventType.valueOf(eventDetails.getType().name()).getEditLabel());
                addMenuItem(menu, AppResources.ViewIds.moveEvent, AppResources.StringResources.TRIPS_MOVE_EVENT_MENU_OPTION);

                boolean isFromBookingEmail = eventDetails.isFromReceipt();
                // Change reservation is offered only for isWhisky events that also come from a
                // receipt. changeReservation opens the booking's receipt action URL.
                if (eventDetails.isWhisky() && isFromBookingEmail) {
                    addMenuItem(menu, AppResources.ViewIds.changeReservation, AppResources.StringResources.TRIPS_MENU_OPTION_CHANGE_RESERVATION);
                }

                addMenuItem(menu, AppResources.ViewIds.deleteEvent, TripEventType.valueOf(eventDetails.getType().name()).getDeleteLabel());
            }

            // Report inaccuracy does not depend on the event being editable.
            if (eventDetails.canShowReportInaccuracy()) {
                addMenuItem(menu, AppResources.ViewIds.reportInaccuracy, AppResources.StringResources.REPORT_INACCURACY_MENU_OPTION_REPORT_INACCURACY);
            }
        }
    }

    private void addMenuItem(Menu menu, int itemId, int title) {
        final int groupOrder = getResources().getInteger(AppResources.IntegerResources.tripEventDetailsGroupOrder);
        // Items go straight into the menu in portrait, or when the device is fixed to portrait,
        // but only outside TripDetailsActivity. In landscape they go into a shared submenu. For
        // example, a rotatable device in landscape gets all the items under one "event actions"
        // entry.
        if (getResources().getBoolean(AppResources.BoolIds.portrait_only) || getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if (!(getActivity() instanceof TripDetailsActivity)) {
                menu.add(AppResources.ViewIds.tripEventDetailsGroup, itemId, groupOrder, title);
            }
        }
        else {
            getSubmenu(menu, groupOrder).add(AppResources.ViewIds.tripEventDetailsGroup, itemId, groupOrder, title);
        }
    }

    private SubMenu getSubmenu(Menu menu, int groupOrder) {
        // The submenu entry is reused by id. The first landscape item creates it and later items
        // are added to the same one.
        final MenuItem existingSubmenuItem = menu.findItem(AppResources.ViewIds.tripEventDetailsSubmenu);
        if (existingSubmenuItem != null && existingSubmenuItem.hasSubMenu()) {
            return existingSubmenuItem.getSubMenu();
        } else {
            return menu.addSubMenu(AppResources.ViewIds.tripEventDetailsGroup, AppResources.ViewIds.tripEventDetailsSubmenu, groupOrder,
                    AppResources.StringResources.TRIPS_MENU_OPTION_EVENT_ACTIONS);
        }
    }

    protected void setupLocationFinder() {
        final TripsEventDetailsLayout layout = (TripsEventDetailsLayout) findViewById(AppResources.ViewIds.event_details_layout);
        layout.setLocationFinder(this);
    }

    private void setupBookingEmailsView() {
        // Receipt metadata is loaded for tripEventId. A value fills the list, an error is only
        // logged, and the completion handler hides the container.
        addSubscription(bookingReceiptsController.getBookingReceiptsMetadata(tripEventId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                        this::showBookingReceipts,
                        RxUtils.rx3LogExceptions(),
                        () -> bookingEmailsContainer.setVisibility(View.GONE)
                ));
    }

    private void showBookingReceipts(BookingReceiptTripEvent bookingReceiptTripEvent) {
        // Each email gets a title row (sender and date), a subject row, and then one row per
        // attachment in sorted order.
        final Iterator<BookingReceiptEmail> emailsIterator = bookingReceiptTripEvent.getEmails().iterator();

        while (emailsIterator.hasNext()) {

            final BookingReceiptEmail email = emailsIterator.next();
            // Only the very last row gets the "last" flag. For example, with two emails where the
            // second has one attachment, only that attachment row is last. If the final email has
            // no attachments, its subject row is last instead.
            final boolean isLastEmail = !emailsIterator.hasNext() && email.getAttachments().isEmpty();

            bookingEmailsContainer.addEmailTitleRow(email.getFrom(), TripDateFormatter.monthDayYear(email.getReceivedTimestamp()));
            // Tapping the subject opens the email's main file in the offline receipt screen.
            bookingEmailsContainer.addEmailRow(email.getSubject(), isLastEmail, view ->
                    openBookingReceiptAttachmentActivity(bookingReceiptsController.getEmailMainFileName(email), email.getSubject()));

            final Iterator<BookingReceiptAttachment> attachmentsIterator = email.getSortedAttachments().iterator();
            while (attachmentsIterator.hasNext()) {
                final BookingReceiptAttachment attachment = attachmentsIterator.next();
                final boolean isLastAttachment = !emailsIterator.hasNext() && !attachmentsIterator.hasNext();

                bookingEmailsContainer.addAttachmentRow(attachment.getDisplayName(), isLastAttachment, view -> {
                    // PDFs open in an external viewer. Any other attachment opens in the in-app
                    // receipt screen under its display name.
                    if (attachment.isPdf()) {
                        openPdfBookingReceiptAttachment(attachment.getFileName());
                    }
                    else {
                        openBookingReceiptAttachmentActivity(attachment.getFileName(), attachment.getDisplayName());
                    }
                });
            }
        }

        bookingEmailsContainer.setVisibility(View.VISIBLE);
    }

    private void openBookingReceiptAttachmentActivity(String fileName, String displayName) {
        final Intent intent = TripsEventOfflineBookingReceiptActivity.Companion.newIntent(tripEventId, fileName, displayName, getActivity());
        // If no activity can handle the intent, an unexpected-error dialog is shown instead of
        // starting it.
        final ComponentName componentName = intent.resolveActivity(getActivity().getPackageManager());

        if (componentName == null) {
            ((BaseActivity) getActivity()).showUnexpectedErrorDialog();
        }
        else {
            startActivity(intent);
        }
    }

    private void openPdfBookingReceiptAttachment(String fileName) {
        // The file is fetched on io. On main it is shared through FileProvider under the authority
        // built from the application id plus ".FileProvider", which has to match a provider
        // declared for the app.
        addSubscription(bookingReceiptsController.getBookingReceiptsFile(tripEventId, fileName)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(file -> {
                    final Uri uri = FileProvider.getUriForFile(getContext(), buildConfigHelper.getApplicationId() + ".FileProvider", file);

                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/pdf");
                    // Read permission on the content URI is what lets the outside PDF viewer open
                    // the file. setFlags replaces any other flags on the intent.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    startActivity(intent);
                }, RxUtils.rx3LogExceptions(e -> {
                    // The activity may already be gone when the error arrives, so the dialog is
                    // only shown while it is attached.
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).showUnexpectedErrorDialog();
                    }
                }))
        );
    }

    private void changeReservation() {
        // The receipt action URL and the merchant name come from the subclass's current
        // EventDetails.
        final BookingDetail bookingDetail = getEventDetails().getBookingDetail();
        WebViewActivity.openURL(getActivity(), bookingDetail.getReceiptAction(), bookingDetail.getMerchantName());
    }

    protected void scrollToTheBookingEmailsViewIfNeeded() {
        // The scroll to the receipts happens only when the launch arguments ask for it. It runs
        // after a layout pass, once the receipts can have been added, with a 200 ms post.
        if (getArguments() != null && getArguments().getBoolean("TripsEventDetailsActivity.KEY_SCROLL_TO_BOOKINGS_RECEIPTS_VIEW")) {
            final ScrollView scrollView = (ScrollView) findViewById(AppResources.ViewIds.contentScrollView);

            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<View>(scrollView) {
                @Override
                protected void onLayout() {
                    scrollView.postDelayed(() -> scrollView.fullScroll(View.FOCUS_DOWN), 200);
                }
            });
        }
    }

    /**
     * The current trip is excluded, so the move dialog only lists other editable trips. The result
     * replaces editableTrips when it arrives.
     */
    public void getEditableTrips() {
        // Get Editable Trips
        addSubscription(summariesController.getEditableSummariesExceptTripWith(tripId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                        tripSummaries -> editableTrips = tripSummaries,
                        RxUtils.rx3LogExceptions()
                ));
    }

    protected void showReportInaccuracyLayoutIfPossible() {
        // The layout is offered when the event allows reporting, or in debug mode for a forwarded
        // email event. A null event offers nothing.
        EventDetails eventDetails = tripEventDetails != null ? tripEventDetails.getEventDetails() : null;
        if ((eventDetails != null && eventDetails.canShowReportInaccuracy())
                || (eventDetails != null && eventDetails.isForwardedEmailEvent() && applicationSettings.isDebugMode())) {
            // The stored "shown before" flag is read through doIfOnlineOrIgnore and passed to
            // showReportInaccuracyViewIfPossible on main.
            doIfOnlineOrIgnore(() -> addSubscription(reportInaccuracyController.isReportInaccuracyLayoutShownBefore(tripEventId)
                    .subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main()).subscribe(
                            reportInaccuracyLayoutHasShownBefore -> {
                                showReportInaccuracyViewIfPossible(reportInaccuracyLayoutHasShownBefore);
                            }, RxUtils.rx3LogExceptions()
                    )));
        }
    }

    private void showReportInaccuracyViewIfPossible(Boolean reportInaccuracyLayoutHasShownBefore) {
        // The prompt appears only once per event, except in debug mode, where it appears every
        // time.
        if (!reportInaccuracyLayoutHasShownBefore || applicationSettings.isDebugMode()) {
            // The view is inflated without a parent, so its layout params come from addView. The
            // cast below requires the content container to be a LinearLayout.
            View isEventAccurateView = LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.report_inaccuracy_is_event_accurate_layout, null);
            ((ViewGroup) findViewById(AppResources.ViewIds.event_details_content_container)).addView(isEventAccurateView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) isEventAccurateView.getLayoutParams();
            int marginSize = getResources().getDimensionPixelSize(AppResources.Dimen.isEventAccurateLayoutMargin);
            // The params object belongs to the added view, so the margins apply on the next layout
            // pass.
            params.setMargins(marginSize, marginSize, marginSize, marginSize);

            // Yes sends an "accurate" report. No opens the full report screen.
            findViewById(AppResources.ViewIds.answerYes).setOnClickListener(v -> onEventIsAccuratePressed());
            findViewById(AppResources.ViewIds.answerNo).setOnClickListener(v -> launchReportInaccuracyActivity());
            // The event is marked as shown right away, so the prompt will not come back without
            // debug mode.
            addSubscription(reportInaccuracyController.storeInaccuracyLayoutHasShown(tripEventId)
                    .subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main()).subscribe(
                            hasStored -> {
                                // no op
                            }, RxUtils.rx3LogExceptions()
                    ));
        }
    }

    public TripsMoveEventToTripDialogFragment getMoveToTripDialogFragment() {
        // Returns whatever move dialog is currently in the child fragment manager, or null, and
        // setEvent checks for null.
        return TripsMoveEventToTripDialogFragment.findWith(getChildFragmentManager());
    }

    private void onEventIsAccuratePressed() {
        // The prompt is hidden before the report is sent, so a failure does not bring it back.
        findViewById(AppResources.ViewIds.inaccuracyLayout).setVisibility(View.GONE);

        addSubscription(reportInaccuracyController
                .reportTripIsAccurate(tripId, tripEventId, requireContext())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                        reportResponse -> {
                            // An unsuccessful response and a thrown error both end in the same
                            // unexpected-error dialog, shown through showWithPendingAction.
                            if (!reportResponse.isSuccess()) {
                                new UnexpectedErrorDialog.UnexpectedErrorDialogBuilder((BaseActivity) getActivity())
                                        .showWithPendingAction();
                            }
                        }, RxUtils.rx3LogExceptions(throwable -> {
                            new UnexpectedErrorDialog.UnexpectedErrorDialogBuilder((BaseActivity) getActivity())
                                    .showWithPendingAction();
                        })));
    }

    private void launchReportInaccuracyActivity() {
        final int reportInaccuracyRequestCode = getIntResource(AppResources.IntegerResources.REQUEST_REPORT_INACCURACY);
        // The screen is started from the activity, so the result goes to the activity's
        // onActivityResult with this request code.
        getActivity().startActivityForResult(ReportInaccuracyActivity.newIntent(getActivity(), tripId, tripEventId),
                reportInaccuracyRequestCode);
    }

    // Trips event dialogs
    // ======================================================================================================

    private void showConfirmEventDeletionDialog() {
        TripsConfirmationDialog whiskyConfirmationDialog = TripsConfirmationDialog.newInstance(
                getString(AppResources.StringResources.TRIPS_DELETE_EVENT_WARNING_TITLE),
                getString(AppResources.StringResources.TRIPS_DELETE_EVENT_WARNING),
                getString(AppResources.StringResources.TRIPS_EDITING_BUTTON_DELETE));

        // The dialog's target is this fragment, so its OK button reaches onDialogOK here. Both
        // deletion dialogs use the same tag.
        whiskyConfirmationDialog.setTargetFragment(this, 0);
        whiskyConfirmationDialog.show(getActivity().getSupportFragmentManager(), "TripsConfirmationDialog");
    }

    private void showConfirmWhiskyEventDeletionDialog() {
        // The message fills in the event type's label, lowercased in the default locale, and the
        // booking's merchant name.
        TripsConfirmationDialog whiskyConfirmationDialog = TripsConfirmationDialog.newInstance(
                getString(AppResources.StringResources.TRIPS_DELETE_WHISKY_BOOKED_EVENT_DIALOG_TITLE),
                getString(AppResources.StringResources.TRIPS_DELETE_WHISKY_BOOKED_EVENT_DIALOG_MESSAGE,
                        getString(TripEventType.valueOf(tripEventDetails.getEventType().name()).getLabel()).toLowerCase(Locale.getDefault()),
                        tripEventDetails.getEventDetails().getBookingDetail().getMerchantName()),
                getString(AppResources.StringResources.TRIPS_EDITING_BUTTON_DELETE));

        whiskyConfirmationDialog.setTargetFragment(this, 0);
        whiskyConfirmationDialog.show(getActivity().getSupportFragmentManager(), "TripsConfirmationDialog");
    }

    /**
     * Queued through the activity's addPendingAction. hideProgressDialog later finds it by the
     * "ProgressDialog" tag when content is shown again.
     */
    protected void showDeletingEventProgressDialog() {
        ((BaseActivity) getActivity()).addPendingAction(() -> ProgressDialog.show(getString(AppResources.StringResources.TRIPS_DELETING_EVENT_MESSAGE),
                getFragmentManager()));
    }

    private void showMoveEventDialog() {
        // A flight with two or more legs opens the leg-specific dialog for the leg at eventLegNum,
        // which has to be a valid index into getLegs(). All other events get the type's general
        // move label.
        if (tripEventDetails != null && tripEventDetails.getEventType().isFlight() && ((TransitDetails) tripEventDetails.getEventDetails()).getLegs().size() > 1) {
            TripsMoveEventToTripDialogFragment.showWith(getChildFragmentManager(), editableTrips,
                    ((TransitDetails) tripEventDetails.getEventDetails()).getLegs().get(eventLegNum), eventLegNum,
                    getString(AppResources.StringResources.TRIPS_MENU_OPTION_MOVE_FLIGHT_WITH_MULTIPLE_LEGS),
                    tripEventDetails.getEventType().getTrackingLabel());
        } else {
            TripsMoveEventToTripDialogFragment.showWith(getChildFragmentManager(), editableTrips,
                    getString(TripEventType.valueOf(tripEventDetails.getEventType().name()).getMoveEventLabel()),
                    tripEventDetails.getEventType().getTrackingLabel());
        }
    }

    private void showMovingEventProgressDialog() {
        ((BaseActivity) getActivity()).addPendingAction(() -> ProgressDialog.show(
                getString(AppResources.StringResources.TRIPS_MOVING_EVENT_MESSAGE),
                getFragmentManager()));
    }

    private void hideProgressDialog() {
        // Looked up in the same fragment manager the progress dialogs are shown with. Dismissal is
        // queued through addPendingAction.
        final ProgressDialog progressDialog = (ProgressDialog) getFragmentManager().findFragmentByTag("ProgressDialog");
        if (progressDialog != null) {
            addPendingAction(progressDialog::dismiss);
        }
    }

    // Api calls
    // ======================================================================================================

    private void deleteEvent() {
        // The progress dialog is shown before the request is handed over. showContent hides it
        // again.
        showDeletingEventProgressDialog();
        final Single<TripDetailsResponse> eventDeleteSingle = getEventDeleteSingle();
        // Depends on the network fragment that onActivityCreated added. Sending the request and
        // handling the response are left to it.
        TripsEventEditNetworkFragment.getFragment(getActivity()).sendDeleteRequest(eventDeleteSingle);
    }

    /**
     * Moves the whole event to an existing trip, so the new-trip name and the leg are null.
     */
    public void moveEventToExistingTrip(String eventTrackingLabel, int type, String encodedDestinationTripId) {
        showMovingEventProgressDialog();
        final Single<TripEventMoveResponse> moveEventSingle = getMoveEventSingle(eventTrackingLabel, type, encodedDestinationTripId, null, null);
        TripsEventEditNetworkFragment.getFragment(getActivity()).sendMoveEventRequest(moveEventSingle);
    }

    /**
     * Moves the whole event into a new trip, so the destination id and the leg are null.
     */
    public void moveEventToNewTrip(String eventTrackingLabel, int type, String encodedNewTripName) {
        showMovingEventProgressDialog();
        final Single<TripEventMoveResponse> moveEventSingle = getMoveEventSingle(eventTrackingLabel, type, null, encodedNewTripName, null);
        TripsEventEditNetworkFragment.getFragment(getActivity()).sendMoveEventRequest(moveEventSingle);
    }

    /**
     * Moves one leg to an existing trip. For example, leg 1 with id "X" becomes
     * moveTripEvent(label, type, "X", null, 1).
     */
    public void moveSingleLegToExistingTrip(String eventTrackingLabel, int type, String encodedDestinationTripId, int legNum) {
        showMovingEventProgressDialog();
        final Single<TripEventMoveResponse> moveEventSingle = getMoveEventSingle(eventTrackingLabel, type, encodedDestinationTripId, null, legNum);
        TripsEventEditNetworkFragment.getFragment(getActivity()).sendMoveEventRequest(moveEventSingle);
    }

    /**
     * Moves one leg into a newly named trip, so the destination id is null.
     */
    public void moveSingleLegToNewTrip(String eventTrackingLabel, int type, String encodedNewTripName, int legNum) {
        showMovingEventProgressDialog();
        final Single<TripEventMoveResponse> moveEventSingle = getMoveEventSingle(eventTrackingLabel, type, null, encodedNewTripName, legNum);
        TripsEventEditNetworkFragment.getFragment(getActivity()).sendMoveEventRequest(moveEventSingle);
    }

    private Single<TripDetailsResponse> getEventDeleteSingle() {
        final TripEventEditor editor = ServiceLocator.get(TripEventEditor.class);
        // Uses the id held by tripEventDetails, so an event has to have been resolved before
        // deleting.
        return editor.deleteEvent(tripEventDetails.getTripEventId());
    }

    /**
     * legNum is a boxed Integer, so the whole-event variants can pass null. Exactly one of
     * destination id or new trip name is non-null in the four callers.
     */
    private Single<TripEventMoveResponse> getMoveEventSingle(String eventTrackingLabel, int type, String encodedDestinationTripId, String encodedNewTripName, Integer legNum) {
        final TripEventEditor editor = ServiceLocator.get(TripEventEditor.class);
        return editor.moveTripEvent(eventTrackingLabel, type, encodedDestinationTripId, encodedNewTripName, legNum);
    }
}
