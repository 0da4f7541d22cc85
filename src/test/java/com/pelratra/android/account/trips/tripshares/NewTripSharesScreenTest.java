package com.pelratra.android.account.trips.tripshares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelratra.android.R;
import com.pelratra.android.core.user.login.LoginManager;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.trips.models.preferences.NewTripSharesResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The people a signed-in user's new trips are shared with, as the trips settings' row opens them: without the
 * server's list the retry tile shows; the server's answer lists each address with its edit permission.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTripSharesScreenTest {

    /** The session the app takes over; the next tests of this process start signed out. */
    @After
    public void signOut() throws Exception {
        session(false);
    }

    private static void session(boolean signedIn) throws Exception {
        LoginManager login = KoinJavaComponent.get(LoginManager.class);
        login.loginUsingDataFromSession(signedIn ? "ana@example.com" : null, signedIn ? "u-1" : null, signedIn, "A", null);
        AppStart.waitFor(100, null, () -> login.getCurrentUser() != null && login.getCurrentUser().isSignedIn() == signedIn);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFailedLoadOffersARetryAndTheServersListShowsEachShareWithItsPermission() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        session(true);
        TripsNewTripSharesActivity shares = Robolectric.buildActivity(TripsNewTripSharesActivity.class).setup().get();
        AppStart.settle();

        assertFalse(shares.isFinishing());
        assertTrue(shares.findViewById(R.id.failureOrEmpty).isShown());
        assertEquals(shares.getString(R.string.TRIPS_SETTINGS_FETCH_NEW_TRIP_SHARES_ERROR),
                ((TextView) shares.findViewById(R.id.explanation_layout_title)).getText().toString());

        // The answer as the network fragment hands it over, read with the app's model.
        shares.onNewTripSharesResponse(new Gson().fromJson("{\"newTripsShares\":["
                + "{\"emailAddress\":\"bo@example.com\",\"editor\":true},"
                + "{\"emailAddress\":\"cy@example.com\",\"editor\":false}]}", NewTripSharesResponse.class));
        View root = shares.getWindow().getDecorView();
        AppStart.layOut(root, 1080, 1920);

        assertFalse(shares.findViewById(R.id.failureOrEmpty).isShown());
        RecyclerView list = shares.findViewById(R.id.list);
        assertTrue(list.isShown());
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // Each row's own layout fills the list's height: the second is bound as the list binds it.
        RecyclerView.ViewHolder secondRow = list.getAdapter().createViewHolder(list, 0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(secondRow, 1);
        View second = secondRow.itemView;
        assertEquals("bo@example.com", ((TextView) first.findViewById(R.id.email)).getText().toString());
        assertTrue(((CompoundButton) first.findViewById(R.id.canEdit)).isChecked());
        assertEquals("cy@example.com", ((TextView) second.findViewById(R.id.email)).getText().toString());
        assertFalse(((CompoundButton) second.findViewById(R.id.canEdit)).isChecked());
    }
}
