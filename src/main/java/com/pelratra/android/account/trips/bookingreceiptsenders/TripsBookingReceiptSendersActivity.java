/*
 * Lists the booking receipt senders for the user's account and lets the user add, delete or
 * re-confirm addresses. Network calls go through a retained
 * TripsBookingReceiptSendersNetworkFragment that is added once on first creation and found by tag.
 * Results come back through onBookingReceiptSendersResponse, handleError and
 * onConfirmationEmailError. A DirectoryLoadState field picks which of the loading, failure and
 * list views is visible; it and the last response are saved so a recreated activity shows the same
 * content without fetching again. The first fetch waits for onResumeFragments, and dialogs are
 * queued with addPendingAction.
 */
package com.pelratra.android.account.trips.bookingreceiptsenders;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.AccountRemixActivity;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2;
import com.pelratra.android.common.uicomponents.BrandedAlertDialog;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.directory.model.DirectoryLoadState;
import com.pelratra.android.trips.common.TripsReactiveUtils;
import com.pelratra.android.trips.dialogs.TripsErrorDialog;
import com.pelratra.android.trips.models.preferences.BookingReceiptSender;
import com.pelratra.android.trips.models.preferences.BookingReceiptSendersResponse;

import java.util.ArrayList;
import java.util.List;

public class TripsBookingReceiptSendersActivity extends AccountRemixActivity {

    private static final String KEY_RESPONSE = "TripsBookingReceiptSendersActivity.KEY_RESPONSE";
    private static final String KEY_LOAD_STATE = "TripsBookingReceiptSendersActivity.KEY_LOAD_STATE";

    /**
     * Null until onCreate sets it; NOT_YET_REQUESTED is the value that makes onResumeFragments
     * start a fetch.
     */
    private DirectoryLoadState loadState;

    private BookingReceiptSendersAdapter adapter = new BookingReceiptSendersAdapter();
    /**
     * Last sender list from the server; null before the first result, and saved into the instance
     * state as is.
     */
    private BookingReceiptSendersResponse response;

    private View loading;
    private View failure;
    private TextView warning;
    private RecyclerView recycler;

    /**
     * Returns null until the transaction from onCreate has run; commit is asynchronous, so the
     * fragment is found by onResumeFragments.
     */
    private TripsBookingReceiptSendersNetworkFragment getNetworkFragment() {
        FragmentManager fm = getSupportFragmentManager();
        return (TripsBookingReceiptSendersNetworkFragment) fm.findFragmentByTag(TripsBookingReceiptSendersNetworkFragment.TAG);
    }

    /**
     * REQUESTED, FAILED and RECEIVED each show exactly one of the three views; any other state,
     * such as NOT_YET_REQUESTED, hides all three.
     */
    private void setLoadState(DirectoryLoadState loadState) {
        this.loadState = loadState;
        loading.setVisibility(loadState == DirectoryLoadState.REQUESTED ? View.VISIBLE : View.GONE);
        failure.setVisibility(loadState == DirectoryLoadState.FAILED ? View.VISIBLE : View.GONE);
        recycler.setVisibility(loadState == DirectoryLoadState.RECEIVED ? View.VISIBLE : View.GONE);
    }

    private void showContent() {
        // Copied so that inserting the user's row leaves the response's own list unchanged.
        List<BookingReceiptSender> senders = new ArrayList<>(response.getBookingReceiptSenders());
        String linkedEmailAddress = response.getOverview().getLinkedEmailAddress();
        // Without a linked account, the user's own address is listed first
        if (linkedEmailAddress == null) {
            // The added row has a null state; the adapter hides its controls when it matches the
            // signed-in email and never makes it clickable.
            senders.add(0, new BookingReceiptSender(getUserEmail(), null));
        } else {
            // Combines the user's email and the linked address into one HTML message shown above
            // the list.
            String warningText = getString(AppResources.StringResources.TRIPS_LINKED_ACCOUNT_WARNING, getUserEmail(), linkedEmailAddress);
            warning.setText(StringUtils.fromHtml(warningText));
            warning.setVisibility(View.VISIBLE);
        }
        adapter.setSenders(senders);
    }

    public void addSender(String emailAddress) {
        // On success the server's full list replaces the current one through
        // onBookingReceiptSendersResponse; a failure reaches handleError with showErrorLayout
        // false, so the list stays on screen.
        getNetworkFragment().addReceiptSender(emailAddress);
    }

    public void deleteSender(String emailAddress) {
        // Deletion starts only from the confirm dialog's positive button.
        addPendingAction(() ->
                new BrandedAlertDialog.BrandedAlertDialogBuilder(this)
                        .setTitle(AppResources.StringResources.TRIPS_DELETE_EMAIL_WARNING_TITLE)
                        .setMessage(AppResources.StringResources.TRIPS_FLIGHT_STATUS_ALERT_DELETE_EMAIL)
                        .setPositiveButton(AppResources.StringResources.TRIPS_EDITING_BUTTON_DELETE, (di, i) ->
                                getNetworkFragment().deleteReceiptSender(emailAddress))
                        .setNegativeButton(AppResources.StringResources.CANCEL, null)
                        .show());
    }

    /**
     * Runs from onResumeFragments and from taps on the failure view; offline it goes straight to
     * FAILED, so that view stays available as a retry.
     */
    public void fetchBookingReceiptSenders() {
        if (networkStateManager.isDeviceOnline()) {
            setLoadState(DirectoryLoadState.REQUESTED);
            getNetworkFragment().getReceiptSenders();
        } else {
            setLoadState(DirectoryLoadState.FAILED);
            showNoInternetDialog();
        }
    }

    /**
     * showErrorLayout is true only for a failed fetch; failed add and delete calls keep the
     * current content and go to the shared API error handling.
     */
    public void handleError(boolean showErrorLayout, Throwable throwable) {
        if (showErrorLayout) {
            setLoadState(DirectoryLoadState.FAILED);
        } else {
            TripsReactiveUtils.checkApiRetrofitErrorOrThrow(this, throwable);
        }
    }

    /**
     * Any sender response, including those from add and delete, replaces the whole list.
     */
    public void onBookingReceiptSendersResponse(BookingReceiptSendersResponse response) {
        setLoadState(DirectoryLoadState.RECEIVED);
        this.response = response;
        showContent();
    }

    public void onConfirmationEmailError(String errorMessage) {
        addPendingAction(() -> TripsErrorDialog.newInstance(getString(AppResources.StringResources.TRIPS_ERROR_TITLE), errorMessage)
                .show(getSupportFragmentManager(), "TripsErrorDialogFragment"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.account_trips_booking_receipt_senders_activity);

        loading = findViewById(AppResources.ViewIds.loading);
        failure = findViewById(AppResources.ViewIds.failure);
        warning = (TextView) findViewById(AppResources.ViewIds.warning);
        recycler = (RecyclerView) findViewById(AppResources.ViewIds.list);

        // The failure view works as a retry button.
        failure.setOnClickListener(v -> fetchBookingReceiptSenders());

        recycler.addItemDecoration(new DividerItemDecoration2(this));
        recycler.setAdapter(adapter);

        // On recreation, the saved state is restored instead of fetching again. The retained
        // network fragment is still attached, so a request that was in flight still reports back
        // here. response is null if the state was saved before the first result arrived. If the
        // process was restarted, no request is running, so the fetch starts again in
        // onResumeFragments.
        if (savedInstanceState != null) {
            setLoadState(DirectoryLoadState.restore(savedInstanceState, KEY_LOAD_STATE));
            response = savedInstanceState.getParcelable(KEY_RESPONSE);
            if (response != null) {
                showContent();
            }
        } else {
            // The network fragment is added only on a fresh start; after recreation the retained
            // one is still attached, and adding another would give two fragments with the same
            // tag.
            setLoadState(DirectoryLoadState.NOT_YET_REQUESTED);

            getSupportFragmentManager().beginTransaction()
                    .add(new TripsBookingReceiptSendersNetworkFragment(), TripsBookingReceiptSendersNetworkFragment.TAG)
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResources.menu.actionbar_trips_settings_email, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's add action opens the add-email dialog.
        if (item.getItemId() == AppResources.ViewIds.actionbar_add_email) {
            showAddEmailDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // Only a state that never fetched starts a request; REQUESTED after recreation waits for
        // the retained fragment's running request.
        if (loadState == DirectoryLoadState.NOT_YET_REQUESTED) {
            fetchBookingReceiptSenders();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        DirectoryLoadState.save(outState, KEY_LOAD_STATE, loadState);
        // A null response is saved as is, and onCreate then skips showContent.
        outState.putParcelable(KEY_RESPONSE, response);
    }

    public void resendConfirmationEmail(String emailAddress) {
        // The resend request is sent only if the device is online, checked by doIfOnline after the
        // user confirms.
        addPendingAction(() ->
                new BrandedAlertDialog.BrandedAlertDialogBuilder(this)
                        .setTitle(AppResources.StringResources.TRIPS_RESEND_CONFIRMATION_EMAIL_DIALOG_TITLE)
                        .setMessage(AppResources.StringResources.TRIPS_RESEND_CONFIRMATION_EMAIL_DIALOG_MESSAGE)
                        .setPositiveButton(AppResources.StringResources.TRIPS_RESEND_CONFIRMATION_EMAIL, (di, i) ->
                                doIfOnline(() -> getNetworkFragment().resendConfirmationEmail(emailAddress)))
                        .setNegativeButton(AppResources.StringResources.CANCEL, null)
                        .show());
    }

    public void showAddEmailDialog() {
        // showWith does nothing if the dialog is already showing.
        addPendingAction(() -> TripsBookingReceiptSenderAddEmailDialog.showWith(getSupportFragmentManager()));
    }
}
