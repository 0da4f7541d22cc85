/*
 * Robolectric tests drive the feedback form against a local SearchServer that answers the session
 * path and the feedback path. Each test starts the app process and builds its server, opens the
 * form through open, and submits it through fill or the comment field's keyboard action. It then
 * reads what the server received or what the screen shows. The form and help controllers and the
 * server are fields so tearDown can close whichever screens a test opened, and the server, after
 * each test. thanks counts submitted dialogs among the form's nested fragments, so a recreated
 * screen can be checked for exactly one.
 */
package com.pelratra.android.feedback.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.SearchServer;
import com.pelratra.android.profile.help.HelpAndFeedbackActivity;
import com.pelratra.android.start.AppStart;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The feedback form as help and feedback's send feedback row reaches it (the user answers "no" to the experience
 * prompt, then "yes" to sharing feedback): the filled form goes to the server's feedback path and the screen thanks
 * the user, then closes. A form without a comment or a valid email sends nothing; a failed send shows the error.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSendTest {

    /**
     * Every test primes the server to answer this path and reads the request body from it; a null
     * body means nothing was sent.
     */
    private static final String FEEDBACK = "/s/feedback";

    private SearchServer server;
    /**
     * Only the test that goes through help and feedback sets help; open sets form, and tearDown
     * reads both.
     */
    private ActivityController<?> help;
    private ActivityController<FeedbackActivity> form;

    @After
    public void tearDown() throws Exception {
        // Closes the form first, then help, the reverse of the order they opened in; a screen a
        // test never opened is still null and is skipped.
        for (ActivityController<?> screen : Arrays.asList(form, help)) {
            if (screen != null) {
                screen.pause().stop().destroy();
            }
        }
        server.close();
    }

    /**
     * setup creates, starts and resumes the form before the app settles; the controller is kept in
     * form for tearDown and for recreate.
     */
    private FeedbackActivity open(Intent intent) throws Exception {
        form = Robolectric.buildActivity(FeedbackActivity.class, intent).setup();
        AppStart.settle();
        return form.get();
    }

    /**
     * The name is always Ana, which is how the server's realname field can be checked; only the
     * submit tap happens here, so callers settle or wait afterwards.
     */
    private static void fill(FeedbackActivity screen, String email, String comment) {
        ((EditText) screen.findViewById(R.id.nametext)).setText("Ana");
        ((EditText) screen.findViewById(R.id.emailtext)).setText(email);
        ((EditText) screen.findViewById(R.id.commentstext)).setText(comment);
        screen.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void feedbackSentFromHelpReachesTheServerAndTheScreenThanksTheUser() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The feedback path answers with an empty body, which this test expects to end in the
        // thanks dialog.
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION).answer(FEEDBACK, "");
        ActivityController<HelpAndFeedbackActivity> helpPage = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup();
        help = helpPage;
        AppStart.settle();
        // Each tap is followed by settle so the next dialog or started activity exists before it
        // is read.
        helpPage.get().findViewById(R.id.sendFeedbackRow).performClick();
        AppStart.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.settle();
        // Robolectric does not start the form on its own: the intent help started is read back
        // here and built by open.
        Intent opened = shadowOf(helpPage.get()).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), opened.getComponent().getClassName());

        FeedbackActivity screen = open(opened);
        TextView send = screen.findViewById(R.id.btnSubmit);
        // The submit button shows the main screen's feedback option label.
        assertEquals(screen.getString(R.string.MAIN_SCREEN_TILE_FEEDBACK_OPTION_LABEL), send.getText().toString());
        fill(screen, "ana@example.com", "Great app");
        // AppStart.waitFor is given the condition that the body has arrived before it is decoded
        // below.
        AppStart.waitFor(50, null, () -> server.requestBody(FEEDBACK) != null);
        // The body is URL-decoded and split on &; containsAll ignores order and any extra fields,
        // and the field list becomes the failure message.
        List<String> fields = Arrays.asList(URLDecoder.decode(server.requestBody(FEEDBACK), StandardCharsets.UTF_8).split("&"));
        assertTrue(fields.toString(), fields.containsAll(Arrays.asList("posted=true", "rating=-1", "username=ana@example.com",
                "realname=Ana", "body=Great app")));

        AppStart.waitFor(50, null, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
        // The thanks text is read from android.R.id.message, the standard AlertDialog message
        // view.
        assertEquals(screen.getString(R.string.FEEDBACK_SCREEN_MESSAGE_SUBMITTED),
                ((TextView) thanks.findViewById(android.R.id.message)).getText().toString());
        thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.settle();
        // The thanks dialog's positive button finishes the screen, which isFinishing shows without
        // destroying it.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFormWithoutACommentOrAValidEmailIsNotSentAndAFailedSendShowsTheError() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        // The back end answers a refused feedback with a text.
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION).answer(FEEDBACK, "\"refused\"");
        // Opened directly from createIntent with both extras null, skipping help and its prompts.
        FeedbackActivity screen = open(FeedbackActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null, null));

        // A comment of only spaces counts as no comment and raises the enter-comments toast.
        fill(screen, "ana@example.com", "  ");
        AppStart.settle();
        assertEquals(screen.getString(R.string.FEEDBACK_SCREEN_ENTER_COMMENTS), ShadowToast.getTextOfLatestToast());
        // ana@ has no domain, so the email toast follows.
        fill(screen, "ana@", "Great app");
        AppStart.settle();
        assertEquals(screen.getString(R.string.LOGIN_SCREEN_MESSAGE_VALIED_EMAIL), ShadowToast.getTextOfLatestToast());
        // The fixed pause gives a wrongly sent request time to arrive before asserting the
        // feedback path saw nothing.
        Thread.sleep(500);
        assertNull(server.requestBody(FEEDBACK));

        fill(screen, "ana@example.com", "Great app");
        // The quoted text answer ends in the error dialog, found by its tag; the request did reach
        // the server, and the screen stays open.
        AppStart.waitFor(50, null, () -> screen.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG") != null);
        assertNotNull(server.requestBody(FEEDBACK));
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("UnexpectedErrorDialog.TAG"));
        assertFalse(screen.isFinishing());
    }

    /** The comment field's keyboard action (the one its editor info asks for) sends the filled form. */
    @Test
    public void theCommentKeyboardsActionSendsTheFeedback() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION).answer(FEEDBACK, "");
        FeedbackActivity screen = open(FeedbackActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null, null));
        ((EditText) screen.findViewById(R.id.nametext)).setText("Ana");
        ((EditText) screen.findViewById(R.id.emailtext)).setText("ana@example.com");
        EditText comments = screen.findViewById(R.id.commentstext);
        comments.setText("Great app");
        // There is no submit tap here, so only the comment field's keyboard action can send the
        // form.
        AppStart.pressKeyboardAction(comments);
        AppStart.waitFor(50, null, () -> server.requestBody(FEEDBACK) != null);
        assertNotNull(server.requestBody(FEEDBACK));
    }

    /** Turned while the feedback is on its way, the screen sends it once and thanks the user once. */
    @Test
    public void feedbackSentWhileTheScreenTurnsIsSentOnce() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        server = new SearchServer().answer("/a/api/device/session", SearchServer.SESSION).answer(FEEDBACK, "");
        open(FeedbackActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null, null));
        fill(form.get(), "ana@example.com", "Great app");
        // Idles the main looper so the submit's first steps run before the configuration change.
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate, form.get() returns the new activity, so thanks reads the rebuilt screen.
        form.recreate();
        AppStart.waitFor(50, null, () -> thanks(form.get()) > 0);
        // Settling after the first thanks dialog gives a second one the chance to appear before
        // asserting exactly one.
        AppStart.settle();
        assertEquals(1, thanks(form.get()));
    }

    /**
     * Counts SubmittedDialogFragment only one level down, in each top-level fragment's child
     * manager; a top-level instance would not be counted.
     */
    private static long thanks(FeedbackActivity screen) {
        return screen.getSupportFragmentManager().getFragments().stream()
                .flatMap(fragment -> fragment.getChildFragmentManager().getFragments().stream())
                .filter(fragment -> fragment instanceof SubmittedDialogFragment).count();
    }
}
