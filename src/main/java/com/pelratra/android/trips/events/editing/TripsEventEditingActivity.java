/*
 * Base screen shared by the car, cruise and custom editors. Subclasses supply the edit view, and
 * this class owns the toolbar, loading state, save menu and result handling. onCreate reads the
 * event from the intent or from saved state, adds the network fragment on first launch and places
 * the subclass view in the container. onPostCreate then fills the view: setEvent for an existing
 * event, createEvent for an empty one. Saving validates the view, may ask for confirmation,
 * switches to loading and hands the view's three requests to the network fragment, whose callback
 * either finishes with RESULT_OK or restores the form.
 */
package com.pelratra.android.trips.events.editing;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.pelratra.android.R;
import com.pelratra.android.appbase.views.LoadingLayout;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.ui.tooling.view.ViewExtensionsKt;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.dateselector.DatePickerResultIntents;
import com.pelratra.android.trips.common.ContentLoadingView;
import com.pelratra.android.trips.common.TripDataException;
import com.pelratra.android.trips.common.TripUtils;
import com.pelratra.android.trips.common.TripsPreferences2;
import com.pelratra.android.trips.common.TripsReactiveUtils;
import com.pelratra.android.trips.dialogs.TripsErrorDialog;
import com.pelratra.android.trips.events.editing.views.EventEditView;
import com.pelratra.android.trips.model.TripEventType;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.details.TripDetailsResponse;
import com.pelratra.android.trips.models.details.events.EventDetails;
import com.pelratra.android.trips.models.details.events.TransitDetails;
import com.pelratra.android.trips.models.details.events.TransitLeg;
import com.pelratra.android.trips.models.details.events.TripEventDetails;

import java.time.LocalDate;

import di.ServiceLocator;

/**
 * Base activity for managing an instance of a trip event edit view.
 *
 */
public abstract class TripsEventEditingActivity extends BaseActivity implements ContentLoadingView, TripsEventEditNetworkFragment.EditEventCallbacks,
        SaveDisclaimerDialog.DisclaimerConfirmListener {

    public static final String KEY_EVENT_ID = "com.pelratra.android.trips.events.editing.TripsEventEditingActivity.KEY_EVENT_ID";
    public static final String KEY_TRIPS_EVENT_DETAILS = "com.pelratra.android.trips.events.editing.TripsEventEditingActivity.KEY_TRIPS_EVENT_DETAILS";
    /**
     * Saved-state flag; initializeView uses it to show the loading layout again after recreation
     * while a save is still running.
     */
    public static final String KEY_LOADING = "com.pelratra.android.trips.events.editing.TripsEventEditingActivity.KEY_LOADING";
    public static final String KEY_IS_EDITING = "com.pelratra.android.trips.events.editing.TripsEventEditingActivity.KEY_IS_EDITING";
    /**
     * These two result extras are set only when the edited event is a transit event.
     */
    public static final String KEY_FOCUS_LEGNUM = "com.pelratra.android.trips.events.editing.TripsEventEditingActivity.KEY_FOCUS_LEGNUM";
    public static final String KEY_FOCUS_SEGNUM = "com.pelratra.android.trips.events.editing.TripsEventEditingActivity.KEY_FOCUS_SEGNUM";

    protected int eventId;
    protected TripEventDetails tripEventDetails;
    /**
     * True when the screen opened on an existing event. It is restored from saved state because
     * onPostCreate sets it only on first creation.
     */
    private boolean isEditing;
    protected Toolbar toolbar;
    /**
     * Visibility of the save menu item; it is false while loading, so a second save cannot be
     * started from the menu.
     */
    private boolean saveVisible = true;
    protected View container;
    protected LoadingLayout progress;

    private final TripsPreferences2 tripsPreferences = ServiceLocator.get(TripsPreferences2.class);

    @CallSuper
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes picked dates to the view according to request code. Results other than RESULT_OK
        // and unknown codes are ignored, and the codes come from integer resources.
        if (resultCode == RESULT_OK) {
            if (requestCode == getIntResource(R.integer.REQUEST_START_DATE_PICKER)) {
                LocalDate date = DatePickerResultIntents.getSingleDate(data);
                getEventEditView().setStartDate(date);
            } else if (requestCode == getIntResource(R.integer.REQUEST_END_DATE_PICKER)) {
                LocalDate date = DatePickerResultIntents.getSingleDate(data);
                getEventEditView().setEndDate(date);
            } else if (requestCode == getIntResource(R.integer.REQUEST_TRIPS_BOOKING_DATE_PICKER)) {
                LocalDate date = DatePickerResultIntents.getSingleDate(data);
                getEventEditView().setBookingDate(date);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trips_event_edit_activity);
        // Runs before the event is read, so the toolbar exists for the title and showLoading can
        // be applied from saved state.
        initializeView(savedInstanceState);

        if (savedInstanceState == null) {
            tripEventDetails = getIntent().getParcelableExtra(KEY_TRIPS_EVENT_DETAILS);
            // Only on first creation; after recreation the retained fragment is already
            // registered.
            TripsEventEditNetworkFragment.addFragment(this);
        } else {
            tripEventDetails = savedInstanceState.getParcelable(KEY_TRIPS_EVENT_DETAILS);
            isEditing = savedInstanceState.getBoolean(KEY_IS_EDITING);
        }

        if (tripEventDetails != null) {
            // The event type is mapped to TripEventType by constant name, so both enums must share
            // names; valueOf throws IllegalArgumentException otherwise.
            toolbar.setTitle(TripEventType.valueOf(tripEventDetails
                    .getEventType()
                    .name())
                    .getEditLabel());
        } else {
            AppLog.error(null, "tripEventDetails on TripsEventEditingActivity is NULL", null);
        }

        // The subclass keeps the view it creates, so later calls to getEventEditView return this
        // same view.
        EventEditView eventEditView = createEventEditView();
        ((ViewGroup) container).addView((View) eventEditView);
    }

    @CallSuper
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // After recreation the view is not filled again here, and isEditing comes from saved state
        // instead.
        if (savedInstanceState == null) {
            // For example, an event with empty details gives isEditing false, so the form is set
            // up through createEvent.
            isEditing = !tripEventDetails.isEventEmpty();
            if (isEditing) {
                getEventEditView().setEvent(tripEventDetails);
            } else {
                getEventEditView().createEvent(tripEventDetails);
            }
        }
    }

    @CallSuper
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_EVENT_ID, eventId);
        outState.putParcelable(KEY_TRIPS_EVENT_DETAILS, tripEventDetails);
        // The loading flag is read from the progress layout's visibility, not from a field.
        outState.putBoolean(KEY_LOADING, progress.getVisibility() == View.VISIBLE);
        outState.putBoolean(KEY_IS_EDITING, isEditing);
    }

    @CallSuper
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        MenuItem saveMenuItem = menu.findItem(R.id.save);
        saveMenuItem.setTitle(R.string.MENU_OPTION_SAVE);
        return true;
    }

    @CallSuper
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem saveMenuItem = menu.findItem(R.id.save);
        // Guards against a menu that has no save item.
        if (saveMenuItem != null) {
            saveMenuItem.setVisible(saveVisible);
        }
        return true;
    }

    @CallSuper
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            onSaveClicked(toolbar);
        }
        // The save item still falls through to the superclass after starting the save.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        saveVisible = false;
        // Invalidating makes onPrepareOptionsMenu run again, which applies saveVisible to the save
        // item.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void showContent() {
        container.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        saveVisible = true;
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onEventEdited(TripDetailsResponse newTripDetailsResponse) {
        Intent eventEditCallbackIntent = new Intent();
        final TripDetails newTripDetails = newTripDetailsResponse.getTrip();
        // Finds the focused event in the new trip. For a transit event, it reports the focused leg
        // index and the segment number that leg derives from the focused segment; for example, a
        // focus leg number of 1 selects the second leg. Other event types return an intent with no
        // extras.
        final EventDetails eventDetails = TripUtils.getEventDetails(newTripDetails.getFocusTripEventId(), newTripDetails.getEventDetails());
        if (eventDetails instanceof TransitDetails) {
            final TransitDetails transitDetails = (TransitDetails) eventDetails;
            final int focusedLegnum = newTripDetails.getFocusLegnum();
            final TransitLeg transitLeg = transitDetails.getLegs().get(focusedLegnum);
            final int focusedSegnum = transitLeg.getSegmentNumber(newTripDetails.getFocusSegnum());
            eventEditCallbackIntent.putExtra(KEY_FOCUS_LEGNUM, focusedLegnum);
            eventEditCallbackIntent.putExtra(KEY_FOCUS_SEGNUM, focusedSegnum);
        }
        setResult(RESULT_OK, eventEditCallbackIntent);
        finish();
    }

    @Override
    public void onEventEditError(Throwable exception) {
        // Shows the form again before the exception goes to TripsReactiveUtils.
        showContent();
        TripsReactiveUtils.checkApiRetrofitErrorOrThrow(this, exception);
    }

    private void onSaveClicked(View view) {
        // When offline, only the no-internet dialog is shown and no validation runs. A validation
        // failure shows an error dialog with the exception's message and sends nothing. The
        // keyboard is hidden before either the disclaimer or the save.
        if (networkStateManager.isDeviceOnline()) {
            EventEditView eventEditView = getEventEditView();
            try {
                eventEditView.validate();
            } catch (TripDataException e) {
                addPendingAction(() -> TripsErrorDialog.newInstance(
                        getString(R.string.TRIPS_FIELD_MISSING),
                        e.getMessage()
                ).show(getSupportFragmentManager(), "TripsErrorDialogFragment"));
                return;
            }
            ViewExtensionsKt.hideSoftKeyboard(view);
            if (shouldShowDisclaimer()) {
                showDisclaimer();
            } else {
                saveEventDetails();
            }
        } else {
            showNoInternetDialog();
        }
    }

    protected abstract EventEditView createEventEditView();

    protected abstract EventEditView getEventEditView();

    private void initializeView(Bundle savedInstanceState) {
        this.container = findViewById(R.id.trips_event_edit_container);
        this.progress = findViewById(R.id.trips_indeterminate_progress);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_LOADING)) {
            showLoading();
        }
    }

    public void setEventTitle(String titleString) {
        getSupportActionBar().setTitle(titleString);
    }

    /**
     * Switches to loading before sending, which hides the form and the save item while the request
     * runs.
     */
    private void saveEventDetails() {
        showLoading();
        EventEditView eventEditView = getEventEditView();
        TripsEventEditNetworkFragment.getFragment(this).sendEditRequest(eventEditView.getEventSaveRequest(),
                eventEditView.getBookingDetailRequest(),
                eventEditView.getTravelersRequest());
    }

    private void showDisclaimer() {
        addPendingAction(() -> SaveDisclaimerDialog.show(getSupportFragmentManager()));
    }

    /**
     * Returns false once the user has been warned for this trip id. Otherwise it returns true only
     * when the event has details that are marked isWhisky or isFromReceipt.
     */
    private boolean shouldShowDisclaimer() {
        if (tripsPreferences.isTripEventEditWarned(tripEventDetails.getTripId())) {
            return false;
        }
        final EventDetails details = tripEventDetails.getEventDetails();
        return details != null && (details.isWhisky() || details.isFromReceipt());
    }

    @Override
    public void onSaveDisclaimerDialogConfirmed() {
        // Saving starts first, and then the trip is marked as warned so later saves on it skip the
        // dialog; cancelling leaves the mark unset, so the dialog appears again on the next save.
        saveEventDetails();
        tripsPreferences.saveTripEventEditWarned(tripEventDetails.getTripId());
    }

    public boolean isEditingEvent() {
        return isEditing;
    }
}
