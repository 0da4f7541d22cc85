package com.pelratra.android.account.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The data sharing settings, as the account page's row opens them: without the server's options the screen shows
 * the unexpected error dialog, whose Close leaves the settings; with them, a switch for each option that the server
 * names, set as stored, whose change goes to the server and, refused, is undone and told.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSharingScreenTest {

    @Test
    public void withoutTheServersOptionsTheErrorDialogClosesTheScreen() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        DataSharingActivity screen = Robolectric.buildActivity(DataSharingActivity.class).setup().get();
        AppStart.settle();

        DialogFragment error = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG");
        assertTrue(error.getDialog().isShowing());
        ((AlertDialog) error.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    /**
     * Only the server's option gets its switch, checked as the user consented; turned off, the change goes to the
     * server, and when the server refuses it the switch is set back on and the error dialog shown.
     */
    @Test
    public void aSwitchTheServerRefusesIsSetBackAndTheErrorShown() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        String options = "/i/api/account/dataSharing/v1/";
        try (SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
                .answer(options, "{\"overallUrl\":\"/privacy\",\"options\":[{\"key\":\"DATA_SHARING_TRAVEL_PARTNERS\","
                        + "\"url\":\"/partners\",\"hasGivenConsent\":true}]}")) {
            ActivityController<DataSharingActivity> screen = Robolectric.buildActivity(DataSharingActivity.class).setup();
            try {
                AppStart.settle();
                SwitchCompat partners = screen.get().findViewById(R.id.sharingWithTravelPartners);
                assertTrue(partners.isShown());
                assertTrue(partners.isChecked());
                assertEquals(View.GONE, screen.get().findViewById(R.id.sharingWithGroupCompanies).getVisibility());
                assertEquals(View.GONE, screen.get().findViewById(R.id.sharingWithBusinessPartners).getVisibility());
                assertFalse(screen.get().findViewById(R.id.loading).isShown());

                server.answer(options, 500, "{}");
                partners.performClick();
                AppStart.settle();
                JsonObject sent = JsonParser.parseString(server.requestBody(options)).getAsJsonObject()
                        .getAsJsonArray("options").get(0).getAsJsonObject();
                assertEquals("DATA_SHARING_TRAVEL_PARTNERS", sent.get("key").getAsString());
                assertFalse(sent.get("hasGivenConsent").getAsBoolean());
                assertTrue(partners.isChecked());
                DialogFragment error = (DialogFragment) screen.get().getSupportFragmentManager()
                        .findFragmentByTag("UnexpectedErrorDialog.TAG");
                assertTrue(error.getDialog().isShowing());
            } finally {
                screen.pause().stop().destroy();
            }
        }
    }
}
