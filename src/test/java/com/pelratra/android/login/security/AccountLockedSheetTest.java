/*
 * Shows the account locked sheet by executing MagicFlowLoginAction.ShowAccountLockedSheet with a
 * NotificationsActivity as host, then finds the sheet by its tag. The test lays out the sheet's
 * view alone and checks the message text and the top-down order of the close button, message,
 * description and action button. Clicking the action button must add
 * UnlockAccountRequestConfirmationBottomSheet to the host's fragments and send a feedback request
 * whose body contains the URL-encoded email. The server is closed in the finally block.
 */
package com.pelratra.android.login.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.function.BooleanSupplier;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.login.MagicFlowLoginAction;
import com.pelratra.android.notifications.NotificationsActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account locked sheet, as a sign-in of a locked account shows it: its words one under another; its button sends
 * the unlock request to the server's feedback path and the confirmation sheet follows.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLockedSheetTest {

    @Test
    public void theSheetReadsTopDownAndItsButtonSendsTheUnlockRequest() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The feedback path answers with an empty body, which is enough for the request to go
        // through.
        SearchServer server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION).answer("/s/feedback", "");
        try {
            // NotificationsActivity only hosts the sheet here; its own content is not checked.
            NotificationsActivity host = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
            AppStart.settle();
            new MagicFlowLoginAction.ShowAccountLockedSheet("ana@example.com", "uid7").execute(host, null);
            // Settled again, so the sheet's transaction has run before the tag lookup and
            // requireView.
            AppStart.settle();

            FragmentManager fragments = host.getSupportFragmentManager();
            View sheet = fragments.findFragmentByTag("SecurityAlertAccountLockedBottomSheet").requireView();
            // Only the sheet's view is laid out, which gives its children the positions that
            // stacked compares.
            AppStart.layOut(sheet, 1080, 1920);
            TextView message = sheet.findViewById(R.id.message);
            assertEquals(host.getString(R.string.ACCOUNT_LOCKED_DIALOG_MESSAGE), message.getText().toString());
            View send = sheet.findViewById(R.id.actionButton);
            assertTrue(AppStart.stacked(sheet.findViewById(R.id.closeButton), message, sheet.findViewById(R.id.description), send));

            send.performClick();
            // The confirmation is found by its type among all the host's fragments rather than by
            // a tag.
            BooleanSupplier confirmed = () -> fragments.getFragments().stream()
                    .anyMatch(f -> f instanceof UnlockAccountRequestConfirmationBottomSheet);
            // The explicit assertion that follows is what fails the test if the confirmation never
            // appears.
            AppStart.waitFor(50, null, confirmed);
            assertTrue(confirmed.getAsBoolean());
            // contains rather than equals checks only the email field of the sent body, encoded
            // with @ as %40.
            assertTrue(server.requestBody("/s/feedback").contains("username=ana%40example.com"));
        } finally {
            server.close();
        }
    }
}
