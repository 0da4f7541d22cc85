/*
 * Shows the push authorization fragment over a NotificationsActivity with the trips title and
 * subtitle, then finds the dialog it opened through ShadowDialog. The prompt's views are laid out
 * at 1080 by 1920 so their positions are real before AppStart.stacked checks their order. A click
 * on the skip view is then expected to leave the dialog no longer showing.
 */
package com.pelratra.android.preferences.pushauthorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.notifications.NotificationsActivity;
import com.pelratra.android.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The push authorization prompt, as the trips prompt shows it: its words one under another; "not now" closes it. */
@RunWith(RobolectricTestRunner.class)
public class PushAuthorizationPromptTest {

    @Test
    public void thePromptReadsTopDownAndNotNowClosesIt() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        NotificationsActivity host = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        AppStart.settle();
        PushAuthorizationFragment.show(host.getSupportFragmentManager(), host.getString(R.string.PUSH_AUTHORIZATION_FOR_TRIPS_TITLE),
                host.getString(R.string.PUSH_AUTHORIZATION_FOR_TRIPS_SUBTITLE), null);
        // Idling the main looper lets the queued work run, so the dialog is showing before
        // getLatestDialog is read.
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The subtitle's parent is taken as the prompt's root, so the title, button and skip must
        // share that parent for the lookups below to find them.
        View prompt = (View) dialog.findViewById(R.id.subtitle).getParent();
        AppStart.layOut(prompt, 1080, 1920);
        TextView title = prompt.findViewById(R.id.title);
        TextView skip = prompt.findViewById(R.id.skip);
        assertEquals(host.getString(R.string.PUSH_AUTHORIZATION_FOR_TRIPS_TITLE), title.getText().toString());
        assertEquals(host.getString(R.string.NOT_NOW), skip.getText().toString());
        assertTrue(AppStart.stacked(title, prompt.findViewById(R.id.subtitle), prompt.findViewById(R.id.button), skip));

        skip.performClick();
        // The looper is idled so that any posted dismissal has run before isShowing is read.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
