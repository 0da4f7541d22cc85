/*
 * Lists the user's trip shares and lets them add, update or remove an email share. Network work
 * goes through a TripsNewTripSharesNetworkFragment, added by tag only on a fresh create and
 * retained across configuration changes. The activity calls into that fragment, which calls back
 * onNewTripSharesResponse or handleError. setLoadState alone switches between the loading view,
 * the list and a panel used for both the empty and the failure case. The list and load state are
 * saved with the instance state, and onResumeFragments starts a fetch only while nothing has been
 * requested.
 */
package com.pelratra.android.account.trips.tripshares;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.account.AccountRemixActivity;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2;
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout;
import com.pelratra.android.directory.model.DirectoryLoadState;
import com.pelratra.android.trips.common.TripsReactiveUtils;
import com.pelratra.android.trips.models.preferences.NewTripSharesResponse;
import com.pelratra.android.trips.models.preferences.NewTripsShare;

import java.util.ArrayList;

public class TripsNewTripSharesActivity extends AccountRemixActivity {

    private View loading;
    private EmptyExplanationLayout failureOrEmpty;
    private RecyclerView recycler;

    private NewTripSharesAdapter adapter = new NewTripSharesAdapter();

    private static final String KEY_LOAD_STATE = "TripsNewTripSharesActivity.KEY_LOAD_STATE";
    private static final String KEY_NEW_TRIP_SHARES = "TripsNewTripSharesActivity.KEY_NEW_TRIP_SHARES";
    /**
     * Null until a response arrives or a saved list is restored. setLoadState reads it only after
     * matching RECEIVED, and onNewTripSharesResponse fills it before setting that state.
     */
    private ArrayList<NewTripsShare> newTripsShares;
    private DirectoryLoadState loadState;

    private void fetchNewTripShares() {
        // When offline, no request is made: the state becomes FAILED, which shows the retry panel,
        // and a no-internet dialog appears.
        if (networkStateManager.isDeviceOnline()) {
            setLoadState(DirectoryLoadState.REQUESTED);
            getNetworkFragment().getNewTripShares();
        } else {
            setLoadState(DirectoryLoadState.FAILED);
            showNoInternetDialog();
        }
    }

    private TripsNewTripSharesNetworkFragment getNetworkFragment() {
        // Looked up by tag on every call rather than cached, so after recreation it finds the
        // retained instance.
        return (TripsNewTripSharesNetworkFragment)
                getSupportFragmentManager().findFragmentByTag(TripsNewTripSharesNetworkFragment.TAG);
    }

    private void setLoadState(DirectoryLoadState loadState) {
        this.loadState = loadState;

        // An empty result shows a panel whose tap opens the add-email dialog. For example,
        // RECEIVED with 0 shares makes the panel visible and also leaves the empty recycler
        // visible below.
        if (loadState == DirectoryLoadState.RECEIVED && newTripsShares.isEmpty()) {
            failureOrEmpty.setTitleSubtitle(
                    R.string.TRIPS_SETTINGS_NO_EMAILS,
                    R.string.TRIPS_MENU_OPTION_ADD_EMAIL);
            failureOrEmpty.setClickListener(v -> showAddEmailDialog());
            failureOrEmpty.setVisibility(View.VISIBLE);
        } else if (loadState == DirectoryLoadState.FAILED) {
            // The failure panel's tap retries by calling fetchNewTripShares again.
            failureOrEmpty.setTitleSubtitle(R.string.TRIPS_SETTINGS_FETCH_NEW_TRIP_SHARES_ERROR, R.string.DIRECTORY_AIRLINES_TRY_AGAIN);
            failureOrEmpty.setClickListener(v -> fetchNewTripShares());
            failureOrEmpty.setVisibility(View.VISIBLE);
        } else {
            failureOrEmpty.setVisibility(View.GONE);
        }

        // REQUESTED shows only the progress view. NOT_YET_REQUESTED falls into the else branch
        // above, so the progress view, list and panel are all hidden.
        loading.setVisibility(loadState == DirectoryLoadState.REQUESTED ? View.VISIBLE : View.GONE);
        recycler.setVisibility(loadState == DirectoryLoadState.RECEIVED ? View.VISIBLE : View.GONE);
    }

    public void addNewTripShare(String email, boolean canEdit) {
        getNetworkFragment().addNewTripShare(email, canEdit);
    }

    public void deleteNewTripShare(String email, boolean isToPartnerAccount) {
        getNetworkFragment().deleteNewTripShare(email, isToPartnerAccount);
    }

    /**
     * The network fragment passes fatal true only for the list fetch, which swaps the screen for
     * the retry panel. Add, delete and update failures keep the current list, rebind it and hand
     * the error to TripsReactiveUtils.checkApiRetrofitErrorOrThrow.
     */
    public void handleError(boolean fatal, Throwable error) {
        if (fatal) {
            setLoadState(DirectoryLoadState.FAILED);
        } else {
            adapter.notifyDataSetChanged();
            TripsReactiveUtils.checkApiRetrofitErrorOrThrow(this, error);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.account_trips_new_trip_shares_activity);

        loading = findViewById(R.id.loading);
        recycler = findViewById(R.id.list);
        failureOrEmpty = findViewById(R.id.failureOrEmpty);

        recycler.addItemDecoration(new DividerItemDecoration2(this));
        recycler.setAdapter(adapter);

        if (savedInstanceState != null) {
            newTripsShares = savedInstanceState.getParcelableArrayList(KEY_NEW_TRIP_SHARES);
            // Null when the state was saved before any response arrived.
            if (newTripsShares != null) {
                adapter.setNewTripShares(newTripsShares);
            }

            // The state is restored even when it is REQUESTED; the retained fragment's request
            // still in flight will deliver the response. If the process was restarted, no request
            // is running, so the fetch starts again in onResumeFragments.
            setLoadState(DirectoryLoadState.restore(savedInstanceState, KEY_LOAD_STATE));
        } else {
            // The network fragment is added only without saved state. On recreation the retained
            // instance is already registered under the same tag.
            setLoadState(DirectoryLoadState.NOT_YET_REQUESTED);

            getSupportFragmentManager().beginTransaction()
                    .add(new TripsNewTripSharesNetworkFragment(), TripsNewTripSharesNetworkFragment.TAG)
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.actionbar_trips_settings_email, menu);
        return true;
    }

    public void onNewTripSharesResponse(NewTripSharesResponse newTripSharesResponse) {
        // Copied into an ArrayList so onSaveInstanceState can store it with
        // putParcelableArrayList. Add, delete and update results also arrive here and replace the
        // whole list.
        newTripsShares = new ArrayList<>(newTripSharesResponse.getNewTripsShares());
        adapter.setNewTripShares(newTripsShares);

        setLoadState(DirectoryLoadState.RECEIVED);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionbar_add_email) {
            showAddEmailDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // Only NOT_YET_REQUESTED starts a fetch, so resuming in REQUESTED, RECEIVED or FAILED does
        // not fetch again.
        if (loadState == DirectoryLoadState.NOT_YET_REQUESTED) {
            fetchNewTripShares();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved together with the list so that a restored RECEIVED state finds the data it needs.
        DirectoryLoadState.save(outState, KEY_LOAD_STATE, loadState);
        outState.putParcelableArrayList(KEY_NEW_TRIP_SHARES, newTripsShares);
    }

    public void showAddEmailDialog() {
        addPendingAction(() -> TripsNewTripShareAddEmailDialog.showWith(getSupportFragmentManager()));
    }

    public void showDeleteNewShareDialog(final String email) {
        addPendingAction(() -> TripsNewTripShareDeleteEmailDialog.showWith(getSupportFragmentManager(), email));
    }

    public void updateNewTripShare(String email, boolean canEdit) {
        // The result comes back through onNewTripSharesResponse, and a failure goes to handleError
        // with fatal false.
        getNetworkFragment().updateNewTripShare(email, canEdit);
    }
}
